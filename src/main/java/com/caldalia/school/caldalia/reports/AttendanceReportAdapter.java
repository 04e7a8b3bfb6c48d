/*
 * Binds attendance rows into a RecyclerView, each row showing present days, working days and a
 * month label taken from a ProgressReportBean. The position string given to the constructor picks
 * one field set for every row: "1" uses the attendance description fields, and any other value
 * uses the monthly fields and shortens the month name. Rows are inflated from
 * item_attendancereport and bound only from the list passed in.
 */
package com.caldalia.school.caldalia.reports;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.school.caldalia.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class AttendanceReportAdapter extends RecyclerView.Adapter<AttendanceReportAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Mode switch shared by all rows, not an adapter position; onBindViewHolder calls equals on
     * it, so it must not be null.
     */
    String position;
    private ArrayList<ProgressReportBean> arrayList = new ArrayList<>();

    public AttendanceReportAdapter(Context context, ArrayList<ProgressReportBean> arrayList,String position) {
        this.arrayList = arrayList;
        this.mContext = context;
        this.position = position;
    }


    @Override
    public AttendanceReportAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_attendancereport, viewGroup, false);
        return new AttendanceReportAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final AttendanceReportAdapter.ViewHolder holder, final int position) {
        final ProgressReportBean progressReportBean = arrayList.get(position);

        // Reads the field, not the bind parameter of the same name, so every row follows the mode
        // chosen at construction.
        if (this.position.equals("1")) {
            holder.txtpresent.setText(progressReportBean.getAttendancePresenceDays());
            holder.txtworkingdays.setText(progressReportBean.getAttendanceWorkingDays());
            holder.txtmonth.setText(progressReportBean.getAttendanceDescription());
        }else {
                // A month with "0" working days hides all three texts instead of showing a zero
                // row; getMonthWorking must be non-null because equals is called on it.
                if (!progressReportBean.getMonthWorking().equals("0")) {
                    holder.txtpresent.setVisibility(View.VISIBLE);
                    holder.txtworkingdays.setVisibility(View.VISIBLE);
                    holder.txtmonth.setVisibility(View.VISIBLE);
                    holder.txtpresent.setText(progressReportBean.getMonthPresence());
                    holder.txtworkingdays.setText(progressReportBean.getMonthWorking());
                    String inputString = progressReportBean.getMonthName();

                    // Shorten the full month name; fall back to the raw name if it can't be parsed
                    try {
                        // Parsing uses the device default locale, so for example "January" becomes
                        // a Date and is formatted back as "Jan".
                        SimpleDateFormat inputFormat = new SimpleDateFormat("MMMM");
                        Date date = null;
                        try {
                            date = inputFormat.parse(inputString);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        SimpleDateFormat outputFormat = new SimpleDateFormat("MMM");
                        // If parsing failed, date is still null here and format throws, which the
                        // outer catch turns into the unshortened month name.
                        String outputString = outputFormat.format(date);
                        holder.txtmonth.setText(outputString);
                    }catch (Exception e){
                        holder.txtmonth.setText(inputString);
                    }

                } else {
                    holder.txtpresent.setVisibility(View.GONE);
                    holder.txtworkingdays.setVisibility(View.GONE);
                    holder.txtmonth.setVisibility(View.GONE);
                }
        }
        }


    @Override
    public int getItemCount() {
        return arrayList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView txtmonth, txtworkingdays,txtpresent;

        public ViewHolder(View view) {
            super(view);
            txtmonth = view.findViewById(R.id.txtmonth);
            txtworkingdays = view.findViewById(R.id.txtworkingdays);
            txtpresent = view.findViewById(R.id.txtpresent);

        }
    }

}
