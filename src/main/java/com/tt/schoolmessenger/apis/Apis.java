/*
 * Declares the Retrofit service that the app's screens use to reach the school backend. Each
 * method posts a request object as the body and returns an unexecuted Call typed to that
 * endpoint's response model. A Call runs once, through enqueue or execute, and can be cancelled.
 * Because every @POST path is an absolute URL, Retrofit sends it as given and ignores any base URL
 * set on the builder. HelperMethods.ApisWithConverter, as used by the attendance screen, supplies
 * the implementation.
 */
package com.tt.schoolmessenger.apis;

import com.tt.schoolmessenger.attendance_student.PresentAttendanceReq;
import com.tt.schoolmessenger.attendance_student.PresentAttendanceRes;
import com.tt.schoolmessenger.attendance_student.ReqAttendanceModel;
import com.tt.schoolmessenger.attendance_student.ResAttendanceModel;
import com.tt.schoolmessenger.dash_board_screen.ReqDashboard;
import com.tt.schoolmessenger.dash_board_screen.ResDashboard;
import com.tt.schoolmessenger.fees.FeesReq;
import com.tt.schoolmessenger.fees.FeesResponse;
import com.tt.schoolmessenger.food_menu.FoodMenuResponse;
import com.tt.schoolmessenger.food_menu.FoodRequest;
import com.tt.schoolmessenger.gcm.GCMRequest;
import com.tt.schoolmessenger.gcm.GenericResponse;
import com.tt.schoolmessenger.holidays.HolidaysReq;
import com.tt.schoolmessenger.holidays.HolidaysResponse;
import com.tt.schoolmessenger.homework_screen.ReqHomeworkModel;
import com.tt.schoolmessenger.homework_screen.ResHomeworkModel;
import com.tt.schoolmessenger.image_gallery.AlbumsReq;
import com.tt.schoolmessenger.image_gallery.AlbumsRes;
import com.tt.schoolmessenger.image_gallery.GalleryReq;
import com.tt.schoolmessenger.image_gallery.PhotosRes;
import com.tt.schoolmessenger.inbox_screen.DeleteNotificationReq;
import com.tt.schoolmessenger.inbox_screen.ReqInboxModel;
import com.tt.schoolmessenger.inbox_screen.ResInboxModel;
import com.tt.schoolmessenger.knowledge_bank_screen.ReqKnowledgeBankModel;
import com.tt.schoolmessenger.knowledge_bank_screen.ResKnowledgeBankModel;
import com.tt.schoolmessenger.login_screen.ReqLoginModel;
import com.tt.schoolmessenger.login_screen.ResLoginModel;
import com.tt.schoolmessenger.news_screen.ReqNewsModel;
import com.tt.schoolmessenger.news_screen.ResNewsModel;
import com.tt.schoolmessenger.notice_screen.ReqNoticeModel;
import com.tt.schoolmessenger.notice_screen.ResNoticeModel;
import com.tt.schoolmessenger.profile_screen.ReqProfileModel;
import com.tt.schoolmessenger.profile_screen.ResProfileModel;
import com.tt.schoolmessenger.video_gallery.ReqVideoGallery;
import com.tt.schoolmessenger.video_gallery.ResVideoGallery;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface Apis {
    /**
     * Its response model is what login screens read. Like every method here, it only builds the
     * Call; nothing is sent until the caller enqueues or executes it.
     */
    @POST("http://school.example/demo/web/index.php?r=v1/login-details/login")
    Call<ResLoginModel> login(@Body ReqLoginModel request);

    @POST("http://school.example/demo/web/index.php?r=v1/knowledge-bank-details/dashboard-details")
    Call<ResDashboard> getDashboardDetails(@Body ReqDashboard request);

    @POST("http://school.example/demo/web/index.php?r=v1/news-details/news-details")
    Call<ResNewsModel> newsDetails(@Body ReqNewsModel request);

    @POST("http://school.example/demo/web/index.php?r=v1/notice-board-details/notice-board-details")
    Call<ResNoticeModel> noticeDetails(@Body ReqNoticeModel request);

    @POST("http://school.example/demo/web/index.php?r=v1/knowledge-bank-details/knowledge-bank-details")
    Call<ResKnowledgeBankModel> knowledgeBankDetails(@Body ReqKnowledgeBankModel request);

    @POST("http://school.example/demo/web/index.php?r=v1/student-details/student-profile")
    Call<ResProfileModel> studentProfile(@Body ReqProfileModel request);

    @POST("http://school.example/demo/web/index.php?r=v1/homework-details/homework-details")
    Call<ResHomeworkModel> homeworkDetails(@Body ReqHomeworkModel request);

    @POST("http://school.example/demo/web/index.php?r=v1/inbox-details")
    Call<ResInboxModel> getInbox(@Body ReqInboxModel request);

    @POST("http://school.example/demo/web/index.php?r=v1/holiday-details/get-holiday-details")
    Call<HolidaysResponse> getHolidays(@Body HolidaysReq request);

    /**
     * Despite the method name, AttendanceActivity reads every returned status from this endpoint,
     * not only absences, and colours dates by the forenoon description.
     */
    @POST("http://school.example/demo/web/index.php?r=v1/attendence-details/get-attendance-details")
    Call<ResAttendanceModel> getAbsentDates(@Body ReqAttendanceModel request);

    @POST("http://school.example/demo/web/index.php?r=v1/fees-allocation-details/fees-details")
    Call<FeesResponse> getFeesDetails(@Body FeesReq request);

    @POST("http://school.example/demo/web/index.php?r=v1/albums-list")
    Call<AlbumsRes> getAlbumsList(@Body AlbumsReq request);

    @POST("http://school.example/demo/web/index.php?r=v1/albums-list/get-pictures")
    Call<PhotosRes> getImagesByAlbumId(@Body GalleryReq request);

    /**
     * Takes a month and year and returns the days marked present in that month. The attendance
     * calendar calls it again each time the visible month changes.
     */
    @POST("http://school.example/demo/web/index.php?r=v1/attendence-details/show-present-days-month")
    Call<PresentAttendanceRes> getPresentDatesByMonth(@Body PresentAttendanceReq request);

    @POST("http://school.example/demo/web/index.php?r=v1/food-menu/menu")
    Call<FoodMenuResponse> getFoodMenu(@Body FoodRequest request);

    /**
     * getRhymes below shares this method's request and response types, so both screens can parse
     * either list with the same model classes.
     */
    @POST("http://school.example/demo/web/index.php?r=v1/video-gallery/videos")
    Call<ResVideoGallery> getYouTubeVideos(@Body ReqVideoGallery request);

    @POST("http://school.example/demo/web/index.php?r=v1/rhymes-gallery/rhymes")
    Call<ResVideoGallery> getRhymes(@Body ReqVideoGallery request);

    /**
     * Both this call and removePushNotifications decode into GenericResponse, a shared
     * success/message shape, rather than an endpoint-specific model.
     */
    @POST("http://school.example/demo/web/index.php?r=v1/push-notification-details/register-unregister")
    Call<GenericResponse> registerDeviceId(@Body GCMRequest request);

    @POST("http://school.example/demo/web/index.php?r=v1/inbox-details/remove-push-notification")
    Call<GenericResponse> removePushNotifications(@Body DeleteNotificationReq request);
}
