/*
 * Exercises the attendance screens end to end against the test school server. Staff log in and
 * open module id 5 to get AdminAttendceActivity. There they pick a section or switch to employees,
 * untick present boxes and submit; the test then reads the server's SchoolData tables
 * studentAttendance, employeeAttendance and smsSent to see what was saved. Parents open the same
 * module and get StuendtAttendenceActivity, whose counts and calendar are checked after rows are
 * written straight into the data. Helpers pump the main looper while waiting, lay out RecyclerView
 * rows so their views exist, empty a table for one step, or shift the default time zone to set the
 * hour; the last two restore what they change in finally blocks.
 */
package com.caldalia.school.caldalia.attendence;

import static com.caldalia.school.caldalia.AppTestSupport.dashboard;
import static com.caldalia.school.caldalia.AppTestSupport.latestToast;
import static com.caldalia.school.caldalia.AppTestSupport.logIn;
import static com.caldalia.school.caldalia.AppTestSupport.openModule;
import static com.caldalia.school.caldalia.AppTestSupport.server;
import static com.caldalia.school.caldalia.AppTestSupport.waitFor;
import static com.caldalia.school.caldalia.AppTestSupport.whileTheServerCannotBeReached;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.school.caldalia.IguruDashboard;
import com.caldalia.school.caldalia.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.TimeZone;

import schoolserver.SchoolData;

/** Taking attendance and a parent's month, through the dashboard's Attendance item. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceTest {

    /** Waits while letting time pass, for answers the app hands over after a delay. */
    private static void waitLong(java.util.function.BooleanSupplier condition) {
        // Each poll advances the main looper's clock by 200 ms, so callbacks posted with a delay
        // become due; the condition is checked after every step.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return condition.getAsBoolean();
        });
    }

    private static void pick(int row) {
        // The sheet is the app's own dialog holding a listDialog ListView, so the row is clicked
        // by position with no item view.
        Dialog sheet = ShadowDialog.getLatestDialog();
        ListView list = sheet.findViewById(R.id.listDialog);
        list.performItemClick(null, row, row);
    }

    /** The row of a list as it is drawn, laid out on a phone-sized screen. */
    private static View row(RecyclerView list, int position) {
        // Measuring and laying out at 1080 by 1920 pixels makes the RecyclerView create holders
        // for its visible positions. A position with no holder would make itemView throw a
        // NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Logs in and opens module id 5, which for staff accounts gives the attendance screen.
     */
    private static AdminAttendceActivity staffScreen(String user, String password) {
        logIn(user, password);
        return openModule("5");
    }

    @Test
    public void teacherMarksSectionAbsenteesAndTextsTheirParents() {
        AdminAttendceActivity screen = staffScreen("teacher1", "teacher123");
        RecyclerView list = screen.findViewById(R.id.listAttendce);
        openSection(screen, list);
        assertEquals("Class I - A", text(screen, R.id.txtAttSections));
        assertEquals(2, list.getAdapter().getItemCount());
        // Position 1 is the second student of the section; unticking present marks her absent.
        View zara = row(list, 1);
        assertEquals("Zara Shaikh", ((TextView) zara.findViewById(R.id.txtAttName)).getText().toString());
        ((CheckBox) zara.findViewById(R.id.chkAttPresent)).setChecked(false);
        screen.findViewById(R.id.btnAttendenceSubmit).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "SMS Sent Successfully".equals(latestToast()));

        SchoolData data = server().data();
        // Student 1003 is the one shown as Zara Shaikh, so a FullDay absence saved today for that
        // id is hers.
        assertTrue(savedAbsentToday("1003", "FullDay"));
        JsonObject sms = data.find("smsSent", "PeopleId", "1003");
        assertEquals("9000000002", SchoolData.str(sms, "MobileNumber"));
        assertEquals("Your child Zara Shaikh from Class I - A has been absent today", SchoolData.str(sms, "Message"));
    }

    private static void openSection(AdminAttendceActivity screen, RecyclerView list) {
        // The click is retried inside waitFor until a sheet is showing, since the sections may not
        // have loaded at the first click.
        waitFor(() -> {
            screen.findViewById(R.id.layAttSections).performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        pick(0);
        // waitLong is used because the student list is handed over after a delay.
        waitLong(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
    }

    @Test
    public void adminMarksAbsentEmployeesForTheMorning() {
        AdminAttendceActivity screen = staffScreen("admin1", "admin123");
        RecyclerView list = screen.findViewById(R.id.listAttendce);
        // The wait compares the list's size with the employees of school 1 in the server data
        // rather than a fixed count.
        screen.findViewById(R.id.rbAttendenceEmployees).performClick();
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == data().where("employees", "SchoolID", "1").size());
        assertEquals("Morning", text(screen, R.id.txtAtttypeemployee));
        View teacher2 = row(list, 1);
        assertEquals("Joseph Thomas", ((TextView) teacher2.findViewById(R.id.txtAttName)).getText().toString());
        // The click toggles the pre-ticked box off, so Joseph Thomas, EmpID 302 as checked below,
        // is saved as absent.
        teacher2.findViewById(R.id.chkAttPresent).performClick();
        screen.findViewById(R.id.btnAttendenceSubmit).performClick();
        // Employee attendance is saved straight from the submit button, with no confirm dialog.
        waitFor(() -> "Successfully inserted".equals(latestToast()));

        JsonObject absent = data().find("employeeAttendance", "EmpID", "302");
        assertEquals(LocalDate.now().toString(), SchoolData.str(absent, "Date"));
        assertEquals("TRUE", SchoolData.str(absent, "AM"));
        // Exactly one employee row for today shows that only the unticked employee is stored.
        assertEquals(1, data().where("employeeAttendance", "Date", LocalDate.now().toString()).size());
        int total = list.getAdapter().getItemCount();
        // Worked example: with 4 employees and one absent, the header reads Attendance (3/4).
        assertEquals("Attendance (" + (total - 1) + "/" + total + ")", text(screen, R.id.txtAttendenceStatus));
    }

    @Test
    public void parentSeesTheMonthTheTeacherSavedAndMovesMonths() {
        AdminAttendceActivity teacher = staffScreen("teacher1", "teacher123");
        RecyclerView list = teacher.findViewById(R.id.listAttendce);
        openSection(teacher, list);
        // The FullDay adapter is kept so the wait below can tell when the Morning list has
        // replaced it.
        RecyclerView.Adapter<?> fullDay = list.getAdapter();
        teacher.findViewById(R.id.layAtttype).performClick();
        // Row 1 of the type sheet is Morning, as the label checked next confirms.
        pick(1);
        waitLong(() -> list.getAdapter() != fullDay);
        assertEquals("Morning", text(teacher, R.id.txtAtttype));
        View anu = row(list, 0);
        assertEquals("Anu Kumar", ((TextView) anu.findViewById(R.id.txtAttName)).getText().toString());
        ((CheckBox) anu.findViewById(R.id.chkAttPresent)).setChecked(false);
        teacher.findViewById(R.id.btnAttendenceSubmit).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(() -> "Successfully Submitted".equals(latestToast()));

        // Another month the section was taken: a full day present, one absent, one absent afternoon.
        boolean startMonth = LocalDate.now().getMonthValue() == LocalDate.parse(
                SchoolData.str(data().record("academicYear"), "StartDate")).getMonthValue();
        // If today falls in the academic year's start month, the other month is the next one;
        // otherwise it is the previous one.
        LocalDate other = startMonth ? LocalDate.now().plusMonths(1) : LocalDate.now().minusMonths(1);
        // Worked counts for the other month: day 3 full day with nobody absent, day 4 full day
        // with 1001 absent, day 5 afternoon with 1001 absent. That gives 1.5 present and 1.5
        // absent over 3 days, so an afternoon absence counts as half a day.
        taken(other.withDayOfMonth(3), "FullDay", "");
        taken(other.withDayOfMonth(4), "FullDay", "1001");
        taken(other.withDayOfMonth(5), "Afternoon", "1001");

        logIn("9000000001", "parent123");
        StuendtAttendenceActivity parent = openModule("5");
        waitFor(() -> !text(parent, R.id.totaldays).isEmpty());
        // The Morning absence saved above splits today into halves: 0.5 present, 0.5 absent, over
        // 1 day.
        assertEquals("0.5", text(parent, R.id.presence));
        assertEquals("0.5", text(parent, R.id.absence));
        assertEquals("1", text(parent, R.id.totaldays));
        com.github.sundeepk.compactcalendarview.CompactCalendarView calendar = parent.findViewById(R.id.compactcalendar_view);
        long today = LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        // Today's calendar event, keyed by local midnight in epoch milliseconds, must carry the
        // qrreader color.
        assertEquals(parent.getResources().getColor(R.color.qrreader), calendar.getEvents(today).get(0).getColor());

        // The arrow follows the same start-month choice, so one click reaches the month filled in
        // above.
        parent.findViewById(startMonth ? R.id.imgAttendecneRight : R.id.imgAttendecneLeft).performClick();
        waitFor(() -> text(parent, R.id.totaldays).equals("3"));
        assertEquals("1.5", text(parent, R.id.presence));
        assertEquals("1.5", text(parent, R.id.absence));
        // The month header is the full month name, a hyphen and the four-digit year.
        assertEquals(other.format(java.time.format.DateTimeFormatter.ofPattern("MMMM-yyyy")), text(parent, R.id.tvdemo));
    }

    @Test
    public void aMonthWithoutAttendanceShowsNoCountsOfTheMonthBefore() {
        boolean startMonth = LocalDate.now().getMonthValue() == LocalDate.parse(
                SchoolData.str(data().record("academicYear"), "StartDate")).getMonthValue();
        // Same choice of neighbouring month as in the previous test; its rows are removed below so
        // that month is empty.
        YearMonth other = YearMonth.now().plusMonths(startMonth ? 1 : -1);
        com.google.gson.JsonArray rows = data().table("studentAttendance");
        // Walking from the end keeps the remaining indexes valid while rows are removed.
        for (int i = rows.size() - 1; i >= 0; i--) {
            // Dates are ISO strings, so the yyyy-MM prefix from YearMonth.toString matches every
            // day of that month.
            if (SchoolData.str(rows.get(i).getAsJsonObject(), "Date").startsWith(other.toString())) {
                rows.remove(i);
            }
        }
        // An absence today gives the current month counts to show first. It is the table's last
        // row, so it is kept to be removed after the screen has loaded.
        taken(LocalDate.now(), "FullDay", "1001");
        JsonObject absentToday = rows.get(rows.size() - 1).getAsJsonObject();

        logIn("9000000001", "parent123");
        StuendtAttendenceActivity parent = openModule("5");
        waitFor(() -> !text(parent, R.id.totaldays).isEmpty());
        rows.remove(absentToday);
        // Clearing earlier toasts makes sure the No data found awaited below comes from the month
        // step.
        ShadowToast.reset();
        parent.findViewById(startMonth ? R.id.imgAttendecneRight : R.id.imgAttendecneLeft).performClick();
        waitFor(() -> "No data found".equals(latestToast()));
        // Empty labels show the current month's counts were cleared, not left in place for the
        // empty month.
        assertEquals("", text(parent, R.id.presence));
        assertEquals("", text(parent, R.id.absence));
        assertEquals("", text(parent, R.id.totaldays));
    }

    private static void taken(LocalDate day, String session, String absentStudent) {
        // Writes a row straight into the server's studentAttendance table for section ID 11, with
        // one absent student id, or an empty one when everyone was present.
        JsonObject row = new JsonObject();
        row.addProperty("Date", day.toString());
        row.addProperty("Session", session);
        row.addProperty("SectionID", "11");
        row.addProperty("StudentID", absentStudent);
        data().table("studentAttendance").add(row);
    }

    @Test
    public void staffWithoutTheCreatePermissionCannotSubmit() {
        logIn("teacher2", "teacher456");
        AdminAttendceActivity screen = openModule("5");
        RecyclerView list = screen.findViewById(R.id.listAttendce);
        openSection(screen, list);
        // The table size before the click must be unchanged afterwards.
        int before = data().table("studentAttendance").size();
        screen.findViewById(R.id.btnAttendenceSubmit).performClick();
        // idle() runs queued main-thread work, so any dialog the click would post has appeared
        // before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertEquals(before, data().table("studentAttendance").size());
    }

    @Test
    public void aBiometricSchoolOffersOnlyStudentAttendance() {
        logIn("admin1", "admin123");
        // Stores a settings answer with IsBioMetricAttendance True before the screen is opened, so
        // the screen finds it when it starts.
        com.caldalia.school.caldalia.AppTestSupport.app().getSharedPreferences("BiometricAttendance", 0).edit()
                .putString("BiometricAttendanceresponse", "{\"ResponseCode\":\"200\",\"Response\":{\"Cdnsettings\":"
                        + "[{\"SchoolAccountSettingsId\":\"1\",\"IsBioMetricAttendance\":\"True\",\"AttendanceByClassTeacher\":\"0\"}]}}")
                .commit();
        AdminAttendceActivity screen = openModule("5");
        // The students/employees radio group is hidden while the section picker stays visible.
        assertEquals(View.GONE, screen.findViewById(R.id.rgAttendence).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layAttSections).getVisibility());
    }

    @Test
    public void aFirstOpeningBeforeTheSmsSwitchesAreStoredStillSavesAndTexts() {
        logIn("teacher1", "teacher123");
        IguruDashboard dashboard = dashboard();
        // Clearing getsmsreport makes the screen open with no SMS switches stored, as on a first
        // opening.
        dashboard.getSharedPreferences("getsmsreport", 0).edit().clear().commit();
        AdminAttendceActivity screen = openModule(dashboard, "5");
        RecyclerView list = screen.findViewById(R.id.listAttendce);
        openSection(screen, list);
        // the screen's own request has stored them meanwhile
        waitFor(() -> !screen.getSharedPreferences("getsmsreport", 0).getString("getsmsreport", "").isEmpty());
        ((CheckBox) row(list, 1).findViewById(R.id.chkAttPresent)).setChecked(false);
        screen.findViewById(R.id.btnAttendenceSubmit).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "SMS Sent Successfully".equals(latestToast()));
        // The parent of 1003 is still texted at 9000000002 although nothing was stored when the
        // screen opened.
        assertEquals("9000000002", SchoolData.str(data().find("smsSent", "PeopleId", "1003"), "MobileNumber"));
    }

    @Test
    public void okOnTheSectionSheetKeepsTheSectionChosen() {
        AdminAttendceActivity screen = staffScreen("admin1", "admin123");
        RecyclerView list = screen.findViewById(R.id.listAttendce);
        // performClick returns true when a listener handled it; the loop retries until a sheet
        // dialog exists.
        waitFor(() -> screen.findViewById(R.id.layAttSections).performClick() && ShadowDialog.getLatestDialog() != null);
        // Row 1 of the sections sheet is Class I - B, as the label checked next confirms.
        andTheListComes(list, () -> pick(1));
        assertEquals("Class I - B", text(screen, R.id.txtAttSections));
        screen.findViewById(R.id.layAttSections).performClick();
        // Pressing OK without picking must keep Class I - B rather than fall back to the first
        // section, and still reload the list.
        andTheListComes(list, () -> ShadowDialog.getLatestDialog().findViewById(R.id.txtBottomOK).performClick());
        assertEquals("Class I - B", text(screen, R.id.txtAttSections));
        // Kabir Shaikh first in the list shows the reloaded list is section B's.
        assertEquals("Kabir Shaikh", ((TextView) row(list, 0).findViewById(R.id.txtAttName)).getText().toString());
    }

    @Test
    public void anAfternoonTypeRefusedBeforeNoonLeavesTheTypeShownToBeSaved() {
        // Runs at about 9:00 local time with employee attendance emptied, so no earlier save
        // affects the check.
        atLocalHour(9, () -> withoutRows("employeeAttendance", () -> {
            AdminAttendceActivity screen = staffScreen("admin1", "admin123");
            RecyclerView list = screen.findViewById(R.id.listAttendce);
            openSection(screen, list);
            screen.findViewById(R.id.layAtttype).performClick();
            // Row 2 of the type sheet is Afternoon; before noon it is refused with a toast.
            pick(2);
            assertEquals("Afternoon Attendance can\u2019t be post before 12PM", latestToast());
            ((CheckBox) row(list, 1).findViewById(R.id.chkAttPresent)).setChecked(false);
            screen.findViewById(R.id.btnAttendenceSubmit).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            waitFor(() -> "Successfully Submitted".equals(latestToast()));
            // The refused Afternoon must not be what was saved for Zara, id 1003.
            assertFalse(savedAbsentToday("1003", "Afternoon"));

            andTheListComes(list, () -> screen.findViewById(R.id.rbAttendenceEmployees).performClick());
            screen.findViewById(R.id.txtAtttypeemployee).performClick();
            // Row 1 of the employee type sheet is Afternoon, as the 15:00 test shows; at 9:00 it
            // is refused, so Morning stays shown and is saved.
            pick(1);
            savesJosephAbsentForTheMorningShown(screen, list);
        }));
    }

    @Test
    public void switchingBetweenStudentsAndEmployeesStartsEachAgainAtItsFirstType() {
        // At about 15:00 local time the afternoon type is allowed.
        atLocalHour(15, () -> withoutRows("employeeAttendance", () -> {
            AdminAttendceActivity screen = staffScreen("admin1", "admin123");
            RecyclerView list = screen.findViewById(R.id.listAttendce);
            // back to students before the employees have come: they are not listed as students
            screen.findViewById(R.id.rbAttendenceEmployees).performClick();
            // Going back to students before the employees' answer arrives; after late answers the
            // list must still have no adapter, so no employees are listed as students.
            screen.findViewById(R.id.rbAttendenceStudent).performClick();
            letLateAnswersCome();
            assertNull(list.getAdapter());
            andTheListComes(list, () -> screen.findViewById(R.id.rbAttendenceEmployees).performClick());
            screen.findViewById(R.id.txtAtttypeemployee).performClick();
            andTheListComes(list, () -> pick(1));
            // At 15:00 row 1 of the employee type sheet is accepted as Afternoon.
            assertEquals("Afternoon", text(screen, R.id.txtAtttypeemployee));
            // A trip to students and back must reset the employee type to its first entry,
            // Morning, instead of keeping Afternoon.
            screen.findViewById(R.id.rbAttendenceStudent).performClick();
            andTheListComes(list, () -> screen.findViewById(R.id.rbAttendenceEmployees).performClick());
            savesJosephAbsentForTheMorningShown(screen, list);
        }));
    }

    @Test
    public void aSaveThatCannotReachTheServerSaysSo() throws IOException {
        AdminAttendceActivity screen = staffScreen("admin1", "admin123");
        RecyclerView list = screen.findViewById(R.id.listAttendce);
        openSection(screen, list);
        // With the server unreachable, a student save through the negative button must end in the
        // generic error toast.
        whileTheServerCannotBeReached(() -> {
            screen.findViewById(R.id.btnAttendenceSubmit).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            waitFor(() -> "Something Went Wrong Please try Again Later".equals(latestToast()));
        });
        andTheListComes(list, () -> screen.findViewById(R.id.rbAttendenceEmployees).performClick());
        // Reset so the second wait sees a new toast, not the one left by the student save.
        ShadowToast.reset();
        whileTheServerCannotBeReached(() -> {
            // The employee submit has no confirm dialog, so the click alone sends the save.
            screen.findViewById(R.id.btnAttendenceSubmit).performClick();
            waitFor(() -> "Something Went Wrong Please try Again Later".equals(latestToast()));
        });
    }

    @Test
    public void twoQuickMonthStepsShowOnlyTheDaysOfTheMonthReached() {
        YearMonth start = YearMonth.from(LocalDate.parse(SchoolData.str(data().record("academicYear"), "StartDate")));
        // Steps forward when fewer than two months have passed since the start month, else
        // backward. For example, a September start with today in October gives 1, so right is
        // true.
        boolean right = ChronoUnit.MONTHS.between(start, YearMonth.now()) < 2;
        YearMonth passed = YearMonth.now().plusMonths(right ? 1 : -1);
        YearMonth reached = YearMonth.now().plusMonths(right ? 2 : -2);
        // studentAttendance is emptied so only these three rows exist: the passed month has 2 days
        // and the reached month has 1.
        withoutRows("studentAttendance", () -> {
            taken(passed.atDay(3), "FullDay", "1001");
            taken(passed.atDay(4), "FullDay", "");
            taken(reached.atDay(5), "FullDay", "");
            logIn("9000000001", "parent123");
            StuendtAttendenceActivity parent = openModule("5");
            int arrow = right ? R.id.imgAttendecneRight : R.id.imgAttendecneLeft;
            // Two quick clicks send two month requests whose answers may arrive in either order.
            parent.findViewById(arrow).performClick();
            parent.findViewById(arrow).performClick();
            waitFor(() -> "1".equals(text(parent, R.id.totaldays)));
            letLateAnswersCome();
            // After late answers have come, the count is still 1, so the passed month's 2 days did
            // not replace the reached month's.
            assertEquals("1", text(parent, R.id.totaldays));
            com.github.sundeepk.compactcalendarview.CompactCalendarView calendar = parent.findViewById(R.id.compactcalendar_view);
            // Day 3 of the reached month must have no event; one there could only come from the
            // passed month's day 3.
            assertTrue(calendar.getEvents(reached.atDay(3).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()).isEmpty());
        });
    }

    /** Whether the stand-in holds the student as absent today in that session. */
    private static boolean savedAbsentToday(String studentId, String session) {
        boolean saved = false;
        // Any row for the student dated today with that session makes the result true.
        for (JsonObject row : data().where("studentAttendance", "StudentID", studentId)) {
            saved |= SchoolData.str(row, "Date").equals(LocalDate.now().toString()) && SchoolData.str(row, "Session").equals(session);
        }
        return saved;
    }

    /** With "Morning" shown, marks Joseph Thomas absent and saves: the save is of the morning. */
    private static void savesJosephAbsentForTheMorningShown(AdminAttendceActivity screen, RecyclerView list) {
        assertEquals("Morning", text(screen, R.id.txtAtttypeemployee));
        // Joseph Thomas is row 1 of the employee list; the click unticks him.
        row(list, 1).findViewById(R.id.chkAttPresent).performClick();
        screen.findViewById(R.id.btnAttendenceSubmit).performClick();
        waitFor(() -> "Successfully inserted".equals(latestToast()));
        // AM set to TRUE on EmpID 302 shows the save was made for the morning.
        assertEquals("TRUE", SchoolData.str(data().find("employeeAttendance", "EmpID", "302"), "AM"));
    }

    /** Lets answers that are still on their way arrive. */
    private static void letLateAnswersCome() {
        // Waits by wall-clock time, about 500 ms, rather than by looper time, so answers still in
        // transit can be delivered.
        long late = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > late);
    }

    /** Does the step and waits for the list that it asks for. */
    private static void andTheListComes(RecyclerView list, Runnable step) {
        // The list counts as arrived once a different adapter is set, so the step must make the
        // screen set a new adapter.
        RecyclerView.Adapter<?> shown = list.getAdapter();
        step.run();
        waitLong(() -> list.getAdapter() != shown);
    }

    /** Runs the step with the table emptied on the stand-in, and puts its rows back after. */
    private static void withoutRows(String table, Runnable step) {
        com.google.gson.JsonArray rows = data().table(table);
        // The copy is kept apart from the live array, which is emptied and may be changed by the
        // step.
        com.google.gson.JsonArray kept = rows.deepCopy();
        try {
            // asList() is a live view, so clearing it empties the server's table in place for
            // every holder of that array.
            rows.asList().clear();
            step.run();
        } finally {
            // Rows the step added are cleared before the kept ones go back, so the table ends as
            // it began.
            rows.asList().clear();
            rows.addAll(kept);
        }
    }

    /** Runs the step on a device whose clock shows about that hour of the day. */
    private static void atLocalHour(int hour, Runnable step) {
        TimeZone zone = TimeZone.getDefault();
        // Offset from UTC that makes the local hour the wanted one. At 07:xx UTC with hour 9 it is
        // 2; at 20:xx UTC with hour 15 it is 19, which the next line turns into -5.
        int offset = Math.floorMod(hour - OffsetDateTime.now(ZoneOffset.UTC).getHour(), 24);
        // Offsets above 14 are moved down by 24 so they stay in the usual -9 to +14 span. Minutes
        // follow UTC, hence only about that hour.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(offset > 14 ? offset - 24 : offset)));
        try {
            step.run();
        } finally {
            // The previous default zone comes back even if the step fails.
            TimeZone.setDefault(zone);
        }
    }

    private static SchoolData data() {
        // Reads the live data behind the test server, so rows changed here are what the app's
        // requests see.
        return server().data();
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
