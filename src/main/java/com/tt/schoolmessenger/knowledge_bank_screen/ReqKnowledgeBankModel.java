/*
 * Holds the school id, start count and auth token for a knowledge bank request, all as strings set
 * once in the constructor.
 */
package com.tt.schoolmessenger.knowledge_bank_screen;

public class ReqKnowledgeBankModel {

    String school_id;
    String start_count;
    String auth_token;

    public ReqKnowledgeBankModel(String school_id, String start_count, String auth_token) {
        this.school_id = school_id;
        this.start_count = start_count;
        this.auth_token = auth_token;
    }
}
