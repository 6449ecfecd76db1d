/*
 * Notices as Gson reads them; description is the HTML text that NoticeDescFragment renders with
 * Html.fromHtml, and added_at stays the server's string.
 */
package com.tt.schoolmessenger.notice_screen;

import com.tt.schoolmessenger.apis.ApiResponse;

import java.io.Serializable;
import java.util.List;

/**
 * One page of notices. A Parameter is a detail page's Bundle argument.
 */
public class ResNoticeModel extends ApiResponse<List<ResNoticeModel.Parameter>> {

    public static class Parameter implements Serializable {
        String title;
        String description;
        String added_at;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getAddedAt() {
            return added_at;
        }
    }
}
