/*
 * Connects NewsDetailActivity's view fields to the views in its content layout, using
 * ButterKnife's Finder to look up each view by its resource id. bind looks up all eleven views in
 * turn and assigns each one to its field after casting it to that field's type. unbind later sets
 * the same eleven fields back to null. bind needs the layout to be in place already, so it can
 * only run after the activity has set its content view.
 */
package com.tt.schoolmessenger.news_screen;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tt.schoolmessenger.R;

public class NewsDetailActivity$$ViewBinder<T extends com.tt.schoolmessenger.news_screen.NewsDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view goes through two steps: findRequiredView fails with the quoted field description if
   * the id is missing from source, and castView fails with that same description if the view is
   * not the field's type, so a layout mismatch names the field at fault.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.iv_date, "field 'ivDate'");
    target.ivDate = (ImageView) finder.castView(view, R.id.iv_date, "field 'ivDate'");
    view = (View) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = (TextView) finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = (View) finder.findRequiredView(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
    target.tvToolbarTitle = (TextView) finder.castView(view, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = (View) finder.findRequiredView(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'");
    target.collapsingToolbar = (CollapsingToolbarLayout) finder.castView(view, R.id.collapsing_toolbar, "field 'collapsingToolbar'");
    view = (View) finder.findRequiredView(source, R.id.appbar, "field 'appbar'");
    target.appbar = (AppBarLayout) finder.castView(view, R.id.appbar, "field 'appbar'");
    view = (View) finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = (ViewPager) finder.castView(view, R.id.view_pager, "field 'viewPager'");
    view = (View) finder.findRequiredView(source, R.id.bt_previous, "field 'btPrevious'");
    target.btPrevious = (AppCompatButton) finder.castView(view, R.id.bt_previous, "field 'btPrevious'");
    view = (View) finder.findRequiredView(source, R.id.bt_next, "field 'btNext'");
    target.btNext = (AppCompatButton) finder.castView(view, R.id.bt_next, "field 'btNext'");
    view = (View) finder.findRequiredView(source, R.id.main_content, "field 'mainContent'");
    target.mainContent = (CoordinatorLayout) finder.castView(view, R.id.main_content, "field 'mainContent'");
  }

  /**
   * Clears every field that bind set, so the activity holds no references to the views it was
   * bound to.
   */
  @Override
  public void unbind(T target) {
    target.ivDate = null;
    target.tvDate = null;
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
