package com.tt.schoolmessenger.notice_screen;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tt.schoolmessenger.R;

/**
 * One notice's page of the detail pager: its description, rendered from HTML as the list shows it.
 */
public class NoticeDescFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_desc, container, false);
        ResNoticeModel.Parameter notice = (ResNoticeModel.Parameter) getArguments().getSerializable("notice_board");
        if (notice != null)
            ((TextView) view.findViewById(R.id.tv_desc)).setText(Html.fromHtml(notice.getDescription()));
        return view;
    }
}
