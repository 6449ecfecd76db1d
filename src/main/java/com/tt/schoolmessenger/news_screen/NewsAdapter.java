/*
 * Lists news items held in a list shared with the activity. It switches the activity between four
 * sibling views: loading, empty, error and the list itself. status records which of these is
 * current, and the activity moves it through the dataSetChanged methods. Each row's ViewHolder
 * fills in the date, title, HTML description and image. A tap on a row posts a sticky event
 * carrying the position and the whole list, then opens NewsDetailActivity.
 */
package com.tt.schoolmessenger.news_screen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.tt.schoolmessenger.R;
import com.tt.schoolmessenger.global.Constants;
import com.tt.schoolmessenger.utils.HelperMethods;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ViewHolder> {

    Context context;
    List<ResNewsModel.Parameter> listOfNewsParameters = new ArrayList<>();
    Activity activity;
    /**
     * Holds one of Constants.LOADING, ERROR, EMPTY or NORMAL. It is changed only through
     * setLayoutView.
     */
    int status;

    public NewsAdapter(Activity activity, int status, List<ResNewsModel.Parameter> listOfNewsParameters) {
        // The application context serves Glide and the Intent. The activity is kept for
        // findViewById and startActivity.
        context = activity.getApplicationContext();
        this.activity = activity;
        // The caller's list is stored, not copied, so the activity's later additions show up here
        // once notified.
        this.listOfNewsParameters = listOfNewsParameters;
        this.status = status;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_news, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(listOfNewsParameters.get(position));
    }

    @Override
    public int getItemCount() {
        // While still loading with no items, every count query shows the loading view again, so it
        // stays up until the state changes.
        if (listOfNewsParameters.size() == 0 && status == Constants.LOADING)
            setLayoutView(status);
        return listOfNewsParameters.size();
    }

    /**
     * Used for later pages: refreshes the rows and makes sure the list is the visible view.
     */
    public void dataSetChanged() {
        notifyDataSetChanged();
        setLayoutView(Constants.NORMAL);
    }

    /**
     * ERROR and EMPTY only swap the visible view without notifying. Any other value matches no
     * case and changes nothing.
     */
    public void dataSetChanged(int status) {
        switch (status) {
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

    /**
     * Looks up the four views on the activity on every call, so they must exist in its layout.
     * Each known status leaves exactly one of them visible and records that status. An unknown
     * status leaves both the views and this.status as they were.
     */
    private void setLayoutView(int status) {
        View viewLoading = activity.findViewById(R.id.view_loading);
        View viewEmpty = activity.findViewById(R.id.view_empty);
        View viewError = activity.findViewById(R.id.view_error);
        RecyclerView recyclerView = (RecyclerView) activity.findViewById(R.id.recyclerView);

        switch (status) {

            case Constants.LOADING:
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

    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_date)
        ImageView ivDate;
        @Bind(R.id.tv_date)
        TextView tvDate;
        @Bind(R.id.iv_next)
        ImageView ivNext;
        @Bind(R.id.tv_news_title)
        TextView tvNewsTitle;
        @Bind(R.id.iv_news_img)
        ImageView ivNewsImg;
        @Bind(R.id.tv_news_content)
        TextView tvNewsContent;
        @Bind(R.id.card_view)
        CardView cardView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(ResNewsModel.Parameter news) {
            // The raw timestamp is formatted by HelperMethods before display.
            tvDate.setText(HelperMethods.myDateTimeFormatter(news.getAddedAt()));
            tvNewsTitle.setText(news.getTitle());
            // The description is read as HTML, so its markup is rendered rather than shown as
            // text.
            tvNewsContent.setText(Html.fromHtml(news.getDescription()));

            // Glide shows ic_news_pic while the image loads and material_flat if loading fails.
            Glide.with(context)
                    .load(news.getImageUrl())
                    .placeholder(R.drawable.ic_news_pic)
                    .error(R.drawable.material_flat)
                    .into(ivNewsImg);

            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The event is posted sticky so NewsDetailActivity can receive it after it
                    // starts. getAdapterPosition is read at click time, so it gives the row's
                    // current position.
                    EventBus
                            .getDefault()
                            .postSticky(
                                    new NewsEventModel
                                            (getAdapterPosition(),
                                                    listOfNewsParameters));

                    activity.startActivity(new Intent(context, NewsDetailActivity.class));
                }
            });

        }
    }
}
