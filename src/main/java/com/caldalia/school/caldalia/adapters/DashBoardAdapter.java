package com.caldalia.school.caldalia.adapters;

import Objects.DashboardItem;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldalia.school.caldalia.R;

import java.util.ArrayList;

/**
 * Dashboard grid. Some item ids get a count badge: "7" homework, "5" attendance, "3" notification,
 * "4" voice notification, "29" notice, "23" chat.
 */
public class DashBoardAdapter extends ArrayAdapter<DashboardItem> {
    Context context;
    int layoutResourceId;
    ArrayList<DashboardItem> data = new ArrayList<>();
    private int imageWidth;
    private int homewrkcount,attendancecount,notificationcount,voicenotificationcount,noticecount,chatcount;

    public DashBoardAdapter(Context context, int layoutResourceId, ArrayList<DashboardItem> data, int imageWidth,
                            int homewrkcount,int attendancecount,int notificationcount,int voicenotificationcount,
                            int noticecount,int chatcount) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data = data;
        this.imageWidth = imageWidth;
        this.homewrkcount=homewrkcount;
        this.attendancecount=attendancecount;
        this.notificationcount=notificationcount;
        this.voicenotificationcount=voicenotificationcount;
        this.noticecount=noticecount;
        this.chatcount=chatcount;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View row = convertView;
        RecordHolder holder = null;

        // Needs an Activity context for its inflater; any other Context gives a
        // ClassCastException.
        if (row == null) {
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);

            holder = new RecordHolder();
            holder.txtTitle = (TextView) row.findViewById(R.id.txt_DashboardItem);
            holder.txt_badgecount=(TextView)row.findViewById(R.id.txt_badgecount);
            holder.imageItem = (ImageView) row.findViewById(R.id.img_DashboardItem);
            holder.layout = (LinearLayout) row.findViewById(R.id.layDashBoard);
            row.setTag(holder);
        } else {
            holder = (RecordHolder) row.getTag();
        }

        DashboardItem picture = data.get(position);
        holder.txtTitle.setText(picture.getTitle());
        holder.imageItem.setImageDrawable(picture.getImage());

        // The badge is made visible only when a count is positive and never hidden here. A
        // recycled row can keep the badge from another item; only id "30" clears it.
        if(homewrkcount>0 && picture.getId().equalsIgnoreCase("7")){
            holder.txt_badgecount.setVisibility(View.VISIBLE);
            holder.txt_badgecount.setText(""+homewrkcount);
            Log.e("Homework",""+homewrkcount+"==="+attendancecount);
        }

        if(attendancecount>0 && picture.getId().equalsIgnoreCase("5")){
            holder.txt_badgecount.setVisibility(View.VISIBLE);
            holder.txt_badgecount.setText(""+attendancecount);
        }

        if(notificationcount>0 && picture.getId().equalsIgnoreCase("3")){
            holder.txt_badgecount.setVisibility(View.VISIBLE);
            holder.txt_badgecount.setText(""+notificationcount);
        }

        if(voicenotificationcount>0 && picture.getId().equalsIgnoreCase("4")){
            holder.txt_badgecount.setVisibility(View.VISIBLE);
            holder.txt_badgecount.setText(""+voicenotificationcount);
        }

        if(noticecount>0 && picture.getId().equalsIgnoreCase("29")){
            holder.txt_badgecount.setVisibility(View.VISIBLE);
            holder.txt_badgecount.setText(""+noticecount);
        }

        if(chatcount>0 && picture.getId().equalsIgnoreCase("23")){
            holder.txt_badgecount.setVisibility(View.VISIBLE);
            holder.txt_badgecount.setText(""+chatcount);
        }

        // Id "30" always hides the badge, whatever state the recycled row had.
        if(picture.getId().equalsIgnoreCase("30")){
            (holder.txt_badgecount).setVisibility(View.GONE);
            Log.e("noticount ps",homewrkcount+"==="+attendancecount+"==="+notificationcount+"==="+voicenotificationcount+"==="+noticecount+"==="+chatcount);
        }

        return row;

    }

    static class RecordHolder {
        TextView txtTitle,txt_badgecount;
        ImageView imageItem;
        LinearLayout layout;
        ImageView imgpremium;
    }

}
