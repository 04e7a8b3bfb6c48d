/*
 * Runs the home screen's startup: after a login check it posts the stored credentials for a new
 * token, and whether that answer arrives, fails or meets no network, loadSession asks for the
 * modules and settings. Answers come back through requestCompleted by tag; each module list is
 * saved, filtered through moduleIntent and added to items at most once per id, then the grid is
 * rebuilt. moduleIntent also decides, on each tap, which screen opens. Badge counts are read from
 * the "notificationcount" prefs under keys made of badgeOwner() and the count's name.
 */
package com.caldalia.school.caldalia;

import Objects.DashboardItem;
import ServiceCalls.Global;
import Utils.Alert;
import Utils.ApiInterface;
import Utils.SessionManager;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.android.volley.VolleyError;
import com.caldalia.school.caldalia.Chairman.ChairmanDashboard;
import com.caldalia.school.caldalia.Students.SchoolClassesSections;
import com.caldalia.school.caldalia.Students.StudentsActivity;
import com.caldalia.school.caldalia.adapters.DashBoardAdapter;
import com.caldalia.school.caldalia.attendence.AdminAttendceActivity;
import com.caldalia.school.caldalia.attendence.StuendtAttendenceActivity;
import com.caldalia.school.caldalia.chat.ChatUserSelection;
import com.caldalia.school.caldalia.dashboard.GetStopPackagesAndSMS;
import com.caldalia.school.caldalia.events.EventsActivity;
import com.caldalia.school.caldalia.exams.AdminExamsactivity;
import com.caldalia.school.caldalia.exams.Examsactivity;
import com.caldalia.school.caldalia.firebase.MyHandler;
import com.caldalia.school.caldalia.firebase.NotificationSettings;
import com.caldalia.school.caldalia.firebase.RegistrationIntentService;
import com.caldalia.school.caldalia.holidays.SchoolHolidays;
import com.caldalia.school.caldalia.homework.HomeWorkActivity;
import com.caldalia.school.caldalia.homework.TeacherGivenHomeworkActivity;
import com.caldalia.school.caldalia.hostel.HostelView;
import com.caldalia.school.caldalia.library.LibraryActivity;
import com.caldalia.school.caldalia.library.LibraryCategoryList;
import com.caldalia.school.caldalia.noticeboard.NoticeBoardActivity;
import com.caldalia.school.caldalia.notifications.NotificationActivity;
import com.caldalia.school.caldalia.payments.PaymentActivityiGuru;
import com.caldalia.school.caldalia.profile.ProfileActivity;
import com.caldalia.school.caldalia.reports.Fragmemt_Skills;
import com.caldalia.school.caldalia.reports.ParentCharts;
import com.caldalia.school.caldalia.reports.ReportsCharts;
import com.caldalia.school.caldalia.tracking.TrackingActivity;
import com.caldalia.school.caldalia.tracking.UpdatingSoon;
import com.microsoft.windowsazure.notifications.NotificationsManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The home screen: one grid item per module the server grants this user and the app has a
 * screen for, with the push counts as badges.
 */
public class IguruDashboard extends AppCompatActivity implements ApiInterface {

    private SessionManager sessionManager;
    private GridView gridDashboard;
    /**
     * Filled by both module-list answers and never cleared, so addItem's id check is what keeps a
     * module from showing twice.
     */
    private final ArrayList<DashboardItem> items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_iguru_dashboard);
        sessionManager = new SessionManager(this);
        sessionManager.checkLogin();
        // If checkLogin has already finished this activity, the rest of setup is skipped and
        // gridDashboard stays null.
        if (isFinishing()) {
            return;
        }
        ((TextView) findViewById(R.id.txtMainSchoolName)).setText(AppController.getInstance().getSchoolName());
        ((TextView) findViewById(R.id.txtHeaderName)).setText(AppController.getInstance().getUserName());
        gridDashboard = findViewById(R.id.gridDashboard);
        gridDashboard.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes items, the same list showItems gave the adapter.
                DashboardItem item = items.get(position);
                sessionManager.saveModulename(item.getTitle());
                // The intent is built again on each tap rather than stored; items only hold ids
                // whose intent was non-null when they were added.
                startActivity(moduleIntent(item.getId()));
            }
        });
        findViewById(R.id.btnLogout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sessionManager.logoutUser();
                // checkLogin runs right after logoutUser, so the login check sees the cleared
                // session.
                sessionManager.checkLogin();
            }
        });

        // Password grant: the stored user id and password are posted for a new token each time
        // this screen is created.
        JSONObject credentials = new JSONObject();
        try {
            credentials.put("username", sessionManager.userid());
            credentials.put("password", sessionManager.password());
            credentials.put("grant_type", "password");
        } catch (JSONException e) {
            // JSONObject.put only throws for a null name or a non-finite number, which these
            // literal keys and string values cannot hit.
            throw new IllegalStateException(e);
        }
        // Every one of the three token tags handled in requestCompleted leads on to loadSession.
        Global.getAuthorizationcode(this, credentials);
        // registers this device for the school's pushes, as a token refresh does, and hands them to MyHandler
        startService(new Intent(this, RegistrationIntentService.class));
        NotificationsManager.handleNotifications(this, NotificationSettings.SenderId, MyHandler.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skipped when onCreate returned early; otherwise the badges are read again each time the
        // screen comes back to the front, picking up counts changed meanwhile by the push handlers
        // or clearBadge.
        if (gridDashboard != null) {
            showItems();
        }
    }

    /** Whose push counts the badges show: the child's for a parent, else the employee's. */
    private static String badgeOwner() {
        // The literal comes first, so a null user type picks the employee id instead of throwing;
        // e.g. a parent whose child's id is "42" reads keys such as "42noticecount".
        return "Parent".equals(AppController.getInstance().getUserType())
                ? AppController.getInstance().getStudentId() : AppController.getInstance().getEmpId();
    }

    /** Clears a badge (its count's name, e.g. "noticecount") when the screen it counts for opens. */
    public static void clearBadge(Context context, String count) {
        // commit writes synchronously, so the count is zero on disk before the caller goes on;
        // e.g. a teacher with employee id "7" clearing "chatcount" sets key "7chatcount" to 0.
        context.getSharedPreferences("notificationcount", Context.MODE_PRIVATE).edit().putInt(badgeOwner() + count, 0).commit();
    }

    /** The grid with the badge counts the push handlers stored for this user. */
    private void showItems() {
        String id = badgeOwner();
        SharedPreferences counts = getSharedPreferences("notificationcount", Context.MODE_PRIVATE);
        // A new adapter is built each time so it carries the current counts, with keys never
        // written reading as 0; each cell is a third of the screen width, e.g. 1080 px gives 360.
        gridDashboard.setAdapter(new DashBoardAdapter(this, R.layout.item_dashboard, items,
                getResources().getDisplayMetrics().widthPixels / 3,
                counts.getInt(id + "homeworkcount", 0), counts.getInt(id + "attendancecount", 0),
                counts.getInt(id + "notificationcount", 0), counts.getInt(id + "voicenotificationcount", 0),
                counts.getInt(id + "noticecount", 0), counts.getInt(id + "chatcount", 0)));
    }

    @Override
    public void requestCompleted(Object obj, String from) {
        // from names the request; tags not listed here fall to default and are ignored.
        switch (from) {
            case "Authorizationtoken":
                try {
                    JSONObject token = new JSONObject((String) obj);
                    sessionManager.saveAccesstoken(token.getString("access_token"));
                    sessionManager.saveTokenType(token.getString("token_type"));
                    sessionManager.saveExpiresIn(token.getString("expires_in"));
                    sessionManager.saveRefreshtoken(token.getString("refresh_token"));
                    // Stored as type, a space, then the token, the form
                    // AppController.getAuthorization hands back.
                    sessionManager.saveAuthorization(token.getString("token_type") + " " + token.getString("access_token"));
                } catch (JSONException e) {
                    // The fields saved before the failing getString stay stored, and loadSession
                    // below still runs.
                    Alert.shortMessage(this, "Something Went Wrong Please try Again Later");
                }
                loadSession();
                break;
            case "Authorizationtokenerror":
            case "NetworkError":
                // A failed token request or no network still goes on to load the modules and
                // settings.
                loadSession();
                break;
            case "AcademicYearsList":
                // the calendars of the modules run between the dates of the session's academic year
                for (SchoolClassesSections year : (ArrayList<SchoolClassesSections>) obj) {
                    // Only the year whose id equals the session's academic year saves its dates;
                    // when none matches, any dates saved earlier stay.
                    if (year.getAcademicYearID().equals(AppController.getInstance().getAcadmicYear())) {
                        sessionManager.savestartdate(year.getStartdate());
                        sessionManager.saveenddate(year.getEnddate());
                    }
                }
                break;
            case "Employeemoduleslist":
                ArrayList<GetStopPackagesAndSMS> employeeModules = (ArrayList<GetStopPackagesAndSMS>) obj;
                // The whole list is saved in the session before filtering, so modules with no
                // screen here are kept there too; the parent branch below does the same with its
                // own getters.
                sessionManager.CreateEmployeeModulesCUD(employeeModules);
                for (GetStopPackagesAndSMS module : employeeModules) {
                    addItem(module.getMobileModulesIdEMPID(), module.getModuleNameEMPID(), module.getStatusEMPID());
                }
                showItems();
                break;
            case "ParentModuleslist":
                ArrayList<GetStopPackagesAndSMS> parentModules = (ArrayList<GetStopPackagesAndSMS>) obj;
                sessionManager.CreateParentModulesCUD(parentModules);
                for (GetStopPackagesAndSMS module : parentModules) {
                    addItem(module.getModuleidparent(), module.getModulenameparent(), module.getStatusparent());
                }
                showItems();
                break;
            default:
                break;
        }
    }

    /**
     * The user's modules and the school's settings that the module screens read: the academic
     * year's dates and, for staff, the SMS switches (cached in the "getsmsreport" prefs).
     */
    private void loadSession() {
        Global.GetMobileModulesdynamic(this);
        Global.GetMigrationData(this);
        if (!"Parent".equals(AppController.getInstance().getUserType())) {
            // Parents skip the SMS settings request.
            Global.getGetStopPackagesAndSMSdashboard(this);
        }
    }

    /** One item per granted module that has a screen here. */
    private void addItem(String moduleId, String title, String status) {
        // A module is granted only when its status is exactly "1", and one that moduleIntent maps
        // to null for this user type is dropped; e.g. id "17" with status "1" for a teacher gives
        // null and is skipped.
        if (!"1".equals(status) || moduleIntent(moduleId) == null) {
            return;
        }
        // When both lists name the same id, the title added first is the one kept.
        for (DashboardItem item : items) {
            if (item.getId().equals(moduleId)) {
                return;
            }
        }
        items.add(new DashboardItem(title, ContextCompat.getDrawable(this, moduleImage(moduleId)), moduleId));
    }

    /**
     * Ids without a case here get the placeholder; e.g. "21", the profile, shows
     * dashboard_placeholder.
     */
    private static int moduleImage(String moduleId) {
        switch (moduleId) {
            case "3": return R.drawable.notificationicon;
            case "5": return R.drawable.attendance;
            case "8": return R.drawable.timetable;
            case "9": return R.drawable.exams;
            case "10": return R.drawable.gallery;
            case "12": return R.drawable.reports;
            case "13": return R.drawable.holidays;
            case "17": return R.drawable.payments;
            case "23": return R.drawable.chatilogo;
            case "32": return R.drawable.library;
            case "33": return R.drawable.certificates;
            case "34": return R.drawable.hostel;
            default: return R.drawable.dashboard_placeholder;
        }
    }

    /**
     * Volley errors change nothing on this screen.
     */
    @Override
    public void requestError(VolleyError e) {
    }

    /**
     * The screen a dashboard item opens, with the extras that screen reads; null when the app
     * has no screen for the module, and then its item is not shown. Item ids are the server's
     * module ids.
     */
    Intent moduleIntent(String moduleId) {
        // The user types compared below are "Parent", "Teacher", "Admin" and "SuperAdmin"; any
        // other type takes the non-parent branch of each case.
        String userType = AppController.getInstance().getUserType();
        switch (moduleId) {
            // 1 Admissions

            // 2 Students
            case "2":
                return userType.equals("Parent") ? null : new Intent(this, StudentsActivity.class);

            // 3 Notifications
            case "3":
                // Notifications and voice calls open the same screen, told apart by the "from"
                // extra.
                return new Intent(this, NotificationActivity.class).putExtra("from", "notifications");

            // 4 VoiceCalls
            case "4":
                return new Intent(this, NotificationActivity.class).putExtra("from", "Voice");

            // 5 Attendance
            case "5": {
                if ("Parent".equals(userType)) {
                    return new Intent(this, StuendtAttendenceActivity.class);
                }
                // The school's biometric setting as Global.GetCorodinatorSettings cached it; with
                // none cached, attendance is taken by hand ("False").
                String biometric = "False";
                try {
                    // Reads Response.Cdnsettings[0].IsBioMetricAttendance; an empty cache, a
                    // missing key or an empty array each throw JSONException and leave "False".
                    biometric = new JSONObject(getSharedPreferences("BiometricAttendance", MODE_PRIVATE)
                            .getString("BiometricAttendanceresponse", "")).getJSONObject("Response")
                            .getJSONArray("Cdnsettings").getJSONObject(0).getString("IsBioMetricAttendance");
                } catch (JSONException e) {
                    // no setting cached
                }
                return new Intent(this, AdminAttendceActivity.class)
                        .putExtra("Biometric", biometric);
            }

            // 6 TeacherFingerPrint

            // 7 Homework
            case "7":
                if (userType.equals("Teacher")) {
                    return new Intent(this, TeacherGivenHomeworkActivity.class);
                }
                // Teachers see the homework they set, parents their child's, and any other type
                // gets no item.
                return userType.equals("Parent") ? new Intent(this, HomeWorkActivity.class) : null;

            // 8 Timetable
            case "8":
                // The timetable opens TeacherDashboard for every user type.
                return new Intent(this, TeacherDashboard.class);

            // 9 Exams
            case "9":
                // Teachers and parents get Examsactivity; every other type gets
                // AdminExamsactivity.
                return new Intent(this, "Teacher".equals(userType) || "Parent".equals(userType)
                        ? Examsactivity.class
                        : AdminExamsactivity.class);

            // 10 Gallery
            case "10":
                return new Intent(this, EventsActivity.class);

            // 11 UpdateMarks
            case "11":
                // Parents get no item for updating marks.
                return userType.equals("Parent") ? null : new Intent(this, Fragmemt_Skills.class);

            // 12 Reports
            case "12":
                // Parents see ParentCharts; every other type sees ReportsCharts.
                return new Intent(this, userType.equals("Parent")
                        ? ParentCharts.class
                        : ReportsCharts.class);

            // 13 Holidays
            case "13":
                return new Intent(this, SchoolHolidays.class);

            // 14 EmployeeIdcards

            // 15 StudentIdcards

            // 16 Tracking
            case "16":
                // Tracking and transportation both open the tracker for parents and UpdatingSoon
                // for every other type.
                return new Intent(this, "Parent".equals(userType)
                        ? TrackingActivity.class
                        : UpdatingSoon.class);

            // 17 Payments
            case "17":
                // Only parents get payments, opened with the "rb" extra set to "pending".
                return userType.equals("Parent")
                        ? new Intent(this, PaymentActivityiGuru.class).putExtra("rb", "pending")
                        : null;

            // 18 Inventory

            // 19 QrReader

            // 20 Leaves

            // 21 Profile
            case "21":
                return new Intent(this, ProfileActivity.class);

            // 22 Feedback

            // 23 LiveChat
            case "23":
                // Only these three types get chat; SuperAdmin and any other type get no item.
                return userType.equals("Admin") || userType.equals("Teacher") || userType.equals("Parent")
                        ? new Intent(this, ChatUserSelection.class)
                        : null;

            // 24 Income

            // 25 Expenditure

            // 26 StudentsAndEmployees
            case "26":
                // the chairman's group totals of students and employees across the branches
                return userType.equals("SuperAdmin") ? new Intent(this, ChairmanDashboard.class) : null;

            // 27 Transportation
            case "27":
                return new Intent(this, "Parent".equals(userType)
                        ? TrackingActivity.class
                        : UpdatingSoon.class);

            // 28 Settings

            // 29 NoticeBoard
            case "29":
                return new Intent(this, NoticeBoardActivity.class);

            // 30 PermissionSlip

            // 31 CCCam

            // 32 Library
            case "32":
                // Parents and teachers browse by category; every other type, SuperAdmin included,
                // opens LibraryActivity.
                if (userType.equals("Parent") || userType.equals("Teacher")) {
                    return new Intent(this, LibraryCategoryList.class);
                }
                return new Intent(this, LibraryActivity.class);

            // 33 Certificates
            case "33":
                // a student's certificates open from that student in the students list
                return userType.equals("Parent") ? null : new Intent(this, StudentsActivity.class);

            // 34 HostelManagement
            case "34":
                // Every type except parents gets the hostel screen.
                return "Parent".equals(userType) ? null
                        : new Intent(this, HostelView.class);

            // 35 Sports

            // 36 Accounts

            default:
                // Ids with no screen here, including every module listed above without a case,
                // give null, so addItem leaves them out of the grid.
                return null;
        }
    }
}
