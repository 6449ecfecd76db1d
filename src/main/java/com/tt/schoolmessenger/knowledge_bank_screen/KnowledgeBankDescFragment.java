/*
 * Fills the news-style page layout from the Serializable Parameter stored under "knowledge_bank"
 * in the fragment's arguments: Glide loads the picture and the description is rendered from HTML.
 */
package com.tt.schoolmessenger.knowledge_bank_screen;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tt.schoolmessenger.R;

/**
 * One knowledge bank item's page of the detail pager: its picture and its description, as a news
 * page shows them.
 */
public class KnowledgeBankDescFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_news_desc, container, false);
        // Arguments must have been set at creation, or getArguments() is null and this throws; a
        // missing item leaves the layout unfilled.
        ResKnowledgeBankModel.Parameter item = (ResKnowledgeBankModel.Parameter) getArguments().getSerializable("knowledge_bank");
        if (item != null) {
            // Glide.with(this) ties the load to the fragment's lifecycle, so it stops when the
            // fragment does.
            Glide.with(this).load(item.getImageUrl()).placeholder(R.drawable.material_flat).into((ImageView) view.findViewById(R.id.iv_news_img));
            ((TextView) view.findViewById(R.id.tv_news_content)).setText(Html.fromHtml(item.getDescription()));
        }
        return view;
    }
}
