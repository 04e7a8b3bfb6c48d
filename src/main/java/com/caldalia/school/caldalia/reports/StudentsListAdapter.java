/*
 * Shows a report's students in a RecyclerView, one row each with roll number, name and
 * Picasso-loaded photo. The adapter keeps the caller's list by reference and reads it on every
 * bind, so list changes appear only after a matching notify call. Row views are reused while
 * scrolling, which is why the photo branch resets the image when a student has none.
 */
package com.caldalia.school.caldalia.reports;

import Objects.TeacherSectionStudentData;

import Utils.Urls;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.school.caldalia.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class StudentsListAdapter extends RecyclerView.Adapter<StudentsListAdapter.ViewHolder> {
    private List<TeacherSectionStudentData> mDataset;
    Context con;
    /**
     * Only tells the RecyclerView that a row appeared; the item must already sit at that position
     * in the shared list, or counts and binds disagree.
     */
    public void add(int position) {
        notifyItemInserted(position);
    }

    /**
     * Returns quietly when indexOf finds no match; otherwise drops the first match and notifies
     * just that position so only that row animates out.
     */
    public void remove(String item) {
        int position = mDataset.indexOf(item);
        if (position < 0) {
            return;
        }
        mDataset.remove(position);
        notifyItemRemoved(position);
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox Present;
        public TextView Class;
        public TextView StudentName;
        public ImageView StudentPic;
        public ImageView StudentNumber;
        public ImageView imgsms;
        public ImageView teacherSection_studentNumber;
        public  ViewHolder(View v) {
            super(v);
            Class = v.findViewById(R.id.teacherSection_studentsID);
            StudentName = v.findViewById(R.id.teacherSection_studentName);
            StudentPic = v.findViewById(R.id.teacherSection_studentsPic);

        }
    }
    public StudentsListAdapter(List<TeacherSectionStudentData> myDataset, Context con) {

        mDataset = myDataset;
        this.con = con;

    }
    @Override
    public StudentsListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                           int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_studentslistreport, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Each field re-reads the item at position; a roll number of 12 shows as "Roll No : 12".
        holder.Class.setText("Roll No : "+mDataset.get(position).getRollNumber());

        holder.StudentName.setText(mDataset.get(position).getNAME());
        if(!TextUtils.isEmpty(mDataset.get(position).getPhoto())) {
            // Turn the server's "~/" relative path into one that can be appended to the image base URL
            final String url = mDataset.get(position).getPhoto().replace("~/", "/");

            if (!url.equals("")) {
                Picasso.get()
                        .load(Urls.ImageUrl + url)

                        .placeholder(R.drawable.profile_image)
                        .error(R.drawable.profile_image)
                        .into(holder.StudentPic);
            }

        }else{
            // Holders are reused, so a pending load for an earlier student is cancelled and its
            // bitmap cleared, or a late request could put another photo on this row.
            Picasso.get().cancelRequest(holder.StudentPic);
            holder.StudentPic.setImageDrawable(null);
            holder.StudentPic.setBackgroundResource(R.drawable.profile_image);
        }
    }
    @Override
    public int getItemCount() {
        return mDataset.size();
    }
    /**
     * Hands back the live backing list, so edits to it change what the adapter shows.
     */
    public List<TeacherSectionStudentData> TotalArray() {

        return mDataset;
    }
}
