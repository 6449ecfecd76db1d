/*
 * Binds the image and content views of NewsDescFragment's layout to its fields, each cast to the
 * field's type, and nulls both on unbind.
 */
package com.tt.schoolmessenger.news_screen;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tt.schoolmessenger.R;

public class NewsDescFragment$$ViewBinder<T extends NewsDescFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_news_img, "field 'ivNewsImg'");
    target.ivNewsImg = finder.castView(view, R.id.iv_news_img, "field 'ivNewsImg'");
    view = finder.findRequiredView(source, R.id.tv_news_content, "field 'tvNewsContent'");
    target.tvNewsContent = finder.castView(view, R.id.tv_news_content, "field 'tvNewsContent'");
  }

  /**
   * Called from onDestroyView through ButterKnife.unbind, after which both fields are null.
   */
  @Override public void unbind(T target) {
    target.ivNewsImg = null;
    target.tvNewsContent = null;
  }
}
