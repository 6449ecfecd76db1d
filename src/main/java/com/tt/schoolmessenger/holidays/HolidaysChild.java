package com.tt.schoolmessenger.holidays;

/**
 * One holiday row under its month: the date and what the holiday is for.
 */
public class HolidaysChild {
    String date;
    String reason;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
