/*
 * Builds the request body for one month's present days, filling student and class ids from shared
 * preferences and the school id from Constants.
 */
package com.tt.schoolmessenger.attendance_student;

import android.content.Context;

import com.tt.schoolmessenger.global.Constants;
import com.tt.schoolmessenger.utils.HelperMethods;

public class PresentAttendanceReq {
    String student_id;
    String class_id;
    String school_id;
    String month;
    String year;
    String auth_token;

    public PresentAttendanceReq(Context c, String month, String year) {
        this.student_id = HelperMethods.getSharedPrefs(c, "student_id", "");
        this.class_id = HelperMethods.getSharedPrefs(c, "class_id", "");
        this.school_id = Constants.SCHOOL_ID;
        this.month = month;
        this.year = year;
        // The token is the MD5 of a fixed prefix followed by student, school, class, month and
        // year in that order, so changing the order or any field changes the token.
        this.auth_token = HelperMethods.md5("AUTH_SALT_PLACEHOLDER" + student_id + school_id + class_id + month + year);
    }
}
