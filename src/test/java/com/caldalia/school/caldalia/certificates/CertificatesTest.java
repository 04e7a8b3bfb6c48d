/*
 * Drives the certificate screen of the Certificates module under Robolectric against the fake
 * school server from AppTestSupport. certificatesOf finds a student's row in the nested students
 * list and opens the screen its attach button starts. pickAPicture feeds a generated picture
 * through the gallery and cropper intents, and document reads the saved row back from the server's
 * studentDocuments table. Each test logs in and opens the class first, because certificatesOf
 * needs a StudentsActivity that already shows it. The tall h1600dp qualifier gives the lists room
 * to lay out their rows, and certificatesOf only searches rows that are laid out.
 */
package com.caldalia.school.caldalia.certificates;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.school.caldalia.AppTestSupport;
import com.caldalia.school.caldalia.R;
import com.caldalia.school.caldalia.Students.StudentsActivity;
import com.caldalia.school.caldalia.Students.StudentsTest;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/** A student's certificates, opened from the student in the Certificates module's students list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class CertificatesTest {

    @Test
    public void uploadAnImageCertificateWithATitleAndSeeItListed() throws IOException {
        AppTestSupport.logIn("admin1", "admin123");
        StudentsActivity students = StudentsTest.openClass("33", "Class I");
        // The screen shows the chosen student's name, which the next line checks before any
        // picture is picked.
        CertificateUplaodActivity screen = certificatesOf(students, "Zara Shaikh");
        assertEquals("Zara Shaikh", screen.txtstudentnamecertificate.getText().toString());
        shadowOf(AppTestSupport.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // pick an image, and the cropper crops it; the upload starts at once
        Intent crop = pickAPicture(screen);
        Activity cropper = AppTestSupport.open(crop);
        // Returning the cropper's own result to the screen is what starts the upload, so no tap on
        // submit is needed before the path appears.
        shadowOf(screen).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        // The screen only gets an ImagePath once the server has stored the file, so waiting on its
        // prefix waits for the upload to finish.
        AppTestSupport.waitFor(() -> screen.ImagePath.startsWith("~/Uploads/Certificates/"));
        byte[] cropped = Files.readAllBytes(new File(screen.filePath).toPath());
        // The stored path starts with "~", so substring(1) drops that character to get the key the
        // fake server files it under; the stored bytes must equal the cropped file on disk.
        assertArrayEquals(cropped, AppTestSupport.server().data().file(screen.ImagePath.substring(1)));

        screen.txttitle.setText("Sports Day Award");
        screen.button_submit.performClick();
        AppTestSupport.waitFor(() -> "Successfully uploaded".equals(AppTestSupport.latestToast()));
        // A successful save closes the screen after the toast.
        assertTrue(screen.isFinishing());
        JsonObject saved = document("1003", "Sports Day Award");
        assertEquals(screen.ImagePath, saved.get("DocumentPath").getAsString());

        // A fresh screen reloads the student's documents from the server, so the new title showing
        // in grid cell 0 proves the saved row is read back.
        CertificateUplaodActivity again = certificatesOf(students, "Zara Shaikh");
        AppTestSupport.waitFor(() -> again.gridView.getAdapter() != null);
        View cell = again.gridView.getAdapter().getView(0, null, again.gridView);
        assertEquals("Sports Day Award", ((TextView) cell.findViewById(R.id.txtdocumentname)).getText().toString());
    }

    @Test
    public void aFailedUploadIsNotSavedAsTheDocument() throws IOException {
        AppTestSupport.logIn("admin1", "admin123");
        StudentsActivity students = StudentsTest.openClass("33", "Class I");
        CertificateUplaodActivity screen = certificatesOf(students, "Zara Shaikh");
        shadowOf(AppTestSupport.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The row count before the attempt, compared at the end to show nothing was added.
        int documents = AppTestSupport.server().data().table("studentDocuments").size();
        Intent crop = pickAPicture(screen);
        Activity cropper = AppTestSupport.open(crop);

        // the school's server can't be reached while the picture uploads
        AppTestSupport.whileTheServerCannotBeReached(() -> {
            // Runs AsyncTasks inline so that the upload runs inside the unreachable window rather
            // than after the lambda returns, when the server would answer again.
            ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
            shadowOf(screen).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
            // Drains the main looper so that the failed upload's result is handled before the
            // server comes back.
            shadowOf(Looper.getMainLooper()).idle();
        });

        screen.txttitle.setText("Sports Day Award");
        screen.button_submit.performClick();
        // The title is set, so this toast shows that the failed upload left the screen without an
        // image path.
        assertEquals("Select Image", AppTestSupport.latestToast());
        assertEquals(documents, AppTestSupport.server().data().table("studentDocuments").size());
    }

    @Test
    public void saveIsRefusedWithoutATitleOrAnImage() {
        AppTestSupport.logIn("admin1", "admin123");
        StudentsActivity students = StudentsTest.openClass("33", "Class I");
        CertificateUplaodActivity screen = certificatesOf(students, "Anu Kumar");
        AppTestSupport.waitFor(() -> screen.gridView.getAdapter() != null);
        // This student starts with one stored document, so the grid has exactly one cell.
        assertEquals(1, screen.gridView.getAdapter().getCount());
        int documents = AppTestSupport.server().data().table("studentDocuments").size();

        // With an empty title the title check fires first; the image check is only reached once a
        // title is given.
        screen.button_submit.performClick();
        assertEquals("Please Enter Title", AppTestSupport.latestToast());
        screen.txttitle.setText("Report Card");
        screen.button_submit.performClick();
        assertEquals("Select Image", AppTestSupport.latestToast());
        assertEquals(documents, AppTestSupport.server().data().table("studentDocuments").size());
    }

    /** Taps the certificates button of the student's row and opens the screen it starts. */
    /** Picks a 60 x 40 picture from the gallery; answers the cropper's intent that follows. */
    private static Intent pickAPicture(CertificateUplaodActivity screen) throws IOException {
        // Tapping the picture starts the gallery intent, which is taken off the shadow's queue
        // next.
        screen.imgSelectPic.performClick();
        Intent pick = shadowOf(screen).getNextStartedActivity();
        // The picture is written into the app's cache directory so a file URI to it can stand in
        // for the gallery's answer.
        File photo = new File(screen.getCacheDir(), "award.png");
        AppTestSupport.writePicture(photo, 60, 40);
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // After receiving the picked picture the screen starts the cropper; that intent is
        // returned for the caller to open and answer.
        Intent crop = shadowOf(screen).getNextStartedActivity();
        return crop;
    }

    /**
     * Taps the attach button in the named student's row and returns the certificate screen that
     * the tap starts.
     */
    private static CertificateUplaodActivity certificatesOf(StudentsActivity students, String name) {
        // the system creates the manifest's providers when the app starts; Robolectric leaves it to the test
        Robolectric.setupContentProvider(PicassoProvider.class);
        // The list is two levels deep: each child of rv_studentList holds a classswiselist
        // RecyclerView of student rows.
        RecyclerView sections = students.findViewById(R.id.rv_studentList);
        for (int i = 0; i < sections.getChildCount(); i++) {
            RecyclerView section = sections.getChildAt(i).findViewById(R.id.classswiselist);
            for (int j = 0; j < section.getChildCount(); j++) {
                // A row matches when any of its texts contains the name, so the first row holding
                // it is the one tapped.
                if (StudentsTest.texts(section.getChildAt(j)).contains(name)) {
                    section.getChildAt(j).findViewById(R.id.attachdocumets).performClick();
                    CertificateUplaodActivity screen = AppTestSupport.open(shadowOf(students).getNextStartedActivity());
                    // Waits until the opened screen is not finishing, so a screen that closes
                    // itself at once fails here rather than later.
                    AppTestSupport.waitFor(() -> !screen.isFinishing());
                    return screen;
                }
            }
        }
        // Reached only when no laid-out row shows the name.
        throw new AssertionError("no student " + name);
    }

    /**
     * Returns the first studentDocuments row whose PersonID and DocumentName both match, and fails
     * the test if there is none.
     */
    private static JsonObject document(String personId, String name) {
        for (JsonElement row : AppTestSupport.server().data().table("studentDocuments")) {
            JsonObject document = row.getAsJsonObject();
            if (document.get("PersonID").getAsString().equals(personId) && document.get("DocumentName").getAsString().equals(name)) {
                return document;
            }
        }
        throw new AssertionError("not saved: " + name);
    }
}
