/*
 * Feeds month headers and holiday rows to the expandable list. It inflates one layout per row kind
 * and fills header rows from HolidayParent and child rows from HolidaysChild. The library asks for
 * parent and child holders separately and passes the matching model object to each bind call.
 */
package com.tt.schoolmessenger.holidays;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bignerdranch.expandablerecyclerview.Adapter.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.Model.ParentObject;
import com.tt.schoolmessenger.R;
import com.tt.schoolmessenger.utils.HelperMethods;

import java.util.List;

public class HolidaysExpAdapter extends ExpandableRecyclerAdapter<CategoryParentViewHolder, SubCategoryChildViewHolder> {
    private LayoutInflater mInflater;
    Activity context;

    /**
     * itemList must hold HolidayParent items whose child lists hold HolidaysChild items, because
     * both bind methods cast without checking.
     */
    public HolidaysExpAdapter(Activity context, List<ParentObject> itemList) {
        super(context, itemList);
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public CategoryParentViewHolder onCreateParentViewHolder(ViewGroup parentViewGroup) {
        // Passing false as the last argument inflates with the parent's layout params but leaves
        // attaching the row to the RecyclerView.
        final View view = mInflater.inflate(R.layout.item_holiday_header, parentViewGroup, false);
        return new CategoryParentViewHolder(view);
    }

    @Override
    public SubCategoryChildViewHolder onCreateChildViewHolder(ViewGroup childViewGroup) {
        final View view = mInflater.inflate(R.layout.item_holiday_list_item, childViewGroup, false);
        return new SubCategoryChildViewHolder(view);
    }

    @Override
    public void onBindParentViewHolder(CategoryParentViewHolder parentViewHolder, int position, Object childObject) {
        // The object passed here is the parent model despite the parameter name, so any other
        // ParentObject type would throw ClassCastException.
        final HolidayParent holidayParent = (HolidayParent) childObject;
        parentViewHolder.tvMonthName.setText(holidayParent.getMonth());
    }

    @Override
    public void onBindChildViewHolder(SubCategoryChildViewHolder childViewHolder, int position, Object childObject) {
        final HolidaysChild holiday = (HolidaysChild) childObject;
        childViewHolder.tvReason.setText(holiday.getReason());
        // The raw date string from the model is shown only after passing through
        // HelperMethods.myDateFormatter.
        childViewHolder.tvDate.setText(HelperMethods.myDateFormatter(holiday.getDate()));
    }
}
