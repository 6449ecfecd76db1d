/*
 * Supplies one NewsDescFragment per news item to the ViewPager, and the page count equals the size
 * of the list it wraps.
 */
package com.tt.schoolmessenger.news_screen;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public class NewsViewPagerAdapter extends FragmentStatePagerAdapter{
    List<ResNewsModel.Parameter> listOfNewsParameters;
    Context mContext;

    public NewsViewPagerAdapter(Context c, FragmentManager fm, List<ResNewsModel.Parameter> listOfNewsParameters) {
        super(fm);
        this.mContext = c;
        this.listOfNewsParameters = listOfNewsParameters;
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is made on each call, and its item goes under the "news_desc" argument
        // key, so the fragment can read it from its arguments.
        Fragment fragment = new NewsDescFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable("news_desc", listOfNewsParameters.get(position));

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return listOfNewsParameters.size();
    }
}
