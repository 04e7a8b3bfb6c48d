/*
 * RecyclerView adapter listing returned books, one row per Studentdata item: book name, issue
 * date, who returned it with class and section, a computed due date and the return date. It
 * inflates item_librarybookreturned and caches five TextViews in the ViewHolder. When binding, it
 * derives the due date the same way as the issue list: the issue date parsed as d MMM yyyy, plus
 * mindays minus one days.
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

public class LibraryBookreturnedAdapter extends RecyclerView.Adapter<LibraryBookreturnedAdapter.ViewHolder> {

    private boolean runningThread = false;

    MediaPlayer mediaPlayer;
    SeekBar sb_progress;
    Timer timer;

    private Context mContext;
    private List<Studentdata> mDataset;
    private String defautlDate;

    /**
     * Holds the given list directly, and getItemCount reports its size.
     */
    public LibraryBookreturnedAdapter(Context context, List<Studentdata> myDataset, String date) {
        mContext = context;
        mDataset = myDataset;
        defautlDate = date;
    }

    // Provide a reference to the views for each data item
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtbokkname,txtissuedate,txtduedate,txtduedatestatus,txtbookreturned;



        public ViewHolder(View view) {
            super(view);
            txtissuedate = view.findViewById(R.id.txtissuedate);
            txtbokkname = view.findViewById(R.id.txtbokkname);
            txtduedate = view.findViewById(R.id.txtduedate);
            txtduedatestatus = view.findViewById(R.id.txtduedatestatus);
            txtbookreturned = view.findViewById(R.id.txtbookreturned);
        }
    }


    @Override
    public LibraryBookreturnedAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_librarybookreturned, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        Studentdata temp = mDataset.get(position);

        holder.txtbokkname.setText(temp.getBookName());
              holder.txtissuedate.setText(temp.getIssueDate());
        // A null person, class or section value appears as the text null in this line.
        holder.txtbookreturned.setText("Returned from - "+temp.getPersonName()+" ( "+temp.getClassName()+" - "+temp.getSectionName()+" )");

        SimpleDateFormat formatter = new SimpleDateFormat("d MMM yyyy", Locale.ENGLISH);
        Calendar c = Calendar.getInstance();
        // A parse failure is only printed and c stays at the current time, so the due date is then
        // counted from today.
        try {
            c.setTime(formatter.parse(temp.getIssueDate()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        int todaydate = 1;
        // An issue on day 10 with mindays 7 moves c forward 6 days, to day 16. A null or
        // non-numeric mindays makes parseInt throw.
        c.add(Calendar.DAY_OF_MONTH, Integer.parseInt(temp.getMindays())-todaydate);
        // Formats with the default locale, unlike the English-locale parser above.
        SimpleDateFormat sdf = new SimpleDateFormat("d MMM yyyy");

        Date resultdate = new Date(c.getTimeInMillis());
        String date1 = sdf.format(resultdate);
        holder.txtduedate.setText("Due Date : "+date1);

       // No check is made on the return date: each row shows it as submitted, and a null value
       // appears as the text null.
       holder.txtduedatestatus.setText("Submitted on " + temp.getReturnDate());


    }


    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return mDataset.size();
    }

}
