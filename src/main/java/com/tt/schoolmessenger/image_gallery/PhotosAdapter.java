/*
 * Binds an album's photos to a grid of thumbnails loaded with Glide. A tap records the chosen
 * index in shared preferences and starts DetailedImages with a copy of the whole list, so both
 * travel to the next screen.
 */
package com.tt.schoolmessenger.image_gallery;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.tt.schoolmessenger.R;
import com.tt.schoolmessenger.global.Constants;
import com.tt.schoolmessenger.utils.HelperMethods;

import java.util.ArrayList;
import java.util.List;

/**
 * Photo cells of an album. A tap stores the photo's position and opens the full-size pager there.
 */
public class PhotosAdapter extends RecyclerView.Adapter<PhotosAdapter.ViewHolder> {

    Activity activity;
    List<PhotosRes.Parameter> photos;

    public PhotosAdapter(Activity activity, List<PhotosRes.Parameter> photos) {
        this.activity = activity;
        this.photos = photos;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photo, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The thumbnail shows the placeholder while loading and the error drawable if the load
        // fails.
        Glide.with(activity).load(photos.get(position).getImageUrl())
                .placeholder(R.drawable.ic_image_gallery)
                .error(R.drawable.material_flat)
                .into(holder.ivPhoto);
        holder.ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getAdapterPosition is read at tap time, not the bound position, since rows can
                // move after binding; it is -1 (RecyclerView.NO_POSITION) once the row has left
                // the adapter.
                HelperMethods.setSharedPrefs(activity, Constants.SP_SEL_IMAGE, holder.getAdapterPosition());
                // The list is copied into an ArrayList because putExtra needs a Serializable type,
                // and each PhotosRes.Parameter is Serializable; the started screen gets its own
                // copy.
                activity.startActivity(new Intent(activity, DetailedImages.class)
                        .putExtra("photos", new ArrayList<>(photos)));
            }
        });
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPhoto;

        public ViewHolder(View itemView) {
            super(itemView);
            ivPhoto = (ImageView) itemView.findViewById(R.id.iv_photo);
        }
    }
}
