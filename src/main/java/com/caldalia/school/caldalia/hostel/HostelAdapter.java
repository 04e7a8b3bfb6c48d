/*
 * Lists hostel students in a RecyclerView, one row per HostelsInformation entry, showing name with
 * roll number, class, a photo loaded over the network and the student's allocation. Rows whose
 * allocate value is "0" show a not-allocated icon and hide the hostel, room and bed lines; any
 * other value shows the allocated icon and fills in those lines.
 */
package com.caldalia.school.caldalia.hostel;

import Utils.Urls;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.school.caldalia.R;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class HostelAdapter extends RecyclerView.Adapter<HostelAdapter.ViewHolder> {


    private ArrayList<HostelsInformation> mstudentsInformation;
    private Context mContext;

    /**
     * Keeps the caller's list without copying it; the dashboard is stored only as a Context.
     */
    public HostelAdapter(StudentsDashboard context, ArrayList<HostelsInformation> mstudent) {
        mstudentsInformation = mstudent;
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hosteldashboard, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        HostelsInformation studentData = mstudentsInformation.get(position);
        // Produces text such as Name(Roll No:12), with no space before the parenthesis.
        holder.txtName.setText(studentData.getHostelStudentName()+"(Roll No:"+studentData.getHostelStudentRollNumber()+")");
        holder.txtClass.setText(studentData.getHostelStudentClassName());

        // Turn the server-relative photo path into a path under the image base URL
        String sImagePath = studentData.getHostelStudentPhoto();
        // replace swaps every occurrence, so ~/Photos/a.jpg and ../../Photos/a.jpg both become
        // /Photos/a.jpg before being appended to Urls.ImageUrl; a null photo path throws here.
        sImagePath = sImagePath.replace("~/", "/");
        sImagePath = sImagePath.replace("../../", "/");

        // NO_CACHE makes Picasso skip reading and writing its memory cache, so a changed photo at
        // the same URL is fetched again; profile_image shows while loading and if the load fails.
        Picasso.get().load(Urls.ImageUrl + sImagePath).memoryPolicy(MemoryPolicy.NO_CACHE).placeholder(R.drawable.profile_image).error(R.drawable.profile_image)
                .into(holder.ivProfile);

        // Both branches set all three lines' visibility because row views are reused, and a row
        // that once showed an allocated student would otherwise keep those lines visible; a null
        // allocate value throws on equals.
        if (studentData.getHostelStudentAllocate().equals("0"))
        {
            holder.ivAllocate.setBackgroundResource(R.drawable.notallocated);
            holder.txtHostelName.setVisibility(View.GONE);
            holder.txtRoomName.setVisibility(View.GONE);
            holder.txtBedName.setVisibility(View.GONE);
        }else
        {
            holder.ivAllocate.setBackgroundResource(R.drawable.allocated);
            holder.txtHostelName.setVisibility(View.VISIBLE);
            holder.txtRoomName.setVisibility(View.VISIBLE);
            holder.txtBedName.setVisibility(View.VISIBLE);
            holder.txtHostelName.setText("Hostel : "+ studentData.getHostelStudentHostelName());
            holder.txtRoomName.setText("Room : "+ studentData.getHostelStudentBedRoomName());
            // A bed B2 with position 1 reads Bed Name : B2 (1).
            holder.txtBedName.setText("Bed Name : "+ studentData.getHostelStudentBedName()+" ("+ studentData.getHostelStudentBedPosition()+")");

        }
    }

    @Override
    public int getItemCount() {
        return mstudentsInformation.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtName, txtClass,txtHostelName,txtRoomName,txtBedName;
        CircleImageView ivProfile, ivAllocate;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            txtName = itemView.findViewById(R.id.txtName);
            txtClass = itemView.findViewById(R.id.txtClass);
            txtHostelName=itemView.findViewById(R.id.txtHostelName);
            txtRoomName=itemView.findViewById(R.id.txtRoomName);
            txtBedName=itemView.findViewById(R.id.txtBedName);
            ivProfile = itemView.findViewById(R.id.ivProfile);
            ivAllocate=itemView.findViewById(R.id.ivAllocate);
        }
    }

}
