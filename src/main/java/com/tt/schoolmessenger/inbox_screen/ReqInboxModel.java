/*
 * Builds the inbox request from the stored login and class IDs, the fixed school ID and the paging
 * start count, plus an auth token hashed over those values.
 */
package com.tt.schoolmessenger.inbox_screen;

import android.content.Context;

import com.tt.schoolmessenger.global.Constants;
import com.tt.schoolmessenger.utils.HelperMethods;

public class ReqInboxModel {

    String login_id, class_id, school_id, start_count, auth_token;

    public ReqInboxModel(Context context, String start_count) {
        login_id = HelperMethods.getSharedPrefs(context, "login_id", "");
        class_id = HelperMethods.getSharedPrefs(context, "class_id", "");
        school_id = Constants.SCHOOL_ID;
        this.start_count = start_count;
        // Hashes a fixed prefix followed by the four values in this exact order, so reordering or
        // changing any value changes the token; missing preferences contribute empty strings.
        auth_token = HelperMethods.md5("AUTH_SALT_PLACEHOLDER" + this.login_id + this.class_id + this.school_id + start_count);
    }
}
