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

            // 6 TeacherFingerPrint

            // 7 Homework

            // 8 Timetable

            // 9 Exams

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
            case "32":
                if (userType.equals("Parent") || userType.equals("Teacher")) {
                    return new Intent(this, com.caldalia.school.caldalia.library.LibraryCategoryList.class);
                }
                return new Intent(this, com.caldalia.school.caldalia.library.LibraryActivity.class);

            // 33 Certificates

            // 34 HostelManagement

            // 35 Sports

            // 36 Accounts

            default:
                return null;
        }
    }
}
