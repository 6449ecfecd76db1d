/*
 * Profile reply as Gson reads it: the student's own details together with the school's contact
 * details and photo, all as strings from the JSON keys named like the fields.
 */
package com.tt.schoolmessenger.profile_screen;

import com.tt.schoolmessenger.apis.ApiResponse;

/**
 * Answer to the student profile call. Its Parameters travel to SchoolDetailActivity as a sticky EventBus event.
 */
public class ResProfileModel extends ApiResponse<ResProfileModel.Parameters> {

    public static class Parameters {
        String admission_number;
        String class_name;
        /**
         * The getters of the school fields keep underscore names (getSchool_email and the like),
         * so callers must use them as spelled.
         */
        String father_mobile_number;
        String father_name;
        String first_name;
        String last_name;
        /**
         * Any field that the reply leaves out stays null, and its getter returns that null as it
         * is.
         */
        String image_url;
        String school_email;
        String school_phone;
        String school_photo;
        String school_website;

        public String getAdmissionNumber() {
            return admission_number;
        }

        public String getClassName() {
            return class_name;
        }

        public String getFatherMobileNumber() {
            return father_mobile_number;
        }

        public String getFatherName() {
            return father_name;
        }

        public String getFirstName() {
            return first_name;
        }

        public String getLastName() {
            return last_name;
        }

        public String getImageUrl() {
            return image_url;
        }

        public String getSchool_email() {
            return school_email;
        }

        public String getSchool_phone() {
            return school_phone;
        }

        public String getSchool_photo() {
            return school_photo;
        }

        public String getSchool_website() {
            return school_website;
        }
    }
}
