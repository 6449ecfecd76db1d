/*
 * Binds the attendance screen's toolbar, title, app bar and root layout to the activity's fields,
 * and clears them again. bind must run after the content view is set, because it looks each view
 * up by id in that hierarchy.
 */
package com.tt.schoolmessenger.attendance_student;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tt.schoolmessenger.R;

public class AttendanceActivity$$ViewBinder<T extends com.tt.schoolmessenger.attendance_student.AttendanceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // ButterKnife's findRequiredView fails with an exception that names the field in the
    // description string when the id is absent. castView fails the same way when the found view is
    // not of the field's type.
    view = finder.findRequiredView(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
    target.tvToolbarTitle = finder.<TextView>castView(view, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.<Toolbar>castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.<AppBarLayout>castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.main_content, "field 'mainContent'");
    target.mainContent = finder.<CoordinatorLayout>castView(view, R.id.main_content, "field 'mainContent'");
  }

  /**
   * Nulling the fields stops the activity from holding on to views from a layout that has been
   * torn down.
   */
  @Override
  public void unbind(T target) {
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.appbar = null;
    target.mainContent = null;
  }
}
