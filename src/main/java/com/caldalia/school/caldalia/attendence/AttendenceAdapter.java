/*
 * Shows the months array as one text row each, coloured with colorPrimary for the selected
 * position and hashcolor for the rest.
 */
package com.caldalia.school.caldalia.attendence;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.school.caldalia.R;

/** The month strip above the calendars: the month names, with the given month marked. */
public class AttendenceAdapter extends RecyclerView.Adapter<AttendenceAdapter.MonthHolder> {

    private final Activity activity;
    private final String[] months;
    /**
     * Row position to highlight; a value outside 0 to months.length - 1 marks no row.
     */
    private final int selected;

    public AttendenceAdapter(Activity activity, String[] months, int selected) {
        this.activity = activity;
        this.months = months;
        this.selected = selected;
    }

    @Override
    public MonthHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MonthHolder(LayoutInflater.from(activity).inflate(R.layout.item_singleline, parent, false));
    }

    @Override
    public void onBindViewHolder(MonthHolder holder, int position) {
        holder.month.setText(months[position]);
        // Colour is set on every bind, so a recycled view never keeps the highlight of another
        // row.
        holder.month.setTextColor(ContextCompat.getColor(activity,
                position == selected ? R.color.colorPrimary : R.color.hashcolor));
    }

    @Override
    public int getItemCount() {
        return months.length;
    }

    static class MonthHolder extends RecyclerView.ViewHolder {
        final TextView month;

        MonthHolder(View view) {
            super(view);
            // The item_singleline layout's root must be a TextView, or this cast throws
            // ClassCastException.
            month = (TextView) view;
        }
    }
}
