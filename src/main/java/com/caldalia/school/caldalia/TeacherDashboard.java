/*
 * Shows the current user's timetable as a list. onCreate fills the header from AppController and
 * starts a request through Global: the own-timetable call for "Teacher" and "Parent", otherwise
 * the admin call with the employee ID and "faculty". The reply arrives in requestCompleted, which
 * ignores any tag but "timetable", turns the TimeTable array into TimetableBean rows, numbers them
 * and hands them to AdminTimeTableAdapter. userType is the one piece of state the two steps share.
 */
package com.caldalia.school.caldalia;

import ServiceCalls.Global;
import Utils.Alert;
import Utils.ApiInterface;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.caldalia.school.caldalia.adapters.AdminTimeTableAdapter;
import com.caldalia.school.caldalia.timetable.TimetableBean;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The timetable: a teacher's periods or a parent's child's class periods; other staff see the
 * periods they take themselves.
 */
public class TeacherDashboard extends AppCompatActivity implements ApiInterface {

    private String userType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_dashboard);
        // Kept in a field because requestCompleted reads it again to choose the adapter mode.
        userType = AppController.getInstance().getUserType();
        ((TextView) findViewById(R.id.txtMainSchoolName)).setText(AppController.getInstance().getSchoolName());
        ((TextView) findViewById(R.id.txtHeaderName)).setText(AppController.getInstance().getUserName());
        ((TextView) findViewById(R.id.txtHeaderType)).setText(AppController.getInstance().getModuleName());
        // This is an exact, case-sensitive match; any other value, null included, takes the admin
        // branch.
        if ("Teacher".equals(userType) || "Parent".equals(userType)) {
            Global.getTimeTableData(this);
        } else {
            Global.getAdminTimeTableData(this, AppController.getInstance().getEmpId(), "faculty");
        }
    }

    @Override
    public void requestCompleted(Object obj, String from) {
        if (!"timetable".equals(from)) {
            return;
        }
        // Because the list starts empty, a non-"200" code or a JSON failure still ends in the
        // no-timetable message below.
        List<TimetableBean> periods = new ArrayList<>();
        try {
            JSONObject reply = new JSONObject((String) obj);
            // The code is compared as text; any other value leaves the list empty and shows no
            // alert.
            if ("200".equals(reply.getString("ResponseCode"))) {
                String rows = reply.getJSONObject("Response").getJSONArray("TimeTable").toString();
                // The array is written back to text so Gson can map it straight to
                // TimetableBean[].
                periods.addAll(Arrays.asList(new Gson().fromJson(rows, TimetableBean[].class)));
            }
        } catch (JSONException e) {
            // Execution goes on after the alert, so the empty state is still drawn.
            Alert.shortMessage(this, "Something Went Wrong Please try Again Later");
        }
        // period numbers count the class periods only; a break row keeps an empty label
        ArrayList<String> rowNumbers = new ArrayList<>();
        int period = 0;
        for (TimetableBean bean : periods) {
            // Example: descriptions Maths, BREAK, Science give labels "1", "", "2"; only an exact
            // "BREAK" is skipped, and any other description counts as a period.
            rowNumbers.add("BREAK".equals(bean.getDescription()) ? "" : String.valueOf(++period));
        }
        findViewById(R.id.txtNoTimetable).setVisibility(periods.isEmpty() ? View.VISIBLE : View.GONE);
        RecyclerView list = findViewById(R.id.recyclerTimetable);
        list.setLayoutManager(new LinearLayoutManager(this));
        // Parents pass "Parent"; every other user type passes "faculty".
        list.setAdapter(new AdminTimeTableAdapter(this, periods,
                "Parent".equals(userType) ? userType : "faculty", rowNumbers));
    }

    @Override
    public void requestError(VolleyError e) {
    }
}
