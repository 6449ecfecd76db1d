/*
 * Builds the attendance request body from the stored student id and the school id in Constants.
 */
package com.tt.schoolmessenger.attendance_student;

import android.content.Context;

import com.tt.schoolmessenger.global.Constants;
import com.tt.schoolmessenger.utils.HelperMethods;

public class ReqAttendanceModel {
    String student_id;
    String school_id;
    String auth_token;

    public ReqAttendanceModel(Context c) {
        this.student_id = HelperMethods.getSharedPrefs(c, "student_id", "");
        this.school_id = Constants.SCHOOL_ID;
        // The token hashes a fixed prefix with the student id and then the school id, in that
        // order.
        this.auth_token = HelperMethods.md5("AUTH_SALT_PLACEHOLDER" + student_id + school_id);
    }
}
