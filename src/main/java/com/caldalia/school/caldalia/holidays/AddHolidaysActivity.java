/*
 * Collects a holiday's name, description, start and end dates and sections and sends them to the
 * server. onCreate sets up the header, attaches a date picker to each date field through pickDate,
 * wires the section sheet and the save button, and loads the school's sections when online.
 * Replies arrive through requestCompleted by tag: "SectionList" stores the sections for the sheet,
 * and "holidayres" ends the screen. onMethodCallback stores the checked ids and names, and the
 * sheet's Runnable turns them into SectionID and the label.
 */
package com.caldalia.school.caldalia.holidays;

import ServiceCalls.Global;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.NetworkConncetion;

import android.app.DatePickerDialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.volley.VolleyError;
import com.caldalia.school.caldalia.AppController;
import com.caldalia.school.caldalia.R;
import com.caldalia.school.caldalia.Students.SchoolClassesSections;
import com.caldalia.school.caldalia.adapters.BottomAdapterMultiplecheck;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adds a school holiday: name, description, "MM-dd-yyyy" start and end dates and the sections it
 * is for, posted with Global.postHoliday in the shape SchoolHolidays uses for its deletes.
 */
public class AddHolidaysActivity extends AppCompatActivity implements ApiInterface, BottomAdapterMultiplecheck.AdapterCallback {
    EditText edtName, edtDescription;
    TextView txtStart, txtEnd, txtSections;
    ArrayList<SchoolClassesSections> sections = new ArrayList<>();
    ArrayList<String> GroupListids = new ArrayList<>();
    ArrayList<String> Groupnames = new ArrayList<>();
    /**
     * Starts empty, so saveHoliday refuses to post until sections have been chosen; it holds ids
     * like "3,7".
     */
    String SectionID = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_holidays);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((TextView) findViewById(R.id.txtMainSchoolName)).setText(AppController.getInstance().getSchoolName());
        ((TextView) findViewById(R.id.txtHeaderName)).setText(AppController.getInstance().getUserName());
        ((TextView) findViewById(R.id.txtHeaderType)).setText(AppController.getInstance().getModuleName());
        findViewById(R.id.imgHeaderPic).setVisibility(View.GONE);
        findViewById(R.id.viewheader).setBackgroundColor(getResources().getColor(R.color.holidays));
        edtName = (EditText) findViewById(R.id.edtHolidayName);
        edtDescription = (EditText) findViewById(R.id.edtHolidayDescription);
        txtStart = (TextView) findViewById(R.id.txtHolidayStart);
        txtEnd = (TextView) findViewById(R.id.txtHolidayEnd);
        txtSections = (TextView) findViewById(R.id.txtHolidaySectionsPick);
        // Each date field gets its own picker, and neither is prefilled.
        pickDate(txtStart);
        pickDate(txtEnd);
        txtSections.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseSections();
            }
        });
        ((Button) findViewById(R.id.btnSaveHoliday)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveHoliday();
            }
        });
        // Offline, the section list stays empty and the sheet has nothing to show.
        if (NetworkConncetion.CheckInternetConnection(this)) {
            Global.getSchoolClassSections(this);
        }
    }

    /**
     * The field is final so that the listener can write the chosen date back into it.
     */
    private void pickDate(final TextView field) {
        field.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each time, the picker opens on today, not on the date already in the field.
                Calendar c = Calendar.getInstance();
                new DatePickerDialog(AddHolidaysActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int day) {
                        // Months are 0-based in DatePicker, so month 11 and day 25 yield "12-25-"
                        // followed by the four-digit year.
                        field.setText(String.format(Locale.US, "%02d-%02d-%04d", month + 1, day, year));
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
    }

    /** A bottom sheet with every section of the school ("Class I-A"), several may be checked. */
    private void chooseSections() {
        BottomAdapterMultiplecheck.showSectionsSheet(this, R.color.holidays, sections, new Runnable() {
            @Override
            public void run() {
                // ArrayList.toString yields "[3, 7]", so this leaves "3,7"; the label keeps its
                // spaces, as in "Class I-A, Class I-B".
                SectionID = GroupListids.toString().replace("[", "").replace("]", "").replace(" ", "");
                txtSections.setText(Groupnames.toString().replace("[", "").replace("]", ""));
            }
        });
    }

    private void saveHoliday() {
        // The description may be empty, but the other fields may not. The two dates are only
        // checked for being filled, so an end date before the start is sent as chosen.
        if (edtName.getText().toString().trim().equals("") || txtStart.getText().toString().equals("")
                || txtEnd.getText().toString().equals("") || SectionID.equals("")) {
            Alert.shortMessage(this, "Enter the name, the dates and the sections");
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject();
            // A new holiday goes out with HolidayID "0", Status "1" and an empty DummyId.
            jsonObject.put("HolidayID", "0");
            jsonObject.put("School_ID", AppController.getInstance().getSchoolID());
            jsonObject.put("HolidayName", edtName.getText().toString().trim());
            jsonObject.put("Description", edtDescription.getText().toString().trim());
            jsonObject.put("HolidayDate", txtStart.getText().toString());
            jsonObject.put("HolidayDate_End", txtEnd.getText().toString());
            // The academic year comes from AppController, not from the chosen dates.
            jsonObject.put("AcadamicYear", AppController.getInstance().getAcadmicYear());
            jsonObject.put("SectionId", SectionID);
            jsonObject.put("Status", "1");
            jsonObject.put("CreatedUser_id", AppController.getInstance().getEmpId());
            jsonObject.put("LastModifiedUser_id", AppController.getInstance().getEmpId());
            jsonObject.put("DummyId", "");
            JSONArray jsonArray = new JSONArray();
            jsonArray.put(jsonObject);
            // Only the encoded array is sent, with no extra parameters after it; encoding keeps
            // characters from the name or description out of the request's syntax.
            Global.postHoliday(this, Uri.encode(jsonArray.toString()));
        } catch (JSONException e) {
        }
    }

    @Override
    public void requestCompleted(Object object, String from) {
        if (from.equals("SectionList")) {
            // A sheet that is already open still holds the list it was given; the new list reaches
            // only sheets opened afterwards.
            sections = (ArrayList<SchoolClassesSections>) object;
        } else if (from.equals("holidayres")) {
            Toast.makeText(this, "Saved Successfully", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void requestError(VolleyError error) {
    }

    @Override
    public void onMethodCallback(ArrayList groupidss, ArrayList groupnames, ArrayList classsectionids, ArrayList classsections) {
        // Stores references to the sheet's lists, which the Runnable in chooseSections then joins.
        GroupListids = groupidss;
        Groupnames = groupnames;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow behaves like the back key.
        onBackPressed();
        return true;
    }
}
