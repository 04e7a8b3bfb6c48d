/*
 * Lets a teacher pick a section, see its students and open ProgressReportActivity for one of them.
 * onCreate fills the header from the AppController singleton and, when online, asks Global for the
 * section list. Results come back through requestCompleted, keyed by a type string. A
 * "sectionsList" result fills teachersectionsList and the parallel name array sectionLIst, and may
 * auto-select the class teacher's section. Either that or a pick in chooseSectionsDialog sets
 * SectionID and asks Global for that section's students, which return as "attendence" and replace
 * the RecyclerView adapter.
 */
package com.caldalia.school.caldalia.reports;

import Objects.TeacherSectionStudentData;
import Objects.TeacherSections;

import ServiceCalls.Global;

import Utils.ApiInterface;
import Utils.NetworkConncetion;
import Utils.RecyclerItemClickListener;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.caldalia.school.caldalia.AppController;
import com.caldalia.school.caldalia.R;
import com.caldalia.school.caldalia.homework.BottomAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ReportsCharts extends AppCompatActivity implements ApiInterface {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.imgHeaderLogo)
    CircleImageView imgLogo;
    @BindView(R.id.imgHeaderLogoOuter)
    CircleImageView imgLogoOuterRing;
    @BindView(R.id.txtMainSchoolName)
    TextView txtMainSchoolName;
    @BindView(R.id.txtHeaderName)
    TextView txtName;
    @BindView(R.id.txtHeaderClass)
    TextView txtClass;
    @BindView(R.id.txtHeaderType)
    TextView txtType;
    @BindView(R.id.imgHeaderPic)
    CircleImageView imgPic;
    @BindView(R.id.viewheader)
    View viewheader;

    @BindView(R.id.txtAttendencNoData)
    TextView txtNoData;

    @BindView(R.id.studentdata_recyclerView)
    RecyclerView listAttendence;
    @BindView(R.id.txtAttSections)
    TextView txtSections;
    @BindView(R.id.layAttSections)
    LinearLayout laySections;

    /**
     * Replaced wholesale by each "sectionsList" result. Index i here matches sectionLIst[i] and
     * row i of the picker, which is how a picked position maps back to a section ID.
     */
    private List<TeacherSections> teachersectionsList = new ArrayList<>();
    /**
     * Section names built from teachersectionsList. Null until the first "sectionsList" result;
     * the header click checks for null or empty, so the picker does not open without data.
     */
    private String[] sectionLIst;
    /**
     * Empty at start and replaced, not appended to, by each "attendence" result.
     */
    private List<TeacherSectionStudentData> teachersectionsStudentList = new ArrayList<>();
    StudentsListAdapter mAdapter;
    /**
     * Null until a section is chosen; the dialog's OK handler treats null as "no choice yet".
     */
    String SectionID;
    /**
     * previewSelect keeps the section label as it was when the picker opened. classid is set
     * together with SectionID from the same list entry.
     */
    String previewSelect = null,classid;
    /**
     * Not reassigned in this class, so every student-list request passes 0.
     */
    private int attendanceposition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reports_charts);

        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());
        txtType.setText(AppController.getInstance().getModuleName());
        txtName.setText(AppController.getInstance().getUserName());
        txtClass.setText(AppController.getInstance().getPersonDesignation());
        txtType.setTextColor(getResources().getColor(R.color.reports));
        // header image
        imgLogo.setBackgroundResource(R.drawable.reports);
        // header ring color
        imgLogoOuterRing.setBorderColor(getResources().getColor(R.color.reports));
        viewheader.setBackgroundResource(R.color.reports);


        imgPic.setVisibility(View.GONE);
        // status bar color
        Window window = getWindow();
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set and FLAG_TRANSLUCENT_STATUS cleared, or
        // the status bar colour set below is not drawn.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Window.setStatusBarColor exists only from API 21, so older devices keep the default bar.
        if (Build.VERSION.SDK_INT >= 21) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.reports));
        }
        // Offline, no request is made: sectionLIst stays null, the picker stays closed and the
        // student list stays empty.
        if (NetworkConncetion.CheckInternetConnection(this)) {
           Global.getAssignmentListAttendance(ReportsCharts.this);

        }


        laySections.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sectionLIst != null && sectionLIst.length > 0) {
                    // Saved so the OK handler can tell whether the label changed while the dialog
                    // was open.
                    previewSelect = txtSections.getText().toString();
                    chooseSectionsDialog();
                }
            }
        });
        listAttendence.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // Starts with the empty list so the RecyclerView has an adapter before any data arrives;
        // requestCompleted swaps in a new adapter later.
        mAdapter = new StudentsListAdapter(teachersectionsStudentList, ReportsCharts.this);
        listAttendence.setAdapter(mAdapter);


        // Row taps open a report only when this setting equals "1"; otherwise no tap listener is
        // attached.
        if (AppController.getInstance().getLeavesUpdate().equals("1")) {
            listAttendence.addOnItemTouchListener(new RecyclerItemClickListener(ReportsCharts.this, listAttendence, new RecyclerItemClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent intent=new Intent(ReportsCharts.this, ProgressReportActivity.class);
                    intent.putExtra("from","reports");
                    // The position indexes teachersectionsStudentList as read at tap time, so it
                    // uses the newest student list.
                    intent.putExtra("Studentname",teachersectionsStudentList.get(position).getNAME());
                    intent.putExtra("ClassID",teachersectionsStudentList.get(position).getClassID());
                    intent.putExtra("StudentID",teachersectionsStudentList.get(position).getStudentID());
                    intent.putExtra("SectionID",teachersectionsStudentList.get(position).getSectionID());
                    intent.putExtra("Photo",teachersectionsStudentList.get(position).getPhoto());
                    startActivity(intent);
                }
            }));
        }

    }

    /**
     * Shows a bottom-anchored dialog listing sectionLIst. Picking a row applies that section at
     * once, OK applies the first section when none was chosen yet, and Cancel only closes. Both a
     * row pick and OK end with a student-list request for SectionID.
     */
    public void chooseSectionsDialog() {
        View view = getLayoutInflater().inflate(R.layout.bottom_sheet_emp_cov, null);
        LinearLayout ll2 = (LinearLayout) view.findViewById(R.id.lay1);
        ll2.setBackgroundColor(getResources().getColor(R.color.reports));

        ImageView txtBottomOk = (ImageView) view.findViewById(R.id.txtBottomOK);
        ImageView txtBottomCancel = (ImageView) view.findViewById(R.id.txtBottomCancel);
        TextView txtTitle = (TextView) view.findViewById(R.id.txtBottomTitle);
        txtTitle.setText("Select Sections");
        ListView list = (ListView) view.findViewById(R.id.listDialog);
        final Dialog mBottomSheetDialog = new Dialog(ReportsCharts.this,
                R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(view);
        // Not cancelable, so back and outside taps do nothing; only OK, Cancel or a row pick close
        // it.
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();

        txtBottomOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // nothing chosen yet: fall back to the first section
                if (SectionID == null && previewSelect.contentEquals(txtSections.getText().toString())) {
                    txtSections.setText(sectionLIst[0]);
                    SectionID = teachersectionsList.get(0).getSectionID();
                    classid = teachersectionsList.get(0).getClassID();
                }
                mBottomSheetDialog.dismiss();
                // Runs even when SectionID was already set, so OK re-requests the current
                // section's students. Example: on the first open with the label unchanged and
                // SectionID null, the label becomes sectionLIst[0] and the request uses the ID of
                // teachersectionsList.get(0).
                Global.getSectionWistStudentsListattendance(ReportsCharts.this, SectionID, attendanceposition);
            }
        });

        // Close the bottom sheet
        txtBottomCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });
        // Rows follow sectionLIst order, which matches teachersectionsList, so position works as
        // an index into both below.
        BottomAdapter adapter = new BottomAdapter(ReportsCharts.this, R.layout.item_bottom, sectionLIst);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, final View view,
                                    final int position, final long id) {

                txtSections.setText(sectionLIst[position]);
                SectionID = teachersectionsList.get(position).getSectionID();
                classid = teachersectionsList.get(position).getClassID();
                mBottomSheetDialog.dismiss();
                // A row pick sends the request at once; OK is not needed.
                Global.getSectionWistStudentsListattendance(ReportsCharts.this, SectionID, attendanceposition);
            }
        });

    }


    /**
     * Callback from Global requests. The type string picks the branch, and any other type is
     * ignored.
     */
    @Override
    public void requestCompleted(Object object, String type) {
        if (type.equals("sectionsList")) {
            teachersectionsList = (ArrayList<TeacherSections>) object;
            sectionLIst = new String[teachersectionsList.size()];
            // Example: if getClassTeacher() returns "12" and entry 2 has section ID "12", that
            // pass sets SectionID to "12" and requests its students. The label takes the first
            // subject when only it is non-empty, or the second when only it is non-empty, and
            // stays unchanged when both or neither are set.
            for (int i = 0; i < teachersectionsList.size(); i++) {
                sectionLIst[i] = teachersectionsList.get(i).getClassName();
                if (AppController.getInstance().getClassTeacher().equals(teachersectionsList.get(i).getSectionID())) {
                    // An exception here, such as a null subject string, is logged. It also skips
                    // the SectionID assignment and the request below, since they follow inside the
                    // same try.
                    try {
                        if (!AppController.getInstance().getfirstsubject().isEmpty() &&
                                AppController.getInstance().getsecondsubject().isEmpty()) {
                            txtSections.setText(AppController.getInstance().getfirstsubject());
                        } else if (AppController.getInstance().getfirstsubject().isEmpty() &&
                                !AppController.getInstance().getsecondsubject().isEmpty()) {
                            txtSections.setText(AppController.getInstance().getsecondsubject());
                        }
                        SectionID = AppController.getInstance().getClassTeacher();
                        Global.getSectionWistStudentsListattendance(ReportsCharts.this, SectionID, attendanceposition);
                    } catch (Exception e) {
                        Log.e("Exception", "" + e.toString());
                    }

                }
            }

        } else if (type.equals("attendence")) {
            // Unchecked cast; the field now points at a new list object rather than filling the
            // old one.
            teachersectionsStudentList = (List<TeacherSectionStudentData>) object;

            if (teachersectionsStudentList.size() > 0) {
                // Rebuilding here is how the RecyclerView picks up the new list; the onCreate
                // adapter was built from the earlier list object.
                listAttendence.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                mAdapter = new StudentsListAdapter(teachersectionsStudentList, ReportsCharts.this);
                listAttendence.setAdapter(mAdapter);
                listAttendence.setItemAnimator(new DefaultItemAnimator());

                txtNoData.setVisibility(View.GONE);
                listAttendence.setVisibility(View.VISIBLE);
            } else {
                // An empty result shows the no-data text and hides the list.
                txtNoData.setVisibility(View.VISIBLE);
                listAttendence.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Errors are ignored, so the screen keeps whatever it showed before the failed request.
     */
    @Override
    public void requestError(VolleyError error) {

    }
}
