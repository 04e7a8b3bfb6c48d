/*
 * Robolectric tests that log in as a parent or a teacher, open a dashboard module and read back
 * the notification list the screen builds from the server's reply. The helper rows() waits for the
 * list's adapter and then turns each drawn row into one "sender: message" string. Each test
 * compares those strings, in order, with the rows the test data should produce for that user and
 * module.
 */
package com.caldalia.school.caldalia.notifications;

import static com.caldalia.school.caldalia.AppTestSupport.logIn;
import static com.caldalia.school.caldalia.AppTestSupport.openModule;
import static com.caldalia.school.caldalia.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.caldalia.school.caldalia.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotificationActivityTest {

    /** The sender / title and message of each row the list shows, once the server has answered. */
    private static List<String> rows(NotificationActivity screen) {
        // Until the adapter is set there are no child views, so reading the rows early would give
        // an empty list and a misleading mismatch.
        waitFor(() -> screen.listNotifications.getAdapter() != null);
        List<String> rows = new ArrayList<>();
        // getChildCount counts only the rows the list has actually drawn, not every adapter item,
        // so rows beyond the visible area would be left out.
        for (int i = 0; i < screen.listNotifications.getChildCount(); i++) {
            View row = screen.listNotifications.getChildAt(i);
            // Both text views are read from the same row view; on the voice message screen the
            // first field holds the message title rather than a sender.
            rows.add(((TextView) row.findViewById(R.id.txtSender)).getText() + ": "
                    + ((TextView) row.findViewById(R.id.txtMessage)).getText());
        }
        return rows;
    }

    @Test
    public void parentReadsTheChildsNotifications() {
        logIn("9000000001", "parent123");
        NotificationActivity screen = openModule("3");
        assertEquals("Notifications", screen.txtHeading.getText().toString());
        assertEquals(List.of("Priya Nair: Parent-teacher meeting on Saturday at 10 am.",
                "Meena Iyer: Anu did very well in the English test."), rows(screen));
        // When rows are present, the no-data text must stay hidden.
        assertEquals(View.GONE, screen.txtNoData.getVisibility());
    }

    @Test
    public void parentReadsTheVoiceMessageHistory() {
        logIn("9000000001", "parent123");
        NotificationActivity screen = openModule("4");
        assertEquals("Voice Messages", screen.txtHeading.getText().toString());
        assertEquals(List.of("Early closing: School closes at noon tomorrow.",
                "Sports day: Sports day is on Friday; wear the house T-shirt."), rows(screen));
    }

    @Test
    public void aTeacherSeesWhatTheyReceivedAndWhatTheySent() {
        logIn("teacher1", "teacher123");
        // The second row is the same one the parent test expects, so a notification the teacher
        // sent appears in their own list alongside one they received.
        assertEquals(List.of("Priya Nair: Staff meeting at 3 pm today.",
                "Meena Iyer: Anu did very well in the English test."), rows(openModule("3")));
    }
}
