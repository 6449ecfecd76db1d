/*
 * Binds the notice list row holder's six views to its fields by resource id in the given source,
 * and clears those fields again on unbind.
 */
package com.tt.schoolmessenger.notice_screen;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.tt.schoolmessenger.R;

public class NoticeBoardAdapter$ViewHolder$$ViewBinder<T extends NoticeBoardAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
    /**
     * Each findRequiredView call fails with an error that names the field if its id is missing
     * from the row layout. castView then casts the view to the field's declared type. So every id
     * here must exist in item_notice, with a matching view class.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_date, "field 'ivDate'");
        target.ivDate = finder.castView(view, R.id.iv_date, "field 'ivDate'");
        view = finder.findRequiredView(source, R.id.tv_notice_date, "field 'tvNoticeDate'");
        target.tvNoticeDate = finder.castView(view, R.id.tv_notice_date, "field 'tvNoticeDate'");
        view = finder.findRequiredView(source, R.id.iv_notice_next, "field 'ivNoticeNext'");
        target.ivNoticeNext = finder.castView(view, R.id.iv_notice_next, "field 'ivNoticeNext'");
        view = finder.findRequiredView(source, R.id.tv_notice_title, "field 'tvNoticeTitle'");
        target.tvNoticeTitle = finder.castView(view, R.id.tv_notice_title, "field 'tvNoticeTitle'");
        view = finder.findRequiredView(source, R.id.tv_notice_content, "field 'tvNoticeContent'");
        target.tvNoticeContent = finder.castView(view, R.id.tv_notice_content, "field 'tvNoticeContent'");
        view = finder.findRequiredView(source, R.id.ll_notice, "field 'llNotice'");
        target.llNotice = finder.castView(view, R.id.ll_notice, "field 'llNotice'");
    }

    /**
     * Nulls the same six fields that bind sets, so the holder no longer holds view references. Any
     * field added to bind needs a matching line here.
     */
    @Override
    public void unbind(T target) {
        target.ivDate = null;
        target.tvNoticeDate = null;
        target.ivNoticeNext = null;
        target.tvNoticeTitle = null;
        target.tvNoticeContent = null;
        target.llNotice = null;
    }
}
