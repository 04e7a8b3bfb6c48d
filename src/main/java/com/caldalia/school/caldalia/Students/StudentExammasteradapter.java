/*
 * Lists a student's exam results, one row per StudentsData entry, showing the exam name, its
 * percentage and its grade. The list is kept by reference, and its size sets the row count.
 */
package com.caldalia.school.caldalia.Students;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.school.caldalia.R;

import java.util.ArrayList;

public class StudentExammasteradapter extends RecyclerView.Adapter<StudentExammasteradapter.ViewHolder> {
    private ArrayList<StudentsData> arrayList;
    private Context mContext;

    public StudentExammasteradapter(Context mContext, ArrayList<StudentsData> arrayList) {
        this.arrayList = arrayList;
        this.mContext = mContext;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_student_examdetails, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        StudentsData data = arrayList.get(position);

        holder.txtexammaster.setText(data.getExammastername());


        // The percentage must be numeric text; null or non-numeric text throws during binding. It
        // is shown with two decimals in the device locale, so "87.456" displays as "87.46%" and
        // may use a comma as the decimal mark in some locales.
        double per = Double.parseDouble(data.getExampercentage());
        String d1 = String.format("%.2f", per);

        holder.txtpercenatge.setText(d1 + "%");
        holder.txtgrade.setText(data.getExamgrade());
    }


    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Holds the three text views of a row so each bind only sets their text.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView txtexammaster, txtpercenatge, txtgrade;

        public ViewHolder(View view) {
            super(view);

            txtexammaster = (TextView) view.findViewById(R.id.txtexammaster);
            txtpercenatge = (TextView) view.findViewById(R.id.txtpercenatge);
            txtgrade = (TextView) view.findViewById(R.id.txtgrade);
        }
    }
}
