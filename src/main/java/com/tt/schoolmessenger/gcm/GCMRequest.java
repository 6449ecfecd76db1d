/*
 * Request body that registers a push token for the saved login. Its MD5 auth token covers the
 * salt, login id, unique id and OS type in that order, but not the push token.
 */
package com.tt.schoolmessenger.gcm;

import android.content.Context;

import com.tt.schoolmessenger.global.Constants;
import com.tt.schoolmessenger.utils.HelperMethods;

public class GCMRequest {
    String login_id;
    String device_token;
    String os_type_id;
    String unique_id;
    String auth_token;

    public GCMRequest(Context c, String device_token) {
        login_id = HelperMethods.getSharedPrefs(c, Constants.PREF_LOGIN_ID, "");
        this.device_token = device_token;
        os_type_id = "1";
        unique_id = HelperMethods.getUniqueId(c);
        auth_token = HelperMethods.md5(Constants.SALT + login_id + unique_id + os_type_id);
    }
}
