package com.caldalia.school.caldalia.homework;

import static com.caldalia.school.caldalia.AppTestSupport.app;
import static com.caldalia.school.caldalia.AppTestSupport.latestToast;
import static com.caldalia.school.caldalia.AppTestSupport.logIn;
import static com.caldalia.school.caldalia.AppTestSupport.open;
import static com.caldalia.school.caldalia.AppTestSupport.openModule;
import static com.caldalia.school.caldalia.AppTestSupport.server;
import static com.caldalia.school.caldalia.AppTestSupport.waitFor;
import static com.caldalia.school.caldalia.events.EventsActivityTest.row;
import static com.caldalia.school.caldalia.events.EventsActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.school.caldalia.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeworkTest {

    /** Opens a picker and taps the item that shows this text. */
    private static void pick(View picker, String item) {
        picker.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListAdapter items = dialog.getListView().getAdapter();
        for (int i = 0; i < items.getCount(); i++) {
            if (items.getItem(i).equals(item)) {
                shadowOf(dialog).clickOnItem(i);
                return;
            }
        }
        throw new AssertionError("no item " + item);
    }

    private static RecyclerView homeworkShown(HomeWorkActivity screen, String lesson) {
        RecyclerView list = screen.findViewById(R.id.listHomework);
        waitFor(() -> list.getAdapter() != null && text(list).contains(lesson));
        return list;
    }

    @Test
    public void teacherGivesHomeworkToASectionForASubject() {
        logIn("teacher1", "teacher123");
        TeacherGivenHomeworkActivity screen = openModule("7");
        waitFor(() -> !screen.types.isEmpty());
        pick(screen.layoutSections, "Class I - A");
        pick(screen.layoutSubject, "Mathematics");
        pick(screen.layoutType, "Homework");
        screen.lessonText.setText("Exercise 4, sums 1 to 10");
        screen.saveAssignment.performClick();
        waitFor(() -> "Homework Saved".equals(latestToast()));

        JsonObject saved = server().data().find("homework", "Assignment", "Exercise 4, sums 1 to 10");
        assertEquals("11", saved.get("SectionID").getAsString());
        assertEquals("2", saved.get("SubjectID").getAsString());
        assertEquals("", screen.lessonText.getText().toString());
    }

    @Test
    public void parentSeesTheHomeworkOfTheChildsSection() {
        logIn("9000000001", "parent123");
        RecyclerView list = homeworkShown(openModule("7"), "Read the story on page 12");
        String shown = text(row(list, "Read the story on page 12"));
        assertTrue(shown, shown.contains("English (Class I - A)") && shown.contains("Homework"));
        assertTrue(!text(list).contains("Draw the parts of a plant"));
    }

    @Test
    public void homeworkPushOpensTheList() {
        logIn("9000000001", "parent123");
        HomeWorkActivity screen = open(new Intent(app(), HomeWorkActivity.class));
        homeworkShown(screen, "Read the story on page 12");
    }

    @Test
    public void savingNeedsSectionSubjectTypeAndLesson() {
        logIn("teacher1", "teacher123");
        TeacherGivenHomeworkActivity screen = openModule("7");
        waitFor(() -> !screen.types.isEmpty());
        pick(screen.layoutSections, "Class II - A");
        screen.lessonText.setText("Unsent lesson");
        screen.saveAssignment.performClick();
        assertEquals("Select the section, subject and type and enter the lesson", latestToast());
        assertNull(server().data().find("homework", "Assignment", "Unsent lesson"));
    }
}
