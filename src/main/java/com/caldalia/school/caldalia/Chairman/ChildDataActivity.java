/*
 * Shows one branch's people for a chosen module sub-category and lets the user open a student's
 * summary. onCreate reads the intent extras, fills the header, totals and branch text, and starts
 * a list request through Global when a connection exists. Every server reply comes back through
 * requestCompleted, which picks a branch by tag: the two list tags fill the RecyclerView, and the
 * "Studentminiprofile" tag is parsed into six shared lists. A tap on a student row requests that
 * student's mini history. Studentminiprofile then builds a dialog with profile, fee totals,
 * attendance, exams and fees from those lists.
 */
package com.caldalia.school.caldalia.Chairman;

import ServiceCalls.Global;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.NetworkConncetion;
import Utils.RecyclerItemClickListener;
import Utils.Urls;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.caldalia.school.caldalia.AppController;
import com.caldalia.school.caldalia.R;
import com.caldalia.school.caldalia.Students.StudentExammasteradapter;
import com.caldalia.school.caldalia.Students.StudentFeeAdapter;
import com.caldalia.school.caldalia.Students.StudentsData;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChildDataActivity extends AppCompatActivity implements ApiInterface {
      private String userType;
    /**
     * Values copied from the launching intent in onCreate; BranchID, ModuleID, SubtitleID and
     * ClassID are passed back to the server request.
     */
    String ModuleName, Submodulename, ClassName, Totalcount, SubtitleID, ModuleID, Flag, BranchID, ClassID, Branchname, From;
    /**
     * Replaced whole by each "BranchwiseData" reply; the row-click listener reads this field, so
     * taps always index the latest student list.
     */
    ArrayList<Chairmanlistbean> arrayListstudentdata = new ArrayList<>();
    /**
     * Replaced whole by each "BranchwiseEmployeeData" reply; these rows get no click handling.
     */
    ArrayList<Chairmanlistbean> arrayListemployeedata = new ArrayList<>();
    /**
     * The six final lists below hold one parsed student summary at a time. Each
     * "Studentminiprofile" reply clears all six, refills them and hands them to
     * Studentminiprofile, so a second tap never appends to the first student's data.
     */
    final ArrayList<StudentsData> studentsDataArrayList1 = new ArrayList<>();
    final ArrayList<StudentsData> studentsDataArrayListexam= new ArrayList<>();
    final ArrayList<StudentsData> studentsDataArrayListfee= new ArrayList<>();
    final ArrayList<StudentsData> studentsDataArrayListtotal= new ArrayList<>();
    final ArrayList<StudentsData> studentsDataArrayListworking= new ArrayList<>();
    final ArrayList<StudentsData> studentsDataArrayListpresent= new ArrayList<>();
    @BindView(R.id.listchilddata)
    RecyclerView listchilddata;
    @BindView(R.id.txtmodule)
    TextView txtmodule;
    @BindView(R.id.txttotal)
    TextView txttotal;
    @BindView(R.id.txtbranchname)
    TextView txtbranchname;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.imgHeaderLogo)
    CircleImageView imgLogo;
    @BindView(R.id.imgHeaderLogoOuter)
    CircleImageView imgLogoOuterRing;
    @BindView(R.id.viewheader)
    View viewheader;
    @BindView(R.id.txtHeaderClass)
    TextView txtClass;
    @BindView(R.id.layheader)
    RelativeLayout layheader;
    @BindView(R.id.txtMainSchoolName)
    TextView txtMainSchoolName;
    @BindView(R.id.txtHeaderType)
    TextView txtType;
    @BindView(R.id.txtHeaderName)
    TextView txtName;
    @BindView(R.id.imgHeaderPic)
    CircleImageView imgPic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must run after setContentView, because the @BindView fields are looked
        // up in the inflated layout; before it they are all null.
        setContentView(R.layout.activity_child_data);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The header is hidden, yet it is still filled below with school, module, user and
        // designation, so showing it again needs no extra data.
        layheader.setVisibility(View.GONE);
        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());
        txtType.setText(AppController.getInstance().getModuleName());
        txtName.setText(AppController.getInstance().getUserName());
        // The header, logo ring and status bar all use the timetable colour and drawable, giving
        // this screen one colour theme.
        txtType.setTextColor(getResources().getColor(R.color.timetable));
        imgLogo.setBackgroundResource(R.drawable.timetable);
        imgLogoOuterRing.setBorderColor(getResources().getColor(R.color.timetable));
        viewheader.setBackgroundResource(R.color.timetable);
        txtClass.setText(AppController.getInstance().getPersonDesignation());
        Window window = getWindow();
        // Setting the status bar colour only takes effect when the window draws system bar
        // backgrounds and the translucent status flag is cleared, so both flags are set first.
        // setStatusBarColor exists only from Lollipop on, hence the version check.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            window.setStatusBarColor(ContextCompat.getColor(this, R.color.timetable));
        }
        imgPic.setVisibility(View.GONE);
        // "1" selects the class-level view, which also reads ClassID and ClassName; any other
        // value sends "0" as the class ID. A missing "From" extra makes equals throw a
        // NullPointerException here.
        From = getIntent().getStringExtra("From");
        if (From.equals("1")) {
            ModuleName = getIntent().getStringExtra("ModuleName");
            Submodulename = getIntent().getStringExtra("SubModuleName");
            // The regex strips a trailing dot and zeros, for example "1250.0" becomes "1250". A
            // fractional value such as "12.5" is kept, and a missing extra throws.
            Totalcount = (getIntent().getStringExtra("TotalCount")).replaceAll("\\.0+$", "");
            SubtitleID = getIntent().getStringExtra("SubtitleID");
            ModuleID = getIntent().getStringExtra("ModuleID");
            Flag = getIntent().getStringExtra("Flag");
            BranchID = getIntent().getStringExtra("BranchID");
            Branchname = getIntent().getStringExtra("Branchname");
            ClassID = getIntent().getStringExtra("ClassID");
            ClassName = getIntent().getStringExtra("ClassName");
            txtmodule.setText(ModuleName + " ( " + Submodulename + " ) ( " + ClassName + " )");
            // The request is only sent when a connection is found; offline, the list stays empty
            // and no message is shown from here.
            if (NetworkConncetion.CheckInternetConnection(ChildDataActivity.this))
                Global.GetClassesStudentData(ChildDataActivity.this, BranchID, ModuleID, SubtitleID, ClassID);
        } else {
            ModuleName = getIntent().getStringExtra("ModuleName");
            Submodulename = getIntent().getStringExtra("SubModuleName");
            Totalcount = (getIntent().getStringExtra("TotalCount")).replaceAll("\\.0+$", "");
            SubtitleID = getIntent().getStringExtra("SubtitleID");
            ModuleID = getIntent().getStringExtra("ModuleID");
            Flag = getIntent().getStringExtra("Flag");
            BranchID = getIntent().getStringExtra("BranchID");
            Branchname = getIntent().getStringExtra("Branchname");
            // The class name is left out of the title in this mode, since no class was chosen.
            txtmodule.setText(ModuleName + " ( " + Submodulename + " )");
            if (NetworkConncetion.CheckInternetConnection(ChildDataActivity.this))
            Global.GetClassesStudentData(ChildDataActivity.this, BranchID, ModuleID, SubtitleID, "0");

        }
        // Totalcount must be numeric or parseDouble throws NumberFormatException. The pattern has
        // no fraction digits, so a value such as 1250.6 is rounded to a whole number (half-even).
        // The replacements then remove any rupee prefix and any trailing zero decimals from the
        // text.
        double s1 = Double.parseDouble(Totalcount);
        DecimalFormat format = new DecimalFormat("##,##,###");
        String o11 = format.format(s1).replace("Rs.", "").replace("₹", "").replaceAll("\\.0$","").replaceAll("\\.00$","");
        txttotal.setText("" + o11);
        txtbranchname.setText(Branchname);
    }

    @Override
    public void requestCompleted(Object response, String tag) {
        if (tag.equals("BranchwiseData")) {
            PersonListBranchWiseAdapter adapter;
            // Unchecked cast: a response of another type throws ClassCastException. An empty list
            // leaves the RecyclerView as it was.
            arrayListstudentdata = (ArrayList<Chairmanlistbean>) response;
            Log.e("siz", "" + arrayListstudentdata.size());
            if (arrayListstudentdata.size() > 0) {
                listchilddata.setVisibility(View.VISIBLE);
                // The layout manager, adapter, animator and a divider are set on each reply. Each
                // call adds another item decoration and, for students, another touch listener, to
                // the same RecyclerView.
                listchilddata.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                adapter = new PersonListBranchWiseAdapter(ChildDataActivity.this, arrayListstudentdata);
                listchilddata.setAdapter(adapter);
                listchilddata.setItemAnimator(new DefaultItemAnimator());
                DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(listchilddata.getContext(),
                        DividerItemDecoration.VERTICAL);
                dividerItemDecoration.setDrawable(ContextCompat.getDrawable(ChildDataActivity.this, R.drawable.line_divider));
                listchilddata.addItemDecoration(dividerItemDecoration);

                // RecyclerItemClickListener turns touches into row positions. Rows whose StudentID
                // is empty or "0" are skipped, so only rows with a real student ID send the
                // request. The request passes the row's school ID and student ID, and only runs
                // when online.
                listchilddata.addOnItemTouchListener(new RecyclerItemClickListener(ChildDataActivity.this, listchilddata, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        if (!arrayListstudentdata.get(position).getStudentID().equals("")) {
                            if (!arrayListstudentdata.get(position).getStudentID().equals("0")) {
                                if (NetworkConncetion.CheckInternetConnection(ChildDataActivity.this)) {
                                    Global.Getstudentminihistory(ChildDataActivity.this,
                                            arrayListstudentdata.get(position).getSchoolID(), arrayListstudentdata.get(position).getStudentID());

                                }
                            }
                        }
                    }
                }));
            }
        } else if (tag.equals("BranchwiseEmployeeData")) {
            PersonListBranchWiseAdapter adapter;
            // Same list setup as the student branch, but without a click listener, so tapping an
            // employee row opens nothing.
            arrayListemployeedata = (ArrayList<Chairmanlistbean>) response;
            Log.e("siz", "" + arrayListemployeedata.size());
            if (arrayListemployeedata.size() > 0) {
                listchilddata.setVisibility(View.VISIBLE);
                listchilddata.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                adapter = new PersonListBranchWiseAdapter(ChildDataActivity.this, arrayListemployeedata);
                listchilddata.setAdapter(adapter);
                listchilddata.setItemAnimator(new DefaultItemAnimator());
                DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(listchilddata.getContext(),
                        DividerItemDecoration.VERTICAL);
                dividerItemDecoration.setDrawable(ContextCompat.getDrawable(ChildDataActivity.this, R.drawable.line_divider));
                listchilddata.addItemDecoration(dividerItemDecoration);
            }
        } else if (tag.equals("Studentminiprofile")) {
            String studentname, studentimage, studentdob, studentsection, studentacademicyear, studentfathername, studentphoneno, studentmothername, studentmotherphoneno, studentmodules;
            String exammastername, exampercentage, examgrade;
            String feemastername, fee, feepaid, feepending, feediscount;
            String presentdays, workingdays;
            String totalfee, totalpaid, totalpending, totaldiscount;
            String email;
            // All six shared lists are cleared before parsing. A failed or non-200 reply therefore
            // leaves them empty rather than holding the previous student's data.
            studentsDataArrayList1.clear();
            studentsDataArrayListpresent.clear();
            studentsDataArrayListworking.clear();
            studentsDataArrayListexam.clear();
            studentsDataArrayListfee.clear();
            studentsDataArrayListtotal.clear();
            JSONObject jsonObject;
            try {
                // The reply is parsed from its string form. ResponseCode is read as a string and
                // converted, so a non-numeric code throws NumberFormatException, which the
                // JSONException catch does not handle.
                jsonObject = new JSONObject(response.toString());
                JSONArray jsonArrayprofile = null;
                JSONArray jsonArrayexam= null;
                JSONArray jsonArrayfee= null;
                JSONArray jsonArraytotal= null;
                JSONArray jsonArraypresentdays= null;
                JSONArray jsonArrayworkingdays= null;
                if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 200) {

                    if (jsonObject.has("Response")) {

                        // All six arrays must exist under "Response". getJSONArray throws
                        // JSONException for any missing one, the catch only logs it, and no dialog
                        // is shown. With ResponseCode 200 but no "Response" key, every list stays
                        // empty and an empty dialog still opens.
                        jsonArrayprofile = jsonObject.getJSONObject("Response").getJSONArray("Studentbiography");
                        jsonArrayexam = jsonObject.getJSONObject("Response").getJSONArray("StudentExams");
                        jsonArrayfee = jsonObject.getJSONObject("Response").getJSONArray("Studentfees");
                        jsonArraytotal = jsonObject.getJSONObject("Response").getJSONArray("TotalfeeSum");
                        jsonArraypresentdays = jsonObject.getJSONObject("Response").getJSONArray("Presentdays");
                        jsonArrayworkingdays = jsonObject.getJSONObject("Response").getJSONArray("WorkingDays");
                        if (jsonArrayprofile.length() > 0) {
                            for (int j = 0; j < jsonArrayprofile.length(); j++) {

                                StudentsData studentsData = new StudentsData();
                                // jsonObject is reused for each element. That is safe here,
                                // because the top-level object is not read again once the 200
                                // branch has been taken.
                                jsonObject = jsonArrayprofile.getJSONObject(j);

                                studentname = jsonObject.getString("StudentName");
                                studentimage = jsonObject.getString("StudentPhoto");
                                studentdob = jsonObject.getString("DOB");
                                studentsection = jsonObject.getString("ClassName");
                                studentacademicyear = jsonObject.getString("Academicyear");
                                studentfathername = jsonObject.getString("FatherName");
                                studentphoneno = jsonObject.getString("FatherPhone");
                                studentmothername = jsonObject.getString("MotherName");
                                studentmotherphoneno = jsonObject.getString("MotherPhone");
                                studentmodules = jsonObject.getString("MotherPhone");
                                email = jsonObject.getString("Email");
                                studentsData.setStudentname(studentname);
                                studentsData.setStudentimage(studentimage);
                                studentsData.setStudentdob(studentdob);
                                studentsData.setStudentsection(studentsection);
                                studentsData.setStudentacademicyear(studentacademicyear);
                                studentsData.setStudentfathername(studentfathername);
                                studentsData.setStudentphoneno(studentphoneno);
                                studentsData.setStudentmothername(studentmothername);
                                studentsData.setStudentmotherphoneno(studentmotherphoneno);
                                studentsData.setStudentmotherphoneno(studentmodules);
                                studentsData.setEmail(email);
                                // Every profile entry is appended, but the dialog only reads the
                                // first one.
                                studentsDataArrayList1.add(studentsData);
                            }
                        }
                        // Each exam entry becomes one StudentsData holding name, percentage and
                        // grade, for the horizontal exam list.
                        if (jsonArrayexam.length() > 0) {
                            for (int k = 0; k < jsonArrayexam.length(); k++) {

                                StudentsData studentsData = new StudentsData();
                                jsonObject = jsonArrayexam.getJSONObject(k);

                                exammastername = jsonObject.getString("Examnames");
                                exampercentage = jsonObject.getString("Percentage");
                                examgrade = jsonObject.getString("Grade");

                                studentsData.setExammastername(exammastername);
                                studentsData.setExampercentage(exampercentage);
                                studentsData.setExamgrade(examgrade);
                                studentsDataArrayListexam.add(studentsData);
                            }
                        }
                        // Each fee row keeps all five values as strings; the fee adapter formats
                        // them.
                        if (jsonArrayfee.length() > 0) {
                            for (int k = 0; k < jsonArrayfee.length(); k++) {

                                StudentsData studentsData = new StudentsData();
                                jsonObject = jsonArrayfee.getJSONObject(k);
                                feemastername = jsonObject.getString("FeeName");
                                fee = jsonObject.getString("studentfee");
                                feepaid = jsonObject.getString("Paid");
                                feepending = jsonObject.getString("Pending");
                                feediscount = jsonObject.getString("Discount");
                                studentsData.setFeemastername(feemastername);
                                studentsData.setFee(fee);
                                studentsData.setFeepaid(feepaid);
                                studentsData.setFeepending(feepending);
                                studentsData.setFeediscount(feediscount);
                                studentsDataArrayListfee.add(studentsData);
                            }
                        }
                        // Only the first totals entry is used by the dialog, so later entries are
                        // parsed but not shown.
                        if (jsonArraytotal.length() > 0) {
                            for (int k = 0; k < jsonArraytotal.length(); k++) {

                                StudentsData studentsData = new StudentsData();
                                jsonObject = jsonArraytotal.getJSONObject(k);

                                totalfee = jsonObject.getString("Totalfee");
                                totalpaid = jsonObject.getString("Totalpaid");
                                totalpending = jsonObject.getString("Totalpending");
                                totaldiscount = jsonObject.getString("TotalDiscount");
                                studentsData.setTotalfee(totalfee);
                                studentsData.setTotalpaid(totalpaid);
                                studentsData.setTotalpending(totalpending);
                                studentsData.setTotaldiscount(totaldiscount);
                                studentsDataArrayListtotal.add(studentsData);
                            }
                        }
                        // Present and working days each arrive as an array, but only their first
                        // entries feed the attendance percentage.
                        if (jsonArraypresentdays.length() > 0) {
                            for (int l = 0; l < jsonArraypresentdays.length(); l++) {

                                StudentsData studentsData = new StudentsData();
                                jsonObject = jsonArraypresentdays.getJSONObject(l);

                                presentdays = jsonObject.getString("Presentdays");
                                studentsData.setPresentdays(presentdays);
                                studentsDataArrayListpresent.add(studentsData);
                            }
                        }
                        if (jsonArrayworkingdays.length() > 0) {
                            for (int k = 0; k < jsonArrayworkingdays.length(); k++) {

                                StudentsData studentsData = new StudentsData();
                                jsonObject = jsonArrayworkingdays.getJSONObject(k);
                                workingdays = jsonObject.getString("Workingdays");
                                studentsData.setWorkingdays(workingdays);
                                studentsDataArrayListworking.add(studentsData);
                            }
                        }
                    }
                } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 204) {
                    Alert.shortMessage(this, jsonObject.getString("error"));
                } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 500) {
                    Alert.shortMessage(this, jsonObject.getString("error"));
                }
                Log.e("studentsData1", "" + studentsDataArrayList1.size());
               // Reached for every ResponseCode that parsed, so the dialog opens even when only an
               // error message was shown.
               Studentminiprofile(studentsDataArrayList1, studentsDataArrayListexam, studentsDataArrayListfee, studentsDataArrayListtotal,studentsDataArrayListpresent,studentsDataArrayListworking);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
    @Override
    public void requestError(VolleyError error){}

    /**
     * Builds and shows the student summary dialog from the parsed lists. The dialog is shown
     * before its views are filled; they belong to the same inflated layout, so the later setText
     * calls still update it. Any exception in the profile, totals or day parsing is caught and
     * logged. Whatever was filled before the failure stays, and attendance falls back to "-".
     */
    private void Studentminiprofile(ArrayList<StudentsData> studentsDataArrayList, ArrayList<StudentsData> studentsDataArrayListexammaster, ArrayList<StudentsData> studentsDataArrayListfeemaster, ArrayList<StudentsData> studentsDataArrayListfeetotal,  ArrayList<StudentsData> studentsDataArrayListpresent, ArrayList<StudentsData> studentsDataArrayListworking) {

        // Empty arrays mean "no data": if parsing below fails, the sums stay 0 and attendance
        // shows "-".
        double[] presentday = {};
        double[] workingday = {};
        LayoutInflater lj = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View customview = lj.inflate(R.layout.student_dialog, null);
        AlertDialog.Builder customdialog = new AlertDialog.Builder(this);
        customdialog.setView(customview);
        // Not cancelable, so back presses and outside taps do not close it; only the close text
        // dismisses it.
        customdialog.setCancelable(false);
        final AlertDialog alertdialog = customdialog.create();
        alertdialog.show();
        TextView txtclose = customview.findViewById(R.id.txtclose);
        txtclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertdialog.dismiss();
            }
        });

        TextView tv_Fname = customview.findViewById(R.id.tv_Fname);
        TextView txtemail = customview.findViewById(R.id.txtemail);
        TextView tv_class = customview.findViewById(R.id.tv_class);
        TextView tv_fathername = customview.findViewById(R.id.tv_fathername);
        TextView tv_dob = customview.findViewById(R.id.tv_dob);
        TextView txtmothername = customview.findViewById(R.id.txtmothername);
        TextView txtfatherphone = customview.findViewById(R.id.txtfatherphone);
        TextView txtmothernamephonennumber = customview.findViewById(R.id.txtmothernamephonennumber);
        TextView nodatapayment = customview.findViewById(R.id.nodatapayment);
        TextView nodataexam = customview.findViewById(R.id.nodataexam);
        LinearLayout ll_flname = customview.findViewById(R.id.ll_flname);
        LinearLayout laypayment = customview.findViewById(R.id.laypayment);
        TextView txttotalfee = customview.findViewById(R.id.txttotalfee);
        TextView txttotalpaid = customview.findViewById(R.id.txttotalpaid);
        TextView txttotalpending = customview.findViewById(R.id.txttotalpending);
        TextView txttotaldiscount = customview.findViewById(R.id.txttotaldiscount);
        TextView  txtattendance = customview.findViewById(R.id.txtattendance);


        TextView tv_flname = customview.findViewById(R.id.tv_flname);
        ImageView iv_profilepic = customview.findViewById(R.id.iv_profilepic);
        RecyclerView listexammaster = customview.findViewById(R.id.listexammaster);
        RecyclerView listfeemaster = customview.findViewById(R.id.listfeemaster);
        try {

            if (studentsDataArrayList.size() > 0) {
                StudentsData studentsData = studentsDataArrayList.get(0);

                tv_Fname.setText(studentsData.getStudentname());
                tv_class.setText(studentsData.getStudentsection() + " (" + studentsData.getStudentacademicyear() + ")");
                tv_fathername.setText(studentsData.getStudentfathername());
                tv_dob.setText("DOB : " + studentsData.getStudentdob());
                txtmothername.setText(studentsData.getStudentmothername());
                txtmothernamephonennumber.setText(studentsData.getStudentmotherphoneno());
                txtfatherphone.setText(studentsData.getStudentphoneno());
                txtemail.setText(studentsData.getEmail());
                // The photo path is made relative to the image base URL, for example
                // "~/Uploads/a.jpg" becomes "/Uploads/a.jpg" before Urls.ImageUrl is prefixed.
                // Picasso shows the profile placeholder while loading and if the load fails.
                String studentimage = "";

                if (!TextUtils.isEmpty(studentsData.getStudentimage())) {
                    iv_profilepic.setVisibility(View.VISIBLE);
                    ll_flname.setVisibility(View.GONE);
                    String encodeurl = studentsData.getStudentimage();
                    studentimage = encodeurl.replace("~/", "/");
                    studentimage = studentimage.replace("../../", "/");
                    studentimage.replaceAll(" ", "%20");
                    if (!TextUtils.isEmpty(studentimage)) {
                        Picasso.get().load(Urls.ImageUrl + studentimage).placeholder(R.drawable.profile_image).error(R.drawable.profile_image)
                                .into(iv_profilepic);
                    }
                } else {
                    iv_profilepic.setVisibility(View.GONE);
                    ll_flname.setVisibility(View.VISIBLE);
                    Log.e("bean.getName()", ">>" + studentsData.getName());

                    // An empty name leaves the initial blank.
                    tv_flname.setText(studentsData.getStudentname().isEmpty() ? "" : studentsData.getStudentname().substring(0, 1));
                }
            }


            // Totals start at 0, so a missing totals entry leaves the pending figure unset and
            // these values unused.
            float paidtotal=0,feetotal=0,discounttotal=0;


            if (studentsDataArrayListfeetotal.size()>0) {
                StudentsData  studentsData = studentsDataArrayListfeetotal.get(0);
                // An empty total is shown and counted as 0. Otherwise ".00" is removed for display
                // and the string is parsed as a float, and non-numeric text throws into the catch
                // below.
                if(studentsData.getTotalpaid().equals("")) {
                    txttotalpaid.setText("0");
                    paidtotal=0;
                }else {
                    txttotalpaid.setText(studentsData.getTotalpaid().replace(".00",""));
                    paidtotal = Float.parseFloat(studentsData.getTotalpaid());
                }

                if(studentsData.getTotalfee().equals("")) {
                    txttotalfee.setText("0");
                    feetotal=0;
                }else {
                    txttotalfee.setText(studentsData.getTotalfee().replace(".00",""));
                    feetotal = Float.parseFloat(studentsData.getTotalfee());
                }

                if(studentsData.getTotaldiscount().equals("")) {
                    txttotaldiscount.setText("0");
                    discounttotal=0;
                }else {
                    txttotaldiscount.setText(studentsData.getTotaldiscount().replace(".00",""));
                    discounttotal = Float.parseFloat(studentsData.getTotaldiscount());
                }
                // Pending is worked out here rather than read from the reply: fee − (paid +
                // discount). For example, 5000 − (3000 + 500) = 1500, shown as "1500" because
                // "#.##" drops a zero fraction and keeps at most two decimals, such as "1499.5".
                DecimalFormat format = new DecimalFormat("#.##");
                txttotalpending.setText(""+format.format(feetotal-(paidtotal+discounttotal)).replace(".00",""));
            }

            // Both day arrays are guarded by the profile list's size. If the present or working
            // list is empty while a profile exists, get(0) throws, the catch logs it, and the
            // array stays empty.
            if (studentsDataArrayList.size() > 0) {
                presentday = new double[]{Double.parseDouble((studentsDataArrayListpresent.get(0).getPresentdays()))};
            }
            if (studentsDataArrayList.size() > 0) {
                workingday = new double[]{Double.parseDouble((studentsDataArrayListworking.get(0).getWorkingdays()))};
            }
        }
        catch (Exception e)
        {
            Log.e("exceptionarray",""+e.toString());

        }

        // Each array holds at most one value, so each sum is either that value or 0.
        double presentsum = 0;
        for (int k = 0; k < presentday.length; k++) {
            presentsum += presentday[k];
        }
        Log.e("presentday", "---" + presentsum);
        double workingsum = 0;
        for (int k = 0; k < workingday.length; k++) {
            workingsum += workingday[k];
        }
        Log.e("workingday", "---" + workingsum);

        // No working days gives 0/0, shown as "-"
        double percentage = (presentsum/workingsum)*100;
        // For example, 45 present of 50 working gives 90.0, formatted as "90.00" and shown as
        // "Attendance : 90.00%".
        String attendancepercentage= String.format("%.2f",percentage);

        if (attendancepercentage.contains("NaN") || workingsum == 0)
        {
            txtattendance.setText("Attendance : -");

        }
        else
        {
            txtattendance.setText("Attendance : "+  String.format("%.2f",percentage)+"%");
        }
        if (studentsDataArrayListexammaster.size() > 0) {
            // Exams scroll horizontally; when there are none, the list is hidden and the "no exam
            // data" text is shown in its place.
            listexammaster.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));

            StudentExammasteradapter adapter1 = new StudentExammasteradapter(getApplicationContext(), studentsDataArrayListexammaster);
            listexammaster.setAdapter(adapter1);
            listexammaster.setVisibility(View.VISIBLE);
            nodataexam.setVisibility(View.GONE);
        }
        else
        {
            listexammaster.setVisibility(View.GONE);
            nodataexam.setVisibility(View.VISIBLE);

        }


        // When fee rows exist, the fee list with dividers and the payment block are shown;
        // otherwise the payment block is hidden and the "no payment data" text appears.
        if (studentsDataArrayListfeemaster.size() > 0) {

            listfeemaster.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

            StudentFeeAdapter adapter2 = new StudentFeeAdapter(getApplicationContext(), studentsDataArrayListfeemaster);
            listfeemaster.setAdapter(adapter2);
            listfeemaster.setItemAnimator(new DefaultItemAnimator());
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(listfeemaster.getContext(),
                    DividerItemDecoration.VERTICAL);
            dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.line_divider));
            listfeemaster.addItemDecoration(dividerItemDecoration);
            laypayment.setVisibility(View.VISIBLE);
            nodatapayment.setVisibility(View.GONE);
        }
        else
        {
            laypayment.setVisibility(View.GONE);
            nodatapayment.setVisibility(View.VISIBLE);


        }

        // A transparent window background lets the inflated dialog layout's own background and
        // shape show without the default frame. The dialog is already showing from the earlier
        // call.
        alertdialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertdialog.show();

    }
}
