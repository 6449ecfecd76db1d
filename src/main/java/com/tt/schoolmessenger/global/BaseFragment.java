/*
 * Fragment helpers that set the toolbar title on the host activity, which must be a BaseActivity,
 * and start activities from that host.
 */
package com.tt.schoolmessenger.global;

import android.content.Intent;
import android.support.v4.app.Fragment;

public abstract class BaseFragment extends Fragment {

    public void setToolBarTitle(String title) {
        ((BaseActivity) getActivity()).setToolbarTitle(title);
    }

    public void openActivity(Class activity) {
        startActivity(new Intent(getActivity(), activity));
    }
}
