package com.tt.schoolmessenger.food_menu;

import com.tt.schoolmessenger.apis.ApiResponse;

import java.util.List;

/**
 * The food menu of the student's class, a day each.
 */
public class FoodMenuResponse extends ApiResponse<List<FoodMenuResponse.Parameter>> {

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
