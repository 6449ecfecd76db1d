/*
 * Connects the view fields of an AlbumsList to the widgets with matching ids in its layout, and
 * releases them again. bind finds each required id through the ButterKnife Finder and casts it to
 * the field's type; unbind nulls the same twelve fields. bind must run after the content view is
 * set, and a layout lacking any id or holding a widget of another type cannot be bound.
 */
package com.tt.schoolmessenger.image_gallery;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tt.schoolmessenger.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class AlbumsList$$ViewBinder<T extends AlbumsList> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so each of the twelve ids must exist in the layout.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // This local only carries each found widget to its cast; it is separate from the target field
    // that is also called view.
    View view;
    // findRequiredView raises an error that includes the quoted description when the id is
    // missing.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.<TextView>castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
    target.tvToolbarTitle = finder.<TextView>castView(view, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.<Toolbar>castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'");
    target.collapsingToolbar = finder.<CollapsingToolbarLayout>castView(view, R.id.collapsing_toolbar, "field 'collapsingToolbar'");
    view = finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = finder.<AppBarLayout>castView(view, R.id.appbar, "field 'appbar'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.<RecyclerView>castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    // Fills the activity's field named view, a MaterialProgressBar, not the local variable.
    target.view = finder.<MaterialProgressBar>castView(view, R.id.view, "field 'view'");
    view = finder.findRequiredView(source, R.id.view_loading, "field 'viewLoading'");
    target.viewLoading = finder.<RelativeLayout>castView(view, R.id.view_loading, "field 'viewLoading'");
    view = finder.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
    target.viewEmpty = finder.<RelativeLayout>castView(view, R.id.view_empty, "field 'viewEmpty'");
    view = finder.findRequiredView(source, R.id.textView2, "field 'textView2'");
    target.textView2 = finder.<TextView>castView(view, R.id.textView2, "field 'textView2'");
    view = finder.findRequiredView(source, R.id.view_error, "field 'viewError'");
    target.viewError = finder.<RelativeLayout>castView(view, R.id.view_error, "field 'viewError'");
    view = finder.findRequiredView(source, R.id.main_content, "field 'mainContent'");
    // castView raises an error with the same description if the widget is not a CoordinatorLayout.
    target.mainContent = finder.<CoordinatorLayout>castView(view, R.id.main_content, "field 'mainContent'");
  }

  /**
   * Nulls exactly the fields that bind filled.
   */
  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.collapsingToolbar = null;
    target.appbar = null;
    target.recyclerView = null;
    target.view = null;
    target.viewLoading = null;
    target.viewEmpty = null;
    target.textView2 = null;
    target.viewError = null;
    target.mainContent = null;
  }
}
