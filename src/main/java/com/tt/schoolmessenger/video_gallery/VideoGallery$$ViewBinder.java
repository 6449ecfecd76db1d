/*
 * Connects each of the thirteen view fields of VideoGallery to its view in the layout by id, and
 * clears them again. bind looks up every id in source and casts the view to the field's type, and
 * ButterKnife stops with an error when a required id is missing. unbind sets the same fields to
 * null, so the activity no longer holds its views. bind must run after the layout is set, which
 * VideoGallery does by calling ButterKnife.bind right after setContentView.
 */
package com.tt.schoolmessenger.video_gallery;

import android.view.View;

import butterknife.ButterKnife;

import com.tt.schoolmessenger.R;

public class VideoGallery$$ViewBinder<T extends VideoGallery> implements ButterKnife.ViewBinder<T> {
  /**
   * Fills the fields in the order they are declared. The text passed with each id names the field,
   * so a missing or wrongly typed view is reported by field name.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    // The layout id view fills the MaterialProgressBar field target.view. It is separate from the
    // local variable view, which is reused for each lookup.
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = finder.castView(view, R.id.view, "field 'view'");
    view = finder.findRequiredView(source, R.id.view_loading, "field 'viewLoading'");
    target.viewLoading = finder.castView(view, R.id.view_loading, "field 'viewLoading'");
    view = finder.findRequiredView(source, R.id.view_empty, "field 'viewEmpty'");
    target.viewEmpty = finder.castView(view, R.id.view_empty, "field 'viewEmpty'");
    view = finder.findRequiredView(source, R.id.textView2, "field 'textView2'");
    target.textView2 = finder.castView(view, R.id.textView2, "field 'textView2'");
    view = finder.findRequiredView(source, R.id.view_error, "field 'viewError'");
    target.viewError = finder.castView(view, R.id.view_error, "field 'viewError'");
    view = finder.findRequiredView(source, R.id.main_content, "field 'mainContent'");
    target.mainContent = finder.castView(view, R.id.main_content, "field 'mainContent'");
    view = finder.findRequiredView(source, R.id.ivImage, "field 'ivImage'");
    target.ivImage = finder.castView(view, R.id.ivImage, "field 'ivImage'");
  }

  /**
   * Nulls every field that bind set, leaving no references to views. Any use of these fields after
   * this sees null.
   */
  @Override public void unbind(T target) {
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
    target.ivImage = null;
  }
}
