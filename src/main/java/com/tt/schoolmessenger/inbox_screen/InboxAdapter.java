/*
 * Feeds a RecyclerView with inbox messages and also switches the hosting screen among loading,
 * empty, error and list views. Each row shows the category name, the formatted send time and the
 * message text. Tapping a row posts a sticky InboxEventModel carrying the row position and the
 * whole shared list, then opens InboxDetailActivity, which reads that event. The caller owns and
 * changes the list, then reports the outcome through dataSetChanged, so that setLayoutView shows
 * one of the four views and records the status.
 */
package com.tt.schoolmessenger.inbox_screen;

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

import java.util.List;

public class InboxAdapter extends RecyclerView.Adapter<InboxAdapter.ViewHolder> {

    /**
     * Application context, used only to build the Intent for the detail screen; the activity is
     * kept separately because view lookups and startActivity go through it.
     */
    Context context;
    Activity activity;
    /**
     * Held by reference to the caller's list, so changes the caller makes appear after a notify
     * without passing a new list.
     */
    List<ResInboxModel.Parameter> listOfInboxParameter;
    /**
     * Last state applied by setLayoutView, or the constructor's value until the first call.
     */
    int status;

    public InboxAdapter(Activity activity, int status, List<ResInboxModel.Parameter> listOfInboxParameter) {
        this.activity = activity;
        this.context = activity.getApplicationContext();
        this.listOfInboxParameter = listOfInboxParameter;
        this.status = status;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_notif_ic)
        ImageView ivNotifIc;
        @Bind(R.id.ll_inbox)
        LinearLayout llInbox;
        @Bind(R.id.tv_notif_name)
        TextView tvNotifName;
        @Bind(R.id.iv_date)
        ImageView ivDate;
        @Bind(R.id.tv_date)
        TextView tvDate;
        @Bind(R.id.iv_expand)
        ImageView ivExpand;
        @Bind(R.id.tv_content)
        TextView tvContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Runs on every rebind, so the click listener is replaced each time; it reads the position
         * at click time through getAdapterPosition instead of capturing the bound position, which
         * keeps it right after items move.
         */
        public void bind(ResInboxModel.Parameter inbox) {
            tvNotifName.setText(inbox.getInboxCategoryName());
            tvDate.setText(HelperMethods.myDateTimeFormatter(inbox.getSentAt()));
            tvContent.setText(inbox.getMessage());

            llInbox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Posted as sticky before the activity starts so the detail screen can still
                    // fetch it with getStickyEvent in its onCreate, after this handler has
                    // returned.
                    EventBus.getDefault().postSticky(new InboxEventModel(getAdapterPosition(), listOfInboxParameter));
                    activity.startActivity(new Intent(context, InboxDetailActivity.class));
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inbox, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(listOfInboxParameter.get(position));
    }

    @Override
    public int getItemCount() {
        // Shows the loading view as a side effect of RecyclerView asking for the count; for
        // example, an adapter built with LOADING and an empty list switches to the loading view on
        // its first layout pass, while a non-empty list leaves the views untouched.
        if (listOfInboxParameter.size() == 0 && status == Constants.LOADING) {
            setLayoutView(status);
        }
        return listOfInboxParameter.size();
    }

    /**
     * Refreshes all rows and forces the list view visible whether or not the list holds any items.
     */
    public void dataSetChanged() {
        notifyDataSetChanged();
        setLayoutView(Constants.NORMAL);
    }

    // ERROR: request failed, EMPTY: no items, NORMAL: show list
    public void dataSetChanged(int status) {
        // Only NORMAL refreshes rows; ERROR and EMPTY just swap views, and LOADING or any other
        // value is ignored here.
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
            default:
                break;
        }
    }

    /**
     * Looks the four views up in the activity on every call, so the activity's layout must contain
     * view_loading, view_empty, view_error and recyclerView. Each known status makes one of them
     * visible and hides the other three, while an unknown status changes neither the views nor the
     * stored status.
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
            default:
                break;
        }
    }
}
