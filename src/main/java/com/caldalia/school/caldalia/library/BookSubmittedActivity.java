/*
 * Handles a library book return. A scanned QR code is split into ISBN, book number and book ID,
 * and Global.GetBookDetails is called with them. Results come back through requestCompleted under
 * two tags: "lstLibBookstatus" stores the student list and "lstStudentBookHistory" stores the book
 * records. The second tag fills the student, book, due-date and late-fee views, but only if a
 * non-empty student list was stored before it arrived. The save button then posts the first
 * student and first book record as a Mode 2 return to the server.
 */
package com.caldalia.school.caldalia.library;

import ServiceCalls.Global;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.Loader;
import Utils.NetworkConncetion;
import Utils.PermissionPage;
import Utils.Urls;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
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

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BookSubmittedActivity extends AppCompatActivity implements ApiInterface, View.OnClickListener {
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
    @BindView(R.id.txtHmToday)
    TextView txtHmToday;
    @BindView(R.id.imgHeaderPic)
    CircleImageView imgPic;
    @BindView(R.id.btnsvae)
    Button btnsvae;
    @BindView(R.id.bookscanqrcode)
    ImageView bookscanqrcode;
    @BindView(R.id.txttbookname)
    TextView txttbookname;
    @BindView(R.id.txtauthorname)
    TextView txtauthorname;
    @BindView(R.id.txtrackname)
    TextView txtrackname;
    @BindView(R.id.txtrackno)
    TextView txtrackno;
    @BindView(R.id.imgItemIdCardPic)
    CircleImageView studentimage;
    @BindView(R.id.txtstudentname)
    TextView txtstudentname;
    @BindView(R.id.txtsection)
    TextView txtsection;
    @BindView(R.id.txtfeedue)
    TextView txtfeedue;
    @BindView(R.id.txtissudedate)
    TextView txtissudedate;
    @BindView(R.id.txtreturndate)
    TextView txtreturndate;
    @BindView(R.id.txtextradays)
    TextView txtextradays;
    @BindView(R.id.teacher_lesson)
    EditText etremarks;
    @BindView(R.id.paidcheck)
    CheckBox paidcheck;
    @BindView(R.id.laybookdetails)
    LinearLayout laybookdetails;
    @BindView(R.id.viewheader)
    View viewheader;


    private String userType;
    private IntentIntegrator qrScan;
    /**
     * Holds today's date as month/day/year without zero padding. It is set once in onCreate and
     * sent as the return date.
     */
    private String Currentdate;
    /**
     * Both lists are replaced wholesale by requestCompleted. Returnbook and the display code only
     * ever read element 0.
     */
    ArrayList<LibraryObject> libraryObjectArrayList = new ArrayList<LibraryObject>();
    ArrayList<Studentdata> studentdataArrayList = new ArrayList<Studentdata>();
    /**
     * Holds the fine from the most recent book-history result. It stays 0.0 if none has been
     * computed, and it is posted with the return.
     */
    float latefee = 0.0f;
    /**
     * Set from the three underscore-separated parts of the last scanned code. Only bookno is
     * posted with the return.
     */
    String isbn,bookno,bookID;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_book_submitted);
        // Must follow setContentView, because the @BindView fields are looked up in the layout
        // that has just been set.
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
        // Let the window draw the status bar background
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // finally change the color
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.library));
        }

        imgPic.setVisibility(View.GONE);

        Date c = Calendar.getInstance().getTime();
        Log.e("currentdate",""+c);

        // The pattern has no explicit locale, so the header's month abbreviation follows the
        // device language. The book-date code elsewhere in this file forces English instead.
        SimpleDateFormat df = new SimpleDateFormat("d MMM yyyy");
        String formattedDate = df.format(c);
        Log.e("formattedDate",""+formattedDate);
        txtHmToday.setText("Today, "+formattedDate);

        qrScan = new IntentIntegrator(this);
        bookscanqrcode.setOnClickListener(this);
        qrScan = new IntentIntegrator(this);

        // Scanning uses the portrait capture screen and the prompt set here. onClick starts the
        // scan, and the result returns in onActivityResult.
        qrScan.setCaptureActivity(CaptureActivityPortrait.class);
        qrScan.setBarcodeImageEnabled(true);
        qrScan.setPrompt("Scan Book ID");
        Calendar calendar = Calendar.getInstance();
        int mYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so one is added. A month index of 2 becomes "3" in
        // Currentdate.
        int mMonth = calendar.get(Calendar.MONTH)+1;
        int mDay = calendar.get(Calendar.DAY_OF_MONTH);

        Currentdate = mMonth + "/" +
                mDay + "/" + mYear;
        Log.e("date",""+Currentdate);

        btnsvae.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Returnbook();
            }
        });
    }

    /**
     * Posts the return for the first student and the first book record. If no scan has filled the
     * lists, get(0) throws and the save is abandoned with a message.
     */
    private void Returnbook() {
        // The loader is hidden on each way out of this method: the build-failure return, the
        // response listener and the error listener.
        Loader.showDialog(this);
        JSONArray jsonArray = new JSONArray();
        JSONObject postParam = new JSONObject();
        try {
            // An exception while building the object is logged and the save is abandoned.
            postParam.put("BookID", libraryObjectArrayList.get(0).getBookDetailsBookID());
            postParam.put("PersonType", studentdataArrayList.get(0).getPersontype());
            postParam.put("PersonID", studentdataArrayList.get(0).getPersonID());
            // Key names, including "ReutrnDate", are sent exactly as written. Changing their
            // spelling changes what the server receives.
            postParam.put("IssueDate", "");
            postParam.put("ReutrnDate", Currentdate);
            postParam.put("BookNumber", bookno);
            postParam.put("Remarks", etremarks.getText().toString());
            postParam.put("LateFeeID", latefee);

            postParam.put("SchoolID", AppController.getInstance().getSchoolID());
            postParam.put("BookIssueID", libraryObjectArrayList.get(0).getBookDetailsBookIssueID());
            postParam.put("Mode", "2");

            jsonArray.put(postParam);

        } catch (Exception e) {
            Log.e("exceptionpost", "" + e.toString());
            Loader.hideDialog();
            Alert.shortMessage(this, "Scan Book QR Code");
            return;
        }
        // The one-element JSON array is URL-encoded into the query string, and "&mode=2" is
        // appended after it.
        String url = Urls.rootUrl + Urls.SaveLibBookIssueAndReturn + Uri.encode(jsonArray.toString())+"&mode=2";
        Log.e("url",""+url);
        // getBody and getParams are not overridden, so the payload reaches the server only through
        // the URL, even though the method is POST.
        StringRequest jsonRequest = new StringRequest(Request.Method.POST, url,
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Loader.hideDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // 201 means success and closes the screen. 400 and 500 show the
                            // server's "error" text. Any other code leaves the screen as it is,
                            // with no message.
                            if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 201) {
                                Alert.shortMessage(BookSubmittedActivity.this, "Book Returned Successfully");
                                BookSubmittedActivity.this.finish();
                            } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 400) {
                                Alert.shortMessage(BookSubmittedActivity.this, jsonObject.getString("error"));
                            } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 500) {
                                Alert.shortMessage(BookSubmittedActivity.this, jsonObject.getString("error"));
                            }
                        } catch (JSONException e) {
                            Alert.shortMessage(BookSubmittedActivity.this, "Something Went Wrong Please try Again Later");
                        }
                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Loader.hideDialog();
                        Alert.shortMessage(BookSubmittedActivity.this, "Something Went Wrong Please try Again Later");
                    }
                }
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("StateID", AppController.getInstance().getStateId());
                headers.put("Authorization", AppController.getInstance().getAuthorization());
                return headers;
            }

            public String getBodyContentType() {
                return "application/json";
            }
        };

        // Sets a 200-second timeout with zero retries, so a save is sent once and is never resent
        // automatically.
        jsonRequest.setRetryPolicy(new DefaultRetryPolicy(200000, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Saves go on the app's shared request queue.
        AppController.getInstance().getRequestQueue().add(jsonRequest);
    }

    @Override
    public void requestCompleted(Object response, String tag) {
        try {
            // A "lstLibBookstatus" result only stores the student list. Nothing is displayed until
            // a "lstStudentBookHistory" result arrives.
            if (tag.equals("lstLibBookstatus")) {
                studentdataArrayList.clear();
                // clear() empties the old list object before the field is pointed at the new
                // response list.
                studentdataArrayList = (ArrayList<Studentdata>) response;
                Log.e("size", "" + studentdataArrayList.size());

            } else if (tag.equals("lstStudentBookHistory")) {
                libraryObjectArrayList.clear();
                libraryObjectArrayList = (ArrayList<LibraryObject>) response;
                // An empty student list at this point means the scanned book has no borrower. The
                // details panel is hidden and a message is shown instead.
                if (studentdataArrayList.size()>0){
                    laybookdetails.setVisibility(View.VISIBLE);
                    txtstudentname.setText(studentdataArrayList.get(0).getFirstName());
                    txtsection.setText(""+studentdataArrayList.get(0).getClassName()+" "+studentdataArrayList.get(0).getSectionName());
                    // Cleans the photo path before it is appended to Urls.ImageUrl. "%20" and
                    // "../../" are removed and "~/" becomes "/". For example, "~/img/a%20b.jpg"
                    // becomes "/img/ab.jpg". If the image cannot be loaded, Picasso shows
                    // no_media.
                    String s2 = studentdataArrayList.get(0).getPhoto();
                    String tobereplaced = "%20";
                    String replacement = "";
                    String tobereplaced1 = "../../";
                    String tobereplaced2 = "~/";
                    String replacement1 = "/";
                    String output = s2.replace(tobereplaced, replacement)
                            .replace(tobereplaced1, replacement).replace(tobereplaced2, replacement1);
                    Picasso.get().load(Urls.ImageUrl + output).error(R.drawable.no_media).into(studentimage);

                    Log.e("size", "" + libraryObjectArrayList.size());
                    txttbookname.setText(libraryObjectArrayList.get(0).getBookDetailsBookName());
                    txtauthorname.setText("Author : " + libraryObjectArrayList.get(0).getBookDetailsAuthorName());
                    txtrackname.setText("Rack Name : " + libraryObjectArrayList.get(0).getBookDetailsRackName());
                    txtrackno.setText("Rack Code : " + libraryObjectArrayList.get(0).getBookDetailsRackCode());

                    // Uses the same due-date rule as the list adapter: the issue date plus MinDays
                    // minus one days, printed in English "d MMM yyyy".
                    SimpleDateFormat sdf = new SimpleDateFormat("d MMM yyyy", Locale.ENGLISH);
                    Calendar c = Calendar.getInstance();
                    try {
                        c.setTime(sdf.parse(libraryObjectArrayList.get(0).getBookDetailsIssueDate()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    c.add(Calendar.DAY_OF_MONTH, Integer.parseInt(libraryObjectArrayList.get(0).getBookDetailsMinDays()) - 1);  // number of days to add
                    String sdate = sdf.format(new Date(c.getTimeInMillis()));
                    txtissudedate.setText(libraryObjectArrayList.get(0).getBookDetailsIssueDate());
                    txtreturndate.setText("" + sdate);

                    Date today = Calendar.getInstance().getTime();
                    Log.e("currentdate", "" + today);

                    SimpleDateFormat df = new SimpleDateFormat("d MMM yyyy", Locale.ENGLISH);
                    String formattedDate = df.format(today);
                    Log.e("formattedDate", "" + formattedDate);

                    // Compares the due date and today as strings of the same format, so only the
                    // calendar day matters, not the time of day.
                    List<Date> datesInRange = getbetweenDates(sdate, formattedDate);
                    Log.e("datessize", "" + datesInRange.size());

                    boolean dueToday = false;
                    if (sdate.equals(formattedDate)) {
                        dueToday = true;
                    }
                    // When the due date is today, the fee is forced to zero. getbetweenDates would
                    // otherwise return one date and charge one day.
                    if (dueToday) {
                        txtextradays.setText("0");
                        latefee = 0.0f;
                        txtfeedue.setText("" + latefee);

                    } else {
                        // Each listed day from the due date through today is charged. For a due
                        // day D and today D+3, four dates are listed, and a FinePerDay of 5 gives
                        // a fee of 20.0. If today is before the due date, the list is empty and
                        // the fee is 0.0.
                        txtextradays.setText("" + datesInRange.size());
                        latefee = datesInRange.size() * Float.parseFloat(libraryObjectArrayList.get(0).getBookDetailsFinePerDay());
                        txtfeedue.setText("" + latefee);
                    }
                }else {
                    laybookdetails.setVisibility(View.GONE);
                    Alert.shortMessage(this,"Book is not Issued to Anyone");
                }


            }
        } catch (Exception e) {
            laybookdetails.setVisibility(View.GONE);
            Log.e("exception", "" + e.toString());
        }
    }

    @Override
    public void requestError(VolleyError error) {

    }


    /**
     * Returns every calendar day from startDate to endDate, with both ends included, parsing both
     * dates as English "d MMM yyyy".
     */
    private static List<Date> getbetweenDates(String startDate, String endDate) {
        ArrayList<Date> dates = new ArrayList<Date>();
        DateFormat df1 = new SimpleDateFormat("d MMM yyyy", Locale.ENGLISH);

        Date date1 = null;
        Date date2 = null;

        try {
            date1 = df1.parse(startDate);
            date2 = df1.parse(endDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);

        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);

        // If the start date is after the end date, the loop never runs and the list is empty.
        // Equal dates give exactly one entry.
        while (!cal1.after(cal2)) {
            dates.add(cal1.getTime());
            cal1.add(Calendar.DATE, 1);
        }
        return dates;

    }

    @Override
    public void onClick(View view) {
        // The scan starts only when PermissionPage.readPermission returns true. Otherwise the tap
        // does nothing here.
        if (PermissionPage.readPermission(this)) {
            qrScan.initiateScan();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null for results that do not belong to the scanner. Those
        // are passed on to super.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            try {
                if (result.getContents() == null) {
                    Toast.makeText(BookSubmittedActivity.this, "Result Not Found", Toast.LENGTH_LONG).show();
                } else {
                    try {
                        // The code must have at least three "_"-separated parts, and any extra
                        // parts are ignored. For example, "X_12_7" gives an isbn of X, a bookno of
                        // 12 and a bookID of 7. Fewer than three parts throws, and the catch below
                        // hides the panel and asks for a rescan.
                        String contents = data.getStringExtra("SCAN_RESULT");
                        Log.e("contents", "" + contents);
                        String[] bookdetails = contents.split("_");
                        isbn = bookdetails[0];
                        bookno = bookdetails[1];
                        bookID = bookdetails[2];
                        // The details request is made only when a connection is detected. When
                        // offline, the scan values are stored but nothing is fetched or shown.
                        if (NetworkConncetion.CheckInternetConnection(this)) {
                            Global.GetBookDetails(this,isbn,bookno,bookID);
                        }
                    } catch (Exception e) {
                        laybookdetails.setVisibility(View.GONE);
                        Log.e("qrcodeexce",""+e.toString());
                        Toast.makeText(BookSubmittedActivity.this, "Scan Book QR Code", Toast.LENGTH_LONG).show();
                    }
                }
            }catch (Exception e){

            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
