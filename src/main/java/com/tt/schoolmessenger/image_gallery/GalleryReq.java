/*
 * Request for one album's photos: the album id and a token that is the MD5 of a fixed prefix
 * followed by that id.
 */
package com.tt.schoolmessenger.image_gallery;

import com.tt.schoolmessenger.utils.HelperMethods;

public class GalleryReq {
    String album_id;
    String auth_token;

    public GalleryReq(String album_id) {
        this.album_id = album_id;
        auth_token = HelperMethods.md5("AUTH_SALT_PLACEHOLDER" + album_id);
    }
}
