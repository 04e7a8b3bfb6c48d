/*
 * Loads the sections this user takes attendance for, then those sections' student attendance. The
 * activity passes itself as the ApiInterface callback to both Global requests, so requestCompleted
 * receives each reply and tells them apart by the type string. The attendance request is built
 * inside the first reply, so it can only go out after the section list arrives.
 */
package com.caldalia.school.caldalia.attendence;

import Objects.TeacherSectionStudentData;
import Objects.TeacherSections;

import ServiceCalls.Global;

import Utils.ApiInterface;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.caldalia.school.caldalia.AppController;
import com.caldalia.school.caldalia.R;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Period-wise attendance (type 109) of the sections this user takes attendance for, as
 * Global.GetStudentAttendance reports it: each student with a tick for present.
 */
public class PeriodWiseAttendance extends AppCompatActivity implements ApiInterface {

    RecyclerView listAttendence;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_period_wise_attendance);
        listAttendence = findViewById(R.id.listAttendce);
        listAttendence.setLayoutManager(new LinearLayoutManager(this));
        Global.getAssignmentListAttendance(this);
    }

    @Override
    public void requestCompleted(Object result, String type) {
        // A "sectionsList" result must be a List of TeacherSections. Each section becomes one
        // object with School, ClassID and SectionID, so sections 1 and 2 of class 3 give a
        // two-element array sharing the school ID. Other type strings are ignored.
        if (type.equals("sectionsList")) {
            JSONArray classSectionList = new JSONArray();
            try {
                for (TeacherSections section : (List<TeacherSections>) result) {
                    classSectionList.put(new JSONObject().put("School", AppController.getInstance().getSchoolID())
                            .put("ClassID", section.getClassID()).put("SectionID", section.getSectionID()));
                }
            } catch (JSONException e) {
                // If any entry fails to build, no attendance request is sent.
                return;
            }
            Global.GetStudentAttendance(this, classSectionList);
        } else if (type.equals("attendence")) {
            listAttendence.setAdapter(new AttendcenceAdapter((List<TeacherSectionStudentData>) result, this, "stu"));
        }
    }

    @Override
    public void requestError(VolleyError error) {
    }
}
