/*
 * Binds the profile screen's views to the fields of a ProfileActivity and wires three of those
 * views to its click handlers. bind looks up each view by its resource id in the given source,
 * casts it to the field's type and stores it on the target. For the attendance, homework and
 * class-info rows, bind also attaches a listener that forwards clicks to the matching open method.
 * unbind later sets every bound field back to null. bind must run only after the layout holding
 * these ids has been set, because each lookup is required.
 */
package com.tt.schoolmessenger.profile_screen;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.tt.schoolmessenger.R;

/**
 * Typed on T so one binder serves ProfileActivity and any subclass; the fields it writes must not
 * be private, or these direct assignments would not compile.
 */
public class ProfileActivity$$ViewBinder<T extends ProfileActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted description when the id is absent from source, so a
    // layout missing any of these ids stops bind at that view. castView likewise throws when the
    // found view is not the field's declared type.
    view = finder.findRequiredView(source, R.id.iv_student_img, "field 'ivStudentImg'");
    target.ivStudentImg = finder.castView(view, R.id.iv_student_img, "field 'ivStudentImg'");
    view = finder.findRequiredView(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'");
    target.collapsingToolbar = finder.castView(view, R.id.collapsing_toolbar, "field 'collapsingToolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.iv_attendance, "field 'ivAttendance'");
    target.ivAttendance = finder.castView(view, R.id.iv_attendance, "field 'ivAttendance'");
    view = finder.findRequiredView(source, R.id.tv_attendance, "field 'tvAttendance'");
    target.tvAttendance = finder.castView(view, R.id.tv_attendance, "field 'tvAttendance'");
    // The description names both the field and the click method, so an error for a missing row
    // reports both bindings that depend on it.
    view = finder.findRequiredView(source, R.id.ll_attendance, "field 'llAttendance' and method 'openAttendance'");
    target.llAttendance = finder.castView(view, R.id.ll_attendance, "field 'llAttendance'");
    // The listener goes on the same view object just stored in the field, and it must be attached
    // before view is reassigned by the next lookup. The debouncing base class suppresses rapid
    // repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // p0 is the clicked row view, passed unchanged to the activity's handler.
        target.openAttendance(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_homeworks, "field 'ivHomeworks'");
    target.ivHomeworks = finder.castView(view, R.id.iv_homeworks, "field 'ivHomeworks'");
    view = finder.findRequiredView(source, R.id.tv_homeworks, "field 'tvHomeworks'");
    target.tvHomeworks = finder.castView(view, R.id.tv_homeworks, "field 'tvHomeworks'");
    view = finder.findRequiredView(source, R.id.ll_homeworks, "field 'llHomeworks' and method 'openHomeworks'");
    target.llHomeworks = finder.castView(view, R.id.ll_homeworks, "field 'llHomeworks'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.openHomeworks(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_class_info, "field 'ivClassInfo'");
    target.ivClassInfo = finder.castView(view, R.id.iv_class_info, "field 'ivClassInfo'");
    view = finder.findRequiredView(source, R.id.tv_class_info, "field 'tvClassInfo'");
    target.tvClassInfo = finder.castView(view, R.id.tv_class_info, "field 'tvClassInfo'");
    view = finder.findRequiredView(source, R.id.ll_class_info, "field 'llClassInfo' and method 'openClassInfo'");
    target.llClassInfo = finder.castView(view, R.id.ll_class_info, "field 'llClassInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.openClassInfo(p0);
      }
    });
    // The remaining views are plain field bindings with no click handling.
    view = finder.findRequiredView(source, R.id.tv_admission_no, "field 'tvAdmissionNo'");
    target.tvAdmissionNo = finder.castView(view, R.id.tv_admission_no, "field 'tvAdmissionNo'");
    view = finder.findRequiredView(source, R.id.tv_parent_name, "field 'tvParentName'");
    target.tvParentName = finder.castView(view, R.id.tv_parent_name, "field 'tvParentName'");
    view = finder.findRequiredView(source, R.id.tv_parent_ph_no, "field 'tvParentPhNo'");
    target.tvParentPhNo = finder.castView(view, R.id.tv_parent_ph_no, "field 'tvParentPhNo'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_student_name, "field 'tvStudentName'");
    target.tvStudentName = finder.castView(view, R.id.tv_student_name, "field 'tvStudentName'");
    view = finder.findRequiredView(source, R.id.tv_student_class, "field 'tvStudentClass'");
    target.tvStudentClass = finder.castView(view, R.id.tv_student_class, "field 'tvStudentClass'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    // main_content is looked up last; if it is missing, bind throws here after all earlier fields
    // have already been assigned.
    view = finder.findRequiredView(source, R.id.main_content, "field 'mainContent'");
    target.mainContent = finder.castView(view, R.id.main_content, "field 'mainContent'");
  }

  /**
   * Clears each field set in bind so the activity stops holding view references; the views
   * themselves are not changed.
   */
  @Override public void unbind(T target) {
    target.ivStudentImg = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.ivAttendance = null;
    target.tvAttendance = null;
    target.llAttendance = null;
    target.ivHomeworks = null;
    target.tvHomeworks = null;
    target.llHomeworks = null;
    target.ivClassInfo = null;
    target.tvClassInfo = null;
    target.llClassInfo = null;
    target.tvAdmissionNo = null;
    target.tvParentName = null;
    target.tvParentPhNo = null;
    target.tvTitle = null;
    target.tvStudentName = null;
    target.tvStudentClass = null;
    target.toolbar = null;
    target.mainContent = null;
  }
}
