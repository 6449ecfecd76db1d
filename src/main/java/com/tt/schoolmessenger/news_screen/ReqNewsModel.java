/*
 * Holds the request fields sent to fetch news: the school id, the start offset and the auth token,
 * all as strings.
 */
package com.tt.schoolmessenger.news_screen;

public class ReqNewsModel {

    String school_id;
    String start_count;
    String auth_token;

    public ReqNewsModel(String school_id, String start_count, String auth_token) {
        this.school_id = school_id;
        this.start_count = start_count;
        this.auth_token = auth_token;
    }
}
