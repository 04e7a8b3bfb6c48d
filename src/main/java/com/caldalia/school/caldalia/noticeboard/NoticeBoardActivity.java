/*
 * Shows the notice board one month at a time. onResume asks Global.GetNoticeBoard for all notices,
 * requestCompleted stores the answer in noticesList, and showMonth keeps the notices whose
 * start-to-end month range covers selectedMonth. The arrow buttons only move selectedMonth and
 * call showMonth again, so changing month never goes back to the server. Admins also get a button
 * that opens SendNoticesActivity for a new notice. Coming back from that screen runs onResume's
 * reload.
 */
package com.caldalia.school.caldalia.noticeboard;

import ServiceCalls.Global;

import Utils.ApiInterface;
import Utils.FixedHeightRecyclerView;
import Utils.NetworkConncetion;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.caldalia.school.caldalia.AppController;
import com.caldalia.school.caldalia.IguruDashboard;
import com.caldalia.school.caldalia.R;
import com.caldalia.school.caldalia.attendence.AttendenceAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * The school's notices for one month at a time: the arrows move between months, and a notice is
 * listed in every month from its start date to its end date ("M-d-yyyy", as the list reads them).
 * Admins get the button that writes a new notice.
 */
public class NoticeBoardActivity extends AppCompatActivity implements ApiInterface {

    RecyclerView monthList;
    LinearLayout layoutStatusofStudent;
    ImageView imgLeft, imgRight;
    TextView txtClass, txtMainSchoolName, txtName, txtType, tvdemo;
    Toolbar toolbar;
    CircleImageView imgLogo, imgLogoOuterRing, imgPic;
    View viewheader;
    FixedHeightRecyclerView listnotices;
    ImageButton btnsendnotices;
    RelativeLayout nodatafound;

    /**
     * Every notice from the last load. requestCompleted replaces it as a whole, and showMonth
     * filters it without changing it. It stays empty until the first answer, so the board first
     * shows its no-data view.
     */
    ArrayList<GetNoticeBoardobject> noticesList = new ArrayList<>();
    Calendar selectedMonth = Calendar.getInstance();
    String[] months;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_noticeboard);
        ButterKnife.bind(this);

        // Opening the board clears the notice badge the NOTICE push raised.
        IguruDashboard.clearBadge(this, "noticecount");

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());
        txtType.setText(AppController.getInstance().getModuleName());
        txtName.setText(AppController.getInstance().getUserName());
        txtClass.setText(AppController.getInstance().getPersonDesignation());
        imgPic.setVisibility(View.GONE);
        imgLogo.setImageResource(R.drawable.notificationicon);
        layoutStatusofStudent.setVisibility(View.GONE);

        months = getResources().getStringArray(R.array.months_fullnames_list);
        monthList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        imgLeft.setOnClickListener(v -> moveMonth(-1));
        imgRight.setOnClickListener(v -> moveMonth(1));
        // Step 0 draws the current month before any notice has loaded.
        moveMonth(0);

        if (AppController.getInstance().getUserType().equalsIgnoreCase("Admin")) {
            btnsendnotices.setVisibility(View.VISIBLE);
            btnsendnotices.setOnClickListener(v -> {
                Intent intent = new Intent(NoticeBoardActivity.this, SendNoticesActivity.class);
                // SendNoticesActivity edits only when "from" is exactly "edit", so this opens an
                // empty form for a new notice.
                intent.putExtra("from", "new");
                startActivity(intent);
            });
        } else {
            btnsendnotices.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every return, so a notice just sent or edited shows.
        if (NetworkConncetion.CheckInternetConnection(this)) {
            // onResume also runs straight after onCreate, so this is the first load too. Offline,
            // nothing is requested and the list keeps what it held.
            Global.GetNoticeBoard(this, "noticeboard", AppController.getInstance().getEmpId());
        }
    }

    private void moveMonth(int step) {
        // Calendar.add carries into the year: one step forward from December gives January of the
        // next year.
        selectedMonth.add(Calendar.MONTH, step);
        int month = selectedMonth.get(Calendar.MONTH);
        tvdemo.setText(new SimpleDateFormat("MMMM-yyyy", Locale.getDefault()).format(selectedMonth.getTime()));
        monthList.setAdapter(new AttendenceAdapter(this, months, month));
        // The 0-11 month doubles as its position in months, which keeps the selected name in view.
        monthList.scrollToPosition(month);
        showMonth();
    }

    /** Year * 12 + month (0-11) of a "M-d-yyyy" date, so months compare as numbers. */
    private static int monthIndex(String date) {
        // Example: "11-20-Y" splits into 11, 20 and Y and gives Y*12 + 10. That is the same number
        // showMonth builds for November of Y from Calendar's 0-based month. A date with fewer than
        // two dashes throws ArrayIndexOutOfBoundsException, and a non-numeric month or year throws
        // NumberFormatException. Nothing here catches either.
        String[] parts = date.split("-");
        return Integer.parseInt(parts[2].trim()) * 12 + Integer.parseInt(parts[0].trim()) - 1;
    }

    private void showMonth() {
        int month = selectedMonth.get(Calendar.YEAR) * 12 + selectedMonth.get(Calendar.MONTH);
        ArrayList<GetNoticeBoardobject> monthNotices = new ArrayList<>();
        for (GetNoticeBoardobject notice : noticesList) {
            // Both ends are inclusive. A notice from "11-20-Y" to "2-5-(Y+1)" spans Y*12+10 to
            // Y*12+13, so it shows in November, December, January and February.
            if (monthIndex(notice.getStartDate()) <= month && month <= monthIndex(notice.getEndDate())) {
                monthNotices.add(notice);
            }
        }
        // With no match the list is hidden and nodatafound is shown instead, so an earlier month's
        // notices never linger.
        if (monthNotices.size() > 0) {
            listnotices.setLayoutManager(new LinearLayoutManager(this));
            listnotices.setAdapter(new Noticeslistadapter(monthNotices, this, AppController.getInstance().getUserType()));
            listnotices.setExpanded(true);
            listnotices.setVisibility(View.VISIBLE);
            nodatafound.setVisibility(View.GONE);
        } else {
            listnotices.setVisibility(View.GONE);
            nodatafound.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void requestCompleted(Object obj, String from) {
        if (from.equals("GetSchoolHolidays")) {
            // The whole list is swapped for the result, then re-filtered for whichever month is
            // showing now.
            noticesList = (ArrayList<GetNoticeBoardobject>) obj;
            showMonth();
        }
    }

    @Override
    public void requestError(VolleyError e) {
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
