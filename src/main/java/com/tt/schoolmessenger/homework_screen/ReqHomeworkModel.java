/*
 * Request body for a page of homework, holding the school, the stored class, the paging offset and
 * a derived token.
 */
package com.tt.schoolmessenger.homework_screen;

import android.content.Context;

import com.tt.schoolmessenger.global.Constants;
import com.tt.schoolmessenger.utils.HelperMethods;

public class ReqHomeworkModel {
    String school_id;
    String class_id;
    String start_count;
    String auth_token;

    public ReqHomeworkModel(Context c, String start_count) {
        // Falls back to an empty class_id when no class has been saved.
        class_id = HelperMethods.getSharedPrefs(c, "class_id", "");
        school_id = Constants.SCHOOL_ID;
        this.start_count = start_count;
        // The token is the MD5 of a fixed prefix followed by class_id, school_id and start_count,
        // in that order. Changing the order or any value gives a different token.
        auth_token = HelperMethods.md5("AUTH_SALT_PLACEHOLDER" + class_id + school_id + start_count);
    }
}
