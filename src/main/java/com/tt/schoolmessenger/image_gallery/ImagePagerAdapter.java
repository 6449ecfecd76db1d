/*
 * Feeds a ViewPager one ImageView a page, loading each photo's URL with Glide.
 */
package com.tt.schoolmessenger.image_gallery;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.tt.schoolmessenger.R;

import java.util.ArrayList;

/**
 * One full-size photo a page.
 */
public class ImagePagerAdapter extends PagerAdapter {

    Activity activity;
    ArrayList<PhotosRes.Parameter> photos;

    public ImagePagerAdapter(Activity activity, ArrayList<PhotosRes.Parameter> photos) {
        this.activity = activity;
        this.photos = photos;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The root of item_image_page must be an ImageView, or this cast fails; attachToRoot is
        // false because the view is added to the container below.
        ImageView imageView = (ImageView) LayoutInflater.from(activity).inflate(R.layout.item_image_page, container, false);
        Glide.with(activity).load(photos.get(position).getImageUrl())
                .placeholder(R.drawable.ic_image_gallery)
                .error(R.drawable.material_flat)
                .into(imageView);
        container.addView(imageView);
        // The view itself is the page's key, which is why isViewFromObject compares by identity
        // and destroyItem casts the key back to a View to remove it.
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // The page count follows the list given at construction; any change to that list needs
        // notifyDataSetChanged.
        return photos.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
