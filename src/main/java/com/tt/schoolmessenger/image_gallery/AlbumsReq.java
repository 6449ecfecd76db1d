/*
 * Request body for a page of albums, holding the school, today's date, the paging offset and a
 * derived token.
 */
package com.tt.schoolmessenger.image_gallery;

import com.tt.schoolmessenger.global.Constants;
import com.tt.schoolmessenger.utils.HelperMethods;

public class AlbumsReq {
    String school_id;
    String start_count;
    String current_date;
    String auth_token;

    public AlbumsReq(String start_count) {
        school_id = Constants.SCHOOL_ID;
        current_date = HelperMethods.getTodaysDate();
        this.start_count = start_count;
        // The token is the MD5 of a fixed prefix plus school_id, current_date and start_count, in
        // that order, so it changes with the date.
        auth_token = HelperMethods.md5("AUTH_SALT_PLACEHOLDER" + school_id + current_date + start_count);
    }
}
