package com.caldalia.school.caldalia.attendence;

import static com.caldalia.school.caldalia.AppTestSupport.logIn;
import static com.caldalia.school.caldalia.AppTestSupport.openModule;
import static com.caldalia.school.caldalia.AppTestSupport.server;
import static com.caldalia.school.caldalia.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.school.caldalia.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;

import schoolserver.SchoolData;

/** Taking attendance and a parent's month, through the dashboard's Attendance item. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceTest {

    /** Waits while letting time pass, for answers the app hands over after a delay. */
    private static void waitLong(java.util.function.BooleanSupplier condition) {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return condition.getAsBoolean();
        });
    }

    private static void pick(int row) {
        Dialog sheet = ShadowDialog.getLatestDialog();
        ListView list = sheet.findViewById(R.id.listDialog);
        list.performItemClick(null, row, row);
    }

    /** The row of a list as it is drawn, laid out on a phone-sized screen. */
    static android.view.View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static AdminAttendceActivity staffScreen(String user, String password) {
        logIn(user, password);
        SessionSetup.academicYear();
        SessionSetup.dashboardCalls();
        return openModule("5");
    }

    @Test
    public void teacherMarksSectionAbsenteesAndTextsTheirParents() {
        AdminAttendceActivity screen = staffScreen("teacher1", "teacher123");
        waitFor(() -> {
            screen.findViewById(R.id.layAttSections).performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        pick(0);
        RecyclerView list = screen.findViewById(R.id.listAttendce);
        waitLong(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals("Class I - A", ((TextView) screen.findViewById(R.id.txtAttSections)).getText().toString());
        row(list, 1).findViewById(R.id.chkAttPresent).performClick();
        screen.findViewById(R.id.btnAttendenceSubmit).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitLong(() -> "SMS Sent Successfully".equals(com.caldalia.school.caldalia.AppTestSupport.latestToast()));

        SchoolData data = server().data();
        boolean saved = false;
        for (JsonObject row : data.where("studentAttendance", "StudentID", "1003")) {
            saved |= SchoolData.str(row, "Date").equals(LocalDate.now().toString()) && SchoolData.str(row, "Session").equals("FullDay");
        }
        assertTrue(saved);
        JsonObject sms = data.find("smsSent", "PeopleId", "1003");
        assertEquals("9000000002", SchoolData.str(sms, "MobileNumber"));
        assertEquals("Your child Zara Shaikh from Class I - A has been absent today", SchoolData.str(sms, "Message"));
    }
}
