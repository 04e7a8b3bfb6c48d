/*
 * Robolectric tests for progress reports and skill ratings, run as staff, parents and users with
 * limited permissions. choose opens a bottom-sheet picker and clicks one of its rows. row and tap
 * lay out a RecyclerView so rows exist, then read a row or send a touch to it. tapStudent goes
 * from the Reports module through a section to a student and returns the intent that tap started.
 * report opens that intent, picks an exam, and waits for either the totals or a toast. waitLong
 * moves the main looper's clock forward while polling, because some student lists are handed over
 * after a delay.
 */
package com.caldalia.school.caldalia.reports;

import static com.caldalia.school.caldalia.AppTestSupport.latestToast;
import static com.caldalia.school.caldalia.AppTestSupport.logIn;
import static com.caldalia.school.caldalia.AppTestSupport.open;
import static com.caldalia.school.caldalia.AppTestSupport.openModule;
import static com.caldalia.school.caldalia.AppTestSupport.server;
import static com.caldalia.school.caldalia.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.school.caldalia.R;
import com.caldalia.school.caldalia.attendence.AdminAttendceActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import schoolserver.SchoolData;

/** Progress reports and skill ratings, through the dashboard's Reports (12) and UpdateMarks (11) items. */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest {

    /** Waits while letting time pass, for the student lists the app hands over after a second. */
    private static void waitLong(java.util.function.BooleanSupplier condition) {
        // Each poll advances the paused main looper by 200 ms, so work posted with a delay comes
        // due; without this the list would never arrive.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return condition.getAsBoolean();
        });
    }

    /** Taps the picker until its bottom sheet opens (once its list has arrived), then picks a row. */
    private static void choose(Activity screen, int picker, int row) {
        // The dialog shown before tapping is kept, so that an old sheet is never mistaken for the
        // new one.
        Dialog before = ShadowDialog.getLatestDialog();
        Dialog[] sheet = new Dialog[1];
        waitFor(() -> {
            // The picker is tapped again on each poll because a tap made before its list arrives
            // opens no sheet.
            screen.findViewById(picker).performClick();
            sheet[0] = ShadowDialog.getLatestDialog();
            // A sheet counts only when it is a new dialog, is showing, and contains the list view.
            return sheet[0] != before && sheet[0].isShowing() && sheet[0].findViewById(R.id.listDialog) != null;
        });
        ListView list = sheet[0].findViewById(R.id.listDialog);
        // No row view is passed: the row index is given as both position and id.
        list.performItemClick(null, row, row);
    }

    /** The row of a list as it is drawn, laid out on a phone-sized screen. */
    private static View row(RecyclerView list, int position) {
        // A fixed 1080×1920 layout creates view holders for the rows that fit. A row beyond that
        // height would have no holder and would give null here.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void tap(RecyclerView list, int position) {
        View row = row(list, position);
        // getX and getY are the row's position inside the list, so the touch lands in the middle
        // of the row.
        float x = row.getX() + row.getWidth() / 2f;
        float y = row.getY() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * The search starts from the decor view, so any view in the window can be found, not only
     * views under the content area.
     */
    private static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** The report's totals (its subject cards use some of the same ids). */
    private static View totals(ProgressReportActivity report) {
        // Subject cards reuse ids such as txtmarks, so totals are looked up inside this container
        // to avoid matching a card instead.
        return report.findViewById(R.id.layexamdetails);
    }

    /** Reports as staff: Class I - A, then the student in that row; returns what the tap started. */
    private static Intent tapStudent(int student) {
        return tapStudent(0, student);
    }

    /** Reports as staff: the section and the student in those rows; returns what the tap started. */
    private static Intent tapStudent(int section, int student) {
        ReportsCharts screen = openModule("12");
        choose(screen, R.id.layAttSections, section);
        RecyclerView list = screen.findViewById(R.id.studentdata_recyclerView);
        // The student list is handed over after a delay, so the wait has to advance the clock.
        waitLong(() -> list.getAdapter().getItemCount() > 0);
        tap(list, student);
        // This is null when the tap started nothing, which the permission test relies on.
        return shadowOf(screen).getNextStartedActivity();
    }

    /** The report screen after picking an exam, once its totals (or their absence) have arrived. */
    private static ProgressReportActivity report(Intent intent, int exam) {
        ProgressReportActivity report = open(intent);
        // The toast seen before picking an exam is kept, so a toast shown after the pick can end
        // the wait.
        String toast = latestToast();
        choose(report, R.id.layexam, exam);
        // The wait ends when the totals become visible, or when a different toast appears, which
        // is the case where no report exists.
        waitFor(() -> report.findViewById(R.id.layexamdetails).getVisibility() == View.VISIBLE || latestToast() != toast);
        return report;
    }

    @Test
    public void staffPickASectionAndAStudentAndOpenTheStudentsReport() {
        logIn("teacher1", "teacher123");
        // Row 1 is the second student of Class I - A; the intent carries that student's id to the
        // report.
        Intent intent = tapStudent(1);
        assertEquals(ProgressReportActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1003", intent.getStringExtra("StudentID"));
        ProgressReportActivity report = open(intent);
        assertEquals("Zara Shaikh", text(report, R.id.txtstudentnamecertificate));
    }

    @Test
    public void theReportShowsMarksGradesAndTotalsWorkedOutFromStoredMarksAndTheGradeSystemCanBeSwitched() {
        logIn("teacher1", "teacher123");
        ProgressReportActivity report = report(tapStudent(0), 0);
        assertEquals("Unit Test 1", text(report, R.id.txtexam));
        // The totals are worked out from stored marks: 40 of 50 gives grade B1, grade point 8 and
        // a pass.
        assertEquals("Marks : 40", text(totals(report), R.id.txtmarks));
        assertEquals("Total Max Marks : 50", text(totals(report), R.id.txttotalmarks));
        assertEquals("Class Rank : 1", text(totals(report), R.id.txtrank));
        assertEquals("Grade : B1", text(totals(report), R.id.txtgrade));
        assertEquals("Grade Point : 8", text(totals(report), R.id.txtgradepoint));
        assertEquals("Result : Pass", text(totals(report), R.id.txtresult));

        // The first row of the grade key is the top band.
        View grade = row(report.findViewById(R.id.listgrades), 0);
        assertEquals("A1", text(grade, R.id.txtgrade));
        assertEquals("91-100", text(grade, R.id.txtrange));
        RecyclerView subjects = report.findViewById(R.id.listcharts);
        // Two subject cards are listed for this exam.
        assertEquals(2, subjects.getAdapter().getItemCount());
        View english = row(subjects, 0);
        assertEquals("English", text(english, R.id.txtsubject));
        // 22 of 25 is 88%: A2, first of the class, class average (22 + 15) / 2
        assertEquals("MM : 25.0, M : 22.0, G : A2, R : 1, AM : 18.5", text(english, R.id.txtmarks));

        // Picking row 1 of the grade-system picker switches the label to "Grades".
        choose(report, R.id.layselectgrade, 1);
        assertEquals("Grades", text(report, R.id.txtselectgrade));
    }

    @Test
    public void aParentPicksAnExamAndOpensTheChildsReport() {
        logIn("9000000001", "parent123");
        ParentCharts charts = openModule("12");
        // Row 1 of the exam picker is Term 1, and the chosen exam travels with the report button
        // to the report screen.
        choose(charts, R.id.layexam, 1);
        assertEquals("Term 1", text(charts, R.id.txtexam));
        charts.findViewById(R.id.btnreport).performClick();
        ProgressReportActivity report = open(shadowOf(charts).getNextStartedActivity());
        // Anu has no Science mark in Term 1: English 78 + Mathematics 91 of 200
        waitFor(() -> text(totals(report), R.id.txtmarks).equals("Marks : 169"));
        // The report screen keeps the exam that was picked on the parent screen.
        assertEquals("Term 1", text(report, R.id.txtexam));
        assertEquals("Total Max Marks : 200", text(totals(report), R.id.txttotalmarks));
        assertEquals("Grade : A2", text(totals(report), R.id.txtgrade));
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void onAPhoneThatWritesDecimalCommasTheReportShowsTheSubjectCharts() {
        logIn("9000000001", "parent123");
        ParentCharts charts = openModule("12");
        choose(charts, R.id.layexam, 1);
        charts.findViewById(R.id.btnreport).performClick();
        ProgressReportActivity report = report(shadowOf(charts).getNextStartedActivity(), 1);
        assertEquals("English", text(row(report.findViewById(R.id.listcharts), 0), R.id.txtsubject));
    }

    @Test
    public void theReportShowsTheAttendanceTakenAndTheInternalMarks() {
        logIn("admin1", "admin123");
        // Attendance is taken first, so that the report has one working day to count.
        AdminAttendceActivity attendance = openModule("5");
        choose(attendance, R.id.layAttSections, 1);
        RecyclerView students = attendance.findViewById(R.id.listAttendce);
        // The first student of section row 1 is unticked, which marks that student absent today.
        waitLong(() -> students.getAdapter() != null && students.getAdapter().getItemCount() > 0);
        ((CheckBox) row(students, 0).findViewById(R.id.chkAttPresent)).setChecked(false);
        // The confirmation dialog's negative button is the one that submits the attendance, as the
        // success toast that follows shows.
        attendance.findViewById(R.id.btnAttendenceSubmit).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(() -> "Successfully Submitted".equals(latestToast()));

        // Kabir (Class I - B), absent today, in Term 1: English 64 + Mathematics 70 of 200, projects 16 + 18 of 40
        ProgressReportActivity report = report(tapStudent(1, 0), 1);
        // 64 + 70 + 16 + 18 = 168, and the maximum is 200 + 40 = 240 once the internal marks are
        // counted.
        assertEquals("Marks : 168", text(totals(report), R.id.txtmarks));
        assertEquals("Total Max Marks : 240", text(totals(report), R.id.txttotalmarks));
        // One working day with no presents gives 0.0% attendance.
        assertEquals("Working Days : 1.0", text(totals(report), R.id.txttotalworkingdays));
        assertEquals("Presents : 0.0", text(totals(report), R.id.txtpresents));
        assertEquals("Attendance : 0.0%", text(report, R.id.txtattendance));
        View month = row(report.findViewById(R.id.listattendance), 0);
        // The month row's label is the current month, abbreviated in the default locale, because
        // the attendance was taken today.
        assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("MMM")), text(month, R.id.txtmonth));
        assertEquals("1", text(month, R.id.txtworkingdays));
    }

    /** A user opens the skills screen and picks the first section and exam; their students are listed. */
    private static Fragmemt_Skills skillsOfTheFirstSectionAndExam(String user, String password) {
        // Both pickers are chosen in order, section first, then exam, before the student list is
        // filled.
        logIn(user, password);
        Fragmemt_Skills skills = openModule("11");
        choose(skills, R.id.layRepSections, 0);
        choose(skills, R.id.layRepExam, 0);
        waitLong(() -> ((RecyclerView) skills.findViewById(R.id.listReports)).getAdapter().getItemCount() > 0);
        return skills;
    }

    @Test
    public void staffRateAStudentsSkillsAndTheSavedGradesShowOnTheReport() {
        Fragmemt_Skills skills = skillsOfTheFirstSectionAndExam("teacher1", "teacher123");
        RecyclerView students = skills.findViewById(R.id.listReports);
        // Row 1 of the grade picker switches the screen to skill grades, which is the mode the
        // rating screen opens from.
        choose(skills, R.id.laygrade, 1);
        assertEquals("Skill Grades", text(skills, R.id.txtgrade));
        tap(students, 0);
        UpdateSkillsActivity rate = open(shadowOf(skills).getNextStartedActivity());
        assertEquals("Anu Kumar", text(rate, R.id.txtstdid));
        RecyclerView list = rate.findViewById(R.id.listUpdateSkills);
        waitFor(() -> list.getAdapter() != null);
        View writing = row(list, 1);
        assertEquals("Writing", text(writing, R.id.txtRowUSName));
        // Tapping the grade cell opens a list dialog; its row 1 sets the Writing grade to B.
        writing.findViewById(R.id.layRowUsGrade).performClick();
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.listDialog)).performItemClick(null, 1, 1);
        assertEquals("B", text(writing, R.id.txtRowUsGrade));
        // Save asks for confirmation, and the dialog's positive button sends the ratings; the
        // screen finishes once the success toast appears.
        rate.findViewById(R.id.btnMainAdd).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "Data Submitted Successfully".equals(latestToast()));
        assertTrue(rate.isFinishing());

        JsonObject saved = server().data().find("skillRatings", "StudentID", "1001");
        // The server stores the rating as the record's Id and rating fields, keyed by student.
        assertEquals("2", SchoolData.str(saved, "Id"));
        assertEquals("12", SchoolData.str(saved, "rating"));
        // The saved grade then appears on that student's report, grouped under the exam it was
        // rated for.
        ProgressReportActivity report = report(tapStudent(0), 0);
        View exam = row(report.findViewById(R.id.listskills), 0);
        assertEquals("Unit Test 1", text(exam, R.id.txtexamname));
        assertEquals("B : Writing", text(row(exam.findViewById(R.id.listskillname), 0), R.id.txtskills));
    }

    @Test
    public void choosingAnotherSectionListsThatSectionsStudents() {
        Fragmemt_Skills skills = skillsOfTheFirstSectionAndExam("teacher1", "teacher123");
        RecyclerView students = skills.findViewById(R.id.listReports);
        choose(skills, R.id.layRepSections, 1);
        // Picking section row 1 replaces the list, so the wait ends only when it holds exactly
        // that section's one student.
        waitLong(() -> students.getAdapter().getItemCount() == 1);
        assertEquals("Arjun Kumar", text(row(students, 0), R.id.teacherSection_studentName));
    }

    @Test
    public void withoutTheLeavesUpdatePermissionStudentRowsOpenNothing() {
        logIn("coordinator1", "coord123");
        // For a user without the leaves update permission, tapping a student row starts no
        // activity.
        assertNull(tapStudent(0));
    }

    @Test
    public void withoutTheUpdateMarksCreatePermissionNothingIsSaved() {
        // teacher2 can open the rating screen but lacks the create permission, so saving is
        // refused.
        Fragmemt_Skills skills = skillsOfTheFirstSectionAndExam("teacher2", "teacher456");
        RecyclerView students = skills.findViewById(R.id.listReports);
        choose(skills, R.id.laygrade, 1);
        tap(students, 0);
        UpdateSkillsActivity rate = open(shadowOf(skills).getNextStartedActivity());
        rate.findViewById(R.id.btnMainAdd).performClick();
        assertEquals("You are not authorised to Update Skills", latestToast());
        // The refused save stores no rating for that student.
        assertNull(server().data().find("skillRatings", "StudentID", "1004"));
    }

    @Test
    public void aStudentWithNoMarksInTheExamHasNoReportYet() {
        logIn("teacher1", "teacher123");
        // Row 1 of Class I - A has no marks in Term 1, so the app shows a toast and no report.
        ProgressReportActivity report = report(tapStudent(1), 1);
        assertEquals("Progress Report not yet Generated", latestToast());
        // When no report exists, the totals section stays hidden.
        assertEquals(View.GONE, report.findViewById(R.id.ll_totalView).getVisibility());
    }
}
