package com.caldalia.school.caldalia.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import Objects.DashboardItem;

import com.caldalia.school.caldalia.AppController;
import com.caldalia.school.caldalia.AppTestSupport;
import com.caldalia.school.caldalia.IguruDashboard;
import com.caldalia.school.caldalia.Igurutermsandconditions;
import com.caldalia.school.caldalia.LoginActivity;
import com.caldalia.school.caldalia.R;
import com.caldalia.school.caldalia.TeacherDashboard;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The home screen, the terms on first login and logging out, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    /** Opens the dashboard and waits until the server's module list has come in. */
    private static IguruDashboard openDashboard() {
        IguruDashboard dashboard = Robolectric.buildActivity(IguruDashboard.class).setup().get();
        AppTestSupport.waitFor(() -> AppTestSupport.app().getSharedPreferences("ModulesDynamic", 0)
                .contains("Modulesdynamicresponse"));
        return dashboard;
    }

    /** The modules of the server's reply (the given list) that the dashboard has a screen for. */
    private static List<String> grantedWithScreens(IguruDashboard dashboard, String list) throws Exception {
        // moduleIntent is package-private in the app's package
        Method moduleIntent = IguruDashboard.class.getDeclaredMethod("moduleIntent", String.class);
        moduleIntent.setAccessible(true);
        String reply = AppTestSupport.app().getSharedPreferences("ModulesDynamic", 0)
                .getString("Modulesdynamicresponse", "");
        List<String> ids = new ArrayList<>();
        for (JsonElement module : JsonParser.parseString(reply).getAsJsonObject()
                .getAsJsonObject("Response").getAsJsonArray(list)) {
            String id = module.getAsJsonObject().get("ModuleID").getAsString();
            if (moduleIntent.invoke(dashboard, id) != null) {
                ids.add(id);
            }
        }
        return ids;
    }

    /** Each shown item's id, checking its badge against the counts (no count: no badge). */
    private static List<String> shownItems(IguruDashboard dashboard, Map<String, String> badges) {
        GridView grid = dashboard.findViewById(R.id.gridDashboard);
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            String id = ((DashboardItem) grid.getAdapter().getItem(i)).getId();
            TextView badge = grid.getAdapter().getView(i, null, grid).findViewById(R.id.txt_badgecount);
            if (badges.containsKey(id)) {
                assertEquals(badges.get(id), badge.getText().toString());
            } else {
                assertEquals(View.GONE, badge.getVisibility());
            }
            ids.add(id);
        }
        return ids;
    }

    @Test
    public void firstLoginOpensTheTermsAndAcceptingOpensTheDashboard() {
        Intent next = AppTestSupport.logIn("9000000002", "parent456");
        assertEquals(Igurutermsandconditions.class.getName(), next.getComponent().getClassName());
        Igurutermsandconditions terms = AppTestSupport.open(next);
        terms.findViewById(R.id.btnAcceptTerms).performClick();
        assertEquals(IguruDashboard.class.getName(),
                shadowOf(terms).getNextStartedActivity().getComponent().getClassName());

        next = AppTestSupport.logIn("9000000002", "parent456");
        assertEquals(IguruDashboard.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aTeacherWithTheTimetableViewAcceptsIntoTheTimetable() {
        AppTestSupport.app().getSharedPreferences("ScreenView", 0).edit().putString("Selectview", "timetable").commit();
        Igurutermsandconditions terms = AppTestSupport.open(AppTestSupport.logIn("teacher2", "teacher456"));
        terms.findViewById(R.id.btnAcceptTerms).performClick();
        assertEquals(TeacherDashboard.class.getName(),
                shadowOf(terms).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aParentSeesTheGrantedModulesWithBadgesAndGetsAToken() throws Exception {
        AppTestSupport.logIn("9000000001", "parent123");
        Map<String, String> badges = new HashMap<>();
        String[][] counts = {{"7", "homeworkcount", "3"}, {"5", "attendancecount", "2"},
                {"3", "notificationcount", "4"}, {"4", "voicenotificationcount", "1"},
                {"29", "noticecount", "5"}, {"23", "chatcount", "6"}};
        for (String[] count : counts) {
            AppTestSupport.app().getSharedPreferences("notificationcount", 0).edit()
                    .putInt("1001" + count[1], Integer.parseInt(count[2])).commit();
            badges.put(count[0], count[2]);
        }
        IguruDashboard dashboard = openDashboard();

        List<String> granted = grantedWithScreens(dashboard, "ParentModules");
        assertTrue(granted.contains("8"));
        assertEquals(granted, shownItems(dashboard, badges));
        assertEquals("0", AppController.getInstance().getAttendanceCreate());
        boolean issued = false;
        for (JsonElement token : AppTestSupport.server().data().table("tokens")) {
            JsonObject row = token.getAsJsonObject();
            issued |= row.get("UserName").getAsString().equals("9000000001")
                    && ("bearer " + row.get("access_token").getAsString())
                    .equals(AppController.getInstance().getAuthorization());
        }
        assertTrue(issued);
    }

    @Test
    public void aStaffUserSeesTheModulesGrantedToTheirRole() throws Exception {
        AppTestSupport.logIn("teacher1", "teacher123");
        IguruDashboard dashboard = openDashboard();
        List<String> granted = grantedWithScreens(dashboard, "Employeemodules");
        assertTrue(granted.contains("8"));
        assertEquals(granted, shownItems(dashboard, new HashMap<>()));
        assertEquals("1", AppController.getInstance().getAttendanceCreate());
        // the module calendars are bounded by the session's academic year, June to April
        AppTestSupport.waitFor(() -> AppController.getInstance().getAcademicEnddate() != null);
        String first = AppController.getInstance().getCurrentAcadmicYear().substring(0, 4);
        assertEquals("06-01-" + first, AppController.getInstance().getAcademicStartdate());
        assertEquals("04-30-" + (Integer.parseInt(first) + 1), AppController.getInstance().getAcademicEnddate());
    }

    @Test
    public void logOutReturnsToTheLoginScreen() {
        AppTestSupport.logIn("teacher1", "teacher123");
        IguruDashboard dashboard = openDashboard();
        dashboard.findViewById(R.id.btnLogout).performClick();
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(dashboard.isFinishing());
        assertFalse(AppController.getInstance().getSessionManager().isLoggedIn());

        IguruDashboard again = Robolectric.buildActivity(IguruDashboard.class).setup().get();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
