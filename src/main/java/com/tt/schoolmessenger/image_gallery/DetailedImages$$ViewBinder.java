/*
 * Connects the single pager field of DetailedImages to the R.id.pager widget, failing if it is
 * absent or not a ViewPager, and nulls it in unbind.
 */
package com.tt.schoolmessenger.image_gallery;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.tt.schoolmessenger.R;

public class DetailedImages$$ViewBinder<T extends DetailedImages> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pager, "field 'pager'");
    target.pager = finder.<ViewPager>castView(view, R.id.pager, "field 'pager'");
  }

  @Override
  public void unbind(T target) {
    target.pager = null;
  }
}
