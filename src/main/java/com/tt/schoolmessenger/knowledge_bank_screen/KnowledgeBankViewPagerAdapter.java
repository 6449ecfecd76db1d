/*
 * Supplies pager pages for a list of knowledge bank items, one KnowledgeBankDescFragment per item,
 * with the page count equal to the list size.
 */
package com.tt.schoolmessenger.knowledge_bank_screen;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public class KnowledgeBankViewPagerAdapter extends FragmentStatePagerAdapter {

    Context mContext;
    List<ResKnowledgeBankModel.Parameter> listOfKnowledgeBankParameters;

    public KnowledgeBankViewPagerAdapter(Context context, FragmentManager fm, List<ResKnowledgeBankModel.Parameter> listOfKnowledgeBankParameters) {
        super(fm);
        mContext = context;
        this.listOfKnowledgeBankParameters = listOfKnowledgeBankParameters;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new KnowledgeBankDescFragment();
        Bundle args = new Bundle();
        // Each call builds a fresh fragment that holds its item as a Serializable argument under
        // knowledge_bank; the state adapter may call this again for a page whose fragment it
        // removed.
        args.putSerializable("knowledge_bank", listOfKnowledgeBankParameters.get(position));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return listOfKnowledgeBankParameters.size();
    }
}
