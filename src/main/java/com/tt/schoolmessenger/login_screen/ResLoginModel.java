/*
 * Gson fills Parameters from the JSON keys named like its fields; the ids stay strings, the same
 * form in which ReqDashboard reads the student and class ids back from preferences.
 */
package com.tt.schoolmessenger.login_screen;

import com.tt.schoolmessenger.apis.ApiResponse;

/**
 * Answer to the login call: the student of the given credentials.
 */
public class ResLoginModel extends ApiResponse<ResLoginModel.Parameters> {

    public static class Parameters {
        String student_id;
        String first_name;
        String class_id;
        String login_id;

        public String getStudentId() {
            return student_id;
        }

        public String getFirstName() {
            return first_name;
        }

        public String getClassId() {
            return class_id;
        }

        public String getLogin_id() {
            return login_id;
        }
    }
}
