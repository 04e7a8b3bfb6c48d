package com.caldalia.school.caldalia;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

public class IguruDashboard extends AppCompatActivity {

    /**
     * The screen a dashboard item opens, with the extras that screen reads; null when the app
     * has no screen for the module, and then its item is not shown. Item ids are the server's
     * module ids.
     */
    Intent moduleIntent(String moduleId) {
        String userType = AppController.getInstance().getUserType();
        switch (moduleId) {
            // 1 Admissions

            // 2 Students

            // 3 Notifications

            // 4 VoiceCalls

            // 5 Attendance
            case "5": {
                if ("Parent".equals(userType)) {
                    return new Intent(this, com.caldalia.school.caldalia.attendence.StuendtAttendenceActivity.class);
                }
                // The school's biometric setting as Global.GetCorodinatorSettings cached it; with
                // none cached, attendance is taken by hand ("False").
                String biometric = "False";
                try {
                    biometric = new org.json.JSONObject(getSharedPreferences("BiometricAttendance", MODE_PRIVATE)
                            .getString("BiometricAttendanceresponse", "")).getJSONObject("Response")
                            .getJSONArray("Cdnsettings").getJSONObject(0).getString("IsBioMetricAttendance");
                } catch (org.json.JSONException e) {
                    // no setting cached
                }
                return new Intent(this, com.caldalia.school.caldalia.attendence.AdminAttendceActivity.class)
                        .putExtra("Biometric", biometric);
            }

            // 6 TeacherFingerPrint

            // 7 Homework

            // 8 Timetable

            // 9 Exams
            case "9":
                return new Intent(this, "Admin".equals(userType)
                        ? com.caldalia.school.caldalia.exams.AdminExamsactivity.class
                        : com.caldalia.school.caldalia.exams.Examsactivity.class);

            // 10 Gallery

            // 11 UpdateMarks

            // 12 Reports

            // 13 Holidays

            // 14 EmployeeIdcards

            // 15 StudentIdcards

            // 16 Tracking

            // 17 Payments

            // 18 Inventory

            // 19 QrReader

            // 20 Leaves

            // 21 Profile

            // 22 Feedback

            // 23 LiveChat

            // 24 Income

            // 25 Expenditure

            // 26 StudentsAndEmployees

            // 27 Transportation

            // 28 Settings

            // 29 NoticeBoard

            // 30 PermissionSlip

            // 31 CCCam

            // 32 Library

            // 33 Certificates

            // 34 HostelManagement

            // 35 Sports

            // 36 Accounts

            default:
                return null;
        }
    }
}
