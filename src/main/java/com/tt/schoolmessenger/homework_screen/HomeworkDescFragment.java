/*
 * Shows one homework's description, taken from the Serializable Parameter stored in the fragment's
 * arguments under "homework".
 */
package com.tt.schoolmessenger.homework_screen;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tt.schoolmessenger.R;

/**
 * One homework's page of the detail pager: its description.
 */
public class HomeworkDescFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_desc, container, false);
        // Arguments must have been set when the fragment was made, or getArguments() is null and
        // this throws; a missing "homework" entry only leaves the text empty.
        ResHomeworkModel.Parameter homework = (ResHomeworkModel.Parameter) getArguments().getSerializable("homework");
        if (homework != null)
            ((TextView) view.findViewById(R.id.tv_desc)).setText(homework.getDescription());
        return view;
    }
}
