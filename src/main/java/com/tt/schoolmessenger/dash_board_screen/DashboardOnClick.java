package com.tt.schoolmessenger.dash_board_screen;

import android.content.Context;
import android.content.Intent;

import com.tt.schoolmessenger.attendance_student.AttendanceActivity;
import com.tt.schoolmessenger.fees.FeesActivity;
import com.tt.schoolmessenger.food_menu.FoodMenuList;
import com.tt.schoolmessenger.holidays.HolidaysList;
import com.tt.schoolmessenger.homework_screen.HomeworkActivity;
import com.tt.schoolmessenger.image_gallery.AlbumsList;
import com.tt.schoolmessenger.knowledge_bank_screen.KnowledgeBankActivity;
import com.tt.schoolmessenger.news_screen.NewsActivity;
import com.tt.schoolmessenger.notice_screen.NoticeBoardActivity;
import com.tt.schoolmessenger.profile_screen.ProfileActivity;
import com.tt.schoolmessenger.video_gallery.VideoGallery;

/**
 * Maps a dashboard label to the screen it opens. The strings must match the labels handled in
 * VHItem.bind exactly.
 */
public class DashboardOnClick{

    /**
     * A label with no case does nothing: no activity starts and no exception is thrown. c must be
     * able to start activities; the adapter passes its DashBoardActivity.
     */
    public static void openActivity(Context c, String s){
        switch (s) {
            case "Gallery":
                c.startActivity(new Intent(c, AlbumsList.class));
                break;
            // Videos and Rhymes open the same screen, told apart only by the "type" extra.
            case "Videos":
                c.startActivity(new Intent(c, VideoGallery.class).putExtra("type", "videos"));
                break;
            case "Rhymes":
                c.startActivity(new Intent(c, VideoGallery.class).putExtra("type", "rhymes"));
                break;
            case "Student":
                c.startActivity(new Intent(c, ProfileActivity.class));
                break;
            case "News":
                c.startActivity(new Intent(c, NewsActivity.class));
                break;
            case "Knowledge Bank":
                c.startActivity(new Intent(c, KnowledgeBankActivity.class));
                break;
            case "Notice Board":
                c.startActivity(new Intent(c, NoticeBoardActivity.class));
                break;
            case "Homework":
                c.startActivity(new Intent(c, HomeworkActivity.class));
                break;
            case "Fees":
                c.startActivity(new Intent(c, FeesActivity.class));
                break;
            case "Holidays":
                c.startActivity(new Intent(c, HolidaysList.class));
                break;
            case "Attendance":
                c.startActivity(new Intent(c, AttendanceActivity.class));
                break;
            case "Food Menu":
                c.startActivity(new Intent(c, FoodMenuList.class));
                break;
        }
    }
}
