/*
 * Supplies the knowledge bank cards to the list and also switches the screen between its loading,
 * empty, error and list views. It reads the activity's own item list by reference. The activity
 * appends items and then calls a dataSetChanged method, which refreshes the rows where needed and
 * calls setLayoutView. setLayoutView makes one of the four views visible, hides the other three
 * and records the new status. Each card shows a date, title, HTML description and image, and a tap
 * posts the list and the card's position as a sticky event before opening the detail screen.
 */
package com.tt.schoolmessenger.knowledge_bank_screen;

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
import com.tt.schoolmessenger.global.Constants;
import com.tt.schoolmessenger.utils.HelperMethods;

import de.greenrobot.event.EventBus;

import java.util.List;

// Status codes (Constants): LOADING, ERROR = failed, EMPTY = no items, NORMAL = successful
public class KnowledgeBankAdapter extends RecyclerView.Adapter<KnowledgeBankAdapter.ViewHolder> {
    Activity activity;
    /**
     * Application context, used for image loading and the detail intent; view lookups and
     * startActivity go through activity instead.
     */
    Context context;
    List<ResKnowledgeBankModel.Parameter> listOfKnowledgeBankParameters;
    /**
     * Current screen state. It is changed only in setLayoutView and read by getItemCount to decide
     * whether to show the loading view again.
     */
    int status;

    public KnowledgeBankAdapter(Activity activity, int status,
                                List<ResKnowledgeBankModel.Parameter> listOfKnowledgeBankParameters) {
        this.activity = activity;
        this.context = activity.getApplicationContext();
        // The reference is stored as given, not copied, so the activity's appends change this
        // list's size, which is the item count.
        this.listOfKnowledgeBankParameters = listOfKnowledgeBankParameters;
        this.status = status;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_knowledge_bank, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Positions run from 0 to size minus one, because getItemCount returns the list size.
        holder.bind(listOfKnowledgeBankParameters.get(position));
    }

    @Override
    public int getItemCount() {
        // While nothing is loaded and the state is still LOADING, each count query shows the loading
        // view again. This stops once any other status is set.
        if (listOfKnowledgeBankParameters.size() == 0 && status == Constants.LOADING)
            setLayoutView(status);
        return listOfKnowledgeBankParameters.size();
    }

    /**
     * Used for follow-up pages. It always ends in the list state NORMAL.
     */
    public void dataSetChanged() {
        //update with new items and set layout view
        notifyDataSetChanged();
        setLayoutView(Constants.NORMAL);
    }

    /**
     * A status value not named in the cases leaves the screen as it is.
     */
    public void dataSetChanged(int status) {
        switch (status) {
            case Constants.ERROR:
                //update adapter for failure
                setLayoutView(Constants.ERROR);
                break;
            // LOADING changes nothing here. The loading view is shown only from getItemCount.
            case Constants.LOADING:
                break;
            case Constants.EMPTY:
                //update adapter for no items
                setLayoutView(Constants.EMPTY);
                break;
            case Constants.NORMAL:
                //update adapter items and set layout view
                notifyDataSetChanged();
                setLayoutView(Constants.NORMAL);
                break;
        }
    }

    /**
     * Looks the four views up in the activity on every call instead of keeping references. All
     * four ids must be in the activity's current layout, because the results are used without a
     * null check.
     */
    private void setLayoutView(int status) {
        final View viewLoading = activity.findViewById(R.id.view_loading);
        final View viewEmpty = activity.findViewById(R.id.view_empty);
        final View viewError = activity.findViewById(R.id.view_error);
        RecyclerView recyclerView = (RecyclerView) activity.findViewById(R.id.recyclerView);

        switch (status) {

            case Constants.ERROR:
                // The status is stored only for the four known values. After ERROR, EMPTY or
                // NORMAL, getItemCount stops showing the loading view again.
                this.status = status;
                viewError.setVisibility(View.VISIBLE);
                viewEmpty.setVisibility(View.GONE);
                viewLoading.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                break;
            case Constants.LOADING:
                this.status = status;
                viewLoading.setVisibility(View.VISIBLE);
                viewEmpty.setVisibility(View.GONE);
                viewError.setVisibility(View.GONE);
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
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_date)
        ImageView ivDate;
        @Bind(R.id.tv_date)
        TextView tvDate;
        @Bind(R.id.iv_next)
        ImageView ivNext;
        @Bind(R.id.tv_kbank_title)
        TextView tvKbankTitle;
        @Bind(R.id.iv_kbank_img)
        ImageView ivKbankImg;
        @Bind(R.id.tv_kbank_content)
        TextView tvKbankContent;
        @Bind(R.id.card_view)
        CardView cardView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final ResKnowledgeBankModel.Parameter parameter) {

            // Every field is set on each bind, so a recycled holder shows only the item at its new
            // position.
            tvDate.setText(HelperMethods.myDateTimeFormatter(parameter.getAddedAt()));
            tvKbankTitle.setText(parameter.getTitle());
            tvKbankContent.setText(Html.fromHtml(parameter.getDescription()));
            // Glide shows the bank icon while the image loads and the fallback drawable if loading
            // fails.
            Glide.with(context)
                    .load(parameter.getImageUrl())
                    .placeholder(R.drawable.ic_k_bank)
                    .error(R.drawable.material_flat)
                    .into(ivKbankImg);
            // A new listener is set on each bind, replacing the one left from the holder's
            // previous item.
            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read at tap time, so it matches the card's current
                    // place in the list. The event is sticky, so a subscriber that registers
                    // later, such as the screen started next, still receives it.
                    EventBus.getDefault().postSticky(new KnowledgeBankEventModel(getAdapterPosition(),
                                                                                 listOfKnowledgeBankParameters));
                    activity.startActivity(new Intent(context, KnowledgeBankDetailActivity.class));
                }
            });
        }
    }
}
