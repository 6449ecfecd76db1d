/*
 * Holidays as Gson reads them, one Parameter a month with that month's holidays nested inside;
 * month, title and holiday_date stay the server's strings.
 */
package com.tt.schoolmessenger.holidays;

import com.tt.schoolmessenger.apis.ApiResponse;

import java.util.List;

/**
 * The school's holidays, grouped by month.
 */
public class HolidaysResponse extends ApiResponse<List<HolidaysResponse.Parameter>> {

    public static class Parameter {
        String month;
        /**
         * Null when the month's entry has no holidays key.
         */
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
