/*
 * Tests the hostel module, opened as module "34" by user hostel1. The tests cover browsing hostel,
 * floor, room and bed through bottom sheets and lists, how beds are drawn, room amenities, and
 * allocating, vacating and transferring students. They also cover filtering hostellers in
 * StudentsDashboard. Bed occupancy is set in the server's "hostelBeds" table with place before a
 * screen opens, and read back with bed and bedOf, each holding the SchoolData lock. Rows are laid
 * out and tapped with real touch events, and the main looper is idled after each tap so click
 * handlers and dialogs settle.
 */
package com.caldalia.school.caldalia.hostel;

import static com.caldalia.school.caldalia.AppTestSupport.latestToast;
import static com.caldalia.school.caldalia.AppTestSupport.logIn;
import static com.caldalia.school.caldalia.AppTestSupport.open;
import static com.caldalia.school.caldalia.AppTestSupport.openModule;
import static com.caldalia.school.caldalia.AppTestSupport.server;
import static com.caldalia.school.caldalia.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.school.caldalia.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import schoolserver.SchoolData;

@RunWith(RobolectricTestRunner.class)
public class HostelTest {

    @Before
    public void startPicasso() {
        // on a device the system starts Picasso's provider, which gives Picasso.get() its context
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @Test
    public void browseHostelFloorRoomAndSeeWhoSleepsInABed() {
        // Student 1001 in bed 501 and bed 502 free give room R101 one of two beds taken, shown as
        // "1/2".
        place("1001", "501");
        place("0", "502");
        HostelView hostel = openHostel();
        hostel.layhostel.performClick();
        // Tapping the hostel field opens a sheet whose first row holds the hostel's address and
        // phone.
        assertEquals("12 Lake Road, Begumpet, Hyderabad, Telangana, India\nPh : 040-2345678", sheetRowDetails(0));
        tap(sheetList(), 0);
        hostel.layfloor.performClick();
        assertEquals("Main Building - Block A", sheetRowDetails(0));
        tap(sheetList(), 0);
        assertEquals("R101\n1/2", ((TextView) row(hostel.recyclerviewRooms, 0).findViewById(R.id.txtcount)).getText().toString());
        tap(hostel.recyclerviewRooms, 0);
        assertEquals("Selected Room : R101  (1/2)", hostel.txtroomsize.getText().toString());
        // Tapping an occupied bed opens a dialog about the student sleeping in it.
        tap(hostel.recyclerviewbeds, 0);
        Dialog student = ShadowDialog.getLatestDialog();
        assertEquals("Anu Kumar", text(student, R.id.txtStudentname));
        assertEquals("Class I-A", text(student, R.id.txtStudentclass));
        assertEquals("R101", text(student, R.id.txtStudentroom));
    }

    @Test
    public void aFreeBedIsDrawnAvailableAndATakenOneBooked() {
        place("1001", "501");
        place("0", "502");
        HostelView hostel = openHostel();
        chooseRoom(hostel, 0, 0, 0);
        // Drawables are compared by constant state, since each load gives a new instance; bed 0
        // (501, taken) must look booked and bed 1 (502, free) available.
        assertEquals(hostel.getDrawable(R.drawable.bookedbed).getConstantState(),
                row(hostel.recyclerviewbeds, 0).findViewById(R.id.ivbed).getBackground().getConstantState());
        assertEquals(hostel.getDrawable(R.drawable.availablebed).getConstantState(),
                row(hostel.recyclerviewbeds, 1).findViewById(R.id.ivbed).getBackground().getConstantState());
    }

    @Test
    public void roomAmenities() {
        HostelView hostel = openHostel();
        chooseRoom(hostel, 0, 0, 0);
        hostel.ivInfo.performClick();
        // Amenities are fetched when the info icon is tapped, so the test waits for the dialog's
        // list.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.listView) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("R101 Amenities", text(dialog, R.id.tvTitle));
        ListView list = dialog.findViewById(R.id.listView);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Study Table", ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.tvName)).getText().toString());
    }

    @Test
    public void allocateAFreeBedToAPickedStudent() {
        // Beds 503 and 504 and student 1002's current bed are all freed, so 1002 is unallocated
        // and room index 1, R102, starts at 0/2.
        place("0", "503");
        place("0", "504");
        place("0", bedOf("1002"));
        HostelView hostel = openHostel();
        chooseRoom(hostel, 0, 0, 1);
        // Tapping a free bed opens the student picker for that bed.
        tap(hostel.recyclerviewbeds, 0);
        StudentsDashboard students = open(shadowOf(hostel).getNextStartedActivity());
        waitFor(() -> students.recyclervieHostelStudentnames.getAdapter() != null);
        tap(students.recyclervieHostelStudentnames, indexOf(students, "Arjun Kumar"));
        confirm();
        waitFor(() -> "Selected Room : R102  (1/2)".equals(hostel.txtroomsize.getText().toString()));
        assertEquals("Student allocated successfully", latestToast());
        // The first bed of R102 is 503, so after the confirm the room reads 1/2 and 1002 sleeps in
        // 503.
        assertEquals("503", bedOf("1002"));
    }

    @Test
    public void pickAnUnallocatedStudentThenAFreeBed() {
        // Student 1004's bed and bed 505 are freed, so the student can be picked first and then
        // placed in 505.
        place("0", bedOf("1004"));
        place("0", "505");
        HostelView hostel = openHostel();
        hostel.ibStudents.performClick();
        StudentsDashboard students = open(shadowOf(hostel).getNextStartedActivity());
        waitFor(() -> students.recyclervieHostelStudentnames.getAdapter() != null);
        tap(students.recyclervieHostelStudentnames, indexOf(students, "Kabir Shaikh"));
        shadowOf(Looper.getMainLooper()).idle();
        // A picked student waits in the header until a bed is chosen; the header hides once the
        // allocation is done.
        assertEquals(View.VISIBLE, hostel.llHeader.getVisibility());
        assertEquals("Kabir Shaikh", hostel.txtHeaderName1.getText().toString());
        chooseRoom(hostel, 0, 1, 0);
        tap(hostel.recyclerviewbeds, 0);
        confirm();
        waitFor(() -> "505".equals(bedOf("1004")) && hostel.llHeader.getVisibility() == View.GONE);
        assertEquals("Student allocated successfully", latestToast());
    }

    @Test
    public void vacateABed() {
        // Room G201, under hostel index 1, has three beds (506 to 508), with only 1003 in 506.
        place("1003", "506");
        place("0", "507");
        place("0", "508");
        HostelView hostel = openHostel();
        chooseRoom(hostel, 1, 0, 0);
        tap(hostel.recyclerviewbeds, 0);
        // The vacate button sits in the student dialog and still needs the confirmation.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnVaccate).performClick();
        confirm();
        waitFor(() -> "Selected Room : G201  (0/3)".equals(hostel.txtroomsize.getText().toString()));
        assertEquals("Bed Vacated successfully", latestToast());
        // bedOf gives "" once no bed row holds the student.
        assertEquals("", bedOf("1003"));
    }

    @Test
    public void transferAStudentToAnotherBed() {
        place("0", "506");
        place("1002", "507");
        place("0", "508");
        HostelView hostel = openHostel();
        chooseRoom(hostel, 1, 0, 0);
        // The second bed, 507, holds student 1002.
        tap(hostel.recyclerviewbeds, 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnTransfer).performClick();
        // After confirming, the student moves to the header while a target bed is chosen.
        confirm();
        assertEquals("Arjun Kumar", hostel.txtHeaderName1.getText().toString());
        chooseRoom(hostel, 1, 0, 0);
        // Tapping the third bed, 508, completes the transfer with no second confirmation, and 507
        // is set back to "0".
        tap(hostel.recyclerviewbeds, 2);
        waitFor(() -> "Student transfered successfully".equals(latestToast()));
        assertEquals("508", bedOf("1002"));
        assertEquals("0", str(bed("507"), "StudentID"));
    }

    @Test
    public void filterHostellersBySection() {
        StudentsDashboard students = openHostellers();
        // Four hostellers are listed before any filter.
        assertEquals(4, students.recyclervieHostelStudentnames.getAdapter().getItemCount());
        students.layClass.performClick();
        ListView sections = ShadowDialog.getLatestDialog().findViewById(R.id.listView);
        // The list row of "Class I-B" is clicked through performItemClick at its index in
        // filterarrSections, so that list must follow the dialog's order.
        int section = students.filterarrSections.indexOf("Class I-B");
        sections.performItemClick(sections.getAdapter().getView(section, null, sections), section, section);
        assertEquals("Class I-B", students.txtSelectClass.getText().toString());
        assertEquals(1, students.recyclervieHostelStudentnames.getAdapter().getItemCount());
        assertEquals("Kabir Shaikh(Roll No:1)", ((TextView) row(students.recyclervieHostelStudentnames, 0)
                .findViewById(R.id.txtName)).getText().toString());
    }

    /** Allocated students are not handed back for a bed, and a bed taken meanwhile is refused. */
    @Test
    public void refusesAnAllocatedStudentAndABedTakenMeanwhile() {
        place("1001", "501");
        StudentsDashboard students = openHostellers();
        tap(students.recyclervieHostelStudentnames, indexOf(students, "Anu Kumar"));
        // An allocated student is refused with a toast, and the picker stays open.
        assertEquals("Allocated", latestToast());
        assertTrue(!students.isFinishing());

        place("0", "503");
        place("0", bedOf("1004"));
        HostelView hostel = openHostel();
        chooseRoom(hostel, 0, 0, 1);
        // Bed 503 is taken on the server only after the room is shown, so the screen still draws
        // it free; the confirm must be refused and leave 1002 in 503 and 1004 without a bed.
        place("1002", "503");
        tap(hostel.recyclerviewbeds, 0);
        StudentsDashboard picker = open(shadowOf(hostel).getNextStartedActivity());
        waitFor(() -> picker.recyclervieHostelStudentnames.getAdapter() != null);
        tap(picker.recyclervieHostelStudentnames, indexOf(picker, "Kabir Shaikh"));
        confirm();
        waitFor(() -> "Bed already allocated".equals(latestToast()));
        assertEquals("1002", str(bed("503"), "StudentID"));
        assertEquals("", bedOf("1004"));
    }

    private static HostelView openHostel() {
        logIn("hostel1", "hostel123");
        HostelView hostel = openModule("34");
        // Opening waits until bed information has loaded, so the sheets and lists used next are
        // filled.
        waitFor(() -> !hostel.bedsInformation.isEmpty());
        return hostel;
    }

    private static StudentsDashboard openHostellers() {
        HostelView hostel = openHostel();
        hostel.ibStudents.performClick();
        StudentsDashboard students = open(shadowOf(hostel).getNextStartedActivity());
        waitFor(() -> students.recyclervieHostelStudentnames.getAdapter() != null);
        return students;
    }

    private static void chooseRoom(HostelView hostel, int hostelAt, int floorAt, int roomAt) {
        hostel.layhostel.performClick();
        // Each field opens a sheet, and its row at the given position is tapped; the room index is
        // then tapped in the rooms list.
        tap(sheetList(), hostelAt);
        hostel.layfloor.performClick();
        tap(sheetList(), floorAt);
        tap(hostel.recyclerviewRooms, roomAt);
    }

    /**
     * The latest dialog must be an appcompat AlertDialog, or the cast fails; its positive button
     * confirms, and idling runs the work the click posted.
     */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView sheetList() {
        return ShadowDialog.getLatestDialog().findViewById(R.id.recyclerviewHostelInfo);
    }

    private static String sheetRowDetails(int position) {
        return ((TextView) row(sheetList(), position).findViewById(R.id.tvDetails)).getText().toString();
    }

    /**
     * The index is used as the adapter position, so the list must show studentsInformation in the
     * same order.
     */
    private static int indexOf(StudentsDashboard students, String name) {
        for (int i = 0; i < students.studentsInformation.size(); i++) {
            if (students.studentsInformation.get(i).getHostelStudentName().equals(name)) {
                return i;
            }
        }
        throw new AssertionError(name + " is not listed");
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** The row at position as the list lays it out. */
    private static View row(RecyclerView list, int position) {
        // Idling first lets pending adapter updates apply before the list is measured.
        shadowOf(Looper.getMainLooper()).idle();
        // A list not laid out yet has width 0 and gets 480; the height is capped at 1600, so a row
        // beyond what fits has no view holder and fails with a NullPointerException.
        int width = list.getWidth() > 0 ? list.getWidth() : 480;
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.AT_MOST));
        list.layout(list.getLeft(), list.getTop(), list.getLeft() + width, list.getTop() + list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A finger's tap on the row at position. */
    private static void tap(RecyclerView list, int position) {
        View row = row(list, position);
        // The row's left and top are relative to the list, so its centre is in the list's own
        // coordinates, as dispatchTouchEvent expects.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart reach the list's touch listeners as one
        // tap.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Puts the student ("0" for nobody) in the bed on the stand-in, freeing the student's old bed. */
    private static void place(String studentId, String bedId) {
        SchoolData data = server().data();
        // The table is scanned and changed while holding the data object's lock, so this does not
        // interleave with other code that takes the same lock.
        synchronized (data) {
            for (JsonElement bed : data.table("hostelBeds")) {
                JsonObject row = bed.getAsJsonObject();
                // A real student is first cleared from any bed they hold, so they never end up in
                // two beds. For example, place("1002", "503") sets 1002's old bed to "0" and then
                // bed 503 to "1002". An unknown bed id only does the clearing.
                if (!studentId.equals("0") && str(row, "StudentID").equals(studentId)) {
                    row.addProperty("StudentID", "0");
                }
                if (str(row, "BedID").equals(bedId)) {
                    row.addProperty("StudentID", studentId);
                }
            }
        }
    }

    private static JsonObject bed(String bedId) {
        SchoolData data = server().data();
        synchronized (data) {
            return data.find("hostelBeds", "BedID", bedId);
        }
    }

    private static String bedOf(String studentId) {
        SchoolData data = server().data();
        synchronized (data) {
            // The tests expect "" here when no bed row holds the student.
            return str(data.find("hostelBeds", "StudentID", studentId), "BedID");
        }
    }

    private static String str(JsonObject row, String field) {
        return SchoolData.str(row, field);
    }
}
