/*
 * Shows a list of HostelsInformation beds in a RecyclerView, one tile per entry built from
 * layout_roomwisebeds. Each bind reads the entry at its position, picks a free or booked bed
 * drawable from StudentID, mirrors every second tile and loads the occupant photo with Picasso.
 */
package com.caldalia.school.caldalia.hostel;

import Utils.Urls;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.school.caldalia.R;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class Roomwisebedsadapter extends RecyclerView.Adapter<Roomwisebedsadapter.ViewHolder>{
    Context mcontext;
     /**
      * Keeps the caller's list reference itself, so later changes to that list show only after the
      * adapter is notified.
      */
     ArrayList<HostelsInformation> Roombeds;
    public Roomwisebedsadapter(Context c, ArrayList<HostelsInformation> Roombeds)
    {
        mcontext=c;
        this.Roombeds=Roombeds;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_roomwisebeds,parent,false);
        return   new Roomwisebedsadapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        HostelsInformation beds = Roombeds.get(position);

        holder.txtbedname.setText(""+beds.getBedPosition());

        // Throws NullPointerException if StudentID is null. A value of "0" (no occupant) shows
        // the availablebed drawable and hides the photo; any other value shows bookedbed and the
        // photo.
        if(beds.getStudentID().equals("0"))
        {
            holder.ivbed.setBackgroundResource(R.drawable.availablebed);
            holder.ivimage.setVisibility(View.GONE);
        }
        else
        {
            holder.ivbed.setBackgroundResource(R.drawable.bookedbed);
            holder.ivimage.setVisibility(View.VISIBLE);
        }

        holder.txtRoomnumber.setText(""+beds.getBedName());

        // every second bed is drawn mirrored
        if (position % 2 == 0)
        holder.ivbed.setRotation(0);
        else
            holder.ivbed.setRotation(180);

        // Replaces each ~/ and each ../../ with a single slash, e.g. ../../img/a.jpg becomes
        // /img/a.jpg; a null Photo throws NullPointerException here.
        String url = beds.getPhoto().replace("~/","/").replace("../../","/");
        // NO_CACHE skips Picasso's memory cache so a changed photo is fetched again; the profile
        // image shows while loading and on failure, and the load runs even when ivimage was hidden
        // for a free bed.
        Picasso.get().load(Urls.ImageUrl+url).memoryPolicy(MemoryPolicy.NO_CACHE).placeholder(R.drawable.profile_image).error(R.drawable.profile_image).into(holder.ivimage);
    }

    @Override
    public int getItemCount() {
        return Roombeds.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        CircleImageView ivimage;
        ImageView ivbed;
        TextView txtRoomnumber,txtbedname;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivimage=itemView.findViewById(R.id.ivimage);
            ivbed=itemView.findViewById(R.id.ivbed);
            txtRoomnumber=itemView.findViewById(R.id.txtRoomnumber);
            txtbedname=itemView.findViewById(R.id.txtbedname);



        }
    }
}
