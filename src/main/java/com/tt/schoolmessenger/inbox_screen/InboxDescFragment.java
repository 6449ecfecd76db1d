/*
 * Shows one inbox message's text, read from the Serializable Parameter in the fragment's
 * arguments.
 */
package com.tt.schoolmessenger.inbox_screen;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tt.schoolmessenger.R;
import com.tt.schoolmessenger.global.Constants;

/**
 * One message's page of the detail pager: its text. InboxViewPagerAdapter hands it under "homework" (Constants.KEY_INBOX).
 */
public class InboxDescFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_desc, container, false);
        // Arguments must be set when the fragment is created, or getArguments() is null and this
        // throws; a missing entry only leaves the text empty.
        ResInboxModel.Parameter inbox = (ResInboxModel.Parameter) getArguments().getSerializable(Constants.KEY_INBOX);
        if (inbox != null)
            ((TextView) view.findViewById(R.id.tv_desc)).setText(inbox.getMessage());
        return view;
    }
}
