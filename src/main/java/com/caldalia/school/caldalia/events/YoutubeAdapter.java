/*
 * Shows a list of YoutubeVideos in a RecyclerView, one item_youtubevideo row each, and opens a
 * tapped video through a vnd.youtube: link. The adapter keeps the list it was given and reads it
 * on every bind, so changes to that list appear once the RecyclerView is notified.
 */
package com.caldalia.school.caldalia.events;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.school.caldalia.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * The school channel's videos: thumbnail, title and description. Tapping a video (a result with a
 * video id) opens it in the video app.
 */
public class YoutubeAdapter extends RecyclerView.Adapter<YoutubeAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList<YoutubeVideos> videos;

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgThumb;
        TextView txtTitle, txtDescription;

        ViewHolder(View view) {
            super(view);
            imgThumb = (ImageView) view.findViewById(R.id.imgVideoThumb);
            txtTitle = (TextView) view.findViewById(R.id.txtVideoTitle);
            txtDescription = (TextView) view.findViewById(R.id.txtVideoDescription);
        }
    }

    public YoutubeAdapter(Context context, ArrayList<YoutubeVideos> videos) {
        this.context = context;
        this.videos = videos;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout parameters but not attached, since the
        // RecyclerView adds the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_youtubevideo, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final YoutubeVideos video = videos.get(position);
        holder.txtTitle.setText(video.getTitle());
        holder.txtDescription.setText(video.getDescription());
        // A thumbnail that fails to load is replaced by the no_media drawable.
        Picasso.get().load(video.getThumbnailUrl()).error(R.drawable.no_media).into(holder.imgThumb);
        // Set on every bind because holders are reused; the listener holds the video of this
        // position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Results with an empty id, such as channels and playlists, do nothing when
                // tapped.
                if (!video.getVideoId().equals("")) {
                    try {
                        // Needs an app that handles the vnd.youtube: scheme; if none is installed,
                        // the exception is caught below.
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + video.getVideoId())));
                    } catch (ActivityNotFoundException e) {
                        // No app on this device can open the video link.
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }
}
