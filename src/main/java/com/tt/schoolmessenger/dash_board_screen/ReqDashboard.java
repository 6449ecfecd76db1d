/*
 * Builds the dashboard request: the student and class ids from shared preferences (empty when
 * unset), the fixed school id, the given date, and an auth_token hashed over them.
 */
package com.tt.schoolmessenger.dash_board_screen;

import android.content.Context;

import com.tt.schoolmessenger.global.Constants;
import com.tt.schoolmessenger.utils.HelperMethods;

public class ReqDashboard {
    String student_id;
    String class_id;
    String school_id;
    String date;
    String auth_token;

    public ReqDashboard(Context c, String date) {
        student_id = HelperMethods.getSharedPrefs(c, Constants.PREF_STUDENT_ID, "");
        class_id = HelperMethods.getSharedPrefs(c, Constants.PREF_CLASS_ID, "");
        school_id = Constants.SCHOOL_ID;
        this.date = date;
        // The token is the MD5 of the salt and the four values joined in this order, so changing
        // the order or any value changes the token.
        auth_token = HelperMethods.md5(Constants.SALT + student_id + class_id + school_id + date);
    }
}
