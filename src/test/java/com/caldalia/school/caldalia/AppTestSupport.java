package com.caldalia.school.caldalia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;

import Objects.DashboardItem;
import Utils.Urls;

import com.google.firebase.provider.FirebaseInitProvider;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.URI;
import java.time.Duration;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.temporal.ChronoUnit;
import java.util.function.BooleanSupplier;

import schoolserver.SchoolData;
import schoolserver.SchoolServer;

/** Drives the app as a person would: the stand-in server, the login screen, waiting for replies. */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    public static SchoolServer server() {
        return SchoolServer.start(URI.create(Urls.rootUrl).getPort());
    }

    /** Runs the step while Urls.rootUrl names a port where nothing listens: the school's server can't be reached. */
    public static void whileTheServerCannotBeReached(Runnable step) throws IOException {
        String root = Urls.rootUrl;
        try (ServerSocket closed = new ServerSocket(0)) {
            Urls.rootUrl = "http://127.0.0.1:" + closed.getLocalPort() + "/";
        }
        try {
            step.run();
        } finally {
            Urls.rootUrl = root;
        }
    }

    /** Runs the main looper (where Volley and Retrofit answer) until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Signs in on LoginActivity and returns the screen the app opened next, or null when it
     * stayed on the login screen (the toast then says why).
     */
    public static Intent logIn(String username, String password) {
        server();
        // on a device the system starts the app's providers: Picasso's gives Picasso.get() its
        // context, Firebase's initialises Firebase from the app's google-services settings
        Robolectric.setupContentProvider(PicassoProvider.class);
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
        ShadowToast.reset();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.input_username)).setText(username);
        ((EditText) login.findViewById(R.id.input_password)).setText(password);
        login.findViewById(R.id.btn_sigin).performClick();
        final Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null
                || ShadowToast.getLatestToast() != null);
        return next[0];
    }

    /** Starts the screen an intent names, as the system would, and returns it once created. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the dashboard as the logged-in user and waits until it has loaded. */
    public static IguruDashboard dashboard() {
        IguruDashboard dashboard = Robolectric.buildActivity(IguruDashboard.class).setup().get();
        GridView grid = dashboard.findViewById(R.id.gridDashboard);
        // the dashboard has loaded when it shows the grid and has stored the school's settings
        boolean staff = !"Parent".equals(AppController.getInstance().getUserType());
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0
                && AppController.getInstance().getAcademicEnddate() != null
                && (!staff || !dashboard.getSharedPreferences("getsmsreport", 0).getString("getsmsreport", "").isEmpty()));
        return dashboard;
    }

    /**
     * Opens a module from the dashboard as the logged-in user: waits for the grid of the modules
     * the server grants, taps the item whose id is moduleId and returns the screen it started.
     */
    public static <T extends Activity> T openModule(String moduleId) {
        return openModule(dashboard(), moduleId);
    }

    /** Opens a module from a dashboard that has loaded. */
    public static <T extends Activity> T openModule(IguruDashboard dashboard, String moduleId) {
        GridView grid = dashboard.findViewById(R.id.gridDashboard);
        while (shadowOf(dashboard).getNextStartedActivity() != null) {
            // only what the tap starts counts
        }
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (((DashboardItem) grid.getAdapter().getItem(i)).getId().equals(moduleId)) {
                grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
                return open(shadowOf(dashboard).getNextStartedActivity());
            }
        }
        throw new AssertionError("the dashboard shows no item for module " + moduleId);
    }

    /** A month (1-12) of the academic year the stand-in serves, the twelve months from its start. */
    public static YearMonth servedMonth(int month) {
        LocalDate start = LocalDate.parse(SchoolData.str(server().data().record("academicYear"), "StartDate"));
        return YearMonth.of(month >= start.getMonthValue() ? start.getYear() : start.getYear() + 1, month);
    }

    /** Presses a month screen's arrows from the month it shows to another. */
    public static void showMonth(Activity screen, YearMonth from, YearMonth to) {
        long steps = ChronoUnit.MONTHS.between(from, to);
        for (long i = 0; i < Math.abs(steps); i++) {
            screen.findViewById(steps > 0 ? R.id.imgAttendecneRight : R.id.imgAttendecneLeft).performClick();
        }
        waitFor(() -> true);
    }

    /** Writes a one-colour PNG picture of this size, as a camera or the gallery would hold it. */
    public static void writePicture(File file, int width, int height) throws IOException {
        Bitmap image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Waits for Picasso to show an image of this width (it hands results over in 200 ms batches). */
    public static void waitForPicture(View view, int width) {
        ImageView picture = (ImageView) view;
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return picture.getDrawable() instanceof BitmapDrawable
                    && ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth() == width;
        });
    }

    public static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public static android.app.Application app() {
        return RuntimeEnvironment.getApplication();
    }
}
