/*
 * Copies the views of one homework row into the row holder's fields by id, and clears them again.
 * bind looks up each view in the row's view and casts it to the field's type; unbind sets the same
 * six fields to null.
 */
package com.tt.schoolmessenger.homework_screen;

import android.view.View;

import butterknife.ButterKnife;

import com.tt.schoolmessenger.R;

public class HomeworkAdapter$ViewHolder$$ViewBinder<T extends com.tt.schoolmessenger.homework_screen.HomeworkAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is located with findRequiredView and then cast with castView. The quoted text names
   * the field when its id is missing from the row layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_homework, "field 'llHomework'");
    target.llHomework = finder.castView(view, R.id.ll_homework, "field 'llHomework'");
    view = finder.findRequiredView(source, R.id.tv_homework_sub_title, "field 'tvHomeworkSubTitle'");
    target.tvHomeworkSubTitle = finder.castView(view, R.id.tv_homework_sub_title, "field 'tvHomeworkSubTitle'");
    view = finder.findRequiredView(source, R.id.iv_homework_next, "field 'ivHomeworkNext'");
    target.ivHomeworkNext = finder.castView(view, R.id.iv_homework_next, "field 'ivHomeworkNext'");
    view = finder.findRequiredView(source, R.id.iv_date, "field 'ivDate'");
    target.ivDate = finder.castView(view, R.id.iv_date, "field 'ivDate'");
    view = finder.findRequiredView(source, R.id.tv_homework_date, "field 'tvHomeworkDate'");
    target.tvHomeworkDate = finder.castView(view, R.id.tv_homework_date, "field 'tvHomeworkDate'");
    view = finder.findRequiredView(source, R.id.tv_homework_content, "field 'tvHomeworkContent'");
    target.tvHomeworkContent = finder.castView(view, R.id.tv_homework_content, "field 'tvHomeworkContent'");
  }

  /**
   * Clears exactly the fields bind filled.
   */
  @Override public void unbind(T target) {
    target.llHomework = null;
    target.tvHomeworkSubTitle = null;
    target.ivHomeworkNext = null;
    target.ivDate = null;
    target.tvHomeworkDate = null;
    target.tvHomeworkContent = null;
  }
}
