/*
 * Lets staff issue one library book to the person passed in by the launching Intent. onCreate
 * fills the header and person card. Tapping the scan icon opens a portrait barcode scanner, and
 * onActivityResult splits the scanned text into isbn, book number and book ID, then asks
 * Global.GetBookDetails for the book. Results that reach requestCompleted replace
 * studentdataArrayList and libraryObjectArrayList and show or hide the book panel. Save calls
 * IssueBook, which needs a book already in libraryObjectArrayList; it posts the issue record as
 * URL-encoded JSON and closes the screen when the server answers 201.
 */
package com.caldalia.school.caldalia.library;

import ServiceCalls.Global;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.Loader;
import Utils.NetworkConncetion;
import Utils.PermissionPage;
import Utils.Urls;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.caldalia.school.caldalia.AppController;
import com.caldalia.school.caldalia.R;
import com.caldalia.school.caldalia.attendence.CaptureActivityPortrait;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ApiInterface so the activity itself receives tagged results from network helpers. It
 * implements View.OnClickListener for the scan icon only; the other clicks use anonymous
 * listeners.
 */
public class BooksIssueActivity extends AppCompatActivity implements ApiInterface,View.OnClickListener {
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

    @BindView(R.id.bookscanqrcode)
    ImageView bookscanqrcode;
    @BindView(R.id.viewheader)
    View viewheader;
    @BindView(R.id.todaytime)
    TextView todaytime;
    @BindView(R.id.txtbookname)
    TextView txtbookname;
    @BindView(R.id.txtauthorname)
    TextView txtauthorname;
    @BindView(R.id.txtrackname)
    TextView txtrackname;
    @BindView(R.id.txtrackcode)
    TextView txtrackcode;
    @BindView(R.id.layscandata)
    LinearLayout layscandata;
    @BindView(R.id.btnsave)
    Button btnsave;
    /**
     * Set only from a scanned code in onActivityResult. bookno is later sent as BookNumber, but
     * the BookID that is sent comes from the loaded library record, not from bookID.
     */
    String isbn,bookno,bookID;

    private String userType;
    /**
     * Read from the launching Intent in onCreate. StudentID becomes PersonID in the issue record,
     * and Photo must be present because it is cleaned before the image loads.
     */
    String Stduentname,Classname,Photo,StudentID;
    @BindView(R.id.teacherSection_studentsPic)
    CircleImageView studentimg;
    @BindView(R.id.teacherSection_studentName)
    TextView studentname;
    @BindView(R.id.teacherSection_studentsID)
    TextView classname;
    @BindView(R.id.teacher_lesson)
    TextView teacher_lesson;
    @BindView(R.id.txtselectdata)
    TextView txtselectdata;
    @BindView(R.id.layselectdata)
    LinearLayout layselectdata;
    /**
     * Currentdate is built once in onCreate as month/day/year and is the IssueDate that gets sent.
     * persontype comes from the Intent and is sent as PersonType.
     */
    String Currentdate,persontype;

    /**
     * requestCompleted replaces both lists rather than adding to them, and only element 0 of the
     * library list is ever read.
     */
    ArrayList<LibraryObject> libraryObjectArrayList = new ArrayList<>();
    ArrayList<Studentdata> studentdataArrayList = new ArrayList<>();
    /**
     * Set up in onCreate with the portrait capture screen and started from onClick.
     */
    private IntentIntegrator qrScan;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_books_issue);
        // Binding must come after setContentView, because the views are looked up in the window's
        // content; every @BindView field is null before this call.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());
        txtType.setText(AppController.getInstance().getModuleName());
        txtName.setText(AppController.getInstance().getUserName());

        txtType.setTextColor(getResources().getColor(R.color.library));
        imgLogo.setBackgroundResource(R.drawable.library);
        imgLogoOuterRing.setBorderColor(getResources().getColor(R.color.library));
        viewheader.setBackgroundResource(R.color.library);
        txtClass.setText(AppController.getInstance().getPersonDesignation());
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // setStatusBarColor exists only from Lollipop onward, so older devices keep the default
        // bar colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(BooksIssueActivity.this, R.color.library));
        }
        imgPic.setVisibility(View.GONE);

        StudentID = getIntent().getStringExtra("StudentID");
        Stduentname= getIntent().getStringExtra("StudentNAME");
        Classname= getIntent().getStringExtra("Classname");
        Photo=getIntent().getStringExtra("Photo");
        persontype=getIntent().getStringExtra("persontype");
        // Strips every %20 and turns ../../ into /, so a stored path such as
        // ../../Uploads/a%20b.jpg becomes /Uploads/ab.jpg before Urls.ImageUrl is put in front. If
        // the load fails, no_media is shown instead.
        String studentPic=Photo.replace("%20","").replace("../../","/");
        Log.e("photo",""+Photo);
        Picasso.get().load(Urls.ImageUrl + studentPic).error(R.drawable.no_media).into(studentimg);
        studentname.setText(Stduentname);
        classname.setText(Classname);
        layselectdata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectDate();
            }
        });
        Date todaydate = Calendar.getInstance().getTime();

        // Display a date in day, month, year format
        SimpleDateFormat formatter = new SimpleDateFormat("d MMM yyyy");
        String today = formatter.format(todaydate);
        todaytime.setText("Today, "+today);

        qrScan = new IntentIntegrator(this);
        bookscanqrcode.setOnClickListener(this);
        qrScan =new IntentIntegrator(this);
        // Scans run in CaptureActivityPortrait, and the prompt text is shown over the camera view.
        qrScan.setCaptureActivity(CaptureActivityPortrait.class);
        qrScan.setBarcodeImageEnabled(true);
        qrScan.setPrompt("Scan Book ID");

        Calendar calenda = Calendar.getInstance();
        int mYear = calenda.get(Calendar.YEAR);
        // Addition runs left to right, so MONTH+1 is summed as numbers before the first slash
        // turns the rest into text. Calendar months start at 0, so month index 2 on the fifth day
        // gives 3/5/ followed by the year.
        Currentdate=calenda.get(Calendar.MONTH)+1+"/"+calenda.get(Calendar.DAY_OF_MONTH)+"/"+mYear;
        Log.e("date",""+Currentdate);
        btnsave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IssueBook();
            }
        });
    }
    /**
     * Opens a date picker that starts on today; the chosen value goes only to txtselectdata,
     * through onDateSetListener.
     */
    public void selectDate() {
        // on below line we are getting
        // the instance of our calendar.
        final Calendar c = Calendar.getInstance();

        // on below line we are getting
        // our day, month and year.
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        // on below line we are creating a variable
        // for date picker dialog.
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                // on below line we are passing context.
                BooksIssueActivity.this,
                onDateSetListener,
                // on below line we are passing year,
                // month and day for selected date in our date picker.
                year, month, day);
        // on below line we are setting title for our date picker dialog
        // and calling show to display it.
        datePickerDialog.setTitle("Select the date");
        // After show, the picker's minimum is set to the current instant, so days before today
        // cannot be chosen.
        datePickerDialog.show();
        // Set the minimum date to allow
        // selection
        datePickerDialog.getDatePicker().setMinDate(c.getTimeInMillis());

    }
    // on below line we are creating on date
    // set listener for our date picker dialog.
    private DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            // The picker reports a 0-based month, so month 0 with day 9 is shown as 1-9- followed
            // by the year. This uses dashes, while Currentdate uses slashes.
            txtselectdata.setText((month+1) + "-" + dayOfMonth + "-" + year);
            Log.e("date",""+(month+1) + "/" + dayOfMonth + "/" + year);
        }
    };

    /**
     * Builds a one-element JSON array for the first loaded book and posts it. The loader shown
     * first is hidden on every way out: a failure while building, a server answer, or a network
     * error. The retry policy allows 200000 ms with 0 retries, so a slow save is waited on for up
     * to 200 seconds and Volley sends each call only once.
     */
    private void IssueBook() {
        Loader.showDialog(BooksIssueActivity.this);
        JSONArray items = new JSONArray();
        JSONObject item = new JSONObject();
        try {

            // This throws when no book has been loaded yet. The catch below then stops the save
            // and no request is sent.
            item.put("BookID", libraryObjectArrayList.get(0).getBookDetailsBookID());
            item.put("PersonType", persontype);
            item.put("PersonID", StudentID);
            item.put("IssueDate", Currentdate);
            item.put("ReutrnDate", "");
            item.put("BookNumber", bookno);
            item.put("Remarks", teacher_lesson.getText().toString());
            item.put("LateFeeID", "0");
            item.put("SchoolID", AppController.getInstance().getSchoolID());
            item.put("BookIssueID", "0");
            item.put("Mode", "1");
            items.put(item);


        } catch (Exception e) {
            Log.e("exceptionpost", "" + e.toString());
            Loader.hideDialog();
            Alert.shortMessage(BooksIssueActivity.this, "Scan Book QR Code");
            return;
        }

        // The record travels in the query string, not the body. Uri.encode percent-escapes
        // items.toString(), so quotes and braces become %-codes, and &mode=1 is added after it.
        String url = Urls.rootUrl + Urls.SaveLibBookIssueAndReturn + Uri.encode(items.toString())+"&mode=1";
        Log.e("url",""+url);

        StringRequest strReq = new StringRequest(Request.Method.POST,
                url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Loader.hideDialog();
                try {
                    JSONObject object = new JSONObject(response);
                    // ResponseCode arrives as a string and is parsed to an int for each
                    // comparison. 201 shows success and closes the activity; 400 and 500 show the
                    // server's error text; any other code leaves only the loader hidden, with no
                    // message.
                    if (Integer.parseInt(object.getString("ResponseCode")) == 201)
                    {

                        Alert.shortMessage(BooksIssueActivity.this,"Book Issued Successfully");
                        finish();

                    }
                    else if (Integer.parseInt(object.getString("ResponseCode")) == 400)
                    {
                        Alert.shortMessage(BooksIssueActivity.this,object.getString("error"));
                    }
                    else if (Integer.parseInt(object.getString("ResponseCode")) == 500)
                    {
                        Alert.shortMessage(BooksIssueActivity.this,object.getString("error"));
                    }
                } catch (JSONException e) {
                    // Reached when the response is not JSON or lacks the ResponseCode or error
                    // key.
                    Alert.shortMessage(BooksIssueActivity.this,"Something Went Wrong Please try Again Later");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();
                Alert.shortMessage(BooksIssueActivity.this,"Something Went Wrong Please try Again Later");
            }
        }) {

            /**
             * Passing some request headers
             */
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // StateID and Authorization are read from AppController each time Volley asks for
                // the headers, so they reflect the session at that moment.
                Map<String, String> headers = new HashMap<String, String>();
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
        // Adding request to request queue
        strReq.setRetryPolicy(new DefaultRetryPolicy(200000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Saves go on the app's shared request queue.
        AppController.getInstance().getRequestQueue().add(strReq);

    }
    @Override
    public void requestCompleted(Object mainObj, String TAG) {
        // Dispatches on TAG. lstLibBookstatus replaces the status list; lstStudentBookHistory
        // replaces the library list and decides whether the book panel shows. Other tags are
        // ignored. Any exception, such as get(0) on an empty list, hides the panel and is only
        // logged.
        try {
            if (TAG.equals("lstLibBookstatus")) {
                // clear empties the previous list object, and the field is then pointed at the new
                // one.
                studentdataArrayList.clear();
                studentdataArrayList = (ArrayList<Studentdata>) mainObj;

            } else if (TAG.equals("lstStudentBookHistory")) {
                libraryObjectArrayList.clear();
                libraryObjectArrayList = (ArrayList<LibraryObject>) mainObj;
                // An issue date other than 01 Jan 1900 counts as already issued only when the
                // status list holds an entry. A book with a real issue date therefore still shows
                // if lstLibBookstatus has delivered nothing.
                if (!libraryObjectArrayList.get(0).getBookDetailsIssueDate().equals("01 Jan 1900") && studentdataArrayList.size()>0) {
                    layscandata.setVisibility(View.GONE);
                    Alert.shortMessage(BooksIssueActivity.this, "Book is Already Issued");
                } else {
                    // The panel is shown first, then hidden if any of the four fields is the text
                    // null. Nothing below makes it visible again, so one null field hides it even
                    // though the other texts are still written.
                    layscandata.setVisibility(View.VISIBLE);
                    if (!libraryObjectArrayList.get(0).getBookDetailsBookName().equals("null")) {
                        txtbookname.setText(libraryObjectArrayList.get(0).getBookDetailsBookName());
                    } else {
                        layscandata.setVisibility(View.GONE);
                    }
                    if (!libraryObjectArrayList.get(0).getBookDetailsAuthorName().equals("null")) {
                        txtauthorname.setText("Author : "+libraryObjectArrayList.get(0).getBookDetailsAuthorName());
                    } else {
                        layscandata.setVisibility(View.GONE);
                    }
                    if (!libraryObjectArrayList.get(0).getBookDetailsRackName().equals("null")) {
                        txtrackname.setText("Rack Name : "+libraryObjectArrayList.get(0).getBookDetailsRackName());
                    } else {
                        layscandata.setVisibility(View.GONE);
                    }
                    if (!libraryObjectArrayList.get(0).getBookDetailsRackCode().equals("null")) {
                        txtrackcode.setText("Rack Code : "+libraryObjectArrayList.get(0).getBookDetailsRackCode());
                    } else {
                        layscandata.setVisibility(View.GONE);
                    }
                }
            }
        } catch (Exception e) {
            layscandata.setVisibility(View.GONE);
            Log.e("exception",""+e.toString());
        }

    }

    @Override
    public void requestError(VolleyError error) {

    }


    @Override
    public void onClick(View v) {
        // The scanner starts only when PermissionPage.readPermission returns true; otherwise the
        // tap does nothing here.
        if (PermissionPage.readPermission(BooksIssueActivity.this)) {
            qrScan.initiateScan();
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // parseActivityResult returns null for results that did not come from the scanner, and
        // those are passed to super.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode,intent);
        if (result != null) {
            try {
                // Null contents means the scan ended without a code.
                if (result.getContents() == null) {
                    Toast.makeText(this, "Result Not Found", Toast.LENGTH_LONG).show();
                } else {
                    try {
                        String scanCode = intent.getStringExtra("SCAN_RESULT");
                        Log.e("contents", "" + scanCode);
                        // QR content is "isbn_bookno_bookID"
                        String[] parts = scanCode.split("_");
                        // A code with fewer than three parts throws at parts[1] or parts[2], and
                        // the catch below hides the book panel and asks for a rescan. Parts beyond
                        // the third are ignored. For abc_12_7 the three fields become abc, 12 and
                        // 7.
                        isbn = parts[0];
                        bookno = parts[1];
                        bookID = parts[2];

                        // With no connection the scan is dropped without a message and no details
                        // are requested.
                        if (NetworkConncetion.CheckInternetConnection(BooksIssueActivity.this)) {
                            Global.GetBookDetails(BooksIssueActivity.this, isbn,bookno,bookID);
                        }
                    } catch (Exception e) {
                        Log.e("exc", "" + e.toString());
                        layscandata.setVisibility(View.GONE);
                        Toast.makeText(this, "Scan Book QR Code", Toast.LENGTH_LONG).show();
                    }
                }
            } catch (Exception e) {
                Log.e("qrcodeexce", "" + e.toString());
            }

        }else {

            super.onActivityResult(requestCode, resultCode, intent);
        }
    }


}
