/*
 * Holds the date and reason views for one holiday row shown under a month header.
 */
package com.tt.schoolmessenger.holidays;

import android.view.View;
import android.widget.TextView;

import com.bignerdranch.expandablerecyclerview.ViewHolder.ChildViewHolder;
import com.tt.schoolmessenger.R;

public class SubCategoryChildViewHolder extends ChildViewHolder{

    public TextView tvDate,tvReason;

    public SubCategoryChildViewHolder(View itemView) {
        super(itemView);

        // Both views are resolved once per inflated row, so rebinding a recycled holder only sets
        // the text.
        tvDate = (TextView) itemView.findViewById(R.id.tvDate);
        tvReason = (TextView) itemView.findViewById(R.id.tvReason);
    }
}
