/*
 * Shows a school's contact details and the class name for the profile passed over from
 * ProfileActivity. onCreate binds the views and sets up the back toolbar. It then takes the sticky
 * ResProfileModel.Parameters event from EventBus and fills the text views and header image from
 * it.
 */
package com.tt.schoolmessenger.profile_screen;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.tt.schoolmessenger.R;
import com.tt.schoolmessenger.global.BaseActivity;
import com.tt.schoolmessenger.global.Constants;

import de.greenrobot.event.EventBus;

public class SchoolDetailActivity extends BaseActivity {
    private static final String TAG = "SchoolDetailActivity";

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.iv_student_img)
    ImageView ivStudentImg;
    @Bind(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.tvPhone)
    TextView tvPhone;
    @Bind(R.id.tvWebsite)
    TextView tvWebsite;
    @Bind(R.id.tvEmail)
    TextView tvEmail;
    @Bind(R.id.tvClass)
    TextView tvClass;
    @Bind(R.id.linearLayout)
    LinearLayout linearLayout;
    @Bind(R.id.shadow)
    View shadow;
    @Bind(R.id.main_content)
    CoordinatorLayout mainContent;

    /**
     * Set only from the sticky event; it stays null when no event was posted.
     */
    ResProfileModel.Parameters data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_detail);
        ButterKnife.bind(this);
        initToolbar(toolbar);
        setToolbarNavigationIcon(Constants.BACK);
        // removeStickyEvent returns the event and also removes it. A later onCreate of this
        // screen, such as after a rotation, therefore finds nothing and leaves the views empty.
        data = EventBus.getDefault().removeStickyEvent(ResProfileModel.Parameters.class);
        if (data != null) {
            tvClass.setText(data.getClassName());
            tvPhone.setText(data.getSchool_phone());
            tvWebsite.setText(data.getSchool_website());
            tvEmail.setText(data.getSchool_email());
            // The school photo goes into the view named ivStudentImg, and the student placeholder
            // drawable is shown if loading fails.
            Glide.with(this).load(data.getSchool_photo()).error(R.drawable.ic_student_pic).into(ivStudentImg);
        }
    }
}
