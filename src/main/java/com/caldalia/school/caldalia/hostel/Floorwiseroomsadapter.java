/*
 * Shows one card per room in a RecyclerView, labelled with the room name over its free and total
 * bed counts, and fades a card to half opacity when it is tapped. The adapter reads straight from
 * the list it was given, so later changes to that list appear only after the caller notifies the
 * adapter.
 */
package com.caldalia.school.caldalia.hostel;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.school.caldalia.R;

import java.util.ArrayList;

public class Floorwiseroomsadapter extends RecyclerView.Adapter<Floorwiseroomsadapter.ViewHolder> {

    /**
     * Same list object the caller passed in, not a copy; each position indexes straight into it.
     */
    ArrayList<HostelsInformation> floorRooms;
    Context mcontext;
    public Floorwiseroomsadapter(Activity mcontext, ArrayList<HostelsInformation> floorRooms) {
        this.mcontext = mcontext;
        this.floorRooms = floorRooms;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_floorwiseroom, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final HostelsInformation eachroom = floorRooms.get(position);
        // For a room named R1 with 2 free beds out of 4, the card reads R1 and then 2/4 on the
        // next line.
        holder.txtcount.setText(eachroom.getRoomName()+"\n"+eachroom.getFreebedsinroom()+"/"+eachroom.getBedsinroom());
        holder.card_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlphaAnimation fade = new AlphaAnimation(1.0f, 0.5f);
                // The duration is the platform's short animation time; setFillAfter keeps the card
                // at 0.5 alpha once the fade ends, and each tap restarts the fade from full
                // opacity.
                fade.setDuration(mcontext.getResources().getInteger(android.R.integer.config_shortAnimTime));
                fade.setFillAfter(true);
                view.startAnimation(fade);
            }
        });

    }

    @Override
    public int getItemCount() {
        return floorRooms.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtcount;
        CardView card_view;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            txtcount=itemView.findViewById(R.id.txtcount);
            card_view=itemView.findViewById(R.id.card_view);
        }
    }
}
