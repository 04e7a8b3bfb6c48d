/*
 * Shows a school library's book activity for one day picked on a horizontal calendar bounded by
 * the academic year, and starts the flows for issuing and returning books. Each calendar pick
 * reformats the date into several strings and calls getLibHistory. The replies come back to
 * requestCompleted by tag and fill either the issued list or the returned list, and
 * Selectposition, the tab that is showing, is reapplied after every reply. Issuing starts from a
 * QR scan of a student ID card or from a name search dialog, chosen by the "searchid" value kept
 * in the "SearchDB" preferences. A valid scan or a tapped search row opens StudentQRScan with the
 * student's details as extras.
 */
package com.caldalia.school.caldalia.library;

import ServiceCalls.Global;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.MonthBean;
import Utils.NetworkConncetion;
import Utils.PermissionPage;
import Utils.RecyclerItemClickListener;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.caldalia.school.caldalia.AppController;
import com.caldalia.school.caldalia.R;
import com.caldalia.school.caldalia.attendence.CaptureActivityPortrait;

import de.hdodenhof.circleimageview.CircleImageView;

import devs.mulham.horizontalcalendar.HorizontalCalendar;
import devs.mulham.horizontalcalendar.utils.HorizontalCalendarListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Network replies reach this screen through ApiInterface: requestCompleted with data keyed by a
 * tag, and requestError on failure. Both run for every request this screen sends through Global.
 */
public class LibraryActivity extends AppCompatActivity implements ApiInterface {
    @BindView(R.id.txtbookissue) TextView txtbookissue;
    @BindView(R.id.txtbookreturn) TextView txtbookreturn;
    @BindView(R.id.imgbookissue) ImageView imgbookissue;
    @BindView(R.id.imgbookreturn) ImageView imgbookreturn;
    @BindView(R.id.laybookreturn) LinearLayout laybookreturn;
    @BindView(R.id.laybookissue) LinearLayout laybookissue;
    @BindView(R.id.homework_fab) ImageButton fab;
    @BindView(R.id.fabbookissued) ImageButton fabbookissued;
    @BindView(R.id.fabbookreturned) ImageButton fabbookreturned;
    /**
     * Issued-books list, filled from the "IssueHistory" reply and shown while Selectposition is 1.
     */
    @BindView(R.id.libraryhistory) RecyclerView libraryhistory;
    /**
     * Returned-books list, filled from the "ReturnHistory" reply and shown while Selectposition is
     * 2.
     */
    @BindView(R.id.libraryhistoryreturn) RecyclerView libraryhistoryreturn;

      LibraryBookreturnedAdapter libraryBookreturnedAdapter;
     LibraryBookIssueAdapter libraryBookIssueAdapter;
     LibraryStudentsAdapter libraryStudentsAdapter;
      /**
       * Each "IssueHistory" reply replaces this list rather than refilling it: the old list is
       * emptied first, then the field points at the reply's list.
       */
      ArrayList<LibraryObject> libraryObjectArrayList = new ArrayList<>();
      /**
       * Replaced in the same way by each "ReturnHistory" reply.
       */
      ArrayList<Studentdata> studentdataArrayList=new ArrayList<>();
     /**
      * Server matches for the three-character prefix typed in the search dialog. Later keystrokes
      * filter this list locally instead of asking the server again.
      */
     ArrayList<Studentdata> searchstudentarraylist=new ArrayList<>();
     /**
      * The list the search dialog displays. Row taps index into it by adapter position, so it must
      * be the same list the student adapter was built with.
      */
     ArrayList<Studentdata> searchstudentarraylistfilter=new ArrayList<>();
    private HorizontalCalendar horizontalCalendar;


    ArrayList<String> listsearch = new ArrayList<>();
    private List<MonthBean> beanList = new ArrayList<>();


    @BindView(R.id.txttodaydate) TextView txttodaydate;
    @BindView(R.id.txtmonth) TextView txtmonth;
    /**
     * Date strings recomputed from the selected calendar day. TodayDate and ChangedDate use "d
     * MMM" and are compared to decide the "Today" label; FromDateApi and EndDateApi use
     * "MM-dd-yyyy" and are what getLibHistory sends.
     */
    String DefaultMonth,TodayDate,Changedmonth,ChangedDate,FromDateApi,EndDateApi;
    int scrollPostion = 0;
    /**
     * Selected tab: 1 for issued books, 2 for returned books. The two tab layouts set it, and
     * requestCompleted reapplies it at its end.
     */
    private int Selectposition=1;


    int sDay, sMonth,sYear;



    private String userType;


    /**
     * Gate for the server-side student search. Cleared when a request is sent on the third typed
     * character, set again when the "Getsearchresult" reply is handled or a request fails. This allows at most
     * one search request at a time.
     */
    boolean studentSearchAllowed=true;

    /**
     * Configured at the end of onCreate; the scan button reads it only when clicked, which happens
     * after onCreate has finished.
     */
    private IntentIntegrator qrScan;
    String text;
    /**
     * Both point at views of the most recently shown search dialog. They are reassigned on every
     * ShowStudentDialog call, so a search reply fills whichever dialog opened last.
     */
    AutoCompleteTextView app_bar_menu_search;
    RecyclerView liststudents;
    String FromDate,EndDate;
    /**
     * Preferences file "SearchDB". Its int "searchid" picks QR scan (1) or name search (0) for
     * issuing, and the options dialog writes it.
     */
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;


    @BindView(R.id.imgHeaderPic)    CircleImageView imgPic;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txtHeaderClass)
    TextView txtClass;
    @BindView(R.id.txtHeaderType)
    TextView txtType;
    @BindView(R.id.txtHeaderName)
    TextView txtName;
    @BindView(R.id.txtMainSchoolName)
    TextView txtMainSchoolName;
    @BindView(R.id.viewheader)
    View viewheader;
    @BindView(R.id.imgHeaderLogo)
    CircleImageView imgLogo;
    @BindView(R.id.imgHeaderLogoOuter)
    CircleImageView imgLogoOuterRing;
    /**
     * Day, short month and year of the selected date, used to build the date label with an ordinal
     * suffix.
     */
    String changeddate,changedmonth,changedyear;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_library);
        // Binding must happen before anything touches the annotated views. Calenderview below
        // fills txttodaydate and loads the history lists, so it has to come after this call.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Kept for the activity's lifetime: DisplayCameraDialog writes through this editor, and
        // the scan button reads through sharedPreferences.
        sharedPreferences = getSharedPreferences("SearchDB", MODE_PRIVATE);
        editor = sharedPreferences.edit();


        // Header text comes from the app-wide AppController state for the logged-in user and
        // school.
        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());
        txtType.setText(AppController.getInstance().getModuleName());
        txtName.setText(AppController.getInstance().getUserName());

        txtType.setTextColor(getResources().getColor(R.color.library));
        imgLogo.setBackgroundResource(R.drawable.library);
        imgLogoOuterRing.setBorderColor(getResources().getColor(R.color.library));
        viewheader.setBackgroundResource(R.color.library);

        txtClass.setText(AppController.getInstance().getPersonDesignation());

        // Colours the status bar with the library colour. setStatusBarColor exists from Lollipop
        // on, hence the version check.
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.library));
        }


        // Builds the calendar and immediately requests history for the default date.
        Calenderview();

        imgPic.setVisibility(View.GONE);

        // Opens BooksIssueActivity only while the selected academic year equals the login's
        // current academic year; any other year gets a message instead.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(AppController.getInstance().getCurrentAcadmicYear().equals(AppController.getInstance().getCurrentAcadmicYearlogin()))
                {
                    Intent s = new Intent(LibraryActivity.this, BooksIssueActivity.class);
                    startActivity(s);
                }
                else
                {
                    Alert.shortMessage(LibraryActivity.this,"You are Not in Current Academic Year.. Change it to Current Academic Year");
                }

            }
        });
        // Switches to the issued tab: shows the issue scan button, swaps icons and text colours,
        // shows the issued list and stores 1, so requestCompleted keeps this tab after later
        // replies.
        laybookissue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fabbookissued.setVisibility(View.VISIBLE);
                fabbookreturned.setVisibility(View.GONE);
                imgbookissue.setImageResource(R.drawable.bookissued_fill);
                imgbookreturn.setImageResource(R.drawable.bookreturned_blank);

                txtbookissue.setTextColor(getResources().getColor(R.color.bookissuereturn));
                txtbookreturn.setTextColor(getResources().getColor(R.color.black));
                libraryhistory.setVisibility(View.VISIBLE);
                libraryhistoryreturn.setVisibility(View.GONE);
                Selectposition=1;
            }
        });




        // Mirror of the issued tab with Selectposition 2: the returned list and its button become
        // visible.
        laybookreturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                fabbookissued.setVisibility(View.GONE);
                fabbookreturned.setVisibility(View.VISIBLE);
                imgbookissue.setImageResource(R.drawable.bookissued_blank);
                imgbookreturn.setImageResource(R.drawable.bookreturned_fill);

                txtbookissue.setTextColor(getResources().getColor(R.color.black));
                txtbookreturn.setTextColor(getResources().getColor(R.color.bookissuereturn));
                libraryhistory.setVisibility(View.GONE);
                libraryhistoryreturn.setVisibility(View.VISIBLE);
                Selectposition=2;
            }
        });

        // Same academic-year check as the add button, then opens BookSubmittedActivity.
        fabbookreturned.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(AppController.getInstance().getCurrentAcadmicYear().equals(AppController.getInstance().getCurrentAcadmicYearlogin()))
                {
                    Intent s = new Intent(LibraryActivity.this, BookSubmittedActivity.class);
                    startActivity(s);
                }
                else
                {
                    Alert.shortMessage(LibraryActivity.this,"You are Not in Current Academic Year.. Change it to Current Academic Year");
                }

            }
        });

        // Starts issuing from either a QR scan or the name search dialog, depending on the stored
        // searchid.
        fabbookissued.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try
                {

                    // searchid: 1 = QR scanner, 0 = search by name
                    int searchid=sharedPreferences.getInt("searchid",1);
                    Log.e("searchid",""+searchid);
                    // A missing preference defaults to 1, so the scanner is the first-time choice.
                    // Values other than 0 and 1 also end up at the scanner in the last branch.
                    if(searchid==1)
                    {
                        // The scanner launches only when PermissionPage.readPermission returns
                        // true; otherwise this tap does nothing.
                        if(PermissionPage.readPermission(LibraryActivity.this)){
                            qrScan.initiateScan();
                        }


                    }
                    else if(searchid==0)
                    {
                        ShowStudentDialog();

                    }
                    else if(searchid!=1)
                    {
                        if(PermissionPage.readPermission(LibraryActivity.this))
                        {
                            qrScan.initiateScan();
                        }

                    }
                }
                catch (Exception e)
                {
                    // If reading or acting on the preference throws, the choice is reset to the
                    // scanner with a synchronous commit and a scan is started, so the next tap
                    // takes the scanner path directly.
                    Log.e("exceptin",""+e.toString());
                    sharedPreferences = getSharedPreferences("SearchDB", MODE_PRIVATE);
                    editor = sharedPreferences.edit();
                    editor.putInt("searchid",1);
                    editor.commit();
                    if(PermissionPage.readPermission(LibraryActivity.this)){
                        qrScan.initiateScan();
                    }
                }
            }
        });

        // IntentIntegrator wraps the ZXing scan intent. The portrait capture activity, barcode
        // image and prompt are set here, and the result comes back through onActivityResult.
        qrScan = new IntentIntegrator(this);

        qrScan = new IntentIntegrator(this);
        qrScan.setCaptureActivity(CaptureActivityPortrait.class);
        qrScan.setBarcodeImageEnabled(true);
        qrScan.setPrompt("Scan ID Card");

    }

    /**
     * Shows a top-aligned search dialog. Typing drives either a server request or a local filter,
     * and tapping a row opens StudentQRScan for that student.
     */
    private void ShowStudentDialog() {
        View rowview = getLayoutInflater().inflate(R.layout.dialog_searchstudent, null);
        TextView txtCancel = (TextView) rowview.findViewById(R.id.txtcancel);
        app_bar_menu_search = (AutoCompleteTextView) rowview.findViewById(R.id.app_bar_menu_search);
        liststudents =(RecyclerView)rowview.findViewById(R.id.liststudents);
        final Dialog mBottomSheetDialog = new Dialog(LibraryActivity.this,
                R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(rowview);
        // With cancel disabled, back presses and outside taps do not close the dialog; only the
        // cancel text does.
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.TOP);
        mBottomSheetDialog.show();

        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomSheetDialog.dismiss();
            }
        });

        app_bar_menu_search.setFocusable(true);
        app_bar_menu_search.setFocusableInTouchMode(true);


        app_bar_menu_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int before, int count) {
                // fetch from the server on the third character, filter locally after that
                if(charSequence.length()==3)
                {
                    // The request goes out only when no earlier search is pending and the device
                    // is online. Example: typing "abc" sends "abc", and typing on to "abcd" then
                    // filters the "abc" results without a new request.
                    if(studentSearchAllowed){
                        if(NetworkConncetion.CheckInternetConnection(LibraryActivity.this))
                        {
                            // The gate closes before sending, so an edit that passes through three
                            // characters again cannot start a second request. requestCompleted or
                            // requestError reopens it.
                            studentSearchAllowed=false;
                            Global.GetStudentSearchdata(LibraryActivity.this, charSequence.toString());
                        }
                    }


                }
                else if(charSequence.length()>3)
                {
                    updateFilter(charSequence.toString());

                } else if(charSequence.length()<=2){
                    // Two or fewer characters only hide the list; the last server results stay in
                    // searchstudentarraylist. Deleting back to three characters sends a fresh
                    // request if the gate is open.
                    liststudents.setVisibility(View.GONE);

                }

            }

            // Rebuilds searchstudentarraylistfilter from the entries whose search text contains
            // the typed text, then shows them or hides the list. With no server results yet, the
            // filter list is emptied and the view is left as it is.
            private void updateFilter(String text) {
                searchstudentarraylistfilter.clear();
                if(searchstudentarraylist.size()>0){

                    for (int y = 0; y < searchstudentarraylist.size(); y++) {
                        // Both sides are lowercased, so typed "abcd" matches an entry "XABCDE -
                        // 4B"; entries that don't match are only logged.
                        if (!searchstudentarraylist.get(y).getSearchText().toLowerCase().contains(text.toLowerCase())) {
                            Log.e("not found ++ ", "" + searchstudentarraylist.get(y).getSearchText().toLowerCase());
                        } else {
                            searchstudentarraylistfilter.add(searchstudentarraylist.get(y));
                        }
                    }

                    try {
                        if (searchstudentarraylistfilter.size() > 0) {
                            liststudents.setVisibility(View.VISIBLE);
                            // A new adapter is built on every keystroke rather than notifying the
                            // previous one.
                            liststudents.setLayoutManager(new LinearLayoutManager(LibraryActivity.this));
                            libraryStudentsAdapter = new LibraryStudentsAdapter(LibraryActivity.this, searchstudentarraylistfilter);
                            liststudents.setAdapter(libraryStudentsAdapter);
                            Animation animation = AnimationUtils.loadAnimation(LibraryActivity.this,
                                    R.anim.custom_bounce_entry);
                            liststudents.startAnimation(animation);
                        }
                        else
                        {
                            // No matches: the current adapter is notified, the entry animation is
                            // cleared and the list is hidden. Exceptions here are only logged.
                            RecyclerView.Adapter adapter = liststudents.getAdapter();
                            adapter.notifyDataSetChanged();
                            liststudents.clearAnimation();
                            liststudents.setVisibility(View.GONE);
                        }
                    }
                    catch (Exception e)
                    {
                            Log.e("exception",""+e.toString());
                    }

                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });




        try
        {
            // Row taps are resolved by position against searchstudentarraylistfilter, the list
            // every adapter on liststudents is given.
            liststudents.addOnItemTouchListener(new RecyclerItemClickListener(this, liststudents, new RecyclerItemClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Intent s = new Intent(LibraryActivity.this, StudentQRScan.class);
                    // The search path sends fixed extras where the QR path sends card fields:
                    // persontype "121" is the value the QR path requires, and the state short name
                    // is the literal "stateshortname".
                    s.putExtra("StateShortname", "stateshortname");
                    s.putExtra("persontype", "121");
                    try
                    {
                        // Search text is split on the hyphen into name and class: "abc - 4B" gives
                        // StudentName "abc" and classname "4B". Text with no hyphen makes split[1]
                        // throw, and the catch then passes the whole text as both extras.
                        String[] split = searchstudentarraylistfilter.get(position).getSearchText().split("-");
                        String name = split[0];
                        String classess = split[1];
                        s.putExtra("StudentName",name.trim());
                        s.putExtra("classname",classess.trim());
                    }
                    catch (Exception e)
                    {
                        s.putExtra("StudentName",searchstudentarraylistfilter.get(position).getSearchText());
                        s.putExtra("classname",searchstudentarraylistfilter.get(position).getSearchText());
                        Log.e("searchclickexe",""+e.toString());
                    }

                    // StudentID comes from the same filtered entry, whichever branch set the name.
                    s.putExtra("StudentID", searchstudentarraylistfilter.get(position).getStudentid());
                    startActivity(s);

                }
            }));
        }
        catch (Exception e)
        {
            Log.e("exce",""+e.toString());
        }


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only the "Admin" user type gets the reload menu, so only admins can reach the
        // scan-or-search choice. Other users keep whatever searchid is stored, which defaults to
        // the scanner.
        if(AppController.getInstance().getUserType().equals("Admin")) {
            getMenuInflater().inflate(R.menu.reload_menu, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // flipsearch opens the choice dialog; the call still falls through to the superclass
        // handling.
        if(item.getItemId()==R.id.flipsearch)
        {
            DisplayCameraDialog();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Centered dialog whose two options store searchid and close it. The stored value takes effect
     * on the next tap of the issue button.
     */
    private void DisplayCameraDialog() {

        View rowview = getLayoutInflater().inflate(R.layout.dialog_cameraoption, null);
        final Dialog mBottomSheetDialog = new Dialog(this, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(rowview);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.CENTER);
        mBottomSheetDialog.show();

        TextView txtfront = (TextView)rowview.findViewById(R.id.txtfront);
        TextView txtdescription = (TextView)rowview.findViewById(R.id.txtdescription);
        TextView txtback = (TextView)rowview.findViewById(R.id.txtback);
        txtdescription.setText("Please Select Option to Issue Book");
        txtback.setText("Search");
        txtfront.setText("Qr Scanner");
        txtfront.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // commit writes synchronously, so the value is saved before the dialog closes.
                editor.putInt("searchid",1);
                editor.commit();
                mBottomSheetDialog.cancel();

            }
        });
        txtback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editor.putInt("searchid",0);
                editor.commit();
                mBottomSheetDialog.cancel();

            }
        });
        // Closing with this button leaves searchid unchanged.
        ImageButton imageButton = (ImageButton) rowview.findViewById(R.id.close);
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomSheetDialog.cancel();
            }
        });
    }

    /**
     * Sets up the calendar strip over the academic year, derives the label and API date strings
     * from the default day and loads its history. It then installs the listener that repeats this
     * for each picked day.
     */
    private void Calenderview() {

        String StartDatefr=AppController.getInstance().getAcademicStartdate();
        String Enddatefr=AppController.getInstance().getAcademicEnddate();
        Log.e("StartDatefr",""+StartDatefr);
        Log.e("Enddatefr",""+Enddatefr);
        // Academic dates are split on "-" as month, day, year, so index 0 is the month and index 1
        // the day. A string with fewer than three parts throws here.
        String[] startdate = StartDatefr.split("-");
        String[] enddate = Enddatefr.split("-");
        String sday=startdate[1];
        String smonth=startdate[0];
        String syear=startdate[2];

        String eday=enddate[1];
        String emonth=enddate[0];
        String eyear=enddate[2];

        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so month "05" becomes 4. Only year, month and day are
        // set, so the time of day stays at the current time.
        startDate.set(Integer.parseInt(syear),Integer.parseInt(smonth)-1,Integer.parseInt(sday));
        Calendar endDate = Calendar.getInstance();

        endDate.set(Integer.parseInt(eyear),Integer.parseInt(emonth)-1,Integer.parseInt(eday));
        Log.e("startdate",""+startdate);
        Log.e("enddate",""+enddate);


        // Today is preselected when browsing the current academic year; for any other year the
        // strip opens on the year's first day.
        Calendar defaultSelectedDate=null;
        if(AppController.getInstance().getCurrentAcadmicYear().equals(AppController.getInstance().getCurrentAcadmicYearlogin()))
        {
            defaultSelectedDate = Calendar.getInstance();
        }
        else
        {
            defaultSelectedDate = startDate;
        }


        // Seven days are visible at once, with the month on top, the day number in the middle and
        // the weekday below. Unselected text is light grey and the selected day black.
        horizontalCalendar = new HorizontalCalendar.Builder(this, R.id.calendarView)

                .range(startDate, endDate)
                .datesNumberOnScreen(7)
                .configure()
                .formatTopText("MMM")
                .formatMiddleText("dd")
                .formatBottomText("EEE")
                .showTopText(true)
                .showBottomText(true)
                .textColor(Color.LTGRAY, Color.BLACK)
                .colorTextMiddle(Color.LTGRAY, Color.BLACK).end()
                .defaultSelectedDate(defaultSelectedDate)
                .build();




        Log.e("Default Date", DateFormat.format("EEE, MMM d, yyyy", defaultSelectedDate).toString());


        // The month label text and the "d MMM" form used later to decide whether a picked day gets
        // the "Today" prefix.
        DefaultMonth = DateFormat.format(" MMMM - yyyy", defaultSelectedDate).toString();
        TodayDate=DateFormat.format("d MMM", defaultSelectedDate).toString();



        // The from and end strings hold the same day in both formats, so each history request
        // covers a single day.
        FromDate= DateFormat.format("yyyy-MM-dd", defaultSelectedDate).toString();
        EndDate=DateFormat.format("yyyy-MM-dd", defaultSelectedDate).toString();

        FromDateApi=DateFormat.format("MM-dd-yyyy", defaultSelectedDate).toString();
        EndDateApi=DateFormat.format("MM-dd-yyyy", defaultSelectedDate).toString();


        changeddate=DateFormat.format("d", defaultSelectedDate).toString();
        changedmonth=DateFormat.format("MMM", defaultSelectedDate).toString();
        changedyear=DateFormat.format("yyyy", defaultSelectedDate).toString();


        // The "Today, " prefix is used only for the current academic year, where the default is
        // the actual current day.
        if(AppController.getInstance().getCurrentAcadmicYear().equals(AppController.getInstance().getCurrentAcadmicYearlogin()))
        {
            // Ordinal suffix by day: 1, 21 and 31 take "st", 2 and 22 take "nd", 3 and 23 take
            // "rd", and every other day above 3 takes "th". For example, day 22 gives "22nd" and
            // day 11 gives "11th".
            if(Integer.valueOf(changeddate)==3|| Integer.valueOf(changeddate)==23)
            {
                txttodaydate.setText("Today, "+changeddate+"rd "+changedmonth+" "+changedyear);

            }
            else if(Integer.valueOf(changeddate)==2||Integer.valueOf(changeddate)==22)
            {
                txttodaydate.setText("Today, "+changeddate+"nd "+changedmonth+" "+changedyear);

            }
            else if(Integer.valueOf(changeddate)==1 || Integer.valueOf(changeddate)==21||Integer.valueOf(changeddate)==31)
            {
                txttodaydate.setText("Today, "+changeddate+"st "+changedmonth+" "+changedyear);

            }
            else if(Integer.valueOf(changeddate)>3)
            {
                txttodaydate.setText("Today, "+changeddate+"th "+changedmonth+" "+changedyear);

            }
        }
        else
        {
            if(Integer.valueOf(changeddate)==3|| Integer.valueOf(changeddate)==23)
            {
                txttodaydate.setText(changeddate+"rd "+changedmonth+" "+changedyear);

            }
            else if(Integer.valueOf(changeddate)==2||Integer.valueOf(changeddate)==22)
            {
                txttodaydate.setText(changeddate+"nd "+changedmonth+" "+changedyear);

            }
            else if(Integer.valueOf(changeddate)==1 || Integer.valueOf(changeddate)==21||Integer.valueOf(changeddate)==31)
            {
                txttodaydate.setText(changeddate+"st "+changedmonth+" "+changedyear);

            }
            else if(Integer.valueOf(changeddate)>3)
            {
                txttodaydate.setText(changeddate+"th "+changedmonth+" "+changedyear);

            }
        }


        // The month label is filled but kept hidden.
        txtmonth.setVisibility(View.GONE);
        txtmonth.setText(""+DefaultMonth);
        // The first history load happens here, before any pick by the user.
        getLibHistory();
        horizontalCalendar.setCalendarListener(new HorizontalCalendarListener() {
            @Override
            public void onDateSelected(Calendar date, int position) {
                // Recomputes every date string from the picked day, so getLibHistory and the
                // labels follow the new selection.
                Changedmonth= DateFormat.format(" MMMM - yyyy", date).toString();
                ChangedDate=DateFormat.format("d MMM", date).toString();

                FromDate= DateFormat.format("yyyy-MM-dd", date).toString();
                EndDate= DateFormat.format("yyyy-MM-dd", date).toString();

                FromDateApi=DateFormat.format("MM-dd-yyyy", date).toString();
                EndDateApi=DateFormat.format("MM-dd-yyyy", date).toString();


                changeddate=DateFormat.format("d", date).toString();
                changedmonth=DateFormat.format("MMM", date).toString();
                changedyear=DateFormat.format("yyyy", date).toString();

                // "Today" is shown when the picked day and short month equal the default day's;
                // the year is not part of this comparison.
                if(TodayDate.equals(ChangedDate))
                {
                    txtmonth.setText(""+Changedmonth);
                    if(Integer.valueOf(changeddate)==3|| Integer.valueOf(changeddate)==23)
                    {
                        txttodaydate.setText("Today, "+changeddate+"rd "+changedmonth+" "+changedyear);

                    }
                    else if(Integer.valueOf(changeddate)==2||Integer.valueOf(changeddate)==22)
                    {
                        txttodaydate.setText("Today, "+changeddate+"nd "+changedmonth+" "+changedyear);

                    }
                    else if(Integer.valueOf(changeddate)==1 || Integer.valueOf(changeddate)==21||Integer.valueOf(changeddate)==31)
                    {
                        txttodaydate.setText("Today, "+changeddate+"st "+changedmonth+" "+changedyear);

                    }
                    else if(Integer.valueOf(changeddate)>3)
                    {
                        txttodaydate.setText("Today, "+changeddate+"th "+changedmonth+" "+changedyear);

                    }

                }
                else
                {
                    txtmonth.setText(""+Changedmonth);
                    if(Integer.valueOf(changeddate)==3|| Integer.valueOf(changeddate)==23)
                    {
                        txttodaydate.setText(changeddate+"rd "+changedmonth+" "+changedyear);

                    }
                    else if(Integer.valueOf(changeddate)==2||Integer.valueOf(changeddate)==22)
                    {
                        txttodaydate.setText(changeddate+"nd "+changedmonth+" "+changedyear);

                    }
                    else if(Integer.valueOf(changeddate)==1 || Integer.valueOf(changeddate)==21||Integer.valueOf(changeddate)==31)
                    {
                        txttodaydate.setText(changeddate+"st "+changedmonth+" "+changedyear);

                    }
                    else if(Integer.valueOf(changeddate)>3)
                    {
                        txttodaydate.setText(changeddate+"th "+changedmonth+" "+changedyear);

                    }
                }
                // Each pick sends a new one-day request through getLibHistory.
                getLibHistory();







            }
        });







    }
    /**
     * Requests issue and return history for the FromDateApi to EndDateApi range. When offline,
     * nothing is sent and the lists keep their current contents.
     */
    public void getLibHistory() {
        if (NetworkConncetion.CheckInternetConnection(this)) {
            try {
                // Halts any fling on both lists before the request; their adapters are replaced
                // when the replies arrive.
                libraryhistory.stopScroll();
                libraryhistoryreturn.stopScroll();
                Global.GetLibHistory(this,FromDateApi,EndDateApi);
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }


    /**
     * Dispatches on tag: "IssueHistory" and "ReturnHistory" fill the two history lists, and
     * "Getsearchresult" fills the search dialog. The tab chosen by Selectposition is then
     * reapplied. The outer catch swallows any exception, so a failed cast or null data leaves the
     * screen as it was up to that point.
     */
    @Override
    public void requestCompleted(Object data, String tag) {
        try {

            Log.e("datadata", ">>>>" + data.toString());
            if (tag.equals("IssueHistory")) {
                libraryObjectArrayList.clear();
                libraryObjectArrayList = (ArrayList<LibraryObject>) data;
                Log.e("Size", ">>>>" + libraryObjectArrayList.isEmpty());

                try {
                    // A non-empty reply shows this list and hides the returned list; the tab block
                    // at the end then sets visibility to match Selectposition.
                    if (libraryObjectArrayList.size() > 0) {
                        libraryhistory.setVisibility(View.VISIBLE);
                        libraryhistoryreturn.setVisibility(View.GONE);
                        libraryhistory.setLayoutManager(new LinearLayoutManager(this));
                        // The adapter also receives the API date string of the currently selected
                        // day.
                        libraryBookIssueAdapter = new LibraryBookIssueAdapter(this, libraryObjectArrayList,FromDateApi);
                        libraryhistory.setAdapter(libraryBookIssueAdapter);
                        Animation animation = AnimationUtils.loadAnimation(this,
                                R.anim.custom_bounce_entry);
                        libraryhistory.startAnimation(animation);
                    }
                    else
                    {
                        // Empty reply: the current adapter is notified and the list is hidden.
                        RecyclerView.Adapter adapter = libraryhistory.getAdapter();
                        adapter.notifyDataSetChanged();
                        libraryhistory.clearAnimation();
                        libraryhistory.setVisibility(View.GONE);
                    }
                }
                catch (Exception e)
                {
                    Log.e("exception",""+e.toString());
                }

            }
            else if(tag.equals("ReturnHistory"))
            {
                // Mirrors the issue branch for returned books.
                studentdataArrayList.clear();
                studentdataArrayList=(ArrayList<Studentdata>) data;
                Log.e("Size",">>>>>>"+studentdataArrayList.size());

                try {
                    if (studentdataArrayList.size() > 0) {
                        libraryhistory.setVisibility(View.GONE);
                        libraryhistoryreturn.setVisibility(View.VISIBLE);
                        libraryhistoryreturn.setLayoutManager(new LinearLayoutManager(this));
                        libraryBookreturnedAdapter = new LibraryBookreturnedAdapter(this, studentdataArrayList,FromDateApi);
                        libraryhistoryreturn.setAdapter(libraryBookreturnedAdapter);
                        Animation animation = AnimationUtils.loadAnimation(this,
                                R.anim.custom_bounce_entry);
                        libraryhistoryreturn.startAnimation(animation);

                    }
                    else
                    {
                        RecyclerView.Adapter adapter = libraryhistoryreturn.getAdapter();
                        adapter.notifyDataSetChanged();
                        libraryhistoryreturn.clearAnimation();
                        libraryhistoryreturn.setVisibility(View.GONE);
                    }
                }
                catch (Exception e)
                {
                    Log.e("exception",""+e.toString());
                }


            }
            else if(tag.equals("Getsearchresult"))
            {
                searchstudentarraylist.clear();
                searchstudentarraylist=(ArrayList<Studentdata>)data;
                Log.e("searchsize",""+searchstudentarraylist.size());

                try {
                    // For non-empty results, the adapter gets a copy held in
                    // searchstudentarraylistfilter. Later local filtering can then clear and
                    // refill that copy without touching the server results.
                    if (searchstudentarraylist.size() > 0) {
                        liststudents.setVisibility(View.VISIBLE);
                        liststudents.setLayoutManager(new LinearLayoutManager(this));
                        // Listed through searchstudentarraylistfilter, the list the dialog's touch
                        // listener reads.
                        searchstudentarraylistfilter = new ArrayList<>(searchstudentarraylist);
                        libraryStudentsAdapter = new LibraryStudentsAdapter(this, searchstudentarraylistfilter);
                        liststudents.setAdapter(libraryStudentsAdapter);
                        Animation animation = AnimationUtils.loadAnimation(this,
                                R.anim.custom_bounce_entry);
                        liststudents.startAnimation(animation);

                    }
                    else
                    {
                        RecyclerView.Adapter adapter = liststudents.getAdapter();
                        adapter.notifyDataSetChanged();
                        liststudents.clearAnimation();
                        liststudents.setVisibility(View.GONE);
                    }
                }
                catch (Exception e)
                {
                    Log.e("exception",""+e.toString());
                }
                // Reopened after every search reply, empty or not, so the next third-character
                // edit can query again.
                studentSearchAllowed=true;

            }
            // Reapplies the selected tab after every reply, because the branches above set list
            // visibility from their own data. Without this, an issued reply could show the issued
            // list while the returned tab is selected.
            if (Selectposition ==1)
            {
                fabbookissued.setVisibility(View.VISIBLE);
                fabbookreturned.setVisibility(View.GONE);
                imgbookissue.setImageResource(R.drawable.bookissued_fill);
                imgbookreturn.setImageResource(R.drawable.bookreturned_blank);

                txtbookissue.setTextColor(getResources().getColor(R.color.bookissuereturn));
                txtbookreturn.setTextColor(getResources().getColor(R.color.black));
                libraryhistory.setVisibility(View.VISIBLE);
                libraryhistoryreturn.setVisibility(View.GONE);
                Selectposition=1;
            }
            else
            {
                fabbookissued.setVisibility(View.GONE);
                fabbookreturned.setVisibility(View.VISIBLE);
                imgbookissue.setImageResource(R.drawable.bookissued_blank);
                imgbookreturn.setImageResource(R.drawable.bookreturned_fill);

                txtbookissue.setTextColor(getResources().getColor(R.color.black));
                txtbookreturn.setTextColor(getResources().getColor(R.color.bookissuereturn));
                libraryhistory.setVisibility(View.GONE);
                libraryhistoryreturn.setVisibility(View.VISIBLE);
                Selectposition=2;
            }

        } catch (Exception e) {

        }
    }

    /**
     * Any failed request reopens the search gate, including history requests, because the error
     * carries no tag to tell them apart.
     */
    @Override
    public void requestError(VolleyError error) {
        studentSearchAllowed=true;
    }

    /**
     * Handles the ZXing scan result. parseActivityResult returns null for results that are not
     * scans, and those go to the superclass.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent intent) {
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        if (result != null) {
            try {
                // Null contents means the scan ended without a code, for example when the user
                // backs out of the scanner.
                if (result.getContents() == null)
                {
                    Toast.makeText(this, "Result Not Found", Toast.LENGTH_LONG).show();
                }
                else
                {
                    try {
                        // The payload is read from the "SCAN_RESULT" extra of the returned intent.
                        String contents = intent.getStringExtra("SCAN_RESULT");

                        Log.e("contents",""+contents);
                        // QR payload: state!~persontype!~studentId!~class!~name!~schoolId
                        String[] split = contents.split("!~");
                        // Fields are taken by position. A payload with fewer than six
                        // "!~"-separated parts throws, and the catch asks the user to scan an ID
                        // card.
                        String stateshortname = split[0];
                        String persontype = split[1];
                        String StudentID = split[2];
                        String classname = split[3];
                        String StudentName = split[4];
                        String shortname = split[5];

                        Log.e("shortname",""+shortname);
                        Log.e("getschoolshortname",""+AppController.getInstance().getSchoolID());

                        // Accepted only when the sixth field equals this school's ID and the
                        // person type is "121". Any other code, including a valid card from
                        // another school, gets the invalid message.
                        if (shortname.equals(AppController.getInstance().getSchoolID()) && persontype.equals("121"))
                        {
                            Intent s = new Intent(this, StudentQRScan.class);
                            s.putExtra("StateShortname", stateshortname);
                            s.putExtra("persontype", persontype);
                            s.putExtra("StudentID", StudentID);
                            s.putExtra("StudentName", StudentName);
                            s.putExtra("classname", classname);
                            // The same five extras the search path sends, here filled from the
                            // card.
                            startActivity(s);
                        }
                        else
                        {
                           Alert.shortMessage(getApplicationContext(),"Invalid Student QR Code");
                        }


                    }
                    catch (Exception e)
                    {
                        Log.e("qrcodeexce",""+e.toString());
                        Toast.makeText(this, "Scan ID Card", Toast.LENGTH_LONG).show();
                    }


                }
            } catch (Exception e) {

            }
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves exactly like the back button.
        onBackPressed();
        return true;
    }
}
