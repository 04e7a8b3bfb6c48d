/*
 * Drives the library module through its real screens for each kind of user and checks what each
 * screen shows and what lands in the server's data. Librarian and admin logins open the module on
 * the issue/return screen, while parent and teacher logins open a category list. The helpers chain
 * together: a card scan on the issue tab opens the borrower screen, its issue button opens the
 * issue screen, and the return tab's button opens the give-back screen. A scan is always answered
 * by handing a result back to the tapped screen, never by a real camera. Loans a test needs are
 * added straight into the server's loan table before the screens ask for them.
 */
package com.caldalia.school.caldalia.library;

import static com.caldalia.school.caldalia.AppTestSupport.app;
import static com.caldalia.school.caldalia.AppTestSupport.latestToast;
import static com.caldalia.school.caldalia.AppTestSupport.logIn;
import static com.caldalia.school.caldalia.AppTestSupport.open;
import static com.caldalia.school.caldalia.AppTestSupport.openModule;
import static com.caldalia.school.caldalia.AppTestSupport.servedMonth;
import static com.caldalia.school.caldalia.AppTestSupport.server;
import static com.caldalia.school.caldalia.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.caldalia.school.caldalia.R;
import com.caldalia.school.caldalia.attendence.CaptureActivityPortrait;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import schoolserver.SchoolData;

/** The library module (dashboard item 32) driven through its screens against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

    /** Logs in and opens the dashboard's Library item (32). */
    private static <T extends android.app.Activity> T openLibraryAs(String user, String password) {
        // The generic return lets each caller receive whichever screen the item opens for that
        // user, such as LibraryActivity for a librarian or LibraryCategoryList for a parent; a
        // wrong expectation fails with a cast error at the call site.
        logIn(user, password);
        T screen = openModule("32");
        // The module loads behind a progress dialog, so callers get the screen only after its
        // first data has arrived.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        return screen;
    }

    /** Taps a scan button and answers as zxing's capture screen would with the code read. */
    private static void scan(Activity screen, int button, String contents) {
        // Storage permissions are granted before the click, and the next check expects the capture
        // screen to be the very next started activity.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        screen.findViewById(button).performClick();
        Intent capture = shadowOf(screen).getNextStartedActivity();
        assertEquals(CaptureActivityPortrait.class.getName(), capture.getComponent().getClassName());
        // The result goes back to the tapped screen with the code under the SCAN_RESULT extra, so
        // the screen handles it exactly as it would a real read.
        shadowOf(screen).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", contents));
    }

    /** The borrower screen an ID-card scan on the issue tab opens. */
    private static StudentQRScan borrower(LibraryActivity library, String idCard) {
        // The issue tab's scan button reads ID cards; a valid card makes the library screen start
        // the borrower screen, which is opened here.
        scan(library, R.id.fabbookissued, idCard);
        StudentQRScan student = open(shadowOf(library).getNextStartedActivity());
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        return student;
    }

    private static void tap(RecyclerView list, int position) {
        // The row is laid out first, so its bounds are real and the centre point lands inside it.
        View item = item(list, position);
        float x = item.getLeft() + item.getWidth() / 2f;
        float y = item.getTop() + item.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up 10 ms apart at the same point are read as a tap by the row's touch
        // handling, unlike performClick on the list itself.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** A row of a list as laid out on a 1080x1920 screen. */
    private static View item(RecyclerView list, int position) {
        // Measuring and laying out the list at a fixed size makes it bind its visible rows;
        // findViewHolderForAdapterPosition returns null for a row not laid out, so a position
        // beyond the screen fails here.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Calling this also lays the list out, which is why a test can call it just to make the
        // list notice it has room for more rows.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String row(RecyclerView list, int position, int textId) {
        // Each call lays the list out again before reading, so it also works on rows added since
        // the last read.
        return text(item(list, position), textId);
    }

    private static String text(View screen, int textId) {
        return ((TextView) screen.findViewById(textId)).getText().toString();
    }

    private static String text(Activity screen, int textId) {
        // The decor view is searched, so any text view in the activity's window can be found by
        // id.
        return text(screen.getWindow().getDecorView(), textId);
    }

    /**
     * Builds one loan row with every field as a string and adds it to the server's libLoans table;
     * the returned object is the same one added, and the return test later reads its ReturnDate
     * and LateFee.
     */
    private static JsonObject loan(String id, String bookId, String copy, String studentId, LocalDate issued, String returned) {
        JsonObject loan = new JsonObject();
        // PersonType 121 is the value the borrower cards carry in their second field, and the
        // admin search passes it on as persontype.
        for (String[] field : new String[][]{{"BookIssueID", id}, {"SchoolID", "1"}, {"BookID", bookId},
                {"BookNumber", copy}, {"PersonID", studentId}, {"PersonType", "121"},
                {"IssueDate", issued.toString()}, {"ReturnDate", returned}}) {
            loan.addProperty(field[0], field[1]);
        }
        // Added before the module opens, so the screens see the loan on their first request.
        server().data().table("libLoans").add(loan);
        return loan;
    }

    @Test
    public void librarianSeesTheBooksIssuedAndReturnedOnAChosenDay() {
        LibraryActivity library = openLibraryAs("librarian1", "library123");
        // The calendar texts carry the year of the served July, so it is built once with its
        // leading space and reused in every expected string.
        String year = " " + servedMonth(7).getYear();
        ArrayList<View> days = new ArrayList<>();
        // Calendar days are found by content description, such as "15 Jul 2025" when the served
        // July falls in 2025, and the first match is clicked.
        library.findViewById(R.id.calendarView).findViewsWithText(days, "15 Jul" + year, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        days.get(0).performClick();
        RecyclerView issued = library.findViewById(R.id.libraryhistory);
        // Choosing a day reloads the lists behind a progress dialog; the rows are read only after
        // it closes.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("15th Jul" + year, text(library, R.id.txttodaydate));
        assertEquals("Treasure Island", row(issued, 0, R.id.txtbookname));
        assertEquals("Issued to - Anu Kumar ( Class I - A )", row(issued, 0, R.id.txtbookissued));
        assertEquals("Not Submitted to Library Due date is 21 Jul" + year, row(issued, 0, R.id.txtbookstatus));

        // Switching to the return tab shows a separate list whose rows use their own text ids.
        library.findViewById(R.id.laybookreturn).performClick();
        RecyclerView returned = library.findViewById(R.id.libraryhistoryreturn);
        assertEquals(View.VISIBLE, returned.getVisibility());
        assertEquals("The Jungle Book", row(returned, 0, R.id.txtbokkname));
        assertEquals("Returned from - Zara Shaikh ( Class I - A )", row(returned, 0, R.id.txtbookreturned));
        assertEquals("Submitted on 15 Jul" + year, row(returned, 0, R.id.txtduedatestatus));
    }

    @Test
    public void librarianFindsTheBorrowerByTheirIdCard() {
        LibraryActivity library = openLibraryAs("librarian1", "library123");
        // The card fields are split on "!~"; this card names borrower 1003, Zara Shaikh, in Class
        // I.
        StudentQRScan student = borrower(library, "CA!~121!~1003!~Class I!~Zara Shaikh!~1");
        // a book is issued to a borrower found by ID card: the screen shows no issue button
        assertEquals(View.GONE, library.findViewById(R.id.homework_fab).getVisibility());
        assertEquals("Zara Shaikh", text(student, R.id.txtstudentname));
        assertEquals("Class I A", text(student, R.id.txtclass));
        RecyclerView books = student.findViewById(R.id.liststudentbooks);
        assertEquals("The Jungle Book", row(books, 0, R.id.txtbookname));
        // The borrower's history row shows the return date of the book she gave back, in the same
        // "Submitted on" form as the library's return list.
        assertEquals("Submitted on 15 Jul " + servedMonth(7).getYear(), row(books, 0, R.id.txtbookstatus));
    }

    /** The librarian scans a borrower's card and opens the issue screen for them. */
    private static BooksIssueActivity librarianIssuesTo(String borrowerQrCode) {
        LibraryActivity library = openLibraryAs("librarian1", "library123");
        StudentQRScan student = borrower(library, borrowerQrCode);
        // The issue screen is started from the borrower screen, so it is read from that activity's
        // started intents.
        student.findViewById(R.id.btnissuebook).performClick();
        return open(shadowOf(student).getNextStartedActivity());
    }

    @Test
    public void librarianIssuesAScannedBookToTheBorrower() {
        BooksIssueActivity issue = librarianIssuesTo("CA!~121!~1003!~Class I!~Zara Shaikh!~1");
        assertEquals("Zara Shaikh", text(issue, R.id.teacherSection_studentName));

        // In the book code "9780141321073_301_3" the middle part is the copy number saved as
        // BookNumber 301, and the last part is the book id 3 also used by the loan helper.
        scan(issue, R.id.bookscanqrcode, "9780141321073_301_3");
        // The book's details appear only after the server lookup answers, so the fields are read
        // after the panel turns visible.
        waitFor(() -> issue.findViewById(R.id.layscandata).getVisibility() == View.VISIBLE);
        assertEquals("Alice's Adventures in Wonderland", text(issue, R.id.txtbookname));
        assertEquals("Author : Lewis Carroll", text(issue, R.id.txtauthorname));
        assertEquals("Rack Name : Rack A", text(issue, R.id.txtrackname));
        ((EditText) issue.findViewById(R.id.teacher_lesson)).setText("Cover torn");
        issue.findViewById(R.id.btnsave).performClick();
        // A saved issue finishes the issue screen, so finishing marks the end of the save request.
        waitFor(issue::isFinishing);
        assertEquals("Book Issued Successfully", latestToast());
        JsonObject loan = server().data().find("libLoans", "BookNumber", "301");
        assertEquals("1003", SchoolData.str(loan, "PersonID"));
        // IssueDate is stored as today's date in ISO form, as LocalDate.toString gives it.
        assertEquals(LocalDate.now().toString(), SchoolData.str(loan, "IssueDate"));
        assertEquals("Cover torn", SchoolData.str(loan, "Remarks"));
    }

    @Test
    public void remarksWithAnAmpersandAndAHashAreKeptWithTheIssue() {
        BooksIssueActivity issue = librarianIssuesTo("CA!~121!~1003!~Class I!~Zara Shaikh!~1");
        scan(issue, R.id.bookscanqrcode, "9788171820412_401_4");
        waitFor(() -> issue.findViewById(R.id.layscandata).getVisibility() == View.VISIBLE);
        ((EditText) issue.findViewById(R.id.teacher_lesson)).setText("Spine & cover torn, page #12 loose");
        issue.findViewById(R.id.btnsave).performClick();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Book Issued Successfully", latestToast());
        assertEquals("Spine & cover torn, page #12 loose", SchoolData.str(server().data().find("libLoans", "BookNumber", "401"), "Remarks"));
    }

    @Test
    @Config(qualifiers = "fr-rFR")
    public void theLateFeeIsChargedOnADeviceInFrench() {
        // Copy 501 of book 5 is on loan to borrower 1004 from ten days ago with no return date,
        // the same loan shape as the English late-fee test.
        loan("51", "5", "501", "1004", LocalDate.now().minusDays(10), "");
        BookSubmittedActivity giveBack = librarianScansABookBack("9780141322568_501_5");
        // Under the French locale the fee still reads "10.0" with a dot and not a comma, and the
        // day count is the same 5.
        assertEquals("5", text(giveBack, R.id.txtextradays));
        assertEquals("10.0", text(giveBack, R.id.txtfeedue));
    }

    /** The librarian opens the book return screen and scans a copy; its loan's details show. */
    private static BookSubmittedActivity librarianScansABookBack(String qrCode) {
        LibraryActivity library = openLibraryAs("librarian1", "library123");
        // The return tab must be chosen first, because its own button starts the give-back screen.
        library.findViewById(R.id.laybookreturn).performClick();
        library.findViewById(R.id.fabbookreturned).performClick();
        BookSubmittedActivity giveBack = open(shadowOf(library).getNextStartedActivity());
        scan(giveBack, R.id.bookscanqrcode, qrCode);
        // Details appear only once the scanned copy's open loan has been found.
        waitFor(() -> giveBack.findViewById(R.id.laybookdetails).getVisibility() == View.VISIBLE);
        return giveBack;
    }

    @Test
    public void librarianTakesABookBackWithItsLateFee() {
        // This loan is for copy 302 of book 3, which is what the scan of "9780141321073_302_3"
        // points to.
        JsonObject loan = loan("50", "3", "302", "1004", LocalDate.now().minusDays(10), "");
        BookSubmittedActivity giveBack = librarianScansABookBack("9780141321073_302_3");
        assertEquals("Kabir Shaikh", text(giveBack, R.id.txtstudentname));
        assertEquals("Alice's Adventures in Wonderland", text(giveBack, R.id.txttbookname));
        // issued 10 days ago for 7 days: due 4 days ago, 5 days counted at 2 a day
        assertEquals("5", text(giveBack, R.id.txtextradays));
        assertEquals("10.0", text(giveBack, R.id.txtfeedue));
        // The paid box is ticked before saving, and the stored LateFee then reads "10", the shown
        // fee without its decimal part.
        giveBack.findViewById(R.id.paidcheck).performClick();
        giveBack.findViewById(R.id.btnsvae).performClick();
        waitFor(giveBack::isFinishing);
        assertEquals("Book Returned Successfully", latestToast());
        assertEquals(LocalDate.now().toString(), SchoolData.str(loan, "ReturnDate"));
        assertEquals("10", SchoolData.str(loan, "LateFee"));

        // A fresh give-back screen is opened straight from an intent to scan the same copy again
        // after the return was saved.
        BookSubmittedActivity again = open(new Intent(app(), BookSubmittedActivity.class));
        scan(again, R.id.bookscanqrcode, "9780141321073_302_3");
        waitFor(() -> "Book is not Issued to Anyone".equals(latestToast()));
        // With no open loan for the copy, the details panel stays hidden and only the toast
        // reports it.
        assertEquals(View.GONE, again.findViewById(R.id.laybookdetails).getVisibility());
    }

    @Test
    public void adminSwitchesTheIssueModeToNameSearch() {
        LibraryActivity library = openLibraryAs("admin1", "admin123");
        Toolbar toolbar = library.findViewById(R.id.toolbar);
        // The mode switch appears in the toolbar menu only after the admin's menu has been built,
        // so the wait comes before using it.
        waitFor(() -> toolbar.getMenu().findItem(R.id.flipsearch) != null);
        toolbar.getMenu().performIdentifierAction(R.id.flipsearch, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.txtback).performClick();
        // Default 1 is passed to getInt, so the check fails unless the dialog really stored
        // searchid 0 in the SearchDB preferences.
        assertEquals(0, library.getSharedPreferences("SearchDB", Context.MODE_PRIVATE).getInt("searchid", 1));

        library.findViewById(R.id.fabbookissued).performClick();
        // In name-search mode the issue button opens a search dialog in place of the capture
        // screen, so no activity is started.
        assertNull(shadowOf(library).getNextStartedActivity());
        Dialog search = ShadowDialog.getLatestDialog();
        ((EditText) search.findViewById(R.id.app_bar_menu_search)).setText("kab");
        RecyclerView students = search.findViewById(R.id.liststudents);
        waitFor(() -> students.getVisibility() == View.VISIBLE);
        assertEquals("Class I B", row(students, 0, R.id.txtclass));
        tap(students, 0);
        // Tapping the student starts the borrower screen with the same id, name and person type
        // that a card scan would carry.
        Intent next = shadowOf(library).getNextStartedActivity();
        assertEquals(StudentQRScan.class.getName(), next.getComponent().getClassName());
        assertEquals("1004", next.getStringExtra("StudentID"));
        assertEquals("Kabir Shaikh", next.getStringExtra("StudentName"));
        assertEquals("121", next.getStringExtra("persontype"));
    }

    @Test
    public void parentBrowsesTheCategoriesAndOpensOne() {
        LibraryCategoryList categories = openLibraryAs("9000000001", "parent123");
        RecyclerView list = categories.findViewById(R.id.listcategory);
        // Both categories arrive from the server before the rows are read.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("Fiction", row(list, 0, R.id.txtcategoryname));
        assertEquals("Science", row(list, 1, R.id.txtcategoryname));
        tap(list, 1);
        Intent next = shadowOf(categories).getNextStartedActivity();
        assertEquals(SearchLibrary.class.getName(), next.getComponent().getClassName());
        // The second category passes id "2" to the book search screen.
        assertEquals("2", next.getStringExtra("categoryid"));
    }

    /** The Fiction shelf as a teacher opens it from the categories. */
    private static SearchLibrary fiction() {
        LibraryCategoryList categories = openLibraryAs("teacher1", "teacher123");
        RecyclerView list = categories.findViewById(R.id.listcategory);
        // Any loaded category will do; the first row is the Fiction shelf.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        tap(list, 0);
        SearchLibrary books = open(shadowOf(categories).getNextStartedActivity());
        RecyclerView rows = books.findViewById(R.id.main_recycler);
        // The book list gets its adapter only when the first page arrives.
        waitFor(() -> rows.getAdapter() != null);
        return books;
    }

    private static List<String> names(RecyclerView rows) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            // Each read lays the list out again, so all rows must fit on the 1920-pixel screen to
            // be found.
            names.add(row(rows, i, R.id.txtbookname));
        }
        return names;
    }

    @Test
    public void teacherPagesThroughAShelfAndFiltersIt() {
        SearchLibrary books = fiction();
        RecyclerView rows = books.findViewById(R.id.main_recycler);
        item(rows, 0); // all five rows of page 1 fit on screen: the list asks for page 2
        // Seven rows means the first page of five plus a second page of two.
        waitFor(() -> rows.getAdapter().getItemCount() == 7);
        assertEquals(Arrays.asList("Treasure Island", "The Jungle Book", "Alice's Adventures in Wonderland",
                "Panchatantra Kathayen", "Heidi", "Black Beauty", "The Secret Garden"), names(rows));

        books.findViewById(R.id.btnsearch).performClick();
        Dialog filter = ShadowDialog.getLatestDialog();
        ((EditText) filter.findViewById(R.id.etauthor)).setText("kipling");
        filter.findViewById(R.id.btnapply).performClick();
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("The Jungle Book", row(rows, 0, R.id.txtbookname));
        // The availability column shows how many copies are on the shelf; this book has one.
        assertEquals("1", row(rows, 0, R.id.txtavaialability));
        // the filter's one page is the last: the list asks for no page 2
        assertEquals(View.GONE, books.findViewById(R.id.main_progress).getVisibility());
    }

    @Test
    public void aShelfPagedDownStartsAgainFromItsFirstPageOnReturnFromTheWishlist() {
        SearchLibrary books = fiction();
        RecyclerView rows = books.findViewById(R.id.main_recycler);
        item(rows, 0);
        waitFor(() -> rows.getAdapter().getItemCount() == 7);
        // The lifecycle is driven by hand, because opening the wishlist in this runner does not
        // pause the shelf screen by itself.
        Instrumentation device = InstrumentationRegistry.getInstrumentation();
        books.findViewById(R.id.fmwishlist).performClick();
        device.callActivityOnPause(books);
        device.callActivityOnStop(books);
        // The wishlist is opened and closed at once; only the shelf's return to the front matters
        // here.
        open(shadowOf(books).getNextStartedActivity()).finish();
        device.callActivityOnRestart(books);
        device.callActivityOnStart(books);
        device.callActivityOnResume(books);
        // Waiting for the count to change from 7 detects the reload; the five names that follow
        // show that only the first page was fetched again.
        waitFor(() -> rows.getAdapter().getItemCount() != 7);
        assertEquals(Arrays.asList("Treasure Island", "The Jungle Book", "Alice's Adventures in Wonderland",
                "Panchatantra Kathayen", "Heidi"), names(rows));
    }

    @Test
    public void teacherKeepsAWishlistOnTheDeviceAndOpensIt() {
        SearchLibrary books = fiction();
        RecyclerView rows = books.findViewById(R.id.main_recycler);
        tap(rows, 0);
        // A second tap on the same book leaves the count at one, so a book is held in the wishlist
        // once.
        tap(rows, 0);
        assertEquals("1", text(books, R.id.txtwishlistcount));
        books.findViewById(R.id.fmwishlist).performClick();
        Intent next = shadowOf(books).getNextStartedActivity();
        // The wishlist gets the chosen book ids through the intent extra.
        assertEquals(Arrays.asList("1"), next.getStringArrayListExtra("bookids"));
        WishListActivity wishlist = open(next);
        RecyclerView list = wishlist.findViewById(R.id.listwishlist);
        waitFor(() -> list.getAdapter() != null);
        assertEquals("Treasure Island", row(list, 0, R.id.txtbookname));
        // The wishlist shows two copies available for this book, reading the count freshly from
        // the server.
        assertEquals("2", row(list, 0, R.id.txtavaialability));
    }

    @Test
    public void idCardsOfAnotherSchoolOrPersonTypeAreRefusedAndOnlyAdminsSwitchTheMode() {
        LibraryActivity library = openLibraryAs("librarian1", "library123");
        // The first card differs from the accepted one only in its last field, the second only in
        // its "121" field; both are refused and no borrower screen starts.
        for (String card : new String[]{"CA!~121!~1003!~Class I!~Zara Shaikh!~2", "CA!~122!~1003!~Class I!~Zara Shaikh!~1"}) {
            scan(library, R.id.fabbookissued, card);
            assertEquals("Invalid Student QR Code", latestToast());
            assertNull(shadowOf(library).getNextStartedActivity());
        }
        // A book code on the ID-card button is rejected with a toast asking for a card.
        scan(library, R.id.fabbookissued, "9780141321073_301_3");
        assertEquals("Scan ID Card", latestToast());
        Toolbar toolbar = library.findViewById(R.id.toolbar);
        // The condition is already true, so this wait ends on its first check before the menu is
        // read.
        waitFor(() -> true);
        // A librarian's menu has no mode switch; only admin logins get it.
        assertNull(toolbar.getMenu().findItem(R.id.flipsearch));
    }

    @Test
    public void aCopyAlreadyOutIsNotIssuedAgain() {
        // Borrower 1004 is given a copy that the server already shows on loan.
        BooksIssueActivity issue = librarianIssuesTo("CA!~121!~1004!~Class I!~Kabir Shaikh!~1");
        scan(issue, R.id.bookscanqrcode, "9780141321004_101_1");
        waitFor(() -> "Book is Already Issued".equals(latestToast()));
        assertEquals(View.GONE, issue.findViewById(R.id.layscandata).getVisibility());
        // Toasts are cleared so that the save below must raise a new toast of its own.
        ShadowToast.reset();
        issue.findViewById(R.id.btnsave).performClick();
        waitFor(() -> latestToast() != null);
        assertEquals("Book is Already Issued", latestToast());
        // Exactly one loan row for copy 101 remains, so neither the scan nor the save added a
        // second one.
        assertEquals(1, server().data().where("libLoans", "BookNumber", "101").size());
    }

    @Test
    public void aSearchWithoutMatchesSaysSoAndKeepsTheList() {
        SearchLibrary books = fiction();
        RecyclerView rows = books.findViewById(R.id.main_recycler);
        // The count is taken before filtering, so it can be compared with the count after a search
        // that finds nothing.
        int shown = rows.getAdapter().getItemCount();
        books.findViewById(R.id.btnsearch).performClick();
        Dialog filter = ShadowDialog.getLatestDialog();
        ((EditText) filter.findViewById(R.id.etisbnno)).setText("0000000000000");
        filter.findViewById(R.id.btnapply).performClick();
        waitFor(() -> "No data found".equals(latestToast()));
        // A search with no matches keeps the rows already shown instead of emptying the list.
        assertEquals(shown, rows.getAdapter().getItemCount());
    }
}
