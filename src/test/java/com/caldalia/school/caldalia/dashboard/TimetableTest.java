/*
 * Opens the timetable module, id 8, for a teacher and for a parent, and checks the rows that the
 * app's AdminTimeTableAdapter binds from the server's periods. The row helper does not depend on
 * layout: it creates a new ViewHolder and binds the requested position by hand, so any position
 * can be inspected. Teacher rows hide the teacher name, while parent rows show it.
 */
package com.caldalia.school.caldalia.dashboard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.school.caldalia.AppTestSupport;
import com.caldalia.school.caldalia.R;
import com.caldalia.school.caldalia.TeacherDashboard;
import com.caldalia.school.caldalia.adapters.AdminTimeTableAdapter;
import com.caldalia.school.caldalia.permissionslip.ImageViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The dashboard's Timetable item: the periods from the stand-in server, through the real adapter. */
@RunWith(RobolectricTestRunner.class)
public class TimetableTest {

    private static AdminTimeTableAdapter.ViewHolder row(TeacherDashboard screen, int position) {
        RecyclerView list = screen.findViewById(R.id.recyclerTimetable);
        // The adapter is attached only after the periods are loaded, so it cannot be read as soon
        // as the screen opens.
        AppTestSupport.waitFor(() -> list.getAdapter() != null);
        AdminTimeTableAdapter adapter = (AdminTimeTableAdapter) list.getAdapter();
        // View type 0 is passed. The holder is created outside the list's own children, so binding
        // it leaves the displayed rows untouched.
        AdminTimeTableAdapter.ViewHolder holder = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void tappingTimetableShowsTheTeachersPeriodsAndThePhotoOpensFullScreen() {
        AppTestSupport.logIn("teacher1", "teacher123");
        TeacherDashboard screen = AppTestSupport.openModule("8");
        assertEquals("Timetable", text(screen.findViewById(R.id.txtHeaderType)));
        RecyclerView list = screen.findViewById(R.id.recyclerTimetable);
        AppTestSupport.waitFor(() -> list.getAdapter() != null);
        assertEquals(4, list.getAdapter().getItemCount());

        AdminTimeTableAdapter.ViewHolder first = row(screen, 0);
        assertEquals("1", text(first.txtperiodnumber));
        assertEquals("Class I - A", text(first.txtclassname));
        assertEquals("English", text(first.txtSubject));
        // toUpperCase lets the check pass whether the adapter prints am/pm in lower or upper case.
        assertEquals("09:00 AM - 09:45 AM", text(first.txtTimeTimings).toUpperCase());
        assertEquals(View.GONE, first.txtTeacherName.getVisibility());
        // Position 2 is expected to be a break row, which is why the item at position 3 carries
        // period number 3 rather than 4.
        assertEquals(View.VISIBLE, row(screen, 2).llBreak.getVisibility());
        assertEquals("3", text(row(screen, 3).txtperiodnumber));

        // The click goes to the photo in the holder bound by hand, so it relies on
        // onBindViewHolder setting that view's click handling.
        first.imgRowTTTeacherPic.performClick();
        Intent photo = shadowOf(screen).getNextStartedActivity();
        assertEquals(ImageViewActivity.class.getName(), photo.getComponent().getClassName());
        ImageViewActivity image = AppTestSupport.open(photo);
        assertEquals("Caldalia Public School", text(image.findViewById(R.id.txtMainSchoolName)));
    }

    @Test
    public void aParentSeesTheClassPeriodsWithTheirTeachers() {
        AppTestSupport.logIn("9000000001", "parent123");
        TeacherDashboard screen = AppTestSupport.openModule("8");
        AdminTimeTableAdapter.ViewHolder second = row(screen, 1);
        assertEquals("Science", text(second.txtSubject));
        assertEquals(View.VISIBLE, second.txtTeacherName.getVisibility());
        // For a parent the teacher field is visible, and this compares the exact text the adapter
        // writes into it.
        assertEquals("302", text(second.txtTeacherName));
    }
}
