/*
 * Shows one student's attendance for a single month on a calendar, kept within the academic year's
 * start and end months. onCreate resets the stored attendance notification count, fills the header
 * from the AppController session, and sets up the calendar and a fixed month strip. It then
 * publishes the month in Urls.MONTH and asks Global for the data. The answer comes back through
 * requestCompleted, which puts a coloured event on each listed day and totals present, absent and
 * half days. The arrow buttons scroll the calendar one month, and each scroll repeats the
 * publish-and-request step, sharing CurrentMonth and CurrentYear with the result handler.
 */
package com.caldalia.school.caldalia.attendence;

import Objects.StudentAttendenceObject;

import ServiceCalls.Global;

import Utils.ApiInterface;
import Utils.NetworkConncetion;
import Utils.SessionManager;
import Utils.Urls;
import Utils.Util;

import android.content.Context;
import android.content.SharedPreferences;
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
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class StuendtAttendenceActivity extends AppCompatActivity implements ApiInterface {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Header views, filled in onCreate from the session data held by AppController and tinted with
     * the attendance colour.
     */
    @BindView(R.id.txtMainSchoolName)
    TextView txtMainSchoolName;
    @BindView(R.id.txtHeaderType)
    TextView txtType;
    @BindView(R.id.txtHeaderClass)
    TextView txtClass;
    @BindView(R.id.txtHeaderName)
    TextView txtName;
    @BindView(R.id.imgHeaderPic)
    CircleImageView imgPic;
    @BindView(R.id.imgHeaderLogo)
    CircleImageView imgLogo;
    @BindView(R.id.imgHeaderLogoOuter)
    CircleImageView imgLogoOuterRing;
    @BindView(R.id.viewheader)
    View viewHeader;
    /**
     * Horizontal strip of month names; onCreate scrolls it to today's month and blocks touches on
     * it.
     */
    @BindView(R.id.listMonths)
    RecyclerView monthList;
    /**
     * Counter labels that onMonthScroll and requestCompleted blank; requestCompleted then refills
     * them with half-day-adjusted totals for the month shown.
     */
    @BindView(R.id.presence)
    TextView present;
    @BindView(R.id.absence)
    TextView absent;
    @BindView(R.id.totaldays)
    TextView totaldays;
    /**
     * Month label above the calendar, set from calendar in onCreate and rewritten on every month
     * scroll.
     */
    @BindView(R.id.tvdemo)
    TextView tvdemo;
    /**
     * Adapter for the month strip, built in onCreate from the month names array and the zero-based
     * index of today's month.
     */
    AttendenceAdapter adapter;
    /**
     * Set from Calendar.getInstance() in onCreate, so it holds the moment the screen opened; only
     * its time is read, to format the first month label, month and year.
     */
    Calendar calendar;
    /**
     * Arrow images that move the calendar one month at a time, within the academic start and end
     * months.
     */
    @BindView(R.id.imgAttendecneLeft)
    ImageView imgLeft;
    @BindView(R.id.imgAttendecneRight)
    ImageView imgRight;

    /**
     * Latest list from the attendance response; requestCompleted replaces it on every answer, and
     * SetValuesToTextviews lays out whatever it holds when it runs, so that method always shows
     * the last month received.
     */
    ArrayList<StudentAttendenceObject> attendecneList = new ArrayList<>();
    /**
     * Set in onCreate to the view in this activity's own layout; requestCompleted adds events
     * through it.
     */
    CompactCalendarView compactCalendar;
    ArrayList<java.util.Date> presentDates = new ArrayList<>();
    ArrayList<java.util.Date> absentDates = new ArrayList<>();
    ArrayList<Date> sundayDates = new ArrayList<>();
    /**
     * Full month names from R.array.months_fullnames_list, handed to the month strip adapter
     * together with currentMonth.
     */
    String[] list;
    /**
     * The starting value of 1 is replaced in onCreate with Calendar.MONTH before the adapter reads
     * it, so in practice this is a zero-based month index.
     */
    int currentMonth = 1;
    int actualMonth = 0;
    /**
     * Two-digit month from MonthFormat, such as "03". It is sent as Urls.MONTH, compared with
     * startmonthsplit and endmonthsplit by the arrow buttons, and joined with each day number to
     * date the calendar events, so all three uses depend on this zero-padded form.
     */
    String CurrentMonth = "";
    /**
     * Four-digit year from YearFormat, updated together with CurrentMonth on every month scroll;
     * requestCompleted puts it at the end of each "MM-dd-yyyy" string it parses.
     */
    String CurrentYear = "";

    /**
     * Label format for tvdemo: the full month name, a dash and the year, written in the device's
     * default locale.
     */
    private SimpleDateFormat dateFormatMonth = new SimpleDateFormat(
            "MMMM-yyyy", Locale.getDefault());
    /**
     * Produces a zero-padded month such as "03", the form that Urls.MONTH, the arrow bound checks
     * and the event date strings all expect.
     */
    private SimpleDateFormat MonthFormat = new SimpleDateFormat(
            "MM", Locale.getDefault());
    private SimpleDateFormat YearFormat = new SimpleDateFormat(
            "yyyy", Locale.getDefault());
    private SimpleDateFormat dateFormat = new SimpleDateFormat(
            "MM-dd-yyyy", Locale.getDefault());
    /**
     * Academic start and end dates from AppController. onCreate splits them on dashes and reads
     * the parts as month, day and year, so each string needs at least three dash-separated parts
     * or the indexing in onCreate throws ArrayIndexOutOfBoundsException.
     */
    String StartDate;
    String EndDate;
    String[] startdate;
    String[] enddate;
    String startdatesplit;
    String startmonthsplit;
    String startyearsplit;
    String enddatesplit;
    String endmonthsplit;
    String endyearsplit;
    /**
     * Handle and editor for the "notificationcount" preferences file, used once in onCreate to
     * reset this student's attendance counter.
     */
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
        @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_attendene_for_parent);
        ButterKnife.bind(this);

        // The key is the student id followed by "attendancecount"; setting it to 0 clears that
        // student's pending attendance count whenever this screen opens. commit writes
        // synchronously, so the reset is stored before the rest of setup runs.
        sharedPreferences = getSharedPreferences("notificationcount", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        editor.putInt(AppController.getInstance().getStudentId() + "attendancecount", 0);
        editor.commit();


        calendar = Calendar.getInstance();
        // both branches use the academic start and end dates for the calendar range
        if (AppController.getInstance().getCurrentAcadmicYear().equals(AppController.getInstance().getCurrentAcadmicYearlogin())) {
            StartDate=AppController.getInstance().getAcademicStartdate();
            EndDate=AppController.getInstance().getAcademicEnddate();
        }
        else {
           StartDate=AppController.getInstance().getAcademicStartdate();
            EndDate=AppController.getInstance().getAcademicEnddate();
        }
        //    split start date and end date based on `-`
        startdate = StartDate.split("-");
        enddate = EndDate.split("-");
        // index 0 is the month, index 1 the day and index 2 the year
        startdatesplit = startdate[1];
        // startmonthsplit and endmonthsplit, together with the year parts, are the bounds the
        // arrow buttons compare with CurrentMonth and CurrentYear, all read as numbers.
        startmonthsplit = startdate[0];
        startyearsplit = startdate[2];
        enddatesplit = enddate[1];
        endmonthsplit = enddate[0];
        endyearsplit = enddate[2];

        // The calendar is looked up by id rather than bound by ButterKnife, and is kept in the
        // field that requestCompleted also uses.
        compactCalendar = (CompactCalendarView) findViewById(R.id.compactcalendar_view);
        compactCalendar.setUseThreeLetterAbbreviation(true);
        compactCalendar.setFirstDayOfWeek(Calendar.SUNDAY);
        // Scrolling to another month does not auto-select its first day, so the only marks shown
        // are the current-day style and the attendance events.
        compactCalendar.shouldSelectFirstDayOfMonthOnScroll(false);
        compactCalendar.setCurrentSelectedDayBackgroundColor(getResources().getColor(R.color.hashcolor));
        compactCalendar.setCurrentSelectedDayIndicatorStyle(getResources().getColor(R.color.hashcolor));
        // Swipe scrolling is turned off, so the month changes only through scrollLeft and
        // scrollRight from the arrow buttons, which is where the academic bounds are checked.
        compactCalendar.shouldScrollMonth(false);
        // The first label, month and year come from the time the screen opened, so the calendar
        // always starts on the device's current month, whatever the academic range.
        tvdemo.setText("" + dateFormatMonth.format(calendar.getTimeInMillis()));
        CurrentMonth = MonthFormat.format(calendar.getTimeInMillis());
        CurrentYear = YearFormat.format(calendar.getTimeInMillis());
        Log.e("CurrrentMonth1", ">> " + CurrentMonth + "--" + CurrentYear);

        // on month change, reload the attendance for the month scrolled to
        compactCalendar.setListener(new CompactCalendarView.CompactCalendarViewListener() {
            // Day taps do nothing; the calendar only displays attendance.
            @Override
            public void onDayClick(java.util.Date dateClicked) {
            }

            // Runs after scrollLeft or scrollRight. firstDayOfNewMonth supplies the new label,
            // month and year, and these must be updated before the request because
            // requestCompleted reads CurrentMonth and CurrentYear when it dates the events.
            @Override
            public void onMonthScroll(java.util.Date firstDayOfNewMonth) {
                tvdemo.setText("" + dateFormatMonth.format(firstDayOfNewMonth));
                // The counters are blanked until the new month's answer fills them, so they never
                // show another month's totals.
                present.setText(null);
                absent.setText(null);
                totaldays.setText(null);
                CurrentMonth = MonthFormat.format(firstDayOfNewMonth);
                CurrentYear = YearFormat.format(firstDayOfNewMonth);
                Log.e("CurrrentMonth1", ">> " + CurrentMonth + "--" + CurrentYear);
                // Urls.MONTH is assigned before callingAttendece, in the same order used for the
                // first load in onCreate.
                Urls.MONTH = CurrentMonth;
                callingAttendece();


            }
        });


        // The toolbar becomes the action bar, and its up arrow is enabled.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // School name and user name come from the session map returned by getUser_2, while the
        // module name and designation come from AppController directly.
        txtMainSchoolName.setText(AppController.getInstance().getUser_2().get(SessionManager.TAG_SCHOOLNAME));
        txtType.setText(AppController.getInstance().getModuleName());
        txtClass.setText(AppController.getInstance().getPersonDesignation());
        txtType.setTextColor(getResources().getColor(R.color.attendance));
        txtName.setText(AppController.getInstance().getUser_2().get(SessionManager.TAG_USERNAME));
        // Only a USER_TYPE of exactly "Teacher" hides the photo; a missing or empty USER_TYPE
        // falls through to the else branch, and the stored photo is loaded.
        if (!TextUtils.isEmpty(AppController.getInstance().getUser_2().get("USER_TYPE")) &&
                AppController.getInstance().getUser_2().get("USER_TYPE").contentEquals("Teacher")) {
            imgPic.setVisibility(View.GONE);
        } else {
            // The stored path becomes a URL path: "~/" turns into "/" and spaces into %20, so
            // "~/Photos/a b.jpg" becomes "/Photos/a%20b.jpg" before Urls.ImageUrl is put in front.
            // Picasso shows no_media if the load fails. A missing photo entry throws
            // NullPointerException on replace before Picasso is reached.
            String mPhotoPath = AppController.getInstance().getUser_2().get(SessionManager.TAG_PHOTO).replace("~/", "/");
            mPhotoPath = mPhotoPath.replaceAll(" ", "%20");
            Picasso.get()
                    .load(Urls.ImageUrl + mPhotoPath)
                    .error(R.drawable.no_media)
                    .into(imgPic);
        }
        // The status bar takes the attendance colour. System bar backgrounds must be drawn and
        // translucency cleared for setStatusBarColor to apply, and that call exists only from API
        // 21.
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= 21) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.attendance));
        }
        // Logo, ring and header strip all use the attendance resources, matching the status bar
        // and module title.
        imgLogo.setBackgroundResource(R.drawable.attendance);
        imgLogoOuterRing.setBorderColor(getResources().getColor(R.color.attendance));
        viewHeader.setBackgroundColor(getResources().getColor(R.color.attendance));
        list = getResources().getStringArray(R.array.months_fullnames_list);
        // Calendar.MONTH counts from 0, so it matches zero-based adapter positions; in March it is
        // 2, which selects the third month name and is also the position passed to
        // scrollToPosition.
        currentMonth = Calendar.getInstance().get(java.util.Calendar.MONTH);
        LinearLayoutManager mLayoutManagerNotification = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        monthList.setLayoutManager(mLayoutManagerNotification);
        monthList.setHasFixedSize(true);
        // The adapter gets the month names and the zero-based current month, and scrollToPosition
        // then brings that month into view, since the blocked touches leave no way to scroll the
        // strip by hand.
        adapter = new AttendenceAdapter(this, list, currentMonth);
        monthList.setAdapter(adapter);
        monthList.setItemAnimator(new DefaultItemAnimator());
        monthList.scrollToPosition(currentMonth);


        // the month strip only shows the current month and swallows touches
        monthList.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        // The current month is published before the first request; onMonthScroll repeats this pair
        // of steps for every later month.
        Urls.MONTH = CurrentMonth;
        callingAttendece();

        // The check compares year and month together, so leftward scrolling stops once the
        // academic start month is reached or passed.
        imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // scroll left only until the academic start month is reached
                if (Util.monthIndex(CurrentYear, CurrentMonth) > Util.monthIndex(startyearsplit, startmonthsplit)) {
                    // scrollLeft fires onMonthScroll, which updates CurrentMonth and requests the
                    // new month, so the next click is checked against the new value.
                    compactCalendar.scrollLeft();
                } else {
                    // At the start bound the click only writes a log line; the calendar and
                    // counters stay as they are.
                    Log.e("CurrentMonth1", "" + CurrentMonth);
                }
            }
        });
        // Works like the left arrow, but against endmonthsplit and endyearsplit. With an end month
        // of "03" and CurrentMonth "01", two clicks reach "03" and a third only logs.
        imgRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // scroll right only until the academic end month is reached
                if (Util.monthIndex(CurrentYear, CurrentMonth) < Util.monthIndex(endyearsplit, endmonthsplit)) {
                    // Each successful scroll leads to a fresh request through onMonthScroll, just
                    // as on the left side.
                    compactCalendar.scrollRight();
                } else {
                    Log.e("CurrentMonth2", "" + CurrentMonth);
                }
            }
        });
    }

    /**
     * Sends the attendance request only when NetworkConncetion reports a connection. Otherwise
     * nothing happens and no message is shown, so the counters stay blank and the calendar keeps
     * what it last displayed. This activity is passed as the callback, and requestCompleted acts
     * only on answers tagged "attendence".
     */
    public void callingAttendece() {
        if (NetworkConncetion.CheckInternetConnection(this)) {
            Global.getStudenceAttendence(this);
        }
    }

    /**
     * Handles the attendance response: marks each day on the calendar and
     * fills in the present, absent and total counts.
     */

    @Override
    public void requestCompleted(Object obj, String from) {
        // Answers with any other tag are ignored entirely, and the counters keep their previous
        // text.
        if (from.equals("attendence")) {

            // The three counters are blanked before counting; they are filled again only after the
            // whole list has been walked.
            present.setText(null);
            absent.setText(null);
            totaldays.setText(null);
            // The cast is unchecked: obj must be an ArrayList of StudentAttendenceObject, and
            // anything else fails here or when an element is read. The field itself is replaced,
            // so SetValuesToTextviews later works from this same list.
            attendecneList = (ArrayList<StudentAttendenceObject>) obj;

            // Counters for the three presentce codes: "1" present, "0" absent and "-1" half day.
            // Present and absent are floats because half days are later added to them as halves,
            // while the half-day count stays whole.
            float halfdaycountpresent1 = 0.0f;
            int halfdaycount1 = 0;
            float halfdaycountabsent1 = 0.0f;
            // Each matching entry adds one to its counter and places one coloured event on its day
            // of the current month. Entries with any other presentce value are neither counted nor
            // drawn, and a null presentce throws NullPointerException.
            for (int i = 0; i < attendecneList.size(); i++) {

                if (attendecneList.get(i).getPresentce().equals("1")) {
                    halfdaycountpresent1 = halfdaycountpresent1 + 1;

                    Calendar calander = Calendar.getInstance();
                    // The date string joins CurrentMonth, the entry's day and CurrentYear: month
                    // "03" and day "5" give "03-5-" followed by the year. "MM-dd-yyyy" still
                    // parses a single-digit day, giving local midnight of that day. Month and year
                    // are read when the answer is handled, not when the request was sent.
                    String input = CurrentMonth + "-" + attendecneList.get(i).getDaily() + "-" + CurrentYear;
                    Log.e("present date", "" + input);
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd-yyyy");
                    try {

                        // A day that cannot be parsed is logged and skipped, but it has already
                        // been counted above, so the totals can exceed the number of events drawn.
                        calander.setTime(simpleDateFormat.parse(input));
                        long milli = calander.getTimeInMillis();
                        // The event uses the R.color.reports colour, and its data is the timestamp
                        // minus one millisecond, stored as a string; CompactCalendarView draws it
                        // as an indicator under that day.
                        Event ev1 = new Event(getResources().getColor(R.color.reports), milli, "" + (calander.getTimeInMillis() - 1L));
                        // Events are only added here, so ones from earlier answers stay in the
                        // calendar view as it moves between months.
                        compactCalendar.addEvent(ev1);

                    } catch (ParseException e) {
                        Log.e("Exception", e.getLocalizedMessage());
                    }


                } else if (attendecneList.get(i).getPresentce().equals("0")) {
                    // Absent entries go through the same steps, with an event coloured by
                    // R.color.holidays.
                    halfdaycountabsent1 = halfdaycountabsent1 + 1;


                    Calendar calander = Calendar.getInstance();
                    String input = CurrentMonth + "-" + attendecneList.get(i).getDaily() + "-" + CurrentYear;
                    Log.e("absent date", "" + input);
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd-yyyy");
                    try {

                        calander.setTime(simpleDateFormat.parse(input));
                        long milli = calander.getTimeInMillis();
                        Event ev1 = new Event(getResources().getColor(R.color.holidays), milli, "" + (calander.getTimeInMillis() - 1L));
                        compactCalendar.addEvent(ev1);

                    } catch (ParseException e) {
                        Log.e("Exception", e.getLocalizedMessage());
                    }
                } else if (attendecneList.get(i).getPresentce().equals("-1")) {
                    // halfdaycount1++ + 1 reads the old value, adds one and assigns the result, so
                    // the post-increment is overwritten and the net effect is a single increment,
                    // e.g. 2 becomes 3.
                    halfdaycount1 = halfdaycount1++ + 1;

                    Calendar calander = Calendar.getInstance();
                    String input = CurrentMonth + "-" + attendecneList.get(i).getDaily() + "-" + CurrentYear;
                    Log.e("absent date", "" + input);
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd-yyyy");
                    try {

                        calander.setTime(simpleDateFormat.parse(input));
                        long milli = calander.getTimeInMillis();
                        // Half days are marked with the R.color.qrreader colour; otherwise the
                        // steps are the same as for present and absent.
                        Event ev1 = new Event(getResources().getColor(R.color.qrreader), milli, "" + (calander.getTimeInMillis() - 1L));
                        compactCalendar.addEvent(ev1);

                    } catch (ParseException e) {
                        Log.e("Exception", e.getLocalizedMessage());
                    }
                }


            }

            // each half day counts half towards present and half towards absent
            float total1 = 0.0f;
            // Worked example: 18 entries of "1", 2 of "0" and 3 of "-1" give addhalfdays 1.5,
            // present 19.5, absent 3.5 and total 23.0. The total therefore always equals the
            // number of counted entries, whatever the mix.
            float addhalfdays;
            addhalfdays = halfdaycount1 / 2.0f;
            halfdaycountpresent1 = halfdaycountpresent1 + addhalfdays;
            halfdaycountabsent1 = halfdaycountabsent1 + addhalfdays;
            total1 = halfdaycountpresent1 + halfdaycountabsent1;
            Log.e("halfdaycountpresent", "" + halfdaycountpresent1);
            Log.e("halfdaycountabsent", "" + halfdaycountabsent1);
            Log.e("total", "" + total1);
            // Every branch of this chain sets the same string, so the range tested does not change
            // what is shown. String.valueOf gives "19.5" or "20.0"; removing ".0" turns whole
            // numbers into "20", while halves such as "19.5" keep their fraction.
            if (halfdaycountpresent1 == 0.0) {
                present.setText(String.valueOf(halfdaycountpresent1).replace(".0", ""));


            } else if (halfdaycountpresent1 <= 9) {
                present.setText(String.valueOf((halfdaycountpresent1)).replace(".0", ""));

            } else {
                present.setText(String.valueOf((halfdaycountpresent1)).replace(".0", ""));
            }


            // The absent count is formatted the same way: 3.5 shows as "3.5" and 0.0 as "0".
            if (halfdaycountabsent1 == 0.0) {
                absent.setText(String.valueOf((halfdaycountabsent1)).replace(".0", ""));


            } else if (halfdaycountabsent1 <= 9) {
                absent.setText(String.valueOf((halfdaycountabsent1)).replace(".0", ""));

            } else {
                absent.setText(String.valueOf((halfdaycountabsent1)).replace(".0", ""));
            }

            // For a zero count, these checks write the same "0" that the chains above already set,
            // so the displayed value does not change.
            if (halfdaycountabsent1 == 0.0) {

                absent.setText(String.valueOf((halfdaycountabsent1)).replace(".0", ""));

            }

            if (halfdaycountpresent1 == 0.0) {
                present.setText(String.valueOf((halfdaycountpresent1)).replace(".0", ""));
            }


            // The total is formatted like the other two; in the example above, 23.0 shows as "23".
            if (total1 == 0.0) {
                totaldays.setText(String.valueOf((total1)).replace(".0", ""));


            } else if (total1 <= 9) {
                totaldays.setText(String.valueOf((total1)).replace(".0", ""));

            } else {
                totaldays.setText(String.valueOf((total1)).replace(".0", ""));
            }
            if (total1 == 0.0) {
                totaldays.setText(String.valueOf((total1)).replace(".0", ""));
            }


        }

    }


    /**
     * Lays attendecneList out in a 42-cell grid of buttons d1 to d42, seven per row from Sunday to
     * Saturday, giving each cell its day number and a present, absent or plain style. It finds the
     * buttons by id in the current layout, so all 42 must exist there, and it parses Urls.MONTH.
     */
    public void SetValuesToTextviews() {

        // Every cell's background is reset to transparent first; the present and absent circles
        // below are drawn on top of that reset.
        Button d1 = ((Button) findViewById(R.id.d1));
        d1.setBackgroundColor(Color.TRANSPARENT);
        Button d2 = ((Button) findViewById(R.id.d2));
        d2.setBackgroundColor(Color.TRANSPARENT);
        Button d3 = ((Button) findViewById(R.id.d3));
        d3.setBackgroundColor(Color.TRANSPARENT);
        Button d4 = ((Button) findViewById(R.id.d4));
        d4.setBackgroundColor(Color.TRANSPARENT);
        Button d5 = ((Button) findViewById(R.id.d5));
        d5.setBackgroundColor(Color.TRANSPARENT);
        Button d6 = ((Button) findViewById(R.id.d6));
        d6.setBackgroundColor(Color.TRANSPARENT);
        Button d7 = ((Button) findViewById(R.id.d7));
        d7.setBackgroundColor(Color.TRANSPARENT);
        Button d8 = ((Button) findViewById(R.id.d8));
        d8.setBackgroundColor(Color.TRANSPARENT);
        Button d9 = ((Button) findViewById(R.id.d9));
        d9.setBackgroundColor(Color.TRANSPARENT);
        Button d10 = ((Button) findViewById(R.id.d10));
        d10.setBackgroundColor(Color.TRANSPARENT);
        Button d11 = ((Button) findViewById(R.id.d11));
        d11.setBackgroundColor(Color.TRANSPARENT);
        Button d12 = ((Button) findViewById(R.id.d12));
        d12.setBackgroundColor(Color.TRANSPARENT);
        Button d13 = ((Button) findViewById(R.id.d13));
        d13.setBackgroundColor(Color.TRANSPARENT);
        Button d14 = ((Button) findViewById(R.id.d14));
        d14.setBackgroundColor(Color.TRANSPARENT);
        Button d15 = ((Button) findViewById(R.id.d15));
        d15.setBackgroundColor(Color.TRANSPARENT);
        Button d16 = ((Button) findViewById(R.id.d16));
        d16.setBackgroundColor(Color.TRANSPARENT);
        Button d17 = ((Button) findViewById(R.id.d17));
        d17.setBackgroundColor(Color.TRANSPARENT);
        Button d18 = ((Button) findViewById(R.id.d18));
        d18.setBackgroundColor(Color.TRANSPARENT);
        Button d19 = ((Button) findViewById(R.id.d19));
        d19.setBackgroundColor(Color.TRANSPARENT);
        Button d20 = ((Button) findViewById(R.id.d20));
        d20.setBackgroundColor(Color.TRANSPARENT);
        Button d21 = ((Button) findViewById(R.id.d21));
        d21.setBackgroundColor(Color.TRANSPARENT);
        Button d22 = ((Button) findViewById(R.id.d22));
        d22.setBackgroundColor(Color.TRANSPARENT);
        Button d23 = ((Button) findViewById(R.id.d23));
        d23.setBackgroundColor(Color.TRANSPARENT);
        Button d24 = ((Button) findViewById(R.id.d24));
        d24.setBackgroundColor(Color.TRANSPARENT);
        Button d25 = ((Button) findViewById(R.id.d25));
        d25.setBackgroundColor(Color.TRANSPARENT);
        Button d26 = ((Button) findViewById(R.id.d26));
        d26.setBackgroundColor(Color.TRANSPARENT);
        Button d27 = ((Button) findViewById(R.id.d27));
        d27.setBackgroundColor(Color.TRANSPARENT);
        Button d28 = ((Button) findViewById(R.id.d28));
        d28.setBackgroundColor(Color.TRANSPARENT);
        Button d29 = ((Button) findViewById(R.id.d29));
        d29.setBackgroundColor(Color.TRANSPARENT);
        Button d30 = ((Button) findViewById(R.id.d30));
        d30.setBackgroundColor(Color.TRANSPARENT);
        Button d31 = ((Button) findViewById(R.id.d31));
        d31.setBackgroundColor(Color.TRANSPARENT);
        Button d32 = ((Button) findViewById(R.id.d32));
        d32.setBackgroundColor(Color.TRANSPARENT);
        Button d33 = ((Button) findViewById(R.id.d33));
        d33.setBackgroundColor(Color.TRANSPARENT);
        Button d34 = ((Button) findViewById(R.id.d34));
        d34.setBackgroundColor(Color.TRANSPARENT);
        Button d35 = ((Button) findViewById(R.id.d35));
        d35.setBackgroundColor(Color.TRANSPARENT);
        Button d36 = ((Button) findViewById(R.id.d36));
        d36.setBackgroundColor(Color.TRANSPARENT);
        Button d37 = ((Button) findViewById(R.id.d37));
        d37.setBackgroundColor(Color.TRANSPARENT);
        Button d38 = ((Button) findViewById(R.id.d38));
        d38.setBackgroundColor(Color.TRANSPARENT);
        Button d39 = ((Button) findViewById(R.id.d39));
        d39.setBackgroundColor(Color.TRANSPARENT);
        Button d40 = ((Button) findViewById(R.id.d40));
        d40.setBackgroundColor(Color.TRANSPARENT);
        Button d41 = ((Button) findViewById(R.id.d41));
        d41.setBackgroundColor(Color.TRANSPARENT);
        Button d42 = ((Button) findViewById(R.id.d42));
        d42.setBackgroundColor(Color.TRANSPARENT);


        // flg stays true until the first day has been placed. If that day lands in d2 to d7, its
        // cell blanks the text of the cells in front of it on the first row.
        boolean flg = true;

        // Only d21 to d42 have their text cleared here. d1 to d20 keep any text from an earlier
        // call until the loop writes them or the first-row blanking reaches them.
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


        // The switch has no effect for 1 to 12 and prints "Invalid month." for any other number.
        // Integer.parseInt accepts the zero-padded "03" form and throws NumberFormatException for
        // a non-numeric or null Urls.MONTH.
        switch (Integer.parseInt(Urls.MONTH)) {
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


        // cell numbers the grid cells d1 to d42: the first entry's weekday picks the starting cell, each following day moves one cell on
        int cell = 0;
        // Example: if the first entry's days is "WED", cell becomes 4, day 1 goes to d4 and d1 to d3
        // are blanked. Day 4 then lands in d7, and day 5 starts the second row at d8.
        for (StudentAttendenceObject daily : attendecneList) {
            String day = daily.getDaily();
            String pre = daily.getPresentce();
            String days = daily.getDays();

            // The weekday is looked up only while cell is 0. If the first entry's days matches none
            // of the seven codes, cell stays 0 and that entry is not placed; the increment at the end
            // then puts the second entry in d1.
            if (cell == 0) {
                if (daily.getDays().equals("SUN")) {
                    cell = 1;
                } else if (daily.getDays().equals("MON")) {
                    cell = 2;
                } else if (daily.getDays().equals("TUE")) {
                    cell = 3;
                } else if (daily.getDays().equals("WED")) {
                    cell = 4;
                } else if (daily.getDays().equals("THU")) {
                    cell = 5;
                } else if (daily.getDays().equals("FRI")) {
                    cell = 6;
                } else if (daily.getDays().equals("SAT")) {
                    cell = 7;
                }
            }

            // Each branch compares "d" plus cell with its own cell name, so only the cell whose
            // number equals cell is written. Once cell passes 42, later entries match no branch and are
            // not shown.
            if (("d1").equals("d" + cell)) {
                d1.setText(daily.getDaily());
                // Styling by presentce: "true" gives the present circle and "false" the absent
                // circle, both with white text, but only when days is not "SUN". An "NA" entry
                // always takes the transparent, black-text branch, because its second test reads
                // presentce itself. Any other value, such as the "1", "0" or "-1" codes that
                // requestCompleted counts, leaves the transparent background set above.
                if (daily.getPresentce().equals("true") && !daily.getDays().equals("SUN")) {
                    d1.setBackgroundResource(R.drawable.circle_present);
                    d1.setTextColor(getResources().getColor(R.color.white));
                } else if (daily.getPresentce().equals("false") && !daily.getDays().equals("SUN")) {
                    d1.setBackgroundResource(R.drawable.circle_absent);
                    d1.setTextColor(getResources().getColor(R.color.white));
                } else if (daily.getPresentce().equals("NA") && !daily.getPresentce().equals("SUN")) {
                    d1.setBackgroundColor(Color.TRANSPARENT);
                    d1.setTextColor(getResources().getColor(R.color.black));

                }

                // A first day placed in d1 leaves no cells in front of it, so flg is only cleared.
                flg = false;
            } else if (("d2").equals("d" + cell)) {
                d2.setText(daily.getDaily());
                if (daily.getPresentce().equals("true") && !daily.getDays().equals("SUN")) {
                    d2.setBackgroundResource(R.drawable.circle_present);
                    d2.setTextColor(getResources().getColor(R.color.white));
                } else if (daily.getPresentce().equals("false") && !daily.getDays().equals("SUN")) {
                    d2.setBackgroundResource(R.drawable.circle_absent);
                    d2.setTextColor(getResources().getColor(R.color.white));
                } else if (daily.getPresentce().equals("NA") && !daily.getPresentce().equals("SUN")) {
                    d2.setBackgroundColor(Color.TRANSPARENT);
                    d2.setTextColor(getResources().getColor(R.color.black));
                }
                // clear the cells before the first day of the month
                if (flg) {
                    d1.setText("");
                    flg = false;
                }
            } else if (("d3").equals("d" + cell)) {
                d3.setText(daily.getDaily());
                if (daily.getPresentce().equals("true") && !daily.getDays().equals("SUN")) {
                    d3.setBackgroundResource(R.drawable.circle_present);
                    d3.setTextColor(getResources().getColor(R.color.white));
                } else if (daily.getPresentce().equals("false") && !daily.getDays().equals("SUN")) {
                    d3.setBackgroundResource(R.drawable.circle_absent);
                    d3.setTextColor(getResources().getColor(R.color.white));
                } else if (daily.getPresentce().equals("NA") && !daily.getPresentce().equals("SUN")) {
                    d3.setBackgroundColor(Color.TRANSPARENT);
                    d3.setTextColor(getResources().getColor(R.color.black));
                }
                // The same blanking, for a month whose first day falls in the third column.
                if (flg) {
                    d1.setText("");
                    d2.setText("");
                    flg = false;
                }
            } else if (("d4").equals("d" + cell)) {
                d4.setText(daily.getDaily());
                if (daily.getPresentce().equals("true") && !daily.getDays().equals("SUN")) {
                    d4.setBackgroundResource(R.drawable.circle_present);
                    d4.setTextColor(getResources().getColor(R.color.white));
                } else if (daily.getPresentce().equals("false") && !daily.getDays().equals("SUN")) {
                    d4.setBackgroundResource(R.drawable.circle_absent);
                    d4.setTextColor(getResources().getColor(R.color.white));
                } else if (daily.getPresentce().equals("NA") && !daily.getPresentce().equals("SUN")) {
                    d4.setBackgroundColor(Color.TRANSPARENT);
                    d4.setTextColor(getResources().getColor(R.color.black));
                }
                if (flg) {
                    d1.setText("");
                    d2.setText("");
                    d3.setText("");
                    flg = false;
                }
            } else if (("d5").equals("d" + cell)) {
                d5.setText(daily.getDaily());
                if (daily.getPresentce().equals("true") && !daily.getDays().equals("SUN")) {
                    d5.setBackgroundResource(R.drawable.circle_present);
                    d5.setTextColor(getResources().getColor(R.color.white));
                } else if (daily.getPresentce().equals("false") && !daily.getDays().equals("SUN")) {
                    d5.setBackgroundResource(R.drawable.circle_absent);
                    d5.setTextColor(getResources().getColor(R.color.white));
                } else if (daily.getPresentce().equals("NA") && !daily.getPresentce().equals("SUN")) {
                    d5.setBackgroundColor(Color.TRANSPARENT);
                    d5.setTextColor(getResources().getColor(R.color.black));
                }
                if (flg) {
                    d1.setText("");
                    d2.setText("");
                    d3.setText("");
                    d4.setText("");
                    flg = false;
                }
            } else if (("d6").equals("d" + cell)) {
                d6.setText(daily.getDaily());
                if (daily.getPresentce().equals("true") && !daily.getDays().equals("SUN")) {
                    d6.setBackgroundResource(R.drawable.circle_present);
                    d6.setTextColor(getResources().getColor(R.color.white));
                } else if (daily.getPresentce().equals("false") && !daily.getDays().equals("SUN")) {
                    d6.setBackgroundResource(R.drawable.circle_absent);
                    d6.setTextColor(getResources().getColor(R.color.white));
                } else if (daily.getPresentce().equals("NA") && !daily.getPresentce().equals("SUN")) {
                    d6.setBackgroundColor(Color.TRANSPARENT);
                    d6.setTextColor(getResources().getColor(R.color.black));
                }
                if (flg) {
                    d1.setText("");
                    d2.setText("");
                    d3.setText("");
                    d4.setText("");
                    d5.setText("");
                    flg = false;
                }
            } else if (("d7").equals("d" + cell)) {
                d7.setText(daily.getDaily());
                if (daily.getPresentce().equals("true") && !daily.getDays().equals("SUN")) {
                    d7.setBackgroundResource(R.drawable.circle_present);
                    d7.setTextColor(getResources().getColor(R.color.white));
                } else if (daily.getPresentce().equals("false") && !daily.getDays().equals("SUN")) {
                    d7.setBackgroundResource(R.drawable.circle_absent);
                    d7.setTextColor(getResources().getColor(R.color.white));
                } else if (daily.getPresentce().equals("NA") && !daily.getPresentce().equals("SUN")) {
                    d7.setBackgroundColor(Color.TRANSPARENT);
                    d7.setTextColor(getResources().getColor(R.color.black));
                }
                // The Saturday case blanks all six cells in front of it. From d8 on, no branch
                // checks flg, because the first placed day always lands on the first row.
                if (flg) {
                    d1.setText("");
                    d2.setText("");
                    d3.setText("");
                    d4.setText("");
                    d5.setText("");
                    d6.setText("");
                    flg = false;
                }
            } else if (("d8").equals("d" + cell)) {
                // From the second row on, each branch only writes the day number and its style.
                d8.setText(daily.getDaily());
                if (daily.getPresentce().equals("true") && !daily.getDays().equals("SUN")) {
                    d8.setBackgroundResource(R.drawable.circle_present);
                    d8.setTextColor(getResources().getColor(R.color.white));
                } else if (daily.getPresentce().equals("false") && !daily.getDays().equals("SUN")) {
                    d8.setBackgroundResource(R.drawable.circle_absent);
                    d8.setTextColor(getResources().getColor(R.color.white));
                } else if (daily.getPresentce().equals("NA") && !daily.getPresentce().equals("SUN")) {
                    d8.setBackgroundColor(Color.TRANSPARENT);
                    d8.setTextColor(getResources().getColor(R.color.black));
                }

            } else if (("d9").equals("d" + cell)) {
                d9.setText(daily.getDaily());
                if (daily.getPresentce().equals("true") && !daily.getDays().equals("SUN")) {
                    d9.setBackgroundResource(R.drawable.circle_present);
                    d9.setTextColor(getResources().getColor(R.color.white));
                } else if (daily.getPresentce().equals("false") && !daily.getDays().equals("SUN")) {
                    d9.setBackgroundResource(R.drawable.circle_absent);
                    d9.setTextColor(getResources().getColor(R.color.white));
                } else if (daily.getPresentce().equals("NA") && !daily.getPresentce().equals("SUN")) {
                    d9.setBackgroundColor(Color.TRANSPARENT);
                    d9.setTextColor(getResources().getColor(R.color.black));
                }

            } else if (("d10").equals("d" + cell)) {
                d10.setText(daily.getDaily());
                if (daily.getPresentce().equals("true") && !daily.getDays().equals("SUN")) {
                    d10.setBackgroundResource(R.drawable.circle_present);
                    d10.setTextColor(getResources().getColor(R.color.white));
                } else if (daily.getPresentce().equals("false") && !daily.getDays().equals("SUN")) {
                    d10.setBackgroundResource(R.drawable.circle_absent);
                    d10.setTextColor(getResources().getColor(R.color.white));
                } else if (daily.getPresentce().equals("NA") && !daily.getPresentce().equals("SUN")) {
                    d10.setBackgroundColor(Color.TRANSPARENT);
                    d10.setTextColor(getResources().getColor(R.color.black));
                }

            } else if (("d11").equals("d" + cell)) {
                d11.setText(daily.getDaily());
                if (daily.getPresentce().equals("true") && !daily.getDays().equals("SUN")) {
                    d11.setBackgroundResource(R.drawable.circle_present);
                    d11.setTextColor(getResources().getColor(R.color.white));
                } else if (daily.getPresentce().equals("false") && !daily.getDays().equals("SUN")) {
                    d11.setBackgroundResource(R.drawable.circle_absent);
                    d11.setTextColor(getResources().getColor(R.color.white));
                } else if (daily.getPresentce().equals("NA") && !daily.getPresentce().equals("SUN")) {
                    d11.setBackgroundColor(Color.TRANSPARENT);
                    d11.setTextColor(getResources().getColor(R.color.black));
                }

            } else if (("d12").equals("d" + cell)) {
                d12.setText(daily.getDaily());
                if (daily.getPresentce().equals("true") && !daily.getDays().equals("SUN")) {
                    d12.setBackgroundResource(R.drawable.circle_present);
                    d12.setTextColor(getResources().getColor(R.color.white));
                } else if (daily.getPresentce().equals("false") && !daily.getDays().equals("SUN")) {
                    d12.setBackgroundResource(R.drawable.circle_absent);
                    d12.setTextColor(getResources().getColor(R.color.white));
                } else if (daily.getPresentce().equals("NA") && !daily.getPresentce().equals("SUN")) {
                    d12.setBackgroundColor(Color.TRANSPARENT);
                    d12.setTextColor(getResources().getColor(R.color.black));
                }

            } else if (("d13").equals("d" + cell)) {
                d13.setText(daily.getDaily());
                if (daily.getPresentce().equals("true") && !daily.getDays().equals("SUN")) {
                    d13.setBackgroundResource(R.drawable.circle_present);
                    d13.setTextColor(getResources().getColor(R.color.white));
                } else if (daily.getPresentce().equals("false") && !daily.getDays().equals("SUN")) {
                    d13.setBackgroundResource(R.drawable.circle_absent);
                    d13.setTextColor(getResources().getColor(R.color.white));
                } else if (daily.getPresentce().equals("NA") && !daily.getPresentce().equals("SUN")) {
                    d13.setBackgroundColor(Color.TRANSPARENT);
                    d13.setTextColor(getResources().getColor(R.color.black));
                }

            } else if (("d14").equals("d" + cell)) {
                d14.setText(daily.getDaily());
                if (daily.getPresentce().equals("true") && !daily.getDays().equals("SUN")) {
                    d14.setBackgroundResource(R.drawable.circle_present);
                    d14.setTextColor(getResources().getColor(R.color.white));
                } else if (daily.getPresentce().equals("false") && !daily.getDays().equals("SUN")) {
                    d14.setBackgroundResource(R.drawable.circle_absent);
                    d14.setTextColor(getResources().getColor(R.color.white));
                } else if (daily.getPresentce().equals("NA") && !daily.getPresentce().equals("SUN")) {
                    d14.setBackgroundColor(Color.TRANSPARENT);
                    d14.setTextColor(getResources().getColor(R.color.black));
                }

            } else if (("d15").equals("d" + cell)) {
                d15.setText(daily.getDaily());
                if (daily.getPresentce().equals("true") && !daily.getDays().equals("SUN")) {
                    d15.setBackgroundResource(R.drawable.circle_present);
                    d15.setTextColor(getResources().getColor(R.color.white));
                } else if (daily.getPresentce().equals("false") && !daily.getDays().equals("SUN")) {
                    d15.setBackgroundResource(R.drawable.circle_absent);
                    d15.setTextColor(getResources().getColor(R.color.white));
                } else if (daily.getPresentce().equals("NA") && !daily.getPresentce().equals("SUN")) {
                    d15.setBackgroundColor(Color.TRANSPARENT);
                    d15.setTextColor(getResources().getColor(R.color.black));
                }

            } else if (("d16").equals("d" + cell)) {
                d16.setText(daily.getDaily());
                if (daily.getPresentce().equals("true") && !daily.getDays().equals("SUN")) {
                    d16.setBackgroundResource(R.drawable.circle_present);
                    d16.setTextColor(getResources().getColor(R.color.white));
                } else if (daily.getPresentce().equals("false") && !daily.getDays().equals("SUN")) {
                    d16.setBackgroundResource(R.drawable.circle_absent);
                    d16.setTextColor(getResources().getColor(R.color.white));
                } else if (daily.getPresentce().equals("NA") && !daily.getPresentce().equals("SUN")) {
                    d16.setBackgroundColor(Color.TRANSPARENT);
                    d16.setTextColor(getResources().getColor(R.color.black));
                }

            } else if (("d17").equals("d" + cell)) {
                d17.setText(daily.getDaily());
                if (daily.getPresentce().equals("true") && !daily.getDays().equals("SUN")) {
                    d17.setBackgroundResource(R.drawable.circle_present);
                    d17.setTextColor(getResources().getColor(R.color.white));
                } else if (daily.getPresentce().equals("false") && !daily.getDays().equals("SUN")) {
                    d17.setBackgroundResource(R.drawable.circle_absent);
                    d17.setTextColor(getResources().getColor(R.color.white));
                } else if (daily.getPresentce().equals("NA") && !daily.getPresentce().equals("SUN")) {
                    d17.setBackgroundColor(Color.TRANSPARENT);
                    d17.setTextColor(getResources().getColor(R.color.black));
                }

            } else if (("d18").equals("d" + cell)) {
                d18.setText(daily.getDaily());
                if (daily.getPresentce().equals("true") && !daily.getDays().equals("SUN")) {
                    d18.setBackgroundResource(R.drawable.circle_present);
                    d18.setTextColor(getResources().getColor(R.color.white));
                } else if (daily.getPresentce().equals("false") && !daily.getDays().equals("SUN")) {
                    d18.setBackgroundResource(R.drawable.circle_absent);
                    d18.setTextColor(getResources().getColor(R.color.white));
                } else if (daily.getPresentce().equals("NA") && !daily.getPresentce().equals("SUN")) {
                    d18.setBackgroundColor(Color.TRANSPARENT);
                    d18.setTextColor(getResources().getColor(R.color.black));
                }

            } else if (("d19").equals("d" + cell)) {
                d19.setText(daily.getDaily());
                if (daily.getPresentce().equals("true") && !daily.getDays().equals("SUN")) {
                    d19.setBackgroundResource(R.drawable.circle_present);
                    d19.setTextColor(getResources().getColor(R.color.white));
                } else if (daily.getPresentce().equals("false") && !daily.getDays().equals("SUN")) {
                    d19.setBackgroundResource(R.drawable.circle_absent);
                    d19.setTextColor(getResources().getColor(R.color.white));
                } else if (daily.getPresentce().equals("NA") && !daily.getPresentce().equals("SUN")) {
                    d19.setBackgroundColor(Color.TRANSPARENT);
                    d19.setTextColor(getResources().getColor(R.color.black));
                }

            } else if (("d20").equals("d" + cell)) {
                d20.setText(daily.getDaily());
                if (daily.getPresentce().equals("true") && !daily.getDays().equals("SUN")) {
                    d20.setBackgroundResource(R.drawable.circle_present);
                    d20.setTextColor(getResources().getColor(R.color.white));
                } else if (daily.getPresentce().equals("false") && !daily.getDays().equals("SUN")) {
                    d20.setBackgroundResource(R.drawable.circle_absent);
                    d20.setTextColor(getResources().getColor(R.color.white));
                } else if (daily.getPresentce().equals("NA") && !daily.getPresentce().equals("SUN")) {
                    d20.setBackgroundColor(Color.TRANSPARENT);
                    d20.setTextColor(getResources().getColor(R.color.black));
                }

            } else if (("d21").equals("d" + cell)) {
                // Cells from d21 on had their text cleared at the top, so any of them the month
                // does not reach stays blank.
                d21.setText(daily.getDaily());
                if (daily.getPresentce().equals("true") && !daily.getDays().equals("SUN")) {
                    d21.setBackgroundResource(R.drawable.circle_present);
                    d21.setTextColor(getResources().getColor(R.color.white));
                } else if (daily.getPresentce().equals("false") && !daily.getDays().equals("SUN")) {
                    d21.setBackgroundResource(R.drawable.circle_absent);
                    d21.setTextColor(getResources().getColor(R.color.white));
                } else if (daily.getPresentce().equals("NA") && !daily.getPresentce().equals("SUN")) {
                    d21.setBackgroundColor(Color.TRANSPARENT);
                    d21.setTextColor(getResources().getColor(R.color.black));
                }

            } else if (("d22").equals("d" + cell)) {
                d22.setText(daily.getDaily());
                if (daily.getPresentce().equals("true") && !daily.getDays().equals("SUN")) {
                    d22.setBackgroundResource(R.drawable.circle_present);
                    d22.setTextColor(getResources().getColor(R.color.white));
                } else if (daily.getPresentce().equals("false") && !daily.getDays().equals("SUN")) {
                    d22.setBackgroundResource(R.drawable.circle_absent);
                    d22.setTextColor(getResources().getColor(R.color.white));
                } else if (daily.getPresentce().equals("NA") && !daily.getPresentce().equals("SUN")) {
                    d22.setBackgroundColor(Color.TRANSPARENT);
                    d22.setTextColor(getResources().getColor(R.color.black));
                }

            } else if (("d23").equals("d" + cell)) {
                d23.setText(daily.getDaily());
                if (daily.getPresentce().equals("true") && !daily.getDays().equals("SUN")) {
                    d23.setBackgroundResource(R.drawable.circle_present);
                    d23.setTextColor(getResources().getColor(R.color.white));
                } else if (daily.getPresentce().equals("false") && !daily.getDays().equals("SUN")) {
                    d23.setBackgroundResource(R.drawable.circle_absent);
                    d23.setTextColor(getResources().getColor(R.color.white));
                } else if (daily.getPresentce().equals("NA") && !daily.getPresentce().equals("SUN")) {
                    d23.setBackgroundColor(Color.TRANSPARENT);
                    d23.setTextColor(getResources().getColor(R.color.black));
                }

            } else if (("d24").equals("d" + cell)) {
                d24.setText(daily.getDaily());
                if (daily.getPresentce().equals("true") && !daily.getDays().equals("SUN")) {
                    d24.setBackgroundResource(R.drawable.circle_present);
                    d24.setTextColor(getResources().getColor(R.color.white));
                } else if (daily.getPresentce().equals("false") && !daily.getDays().equals("SUN")) {
                    d24.setBackgroundResource(R.drawable.circle_absent);
                    d24.setTextColor(getResources().getColor(R.color.white));
                } else if (daily.getPresentce().equals("NA") && !daily.getPresentce().equals("SUN")) {
                    d24.setBackgroundColor(Color.TRANSPARENT);
                    d24.setTextColor(getResources().getColor(R.color.black));
                }

            } else if (("d25").equals("d" + cell)) {
                d25.setText(daily.getDaily());
                if (daily.getPresentce().equals("true") && !daily.getDays().equals("SUN")) {
                    d25.setBackgroundResource(R.drawable.circle_present);
                    d25.setTextColor(getResources().getColor(R.color.white));
                } else if (daily.getPresentce().equals("false") && !daily.getDays().equals("SUN")) {
                    d25.setBackgroundResource(R.drawable.circle_absent);
                    d25.setTextColor(getResources().getColor(R.color.white));
                } else if (daily.getPresentce().equals("NA") && !daily.getPresentce().equals("SUN")) {
                    d25.setBackgroundColor(Color.TRANSPARENT);
                    d25.setTextColor(getResources().getColor(R.color.black));
                }

            } else if (("d26").equals("d" + cell)) {
                d26.setText(daily.getDaily());
                if (daily.getPresentce().equals("true") && !daily.getDays().equals("SUN")) {
                    d26.setBackgroundResource(R.drawable.circle_present);
                    d26.setTextColor(getResources().getColor(R.color.white));
                } else if (daily.getPresentce().equals("false") && !daily.getDays().equals("SUN")) {
                    d26.setBackgroundResource(R.drawable.circle_absent);
                    d26.setTextColor(getResources().getColor(R.color.white));
                } else if (daily.getPresentce().equals("NA") && !daily.getPresentce().equals("SUN")) {
                    d26.setBackgroundColor(Color.TRANSPARENT);
                    d26.setTextColor(getResources().getColor(R.color.black));
                }

            } else if (("d27").equals("d" + cell)) {
                d27.setText(daily.getDaily());
                if (daily.getPresentce().equals("true") && !daily.getDays().equals("SUN")) {
                    d27.setBackgroundResource(R.drawable.circle_present);
                    d27.setTextColor(getResources().getColor(R.color.white));
                } else if (daily.getPresentce().equals("false") && !daily.getDays().equals("SUN")) {
                    d27.setBackgroundResource(R.drawable.circle_absent);
                    d27.setTextColor(getResources().getColor(R.color.white));
                } else if (daily.getPresentce().equals("NA") && !daily.getPresentce().equals("SUN")) {
                    d27.setBackgroundColor(Color.TRANSPARENT);
                    d27.setTextColor(getResources().getColor(R.color.black));
                }

            } else if (("d28").equals("d" + cell)) {
                d28.setText(daily.getDaily());
                if (daily.getPresentce().equals("true") && !daily.getDays().equals("SUN")) {
                    d28.setBackgroundResource(R.drawable.circle_present);
                    d28.setTextColor(getResources().getColor(R.color.white));
                } else if (daily.getPresentce().equals("false") && !daily.getDays().equals("SUN")) {
                    d28.setBackgroundResource(R.drawable.circle_absent);
                    d28.setTextColor(getResources().getColor(R.color.white));
                } else if (daily.getPresentce().equals("NA") && !daily.getPresentce().equals("SUN")) {
                    d28.setBackgroundColor(Color.TRANSPARENT);
                    d28.setTextColor(getResources().getColor(R.color.black));
                }

            } else if (("d29").equals("d" + cell)) {
                d29.setText(daily.getDaily());
                if (daily.getPresentce().equals("true") && !daily.getDays().equals("SUN")) {
                    d29.setBackgroundResource(R.drawable.circle_present);
                    d29.setTextColor(getResources().getColor(R.color.white));
                } else if (daily.getPresentce().equals("false") && !daily.getDays().equals("SUN")) {
                    d29.setBackgroundResource(R.drawable.circle_absent);
                    d29.setTextColor(getResources().getColor(R.color.white));
                } else if (daily.getPresentce().equals("NA") && !daily.getPresentce().equals("SUN")) {
                    d29.setBackgroundColor(Color.TRANSPARENT);
                    d29.setTextColor(getResources().getColor(R.color.black));
                }

            } else if (("d30").equals("d" + cell)) {
                d30.setText(daily.getDaily());
                if (daily.getPresentce().equals("true") && !daily.getDays().equals("SUN")) {
                    d30.setBackgroundResource(R.drawable.circle_present);
                    d30.setTextColor(getResources().getColor(R.color.white));
                } else if (daily.getPresentce().equals("false") && !daily.getDays().equals("SUN")) {
                    d30.setBackgroundResource(R.drawable.circle_absent);
                    d30.setTextColor(getResources().getColor(R.color.white));
                } else if (daily.getPresentce().equals("NA") && !daily.getPresentce().equals("SUN")) {
                    d30.setBackgroundColor(Color.TRANSPARENT);
                    d30.setTextColor(getResources().getColor(R.color.black));
                }

            } else if (("d31").equals("d" + cell)) {
                d31.setText(daily.getDaily());
                if (daily.getPresentce().equals("true") && !daily.getDays().equals("SUN")) {
                    d31.setBackgroundResource(R.drawable.circle_present);
                    d31.setTextColor(getResources().getColor(R.color.white));
                } else if (daily.getPresentce().equals("false") && !daily.getDays().equals("SUN")) {
                    d31.setBackgroundResource(R.drawable.circle_absent);
                    d31.setTextColor(getResources().getColor(R.color.white));
                } else if (daily.getPresentce().equals("NA") && !daily.getPresentce().equals("SUN")) {
                    d31.setBackgroundColor(Color.TRANSPARENT);
                    d31.setTextColor(getResources().getColor(R.color.black));
                }

            } else if (("d32").equals("d" + cell)) {
                d32.setText(daily.getDaily());
                if (daily.getPresentce().equals("true") && !daily.getDays().equals("SUN")) {
                    d32.setBackgroundResource(R.drawable.circle_present);
                    d32.setTextColor(getResources().getColor(R.color.white));
                } else if (daily.getPresentce().equals("false") && !daily.getDays().equals("SUN")) {
                    d32.setBackgroundResource(R.drawable.circle_absent);
                    d32.setTextColor(getResources().getColor(R.color.white));
                } else if (daily.getPresentce().equals("NA") && !daily.getPresentce().equals("SUN")) {
                    d32.setBackgroundColor(Color.TRANSPARENT);
                    d32.setTextColor(getResources().getColor(R.color.black));
                }

            } else if (("d33").equals("d" + cell)) {
                d33.setText(daily.getDaily());
                if (daily.getPresentce().equals("true") && !daily.getDays().equals("SUN")) {
                    d33.setBackgroundResource(R.drawable.circle_present);
                    d33.setTextColor(getResources().getColor(R.color.white));
                } else if (daily.getPresentce().equals("false") && !daily.getDays().equals("SUN")) {
                    d33.setBackgroundResource(R.drawable.circle_absent);
                    d33.setTextColor(getResources().getColor(R.color.white));
                } else if (daily.getPresentce().equals("NA") && !daily.getPresentce().equals("SUN")) {
                    d33.setBackgroundColor(Color.TRANSPARENT);
                    d33.setTextColor(getResources().getColor(R.color.black));
                }

            } else if (("d34").equals("d" + cell)) {
                d34.setText(daily.getDaily());
                if (daily.getPresentce().equals("true") && !daily.getDays().equals("SUN")) {
                    d34.setBackgroundResource(R.drawable.circle_present);
                    d34.setTextColor(getResources().getColor(R.color.white));
                } else if (daily.getPresentce().equals("false") && !daily.getDays().equals("SUN")) {
                    d34.setBackgroundResource(R.drawable.circle_absent);
                    d34.setTextColor(getResources().getColor(R.color.white));
                } else if (daily.getPresentce().equals("NA") && !daily.getPresentce().equals("SUN")) {
                    d34.setBackgroundColor(Color.TRANSPARENT);
                    d34.setTextColor(getResources().getColor(R.color.black));
                }

            } else if (("d35").equals("d" + cell)) {
                d35.setText(daily.getDaily());
                if (daily.getPresentce().equals("true") && !daily.getDays().equals("SUN")) {
                    d35.setBackgroundResource(R.drawable.circle_present);
                    d35.setTextColor(getResources().getColor(R.color.white));
                } else if (daily.getPresentce().equals("false") && !daily.getDays().equals("SUN")) {
                    d35.setBackgroundResource(R.drawable.circle_absent);
                    d35.setTextColor(getResources().getColor(R.color.white));
                } else if (daily.getPresentce().equals("NA") && !daily.getPresentce().equals("SUN")) {
                    d35.setBackgroundColor(Color.TRANSPARENT);
                    d35.setTextColor(getResources().getColor(R.color.black));
                }

            } else if (("d36").equals("d" + cell)) {
                // A month that starts late in the week spills into the sixth row; a 31-day month
                // starting on Saturday runs from d7 to d37.
                d36.setText(daily.getDaily());
                if (daily.getPresentce().equals("true") && !daily.getDays().equals("SUN")) {
                    d36.setBackgroundResource(R.drawable.circle_present);
                    d36.setTextColor(getResources().getColor(R.color.white));
                } else if (daily.getPresentce().equals("false") && !daily.getDays().equals("SUN")) {
                    d36.setBackgroundResource(R.drawable.circle_absent);
                    d36.setTextColor(getResources().getColor(R.color.white));
                } else if (daily.getPresentce().equals("NA") && !daily.getPresentce().equals("SUN")) {
                    d36.setBackgroundColor(Color.TRANSPARENT);
                    d36.setTextColor(getResources().getColor(R.color.black));
                }

            } else if (("d37").equals("d" + cell)) {
                d37.setText(daily.getDaily());
                if (daily.getPresentce().equals("true") && !daily.getDays().equals("SUN")) {
                    d37.setBackgroundResource(R.drawable.circle_present);
                    d37.setTextColor(getResources().getColor(R.color.white));
                } else if (daily.getPresentce().equals("false") && !daily.getDays().equals("SUN")) {
                    d37.setBackgroundResource(R.drawable.circle_absent);
                    d37.setTextColor(getResources().getColor(R.color.white));
                } else if (daily.getPresentce().equals("NA") && !daily.getPresentce().equals("SUN")) {
                    d37.setBackgroundColor(Color.TRANSPARENT);
                    d37.setTextColor(getResources().getColor(R.color.black));
                }

            } else if (("d38").equals("d" + cell)) {
                d38.setText(daily.getDaily());
                if (daily.getPresentce().equals("true") && !daily.getDays().equals("SUN")) {
                    d38.setBackgroundResource(R.drawable.circle_present);
                    d38.setTextColor(getResources().getColor(R.color.white));
                } else if (daily.getPresentce().equals("false") && !daily.getDays().equals("SUN")) {
                    d38.setBackgroundResource(R.drawable.circle_absent);
                    d38.setTextColor(getResources().getColor(R.color.white));
                } else if (daily.getPresentce().equals("NA") && !daily.getPresentce().equals("SUN")) {
                    d38.setBackgroundColor(Color.TRANSPARENT);
                    d38.setTextColor(getResources().getColor(R.color.black));
                }

            } else if (("d39").equals("d" + cell)) {
                d39.setText(daily.getDaily());
                if (daily.getPresentce().equals("true") && !daily.getDays().equals("SUN")) {
                    d39.setBackgroundResource(R.drawable.circle_present);
                    d39.setTextColor(getResources().getColor(R.color.white));
                } else if (daily.getPresentce().equals("false") && !daily.getDays().equals("SUN")) {
                    d39.setBackgroundResource(R.drawable.circle_absent);
                    d39.setTextColor(getResources().getColor(R.color.white));
                } else if (daily.getPresentce().equals("NA") && !daily.getPresentce().equals("SUN")) {
                    d39.setBackgroundColor(Color.TRANSPARENT);
                    d39.setTextColor(getResources().getColor(R.color.black));
                }

            } else if (("d40").equals("d" + cell)) {
                d40.setText(daily.getDaily());
                if (daily.getPresentce().equals("true") && !daily.getDays().equals("SUN")) {
                    d40.setBackgroundResource(R.drawable.circle_present);
                    d40.setTextColor(getResources().getColor(R.color.white));
                } else if (daily.getPresentce().equals("false") && !daily.getDays().equals("SUN")) {
                    d40.setBackgroundResource(R.drawable.circle_absent);
                    d40.setTextColor(getResources().getColor(R.color.white));
                } else if (daily.getPresentce().equals("NA") && !daily.getPresentce().equals("SUN")) {
                    d40.setBackgroundColor(Color.TRANSPARENT);
                    d40.setTextColor(getResources().getColor(R.color.black));
                }

            } else if (("d41").equals("d" + cell)) {
                // Here the NA test also accepts a presentce of "null", but that is joined to the
                // "NA" check with and, so this cell behaves like the others.
                d41.setText(daily.getDaily());
                if (daily.getPresentce().equals("true") && !daily.getDays().equals("SUN")) {
                    d41.setBackgroundResource(R.drawable.circle_present);
                    d41.setTextColor(getResources().getColor(R.color.white));
                } else if (daily.getPresentce().equals("false") && !daily.getDays().equals("SUN")) {
                    d41.setBackgroundResource(R.drawable.circle_absent);
                    d41.setTextColor(getResources().getColor(R.color.white));
                } else if (daily.getPresentce().equals("NA") && (!daily.getPresentce().equals("SUN") || daily.getPresentce().equals("null"))) {

                    d41.setBackgroundColor(Color.TRANSPARENT);
                    d41.setTextColor(getResources().getColor(R.color.black));
                }

            } else if (("d42").equals("d" + cell)) {
                // Last cell of the grid; entries that would go past it are not shown.
                d42.setText(daily.getDaily());
                if (daily.getPresentce().equals("true") && !daily.getDays().equals("SUN")) {
                    d42.setBackgroundResource(R.drawable.circle_present);
                    d42.setTextColor(getResources().getColor(R.color.white));
                } else if (daily.getPresentce().equals("false") && !daily.getDays().equals("SUN")) {
                    d42.setBackgroundResource(R.drawable.circle_absent);
                    d42.setTextColor(getResources().getColor(R.color.white));
                } else if (daily.getPresentce().equals("NA") && !daily.getPresentce().equals("SUN")) {
                    d42.setBackgroundColor(Color.TRANSPARENT);
                    d42.setTextColor(getResources().getColor(R.color.black));
                }

            }
            // cell advances once per entry whether or not a cell matched, so each listed day takes
            // exactly one grid position.
            cell++;
        }


        // first column (Sunday) cells: clear empty ones, colour filled ones as holidays
        if (d1.getText().toString().equals("")) {
            d1.setBackgroundColor(Color.TRANSPARENT);
        } else {
            // Filled Sunday cells get the holidays text colour, which replaces the white or black
            // set in the loop; a present or absent circle drawn in the loop stays. Because d1 to
            // d20 are not cleared at the top, text left in d8 or d15 from an earlier call also
            // counts as filled.
            d1.setTextColor(getResources().getColor(R.color.holidays));
        }
        // The same rule applies to the Sunday cell of each later row: d8, d15, d22, d29 and d36.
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




    /**
     * Errors reported by Volley are ignored, so the counters stay blank as onMonthScroll left
     * them, and the calendar keeps whatever it showed before the request.
     */
    @Override
    public void requestError(VolleyError error) {

    }
}
