/*
 * Fee entries of the class as Gson reads them; every value, the amount and the fine included,
 * stays a string, so any number or date formatting is left to the code that shows it.
 */
package com.tt.schoolmessenger.fees;

import com.tt.schoolmessenger.apis.ApiResponse;

import java.util.List;

/**
 * The fees of the student's class.
 */
public class FeesResponse extends ApiResponse<List<FeesResponse.Parameter>> {

    public static class Parameter {
        String amount;
        String description;
        String fine;
        String from_date;
        String to_date;

        public String getAmount() {
            return amount;
        }

        public String getDescription() {
            return description;
        }

        public String getFine() {
            return fine;
        }

        public String getFrom_date() {
            return from_date;
        }

        public String getTo_date() {
            return to_date;
        }
    }
}
