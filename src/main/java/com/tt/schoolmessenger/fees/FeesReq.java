package com.tt.schoolmessenger.fees;

import android.content.Context;

import com.tt.schoolmessenger.global.Constants;
import com.tt.schoolmessenger.utils.HelperMethods;

public class FeesReq {

    String class_id;
    String school_id;
    String auth_token;

    public FeesReq(Context c) {
        class_id = HelperMethods.getSharedPrefs(c, "class_id", "");
        school_id = Constants.SCHOOL_ID;
        // Token is the MD5 of the shared salt, class id and school id
        auth_token = HelperMethods.md5("AUTH_SALT_PLACEHOLDER" + class_id + school_id);


    }
}
