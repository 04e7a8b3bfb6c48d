/*
 * Turns each SchoolExamObjects into an item_exam row of three text lines. The adapter keeps the
 * list it was given and reads it again on every bind.
 */
package com.caldalia.school.caldalia.exams;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.school.caldalia.R;

import java.util.ArrayList;

/** The exams of the days shown: exam, date and class, then the morning and afternoon papers. */
public class SchoolExamAdapter extends RecyclerView.Adapter<SchoolExamAdapter.ExamHolder> {

    private final ArrayList<SchoolExamObjects> exams;
    private final Activity activity;

    public SchoolExamAdapter(ArrayList<SchoolExamObjects> exams, Activity activity) {
        this.exams = exams;
        this.activity = activity;
    }

    @Override
    public ExamHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the activity's inflater; attachToRoot is false because the RecyclerView
        // adds the row.
        return new ExamHolder(LayoutInflater.from(activity).inflate(R.layout.item_exam, parent, false));
    }

    @Override
    public void onBindViewHolder(ExamHolder holder, int position) {
        SchoolExamObjects exam = exams.get(position);
        // Two spaces separate the parts, and a field that was never set prints as "null".
        holder.title.setText(exam.getExamMasterName() + "  " + exam.getExamDate() + "  " + exam.getClassName());
        // Shows the morning paper as "FN: subject (from - to)", e.g. "FN: Maths (09:00 - 12:00)";
        // the times appear as stored.
        holder.morning.setText("FN: " + exam.getMorningSubject() + " (" + exam.getExamsFNFromTime() + " - " + exam.getExamsFNToTime() + ")");
        holder.afternoon.setText("AN: " + exam.getAfternoonSubject() + " (" + exam.getExamsANFromTime() + " - " + exam.getExamsANToTime() + ")");
    }

    @Override
    public int getItemCount() {
        return exams.size();
    }

    /**
     * Static, so it holds no reference to the adapter; the three views are found once per row.
     */
    static class ExamHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView morning;
        final TextView afternoon;

        ExamHolder(View view) {
            super(view);
            title = view.findViewById(R.id.txtExamTitle);
            morning = view.findViewById(R.id.txtExamMorning);
            afternoon = view.findViewById(R.id.txtExamAfternoon);
        }
    }
}
