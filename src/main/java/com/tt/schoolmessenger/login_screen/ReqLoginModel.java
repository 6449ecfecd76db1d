/*
 * Builds a login request from the username and password, adding the fixed school id and a derived
 * token.
 */
package com.tt.schoolmessenger.login_screen;

import com.tt.schoolmessenger.global.Constants;
import com.tt.schoolmessenger.utils.HelperMethods;

public class ReqLoginModel {
    private String user_name;
    private String password;
    private String school_id;
    private String auth_token;

    public ReqLoginModel(String user_name, String password) {
        this.user_name = user_name;
        this.password = password;
        this.school_id = Constants.SCHOOL_ID;
        // The token is the MD5 of a fixed prefix, the username, the password and the school id
        // joined in that order, so changing any one of them gives a different token.
        this.auth_token = HelperMethods.md5("AUTH_SALT_PLACEHOLDER" + user_name + password + Constants.SCHOOL_ID);
    }
}
