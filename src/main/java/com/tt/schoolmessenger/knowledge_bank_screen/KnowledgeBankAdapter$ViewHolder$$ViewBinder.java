/*
 * Connects the seven view fields of one knowledge bank card holder to views inside the inflated
 * item layout, and clears them again. bind looks up each id in the item view through the finder
 * and casts it to the field's type. A missing id or a view of another class fails at that point,
 * with the quoted text naming the field. unbind sets all seven fields to null, so a released
 * holder no longer refers to its views.
 */
package com.tt.schoolmessenger.knowledge_bank_screen;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tt.schoolmessenger.R;

public class KnowledgeBankAdapter$ViewHolder$$ViewBinder<T extends KnowledgeBankAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the item view passed to ButterKnife.bind in the holder's constructor, so ids are
   * looked up only within that one card.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.iv_date, "field 'ivDate'");
    target.ivDate = (ImageView) finder.castView(view, R.id.iv_date, "field 'ivDate'");
    view = (View) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = (TextView) finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = (View) finder.findRequiredView(source, R.id.iv_next, "field 'ivNext'");
    target.ivNext = (ImageView) finder.castView(view, R.id.iv_next, "field 'ivNext'");
    view = (View) finder.findRequiredView(source, R.id.tv_kbank_title, "field 'tvKbankTitle'");
    target.tvKbankTitle = (TextView) finder.castView(view, R.id.tv_kbank_title, "field 'tvKbankTitle'");
    view = (View) finder.findRequiredView(source, R.id.iv_kbank_img, "field 'ivKbankImg'");
    target.ivKbankImg = (ImageView) finder.castView(view, R.id.iv_kbank_img, "field 'ivKbankImg'");
    view = (View) finder.findRequiredView(source, R.id.tv_kbank_content, "field 'tvKbankContent'");
    target.tvKbankContent = (TextView) finder.castView(view, R.id.tv_kbank_content, "field 'tvKbankContent'");
    view = (View) finder.findRequiredView(source, R.id.card_view, "field 'cardView'");
    target.cardView = (CardView) finder.castView(view, R.id.card_view, "field 'cardView'");
  }

  @Override public void unbind(T target) {
    target.ivDate = null;
    target.tvDate = null;
    target.ivNext = null;
    target.tvKbankTitle = null;
    target.ivKbankImg = null;
    target.tvKbankContent = null;
    target.cardView = null;
  }
}
