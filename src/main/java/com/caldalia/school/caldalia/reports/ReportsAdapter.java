/*
 * Shows one row per student of the given list, with the name and a roll number line, each row
 * bound straight from its list position.
 */
package com.caldalia.school.caldalia.reports;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import Objects.TeacherSectionStudentData;

import com.caldalia.school.caldalia.R;

import java.util.List;

/**
 * The students of the chosen section on the skills screen: name and roll number per row.
 */
public class ReportsAdapter extends RecyclerView.Adapter<ReportsAdapter.ViewHolder> {

    /**
     * Stored as passed, not copied, so the rows show whatever this list holds when they are bound.
     */
    private final List<TeacherSectionStudentData> students;

    public ReportsAdapter(Context context, List<TeacherSectionStudentData> students) {
        this.students = students;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_studentslistreport, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.txtName.setText(students.get(position).getNAME());
        // The label is fixed English text placed in front of the roll number.
        holder.txtRoll.setText("Roll No : " + students.get(position).getRollNumber());
    }

    @Override
    public int getItemCount() {
        // Read from the list at each call, so it reflects the list's current size.
        return students.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtName, txtRoll;

        public ViewHolder(View view) {
            super(view);
            txtName = view.findViewById(R.id.teacherSection_studentName);
            txtRoll = view.findViewById(R.id.teacherSection_studentsID);
        }
    }
}
