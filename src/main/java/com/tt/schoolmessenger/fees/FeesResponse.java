package com.tt.schoolmessenger.fees;

import java.util.List;

/**
 * The fees of the student's class.
 */
public class FeesResponse {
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
