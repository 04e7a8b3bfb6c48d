/*
 * Shows a school's exam dates month by month, in two ways: a CompactCalendarView with a red event
 * on each exam day, and a hand-built 42-button grid with exam days circled. The flow starts in
 * onCreate, which sets up the views and asks Global.getexamdata for the exam list. The answer
 * comes back through requestCompleted into schoolExamList. loadingData then filters that list by
 * the CurrentMonth/CurrentYear strings into filteringList and shows the list or an empty-state
 * layout. gettingSelectedMonthDetails and SetValuesToTextviews then redraw the grid for the
 * zero-based currentMonth. Day taps and month scrolls on the calendar rebuild filteringList from
 * the same shared fields, so CurrentMonth and CurrentYear must be set before loadingData runs.
 */
package com.caldalia.school.caldalia.exams;

import ServiceCalls.Global;

import Utils.ApiInterface;
import Utils.FixedHeightRecyclerView;
import Utils.NetworkConncetion;
import Utils.Urls;
import Utils.Util;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.github.sundeepk.compactcalendarview.CompactCalendarView;
import com.github.sundeepk.compactcalendarview.domain.Event;
import com.caldalia.school.caldalia.AppController;
import com.caldalia.school.caldalia.R;
import com.caldalia.school.caldalia.attendence.AttendenceAdapter;
import com.caldalia.school.caldalia.holidays.DateBean;
import com.caldalia.school.caldalia.holidays.MonthDetails;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Implements ApiInterface so the network helper can hand results back through requestCompleted and
 * requestError. Every view in the layout is reached either by ButterKnife bindings below or by
 * findViewById in onCreate and SetValuesToTextviews.
 */
public class Examsactivity extends AppCompatActivity implements ApiInterface {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txtHeaderName)
    TextView txtName;
    @BindView(R.id.txtHeaderType)
    TextView txtType;
    @BindView(R.id.txtHeaderClass)
    TextView txtClass;
    @BindView(R.id.imgHeaderPic)
    CircleImageView imgPic;
    @BindView(R.id.imgHeaderLogoOuter)
    CircleImageView imgLogoOuterRing;
    @BindView(R.id.imgHeaderLogo)
    CircleImageView imgLogo;
    @BindView(R.id.txtMainSchoolName)
    TextView txtMainSchoolName;
    /**
     * Horizontal strip of month names. onCreate blocks touches on it, so it only moves through
     * scrollToPosition.
     */
    @BindView(R.id.listMonths)
    RecyclerView monthList;
    @BindView(R.id.viewheader)
    View viewHeader;
    @BindView(R.id.imgAttendecneRight)
    ImageView imgRight;
    @BindView(R.id.imgAttendecneLeft)
    ImageView imgLeft;

    @BindView(R.id.layoutStatusofStudnet)
    LinearLayout layoutStatusofStudent;
    /**
     * Header text showing the month and year in view. onCreate and every calendar month scroll
     * rewrite it.
     */
    @BindView(R.id.tvdemo)
    TextView tvdemo;
    /**
     * List of exams for the current filter. It is only shown when filteringList has entries;
     * otherwise it is hidden and the empty-state layout is shown.
     */
    @BindView(R.id.listHolidays)
    FixedHeightRecyclerView listHolidays;

    /**
     * Empty-state container. It is shown whenever filteringList is empty after a filter pass, and
     * hidden when the exam list is shown.
     */
    @BindView(R.id.schoolHolidays)
    RelativeLayout schoolHolidaysrelativeLayout;


    /**
     * Captured once in onCreate. Its time is used for the header and for CurrentMonth/CurrentYear,
     * and is not refreshed later.
     */
    Calendar calendar;
    /**
     * Academic start and end date strings split on "-". With the MM-dd-yyyy layout, index 0 is the
     * month, 1 the day and 2 the year.
     */
    String[] startdate, enddate;
    /**
     * Pieces of the academic bounds. The month and year parts are read later, compared with
     * CurrentMonth and CurrentYear as numbers to stop the arrow buttons.
     */
    String startdatesplit, startmonthsplit, startyearsplit, enddatesplit, endmonthsplit, endyearsplit;
    /**
     * One MonthDetails per day of the month being drawn. It is cleared and refilled on every
     * gettingSelectedMonthDetails call.
     */
    List<MonthDetails> monthDetailsList = new ArrayList<>();
    /**
     * One DateBean per exam in filteringList. It is rebuilt on each gettingSelectedMonthDetails
     * call and read when marking days in the grid.
     */
    List<DateBean> datesList = new ArrayList<>();
    String employeeid;
    AttendenceAdapter adapter;
    /**
     * Scratch day-of-month values, reset to zero and overwritten for each exam while datesList is
     * built.
     */
    int startDate = 0;
    int endDate = 0;
    /**
     * Replaced in onCreate by the full month names from resources. It feeds the month strip
     * adapter.
     */
    String[] list = new String[12];
    /**
     * Zero-based month index from Calendar.MONTH (0 is January), taken from the device date in
     * onCreate. gettingSelectedMonthDetails resets it from CurrentMonth before the grid compares.
     */
    int currentMonth = 1;
    /**
     * One-based form of currentMonth, e.g. 2 (March) becomes 3.
     */
    int actualMonth = 0;
    String tabledecision;

    /**
     * Full exam list from the server. requestCompleted replaces it on each response, and it stays
     * empty until the first one arrives.
     */
    ArrayList<SchoolExamObjects> schoolExamList = new ArrayList<>();
    /**
     * Exams currently shown. onDayClick, loadingData and onCreate each clear it before refilling
     * it, so it never holds results from two filters at once.
     */
    ArrayList<SchoolExamObjects> filteringList = new ArrayList<>();

    /**
     * Month as a two-digit "MM" string and year as "yyyy". They are compared as text with split
     * exam dates, so an exam dated with month "03" only matches CurrentMonth "03", never "3".
     */
    String CurrentMonth = "", CurrentYear = "";
    /**
     * Found with findViewById in onCreate rather than through a ButterKnife binding.
     */
    CompactCalendarView compactCalendar;
    private SimpleDateFormat dateFormatMonth = new SimpleDateFormat("MMMM-yyyy", Locale.getDefault());
    private SimpleDateFormat MonthFormat = new SimpleDateFormat("MM", Locale.getDefault());
    private SimpleDateFormat YearFormat = new SimpleDateFormat("yyyy", Locale.getDefault());
    /**
     * Must match the exam date strings exactly. onDayClick compares formatted clicked dates to
     * getExamDate as plain text, and loadingData parses exam dates with the same pattern.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd-yyyy", Locale.getDefault());
    /**
     * Academic year bounds read from AppController, expected as MM-dd-yyyy. Fewer than three
     * "-"-separated parts makes the index reads below throw.
     */
    String StartDate, EndDate;

    /**
     * The order is fixed. Views are bound and the calendar configured before any listener can
     * fire. CurrentMonth/CurrentYear are set before the listener that reads them is attached. The
     * exam request is sent last, so requestCompleted always finds the views ready.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_examsdisplay);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // Only valid after setSupportActionBar, which installs the toolbar that
        // getSupportActionBar returns. The up arrow it shows is handled by onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        Log.e("startdate", "" + AppController.getInstance().getAcademicStartdate());
        Log.e("enddate", "" + AppController.getInstance().getAcademicEnddate());

        calendar = Calendar.getInstance();
        if (AppController.getInstance().getCurrentAcadmicYear().equals(AppController.getInstance().getCurrentAcadmicYearlogin())) {
            StartDate = AppController.getInstance().getAcademicStartdate();
            EndDate = AppController.getInstance().getAcademicEnddate();
        } else {
            StartDate = AppController.getInstance().getAcademicStartdate();
            EndDate = AppController.getInstance().getAcademicEnddate();
        }

        /*Calendar Setting*/
        startdate = StartDate.split("-");
        enddate = EndDate.split("-");
        // Index 1 is the day and index 0 the month because the bounds use MM-dd-yyyy. For example,
        // a start of month "06", day "01" gives startmonthsplit "06", which the left arrow checks
        // against.
        startdatesplit = startdate[1];
        startmonthsplit = startdate[0];
        startyearsplit = startdate[2];

        enddatesplit = enddate[1];
        endmonthsplit = enddate[0];
        endyearsplit = enddate[2];



        compactCalendar = (CompactCalendarView) findViewById(R.id.compactcalendar_view);
        // Three-letter weekday labels and a Sunday-first week line up with the grid below, whose
        // first column is also Sunday.
        compactCalendar.setUseThreeLetterAbbreviation(true);

        compactCalendar.setFirstDayOfWeek(Calendar.SUNDAY);
        compactCalendar.shouldSelectFirstDayOfMonthOnScroll(false);
        // With month scrolling off and no first-day selection on scroll, the month only changes
        // through the arrow buttons calling scrollLeft or scrollRight. Each of those calls still
        // fires onMonthScroll.
        compactCalendar.shouldScrollMonth(false);



        /*Calendar Setting End*/


        if (AppController.getInstance().getCurrentAcadmicYear().equals(AppController.getInstance().getCurrentAcadmicYearlogin())) {
            // When the logged-in academic year is the current one, the header, CurrentMonth and
            // CurrentYear all start from today's date.
            tvdemo.setText("" + dateFormatMonth.format(calendar.getTimeInMillis()));

            // For a device date in March this yields "03", matching the zero-padded month at index
            // 0 of a split exam date.
            CurrentMonth = MonthFormat.format(Long.valueOf(calendar.getTimeInMillis()));
            CurrentYear = YearFormat.format(Long.valueOf(calendar.getTimeInMillis()));

        } else {

            /*Setting Date From Academic Year Setting*/
            try {
                // Otherwise the header shows the academic start month. If StartDate fails to
                // parse, date stays null, the format call throws, and the outer catch leaves the
                // header text unchanged.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd-yyyy");
                Date date = null;
                try {
                    date = simpleDateFormat.parse(StartDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                String monthName = new SimpleDateFormat(" MMMM - yyyy").format(date);

                tvdemo.setText("" + monthName);

            } catch (Exception e) {

            }

            try {
                // Moves the calendar to the month of the academic start date, so the first visible
                // month is the start of that year rather than today's month.
                compactCalendar.setCurrentDate(dateFormat.parse(StartDate));
            } catch (ParseException e) {
                Log.e("exce",""+e.toString());
            }

            CurrentMonth = MonthFormat.format(compactCalendar.getFirstDayOfCurrentMonth());
            CurrentYear = YearFormat.format(compactCalendar.getFirstDayOfCurrentMonth());
        }

        Log.e("CurrrentMonth1", ">> " + CurrentMonth+"--"+CurrentYear);


        // Tapping a day filters the fetched exams to that exact date. Scrolling to a new month
        // re-runs the full month filter and redraws the grid.
        compactCalendar.setListener(new CompactCalendarView.CompactCalendarViewListener() {
            @Override
            public void onDayClick(Date dateClicked) {
                // Builds filteringList from schoolExamList by comparing the tapped date, formatted
                // MM-dd-yyyy, with each exam's date string. An exam stored without zero padding
                // would not match.
                filteringList.clear();
                for (int i = 0; i < schoolExamList.size(); i++) {
                    if (dateFormat.format(dateClicked).equals(schoolExamList.get(i).getExamDate())) {
                        Log.e("betweendates", ">>" + schoolExamList.get(i).getExamDate());
                        Log.e("selected date", ">>" + dateFormat.format(dateClicked));
                        filteringList.add(schoolExamList.get(i));
                    }
                }
                // Only the list and empty state are refreshed here. The grid and the calendar
                // events stay as the last month pass left them.
                SetSelectedData();
            }

            @Override
            public void onMonthScroll(Date firstDayOfNewMonth) {

                // The header and both month/year strings are updated before loadingData, because
                // loadingData filters on CurrentMonth and CurrentYear.
                tvdemo.setText("" + dateFormatMonth.format(firstDayOfNewMonth));

                CurrentMonth = MonthFormat.format(firstDayOfNewMonth);
                CurrentYear = YearFormat.format(firstDayOfNewMonth);

                Log.e("CurrrentMonth1", ">> " + CurrentMonth+"--"+CurrentYear);

                loadingData();

            }
        });
        // Header texts and the exams colour come from values already stored in AppController. None
        // of them depend on the exam request.
        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());
        txtType.setText(AppController.getInstance().getModuleName());
        txtType.setTextColor(getResources().getColor(R.color.exams));

        txtName.setText(AppController.getInstance().getUserName());
        String personType = AppController.getInstance().getUserType();
        txtClass.setText(AppController.getInstance().getPersonDesignation());
        // Admin and Teacher users get no profile picture. Any other type, including an empty or
        // null type, goes to the photo branch.
        if (!TextUtils.isEmpty(personType) && personType.equals("Admin")) {
            imgPic.setVisibility(View.GONE);

        } else if (!TextUtils.isEmpty(personType) && personType.equals("Teacher")) {
            imgPic.setVisibility(View.GONE);


        } else {
            // The stored photo path has its leading "~/" turned into "/" and is appended to
            // Urls.ImageUrl. Picasso shows the no_media drawable if the load fails.
            String replaceVal = AppController.getInstance().getPhoto().replace("~/", "/");
            String encodedUrlString = replaceVal.replaceAll(" ", "%20");
            Picasso.get().load(Urls.ImageUrl + replaceVal)
                    .error(R.drawable.no_media)
                    .into(imgPic);

        }
        Window window = getWindow();
// draw system bar backgrounds and clear FLAG_TRANSLUCENT_STATUS flag:
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set and FLAG_TRANSLUCENT_STATUS cleared for
        // setStatusBarColor to take effect. That call exists only from API 21 (LOLLIPOP), hence
        // the version check.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
// finally change the color
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {


            window.setStatusBarColor(ContextCompat.getColor(this, R.color.exams));
        }
        // The logo, its ring and the header band all use the exams colour, matching the status
        // bar.
        imgLogo.setBackgroundResource(R.drawable.exams);
        imgLogoOuterRing.setBorderColor(getResources().getColor(R.color.exams));
        viewHeader.setBackgroundColor(getResources().getColor(R.color.exams));

        // The per-student status row is not used on this screen.
        layoutStatusofStudent.setVisibility(View.GONE);

        list = getResources().getStringArray(R.array.months_fullnames_list);
        // Zero-based, so January is 0. This is also the position scrolled to in the strip, which
        // lines up with the month-name array.
        currentMonth = Calendar.getInstance().get(Calendar.MONTH);
        LinearLayoutManager layoutManager = new LinearLayoutManager(Examsactivity.this, LinearLayoutManager.HORIZONTAL, false);
        monthList.setLayoutManager(layoutManager);
        monthList.setHasFixedSize(true);
        // The adapter gets the month names and currentMonth, which is the same index the strip
        // scrolls to just after.
        adapter = new AttendenceAdapter(Examsactivity.this, list, currentMonth);
        monthList.setAdapter(adapter);
        monthList.scrollToPosition(currentMonth);
        // swallow all touches so the month strip cannot be scrolled by hand
        monthList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {


                return true;
            }
        });
        // Urls.MONTH is a shared static read elsewhere. It gets the one-based month as text, e.g.
        // currentMonth 2 becomes "3".
        Urls.MONTH = String.valueOf(currentMonth + 1);
        actualMonth = currentMonth + 1;


        // The left arrow scrolls back one month unless the month in view is already the academic
        // start month or before it. Year and month are compared together.
        imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if(Util.monthIndex(CurrentYear, CurrentMonth) > Util.monthIndex(startyearsplit, startmonthsplit)){
                    compactCalendar.scrollLeft();
                }

            }
        });

        imgRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


               // The right arrow scrolls forward unless the month in view is the academic end
               // month or after it, again comparing year and month together.
               if(Util.monthIndex(CurrentYear, CurrentMonth) < Util.monthIndex(endyearsplit, endmonthsplit)){
                   compactCalendar.scrollRight();
               }
            }
        });


        // The exam list is only requested when a connection is found. Without one, schoolExamList
        // stays empty and requestCompleted never runs.
        if (NetworkConncetion.CheckInternetConnection(Examsactivity.this)) {
            Global.getexamdata(Examsactivity.this);
        }

        // Draws the grid once with an empty filteringList, so the current month appears with no
        // days circled while the request is pending. Any exception while building it is swallowed.
        try {
            filteringList.clear();
            gettingSelectedMonthDetails();
        } catch (Exception e) {

        }

    }

    /**
     * Shows the exams in filteringList, or the empty-state layout when there are none. A new
     * adapter is made on every call, so the list always reflects the current filteringList
     * contents.
     */
    private void SetSelectedData() {
        if (filteringList.size() > 0) {
            listHolidays.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            SchoolExamAdapter adapter = new SchoolExamAdapter(filteringList, Examsactivity.this);
            listHolidays.setAdapter(adapter);
            listHolidays.setItemAnimator(new DefaultItemAnimator());
            listHolidays.setExpanded(true);
            // Nested scrolling is disabled on the exam list, and its expanded mode is turned on
            // through setExpanded.
            listHolidays.setNestedScrollingEnabled(false);
            schoolHolidaysrelativeLayout.setVisibility(View.GONE);
            listHolidays.setVisibility(View.VISIBLE);
        } else {
            schoolHolidaysrelativeLayout.setVisibility(View.VISIBLE);
            listHolidays.setVisibility(View.GONE);
        }
    }

    /**
     * Network callback. Only responses tagged "Exam" are handled; any other Type is ignored.
     */
    @Override
    public void requestCompleted(Object objs, String Type) {
        if (Type.equals("Exam")) {
            // The payload is cast without a check and replaces the previous list entirely, then
            // one month filter pass runs with the current CurrentMonth/CurrentYear.
            schoolExamList = (ArrayList<SchoolExamObjects>) objs;

            loadingData();

        }
    }

    /**
     * Performs three steps in one pass over schoolExamList. It adds a red calendar event for each
     * exam date, collects exams in the month/year in view into filteringList, and then shows the
     * list or empty state and redraws the grid. It is called after each server response and on
     * every calendar month scroll.
     */
    public void loadingData() {
        filteringList.clear();
        compactCalendar.removeAllEvents();
        Calendar calendar = Calendar.getInstance();
        for (int i = 0; i < schoolExamList.size(); i++) {
            Log.e("examdata", "" + schoolExamList.get(i).getExamDate());
            // Splitting "MM-dd-yyyy" on "-" gives [month, day, year]. Both arrays come from the
            // same exam date string.
            String[] examstartdate = schoolExamList.get(i).getExamDate().split("-");
            String[] examenddate = schoolExamList.get(i).getExamDate().split("-");

            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy");

            try
            {
                // SimpleDateFormat with no time part parses to midnight local time, so each event
                // sits at the start of its exam day.
                calendar.setTime(sdf.parse(schoolExamList.get(i).getExamDate()));

                long dateStart = calendar.getTimeInMillis();
                // The event is red at the exam day's time. Its data text is that time in
                // milliseconds minus one, written as a string.
                Event ev1 = new Event(Color.RED, dateStart, "" + (calendar.getTimeInMillis() - 1));
                compactCalendar.addEvent(ev1);

            }
            catch (ParseException e1) {
                // A date that fails to parse gets no calendar event but is still checked for the
                // month filter below, which uses the split string.
                Log.e("Exception", e1.getLocalizedMessage());
            }

            // An exam is kept when its month and year strings equal CurrentMonth and CurrentYear.
            // For example, with CurrentMonth "03" and CurrentYear matching the exam's year, an
            // exam split as ["03", "15", year] is added.
            if (schoolExamList.get(i).getExamDate().equals(schoolExamList.get(i).getExamDate())
                    && CurrentMonth.equals(examstartdate[0]) && CurrentYear.equals(examstartdate[2])) {

                filteringList.add(schoolExamList.get(i));

            } else if (CurrentMonth.equals(examenddate[0]) && CurrentYear.equals(examenddate[2])) {
                filteringList.add(schoolExamList.get(i));
            }
        }
        // Same show/hide rule as SetSelectedData: the list with a fresh adapter when anything
        // matched, otherwise the empty-state layout.
        if (filteringList.size() > 0) {
            listHolidays.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            SchoolExamAdapter adapter = new SchoolExamAdapter(filteringList, Examsactivity.this);
            listHolidays.setAdapter(adapter);
            listHolidays.setItemAnimator(new DefaultItemAnimator());
            listHolidays.setExpanded(true);
            listHolidays.setNestedScrollingEnabled(false);
            schoolHolidaysrelativeLayout.setVisibility(View.GONE);
            listHolidays.setVisibility(View.VISIBLE);
        } else {
            schoolHolidaysrelativeLayout.setVisibility(View.VISIBLE);
            listHolidays.setVisibility(View.GONE);
        }

        // Redraws the grid from the new filteringList, so the grid and the list always come from
        // the same filter pass.
        gettingSelectedMonthDetails();

    }


    /**
     * Errors from the request are ignored. The previous schoolExamList, list and grid stay as they
     * were.
     */
    @Override
    public void requestError(VolleyError error) {

    }

    /**
     * Turns filteringList into a day-by-day picture of month currentMonth in CurrentYear.
     * First one DateBean per exam, then one MonthDetails per day marked "true" when an exam covers
     * it. Finally SetValuesToTextviews draws the grid.
     */
    public void gettingSelectedMonthDetails() {
        // The reset is needed because both lists and the scratch day values are reused on every
        // call. Without it, days from the previous pass would stay marked.
        datesList.clear();
        endDate = 0;
        startDate = 0;
        currentMonth = Integer.parseInt(CurrentMonth) - 1;
        if (filteringList.size() > 0) {

            for (int i = 0; i < filteringList.size(); i++) {

                String[] examstartdate = filteringList.get(i).getExamDate().split("-");
                String[] examenddate = filteringList.get(i).getExamDate().split("-");
                // Months are made zero-based to compare with currentMonth, e.g. "03" becomes 2
                // (March).
                int startmonth = Integer.valueOf(examstartdate[0]) - 1;
                int endmonth = Integer.valueOf(examenddate[0]) - 1;
                // Start and end days both come from the single exam date, so each bean covers one
                // day, e.g. day 15 to day 15.
                startDate = Integer.valueOf(examstartdate[1]);
                endDate = Integer.valueOf(examenddate[1]);
                DateBean dateBean = new DateBean();
                // A bean gets values only when the exam's month equals currentMonth. For any other
                // month it is added to datesList without values being set.
                if (startmonth == currentMonth && endmonth == currentMonth) {
                    dateBean.setStartDate(startDate);
                    dateBean.setEndDate(endDate);
                    dateBean.setStartMonth(startmonth);
                    dateBean.setEndMoth(endmonth);
                } else if (startmonth != currentMonth && endmonth == currentMonth) {
                    dateBean.setStartDate(startDate);
                    dateBean.setEndDate(endDate);
                    dateBean.setStartMonth(startmonth);
                    dateBean.setEndMoth(endmonth);
                }
                datesList.add(dateBean);
            }
        }
        monthDetailsList.clear();
        // Starts at day 1 of month currentMonth in CurrentYear. getActualMaximum then gives
        // that month's length, e.g. 29 for February in a leap year.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, Integer.parseInt(CurrentYear));
        cal.set(Calendar.MONTH, currentMonth);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        int daysInMonth = cal.getActualMaximum(Calendar.DAY_OF_MONTH);


        for (int i = 1; i <= daysInMonth; i++) {
            MonthDetails monthDetails = new MonthDetails();


            // Date.getDate returns the day of month, so day strings run "1", "2", up to
            // daysInMonth.
            monthDetails.setDaily("" + cal.getTime().getDate());


            // A day is marked when any bean's start and end days enclose it. For a bean of day 15
            // only day 15 matches. The last branch marks days up to endDate for a bean that began
            // in another month and ends in this one.
            for (int j = 0; j < datesList.size(); j++) {
                if (datesList.get(j).getStartDate() == cal.getTime().getDate() && datesList.get(j).getEndDate() == cal.getTime().getDate()) {
                    monthDetails.setPresentce("true");

                } else if (datesList.get(j).getStartDate() <= cal.getTime().getDate() &&
                        datesList.get(j).getEndDate() >= cal.getTime().getDate()) {
                    monthDetails.setPresentce("true");
                } else if ((datesList.get(j).getStartMonth() != currentMonth && datesList.get(j).getEndMoth() == currentMonth) &&
                        datesList.get(j).getEndDate() >= cal.getTime().getDate()) {
                    monthDetails.setPresentce("true");
                }


            }

            // Date.getDay returns 0 for Sunday through 6 for Saturday, mapped to the three-letter
            // names that SetValuesToTextviews uses to pick the first column.
            if (cal.getTime().getDay() == 0) {

                monthDetails.setDays("SUN");
            } else if (cal.getTime().getDay() == 1) {

                monthDetails.setDays("MON");
            } else if (cal.getTime().getDay() == 2) {

                monthDetails.setDays("TUE");
            } else if (cal.getTime().getDay() == 3) {

                monthDetails.setDays("WED");
            } else if (cal.getTime().getDay() == 4) {

                monthDetails.setDays("THU");
            } else if (cal.getTime().getDay() == 5) {

                monthDetails.setDays("FRI");
            } else if (cal.getTime().getDay() == 6) {

                monthDetails.setDays("SAT");
            }


            monthDetailsList.add(monthDetails);
            // Moves to the next day. On the last pass the day is set past the month's end, which
            // is never read because the loop stops.
            cal.set(Calendar.DAY_OF_MONTH, i + 1);
        }
        // daysInMonth is always at least 28, so the grid is always redrawn here.
        if (monthDetailsList.size() > 0) {
            SetValuesToTextviews();
        }


    }


    /**
     * Paints monthDetailsList onto buttons d1..d42, laid out as six Sunday-first rows of seven.
     * Day 1 goes in the column of its weekday, and each later day goes in the next slot. Exam days
     * not on Sunday get the circle_exam background with white text. Finally the Sunday column (d1,
     * d8, d15, d22, d29, d36) gets the exams text colour wherever it shows a day.
     */
    public void SetValuesToTextviews() {
        // grid slot (d1..d42) of the current day; the first day starts at its weekday column
        int decideFirstDay = 0;
        Boolean decideFirstEvent = true;
        // Every button's background is reset first, so circles from the previous month never
        // remain on days that are no longer exam days.
        Button d1 = (Button) findViewById(R.id.d1);
        d1.setBackgroundColor(Color.TRANSPARENT);
        Button d2 = (Button) findViewById(R.id.d2);
        d2.setBackgroundColor(Color.TRANSPARENT);
        Button d3 = (Button) findViewById(R.id.d3);
        d3.setBackgroundColor(Color.TRANSPARENT);
        Button d4 = (Button) findViewById(R.id.d4);
        d4.setBackgroundColor(Color.TRANSPARENT);
        Button d5 = (Button) findViewById(R.id.d5);
        d5.setBackgroundColor(Color.TRANSPARENT);
        Button d6 = (Button) findViewById(R.id.d6);
        d6.setBackgroundColor(Color.TRANSPARENT);
        Button d7 = (Button) findViewById(R.id.d7);
        d7.setBackgroundColor(Color.TRANSPARENT);
        Button d8 = (Button) findViewById(R.id.d8);
        d8.setBackgroundColor(Color.TRANSPARENT);
        Button d9 = (Button) findViewById(R.id.d9);
        d9.setBackgroundColor(Color.TRANSPARENT);
        Button d10 = (Button) findViewById(R.id.d10);
        d10.setBackgroundColor(Color.TRANSPARENT);
        Button d11 = (Button) findViewById(R.id.d11);
        d11.setBackgroundColor(Color.TRANSPARENT);
        Button d12 = (Button) findViewById(R.id.d12);
        d12.setBackgroundColor(Color.TRANSPARENT);
        Button d13 = (Button) findViewById(R.id.d13);
        d13.setBackgroundColor(Color.TRANSPARENT);
        Button d14 = (Button) findViewById(R.id.d14);
        d14.setBackgroundColor(Color.TRANSPARENT);
        Button d15 = (Button) findViewById(R.id.d15);
        d15.setBackgroundColor(Color.TRANSPARENT);
        Button d16 = (Button) findViewById(R.id.d16);
        d16.setBackgroundColor(Color.TRANSPARENT);
        Button d17 = (Button) findViewById(R.id.d17);
        d17.setBackgroundColor(Color.TRANSPARENT);
        Button d18 = (Button) findViewById(R.id.d18);
        d18.setBackgroundColor(Color.TRANSPARENT);
        Button d19 = (Button) findViewById(R.id.d19);
        d19.setBackgroundColor(Color.TRANSPARENT);
        Button d20 = (Button) findViewById(R.id.d20);
        d20.setBackgroundColor(Color.TRANSPARENT);
        Button d21 = (Button) findViewById(R.id.d21);
        d21.setBackgroundColor(Color.TRANSPARENT);
        Button d22 = (Button) findViewById(R.id.d22);
        d22.setBackgroundColor(Color.TRANSPARENT);
        Button d23 = (Button) findViewById(R.id.d23);
        d23.setBackgroundColor(Color.TRANSPARENT);
        Button d24 = (Button) findViewById(R.id.d24);
        d24.setBackgroundColor(Color.TRANSPARENT);
        Button d25 = (Button) findViewById(R.id.d25);
        d25.setBackgroundColor(Color.TRANSPARENT);
        Button d26 = (Button) findViewById(R.id.d26);
        d26.setBackgroundColor(Color.TRANSPARENT);
        Button d27 = (Button) findViewById(R.id.d27);
        d27.setBackgroundColor(Color.TRANSPARENT);
        Button d28 = (Button) findViewById(R.id.d28);
        d28.setBackgroundColor(Color.TRANSPARENT);
        Button d29 = (Button) findViewById(R.id.d29);
        d29.setBackgroundColor(Color.TRANSPARENT);
        Button d30 = (Button) findViewById(R.id.d30);
        d30.setBackgroundColor(Color.TRANSPARENT);
        Button d31 = (Button) findViewById(R.id.d31);
        d31.setBackgroundColor(Color.TRANSPARENT);
        Button d32 = (Button) findViewById(R.id.d32);
        d32.setBackgroundColor(Color.TRANSPARENT);
        Button d33 = (Button) findViewById(R.id.d33);
        d33.setBackgroundColor(Color.TRANSPARENT);
        Button d34 = (Button) findViewById(R.id.d34);
        d34.setBackgroundColor(Color.TRANSPARENT);
        Button d35 = (Button) findViewById(R.id.d35);
        d35.setBackgroundColor(Color.TRANSPARENT);
        Button d36 = (Button) findViewById(R.id.d36);
        d36.setBackgroundColor(Color.TRANSPARENT);
        Button d37 = (Button) findViewById(R.id.d37);
        d37.setBackgroundColor(Color.TRANSPARENT);
        Button d38 = (Button) findViewById(R.id.d38);
        d38.setBackgroundColor(Color.TRANSPARENT);
        Button d39 = (Button) findViewById(R.id.d39);
        d39.setBackgroundColor(Color.TRANSPARENT);
        Button d40 = (Button) findViewById(R.id.d40);
        d40.setBackgroundColor(Color.TRANSPARENT);
        Button d41 = (Button) findViewById(R.id.d41);
        d41.setBackgroundColor(Color.TRANSPARENT);
        Button d42 = (Button) findViewById(R.id.d42);
        d42.setBackgroundColor(Color.TRANSPARENT);
        // Only d21..d42 are cleared here. Day 1 lands in slot 1 to 7 and a month has at least 28
        // days, so d8..d20 are always overwritten. Slots before day 1 in d1..d7 are cleared by the
        // first-day branches below.
        d36.setText("");
        d37.setText("");
        d38.setText("");
        d39.setText("");
        d40.setText("");
        d41.setText("");
        d42.setText("");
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
        d21.setText("");

        // No case changes any state. Only the default branch prints to standard output, which
        // happens for currentMonth 0 as well as for any value above 12.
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
        for (MonthDetails monthDetails : monthDetailsList) {
            // Unmarked days get "false", so the equals checks below never run on an empty or null
            // value.
            if (TextUtils.isEmpty(monthDetails.getPresentce())) {
                monthDetails.setPresentce("false");
            }

            // Only the first entry, day 1, sets the starting slot: SUN is 1 and SAT is 7. A month
            // starting on Wednesday puts "1" on d4, and the increment at the end of the loop then
            // places day 2 on d5 and day 28 on d31.
            if (decideFirstDay == 0) {

                if (monthDetails.getDays().equals("SUN")) {
                    decideFirstDay = 1;

                } else if (monthDetails.getDays().equals("MON")) {
                    decideFirstDay = 2;

                } else if (monthDetails.getDays().equals("TUE")) {
                    decideFirstDay = 3;

                } else if (monthDetails.getDays().equals("WED")) {
                    decideFirstDay = 4;

                } else if (monthDetails.getDays().equals("THU")) {
                    decideFirstDay = 5;

                } else if (monthDetails.getDays().equals("FRI")) {
                    decideFirstDay = 6;

                } else if (monthDetails.getDays().equals("SAT")) {
                    decideFirstDay = 7;

                }


            }

            // Builds "d" plus the slot number and compares it with each button name to pick the
            // button for this day. Exactly one branch runs per day.
            if ("d1".equals("d" + decideFirstDay)) {
                d1.setText(monthDetails.getDaily());
                // Sundays are never circled even when marked "true". They keep a plain background
                // and black text here, and are later recoloured with the exams colour.
                if (monthDetails.getPresentce().equals("true") && !(monthDetails.getDays().equals("SUN"))) {
                    d1.setBackgroundResource(R.drawable.circle_exam);
                    d1.setTextColor(getResources().getColor(R.color.white));

                } else {
                    d1.setBackgroundColor(Color.TRANSPARENT);
                    d1.setTextColor(getResources().getColor(R.color.black));

                }
                // A month starting on Sunday has no slots before day 1, so nothing needs clearing.
                // The flag is just switched off.
                decideFirstEvent = false;

            } else if ("d2".equals("d" + decideFirstDay)) {
                d2.setText(monthDetails.getDaily());
                if (monthDetails.getPresentce().equals("true") && !(monthDetails.getDays().equals("SUN"))) {
                    d2.setBackgroundResource(R.drawable.circle_exam);
                    d2.setTextColor(getResources().getColor(R.color.white));

                } else {

                    d2.setBackgroundColor(Color.TRANSPARENT);
                    d2.setTextColor(getResources().getColor(R.color.black));

                }
                // When day 1 lands in a later slot, the slots before it still hold the previous
                // month's day numbers. They are blanked once, and the flag stops later days from
                // blanking them again.
                if (decideFirstEvent) {
                    d1.setText("");
                    decideFirstEvent = false;
                }

            } else if ("d3".equals("d" + decideFirstDay)) {
                d3.setText(monthDetails.getDaily());
                if (monthDetails.getPresentce().equals("true") && !(monthDetails.getDays().equals("SUN"))) {
                    d3.setBackgroundResource(R.drawable.circle_exam);
                    d3.setTextColor(getResources().getColor(R.color.white));

                } else {

                    d3.setBackgroundColor(Color.TRANSPARENT);
                    d3.setTextColor(getResources().getColor(R.color.black));

                }
                if (decideFirstEvent) {
                    d1.setText("");
                    d2.setText("");
                    decideFirstEvent = false;
                }

            } else if ("d4".equals("d" + decideFirstDay)) {
                d4.setText(monthDetails.getDaily());
                if (monthDetails.getPresentce().equals("true") && !(monthDetails.getDays().equals("SUN"))) {
                    d4.setBackgroundResource(R.drawable.circle_exam);
                    d4.setTextColor(getResources().getColor(R.color.white));

                } else {

                    d4.setBackgroundColor(Color.TRANSPARENT);
                    d4.setTextColor(getResources().getColor(R.color.black));
                }
                if (decideFirstEvent) {
                    d1.setText("");
                    d2.setText("");
                    d3.setText("");
                    decideFirstEvent = false;
                }

            } else if ("d5".equals("d" + decideFirstDay)) {
                d5.setText(monthDetails.getDaily());
                if (monthDetails.getPresentce().equals("true") && !(monthDetails.getDays().equals("SUN"))) {
                    d5.setBackgroundResource(R.drawable.circle_exam);
                    d5.setTextColor(getResources().getColor(R.color.white));

                } else {

                    d5.setBackgroundColor(Color.TRANSPARENT);
                    d5.setTextColor(getResources().getColor(R.color.black));
                }
                if (decideFirstEvent) {
                    d1.setText("");
                    d2.setText("");
                    d3.setText("");
                    d4.setText("");
                    decideFirstEvent = false;
                }

            } else if ("d6".equals("d" + decideFirstDay)) {
                d6.setText(monthDetails.getDaily());
                if (monthDetails.getPresentce().equals("true") && !(monthDetails.getDays().equals("SUN"))) {
                    d6.setBackgroundResource(R.drawable.circle_exam);
                    d6.setTextColor(getResources().getColor(R.color.white));

                } else {

                    d6.setBackgroundColor(Color.TRANSPARENT);
                    d6.setTextColor(getResources().getColor(R.color.black));

                }
                if (decideFirstEvent) {
                    d1.setText("");
                    d2.setText("");
                    d3.setText("");
                    d4.setText("");
                    d5.setText("");
                    decideFirstEvent = false;
                }

            } else if ("d7".equals("d" + decideFirstDay)) {
                d7.setText(monthDetails.getDaily());
                if (monthDetails.getPresentce().equals("true") && !(monthDetails.getDays().equals("SUN"))) {
                    d7.setBackgroundResource(R.drawable.circle_exam);
                    d7.setTextColor(getResources().getColor(R.color.white));

                } else {

                    d7.setBackgroundColor(Color.TRANSPARENT);
                    d7.setTextColor(getResources().getColor(R.color.black));

                }
                if (decideFirstEvent) {
                    d1.setText("");
                    d2.setText("");
                    d3.setText("");
                    d4.setText("");
                    d5.setText("");
                    d6.setText("");
                    decideFirstEvent = false;
                }
            } else if ("d8".equals("d" + decideFirstDay)) {
                d8.setText(monthDetails.getDaily());
                if (monthDetails.getPresentce().equals("true") && !(monthDetails.getDays().equals("SUN"))) {
                    d8.setBackgroundResource(R.drawable.circle_exam);
                    d8.setTextColor(getResources().getColor(R.color.white));

                } else {

                    d8.setBackgroundColor(Color.TRANSPARENT);
                    d8.setTextColor(getResources().getColor(R.color.black));
                }

            } else if ("d9".equals("d" + decideFirstDay)) {
                d9.setText(monthDetails.getDaily());
                if (monthDetails.getPresentce().equals("true") && !(monthDetails.getDays().equals("SUN"))) {
                    d9.setBackgroundResource(R.drawable.circle_exam);
                    d9.setTextColor(getResources().getColor(R.color.white));

                } else {

                    d9.setBackgroundColor(Color.TRANSPARENT);
                    d9.setTextColor(getResources().getColor(R.color.black));

                }

            } else if ("d10".equals("d" + decideFirstDay)) {
                d10.setText(monthDetails.getDaily());
                if (monthDetails.getPresentce().equals("true") && !(monthDetails.getDays().equals("SUN"))) {
                    d10.setBackgroundResource(R.drawable.circle_exam);
                    d10.setTextColor(getResources().getColor(R.color.white));

                } else {

                    d10.setBackgroundColor(Color.TRANSPARENT);
                    d10.setTextColor(getResources().getColor(R.color.black));

                }

            } else if ("d11".equals("d" + decideFirstDay)) {
                d11.setText(monthDetails.getDaily());
                if (monthDetails.getPresentce().equals("true") && !(monthDetails.getDays().equals("SUN"))) {
                    d11.setBackgroundResource(R.drawable.circle_exam);
                    d11.setTextColor(getResources().getColor(R.color.white));

                } else {

                    d11.setBackgroundColor(Color.TRANSPARENT);
                    d11.setTextColor(getResources().getColor(R.color.black));

                }

            } else if ("d12".equals("d" + decideFirstDay)) {
                d12.setText(monthDetails.getDaily());
                if (monthDetails.getPresentce().equals("true") && !(monthDetails.getDays().equals("SUN"))) {
                    d12.setBackgroundResource(R.drawable.circle_exam);
                    d12.setTextColor(getResources().getColor(R.color.white));

                } else {

                    d12.setBackgroundColor(Color.TRANSPARENT);
                    d12.setTextColor(getResources().getColor(R.color.black));

                }

            } else if ("d13".equals("d" + decideFirstDay)) {
                d13.setText(monthDetails.getDaily());
                if (monthDetails.getPresentce().equals("true") && !(monthDetails.getDays().equals("SUN"))) {
                    d13.setBackgroundResource(R.drawable.circle_exam);
                    d13.setTextColor(getResources().getColor(R.color.white));

                } else {

                    d13.setBackgroundColor(Color.TRANSPARENT);
                    d13.setTextColor(getResources().getColor(R.color.black));

                }

            } else if ("d14".equals("d" + decideFirstDay)) {
                d14.setText(monthDetails.getDaily());
                if (monthDetails.getPresentce().equals("true") && !(monthDetails.getDays().equals("SUN"))) {
                    d14.setBackgroundResource(R.drawable.circle_exam);
                    d14.setTextColor(getResources().getColor(R.color.white));

                } else {

                    d14.setBackgroundColor(Color.TRANSPARENT);
                    d14.setTextColor(getResources().getColor(R.color.black));

                }

            } else if ("d15".equals("d" + decideFirstDay)) {
                d15.setText(monthDetails.getDaily());
                if (monthDetails.getPresentce().equals("true") && !(monthDetails.getDays().equals("SUN"))) {
                    d15.setBackgroundResource(R.drawable.circle_exam);
                    d15.setTextColor(getResources().getColor(R.color.white));

                } else {

                    d15.setBackgroundColor(Color.TRANSPARENT);
                    d15.setTextColor(getResources().getColor(R.color.black));

                }
            } else if ("d16".equals("d" + decideFirstDay)) {
                d16.setText(monthDetails.getDaily());
                if (monthDetails.getPresentce().equals("true") && !(monthDetails.getDays().equals("SUN"))) {
                    d16.setBackgroundResource(R.drawable.circle_exam);
                    d16.setTextColor(getResources().getColor(R.color.white));

                } else {

                    d16.setBackgroundColor(Color.TRANSPARENT);
                    d16.setTextColor(getResources().getColor(R.color.black));
                }

            } else if ("d17".equals("d" + decideFirstDay)) {
                d17.setText(monthDetails.getDaily());
                if (monthDetails.getPresentce().equals("true") && !(monthDetails.getDays().equals("SUN"))) {
                    d17.setBackgroundResource(R.drawable.circle_exam);
                    d17.setTextColor(getResources().getColor(R.color.white));

                } else {

                    d17.setBackgroundColor(Color.TRANSPARENT);
                    d17.setTextColor(getResources().getColor(R.color.black));

                }

            } else if ("d18".equals("d" + decideFirstDay)) {
                d18.setText(monthDetails.getDaily());
                if (monthDetails.getPresentce().equals("true") && !(monthDetails.getDays().equals("SUN"))) {
                    d18.setBackgroundResource(R.drawable.circle_exam);
                    d18.setTextColor(getResources().getColor(R.color.white));

                } else {

                    d18.setBackgroundColor(Color.TRANSPARENT);
                    d18.setTextColor(getResources().getColor(R.color.black));

                }

            } else if ("d19".equals("d" + decideFirstDay)) {
                d19.setText(monthDetails.getDaily());
                if (monthDetails.getPresentce().equals("true") && !(monthDetails.getDays().equals("SUN"))) {
                    d19.setBackgroundResource(R.drawable.circle_exam);
                    d19.setTextColor(getResources().getColor(R.color.white));

                } else {

                    d19.setBackgroundColor(Color.TRANSPARENT);
                    d19.setTextColor(getResources().getColor(R.color.black));

                }

            } else if ("d20".equals("d" + decideFirstDay)) {
                d20.setText(monthDetails.getDaily());
                if (monthDetails.getPresentce().equals("true") && !(monthDetails.getDays().equals("SUN"))) {
                    d20.setBackgroundResource(R.drawable.circle_exam);
                    d20.setTextColor(getResources().getColor(R.color.white));

                } else {

                    d20.setBackgroundColor(Color.TRANSPARENT);
                    d20.setTextColor(getResources().getColor(R.color.black));

                }

            } else if ("d21".equals("d" + decideFirstDay)) {
                d21.setText(monthDetails.getDaily());
                if (monthDetails.getPresentce().equals("true") && !(monthDetails.getDays().equals("SUN"))) {
                    d21.setBackgroundResource(R.drawable.circle_exam);
                    d21.setTextColor(getResources().getColor(R.color.white));

                } else {

                    d21.setBackgroundColor(Color.TRANSPARENT);
                    d21.setTextColor(getResources().getColor(R.color.black));

                }

            } else if ("d22".equals("d" + decideFirstDay)) {
                d22.setText(monthDetails.getDaily());
                if (monthDetails.getPresentce().equals("true") && !(monthDetails.getDays().equals("SUN"))) {
                    d22.setBackgroundResource(R.drawable.circle_exam);
                    d22.setTextColor(getResources().getColor(R.color.white));

                } else {

                    d22.setBackgroundColor(Color.TRANSPARENT);
                    d22.setTextColor(getResources().getColor(R.color.black));

                }

            } else if ("d23".equals("d" + decideFirstDay)) {
                d23.setText(monthDetails.getDaily());
                if (monthDetails.getPresentce().equals("true") && !(monthDetails.getDays().equals("SUN"))) {
                    d23.setBackgroundResource(R.drawable.circle_exam);
                    d23.setTextColor(getResources().getColor(R.color.white));

                } else {

                    d23.setBackgroundColor(Color.TRANSPARENT);
                    d23.setTextColor(getResources().getColor(R.color.black));

                }

            } else if ("d24".equals("d" + decideFirstDay)) {
                d24.setText(monthDetails.getDaily());
                if (monthDetails.getPresentce().equals("true") && !(monthDetails.getDays().equals("SUN"))) {
                    d24.setBackgroundResource(R.drawable.circle_exam);
                    d24.setTextColor(getResources().getColor(R.color.white));

                } else {

                    d24.setBackgroundColor(Color.TRANSPARENT);
                    d24.setTextColor(getResources().getColor(R.color.black));

                }

            } else if ("d25".equals("d" + decideFirstDay)) {
                d25.setText(monthDetails.getDaily());
                if (monthDetails.getPresentce().equals("true") && !(monthDetails.getDays().equals("SUN"))) {
                    d25.setBackgroundResource(R.drawable.circle_exam);
                    d25.setTextColor(getResources().getColor(R.color.white));

                } else {

                    d25.setBackgroundColor(Color.TRANSPARENT);
                    d25.setTextColor(getResources().getColor(R.color.black));
                }

            } else if ("d26".equals("d" + decideFirstDay)) {
                d26.setText(monthDetails.getDaily());
                if (monthDetails.getPresentce().equals("true") && !(monthDetails.getDays().equals("SUN"))) {
                    d26.setBackgroundResource(R.drawable.circle_exam);
                    d26.setTextColor(getResources().getColor(R.color.white));

                } else {

                    d26.setBackgroundColor(Color.TRANSPARENT);
                    d26.setTextColor(getResources().getColor(R.color.black));
                }

            } else if ("d27".equals("d" + decideFirstDay)) {
                d27.setText(monthDetails.getDaily());
                if (monthDetails.getPresentce().equals("true") && !(monthDetails.getDays().equals("SUN"))) {
                    d27.setBackgroundResource(R.drawable.circle_exam);
                    d27.setTextColor(getResources().getColor(R.color.white));

                } else {

                    d27.setBackgroundColor(Color.TRANSPARENT);
                    d27.setTextColor(getResources().getColor(R.color.black));
                }

            } else if ("d28".equals("d" + decideFirstDay)) {
                d28.setText(monthDetails.getDaily());
                if (monthDetails.getPresentce().equals("true") && !(monthDetails.getDays().equals("SUN"))) {
                    d28.setBackgroundResource(R.drawable.circle_exam);
                    d28.setTextColor(getResources().getColor(R.color.white));

                } else {

                    d28.setBackgroundColor(Color.TRANSPARENT);
                    d28.setTextColor(getResources().getColor(R.color.black));
                }

            } else if ("d29".equals("d" + decideFirstDay)) {
                d29.setText(monthDetails.getDaily());
                if (monthDetails.getPresentce().equals("true") && !(monthDetails.getDays().equals("SUN"))) {
                    d29.setBackgroundResource(R.drawable.circle_exam);
                    d29.setTextColor(getResources().getColor(R.color.white));

                } else {

                    d29.setBackgroundColor(Color.TRANSPARENT);
                    d29.setTextColor(getResources().getColor(R.color.black));
                }

            } else if ("d30".equals("d" + decideFirstDay)) {
                d30.setText(monthDetails.getDaily());
                if (monthDetails.getPresentce().equals("true") && !(monthDetails.getDays().equals("SUN"))) {
                    d30.setBackgroundResource(R.drawable.circle_exam);
                    d30.setTextColor(getResources().getColor(R.color.white));

                } else {

                    d30.setBackgroundColor(Color.TRANSPARENT);
                    d30.setTextColor(getResources().getColor(R.color.black));
                }

            } else if ("d31".equals("d" + decideFirstDay)) {
                d31.setText(monthDetails.getDaily());
                if (monthDetails.getPresentce().equals("true") && !(monthDetails.getDays().equals("SUN"))) {
                    d31.setBackgroundResource(R.drawable.circle_exam);
                    d31.setTextColor(getResources().getColor(R.color.white));

                } else {

                    d31.setBackgroundColor(Color.TRANSPARENT);
                    d31.setTextColor(getResources().getColor(R.color.black));
                }

            } else if ("d32".equals("d" + decideFirstDay)) {
                d32.setText(monthDetails.getDaily());
                if (monthDetails.getPresentce().equals("true") && !(monthDetails.getDays().equals("SUN"))) {
                    d32.setBackgroundResource(R.drawable.circle_exam);
                    d32.setTextColor(getResources().getColor(R.color.white));

                } else {

                    d32.setBackgroundColor(Color.TRANSPARENT);
                    d32.setTextColor(getResources().getColor(R.color.black));
                }

            } else if ("d33".equals("d" + decideFirstDay)) {
                d33.setText(monthDetails.getDaily());
                if (monthDetails.getPresentce().equals("true") && !(monthDetails.getDays().equals("SUN"))) {
                    d33.setBackgroundResource(R.drawable.circle_exam);
                    d33.setTextColor(getResources().getColor(R.color.white));

                } else {

                    d33.setBackgroundColor(Color.TRANSPARENT);
                    d33.setTextColor(getResources().getColor(R.color.black));
                }

            } else if ("d34".equals("d" + decideFirstDay)) {
                d34.setText(monthDetails.getDaily());
                if (monthDetails.getPresentce().equals("true") && !(monthDetails.getDays().equals("SUN"))) {
                    d34.setBackgroundResource(R.drawable.circle_exam);
                    d34.setTextColor(getResources().getColor(R.color.white));

                } else {

                    d34.setBackgroundColor(Color.TRANSPARENT);
                    d34.setTextColor(getResources().getColor(R.color.black));
                }

            } else if ("d35".equals("d" + decideFirstDay)) {

                d35.setText(monthDetails.getDaily());
                if (monthDetails.getPresentce().equals("true") && !(monthDetails.getDays().equals("SUN"))) {
                    d35.setBackgroundResource(R.drawable.circle_exam);
                    d35.setTextColor(getResources().getColor(R.color.white));

                } else {

                    d35.setBackgroundColor(Color.TRANSPARENT);
                    d35.setTextColor(getResources().getColor(R.color.black));
                }


            } else if ("d36".equals("d" + decideFirstDay)) {
                d36.setText(monthDetails.getDaily());
                if (monthDetails.getPresentce().equals("true") && !(monthDetails.getDays().equals("SUN"))) {
                    d36.setBackgroundResource(R.drawable.circle_exam);
                    d36.setTextColor(getResources().getColor(R.color.white));

                } else {

                    d36.setBackgroundColor(Color.TRANSPARENT);
                    d36.setTextColor(getResources().getColor(R.color.black));
                }

            } else if ("d37".equals("d" + decideFirstDay)) {
                d37.setText(monthDetails.getDaily());
                if (monthDetails.getPresentce().equals("true") && !(monthDetails.getDays().equals("SUN"))) {
                    d37.setBackgroundResource(R.drawable.circle_exam);
                    d37.setTextColor(getResources().getColor(R.color.white));

                } else {

                    d37.setBackgroundColor(Color.TRANSPARENT);
                    d37.setTextColor(getResources().getColor(R.color.black));
                }

            } else if ("d38".equals("d" + decideFirstDay)) {
                d38.setText(monthDetails.getDaily());
                if (monthDetails.getPresentce().equals("true") && !(monthDetails.getDays().equals("SUN"))) {
                    d38.setBackgroundResource(R.drawable.circle_exam);
                    d38.setTextColor(getResources().getColor(R.color.white));

                } else {

                    d38.setBackgroundColor(Color.TRANSPARENT);
                    d38.setTextColor(getResources().getColor(R.color.black));
                }

            } else if ("d39".equals("d" + decideFirstDay)) {
                d39.setText(monthDetails.getDaily());
                if (monthDetails.getPresentce().equals("true") && !(monthDetails.getDays().equals("SUN"))) {
                    d39.setBackgroundResource(R.drawable.circle_exam);
                    d39.setTextColor(getResources().getColor(R.color.white));

                } else {

                    d39.setBackgroundColor(Color.TRANSPARENT);
                    d39.setTextColor(getResources().getColor(R.color.black));
                }


            } else if ("d40".equals("d" + decideFirstDay)) {
                d40.setText(monthDetails.getDaily());

                if (monthDetails.getPresentce().equals("true") && !(monthDetails.getDays().equals("SUN"))) {
                    d40.setBackgroundResource(R.drawable.circle_exam);
                    d40.setTextColor(getResources().getColor(R.color.white));

                } else {

                    d40.setBackgroundColor(Color.TRANSPARENT);
                    d40.setTextColor(getResources().getColor(R.color.black));
                }

            } else if ("d41".equals("d" + decideFirstDay)) {
                d41.setText(monthDetails.getDaily());
                if (monthDetails.getPresentce().equals("true") && !(monthDetails.getDays().equals("SUN"))) {
                    d41.setBackgroundResource(R.drawable.circle_exam);
                    d41.setTextColor(getResources().getColor(R.color.white));

                } else if (monthDetails.getPresentce().equals("NA") && (!(monthDetails.getPresentce().equals("SUN")) || monthDetails.getPresentce().equals("null"))) {

                    d41.setBackgroundColor(Color.TRANSPARENT);
                    d41.setTextColor(getResources().getColor(R.color.black));
                }

            } else if ("d42".equals("d" + decideFirstDay)) {
                d42.setText(monthDetails.getDaily());
                if (monthDetails.getPresentce().equals("true") && !(monthDetails.getDays().equals("SUN"))) {
                    d42.setBackgroundResource(R.drawable.circle_exam);
                    d42.setTextColor(getResources().getColor(R.color.white));

                } else {

                    d42.setBackgroundColor(Color.TRANSPARENT);
                    d42.setTextColor(getResources().getColor(R.color.black));
                }

            }

            // Advances to the next grid slot after every day. This is what carries the month
            // across rows: day 8 of a Sunday-start month goes to d8, the start of row two.
            decideFirstDay++;
        }
        // The first grid column is Sunday. A Sunday that shows a day number gets the exams colour
        // text; an empty one keeps a transparent background.
        if (d1.getText().toString().equals("")) {
            d1.setBackgroundColor(Color.TRANSPARENT);
        } else {
            d1.setTextColor(getResources().getColor(R.color.exams));
        }

        if (d8.getText().toString().equals("")) {
            d8.setBackgroundColor(Color.TRANSPARENT);
        } else {
            d8.setTextColor(getResources().getColor(R.color.exams));
        }

        if (d15.getText().toString().equals("")) {
            d15.setBackgroundColor(Color.TRANSPARENT);
        } else {
            d15.setTextColor(getResources().getColor(R.color.exams));
        }

        if (d22.getText().toString().equals("")) {
            d22.setBackgroundColor(Color.TRANSPARENT);
        } else {
            d22.setTextColor(getResources().getColor(R.color.exams));
        }

        if (d29.getText().toString().equals("")) {
            d29.setBackgroundColor(Color.TRANSPARENT);
        } else {
            d29.setTextColor(getResources().getColor(R.color.exams));
        }

        // d36 is the Sunday slot of the sixth row. It only holds a day when a month runs past five
        // rows, e.g. a 31-day month starting on Friday puts day 31 in d36.
        if (d36.getText().toString().equals("")) {
            d36.setBackgroundColor(Color.TRANSPARENT);
        } else {
            d36.setTextColor(getResources().getColor(R.color.exams));
        }

    }

    /**
     * The toolbar's up arrow behaves like the back button, closing this screen rather than
     * navigating to a parent screen.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
