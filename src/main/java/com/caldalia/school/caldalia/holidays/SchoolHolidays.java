/*
 * Shows a school's holidays one month at a time, in three views: a calendar widget with red
 * events, a list of the holidays that touch the shown month, and a 42-button day grid that circles
 * holiday days. Holiday rows arrive through requestCompleted and are merged by HolidayID. The
 * merged holidays are marked on the calendar, then filtered by loadingData into filteringList,
 * which drives the list and, through gettingSelectedMonthDetails and SetValuesToTextviews, the
 * grid. The shown month lives in shared fields (CurrentMonth, CurrentYear, currentMonth), which
 * onMonthScroll updates before reloading. Users with the create permission get an add button, and
 * a holiday's delete label opens a section picker before a delete is posted.
 */
package com.caldalia.school.caldalia.holidays;

import Objects.SchoolHolidaysObjects;
import Objects.TeacherSections;

import ServiceCalls.Global;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.FixedHeightRecyclerView;
import Utils.Loader;
import Utils.NetworkConncetion;
import Utils.Urls;
import Utils.Util;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.github.sundeepk.compactcalendarview.domain.Event;
import com.caldalia.school.caldalia.AppController;
import com.caldalia.school.caldalia.R;
import com.caldalia.school.caldalia.Students.SchoolClassesSections;
import com.caldalia.school.caldalia.adapters.BottomAdapterMultiplecheckEvents;
import com.caldalia.school.caldalia.adapters.SchoolHolidaysAdapter;
import com.caldalia.school.caldalia.attendence.AttendenceAdapter;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity that also receives Global's network results through ApiInterface (requestCompleted,
 * requestError). It gets the bottom-sheet selection through the ArrayList onMethodCallback, and
 * each holiday row's delete label through the TextView onMethodCallback.
 */
public class SchoolHolidays extends AppCompatActivity implements ApiInterface, BottomAdapterMultiplecheckEvents.AdapterCallback,SchoolHolidaysAdapter.AdapterCallback {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txtMainSchoolName)
    TextView txtMainSchoolName;
    @BindView(R.id.imgHeaderLogo)
    CircleImageView imgLogo;
    @BindView(R.id.imgHeaderPic)
    CircleImageView imgPic;
    @BindView(R.id.imgHeaderLogoOuter)
    CircleImageView imgLogoOuterRing;
    @BindView(R.id.txtHeaderName)
    TextView txtName;
    @BindView(R.id.txtHeaderType)
    TextView txtType;
    @BindView(R.id.txtHeaderClass)
    TextView txtClass;
    @BindView(R.id.viewheader)
    View viewHeader;
    @BindView(R.id.schoolHolidays)
    RelativeLayout schoolHolidaysrelativeLayout;
    @BindView(R.id.listHolidays)
    FixedHeightRecyclerView listHolidays;
    @BindView(R.id.fabAddHolidays)
    ImageButton fab;
    @BindView(R.id.listMonths)
    RecyclerView monthList;
    @BindView(R.id.imgAttendecneLeft)
    ImageView imgLeft;
    @BindView(R.id.imgAttendecneRight)
    ImageView imgRight;
    @BindView(R.id.layoutStatusofStudnet)
    LinearLayout layoutStatusofStudent;
    @BindView(R.id.tvdemo)
    TextView tvdemo;
    /**
     * Calendar widget found by id in onCreate rather than bound by ButterKnife. Its listener
     * drives day filtering and month changes, and requestCompleted refills its events.
     */
    CompactCalendarView compactCalendar;
    Calendar calendar;

    /**
     * Academic year bounds as 'MM-dd-yyyy' strings. Their split parts are month at index 0, day at
     * 1 and year at 2, and the arrow buttons use the month and year parts as scroll limits.
     */
    String StartDate, EndDate;
    String[] startdate, enddate;
    String startdatesplit, startmonthsplit,startyearsplit,enddatesplit, endmonthsplit,endyearsplit;


    /**
     * One merged holiday per HolidayID. It is the source for the calendar events, day-click
     * filtering and month filtering.
     */
    ArrayList<SchoolHolidaysObjects> schoolHolidaysList = new ArrayList<>();
    /**
     * Raw rows from the server, which can hold several rows with the same HolidayID.
     * requestCompleted rebuilds schoolHolidaysList from them with one object per ID.
     */
    ArrayList<SchoolHolidaysObjects> schoolHolidaysListapi = new ArrayList<>();
    /**
     * Holidays currently listed: either those touching the shown month (loadingData) or those
     * covering a clicked day (onDayClick). gettingSelectedMonthDetails reads it to mark grid days.
     */
    ArrayList<SchoolHolidaysObjects> filteringList = new ArrayList<>();
    /**
     * HolidayIds holds the response's IDs with duplicates removed. HolidayIdsfilter holds every
     * row's ID in server order.
     */
    ArrayList<String> HolidayIds = new ArrayList<>();
    ArrayList<String> HolidayIdsfilter = new ArrayList<>();

    /**
     * Per-day entries for the shown month, built by gettingSelectedMonthDetails and drawn by
     * SetValuesToTextviews. datesList holds one day range per displayed holiday, seen from that
     * month.
     */
    List<MonthDetails> monthDetailsList = new ArrayList<>();
    List<DateBean> datesList = new ArrayList<>();

    /**
     * Class sections from Global's results. ChooseSection matches each entry's class ID to offer
     * only the sections of the holiday's class.
     */
    ArrayList<SchoolClassesSections> schoolClassesSectionsArrayList = new ArrayList<>();
    ArrayList<TeacherSections> teacherSections=new ArrayList<>();

    /**
     * Section IDs and names last handed to the ArrayList onMethodCallback. The bottom sheet's save
     * button joins GroupListids into the delete request.
     */
    ArrayList<String> GroupListids = new ArrayList<>();
    ArrayList<String> Groupnames = new ArrayList<>();

    ArrayList<String> Classsectionids = new ArrayList<>();
    ArrayList<String> Classsections = new ArrayList<>();

    JSONArray groupArray = new JSONArray();
    /**
     * Parallel arrays: spinnersections[i] is the label shown for groupIDs[i]. They are filled from
     * the section list result, then rebuilt by ChooseSection for each delete dialog.
     */
    String[] spinnerclasses,spinnersections,groupIDs;
    String SectionID = "";
    String SelectedSectionID="";

    /**
     * Day-of-month values of the holiday last handled in gettingSelectedMonthDetails. They are
     * reset to 0 at the start of each run.
     */
    int startDate = 0;
    int endDate = 0;


    /**
     * User type passed to every SchoolHolidaysAdapter created for the list.
     */
    private String usertype = null;

    String[] list = new String[12];
    /**
     * Zero-based month (January is 0) used by the month strip and the day grid. onCreate sets it
     * to today's month and onMonthScroll to the scrolled month. actualMonth is the one-based form.
     */
    int currentMonth = 1;
    int actualMonth = 0;

    /**
     * Shown month and year as text ('MM' with two digits, and 'yyyy'). loadingData compares them
     * with split holiday dates, and the arrows pass them to Util.monthIndex.
     */
    String CurrentMonth = "";
    String CurrentYear = "";

    /**
     * Formatters for the title ('MMMM-yyyy') and for the CurrentMonth and CurrentYear strings.
     * dateFormat gives 'MM-dd-yyyy', the same layout as holiday dates, so days can be compared as
     * text.
     */
    private SimpleDateFormat dateFormatMonth = new SimpleDateFormat("MMMM-yyyy", Locale.getDefault());
    private SimpleDateFormat MonthFormat = new SimpleDateFormat("MM", Locale.getDefault());
    private SimpleDateFormat YearFormat = new SimpleDateFormat("yyyy", Locale.getDefault());

    private SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd-yyyy", Locale.getDefault());



    /**
     * Sets the screen up in order: binds views and requests class sections, reads the academic
     * bounds, then configures the calendar and its listener. It then builds the header, month
     * strip and arrows, requests holidays and draws an empty grid. ButterKnife.bind must run
     * before any bound view is touched.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schoolholidays_recycleview);
        ButterKnife.bind(this);
        // Class sections are fetched up front because ChooseSection needs them when a delete is
        // tapped. Without a connection no request is made and the section list stays as it is.
        if (NetworkConncetion.CheckInternetConnection(this)) {
            Global.getSchoolClassSections(SchoolHolidays.this);
        }
        calendar = Calendar.getInstance();

        if(AppController.getInstance().getCurrentAcadmicYear().equals(AppController.getInstance().getCurrentAcadmicYearlogin())){
            StartDate= AppController.getInstance().getAcademicStartdate();
            EndDate=AppController.getInstance().getAcademicEnddate();

        }else {
            StartDate= AppController.getInstance().getAcademicStartdate();
            EndDate=AppController.getInstance().getAcademicEnddate();
        }

        // Example: '06-01-2024' splits into ['06', '01', '2024'], giving month '06', day '01' and
        // year '2024'. A value with fewer than two dashes throws when index 2 is read.
        startdate=StartDate.split("-");
        enddate=EndDate.split("-");

        startdatesplit=startdate[1];
        startmonthsplit=startdate[0];
        startyearsplit=startdate[2];

        enddatesplit=enddate[1];
        endmonthsplit=enddate[0];
        endyearsplit=enddate[2];


        compactCalendar = (CompactCalendarView) findViewById(R.id.compactcalendar_view);

        compactCalendar.setUseThreeLetterAbbreviation(true);
        compactCalendar.setFirstDayOfWeek(Calendar.SUNDAY);

        // Swiping is off, so the shown month changes only through scrollLeft and scrollRight from
        // the arrow buttons, which apply the academic limits.
        compactCalendar.shouldSelectFirstDayOfMonthOnScroll(false);
        compactCalendar.shouldScrollMonth(false);

        if(AppController.getInstance().getCurrentAcadmicYear().equals(AppController.getInstance().getCurrentAcadmicYearlogin())){
            // Current academic year: the title and month fields start on today's month.
            tvdemo.setText("" + dateFormatMonth.format(calendar.getTimeInMillis()));
            CurrentMonth=MonthFormat.format(calendar.getTimeInMillis());
            CurrentYear=YearFormat.format(calendar.getTimeInMillis());

        }else{

            // Another academic year: the title and calendar jump to the academic start month,
            // titled in the ' MMMM - yyyy' layout. If parsing fails, date stays null, formatting
            // it throws, and the outer catch leaves the title unset.
            try {
                SimpleDateFormat format = new SimpleDateFormat("MM-dd-yyyy");
                Date date = null;
                try {
                    date = format.parse(StartDate);
                } catch (ParseException e) {
                    e.printStackTrace();          }
                SimpleDateFormat fmt = new SimpleDateFormat(" MMMM - yyyy");
                String d = fmt.format(date);
                tvdemo.setText("" + d);
            }catch (Exception f){}

            try {
                compactCalendar.setCurrentDate(dateFormat.parse(StartDate));
            } catch (ParseException e) {
                Log.e("exce",""+e.toString());
            }

            // Taken from the split start date so that loadingData filters on that month.
            CurrentMonth=startmonthsplit;
            CurrentYear=startyearsplit;

        }

        Log.e("CurrrentMonth1",">> "+CurrentMonth+"--"+CurrentYear);


        // Set before any holidays exist. Both callbacks read schoolHolidaysList at call time, so
        // they see whatever the latest response built.
        compactCalendar.setListener(new CompactCalendarView.CompactCalendarViewListener() {
            @Override
            public void onDayClick(Date dateClicked) {
                // Replaces the list with the holidays whose range, expanded to single days,
                // contains the clicked day. Days are compared as 'MM-dd-yyyy' text, so time of day
                // plays no part. A holiday's days are all distinct, so each holiday is added at
                // most once.
                filteringList.clear();
                for(int i=0;i<schoolHolidaysList.size();i++){
                    List<Date> dates = getbetweenDates(schoolHolidaysList.get(i).getHolidayDate(), schoolHolidaysList.get(i).getHolidayDate_End());

                    for(int j=0;j<dates.size();j++){
                        if(dateFormat.format(dateClicked).equals(dateFormat.format(dates.get(j)))){
                            filteringList.add(schoolHolidaysList.get(i));
                        }
                    }
                }
                SetSelectedData();

            }

            @Override
            public void onMonthScroll(Date firstDayOfNewMonth) {
                // Every month field is updated before loadingData runs. loadingData filters on
                // CurrentMonth and CurrentYear, and the grid is built from currentMonth. Example
                // in an English locale: scrolling to March 2025 gives the title 'March-2025',
                // CurrentMonth '03', CurrentYear '2025' and currentMonth 2.
                tvdemo.setText("" + dateFormatMonth.format(firstDayOfNewMonth));
                CurrentMonth=MonthFormat.format(firstDayOfNewMonth);
                CurrentYear=YearFormat.format(firstDayOfNewMonth);
                Calendar shown = Calendar.getInstance();
                shown.setTime(firstDayOfNewMonth);
                currentMonth = shown.get(Calendar.MONTH);

                loadingData();
            }
        });


        //setting up header data
        usertype = AppController.getInstance().getUserType();

        // Home-as-up shows the toolbar back arrow, which onSupportNavigateUp handles.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());
        txtType.setText(AppController.getInstance().getModuleName());
        txtType.setTextColor(getResources().getColor(R.color.holidays));

        txtName.setText(AppController.getInstance().getUserName());
        txtClass.setText(AppController.getInstance().getPersonDesignation());


        String type = AppController.getInstance().getUserType();


        //create permission
        String permission = AppController.getInstance().getHolidaysCreate();
        // Only the string '1' shows the add button; any other value hides it.
        if (permission.equals("1")) {
            fab.setVisibility(View.VISIBLE);
            fab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Adding is allowed only while the current academic year is selected.
                    // Otherwise an alert asks the user to switch years.
                    if (AppController.getInstance().getCurrentAcadmicYear().equals(AppController.getInstance().getCurrentAcadmicYearlogin())) {

                        Intent intent = new Intent(SchoolHolidays.this, AddHolidaysActivity.class);
                        intent.putExtra("from", "new");
                        startActivity(intent);
                    } else {
                        Alert.shortMessage(SchoolHolidays.this, "You are Not in Current Academic Year.. Change it to Current Academic Year");
                    }

                }
            });
        } else {
            fab.setVisibility(View.GONE);

        }


        //setting header image
        if (!TextUtils.isEmpty(type) && type.equals("Parent")) {
            // Only the 'Parent' user type sees a header photo; all other types hide the image.
            imgPic.setVisibility(View.VISIBLE);
            // The photo path is normalised before it is appended to Urls.ImageUrl. Each '~/' and
            // each '../../' becomes '/', and spaces become '%20'. Example: '~/Photos/My Pic.jpg'
            // becomes '/Photos/My%20Pic.jpg'. Picasso shows no_media if loading fails.
            String imageUrl = AppController.getInstance().getPhoto().replace("~/", "/").replace("../../", "/");
            imageUrl = imageUrl.replaceAll(" ", "%20");
            Picasso.get()
                    .load(Urls.ImageUrl + imageUrl)
                    .error(R.drawable.no_media)
                    .into(imgPic);

        } else {
            imgPic.setVisibility(View.GONE);

        }

        // These window flags let the activity paint the status bar background itself. The colour
        // call is limited to API 21 and up, where setStatusBarColor exists.
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.holidays));
        }

        // The header icon, ring and strip all take the holidays colour.
        imgLogo.setBackgroundResource(R.drawable.holidays);
        imgLogoOuterRing.setBorderColor(getResources().getColor(R.color.holidays));
        viewHeader.setBackgroundColor(getResources().getColor(R.color.holidays));

        layoutStatusofStudent.setVisibility(View.GONE);
        // Month names from resources feed the horizontal strip. currentMonth is set here to
        // today's zero-based month, which is passed to the strip's adapter and scrolled to.
        list = this.getResources().getStringArray(R.array.months_fullnames_list);
        Calendar c = Calendar.getInstance();
        currentMonth = c.get(Calendar.MONTH);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(SchoolHolidays.this, LinearLayoutManager.HORIZONTAL, false);
        monthList.setLayoutManager(linearLayoutManager);
        monthList.setHasFixedSize(true);
        adapter = new AttendenceAdapter(SchoolHolidays.this, list, currentMonth);
        monthList.setAdapter(adapter);
        monthList.setItemAnimator(new DefaultItemAnimator());
        monthList.scrollToPosition(currentMonth);


        // Returning true consumes every touch, so the user cannot scroll the strip; only code
        // moves it.
        monthList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });


        // Urls.MONTH is a static field of Urls and is one-based: currentMonth 2 (March) gives '3'.
        Urls.MONTH = String.valueOf(currentMonth + 1);
        actualMonth = currentMonth + 1;

        imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Stops scrolling back at the academic start month. The check compares year and
                // month together.
                if(Util.monthIndex(CurrentYear, CurrentMonth) > Util.monthIndex(startyearsplit, startmonthsplit)) {
                    compactCalendar.scrollLeft();
                }

            }
        });
        imgRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Stops scrolling forward at the academic end month. The check compares year and
                // month together.
                if(Util.monthIndex(CurrentYear, CurrentMonth) < Util.monthIndex(endyearsplit, endmonthsplit)) {
                    compactCalendar.scrollRight();
                }

            }
        });

        //getting school holidays
        if (NetworkConncetion.CheckInternetConnection(SchoolHolidays.this)) {
            // onResume requests holidays as well, so on first start they are requested twice. Each
            // 'holidays' response clears and rebuilds all holiday lists, so the second response
            // replaces the first.
            Global.getSchoolHolidays(SchoolHolidays.this);
        }

        // Draws the day grid straight away. filteringList is still empty here, so no day is marked
        // until holidays arrive.
        gettingSelectedMonthDetails();


    }
    /**
     * Shows filteringList in the holiday list with a new adapter and an entry animation, or shows
     * the empty-state layout when nothing matched. loadingData repeats these display steps and
     * then rebuilds the grid; this method leaves the grid unchanged.
     */
    private void SetSelectedData() {

        if (filteringList.size() > 0) {
            SchoolHolidaysAdapter adapter;
            listHolidays.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

            adapter = new SchoolHolidaysAdapter(filteringList, SchoolHolidays.this,usertype);

            listHolidays.setAdapter(adapter);
            listHolidays.startAnimation(AnimationUtils.loadAnimation(SchoolHolidays.this, R.anim.custom_bounce_entry));
            listHolidays.setExpanded(true);
            schoolHolidaysrelativeLayout.setVisibility(View.GONE);
            listHolidays.setVisibility(View.VISIBLE);

        } else {

            schoolHolidaysrelativeLayout.setVisibility(View.VISIBLE);
            listHolidays.setVisibility(View.GONE);
            // Hiding the list also stops any entry animation still running on it.
            listHolidays.clearAnimation();

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Holidays are reloaded each time the screen returns, for example after
        // AddHolidaysActivity closes.
        if (NetworkConncetion.CheckInternetConnection(SchoolHolidays.this)) {
            Global.getSchoolHolidays(SchoolHolidays.this);
        }

        // This timer hides the loader after 3000 ms. requestCompleted does not touch the loader,
        // so the dialog's length does not follow the response.
        Loader.showDialog(SchoolHolidays.this);
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                Loader.hideDialog();
            }
        }, 3000);
    }

    @Override
    public void requestCompleted(Object obj, String flag) {
        // Dispatches on the flag string Global passes back with each result. obj is cast to the
        // list type that the flag carries.
        if (flag.equals("Classeslist")) {
            teacherSections = (ArrayList<TeacherSections>) obj;
            spinnerclasses= new String[teacherSections.size()];
            for (int i=0;i<teacherSections.size();i++){
                spinnerclasses[i]=teacherSections.get(i).getClassName();
            }
        }else if (flag.equals("SectionList")) {
            // Section results set spinnersections and groupIDs as parallel arrays of section label
            // and section ID.
            schoolClassesSectionsArrayList = (ArrayList<SchoolClassesSections>) obj;
            spinnersections= new String[schoolClassesSectionsArrayList.size()];
            groupIDs= new String[schoolClassesSectionsArrayList.size()];
            for (int i=0;i<schoolClassesSectionsArrayList.size();i++){
                spinnersections[i]=schoolClassesSectionsArrayList.get(i).getSection();
                groupIDs[i]=schoolClassesSectionsArrayList.get(i).getSectionID();
            }
        } else if (flag.equals("holidays")) {
            // All holiday lists are emptied before a response is read, so repeated loads replace
            // the data rather than append to it.
            HolidayIdsfilter.clear();
            HolidayIds.clear();
             schoolHolidaysListapi.clear();
             schoolHolidaysList.clear();
            schoolHolidaysListapi = (ArrayList<SchoolHolidaysObjects>) obj;
            for(int k=0;k<schoolHolidaysListapi.size();k++){
                HolidayIdsfilter.add(schoolHolidaysListapi.get(k).getHolidayID());
            }
            // Removes duplicates by keeping an ID only when no later entry repeats it, so each
            // ID's last occurrence survives, in order of last occurrence. Example: [A, B, A] skips
            // A at n=0 because it repeats later, then keeps B at n=1 and A at n=2, so HolidayIds
            // becomes [B, A].
            for (int n = 0; n < HolidayIdsfilter.size(); n++) {
                int count = 0;
                for (int m = n + 1; m < HolidayIdsfilter.size(); m++) {
                    if (HolidayIdsfilter.get(n).equals(HolidayIdsfilter.get(m))) {
                        count++;
                    }
                }
                if (count < 1) {
                    HolidayIds.add( HolidayIdsfilter.get(n));
                }
            }

            // Builds one object per unique ID from all the rows that share it. Each matching row's
            // section ID and name are appended, and the list text is stored without brackets. For
            // example, rows with sections 3 and 5 give SectionId '3, 5'. All other fields are
            // overwritten by each matching row, so the last row's values win.
            for(int h=0;h<HolidayIds.size();h++){
                SchoolHolidaysObjects schoolHolidaysObjects=new SchoolHolidaysObjects();

                ArrayList<String> SectionIdnew=new ArrayList<>();
                ArrayList<String> Sectionnamenew=new ArrayList<>();

                for(int y=0;y<schoolHolidaysListapi.size();y++){
                    if(schoolHolidaysListapi.get(y).getHolidayID().equals(HolidayIds.get(h))){
                        if(schoolHolidaysListapi.get(y).getSectionId().equals("") && schoolHolidaysListapi.get(y).getSectionId().equals("0")){
                            schoolHolidaysObjects.setSectionId(schoolHolidaysListapi.get(y).getSectionId());
                            schoolHolidaysObjects.setSectionName(schoolHolidaysListapi.get(y).getSectionName());
                        }else {

                            SectionIdnew.add(schoolHolidaysListapi.get(y).getSectionId());
                            Sectionnamenew.add(schoolHolidaysListapi.get(y).getSectionName());

                            schoolHolidaysObjects.setSectionId(SectionIdnew.toString().replace("[", "").replace("]", ""));
                            schoolHolidaysObjects.setSectionName(Sectionnamenew.toString().replace("[", "").replace("]", ""));
                        }
                        schoolHolidaysObjects.setSchool_ID(schoolHolidaysListapi.get(y).getSchool_ID());
                        schoolHolidaysObjects.setHolidayName(schoolHolidaysListapi.get(y).getHolidayName());
                        schoolHolidaysObjects.setAcadamicYear(schoolHolidaysListapi.get(y).getAcadamicYear());
                        schoolHolidaysObjects.setDescription(schoolHolidaysListapi.get(y).getDescription());
                        schoolHolidaysObjects.setHolidayDate(schoolHolidaysListapi.get(y).getHolidayDate());
                        schoolHolidaysObjects.setHolidayDate_End(schoolHolidaysListapi.get(y).getHolidayDate_End());
                        schoolHolidaysObjects.setHolidayID(schoolHolidaysListapi.get(y).getHolidayID());
                        schoolHolidaysObjects.setDummyId(schoolHolidaysListapi.get(y).getDummyId());
                        schoolHolidaysObjects.setCreatedUser_ID(schoolHolidaysListapi.get(y).getCreatedUser_ID());
                        schoolHolidaysObjects.setClassID(schoolHolidaysListapi.get(y).getClassID());
                        schoolHolidaysObjects.setClassName(schoolHolidaysListapi.get(y).getClassName());
                    }
                }

                schoolHolidaysList.add(schoolHolidaysObjects);
            }
            // marks every holiday day on the calendar
            compactCalendar.removeAllEvents();
            // The calendar's events were removed just above. A reload, such as after a delete,
            // therefore draws only the current holidays and never doubles a marker.
            for(int q=0;q<schoolHolidaysList.size();q++){
                getDates(schoolHolidaysList.get(q).getHolidayDate(), schoolHolidaysList.get(q).getHolidayDate_End());
            }

            // Refreshes the list and the grid for the month now shown.
            loadingData();
        }else if(flag.contentEquals("holidayres")){
            // After a delete the full holiday list is requested again. Its 'holidays' response
            // redraws the calendar, the list and the grid.
            Toast.makeText(this, "Deleted Successfully", Toast.LENGTH_SHORT).show();
            if (NetworkConncetion.CheckInternetConnection(SchoolHolidays.this)) {
                Global.getSchoolHolidays(SchoolHolidays.this);
            }


        }
    }

    @Override
    public void requestError(VolleyError error) {

    }



    /**
     * Returns every day from Sdate to Edate inclusive, both in 'MM-dd-yyyy', each at the parsed
     * start-of-day time. Example: '01-30-2024' to '02-01-2024' gives Jan 30, Jan 31 and Feb 1. An
     * end before the start gives an empty list. If either string fails to parse, the trace is
     * printed and setTime then throws on the null date.
     */
    private static List<Date> getbetweenDates(String Sdate, String Edate) {
        List<Date> dates = new ArrayList<Date>();
        DateFormat formatter;
        formatter = new SimpleDateFormat("MM-dd-yyyy");
        Date startDate = null;
        Date endDate = null;
        try {
            startDate = formatter.parse(Sdate);
            endDate = formatter.parse(Edate);
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        Calendar l1 = Calendar.getInstance();
        l1.setTime(startDate);
        Calendar l2 = Calendar.getInstance();
        l2.setTime(endDate);

        while (l1.after(l2) == false) {
            Date result = l1.getTime();
            l1.add(Calendar.DATE, 1);
            dates.add(result);
        }



        return dates;
    }



    /**
     * Walks the same inclusive day range as getbetweenDates and also adds a red event to
     * compactCalendar for each day, so the widget marks it. requestCompleted calls it once per
     * merged holiday, after the old events are cleared.
     */
    private List<Date> getDates(String Sdate, String Edate) {
        List<Date> dates = new ArrayList<Date>();
        DateFormat formatter;
        formatter = new SimpleDateFormat("MM-dd-yyyy");
        Date startDate = null;
        Date endDate = null;
        try {
            startDate = formatter.parse(Sdate);
            endDate = formatter.parse(Edate);
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        Calendar l1 = Calendar.getInstance();
        l1.setTime(startDate);
        Calendar l2 = Calendar.getInstance();
        l2.setTime(endDate);

        while (l1.after(l2) == false) {
            Date result = l1.getTime();
            l1.add(Calendar.DATE, 1);
            dates.add(result);


            // The event time is one millisecond before l1's new value, so it falls inside the day
            // just added. Example: for Mar 5 parsed at 00:00, l1 has moved to Mar 6 00:00, so the
            // event sits at Mar 5 23:59:59.999. The same timestamp, as text, is the event's data.
            long currenttimesstampes = l1.getTimeInMillis() - 1;

            Event ev1 = new Event(Color.RED, currenttimesstampes, "" + (l1.getTimeInMillis() - 1));
            compactCalendar.addEvent(ev1);


        }



        return dates;
    }

    /**
     * Rebuilds filteringList from schoolHolidaysList for CurrentMonth and CurrentYear, shows it or
     * the empty layout, then rebuilds the day grid. Month and year are compared as text, so
     * holiday dates must use the same two-digit month as the 'MM' format ('03', not '3').
     */
    public void loadingData() {

        filteringList.clear();
        for(int i=0;i<schoolHolidaysList.size();i++) {
            // Index 0 of each split is the month and index 2 the year, matching 'MM-dd-yyyy'.
            String[] startdates = schoolHolidaysList.get(i).getHolidayDate().split("-");
            String[] enddates = schoolHolidaysList.get(i).getHolidayDate_End().split("-");


            // A one-day holiday is listed when its month and year match. A range is listed when
            // its end month or its start month matches. So '01-28-2024' to '02-03-2024' appears
            // under both January and February 2024.
            if (schoolHolidaysList.get(i).getHolidayDate().equals(schoolHolidaysList.get(i).getHolidayDate_End())) {

                if (CurrentMonth.equals(startdates[0]) && CurrentYear.equals(startdates[2])) {
                    filteringList.add(schoolHolidaysList.get(i));
                }
            }else {
                if (CurrentMonth.equals(enddates[0]) && CurrentYear.equals(enddates[2])) {
                    filteringList.add(schoolHolidaysList.get(i));
                }else if(CurrentMonth.equals(startdates[0]) && CurrentYear.equals(startdates[2]))
                {
                    filteringList.add(schoolHolidaysList.get(i));
                }

            }
            }
        if (filteringList.size() > 0) {
            SchoolHolidaysAdapter adapter;
            listHolidays.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

            adapter = new SchoolHolidaysAdapter(filteringList, SchoolHolidays.this,usertype);

            listHolidays.setAdapter(adapter);
            listHolidays.startAnimation(AnimationUtils.loadAnimation(SchoolHolidays.this, R.anim.custom_bounce_entry));
            listHolidays.setExpanded(true);
            schoolHolidaysrelativeLayout.setVisibility(View.GONE);

            listHolidays.setVisibility(View.VISIBLE);


        } else {
            schoolHolidaysrelativeLayout.setVisibility(View.VISIBLE);

            listHolidays.setVisibility(View.GONE);
            listHolidays.clearAnimation();


        }

        // Runs only after filteringList is final, because the grid marks days from that list.
        gettingSelectedMonthDetails();


    }
    /**
     * The toolbar's up arrow acts like the back button, and returning true reports the event as
     * handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();

        return true;
    }

    /**
     * Starts deleting a holiday. When classID is empty, the delete is sent at once for the
     * whole school. Otherwise a bottom sheet lists the class sections that also appear
     * in the holiday's sectionId list, so the user can choose which ones to delete.
     */
    private void ChooseSection(String holidayID, String classID, String sectionId) {

        // Both arrays are emptied first, so a whole-school delete, or a class with no matching
        // sections, shows no labels left over from earlier.
        spinnersections=new String[0];
        groupIDs=new String[0];

        ArrayList<String> SectionsIdsnew=new ArrayList<>();
        ArrayList<String> Classnamenew=new ArrayList<>();

        Log.e("class",""+classID);

        // An empty classID sends the delete at once with an empty SectionId, and no dialog is
        // shown.
        if(classID.equals("")){
            DeleteEvent(holidayID, "");
        }else{

            // Collects this class's sections from the section results. Classnamenew and
            // SectionsIdsnew stay index-aligned.
            for(int y=0;y<schoolClassesSectionsArrayList.size();y++){

                if(schoolClassesSectionsArrayList.get(y).getClassID().equals(classID)){
                    Classnamenew.add(schoolClassesSectionsArrayList.get(y).getSection());
                    SectionsIdsnew.add(schoolClassesSectionsArrayList.get(y).getSectionID());
                }

            }
            ArrayList<String> ClassIDpashed = new ArrayList<>();
            ArrayList<String> SectionIDpashed = new ArrayList<>();
            // The holiday's merged section text, such as '3, 5', splits into ['3', ' 5']. Both
            // sides are trimmed before comparing, so the space left by the merge does not block a
            // match. Only sections that are on the holiday and belong to the class are kept, in
            // the holiday's order. ClassIDpashed ends up holding section IDs and SectionIDpashed
            // the matching names.
            List<String> myListclassID = Arrays.asList(sectionId.split(","));
            ArrayList<String> secs = new ArrayList<String>(myListclassID);
            for(int u=0;u<secs.size();u++){
                for(int p=0;p<SectionsIdsnew.size();p++){
                    if(SectionsIdsnew.get(p).trim().equals((secs.get(u)).trim())){

                        ClassIDpashed.add(SectionsIdsnew.get(p));
                        SectionIDpashed.add(Classnamenew.get(p));

                    }
                }

            }
            Log.e("Sectionid", "" + ClassIDpashed.toString());
            Log.e("Sectionname", "" + SectionIDpashed.toString());

            spinnersections = SectionIDpashed.toArray(new String[SectionIDpashed.size()]);
            groupIDs= ClassIDpashed.toArray(new String[ClassIDpashed.size()]);

            // Builds a full-width dialog pinned to the bottom of the screen. It is not cancelable,
            // so back presses and outside taps leave it open; only the save and cancel images
            // close it.
            View sheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_notification, null);
            LinearLayout notificationlayout = (LinearLayout) sheetView.findViewById(R.id.lay1);
            notificationlayout.setBackgroundColor( getResources().getColor(R.color.gallery));
            ImageView save = (ImageView) sheetView.findViewById(R.id.txtBottomOK);
            ImageView cancel = (ImageView) sheetView.findViewById(R.id.txtBottomCancel);
            TextView txtreporttype = (TextView) sheetView.findViewById(R.id.txtBottomTitle);
            txtreporttype.setText("Select Delete Section");
            RecyclerView lisrreport = (RecyclerView) sheetView.findViewById(R.id.listDialog);
            final Dialog mBottomSheetDialog = new Dialog(SchoolHolidays.this, R.style.MaterialDialogSheet);
            mBottomSheetDialog.setContentView(sheetView);
            mBottomSheetDialog.setCancelable(false);
            mBottomSheetDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
            mBottomSheetDialog.show();
            lisrreport.setLayoutManager(new LinearLayoutManager(SchoolHolidays.this));
            // The adapter gets the matched labels and IDs, and this activity implements its
            // AdapterCallback. The ArrayList onMethodCallback stores whatever it reports in
            // GroupListids, which save reads.
            lisrreport.setAdapter(new BottomAdapterMultiplecheckEvents(SchoolHolidays.this, spinnersections,groupIDs,Classsectionids,Classsections,SelectedSectionID));

            save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // GroupListids text such as '[3, 5]' becomes '3,5' once brackets and spaces
                    // are removed. An empty selection gives '' and sends no delete; the dialog
                    // closes either way.
                    SectionID = GroupListids.toString().replace("[", "").replace("]", "").replace(" ", "").replace(" ", "");
                    if(!SectionID.equals("")) {
                       DeleteEvent(holidayID, SectionID);
                    }
                    mBottomSheetDialog.dismiss();
                }
            });
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mBottomSheetDialog.dismiss();
                }
            });

        }



    }

    /**
     * Posts a one-element JSON array for the delete. It carries HolidayID, the school, the
     * academic year and the comma-separated SectionId (empty for the whole school). It also
     * carries Status '1' and the employee ID as both creator and modifier. Name, description,
     * dates and DummyId go as empty strings. A JSONException skips the post.
     */
    private void DeleteEvent(String holidayID, String slectedsection) {
        try {
            JSONArray jsonArray = new JSONArray();
            JSONObject jsonObject = new JSONObject();

            jsonObject.put("HolidayID", holidayID);
            jsonObject.put("School_ID", AppController.getInstance().getSchoolID());
            jsonObject.put("HolidayName", "");
            jsonObject.put("Description", "");
            jsonObject.put("HolidayDate", "");
            jsonObject.put("HolidayDate_End", "");
            jsonObject.put("AcadamicYear", AppController.getInstance().getAcadmicYear());
            jsonObject.put("SectionId", slectedsection);
            jsonObject.put("Status", "1");
            jsonObject.put("CreatedUser_id", AppController.getInstance().getEmpId());
            jsonObject.put("LastModifiedUser_id", AppController.getInstance().getEmpId());
            jsonObject.put("DummyId", "");

            jsonArray.put(jsonObject);

            Global.postHolidaydelete(SchoolHolidays.this, jsonArray.toString());

        } catch (JSONException e) {
        }


    }

    /**
     * Receives the checked section IDs and names from the bottom-sheet adapter. Only these two
     * lists are kept, stored by reference, and are read when save is pressed.
     */
    @Override
    public void onMethodCallback(ArrayList GroupListids, ArrayList Groupnames, ArrayList listIdsall, ArrayList listNamesall) {
        this.GroupListids = GroupListids;
        this.Groupnames = Groupnames;

    }

    /**
     * Receives a row's delete label from SchoolHolidaysAdapter and binds it to ChooseSection with
     * that row's holiday, class and section IDs. A later call for the same view replaces the
     * earlier listener.
     */
    @Override
    public void onMethodCallback(TextView txtdeletehoilydays,String holidayID, String classID, String sectionId) {
        txtdeletehoilydays.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChooseSection(holidayID, classID, sectionId);

            }
        });
    }

    /**
     * Month-strip adapter created in onCreate.
     */
    AttendenceAdapter adapter;

    /**
     * Builds the data for the day grid of month currentMonth. datesList gets each displayed
     * holiday's range as seen from that month. monthDetailsList then gets one entry per day with
     * its weekday and whether any range covers it. The grid is redrawn at the end.
     */
    public void gettingSelectedMonthDetails()
    {
        datesList.clear();
        endDate = 0;
        startDate = 0;

        if(filteringList.size()>0) {
            for (int i = 0; i < filteringList.size(); i++) {
                String[] startdate = filteringList.get(i).getHolidayDate().split("-");
                String[] enddate = filteringList.get(i).getHolidayDate_End().split("-");

                // Months are one-based in the date text but currentMonth is zero-based, so one is
                // subtracted: '04' becomes 3 (April).
                int SMonth=Integer.valueOf(startdate[0]);
                int EMonth=Integer.valueOf(enddate[0]);

                SMonth=SMonth-1;
                EMonth=EMonth-1;


                startDate = Integer.valueOf(startdate[1]);
                endDate = Integer.valueOf(enddate[1]);

                // Example: a holiday from '03-30-2024' to '04-02-2024' viewed in March
                // (currentMonth 2) gives SMonth 2 and EMonth 3, so the third case marks days 30 to
                // 31. Viewed in April, it takes the second case: start 30, end 2, start month 2,
                // end month 3.
                DateBean dateBean = new DateBean();
                // A bean is filled when the range starts or ends in currentMonth. A range that goes
                // past currentMonth is marked to the month's end. For any other range the bean is
                // added with default values.
                if(SMonth == currentMonth && EMonth == currentMonth) {
                    dateBean.setStartDate(startDate);
                    dateBean.setEndDate(endDate);
                    dateBean.setStartMonth(SMonth);
                    dateBean.setEndMoth(EMonth);


                }else if(SMonth != currentMonth && EMonth == currentMonth){
                    dateBean.setStartDate(startDate);
                    dateBean.setEndDate(endDate);
                    dateBean.setStartMonth(SMonth);
                    dateBean.setEndMoth(EMonth);


                }else if(SMonth == currentMonth && EMonth != currentMonth){
                    dateBean.setStartDate(startDate);
                    dateBean.setEndDate(31);
                    dateBean.setStartMonth(SMonth);
                    dateBean.setEndMoth(EMonth);
                }
                datesList.add(dateBean);

            }
        }


        monthDetailsList.clear();

        // Uses today's year with month currentMonth and day 1, so numberOfDays is that month's
        // length (28 to 31).
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.MONTH,currentMonth);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        int numberOfDays = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        SimpleDateFormat dateFormatMonth = new SimpleDateFormat("yyyy-MM-dd");

        for(int i=1;i<=numberOfDays;i++){

            MonthDetails monthDetails = new MonthDetails();
            // Date.getDate gives the day of the month (1 to 31), stored as text for the button
            // label.
            monthDetails.setDaily(""+cal.getTime().getDate());

            for(int j=0;j<datesList.size();j++){
                    // A day is marked when any bean covers it. That means start and end both equal
                    // the day, or start ≤ day ≤ end, or the range began in another month and ends
                    // on or after this day. In the April example, day 1 fails the first two tests
                    // (30 ≤ 1 is false) but passes the third because the end date 2 is ≥ 1. Day 3
                    // passes none.
                    if (datesList.get(j).getStartDate() == (cal.getTime().getDate()) && datesList.get(j).getEndDate() == (cal.getTime().getDate())) {
                        monthDetails.setPresentce("true");
                    } else if(datesList.get(j).getStartDate() <= cal.getTime().getDate() && datesList.get(j).getEndDate() >= cal.getTime().getDate()){
                        monthDetails.setPresentce("true");
                    }
                    else if(datesList.get(j).getStartMonth() != currentMonth  && datesList.get(j).getEndMoth() == currentMonth && datesList.get(j).getEndDate() >= cal.getTime().getDate()){
                        monthDetails.setPresentce("true");
                    }
                }

            // Date.getDay counts 0 for Sunday through 6 for Saturday. The label sets day 1's grid
            // column and keeps Sundays from being circled.
            if(cal.getTime().getDay()==0){
                monthDetails.setDays("SUN");
            }else if(cal.getTime().getDay()==1){
                monthDetails.setDays("MON");
            }
            else if(cal.getTime().getDay()==2){
                monthDetails.setDays("TUE");
            }
            else if(cal.getTime().getDay()==3){
                monthDetails.setDays("WED");
            }
            else if(cal.getTime().getDay()==4){
                monthDetails.setDays("THU");
            }
            else if(cal.getTime().getDay()==5){
                monthDetails.setDays("FRI");
            }
            else if(cal.getTime().getDay()==6){
                monthDetails.setDays("SAT");
            }

            monthDetailsList.add(monthDetails);
            // Moves to the next day for the following pass. The value set after the last day is
            // not read.
            cal.set(Calendar.DAY_OF_MONTH,i+1);
        }

        if(monthDetailsList.size()>0){
            SetValuesToTextviews();
        }

    }

    /**
     * Draws monthDetailsList into a 6-row by 7-column grid of buttons d1 to d42, Sunday first, so
     * d1, d8, d15, d22, d29 and d36 form the Sunday column. Day 1 goes in the cell for its weekday
     * and each later day in the next cell. Marked non-Sunday days get a circle with white text,
     * all other days a transparent background with black text. It relies on
     * gettingSelectedMonthDetails having filled the list.
     */
    public void SetValuesToTextviews(){

        Button d1, d2, d3, d4, d5, d6, d7, d8, d9, d10, d11, d12, d13, d14, d15, d16, d17, d18, d19, d20, d21, d22, d23, d24, d25, d26, d27, d28, d29, d30, d31, d32, d33, d34, d35, d36, d37, d38, d39, d40, d41, d42;
        d1 = (Button) findViewById(R.id.d1);
        d1.setBackgroundColor(Color.TRANSPARENT);

        d2 = (Button) findViewById(R.id.d2);
        d2.setBackgroundColor(Color.TRANSPARENT);

        d3 = (Button) findViewById(R.id.d3);
        d3.setBackgroundColor(Color.TRANSPARENT);

        d4 = (Button) findViewById(R.id.d4);
        d4.setBackgroundColor(Color.TRANSPARENT);

        d5 = (Button) findViewById(R.id.d5);
        d5.setBackgroundColor(Color.TRANSPARENT);

        d6 = (Button) findViewById(R.id.d6);
        d6.setBackgroundColor(Color.TRANSPARENT);

        d7 = (Button) findViewById(R.id.d7);
        d7.setBackgroundColor(Color.TRANSPARENT);

        d8 = (Button) findViewById(R.id.d8);
        d8.setBackgroundColor(Color.TRANSPARENT);

        d9 = (Button) findViewById(R.id.d9);
        d9.setBackgroundColor(Color.TRANSPARENT);

        d10 = (Button) findViewById(R.id.d10);
        d10.setBackgroundColor(Color.TRANSPARENT);

        d11 = (Button) findViewById(R.id.d11);
        d11.setBackgroundColor(Color.TRANSPARENT);

        d12 = (Button) findViewById(R.id.d12);
        d12.setBackgroundColor(Color.TRANSPARENT);

        d13 = (Button) findViewById(R.id.d13);
        d13.setBackgroundColor(Color.TRANSPARENT);

        d14 = (Button) findViewById(R.id.d14);
        d14.setBackgroundColor(Color.TRANSPARENT);

        d15 = (Button) findViewById(R.id.d15);
        d15.setBackgroundColor(Color.TRANSPARENT);
        d16 = (Button) findViewById(R.id.d16);
        d16.setBackgroundColor(Color.TRANSPARENT);
        d17 = (Button) findViewById(R.id.d17);
        d17.setBackgroundColor(Color.TRANSPARENT);
        d18 = (Button) findViewById(R.id.d18);
        d18.setBackgroundColor(Color.TRANSPARENT);
        d19 = (Button) findViewById(R.id.d19);
        d19.setBackgroundColor(Color.TRANSPARENT);
        d20 = (Button) findViewById(R.id.d20);
        d20.setBackgroundColor(Color.TRANSPARENT);
        d21 = (Button) findViewById(R.id.d21);
        d21.setBackgroundColor(Color.TRANSPARENT);
        d22 = (Button) findViewById(R.id.d22);
        d22.setBackgroundColor(Color.TRANSPARENT);
        d23 = (Button) findViewById(R.id.d23);
        d23.setBackgroundColor(Color.TRANSPARENT);
        d24 = (Button) findViewById(R.id.d24);
        d24.setBackgroundColor(Color.TRANSPARENT);

        d25 = (Button) findViewById(R.id.d25);
        d25.setBackgroundColor(Color.TRANSPARENT);
        d26 = (Button) findViewById(R.id.d26);
        d26.setBackgroundColor(Color.TRANSPARENT);
        d27 = (Button) findViewById(R.id.d27);
        d27.setBackgroundColor(Color.TRANSPARENT);
        d28 = (Button) findViewById(R.id.d28);
        d28.setBackgroundColor(Color.TRANSPARENT);
        d29 = (Button) findViewById(R.id.d29);
        d29.setBackgroundColor(Color.TRANSPARENT);
        d30 = (Button) findViewById(R.id.d30);
        d30.setBackgroundColor(Color.TRANSPARENT);
        d31 = (Button) findViewById(R.id.d31);
        d31.setBackgroundColor(Color.TRANSPARENT);
        d32 = (Button) findViewById(R.id.d32);
        d32.setBackgroundColor(Color.TRANSPARENT);
        d33 = (Button) findViewById(R.id.d33);
        d33.setBackgroundColor(Color.TRANSPARENT);
        d34 = (Button) findViewById(R.id.d34);
        d34.setBackgroundColor(Color.TRANSPARENT);
        d35 = (Button) findViewById(R.id.d35);
        d35.setBackgroundColor(Color.TRANSPARENT);
        d36 = (Button) findViewById(R.id.d36);
        d36.setBackgroundColor(Color.TRANSPARENT);
        d37 = (Button) findViewById(R.id.d37);
        d37.setBackgroundColor(Color.TRANSPARENT);
        d38 = (Button) findViewById(R.id.d38);
        d38.setBackgroundColor(Color.TRANSPARENT);
        d39 = (Button) findViewById(R.id.d39);
        d39.setBackgroundColor(Color.TRANSPARENT);
        d40 = (Button) findViewById(R.id.d40);
        d40.setBackgroundColor(Color.TRANSPARENT);
        d41 = (Button) findViewById(R.id.d41);
        d41.setBackgroundColor(Color.TRANSPARENT);
        d42 = (Button) findViewById(R.id.d42);
        d42.setBackgroundColor(Color.TRANSPARENT);

        // Day 1 lands in cells 1 to 7 and a month has at least 28 days, so cells 8 to 28 are
        // always rewritten. Leading cells are blanked in the loop below. Only trailing cells could
        // keep an earlier month's numbers, and clearing from d21 covers all of them.
        d21.setText("");
        d22.setText("");
        d23.setText("");
        d24.setText("");
        d25.setText("");
        d26.setText("");
        d27.setText("");
        d28.setText("");
        d29.setText("");
        d30.setText("");
        d31.setText("");
        d32.setText("");
        d33.setText("");
        d34.setText("");
        d35.setText("");
        d36.setText("");
        d37.setText("");
        d38.setText("");
        d39.setText("");
        d40.setText("");
        d41.setText("");
        d42.setText("");

        switch (currentMonth) {
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            case 4:
                break;
            case 5:
                break;
            case 6:
                break;
            case 7:
                break;
            case 8:
                break;
            case 9:
                break;
            case 10:
                break;
            case 11:
                break;
            case 12:
                break;
            default:
                System.out.println("Invalid month.");
                break;
        }

        // dayprevious holds, as text, the grid cell number (1 to 42) for the day being placed;
        // empty means no day has been placed yet.
        String dayprevious = "";
        // true until the first day of the month is placed; leading cells are then cleared
        boolean firstDay = true;

        for (MonthDetails monthDetails : monthDetailsList) {

            String dayOfMonth = monthDetails.getDaily();
            String presentCheck = "";

            // An unmarked day is stored as 'false', so presentCheck always holds text for the
            // comparisons below.
            if (TextUtils.isEmpty(monthDetails.getPresentce())) {
                monthDetails.setPresentce("false");
                presentCheck = monthDetails.getPresentce();
            } else {
                presentCheck = monthDetails.getPresentce();
            }

            String day = monthDetails.getDays();

            // On the first day only, the weekday picks the starting cell: SUN is 1 through SAT 7.
            // Example: a month starting on Wednesday puts day 1 in d4, and a 31-day month then
            // ends in d34.
            if (dayprevious != null && dayprevious.length() == 0) {

                int firstCell = 0;
                if (monthDetails.getDays().equals("SUN")) {
                    firstCell = 1;

                } else if (monthDetails.getDays().equals("MON")) {
                    firstCell = 2;
                } else if (monthDetails.getDays().equals("TUE")) {
                    firstCell = 3;
                } else if (monthDetails.getDays().equals("WED")) {
                    firstCell = 4;
                } else if (monthDetails.getDays().equals("THU")) {
                    firstCell = 5;
                } else if (monthDetails.getDays().equals("FRI")) {
                    firstCell = 6;

                } else if (monthDetails.getDays().equals("SAT")) {
                    firstCell = 7;

                }
                dayprevious = "" + firstCell;

            }

            // Each branch writes the day number into the cell named by dayprevious and colours it
            // by its mark. Sundays are never circled even when marked, and the Sunday column is
            // recoloured after the loop.
            if ("d1".equals("d" + dayprevious)) {
                d1.setText(dayOfMonth);
                if (presentCheck.equals("true") && !monthDetails.getDays().equals("SUN")) {
                    d1.setBackgroundResource(R.drawable.circle_holiday);
                    d1.setTextColor(getResources().getColor(R.color.white));
                } else {
                    d1.setBackgroundColor(Color.TRANSPARENT);
                    d1.setTextColor(getResources().getColor(R.color.black));
                }
                firstDay = false;

            } else if ("d2".equals("d" + dayprevious)) {
                d2.setText(dayOfMonth);
                if (presentCheck.equals("true") && !monthDetails.getDays().equals("SUN")) {
                    d2.setBackgroundResource(R.drawable.circle_holiday);
                    d2.setTextColor(getResources().getColor(R.color.white));
                } else {
                    d2.setBackgroundColor(Color.TRANSPARENT);
                    d2.setTextColor(getResources().getColor(R.color.black));
                }
                // When day 1 lands in cells 2 to 7, the cells before it are blanked so they keep
                // no numbers from the previous month.
                if (firstDay) {
                    d1.setText("");
                    firstDay = false;
                }

            } else if ("d3".equals("d" + dayprevious)) {
                d3.setText(dayOfMonth);
                if (presentCheck.equals("true") && !monthDetails.getDays().equals("SUN")) {
                    d3.setBackgroundResource(R.drawable.circle_holiday);
                    d3.setTextColor(getResources().getColor(R.color.white));
                } else {
                    d3.setBackgroundColor(Color.TRANSPARENT);
                    d3.setTextColor(getResources().getColor(R.color.black));
                }

                if (firstDay) {
                    d1.setText("");
                    d2.setText("");
                    firstDay = false;
                }

            } else if ("d4".equals("d" + dayprevious)) {
                d4.setText(dayOfMonth);
                if (presentCheck.equals("true") && !monthDetails.getDays().equals("SUN")) {
                    d4.setBackgroundResource(R.drawable.circle_holiday);
                    d4.setTextColor(getResources().getColor(R.color.white));
                } else {
                    d4.setBackgroundColor(Color.TRANSPARENT);
                    d4.setTextColor(getResources().getColor(R.color.black));
                }

                if (firstDay) {
                    d1.setText("");
                    d2.setText("");
                    d3.setText("");
                    firstDay = false;
                }

            } else if ("d5".equals("d" + dayprevious)) {
                d5.setText(dayOfMonth);
                if (presentCheck.equals("true") && !monthDetails.getDays().equals("SUN")) {
                    d5.setBackgroundResource(R.drawable.circle_holiday);
                    d5.setTextColor(getResources().getColor(R.color.white));
                } else {
                    d5.setBackgroundColor(Color.TRANSPARENT);
                    d5.setTextColor(getResources().getColor(R.color.black));
                }

                if (firstDay) {
                    d1.setText("");
                    d2.setText("");
                    d3.setText("");
                    d4.setText("");
                    firstDay = false;
                }
            } else if ("d6".equals("d" + dayprevious)) {
                d6.setText(dayOfMonth);
                if (presentCheck.equals("true") && !monthDetails.getDays().equals("SUN")) {
                    d6.setBackgroundResource(R.drawable.circle_holiday);
                    d6.setTextColor(getResources().getColor(R.color.white));
                } else {
                    d6.setBackgroundColor(Color.TRANSPARENT);
                    d6.setTextColor(getResources().getColor(R.color.black));
                }

                if (firstDay) {
                    d1.setText("");
                    d2.setText("");
                    d3.setText("");
                    d4.setText("");
                    d5.setText("");
                    firstDay = false;
                }
            } else if ("d7".equals("d" + dayprevious)) {
                d7.setText(dayOfMonth);
                if (presentCheck.equals("true") && !monthDetails.getDays().equals("SUN")) {
                    d7.setBackgroundResource(R.drawable.circle_holiday);
                    d7.setTextColor(getResources().getColor(R.color.white));
                } else {
                    d7.setBackgroundColor(Color.TRANSPARENT);
                    d7.setTextColor(getResources().getColor(R.color.black));
                }

                if (firstDay) {
                    d1.setText("");
                    d2.setText("");
                    d3.setText("");
                    d4.setText("");
                    d5.setText("");
                    d6.setText("");
                    firstDay = false;
                }
            } else if ("d8".equals("d" + dayprevious)) {
                d8.setText(dayOfMonth);
                if (presentCheck.equals("true") && !monthDetails.getDays().equals("SUN")) {
                    d8.setBackgroundResource(R.drawable.circle_holiday);
                    d8.setTextColor(getResources().getColor(R.color.white));
                } else {
                    d8.setBackgroundColor(Color.TRANSPARENT);
                    d8.setTextColor(getResources().getColor(R.color.black));
                }
            } else if ("d9".equals("d" + dayprevious)) {
                d9.setText(dayOfMonth);
                if (presentCheck.equals("true") && !monthDetails.getDays().equals("SUN")) {
                    d9.setBackgroundResource(R.drawable.circle_holiday);
                    d9.setTextColor(getResources().getColor(R.color.white));
                } else {
                    d9.setBackgroundColor(Color.TRANSPARENT);
                    d9.setTextColor(getResources().getColor(R.color.black));
                }
            } else if ("d10".equals("d" + dayprevious)) {
                d10.setText(dayOfMonth);
                if (presentCheck.equals("true") && !monthDetails.getDays().equals("SUN")) {
                    d10.setBackgroundResource(R.drawable.circle_holiday);
                    d10.setTextColor(getResources().getColor(R.color.white));
                } else {
                    d10.setBackgroundColor(Color.TRANSPARENT);
                    d10.setTextColor(getResources().getColor(R.color.black));
                }
            } else if ("d11".equals("d" + dayprevious)) {
                d11.setText(dayOfMonth);
                if (presentCheck.equals("true") && !monthDetails.getDays().equals("SUN")) {
                    d11.setBackgroundResource(R.drawable.circle_holiday);
                    d11.setTextColor(getResources().getColor(R.color.white));
                } else {
                    d11.setBackgroundColor(Color.TRANSPARENT);
                    d11.setTextColor(getResources().getColor(R.color.black));
                }
            } else if ("d12".equals("d" + dayprevious)) {
                d12.setText(dayOfMonth);
                if (presentCheck.equals("true") && !monthDetails.getDays().equals("SUN")) {
                    d12.setBackgroundResource(R.drawable.circle_holiday);
                    d12.setTextColor(getResources().getColor(R.color.white));
                } else {
                    d12.setBackgroundColor(Color.TRANSPARENT);
                    d12.setTextColor(getResources().getColor(R.color.black));
                }
            } else if ("d13".equals("d" + dayprevious)) {
                d13.setText(dayOfMonth);
                if (presentCheck.equals("true") && !monthDetails.getDays().equals("SUN")) {
                    d13.setBackgroundResource(R.drawable.circle_holiday);
                    d13.setTextColor(getResources().getColor(R.color.white));
                } else {
                    d13.setBackgroundColor(Color.TRANSPARENT);
                    d13.setTextColor(getResources().getColor(R.color.black));
                }
            } else if ("d14".equals("d" + dayprevious)) {
                d14.setText(dayOfMonth);
                if (presentCheck.equals("true") && !monthDetails.getDays().equals("SUN")) {
                    d14.setBackgroundResource(R.drawable.circle_holiday);
                    d14.setTextColor(getResources().getColor(R.color.white));
                } else {
                    d14.setBackgroundColor(Color.TRANSPARENT);
                    d14.setTextColor(getResources().getColor(R.color.black));
                }

            } else if ("d15".equals("d" + dayprevious)) {
                d15.setText(dayOfMonth);
                if (presentCheck.equals("true") && !monthDetails.getDays().equals("SUN")) {
                    d15.setBackgroundResource(R.drawable.circle_holiday);
                    d15.setTextColor(getResources().getColor(R.color.white));
                } else {
                    d15.setBackgroundColor(Color.TRANSPARENT);
                    d15.setTextColor(getResources().getColor(R.color.black));
                }

            } else if ("d16".equals("d" + dayprevious)) {
                d16.setText(dayOfMonth);
                if (presentCheck.equals("true") && !monthDetails.getDays().equals("SUN")) {
                    d16.setBackgroundResource(R.drawable.circle_holiday);
                    d16.setTextColor(getResources().getColor(R.color.white));
                } else {
                    d16.setBackgroundColor(Color.TRANSPARENT);
                    d16.setTextColor(getResources().getColor(R.color.black));
                }

            } else if ("d17".equals("d" + dayprevious)) {
                d17.setText(dayOfMonth);
                if (presentCheck.equals("true") && !monthDetails.getDays().equals("SUN")) {
                    d17.setBackgroundResource(R.drawable.circle_holiday);
                    d17.setTextColor(getResources().getColor(R.color.white));
                } else {
                    d17.setBackgroundColor(Color.TRANSPARENT);
                    d17.setTextColor(getResources().getColor(R.color.black));
                }

            } else if ("d18".equals("d" + dayprevious)) {
                d18.setText(dayOfMonth);
                if (presentCheck.equals("true") && !monthDetails.getDays().equals("SUN")) {
                    d18.setBackgroundResource(R.drawable.circle_holiday);
                    d18.setTextColor(getResources().getColor(R.color.white));
                } else {
                    d18.setBackgroundColor(Color.TRANSPARENT);
                    d18.setTextColor(getResources().getColor(R.color.black));
                }

            } else if ("d19".equals("d" + dayprevious)) {
                d19.setText(dayOfMonth);
                if (presentCheck.equals("true") && !monthDetails.getDays().equals("SUN")) {
                    d19.setBackgroundResource(R.drawable.circle_holiday);
                    d19.setTextColor(getResources().getColor(R.color.white));
                } else {
                    d19.setBackgroundColor(Color.TRANSPARENT);
                    d19.setTextColor(getResources().getColor(R.color.black));
                }

            } else if ("d20".equals("d" + dayprevious)) {
                d20.setText(dayOfMonth);
                if (presentCheck.equals("true") && !monthDetails.getDays().equals("SUN")) {
                    d20.setBackgroundResource(R.drawable.circle_holiday);
                    d20.setTextColor(getResources().getColor(R.color.white));
                } else {
                    d20.setBackgroundColor(Color.TRANSPARENT);
                    d20.setTextColor(getResources().getColor(R.color.black));
                }

            } else if ("d21".equals("d" + dayprevious)) {
                d21.setText(dayOfMonth);
                if (presentCheck.equals("true") && !monthDetails.getDays().equals("SUN")) {

                    d21.setBackgroundResource(R.drawable.circle_holiday);
                    d21.setTextColor(getResources().getColor(R.color.white));
                } else {
                    d21.setBackgroundColor(Color.TRANSPARENT);
                    d21.setTextColor(getResources().getColor(R.color.black));
                }

            } else if ("d22".equals("d" + dayprevious)) {
                d22.setText(dayOfMonth);
                if (presentCheck.equals("true") && !monthDetails.getDays().equals("SUN")) {

                    d22.setBackgroundResource(R.drawable.circle_holiday);
                    d22.setTextColor(getResources().getColor(R.color.white));
                } else {
                    d22.setBackgroundColor(Color.TRANSPARENT);
                    d22.setTextColor(getResources().getColor(R.color.black));
                }

            } else if ("d23".equals("d" + dayprevious)) {
                d23.setText(dayOfMonth);
                if (presentCheck.equals("true") && !monthDetails.getDays().equals("SUN")) {

                    d23.setBackgroundResource(R.drawable.circle_holiday);
                    d23.setTextColor(getResources().getColor(R.color.white));
                } else {
                    d23.setBackgroundColor(Color.TRANSPARENT);
                    d23.setTextColor(getResources().getColor(R.color.black));
                }

            } else if ("d24".equals("d" + dayprevious)) {
                d24.setText(dayOfMonth);
                if (presentCheck.equals("true") && !monthDetails.getDays().equals("SUN")) {

                    d24.setBackgroundResource(R.drawable.circle_holiday);
                    d24.setTextColor(getResources().getColor(R.color.white));
                } else {
                    d24.setBackgroundColor(Color.TRANSPARENT);
                    d24.setTextColor(getResources().getColor(R.color.black));
                }

            } else if ("d25".equals("d" + dayprevious)) {
                d25.setText(dayOfMonth);
                if (presentCheck.equals("true") && !monthDetails.getDays().equals("SUN")) {

                    d25.setBackgroundResource(R.drawable.circle_holiday);
                    d25.setTextColor(getResources().getColor(R.color.white));
                } else {
                    d25.setBackgroundColor(Color.TRANSPARENT);
                    d25.setTextColor(getResources().getColor(R.color.black));
                }

            } else if ("d26".equals("d" + dayprevious)) {
                d26.setText(dayOfMonth);
                if (presentCheck.equals("true") && !monthDetails.getDays().equals("SUN")) {

                    d26.setBackgroundResource(R.drawable.circle_holiday);
                    d26.setTextColor(getResources().getColor(R.color.white));
                } else {
                    d26.setBackgroundColor(Color.TRANSPARENT);
                    d26.setTextColor(getResources().getColor(R.color.black));
                }

            } else if ("d27".equals("d" + dayprevious)) {
                d27.setText(dayOfMonth);
                if (presentCheck.equals("true") && !monthDetails.getDays().equals("SUN")) {

                    d27.setBackgroundResource(R.drawable.circle_holiday);
                    d27.setTextColor(getResources().getColor(R.color.white));
                } else {
                    d27.setBackgroundColor(Color.TRANSPARENT);
                    d27.setTextColor(getResources().getColor(R.color.black));
                }

            } else if ("d28".equals("d" + dayprevious)) {
                d28.setText(dayOfMonth);
                if (presentCheck.equals("true") && !monthDetails.getDays().equals("SUN")) {

                    d28.setBackgroundResource(R.drawable.circle_holiday);
                    d28.setTextColor(getResources().getColor(R.color.white));
                } else {
                    d28.setBackgroundColor(Color.TRANSPARENT);
                    d28.setTextColor(getResources().getColor(R.color.black));
                }

            } else if ("d29".equals("d" + dayprevious)) {
                d29.setText(dayOfMonth);
                if (presentCheck.equals("true") && !monthDetails.getDays().equals("SUN")) {

                    d29.setBackgroundResource(R.drawable.circle_holiday);
                    d29.setTextColor(getResources().getColor(R.color.white));
                } else {
                    d29.setBackgroundColor(Color.TRANSPARENT);
                    d29.setTextColor(getResources().getColor(R.color.black));
                }

            } else if ("d30".equals("d" + dayprevious)) {
                d30.setText(dayOfMonth);
                if (presentCheck.equals("true") && !monthDetails.getDays().equals("SUN")) {

                    d30.setBackgroundResource(R.drawable.circle_holiday);
                    d30.setTextColor(getResources().getColor(R.color.white));
                }
                else {
                    d30.setBackgroundColor(Color.TRANSPARENT);
                    d30.setTextColor(getResources().getColor(R.color.black));
                }

            } else if ("d31".equals("d" + dayprevious)) {
                d31.setText(dayOfMonth);
                if (presentCheck.equals("true") && !monthDetails.getDays().equals("SUN")) {

                    d31.setBackgroundResource(R.drawable.circle_holiday);
                    d31.setTextColor(getResources().getColor(R.color.white));
                } else {
                    d31.setBackgroundColor(Color.TRANSPARENT);
                    d31.setTextColor(getResources().getColor(R.color.black));
                }

            } else if ("d32".equals("d" + dayprevious)) {
                d32.setText(dayOfMonth);
                if (presentCheck.equals("true") && !monthDetails.getDays().equals("SUN")) {

                    d32.setBackgroundResource(R.drawable.circle_holiday);
                    d32.setTextColor(getResources().getColor(R.color.white));
                } else {
                    d32.setBackgroundColor(Color.TRANSPARENT);
                    d32.setTextColor(getResources().getColor(R.color.black));
                }

            } else if ("d33".equals("d" + dayprevious)) {
                d33.setText(dayOfMonth);
                if (presentCheck.equals("true") && !monthDetails.getDays().equals("SUN")) {

                    d33.setBackgroundResource(R.drawable.circle_holiday);
                    d33.setTextColor(getResources().getColor(R.color.white));
                } else {
                    d33.setBackgroundColor(Color.TRANSPARENT);
                    d33.setTextColor(getResources().getColor(R.color.black));
                }

            } else if ("d34".equals("d" + dayprevious)) {
                d34.setText(dayOfMonth);
                if (presentCheck.equals("true") && !monthDetails.getDays().equals("SUN")) {

                    d34.setBackgroundResource(R.drawable.circle_holiday);
                    d34.setTextColor(getResources().getColor(R.color.white));
                } else {
                    d34.setBackgroundColor(Color.TRANSPARENT);
                    d34.setTextColor(getResources().getColor(R.color.black));
                }

            } else if ("d35".equals("d" + dayprevious)) {
                d35.setText(dayOfMonth);
                if (presentCheck.equals("true") && !monthDetails.getDays().equals("SUN")) {

                    d35.setBackgroundResource(R.drawable.circle_holiday);
                    d35.setTextColor(getResources().getColor(R.color.white));
                } else {
                    d35.setBackgroundColor(Color.TRANSPARENT);
                    d35.setTextColor(getResources().getColor(R.color.black));
                }

            } else if ("d36".equals("d" + dayprevious)) {
                d36.setText(dayOfMonth);
                if (presentCheck.equals("true") && !monthDetails.getDays().equals("SUN")) {

                    d36.setBackgroundResource(R.drawable.circle_holiday);
                    d36.setTextColor(getResources().getColor(R.color.white));
                } else {
                    d36.setBackgroundColor(Color.TRANSPARENT);
                    d36.setTextColor(getResources().getColor(R.color.black));
                }

            } else if ("d37".equals("d" + dayprevious)) {
                d37.setText(dayOfMonth);
                if (presentCheck.equals("true") && !monthDetails.getDays().equals("SUN")) {

                    d37.setBackgroundResource(R.drawable.circle_holiday);
                    d37.setTextColor(getResources().getColor(R.color.white));
                } else {
                    d37.setBackgroundColor(Color.TRANSPARENT);
                    d37.setTextColor(getResources().getColor(R.color.black));
                }

            } else if ("d38".equals("d" + dayprevious)) {
                d38.setText(dayOfMonth);
                if (presentCheck.equals("true") && !monthDetails.getDays().equals("SUN")) {

                    d38.setBackgroundResource(R.drawable.circle_holiday);
                    d38.setTextColor(getResources().getColor(R.color.white));
                } else {
                    d38.setBackgroundColor(Color.TRANSPARENT);
                    d38.setTextColor(getResources().getColor(R.color.black));
                }

            } else if ("d39".equals("d" + dayprevious)) {
                d39.setText(dayOfMonth);
                if (presentCheck.equals("true") && !monthDetails.getDays().equals("SUN")) {

                    d39.setBackgroundResource(R.drawable.circle_holiday);
                    d39.setTextColor(getResources().getColor(R.color.white));
                } else {
                    d39.setBackgroundColor(Color.TRANSPARENT);
                    d39.setTextColor(getResources().getColor(R.color.black));
                }

            } else if ("d40".equals("d" + dayprevious)) {
                d40.setText(dayOfMonth);
                if (presentCheck.equals("true") && !monthDetails.getDays().equals("SUN")) {

                    d40.setBackgroundResource(R.drawable.circle_holiday);
                    d40.setTextColor(getResources().getColor(R.color.white));
                } else {
                    d40.setBackgroundColor(Color.TRANSPARENT);
                    d40.setTextColor(getResources().getColor(R.color.black));
                }

            } else if ("d41".equals("d" + dayprevious)) {
                d41.setText(dayOfMonth);
                if (presentCheck.equals("true") && !monthDetails.getDays().equals("SUN")) {

                    d41.setBackgroundResource(R.drawable.circle_holiday);
                    d41.setTextColor(getResources().getColor(R.color.white));
                } else if (presentCheck.equals("NA") && (!presentCheck.equals("SUN") || presentCheck.equals("null"))) {
                    d41.setBackgroundColor(Color.TRANSPARENT);
                    d41.setTextColor(getResources().getColor(R.color.black));
                }

            } else if ("d42".equals("d" + dayprevious)) {
                d42.setText(dayOfMonth);
                if (presentCheck.equals("true") && !monthDetails.getDays().equals("SUN")) {

                    d42.setBackgroundResource(R.drawable.circle_holiday);
                    d42.setTextColor(getResources().getColor(R.color.white));
                } else {
                    d42.setBackgroundColor(Color.TRANSPARENT);
                    d42.setTextColor(getResources().getColor(R.color.black));
                }

            }

            // Advances to the next cell. After the first day dayprevious always holds numeric
            // text, so the parse succeeds.
            int next = Integer.valueOf(dayprevious) + 1;
            dayprevious = "" + next;

        }
        // Sunday column
        if (d1.getText().toString().equals("")) {
            d1.setBackgroundColor(Color.TRANSPARENT);

        } else {
            // A Sunday cell with a day number takes the holidays colour for its text; empty Sunday
            // cells only get a transparent background.
            d1.setTextColor(getResources().getColor(R.color.holidays));

        }

        if (d8.getText().toString().equals("")) {
            d8.setBackgroundColor(Color.TRANSPARENT);
        } else {

            d8.setTextColor(getResources().getColor(R.color.holidays));
        }

        if (d15.getText().toString().equals("")) {
            d15.setBackgroundColor(Color.TRANSPARENT);

        } else {

            d15.setTextColor(getResources().getColor(R.color.holidays));
        }

        if (d22.getText().toString().equals("")) {
            d22.setBackgroundColor(Color.TRANSPARENT);

        } else {

            d22.setTextColor(getResources().getColor(R.color.holidays));
        }

        if (d29.getText().toString().equals("")) {
            d29.setBackgroundColor(Color.TRANSPARENT);

        } else {
            d29.setTextColor(getResources().getColor(R.color.holidays));
        }

        if (d36.getText().toString().equals("")) {
            d36.setBackgroundColor(Color.TRANSPARENT);

        } else {
            d36.setTextColor(getResources().getColor(R.color.holidays));
        }
    }


}
