/*
 * Binds the food menu to a RecyclerView: each row inflates item_food and shows one entry's day and
 * menu text. The adapter keeps the caller's list itself rather than a copy, so the list must not
 * be null and the adapter must be notified after the list changes.
 */
package com.tt.schoolmessenger.food_menu;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tt.schoolmessenger.R;

import java.util.List;

/**
 * One row a day of the food menu: the day and what is served.
 */
public class FoodAdapter extends RecyclerView.Adapter<FoodAdapter.ViewHolder> {

    Activity activity;
    List<FoodMenuResponse.Parameter> menu;

    public FoodAdapter(Activity activity, List<FoodMenuResponse.Parameter> menu) {
        this.activity = activity;
        this.menu = menu;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so that the row's layout params apply.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_food, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FoodMenuResponse.Parameter day = menu.get(position);
        holder.tvDay.setText(day.getDay());
        holder.tvMenu.setText(day.getMenu());
    }

    @Override
    public int getItemCount() {
        return menu.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvDay, tvMenu;

        public ViewHolder(View itemView) {
            super(itemView);
            tvDay = (TextView) itemView.findViewById(R.id.tv_day);
            tvMenu = (TextView) itemView.findViewById(R.id.tv_menu);
        }
    }
}
