package com.tt.schoolmessenger.image_gallery;

import com.tt.schoolmessenger.apis.ApiResponse;

import java.util.List;

/**
 * One page of photo albums. A Parameter travels to PhotosList as a sticky EventBus event.
 */
public class AlbumsRes extends ApiResponse<List<AlbumsRes.Parameter>> {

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
