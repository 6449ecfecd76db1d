/*
 * Request payload for one page of videos: the school id, the start offset as text, and an MD5
 * token computed over a fixed prefix, the school id and the offset.
 */
package com.tt.schoolmessenger.video_gallery;

import com.tt.schoolmessenger.global.Constants;
import com.tt.schoolmessenger.utils.HelperMethods;

public class ReqVideoGallery {
    String auth_token;
    String school_id = Constants.SCHOOL_ID;
    String start_count;
    public ReqVideoGallery(String start_count) {
        this.start_count = start_count;
        auth_token = HelperMethods.md5("AUTH_SALT_PLACEHOLDER" + school_id + start_count);
    }
}
