/*
 * Screen where a staff user marks attendance for a class section or, when the student/employee
 * toggle is shown, for employees. Section, student and employee lists arrive asynchronously in
 * requestCompleted, keyed by a type string, after requests made through Global; picking a section
 * or an attendance type only triggers a reload. The submit button builds a JSON array from the
 * adapter's TotalArray into the shared studentAttendenceArray field, and a separate method then
 * appends that array to the request URL, so building must come before sending. For students, a
 * confirmation dialog decides whether an SMS batch follows a 201 response, gated by SMS and
 * notification flags read from cached preferences.
 */
package com.caldalia.school.caldalia.attendence;

import Objects.TeacherSectionStudentData;
import Objects.TeacherSections;

import ServiceCalls.Global;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.Loader;
import Utils.NetworkConncetion;
import Utils.Urls;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.snackbar.Snackbar;
import com.caldalia.school.caldalia.AppController;
import com.caldalia.school.caldalia.R;
import com.caldalia.school.caldalia.dashboard.GetStopPackagesAndSMS;
import com.caldalia.school.caldalia.homework.BottomAdapter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdminAttendceActivity extends AppCompatActivity implements ApiInterface {
    @BindView(R.id.listAttendce)
    RecyclerView listAttendence;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.txtHeaderName)
    TextView txtName;

    @BindView(R.id.txtHeaderClass)
    TextView txtClass;

    @BindView(R.id.txtHeaderType)
    TextView txtType;

    @BindView(R.id.txtMainSchoolName)
    TextView txtMainSchoolName;

    @BindView(R.id.txtAttendencNoData)
    TextView txtNoData;

    @BindView(R.id.txtAttendenceStatus)
    TextView txtStatus;

    @BindView(R.id.btnAttendenceSubmit)
    Button btnSubmit;

    @BindView(R.id.txtAttSections)
    TextView txtSections;

    @BindView(R.id.layAttSections)
    LinearLayout laySections;
    @BindView(R.id.layAtttype)
    LinearLayout layAtttype;
    @BindView(R.id.txtAtttype)
    TextView txtAtttype;

    @BindView(R.id.laysmartphone)
    LinearLayout laysmartphone;

    @BindView(R.id.layAtttypeemployee)
    LinearLayout layAtttypeemployee;
    @BindView(R.id.txtAtttypeemployee)
    TextView txtAtttypeemployee;

    @BindView(R.id.rgAttendence)
    RadioGroup rgAttendence;

    @BindView(R.id.rbAttendenceStudent)
    RadioButton rbStudent;

    @BindView(R.id.rbAttendenceEmployees)
    RadioButton rbEmploye;

    /**
     * Replaced by a new adapter on every filterSections call; requestCompleted calls closedialog
     * on it after a direct message is sent.
     */
    AttendcenceAdapter mAdapter;

    /**
     * Section labels, kept index-for-index with teachersectionsList so a picked row number also
     * selects that section's IDs.
     */
    private String[] sectionLIst;
    private List<TeacherSections> teachersectionsList = new ArrayList<>();
    /**
     * Rows currently shown; replaced wholesale when a student or employee list arrives.
     */
    private List<TeacherSectionStudentData> studentsList = new ArrayList<>();
    /**
     * Snapshot taken from the adapter at submit time and read again after the save succeeds, to
     * build the SMS batch.
     */
    private List<TeacherSectionStudentData> saveList = new ArrayList<>();
    /**
     * Null until a section is picked or applied by the OK button of the section sheet; sent as
     * SECTIONID and SectionID.
     */
    String SectionID;
    /**
     * Filled by GetSMSReport; only the entry at index 0 is ever read.
     */
    ArrayList<GetStopPackagesAndSMS> getStopPackagesAndSMSArrayList = new ArrayList<>();
    String previewSelect = null;
    /**
     * True in employee mode: it routes submit to submitEmployee and makes requestCompleted accept
     * only "employee" lists.
     */
    private Boolean checkingStatus = false;
    /**
     * "stu" or "emp", handed to each new AttendcenceAdapter.
     */
    String from = "";
    private ArrayList<String> StudentIDs = new ArrayList<>();
    /**
     * Set by the SMS dialog just before SaveAttendenceintoDatabase; true sends the SMS batch after
     * a 201 response, false finishes without it.
     */
    Boolean NoSMS;
    String classid;
    SharedPreferences preferencessmsreport;
    /**
     * Indexes into attendance_type and attendance_typeemployee; both pickers start at 0, which the
     * listeners reset to when switching mode.
     */
    private int attendanceposition = 0, attendancepositionemployee=0;

    String[] attendacetype, attendancetypeemployee;
    /**
     * Read from the launching Intent; decides whether the student/employee toggle is shown.
     */
    String Biometric = "";
    /**
     * SMS template from preferences; when empty, a fixed absence sentence is used instead.
     */
    String Attenadancetemplate = "";
    SharedPreferences Attendancetemplatepref;
    /**
     * Written by attendenceSubmit or submitEmployee and read by SaveAttendenceintoDatabase or
     * sendEmployeeData.
     */
    JSONArray studentAttendenceArray;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_attendence);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The dashboard flag request is made only when online; the flags used here are read from
        // preferences by GetSMSReport.
        if (NetworkConncetion.CheckInternetConnection(AdminAttendceActivity.this)) {
            Global.getGetStopPackagesAndSMSdashboard(AdminAttendceActivity.this);
        }


        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());

        txtName.setText(AppController.getInstance().getUserName());
        txtClass.setText(AppController.getInstance().getPersonDesignation());
        txtType.setText( AppController.getInstance().getModuleName());
        Window window = AdminAttendceActivity.this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.attendance));
        }

        // The template is read once per screen creation, so a template stored later is not picked
        // up until the screen is recreated.
        Attendancetemplatepref = getSharedPreferences("AttendanceTemplate", Context.MODE_PRIVATE);
        Attenadancetemplate = Attendancetemplatepref.getString("AttendanceTemplate", "");
        Log.e("templateatendance", "" + Attenadancetemplate);

        Biometric = getIntent().getStringExtra("Biometric");
        gettingSections();
        // Submit picks the employee or student builder from checkingStatus. Both builders cast the
        // list's adapter, so they need filterSections to have run at least once.
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (checkingStatus) {
                        // Only the value "1" from getAttendanceCreate allows submitting; any other
                        // value shows a Snackbar and nothing is built or sent.
                        if (AppController.getInstance().getAttendanceCreate().equals("1")) {
                            submitEmployee();
                        } else {
                            Snackbar.make(v, "You are not authorised to take Attendance", Snackbar.LENGTH_LONG).setAction("Action", null).show();
                        }
                    } else {
                        if (AppController.getInstance().getAttendanceCreate().equals("1")) {
                            attendenceSubmit();
                        } else {
                            Snackbar.make(v, "You are not authorised to take Attendance", Snackbar.LENGTH_LONG).setAction("Action", null).show();
                        }
                    }
                } catch (Exception ex) {

                }
            }
        });

        Log.e("biometric", "" + Biometric);
        // Any value other than "False" hides the toggle and sets up student mode directly, doing
        // the same reset the student radio listener does.
        if (!Biometric.equals("False")) {
            rgAttendence.setVisibility(View.GONE);
            studentsList.clear();
            txtSections.setText("Select Section");
            txtAtttype.setText("Full Day");
            SectionID = null;
            checkingStatus = false;
            laySections.setVisibility(View.VISIBLE);
            layAtttype.setVisibility(View.VISIBLE);
            txtStatus.setText("Attendance");
            gettingSections();
            from = "stu";

        } else {
            rgAttendence.setVisibility(View.VISIBLE);
            // Switching to students clears the shown rows and resets the section, the type label
            // and attendanceposition to 0, so the "Full Day" label matches the index used when
            // saving. Sections are then requested again.
            rbStudent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        studentsList.clear();
                        // mAdapter exists only after filterSections has run once.
                        if (mAdapter != null) {
                            mAdapter.notifyDataSetChanged();
                        }

                        txtSections.setText("Select Section");
                        txtAtttype.setText("Full Day");
                        attendanceposition = 0;
                        SectionID = null;
                        checkingStatus = false;

                        laySections.setVisibility(View.VISIBLE);
                        layAtttype.setVisibility(View.VISIBLE);
                        txtStatus.setText("Attendance");

                        gettingSections();
                        from = "stu";
                        layAtttypeemployee.setVisibility(View.GONE);
                        laysmartphone.setVisibility(View.VISIBLE);
                    }
                }
            });

            // Switching to employees resets the employee type to index 0, labelled "Morning", and
            // requests that list. studentsList is not cleared here; it is replaced when the
            // "employee" result arrives.
            rbEmploye.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        checkingStatus = true;
                        laySections.setVisibility(View.GONE);
                        layAtttype.setVisibility(View.GONE);
                        layAtttypeemployee.setVisibility(View.VISIBLE);
                        laysmartphone.setVisibility(View.GONE);
                        txtAtttypeemployee.setText("Morning");
                        attendancepositionemployee = 0;
                        Global.getEmployesList(AdminAttendceActivity.this, attendancepositionemployee);
                        from = "emp";
                    }
                }
            });
        }

        laySections.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The sheet opens only once requestCompleted has built the section labels. The
                // current label is saved first so the OK button can tell whether a row was picked.
                if (sectionLIst != null && sectionLIst.length > 0) {
                    previewSelect = txtSections.getText().toString();
                    chooseSectionsDialog();
                }
            }
        });

        // The positions in these arrays are what attendanceposition and attendancepositionemployee
        // hold, and what the save methods map to endpoints and AM flags.
        attendacetype = getResources().getStringArray(R.array.attendance_type);
        attendancetypeemployee = getResources().getStringArray(R.array.attendance_typeemployee);
        layAtttype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Selectattendacetype();
            }
        });

        txtAtttypeemployee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Selectattendacetypeemployee();
            }
        });

        // Loads the cached SMS and notification flags that SaveStudentsAttendence and the
        // "message" result check.
        GetSMSReport();
    }

    /**
     * Non-cancellable chooser: Close and Day only dismiss it, while Period opens
     * PeriodWiseAttendance before dismissing.
     */
    private void DipalaySelectionDialog() {
        final Dialog dialog = new Dialog(AdminAttendceActivity.this);
        dialog.setContentView(R.layout.choose_attendance);
        dialog.setCancelable(false);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setGravity(Gravity.CENTER);
        String A = getResources().getString(R.string.Rs);

        TextView tvSchoolname = dialog.findViewById(R.id.tvSchoolname);
        Button Close = dialog.findViewById(R.id.btn_close);
        Button Day = dialog.findViewById(R.id.button_day);
        Button Period = dialog.findViewById(R.id.button_period);

        Close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        Day.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        Period.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(AdminAttendceActivity.this, PeriodWiseAttendance.class);
                startActivity(i);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Bottom sheet over attendance_type. OK and Cancel both only close it, so the type changes
     * only when a row is tapped.
     */
    private void Selectattendacetype() {
        View view = getLayoutInflater().inflate(R.layout.bottom_sheet_emp_cov, null);
        LinearLayout lay1 = view.findViewById(R.id.lay1);
        lay1.setBackgroundColor(getResources().getColor(R.color.attendance));
        ImageView imgOk = view.findViewById(R.id.txtBottomOK);
        ImageView imgCancel = view.findViewById(R.id.txtBottomCancel);
        TextView txtTitle = view.findViewById(R.id.txtBottomTitle);
        txtTitle.setText("Select Attendance type");
        ListView listDilog = view.findViewById(R.id.listDialog);

        final Dialog mBottomSheetDialog = new Dialog(AdminAttendceActivity.this, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();

        imgOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });
        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });
        BottomAdapter bottomAdapter = new BottomAdapter(AdminAttendceActivity.this, R.layout.item_bottom, attendacetype);
        listDilog.setAdapter(bottomAdapter);

        listDilog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                DateFormat df = new SimpleDateFormat("HH:mm:ss");

                String currentTime = df.format(Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTime());

                Log.e("time>>> ", ">>>>>" + currentTime);
                // For example, "09:15:00" splits into "09", "15" and "00", and the first part
                // parses to hour 9, which is below 12.
                String[] Currenttimee = currentTime.split(":");

                // df writes the calendar's instant in the device's time zone, so the 12 cutoff is
                // compared against the local hour. Index 2 of attendance_type is treated as the
                // afternoon entry. When the check blocks, the shown type, attendanceposition and
                // the student list are left as they were.
                if (position == 2 && Integer.parseInt(Currenttimee[0]) < 12) {
                    Toast.makeText(AdminAttendceActivity.this, "Afternoon Attendance can\u2019t be post before 12PM", Toast.LENGTH_SHORT).show();
                } else {
                    // SaveAttendenceintoDatabase and attendenceSubmit read attendanceposition to
                    // pick the endpoint and the AM flags.
                    attendanceposition = position;
                    txtAtttype.setText(attendacetype[position]);
                    // The reload uses whatever SectionID holds at that moment, including null if
                    // no section has been chosen yet.
                    Global.getSectionWistStudentsListattendance(AdminAttendceActivity.this, SectionID, attendanceposition);
                }
                mBottomSheetDialog.dismiss();
            }
        });
    }



    /**
     * Same sheet for employees over attendance_typeemployee; OK and Cancel only close it.
     */
    private void Selectattendacetypeemployee() {
        View view = getLayoutInflater().inflate(R.layout.bottom_sheet_emp_cov, null);
        LinearLayout lay1 = view.findViewById(R.id.lay1);
        lay1.setBackgroundColor(getResources().getColor(R.color.attendance));
        ImageView imgOk = view.findViewById(R.id.txtBottomOK);
        ImageView imgCancel = view.findViewById(R.id.txtBottomCancel);
        TextView txtTitle = view.findViewById(R.id.txtBottomTitle);
        txtTitle.setText("Select Attendance type");
        ListView listDilog = view.findViewById(R.id.listDialog);

        final Dialog mBottomSheetDialog = new Dialog(AdminAttendceActivity.this, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();

        imgOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });
        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });
        BottomAdapter bottomAdapter = new BottomAdapter(AdminAttendceActivity.this, R.layout.item_bottom, attendancetypeemployee);
        listDilog.setAdapter(bottomAdapter);

        listDilog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                DateFormat df = new SimpleDateFormat("HH:mm:ss");

                String currentTime = df.format(Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTime());

                Log.e("time>>> ", ">>>>>" + currentTime);
                String[] Currenttimee = currentTime.split(":");

                // The same local-hour check for employees, where index 1 of
                // attendance_typeemployee is the afternoon entry. A blocked choice leaves what
                // submitEmployee sends as it was.
                if (position == 1 && Integer.parseInt(Currenttimee[0]) < 12) {
                    Toast.makeText(AdminAttendceActivity.this, "Afternoon Attendance can\u2019t be post before 12PM", Toast.LENGTH_SHORT).show();
                } else {
                    attendancepositionemployee = position;
                    txtAtttypeemployee.setText(attendancetypeemployee[position]);
                    // Re-requests the employee list for the new type; the result comes back
                    // through requestCompleted as "employee".
                    Global.getEmployesList(AdminAttendceActivity.this, attendancepositionemployee);
                }
                mBottomSheetDialog.dismiss();
            }
        });
    }


    /**
     * Parses the cached JSON under Response.SchoolsList into flag objects, one per entry, copying
     * the four stop flags as strings.
     */
    private void GetSMSReport() {
        preferencessmsreport = getSharedPreferences("getsmsreport", Context.MODE_PRIVATE);
        String stringsms = preferencessmsreport.getString("getsmsreport", "");
        Log.e("getsmsreport", "" + stringsms);
        try {
            // If nothing is stored, the empty string fails to parse, a JSONException is caught, an
            // alert is shown and the list stays empty.
            JSONObject jsonObject = new JSONObject(stringsms);
            JSONObject jsonObject1 = jsonObject.getJSONObject("Response");
            JSONArray jsonArray = jsonObject1.getJSONArray("SchoolsList");
            if (jsonArray.length() > 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    GetStopPackagesAndSMS getStopPackagesAndSMS = new GetStopPackagesAndSMS();
                    JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                    getStopPackagesAndSMS.setClientStopSMS(jsonObject2.getString("ClientStopSMS"));
                    getStopPackagesAndSMS.setStopNotifications(jsonObject2.getString("StopNotifications"));
                    getStopPackagesAndSMS.setStopSMS(jsonObject2.getString("StopSMS"));
                    getStopPackagesAndSMS.setStopPackage(jsonObject2.getString("StopPackage"));
                    // Entries are appended and the list is never cleared, so a second call adds
                    // duplicates; index 0 is still the first entry parsed.
                    getStopPackagesAndSMSArrayList.add(getStopPackagesAndSMS);
                }
            }

        } catch (JSONException e) {
            Alert.shortMessage(AdminAttendceActivity.this, "Something Went Wrong Please try Again..");
            e.printStackTrace();
        }
    }


    /**
     * Requests the sections only when online; the reply arrives as "sectionsList" in
     * requestCompleted.
     */
    public void gettingSections() {
        if (NetworkConncetion.CheckInternetConnection(AdminAttendceActivity.this)) {
            Global.getAssignmentListAttendance(AdminAttendceActivity.this);
        }
    }

    /**
     * Builds one employee record per unselected row, with the month and the day of the month, then
     * sends them. If the list is empty, nothing is built or sent.
     */
    public void submitEmployee() {
        saveList = ((AttendcenceAdapter) listAttendence.getAdapter()).TotalArray();
        if (saveList.size() > 0) {
            Calendar calendar = Calendar.getInstance();
            // Calendar.MONTH is zero-based, so one is added. For example, March is 2 and is sent
            // as "3". The device's default time zone is used here, as in the type pickers'
            // check.
            String attMonth = String.valueOf((calendar.get(Calendar.MONTH) + 1));
            String attendmentDay = String.valueOf((calendar.get(Calendar.DAY_OF_MONTH)));
            studentAttendenceArray = new JSONArray();
            for (int i = 0; i < saveList.size(); i++) {
                JSONObject jsonObject = new JSONObject();
                try {
                    // Only rows whose isSelected() is false are sent, matching the student path,
                    // where those same rows get the absence SMS.
                    if (!saveList.get(i).isSelected()) {
                        jsonObject.put("ATTEDENCEID", "1");
                        jsonObject.put("SchoolID", AppController.getInstance().getSchoolID());
                        jsonObject.put("EmpID", saveList.get(i).getStudentID());
                        jsonObject.put("CURMON", attMonth);
                        // Position 0 sends AM "TRUE" and 1 sends "FALSE"; any other position adds
                        // no AM key.
                        if (attendancepositionemployee == 0) {
                            jsonObject.put("AM", "TRUE");
                        }
                        if (attendancepositionemployee == 1) {
                            jsonObject.put("AM", "FALSE");
                        }
                        jsonObject.put("SENDDAY", attendmentDay);
                        jsonObject.put("CreatedUser_ID", AppController.getInstance().getEmpId());
                        jsonObject.put("LastModifiedUser_ID", AppController.getInstance().getEmpId());
                        studentAttendenceArray.put(jsonObject);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // When every row is selected, one record without EmpID is sent, so the request still
            // carries the school, month, day and creator.
            if (studentAttendenceArray.length() == 0) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("ATTEDENCEID", "1");
                    jsonObject.put("SchoolID", AppController.getInstance().getSchoolID());
                    jsonObject.put("CURMON", attMonth);
                    jsonObject.put("SENDDAY", attendmentDay);
                    jsonObject.put("CreatedUser_ID", AppController.getInstance().getEmpId());
                    jsonObject.put("LastModifiedUser_ID", AppController.getInstance().getEmpId());
                    studentAttendenceArray.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (saveList.size() > 0) {
                sendEmployeeData();
            }

        }
    }

    /**
     * Builds one record per unselected student, with the section, class and month but no day, then
     * goes to the SMS confirmation. If the list is empty, nothing happens.
     */
    public void attendenceSubmit() {

        saveList = ((AttendcenceAdapter) listAttendence.getAdapter()).TotalArray();

        if (saveList.size() > 0) {
            Calendar calendar = Calendar.getInstance();
            String attMonth = String.valueOf((calendar.get(Calendar.MONTH) + 1));

            studentAttendenceArray = new JSONArray();
            for (int i = 0; i < saveList.size(); i++) {
                Log.e("id1", saveList.get(i).getStudentID() + "name 1" + saveList.get(i).getNAME());
                JSONObject jsonObject = new JSONObject();
                try {
                    // Unselected rows are the ones recorded, and after a 201 response they are
                    // also the ones the SMS batch names as absent.
                    if (!saveList.get(i).isSelected()) {
                        jsonObject.put("SECTIONID", SectionID);
                        jsonObject.put("CLASSID", classid);
                        jsonObject.put("ISCLASS", "0");
                        jsonObject.put("STUDENTID", saveList.get(i).getStudentID());
                        jsonObject.put("CURMON", attMonth);
                        // The three positions give these pairs: 0 gives AM "1" with type "107", 1
                        // gives "TRUE" with "107", and 2 gives "FALSE" with "108".
                        if (attendanceposition == 0) {
                            jsonObject.put("AM", "1");
                            jsonObject.put("AttendenceType", "107");
                        }
                        if (attendanceposition == 1) {
                            jsonObject.put("AM", "TRUE");
                            jsonObject.put("AttendenceType", "107");
                        }
                        if (attendanceposition == 2) {
                            jsonObject.put("AM", "FALSE");
                            jsonObject.put("AttendenceType", "108");
                        }
                        jsonObject.put("CreatedUser_ID", AppController.getInstance().getEmpId());
                        jsonObject.put("LastModifiedUser_ID", AppController.getInstance().getEmpId());
                        studentAttendenceArray.put(jsonObject);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // When every student is selected, one record without STUDENTID is sent. It takes its
            // AttendenceType from AppController instead of from attendanceposition, and it carries
            // no AM key.
            if (studentAttendenceArray.length() == 0) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("SECTIONID", SectionID);
                    jsonObject.put("CLASSID", classid);
                    jsonObject.put("ISCLASS", "0");
                    jsonObject.put("CURMON", attMonth);
                    jsonObject.put("AttendenceType", AppController.getInstance().getAttendanceType());
                    jsonObject.put("CreatedUser_ID", AppController.getInstance().getEmpId());
                    jsonObject.put("LastModifiedUser_ID", AppController.getInstance().getEmpId());
                    studentAttendenceArray.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (saveList.size() > 0) {
                // The save itself starts only from a button of the dialog opened here.
                SaveStudentsAttendence();
            } else {
                Toast.makeText(getApplicationContext(), "No data found", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Counts selected rows for the status line, then rebuilds the adapter from studentsList and
     * switches between the list and the no-data text.
     */
    public void filterSections() {
        int studentsCount = 0;
        for (int i = 0; i < studentsList.size(); i++) {
            if (Boolean.valueOf(studentsList.get(i).isSelected())) {
                studentsCount++;
            }
        }

        // Urls.ATTENDANCE_STATUS is a static flag that this screen sets to true after a 201
        // response from either save.
        if (!Urls.ATTENDANCE_STATUS) {
            txtStatus.setText("Attendance not taken today");
        } else {
            if (studentsList.size() > 0) {
                // For example, 30 rows with 27 selected show "Attendance (27/30)". With no rows,
                // the text is left as it was.
                txtStatus.setText("Attendance (" + String.valueOf(studentsCount) + "/" + String.valueOf(studentsList.size()) + ")");
            }
        }
        listAttendence.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // A new adapter is built on each call, so any checkbox state held only in the old adapter
        // is dropped.
        mAdapter = new AttendcenceAdapter(studentsList, AdminAttendceActivity.this, from);
        listAttendence.setAdapter(mAdapter);
        listAttendence.setItemAnimator(new DefaultItemAnimator());

        if (studentsList.size() > 0) {
            txtNoData.setVisibility(View.GONE);
            listAttendence.setVisibility(View.VISIBLE);
        } else {
            txtNoData.setVisibility(View.VISIBLE);
            listAttendence.setVisibility(View.GONE);
        }
    }

    /**
     * Yes tries to save with SMS and No saves without it. Tapping outside the dialog cancels it
     * and nothing is saved.
     */
    public void SaveStudentsAttendence() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Are you sure you want to send sms")
                .setCancelable(true)
                .setPositiveButton("Yes",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                // The flags may have been stored since onCreate read them, as on
                                // a first launch.
                                if (getStopPackagesAndSMSArrayList.isEmpty()) {
                                    GetSMSReport();
                                }
                                // SMS goes ahead only when StopSMS is "N". If StopNotifications
                                // and ClientStopSMS are both something other than "N", the save
                                // is refused with a message.
                                if (getStopPackagesAndSMSArrayList.isEmpty()) {
                                    // still unknown: GetSMSReport has said so, and nothing is saved
                                } else if (getStopPackagesAndSMSArrayList.get(0).getStopSMS().equals("N")) {
                                    if (!getStopPackagesAndSMSArrayList.get(0).getStopNotifications().equals("N") && !getStopPackagesAndSMSArrayList.get(0).getClientStopSMS().equals("N")) {
                                        Alert.shortMessage(getApplicationContext(), " SMS and Notifications Has been Stopped, Please Contact your School Admin to post the Attendance ");
                                    } else {
                                        // Allowed when StopSMS is "N" and at least one of
                                        // StopNotifications and ClientStopSMS is "N".
                                        NoSMS = true;
                                        SaveAttendenceintoDatabase();
                                    }

                                } else {
                                    // A StopSMS value other than "N" blocks the save, with a
                                    // payment message.
                                    Alert.shortMessage(getApplicationContext(), "Your Sms has been Stopped Due to Non-payment");
                                }

                            }
                        })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Saves with no flag check, because no SMS batch will follow.
                        NoSMS = false;
                        SaveAttendenceintoDatabase();
                    }
                });

        AlertDialog alert = builder.create();

        alert.show();
    }

    @Override
    public void requestCompleted(Object result, String type) {
        Log.e("yppatt", "" + type);
        // Student and employee lists come back under different type strings but share one path;
        // a list of the kind not chosen now, asked for before a switch, is not shown. The adapter
        // is then built with the current value of from.
        if ((type.equals("attendence") && !checkingStatus) || (type.equals("employee") && checkingStatus)) {
            studentsList.clear();
            // The old list is emptied before the reference is replaced, and filterSections then
            // binds the new list to a fresh adapter.
            studentsList = (List<TeacherSectionStudentData>) result;
            if (studentsList.size() > 0) {
                filterSections();
            } else {
                // An empty result keeps the old adapter but hides the list behind the no-data
                // text.
                txtStatus.setText("Attendance");
                txtNoData.setVisibility(View.VISIBLE);
                listAttendence.setVisibility(View.GONE);
            }
        } else if (type.equals("attendencecount")) {
            // The count comes from the server, but the total is the size of the list currently
            // shown.
            int studentsCount = (int) result;
            txtStatus.setText("Attendance (" + String.valueOf(studentsCount) + "/" + String.valueOf(studentsList.size()) + ")");
        } else if (type.equals("sectionsList")) {
            teachersectionsList.clear();
            // sectionLIst is rebuilt from class names in the same order, which the section sheet
            // relies on when it maps a row number back to IDs.
            teachersectionsList = (ArrayList<TeacherSections>) result;
            sectionLIst = new String[teachersectionsList.size()];
            for (int i = 0; i < teachersectionsList.size(); i++) {
                sectionLIst[i] = teachersectionsList.get(i).getClassName();
            }

        } else if (type.contentEquals("message")) {
            Log.e("data", "" + result);
            // The reply to the SMS batch. The text is picked from the cached flags first, and the
            // reply body is looked at only when neither flag combination matches.
            if (getStopPackagesAndSMSArrayList.get(0).getClientStopSMS().equals("N") && getStopPackagesAndSMSArrayList.get(0).getStopNotifications().equals("Y")) {
                Alert.shortMessage(this, "SMS Sent Successfully, Notifications has been Stopped.");
            } else if (getStopPackagesAndSMSArrayList.get(0).getClientStopSMS().equals("Y") && getStopPackagesAndSMSArrayList.get(0).getStopNotifications().equals("N")) {
                Alert.shortMessage(this, "Notification Sent Successfully, SMS has been Stopped ");
            } else if (result.toString().contains("Response")) {
                Alert.shortMessage(this, "Successfully Submitted");
            } else {
                Alert.shortMessage(this, "SMS Sent Successfully");
            }

        } else if (type.contentEquals("messagedirect")) {
            // A reply containing "Response" counts as submitted; mAdapter must already exist,
            // since closedialog is called on it.
            if (result.toString().contains("Response")) {
                Alert.shortMessage(this, "Successfully Submitted");
            } else {
                Alert.shortMessage(this, "SMS Sent Successfully");
            }
            mAdapter.closedialog();
        }
    }

    @Override
    public void requestError(VolleyError error) {

    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }


    /**
     * Reads the stream line by line, adding "\n" after each line, and always closes it. On an
     * IOException the text read so far is returned.
     */
    private static String convertStreamToString(InputStream is) {
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line = null;
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line + "\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

    /**
     * Posts the student attendance to the endpoint chosen by attendanceposition. After a 201
     * response, it either sends the SMS batch, when NoSMS is true, or refreshes the screen.
     */
    public void SaveAttendenceintoDatabase() {

        Loader.showDialog(AdminAttendceActivity.this);

        String attendancetype = "";
        // Position 0 uses the FullDay endpoint, 1 uses Morning and 2 uses Afternoon, in line with
        // the AM values attendenceSubmit wrote.
        if (attendanceposition == 0) {
            attendancetype = Urls.iGURU_TEACHER_SAVE_STUDENTATTENDENCE_FullDay;
        }
        if (attendanceposition == 1) {
            attendancetype = Urls.iGURU_TEACHER_SAVE_STUDENTATTENDENCE_Morning;
        }
        if (attendanceposition == 2) {
            attendancetype = Urls.iGURU_TEACHER_SAVE_STUDENTATTENDENCE_Afternoon;
        }
        // The JSON array travels in the URL itself, and no request body is set here.
        String urlLogin = Urls.rootUrl + attendancetype + studentAttendenceArray.toString();
        Log.e("Attendance_URL", "" + urlLogin);

        // Only spaces are escaped, as %20; the other characters of the JSON go into the URL as
        // they are.
        urlLogin = urlLogin.replace(" ", "%20");
        StringRequest stringRequest = new StringRequest(Request.Method.POST, urlLogin,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("Attendance_Response", "" + response);
                        // The loader is hidden as soon as any reply arrives, whatever its
                        // ResponseCode.
                        Loader.hideDialog();
                        JSONObject jsonResponse = null;
                        try {
                            jsonResponse = new JSONObject(response);

                            if (Integer.parseInt(jsonResponse.getString("ResponseCode")) == 201) {
                                // The batch carries the school, the sender, the section and one
                                // entry per unselected student.
                                if (NoSMS == true) {
                                    try {
                                        JSONArray selectedArray = new JSONArray();
                                        JSONObject jsonobj = new JSONObject();
                                        jsonobj.put("SchoolID", AppController.getInstance().getSchoolID());
                                        jsonobj.put("IsEmployee", "0");
                                        jsonobj.put("SmsType", "A");
                                        for (int i = 0; i < saveList.size(); i++) {
                                            if (saveList.get(i).isSelected() == false) {
                                                if (!Attenadancetemplate.equals("")) {
                                                    Log.e("id2", saveList.get(i).getStudentID() + "   name 2" + saveList.get(i).getNAME());
                                                    // Each pass replaces the top-level Message, so it
                                                    // ends up holding the text for the last unselected
                                                    // student in list order.
                                                    jsonobj.put("Message", Attenadancetemplate.replace("{{Student Name}}", saveList.get(i).getNAME()).
                                                            replace("{{Class Name}}", txtSections.getText().toString()).
                                                            replace("{{Section Name}}", "").replace("{{School Name}}", AppController.getInstance().getSchoolName()));
                                                } else {
                                                    jsonobj.put("Message", "Your child " + saveList.get(i).getNAME() + " from " + txtSections.getText().toString() + " has been absent today");
                                                }
                                            }
                                        }
                                        jsonobj.put("CreatedBy", AppController.getInstance().getEmpId());
                                        jsonobj.put("ModifiedBy", AppController.getInstance().getEmpId());
                                        jsonobj.put("SectionID", SectionID);
                                        jsonobj.put("SenderName", AppController.getInstance().getschoolshortname());

                                        JSONArray jsonArray = new JSONArray();
                                        JSONArray jsonArray1 = new JSONArray();
                                        int k = 0;
                                        // Each unselected student becomes an entry with PeopleId,
                                        // PeopleType "2", the mobile number and that student's own
                                        // message.
                                        for (int i = 0; i < saveList.size(); i++) {
                                            if (!saveList.get(i).isSelected()) {
                                                JSONObject jsonobj1 = new JSONObject();

                                                Log.e("id3", saveList.get(i).getStudentID() + "   name 3" + saveList.get(i).getNAME());
                                                jsonobj1.put("PeopleId", saveList.get(i).getStudentID());
                                                jsonobj1.put("PeopleType", "2");
                                                jsonobj1.put("MobileNumber", saveList.get(i).getMobile());
                                                if (!Attenadancetemplate.equals("")) {
                                                    jsonobj1.put("Message", Attenadancetemplate.replace("{{Student Name}}", saveList.get(i).getNAME()).
                                                            replace("{{Class Name}}", txtSections.getText().toString()).
                                                            replace("{{Section Name}}", "").replace("{{School Name}}", AppController.getInstance().getSchoolName()));
                                                } else {
                                                    jsonobj1.put("Message", "Your child " + saveList.get(i).getNAME() + " from " + txtSections.getText().toString() + " has been absent today");
                                                }

                                                jsonArray.put(jsonobj1);
                                                jsonArray1.put(k, saveList.get(i).getMobile());
                                                k++;
                                                // The same array is put again on each pass;
                                                // listPeople is present only if at least one student
                                                // is unselected.
                                                jsonobj.put("listPeople", jsonArray);
                                                Log.e("response", "" + jsonobj.toString());
                                            }
                                        }
                                        // The reply comes back through requestCompleted as
                                        // "message". The success toast and filterSections are not
                                        // run on this path.
                                        Global.sendbulkSms(AdminAttendceActivity.this, jsonobj.toString());
                                    } catch (JSONException e) {
                                        Log.e("excep", "" + e.toString());
                                    }

                                } else {
                                    // The success path without SMS marks attendance as taken and
                                    // rebuilds the list from studentsList.
                                    Loader.hideDialog();
                                    Toast.makeText(getApplicationContext(), "Successfully Submitted", Toast.LENGTH_LONG).show();
                                    Urls.ATTENDANCE_STATUS = true;
                                    filterSections();
                                }
                            } else if (Integer.parseInt(jsonResponse.getString("ResponseCode")) == 400) {
                                // A 400 or 500 reply shows the server's "error" text; any other
                                // code besides 201 shows nothing.
                                Alert.shortMessage(AdminAttendceActivity.this, jsonResponse.getString("error"));
                            } else if (Integer.parseInt(jsonResponse.getString("ResponseCode")) == 500) {
                                Alert.shortMessage(AdminAttendceActivity.this, jsonResponse.getString("error"));
                            }

                        } catch (JSONException e) {
                            // A reply that is not JSON, or that lacks ResponseCode, ends here with
                            // a generic alert.
                            Alert.shortMessage(AdminAttendceActivity.this, "Something Went Wrong Please try Again Later");
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and HTTP failures hide the loader and show a generic alert; nothing is
                // retried.
                Loader.hideDialog();
                Alert.shortMessage(AdminAttendceActivity.this, "Something Went Wrong Please try Again Later");
            }
        }) {
            /**
             * Passing some request headers
             */
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // StateID and Authorization are read from AppController each time the request is
                // sent.
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("StateID", AppController.getInstance().getStateId());
                headers.put("Authorization", AppController.getInstance().getAuthorization());

                return headers;
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };


        // A 200000 ms timeout with 0 retries: one attempt of up to 200 seconds, and a send is
        // never repeated automatically.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                200000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        AppController.getInstance().getRequestQueue().add(stringRequest);
    }

    /**
     * Posts the employee array from submitEmployee to SAVE_EMPLOYEE_DATA, with the same URL
     * encoding, headers and retry settings as the student save, and sends no SMS.
     */
    public void sendEmployeeData() {
        Loader.showDialog(AdminAttendceActivity.this);
        String urlLogin = Urls.rootUrl + Urls.SAVE_EMPLOYEE_DATA + studentAttendenceArray.toString();
        Log.e("url", AppController.getInstance().getStateId() + "---" + urlLogin);
        urlLogin = urlLogin.replace(" ", "%20");
        StringRequest stringRequest = new StringRequest(Request.Method.POST, urlLogin,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("res", "" + response);
                        Loader.hideDialog();
                        JSONObject jsonResponse = null;
                        try {
                            jsonResponse = new JSONObject(response);
                            if (Integer.parseInt(jsonResponse.getString("ResponseCode")) == 201) {
                                Toast.makeText(getApplicationContext(), "Successfully inserted", Toast.LENGTH_LONG).show();
                                Urls.ATTENDANCE_STATUS = true;
                                // Rebuilds the list from studentsList, which in employee mode
                                // holds the employee rows.
                                filterSections();
                            } else if (Integer.parseInt(jsonResponse.getString("ResponseCode")) == 400) {
                                Alert.shortMessage(AdminAttendceActivity.this, jsonResponse.getString("error"));
                            } else if (Integer.parseInt(jsonResponse.getString("ResponseCode")) == 500) {
                                Alert.shortMessage(AdminAttendceActivity.this, jsonResponse.getString("error"));
                            }
                        } catch (JSONException e) {
                            Alert.shortMessage(AdminAttendceActivity.this, "Something Went Wrong Please try Again Later");
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();
                Alert.shortMessage(AdminAttendceActivity.this, "Something Went Wrong Please try Again Later");
            }
        }) {
            /**
             * Passing some request headers
             */
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("StateID", AppController.getInstance().getStateId());
                headers.put("Authorization", AppController.getInstance().getAuthorization());
                return headers;
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                200000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        AppController.getInstance().getRequestQueue().add(stringRequest);
    }

    /**
     * Bottom sheet over the section labels. A row tap applies that section and reloads; OK applies
     * a default when needed and reloads; Cancel changes nothing.
     */
    public void chooseSectionsDialog() {
        View view = getLayoutInflater().inflate(R.layout.bottom_sheet_emp_cov, null);
        LinearLayout lay1 = view.findViewById(R.id.lay1);
        lay1.setBackgroundColor(getResources().getColor(R.color.attendance));
        ImageView imgOk = view.findViewById(R.id.txtBottomOK);
        ImageView imgCancel = view.findViewById(R.id.txtBottomCancel);
        TextView txtTitle = view.findViewById(R.id.txtBottomTitle);
        txtTitle.setText("Select Sections");
        ListView listDilog = view.findViewById(R.id.listDialog);

        final Dialog mBottomSheetDialog = new Dialog(AdminAttendceActivity.this, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();

        imgOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If OK is pressed without picking a row, the label still matches what it was when
                // the sheet opened. With no section chosen yet, the first section is then applied,
                // so SectionID is never left null by OK; a chosen section stays.
                if (SectionID == null && previewSelect.contentEquals(txtSections.getText().toString())) {
                    // The label and the IDs come from index 0 of the two parallel lists, so both
                    // must hold at least one section.
                    txtSections.setText(sectionLIst[0]);
                    SectionID = teachersectionsList.get(0).getSectionID();
                    classid = teachersectionsList.get(0).getClassID();

                }
                mBottomSheetDialog.dismiss();
                // OK always reloads, even when the section is unchanged.
                Global.getSectionWistStudentsListattendance(AdminAttendceActivity.this, SectionID, attendanceposition);
            }
        });
        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });
        BottomAdapter bottomAdapter = new BottomAdapter(AdminAttendceActivity.this, R.layout.item_bottom, sectionLIst);
        listDilog.setAdapter(bottomAdapter);

        listDilog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The label, SectionID and classid all come from the same position in the parallel
                // lists before the student list is requested.
                txtSections.setText(sectionLIst[position]);
                laysmartphone.setVisibility(View.VISIBLE);
                SectionID = teachersectionsList.get(position).getSectionID();
                classid = teachersectionsList.get(position).getClassID();
                mBottomSheetDialog.dismiss();
                Global.getSectionWistStudentsListattendance(AdminAttendceActivity.this, SectionID, attendanceposition);
            }
        });
    }
}
