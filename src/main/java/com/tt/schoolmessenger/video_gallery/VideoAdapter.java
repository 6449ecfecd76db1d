/*
 * Shows video entries in a RecyclerView, one row per entry holding its title. A tap on a row
 * starts an ACTION_VIEW intent for the entry's link from the held activity, and the system picks
 * the app that opens it. The list is held by reference, so its size and contents at bind time
 * decide the rows.
 */
package com.tt.schoolmessenger.video_gallery;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tt.schoolmessenger.R;

import java.util.List;

/**
 * One row a video with its title; a tap opens the video's link in the app that plays it.
 */
public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {

    Activity activity;
    List<ResVideoGallery.Parameter> videos;

    public VideoAdapter(Activity activity, List<ResVideoGallery.Parameter> videos) {
        this.activity = activity;
        this.videos = videos;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The listener below captures this position's entry, so when a recycled holder is bound to
        // another position, the new listener replaces the old one and opens the new entry's link.
        final ResVideoGallery.Parameter video = videos.get(position);
        holder.tvTitle.setText(video.getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uri.parse does not validate the string; a link that no app can view makes
                // startActivity throw.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(video.getVideoUrl())));
            }
        });
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_video_title);
        }
    }
}
