// Stand-in for ExpandableRecyclerView 1.x, which is not served: see the class comment.
package com.bignerdranch.expandablerecyclerview.ViewHolder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Stand-in for ExpandableRecyclerView 1.x (only 2.x and later are served): the holder of a parent
 * row.
 */
public class ParentViewHolder extends RecyclerView.ViewHolder {

    public ParentViewHolder(View itemView) {
        super(itemView);
    }
}
