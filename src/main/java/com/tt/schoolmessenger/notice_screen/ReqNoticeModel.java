/*
 * Holds a notice request's school id, start count and auth token as strings. The constructor takes
 * the auth token last.
 */
package com.tt.schoolmessenger.notice_screen;

public class ReqNoticeModel {

    String auth_token;
    String school_id;
    String start_count;


    public ReqNoticeModel(String school_id, String start_count, String auth_token) {
        this.school_id = school_id;
        this.start_count = start_count;
        this.auth_token = auth_token;
    }

}
