/*
 * Shows photos full-screen in a swipeable pager. The photo list arrives in the intent extra
 * "photos", and the pager opens at the index saved in shared preferences under "selectedImage",
 * which defaults to 0.
 */
package com.tt.schoolmessenger.image_gallery;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tt.schoolmessenger.R;
import com.tt.schoolmessenger.global.BaseActivity;
import com.tt.schoolmessenger.utils.HelperMethods;

import java.util.ArrayList;

public class DetailedImages extends BaseActivity {

	@Bind(R.id.pager)
	ViewPager pager;
	ArrayList<PhotosRes.Parameter> photos;
	int position;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.detailed_image);
		ButterKnife.bind(this);

		// Read from preferences rather than the intent, so it is whatever index was last saved.
		position = HelperMethods.getSharedPrefs(DetailedImages.this, "selectedImage", 0);
		photos = (ArrayList<PhotosRes.Parameter>) getIntent().getSerializableExtra("photos");

		// Without the extra, the pager gets no adapter and stays empty.
		if (photos != null) {
			pager.setAdapter(new ImagePagerAdapter(DetailedImages.this, photos));
			// Set after the adapter is attached, so the pager has pages to move to.
			pager.setCurrentItem(position);
		}
	}
}
