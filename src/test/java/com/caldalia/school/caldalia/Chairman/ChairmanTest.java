/*
 * Checks the chairman dashboard under Robolectric: each test signs in as a super admin, opens
 * module "26" and compares what the screens show with the test server's data. Covered are group
 * totals, narrowing by branch search, pull to refresh, thousands grouping under another locale,
 * each sub-row's drill-down mode, the path from branch to class to persons, the pupil profile
 * dialog and who may open the module. Helpers find rows by their visible texts, tap them and open
 * the screen the tap started. Tests that edit server records restore them in finally, so later
 * tests see the same data.
 */
package com.caldalia.school.caldalia.Chairman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.caldalia.school.caldalia.AppTestSupport;
import com.caldalia.school.caldalia.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.caldalia.school.caldalia.AppController;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The chairman (SuperAdmin superadmin1, EmpID 304) over the branches of the stand-in's group. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class ChairmanTest {

    /**
     * Set before each test; one test replaces it with a freshly opened dashboard.
     */
    private ChairmanDashboard dashboard;

    @Before
    public void openDashboard() {
        // The returned intent is not needed; signing in leaves the session in AppController for
        // the dashboard.
        AppTestSupport.logIn("superadmin1", "super123");
        dashboard = AppTestSupport.openModule("26");
        // The branch count and the "Fee Pending" subtitle both come from server replies, so the
        // tests wait for both before asserting.
        AppTestSupport.waitFor(() -> texts(dashboard.listdashboard).contains("Fee Pending")
                && !dashboard.txtbranches.getText().toString().isEmpty());
    }

    @Test
    public void dashboardShowsGroupTotalsAndSubModuleCounts() {
        // The group holds two branches; 7 students and 12 employees are the sums over both.
        assertEquals("2", dashboard.txtbranches.getText().toString());
        assertEquals("7", dashboard.txtstudents.getText().toString());
        assertEquals("12", dashboard.txtemployees.getText().toString());
        // Three title rows, Students, Employees and Fees, each with its own nested sub-rows.
        assertEquals(3, dashboard.listdashboard.getAdapter().getItemCount());
        assertEquals(List.of("Students", "Total Students", "7"), texts(row(dashboard.listdashboard, "Students")));
        assertEquals(List.of("Employees", "Total Employees", "12"), texts(row(dashboard.listdashboard, "Employees")));
        // fee rows offer "Click here" in place of their count
        assertTrue(texts(row(dashboard.listdashboard, "Fees")).containsAll(List.of("Fee Collected", "Fee Pending", "Click here")));
    }

    @Test
    public void searchNarrowsToOneBranchAndCancelBringsAllBack() {
        AutoCompleteTextView search = dashboard.app_bar_menu_search;
        // A throwaway ListView takes the place of the popup's list, since the item click listener
        // receives the parent view that holds the adapter.
        ListView suggestions = new ListView(dashboard);
        suggestions.setAdapter(search.getAdapter());
        int north = 0;
        // Finds the North branch's position among the suggestions, in the adapter's order.
        while (!"Caldalia Public School North".equals(search.getAdapter().getItem(north))) {
            north++;
        }
        // Calls the listener directly, as picking that suggestion would.
        search.getOnItemClickListener().onItemClick(suggestions, null, north, north);
        shadowOf(Looper.getMainLooper()).idle();

        // After narrowing, the figures are the North branch's alone: one branch, 3 students, 2
        // employees.
        assertEquals("1", dashboard.txtbranches.getText().toString());
        assertEquals("3", dashboard.txtstudents.getText().toString());
        assertEquals("2", dashboard.txtemployees.getText().toString());
        assertEquals(List.of("Students", "Total Students", "3"), texts(row(dashboard.listdashboard, "Students")));

        // Cancel clears the search text and loads the group totals again from the server, hence
        // the wait.
        dashboard.txtcancel.performClick();
        AppTestSupport.waitFor(() -> dashboard.txtbranches.getText().toString().equals("2"));
        assertEquals("", search.getText().toString());
        assertEquals("7", dashboard.txtstudents.getText().toString());
        // The Students row is rebound after the reply, so it gets its own wait.
        AppTestSupport.waitFor(() -> texts(row(dashboard.listdashboard, "Students")).contains("7"));
    }

    @Test
    public void feeCollectionByBranchRefreshesOnPull() {
        BranchwiseDataActivity fees = open(dashboard, subRow("Fee Collected"));
        // The group total is the sum of the branch rows: 33,000 + 17,500 = 50,500.
        AppTestSupport.waitFor(() -> fees.txttotal.getText().toString().equals("50,500"));
        assertEquals(List.of("Caldalia Public School", "33,000"), texts(row(fees.listbranchdata, "Caldalia Public School")));
        assertEquals(List.of("Caldalia Public School North", "17,500"), texts(row(fees.listbranchdata, "Caldalia Public School North")));

        // Raising student 2003's payment from 2500 to 3500 should add 1,000 to the total and to
        // that student's branch row.
        fee("2003").addProperty("Paid", "3500");
        try {
            // Fires the same listener a pull would, which reloads the branch figures.
            refresh(fees);
            // Moves the clock on so work the refresh posts with a delay can run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            AppTestSupport.waitFor(() -> fees.txttotal.getText().toString().equals("51,500"));
            // 17,500 + 1,000 = 18,500 for the branch that holds student 2003.
            AppTestSupport.waitFor(() -> texts(fees.listbranchdata).contains("18,500"));
        } finally {
            // Puts the record back so the other tests see 2500 again.
            fee("2003").addProperty("Paid", "2500");
        }
    }

    @Test
    public void countsFromAThousandKeepTheirDigitsWhereADotGroupsThem() {
        Locale shown = Locale.getDefault();
        // In the German locale a dot groups thousands; the screens must still show every digit,
        // for example 33000 as "33.000" and not a shortened number.
        Locale.setDefault(Locale.GERMANY);
        try {
            BranchwiseDataActivity fees = open(dashboard, subRow("Fee Collected"));
            // Two rows, one per branch, must be bound before they are read.
            AppTestSupport.waitFor(() -> fees.listbranchdata.getChildCount() == 2);
            assertEquals(List.of("Caldalia Public School", "33.000"), texts(row(fees.listbranchdata, "Caldalia Public School")));
            BranchClassesData classes = tapRow(fees, fees.listbranchdata, "Caldalia Public School");
            AppTestSupport.waitFor(() -> classes.listclassdata.getChildCount() == 2);
            // The class screen's total repeats the amount on the branch row that was tapped.
            assertEquals("33.000", classes.txttotal.getText().toString());
            assertEquals(List.of("Class I", "21.000"), texts(row(classes.listclassdata, "Class I")));
            ChildDataActivity pupils = tapRow(classes, classes.listclassdata, "Class I");
            AppTestSupport.waitFor(() -> pupils.listchilddata.getChildCount() == 3);
            // The pupils screen's total repeats the class row's 21.000, and each pupil row ends
            // with that pupil's own amount.
            assertEquals("21.000", pupils.txttotal.getText().toString());
            assertEquals(List.of("Anu Kumar", "Class I - A", "11.000"), texts(row(pupils.listchilddata, "Anu Kumar")));
        } finally {
            // The default locale is process-wide, so it is restored even when an assertion fails.
            Locale.setDefault(shown);
        }
    }

    @Test
    public void aSubModuleOpensInItsOwnModeWhicheverRowWasShownLast() {
        // Fee Collected now drills down by class (S) while Fee Pending, bound after it, stays C
        JsonObject collected = AppTestSupport.server().data().find("chairmanTitles", "subTitleID", "31");
        // Only this record's flag changes; Fee Pending keeps "C".
        collected.addProperty("Flag", "S");
        try {
            // Opened again so the dashboard reads the changed flag from the server.
            dashboard = AppTestSupport.openModule("26");
            AppTestSupport.waitFor(() -> texts(dashboard.listdashboard).contains("Fee Pending"));
            subRow("Fee Collected").findViewById(R.id.laysubtitle).performClick();
            // A row in "S" mode starts its screen with "from" set to "1".
            assertEquals("1", shadowOf(dashboard).getNextStartedActivity().getStringExtra("from"));
        } finally {
            // Restores the flag for the other tests.
            collected.addProperty("Flag", "C");
        }
    }

    /** What pulling the list down does: SwipeRefreshLayout tells its refresh listener. */
    private static void refresh(BranchwiseDataActivity fees) {
        try {
            // SwipeRefreshLayout offers no public call that fires its listener, so the private
            // mListener field is read and its onRefresh called.
            java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(fees.findViewById(R.id.swip_refresh_layout))).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void branchOpensItsClassWiseValues() {
        BranchwiseDataActivity students = open(dashboard, subRow("Total Students"));
        AppTestSupport.waitFor(() -> students.listbranchdata.getChildCount() == 2);
        // 7 = 4 pupils in the first branch + 3 in North.
        assertEquals("7", students.txttotal.getText().toString());
        assertEquals(List.of("Caldalia Public School", "4"), texts(row(students.listbranchdata, "Caldalia Public School")));

        BranchClassesData classes = tapRow(students, students.listbranchdata, "Caldalia Public School North");
        // tapRow took the one started intent; none may remain after a single tap.
        assertNull("one tap opens one screen", shadowOf(students).getNextStartedActivity());
        AppTestSupport.waitFor(() -> classes.listclassdata.getChildCount() == 2);
        assertEquals("Caldalia Public School North", classes.txtbranchname.getText().toString());
        // 3 = 2 in Class I + 1 in Class II, matching the North figure on the branch screen.
        assertEquals("3", classes.txttotal.getText().toString());
        assertEquals(List.of("Class I", "2"), texts(row(classes.listclassdata, "Class I")));
        assertEquals(List.of("Class II", "1"), texts(row(classes.listclassdata, "Class II")));
    }

    @Test
    public void personsOfAClassAndOfABranch() {
        ChildDataActivity pupils = classOfFirstBranch("Class I");
        // Each pupil row shows the name, then class and section, so the texts alternate between
        // the two.
        assertEquals(List.of("Anu Kumar", "Class I - A", "Zara Shaikh", "Class I - A", "Kabir Shaikh", "Class I - B"),
                texts(pupils.listchilddata));

        BranchwiseDataActivity employees = open(dashboard, subRow("Total Employees"));
        AppTestSupport.waitFor(() -> employees.listbranchdata.getChildCount() == 2);
        // For employees a branch row leads straight to the persons, with no class screen between.
        ChildDataActivity staff = tapRow(employees, employees.listbranchdata, "Caldalia Public School North");
        AppTestSupport.waitFor(() -> staff.listchilddata.getChildCount() == 2);
        assertEquals(List.of("Leela Bose", "Principal", "Arun Mehta", "Teacher"), texts(staff.listchilddata));
        // Two staff in North, matching the 2 employees shown when the dashboard is narrowed to
        // that branch.
        assertEquals("2", staff.txttotal.getText().toString());
    }

    @Test
    public void studentMiniProfileShowsExamsFeesAndAttendance() {
        ChildDataActivity pupils = classOfFirstBranch("Class I");
        // The profile opens as a dialog, not a new screen, so tap is used rather than tapRow.
        tap(pupils.listchilddata, row(pupils.listchilddata, "Anu Kumar"));
        // Another dialog may be the latest at first, so the wait also checks that it holds the
        // profile's name field.
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_Fname) != null);
        Dialog profile = ShadowDialog.getLatestDialog();
        assertEquals("Anu Kumar", text(profile, R.id.tv_Fname));
        // The class line ends with the current academic year in brackets.
        assertEquals("Class I - A (" + AppController.getInstance().getCurrentAcadmicYear() + ")", text(profile, R.id.tv_class));
        assertEquals("Ravi Kumar", text(profile, R.id.tv_fathername));
        // Attendance is shown with two decimals and a percent sign.
        assertEquals("Attendance : 91.67%", text(profile, R.id.txtattendance));
        assertEquals("15000", text(profile, R.id.txttotalfee));
        assertEquals("11000", text(profile, R.id.txttotalpaid));
        assertEquals("3000", text(profile, R.id.txttotalpending));
        // The profile's exam list holds two exams.
        assertEquals(2, ((RecyclerView) profile.findViewById(R.id.listexammaster)).getAdapter().getItemCount());
        profile.findViewById(R.id.txtclose).performClick();
        // Close dismisses the dialog.
        assertFalse(profile.isShowing());
    }

    @Test
    public void theChairmanDashboardNeedsAGroupAndIsTheSuperAdminsOnly() {
        // a SuperAdmin who heads no group gets the server's "no data" and no totals
        JsonObject group = (JsonObject) AppTestSupport.server().data().table("chairmanGroups").get(0);
        // With the group moved to another EmpID, EmpID 304 heads no group.
        group.addProperty("EmpID", "999");
        try {
            ChairmanDashboard empty = AppTestSupport.openModule("26");
            // The empty result shows as a toast, and the branch count stays blank.
            AppTestSupport.waitFor(() -> "No data found".equals(AppTestSupport.latestToast()));
            assertEquals("", empty.txtbranches.getText().toString());
        } finally {
            // Restores the group's head before the second half of the test.
            group.addProperty("EmpID", "304");
        }

        // An admin's dashboard has no item for module 26, so openModule throws an AssertionError,
        // caught below as "not opened".
        AppTestSupport.logIn("admin1", "admin123");
        boolean opened;
        try {
            AppTestSupport.openModule("26");
            opened = true;
        } catch (AssertionError noScreen) {
            opened = false;
        }
        assertFalse(opened);
    }

    /**
     * Goes from Total Students to the first branch and then to the named class, waiting at each
     * step for the rows to bind.
     */
    private ChildDataActivity classOfFirstBranch(String className) {
        BranchwiseDataActivity students = open(dashboard, subRow("Total Students"));
        AppTestSupport.waitFor(() -> students.listbranchdata.getChildCount() == 2);
        BranchClassesData classes = tapRow(students, students.listbranchdata, "Caldalia Public School");
        AppTestSupport.waitFor(() -> classes.listclassdata.getChildCount() == 2);
        ChildDataActivity pupils = tapRow(classes, classes.listclassdata, className);
        AppTestSupport.waitFor(() -> pupils.listchilddata.getChildCount() > 0);
        return pupils;
    }

    /**
     * Tests edit the returned record in place and rely on later server replies reflecting the
     * change.
     */
    private static JsonObject fee(String studentId) {
        for (JsonElement fee : AppTestSupport.server().data().table("chairmanFees")) {
            if (fee.getAsJsonObject().get("StudentID").getAsString().equals(studentId)) {
                return fee.getAsJsonObject();
            }
        }
        // A missing student fails with its ID as the message.
        throw new AssertionError(studentId);
    }

    /** The dashboard's sub-module row showing subtitle, inside its title's row. */
    private View subRow(String subtitle) {
        // The subtitle is searched twice: first for the title row that contains it anywhere, then
        // in that row's nested listSubmodules for the sub-row itself.
        return row((RecyclerView) row(dashboard.listdashboard, subtitle).findViewById(R.id.listSubmodules), subtitle);
    }

    /** Clicks a view that starts a screen, and opens that screen. */
    private static <T extends Activity> T open(Activity from, View view) {
        // The click goes to the laysubtitle inside the given row, the part that starts the screen.
        view.findViewById(R.id.laysubtitle).performClick();
        // The intent the click started; AppTestSupport.open then creates that screen.
        Intent next = shadowOf(from).getNextStartedActivity();
        return AppTestSupport.open(next);
    }

    /** Taps the list row showing text, as a finger does, and opens the screen it starts. */
    private static <T extends Activity> T tapRow(Activity from, RecyclerView list, String text) {
        tap(list, row(list, text));
        return AppTestSupport.open(shadowOf(from).getNextStartedActivity());
    }

    private static void tap(RecyclerView list, View row) {
        // Row bounds are in the list's coordinates, which are also the coordinates of the list's
        // touch events; x and y are the row's centre.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point 10 ms apart form a tap, whatever tap handling the
        // rows use.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
        // Lets the click work posted by the gesture run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list's row (a direct child) whose texts include text. */
    private static View row(RecyclerView list, String text) {
        // Only the rows currently laid out as children are searched, which is why the class asks
        // for a tall screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        // The message lists what the list shows, to help find the mismatch.
        throw new AssertionError("no row with " + text + " in " + texts(list));
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** The texts a person sees in view, top to bottom. */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Hidden and gone views add nothing, and neither do their children.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        // Empty texts are skipped, so blank labels do not appear in the compared lists.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Depth first, in child order, which runs top to bottom for these row layouts.
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
