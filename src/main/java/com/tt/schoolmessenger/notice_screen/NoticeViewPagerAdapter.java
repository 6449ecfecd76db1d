/*
 * Supplies the detail screen's ViewPager with one NoticeDescFragment per notice. The page count
 * follows the size of the list it shares with the activity.
 */
package com.tt.schoolmessenger.notice_screen;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public class NoticeViewPagerAdapter
        extends FragmentStatePagerAdapter {

    Context mContext;
    List<ResNoticeModel.Parameter> listOfNotice;

    public NoticeViewPagerAdapter(Context context, FragmentManager fm, List<ResNoticeModel.Parameter> parameters) {
        super(fm);
        this.mContext = context;
        this.listOfNotice = parameters;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new NoticeDescFragment();
        Bundle args = new Bundle();
        // putSerializable requires Parameter to be Serializable. The fragment reads its notice
        // back under the key notice_board, so both sides must use that same key.
        args.putSerializable("notice_board", listOfNotice.get(position));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return listOfNotice.size();
    }
}
