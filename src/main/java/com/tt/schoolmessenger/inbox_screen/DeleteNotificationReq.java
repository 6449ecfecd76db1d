/*
 * Holds the fields of a request that removes one inbox notification: the inbox id, the login id
 * read from shared preferences (empty if none is stored), and an MD5 auth token over a fixed
 * prefix, the inbox id and the login id.
 */
package com.tt.schoolmessenger.inbox_screen;

import android.content.Context;

import com.tt.schoolmessenger.utils.HelperMethods;

public class DeleteNotificationReq {
    public DeleteNotificationReq(Context c,String inbox_id) {

        this.c = c;
        this.inbox_id = inbox_id;

        login_id = HelperMethods.getSharedPrefs(c,"login_id","");

        // The three parts are joined in this order before hashing, so any change to the order or
        // to a part gives a different token.
        auth_token = HelperMethods.md5("YOUR_AUTH_SALT"
                + inbox_id
                + login_id);

        HelperMethods.sop("Login id: " + login_id + "\n Inbox id: " + inbox_id);

    }

    String inbox_id;
    Context c;
    String login_id;
    String auth_token;
}
