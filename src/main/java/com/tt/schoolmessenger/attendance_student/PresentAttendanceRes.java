package com.tt.schoolmessenger.attendance_student;

import com.tt.schoolmessenger.apis.ApiResponse;

import java.util.List;

/**
 * The days of one month on which the student was present.
 */
public class PresentAttendanceRes extends ApiResponse<List<PresentAttendanceRes.Parameter>> {

    public static class Parameter {
        String attendence_date;

        public String getAttendenceDate() {
            return attendence_date;
        }
    }
}
