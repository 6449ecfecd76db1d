package com.tt.schoolmessenger.attendance_student;

import java.util.List;

/**
 * The student's absent and leave days, with the forenoon and afternoon status of each.
 */
public class ResAttendanceModel {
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
