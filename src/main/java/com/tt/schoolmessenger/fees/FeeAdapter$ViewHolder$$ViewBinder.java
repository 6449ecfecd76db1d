/*
 * Fills the five TextView fields of a fee row holder from the row's inflated view, and clears them
 * again. bind looks up each id in the source view, casts it to the field's type and assigns it.
 * unbind sets the same fields back to null. ButterKnife.bind in the holder's constructor drives
 * bind, so every id must exist in the row layout.
 */
package com.tt.schoolmessenger.fees;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tt.schoolmessenger.R;

public class FeeAdapter$ViewHolder$$ViewBinder<T extends FeeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field names are used only in ButterKnife's error message when an id is missing or
    // has the wrong type.
    view = finder.findRequiredView(source, R.id.tv_from_date, "field 'tvFromDate'");
    target.tvFromDate = finder.castView(view, R.id.tv_from_date, "field 'tvFromDate'");
    view = finder.findRequiredView(source, R.id.tvToDate, "field 'tvToDate'");
    target.tvToDate = finder.castView(view, R.id.tvToDate, "field 'tvToDate'");
    view = finder.findRequiredView(source, R.id.tv_notice_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_notice_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvFine, "field 'tvFine'");
    target.tvFine = finder.castView(view, R.id.tvFine, "field 'tvFine'");
    view = finder.findRequiredView(source, R.id.tv_amount, "field 'tvAmount'");
    target.tvAmount = finder.castView(view, R.id.tv_amount, "field 'tvAmount'");
  }

  @Override public void unbind(T target) {
    target.tvFromDate = null;
    target.tvToDate = null;
    target.tvTitle = null;
    target.tvFine = null;
    target.tvAmount = null;
  }
}
