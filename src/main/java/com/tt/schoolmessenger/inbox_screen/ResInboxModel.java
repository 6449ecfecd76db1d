package com.tt.schoolmessenger.inbox_screen;

import com.tt.schoolmessenger.apis.ApiResponse;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the login's inbox messages. A Parameter is a detail page's Bundle argument.
 */
public class ResInboxModel extends ApiResponse<List<ResInboxModel.Parameter>> {

    public static class Parameter implements Serializable {
        String inbox_id;
        String inbox_category_name;
        String message;
        String sent_at;

        public String getInboxId() {
            return inbox_id;
        }

        public String getInboxCategoryName() {
            return inbox_category_name;
        }

        public String getMessage() {
            return message;
        }

        public String getSentAt() {
            return sent_at;
        }
    }
}
