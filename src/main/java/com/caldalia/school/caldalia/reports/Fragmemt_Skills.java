/*
 * Screen where the user picks a section, an exam and a grade system, then taps a student to open
 * UpdateSkillsActivity for that student. Network replies arrive through requestCompleted, which
 * dispatches on the request tag and chains the loads: the sections reply triggers the exam list,
 * the exam reply triggers the grade list, and the "attendence" reply replaces the student list.
 * The bottom-sheet pickers write the chosen values into shared fields (SectionID, examID, Gradeid)
 * that the item click reads, so a student opens only after an exam and a grade system are chosen.
 * The class is an Activity.
 */
package com.caldalia.school.caldalia.reports;

import Objects.TeacherSectionStudentData;
import Objects.TeacherSections;

import ServiceCalls.Global;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.NetworkConncetion;
import Utils.RecyclerItemClickListener;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.caldalia.school.caldalia.AppController;
import com.caldalia.school.caldalia.R;
import com.caldalia.school.caldalia.homework.BottomAdapter;

import java.util.ArrayList;
import java.util.List;

public class Fragmemt_Skills extends Activity implements ApiInterface {


    /**
     * Set by the section picker and sent with the student-list request; null until a section is
     * chosen.
     */
    private String SectionID;
    String Gradeid,GradeName;
    @BindView(R.id.listReports)
    RecyclerView listReports;
    @BindView(R.id.txtgrade)
    TextView txtgrade;
    @BindView(R.id.txtRepSection)
    TextView txtSections;
    @BindView(R.id.txtRepExam)
    TextView txtExam;
    @BindView(R.id.layRepSections)
    LinearLayout laySections;
    @BindView(R.id.layRepExam)
    LinearLayout layExams;
    @BindView(R.id.laygrade)
    LinearLayout laygrade;
    /**
     * Display arrays built in requestCompleted in the same order as listSections, examBeanList and
     * gradeBeanList, so a picker position maps straight to the bean at that index; each stays null
     * until its reply arrives.
     */
    private String[] sectionLIst, listExamNames,gradeList;
    private List<TeacherSections> listSections = new ArrayList<>();
    private List<ExamsListRes.ExamMasters> examBeanList = new ArrayList<>();
    private List<GradeBean> gradeBeanList = new ArrayList<>();
    /**
     * Students currently shown; the item click indexes into this list, so it must be the same list
     * the adapter was built over.
     */
    private List<TeacherSectionStudentData> arrayList = new ArrayList<>();
    /**
     * examID starts null, so the item click refuses to open a student until an exam is picked.
     */
    private String userType, ClassName = "", examID = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_skills);
        // Binding must run before initView, which uses listReports and the other bound views.
        ButterKnife.bind(this);

        initView();
    }

    public void initView() {


        if (NetworkConncetion.CheckInternetConnection(this)) {
            // Starts the load chain, whose replies come back through requestCompleted; without a
            // connection nothing is requested and the pickers get no data.
            Global.getAssignmentList(Fragmemt_Skills.this);
        }

        // RecycleView Adapter set
        listReports.setLayoutManager(new LinearLayoutManager(this));
        // Starts with the empty arrayList; the "attendence" branch of requestCompleted later swaps
        // in a new adapter over the loaded students.
        ReportsAdapter lAdapter = new ReportsAdapter(this, arrayList);
        listReports.setAdapter(lAdapter);

        // Adapter Entry Animation Applied here
        listReports.startAnimation(AnimationUtils.loadAnimation(this, R.anim.custom_bounce_entry));

        // Recycleview line Draw here
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(listReports.getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.line_divider));
        listReports.addItemDecoration(dividerItemDecoration);
        // RecycleView item click listener
        listReports.addOnItemTouchListener(new RecyclerItemClickListener(this, listReports, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opening a student is allowed only when the selected academic year equals the one
                // stored at login.
                if (AppController.getInstance().getCurrentAcadmicYear().equals(AppController.getInstance().getCurrentAcadmicYearlogin())) {
                    if (TextUtils.isEmpty(examID)) {
                        Alert.shortMessage(Fragmemt_Skills.this, "Select exam");
                    }else if (TextUtils.isEmpty(Gradeid)) {
                        Alert.shortMessage(Fragmemt_Skills.this, "Select Grade System");

                    } else {
                        // Passes the selected exam, section and grade system, plus the tapped
                        // student's name and ID, to the update screen.
                        Intent adivity = new Intent(Fragmemt_Skills.this, UpdateSkillsActivity.class);
                        adivity.putExtra("examID", examID);
                        adivity.putExtra("SectionID", SectionID);
                        adivity.putExtra("Name", arrayList.get(position).getNAME());
                        adivity.putExtra("stdID", arrayList.get(position).getStudentID());
                        adivity.putExtra("Gradeid", Gradeid);
                        startActivity(adivity);
                    }
                } else {
                    Alert.shortMessage(Fragmemt_Skills.this, "You are Not in Current Academic Year.. Change it to Current Academic Year");
                }
            }
        }));

    }

    @OnClick(R.id.layRepSections)
    public void chooseSections() {
        try {
            if (sectionLIst != null && sectionLIst.length > 0)
                chooseSectionsDialog();
            else
                Alert.shortMessage(this, "No sections found.");
        } catch (Exception e) {

        }

    }

    @OnClick(R.id.layRepExam)
    public void selectExam() {
        try {
            if (examBeanList != null && listExamNames != null && listExamNames.length > 0)
                chooseExam();
            else
                Alert.shortMessage(this, "No exam data found.");
        } catch (Exception e) {

        }

    }

    @OnClick(R.id.laygrade)
    public void selectgrade() {
        try {
            if (gradeBeanList != null && gradeList != null && gradeList.length > 0)
                chooseGrade();
            else
                Alert.shortMessage(this, "No exam data found.");
        } catch (Exception e) {

        }

    }

    /**
     * Bottom-sheet picker for grade systems; OK and Cancel both only close it, so only tapping a
     * row changes Gradeid, and setCancelable(false) keeps back presses and outside touches from
     * closing it.
     */
    private void chooseGrade() {
        View bottomSheet = getLayoutInflater().inflate(R.layout.bottom_sheet_emp_cov, null);
        bottomSheet.findViewById(R.id.lay1).setBackgroundColor(getResources().getColor(R.color.reports));
        ImageView okButton = bottomSheet.findViewById(R.id.txtBottomOK);
        ImageView cancelButton = bottomSheet.findViewById(R.id.txtBottomCancel);
        TextView title = bottomSheet.findViewById(R.id.txtBottomTitle);
        title.setText("Select Grade System");
        ListView listDialog = bottomSheet.findViewById(R.id.listDialog);
        final Dialog mBottomSheetDialog = new Dialog(Fragmemt_Skills.this, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(bottomSheet);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });
        listDialog.setAdapter(new BottomAdapter(Fragmemt_Skills.this, R.layout.item_bottom, gradeList));
        listDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                txtgrade.setText(gradeList[position]);
                // The row position indexes gradeBeanList directly because gradeList was filled in
                // the same order.
                Gradeid = gradeBeanList.get(position).getGradeID();
                GradeName = gradeBeanList.get(position).getGradesystemname();
                mBottomSheetDialog.dismiss();
            }
        });
    }

    @Override
    public void requestCompleted(Object Result, String request) {
        // Each branch casts Result to the type the matching Global call delivers; a tag not listed
        // here is ignored.
        if (request.equals("sectionsList")) {
            // Rebuilds sectionLIst from class names, one per section, then asks for the exam list.
            listSections = (ArrayList<TeacherSections>) Result;
            sectionLIst = new String[listSections.size()];
            for (int s = 0; s < listSections.size(); s++) {
                sectionLIst[s] = listSections.get(s).getClassName();
            }
            if (NetworkConncetion.CheckInternetConnection(Fragmemt_Skills.this)) {
                Global.getExamList(Fragmemt_Skills.this);
            }

        } else if (request.equals("exam")) {
            // Rebuilds the exam names from ExamMasterName in list order, then requests grade
            // systems, so the three lists arrive one after another.
            examBeanList = (List<ExamsListRes.ExamMasters>) Result;
            listExamNames = new String[examBeanList.size()];
            Log.e("Observation_URL", "" + examBeanList.size());
            for (int si = 0; si < examBeanList.size(); si++) {
                listExamNames[si] = examBeanList.get(si).getExamMasterName();
            }
            if (NetworkConncetion.CheckInternetConnection(Fragmemt_Skills.this)) {
                Global.getGrade(Fragmemt_Skills.this);
            }
        } else if (request.equals("GradeModel")) {
            gradeBeanList = (List<GradeBean>) Result;
            gradeList = new String[gradeBeanList.size()];
            for (int si = 0; si < gradeBeanList.size(); si++) {
                gradeList[si] = gradeBeanList.get(si).getGradesystemname();
            }
        } else if (request.equals("attendence")) {
            // Replaces the student list and builds a fresh adapter over it, so the click handler
            // and the adapter see the same data; an empty reply still clears the list and shows a
            // message.
            arrayList = (List<TeacherSectionStudentData>) Result;
            if (arrayList.size() <= 0) {
                Alert.shortMessage(this, "no data found");
            }
            listReports.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            ReportsAdapter mAdapter = new ReportsAdapter(Fragmemt_Skills.this, arrayList);
            listReports.setAdapter(mAdapter);
            listReports.setItemAnimator(new DefaultItemAnimator());

            // RecycleView line Draw here
            while (listReports.getItemDecorationCount() > 0) {
                listReports.removeItemDecorationAt(0);
            }
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(listReports.getContext(), DividerItemDecoration.VERTICAL);
            dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.line_divider));
            listReports.addItemDecoration(dividerItemDecoration);
        }
    }

    @Override
    public void requestError(VolleyError error) {

    }

    public void chooseSectionsDialog() {
        View bottomSheet = getLayoutInflater().inflate(R.layout.bottom_sheet_emp_cov, null);
        bottomSheet.findViewById(R.id.lay1).setBackgroundColor(getResources().getColor(R.color.reports));
        ImageView okButton = bottomSheet.findViewById(R.id.txtBottomOK);
        ImageView cancelButton = bottomSheet.findViewById(R.id.txtBottomCancel);
        TextView title = bottomSheet.findViewById(R.id.txtBottomTitle);
        title.setText("Select Sections");
        ListView listDialog = bottomSheet.findViewById(R.id.listDialog);
        final Dialog mBottomSheetDialog = new Dialog(Fragmemt_Skills.this, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(bottomSheet);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no section was picked yet and the label still shows its placeholder, OK
                // selects the first section; chooseSections opens this dialog only when
                // sectionLIst is non-empty, so index 0 exists.
                if (txtSections.getText().equals("Select Sections")) {
                    txtSections.setText(sectionLIst[0]);
                    SectionID = listSections.get(0).getSectionID();
                    ClassName = listSections.get(0).getClassName();
                }
                mBottomSheetDialog.dismiss();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });
        listDialog.setAdapter(new BottomAdapter(Fragmemt_Skills.this, R.layout.item_bottom, sectionLIst));
        listDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a section stores its ID and class name, empties the student list, then
                // reloads the exam list and, when an exam is already chosen, the students.
                txtSections.setText(sectionLIst[position]);
                SectionID = listSections.get(position).getSectionID();
                ClassName = listSections.get(position).getClassName();
                arrayList = new ArrayList<>();
                listReports.setAdapter(new ReportsAdapter(Fragmemt_Skills.this, arrayList));
                mBottomSheetDialog.dismiss();
                if (NetworkConncetion.CheckInternetConnection(Fragmemt_Skills.this)) {
                    Global.getExamList(Fragmemt_Skills.this);
                    if (!TextUtils.isEmpty(examID)) {
                        Global.getSectionWistStudentsList(Fragmemt_Skills.this, SectionID);
                    }
                }
            }
        });
    }

    public void chooseExam() {
        View bottomSheet = getLayoutInflater().inflate(R.layout.bottom_sheet_emp_cov, null);
        bottomSheet.findViewById(R.id.lay1).setBackgroundColor(getResources().getColor(R.color.reports));
        ImageView okButton = bottomSheet.findViewById(R.id.txtBottomOK);
        ImageView cancelButton = bottomSheet.findViewById(R.id.txtBottomCancel);
        TextView title = bottomSheet.findViewById(R.id.txtBottomTitle);
        title.setText("Select Exam");
        ListView listDialog = bottomSheet.findViewById(R.id.listDialog);
        final Dialog mBottomSheetDialog = new Dialog(Fragmemt_Skills.this, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(bottomSheet);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same placeholder rule as the section picker: OK with no exam chosen takes the
                // first exam.
                if (txtExam.getText().equals("Select Exam")) {
                    txtExam.setText(listExamNames[0]);
                    examID = examBeanList.get(0).getExamMasterID();
                }
                mBottomSheetDialog.dismiss();
                if (TextUtils.isEmpty(SectionID)) {
                    Alert.shortMessage(Fragmemt_Skills.this, "Select Sections");
                } else if (NetworkConncetion.CheckInternetConnection(Fragmemt_Skills.this)) {
                    // Once a section is chosen, OK requests the students of the current SectionID,
                    // even when an exam was already chosen before.
                    Global.getSectionWistStudentsList(Fragmemt_Skills.this, SectionID);
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });
        listDialog.setAdapter(new BottomAdapter(Fragmemt_Skills.this, R.layout.item_bottom, listExamNames));
        listDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                txtExam.setText(listExamNames[position]);
                // The position maps to examBeanList because listExamNames was built in the same
                // order; the choice then loads the section's students.
                examID = examBeanList.get(position).getExamMasterID();
                mBottomSheetDialog.dismiss();
                if (TextUtils.isEmpty(SectionID)) {
                    Alert.shortMessage(Fragmemt_Skills.this, "Select Sections");
                } else if (NetworkConncetion.CheckInternetConnection(Fragmemt_Skills.this)) {
                    Global.getSectionWistStudentsList(Fragmemt_Skills.this, SectionID);
                }
            }
        });
    }
}
