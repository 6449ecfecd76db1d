package com.tt.schoolmessenger.homework_screen;

import com.tt.schoolmessenger.apis.ApiResponse;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the class's homeworks. A Parameter is a detail page's Bundle argument.
 */
public class ResHomeworkModel extends ApiResponse<List<ResHomeworkModel.Parameter>> {

    public static class Parameter implements Serializable {
        String subject_name;
        String description;
        String hwdate;

        public String getSubjectName() {
            return subject_name;
        }

        public String getDescription() {
            return description;
        }

        public String getHwdate() {
            return hwdate;
        }
    }
}
