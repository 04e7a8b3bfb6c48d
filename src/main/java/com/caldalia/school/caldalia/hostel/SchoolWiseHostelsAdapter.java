/*
 * Binds a list of HostelsInformation records to the item_hostelinfo row layout, one hostel per
 * row. It follows the same create, bind and count flow as the floor adapter. Only the text it puts
 * in the two lines differs. The ViewHolder caches the title and details views for each inflated
 * row.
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
 * The hostels of the school in the hostel picker: each row shows the hostel's name and, below it,
 * its address, city, state, country and phone.
 */
public class SchoolWiseHostelsAdapter extends RecyclerView.Adapter<SchoolWiseHostelsAdapter.ViewHolder> {

    private ArrayList<HostelsInformation> hostels;
    private Context mContext;

    public SchoolWiseHostelsAdapter(Context context, ArrayList<HostelsInformation> hostels) {
        mContext = context;
        this.hostels = hostels;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout is the one the floor picker uses, so both lists look alike; attachToRoot is
        // false because RecyclerView attaches the row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hostelinfo, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HostelsInformation hostel = hostels.get(position);
        holder.tvName.setText(hostel.getHostelName());
        // Six values go into one string with ", " between the address parts and a new line before
        // the phone, e.g. "12 Road, Near Park, Pune, MH, India\nPh : 020111"; a null part prints
        // as "null".
        holder.tvDetails.setText(hostel.getAddressLine1() + ", " + hostel.getAddressLine2() + ", " + hostel.getCityName()
                + ", " + hostel.getStateName() + ", " + hostel.getCountryName() + "\nPh : " + hostel.getLandNumber());
    }

    @Override
    public int getItemCount() {
        // The row count follows the stored list's size at each call.
        return hostels.size();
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
