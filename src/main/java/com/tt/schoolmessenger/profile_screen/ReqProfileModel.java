/*
 * Holds the student id, school id and auth token sent as the body of the profile request.
 */
package com.tt.schoolmessenger.profile_screen;

public class ReqProfileModel {

    String student_id;

    String school_id;

    String auth_token;

    public ReqProfileModel(String student_id, String school_id, String auth_token) {
        this.student_id = student_id;
        this.school_id = school_id;
        this.auth_token = auth_token;
    }


}
