/*
 * Fills each row of the item_bookissuestudents list with one LibraryObject from the list passed
 * in: book name, issue date, a computed due date and a return status line. The due date is derived
 * from the issue date and the record's minimum-days value. Both dates are parsed and printed as "d
 * MMM yyyy" in English. A return date of "01 Jan 1900" marks a book that has not come back.
 */
package com.caldalia.school.caldalia.library;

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
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class BookIssueStudentsAdapter extends RecyclerView.Adapter<BookIssueStudentsAdapter.ViewHolder> {

    Context context;
    /**
     * The caller's list is stored as given, and both getItemCount and onBindViewHolder read it
     * directly by position.
     */
    private ArrayList<LibraryObject> mDataset;
    private String[] monthList = new String[12];
    private String usertype = "";

    public BookIssueStudentsAdapter(Context context, ArrayList<LibraryObject> mDataset) {
        this.context = context;
        this.mDataset = mDataset;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_bookissuestudents, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LibraryObject mItem = mDataset.get(position);
        holder.txtbookname.setText(mItem.getStudentHistoryBookName());
        holder.txtissuedate.setText(mItem.getStudentHistoryIssueDate());

        // Parsing and formatting share one English-locale pattern, so the printed due date has the
        // same shape as the issue date it came from.
        SimpleDateFormat sdf = new SimpleDateFormat("d MMM yyyy", Locale.ENGLISH);
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(sdf.parse(mItem.getStudentHistoryIssueDate()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The issue day counts as day one. With Mindays of 7, six days are added, and the due date
        // is the seventh day counting the issue day.
        c.add(Calendar.DAY_OF_MONTH, Integer.parseInt(mItem.getMindays())-1);  // number of days to add
        String sdate = sdf.format(new Date(c.getTimeInMillis()));

        holder.txtduedate.setText("Due Date : "+sdate);
        // This exact string is the only value treated as "not returned". Any other text is shown
        // as the submission date.
        if (mItem.getStudentHistoryReturnDate().equals("01 Jan 1900")){
            holder.txtbookstatus.setText("Not Submitted to Library Due date is " + sdate);
        }else {
            holder.txtbookstatus.setText("Submitted on " + mItem.getStudentHistoryReturnDate());
        }
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }


    /**
     * Looks up the four TextViews once per row view, so rebinding a recycled row only sets their
     * text.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtissuedate;
        public TextView txtduedate;
        public TextView txtbookname, txtbookstatus;

        public ViewHolder(View v) {
            super(v);
            txtissuedate = v.findViewById(R.id.txtissuedate);
            txtduedate = v.findViewById(R.id.txtduedate);
            txtbookname = v.findViewById(R.id.txtbookname);
            txtbookstatus = v.findViewById(R.id.txtbookstatus);
        }
    }

}
