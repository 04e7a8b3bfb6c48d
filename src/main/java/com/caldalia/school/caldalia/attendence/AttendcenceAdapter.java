package com.caldalia.school.caldalia.attendence;

import Objects.TeacherSectionStudentData;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.school.caldalia.R;

import java.util.List;

/**
 * The attendance list of a section's students (from "stu") or of the school's employees (from
 * "emp"): one row per person with a tick for present. Unticked rows are the absentees the screen
 * saves.
 */
public class AttendcenceAdapter extends RecyclerView.Adapter<AttendcenceAdapter.PersonHolder> {

    private final List<TeacherSectionStudentData> people;
    private final Activity activity;
    private final String from;

    public AttendcenceAdapter(List<TeacherSectionStudentData> people, Activity activity, String from) {
        this.people = people;
        this.activity = activity;
        this.from = from;
    }

    /** Every row with its tick as it stands now. */
    public List<TeacherSectionStudentData> TotalArray() {
        return people;
    }

    /**
     * The screen calls this after a direct SMS ("messagedirect"); this list opens no dialog of its
     * own, so there is nothing to close.
     */
    public void closedialog() {
    }

    @Override
    public PersonHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PersonHolder(LayoutInflater.from(activity).inflate(R.layout.item_attendance, parent, false));
    }

    @Override
    public void onBindViewHolder(PersonHolder holder, int position) {
        final TeacherSectionStudentData person = people.get(position);
        holder.name.setText(person.getNAME());
        holder.number.setText(("emp".equals(from) ? "ID " : "Roll No ") + person.getRollNumber());
        holder.present.setOnCheckedChangeListener(null);
        holder.present.setChecked(person.isSelected());
        holder.present.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                person.setSelected(isChecked);
            }
        });
    }

    @Override
    public int getItemCount() {
        return people.size();
    }

    static class PersonHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView number;
        final CheckBox present;

        PersonHolder(View view) {
            super(view);
            name = view.findViewById(R.id.txtAttName);
            number = view.findViewById(R.id.txtAttNumber);
            present = view.findViewById(R.id.chkAttPresent);
        }
    }
}
