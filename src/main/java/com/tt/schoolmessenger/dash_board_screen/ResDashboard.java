/*
 * Holds the dashboard reply as Gson reads it: each nested class is filled from the JSON object
 * whose key matches its field name, and the screen reads it through the getters. Any part that the
 * reply leaves out stays null.
 */
package com.tt.schoolmessenger.dash_board_screen;

import com.tt.schoolmessenger.apis.ApiResponse;

import java.util.List;

/**
 * The dashboard of a student for a date: the modules the school leaves out and the header's items.
 */
public class ResDashboard extends ApiResponse<ResDashboard.Parameters> {

    public static class Parameters {
        /**
         * Null when the reply has no modules key, and empty when it sends an empty array.
         */
        List<Module> modules;
        KnowledgeBank knowledge_bank;
        NoticeBoard notice_board;
        AttendanceStatus attendance_status;
        /**
         * Dates here and in AttendanceStatus stay the server's text; nothing in these classes
         * parses them.
         */
        List<LastHomework> last_homeworks;

        public List<Module> getModules() {
            return modules;
        }

        public KnowledgeBank getKnowledgeBank() {
            return knowledge_bank;
        }

        public NoticeBoard getNoticeBoard() {
            return notice_board;
        }

        public AttendanceStatus getAttendanceStatus() {
            return attendance_status;
        }

        public List<LastHomework> getLastHomeworks() {
            return last_homeworks;
        }
    }

    public static class Module {
        String module_name;

        /**
         * The module's name, as the dashboard's feature labels spell it.
         */
        @Override
        public String toString() {
            // Null when the JSON entry has no module_name.
            return module_name;
        }
    }

    public static class KnowledgeBank {
        String title;
        String description;
        String image_url;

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

    public static class NoticeBoard {
        String title;
        String description;

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }
    }

    public static class AttendanceStatus {
        /**
         * The server's status text for attendence_date; both field names must match the JSON keys
         * as spelled, since Gson maps by field name.
         */
        String attendance_status;
        String attendence_date;

        public String getAttendanceStatus() {
            return attendance_status;
        }

        public String getAttendenceDate() {
            return attendence_date;
        }
    }

    public static class LastHomework {
        String subject_name;
        String homework_date;
        String homework_description;

        public String getSubjectName() {
            return subject_name;
        }

        public String getHomeworkDate() {
            return homework_date;
        }

        public String getHomeworkDescription() {
            return homework_description;
        }
    }
}
