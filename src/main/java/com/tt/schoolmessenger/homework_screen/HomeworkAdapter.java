/*
 * Feeds homework rows to a RecyclerView and switches the activity's loading, empty and error views
 * and the list by a status code. The activity calls one of the dataSetChanged methods after each
 * reply. setLayoutView looks up the four views in the activity every time it runs and shows one of
 * them for a known code. Clicking a row posts a sticky event carrying the clicked position and the
 * whole list, then opens the detail screen.
 */
package com.tt.schoolmessenger.homework_screen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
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
import com.tt.schoolmessenger.utils.HelperMethods;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows come from the list passed in, not a copy, so the activity's additions show up after a
 * notify. status holds the last visible-state code, Constants.LOADING to Constants.NORMAL.
 */
public class HomeworkAdapter extends RecyclerView.Adapter<HomeworkAdapter.ViewHolder> {

    Context context;
    Activity activity;
    List<ResHomeworkModel.Parameter> listOfHomeworkParameters = new ArrayList<>();
    int status;

    public HomeworkAdapter(Activity activity, int status, List<ResHomeworkModel.Parameter> listOfHomeworkParameters) {
        this.activity = activity;
        // The application context is used only to build the Intent. The activity is kept for
        // findViewById and startActivity.
        this.context = activity.getApplicationContext();
        this.listOfHomeworkParameters = listOfHomeworkParameters;
        this.status = status;
    }

    @Override
    public HomeworkAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_homework, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The position indexes straight into the shared list, so a row count and the list's
        // contents must change together before a notify.
        holder.bind(listOfHomeworkParameters.get(position));
    }

    @Override
    public int getItemCount() {
        // Only the initial loading state is shown from here. Once status moves off LOADING, an empty
        // list no longer changes the views.
        if (listOfHomeworkParameters.size() == 0) {
            if (status == Constants.LOADING) {
                // This runs each time the RecyclerView asks for the count. It only re-applies
                // LOADING while nothing else has been stored in status.
                setLayoutView(status);
            }
        }
        return listOfHomeworkParameters.size();
    }

    /**
     * Does the same as dataSetChanged with Constants.NORMAL: it refreshes all rows and shows the
     * list. The activity uses it for pages after the first.
     */
    public void dataSetChanged() {
        notifyDataSetChanged();
        setLayoutView(Constants.NORMAL);
    }

    /**
     * ERROR and EMPTY only swap the visible view without refreshing the rows. Other codes are ignored.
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
     * The layout of the activity given to the constructor must contain all four ids. For a known
     * code, the method stores the code in this.status, shows that code's view and hides the other
     * three. Any other code changes nothing.
     */
    private void setLayoutView(int status) {
        View viewLoading = activity.findViewById(R.id.view_loading);
        View viewEmpty = activity.findViewById(R.id.view_empty);
        View viewError = activity.findViewById(R.id.view_error);
        RecyclerView recyclerView = (RecyclerView) activity.findViewById(R.id.recyclerView);

        switch (status) {
            case Constants.LOADING:
                // Storing any code here makes getItemCount stop forcing the loading view once
                // ERROR, EMPTY or NORMAL has been stored.
                this.status = status;
                //loading
                viewLoading.setVisibility(View.VISIBLE);
                viewEmpty.setVisibility(View.GONE);
                viewError.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                break;
            case Constants.ERROR:
                this.status = status;
                //error
                viewError.setVisibility(View.VISIBLE);
                viewEmpty.setVisibility(View.GONE);
                viewLoading.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                break;
            case Constants.EMPTY:
                this.status = status;
                //empty
                viewEmpty.setVisibility(View.VISIBLE);
                viewLoading.setVisibility(View.GONE);
                viewError.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                break;
            case Constants.NORMAL:
                this.status = status;
                //show recyclerView
                recyclerView.setVisibility(View.VISIBLE);
                viewError.setVisibility(View.GONE);
                viewEmpty.setVisibility(View.GONE);
                viewLoading.setVisibility(View.GONE);
                break;
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.ll_homework)
        LinearLayout llHomework;
        @Bind(R.id.tv_homework_sub_title)
        TextView tvHomeworkSubTitle;
        @Bind(R.id.iv_homework_next)
        ImageView ivHomeworkNext;
        @Bind(R.id.iv_date)
        ImageView ivDate;
        @Bind(R.id.tv_homework_date)
        TextView tvHomeworkDate;
        @Bind(R.id.tv_homework_content)
        TextView tvHomeworkContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Holders are reused across rows, so every call sets all three texts and replaces the
         * click listener.
         */
        public void bind(final ResHomeworkModel.Parameter parameter) {
            tvHomeworkSubTitle.setText(parameter.getSubjectName());
            tvHomeworkContent.setText(parameter.getDescription());
            tvHomeworkDate.setText(HelperMethods.myDateFormatter(parameter.getHwdate()));

            llHomework.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //hand the list and the clicked position to the detail screen
                    EventBus.getDefault().postSticky(new HomeworkEventModel(getAdapterPosition(), listOfHomeworkParameters));
                    activity.startActivity(new Intent(context, HomeworkDetailActivity.class));
                }
            });

        }
    }
}
