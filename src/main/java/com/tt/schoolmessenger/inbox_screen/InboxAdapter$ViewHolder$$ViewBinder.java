/*
 * Looks up each of the seven views an inbox row holder needs by resource ID in the given source
 * and assigns it, cast to the field's declared type, to the matching holder field; unbind later
 * clears the same fields. InboxAdapter.ViewHolder triggers bind through ButterKnife.bind in its
 * constructor, so a row layout lacking any of these IDs fails when the holder is created rather
 * than at first use.
 */
package com.tt.schoolmessenger.inbox_screen;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tt.schoolmessenger.R;

public class InboxAdapter$ViewHolder$$ViewBinder<T extends InboxAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name only appears in the failure message when the ID is absent from the row
    // layout, and the first missing ID stops the remaining lookups.
    view = finder.findRequiredView(source, R.id.iv_notif_ic, "field 'ivNotifIc'");
    target.ivNotifIc = finder.castView(view, R.id.iv_notif_ic, "field 'ivNotifIc'");
    view = finder.findRequiredView(source, R.id.ll_inbox, "field 'llInbox'");
    target.llInbox = finder.castView(view, R.id.ll_inbox, "field 'llInbox'");
    view = finder.findRequiredView(source, R.id.tv_notif_name, "field 'tvNotifName'");
    target.tvNotifName = finder.castView(view, R.id.tv_notif_name, "field 'tvNotifName'");
    view = finder.findRequiredView(source, R.id.iv_date, "field 'ivDate'");
    target.ivDate = finder.castView(view, R.id.iv_date, "field 'ivDate'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.iv_expand, "field 'ivExpand'");
    target.ivExpand = finder.castView(view, R.id.iv_expand, "field 'ivExpand'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
  }

  /**
   * Nulls every field that bind set, so the holder stops referencing the row's views; a field
   * added to bind must be added here too.
   */
  @Override public void unbind(T target) {
    target.ivNotifIc = null;
    target.llInbox = null;
    target.tvNotifName = null;
    target.ivDate = null;
    target.tvDate = null;
    target.ivExpand = null;
    target.tvContent = null;
  }
}
