/*
 * Exercises the chat module, opened as dashboard item "23", against the fake school server and the
 * Firebase database the app uses. ChatUserSelection is the contact picker: radio buttons choose
 * whose contacts it lists, and a settings tab saves which user types may chat. ChatActivity is one
 * conversation. The helpers log in and open the module, lay out a list at a fixed width so that
 * every row has a view holder, read the shown names or messages, and tap rows with raw touch
 * events. Several tests depend on earlier state, such as the teacher having opened chat once so
 * that her chat identity exists on the server.
 */
package com.caldalia.school.caldalia.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.school.caldalia.AppTestSupport;
import com.caldalia.school.caldalia.R;
import com.caldalia.school.caldalia.firebase.MyFirebaseMessagingService;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import schoolserver.SchoolData;

/** Chat through the dashboard's LiveChat item (23). */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /**
     * Logs in and opens the module, returning the contact picker that it starts.
     */
    private static ChatUserSelection openChat(String user, String password) {
        AppTestSupport.logIn(user, password);
        return AppTestSupport.openModule("23");
    }

    /** Waits for the condition, then lets the replies of the calls it set off arrive too. */
    private static void settle(java.util.function.BooleanSupplier condition) {
        // A plain wait would return as soon as the condition holds, before late replies are
        // handled; the extra wait below covers those.
        AppTestSupport.waitFor(condition);
        // A fixed 500 ms of wall time, polled through waitFor so that whatever waitFor runs
        // between polls keeps running until then.
        long end = System.currentTimeMillis() + 500;
        AppTestSupport.waitFor(() -> System.currentTimeMillis() > end);
    }

    /** The names the contact list shows, once it shows some or says there are none. */
    private static List<String> contacts(ChatUserSelection screen) {
        RecyclerView list = screen.findViewById(R.id.admninparent);
        // Measured at an exact 480 px width with unspecified height, so the layout places every
        // row; findViewHolderForAdapterPosition returns null for rows that were never laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        list.layout(0, 0, 480, list.getMeasuredHeight());
        List<String> names = new ArrayList<>();
        // The visibility check comes first, so a hidden list (the no data case) gives an empty
        // result without its adapter being read.
        for (int i = 0; list.getVisibility() == View.VISIBLE && i < list.getAdapter().getItemCount(); i++) {
            names.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.txtcontactname)).getText().toString());
        }
        return names;
    }

    /**
     * Sends a down and an up 50 ms apart at a point 5 px inside the row's top-left corner,
     * dispatched through the list itself rather than clicking the row view.
     */
    private static void tap(RecyclerView list, int position) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        long now = SystemClock.uptimeMillis();
        float x = row.getLeft() + 5, y = row.getTop() + 5;
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Lays the conversation out the same way as contacts and reads every message's text in adapter
     * order; unlike contacts it expects the adapter to be set.
     */
    private static List<String> messages(ChatActivity chat) {
        RecyclerView list = chat.findViewById(R.id.recyclerchat);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        list.layout(0, 0, 480, list.getMeasuredHeight());
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.txtchatmessage)).getText().toString());
        }
        return texts;
    }

    /**
     * Looks up the server's chatIdentities row whose field equals the value, or null when there is
     * none yet.
     */
    private static JsonObject identity(String field, String value) {
        return AppTestSupport.server().data().find("chatIdentities", field, value);
    }

    @Test
    public void openingChatGivesAChatIdentityAndStoresItsTokenWithTheSchool() {
        openChat("teacher1", "teacher123");
        // The identity row is written asynchronously after the module opens, so the test waits for
        // it before reading its fields.
        AppTestSupport.waitFor(() -> identity("Employee_Id", "301") != null);
        JsonObject identity = identity("Employee_Id", "301");
        // The server row is keyed to the signed-in Firebase user's uid, and its email is built
        // from the employee id.
        assertEquals(FirebaseAuth.getInstance().getCurrentUser().getUid(), SchoolData.str(identity, "User_ID"));
        assertEquals("301@gmail.com", SchoolData.str(identity, "Email_Id"));
        // without Play services (none on the JVM) the device has no push token yet
        assertEquals(String.valueOf(FirebaseInstanceId.getInstance().getToken()), SchoolData.str(identity, "FirebaseToken"));
    }

    @Test
    public void adminPicksTeachersOrTheStudentsOfASection() {
        ChatUserSelection screen = openChat("admin1", "admin123");
        RecyclerView list = screen.findViewById(R.id.admninparent);
        // the list opens on the admins: none but this one
        settle(() -> screen.findViewById(R.id.nodatafound).getVisibility() == View.VISIBLE);
        // The teacher radio button reloads the list with teachers, which the next wait looks for.
        screen.findViewById(R.id.rbateacher).performClick();
        AppTestSupport.waitFor(() -> list.getAdapter() != null && contacts(screen).contains("Joseph Thomas"));

        screen.findViewById(R.id.rbastudent).performClick();
        // spinnerList is filled once the sections are loaded; the section picker cannot open
        // before that.
        AppTestSupport.waitFor(() -> screen.spinnerList != null);
        screen.findViewById(R.id.layIdCardSec).performClick();
        // Tapping the section field shows a dialog listing the sections, read here through the
        // latest dialog.
        Dialog sheet = ShadowDialog.getLatestDialog();
        ListView sections = sheet.findViewById(R.id.listDialog);
        assertEquals("Class I - A", sections.getAdapter().getItem(0));
        // Choosing the first section loads its students into the list and shows the section's name
        // on the field.
        shadowOf(sections).performItemClick(0);
        AppTestSupport.waitFor(() -> list.getVisibility() == View.VISIBLE && contacts(screen).contains("Zara Shaikh"));
        assertEquals("Class I - A", ((TextView) screen.findViewById(R.id.txtIdcardSec)).getText().toString());
    }

    /** Taps the contact of that name and opens the conversation it starts. */
    private static ChatActivity converse(ChatUserSelection screen, String name) {
        RecyclerView list = screen.findViewById(R.id.admninparent);
        AppTestSupport.waitFor(() -> list.getVisibility() == View.VISIBLE && contacts(screen).contains(name));
        tap(list, contacts(screen).indexOf(name));
        Intent open = shadowOf(screen).getNextStartedActivity();
        // The conversation is started from the list with the sender's uid as an extra; the push
        // test below reads that uid from the same extra.
        assertEquals("list", open.getStringExtra("from"));
        assertNotNull(open.getStringExtra("sender_uid"));
        return AppTestSupport.open(open);
    }

    private static void send(ChatActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.edtchatmessage)).setText(text);
        chat.findViewById(R.id.btnchatsend).performClick();
    }

    @Test
    public void parentFindsTheClassTeacherAndTheyConverse() {
        // the class teacher of Class I - A has opened her chat once
        openChat("teacher1", "teacher123");
        AppTestSupport.waitFor(() -> identity("Employee_Id", "301") != null);
        // The teacher's identity carries her section id, which the class teacher lookup for a
        // parent in that section depends on.
        assertEquals("11", SchoolData.str(identity("Employee_Id", "301"), "Section_Id"));

        ChatUserSelection parent = openChat("9000000001", "parent123");
        // the parent's list opens on the admins
        AppTestSupport.waitFor(() -> contacts(parent).contains("Priya Nair"));
        // The class teacher option lists only the teacher of the parent's section, as the check
        // after converse shows.
        parent.findViewById(R.id.rbsclassteacher).performClick();
        ChatActivity parentChat = converse(parent, "Meena Iyer");
        assertEquals(List.of("Meena Iyer"), contacts(parent));
        send(parentChat, "Is the bus late today?");
        // The sent message appears in the sender's own conversation.
        AppTestSupport.waitFor(() -> messages(parentChat).size() == 1);

        ChatUserSelection teacher = openChat("teacher1", "teacher123");
        AppTestSupport.waitFor(() -> contacts(teacher).contains("Priya Nair"));
        teacher.findViewById(R.id.rbtstudent).performClick();
        // the teacher's dashboard shows the chat badge under her employee id
        SharedPreferences badges = teacher.getSharedPreferences("notificationcount", Context.MODE_PRIVATE);
        // The badge count is stored as the employee id followed by "chatcount"; it is set to 2
        // here so that opening the conversation can be seen resetting it to 0.
        badges.edit().putInt("301chatcount", 2).commit();
        ChatActivity teacherChat = converse(teacher, "Anu Kumar");
        assertEquals(0, badges.getInt("301chatcount", -1));
        AppTestSupport.waitFor(() -> messages(teacherChat).contains("Is the bus late today?"));
        send(teacherChat, "Ten minutes late.");
        // The teacher's reply reaches the parent's open conversation, in the order sent.
        AppTestSupport.waitFor(() -> messages(parentChat).size() == 2);
        assertEquals("Is the bus late today?", messages(parentChat).get(0));
        assertEquals("Ten minutes late.", messages(parentChat).get(1));
        // The static flag is still set while the parent's conversation stays open.
        assertTrue(FirebaseChatMainApp.isChatActivityOpen());
    }

    @Test
    public void adminSavesChatSettingsAndTheListsFollowThem() {
        // Kept outside the try so the finally block can undo the saved setting on the row that was
        // read.
        JsonObject adminSettings = null;
        try {
            ChatUserSelection screen = openChat("admin1", "admin123");
            settle(() -> screen.findViewById(R.id.nodatafound).getVisibility() == View.VISIBLE);
            screen.findViewById(R.id.settingstab).performClick();
            // Opening the settings tab loads the admin's saved settings; the admin radio being
            // checked marks that they have arrived.
            settle(() -> ((android.widget.RadioButton) screen.findViewById(R.id.rbadmin)).isChecked());
            android.widget.CheckBox teachers = screen.findViewById(R.id.cbteacher);
            assertTrue(teachers.isChecked());
            // Unchecks teachers, so saving stores ChatWithTeacher as N while ChatWithParent stays
            // Y.
            teachers.performClick();
            screen.findViewById(R.id.savechatsettings).performClick();
            AppTestSupport.waitFor(() -> "Settings Saved Successfully".equals(AppTestSupport.latestToast()));
            // Keeps the last Admin row in the chatSettings table.
            for (JsonObject row : AppTestSupport.server().data().where("chatSettings", "UserType", "Admin")) {
                adminSettings = row;
            }
            assertEquals("N", SchoolData.str(adminSettings, "ChatWithTeacher"));
            assertEquals("Y", SchoolData.str(adminSettings, "ChatWithParent"));

            screen.findViewById(R.id.contactstab).performClick();
            screen.findViewById(R.id.rbateacher).performClick();
            settle(() -> ((android.widget.RadioButton) screen.findViewById(R.id.rbateacher)).isChecked());
            // With teachers turned off in the settings, the teacher contacts list shows nobody.
            assertTrue(contacts(screen).isEmpty());
        } finally {
            if (adminSettings != null) {
                // Sets ChatWithTeacher back to Y on the row that was read, even if an assertion
                // failed.
                adminSettings.addProperty("ChatWithTeacher", "Y");
            }
        }
    }

    @Test
    public void teachersAreNeverOfferedChatWithTeachers() {
        ChatUserSelection screen = openChat("admin1", "admin123");
        settle(() -> screen.findViewById(R.id.nodatafound).getVisibility() == View.VISIBLE);
        screen.findViewById(R.id.settingstab).performClick();
        settle(() -> ((android.widget.RadioButton) screen.findViewById(R.id.rbadmin)).isChecked());
        // Choosing the teacher user type in the settings shows a refusal toast, clears the teacher
        // box and leaves the parent box checked.
        screen.findViewById(R.id.rbteacher).performClick();
        settle(() -> "Teacher have no access to chat with Teacher".equals(AppTestSupport.latestToast()));
        assertFalse(((android.widget.CheckBox) screen.findViewById(R.id.cbteacher)).isChecked());
        assertTrue(((android.widget.CheckBox) screen.findViewById(R.id.cbparent)).isChecked());
    }

    @Test
    public void aChatPushWhileTheConversationIsOpenShowsTheMessageThereWithoutANotification() {
        ChatUserSelection screen = openChat("9000000002", "parent456");
        RecyclerView list = screen.findViewById(R.id.admninparent);
        AppTestSupport.waitFor(() -> list.getAdapter() != null && contacts(screen).contains("Priya Nair"));
        // The admin's Firebase uid, taken from the admin's identity row on the server.
        String admin = SchoolData.str(identity("Employee_Id", "303"), "User_ID");
        tap(list, contacts(screen).indexOf("Priya Nair"));
        Intent open = shadowOf(screen).getNextStartedActivity();
        ChatActivity chat = AppTestSupport.open(open);
        String me = open.getStringExtra("sender_uid");

        // the admin starts the conversation in a room of its own, which the open screen doesn't know yet
        ChatActivity.Chat first = new ChatActivity.Chat("303@gmail.com", "1003@gmail.com", admin, me, "Fees are due on Friday.", System.currentTimeMillis());
        // Writes the message straight into the database under the chat rooms key, in a room named
        // by the admin's uid, then the parent's, then the message's timestamp.
        FirebaseDatabase.getInstance().getReference().child(Constants.ARG_CHAT_ROOMS).child(admin + "_" + me)
                .child(String.valueOf(first.timestamp)).setValue(first);
        // The push carries the fields the messaging service reads: sender and receiver uids, the
        // sender's name and token, the student id and the text.
        Bundle push = new Bundle();
        push.putString("fcm_token", "admin-token");
        push.putString("studentID", "1003");
        push.putString("title", "Priya Nair");
        push.putString("text", "Fees are due on Friday.");
        push.putString("username", "Priya Nair");
        push.putString("senderUid", admin);
        push.putString("receiverUid", me);
        // Creates the messaging service directly and hands it the push, the way one would arrive
        // from the messaging service.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(push));

        // The open conversation shows the pushed message even though it was written to a room the
        // screen had not opened.
        AppTestSupport.waitFor(() -> messages(chat).contains("Fees are due on Friday."));
        NotificationManager notifications = (NotificationManager) AppTestSupport.app().getSystemService(Context.NOTIFICATION_SERVICE);
        // No notification is posted while the conversation is open.
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    }
}
