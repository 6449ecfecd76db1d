/*
 * Models one page of a video gallery answer, whose parameters are a list of entries, each with a
 * title and a video link that the adapter reads.
 */
package com.tt.schoolmessenger.video_gallery;

import com.tt.schoolmessenger.apis.ApiResponse;

import java.util.List;

/**
 * One page of videos or rhymes.
 */
public class ResVideoGallery extends ApiResponse<List<ResVideoGallery.Parameter>> {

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
