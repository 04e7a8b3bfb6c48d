/*
 * Renders notice-board entries as RecyclerView rows and sends taps to a viewer or an editor.
 * Binding a row reads one GetNoticeBoardobject and splits its start and end dates on "-": the
 * first part becomes a month abbreviation, the third is appended to it, and the second is shown in
 * a separate view. The View button chooses a path by FileType. Text opens a dialog through
 * Showdetails, Image goes to ProfileImageActivity, and anything else goes to PDFVieweverActivity,
 * each receiving the notice's fields as Intent extras. The Edit button, shown only to admins,
 * hands every field to SendNoticesActivity.
 */
package com.caldalia.school.caldalia.noticeboard;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.school.caldalia.AppController;
import com.caldalia.school.caldalia.R;
import com.caldalia.school.caldalia.profile.ProfileImageActivity;

import java.util.ArrayList;

public class Noticeslistadapter extends RecyclerView.Adapter<Noticeslistadapter.ViewHolder> {

    /**
     * The constructor replaces this initial list with the caller's list object, so later changes
     * to that list appear only after the caller issues a notify call.
     */
    ArrayList<GetNoticeBoardobject> getNoticeBoardobjectArrayList=new ArrayList<>();
    Context con;
    String usertype;
    /**
     * Shared by all rows: the View click for a Text notice overwrites these just before passing
     * them to Showdetails.
     */
    String Title1,Startdate1,enddate1,filetype1,filepath1;
    public Noticeslistadapter(ArrayList<GetNoticeBoardobject> getNoticeBoardobjectArrayList, Context con,String usertype) {
        this.con = con;
        this.getNoticeBoardobjectArrayList = getNoticeBoardobjectArrayList;
        this.usertype = usertype;
    }

    /**
     * Only signals an insertion to the RecyclerView; the entry must already be in the list at
     * position, or counts will not match.
     */
    public void add(int position, String item) {
        notifyItemInserted(position);


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView attaches row views itself.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_noticeslist, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        final GetNoticeBoardobject  bean=getNoticeBoardobjectArrayList.get(position);

        // Uses the user type held by AppController, compared case-insensitively with "Admin".
        // Delete is hidden in both branches, so only Edit ever varies.
        if(AppController.getInstance().getUserType().equalsIgnoreCase("Admin")){
            viewHolder.btnDelete.setVisibility(View.GONE);
            viewHolder.btnEdit.setVisibility(View.VISIBLE);
        } else {
            viewHolder.btnDelete.setVisibility(View.GONE);
            viewHolder.btnEdit.setVisibility(View.GONE);
        }
        viewHolder.txttitle.setText(bean.getTitle());
        viewHolder.txtfiletype.setText("Format : "+bean.getFileType());
        viewHolder.txtdays.setText("Days     : "+bean.getDays());
        String fromdate=bean.getStartDate();
        // Needs at least three parts: "03-15-2024" gives from1 "03", from2 "15" and from3 "2024",
        // shown as "Mar - 2024" with "15" in txtfromdate1. Fewer parts throw an
        // ArrayIndexOutOfBoundsException while the row binds.
        String[] separated = fromdate.split("-");
        Log.e("fromdatesplit",""+separated);
        String from1=separated[0];
        String from2=separated[1];
        String from3=separated[2];
        Log.e("from1",""+from1);
        Log.e("from2",""+from2);
        Log.e("from3",""+from3);

        // Months 1 to 9 match with or without a leading zero. Any other first part, such as "13"
        // or a four-digit year, falls through to showing the whole raw start date.
        if(from1.equals("01") || from1.equals("1")){
            viewHolder.txtfromdate.setText("Jan - "+from3);
        }
        else if(from1.equals("02") || from1.equals("2")){
            viewHolder.txtfromdate.setText("Feb - "+from3);
        }
        else if(from1.equals("03") || from1.equals("3")){
            viewHolder.txtfromdate.setText("Mar - "+from3);
        }
        else if(from1.equals("04") || from1.equals("4")){
            viewHolder.txtfromdate.setText("Apr - "+from3);
        }
        else if(from1.equals("05") || from1.equals("5")){
            viewHolder.txtfromdate.setText("May - "+from3);
        }
        else if(from1.equals("06") || from1.equals("6")){
            viewHolder.txtfromdate.setText("Jun - "+from3);
        }
        else if(from1.equals("07") || from1.equals("7")){
            viewHolder.txtfromdate.setText("Jul - "+from3);
        }
        else if(from1.equals("08") || from1.equals("8")){
            viewHolder.txtfromdate.setText("Aug - "+from3);
        }
        else if(from1.equals("09") || from1.equals("9")){
            viewHolder.txtfromdate.setText("Sep - "+from3);
        }
        else if(from1.equals("10")){
            viewHolder.txtfromdate.setText("Oct - "+from3);
        }
        else if(from1.equals("11")){
            viewHolder.txtfromdate.setText("Nov - "+from3);
        }
        else if(from1.equals("12")){
            viewHolder.txtfromdate.setText("Dec - "+from3);
        }else {
            viewHolder.txtfromdate.setText(bean.getStartDate());
        }

        // Same split and month mapping as the start date, applied to the end date with the same
        // three-part requirement.
        String todate=bean.getEndDate();
        String[] separated1 = todate.split("-");
        Log.e("todatesplit",""+separated1);
        String to1=separated1[0];
        String to2=separated1[1];
        String to3=separated1[2];

        if(to1.equals("01") || to1.equals("1")){
            viewHolder.txttodate.setText("Jan - "+to3);
        }
        else if(to1.equals("02") || to1.equals("2")){
            viewHolder.txttodate.setText("Feb - "+to3);
        }
        else if(to1.equals("03") || to1.equals("3")){
            viewHolder.txttodate.setText("Mar - "+to3);
        }
        else if(to1.equals("04") || to1.equals("4")){
            viewHolder.txttodate.setText("Apr - "+to3);
        }
        else if(to1.equals("05") || to1.equals("5")){
            viewHolder.txttodate.setText("May - "+to3);
        }
        else if(to1.equals("06") || to1.equals("6")){
            viewHolder.txttodate.setText("Jun - "+to3);
        }
        else if(to1.equals("07") || to1.equals("7")){
            viewHolder.txttodate.setText("Jul - "+to3);
        }
        else if(to1.equals("08") || to1.equals("8")){
            viewHolder.txttodate.setText("Aug - "+to3);
        }
        else if(to1.equals("09") || to1.equals("9")){
            viewHolder.txttodate.setText("Sep - "+to3);
        }
        else if(to1.equals("10")){
            viewHolder.txttodate.setText("Oct - "+to3);
        }
        else if(to1.equals("11")){
            viewHolder.txttodate.setText("Nov - "+to3);
        }
        else if(to1.equals("12")){
            viewHolder.txttodate.setText("Dec - "+to3);
        }else {
            viewHolder.txttodate.setText(bean.getEndDate());
        }

        // The second date part is shown on its own, next to the month text set above.
        viewHolder.txtfromdate1.setText(""+from2);
        viewHolder.txttodate1.setText(""+to2);

        viewHolder.btnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The match is exact and case-sensitive, so "text" or "image" fall to the PDF
                // branch.
                if(bean.getFileType().equals("Text")){
                    Title1=bean.getTitle();
                    Startdate1=bean.getStartDate();
                    enddate1=bean.getEndDate();
                    filetype1=bean.getFileType();
                    filepath1=bean.getFilePath();

                    Showdetails(Title1,Startdate1,enddate1,filetype1,filepath1,con);

                } else if(bean.getFileType().equals("Image")){
                    Intent in=new Intent(con,ProfileImageActivity.class);
                    // Marks the launch with a "from" extra as a notice; the PDF branch below sends
                    // no such extra.
                    in.putExtra("from","notice");
                    in.putExtra("Title",bean.getTitle());
                    in.putExtra("Startdate",bean.getStartDate());
                    in.putExtra("enddate",bean.getEndDate());
                    in.putExtra("filetype",bean.getFileType());
                    in.putExtra("filepath",bean.getFilePath());
                    con.startActivity(in);
                } else {
                    Intent in=new Intent(con,PDFVieweverActivity.class);
                    in.putExtra("Title",bean.getTitle());
                    in.putExtra("Startdate",bean.getStartDate());
                    in.putExtra("enddate",bean.getEndDate());
                    in.putExtra("filetype",bean.getFileType());
                    in.putExtra("filepath",bean.getFilePath());
                    con.startActivity(in);
                }

            }
        });
        viewHolder.btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in=new Intent(con,SendNoticesActivity.class);
                // Each value is prefixed with "" so a null field arrives as the text "null" rather
                // than a missing extra.
                in.putExtra("NoticeBoardId",""+bean.getNoticeBoardId());
                in.putExtra("SchoolId",""+bean.getSchoolId());
                in.putExtra("FileType",""+bean.getFileType());
                in.putExtra("FilePath",""+bean.getFilePath());
                in.putExtra("StartDate",""+bean.getStartDate());
                in.putExtra("EndDate",""+bean.getEndDate());
                in.putExtra("Days",""+bean.getDays());
                in.putExtra("Status",""+bean.getStatus());
                in.putExtra("UserId",""+bean.getUserId());
                in.putExtra("UserType",""+bean.getUserType());
                in.putExtra("GroupId",""+bean.getGroupId());
                in.putExtra("GroupType",""+bean.getGroupType());
                in.putExtra("Title",""+bean.getTitle());
                in.putExtra("Notifications",""+bean.getNotifications());
                in.putExtra("IsScheduled",""+bean.getIsScheduled());
                in.putExtra("StartTime",""+bean.getStartTime());
                in.putExtra("EndTime",""+bean.getEndTime());
                // Tells SendNoticesActivity to open in edit mode with the extras above.
                in.putExtra("from","edit");
                con.startActivity(in);
            }
        });


    }
    /**
     * Casts context to Activity to get its inflater, so the adapter must be constructed with an
     * Activity context or this throws a ClassCastException.
     */
    private void Showdetails(String title1, String startdate1, String enddate1, String filetype1, String filepath1, Context context) {

        View view = ((Activity)context).getLayoutInflater().inflate(R.layout.dialog_noticeboard, null);
        final TextView txttitle = (TextView) view.findViewById(R.id.txttitle);
        final TextView startdate = (TextView) view.findViewById(R.id.startdate);
        final TextView enddate = (TextView) view.findViewById(R.id.enddate);
        final TextView text = (TextView) view.findViewById(R.id.text);
        text.setClickable(true);
        text.setMovementMethod(LinkMovementMethod.getInstance());
        final LinearLayout laytext = (LinearLayout) view.findViewById(R.id.laytext);
        final LinearLayout layok = (LinearLayout) view.findViewById(R.id.layok);

        // Styled with MaterialDialogSheet, stretched to full width with content height and
        // centered; cancelable, so the back key also closes it.
        final Dialog mBottomSheetDialog = new Dialog (context, R.style.MaterialDialogSheet);

        mBottomSheetDialog.setContentView (view);
        mBottomSheetDialog.setCancelable (true);
        mBottomSheetDialog.getWindow ().setLayout (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow ().setGravity (Gravity.CENTER);
        // Shown before the text is filled in; the views are updated afterwards through the
        // references found above.
        mBottomSheetDialog.show ();

        txttitle.setText(""+title1);
        String fromdate=startdate1;
        String[] separated = fromdate.split("-");
        Log.e("fromdatesplit",""+separated);
        String from1=separated[0];
        String from2=separated[1];
        String from3=separated[2];

        // Swaps the first two parts, so "03-15-2024" is shown as "15-03-2024"; the same three-part
        // rule applies as when the row was bound.
        startdate.setText(""+from2+"-"+from1+"-"+from3);
        String todate=enddate1;
        String[] separated1 = todate.split("-");
        Log.e("fromdatesplit",""+separated1);
        String to1=separated1[0];
        String to2=separated1[1];
        String to3=separated1[2];
        enddate.setText(""+to2+"-"+to1+"-"+to3);
        // The body is parsed as HTML; its line breaks are kept.
        text.setText(Html.fromHtml((""+filepath1).replace("\n", "<br>")));

        // The OK area only dismisses the dialog; nothing is saved or returned.
        layok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomSheetDialog.dismiss();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the size of the caller's list directly, so it stays in step with that list only
        // when changes are followed by notify calls.
        return getNoticeBoardobjectArrayList.size();
    }

    /**
     * Looks up the row's views once per inflated row so that rebinding avoids repeated
     * findViewById calls. The two end-date fields are read from the txtenddate ids.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtfromdate1,txtfromdate,txttodate1,txttodate,txtusertype,txttitle,txtfiletype,txtdays,txtdate;
        public Button btnView;
        public Button btnEdit;
        public Button btnDelete;

        public ViewHolder(View view) {
            super(view);
            txtfromdate1=(TextView)view.findViewById(R.id.txtfromdate1);
            txtfromdate=(TextView)view.findViewById(R.id.txtfromdate);
            txttodate1=(TextView)view.findViewById(R.id.txtenddate1);
            txttodate=(TextView)view.findViewById(R.id.txtenddate);
            txttitle=(TextView)view.findViewById(R.id.txttitle);
            txtfiletype=(TextView)view.findViewById(R.id.txtfiletype);
            txtdays=(TextView)view.findViewById(R.id.txtdays);
            btnEdit=(Button) view.findViewById(R.id.btnEdit);
            btnView=(Button) view.findViewById(R.id.btnView);
            btnDelete=(Button) view.findViewById(R.id.btnDelete);

        }
    }
}
