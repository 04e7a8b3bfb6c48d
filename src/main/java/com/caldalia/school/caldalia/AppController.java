/*
 * Holds the objects the screens share for the life of the process: onCreate records the instance
 * for getInstance and builds a SessionManager over the application, and getRequestQueue creates
 * one Volley queue on first use. The getters do no work of their own: some call a named
 * SessionManager method, the rest look one TAG_ key up in the map getUserDetails returns, asked
 * for afresh on each call.
 */
package com.caldalia.school.caldalia;

import Utils.SessionManager;

import android.app.Application;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;

/**
 * The app's Application: one instance, reached through getInstance(). Every getter reads the
 * value SessionManager has stored, so it always answers for the user now logged in.
 */
public class AppController extends Application {

    /**
     * null until onCreate runs; Android creates the Application before any activity, so screens
     * find it set.
     */
    private static AppController mInstance;
    private SessionManager sessionManager;
    private RequestQueue requestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        sessionManager = new SessionManager(this);
    }

    public static synchronized AppController getInstance() {
        return mInstance;
    }

    /** The one Volley queue that Global's server calls share. */
    public synchronized RequestQueue getRequestQueue() {
        // Both this check and the creation run under the instance lock, so two threads asking at
        // once get the same queue instead of each building one.
        if (requestQueue == null) {
            // Volley.newRequestQueue also starts the queue's dispatcher threads, so it is built
            // only when first needed.
            requestQueue = Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    /**
     * The whole stored details map, for callers that want several fields at once.
     */
    public HashMap<String, String> getUser_2() {
        return sessionManager.getUserDetails();
    }

    /**
     * Calls getUserDetails again for every lookup; a key that was never stored yields null, as
     * HashMap.get does for a missing key.
     */
    private String user(String key) {
        return sessionManager.getUserDetails().get(key);
    }

    /**
     * The state, token, user type, module, role, payment and academic-year getters call their own
     * SessionManager methods instead of the details map.
     */
    public String getStateId() {
        return sessionManager.getstatied();
    }

    public String getstateshortname() {
        return sessionManager.getshortname();
    }

    /**
     * IguruDashboard saves this as the token type, a space, then the access token, once a token
     * request succeeds.
     */
    public String getAuthorization() {
        return sessionManager.Authorization();
    }

    public String getSchoolID() {
        return user(SessionManager.TAG_SCHOOLID);
    }

    public String getSchoolName() {
        return user(SessionManager.TAG_SCHOOLNAME);
    }

    public String getschoolshortname() {
        return user(SessionManager.TAG_SCHOOLSHORTNAME);
    }

    /**
     * IguruDashboard compares this text with "Parent", "Teacher", "Admin" and "SuperAdmin" to
     * choose which screens a user gets.
     */
    public String getUserType() {
        return sessionManager.userType();
    }

    public String getEmpId() {
        return user(SessionManager.TAG_EMPID);
    }

    public String getStudentId() {
        return user(SessionManager.TAG_STUDENT_ID);
    }

    public String getParentId() {
        return user(SessionManager.TAG_PARENT_ID);
    }

    public String getClassId() {
        return user(SessionManager.TAG_CLASSID);
    }

    public String getSEctionID() {
        return user(SessionManager.TAG_SECTION_ID);
    }

    public String getSectionName() {
        return user(SessionManager.TAG_SECTION_NAME);
    }

    public String getUserName() {
        return user(SessionManager.TAG_USERNAME);
    }

    public String getPersonDesignation() {
        return user(SessionManager.TAG_Designation);
    }

    public String getPersonType() {
        return user(SessionManager.TAG_PersonType);
    }

    public String getPhoto() {
        return user(SessionManager.TAG_PHOTO);
    }

    public String getClassTeacher() {
        return user(SessionManager.TAG_IS_CLASS_TACHER);
    }

    public String getAttendanceType() {
        return user(SessionManager.TAG_ATTENDANCE_TYPE);
    }

    public String getfirstsubject() {
        return user(SessionManager.TAG_FIRSTSUBJECT);
    }

    public String getsecondsubject() {
        return user(SessionManager.TAG_SECONDSUBJECT);
    }

    public String getvideolink() {
        return user(SessionManager.TAG_YOUTUBELINK);
    }

    public String getModuleName() {
        return sessionManager.modulename();
    }

    public String getrole() {
        return sessionManager.role();
    }

    public String getuserid() {
        return sessionManager.userid();
    }

    public String getmultiplestudentsPUIDAI() {
        return sessionManager.multiplestudents();
    }

    public String getFromChildren() {
        return sessionManager.fromchildren();
    }

    public String getGatewayurl() {
        return sessionManager.gatewayurl();
    }

    public String getSuccessReference() {
        return sessionManager.successreference();
    }

    public String getFailureReference() {
        return sessionManager.failurereference();
    }

    /**
     * IguruDashboard matches this id against the academic years list and saves that year's dates,
     * which getAcademicStartdate and getAcademicEnddate then return.
     */
    public String getAcadmicYear() {
        return sessionManager.getAcadmicYear();
    }

    public String getCurrentAcadmicYear() {
        return sessionManager.getCurrentAcadmicYear();
    }

    public String getCurrentAcadmicYearlogin() {
        return sessionManager.getCurrentAcadmicYearlogin();
    }

    public String getAcademicStartdate() {
        return sessionManager.Startdate();
    }

    public String getAcademicEnddate() {
        return sessionManager.Enddate();
    }

    /**
     * The create and update flags come from the same details map as the profile fields, as
     * strings, not booleans.
     */
    public String getAttendanceCreate() {
        return user(SessionManager.TAG_CreateAttendance);
    }

    public String getGalleryCreate() {
        return user(SessionManager.TAG_CreateGallery);
    }

    public String getHolidaysCreate() {
        return user(SessionManager.TAG_CreateHolidays);
    }

    public String getUpdateMarksCreate() {
        return user(SessionManager.TAG_CreateUpdateMarks);
    }

    public String getLeavesUpdate() {
        return user(SessionManager.TAG_UpdateLeaves);
    }
}
