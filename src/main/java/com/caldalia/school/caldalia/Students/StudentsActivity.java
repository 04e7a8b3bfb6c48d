/*
 * Fills a shared header from the app-wide session values, then asks once, on start, for the
 * school's classes and sections. Both lists and every student list come back through
 * requestCompleted, told apart by a type string. Picking a class from a dialog resets the section
 * to "0" and loads at once; the section dialog then narrows the choice, and the sync label repeats
 * the last load. Section "0" uses the all-sections call and any other value uses the
 * single-section call. Nothing loads until a class has been chosen.
 */
package com.caldalia.school.caldalia.Students;

import ServiceCalls.Global;

import Utils.ApiInterface;
import Utils.NetworkConncetion;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.caldalia.school.caldalia.AppController;
import com.caldalia.school.caldalia.R;

import Objects.TeacherSections;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * The school's students by class and section for the current academic year: pick a class (all
 * its sections) and then a section; sync loads the choice again. Each student row opens the
 * student's certificates.
 */
public class StudentsActivity extends AppCompatActivity implements ApiInterface {
    /**
     * These views are injected by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.txtclassstudent)
    EditText txtclass;
    @BindView(R.id.layclass)
    LinearLayout layclass;
    @BindView(R.id.txtsubject)
    EditText txtsubject;
    @BindView(R.id.laysubject)
    LinearLayout laysubject;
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
    @BindView(R.id.txtSync)
    TextView txtSync;
    @BindView(R.id.layacademicyear)
    LinearLayout layacademicyear;
    @BindView(R.id.layoutnodatafound)
    LinearLayout layoutnodatafound;
    @BindView(R.id.txtacademicyear)
    EditText txtacademicyear;
    @BindView(R.id.rv_studentList)
    RecyclerView rv_studentList;
    @BindView(R.id.schoolHolidays)
    RelativeLayout schoolHolidaysrelativeLayout;

    /**
     * Both lists are replaced whole by the "Classeslist" and "SectionList" replies; until those
     * arrive they are empty, so the class dialog has no items and the section dialog offers only
     * "All Sections".
     */
    ArrayList<TeacherSections> classesList = new ArrayList<>();
    ArrayList<SchoolClassesSections> sectionsList = new ArrayList<>();
    /** The chosen class, and the chosen section ("0" for all sections of the class). */
    String ClassID = "", SectionID = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_students);
        // bind must run after setContentView so the annotated fields can find their views.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only because it was set as the action bar on the
        // previous line.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());
        txtType.setText(AppController.getInstance().getModuleName());
        txtName.setText(AppController.getInstance().getUserName());
        txtClass.setText(AppController.getInstance().getPersonDesignation());
        txtType.setTextColor(getResources().getColor(R.color.admissions));
        imgLogoOuterRing.setBorderColor(getResources().getColor(R.color.admissions));
        viewheader.setBackgroundResource(R.color.admissions);
        imgPic.setVisibility(View.GONE);
        txtacademicyear.setText(AppController.getInstance().getCurrentAcadmicYear());

        // The class and section lists are requested only here, so when this check fails the
        // pickers stay empty until the activity is created again.
        if (NetworkConncetion.CheckInternetConnection(this)) {
            Global.getSchoolClassSections(this);
        }
        layclass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseClass();
            }
        });
        laysubject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseSection();
            }
        });
        txtSync.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadStudents();
            }
        });
    }

    private void chooseClass() {
        // Names are copied in list order so the index the dialog returns points to the same
        // position in classesList.
        final String[] names = new String[classesList.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = classesList.get(i).getClassName();
        }
        new AlertDialog.Builder(this).setTitle("Select Class").setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                txtclass.setText(names[which]);
                ClassID = classesList.get(which).getClassID();
                // Choosing a class drops any earlier section, since sections are filtered by class
                // ID.
                SectionID = "0";
                txtsubject.setText("All Sections");
                loadStudents();
            }
        }).show();
    }

    /** The sections of the chosen class, after "All Sections". */
    private void chooseSection() {
        // Without a chosen class there are no sections to filter, so the tap is ignored.
        if (ClassID.equals("")) {
            return;
        }
        // sections holds only this class's entries, one position behind names because names starts
        // with "All Sections".
        final ArrayList<SchoolClassesSections> sections = new ArrayList<>();
        final ArrayList<String> names = new ArrayList<>();
        names.add("All Sections");
        for (SchoolClassesSections section : sectionsList) {
            if (ClassID.equals(section.getClassID())) {
                sections.add(section);
                names.add(section.getSection());
            }
        }
        new AlertDialog.Builder(this).setTitle("Select Section").setItems(names.toArray(new String[0]), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                txtsubject.setText(names.get(which));
                // Index 0 maps back to the all-sections marker "0"; for example, index 3 maps to
                // sections.get(2).
                SectionID = which == 0 ? "0" : sections.get(which - 1).getSectionID();
                loadStudents();
            }
        }).show();
    }

    private void loadStudents() {
        // Does nothing before a class is picked or when the device is offline.
        if (ClassID.equals("") || !NetworkConncetion.CheckInternetConnection(this)) {
            return;
        }
        if (SectionID.equals("0")) {
            // Section "0" goes through the school-wide call for every section of the class; either
            // reply type is handled the same way in requestCompleted.
            Global.getStudnetInfoALLBasedSchool(this, SectionID, ClassID, "");
        } else {
            Global.getStudnetInfo(this, SectionID, ClassID, "");
        }
    }

    @Override
    public void requestCompleted(Object object, String type) {
        // type decides which unchecked cast applies; a type not listed here is ignored.
        if (type.equals("Classeslist")) {
            classesList = (ArrayList<TeacherSections>) object;
        } else if (type.equals("SectionList")) {
            sectionsList = (ArrayList<SchoolClassesSections>) object;
        } else if (type.equals("StudentsData") || type.equals("StudentsDataAllClasswise")) {
            ArrayList<StudentsData> students = (ArrayList<StudentsData>) object;
            // one heading per class-section, in the order the students come
            ArrayList<String> classsections = new ArrayList<>();
            // contains keeps only the first appearance, so students in sections A, B, A give the
            // headings A and then B.
            for (StudentsData student : students) {
                if (!classsections.contains(student.getSection())) {
                    classsections.add(student.getSection());
                }
            }
            // An empty reply shows the no-data layout and still installs an adapter with no rows,
            // which clears the previous list.
            layoutnodatafound.setVisibility(students.isEmpty() ? View.VISIBLE : View.GONE);
            // A new layout manager and adapter are set on every reply, so the list is rebuilt from
            // scratch each time.
            rv_studentList.setLayoutManager(new LinearLayoutManager(this));
            rv_studentList.setAdapter(new StudentsAInfodapter(this, students, classsections));
        }
    }

    /**
     * A failed request leaves the screen as it was, keeping the last list and the picker data.
     */
    @Override
    public void requestError(VolleyError error) {
    }
}
