/*
 * Binds twelve views of the inbox detail screen by resource ID into InboxDetailActivity's fields,
 * casting each to the field's declared type, and unbind sets the same twelve to null.
 * InboxDetailActivity calls ButterKnife.bind right after setContentView. Every ID here must
 * therefore exist in that layout, from the date views and toolbar parts to the pager, the previous
 * and next buttons and the coordinator root, or binding fails before onCreate goes on.
 */
package com.tt.schoolmessenger.inbox_screen;

import android.view.View;

import butterknife.ButterKnife;

import com.tt.schoolmessenger.R;

public class InboxDetailActivity$$ViewBinder<T extends InboxDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair finds a required view and then casts it; the order of the pairs has no effect on the
   * result, but the first missing ID aborts all later lookups.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_date, "field 'ivDate'");
    target.ivDate = finder.castView(view, R.id.iv_date, "field 'ivDate'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.linearLayout4, "field 'linearLayout4'");
    target.linearLayout4 = finder.castView(view, R.id.linearLayout4, "field 'linearLayout4'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
    target.tvToolbarTitle = finder.castView(view, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'");
    target.collapsingToolbar = finder.castView(view, R.id.collapsing_toolbar, "field 'collapsingToolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.bt_previous, "field 'btPrevious'");
    target.btPrevious = finder.castView(view, R.id.bt_previous, "field 'btPrevious'");
    view = finder.findRequiredView(source, R.id.bt_next, "field 'btNext'");
    target.btNext = finder.castView(view, R.id.bt_next, "field 'btNext'");
    view = finder.findRequiredView(source, R.id.main_content, "field 'mainContent'");
    target.mainContent = finder.castView(view, R.id.main_content, "field 'mainContent'");
  }

  /**
   * Clears the same fields bind sets so the activity holds no view references after unbinding; the
   * two field lists must stay in step when the layout gains or loses views.
   */
  @Override public void unbind(T target) {
    target.ivDate = null;
    target.tvDate = null;
    target.linearLayout4 = null;
    target.tvTitle = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.viewPager = null;
    target.btPrevious = null;
    target.btNext = null;
    target.mainContent = null;
  }
}
