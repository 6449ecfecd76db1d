/*
 * Supplies the ViewPager with one HomeworkDescFragment per homework entry, each given its entry
 * under the bundle key "homework".
 */
package com.tt.schoolmessenger.homework_screen;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public class HomeworkViewPagerAdapter extends FragmentStatePagerAdapter {
	Context mContext;
	List<ResHomeworkModel.Parameter> listOfHomework;

	public HomeworkViewPagerAdapter(Context c, FragmentManager fm, List<ResHomeworkModel.Parameter> listOfHomework) {
		super(fm);
		mContext = c;
		this.listOfHomework = listOfHomework;
	}

	@Override
	public Fragment getItem(int position) {
		// A new fragment is created whenever the pager asks for one. Passing the entry through the
		// arguments bundle lets the state-saving adapter rebuild pages it has destroyed.
		HomeworkDescFragment myFragment = new HomeworkDescFragment();
		Bundle bundle = new Bundle();
		bundle.putSerializable("homework", listOfHomework.get(position));
		myFragment.setArguments(bundle);
		return myFragment;
	}

	@Override
	public int getCount() {
		// The page count follows the shared list's current size.
		return listOfHomework.size();
	}
}
