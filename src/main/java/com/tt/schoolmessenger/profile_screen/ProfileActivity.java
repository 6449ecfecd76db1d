/*
 * Shows a student's profile screen. On creation it binds its views, sets up the toolbar with a
 * back icon and requests the student's profile from the server asynchronously. When a successful
 * reply arrives, its parameters are kept in profileData and written into the photo, name, class,
 * admission number and parent views. Three rows open other screens. The class-info row first posts
 * profileData as a sticky EventBus event, which SchoolDetailActivity reads and removes in its
 * onCreate.
 */
package com.tt.schoolmessenger.profile_screen;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tt.schoolmessenger.R;
import com.tt.schoolmessenger.attendance_student.AttendanceActivity;
import com.tt.schoolmessenger.global.BaseActivity;
import com.tt.schoolmessenger.global.Constants;
import com.tt.schoolmessenger.homework_screen.HomeworkActivity;
import com.tt.schoolmessenger.utils.HelperMethods;

import de.greenrobot.event.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileActivity extends BaseActivity {

    private static final String TAG = "ProfileActivity";

    @Bind(R.id.iv_student_img)
    ImageView ivStudentImg;
    @Bind(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.iv_attendance)
    ImageView ivAttendance;
    @Bind(R.id.tv_attendance)
    TextView tvAttendance;
    @Bind(R.id.ll_attendance)
    LinearLayout llAttendance;
    @Bind(R.id.iv_homeworks)
    ImageView ivHomeworks;
    @Bind(R.id.tv_homeworks)
    TextView tvHomeworks;
    @Bind(R.id.ll_homeworks)
    LinearLayout llHomeworks;
    @Bind(R.id.iv_class_info)
    ImageView ivClassInfo;
    @Bind(R.id.tv_class_info)
    TextView tvClassInfo;
    @Bind(R.id.ll_class_info)
    LinearLayout llClassInfo;
    @Bind(R.id.tv_admission_no)
    TextView tvAdmissionNo;
    @Bind(R.id.tv_parent_name)
    TextView tvParentName;
    @Bind(R.id.tv_parent_ph_no)
    TextView tvParentPhNo;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_student_name)
    TextView tvStudentName;
    @Bind(R.id.tv_student_class)
    TextView tvStudentClass;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.main_content)
    CoordinatorLayout mainContent;

    /**
     * Holds the last successful profile reply; it stays null until onResponse stores it, and
     * openClassInfo reads it.
     */
    ResProfileModel.Parameters profileData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the views up in it, and the
        // toolbar field can be used only after binding.
        setContentView(R.layout.activity_profile);
        ButterKnife.bind(this);
        initToolbar(toolbar);
        setToolbarNavigationIcon(Constants.BACK);
        // Started last because its callback writes into the bound views.
        callStudentProfile();
    }

    @OnClick(R.id.ll_attendance)
    public void openAttendance(View view) {
        startActivity(new Intent(this, AttendanceActivity.class));
    }

    @OnClick(R.id.ll_homeworks)
    public void openHomeworks(View view) {
        startActivity(new Intent(this, HomeworkActivity.class));
    }

    @OnClick(R.id.ll_class_info)
    public void openClassInfo(View view) {
        // Posted as sticky so the event is still held when SchoolDetailActivity is created and
        // reads it. If the profile has not loaded yet, nothing is posted and that screen gets no
        // data from here.
        if (profileData != null)
            EventBus.getDefault().postSticky(profileData);
        startActivity(new Intent(this, SchoolDetailActivity.class));
    }

    private void callStudentProfile() {
        // If no student_id is stored, this falls back to the literal default text, and the request
        // then goes out with that text as the id.
        String studentId = HelperMethods.getSharedPrefs(this, "student_id", "default_value");
        String schoolId = Constants.SCHOOL_ID;
        // The token is the MD5 of a fixed prefix followed by the student id and then the school
        // id, so all three parts must stay in this order to produce the same token.
        String token = HelperMethods.md5("CLIENT_SECRET_PLACEHOLDER" + studentId + schoolId);
        ReqProfileModel requestObj = new ReqProfileModel(studentId, schoolId, token);
        Call<ResProfileModel> resProfileModelCall = HelperMethods.ApisWithConverter().studentProfile(requestObj);
        // enqueue sends the request asynchronously; Retrofit on Android delivers the callbacks on
        // the main thread, so they can update views directly.
        resProfileModelCall.enqueue(new Callback<ResProfileModel>() {
            @Override
            public void onResponse(Response<ResProfileModel> response) {
                // A non-null body means an HTTP success code. The server's own isSuccess flag then
                // decides between showing the data and toasting the server's message.
                if (response.body() != null) {
                    Log.d(TAG, "response.body():" + response.body().getMessage());
                    if (response.body().isSuccess()) {
                        profileData = response.body().getParameters();
                        setProfileData(profileData);
                    } else {
                        Toast.makeText(ProfileActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
                // Checked separately rather than as an else: Retrofit sets errorBody for
                // non-success HTTP codes, and its text is shown through HelperMethods.errorText.
                if (response.errorBody() != null) {
                    Log.d(TAG, "response.errorBody():" + response.errorBody());
                    Toast.makeText(ProfileActivity.this, "response.errorBody():" + HelperMethods.errorText(response.errorBody()), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Network or conversion failures go to the shared handler along with this activity
                // and its tag.
                HelperMethods.onFailureHandler(ProfileActivity.this, t, TAG);
            }
        });
    }

    private void setProfileData(ResProfileModel.Parameters data) {
        // If the image URL fails to load, Glide shows the ic_student_pic drawable instead.
        Glide.with(this).load(data.getImageUrl()).error(R.drawable.ic_student_pic).into(ivStudentImg);
        // Plain concatenation: a first name "A" and a last name "B" give "A B", and a null last
        // name shows as "A null".
        tvStudentName.setText(data.getFirstName() + " " + data.getLastName());
        tvStudentClass.setText(data.getClassName());
        tvAdmissionNo.setText(data.getAdmissionNumber());
        tvParentName.setText(data.getFatherName());
        tvParentPhNo.setText(data.getFatherMobileNumber());
    }


}
