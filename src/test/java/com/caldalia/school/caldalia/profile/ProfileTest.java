/*
 * Robolectric tests for changing a profile photo, as a parent and as staff. uploadPhoto clicks the
 * change button, answers the content picker with a temporary 40×24 PNG, waits for the profile to
 * finish and reopen, and then waits until that picture is drawn. Each test then taps the photo and
 * checks the file path the app passes to the full-screen image. The parent test also checks the
 * path stored in the test server's student profile record. The staff test opens the full-screen
 * image and checks its layout.
 */
package com.caldalia.school.caldalia.profile;

import static com.caldalia.school.caldalia.AppTestSupport.logIn;
import static com.caldalia.school.caldalia.AppTestSupport.open;
import static com.caldalia.school.caldalia.AppTestSupport.openModule;
import static com.caldalia.school.caldalia.AppTestSupport.server;
import static com.caldalia.school.caldalia.AppTestSupport.waitFor;
import static com.caldalia.school.caldalia.AppTestSupport.waitForPicture;
import static com.caldalia.school.caldalia.AppTestSupport.writePicture;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.caldalia.school.caldalia.R;
import com.squareup.picasso.PicassoProvider;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import schoolserver.SchoolData;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * Picasso is used to load the profile photo; without its provider, Picasso.get() has no
     * context under Robolectric.
     */
    @Before
    public void startPicasso() {
        // on a device the system starts Picasso's provider, which gives Picasso.get() its context
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** Picks a new photo and returns the profile the app reopens once it is saved, showing that photo. */
    private static ProfileActivity uploadPhoto(ProfileActivity profile) throws Exception {
        // The change button must launch a content picker (ACTION_GET_CONTENT); the result for that
        // request is then fed back by hand.
        profile.btnChangePhoto.performClick();
        Intent pick = shadowOf(profile).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File picture = File.createTempFile("pick", ".png");
        // narrower than the 48-pixel placeholder
        writePicture(picture, 40, 24);
        // receiveResult delivers the picked file's Uri to the profile's result handling, just as
        // the picker would on a device.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // After saving the photo the app finishes this profile and starts a new one, so the test
        // waits for the finish first.
        waitFor(profile::isFinishing);

        ProfileActivity reopened = open(shadowOf(profile).getNextStartedActivity());
        // A width of 40 pixels tells the uploaded picture apart from the placeholder, so this wait
        // ends only once the new photo is shown.
        waitForPicture(reopened.imgProfile, 40);
        return reopened;
    }

    @Test
    public void parentUploadsANewPhotoWhichTheProfileThenShows() throws Exception {
        logIn("9000000001", "parent123");
        ProfileActivity profile = openModule("21");
        waitFor(() -> profile.txtProfileName.getText().length() > 0);
        assertEquals("Anu Kumar", profile.txtProfileName.getText().toString());
        assertEquals("8 Hill Street, Hyderabad", profile.txtProfileAddress.getText().toString());

        ProfileActivity reopened = uploadPhoto(profile);
        reopened.imgProfile.performClick();
        // Tapping the photo starts an activity whose "filepath" extra holds the stored path of the
        // photo.
        String shown = shadowOf(reopened).getNextStartedActivity().getStringExtra("filepath");
        // The path itself is the failure message, so a wrong prefix prints the path that was
        // actually stored.
        assertTrue(shown, shown.startsWith("/Images/1/Student/1001_"));
        SchoolData data = server().data();
        // The data object's monitor is held while reading, so the read does not interleave with
        // code that locks the same object.
        synchronized (data) {
            assertEquals(shown, SchoolData.str(data.find("studentProfiles", "StudentID", "1001"), "Photo"));
        }
    }

    @Test
    public void staffUploadANewPhotoWhichShowsFullScreen() throws Exception {
        logIn("teacher1", "teacher123");
        ProfileActivity profile = openModule("21");
        waitFor(() -> profile.txtProfileName.getText().length() > 0);
        assertEquals("Meena Iyer", profile.txtProfileName.getText().toString());
        assertEquals("3 Temple Road, Hyderabad", profile.txtProfileAddress.getText().toString());
        ProfileActivity reopened = uploadPhoto(profile);
        reopened.imgProfile.performClick();
        Intent full = shadowOf(reopened).getNextStartedActivity();
        // Staff photos are stored under an Employee folder keyed by the staff id; student photos
        // use a Student folder.
        assertTrue(full.getStringExtra("filepath").startsWith("/Images/1/Employee/301_"));
        ProfileImageActivity image = open(full);
        // The full-screen view hides its title and makes the image fill the height of the screen.
        assertEquals(View.GONE, image.findViewById(R.id.txtTitle).getVisibility());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, image.findViewById(R.id.imgFull).getLayoutParams().height);
    }
}
