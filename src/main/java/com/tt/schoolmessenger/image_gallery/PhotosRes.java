package com.tt.schoolmessenger.image_gallery;

import java.io.Serializable;
import java.util.List;

/**
 * The photos of one album. The list is handed to DetailedImages as an Intent extra.
 */
public class PhotosRes {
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

    public static class Parameter implements Serializable {
        String image_url;

        public String getImageUrl() {
            return image_url;
        }
    }
}
