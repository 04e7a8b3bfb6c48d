/*
 * Covers the events module, id 10: the list, adding an event, deleting by section, and the video
 * sheet, with assertions against both the screen and the events table in the server data. The
 * public helpers lay out a RecyclerView at a fixed size, flatten a row's text, find a row by its
 * text, and drive the section sheet and the date picker. The dialog helpers read whichever dialog
 * ShadowDialog saw last, so each must run right after the click that opens its dialog. The table
 * holds one row per event and section, and the screen merges those rows into one entry.
 */
package com.caldalia.school.caldalia.events;

import static com.caldalia.school.caldalia.AppTestSupport.latestToast;
import static com.caldalia.school.caldalia.AppTestSupport.logIn;
import static com.caldalia.school.caldalia.AppTestSupport.open;
import static com.caldalia.school.caldalia.AppTestSupport.openModule;
import static com.caldalia.school.caldalia.AppTestSupport.servedMonth;
import static com.caldalia.school.caldalia.AppTestSupport.server;
import static com.caldalia.school.caldalia.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import Utils.Urls;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.school.caldalia.AppController;
import com.caldalia.school.caldalia.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class EventsActivityTest {

    /** The rows a RecyclerView shows once laid out. */
    public static List<View> rows(RecyclerView list) {
        // An exact 1080 width and an AT_MOST 20000 height give the list room to create a child for
        // each item, as long as they fit in that height. getChildAt then sees all of those rows,
        // not only a phone screen's worth.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** Every text a view shows, its children's included. */
    public static String text(View view) {
        if (view instanceof TextView) {
            // Each TextView adds its text plus a newline, so callers can match a whole line such
            // as Class I : A followed by a newline and tell it apart from Class I : A, B.
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }

    public static View row(RecyclerView list, String shown) {
        for (View row : rows(list)) {
            if (text(row).contains(shown)) {
                return row;
            }
        }
        // The message includes the row count, which tells a list that laid out no rows apart from
        // one where the text is simply absent.
        throw new AssertionError("no row shows " + shown + " in " + rows(list).size() + " rows");
    }

    /** Ticks the rows of the section sheet that show these names and confirms. */
    public static void pickSections(String... names) {
        // The latest dialog must be the section sheet. If any other dialog was opened after it,
        // the names would be searched for there.
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView list = sheet.findViewById(R.id.listDialog);
        for (String name : names) {
            ((CheckBox) row(list, name).findViewById(R.id.cb_select)).performClick();
        }
        // Confirms the sheet only after every named row has been ticked.
        sheet.findViewById(R.id.txtBottomOK).performClick();
    }

    public static void pickTodayIn(View dateField) {
        // No date is set in the dialog, so the positive button accepts the date it opened with;
        // callers rely on that being today.
        dateField.performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static RecyclerView eventsShown(EventsActivity screen) {
        RecyclerView list = screen.findViewById(R.id.events_recyclerView);
        // An empty events list never satisfies this wait, so the helper only suits screens whose
        // list has at least one event.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    private static List<JsonObject> eventRows(String eventId) {
        List<JsonObject> rows = new ArrayList<>();
        // Every row with this EventID is returned, one per section, so the count shows how many
        // sections still hold the event.
        for (JsonObject row : server().data().where("events", "EventID", eventId)) {
            rows.add(row);
        }
        return rows;
    }

    /** An event of Class I for sections A and B, like the seed's Science Fair. */
    private static void classEvent(String id, String name) {
        JsonArray events = server().data().table("events");
        for (String section : new String[]{"11", "12"}) {
            // deepCopy leaves seed event 2 unchanged while each copy gets its own id, description
            // and section id.
            JsonObject row = server().data().find("events", "EventID", "2").deepCopy();
            row.addProperty("EventID", id);
            row.addProperty("EventDescription", name);
            row.addProperty("SectionId", section);
            events.add(row);
        }
    }

    /** Deletes the event of that name from section B through the sections sheet. */
    private static void deleteFromSectionB(EventsActivity screen, String id, String name) {
        // Delete opens the section sheet. The trivially true wait gives pending work a turn before
        // pickSections looks up the latest dialog.
        row(eventsShown(screen), name).findViewById(R.id.txtEventDelete).performClick();
        waitFor(() -> true);
        pickSections("B");
        // There were two rows, for sections 11 and 12, so exactly one left means only B's row was
        // removed.
        waitFor(() -> eventRows(id).size() == 1);
    }

    @Test
    public void eventsShowTheirMonthAndMergedSections() {
        logIn("teacher1", "teacher123");
        RecyclerView list = eventsShown(openModule("10"));
        String fair = text(row(list, "Science Fair"));
        assertTrue(fair, fair.contains("Jan " + servedMonth(1).getYear()) && fair.contains("15") && fair.contains("Class I : A, B"));
    }

    @Test
    public void adminDeletesAWholeSchoolEventAndAStaleScreenCannot() {
        classEvent("91", "Art Show");
        logIn("admin1", "admin123");
        // This screen is opened and filled before any delete, so it still lists the whole-school
        // event after the other screen removes it.
        EventsActivity stale = openModule("10");
        eventsShown(stale);
        EventsActivity screen = openModule("10");
        // a section delete first: the whole-school delete after it names no section
        deleteFromSectionB(screen, "91", "Art Show");
        View sports = row(eventsShown(screen), "Annual Sports Day");
        assertTrue(text(sports).contains("All Sections"));
        sports.findViewById(R.id.txtEventDelete).performClick();
        // Every row of event 1 must be gone from the table before the fresh screen is checked for
        // reloading without it.
        waitFor(() -> eventRows("1").isEmpty());
        waitFor(() -> rows(screen.findViewById(R.id.events_recyclerView)).stream().noneMatch(row -> text(row).contains("Annual Sports Day")));

        // The stale screen still offers the deleted event. Its delete must end with the "Nothing
        // to delete" toast.
        row(stale.findViewById(R.id.events_recyclerView), "Annual Sports Day").findViewById(R.id.txtEventDelete).performClick();
        waitFor(() -> "Nothing to delete".equals(latestToast()));
    }

    /** A teacher adds an event for today for section Class II-A from the events screen. */
    private static void teacherAddsAnEventForClassIIA(String description, String location) {
        logIn("teacher1", "teacher123");
        EventsActivity events = openModule("10");
        eventsShown(events);
        events.findViewById(R.id.fabEvents).performClick();
        AddEventActivity add = open(shadowOf(events).getNextStartedActivity());
        // sections is filled by a request. Opening the sheet before it is non-empty would leave no
        // Class II-A row to tick.
        waitFor(() -> !add.sections.isEmpty());
        ((EditText) add.findViewById(R.id.edtEventDescription)).setText(description);
        ((EditText) add.findViewById(R.id.edtEventLocation)).setText(location);
        pickTodayIn(add.findViewById(R.id.txtEventDate));
        add.findViewById(R.id.txtEventSections).performClick();
        waitFor(() -> true);
        pickSections("Class II-A");
        add.findViewById(R.id.btnSaveEvent).performClick();
        // The add screen finishes after saving, and the tests read the table only after that.
        waitFor(add::isFinishing);
    }

    @Test
    public void teacherAddsAnEventForChosenSections() {
        teacherAddsAnEventForClassIIA("Parents Meeting", "Library");

        JsonObject saved = server().data().find("events", "EventDescription", "Parents Meeting");
        // The sheet's Class II-A is expected to be stored with section id 21.
        assertEquals("21", saved.get("SectionId").getAsString());
        assertEquals("Library", saved.get("EventLocation").getAsString());
        // A new events screen is opened so its list is loaded after the save.
        assertTrue(text(row(eventsShown(openModule("10")), "Parents Meeting")).contains("Class II : A"));
    }

    @Test
    public void anEventTypedWithAnAmpersandIsSavedWhole() {
        // The ampersand and the plus sign must reach the server unchanged. The lookup below needs
        // the full description, and the location must come back exactly.
        teacherAddsAnEventForClassIIA("Parents & Teachers Meeting", "Library + Hall");

        assertEquals("Library + Hall", server().data().find("events", "EventDescription", "Parents & Teachers Meeting").get("EventLocation").getAsString());
    }

    @Test
    public void teacherDeletesAnEventFromOneSection() {
        classEvent("90", "Field Trip");
        logIn("teacher1", "teacher123");
        EventsActivity screen = openModule("10");
        deleteFromSectionB(screen, "90", "Field Trip");

        // Of the two copies, only section 11's row remains. The shown row must then list A alone,
        // and the trailing newline keeps A, B from matching.
        assertEquals("11", eventRows("90").get(0).get("SectionId").getAsString());
        waitFor(() -> "Deleted Successfully".equals(latestToast()));
        waitFor(() -> text(row(eventsShown(screen), "Field Trip")).contains("Class I : A\n"));
    }

    @Test
    public void parentWatchesTheSchoolChannelVideos() {
        // VideoLink is changed only around logIn and reset in finally. The link the screen uses is
        // therefore the one read at login, and later tests see the seed's empty value again.
        JsonObject school = server().data().find("schools", "SchoolID", "1");
        school.addProperty("VideoLink", Urls.rootUrl + "channel/UCcaldaliaschool");
        try {
            logIn("9000000001", "parent123");
        } finally {
            school.addProperty("VideoLink", "");
        }
        EventsActivity screen = openModule("10");
        // Parents get no add button, only the video button.
        assertEquals(View.GONE, screen.findViewById(R.id.fabEvents).getVisibility());
        screen.findViewById(R.id.fabyoutube).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.listView1) != null);
        RecyclerView videos = ShadowDialog.getLatestDialog().findViewById(R.id.listView1);
        // The video sheet is expected to hold exactly two entries, each showing its title and
        // description.
        assertEquals(2, rows(videos).size());
        assertTrue(text(row(videos, "Sports Day 2024")).contains("Highlights of the annual sports day"));
        row(videos, "Science Fair 2025").performClick();
        Intent watch = shadowOf(screen).getNextStartedActivity();
        // Tapping a video starts an intent whose data is the vnd.youtube scheme followed by the
        // video id.
        assertEquals("vnd.youtube:cps-fair-2025", watch.getDataString());
    }

    @Test
    public void aSchoolLinkWithNoChannelOpensTheEventsAndSaysSo() {
        JsonObject school = server().data().find("schools", "SchoolID", "1");
        // A link without the channel/ path used in the previous test leads to a toast instead of
        // the video sheet.
        school.addProperty("VideoLink", "https://www.youtube.com/user/caldaliaschool");
        try {
            logIn("9000000001", "parent123");
        } finally {
            school.addProperty("VideoLink", "");
        }
        EventsActivity screen = openModule("10");
        screen.findViewById(R.id.fabyoutube).performClick();
        assertEquals("No Channel Available", latestToast());
    }

    @Test
    public void addingNeedsTheCurrentAcademicYear() {
        logIn("teacher1", "teacher123");
        // Overwriting the saved academic year after login makes the session point at a past year.
        // The add button then starts nothing and only shows a toast.
        AppController.getInstance().getSessionManager().saveCurrentAcadamicYear("2019-2020");
        EventsActivity screen = openModule("10");
        screen.findViewById(R.id.fabEvents).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals("You are Not in Current Academic Year.. Change it to Current Academic Year", latestToast());
    }

    @Test
    public void parentsSeeOnlyTheirSectionsEventsAndCannotDelete() {
        logIn("9000000001", "parent123");
        RecyclerView list = eventsShown(openModule("10"));
        View fair = row(list, "Science Fair");
        // This parent's entry lists section A alone, even though the event also belongs to section
        // B.
        assertTrue(text(fair), text(fair).contains("Class I : A\n"));
        assertEquals(View.GONE, fair.findViewById(R.id.txtEventDelete).getVisibility());
    }
}
