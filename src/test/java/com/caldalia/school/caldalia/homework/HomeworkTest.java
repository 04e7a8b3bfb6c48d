/*
 * Tests the homework module, opened as module "7". A teacher composes homework in
 * TeacherGivenHomeworkActivity by picking a section, a subject and a type from list dialogs,
 * typing the lesson and attaching photos through a chooser and a cropper. A parent reads it in
 * HomeWorkActivity. Robolectric records started activities without running them, so the helpers
 * hand each recorded intent's result back to the screen themselves. Saved rows are checked in the
 * server's "homework" table.
 */
package com.caldalia.school.caldalia.homework;

import static com.caldalia.school.caldalia.AppTestSupport.app;
import static com.caldalia.school.caldalia.AppTestSupport.latestToast;
import static com.caldalia.school.caldalia.AppTestSupport.logIn;
import static com.caldalia.school.caldalia.AppTestSupport.open;
import static com.caldalia.school.caldalia.AppTestSupport.openModule;
import static com.caldalia.school.caldalia.AppTestSupport.server;
import static com.caldalia.school.caldalia.AppTestSupport.waitFor;
import static com.caldalia.school.caldalia.AppTestSupport.waitForPicture;
import static com.caldalia.school.caldalia.AppTestSupport.writePicture;
import static com.caldalia.school.caldalia.events.EventsActivityTest.row;
import static com.caldalia.school.caldalia.events.EventsActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.school.caldalia.R;
import com.caldalia.school.caldalia.permissionslip.ImageViewActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class HomeworkTest {

    /** Opens a picker and taps the item that shows this text. */
    private static void pick(View picker, String item) {
        picker.performClick();
        // The picker must open an AlertDialog with a list. Each item is compared with equals
        // against the given text, so items must equal the exact string shown.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListAdapter items = dialog.getListView().getAdapter();
        for (int i = 0; i < items.getCount(); i++) {
            if (items.getItem(i).equals(item)) {
                shadowOf(dialog).clickOnItem(i);
                return;
            }
        }
        // A missing item fails the test rather than silently picking nothing.
        throw new AssertionError("no item " + item);
    }

    /** Adds a photo of this size through the picker, from the gallery or the camera, and the cropper. */
    private static void addPhoto(TeacherGivenHomeworkActivity screen, int width, int height, boolean camera) throws IOException {
        // A tap on the camera image starts a chooser whose first extra initial intent is the
        // camera capture.
        screen.imgCap.performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        Intent takePhoto = (Intent) chooser.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        // A camera photo is written to the file named by the capture intent's EXTRA_OUTPUT. A
        // gallery photo goes to a cache file that is returned below as the result's data.
        File photo = camera ? new File(((Uri) takePhoto.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath())
                : new File(screen.getCacheDir(), "homework.png");
        writePicture(photo, width, height);
        // The camera result carries no data, so the screen must read the file it named itself.
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, camera ? null : new Intent().setData(Uri.fromFile(photo)));
        Intent crop = shadowOf(screen).getNextStartedActivity();
        // The crop request is run as a real activity, and its result code and intent are passed
        // back as the cropper set them.
        Activity cropper = open(crop);
        shadowOf(screen).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
    }

    private static RecyclerView homeworkShown(HomeWorkActivity screen, String lesson) {
        RecyclerView list = screen.findViewById(R.id.listHomework);
        // The adapter stays null until the fetch returns, so it is checked before the text is
        // read.
        waitFor(() -> list.getAdapter() != null && text(list).contains(lesson));
        return list;
    }

    @Test
    public void teacherGivesHomeworkWithTwoPhotosAndTheParentSeesThem() throws IOException {
        logIn("teacher1", "teacher123");
        TeacherGivenHomeworkActivity screen = openModule("7");
        // The pickers are used only after the homework types have loaded.
        waitFor(() -> !screen.types.isEmpty());
        pick(screen.layoutSections, "Class I - A");
        pick(screen.layoutSubject, "Mathematics");
        pick(screen.layoutType, "Homework");
        screen.lessonText.setText("Exercise 4, sums 1 to 10");
        // Both storage permissions are granted before any photo is added.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The first photo is 50 by 50 from the gallery, the second 100 by 50 from the camera.
        addPhoto(screen, 50, 50, false);
        addPhoto(screen, 100, 50, true);
        assertEquals(2, screen.gridView.getAdapter().getCount());
        screen.saveAssignment.performClick();
        waitFor(() -> "Homework Saved".equals(latestToast()));

        JsonObject saved = server().data().find("homework", "Assignment", "Exercise 4, sums 1 to 10");
        // "Class I - A" is stored as section id "11" and "Mathematics" as subject id "2"; the
        // lesson field is emptied after the save.
        assertEquals("11", saved.get("SectionID").getAsString());
        assertEquals("2", saved.get("SubjectID").getAsString());
        assertEquals("", screen.lessonText.getText().toString());

        // a parent of a child in Class I - A sees both photos as the stand-in serves them: the
        // pictures less the 10% the cropper takes off each side, in the order they were added
        logIn("9000000001", "parent123");
        HomeWorkActivity list = openModule("7");
        ViewGroup photos = row(homeworkShown(list, "Exercise 4, sums 1 to 10"), "Exercise 4, sums 1 to 10")
                .findViewById(R.id.layHomeworkPhotos);
        assertEquals(2, photos.getChildCount());
        // 40 and 80 are the widths left after cropping: 50 less 5 on each side, and 100 less 10 on
        // each side.
        waitForPicture(photos.getChildAt(0), 40);
        waitForPicture(photos.getChildAt(1), 80);
        // Tapping the second photo must open the full view showing the same 80-wide picture.
        photos.getChildAt(1).performClick();
        ImageViewActivity full = open(shadowOf(list).getNextStartedActivity());
        waitForPicture(full.findViewById(R.id.imgHeaderLogo), 80);
    }

    @Test
    public void parentSeesTheHomeworkOfTheChildsSection() {
        logIn("9000000001", "parent123");
        RecyclerView list = homeworkShown(openModule("7"), "Read the story on page 12");
        String shown = text(row(list, "Read the story on page 12"));
        // The row text is passed as the message, so a failure shows what the row really displayed.
        assertTrue(shown, shown.contains("English (Class I - A)") && shown.contains("Homework"));
        // Homework of a section the child is not in must not be listed.
        assertTrue(!text(list).contains("Draw the parts of a plant"));
    }

    @Test
    public void homeworkPushOpensTheList() {
        logIn("9000000001", "parent123");
        // A plain intent with no extras, as a homework push would send, must still load the list.
        HomeWorkActivity screen = open(new Intent(app(), HomeWorkActivity.class));
        homeworkShown(screen, "Read the story on page 12");
    }

    @Test
    public void savingNeedsSectionSubjectTypeAndLesson() {
        logIn("teacher1", "teacher123");
        TeacherGivenHomeworkActivity screen = openModule("7");
        waitFor(() -> !screen.types.isEmpty());
        // Only the section is picked; with subject and type unset, the save must be refused with a
        // toast and nothing stored.
        pick(screen.layoutSections, "Class II - A");
        screen.lessonText.setText("Unsent lesson");
        screen.saveAssignment.performClick();
        assertEquals("Select the section, subject and type and enter the lesson", latestToast());
        assertNull(server().data().find("homework", "Assignment", "Unsent lesson"));
    }
}
