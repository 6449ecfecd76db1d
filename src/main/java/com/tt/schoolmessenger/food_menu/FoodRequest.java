/*
 * Builds the food menu request body from the fixed school id and the class id saved in
 * preferences, plus an MD5 token over the salt and both ids.
 */
package com.tt.schoolmessenger.food_menu;

import android.content.Context;

import com.tt.schoolmessenger.global.Constants;
import com.tt.schoolmessenger.utils.HelperMethods;

public class FoodRequest {
    String school_id = Constants.SCHOOL_ID;
    String class_id;
    String auth_token;

    public FoodRequest(Context c) {
        class_id = HelperMethods.getSharedPrefs(c, Constants.PREF_CLASS_ID, "");
        auth_token = HelperMethods.md5(Constants.SALT + school_id + class_id);
    }
}
