/*
 * Walks the exam calendars opened through module 9. Parents and teachers get Examsactivity; the
 * coordinator gets AdminExamsactivity, whose class picker and faculty picker filter the list.
 * showMonth is given the month the screen currently shows and the target month, so each test pages
 * from YearMonth.now(). shown lays the exam list out at 1080 by 1920 and joins the title of each
 * row, one per line. It returns an empty string when the list is hidden or has no adapter, so an
 * empty month compares equal to "".
 */
package com.caldalia.school.caldalia.exams;

import static com.caldalia.school.caldalia.AppTestSupport.logIn;
import static com.caldalia.school.caldalia.AppTestSupport.openModule;
import static com.caldalia.school.caldalia.AppTestSupport.servedMonth;
import static com.caldalia.school.caldalia.AppTestSupport.showMonth;
import static com.caldalia.school.caldalia.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.school.caldalia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.YearMonth;
import java.time.format.DateTimeFormatter;

/**
 * The exam calendar and the admin's exam schedule, through the dashboard's Exams item, from the
 * seed's exams: the Quarterly of Class I on 16 September (all sections) and of Class II on 17
 * September, and Class I B's Annual on 10 March.
 */
@RunWith(RobolectricTestRunner.class)
public class ExamsTest {

    /**
     * Month-day-year, the form the exam titles print their dates in; day 16 of September in year N
     * is 09-16-N.
     */
    private static final DateTimeFormatter US = DateTimeFormatter.ofPattern("MM-dd-yyyy");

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
            // findViewHolderForAdapterPosition only finds rows that have been laid out, so this
            // relies on all of the month's exams fitting in the 1920-high list.
            titles.append(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.txtExamTitle)).getText()).append('\n');
        }
        return titles.toString();
    }

    private static void pick(int row) {
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.listDialog);
        // The view is passed as null, so the list's item click handler gets only the position; row
        // 0 is the picker's first entry.
        list.performItemClick(null, row, row);
    }

    /** The drawable resource behind the grid cell that shows this day of the month, 0 if none. */
    private static int cell(Activity screen, int day) {
        // The month grid is 42 buttons, d1 to d42, six weeks of seven days. The first button whose
        // text equals the day number is taken.
        for (int i = 1; i <= 42; i++) {
            Button cell = screen.findViewById(screen.getResources().getIdentifier("d" + i, "id", screen.getPackageName()));
            if (String.valueOf(day).contentEquals(cell.getText())) {
                // getCreatedFromResId gives the drawable resource the background was loaded from,
                // so an exam day compares equal to R.drawable.circle_exam.
                return shadowOf(cell.getBackground()).getCreatedFromResId();
            }
        }
        return 0;
    }

    private static void openPicker(Activity screen, int id) {
        // The click is repeated inside the wait until a showing dialog with a listDialog exists,
        // in case a click comes before the picker can open.
        waitFor(() -> {
            screen.findViewById(id).performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog().findViewById(R.id.listDialog) != null;
        });
    }

    @Test
    public void parentSeesTheChildsExamsAndMovesMonths() {
        YearMonth september = servedMonth(9);
        YearMonth march = servedMonth(3);
        logIn("9000000001", "parent123");
        Examsactivity screen = openModule("9");
        showMonth(screen, YearMonth.now(), september);
        waitFor(() -> !shown(screen).isEmpty());
        assertTrue(shown(screen).contains("Quarterly  " + september.atDay(16).format(US) + "  Class I"));
        assertFalse(shown(screen).contains(september.atDay(17).format(US)));

        showMonth(screen, september, march);
        assertEquals(march.format(DateTimeFormatter.ofPattern("MMMM-yyyy")),
                ((TextView) screen.findViewById(R.id.tvdemo)).getText().toString());
        // March's Annual belongs to Class I B only, so this Class I A parent sees an empty list.
        assertEquals("", shown(screen));
    }

    @Test
    public void teacherSeesTheExamsTheyTake() {
        YearMonth september = servedMonth(9);
        YearMonth march = servedMonth(3);
        logIn("teacher1", "teacher123");
        Examsactivity screen = openModule("9");
        showMonth(screen, YearMonth.now(), september);
        waitFor(() -> shown(screen).contains(september.atDay(17).format(US) + "  Class II"));
        showMonth(screen, september, march);
        // In March this teacher is expected to have no exams, since the list is empty.
        assertEquals("", shown(screen));
    }

    @Test
    public void staffOtherThanTeachersSeeTheScheduleOfAClassAndOfATeacher() {
        YearMonth september = servedMonth(9);
        YearMonth march = servedMonth(3);
        logIn("coordinator1", "coord123");
        AdminExamsactivity screen = openModule("9");
        showMonth(screen, YearMonth.now(), september);
        openPicker(screen, R.id.layAttSections);
        // Row 1 of the class picker is expected to be Class II, which the text check below
        // confirms.
        pick(1);
        waitFor(() -> shown(screen).contains(september.atDay(17).format(US)));
        assertFalse(shown(screen).contains(september.atDay(16).format(US)));
        assertEquals("Class II", ((TextView) screen.findViewById(R.id.txtAttSections)).getText().toString());

        // Switching to employees shows the faculty picker, and the list then follows the chosen
        // staff member instead of a class.
        screen.findViewById(R.id.rbAttendenceEmployees).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.layfaculty).getVisibility());
        openPicker(screen, R.id.layfaculty);
        pick(1);
        // Paging to March after picking faculty row 1 must show that person's Annual on the 10th.
        showMonth(screen, september, march);
        waitFor(() -> shown(screen).contains("Annual  " + march.atDay(10).format(US)));
        assertEquals("Joseph Thomas", ((TextView) screen.findViewById(R.id.txtfaculty)).getText().toString());
    }

    @Test
    public void theGridCirclesTheExamDaysOfTheMonthShown() {
        YearMonth september = servedMonth(9);
        logIn("coordinator1", "coord123");
        AdminExamsactivity screen = openModule("9");
        showMonth(screen, YearMonth.now(), september);
        screen.findViewById(R.id.rbAttendenceEmployees).performClick();
        openPicker(screen, R.id.layfaculty);
        // Faculty row 0 is expected to take the Class II exam on the 17th, so that day's grid cell
        // must carry the exam circle.
        pick(0);
        waitFor(() -> shown(screen).contains(september.atDay(17).format(US)));
        assertEquals(R.drawable.circle_exam, cell(screen, 17));
    }
}
