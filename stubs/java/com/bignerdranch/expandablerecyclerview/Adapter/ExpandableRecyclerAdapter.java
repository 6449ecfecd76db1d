// Stand-in for ExpandableRecyclerView 1.x, which is not served: see the class comment.
package com.bignerdranch.expandablerecyclerview.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.bignerdranch.expandablerecyclerview.Model.ParentObject;
import com.bignerdranch.expandablerecyclerview.ViewHolder.ChildViewHolder;
import com.bignerdranch.expandablerecyclerview.ViewHolder.ParentViewHolder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for ExpandableRecyclerView 1.x (only 2.x and later are served): only what the app
 * calls. It lists the parents; a tap on a parent row (or on its arrow view alone) shows or hides
 * that parent's children, and the arrow view turns to match.
 */
public abstract class ExpandableRecyclerAdapter<PVH extends ParentViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_PARENT = 0;
    private static final int TYPE_CHILD = 1;
    private static final long DEFAULT_ROTATE_DURATION_MS = 200;

    protected Context mContext;
    /** What is shown, in order: every parent, each followed by its children while it is expanded. */
    private final List<Object> mItems = new ArrayList<>();
    private final Set<ParentObject> mExpanded = new HashSet<>();
    private int mArrowViewId;
    private long mRotateDuration;
    private boolean mParentAndIconClickable;

    public ExpandableRecyclerAdapter(Context context, List<ParentObject> parentItemList) {
        mContext = context;
        mItems.addAll(parentItemList);
    }

    public abstract PVH onCreateParentViewHolder(ViewGroup parentViewGroup);

    public abstract CVH onCreateChildViewHolder(ViewGroup childViewGroup);

    public abstract void onBindParentViewHolder(PVH parentViewHolder, int position, Object parentObject);

    public abstract void onBindChildViewHolder(CVH childViewHolder, int position, Object childObject);

    /** The view in a parent row that turns when the row expands, and takes taps. */
    public void setCustomParentAnimationViewId(int viewId) {
        mArrowViewId = viewId;
    }

    public void setParentClickableViewAnimationDefaultDuration() {
        mRotateDuration = DEFAULT_ROTATE_DURATION_MS;
    }

    /** True: the whole parent row expands and collapses; false: only its arrow view does. */
    public void setParentAndIconExpandOnClick(boolean clickable) {
        mParentAndIconClickable = clickable;
    }

    @Override
    public int getItemViewType(int position) {
        return mItems.get(position) instanceof ParentObject ? TYPE_PARENT : TYPE_CHILD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == TYPE_PARENT ? onCreateParentViewHolder(parent) : onCreateChildViewHolder(parent);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        Object item = mItems.get(position);
        if (!(item instanceof ParentObject)) {
            onBindChildViewHolder((CVH) holder, position, item);
            return;
        }
        onBindParentViewHolder((PVH) holder, position, item);
        final View arrow = mArrowViewId != 0 ? holder.itemView.findViewById(mArrowViewId) : null;
        if (arrow != null)
            arrow.setRotation(mExpanded.contains(item) ? 180 : 0);
        View.OnClickListener toggle = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggle(holder.getAdapterPosition(), arrow);
            }
        };
        holder.itemView.setOnClickListener(mParentAndIconClickable || arrow == null ? toggle : null);
        if (arrow != null)
            arrow.setOnClickListener(toggle);
    }

    private void toggle(int position, View arrow) {
        if (position == RecyclerView.NO_POSITION)
            return;
        ParentObject parent = (ParentObject) mItems.get(position);
        List<Object> children = parent.getChildObjectList() != null ? parent.getChildObjectList() : new ArrayList<>();
        if (mExpanded.remove(parent)) {
            mItems.subList(position + 1, position + 1 + children.size()).clear();
            notifyItemRangeRemoved(position + 1, children.size());
        } else {
            mExpanded.add(parent);
            mItems.addAll(position + 1, children);
            notifyItemRangeInserted(position + 1, children.size());
        }
        if (arrow != null)
            arrow.animate().rotation(mExpanded.contains(parent) ? 180 : 0).setDuration(mRotateDuration);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }
}
