/*
 * Tests the holidays module, opened as module "13", across roles. A parent sees the month's
 * holidays on the list and the calendar, with no add button. A teacher adds a holiday through
 * AddHolidaysActivity. Teachers and admins delete holidays either for one section or for the whole
 * school. Extra holidays are put into the server's "holidays" table by cloning an existing row.
 * Every check waits with waitFor for the server round trip before it reads the list or the table.
 */
package com.caldalia.school.caldalia.holidays;

import static com.caldalia.school.caldalia.AppTestSupport.latestToast;
import static com.caldalia.school.caldalia.AppTestSupport.logIn;
import static com.caldalia.school.caldalia.AppTestSupport.open;
import static com.caldalia.school.caldalia.AppTestSupport.openModule;
import static com.caldalia.school.caldalia.AppTestSupport.servedMonth;
import static com.caldalia.school.caldalia.AppTestSupport.server;
import static com.caldalia.school.caldalia.AppTestSupport.showMonth;
import static com.caldalia.school.caldalia.AppTestSupport.waitFor;
import static com.caldalia.school.caldalia.events.EventsActivityTest.pickSections;
import static com.caldalia.school.caldalia.events.EventsActivityTest.pickTodayIn;
import static com.caldalia.school.caldalia.events.EventsActivityTest.row;
import static com.caldalia.school.caldalia.events.EventsActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.school.caldalia.AppController;
import com.caldalia.school.caldalia.R;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SchoolHolidaysTest {

    /**
     * Today's date in the same MM-dd-yyyy form the holiday rows store, so cloned holidays fall in
     * the month the screen opens on.
     */
    private static final String TODAY = new SimpleDateFormat("MM-dd-yyyy", Locale.US).format(new Date());

    /** A holiday of today's month (the month the screen opens on) for the given sections. */
    private static void holiday(String id, String name, String... sections) {
        for (String section : sections) {
            // Holiday "2" serves as the template; deepCopy keeps the existing row unchanged, and
            // find returning null would fail here.
            JsonObject row = server().data().find("holidays", "HolidayID", "2").deepCopy();
            row.addProperty("HolidayID", id);
            row.addProperty("HolidayName", name);
            row.addProperty("HolidayDate", TODAY);
            row.addProperty("HolidayDate_End", TODAY);
            row.addProperty("SectionId", section);
            // Section "0" gets a blank class id and class name. Section "12" is named B and any
            // other section A, so holiday("94", "Sports Break", "11", "12") adds two rows with id
            // 94, one for A and one for B.
            row.addProperty("ClassID", section.equals("0") ? "" : "1");
            row.addProperty("ClassName", section.equals("0") ? "" : "Class I");
            row.addProperty("SectionName", section.equals("12") ? "B" : "A");
            // Rows of one holiday share a HolidayID, which is why a section delete is checked by
            // exactly one row of that id being left.
            server().data().table("holidays").add(row);
        }
    }

    private static RecyclerView holidaysShown(SchoolHolidays screen, String name) {
        RecyclerView list = screen.findViewById(R.id.listHolidays);
        // The list is filled after a server fetch, so the row is polled for rather than read at
        // once.
        waitFor(() -> listed(list, name));
        return list;
    }

    private static boolean listed(RecyclerView list, String name) {
        try {
            // row throws AssertionError when no row shows the name; the error is turned into false
            // here so that waitFor can keep polling.
            row(list, name);
            return true;
        } catch (AssertionError notYet) {
            return false;
        }
    }

    /** Deletes the holiday of that name from section B through the sections sheet. */
    private static void deleteFromSectionB(SchoolHolidays screen, String id, String name) {
        row(holidaysShown(screen, name), name).findViewById(R.id.txtHolidayDelete).performClick();
        // Called with an always-true condition, so only its waiting step matters, before the
        // sections sheet is picked from.
        waitFor(() -> true);
        pickSections("B");
        // Once section B's row is gone, the one remaining row of the id is section A's.
        waitFor(() -> server().data().where("holidays", "HolidayID", id).size() == 1);
    }

    @Test
    public void holidaysOfTheMonthShowOnTheListAndCalendar() {
        YearMonth october = servedMonth(10);
        logIn("9000000001", "parent123");
        SchoolHolidays screen = openModule("13");
        // The calendar is moved from the current month to the October of the served data, and the
        // list follows it.
        showMonth(screen, YearMonth.now(), october);
        RecyclerView list = holidaysShown(screen, "Diwali");

        // The row must show the holiday's date, 31 October in MM-dd-yyyy form, and the calendar
        // must hold an event on that same day.
        assertTrue(text(row(list, "Diwali")).contains(october.atDay(31).format(DateTimeFormatter.ofPattern("MM-dd-yyyy"))));
        assertFalse(screen.compactCalendar.getEvents(Date.from(october.atDay(31).atStartOfDay(ZoneId.systemDefault()).toInstant())).isEmpty());
        // A parent gets no add button.
        assertEquals(View.GONE, screen.findViewById(R.id.fabAddHolidays).getVisibility());
        assertTrue(text(row(list, "Diwali")).contains("October"));
    }

    @Test
    public void anotherAcademicYearOpensOnItsFirstMonthWithThatMonthsHolidays() {
        String june = servedMonth(6).atDay(10).format(DateTimeFormatter.ofPattern("MM-dd-yyyy"));
        holiday("95", "Summer Break", "0");
        // Holiday 95, for the whole school, is moved to 10 June, the first month of the academic
        // year chosen below.
        server().data().find("holidays", "HolidayID", "95").addProperty("HolidayDate", june);
        server().data().find("holidays", "HolidayID", "95").addProperty("HolidayDate_End", june);
        logIn("9000000001", "parent123");
        // The academic year is switched after login, so the module must open on that year's first
        // month and list the June holiday.
        AppController.getInstance().getSessionManager().saveCurrentAcadamicYear("2025-2026");
        holidaysShown(openModule("13"), "Summer Break");
    }

    @Test
    public void adminDeletesAWholeSchoolHolidayAfterASectionDelete() {
        holiday("94", "Sports Break", "11", "12");
        logIn("admin1", "admin123");
        SchoolHolidays screen = openModule("13");
        deleteFromSectionB(screen, "94", "Sports Break");
        showMonth(screen, YearMonth.now(), servedMonth(1));
        // Republic Day, holiday "3", is removed with one tap and no sections sheet; the test then
        // waits until the table has no row of that id and the list no longer shows it.
        row(holidaysShown(screen, "Republic Day"), "Republic Day").findViewById(R.id.txtHolidayDelete).performClick();
        waitFor(() -> server().data().where("holidays", "HolidayID", "3").isEmpty());
        waitFor(() -> !listed(screen.findViewById(R.id.listHolidays), "Republic Day"));
    }

    @Test
    public void teacherAddsAHolidayAndSeesIt() {
        logIn("teacher1", "teacher123");
        SchoolHolidays screen = openModule("13");
        screen.findViewById(R.id.fabAddHolidays).performClick();
        AddHolidaysActivity add = open(shadowOf(screen).getNextStartedActivity());
        // The section picker is only used after the sections have loaded.
        waitFor(() -> !add.sections.isEmpty());
        ((EditText) add.findViewById(R.id.edtHolidayName)).setText("Sports Holiday");
        ((EditText) add.findViewById(R.id.edtHolidayDescription)).setText("After the sports day");
        pickTodayIn(add.findViewById(R.id.txtHolidayStart));
        pickTodayIn(add.findViewById(R.id.txtHolidayEnd));
        add.findViewById(R.id.txtHolidaySectionsPick).performClick();
        waitFor(() -> true);
        pickSections("Class I-A");
        add.findViewById(R.id.btnSaveHoliday).performClick();
        // A successful save finishes the add screen.
        waitFor(add::isFinishing);

        JsonObject saved = server().data().find("holidays", "HolidayName", "Sports Holiday");
        // The picked "Class I-A" is stored as section id "11", and the start date as today in
        // MM-dd-yyyy.
        assertEquals("11", saved.get("SectionId").getAsString());
        assertEquals(TODAY, saved.get("HolidayDate").getAsString());
        // A freshly opened list shows the new row's section as "Class I : A".
        assertTrue(text(row(holidaysShown(openModule("13"), "Sports Holiday"), "Sports Holiday")).contains("Class I : A"));
    }

    @Test
    public void teacherDeletesAHolidayForOneSection() {
        holiday("93", "Exam Break", "11", "12");
        logIn("teacher1", "teacher123");
        SchoolHolidays screen = openModule("13");
        RecyclerView list = holidaysShown(screen, "Exam Break");
        // The adapter is kept before the delete, so a later check can tell that the list was
        // replaced by the fetch made after it.
        RecyclerView.Adapter<?> shown = list.getAdapter();
        deleteFromSectionB(screen, "93", "Exam Break");

        List<JsonObject> left = server().data().where("holidays", "HolidayID", "93");
        // The one row left is section 11, the A half of the holiday.
        assertEquals("11", left.get(0).get("SectionId").getAsString());
        waitFor(() -> "Deleted Successfully".equals(latestToast()));
        // the holidays fetched again after the delete, whose answer must not reach the next test
        waitFor(() -> list.getAdapter() != shown);
    }
}
