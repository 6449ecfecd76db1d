/*
 * Gson fills each item from the JSON keys named like its fields; description may carry HTML, since
 * KnowledgeBankDescFragment renders it with Html.fromHtml, and added_at stays the server's text.
 */
package com.tt.schoolmessenger.knowledge_bank_screen;

import com.tt.schoolmessenger.apis.ApiResponse;

import java.io.Serializable;
import java.util.List;

/**
 * One page of knowledge bank items. A Parameter is a detail page's Bundle argument.
 */
public class ResKnowledgeBankModel extends ApiResponse<List<ResKnowledgeBankModel.Parameter>> {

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
