package com.tt.schoolmessenger.food_menu;

import java.util.List;

/**
 * The food menu of the student's class, a day each.
 */
public class FoodMenuResponse {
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
        String day;
        String menu;

        public String getDay() {
            return day;
        }

        public String getMenu() {
            return menu;
        }
    }
}
