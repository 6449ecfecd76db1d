/*
 * Supplies one InboxDescFragment per inbox message to the detail pager, passing the message in its
 * arguments under the key homework. As a state-saving pager adapter, it may destroy off-screen
 * fragments and later recreate them through getItem.
 */
package com.tt.schoolmessenger.inbox_screen;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public class InboxViewPagerAdapter extends FragmentStatePagerAdapter {

    Context mContext;
    List<ResInboxModel.Parameter> listOfInbox;

    public InboxViewPagerAdapter(Context c, FragmentManager fm, List<ResInboxModel.Parameter> listOfInbox) {
        super(fm);
        this.mContext = c;
        this.listOfInbox = listOfInbox;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new InboxDescFragment();
        Bundle args = new Bundle();
        // putSerializable requires ResInboxModel.Parameter to be Serializable, and the fragment
        // must read this same key.
        args.putSerializable("homework", listOfInbox.get(position));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return listOfInbox.size();
    }

}
