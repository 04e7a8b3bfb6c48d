/*
 * Drives the notice board for parents and admins, checking the notices shown per month, how each
 * kind of notice opens, and what saving or editing a notice writes to the server. Each test logs
 * in, opens the board through the dashboard and waits for the first notices before acting. Notices
 * are read from the visible rows of the board's list by title, so a test sees only what is laid
 * out. Parents can only view notices, while admins also send and edit them through a separate send
 * screen that closes once the save succeeds.
 */
package com.caldalia.school.caldalia.noticeboard;

import static com.caldalia.school.caldalia.AppTestSupport.latestToast;
import static com.caldalia.school.caldalia.AppTestSupport.logIn;
import static com.caldalia.school.caldalia.AppTestSupport.open;
import static com.caldalia.school.caldalia.AppTestSupport.openModule;
import static com.caldalia.school.caldalia.AppTestSupport.servedMonth;
import static com.caldalia.school.caldalia.AppTestSupport.server;
import static com.caldalia.school.caldalia.AppTestSupport.showMonth;
import static com.caldalia.school.caldalia.AppTestSupport.waitFor;
import static com.caldalia.school.caldalia.AppTestSupport.waitForPicture;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.school.caldalia.R;
import com.caldalia.school.caldalia.profile.ProfileImageActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import schoolserver.SchoolData;

@RunWith(RobolectricTestRunner.class)
public class NoticeBoardTest {

    /** Opens the board and waits for the school's notices to arrive. */
    private static NoticeBoardActivity board(String user, String password) {
        logIn(user, password);
        NoticeBoardActivity board = openModule("29");
        // The list field is filled by the board's load, so waiting for it to be non-empty marks
        // the arrival of the first response.
        waitFor(() -> !board.noticesList.isEmpty());
        return board;
    }

    private static List<String> titles(NoticeBoardActivity board) {
        List<String> titles = new ArrayList<>();
        // A hidden list counts as no notices, which is how a month without notices is read.
        if (board.listnotices.getVisibility() == View.VISIBLE) {
            // Only child views are read, meaning rows that are laid out, not every item held by
            // the adapter.
            for (int i = 0; i < board.listnotices.getChildCount(); i++) {
                titles.add(((TextView) board.listnotices.getChildAt(i).findViewById(R.id.txttitle)).getText().toString());
            }
        }
        return titles;
    }

    private static View row(NoticeBoardActivity board, String title) {
        for (int i = 0; i < board.listnotices.getChildCount(); i++) {
            View row = board.listnotices.getChildAt(i);
            if (((TextView) row.findViewById(R.id.txttitle)).getText().toString().equals(title)) {
                return row;
            }
        }
        // The failure lists the titles that were shown, to make a missing notice easy to trace.
        throw new AssertionError("no notice " + title + " in " + titles(board));
    }

    private static Intent waitForStart(Activity screen) {
        // The one-element array lets the lambda keep the intent it fetched, since
        // getNextStartedActivity hands each started intent out once.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void parentSeesEachMonthsNoticesAndMovesBetweenMonths() {
        NoticeBoardActivity board = board("9000000001", "parent123");
        // A parent gets no send button.
        assertEquals(View.GONE, board.btnsendnotices.getVisibility());

        // The board is moved from the current month to the served January before its rows are
        // read.
        showMonth(board, YearMonth.now(), servedMonth(1));
        int year = servedMonth(1).getYear();
        assertEquals("January-" + year, board.tvdemo.getText().toString());
        assertTrue(titles(board).containsAll(List.of("Winter break", "Annual day", "Exam schedule", "Class I A picnic")));
        View exam = row(board, "Exam schedule");
        // The start date is split over two views, month and year in one and the day in the other.
        assertEquals("Jan - " + year, ((TextView) exam.findViewById(R.id.txtfromdate)).getText().toString());
        assertEquals("20", ((TextView) exam.findViewById(R.id.txtfromdate1)).getText().toString());
        // The day count is shown padded after "Days", twelve for the exam schedule.
        assertEquals("Days     : 12", ((TextView) exam.findViewById(R.id.txtdays)).getText().toString());
        // The edit button is hidden for a parent on every notice.
        assertEquals(View.GONE, exam.findViewById(R.id.btnEdit).getVisibility());

        board.imgLeft.performClick();
        waitFor(() -> true);
        assertEquals("December-" + (year - 1), board.tvdemo.getText().toString());
        // The winter break spans December and January, so it is the only notice in the previous
        // December.
        assertEquals(List.of("Winter break"), titles(board));

        board.imgLeft.performClick();
        board.imgLeft.performClick();
        waitFor(() -> true);
        // Two more steps back reach a month with no notices, which shows the no-data view and
        // hides the list.
        assertEquals(View.VISIBLE, board.nodatafound.getVisibility());
        assertTrue(titles(board).isEmpty());
    }

    @Test
    public void textImageAndPdfNoticesOpen() throws Exception {
        NoticeBoardActivity board = board("9000000001", "parent123");
        showMonth(board, YearMonth.now(), servedMonth(1));
        int year = servedMonth(1).getYear();

        row(board, "Winter break").findViewById(R.id.btnView).performClick();
        // The text notice opens in a dialog; its root view is taken so the other fields can be
        // read from it too.
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.text).getRootView();
        assertEquals("The school stays closed from 20 December to 2 January.",
                ((TextView) dialog.findViewById(R.id.text)).getText().toString());
        // The dialog shows the start date in day-month-year order with dashes.
        assertEquals("20-12-" + (year - 1), ((TextView) dialog.findViewById(R.id.startdate)).getText().toString());

        row(board, "Annual day").findViewById(R.id.btnView).performClick();
        // Image notices open the full-size image screen.
        ProfileImageActivity image = open(shadowOf(board).getNextStartedActivity());
        // the server's 64 x 40 notice image, not the error placeholder
        waitForPicture(image.findViewById(R.id.imgFull), 64);
        assertTrue(((TextView) image.findViewById(R.id.txtTitle)).getText().toString().startsWith("Annual day"));

        row(board, "Exam schedule").findViewById(R.id.btnView).performClick();
        // PDF notices open a viewer screen that downloads the file and then hands it to an
        // external viewer.
        PDFVieweverActivity pdf = open(shadowOf(board).getNextStartedActivity());
        Intent viewer = waitForStart(pdf);
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("application/pdf", viewer.getType());
        assertTrue(viewer.getData().getPath().endsWith("examschedule.pdf"));
        // The cached file is read in ISO-8859-1, which maps every byte to a character, so binary
        // content decodes without error and the "%PDF" header is compared byte for byte.
        assertTrue(Files.readString(new File(pdf.getCacheDir(), "notices/examschedule.pdf").toPath(), StandardCharsets.ISO_8859_1)
                .startsWith("%PDF"));
        assertTrue(pdf.txtTitle.getText().toString().startsWith("Exam schedule"));
    }

    @Test
    public void aTextNoticeShowsItsMarkupAsTextWithLinksAndKeepsItsLines() {
        // A copy of notice 1 keeps every other field and is given its own id, title and today's
        // dates so it shows in the current month.
        JsonObject notice = server().data().find("notices", "NoticeBoardId", "1").deepCopy();
        // Start and end dates are stored in the server's month-day-year form without leading
        // zeros.
        String today = new SimpleDateFormat("M-d-yyyy", Locale.US).format(new Date());
        notice.addProperty("NoticeBoardId", "90");
        notice.addProperty("Title", "Sports day");
        notice.addProperty("StartDate", today);
        notice.addProperty("EndDate", today);
        // The body holds HTML markup and a newline to check how the dialog renders it.
        notice.addProperty("FilePath", "Sports day is on <b>Friday</b>.\nSee <a href=\"https://example.org/sports\">the programme</a>.");
        server().data().table("notices").add(notice);

        NoticeBoardActivity board = board("9000000001", "parent123");
        row(board, "Sports day").findViewById(R.id.btnView).performClick();
        TextView text = ShadowDialog.getLatestDialog().findViewById(R.id.text);
        // The tags are stripped from the shown text while the newline is kept.
        assertEquals("Sports day is on Friday.\nSee the programme.", text.getText().toString());
        URLSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), URLSpan.class);
        // The anchor becomes a clickable link span carrying its address.
        assertEquals("https://example.org/sports", links[0].getURL());
    }

    @Test
    public void adminSendsANoticeAndSeesItOnTheBoard() {
        NoticeBoardActivity board = board("admin1", "admin123");
        board.btnsendnotices.performClick();
        SendNoticesActivity send = open(shadowOf(board).getNextStartedActivity());
        String today = new SimpleDateFormat("M-d-yyyy", Locale.US).format(new Date());
        send.edtTitle.setText("Science fair");
        send.edtStartDate.setText(today);
        send.edtEndDate.setText(today);
        // The ampersand in the text must come through to the server unchanged.
        send.edtText.setText("Projects are due on Monday & shown on Friday.");
        send.btnSave.performClick();
        waitFor(send::isFinishing);
        assertEquals("Notice Saved Successfully", latestToast());

        JsonObject saved = server().data().find("notices", "Title", "Science fair");
        assertEquals("Text", SchoolData.str(saved, "FileType"));
        assertEquals("Projects are due on Monday & shown on Friday.", SchoolData.str(saved, "FilePath"));
        // A notice starting and ending on the same day counts as one day, so the count includes
        // both ends.
        assertEquals("1", SchoolData.str(saved, "Days"));

        // The board is opened again to load the new notice from the server.
        board = board("admin1", "admin123");
        assertTrue(titles(board).contains("Science fair"));
    }

    @Test
    public void adminEditsANotice() {
        NoticeBoardActivity board = board("admin1", "admin123");
        showMonth(board, YearMonth.now(), servedMonth(1));
        int year = servedMonth(1).getYear();
        View picnic = row(board, "Class I A picnic");
        // Admins see the edit button on each notice row.
        assertEquals(View.VISIBLE, picnic.findViewById(R.id.btnEdit).getVisibility());
        picnic.findViewById(R.id.btnEdit).performClick();
        SendNoticesActivity edit = open(shadowOf(board).getNextStartedActivity());
        // The edit screen is filled from the notice, with its start date in month-day-year form.
        assertEquals("1-10-" + year, edit.edtStartDate.getText().toString());
        edit.edtEndDate.setText("1-11-" + year);
        edit.edtText.setText("Class I A goes to the zoo for two days.");
        edit.btnSave.performClick();
        waitFor(edit::isFinishing);

        JsonObject picnicNow = server().data().find("notices", "NoticeBoardId", "4");
        assertEquals("Class I A picnic", SchoolData.str(picnicNow, "Title"));
        assertEquals("Class I A goes to the zoo for two days.", SchoolData.str(picnicNow, "FilePath"));
        assertEquals("Section", SchoolData.str(picnicNow, "GroupType"));
        // The end date moved to the 11th makes the notice span the 10th and 11th, two days counted
        // inclusively; its group type is kept.
        assertEquals("2", SchoolData.str(picnicNow, "Days"));
    }

    @Test
    public void aNoticeWithoutTitleOrWithDatesOutOfOrderIsNotSaved() {
        logIn("admin1", "admin123");
        // The send screen is opened directly with from set to new, without going through the
        // board.
        SendNoticesActivity send = open(new Intent(com.caldalia.school.caldalia.AppTestSupport.app(), SendNoticesActivity.class).putExtra("from", "new"));
        int notices = server().data().table("notices").size();
        send.edtStartDate.setText("2-1-2026");
        send.edtEndDate.setText("2-3-2026");
        send.btnSave.performClick();
        // With no title the save is refused at once, so the toast is read without waiting.
        assertEquals("Please enter the title and the dates (MM-dd-yyyy)", latestToast());

        send.edtTitle.setText("Fee reminder");
        // The end date of January 30 is now before the February 1 start, which the save refuses
        // with a different message.
        send.edtEndDate.setText("1-30-2026");
        // Toasts are cleared so that the wait below sees only the toast from this second save.
        ShadowToast.reset();
        send.btnSave.performClick();
        waitFor(() -> latestToast() != null);
        assertEquals("A notice needs a title and an end date on or after its start", latestToast());
        // The notice table is the same size as before, and the screen stays open after both
        // refusals.
        assertEquals(notices, server().data().table("notices").size());
        assertTrue(!send.isFinishing());
    }
}
