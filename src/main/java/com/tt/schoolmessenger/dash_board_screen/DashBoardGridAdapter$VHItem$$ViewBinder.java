package com.tt.schoolmessenger.dash_board_screen;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tt.schoolmessenger.R;

/**
 * Binds the label and badge of one cell. Both ids are required, so item_grid_dashboard must
 * contain them with TextView types.
 */
public class DashBoardGridAdapter$VHItem$$ViewBinder<T extends DashBoardGridAdapter.VHItem> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_dash, "field 'tvDash'");
    target.tvDash = (TextView) finder.castView(view, R.id.tv_dash, "field 'tvDash'");
    view = finder.findRequiredView(source, R.id.tvUnreadCount, "field 'tvUnreadCount'");
    target.tvUnreadCount = (TextView) finder.castView(view, R.id.tvUnreadCount, "field 'tvUnreadCount'");
  }

  /**
   * Drops both view references.
   */
  @Override public void unbind(T target) {
    target.tvDash = null;
    target.tvUnreadCount = null;
  }
}
