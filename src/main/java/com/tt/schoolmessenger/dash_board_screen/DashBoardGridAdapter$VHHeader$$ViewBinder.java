package com.tt.schoolmessenger.dash_board_screen;

import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tt.schoolmessenger.R;

/**
 * Binds each VHHeader field to its view in the header layout by resource id. Every view is
 * required: findRequiredView throws if the id is absent, and castView throws if the view is not
 * the declared type. The header layout must therefore contain all 22 ids with matching view types.
 */
public class DashBoardGridAdapter$VHHeader$$ViewBinder<T extends DashBoardGridAdapter.VHHeader> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup, and each lookup is cast and stored at once.
    View view;
    view = finder.findRequiredView(source, R.id.iv_heading_img, "field 'ivHeadingImg'");
    target.ivHeadingImg = (ImageView) finder.castView(view, R.id.iv_heading_img, "field 'ivHeadingImg'");
    view = finder.findRequiredView(source, R.id.tv_heading, "field 'tvHeading'");
    target.tvHeading = (TextView) finder.castView(view, R.id.tv_heading, "field 'tvHeading'");
    view = finder.findRequiredView(source, R.id.tv_heading_body, "field 'tvHeadingBody'");
    target.tvHeadingBody = (TextView) finder.castView(view, R.id.tv_heading_body, "field 'tvHeadingBody'");
    view = finder.findRequiredView(source, R.id.bt_more_news, "field 'bt_more_news'");
    target.bt_more_news = (Button) finder.castView(view, R.id.bt_more_news, "field 'bt_more_news'");
    view = finder.findRequiredView(source, R.id.tv_notice_heading, "field 'tvNoticeHeading'");
    target.tvNoticeHeading = (TextView) finder.castView(view, R.id.tv_notice_heading, "field 'tvNoticeHeading'");
    view = finder.findRequiredView(source, R.id.tv_notice_heading_body, "field 'tvNoticeHeadingBody'");
    target.tvNoticeHeadingBody = (TextView) finder.castView(view, R.id.tv_notice_heading_body, "field 'tvNoticeHeadingBody'");
    view = finder.findRequiredView(source, R.id.rl_notice, "field 'rl_notice'");
    target.rl_notice = (RelativeLayout) finder.castView(view, R.id.rl_notice, "field 'rl_notice'");
    view = finder.findRequiredView(source, R.id.bt_more_notice, "field 'bt_more_notice'");
    target.bt_more_notice = (Button) finder.castView(view, R.id.bt_more_notice, "field 'bt_more_notice'");
    view = finder.findRequiredView(source, R.id.bt_more_hw, "field 'bt_more_hw'");
    target.bt_more_hw = (Button) finder.castView(view, R.id.bt_more_hw, "field 'bt_more_hw'");
    view = finder.findRequiredView(source, R.id.rl_first, "field 'rlFirst'");
    target.rlFirst = (RelativeLayout) finder.castView(view, R.id.rl_first, "field 'rlFirst'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = (TextView) finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tv_date_present, "field 'tvDatePresent'");
    target.tvDatePresent = (TextView) finder.castView(view, R.id.tv_date_present, "field 'tvDatePresent'");
    // Declared as AppCompatButton, so the view under this id must be that class or a subclass, not
    // a plain Button.
    view = finder.findRequiredView(source, R.id.bt_date_view_all, "field 'btDateViewAll'");
    target.btDateViewAll = (AppCompatButton) finder.castView(view, R.id.bt_date_view_all, "field 'btDateViewAll'");
    view = finder.findRequiredView(source, R.id.rl_second, "field 'rlSecond'");
    target.rlSecond = (RelativeLayout) finder.castView(view, R.id.rl_second, "field 'rlSecond'");
    view = finder.findRequiredView(source, R.id.tv_hw_one_date, "field 'tvHwOneDate'");
    target.tvHwOneDate = (TextView) finder.castView(view, R.id.tv_hw_one_date, "field 'tvHwOneDate'");
    view = finder.findRequiredView(source, R.id.tv_hw_one_body, "field 'tvHwOneBody'");
    target.tvHwOneBody = (TextView) finder.castView(view, R.id.tv_hw_one_body, "field 'tvHwOneBody'");
    view = finder.findRequiredView(source, R.id.tv_hw_two_date, "field 'tvHwTwoDate'");
    target.tvHwTwoDate = (TextView) finder.castView(view, R.id.tv_hw_two_date, "field 'tvHwTwoDate'");
    view = finder.findRequiredView(source, R.id.tv_hw_two_body, "field 'tvHwTwoBody'");
    target.tvHwTwoBody = (TextView) finder.castView(view, R.id.tv_hw_two_body, "field 'tvHwTwoBody'");
    view = finder.findRequiredView(source, R.id.ll_third, "field 'llThird'");
    target.llThird = (LinearLayout) finder.castView(view, R.id.ll_third, "field 'llThird'");
    view = finder.findRequiredView(source, R.id.homework2, "field 'homework2'");
    target.homework2 = (LinearLayout) finder.castView(view, R.id.homework2, "field 'homework2'");
    view = finder.findRequiredView(source, R.id.tv_subject2, "field 'tv_subject2'");
    target.tv_subject2 = (TextView) finder.castView(view, R.id.tv_subject2, "field 'tv_subject2'");
    // The id and field names differ in style. The id names the layout entry, and the string only
    // labels the field in error messages.
    view = finder.findRequiredView(source, R.id.tvSubject1, "field 'tv_subject1'");
    target.tv_subject1 = (TextView) finder.castView(view, R.id.tvSubject1, "field 'tv_subject1'");
  }

  /**
   * Clears every field bound above so the holder no longer references the views. Calling
   * VHHeader.bind after this would hit null fields.
   */
  @Override public void unbind(T target) {
    target.ivHeadingImg = null;
    target.tvHeading = null;
    target.tvHeadingBody = null;
    target.bt_more_news = null;
    target.tvNoticeHeading = null;
    target.tvNoticeHeadingBody = null;
    target.rl_notice = null;
    target.bt_more_notice = null;
    target.bt_more_hw = null;
    target.rlFirst = null;
    target.tvDate = null;
    target.tvDatePresent = null;
    target.btDateViewAll = null;
    target.rlSecond = null;
    target.tvHwOneDate = null;
    target.tvHwOneBody = null;
    target.tvHwTwoDate = null;
    target.tvHwTwoBody = null;
    target.llThird = null;
    target.homework2 = null;
    target.tv_subject2 = null;
    target.tv_subject1 = null;
  }
}
