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
import com.tt.schoolmessenger.utils.HelperMethods;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ViewHolder> {

    Context context;
    List<ResNewsModel.Parameter> listOfNewsParameters = new ArrayList<>();
    Activity activity;
    int status;

    public NewsAdapter(Activity activity, int status, List<ResNewsModel.Parameter> listOfNewsParameters) {
        context = activity.getApplicationContext();
        this.activity = activity;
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
        if (listOfNewsParameters.size() == 0 && status == 101)
            setLayoutView(status);
        return listOfNewsParameters.size();
    }

    public void dataSetChanged() {
        notifyDataSetChanged();
        setLayoutView(104);
    }

    // 102: error, 103: empty, 104: show list
    public void dataSetChanged(int status) {
        switch (status) {
            case 102:
                setLayoutView(102);
                break;

            case 103:
                setLayoutView(103);
                break;

            case 104:
                notifyDataSetChanged();
                setLayoutView(104);
                break;
        }
    }

    // 101: loading, 102: error, 103: empty, 104: list
    private void setLayoutView(int status) {
        View viewLoading = activity.findViewById(R.id.view_loading);
        View viewEmpty = activity.findViewById(R.id.view_empty);
        View viewError = activity.findViewById(R.id.view_error);
        RecyclerView recyclerView = (RecyclerView) activity.findViewById(R.id.recyclerView);

        switch (status) {

            case 101:
                this.status = status;
                viewLoading.setVisibility(View.VISIBLE);

                viewEmpty.setVisibility(View.GONE);
                viewError.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                break;

            case 102:
                this.status = status;
                viewError.setVisibility(View.VISIBLE);

                viewEmpty.setVisibility(View.GONE);
                viewLoading.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                break;

            case 103:
                this.status = status;
                viewEmpty.setVisibility(View.VISIBLE);

                viewLoading.setVisibility(View.GONE);
                viewError.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                break;

            case 104:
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
            tvDate.setText(HelperMethods.myDateTimeFormatter(news.getAddedAt()));
            tvNewsTitle.setText(news.getTitle());
            tvNewsContent.setText(Html.fromHtml(news.getDescription()));

            Glide.with(context)
                    .load(news.getImageUrl())
                    .placeholder(R.drawable.ic_news_pic)
                    .error(R.drawable.material_flat)
                    .into(ivNewsImg);

            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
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
