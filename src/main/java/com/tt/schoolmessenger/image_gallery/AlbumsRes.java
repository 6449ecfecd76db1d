package com.tt.schoolmessenger.image_gallery;

import java.util.List;

/**
 * One page of photo albums. A Parameter travels to PhotosList as a sticky EventBus event.
 */
public class AlbumsRes {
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
        String album_id;
        String title;
        String description;
        String image_url;

        public String getAlbumId() {
            return album_id;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getImageUrl() {
            return image_url;
        }
    }
}
