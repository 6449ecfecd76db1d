package com.tt.schoolmessenger.video_gallery;

import java.util.List;

/**
 * One page of videos or rhymes.
 */
public class ResVideoGallery {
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
        String title;
        String video_url;

        public String getTitle() {
            return title;
        }

        public String getVideoUrl() {
            return video_url;
        }
    }
}
