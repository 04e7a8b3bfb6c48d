/*
 * Shows an administrator the exam schedule of a chosen class or a chosen teacher in three views: a
 * month calendar with red event markers, a list of the exams in the visible month, and a separate
 * 42-cell month grid that circles exam days. onCreate sets up the header, the calendar, the arrows
 * and two radio buttons. Picking a class or teacher in a bottom dialog calls
 * Global.getadminexamdata, and the "Exam" result handed to requestCompleted replaces
 * schoolExamList and runs loadingData. loadingData keeps the exams whose month and year match the
 * CurrentMonth/CurrentYear strings and puts them in filteringList. gettingSelectedMonthDetails
 * turns filteringList into one MonthDetails bean per day, and SetValuesToTextviews paints those
 * beans onto buttons d1 to d42. All exam and academic dates are handled as "MM-dd-yyyy" strings.
 */
package com.caldalia.school.caldalia.exams;

import Objects.TeacherSections;

import ServiceCalls.Global;

import Utils.ApiInterface;
import Utils.FixedHeightRecyclerView;
import Utils.NetworkConncetion;
import Utils.Urls;
import Utils.Util;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.caldalia.school.caldalia.homework.BottomAdapter;
import com.caldalia.school.caldalia.timetable.SchoolTeacherList;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Passes itself to the Global request helpers as the ApiInterface callback, so every response
 * comes back through requestCompleted and is told apart by its type string: "Exam", "sectionsList"
 * or "SchoolTeacherList".
 */
public class AdminExamsactivity  extends AppCompatActivity implements ApiInterface {
    //Header
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txtHeaderName)
    TextView txtName;
    @BindView(R.id.txtHeaderType)
    TextView txtType;
    @BindView(R.id.txtMainSchoolName)
    TextView txtMainSchoolName;
    @BindView(R.id.txtHeaderClass)
    TextView txtClass;
    @BindView(R.id.imgHeaderPic)
    CircleImageView imgPic;
    /**
     * Class mode. Its checked listener sets tabledecision to "class", shows laySections, clears
     * the loaded exams and requests the class list again.
     */
    @BindView(R.id.rbAttendenceStudent)
    RadioButton rbStudent;
    /**
     * Teacher mode. Its checked listener sets tabledecision to "faculty", shows layfaculty instead
     * of laySections, clears the loaded exams and requests the teacher list.
     */
    @BindView(R.id.rbAttendenceEmployees)
    RadioButton rbEmploye;
    @BindView(R.id.viewheader)
    View viewHeader;
    @BindView(R.id.imgHeaderLogo)
    CircleImageView imgLogo;
    @BindView(R.id.imgHeaderLogoOuter)
    CircleImageView imgLogoOuterRing;
    /**
     * Horizontal strip of month names built by monthlistmethod. Its touch listener consumes every
     * touch, so the strip only displays the highlighted month and cannot be scrolled by the user.
     */
    @BindView(R.id.listMonths)
    RecyclerView monthList;
    @BindView(R.id.layAttSections)
    LinearLayout laySections;
    @BindView(R.id.txtAttSections)
    TextView txtSections;
    /**
     * Shows the exams in filteringList. It is swapped with schoolHolidaysrelativeLayout, the
     * empty-state layout, whenever filteringList has no entries.
     */
    @BindView(R.id.listHolidays)
    FixedHeightRecyclerView listHolidays;
    @BindView(R.id.layfaculty)
    LinearLayout layfaculty;
    @BindView(R.id.txtfaculty)
    TextView txtfaculty;
    @BindView(R.id.layoutStatusofStudnet)
    LinearLayout layoutStatusofStudent;
    @BindView(R.id.schoolHolidays)
    RelativeLayout schoolHolidaysrelativeLayout;
    /**
     * Header label for the displayed month. onCreate, onMonthScroll and the academic start date
     * branch write it, each with its own date pattern.
     */
    @BindView(R.id.tvdemo)
    TextView tvdemo;
    /**
     * Not bound by ButterKnife. onCreate looks it up with findViewById, so it is null until then.
     * Each instance of this activity holds its own calendar view.
     */
    CompactCalendarView compactCalendar;
    @BindView(R.id.imgAttendecneLeft)
    ImageView imgLeft;
    @BindView(R.id.imgAttendecneRight)
    ImageView imgRight;

    /**
     * Taken once in onCreate. It supplies the device's current month and year for the header and
     * for the first values of CurrentMonth and CurrentYear.
     */
    Calendar calendar;
    /**
     * Class names kept in the same order as sectionList, so a dialog row position maps to the
     * matching section. The array is null until the first "sectionsList" response arrives.
     */
    private String[] spinnerlist;
    /**
     * Latest class list from the "sectionsList" response. chooseSectionsDialog searches it by
     * class name to find the ClassID to request.
     */
    private ArrayList<TeacherSections> sectionList = new ArrayList<>();
    private List<TeacherSections> teachersectionsList = new ArrayList<>();
    /**
     * Latest teacher list from the "SchoolTeacherList" response. employeenameLIst holds the
     * matching names in the same order, for chooseEmpleesDialog.
     */
    private List<SchoolTeacherList> empleesList = new ArrayList<>();
    private String[] employeenameLIst;
    AttendenceAdapter adapter;
    /**
     * Academic range read from AppController as "MM-dd-yyyy" strings. The parts split from them
     * bound the arrow navigation.
     */
    String StartDate,EndDate;
    String[] startdate,enddate;
    /**
     * Split parts of StartDate and EndDate: index 0 gives the month, 1 the day and 2 the year. The
     * arrow handlers read the month and year parts.
     */
    String startdatesplit,enddatesplit,startmonthsplit,endmonthsplit,startyearsplit,endyearsplit;
    /**
     * Every exam from the last "Exam" response for the selected class or teacher. It is replaced
     * whole on each response and emptied when the mode changes.
     */
    ArrayList<SchoolExamObjects> schoolExamList=new ArrayList<>();
    /**
     * The exams currently shown. Both the list adapter and the grid read it. loadingData fills it
     * with the visible month's exams, and onDayClick refills it with one day's exams.
     */
    ArrayList<SchoolExamObjects> filteringList=new ArrayList<>();

    /**
     * One bean per day of the grid month. gettingSelectedMonthDetails rebuilds it, and
     * SetValuesToTextviews reads it in day order.
     */
    List<MonthDetails> monthDetailsList = new ArrayList<>();
    /**
     * One DateBean per exam in filteringList, holding its day and zero-based month numbers for the
     * grid's presence test.
     */
    List<DateBean> datesList = new ArrayList<>();
    /**
     * Scratch day numbers. gettingSelectedMonthDetails resets them to 0 and overwrites them for
     * each exam it reads.
     */
    int startDate = 0;
    int endDate = 0;
    /**
     * Replaced by the month names resource array in monthlistmethod, so the initial size of 13 is
     * never read.
     */
    String[] list = new String[13];
    /**
     * currentMonth is zero-based like Calendar.MONTH, so 0 means January. monthlistmethod sets it
     * from the device clock, and gettingSelectedMonthDetails resets it from CurrentMonth before the
     * grid compares. actualMonth is the device month counted from 1.
     */
    int currentMonth = 1, actualMonth = 0;
    /**
     * Two-digit month and four-digit year strings of the calendar's visible month. They are
     * compared as text with the split parts of each exam date, so for example "03" matches an exam
     * date's month part "03" but not "3".
     */
    String CurrentMonth="";
    String CurrentYear="";

    /**
     * dateFormatMonth renders the header. MonthFormat and YearFormat produce the CurrentMonth and
     * CurrentYear strings. dateFormat matches whole exam dates in onDayClick and parses StartDate.
     */
    private SimpleDateFormat dateFormatMonth = new SimpleDateFormat("MMMM-yyyy", Locale.getDefault());
    private SimpleDateFormat MonthFormat = new SimpleDateFormat("MM", Locale.getDefault());
    private SimpleDateFormat YearFormat = new SimpleDateFormat("yyyy", Locale.getDefault());
    private SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd-yyyy", Locale.getDefault());
    /**
     * ID of the class picked in chooseSectionsDialog. It is sent with the exam request and stays
     * empty until a class name matches.
     */
    String ClassID = "";
    String employeeid;
    String SectionID;
    /**
     * Records the class or teacher label shown at the moment the selection dialog is opened.
     */
    String previewSelect;
    String timetabledata;
    /**
     * Mode sent to getadminexamdata together with the chosen ID. It holds "class" with ClassID or
     * "faculty" with employeeid, and onCreate starts it as "class".
     */
    String tabledecision;

    /**
     * Builds the screen in a fixed order. Views are bound first, then the academic range is split,
     * the calendar is configured, and the header and colours are set. monthlistmethod runs before
     * the first gettingSelectedMonthDetails call, because it sets the month strip and Urls.MONTH.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adminexamsdisplay);
        // Must run right after setContentView. Every @BindView field stays null until this call.
        ButterKnife.bind(this);
        //Setup toolbar
        setSupportActionBar(toolbar);
        // getSupportActionBar is not null here because setSupportActionBar has just installed the
        // toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        calendar=Calendar.getInstance();

        // Both branches take the range from AppController's academic start and end dates. These
        // must be dash-separated month-day-year strings for the splits below to work.
        if (AppController.getInstance().getCurrentAcadmicYear().equals(AppController.getInstance().getCurrentAcadmicYearlogin()))
        {
            StartDate=AppController.getInstance().getAcademicStartdate();
            EndDate=AppController.getInstance().getAcademicEnddate();
        }
        else {
            StartDate=AppController.getInstance().getAcademicStartdate() ;
            EndDate=AppController.getInstance().getAcademicEnddate() ;
        }
        // No try surrounds these splits. A start or end string with fewer than three
        // dash-separated parts throws ArrayIndexOutOfBoundsException while the activity is being
        // created.
        startdate=StartDate.split("-");
        enddate=EndDate.split("-");
        startdatesplit=startdate[1];
        startmonthsplit=startdate[0];
        startyearsplit=startdate[2];
        enddatesplit=enddate[1];
        endmonthsplit=enddate[0];
        endyearsplit=enddate[2];
        // Configures the calendar before its listener is attached and before any events are added
        // in loadingData.
        compactCalendar = (CompactCalendarView)findViewById(R.id.compactcalendar_view);
        compactCalendar.setUseThreeLetterAbbreviation(true);
        // 1 is Calendar.SUNDAY, so weeks start on Sunday, the same as the grid, whose first column
        // d1 is Sunday.
        compactCalendar.setFirstDayOfWeek(1);
        compactCalendar.shouldSelectFirstDayOfMonthOnScroll(false);
        // Turns off swiping between months. The month then changes only through scrollLeft and
        // scrollRight from the arrow images, which check the academic range first.
        compactCalendar.shouldScrollMonth(false);

        // For the academic year that is current at login, the header and the month filter strings
        // all come from today's date.
        if (AppController.getInstance().getCurrentAcadmicYear().equals(AppController.getInstance().getCurrentAcadmicYearlogin()))
        {
            tvdemo.setText(""+dateFormatMonth.format(calendar.getTimeInMillis()));
            CurrentMonth=  MonthFormat.format(calendar.getTimeInMillis());
            CurrentYear=  YearFormat.format(calendar.getTimeInMillis());
        }
        else {
            // For another academic year, the header shows the academic start month. If StartDate
            // does not parse, date stays null, the format call throws, and the empty outer catch
            // leaves tvdemo as the layout set it.
            try {
                SimpleDateFormat inFormat = new SimpleDateFormat("MM-dd-yyyy");
                Date date = null;
                try {
                    date = inFormat.parse(StartDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                SimpleDateFormat outFormat = new SimpleDateFormat(" MMMM - yyyy");
                String monthName = outFormat.format(date);

                tvdemo.setText(""+monthName);
            }catch (Exception e)
            {

            }
            try {
                // Moves the calendar to the academic start date so that it opens inside the
                // selected academic year.
                compactCalendar.setCurrentDate(dateFormat.parse(StartDate));
            } catch (ParseException e) {
                Log.e("exce",""+e.toString());
            }
            // These follow the month the calendar now shows, so loadingData filters exams by the
            // same month and year that the calendar displays.
            CurrentMonth=  MonthFormat.format(compactCalendar.getFirstDayOfCurrentMonth());
            CurrentYear=  YearFormat.format(compactCalendar.getFirstDayOfCurrentMonth());
        }
        Log.e("CurrrentMonth1",">> "+CurrentMonth+"--"+CurrentYear);
        // Day clicks narrow the list to one date. Month scrolls move the list filter to the new
        // month.
        compactCalendar.setListener(new CompactCalendarView.CompactCalendarViewListener() {
            @Override
            public void onDayClick(Date dateClicked) {
                // Uses exact string equality with the "MM-dd-yyyy" form of the clicked day, so
                // exam dates must be zero-padded in the same pattern. A day with no exams empties
                // the list and shows the empty-state layout.
                filteringList.clear();
                for (int i = 0; i < schoolExamList.size(); i++) {
                    if (dateFormat.format(dateClicked).equals(schoolExamList.get(i).getExamDate())) {
                        Log.e("betweendates",">>"+schoolExamList.get(i).getExamDate());
                        Log.e("selected date",">>"+dateFormat.format(dateClicked));
                        filteringList.add(schoolExamList.get(i));
                    }
                }
                SetSelectedData();
            }

            @Override
            public void onMonthScroll(Date firstDayOfNewMonth) {
                // Updates the header and the CurrentMonth and CurrentYear strings, then lets
                // loadingData refilter. The grid follows the same strings, so it shows the new month.
                tvdemo.setText(""+ dateFormatMonth.format(firstDayOfNewMonth));
                CurrentMonth=MonthFormat.format(firstDayOfNewMonth);
                CurrentYear=YearFormat.format(firstDayOfNewMonth);
                Log.e("CurrrentMonth1",">> "+CurrentMonth+"--"+CurrentYear);
                loadingData();
            }
        });

        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());
        txtType.setText(AppController.getInstance().getModuleName());
        txtType.setTextColor(getResources().getColor(R.color.exams));
        txtName.setText(AppController.getInstance().getUserName());
        txtClass.setText(AppController.getInstance().getPersonDesignation());
        // Admins get no personal photo in the header. A null or empty user type leaves the photo
        // visible.
        String userType = AppController.getInstance().getUserType();
        if (!TextUtils.isEmpty(userType)) {
            if (userType.equals("Admin")) {
                imgPic.setVisibility(View.GONE);
            }
        }



        //status bar coloring..
        final Window window = getWindow();
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set and the translucent flag cleared for
        // setStatusBarColor to take effect. The colour call itself runs only from Lollipop on, the
        // first level that has that API.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.exams));
        imgLogo.setBackgroundResource(R.drawable.exams);
        imgLogoOuterRing.setBorderColor(getResources().getColor(R.color.exams));
        viewHeader.setBackgroundColor(getResources().getColor(R.color.exams));
        layoutStatusofStudent.setVisibility(View.GONE);
        // Must come before gettingSelectedMonthDetails below, because it sets the month strip and
        // Urls.MONTH.
        monthlistmethod();
        tabledecision="class";

        // The arrows compare year and month together. A left tap in the academic start month or
        // before it does nothing, and the right arrow stops in the same way at the end month.
        imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.monthIndex(CurrentYear, CurrentMonth) > Util.monthIndex(startyearsplit, startmonthsplit)) {
                    compactCalendar.scrollLeft();
                }
            }
        });
        imgRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.monthIndex(CurrentYear, CurrentMonth) < Util.monthIndex(endyearsplit, endmonthsplit)) {
                    compactCalendar.scrollRight();
                }
            }
        });


        rbStudent.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Acts only when the button becomes checked, because unchecking the other radio
                // button fires its own listener as well. The exam lists and calendar markers are
                // cleared before loadingData, which then shows the empty state and repaints the
                // grid with no exam days.
                if (isChecked) {
                    tabledecision = "class";
                    txtSections.setText("Select Class");
                    monthlistmethod();
                    laySections.setVisibility(View.VISIBLE);
                    layfaculty.setVisibility(View.GONE);
                    filteringList.clear();
                    schoolExamList.clear();
                    compactCalendar.removeAllEvents();
                    loadingData();
                    gettingSections();
                }
            }
        });
        rbEmploye.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    tabledecision = "faculty";
                    // currentMonth is set from the clock here and set again by monthlistmethod at
                    // the end of this block. The teacher names are requested after the display has
                    // been cleared.
                    Calendar cal = Calendar.getInstance();
                    int selectedMonth = cal.get(Calendar.MONTH);
                    currentMonth = selectedMonth;
                    layfaculty.setVisibility(View.VISIBLE);
                    laySections.setVisibility(View.GONE);
                    txtfaculty.setText("Select Faculty/Teacher Name");
                    filteringList.clear();
                    schoolExamList.clear();
                    compactCalendar.removeAllEvents();
                    loadingData();
                    GettingEmploees();
                    monthlistmethod();

                }
            }
        });
        // Class mode is the starting mode, so the class list is requested as soon as the screen
        // opens.
        gettingSections();

        // Paints the grid once with an empty filteringList, so the month appears before any exam
        // data arrives. Any exception is swallowed and the grid is left as the layout defines it.
        try {
            filteringList.clear();;
          gettingSelectedMonthDetails();

        } catch (Exception e) {

        }
        // spinnerlist is null until sections arrive, so an early tap throws inside the try and is
        // ignored. An empty list also opens no dialog.
        laySections.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (spinnerlist.length > 0) {
                        previewSelect = txtSections.getText().toString();
                        chooseSectionsDialog();
                    }
                } catch (Exception e) {

                }
            }
        });
        // Same rule for teachers: the dialog opens only after a "SchoolTeacherList" response has
        // filled employeenameLIst with at least one name.
        layfaculty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (employeenameLIst.length > 0) {
                        previewSelect = txtfaculty.getText().toString();
                        chooseEmpleesDialog();
                    }
                } catch (Exception e) {

                }
            }
        });

    }
    /**
     * Returns every calendar day from startDate to endDate, both ends included, as Dates. Equal
     * strings give one element, and an end before the start gives an empty list.
     */
    private static List<Date> getbetweenDates(String startDate, String endDate)
    {
        List<Date> dates = new ArrayList<Date>();
        DateFormat formatter = new SimpleDateFormat("MM-dd-yyyy");

        Date start = null;
        Date end = null ;


        // A string that does not parse is only logged, and its Date stays null when it reaches the
        // Calendar calls below.
        try {
             start = formatter.parse(startDate);
             end = formatter.parse(endDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar startCal = Calendar.getInstance();
        startCal.setTime(start);

        Calendar endCal = Calendar.getInstance();
        endCal.setTime(end);

        // The loop continues while startCal is not after endCal, so the end day is included. Each
        // pass adds one calendar day.
        while (!startCal.after(endCal)) {
            dates.add(startCal.getTime());
            startCal.add(Calendar.DATE, 1);
        }

        return dates;
    }
    /**
     * Creates a new adapter over filteringList each time and shows either the list or the
     * empty-state layout. The single-day view of onDayClick uses it.
     */
    private void SetSelectedData() {
        if (filteringList.size() > 0) {
            listHolidays.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            SchoolExamAdapter mAdapter = new SchoolExamAdapter(filteringList, this);
            listHolidays.setAdapter(mAdapter);
            listHolidays.setItemAnimator(new DefaultItemAnimator());
            // Lets the FixedHeightRecyclerView grow with its content. Nested scrolling is turned
            // off on the next line so the surrounding layout does the scrolling.
            listHolidays.setExpanded(true);
            listHolidays.setNestedScrollingEnabled(false);
            schoolHolidaysrelativeLayout.setVisibility(View.GONE);
            listHolidays.setVisibility(View.VISIBLE);
        }
        else {
            schoolHolidaysrelativeLayout.setVisibility(View.VISIBLE);
            listHolidays.setVisibility(View.GONE);

        }
    }

    /**
     * Resets the month strip to the device's current month and sets the month values the grid and
     * Urls share. Every mode switch calls it again.
     */
    private void monthlistmethod() {
        list = getResources().getStringArray(R.array.months_fullnames_list);
        Calendar cal = Calendar.getInstance();
        // Calendar.MONTH is zero-based. In March it gives 2, so the adapter highlights index 2,
        // the strip scrolls to the third name and Urls.MONTH becomes "3".
        int selectedMonth = cal.get(Calendar.MONTH);
        currentMonth = selectedMonth;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        monthList.setLayoutManager(layoutManager);
        monthList.setHasFixedSize(true);
        adapter = new AttendenceAdapter(this, list, selectedMonth);
        monthList.setAdapter(adapter);
        monthList.setItemAnimator(new DefaultItemAnimator());
        monthList.scrollToPosition(selectedMonth);
        // Returning true consumes every touch, so the strip cannot be scrolled or tapped.
        monthList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        // Writes a static field in Urls that any other code can read, using the one-based month
        // number.
        Urls.MONTH = String.valueOf(selectedMonth + 1);
        actualMonth = selectedMonth + 1;
    }

    /**
     * Requests the teacher list only when a connection is available. Otherwise nothing happens and
     * no message is shown.
     */
    private void GettingEmploees() {
        if (NetworkConncetion.CheckInternetConnection(this)) {
            Global.getSchoolteacherList(this);
        }
    }

    /**
     * Requests the class list only when a connection is available. The reply is handled in
     * requestCompleted under the type "sectionsList".
     */
    public void gettingSections() {
        if (NetworkConncetion.CheckInternetConnection(this)) {
            Global.getclassesList(this);
        }
    }

    /**
     * Shows the class names in a bottom sheet. Choosing a row stores the matching IDs and requests
     * that class's exams.
     */
    public void chooseSectionsDialog() {
        final View view = getLayoutInflater().inflate(R.layout.bottom_sheet_emp_cov, null);
        LinearLayout lay1 = (LinearLayout) view.findViewById(R.id.lay1);
        lay1.setBackgroundColor(getResources().getColor(R.color.exams));
        ImageView txtBottomOK = (ImageView) view.findViewById(R.id.txtBottomOK);
        ImageView txtBottomCancel = (ImageView) view.findViewById(R.id.txtBottomCancel);
        TextView txtBottomTitle = (TextView) view.findViewById(R.id.txtBottomTitle);
        txtBottomTitle.setText("Select Class");
        ListView listBottom = (ListView) view.findViewById(R.id.listDialog);
        final Dialog mBottomSheetDialog = new Dialog(this,
                R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(view);
        // With cancelable set to false, neither the back button nor an outside tap closes the
        // sheet. Only OK, Cancel or picking a row closes it.
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();

        // OK and Cancel both just close the sheet and change nothing. Only tapping a row triggers
        // a request.
        txtBottomOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });
        txtBottomCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });
        BottomAdapter bottomAdapter = new BottomAdapter(this, R.layout.item_bottom, spinnerlist);
        listBottom.setAdapter(bottomAdapter);
        bottomAdapter.notifyDataSetChanged();
        listBottom.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                txtSections.setText(spinnerlist[position]);
                mBottomSheetDialog.dismiss();

                // The loop checks every section and overwrites the IDs on each name match, so a
                // repeated class name resolves to the last entry. If nothing matches, the IDs from
                // the previous choice are kept.
                for (int i = 0; i < sectionList.size(); i++) {
                    if (spinnerlist[position].equals(sectionList.get(i).getClassName())) {
                        SectionID = sectionList.get(i).getSectionID();
                        ClassID = sectionList.get(i).getClassID();
                    }
                }
                if (NetworkConncetion.CheckInternetConnection(AdminExamsactivity.this)) {
                    // Only ClassID and the mode are sent, not SectionID. The reply arrives in
                    // requestCompleted under the type "Exam".
                    Global.getadminexamdata(AdminExamsactivity.this, ClassID,tabledecision);
                }
            }
        });
    }

    /**
     * Same bottom sheet as chooseSectionsDialog, but it lists teacher names and requests exams for
     * the chosen teacher ID in "faculty" mode.
     */
    private void chooseEmpleesDialog() {
        final View view = getLayoutInflater().inflate(R.layout.bottom_sheet_emp_cov, null);
        LinearLayout lay1 = (LinearLayout) view.findViewById(R.id.lay1);
        lay1.setBackgroundColor(getResources().getColor(R.color.exams));
        ImageView txtBottomOK = (ImageView) view.findViewById(R.id.txtBottomOK);
        ImageView txtBottomCancel = (ImageView) view.findViewById(R.id.txtBottomCancel);
        TextView txtBottomTitle = (TextView) view.findViewById(R.id.txtBottomTitle);
        txtBottomTitle.setText("Select Faculty");
        ListView listBottom = (ListView) view.findViewById(R.id.listDialog);
        final Dialog mBottomSheetDialog = new Dialog(this,
                R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();

        txtBottomOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });
        txtBottomCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });
        BottomAdapter bottomAdapter = new BottomAdapter(this, R.layout.item_bottom, employeenameLIst);
        listBottom.setAdapter(bottomAdapter);
        bottomAdapter.notifyDataSetChanged();
        listBottom.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                txtfaculty.setText(employeenameLIst[position]);
                mBottomSheetDialog.dismiss();
                // The last teacher whose name matches wins. employeeid stays null until some
                // teacher name has matched.
                for (int i = 0; i < empleesList.size(); i++) {
                    if (employeenameLIst[position].equals(empleesList.get(i).getTeacherName())) {
                        employeeid = empleesList.get(i).getTeacherId();
                    }
                }
                if (NetworkConncetion.CheckInternetConnection(AdminExamsactivity.this)) {
                    Global.getadminexamdata(AdminExamsactivity.this, employeeid,tabledecision);
                }
            }
        });
    }

    /**
     * Dispatches on the response type, and unknown types are ignored. The unchecked casts assume
     * each type string comes with the list type cast here.
     */
    @Override
    public void requestCompleted(Object object, String type) {
        if (type.equals("Exam")) {
            // Takes the new list as it stands, then loadingData recomputes the visible month's
            // exams and the grid.
            schoolExamList = (ArrayList<SchoolExamObjects>) object;
            loadingData();
            Log.e("type", "" + type);
        }  else if (type.equals("sectionsList")) {
            // clear empties the old list object before the field is pointed at the new one. The
            // new list is then mapped into the parallel name array the dialog shows.
            sectionList.clear();
            sectionList = (ArrayList<TeacherSections>) object;
            spinnerlist = new String[sectionList.size()];
            for (int i = 0; i < sectionList.size(); i++) {
                spinnerlist[i] = sectionList.get(i).getClassName();

            }

        } else if (type.equals("SchoolTeacherList")) {
            // Same pattern for teachers: the old list is emptied and replaced, and
            // employeenameLIst is rebuilt in the same order.
            empleesList.clear();
            empleesList = (List<SchoolTeacherList>) object;
            employeenameLIst = new String[empleesList.size()];
            for (int i = 0; i < empleesList.size(); i++) {
                employeenameLIst[i] = empleesList.get(i).getTeacherName();
            }
        }
    }

    /**
     * Request errors are ignored, so the screen keeps whatever data it already had.
     */
    @Override
    public void requestError(VolleyError error) {

    }
    /**
     * Adds a red calendar marker for every loaded exam and fills filteringList with the exams in
     * the visible month. It then refreshes the list and the grid.
     */
    public void loadingData()
    {
        filteringList.clear();
        compactCalendar.removeAllEvents();

        List<Date> betweendates=new ArrayList<>();
        betweendates.clear();
        // One local Calendar is reused for every exam. It hides the calendar field of the same
        // name.
        Calendar calendar=Calendar.getInstance();
      for (int i=0;i<schoolExamList.size();i++)
            {
                Log.e("examdata" + i, "" + schoolExamList.get(i).getExamDate());

                // Splitting an exam date gives index 0 the month, 1 the day and 2 the year.
                String[] startmonth = schoolExamList.get(i).getExamDate().split("-");

                String[] endmonth = schoolExamList.get(i).getExamDate().split("-");
                SimpleDateFormat sdf = new SimpleDateFormat("MM-dd-yyyy");

                try {
                    // A date that fails to parse is logged and gets no marker. The month and year
                    // test below still runs and needs at least three dash-separated parts.
                    calendar.setTime(sdf.parse(schoolExamList.get(i).getExamDate()));

                    long milliTime = calendar.getTimeInMillis();
                    long milliTime2 = calendar.getTimeInMillis() -1;
                    // The marker uses the exam's time in milliseconds. Its data string is that
                    // time minus one, written as text.
                    Event ev1 = new Event(Color.RED, milliTime, "" + milliTime2);
                    compactCalendar.addEvent(ev1);
                } catch (ParseException e) {
                    Log.e("Exception", e.getLocalizedMessage());
                }
                // Keeps an exam when its month part equals CurrentMonth and its year part equals
                // CurrentYear. With CurrentMonth "03", an exam whose month part is "03" and whose
                // year matches is listed.
                if (schoolExamList.get(i).getExamDate().equals(schoolExamList.get(i).getExamDate())
                        && CurrentMonth.equals(startmonth[0]) && CurrentYear.equals(startmonth[2]))
                {
                    filteringList.add(schoolExamList.get(i));
                } else {
                    if (CurrentMonth.equals(endmonth[0]) && CurrentYear.equals(endmonth[2])) {
                        filteringList.add(schoolExamList.get(i));

                    }
                }
            }
            // Same display step as SetSelectedData: a fresh adapter over the filtered exams, or
            // the empty state when there are none.
            if (filteringList.size()>0)
            {
                listHolidays.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                SchoolExamAdapter mAdapter = new SchoolExamAdapter(filteringList, AdminExamsactivity.this);
                listHolidays.setAdapter(mAdapter);
                listHolidays.setItemAnimator(new DefaultItemAnimator());
                listHolidays.setExpanded(true);
                listHolidays.setNestedScrollingEnabled(false);
                schoolHolidaysrelativeLayout.setVisibility(View.GONE);
                listHolidays.setVisibility(View.VISIBLE);
            }
            else
            {
                schoolHolidaysrelativeLayout.setVisibility(View.VISIBLE);
                listHolidays.setVisibility(View.GONE);
            }
            // The grid is repainted after every reload, so it always reflects the current
            // filteringList.
            gettingSelectedMonthDetails();

        }

    /**
     * Turns filteringList into day ranges and builds one MonthDetails bean per day of month
     * currentMonth in CurrentYear, marking the days that have exams. The result is then painted.
     */
    public void gettingSelectedMonthDetails() {
        datesList.clear();
        endDate = 0;
        startDate = 0;
        currentMonth = Integer.parseInt(CurrentMonth) - 1;
        if (filteringList.size() > 0) {
            for (int i = 0; i < filteringList.size(); i++) {
                String[] startmonth = filteringList.get(i).getExamDate().split("-");
                String[] endmonth = filteringList.get(i).getExamDate().split("-");
                // Month parts are lowered by 1 to compare with the zero-based currentMonth. A
                // month part "03" gives 2, and a day part "14" makes both startDate and endDate
                // 14.
                int beginValue = Integer.valueOf(startmonth[0]);
                int endValue = Integer.valueOf(endmonth[0]);
                beginValue = beginValue - 1;
                endValue = endValue - 1;
                startDate = Integer.valueOf(startmonth[1]);
                endDate = Integer.valueOf(endmonth[1]);


                DateBean dateBean = new DateBean();

                // The bean's setters are called only when the exam's month equals currentMonth.
                // Otherwise the bean is added with no setters called.
                if (beginValue == currentMonth && endValue == currentMonth) {
                    dateBean.setStartDate(startDate);
                    dateBean.setEndDate(endDate);
                    dateBean.setStartMonth(beginValue);
                    dateBean.setEndMoth(endValue);
                } else if (beginValue != currentMonth && endValue == currentMonth) {

                    dateBean.setStartDate(startDate);
                    dateBean.setEndDate(endDate);
                    dateBean.setStartMonth(beginValue);
                    dateBean.setEndMoth(endValue);

                }
                datesList.add(dateBean);
            }
        }


        monthDetailsList.clear();

        Calendar aCalendar = Calendar.getInstance();

        // Year and month are set first and day 1 right after, before any field is read. This way a
        // today of the 31st cannot roll a 30-day month into the next one, and getActualMaximum
        // then gives 28 to 31.
        aCalendar.set(Calendar.YEAR, Integer.parseInt(CurrentYear));
        aCalendar.set(Calendar.MONTH, currentMonth);
        //Setting date to the first day
        aCalendar.set(Calendar.DAY_OF_MONTH, 1);
        int daysCount = aCalendar.getActualMaximum(Calendar.DATE);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        for (int i = 1; i <= daysCount; i++) {
            MonthDetails detailBean = new MonthDetails();
            // Date.getDate returns the day of the month, from 1 to 31, which becomes the cell's
            // label.
            detailBean.setDaily("" + aCalendar.getTime().getDate());

            // A day is marked "true" when it lies between a bean's start and end day numbers, both
            // included. Each exam has a single date, so start and end are equal and only that day
            // matches.
            for (int j = 0; j < datesList.size(); j++) {
                if (datesList.get(j).getStartDate() == aCalendar.getTime().getDate()
                        && datesList.get(j).getEndDate() == aCalendar.getTime().getDate()) {
                    detailBean.setPresentce("true");
                } else if (datesList.get(j).getStartDate() <= aCalendar.getTime().getDate() &&
                        datesList.get(j).getEndDate() >= aCalendar.getTime().getDate()) {
                    detailBean.setPresentce("true");
                } else {
                    // Covers a bean whose start month differs from currentMonth while its end
                    // month equals it. Days up to its end day are then marked.
                    if (datesList.get(j).getStartMonth() != currentMonth && datesList.get(j).getEndMoth()
                            == currentMonth && datesList.get(j).getEndDate() >= aCalendar.getTime().getDate()) {
                        detailBean.setPresentce("true");
                    }
                }
            }

            // Date.getDay gives 0 for Sunday through 6 for Saturday. These abbreviations are what
            // SetValuesToTextviews uses to find the starting column.
            String day = null;
            if (aCalendar.getTime().getDay() == 0) {
                day = "SUN";
            } else if (aCalendar.getTime().getDay() == 1) {
                day = "MON";
            } else if (aCalendar.getTime().getDay() == 2) {
                day = "TUE";
            } else if (aCalendar.getTime().getDay() == 3) {
                day = "WED";
            } else if (aCalendar.getTime().getDay() == 4) {
                day = "THU";
            } else if (aCalendar.getTime().getDay() == 5) {
                day = "FRI";
            } else if (aCalendar.getTime().getDay() == 6) {
                day = "SAT";
            }

            detailBean.setDays(day);
            monthDetailsList.add(detailBean);
            // Moves to the next day. After the last day this rolls into the next month, but the
            // loop ends before that value is read.
            aCalendar.set(Calendar.DAY_OF_MONTH, i + 1);
        }
        // daysCount is at least 28, so the list is never empty here and the grid is always
        // painted.
        if (monthDetailsList.size() > 0) {
            SetValuesToTextviews();
        }
    }

    /**
     * Paints monthDetailsList onto 42 buttons laid out as six rows of seven, with d1 as the Sunday
     * of the first row. It resets every cell, places day 1 under its weekday and fills one cell
     * per following day. Exam days get a circle, and the Sunday column gets the exam colour.
     */
    public void SetValuesToTextviews() {
        //d1 is 01
        //d2 is 02
        //d3 is 03
        //d4 is 04
        //d5 is 05
        //d6 is 06
        //d7 is 07

        Boolean blanktext = true;
        // Every cell loses its circle first, so a day marked in an earlier paint does not stay
        // marked.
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

        //d8 is 01
        //d9 is 02
        //d10 is 03
        //d11 is 04
        //d12 is 05
        //d13 is 06
        //d14 is 07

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

        //d15 is 01
        //d16 is 02
        //d17 is 03
        //d18 is 04
        //d19 is 05
        //d20 is 06
        //d21 is 07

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

        //d22 is 01
        //d23 is 02
        //d24 is 03
        //d25 is 04
        //d26 is 05
        //d27 is 06
        //d28 is 07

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

        //d29 is 01
        //d30 is 02
        //d31 is 03
        //d32 is 04
        //d33 is 05
        //d34 is 06
        //d35 is 07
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

        //d36 is 01
        //d37 is 02
        //d38 is 03
        //d39 is 04
        //d40 is 05
        //d41 is 06
        //d42 is 07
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

        // Only trailing cells are cleared here. Day 1 always lands in d1 to d7 and every month has
        // at least 28 days, so d7 to d28 always get a new label, and blank leading cells are
        // cleared through blanktext.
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
        // A position of 0 means day 1 has not been placed yet. After that, position is the grid
        // cell index from 1 to 42.
        int position = 0;

        for (MonthDetails bean : monthDetailsList) {
            String mobileDate = bean.getDaily();

            String presentstatus;
            // TextUtils.isEmpty also covers null. Days that were never marked become "false", so
            // the equals calls below never run on a null value.
            if (TextUtils.isEmpty(bean.getPresentce())) {
                bean.setPresentce("false");
                presentstatus = bean.getPresentce();
            } else {
                presentstatus = bean.getPresentce();
            }

            String nameOfDay = bean.getDays();

            // the first day of the month starts in its weekday column
            if (position == 0) {
                // A month starting on a Wednesday sets position to 4, so day 1 goes in d4. Later
                // days then follow without checking their weekday.
                if (bean.getDays().equals("SUN")) {
                    position = 1;
                } else if (bean.getDays().equals("MON")) {
                    position = 2;
                } else if (bean.getDays().equals("TUE")) {
                    position = 3;
                } else if (bean.getDays().equals("WED")) {
                    position = 4;
                } else if (bean.getDays().equals("THU")) {
                    position = 5;
                } else if (bean.getDays().equals("FRI")) {
                    position = 6;
                } else if (bean.getDays().equals("SAT")) {
                    position = 7;
                }
            }

            // The button is chosen by comparing "d" plus position with each name. With day 1 at
            // d4, day 5 lands in d8, the first cell of the second row.
            if ("d1".equals("d" + position)) {
                d1.setText(bean.getDaily());
                // A day gets the circle and white text only when it has an exam and is not a
                // Sunday. Sundays never get a circle.
                if (bean.getPresentce().equals("true") && !bean.getDays().equals("SUN")) {
                    d1.setBackgroundResource(R.drawable.circle_exam);
                    d1.setTextColor(getResources().getColor(R.color.white));
                } else {
                    d1.setBackgroundColor(Color.TRANSPARENT);
                    d1.setTextColor(getResources().getColor(R.color.black));
                }
                // Day 1 in the first column leaves no leading cells to clear, so only the flag is
                // turned off.
                blanktext = false;
            } else if ("d2".equals("d" + position)) {
                d2.setText(bean.getDaily());
                if (bean.getPresentce().equals("true") && !bean.getDays().equals("SUN")) {
                    d2.setBackgroundResource(R.drawable.circle_exam);
                    d2.setTextColor(getResources().getColor(R.color.white));
                } else {
                    d2.setBackgroundColor(Color.TRANSPARENT);
                    d2.setTextColor(getResources().getColor(R.color.black));
                }
                // The first filled cell clears the cells before it, once. Cells after it are
                // filled by later days, so only leading blanks need clearing.
                if (blanktext) {
                    d1.setText("");
                    blanktext = false;
                }
            } else if ("d3".equals("d" + position)) {
                d3.setText(bean.getDaily());
                if (bean.getPresentce().equals("true") && !bean.getDays().equals("SUN")) {
                    d3.setBackgroundResource(R.drawable.circle_exam);
                    d3.setTextColor(getResources().getColor(R.color.white));
                } else {
                    d3.setBackgroundColor(Color.TRANSPARENT);
                    d3.setTextColor(getResources().getColor(R.color.black));
                }
                if (blanktext) {
                    d1.setText("");
                    d2.setText("");
                    blanktext = false;
                }


            } else if ("d4".equals("d" + position)) {
                d4.setText(bean.getDaily());
                if (bean.getPresentce().equals("true") && !bean.getDays().equals("SUN")) {
                    d4.setBackgroundResource(R.drawable.circle_exam);
                    d4.setTextColor(getResources().getColor(R.color.white));
                } else {
                    d4.setBackgroundColor(Color.TRANSPARENT);
                    d4.setTextColor(getResources().getColor(R.color.black));
                }
                if (blanktext) {
                    d1.setText("");
                    d2.setText("");
                    d3.setText("");
                    blanktext = false;
                }


            } else if ("d5".equals("d" + position)) {
                d5.setText(bean.getDaily());
                if (bean.getPresentce().equals("true") && !bean.getDays().equals("SUN")) {
                    d5.setBackgroundResource(R.drawable.circle_exam);
                    d5.setTextColor(getResources().getColor(R.color.white));
                } else {
                    d5.setBackgroundColor(Color.TRANSPARENT);
                    d5.setTextColor(getResources().getColor(R.color.black));
                }
                if (blanktext) {
                    d1.setText("");
                    d2.setText("");
                    d3.setText("");
                    d4.setText("");
                    blanktext = false;
                }

            } else if ("d6".equals("d" + position)) {
                d6.setText(bean.getDaily());
                if (bean.getPresentce().equals("true") && !bean.getDays().equals("SUN")) {
                    d6.setBackgroundResource(R.drawable.circle_exam);
                    d6.setTextColor(getResources().getColor(R.color.white));
                } else {
                    d6.setBackgroundColor(Color.TRANSPARENT);
                    d6.setTextColor(getResources().getColor(R.color.black));
                }

                if (blanktext) {
                    d1.setText("");
                    d2.setText("");
                    d3.setText("");
                    d4.setText("");
                    d5.setText("");
                    blanktext = false;
                }


            } else if ("d7".equals("d" + position)) {
                d7.setText(bean.getDaily());
                if (bean.getPresentce().equals("true") && !bean.getDays().equals("SUN")) {
                    d7.setBackgroundResource(R.drawable.circle_exam);
                    d7.setTextColor(getResources().getColor(R.color.white));
                } else {
                    d7.setBackgroundColor(Color.TRANSPARENT);
                    d7.setTextColor(getResources().getColor(R.color.black));
                }

                if (blanktext) {
                    d1.setText("");
                    d2.setText("");
                    d3.setText("");
                    d4.setText("");
                    d5.setText("");
                    d6.setText("");
                    blanktext = false;
                }

            } else if ("d8".equals("d" + position)) {
                // From the second row on there is no blanktext handling, because day 1 always
                // lands in the first row.
                d8.setText(bean.getDaily());
                if (bean.getPresentce().equals("true") && !bean.getDays().equals("SUN")) {
                    d8.setBackgroundResource(R.drawable.circle_exam);
                    d8.setTextColor(getResources().getColor(R.color.white));
                } else {
                    d8.setBackgroundColor(Color.TRANSPARENT);
                    d8.setTextColor(getResources().getColor(R.color.black));
                }

            } else if ("d9".equals("d" + position)) {
                d9.setText(bean.getDaily());
                if (bean.getPresentce().equals("true") && !bean.getDays().equals("SUN")) {
                    d9.setBackgroundResource(R.drawable.circle_exam);
                    d9.setTextColor(getResources().getColor(R.color.white));
                } else {
                    d9.setBackgroundColor(Color.TRANSPARENT);
                    d9.setTextColor(getResources().getColor(R.color.black));
                }


            } else if ("d10".equals("d" + position)) {
                d10.setText(bean.getDaily());
                if (bean.getPresentce().equals("true") && !bean.getDays().equals("SUN")) {
                    d10.setBackgroundResource(R.drawable.circle_exam);
                    d10.setTextColor(getResources().getColor(R.color.white));
                } else {
                    d10.setBackgroundColor(Color.TRANSPARENT);
                    d10.setTextColor(getResources().getColor(R.color.black));
                }


            } else if ("d11".equals("d" + position)) {
                d11.setText(bean.getDaily());
                if (bean.getPresentce().equals("true") && !bean.getDays().equals("SUN")) {
                    d11.setBackgroundResource(R.drawable.circle_exam);
                    d11.setTextColor(getResources().getColor(R.color.white));
                } else {
                    d11.setBackgroundColor(Color.TRANSPARENT);
                    d11.setTextColor(getResources().getColor(R.color.black));
                }


            } else if ("d12".equals("d" + position)) {
                d12.setText(bean.getDaily());
                if (bean.getPresentce().equals("true") && !bean.getDays().equals("SUN")) {
                    d12.setBackgroundResource(R.drawable.circle_exam);
                    d12.setTextColor(getResources().getColor(R.color.white));
                } else {
                    d12.setBackgroundColor(Color.TRANSPARENT);
                    d12.setTextColor(getResources().getColor(R.color.black));
                }

            } else if ("d13".equals("d" + position)) {
                d13.setText(bean.getDaily());
                if (bean.getPresentce().equals("true") && !bean.getDays().equals("SUN")) {
                    d13.setBackgroundResource(R.drawable.circle_exam);
                    d13.setTextColor(getResources().getColor(R.color.white));
                } else {
                    d13.setBackgroundColor(Color.TRANSPARENT);
                    d13.setTextColor(getResources().getColor(R.color.black));
                }

            } else if ("d14".equals("d" + position)) {
                d14.setText(bean.getDaily());
                if (bean.getPresentce().equals("true") && !bean.getDays().equals("SUN")) {
                    d14.setBackgroundResource(R.drawable.circle_exam);
                    d14.setTextColor(getResources().getColor(R.color.white));
                } else {
                    d14.setBackgroundColor(Color.TRANSPARENT);
                    d14.setTextColor(getResources().getColor(R.color.black));
                }

            } else if ("d15".equals("d" + position)) {
                d15.setText(bean.getDaily());
                if (bean.getPresentce().equals("true") && !bean.getDays().equals("SUN")) {
                    d15.setBackgroundResource(R.drawable.circle_exam);
                    d15.setTextColor(getResources().getColor(R.color.white));
                } else {
                    d15.setBackgroundColor(Color.TRANSPARENT);
                    d15.setTextColor(getResources().getColor(R.color.black));
                }

            } else if ("d16".equals("d" + position)) {
                d16.setText(bean.getDaily());
                if (bean.getPresentce().equals("true") && !bean.getDays().equals("SUN")) {
                    d16.setBackgroundResource(R.drawable.circle_exam);
                    d16.setTextColor(getResources().getColor(R.color.white));
                } else {
                    d16.setBackgroundColor(Color.TRANSPARENT);
                    d16.setTextColor(getResources().getColor(R.color.black));
                }


            } else if ("d17".equals("d" + position)) {
                d17.setText(bean.getDaily());
                if (bean.getPresentce().equals("true") && !bean.getDays().equals("SUN")) {
                    d17.setBackgroundResource(R.drawable.circle_exam);
                    d17.setTextColor(getResources().getColor(R.color.white));
                } else {
                    d17.setBackgroundColor(Color.TRANSPARENT);
                    d17.setTextColor(getResources().getColor(R.color.black));
                }


            } else if ("d18".equals("d" + position)) {
                d18.setText(bean.getDaily());
                if (bean.getPresentce().equals("true") && !bean.getDays().equals("SUN")) {
                    d18.setBackgroundResource(R.drawable.circle_exam);
                    d18.setTextColor(getResources().getColor(R.color.white));
                } else {
                    d18.setBackgroundColor(Color.TRANSPARENT);
                    d18.setTextColor(getResources().getColor(R.color.black));
                }


            } else if ("d19".equals("d" + position)) {
                d19.setText(bean.getDaily());
                if (bean.getPresentce().equals("true") && !bean.getDays().equals("SUN")) {
                    d19.setBackgroundResource(R.drawable.circle_exam);
                    d19.setTextColor(getResources().getColor(R.color.white));
                } else {
                    d19.setBackgroundColor(Color.TRANSPARENT);
                    d19.setTextColor(getResources().getColor(R.color.black));
                }


            } else if ("d20".equals("d" + position)) {
                d20.setText(bean.getDaily());
                if (bean.getPresentce().equals("true") && !bean.getDays().equals("SUN")) {
                    d20.setBackgroundResource(R.drawable.circle_exam);
                    d20.setTextColor(getResources().getColor(R.color.white));
                } else {
                    d20.setBackgroundColor(Color.TRANSPARENT);
                    d20.setTextColor(getResources().getColor(R.color.black));
                }


            } else if ("d21".equals("d" + position)) {
                d21.setText(bean.getDaily());
                if (bean.getPresentce().equals("true") && !bean.getDays().equals("SUN")) {
                    d21.setBackgroundResource(R.drawable.circle_exam);
                    d21.setTextColor(getResources().getColor(R.color.white));
                } else {
                    d21.setBackgroundColor(Color.TRANSPARENT);
                    d21.setTextColor(getResources().getColor(R.color.black));
                }

            } else if ("d22".equals("d" + position)) {
                d22.setText(bean.getDaily());
                if (bean.getPresentce().equals("true") && !bean.getDays().equals("SUN")) {
                    d22.setBackgroundResource(R.drawable.circle_exam);
                    d22.setTextColor(getResources().getColor(R.color.white));
                } else {
                    d22.setBackgroundColor(Color.TRANSPARENT);
                    d22.setTextColor(getResources().getColor(R.color.black));
                }

            } else if ("d23".equals("d" + position)) {
                d23.setText(bean.getDaily());
                if (bean.getPresentce().equals("true") && !bean.getDays().equals("SUN")) {
                    d23.setBackgroundResource(R.drawable.circle_exam);
                    d23.setTextColor(getResources().getColor(R.color.white));
                } else {
                    d23.setBackgroundColor(Color.TRANSPARENT);
                    d23.setTextColor(getResources().getColor(R.color.black));
                }

            } else if ("d24".equals("d" + position)) {
                d24.setText(bean.getDaily());
                if (bean.getPresentce().equals("true") && !bean.getDays().equals("SUN")) {
                    d24.setBackgroundResource(R.drawable.circle_exam);
                    d24.setTextColor(getResources().getColor(R.color.white));
                } else {
                    d24.setBackgroundColor(Color.TRANSPARENT);
                    d24.setTextColor(getResources().getColor(R.color.black));
                }

            } else if ("d25".equals("d" + position)) {
                d25.setText(bean.getDaily());
                if (bean.getPresentce().equals("true") && !bean.getDays().equals("SUN")) {
                    d25.setBackgroundResource(R.drawable.circle_exam);
                    d25.setTextColor(getResources().getColor(R.color.white));
                } else {
                    d25.setBackgroundColor(Color.TRANSPARENT);
                    d25.setTextColor(getResources().getColor(R.color.black));
                }

            } else if ("d26".equals("d" + position)) {
                d26.setText(bean.getDaily());
                if (bean.getPresentce().equals("true") && !bean.getDays().equals("SUN")) {
                    d26.setBackgroundResource(R.drawable.circle_exam);
                    d26.setTextColor(getResources().getColor(R.color.white));
                } else {
                    d26.setBackgroundColor(Color.TRANSPARENT);
                    d26.setTextColor(getResources().getColor(R.color.black));
                }

            } else if ("d27".equals("d" + position)) {
                d27.setText(bean.getDaily());
                if (bean.getPresentce().equals("true") && !bean.getDays().equals("SUN")) {
                    d27.setBackgroundResource(R.drawable.circle_exam);
                    d27.setTextColor(getResources().getColor(R.color.white));
                } else {
                    d27.setBackgroundColor(Color.TRANSPARENT);
                    d27.setTextColor(getResources().getColor(R.color.black));
                }

            } else if ("d28".equals("d" + position)) {
                d28.setText(bean.getDaily());
                if (bean.getPresentce().equals("true") && !bean.getDays().equals("SUN")) {
                    d28.setBackgroundResource(R.drawable.circle_exam);
                    d28.setTextColor(getResources().getColor(R.color.white));
                } else {
                    d28.setBackgroundColor(Color.TRANSPARENT);
                    d28.setTextColor(getResources().getColor(R.color.black));
                }

            } else if ("d29".equals("d" + position)) {
                d29.setText(bean.getDaily());
                if (bean.getPresentce().equals("true") && !bean.getDays().equals("SUN")) {
                    d29.setBackgroundResource(R.drawable.circle_exam);
                    d29.setTextColor(getResources().getColor(R.color.white));
                } else {
                    d29.setBackgroundColor(Color.TRANSPARENT);
                    d29.setTextColor(getResources().getColor(R.color.black));
                }

            } else if ("d30".equals("d" + position)) {
                d30.setText(bean.getDaily());
                if (bean.getPresentce().equals("true") && !bean.getDays().equals("SUN")) {
                    d30.setBackgroundResource(R.drawable.circle_exam);
                    d30.setTextColor(getResources().getColor(R.color.white));
                } else {
                    d30.setBackgroundColor(Color.TRANSPARENT);
                    d30.setTextColor(getResources().getColor(R.color.black));
                }

            } else if ("d31".equals("d" + position)) {
                d31.setText(bean.getDaily());
                if (bean.getPresentce().equals("true") && !bean.getDays().equals("SUN")) {
                    d31.setBackgroundResource(R.drawable.circle_exam);
                    d31.setTextColor(getResources().getColor(R.color.white));
                } else {
                    d31.setBackgroundColor(Color.TRANSPARENT);
                    d31.setTextColor(getResources().getColor(R.color.black));
                }

            } else if ("d32".equals("d" + position)) {
                d32.setText(bean.getDaily());
                if (bean.getPresentce().equals("true") && !bean.getDays().equals("SUN")) {
                    d32.setBackgroundResource(R.drawable.circle_exam);
                    d32.setTextColor(getResources().getColor(R.color.white));
                } else {
                    d32.setBackgroundColor(Color.TRANSPARENT);
                    d32.setTextColor(getResources().getColor(R.color.black));
                }

            } else if ("d33".equals("d" + position)) {
                d33.setText(bean.getDaily());
                if (bean.getPresentce().equals("true") && !bean.getDays().equals("SUN")) {
                    d33.setBackgroundResource(R.drawable.circle_exam);
                    d33.setTextColor(getResources().getColor(R.color.white));
                } else {
                    d33.setBackgroundColor(Color.TRANSPARENT);
                    d33.setTextColor(getResources().getColor(R.color.black));
                }

            } else if ("d34".equals("d" + position)) {
                d34.setText(bean.getDaily());
                if (bean.getPresentce().equals("true") && !bean.getDays().equals("SUN")) {
                    d34.setBackgroundResource(R.drawable.circle_exam);
                    d34.setTextColor(getResources().getColor(R.color.white));
                } else {
                    d34.setBackgroundColor(Color.TRANSPARENT);
                    d34.setTextColor(getResources().getColor(R.color.black));
                }

            } else if ("d35".equals("d" + position)) {
                d35.setText(bean.getDaily());
                if (bean.getPresentce().equals("true") && !bean.getDays().equals("SUN")) {
                    d35.setBackgroundResource(R.drawable.circle_exam);
                    d35.setTextColor(getResources().getColor(R.color.white));
                } else {
                    d35.setBackgroundColor(Color.TRANSPARENT);
                    d35.setTextColor(getResources().getColor(R.color.black));
                }

            } else if ("d36".equals("d" + position)) {
                d36.setText(bean.getDaily());
                if (bean.getPresentce().equals("true") && !bean.getDays().equals("SUN")) {
                    d36.setBackgroundResource(R.drawable.circle_exam);
                    d36.setTextColor(getResources().getColor(R.color.white));
                } else {
                    d36.setBackgroundColor(Color.TRANSPARENT);
                    d36.setTextColor(getResources().getColor(R.color.black));
                }

            } else if ("d37".equals("d" + position)) {
                d37.setText(bean.getDaily());
                if (bean.getPresentce().equals("true") && !bean.getDays().equals("SUN")) {
                    d37.setBackgroundResource(R.drawable.circle_exam);
                    d37.setTextColor(getResources().getColor(R.color.white));
                } else {
                    d37.setBackgroundColor(Color.TRANSPARENT);
                    d37.setTextColor(getResources().getColor(R.color.black));
                }

            } else if ("d38".equals("d" + position)) {
                d38.setText(bean.getDaily());
                if (bean.getPresentce().equals("true") && !bean.getDays().equals("SUN")) {
                    d38.setBackgroundResource(R.drawable.circle_exam);
                    d38.setTextColor(getResources().getColor(R.color.white));
                } else {
                    d38.setBackgroundColor(Color.TRANSPARENT);
                    d38.setTextColor(getResources().getColor(R.color.black));
                }

            } else if ("d39".equals("d" + position)) {
                d39.setText(bean.getDaily());
                if (bean.getPresentce().equals("true") && !bean.getDays().equals("SUN")) {
                    d39.setBackgroundResource(R.drawable.circle_exam);
                    d39.setTextColor(getResources().getColor(R.color.white));
                } else {
                    d39.setBackgroundColor(Color.TRANSPARENT);
                    d39.setTextColor(getResources().getColor(R.color.black));
                }

            } else if ("d40".equals("d" + position)) {
                d40.setText(bean.getDaily());
                if (bean.getPresentce().equals("true") && !bean.getDays().equals("SUN")) {
                    d40.setBackgroundResource(R.drawable.circle_exam);
                    d40.setTextColor(getResources().getColor(R.color.white));
                } else {
                    d40.setBackgroundColor(Color.TRANSPARENT);
                    d40.setTextColor(getResources().getColor(R.color.black));
                }

            } else if ("d41".equals("d" + position)) {
                d41.setText(bean.getDaily());
                if (bean.getPresentce().equals("true") && !bean.getDays().equals("SUN")) {
                    d41.setBackgroundResource(R.drawable.circle_exam);
                    d41.setTextColor(getResources().getColor(R.color.white));
                } else if (bean.getPresentce().equals("NA") && (!bean.getPresentce().equals("SUN") ||
                        bean.getPresentce().equals("null"))) {
                    d41.setBackgroundColor(Color.TRANSPARENT);
                    d41.setTextColor(getResources().getColor(R.color.black));
                }

            } else if ("d42".equals("d" + position)) {
                d42.setText(bean.getDaily());
                if (bean.getPresentce().equals("true") && !bean.getDays().equals("SUN")) {
                    d42.setBackgroundResource(R.drawable.circle_exam);
                    d42.setTextColor(getResources().getColor(R.color.white));
                } else {
                    d42.setBackgroundColor(Color.TRANSPARENT);
                    d42.setTextColor(getResources().getColor(R.color.black));
                }

            }
            // Moves one cell per day. A 31-day month starting on a Saturday begins at d7 and ends
            // at d37, leaving d38 to d42 blank from the clearing above.
            position++;
        }

        // Sunday column cells d1, d8, d15, d22, d29 and d36: blank ones stay transparent, and
        // filled ones get exam-coloured text instead of the black set in the loop.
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
        if (d36.getText().toString().equals("")) {
            d36.setBackgroundColor(Color.TRANSPARENT);
        } else {
            d36.setTextColor(getResources().getColor(R.color.exams));
        }
    }

    /**
     * The toolbar's up arrow acts like the back button. Returning true marks the navigation as
     * handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
