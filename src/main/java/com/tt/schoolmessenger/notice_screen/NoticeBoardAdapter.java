/*
 * Feeds a list of notices to a RecyclerView, inflating one item_notice row per entry and filling
 * in its date, title and HTML description. Tapping a row posts a sticky EventBus event holding the
 * row's position and the whole list, then opens NoticeDetailActivity, which reads that event. The
 * adapter also switches which of four views in its hosting activity is visible (loading, error,
 * empty or the list) and keeps the last one shown in the status field. getItemCount consults that
 * field, so a LOADING state with an empty list keeps the loading view up.
 */
package com.tt.schoolmessenger.notice_screen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tt.schoolmessenger.R;
import com.tt.schoolmessenger.global.Constants;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class NoticeBoardAdapter
        extends RecyclerView.Adapter<NoticeBoardAdapter.ViewHolder> {

    Activity activity;
    Context context;
    /**
     * Starts as the constructor's value and is overwritten only by setLayoutView. Only a LOADING
     * value changes how getItemCount behaves.
     */
    int status;
    /**
     * The constructor replaces this initial list with the caller's own reference. Changes the
     * caller makes to that list therefore show up after dataSetChanged.
     */
    List<ResNoticeModel.Parameter> listOfNoticeParameters = new ArrayList<>();


    public NoticeBoardAdapter(Activity activity, int status, List<ResNoticeModel.Parameter> listOfNoticeParameters) {
        this.activity = activity;
        // The application context is kept for building the detail Intent. The Activity is kept for
        // findViewById and startActivity.
        this.context = activity.getApplicationContext();
        this.listOfNoticeParameters = listOfNoticeParameters;
        this.status = status;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_notice, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position comes from the RecyclerView and stays below getItemCount, so it indexes the
        // shared list directly.
        holder.bind(listOfNoticeParameters.get(position));
    }

    @Override
    public int getItemCount() {
        // While status is LOADING and the list is empty, every count query shows the loading view
        // again.
        if (listOfNoticeParameters.size() == 0 && status == Constants.LOADING)
            setLayoutView(status);
        return listOfNoticeParameters.size();
    }

    public void dataSetChanged() {
        notifyDataSetChanged();
        // Setting the state to NORMAL here also stops getItemCount from re-showing the loading
        // view, even when the list is still empty.
        setLayoutView(Constants.NORMAL);
    }

    /**
     * Only NORMAL notifies the adapter. ERROR and EMPTY change only which view is visible, LOADING does
     * nothing, and other values are ignored.
     */
    public void dataSetChanged(int status) {
        switch (status) {
            // This does not call setLayoutView, so the status field keeps its old value. A later
            // getItemCount shows the loading view only if status was already LOADING.
            case Constants.LOADING:
                break;
            case Constants.ERROR:
                setLayoutView(Constants.ERROR);
                break;
            case Constants.EMPTY:
                setLayoutView(Constants.EMPTY);
                break;
            case Constants.NORMAL:
                notifyDataSetChanged();
                setLayoutView(Constants.NORMAL);
                break;
        }
    }


    // LOADING shows the loading view, ERROR the error view, EMPTY the empty view and NORMAL the list
    private void setLayoutView(int status) {
        // The views are looked up again on every call. The hosting activity's layout must contain
        // all four ids, or findViewById returns null and the setVisibility calls below fail.
        View viewLoading = activity.findViewById(R.id.view_loading);
        View viewEmpty = activity.findViewById(R.id.view_empty);
        View viewError = activity.findViewById(R.id.view_error);
        RecyclerView recyclerView = (RecyclerView) activity.findViewById(R.id.recyclerView);

        switch (status) {
            case Constants.LOADING:
                // The parameter shadows the field, so this.status is needed to record the state. A
                // value outside the four cases changes neither the status nor any visibility.
                this.status = status;
                viewLoading.setVisibility(View.VISIBLE);
                viewEmpty.setVisibility(View.GONE);
                viewError.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                break;
            case Constants.ERROR:
                this.status = status;
                viewError.setVisibility(View.VISIBLE);
                viewEmpty.setVisibility(View.GONE);
                viewLoading.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                break;
            case Constants.EMPTY:
                this.status = status;
                viewEmpty.setVisibility(View.VISIBLE);
                viewLoading.setVisibility(View.GONE);
                viewError.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                break;
            case Constants.NORMAL:
                this.status = status;
                recyclerView.setVisibility(View.VISIBLE);
                viewError.setVisibility(View.GONE);
                viewEmpty.setVisibility(View.GONE);
                viewLoading.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * The holder is a non-static inner class, so its click handler can reach the adapter's list,
     * activity and context.
     */
    class ViewHolder
            extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_date)
        ImageView ivDate;
        @Bind(R.id.tv_notice_date)
        TextView tvNoticeDate;
        @Bind(R.id.iv_notice_next)
        ImageView ivNoticeNext;
        @Bind(R.id.tv_notice_title)
        TextView tvNoticeTitle;
        @Bind(R.id.tv_notice_content)
        TextView tvNoticeContent;
        @Bind(R.id.ll_notice)
        LinearLayout llNotice;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @Bind fields through the ViewBinder above, and must run before bind() uses
            // them.
            ButterKnife.bind(this, itemView);
        }

        public void bind(ResNoticeModel.Parameter parameter) {
            tvNoticeDate.setText(parameter.getAddedAt());
            tvNoticeTitle.setText(parameter.getTitle());
            // The description is parsed as HTML, so markup in it is rendered rather than shown as
            // raw text. The date above is shown exactly as stored.
            tvNoticeContent.setText(Html.fromHtml(parameter.getDescription()));
            llNotice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition is read when the row is clicked, not when it is bound, so
                    // it reflects the row's current place. The event is sticky because the detail
                    // screen only reads it after it starts. For example, tapping the third row
                    // sends position 2 and the full list.
                    EventBus.getDefault().postSticky(new NoticeEventModel(getAdapterPosition(), listOfNoticeParameters));
                    activity.startActivity(new Intent(context, NoticeDetailActivity.class));
                }
            });
        }
    }
}
