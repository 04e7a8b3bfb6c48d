/*
 * Two adapters in this package feed the same row layout, item_hostelinfo, with a title line and a
 * details line. This one binds a list of HostelsInformation records to that layout, one floor per
 * row. RecyclerView asks for the row count, inflates rows through onCreateViewHolder and fills
 * each visible row in onBindViewHolder. The ViewHolder looks up the two text views once per
 * inflated row, so binding a recycled row only sets text.
 */
package com.caldalia.school.caldalia.hostel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.school.caldalia.R;

import java.util.ArrayList;

/**
 * The floors of the chosen hostel in the floor picker: each row shows the floor's name and, below
 * it, its building and block.
 */
public class HostelWiseFloorsAdapter extends RecyclerView.Adapter<HostelWiseFloorsAdapter.ViewHolder> {

    /**
     * The caller's list is stored as is, so changes the caller makes to it show on the next bind
     * or notify.
     */
    private ArrayList<HostelsInformation> floors;
    private Context mContext;

    public HostelWiseFloorsAdapter(Context context, ArrayList<HostelsInformation> floors) {
        mContext = context;
        this.floors = floors;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false because RecyclerView adds the row to the
        // parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hostelinfo, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HostelsInformation floor = floors.get(position);
        holder.tvName.setText(floor.getFloorName());
        // Building and block are joined with " - ", so "Main" and "A" show as "Main - A"; a
        // missing name prints as "null".
        holder.tvDetails.setText(floor.getBuildName() + " - " + floor.getBlockName());
    }

    @Override
    public int getItemCount() {
        // The row count follows the stored list's size at each call.
        return floors.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName, tvDetails;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            tvDetails = itemView.findViewById(R.id.tvDetails);
        }
    }
}
