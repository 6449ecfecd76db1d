package com.tt.schoolmessenger.attendance_student;

import com.tt.schoolmessenger.apis.ApiResponse;

import java.util.List;

/**
 * The student's absent and leave days, with the forenoon and afternoon status of each.
 */
public class ResAttendanceModel extends ApiResponse<List<ResAttendanceModel.Parameter>> {

    public static class Parameter {
        String attendence_date;
        String fn_description;
        String an_description;

        public String getAttendenceDate() {
            return attendence_date;
        }

        public String getFnDescription() {
            return fn_description;
        }

        public String getAnDescription() {
            return an_description;
        }
    }
}
