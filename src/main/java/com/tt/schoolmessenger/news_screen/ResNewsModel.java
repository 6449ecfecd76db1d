/*
 * News items as Gson reads them from the JSON keys named like the fields; title, description,
 * image_url and added_at all stay strings, and a key that the reply leaves out stays null.
 */
package com.tt.schoolmessenger.news_screen;

import com.tt.schoolmessenger.apis.ApiResponse;

import java.io.Serializable;
import java.util.List;

/**
 * One page of news. A Parameter is a detail page's Bundle argument.
 */
public class ResNewsModel extends ApiResponse<List<ResNewsModel.Parameter>> {

    public static class Parameter implements Serializable {
        String title;
        String description;
        String image_url;
        String added_at;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getImageUrl() {
            return image_url;
        }

        public String getAddedAt() {
            return added_at;
        }
    }
}
