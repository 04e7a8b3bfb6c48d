/*
 * Fills a RecyclerView with chat contacts. Each row is inflated from item_chat_contact and bound
 * by position to one FirebaseListDataObject of the list handed to the constructor, so rebound rows
 * show that list's current contents.
 */
package com.caldalia.school.caldalia.chat;

import Utils.Urls;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.school.caldalia.R;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * The chat contacts the user may pick, one row each with the contact's photo and name. Taps are
 * handled by the screen's RecyclerItemClickListener.
 */
public class AdminDataAdapterinParent extends RecyclerView.Adapter<AdminDataAdapterinParent.ViewHolder> {

    private final ArrayList<FirebaseListDataObject> arrayList;

    public AdminDataAdapterinParent(Context context, ArrayList<FirebaseListDataObject> arrayList) {
        this.arrayList = arrayList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_contact, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FirebaseListDataObject contact = arrayList.get(position);
        holder.txtcontactname.setText(contact.getF_name());
        String photo = contact.getF_photo();
        // A photo counts as missing when null, empty or the literal text "null". Then the
        // placeholder is set directly, which also replaces an image left in a recycled row;
        // otherwise the URL is ImageUrl plus the photo value unchanged, with no_media on failure.
        if (photo != null && !photo.isEmpty() && !photo.equals("null")) {
            Picasso.get().load(Urls.ImageUrl + photo).error(R.drawable.no_media).into(holder.imgcontact);
        } else {
            holder.imgcontact.setImageResource(R.drawable.no_media);
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Keeps the row's two views, found once, so binding does not search the row each time.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView imgcontact;
        TextView txtcontactname;

        ViewHolder(View itemView) {
            super(itemView);
            imgcontact = itemView.findViewById(R.id.imgcontact);
            txtcontactname = itemView.findViewById(R.id.txtcontactname);
        }
    }
}
