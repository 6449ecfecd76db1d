/*
 * Shows one news item's image and HTML description. onCreateView inflates and binds the layout.
 * onActivityCreated runs after the views exist; it reads the item from the "news_desc" argument
 * and fills them. onDestroyView releases the bindings.
 */
package com.tt.schoolmessenger.news_screen;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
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

public class NewsDescFragment extends Fragment {

    @Bind(R.id.iv_news_img)
    ImageView ivNewsImg;
    @Bind(R.id.tv_news_content)
    TextView tvNewsContent;

    ResNewsModel.Parameter news;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_news_desc, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The fragment must be created with an arguments bundle. If the key is absent, news is
        // null and the views are left unfilled.
        news = (ResNewsModel.Parameter) getArguments().getSerializable("news_desc");

        if (news != null) {
            Glide.with(getActivity()).load(news.getImageUrl()).placeholder(R.drawable.material_flat).into(ivNewsImg);
            tvNewsContent.setText(Html.fromHtml(news.getDescription()));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super so the view references are dropped once the view is torn down.
        ButterKnife.unbind(this);
    }
}
