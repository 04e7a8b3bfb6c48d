/*
 * Tests the app's push handling under Robolectric. Hub pushes arrive as a broadcast that carries a
 * JSON "message" extra. Chat pushes go straight to MyFirebaseMessagingService.onMessageReceived.
 * Each test checks the screen that the raised notification's content intent opens, and the
 * per-child badge counters kept in the "notificationcount" preferences under the receiver id
 * followed by a counter name, such as "1001homeworkcount". The registration test lets
 * IguruDashboard start RegistrationIntentService, runs that service by hand, and then reads the
 * device rows the server stored for each person.
 */
package com.caldalia.school.caldalia.firebase;

import static com.caldalia.school.caldalia.AppTestSupport.app;
import static com.caldalia.school.caldalia.AppTestSupport.dashboard;
import static com.caldalia.school.caldalia.AppTestSupport.logIn;
import static com.caldalia.school.caldalia.AppTestSupport.open;
import static com.caldalia.school.caldalia.AppTestSupport.server;
import static com.caldalia.school.caldalia.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.caldalia.school.caldalia.IguruDashboard;
import com.caldalia.school.caldalia.LoginActivity;
import com.caldalia.school.caldalia.R;
import com.caldalia.school.caldalia.attendence.StuendtAttendenceActivity;
import com.caldalia.school.caldalia.chat.ChatActivity;
import com.caldalia.school.caldalia.homework.HomeWorkActivity;
import com.caldalia.school.caldalia.noticeboard.NoticeBoardActivity;
import com.caldalia.school.caldalia.notifications.NotificationActivity;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import schoolserver.SchoolData;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /** Delivers the hub's push as the push service does, a broadcast to the app, and returns what it raised. */
    private static Notification push(String category) throws Exception {
        // All notifications are cancelled first, so get(0) at the end can only return what this
        // push raised and not one left over from an earlier push.
        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancelAll();
        // receiverid "1001" becomes the prefix of the badge keys read below. The body ends in
        // "%n", and the EXAMS check expects the shown text to be "New EXAMS" without it.
        JSONObject message = new JSONObject().put("icon", "").put("title", "School").put("body", "New " + category + "%n")
                .put("category", category).put("receiverid", "1001").put("sound", "default");
        // The RECEIVE action, with the app's package as category, is what the app's push receiver
        // listens for; the whole payload travels as one string extra named "message".
        app().sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").addCategory(app().getPackageName())
                .putExtra("message", message.toString()));
        // Idling the main looper runs the receiver and anything it posted before the notification
        // list is read.
        shadowOf(Looper.getMainLooper()).idle();
        // get(0) throws when nothing was raised, so a push the app drops fails the test here.
        return shadowOf(manager).getAllNotifications().get(0);
    }

    private static Intent opens(Notification notification) {
        // getSavedIntent gives the Intent wrapped by the PendingIntent, which is the screen a tap
        // on the notification would open.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void eachPushCategoryOpensItsScreenWhichClearsItsBadge() throws Exception {
        logIn("9000000001", "parent123");
        // the dashboard hands the pushes to MyHandler
        dashboard();
        // Each row holds the category, the activity it must open, the expected "from" extra (null
        // where none is set) and the badge counter suffix.
        Object[][] routes = {
                {"HOMEWORK", HomeWorkActivity.class, null, "homeworkcount"},
                {"ATTENDANCE", StuendtAttendenceActivity.class, null, "attendancecount"},
                {"GROUPS", NotificationActivity.class, "notifications", "notificationcount"},
                {"VOICE", NotificationActivity.class, "Voice", "voicenotificationcount"},
                {"NOTICE", NoticeBoardActivity.class, null, "noticecount"},
        };
        SharedPreferences badges = app().getSharedPreferences("notificationcount", Context.MODE_PRIVATE);
        for (Object[] route : routes) {
            // Every category is pushed twice and the first notification is thrown away, so the
            // badge must read 2 at the check below; opening the screen must then reset it to 0.
            push((String) route[0]);
            Intent intent = opens(push((String) route[0]));
            assertEquals(((Class<?>) route[1]).getName(), intent.getComponent().getClassName());
            assertEquals(route[2], intent.getStringExtra("from"));
            assertEquals(2, badges.getInt("1001" + route[3], 0));
            open(intent);
            assertEquals(0, badges.getInt("1001" + route[3], 0));
        }

        // A category that is not in the table falls back to the dashboard.
        Notification other = push("EXAMS");
        assertEquals(IguruDashboard.class.getName(), opens(other).getComponent().getClassName());
        assertEquals("New EXAMS", shadowOf(other).getContentText().toString());
    }

    @Test
    public void aPushAfterLogoutOpensLogin() throws Exception {
        logIn("9000000001", "parent123");
        // After logout the same homework push must route to the login screen, and it must not
        // count toward child 1001's homework badge.
        dashboard().findViewById(R.id.btnLogout).performClick();
        Notification notification = push("HOMEWORK");
        assertEquals(LoginActivity.class.getName(), opens(notification).getComponent().getClassName());
        assertEquals(0, app().getSharedPreferences("notificationcount", Context.MODE_PRIVATE).getInt("1001homeworkcount", 0));
    }

    @Test
    public void aChatPushWhileTheChatIsClosedOpensTheConversationAndRaisesTheChildsBadge() {
        logIn("9000000001", "parent123");
        // The chat payload is a plain data bundle handed straight to onMessageReceived, so no
        // broadcast is involved.
        Bundle data = new Bundle();
        data.putString("fcm_token", "sender-token");
        data.putString("studentID", "1001");
        data.putString("title", "Meena Iyer");
        data.putString("text", "Please bring the science project.");
        data.putString("username", "Meena Iyer");
        data.putString("senderUid", "uid-301");
        data.putString("receiverUid", "uid-201");
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage(data));

        NotificationManager manager = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        // The chat notification is looked up by id 1, so it must be posted under that id.
        Intent intent = opens(shadowOf(manager).getNotification(1));
        assertEquals(ChatActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("noti", intent.getStringExtra("from"));
        // The conversation opens with the sender, whose senderUid is passed on as "receiver_uid".
        assertEquals("uid-301", intent.getStringExtra("receiver_uid"));
        // The chat badge key is studentID "1001" followed by "chatcount".
        assertEquals(1, app().getSharedPreferences("notificationcount", Context.MODE_PRIVATE).getInt("1001chatcount", 0));
        // opening the conversation clears it
        open(intent);
        assertEquals(0, app().getSharedPreferences("notificationcount", Context.MODE_PRIVATE).getInt("1001chatcount", 0));
    }

    /** Logs in, opens the dashboard and runs the registration it starts, as the system would. */
    private static void register(String user, String password) {
        logIn(user, password);
        // setup() takes the dashboard through create, start and resume, which is where it must
        // start the registration service.
        IguruDashboard dashboard = Robolectric.buildActivity(IguruDashboard.class).setup().get();
        // Robolectric only records started services and does not run them, so the service is built
        // and started here by hand with start id 1.
        Intent registration = shadowOf(dashboard).getNextStartedService();
        assertEquals(RegistrationIntentService.class.getName(), registration.getComponent().getClassName());
        Robolectric.buildService(RegistrationIntentService.class, registration).create().startCommand(0, 1);
    }

    private static void assertRegistered(String person, String type) {
        // Registration reaches the server asynchronously, so the row is polled for before it is
        // read.
        waitFor(() -> server().data().find("deviceRegistrations", "PersonID", person) != null);
        JsonObject device = server().data().find("deviceRegistrations", "PersonID", person);
        // The device number the server stored must equal the hub id saved under "registrationID"
        // in the default preferences.
        String hubId = PreferenceManager.getDefaultSharedPreferences(app()).getString("registrationID", null);
        assertEquals(hubId, SchoolData.str(device, "DeviceRegisterNumber"));
        assertEquals(type, SchoolData.str(device, "PersonType"));
        assertEquals("ANDROID", SchoolData.str(device, "DeviceType"));
    }

    @Test
    public void aTeacherAndAParentRegisterTheirDevicesAndTheServerStoresThem() {
        register("teacher1", "teacher123");
        // Teacher 301 is stored with person type "E"; person 302 must not be registered by this
        // login.
        assertRegistered("301", "E");
        assertNull(server().data().find("deviceRegistrations", "PersonID", "302"));
        // a parent's device, for each of the parent's children
        register("9000000001", "parent123");
        // The parent's one device is stored once for each child, with type "S"; 1003 is not this
        // parent's child and must stay absent.
        assertRegistered("1001", "S");
        assertRegistered("1002", "S");
        assertNull(server().data().find("deviceRegistrations", "PersonID", "1003"));
        // a new token registers the device again
        while (shadowOf(app()).getNextStartedService() != null) {
            // only what the refresh starts counts
        }
        // The preceding loop drained every service start recorded so far, so the next recorded
        // start can only come from this token refresh.
        Robolectric.buildService(MyInstanceIDService.class, new Intent("com.google.firebase.INSTANCE_ID_EVENT"))
                .create().startCommand(0, 1);
        assertEquals(RegistrationIntentService.class.getName(), shadowOf(app()).getNextStartedService().getComponent().getClassName());
    }
}
