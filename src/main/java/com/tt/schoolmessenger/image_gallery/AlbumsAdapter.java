/*
 * Binds album entries to a RecyclerView, loading each cover with Glide and showing its title; the
 * list is the caller's own, not a copy.
 */
package com.tt.schoolmessenger.image_gallery;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tt.schoolmessenger.R;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * Album cells, cover and title. A tap hands the album to PhotosList as a sticky event.
 */
public class AlbumsAdapter extends RecyclerView.Adapter<AlbumsAdapter.ViewHolder> {

    Activity activity;
    List<AlbumsRes.Parameter> albums;

    public AlbumsAdapter(Activity activity, List<AlbumsRes.Parameter> albums) {
        this.activity = activity;
        this.albums = albums;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_album, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final AlbumsRes.Parameter album = albums.get(position);
        holder.tvTitle.setText(album.getTitle());
        // The placeholder shows while the cover loads and the error drawable if the load fails;
        // Glide drops the earlier request when a recycled cell is bound again.
        Glide.with(activity).load(album.getImageUrl())
                .placeholder(R.drawable.ic_image_gallery)
                .error(R.drawable.material_flat)
                .into(holder.ivCover);
        // A recycled cell gets a fresh listener on each bind, and album is final, so the listener
        // keeps the entry of this bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sticky post comes before startActivity: postSticky keeps the album in
                // EventBus after delivery, so PhotosList, created after this call, still receives
                // it when it registers.
                EventBus.getDefault().postSticky(album);
                activity.startActivity(new Intent(activity, PhotosList.class));
            }
        });
    }

    @Override
    public int getItemCount() {
        return albums.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivCover;
        TextView tvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            ivCover = (ImageView) itemView.findViewById(R.id.iv_album);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_album_title);
        }
    }
}
