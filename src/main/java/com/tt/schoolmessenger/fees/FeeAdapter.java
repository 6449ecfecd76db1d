/*
 * Shows fee entries in a RecyclerView, one row per entry. The adapter keeps the caller's list by
 * reference, so the activity can append to that list and call notifyDataSetChanged without handing
 * over a new list. Each row view is inflated here and its views are bound by ButterKnife in the
 * holder. bind then copies one entry's amount, dates, description and fine into them.
 */
package com.tt.schoolmessenger.fees;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tt.schoolmessenger.R;
import com.tt.schoolmessenger.utils.HelperMethods;

import java.util.List;

public class FeeAdapter extends RecyclerView.Adapter<FeeAdapter.ViewHolder> {

    List<FeesResponse.Parameter> fees;
    Context context;
    Activity activity;

    public FeeAdapter(Activity activity, List<FeesResponse.Parameter> fees) {

        this.context = activity.getApplicationContext();
        this.activity = activity;
        this.fees = fees;
    }

    @Override
    public FeeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing the parent with attachToRoot false gives the row its layout params while leaving
        // RecyclerView to attach it.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fees, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(fees.get(position));
    }

    @Override
    public int getItemCount() {
        return fees.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {


        @Bind(R.id.tv_from_date)
        TextView tvFromDate;
        @Bind(R.id.tvToDate)
        TextView tvToDate;
        @Bind(R.id.tv_notice_title)
        TextView tvTitle;
        @Bind(R.id.tvFine)
        TextView tvFine;
        @Bind(R.id.tv_amount)
        TextView tvAmount;

        public ViewHolder(View itemView) {
            super(itemView);
            // This fills the five annotated fields through the generated binder, so it must run
            // before bind uses them.
            ButterKnife.bind(this, itemView);
        }

        public void bind(FeesResponse.Parameter fee) {

            // The amount is prefixed with the Indian rupee sign and grouped by
            // HelperMethods.IndianNumberFormat.
            tvAmount.setText("\u20B9 " + HelperMethods.IndianNumberFormat(fee.getAmount()));

            tvFromDate.setText(HelperMethods.myDateFormatter(fee.getFrom_date()));
            tvToDate.setText(HelperMethods.myDateFormatter(fee.getTo_date()));
            tvTitle.setText(fee.getDescription());
            tvFine.setText("Fine: " + fee.getFine());

        }

    }
}
