/*
 * Screen for entering one student's skill grades for an exam. It reads the student, exam, section
 * and grade-model ids from the launching Intent, then chains network calls through
 * requestCompleted: skills first, then grades, then the class observations for that section and
 * exam. Only after the last of these does it build UpdateSkillAdapter from the three lists. The
 * adapter reports its result array through onMethodCallback, and the submit button, after a
 * permission check and a confirmation, posts that array with the student and exam ids. An
 * "ObservationSaved" response closes the screen.
 */
package com.caldalia.school.caldalia.reports;

import ServiceCalls.Global;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.NetworkConncetion;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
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

import org.json.JSONArray;

public class UpdateSkillsActivity extends AppCompatActivity implements ApiInterface, UpdateSkillAdapter.AdapterCallback {

    /**
     * Only a reference is stored. Because the adapter always passes its own result array,
     * postingSkills then tracks every later change to it, even ones that arrive without a
     * callback.
     */
    @Override
    public void onMethodCallback(JSONArray value) {
        this.postingSkills = value;
        Log.e("testing activity", "" + value);
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txtMainSchoolName)
    TextView txtMainSchoolName;
    @BindView(R.id.txtHeaderName)
    TextView txtName;
    @BindView(R.id.txtHeaderClass)
    TextView txtClass;
    @BindView(R.id.txtstdid)
    TextView txtstdid;
    @BindView(R.id.listUpdateSkills)
    RecyclerView listUpdateSkills;
    private UpdateSkillAdapter mAdapter;
    private ApiInterface apiInterface;
    private List<UpdateSkillBean> skillBeanList = new ArrayList<>();
    private List<GradeBean> gradeBeanList = new ArrayList<>();
    private String[] gradeList;
    private ArrayList<String> gradesList = new ArrayList<>();
    private List<SkillsBean> skillsBeanList = new ArrayList<>();
    private String[] skillsList;
    private List<ObservationBean> observationBeanList = new ArrayList<>();
    private String[] observationList;
    private String selecGrad = null;
    private String selectGradID;
    private String examId = null;
    private String studentId = null;
    private String SectionID = null;
    private String Gradeid = null;
    private int selectPos = -1;
    private Boolean sendSMS = false;
    /**
     * Sent on submit. If no callback has fired yet, this is the empty array created here.
     */
    JSONArray postingSkills = new JSONArray();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_updateskills);
        // Binding must happen before setupActionBar and initView, because both use the fields that
        // ButterKnife injects.
        ButterKnife.bind(this);
        // Global calls report back through this interface, so every network response reaches
        // requestCompleted on this activity.
        apiInterface = this;
        setupActionBar();
        initView();
        gettingSkills();
    }

    private void gettingSkills() {
        // When there is no connection, nothing is requested and no message is shown. Since each
        // later step starts from the previous response, the whole chain stops and the list stays
        // empty.
        boolean status = NetworkConncetion.CheckInternetConnection(this);
        if (status) {
            Global.getSkills(this);
        }
    }

    private void gettinggrades() {
        boolean status = NetworkConncetion.CheckInternetConnection(this);
        if (status) {
            Global.getGrade(this);
        }
    }

    private void GetStudentClassObservation() {
        boolean status = NetworkConncetion.CheckInternetConnection(this);
        if (status) {
            // Relies on SectionID and examId already read from the Intent, which initView does in
            // onCreate before the chain starts.
            Global.GetStudentClassObservation(this, SectionID, examId);
        }
    }

    public void setupActionBar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());
        txtName.setText(AppController.getInstance().getUserName());
        txtClass.setText(AppController.getInstance().getPersonDesignation());
        toolbar.setBackgroundColor(getResources().getColor(R.color.reports));
        Window window = getWindow();
        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.reports));
        }
    }

    public void initView() {
        // A missing extra gives null. Gradeid in particular must be present, because the adapter
        // calls Gradeid.equals while filtering grades.
        studentId = getIntent().getStringExtra("stdID");
        examId = getIntent().getStringExtra("examID");
        SectionID = getIntent().getStringExtra("SectionID");
        Gradeid = getIntent().getStringExtra("Gradeid");
        String Name = getIntent().getStringExtra("Name");
        txtstdid.setText(Name);
        Log.e("gradeid", Gradeid + "");
    }


    @OnClick(R.id.btnMainAdd)
    public void submit() {

        String RoleUserPermission = AppController.getInstance().getUpdateMarksCreate();
        // Only the permission value "1" allows submitting; any other value shows the refusal
        // message.
        if (RoleUserPermission.equals("1")) {
            Submitskills();
        } else {
            Alert.shortMessage(UpdateSkillsActivity.this, "You are not authorised to Update Skills");
        }

    }

    private void Submitskills() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Are you sure you want to Submit")
                .setCancelable(true)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        sendSMS = true;
                        sendskills();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        sendSMS = false;
                    }
                });
        AlertDialog logoutalert = builder.create();
        logoutalert.show();
    }

    /**
     * Posts whatever the adapter has collected so far, whether seeded from saved observations or
     * picked by the user.
     */
    private void sendskills() {
        boolean status = NetworkConncetion.CheckInternetConnection(UpdateSkillsActivity.this);
        if (status) {
            Global.saveStudentObservation(UpdateSkillsActivity.this, postingSkills, studentId, examId);
        }
    }

    /**
     * With a real position, stores the current grade selection on that skill bean and refreshes
     * its row. With -1, rebuilds the bean list from the skills_list resource, giving each bean the
     * placeholder grade "Grade" and id "0".
     */
    public void skillList(int position) {
        if (position != -1) {
            UpdateSkillBean skills = skillBeanList.get(position);
            skills.setSkillGrade(selecGrad);
            skills.setSkillGradeID(selectGradID);
            mAdapter.notifyItemChanged(position);
        } else {
            skillBeanList.clear();
            for (int i = 0; i < getResources().getStringArray(R.array.skills_list).length; i++) {
                UpdateSkillBean skills = new UpdateSkillBean();
                skills.setSkillName(getResources().getStringArray(R.array.skills_list)[i]);
                skills.setSkillGrade("Grade");
                skills.setSkillGradeID("0");
                skillBeanList.add(skills);
            }
        }
    }

    public void loadData() {
        listUpdateSkills.setLayoutManager(new LinearLayoutManager(this));

        // Constructed only after skills, grades and observations have all arrived. This activity
        // is passed as the Context, which the adapter casts to AdapterCallback.
        mAdapter = new UpdateSkillAdapter(this, skillsBeanList, gradeBeanList, observationBeanList, apiInterface, studentId, Gradeid);
        listUpdateSkills.setAdapter(mAdapter);
        listUpdateSkills.startAnimation(AnimationUtils.loadAnimation(this, R.anim.custom_bounce_entry));
        DividerItemDecoration itemDecorator = new DividerItemDecoration(listUpdateSkills.getContext(), DividerItemDecoration.VERTICAL);
        itemDecorator.setDrawable(ContextCompat.getDrawable(this, R.drawable.line_divider));
        listUpdateSkills.addItemDecoration(itemDecorator);
    }


    /**
     * Dispatches on methodType, and the type of response depends on it: lists of beans for
     * "grade", "skill" and "observation", an Integer position for "selectgrad". The casts are
     * unchecked.
     */
    @Override
    public void requestCompleted(Object response, String methodType) {
        // skills -> grades -> class observations -> list
        if (methodType.equals("grade")) {
            // The whole list is replaced, not merged, and gradeList is rebuilt with one label per
            // grade at the same index as its bean.
            gradeBeanList = (List<GradeBean>) response;
            gradeList = new String[gradeBeanList.size()];
            gradesList.clear();
            for (int i = 0; i < gradeBeanList.size(); i++) {
                gradeList[i] = gradeBeanList.get(i).getGrade();

            }
            // Observations are requested only after grades have arrived, which keeps the order
            // skills, grades, observations.
            GetStudentClassObservation();

        } else if (methodType.equals("skill")) {
            skillsBeanList = (List<SkillsBean>) response;
            skillsList = new String[skillsBeanList.size()];
            for (int i = 0; i < skillsBeanList.size(); i++) {
                skillsList[i] = skillsBeanList.get(i).getSkill();

            }
            gettinggrades();

        } else if (methodType.equals("selectgrad")) {
            selectPos = -1;
            // gradeList is filled by the "grade" branch, so a "selectgrad" response must not
            // arrive before it.
            selectPos = (int) response;
            if (gradeList.length > 0)
                chooseGrade();
            else
                Alert.shortMessage(UpdateSkillsActivity.this, "No data found");
        } else if (methodType.equals("observation")) {
            observationBeanList = (List<ObservationBean>) response;
            observationList = new String[observationBeanList.size()];
            for (int i = 0; i < observationBeanList.size(); i++) {
                observationList[i] = observationBeanList.get(i).getRating();
            }
            // This is the only place the adapter is built, so the list appears only once all three
            // responses have been handled.
            loadData();
        } else if (methodType.equals("ObservationSaved")) {
            Toast.makeText(UpdateSkillsActivity.this, "Data Submitted Successfully", Toast.LENGTH_SHORT).show();
            // A successful save closes the screen and returns to the previous one.
            finish();
        }
    }

    @Override
    public void requestError(VolleyError error) {
    }

    /**
     * Bottom sheet listing every grade. Tapping item i sets selecGrad and selectGradID from index
     * i of the parallel gradeList and gradeBeanList; OK picks the first grade, and cancel leaves
     * the selection unchanged. For example, with grades ["A","B"], tapping position 1 selects "B"
     * and the id of the second bean.
     */
    public void chooseGrade() {
        //Inflate the dialog with custom view
        View mBorderDialogView = getLayoutInflater().inflate(R.layout.bottom_sheet_emp_cov, null);
        LinearLayout lay1 = mBorderDialogView.findViewById(R.id.lay1);
        // Tints the dialog header in the same reports colour used for the toolbar and status bar.
        lay1.setBackgroundColor(getResources().getColor(R.color.reports));
        ImageView okButton = mBorderDialogView.findViewById(R.id.txtBottomOK);
        ImageView cancelButton = mBorderDialogView.findViewById(R.id.txtBottomCancel);

        TextView tvDialogTitle = mBorderDialogView.findViewById(R.id.txtBottomTitle);
        ListView listView = mBorderDialogView.findViewById(R.id.listDialog);
        tvDialogTitle.setText("Select Sections");

        final Dialog mBottomSheetDialog = new Dialog(UpdateSkillsActivity.this,
                R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(mBorderDialogView);
        // Not cancelable, so the dialog closes only through OK, cancel or a list tap.
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // OK assumes gradeList has at least one entry, which the "selectgrad" branch
                // checks before opening the dialog.
                selecGrad = gradeList[0];
                selectGradID = gradeBeanList.get(0).getGradeID();
                mBottomSheetDialog.dismiss();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });
        listView.setAdapter(new BottomAdapter(UpdateSkillsActivity.this, R.layout.item_bottom, gradeList));

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                selecGrad = gradeList[position];
                selectGradID = gradeBeanList.get(position).getGradeID();
                mBottomSheetDialog.dismiss();
            }
        });
    }


}
