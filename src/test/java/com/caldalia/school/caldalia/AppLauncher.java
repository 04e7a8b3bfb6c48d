/*
 * Starts the school server and the login screen under Robolectric, runs the main looper for a
 * while and prints every view with its ID and text, so the UI can be looked at without a device.
 */
package com.caldalia.school.caldalia;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import Utils.Urls;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.net.URI;
import java.time.Duration;

import schoolserver.SchoolServer;

/**
 * Not a test (surefire's default includes skip this name): the Robolectric "host" that RunApp drives.
 * Starts the stand-in school server and LoginActivity, runs its main looper for a while and prints the view tree.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void launch() {
        // The server listens on the port Urls.rootUrl names, so the app's requests reach it
        // without changing any URL.
        SchoolServer.start(URI.create(Urls.rootUrl).getPort());
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity activity = controller.get();
        // Set -Dapp.runSeconds to let the screen run longer; it defaults to one second.
        long seconds = Long.getLong("app.runSeconds", 1);
        // Advances the looper's clock by that time, running posted tasks and replies that fall due
        // within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        System.out.println("[app] started " + activity.getClass().getName() + ", view tree:");
        dump(activity.getWindow().getDecorView(), "  ");
        // Takes the activity through its teardown so the run ends cleanly.
        controller.pause().stop().destroy();
    }

    private static void dump(View v, String indent) {
        // Views without an ID print no "#name"; others print their resource entry name.
        String id = v.getId() == View.NO_ID ? "" : " #" + v.getResources().getResourceEntryName(v.getId());
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Each level of nesting adds two spaces of indent, so the print shows the tree's
            // shape.
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }
}
