package com.tt.schoolmessenger.attendance_student;

import java.util.List;

/**
 * The days of one month on which the student was present.
 */
public class PresentAttendanceRes {
    boolean success;
    String message;
    List<Parameter> parameters;

    public boolean getSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<Parameter> getParameters() {
        return parameters;
    }

    public static class Parameter {
        String attendence_date;

        public String getAttendenceDate() {
            return attendence_date;
        }
    }
}
