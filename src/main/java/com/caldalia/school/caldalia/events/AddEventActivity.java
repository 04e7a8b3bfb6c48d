/*
 * Collects an event's description, location, date and sections and sends them to the server.
 * onCreate fills the header and the fields from the intent extras, wires the date picker, the
 * section sheet and the save button, and asks Global for the school's sections when online.
 * Replies come back through requestCompleted and are told apart by their tag: "SectionList" stores
 * the sections for the sheet, and "addevent" ends the screen. While the sheet is open,
 * onMethodCallback stores the checked ids and names, and the sheet's Runnable then turns them into
 * SectionID and the label.
 */
package com.caldalia.school.caldalia.events;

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
 * Adds a school event: description, location, a "MM-dd-yyyy" date and the sections it is for,
 * posted with Global.postEvent (mode 1). EventsActivity starts it with the event's fields as
 * extras ("" for a new one).
 */
public class AddEventActivity extends AppCompatActivity implements ApiInterface, BottomAdapterMultiplecheck.AdapterCallback {
    EditText edtDescription, edtLocation;
    TextView txtDate, txtSections;
    ArrayList<SchoolClassesSections> sections = new ArrayList<>();
    ArrayList<String> GroupListids = new ArrayList<>();
    ArrayList<String> Groupnames = new ArrayList<>();
    /**
     * Holds comma-joined section ids with no spaces, e.g. "3,7"; saveEvent refuses to post while
     * it is empty.
     */
    String SectionID = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_event);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((TextView) findViewById(R.id.txtMainSchoolName)).setText(AppController.getInstance().getSchoolName());
        ((TextView) findViewById(R.id.txtHeaderName)).setText(AppController.getInstance().getUserName());
        ((TextView) findViewById(R.id.txtHeaderType)).setText(getIntent().getStringExtra("fromtimetable"));
        findViewById(R.id.imgHeaderPic).setVisibility(View.GONE);
        findViewById(R.id.viewheader).setBackgroundColor(getResources().getColor(R.color.gallery));
        edtDescription = (EditText) findViewById(R.id.edtEventDescription);
        edtLocation = (EditText) findViewById(R.id.edtEventLocation);
        txtDate = (TextView) findViewById(R.id.txtEventDate);
        txtSections = (TextView) findViewById(R.id.txtEventSections);
        edtDescription.setText(getIntent().getStringExtra("EventDescription"));
        edtLocation.setText(getIntent().getStringExtra("EventLocation"));
        txtDate.setText(getIntent().getStringExtra("EventDate"));
        // An event opened for editing keeps its sections here until the sheet replaces them.
        SectionID = getIntent().getStringExtra("SectionID");

        txtDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens on today's date, not on the date already shown.
                Calendar c = Calendar.getInstance();
                new DatePickerDialog(AddEventActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int day) {
                        // DatePicker months run from 0, hence the +1: month 2 and day 7 give
                        // "03-07-" followed by the four-digit year.
                        txtDate.setText(String.format(Locale.US, "%02d-%02d-%04d", month + 1, day, year));
                    }
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        txtSections.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseSections();
            }
        });
        ((Button) findViewById(R.id.btnSaveEvent)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveEvent();
            }
        });
        // Without a connection the list stays empty and the sheet has no sections to offer.
        if (NetworkConncetion.CheckInternetConnection(this)) {
            Global.getSchoolClassSections(this);
        }
    }

    /** A bottom sheet with every section of the school ("Class I-A"), several may be checked. */
    private void chooseSections() {
        BottomAdapterMultiplecheck.showSectionsSheet(this, R.color.gallery, sections, new Runnable() {
            @Override
            public void run() {
                // ArrayList.toString gives "[3, 7]", and removing the brackets and spaces leaves
                // "3,7". The names keep their ", " separators for display.
                SectionID = GroupListids.toString().replace("[", "").replace("]", "").replace(" ", "");
                txtSections.setText(Groupnames.toString().replace("[", "").replace("]", ""));
            }
        });
    }

    private void saveEvent() {
        // The location may be left blank; the description, date and sections may not.
        if (edtDescription.getText().toString().trim().equals("") || txtDate.getText().toString().equals("")
                || SectionID.equals("")) {
            Alert.shortMessage(this, "Enter the description, the date and the sections");
            return;
        }
        try {
            JSONObject object = new JSONObject();
            // EventID goes out as "0" whatever extras the screen was started with.
            object.put("EventID", "0");
            object.put("EventDescription", edtDescription.getText().toString().trim());
            object.put("EventLocation", edtLocation.getText().toString().trim());
            object.put("EventDate", txtDate.getText().toString());
            object.put("GalleryPictures", "");
            object.put("LastModifiedUser_ID", AppController.getInstance().getEmpId());
            object.put("School_ID", AppController.getInstance().getSchoolID());
            object.put("CreatedUser_id", AppController.getInstance().getEmpId());
            object.put("SectionId", SectionID);
            JSONArray jsonArray = new JSONArray();
            jsonArray.put(object);
            // The array is URL-encoded so that characters typed into the fields, such as & or =,
            // cannot split the parameters that follow: model2 carries an empty array "[]" and mode
            // is 1.
            Global.postEvent(this, Uri.encode(jsonArray.toString()) + "&model2=" + new JSONArray().toString() + "&mode=1");
        } catch (JSONException e) {
        }
    }

    @Override
    public void requestCompleted(Object object, String from) {
        if (from.equals("SectionList")) {
            // Replaces the list the sheet reads; a sheet opened before this reply still holds the
            // old empty list.
            sections = (ArrayList<SchoolClassesSections>) object;
        } else if (from.equals("addevent")) {
            // Only a reply tagged "addevent" closes the screen.
            Toast.makeText(this, "Saved Successfully", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void requestError(VolleyError error) {
    }

    @Override
    public void onMethodCallback(ArrayList groupidss, ArrayList groupnames, ArrayList classsectionids, ArrayList classsections) {
        // Keeps references to the sheet's lists; the Runnable in chooseSections reads them.
        GroupListids = groupidss;
        Groupnames = groupnames;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow acts like the back key.
        onBackPressed();
        return true;
    }
}
