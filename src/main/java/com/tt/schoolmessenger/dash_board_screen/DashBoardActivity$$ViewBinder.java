/*
 * Looks up five views by resource id in the given source, casts each to its declared type and
 * stores it in the matching field of a DashBoardActivity; unbind clears the same five fields.
 */
package com.tt.schoolmessenger.dash_board_screen;

import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.tt.schoolmessenger.R;

public class DashBoardActivity$$ViewBinder<T extends DashBoardActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view goes through findRequiredView and then castView, with the field name passed as text
   * so a failure can name the field involved; the order of the lookups has no effect on the
   * result.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.main_content, "field 'mainContent'");
    target.mainContent = (CoordinatorLayout) finder.castView(view, R.id.main_content, "field 'mainContent'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.view_loading, "field 'viewLoading'");
    target.viewLoading = (RelativeLayout) finder.castView(view, R.id.view_loading, "field 'viewLoading'");
    view = finder.findRequiredView(source, R.id.swipeContainer, "field 'swipeContainer'");
    target.swipeContainer = (SwipeRefreshLayout) finder.castView(view, R.id.swipeContainer, "field 'swipeContainer'");
  }

  /**
   * Sets every view field back to null so the target no longer holds references to those views
   * once unbound.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.mainContent = null;
    target.recyclerView = null;
    target.viewLoading = null;
    target.swipeContainer = null;
  }
}
