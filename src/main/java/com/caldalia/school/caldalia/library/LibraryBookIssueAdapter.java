/*
 * RecyclerView adapter that shows one issued-book row per LibraryObject: book name, issue date,
 * borrower with class and section, a computed due date and a return status. onCreateViewHolder
 * inflates item_librarybookissue, and the ViewHolder caches five TextViews. onBindViewHolder reads
 * the item at the position and derives the due date by parsing the issue date and adding mindays
 * minus one days. The constructor's list is used directly, so the item count follows its size.
 */
package com.caldalia.school.caldalia.library;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.school.caldalia.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;

public class LibraryBookIssueAdapter extends RecyclerView.Adapter<LibraryBookIssueAdapter.ViewHolder> {

    private boolean runningThread = false;

    MediaPlayer mediaPlayer;
    SeekBar sb_progress;
    Timer timer;

    private Context mContext;
    private List<LibraryObject> mDataset;
    private String defautlDate;

    /**
     * Keeps the caller's list reference, so changes to that list show only after the adapter is
     * notified.
     */
    public LibraryBookIssueAdapter(Context context, List<LibraryObject> myDataset, String date) {
        mContext = context;
        mDataset = myDataset;
        defautlDate = date;
    }

    // Provide a reference to the views for each data item
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtbookname,txtdate,txtbookissued,txtbookstatus,txtduedate;



        public ViewHolder(View view) {
            super(view);
            txtbookname = view.findViewById(R.id.txtbookname);
            txtbookstatus = view.findViewById(R.id.txtbookstatus);
            txtdate = view.findViewById(R.id.txtdate);
            txtduedate = view.findViewById(R.id.txtduedate);
            txtbookissued = view.findViewById(R.id.txtbookissued);
        }
    }


    @Override
    public LibraryBookIssueAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_librarybookissue, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        LibraryObject temp = mDataset.get(position);

        holder.txtbookname.setText(temp.getStudentHistoryBookName());
        holder.txtdate.setText(temp.getStudentHistoryIssueDate());
        // String concatenation turns a null name, class or section into the text null.
        holder.txtbookissued.setText("Issued to - "+temp.getStudentHistoryPersonName()+" ( "+temp.getStudentHistoryClassName()+" - "+temp.getStudentHistorySectionName()+" )");

          // The issue date must match d MMM yyyy with English month abbreviations: a day number, a
          // three-letter month and a four-digit year.
          SimpleDateFormat formatter = new SimpleDateFormat("d MMM yyyy", Locale.ENGLISH);
          Calendar c = Calendar.getInstance();
        // If parsing fails, the exception is only printed and c keeps the current time, so the due
        // date is counted from today.
        try {
            c.setTime(formatter.parse(temp.getStudentHistoryIssueDate()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        int todaydate = 1;
        // The due date is the issue date plus mindays minus one, counting the issue day itself.
        // For example, a book issued on day 10 with mindays 7 moves forward 6 days, to day 16.
        // parseInt throws NumberFormatException if mindays is null or not a whole number.
        c.add(Calendar.DAY_OF_MONTH, Integer.parseInt(temp.getMindays())-todaydate);
        // This formatter uses the device's default locale, so month names in the displayed due
        // date can differ from the English ones parsed above.
        SimpleDateFormat sdf = new SimpleDateFormat("d MMM yyyy");

        Date resultdate = new Date(c.getTimeInMillis());
        String date1 = sdf.format(resultdate);
        holder.txtduedate.setText("Due Date : "+date1);

        // The status depends on the return date being the literal text null for a book still out;
        // any other text is shown as the submission date.
        if(temp.getStudentHistoryReturnDate().equals("null")){
            holder.txtbookstatus.setText("Not Submitted to Library Due date is "+date1);
        }else {
            holder.txtbookstatus.setText("Submitted on " + temp.getStudentHistoryReturnDate());
        }


    }


    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return mDataset.size();
    }

}
