package com.caldalia.school.caldalia.attendence;

import static com.caldalia.school.caldalia.AppTestSupport.server;
import static com.caldalia.school.caldalia.AppTestSupport.waitFor;

import Utils.ApiInterface;
import Utils.SessionManager;

import android.app.Activity;
import android.content.Context;

import com.android.volley.VolleyError;
import com.caldalia.school.caldalia.AppController;
import com.caldalia.school.caldalia.dashboard.GetStopPackagesAndSMS;

import ServiceCalls.Global;

import org.robolectric.Robolectric;

import java.util.ArrayList;

import schoolserver.SchoolData;

/**
 * What the dashboard sets up before a module opens, until it is merged: the academic year's
 * dates in the session (MM-dd-yyyy, from the server's academic year), the user's module
 * permissions (Global.GetMobileModulesdynamic into SessionManager) and the school's SMS settings
 * (Global.getGetStopPackagesAndSMSdashboard, cached in the "getsmsreport" prefs).
 */
public class SessionSetup {

    public static void academicYear() {
        SessionManager session = AppController.getInstance().getSessionManager();
        session.savestartdate(usDate(SchoolData.str(server().data().record("academicYear"), "StartDate")));
        session.saveenddate(usDate(SchoolData.str(server().data().record("academicYear"), "EndDate")));
    }

    private static String usDate(String isoDate) {
        String[] parts = isoDate.split("-");
        return parts[1] + "-" + parts[2] + "-" + parts[0];
    }

    /** Picasso's provider, which the system starts from Picasso's own manifest entry. */
    public static void picasso() {
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
    }

    public static void dashboardCalls() {
        Activity dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
        Global.GetMobileModulesdynamic(dashboard);
        waitFor(() -> !AppController.getInstance().getAttendanceCreate().isEmpty());
        Global.getGetStopPackagesAndSMSdashboard(dashboard);
        waitFor(() -> !dashboard.getSharedPreferences("getsmsreport", Context.MODE_PRIVATE).getString("getsmsreport", "").isEmpty());
    }

    public static class Dashboard extends Activity implements ApiInterface {
        @Override
        @SuppressWarnings("unchecked")
        public void requestCompleted(Object result, String from) {
            if (from.equals("Employeemoduleslist")) {
                AppController.getInstance().getSessionManager().CreateEmployeeModulesCUD((ArrayList<GetStopPackagesAndSMS>) result);
            }
        }

        @Override
        public void requestError(VolleyError error) {
        }
    }
}
