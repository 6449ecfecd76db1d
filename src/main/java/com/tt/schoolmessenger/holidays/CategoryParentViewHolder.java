/*
 * Holds the month label view for one collapsible month header row in the expandable holiday list.
 */
package com.tt.schoolmessenger.holidays;

import android.view.View;
import android.widget.TextView;

import com.bignerdranch.expandablerecyclerview.ViewHolder.ParentViewHolder;
import com.tt.schoolmessenger.R;

public class CategoryParentViewHolder extends ParentViewHolder {
    public TextView tvMonthName;

    public CategoryParentViewHolder(View itemView) {
        super(itemView);

        // Resolves the label once here, so each bind only sets text without looking it up again.
        tvMonthName = (TextView) itemView.findViewById(R.id.tvMonthName);
    }
}
