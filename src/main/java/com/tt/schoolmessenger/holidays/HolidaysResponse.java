package com.tt.schoolmessenger.holidays;

import java.util.List;

/**
 * The school's holidays, grouped by month.
 */
public class HolidaysResponse {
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
        String month;
        List<Holiday> holidays;

        public String getMonth() {
            return month;
        }

        public List<Holiday> getHolidays() {
            return holidays;
        }
    }

    public static class Holiday {
        String title;
        String holiday_date;

        public String getTitle() {
            return title;
        }

        public String getHolidayDate() {
            return holiday_date;
        }
    }
}
