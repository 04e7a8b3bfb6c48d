/*
 * Robolectric tests of the vehicle-tracking screen, each logging in with a test account through
 * the AppTestSupport helpers and then opening a screen. A parent opening module "16" gets a
 * TrackingActivity whose driver name, driver phone and vehicle number fields show the child's
 * vehicle. A staff account opening module "27" gets the UpdatingSoon placeholder instead. With the
 * server unreachable, a parent starting TrackingActivity is shown a toast. Picasso's provider is
 * set up before every test.
 */
package com.caldalia.school.caldalia.tracking;

import static com.caldalia.school.caldalia.AppTestSupport.dashboard;
import static com.caldalia.school.caldalia.AppTestSupport.latestToast;
import static com.caldalia.school.caldalia.AppTestSupport.logIn;
import static com.caldalia.school.caldalia.AppTestSupport.openModule;
import static com.caldalia.school.caldalia.AppTestSupport.waitFor;
import static com.caldalia.school.caldalia.AppTestSupport.whileTheServerCannotBeReached;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class TrackingTest {

    @Before
    public void startPicasso() {
        // on a device the system starts Picasso's provider, which gives Picasso.get() its context
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @Test
    public void parentSeesTheDriverOfTheChildsVehicle() {
        logIn("9000000001", "parent123");
        TrackingActivity tracking = openModule("16");
        // The driver's details are filled in after the screen opens, so the checks wait until the
        // name field has text rather than reading it straight away.
        waitFor(() -> tracking.drivername.getText().length() > 0);
        assertEquals("Mohan Lal", tracking.drivername.getText().toString());
        assertEquals("9100000008", tracking.driverphonenumber.getText().toString());
        assertEquals("TS09 AB 1234", tracking.vehiclenumber.getText().toString());
    }

    @Test
    public void staffGetThePlaceholder() {
        logIn("driver1", "driver123");
        Activity transport = openModule("27");
        // Only the type of the opened activity is checked here, not anything it shows.
        assertTrue(transport instanceof UpdatingSoon);
    }

    @Test
    public void parentIsToldWhenTheServerCannotBeReached() throws IOException {
        logIn("9000000001", "parent123");
        dashboard();
        whileTheServerCannotBeReached(() -> {
            // Clearing earlier toasts, such as any raised during login or on the dashboard, means
            // the wait below ends only on a toast from this TrackingActivity.
            ShadowToast.reset();
            Robolectric.buildActivity(TrackingActivity.class).setup();
            // no HTTP reply arrives, so the error carries no networkResponse
            waitFor(() -> latestToast() != null);
        });
    }
}
