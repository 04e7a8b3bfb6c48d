/*
 * Drives the students screen as an admin. openClass opens it from the dashboard and waits for the
 * class and section lists to load. It then picks a class in the picker dialog and waits for rows.
 * pick clicks an entry of the latest AlertDialog by its text. texts flattens the visible view tree
 * into the strings a reader sees, which are compared against class headers, names, roll numbers
 * and phones. The tall-screen qualifier gives the list room to have all expected rows as child
 * views, which texts needs since it reads only existing views.
 */
package com.caldalia.school.caldalia.Students;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.caldalia.school.caldalia.AppTestSupport;
import com.caldalia.school.caldalia.AppController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The Students module: the school's students by class and section. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class StudentsTest {

    @Test
    public void browseTheStudentsOfAClassAndOfOneSection() {
        AppTestSupport.logIn("admin1", "admin123");
        StudentsActivity screen = openClass("2", "Class I");
        List<String> all = texts(screen.rv_studentList);
        // containsAll checks membership only, so the order across the whole class is not pinned
        // here. Arjun Kumar is expected to be absent from this class's list.
        assertTrue(all.containsAll(List.of("Class I - A", "Anu Kumar", "Zara Shaikh", "Class I - B", "Kabir Shaikh")));
        assertFalse(all.contains("Arjun Kumar"));
        assertEquals(AppController.getInstance().getCurrentAcadmicYear(), screen.txtacademicyear.getText().toString());

        screen.laysubject.performClick();
        pick("A");
        // Picking a section reloads the list asynchronously, so the wait ends once section B's
        // student is gone rather than after a fixed delay.
        AppTestSupport.waitFor(() -> !texts(screen.rv_studentList).contains("Kabir Shaikh"));
        // The exact list fixes the order: the section header, then for each student a number,
        // name, roll number, phone and the Certificates label.
        assertEquals(List.of("Class I - A", "1", "Anu Kumar", "Roll No : 1", "9000000001", "Certificates",
                "2", "Zara Shaikh", "Roll No : 2", "9000000002", "Certificates"), texts(screen.rv_studentList));
        assertEquals("A", screen.txtsubject.getText().toString());
        assertEquals(View.GONE, screen.layoutnodatafound.getVisibility());
    }

    /** Opens the students list from the dashboard item and picks a class (all its sections). */
    public static StudentsActivity openClass(String moduleId, String className) {
        StudentsActivity screen = AppTestSupport.openModule(moduleId);
        // Clicking the class picker before both lists have arrived could find nothing to pick.
        AppTestSupport.waitFor(() -> !screen.classesList.isEmpty() && !screen.sectionsList.isEmpty());
        screen.layclass.performClick();
        pick(className);
        AppTestSupport.waitFor(() -> screen.rv_studentList.getChildCount() > 0);
        return screen;
    }

    /** Picks the item of the open picker dialog. */
    public static void pick(String item) {
        // The cast throws ClassCastException if the latest dialog is not an androidx AlertDialog.
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (item.equals(list.getAdapter().getItem(i).toString())) {
                // getView builds a fresh item view because performItemClick takes one; the
                // position is also passed as the item id.
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                return;
            }
        }
        // Reaching here means no entry's text matched, so the wanted item is named in the failure.
        throw new AssertionError("no " + item);
    }

    /** The texts a person sees in view, top to bottom. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A gone or invisible view adds nothing, and neither do its children, matching what a
        // person sees.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        // Empty texts are skipped. A parent's text comes before its children's, and children
        // follow in index order, giving a depth-first reading.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
