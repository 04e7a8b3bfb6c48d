package com.caldalia.school.caldalia.exams;

import static com.caldalia.school.caldalia.AppTestSupport.logIn;
import static com.caldalia.school.caldalia.AppTestSupport.openModule;
import static com.caldalia.school.caldalia.AppTestSupport.server;
import static com.caldalia.school.caldalia.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.school.caldalia.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import schoolserver.SchoolData;

/** The exam calendar and the admin's exam schedule, through the dashboard's Exams item. */
@RunWith(RobolectricTestRunner.class)
public class ExamsTest {

    private static final DateTimeFormatter US = DateTimeFormatter.ofPattern("MM-dd-yyyy");

    /** An exam day of a class, taken by a teacher in the morning. */
    private static void exam(String name, LocalDate day, String classId, String sectionId, String teacherId) {
        JsonObject row = new JsonObject();
        row.addProperty("ExamTimingID", name);
        row.addProperty("ExamMasterName", name);
        row.addProperty("ClassID", classId);
        row.addProperty("SectionID", sectionId);
        row.addProperty("ExamDate", day.format(US));
        row.addProperty("MorningSubject", "English");
        row.addProperty("ExamsFNFromTime", "09:30");
        row.addProperty("ExamsFNToTime", "11:30");
        row.addProperty("FNTeacherID", teacherId);
        server().data().table("examTimings").add(row);
    }

    /** The exam titles the list shows, laid out on a phone-sized screen. */
    private static String shown(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.listHolidays);
        if (list.getVisibility() != View.VISIBLE || list.getAdapter() == null) {
            return "";
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            titles.append(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.txtExamTitle)).getText()).append('\n');
        }
        return titles.toString();
    }

    private static boolean startMonth() {
        return LocalDate.now().getMonthValue()
                == LocalDate.parse(SchoolData.str(server().data().record("academicYear"), "StartDate")).getMonthValue();
    }

    private static void pick(int row) {
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.listDialog);
        list.performItemClick(null, row, row);
    }

    private static void openPicker(Activity screen, int id) {
        waitFor(() -> {
            screen.findViewById(id).performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog().findViewById(R.id.listDialog) != null;
        });
    }

    @Test
    public void parentSeesTheChildsExamsAndMovesMonths() {
        LocalDate other = startMonth() ? LocalDate.now().plusMonths(1) : LocalDate.now().minusMonths(1);
        exam("Unit Test P", LocalDate.now().withDayOfMonth(10), "1", "", "302");
        exam("Unit Test B", LocalDate.now().withDayOfMonth(11), "1", "12", "302");
        exam("Revision P", other.withDayOfMonth(12), "1", "11", "302");
        logIn("9000000001", "parent123");
        Examsactivity screen = openModule("9");
        waitFor(() -> !shown(screen).isEmpty());
        assertTrue(shown(screen).contains("Unit Test P  " + LocalDate.now().withDayOfMonth(10).format(US) + "  Class I"));
        assertFalse(shown(screen).contains("Unit Test B"));
        assertFalse(shown(screen).contains("Revision P"));

        screen.findViewById(startMonth() ? R.id.imgAttendecneRight : R.id.imgAttendecneLeft).performClick();
        waitFor(() -> shown(screen).contains("Revision P"));
        assertFalse(shown(screen).contains("Unit Test P"));
        assertEquals(other.format(DateTimeFormatter.ofPattern("MMMM-yyyy")),
                ((TextView) screen.findViewById(R.id.tvdemo)).getText().toString());
    }

    @Test
    public void teacherSeesTheExamsTheyTake() {
        exam("Weekly T1", LocalDate.now().withDayOfMonth(14), "2", "", "301");
        exam("Weekly T2", LocalDate.now().withDayOfMonth(15), "2", "", "302");
        logIn("teacher1", "teacher123");
        Examsactivity screen = openModule("9");
        waitFor(() -> shown(screen).contains("Weekly T1"));
        assertFalse(shown(screen).contains("Weekly T2"));
        assertTrue(shown(screen).contains("Class II"));
    }

    @Test
    public void staffOtherThanTeachersSeeTheScheduleOfAClassAndOfATeacher() {
        exam("Mid Term C1", LocalDate.now().withDayOfMonth(20), "1", "", "302");
        exam("Mid Term C2", LocalDate.now().withDayOfMonth(21), "2", "", "301");
        logIn("coordinator1", "coord123");
        AdminExamsactivity screen = openModule("9");
        openPicker(screen, R.id.layAttSections);
        pick(1);
        waitFor(() -> shown(screen).contains("Mid Term C2"));
        assertFalse(shown(screen).contains("Mid Term C1"));
        assertEquals("Class II", ((TextView) screen.findViewById(R.id.txtAttSections)).getText().toString());

        screen.findViewById(R.id.rbAttendenceEmployees).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layfaculty).getVisibility());
        openPicker(screen, R.id.layfaculty);
        pick(1);
        waitFor(() -> shown(screen).contains("Mid Term C1"));
        assertFalse(shown(screen).contains("Mid Term C2"));
        assertEquals("Joseph Thomas", ((TextView) screen.findViewById(R.id.txtfaculty)).getText().toString());
    }
}
