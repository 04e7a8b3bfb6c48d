/*
 * Lets a parent pick one of the class's exams and open its progress report. On create it fills the
 * shared header from AppController and, when online, asks Global.getALLexamdatastudent for the
 * class's exams. The reply comes back through requestCompleted, which fills two parallel
 * structures: the exam objects and their names. The exam row opens a bottom sheet of those names,
 * and picking index i stores the name and the exam ID from that same index. The report button
 * needs that ID before it starts ProgressReportActivity.
 */
package com.caldalia.school.caldalia.reports;

import ServiceCalls.Global;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.NetworkConncetion;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.caldalia.school.caldalia.AppController;
import com.caldalia.school.caldalia.R;
import com.caldalia.school.caldalia.homework.BottomAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * The parent's Reports screen: pick one of the child's class exams, then open the child's
 * progress report.
 */
public class ParentCharts extends AppCompatActivity implements ApiInterface {

    @BindView(R.id.layexam)
    LinearLayout layexam;
    @BindView(R.id.txtexam)
    TextView txtexam;
    @BindView(R.id.txtHeaderClass)
    TextView txtClass;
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
    @BindView(R.id.txtHeaderType)
    TextView txtType;
    @BindView(R.id.imgHeaderPic)
    CircleImageView imgPic;
    @BindView(R.id.viewheader)
    View viewheader;
    @BindView(R.id.btnreport)
    Button btnreport;

    /**
     * Kept in step with examlist: position i in each is the same exam, and the row pick depends on
     * that to map a tapped name back to its ID.
     */
    private ArrayList<MarksObject> marksObjectArrayList = new ArrayList<>();
    /**
     * Stays null until the "allexamdata" reply arrives, and stays null for good when there was no
     * connection at start, since no request is then made.
     */
    private String[] examlist;
    /**
     * Null until a row of the sheet is picked; the report button checks it to choose between a
     * prompt and opening the report.
     */
    private String examID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parent_charts);
        // The bound fields are assigned here, so none of them may be used before this call.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());
        txtType.setText(getResources().getString(R.string.reports));
        txtType.setTextColor(getResources().getColor(R.color.reports));
        txtName.setText(AppController.getInstance().getUserName());
        txtClass.setText(AppController.getInstance().getPersonDesignation());
        imgLogo.setBackgroundResource(R.drawable.reports);
        imgLogoOuterRing.setBorderColor(getResources().getColor(R.color.reports));
        viewheader.setBackgroundResource(R.color.reports);
        imgPic.setVisibility(View.GONE);

        // The request goes out only once, here; going back online later does not retry it.
        if (NetworkConncetion.CheckInternetConnection(this)) {
            Global.getALLexamdatastudent(this, AppController.getInstance().getClassId());
        }
        layexam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before the reply, or for a class that has no exams, opens nothing.
                if (examlist != null && examlist.length > 0) {
                    chooseExam();
                }
            }
        });
        btnreport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no exam chosen the report is not opened and a short message asks for one.
                if (examID == null) {
                    Alert.shortMessage(ParentCharts.this, "Select exam");
                } else {
                    // Passes the chosen exam's master ID as "ExamID" and "parent" as "from" to the
                    // report screen.
                    startActivity(new Intent(ParentCharts.this, ProgressReportActivity.class).putExtra("from", "parent").putExtra("ExamID", examID));
                }
            }
        });
    }

    /** Bottom sheet of the class's exams; a picked row becomes the chosen exam. */
    private void chooseExam() {
        View sheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_emp_cov, null);
        sheetView.findViewById(R.id.lay1).setBackgroundColor(getResources().getColor(R.color.reports));
        ImageView txtBottomOK = sheetView.findViewById(R.id.txtBottomOK);
        ImageView txtBottomCancel = sheetView.findViewById(R.id.txtBottomCancel);
        ((TextView) sheetView.findViewById(R.id.txtBottomTitle)).setText("Select Exam");
        ListView listDialog = sheetView.findViewById(R.id.listDialog);
        final Dialog mBottomSheetDialog = new Dialog(this, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(sheetView);
        // Back does not close the sheet; only OK, Cancel or picking a row does.
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();
        // OK and Cancel do the same thing: close the sheet without touching the current choice.
        View.OnClickListener dismiss = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        };
        txtBottomOK.setOnClickListener(dismiss);
        txtBottomCancel.setOnClickListener(dismiss);
        listDialog.setAdapter(new BottomAdapter(this, R.layout.item_bottom, examlist));
        // Index i is a position in examlist, so it matches the same position in
        // marksObjectArrayList; for example, picking the second name stores the second object's
        // exam master ID.
        listDialog.setOnItemClickListener((adapterView, view, i, l) -> {
            txtexam.setText(examlist[i]);
            examID = marksObjectArrayList.get(i).getExamMasterID();
            mBottomSheetDialog.dismiss();
        });
    }

    @Override
    public void requestCompleted(Object result, String requestType) {
        if (requestType.equals("allexamdata")) {
            // A later reply replaces both structures, while examID and the shown name keep the
            // earlier choice.
            marksObjectArrayList = (ArrayList<MarksObject>) result;
            examlist = new String[marksObjectArrayList.size()];
            // Builds the names in list order, which is what keeps the two structures aligned.
            for (int i = 0; i < marksObjectArrayList.size(); i++) {
                examlist[i] = marksObjectArrayList.get(i).getExamMasterName();
            }
        }
    }

    /**
     * Failures are ignored: the exam row simply stays inert and nothing tells the parent.
     */
    @Override
    public void requestError(VolleyError error) {
    }
}
