package com.tt.schoolmessenger.image_gallery;

import com.tt.schoolmessenger.apis.ApiResponse;

import java.io.Serializable;
import java.util.List;

/**
 * The photos of one album. The list is handed to DetailedImages as an Intent extra.
 */
public class PhotosRes extends ApiResponse<List<PhotosRes.Parameter>> {

    public static class Parameter implements Serializable {
        String image_url;

        public String getImageUrl() {
            return image_url;
        }
    }
}
