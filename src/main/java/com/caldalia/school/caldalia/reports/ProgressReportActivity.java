/*
 * Displays one student's progress report for a chosen exam: header details, grading scale,
 * subject-wise charts, attendance, skill observations and overall marks, rank, grade and result.
 * onCreate takes the student from the launching intent or from the AppController singleton, fills
 * the header and asks Global for the exam list. Every server reply comes back through
 * requestCompleted, which branches on the request-type string and keeps each reply in a field.
 * Later branches read what earlier ones stored, so the totals in "StudentExamDetails" and the
 * chart adapter built in "SubjectDetails" use only the grades, internals, weightage and attendance
 * that have already arrived. Picking an exam in chooseExam, or a match with the intent's "ExamID",
 * sends the report request.
 */
package com.caldalia.school.caldalia.reports;

import ServiceCalls.Global;

import Utils.ApiInterface;
import Utils.FixedHeightRecyclerView;
import Utils.NetworkConncetion;
import Utils.Urls;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.caldalia.school.caldalia.AppController;
import com.caldalia.school.caldalia.R;
import com.caldalia.school.caldalia.homework.BottomAdapter;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class ProgressReportActivity extends AppCompatActivity implements ApiInterface{

    /**
     * Exams from the "allexamdata" reply. The exam picker only opens while this list is non-empty,
     * and the chosen name is looked up here to find its exam ID and max marks.
     */
    private ArrayList<MarksObject> marksObjectArrayList = new ArrayList<>();
    /**
     * Exam names in the same order as marksObjectArrayList, so index i of one matches index i of
     * the other. It stays null until the exam list arrives, which is why the picker is guarded by
     * a size check.
     */
    private String examlist[];
    @BindView(R.id.txtexam)
    TextView txtexam;
    @BindView(R.id.layexam)
    LinearLayout layexam;

    @BindView(R.id.viewheader) View viewheader;

    @BindView(R.id.imgHeaderLogoOuter)
    CircleImageView imgLogoOuterRing;
    @BindView(R.id.imgHeaderLogo)
    CircleImageView imgLogo;
    @BindView(R.id.txtHeaderType)
    TextView txtType;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.txtHeaderName)
    TextView txtName;
    @BindView(R.id.txtHeaderClass)
    TextView txtClass;
    @BindView(R.id.imgHeaderPic)
    CircleImageView imgPic;
    @BindView(R.id.txtMainSchoolName)
    TextView txtMainSchoolName;
    @BindView(R.id.main_content)
    FrameLayout mainContent;
    @BindView(R.id.scroolView)
    NestedScrollView scroolView;

    @BindView(R.id.laygradescaling)
    LinearLayout laygradescaling;
    @BindView(R.id.listgrades)
    RecyclerView listgrades;
    @BindView(R.id.nodatagrades)
    TextView nodatagrades;

    @BindView(R.id.laysubjectwisemarks)
    LinearLayout laysubjectwisemarks;
    @BindView(R.id.listcharts)
    FixedHeightRecyclerView listcharts;
    @BindView(R.id.nodatasubject)
    TextView nodatasubject;

    @BindView(R.id.layattendance)
    LinearLayout layattendance;
    @BindView(R.id.listattendance)
    RecyclerView  listattendance;
    @BindView(R.id.nodataattendance)
    TextView  nodataattendance;
    @BindView(R.id.txtattendance)
    TextView txtattendance;

    @BindView(R.id.layexamdetails)
    LinearLayout layexamdetails;
    @BindView(R.id.txtmarks)
    TextView txtmarks;
    @BindView(R.id.txttotalmarks)
    TextView txttotalmarks;
    @BindView(R.id.txtrank)
    TextView txtrank;
    @BindView(R.id.txtgradepoint)
    TextView txtgradepoint;
    @BindView(R.id.txtgrade)
    TextView txtgrade;
    @BindView(R.id.txttotalworkingdays)
    TextView txttotalworkingdays;
    @BindView(R.id.txtpresents)
    TextView txtpresents;
    @BindView(R.id.txtresult)
    TextView txtresult;

    @BindView(R.id.layskills)
    LinearLayout layskills;
    @BindView(R.id.listskills)
    RecyclerView listskills;

    @BindView(R.id.txttotalpassmarks)
    TextView txttotalpassmarks;

    @BindView(R.id.tvexamDemo)
    TextView tvexamDemo;

    @BindView(R.id.ll_totalView) LinearLayout ll_totalView;

    @BindView(R.id.txtselectgrade) TextView txtselectgrade;
    @BindView(R.id.layselectgrade) LinearLayout layselectgrade;
    @BindView(R.id.txtstudentnamecertificate)
    TextView txtstudentnamecertificate;
    String GradeName;

    /**
     * Starts as empty text and is overwritten in onCreate, from the intent or from AppController,
     * before the exam-list request uses it.
     */
    String ClassID="";
    String Photo;
    /**
     * examID is set when an exam is picked or matched from the intent. It must be non-null before
     * a "StudentExamDetails" reply is handled, because that branch calls equals on it.
     * previewSection keeps the exam text that was shown before the picker opened.
     */
    String SectionID,StudentID,Studentname,previewSection,examID;
    /**
     * Only the first element of the "StudentExamDetails" reply is ever read.
     */
    ArrayList<ProgressReportBean> arrayListstudentdetails = new ArrayList<>();
    ArrayList<ProgressReportBean> arrayListstGrades = new ArrayList<>();
    /**
     * Rebuilt on every "ListInternals" reply with active internals first and inactive ones after.
     * This ordered list is the one the subject chart adapter receives.
     */
    ArrayList<ProgressReportBean> arrayListstInternal = new ArrayList<>();
    /**
     * The internals reply as received, in server order. It is scanned again when overall marks are
     * totalled.
     */
    ArrayList<ProgressReportBean> arrayListstInternalall = new ArrayList<>();
    /**
     * Subject details as received. The total path used when no exam has zero weightage matches
     * rows here by subject ID.
     */
    ArrayList<ProgressReportBean> arrayListsubdetails = new ArrayList<>();
    ArrayList<ProgressReportBean> arrayListExamMasters = new ArrayList<>();
    ArrayList<ProgressReportBean> arrayListzeroweightage = new ArrayList<>();
    ArrayList<ProgressReportBean> arrayListsubdetailsactive = new ArrayList<>();
    ArrayList<ProgressReportBean> arrayListsubdetailsinactive = new ArrayList<>();
    ArrayList<ProgressReportBean> arrayListstInternalsactive = new ArrayList<>();
    ArrayList<ProgressReportBean> arrayListstInternalinsactive = new ArrayList<>();
    /**
     * Filled in StudentExamDetails with the active subjects of the chosen exam, but cleared only
     * in the SubjectDetails branch. It therefore grows with each exam-details reply that arrives
     * without a fresh subject reply.
     */
    ArrayList<ProgressReportBean> arrayListactivesubject = new ArrayList<>();
    /**
     * Filled in StudentExamDetails with active internals of the chosen exam and cleared only when
     * a "ListInternals" reply arrives.
     */
    ArrayList<ProgressReportBean> arrayListstInternalsactivesubject = new ArrayList<>();
    /**
     * Active subject rows followed by inactive ones, in that order. The chart adapter draws from
     * this list.
     */
    ArrayList<ProgressReportBean> arrayListsubdetailsall = new ArrayList<>();
    ArrayList<ProgressReportBean> arrayListattendance= new ArrayList<>();
    ArrayList<ProgressReportBean> arrayListSkills= new ArrayList<>();
    /**
     * When non-empty, this list takes precedence: month-wise attendance is then not displayed, and
     * the exam totals count days from this list instead.
     */
    ArrayList<ProgressReportBean> arrayListcustomattendance= new ArrayList<>();
    /**
     * Skill exam names of every skill row, duplicates included. SkillsList2 holds each name once,
     * at the position of its last occurrence.
     */
    ArrayList<String> SkillsList = new ArrayList<String>();
    ArrayList<String> SkillsList2 = new ArrayList<String>();
    ArrayList<String> Subjectids = new ArrayList<String>();
    ArrayList<String> Subjectidsfilter = new ArrayList<String>();
    ArrayList<String> Subjectidsinternal = new ArrayList<String>();
    ArrayList<String> Subjectidsfilterinternal = new ArrayList<String>();
    ArrayList<String> Subjectnames = new ArrayList<String>();
    ArrayList<String> Subjectnamesfilter = new ArrayList<String>();
    /**
     * Max marks of the selected exam, taken from the same exam-list entry as examID.
     */
    String maxmarks;

    /**
     * True when any exam master in the weightage reply has a percentage that is not above zero. It
     * chooses how StudentExamDetails totals marks and is passed to the chart adapter.
     */
    boolean Zeroweightage = false;
    double[] presentdays = new double[]{};
    double[] workingdays = new double[]{};

    /**
     * Labels for the grade-system picker, loaded from resources in onCreate.
     */
    String GradeSystem[];
    String Gradeid;

    /**
     * Works out which student to show, fills the header, starts the exam-list request and wires
     * the two pickers. Nothing report-specific is requested until an exam is known.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_progress_report);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The intent must carry a "from" extra, because equals is called on it directly. "reports"
        // means another screen passed the student explicitly, and that student's name is shown on
        // the certificate line. Any other value shows the logged-in student from AppController and
        // hides that line.
        if (getIntent().getStringExtra("from").equals("reports")) {

            Studentname = getIntent().getStringExtra("Studentname");
            ClassID = getIntent().getStringExtra("ClassID");
            StudentID = getIntent().getStringExtra("StudentID");
            SectionID = getIntent().getStringExtra("SectionID");
            // The Photo extra must be present. The stored path is turned into a URL suffix:
            // "../../" and "~/" become "/", then spaces become %20. For example, "~/Photos/my
            // pic.png" ends as "/Photos/my%20pic.png", which is later appended to Urls.ImageUrl.
            Photo = getIntent().getStringExtra("Photo").replace("../../", "/").replace("~/", "/");
            Photo = Photo.replaceAll(" ", "%20");
            txtstudentnamecertificate.setVisibility(View.VISIBLE);
            txtstudentnamecertificate.setText(Studentname);

        }
        else
        {
            ClassID = AppController.getInstance().getClassId();
            StudentID = AppController.getInstance().getStudentId();
            SectionID = AppController.getInstance().getSEctionID();
            // Applies the same path clean-up as the branch above to the AppController photo.
            Photo = AppController.getInstance().getPhoto().replace("../../", "/").replace("~/", "/");
            Photo = Photo.replaceAll(" ", "%20");
            txtstudentnamecertificate.setVisibility(View.GONE);
        }

        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());
        txtType.setText(getResources().getString(R.string.reports));
        txtName.setText(AppController.getInstance().getUserName());
        txtType.setTextColor(getResources().getColor(R.color.reports));
        imgLogo.setBackgroundResource(R.drawable.reports);
        imgLogoOuterRing.setBorderColor(getResources().getColor(R.color.reports));
        viewheader.setBackgroundResource(R.color.reports);
        Window window = getWindow();
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set and translucent status cleared for
        // setStatusBarColor to take effect. The colour call itself only runs on Lollipop and
        // later.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.LOLLIPOP){
            window.setStatusBarColor(ContextCompat.getColor(this,R.color.reports));
        }
        txtClass.setText(AppController.getInstance().getPersonDesignation());
        imgPic.setVisibility(View.VISIBLE);
        // Picasso loads the image asynchronously and shows the no_media drawable if the URL fails.
        Picasso.get()
                .load(Urls.ImageUrl+Photo)
                .error(R.drawable.no_media)
                .into(imgPic);

        // Only the exam list is requested here. The report itself is fetched after the user picks
        // an exam in chooseExam, or once the list names the exam the intent brought.
        if (NetworkConncetion.CheckInternetConnection(ProgressReportActivity.this)) {
            // The exam list only loads when a connection exists. Offline, marksObjectArrayList
            // stays empty and taps on the exam row do nothing.
            Global.getALLexamdatastudent(ProgressReportActivity.this,ClassID);
        }
        layexam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The picker opens only once the exam list has arrived, because examlist is
                    // null before then. Any exception while opening it is swallowed, so the tap
                    // simply does nothing.
                    if (marksObjectArrayList.size() > 0) {
                        previewSection = txtexam.getText().toString();
                        chooseExam();
                    }
                }
                catch (Exception e)
                {

                }
            }
        });

        // Loaded here so that GradeSystem is set before the grade-system picker can be opened.
        GradeSystem = getResources().getStringArray(R.array.GradeSystem_type);

        layselectgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectGradeSystem();
            }
        });
    }

    /**
     * Shows a bottom-sheet style dialog listing GradeSystem. Choosing an entry changes only the
     * txtselectgrade label and closes the dialog; no data is reloaded.
     */
    private void SelectGradeSystem()
    {

        final View sheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_emp_cov, null);
        LinearLayout lay1 = sheetView.findViewById(R.id.lay1);
        lay1.setBackgroundColor(getResources().getColor(R.color.reports));
        ImageView txtBottomOK = sheetView.findViewById(R.id.txtBottomOK);
        ImageView txtBottomCancel = sheetView.findViewById(R.id.txtBottomCancel);
        TextView txtBottomTitle = sheetView.findViewById(R.id.txtBottomTitle);

        txtBottomTitle.setText("Select Grade System");

        ListView listDialog = sheetView.findViewById(R.id.listDialog);
        final Dialog mBottomSheetDialog = new Dialog(ProgressReportActivity.this, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(sheetView);
        // Not cancelable, so back presses and outside touches do not close it; only OK, Cancel or
        // a pick do.
        mBottomSheetDialog.setCancelable(false);
        // Full width, wrapped height and bottom gravity make the plain Dialog sit like a bottom
        // sheet.
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();

        // OK and Cancel both just dismiss, and neither changes the current selection.
        txtBottomOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });

        txtBottomCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });

        listDialog.setAdapter(new BottomAdapter(ProgressReportActivity.this, R.layout.item_bottom, GradeSystem));

        listDialog.setOnItemClickListener(new AdapterView.OnItemClickListener()

        {
            @Override
            public void onItemClick(final AdapterView<?> adapterView, View view, final int i, long l) {
                txtselectgrade.setText(GradeSystem[i]);
                mBottomSheetDialog.dismiss();
            }
        });
    }

    /**
     * Uses the same dialog layout as SelectGradeSystem, filled with examlist. A pick sets the exam
     * label, resolves the exam's ID and max marks, and requests that exam's report. It must only
     * be called after examlist is set.
     */
    public void chooseExam() {

        final View sheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_emp_cov, null);
        LinearLayout lay1 = sheetView.findViewById(R.id.lay1);
        lay1.setBackgroundColor(getResources().getColor(R.color.reports));
        ImageView txtBottomOK = sheetView.findViewById(R.id.txtBottomOK);
        ImageView txtBottomCancel = sheetView.findViewById(R.id.txtBottomCancel);
        TextView txtBottomTitle = sheetView.findViewById(R.id.txtBottomTitle);

        txtBottomTitle.setText("Select Exam");

        ListView listDialog = sheetView.findViewById(R.id.listDialog);
        final Dialog mBottomSheetDialog = new Dialog(this, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();

        txtBottomOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });

        txtBottomCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });

        listDialog.setAdapter(new BottomAdapter(this, R.layout.item_bottom, examlist));

        listDialog.setOnItemClickListener(new AdapterView.OnItemClickListener()

        {
            @Override
            public void onItemClick(final AdapterView<?> adapterView, View view, final int i, long l) {
                txtexam.setText(examlist[i]);
                // The loop has no break, so when two exams share a name the last matching entry
                // supplies examID and maxmarks. With no match, both keep their previous values.
                for (int k=0;k<marksObjectArrayList.size();k++) {
                    if (examlist[i].equals(marksObjectArrayList.get(k).getExamMasterName()))
                    {
                        examID = marksObjectArrayList.get(k).getExamMasterID();
                        maxmarks = marksObjectArrayList.get(k).getMaxMarks();
                    }
                }
                // The report is requested only when a connection is found. The dialog closes
                // either way, so the new exam name stays on the label even if nothing was
                // requested.
                if (NetworkConncetion.CheckInternetConnection(ProgressReportActivity.this)) {
                    Global.GetStudentProgressReports(ProgressReportActivity.this, examID,SectionID,StudentID);
                }
                mBottomSheetDialog.dismiss();

            }
        });
    }

    /**
     * Volley errors reach this callback and are dropped. The screen keeps whatever it last showed,
     * and no message appears.
     */
    @Override
    public void requestError(VolleyError result) {

    }

    /**
     * Single callback for every Global request made here, dispatching on requestType. Each call
     * first makes ll_totalView visible and ends by scrolling to the top. So only an "exception"
     * reply hides the total view, and only until the next reply arrives.
     */
    @Override
    public void requestCompleted(Object result, String requestType) {

        double totalMarks;
        double totalAttendance;

        double totalSubMrks;
        double totalObtSubMrks;
        double obtIntMarks;
        double totalobtIntMarks;

        ll_totalView.setVisibility(View.VISIBLE);

        if(requestType.equals("allexamdata")) {
            // examlist is rebuilt from scratch so its indexes stay aligned with the new
            // marksObjectArrayList.
            marksObjectArrayList = (ArrayList<MarksObject>) result;
            examlist = new String[marksObjectArrayList.size()];
            for (int i=0;i<marksObjectArrayList.size();i++)
            {
                examlist[i] = marksObjectArrayList.get(i).getExamMasterName();
                // an exam chosen before this screen opened is shown as if picked here
                if (marksObjectArrayList.get(i).getExamMasterID().equals(getIntent().getStringExtra("ExamID"))) {
                    txtexam.setText(examlist[i]);
                    examID = marksObjectArrayList.get(i).getExamMasterID();
                    maxmarks = marksObjectArrayList.get(i).getMaxMarks();
                    // Unlike chooseExam, this request is sent without a connectivity check. When
                    // the intent has no "ExamID", equals(null) is false and no report is requested
                    // here.
                    Global.GetStudentProgressReports(ProgressReportActivity.this, examID, SectionID, StudentID);
                }
            }
        }
        else if(requestType.equals("ExamMasters")) {
            // Kept only to hand to the subject chart adapter; this branch itself just logs it.
            arrayListExamMasters = (ArrayList<ProgressReportBean>) result;
            Log.e("ExamMasterssize", "" + arrayListExamMasters.size());
            for (int i = 0; i < arrayListExamMasters.size(); i++) {
                Log.e("arrayListExamMasters", "" + String.valueOf(arrayListExamMasters.get(i)));
            }
        }
        else if(requestType.equals("arrayListzeroweightage")) {
            arrayListzeroweightage = (ArrayList<ProgressReportBean>) result;
            Log.e("arrayListzeroweightage", "" + arrayListExamMasters.size());
            // Reset first so that a reply with no zero-weight entries clears an earlier true.
            // Float.parseFloat throws on a non-numeric percentage. "0" parses to 0, which is not
            // above zero, so the flag becomes true; "25.5" leaves it unchanged.
            Zeroweightage = false;
            for (int i =0;i<arrayListzeroweightage.size();i++)
            {
                if (!(Float.parseFloat(arrayListzeroweightage.get(i).getMasterPercentage())>0))
                {
                    Zeroweightage = true;
                }
            }
        }
        else if(requestType.equals("ListGrades")) {
            arrayListstGrades.clear();
            // The field is repointed to the reply list. Both the grading-scale adapter and any
            // later SubjectDetails adapter use this list.
            arrayListstGrades = (ArrayList<ProgressReportBean>) result;
            Log.e("ListGrades", "" + arrayListstGrades.size());
            // With no grades the section still shows, with its no-data text in place of the list.
            if (arrayListstGrades.size()>0) {
                laygradescaling.setVisibility(View.VISIBLE);
                listgrades.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
                GradingScaleAdapter gradeAdapter = new GradingScaleAdapter(getApplicationContext(), arrayListstGrades);
                listgrades.setAdapter(gradeAdapter);
                listgrades.setVisibility(View.VISIBLE);
                nodatagrades.setVisibility(View.GONE);
            }
            else {
                laygradescaling.setVisibility(View.VISIBLE);
                listgrades.setVisibility(View.GONE);
                nodatagrades.setVisibility(View.VISIBLE);
            }
        }
        else if(requestType.equals("ListInternals")) {
            arrayListstInternalall.clear();
            arrayListstInternal.clear();
            arrayListstInternalinsactive.clear();
            arrayListstInternalsactivesubject.clear();
            arrayListstInternalsactive.clear();

            arrayListstInternalall = (ArrayList<ProgressReportBean>) result;
            Log.e("ListInternals", "" + arrayListstInternalall.size());
            for (int i = 0; i < arrayListstInternalall.size(); i++) {

                // The match ignores case, so "True" and "true" both count as active. Any other
                // text goes to the inactive list, and a null flag throws.
                if (arrayListstInternalall.get(i).getInternalIsExist().equalsIgnoreCase("True"))
                {
                    arrayListstInternalsactive.add(arrayListstInternalall.get(i));
                }
                else
                {
                    arrayListstInternalinsactive.add(arrayListstInternalall.get(i));
                }

            }

            // Concatenates active then inactive rows. For example, A(True), B(False), C(true)
            // becomes A, C, B.
            for (int k=0;k<arrayListstInternalsactive.size();k++)
            {
                arrayListstInternal.add(arrayListstInternalsactive.get(k));
            }

            for (int l = 0; l < arrayListstInternalinsactive.size(); l++) {
                arrayListstInternal.add(arrayListstInternalinsactive.get(l));
            }

        }
        else if(requestType.equals("SubjectDetails")) {
            // Every derived list is cleared before the reply is split, so repeated replies do not
            // pile up rows.
            arrayListsubdetails.clear();
            arrayListsubdetailsactive.clear();
            arrayListsubdetailsinactive.clear();
            arrayListsubdetailsall.clear();
            arrayListactivesubject.clear();
            Subjectnames.clear();
            Subjectnamesfilter.clear();
            arrayListsubdetails = (ArrayList<ProgressReportBean>) result;
            Log.e("subdetails", "" + arrayListsubdetails.size());

            for (int i = 0; i < arrayListsubdetails.size(); i++) {

                if (arrayListsubdetails.get(i).getSubIsExist().equalsIgnoreCase("True"))
                {
                    arrayListsubdetailsactive.add(arrayListsubdetails.get(i));
                }
                else
                {
                    arrayListsubdetailsinactive.add(arrayListsubdetails.get(i));
                }
            }

            for (int k=0;k<arrayListsubdetailsactive.size();k++)
            {
                arrayListsubdetailsall.add(arrayListsubdetailsactive.get(k));
            }

            for (int l = 0; l < arrayListsubdetailsinactive.size(); l++) {
                arrayListsubdetailsall.add(arrayListsubdetailsinactive.get(l));
            }

            // Names come from the active-first list, so Subjectnames follows that order.
            for (int k=0;k<arrayListsubdetailsall.size();k++)
            {
                Subjectnamesfilter.add(arrayListsubdetailsall.get(k).getSubSubjectName());
            }

            Log.e("Subjectnamesfilter1", "" + Subjectnamesfilter.size());
            Log.e("Subjectnamesfilter1", "" + Subjectnamesfilter);

            // keep only the last occurrence of each subject name
            for (int k = 0; k < Subjectnamesfilter.size(); k++) {
                // Counts later duplicates of entry k, and only an entry with none is kept. For
                // Math, Eng, Math, index 0 has one later match and is dropped, giving Eng, Math.
                // The scan is quadratic in the number of rows.
                int count = 0;
                for (int j = k + 1; j < Subjectnamesfilter.size(); j++) {
                    if (Subjectnamesfilter.get(k).equals(Subjectnamesfilter.get(j))) {
                        ++count;
                    }
                }
                if (count < 1) {
                    Subjectnames.add(Subjectnamesfilter.get(k));
                }
            }
            Log.e("Subjectnamesfilter2", "" + Subjectnames);

            // The adapter gets the grades, internals, exam masters and weightage flag as they
            // stand at this moment. Zeroweightage is a primitive copied at this call, so a later
            // weightage reply does not reach an adapter that is already built.
            if (arrayListsubdetailsall.size()>0) {
                laysubjectwisemarks.setVisibility(View.VISIBLE);
                listcharts.setLayoutManager(new GridLayoutManager(ProgressReportActivity.this, 1, GridLayoutManager.VERTICAL, false));
                SubjectwisePiechartAdapter subjectwisePiechartAdapter = new SubjectwisePiechartAdapter(ProgressReportActivity.this, arrayListsubdetailsall,Subjectnames, arrayListstGrades,arrayListstInternal,arrayListExamMasters,examID,Zeroweightage);
                listcharts.setAdapter(subjectwisePiechartAdapter);
                listcharts.setExpanded(true);
                listcharts.setVisibility(View.VISIBLE);
                nodatasubject.setVisibility(View.GONE);
            } else {
                // With no subjects, the section stays visible with its no-data text.
                laysubjectwisemarks.setVisibility(View.VISIBLE);
                nodatasubject.setVisibility(View.VISIBLE);
                listcharts.setVisibility(View.GONE);
            }
        }
        else if(requestType.equals("CustomAttendance")) {
            arrayListcustomattendance.clear();
            arrayListcustomattendance = (ArrayList<ProgressReportBean>) result;
            Log.e("studentdetails",""+arrayListcustomattendance.size());
            // An empty custom-attendance reply changes nothing on screen, and month-wise
            // attendance can still fill the section afterwards.
            if(arrayListcustomattendance.size() > 0) {

                if(arrayListcustomattendance.size() > 0) {
                    totalMarks = 0.0;
                    totalAttendance = 0.0;
                    for (int j = 0; j < arrayListcustomattendance.size(); j++) {

                        // Presence and working days are parsed as decimals, so a value such as
                        // "20.5" is accepted.
                        float obtMonthMarks = Float.parseFloat(String.valueOf(arrayListcustomattendance.get(j).getAttendancePresenceDays()));
                        float totalMonthMarks = Float.parseFloat(String.valueOf(arrayListcustomattendance.get(j).getAttendanceWorkingDays()));
                        totalMarks = totalMarks + totalMonthMarks;
                        totalAttendance = totalAttendance + obtMonthMarks;

                    }
                    // The percentage is total present days over total working days. For example,
                    // 18.5 of 20 and 20 of 22 give 38.5/42*100 = 91.666..., shown as 91.67%. When
                    // every working-day count is zero and nothing was present, 0/0 gives NaN,
                    // which formats as "NaN", and the dash is shown instead.
                    double per = (totalAttendance / totalMarks) * 100;
                    String conPer = String.format("%.2f", per);
                    if (conPer.contains("NaN")) {
                        txtattendance.setText("Attendance : -");
                    } else {
                        txtattendance.setText("Attendance : " + String.format("%.2f", per) + "%");
                    }
                    layattendance.setVisibility(View.VISIBLE);
                    listattendance.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
                    // Custom rows are tagged "1" and month-wise rows "2" for the shared
                    // AttendanceReportAdapter.
                    AttendanceReportAdapter attendanceAdapter = new AttendanceReportAdapter(getApplicationContext(), arrayListcustomattendance,"1");
                    listattendance.setAdapter(attendanceAdapter);
                    listattendance.setVisibility(View.VISIBLE);
                    nodataattendance.setVisibility(View.GONE);
                }
                else
                {
                    layattendance.setVisibility(View.GONE);
                    nodataattendance.setVisibility(View.VISIBLE);
                }
            }
        }
        else if(requestType.equals("MonthWiseAttendncae")) {
            arrayListattendance.clear();
            // The list is stored even when it is not shown, because StudentExamDetails falls back
            // to it when no custom attendance exists.
            arrayListattendance = (ArrayList<ProgressReportBean>) result;

            // month-wise attendance is only shown when no custom attendance was loaded
            if(arrayListcustomattendance.size() > 0)
            {
            }
            else
            {
                if(arrayListattendance.size() > 0) {
                    totalMarks = 0.0;
                    totalAttendance = 0.0;
                    for (int j = 0; j < arrayListattendance.size(); j++) {

                        // Month values are parsed as integers, so a fractional figure such as
                        // "20.5" throws NumberFormatException here.
                        int obtMonthMarks = Integer.parseInt(String.valueOf(arrayListattendance.get(j).getMonthPresence()));
                        int totalMonthMarks = Integer.parseInt(String.valueOf(arrayListattendance.get(j).getMonthWorking()));
                        totalMarks = totalMarks + totalMonthMarks;
                        totalAttendance = totalAttendance + obtMonthMarks;

                    }
                    // Uses the same ratio as custom attendance but with one decimal. For example,
                    // 20 present of 24 working gives 83.333..., shown as 83.3%.
                    double per = (totalAttendance / totalMarks) * 100;
                    String conPer = String.format("%.1f", per);
                    if (conPer.contains("NaN")) {
                        txtattendance.setText("Attendance : -");
                    } else {
                        txtattendance.setText("Attendance : " + String.format("%.1f", per) + "%");
                    }
                    layattendance.setVisibility(View.VISIBLE);
                    listattendance.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
                    AttendanceReportAdapter attendanceAdapter = new AttendanceReportAdapter(getApplicationContext(), arrayListattendance,"2");
                    listattendance.setAdapter(attendanceAdapter);
                    listattendance.setVisibility(View.VISIBLE);
                    nodataattendance.setVisibility(View.GONE);
                }
                else
                {
                    layattendance.setVisibility(View.GONE);
                    nodataattendance.setVisibility(View.VISIBLE);
                }
            }
        }
        else if(requestType.equals("SkillObservation")) {
            SkillsList.clear();
            SkillsList2.clear();
            arrayListSkills.clear();
            // Skills are shown only when at least one skill exam name exists. The adapter receives
            // every row together with the distinct names.
            arrayListSkills = (ArrayList<ProgressReportBean>) result;
            for (int i=0;i<arrayListSkills.size();i++)
            {
                SkillsList.add(arrayListSkills.get(i).getSkillExamMasterName());
            }
            // keep only the last occurrence of each skill exam name
            for (int k = 0; k < SkillsList.size(); k++) {
                // Counts later duplicates of entry k and keeps only an entry with none. Term1,
                // Term2, Term1 yields Term2, Term1.
                int count = 0;
                for (int j = k + 1; j < SkillsList.size(); j++) {
                    if (SkillsList.get(k).equals(SkillsList.get(j))) {
                        ++count;
                    }
                }
                if (count < 1) {
                    SkillsList2.add(SkillsList.get(k));
                }
            }

            if (SkillsList2.size()>0) {
                layskills.setVisibility(View.VISIBLE);
                listskills.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
                SkillsProgressAdapter skillsProgressAdapter = new SkillsProgressAdapter(getApplicationContext(), arrayListSkills, SkillsList2);
                listskills.setAdapter(skillsProgressAdapter);
                listskills.setVisibility(View.VISIBLE);
            }
            else
            {
                layskills.setVisibility(View.GONE);
            }
        }
        else if(requestType.equals("exception")) {
            // Hides the whole totals view. The next reply of any type shows it again, because of
            // the first statement of this method.
            ll_totalView.setVisibility(View.GONE);
        }
        else if(requestType.equals("StudentExamDetails")) {
            // Only the ID lists and the details list are cleared here. arrayListactivesubject and
            // arrayListstInternalsactivesubject are appended to below without being cleared in
            // this branch.
            arrayListstudentdetails.clear();
            Subjectidsfilter.clear();
            Subjectidsfilterinternal.clear();
            Subjectids.clear();
            Subjectidsinternal.clear();
            arrayListstudentdetails = (ArrayList<ProgressReportBean>) result;
            if(arrayListstudentdetails.size()>0) {
                layexamdetails.setVisibility(View.VISIBLE);

                // Days are summed again from whichever attendance list is already loaded, custom
                // first. If neither has rows, both totals stay 0.
                float totalMarks1=0, totalAttendance1=0;

                if(arrayListcustomattendance.size() > 0)
                {
                    for (int j = 0; j < arrayListcustomattendance.size(); j++) {
                        float obtMonthMarks = Float.parseFloat(String.valueOf(arrayListcustomattendance.get(j).getAttendancePresenceDays()));
                        float totalMonthMarks = Float.parseFloat(String.valueOf(arrayListcustomattendance.get(j).getAttendanceWorkingDays()));
                        totalMarks1 = totalMarks1 + totalMonthMarks;
                        totalAttendance1 = totalAttendance1 + obtMonthMarks;
                    }
                }
                else if(arrayListattendance.size() > 0)
                {
                    for (int j = 0; j < arrayListattendance.size(); j++) {
                        float obtMonthMarks = Float.parseFloat(String.valueOf(arrayListattendance.get(j).getMonthPresence()));
                        float totalMonthMarks = Float.parseFloat(String.valueOf(arrayListattendance.get(j).getMonthWorking()));
                        totalMarks1 = totalMarks1 + totalMonthMarks;
                        totalAttendance1 = totalAttendance1 + obtMonthMarks;
                    }
                }

                // totalSubMrks collects scored subject marks and totalObtSubMrks the subject
                // maximums. obtIntMarks and totalobtIntMarks do the same for internals.
                totalSubMrks = 0;
                totalObtSubMrks = 0;

                obtIntMarks = 0.0;
                totalobtIntMarks = 0.0;

                // Both filters require examID to be set and the IsExist flag to read "true" in any
                // case.
                for (int i = 0; i < arrayListstInternalall.size(); i++) {
                    if (examID.equals(arrayListstInternalall.get(i).getInternalExamMasterID()) && arrayListstInternalall.get(i).getInternalIsExist().equalsIgnoreCase("true")){
                        arrayListstInternalsactivesubject.add(arrayListstInternalall.get(i));
                    }
                }

                for (int i = 0; i < arrayListsubdetails.size(); i++) {
                    if (examID.equals(arrayListsubdetails.get(i).getSubExamMasterID()) && arrayListsubdetails.get(i).getSubIsExist().equalsIgnoreCase("true")){
                        arrayListactivesubject.add(arrayListsubdetails.get(i));
                    }
                }

                // With zero weightage, every active subject and internal row is summed regardless
                // of exam. A score of zero or below adds nothing to the scored total, but its
                // maximum still counts, so a subject scored 0 of 50 adds 0 and 50.
                if(Zeroweightage) {

                    for (int j = 0; j < arrayListsubdetailsactive.size(); j++) {
                        if ((Float.parseFloat(arrayListsubdetailsactive.get(j).getSubMarks())>0)) {
                            totalSubMrks = totalSubMrks + Double.parseDouble(String.valueOf(arrayListsubdetailsactive.get(j).getSubMarks()));
                        }
                        totalObtSubMrks = totalObtSubMrks + Double.parseDouble(String.valueOf(arrayListsubdetailsactive.get(j).getSubTotalMaxMarks()));
                    }

                    for (int j = 0; j < arrayListstInternalsactive.size(); j++) {
                        if ((Float.parseFloat(arrayListstInternalsactive.get(j).getInternalScoredMarks())>0)) {
                            obtIntMarks = obtIntMarks + Double.parseDouble(String.valueOf(arrayListstInternalsactive.get(j).getInternalScoredMarks()));
                        }
                        totalobtIntMarks = totalobtIntMarks + Double.parseDouble(String.valueOf(arrayListstInternalsactive.get(j).getInternalMaxMarks()));
                    }
                }
                else
                {
                    // Otherwise, each active subject of the chosen exam pulls in every subject row
                    // with the same subject ID, whatever its exam or active flag. For each such
                    // row, it also adds every active internal whose exam subject ID matches. A
                    // subject listed twice among the active subjects is counted twice.
                    for (int i = 0; i < arrayListactivesubject.size(); i++) {
                        for (int k = 0; k < arrayListsubdetails.size(); k++) {
                            if (arrayListactivesubject.get(i).getSubSubjectID().equals(arrayListsubdetails.get(k).getSubSubjectID())) {

                                if ((Float.parseFloat(arrayListsubdetails.get(k).getSubMarks())>0)) {
                                    totalSubMrks = totalSubMrks + Double.parseDouble(String.valueOf(arrayListsubdetails.get(k).getSubMarks()));
                                }
                                totalObtSubMrks = totalObtSubMrks + Double.parseDouble(String.valueOf(arrayListsubdetails.get(k).getSubTotalMaxMarks()));

                                for (int l = 0; l < arrayListstInternalall.size(); l++) {
                                    if ((arrayListsubdetails.get(k).getSubExamSubjectId().equals(arrayListstInternalall.get(l).getInternalExamSubjectID())) && arrayListstInternalall.get(l).getInternalIsExist().equalsIgnoreCase("true")) {

                                        if ((Float.parseFloat(arrayListstInternalall.get(l).getInternalScoredMarks())>0)) {
                                            obtIntMarks = obtIntMarks + Double.parseDouble(String.valueOf(arrayListstInternalall.get(l).getInternalScoredMarks()));
                                        }
                                        totalobtIntMarks = totalobtIntMarks + Double.parseDouble(String.valueOf(arrayListstInternalall.get(l).getInternalMaxMarks()));
                                    }
                                }
                            }
                        }

                    }
                }

                DecimalFormat format = new DecimalFormat("#.##");

                // A trailing ".0" is cut so that whole totals print as integers: 450.0 becomes
                // "450", while 450.5 is kept.
                String totalMaxMarks = String.valueOf(totalObtSubMrks + totalobtIntMarks).replaceAll("\\.0$","");
                String OverAllMarks = String.valueOf(totalSubMrks + obtIntMarks).replaceAll("\\.0$","");
                String totalWorkingDays = String.valueOf(totalMarks1).replace(".0","").replace(".00","");
                String totalPresentDays = String.valueOf(totalAttendance1).replace(".0","").replace(".00","");

                String gradepoint, grade, rank;
                // Grade point and grade may be null and then show as empty. The class rank is read
                // without a null check, so the server must always send it.
                if (arrayListstudentdetails.get(0).getStGradePoint()==null) {
                    gradepoint = "";
                }
                else
                {
                    // Only the exact text ".00" is removed, so "3.00" shows as "3" but "3.50"
                    // stays as it is.
                    gradepoint = arrayListstudentdetails.get(0).getStGradePoint().replace(".00","");
                }

                if (arrayListstudentdetails.get(0).getStGrade()==null) {
                    grade = "";
                }
                else
                {
                    grade = arrayListstudentdetails.get(0).getStGrade().replace(".00","");
                }

                // "5.0" becomes "5". replace acts on every occurrence in the string, not just at
                // the end.
                rank = arrayListstudentdetails.get(0).getStClassRank().replace(".0","").replace(".00","");

                double a = Double.parseDouble(totalMaxMarks);
                double b = Double.parseDouble(OverAllMarks);

                // A fractional total is rounded to one decimal and any resulting ".0" is removed.
                // For example, 412.96 formats as "413.0" and shows "413", while 412.75 shows
                // "412.8".
                if (OverAllMarks.contains("."))
                {
                    OverAllMarks = String.format("%.1f", b).replace(".0","").replace(".00","");
                    txtmarks.setText("Marks : " + OverAllMarks);
                }
                else
                {
                    txtmarks.setText("Marks : " + OverAllMarks);
                }
                if (totalMaxMarks.contains("."))
                {
                    totalMaxMarks = String.format("%.1f", a).replace(".0","").replace(".00","");
                    txttotalmarks.setText("Total Max Marks : " + totalMaxMarks);
                }
                else
                {
                    txttotalmarks.setText("Total Max Marks : " + totalMaxMarks);
                }
                txtrank.setText("Class Rank : " + rank);
                // The text "null" inside a grade string is removed, so a grade sent as "null"
                // shows blank.
                txtgrade.setText("Grade : " + grade.replace("null",""));
                txtgradepoint.setText("Grade Point : " + gradepoint);
                // Days always show one decimal, so 22 working days prints as "22.0", unlike the
                // totals above.
                txttotalworkingdays.setText("Working Days : " + String.format("%.1f", Float.valueOf(totalMarks1)));
                txtpresents.setText("Presents : " + String.format("%.1f", Float.valueOf(totalAttendance1)));

                // A null result, "" or the literal text "null" hides the result line. Any other value
                // is shown.
                if(arrayListstudentdetails.get(0).getStResult() == null || arrayListstudentdetails.get(0).getStResult().equals(""))
                {
                    txtresult.setVisibility(View.GONE);
                }
                else if(arrayListstudentdetails.get(0).getStResult().equals("null") || arrayListstudentdetails.get(0).getStResult() == null)
                {
                    txtresult.setVisibility(View.GONE);
                }
                else
                {
                    txtresult.setVisibility(View.VISIBLE);
                    txtresult.setText("Result : " + arrayListstudentdetails.get(0).getStResult());
                }
            }
            else
            {
                // When there are no student detail rows, the whole exam-details block is hidden.
                layexamdetails.setVisibility(View.GONE);
            }
        }

        // Runs after every reply, so each arriving response returns the scroll position to the
        // top.
        scroolView.scrollTo(0,0);
        scroolView.setSmoothScrollingEnabled(true);
    }
}
