/*
 * Fills the borrower screen in two stages. onCreate shows the name and class passed in by the
 * caller. Each onResume then asks the server for the person's details and book history. Global
 * answers through requestCompleted, which tells replies apart by tag. The details reply sets the
 * photo and class. The history reply fills the list. Photo is shared between that callback and the
 * issue button, so the button passes on whatever photo has arrived by the time it is tapped.
 */
package com.caldalia.school.caldalia.library;

import ServiceCalls.Global;

import Utils.ApiInterface;
import Utils.NetworkConncetion;
import Utils.Urls;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.caldalia.school.caldalia.AppController;
import com.caldalia.school.caldalia.R;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * The borrower found by an ID-card scan or a name search (extras StudentID, StudentName,
 * classname, persontype, StateShortname): their photo, class and library history, and the button
 * that issues a book to them in BooksIssueActivity.
 */
public class StudentQRScan extends AppCompatActivity implements ApiInterface {

    /**
     * The intent extras that onCreate reads; they are passed on to the history request and the
     * issue screen.
     */
    String StudentID, StudentName, classname, persontype;
    /**
     * Starts empty, so tapping issue before the details reply arrives sends "" as the photo.
     */
    String Photo = "";
    CircleImageView imgstudent;
    TextView txtstudentname, txtclass;
    RecyclerView liststudentbooks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_qrscan);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The support action bar is non-null here because the toolbar was set just above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ((TextView) findViewById(R.id.txtMainSchoolName)).setText(AppController.getInstance().getSchoolName());
        ((TextView) findViewById(R.id.txtHeaderType)).setText(AppController.getInstance().getModuleName());
        ((TextView) findViewById(R.id.txtHeaderName)).setText(AppController.getInstance().getUserName());
        ((TextView) findViewById(R.id.txtHeaderClass)).setText(AppController.getInstance().getPersonDesignation());
        // The header is tinted with the library colour, and the header photo is hidden on this
        // screen.
        findViewById(R.id.viewheader).setBackgroundResource(R.color.library);
        findViewById(R.id.imgHeaderPic).setVisibility(View.GONE);

        // getStringExtra gives null for any extra the caller left out.
        StudentID = getIntent().getStringExtra("StudentID");
        StudentName = getIntent().getStringExtra("StudentName");
        classname = getIntent().getStringExtra("classname");
        persontype = getIntent().getStringExtra("persontype");

        imgstudent = findViewById(R.id.imgItemStudent);
        txtstudentname = findViewById(R.id.txtstudentname);
        txtclass = findViewById(R.id.txtclass);
        liststudentbooks = findViewById(R.id.liststudentbooks);
        // Without a layout manager the RecyclerView shows no rows, so one is set before any
        // adapter arrives.
        liststudentbooks.setLayoutManager(new LinearLayoutManager(this));
        txtstudentname.setText(StudentName);
        txtclass.setText(classname);

        Button btnissuebook = findViewById(R.id.btnissuebook);
        btnissuebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keys StudentNAME and Classname differ in case from the ones this screen
                // reads, so they must match what BooksIssueActivity reads.
                Intent s = new Intent(StudentQRScan.this, BooksIssueActivity.class);
                s.putExtra("StudentID", StudentID);
                s.putExtra("StudentNAME", StudentName);
                s.putExtra("Classname", classname);
                s.putExtra("Photo", Photo);
                s.putExtra("persontype", persontype);
                startActivity(s);
            }
        });
    }

    /** The history is fetched again on each return, so a book just issued shows in it. */
    @Override
    protected void onResume() {
        super.onResume();
        // With no connection nothing is requested, and the screen keeps what it last showed.
        if (NetworkConncetion.CheckInternetConnection(this)) {
            // Replies come back through requestCompleted under the tags lstStudentHistory and
            // lstStudentBookHistory.
            Global.GetLibPersonBookScanHistory(this, StudentID, persontype);
        }
    }

    @Override
    public void requestCompleted(Object data, String tag) {
        // Tags are compared by equals, so tag must be non-null; any other tag is ignored.
        if (tag.equals("lstStudentHistory")) {
            // Only the first row of the details reply is used; the code expects the list to hold
            // at least one.
            Studentdata student = ((ArrayList<Studentdata>) data).get(0);
            Photo = student.getPhoto();
            // The class line becomes class and section joined by a space, e.g. "VI" and "A" give
            // "VI A", and it replaces the class name from the intent.
            txtclass.setText(student.getClassName() + " " + student.getSectionName());
            // The photo URL is Urls.ImageUrl followed by the file name; if loading fails,
            // profile_image is shown instead.
            Picasso.get().load(Urls.ImageUrl + Photo).error(R.drawable.profile_image).into(imgstudent);
        } else if (tag.equals("lstStudentBookHistory")) {
            // A new adapter replaces the old one on each reply, so a return from issuing shows the
            // fresh list.
            liststudentbooks.setAdapter(new BookIssueStudentsAdapter(this, (ArrayList<LibraryObject>) data));
        }
    }

    @Override
    public void requestError(VolleyError error) {

    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow acts like the back button.
        onBackPressed();
        return true;
    }
}
