/*
 * Shows one timetable row per TimetableBean in a RecyclerView. The layout manager calls
 * onCreateViewHolder to inflate a row and onBindViewHolder to fill it. A bound row splits the
 * bean's time period into start and end times. It then shows either a break line, or a class line
 * with period number, section, subject and teacher photo. The bean list and the period-number list
 * are read at the same position and are the caller's own lists, kept by reference.
 */
package com.caldalia.school.caldalia.adapters;

import Utils.Urls;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.school.caldalia.R;
import com.caldalia.school.caldalia.permissionslip.ImageViewActivity;
import com.caldalia.school.caldalia.timetable.TimetableBean;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AdminTimeTableAdapter extends RecyclerView.Adapter<AdminTimeTableAdapter.ViewHolder>  {
	private Context mContext;
    /**
     * The caller's list, not a copy, so changes the caller makes show up on the next bind; its
     * size alone sets the row count.
     */
    private List<TimetableBean> mDataset;

    /**
     * Period labels, read at the same position as mDataset. The constructor replaces this empty
     * list with the caller's list, which must be at least as long as mDataset.
     */
    ArrayList<String> rowNumbers = new ArrayList<>();

	/**
	 * Compared with "faculty": faculty rows leave out the teacher name, other users see it.
	 */
	private String userType;
    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Break rows write their time into txtTimeTimings1 and class rows into txtTimeTimings.
         */
        public TextView txtclassname,txtSubject,txtTeacherName,txtTimeTimings,
                txtperiodnumber,txtPeriod,txtTimeTimings1;
        /**
         * llClass and llBreak are toggled on every bind, so a recycled row never shows both.
         */
        public LinearLayout layTeacher,llClass,llBreak,bgcolorrandom;
        public ImageView imgRowTTTeacherPic;

        public ViewHolder(View view) {
            super(view);
            txtclassname =(TextView)view.findViewById(R.id.txtclassname);
            txtperiodnumber =(TextView)view.findViewById(R.id.txtperiodnumber);
            txtSubject =(TextView)view.findViewById(R.id.txtTimeSubject);
            txtTimeTimings1=(TextView)view.findViewById(R.id.txtTimeTimings1);
            txtTimeTimings =(TextView)view.findViewById(R.id.txtTimeTimings);
            txtTeacherName =(TextView)view.findViewById(R.id.txtRowTTTeacherName);
            llClass =(LinearLayout) view.findViewById(R.id.llClass);
            llBreak=(LinearLayout) view.findViewById(R.id.llBreak);
            bgcolorrandom=(LinearLayout) view.findViewById(R.id.bgcolorrandom);


            imgRowTTTeacherPic=(ImageView)view. findViewById(R.id.imgRowTTTeacherPic);

        }
    }

    public void add(int position, String item) {
        notifyItemInserted(position);
    }

    public void remove(String item) {
        int position = mDataset.indexOf(item);
        mDataset.remove(position);
        notifyItemRemoved(position);
    }

    // Provide a suitable constructor (depends on the kind of dataset)
    public AdminTimeTableAdapter(Context context, List<TimetableBean> myDataset, String userType, ArrayList<String> rowNumbers) {
        mDataset = myDataset;
        this.userType=userType;
        this.mContext=context;
        this.rowNumbers=rowNumbers;

    }

    // Create new views (invoked by the layout manager)
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent,
                                                   int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.timingsfragment_layout, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final TimetableBean bean=mDataset.get(position);

        // The period text is "start_end", maybe in brackets: "[09:00_13:30]" loses its brackets
        // and splits into "09:00" and "13:30". Text with no "_" leaves bits one long, and bits[1]
        // throws.
        String timeperiod=bean.getTimePeriod();
        timeperiod=timeperiod.replace("[","");
        timeperiod=timeperiod.replace("]","");
        String[] bits = timeperiod.split("_");
       final String  startTime = bits[0];
       final String   endTime = bits[1];


        // The raw texts are the defaults, so they stay on screen when the conversion below fails.
        String Starttime = startTime,Endtime = endTime;
        try {
            // Changes 24-hour text to 12-hour text, so "13:30" becomes "01:30 PM". If parsing
            // fails, format(null) throws, the outer catch swallows it, and the labels show the
            // text as given.
            final SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            Date Starttiming= null, Endtiming = null;
            try {
                Starttiming = sdf.parse(startTime);
                Endtiming = sdf.parse(endTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            final SimpleDateFormat sdfs = new SimpleDateFormat("hh:mm aaa");
            Starttime = sdfs.format(Starttiming);
            Endtime =sdfs.format(Endtiming);

            Log.e("Starttime",""+Starttime);
            Log.e("Endtime",""+Endtime);
        }catch (Exception ex)
        {

        }



        // Exact, case-sensitive match; any other description, "Break" included, binds as a class
        // row.
        if(bean.getDescription().equals("BREAK")){
                holder.llClass.setVisibility(View.GONE);
                holder.llBreak.setVisibility(View.VISIBLE);

                holder.txtTimeTimings1.setText("Break "+Starttime+" - "+Endtime);
            }else {
                holder.llClass.setVisibility(View.VISIBLE);
                holder.llBreak.setVisibility(View.GONE);

                // Both lists share the same position.
                holder.txtperiodnumber.setText(""+rowNumbers.get(position));
                holder.txtTimeTimings.setText(Starttime+" - "+Endtime);
                if(userType.equals("faculty")){
                    holder.txtclassname.setText(bean.getSection());
                    holder.txtSubject.setText(bean.getSubjectName());

                }else {

                    holder.txtclassname.setText(bean.getSection());
                    holder.txtSubject.setText(bean.getSubjectName());
                    holder.txtTeacherName.setVisibility(View.VISIBLE);
                    // The teacher line shows the bean's employee id.
                    holder.txtTeacherName.setText(bean.getEmpID());

                }

                // Any exception from the photo code is logged here, so the period, time and
                // subject texts set above stay in place.
                try {
                    String imageurl=null;
                    if(!TextUtils.isEmpty(bean.getPhoto())){
                        imageurl=bean.getPhoto();
                        // The path is made relative and spaces are encoded before it is appended
                        // to Urls.ImageUrl. For example, "~/Photos/a b.jpg" becomes
                        // "/Photos/a%20b.jpg".
                        imageurl=imageurl.replace("~/","/");
                        imageurl=imageurl.replaceAll(" ", "%20");
                        Log.e("image url",Urls.ImageUrl+imageurl);
                        if(!TextUtils.isEmpty(imageurl)){

                            // The profile drawable shows while loading and stays if the download
                            // fails.
                            Picasso.get().load(Urls.ImageUrl+imageurl)
                                    .placeholder(R.drawable.profile_image)
                                    .error(R.drawable.profile_image)
                                    .into(holder.imgRowTTTeacherPic);
                        }
                    }else {
                        // This sets the background and also resets the image drawable, so a
                        // recycled view does not keep the photo from an earlier row.
                        holder.imgRowTTTeacherPic.setBackgroundResource(R.drawable.profile_image);
                        Picasso.get().cancelRequest(holder.imgRowTTTeacherPic);
                        holder.imgRowTTTeacherPic.setImageResource(R.drawable.profile_image);
                    }

                    // A new listener replaces the old one on each bind. It sends the photo text as
                    // stored on the bean, before the rewriting above, so a row with no photo sends
                    // that empty or null value.
                    holder.imgRowTTTeacherPic.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, ImageViewActivity.class);
                            intent.putExtra("Image", bean.getPhoto());
                            mContext.startActivity(intent);
                        }
                    });

                }catch (Exception ex){
                    Log.e("Exception",""+ex.toString());
                }

            }





    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return   mDataset.size();
    }
}
