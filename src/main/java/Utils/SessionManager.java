/*
 * Keeps the user's session in the SharedPreferences file named by PREF_NAME. It holds the login
 * flag and user type, the profile fields of a parent, teacher or admin, the create/update/delete
 * flags for each module, academic years, tokens and assorted status strings. The profile writers,
 * the two module-flag writers and the two createLoginSession methods each write their own set of
 * keys, so a complete session needs all three groups of calls; only the createLoginSession methods
 * set the flag that isLoggedIn reads, and they also choose the next screen. Every writer goes
 * through the one editor built in the constructor and commits at once. Readers either fetch one
 * key with a null default or take the trimmed, empty-string-defaulted snapshot from
 * getUserDetails, and logoutUser wipes the whole file.
 */
package Utils;

import Objects.LoginParentdata;
import Objects.LoginTeacherData;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.caldalia.school.caldalia.IguruDashboard;
import com.caldalia.school.caldalia.Igurutermsandconditions;
import com.caldalia.school.caldalia.LoginActivity;
import com.caldalia.school.caldalia.TeacherDashboard;
import com.caldalia.school.caldalia.dashboard.GetStopPackagesAndSMS;
import com.caldalia.school.caldalia.login.ParentRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every instance opens the same preference file by name, so managers created in different screens
 * read and write one shared store rather than separate copies.
 */
public class SessionManager {
    /**
     * Backing store for every getter and for getUserDetails; it is opened once in the constructor
     * and never replaced.
     */
    SharedPreferences pref;
    // Editor reference for Shared preferences
    SharedPreferences.Editor editor;
    // Context
    Context _context;
    // Shared pref mode
    int PRIVATE_MODE = 0;
    // Sharedpref file name
    private static final String PREF_NAME = "LoginCredentials";
    // All Shared Preferences Keys
    private static final String IS_LOGIN = "IsLoggedIn";
    // User type keys
    public static final String KEY_USER_TYPE = "USER_TYPE";
    /**
     * Kept apart from KEY_USER_TYPE so a sibling's type can be stored without overwriting the main
     * user type; written by saveusertypesibling and read by usertypesibling.
     */
    public static final String KEY_USER_TYPESibling = "USER_TYPESibling";
    /**
     * These TAG_ strings serve twice: as keys in the preference file and, for those that
     * getUserDetails copies, as keys of the map it returns. Renaming a value renames both, and
     * values stored under the old string are no longer read.
     */
    public static String TAG_SCHOOLID = "SCHOOLID";
    public static String TAG_SCHOOLNAME = "SCHOOLNAME";
    public static String TAG_SMSGATEWAY = "SMS_GATEWAY";
    public static String TAG_SCHOOLSHORTNAME = "SCHOOLSHORTNAME";
    public static String TAG_STATEID = "STATEID";
    public static String TAG_STATESHORTNAME = "STATESHORTNAME";
    public static String TAG_ROLEID = "ROLEID";
    public static String TAG_ROLE = "ROLE";
    public static String TAG_ROLELOGIN = "ROLELOGIN";
    public static String TAG_PeriosDesignation = "PeriosDesignation";
    public static String TAG_PARENT_ID = "PARENT_ID";
    public static String TAG_StudentSize = "StudentSize";
    public static String TAG_StudentPosition = "StudentPosition";
    public static String TAG_FIRST_SUBJECT = "FIRST_SUBJECT";
    public static String TAG_SECOND_SUBJECT = "SECOND_SUBJECT";
    public static String TAG_SECTION_ID = "SECTION_ID";
    public static String TAG_SECTION_NAME = "SECTION_NAME";
    public static String TAG_CLASSID = "CLASSID";
    /**
     * Parent sessions store the entry's PUIDAI here; createMultipleStudents stores its first
     * entry's PUIDAI under the separate TAG_StudentPUIDAI key.
     */
    public static String TAG_PUIDAI = "PUIDAI";
    public static String TAG_DOB = "DOB";
    public static String TAG_PHONE = "PHONE";
    public static String TAG_PHOTO = "PHOTO";
    public static String TAG_FATHER_NAME = "FATHER_NAME";
    public static String TAG_MOTHER_NAME = "MOTHER_NAME";
    /**
     * The teacher writers and getUserDetails use these two keys, not TAG_FIRST_SUBJECT and
     * TAG_SECOND_SUBJECT, which are distinct strings.
     */
    public static String TAG_FIRSTSUBJECT = "TECHERFIRSTSUBJECT";
    public static String TAG_SECONDSUBJECT = "TECHERSECONDSUBJECT";
    public static String TAG_EMPID = "EMPID";
    /**
     * The key string is "EMAILD". The parent, teacher and admin writers and saveEmailid all write
     * to it, so the last of them to run decides the stored email.
     */
    public static String TAG_EMIALID = "EMAILD";
    public static String TAG_EmailIdSibling = "EmailIdSibling";
    public static String TAG_STUDENT_ID = "STUDENT_ID";
    public static String TAG_TEACHER_ID = "TEACHER_ID";
    public static String TAG_USERNAME = "USERNAME";
    public static String TAG_USERNAMESibling = "USERNAMESibling";
    /**
     * The teacher and admin writers set this key and TAG_PHOTO to the same photo. Afterwards
     * savePhoto changes only TAG_PHOTO and savePhotoADMIN changes only this key, so the two can
     * drift apart.
     */
    public static String TAG_PHOTOLOGIN = "PHOTOLOGIN";
    public static String TAG_USERID = "USERID";
    public static String TAG_USERIDLOGIN = "USERIDLOGIN";
    /**
     * The plain USERID/PASSWORD pair and the USERIDLOGIN/PASSWORDLOGIN pair are separate slots.
     * Each pair has its own save and get methods, and neither pair appears in getUserDetails.
     */
    public static String TAG_PASSWORD = "PASSWORD";
    public static String TAG_PASSWORDLOGIN = "PASSWORDLOGIN";
    /**
     * The profile writers set this to true, but isLoggedIn reads IS_LOGIN instead, so this flag
     * alone does not make the session count as logged in.
     */
    public static String TAG_ALREADY_LOGIN = "ALREADY_LOGIN";
    public static String TAG_ACADAMIC_YEAR = "ACADAMIC_YEAR";
    public static String TAG_ACADAMIC_YEARidlogin = "ACADAMIC_YEARidlogin";
    public static String TAG_CurrentACADAMIC_YEAR = "CURRENTACADAMIC_YEAR";
    public static String TAG_CurrentACADAMIC_YEARlogin = "CURRENTACADAMIC_YEARlogin";
    public static String TAG_LOCATION = "LOCATION";
    public static String TAG_PersonType = "PersonType";
    public static String TAG_ATTENDANCE_TYPE = "ATTENDANCE_TYPE";
    /**
     * The stored key string is "VideoLink", although the field name differs; getUserDetails
     * returns it under that same string.
     */
    public static String TAG_YOUTUBELINK = "VideoLink";
    public static String TAG_AREA = "AREA";
    public static String TAG_Designation = "Designation";
    public static String TAG_DesignationID = "DesignationID";
    public static String TAG_Person = "Person";
    public static String TAG_SubModuleAdmin = "SUBMODULEAdmin";
    public static String TAG_StartDate = "StartDate";
    public static String TAG_EndDate = "EndDate";
    public static String TAG_PersonTypeSibling = "PersonTypeSibling";
    public static String TAG_ModuleName = "MODULENAME";
    public static String TAG_MONTH = "MONTH";
    public static String TAG_DOJ = "DATE_OF_JOIN";
    /**
     * The key string is "ADMINROLENAME". Both saveTeacherSession and createAdminSession fill it
     * from the entry's role name.
     */
    public static String TAG_ROLENAME = "ADMINROLENAME";
    public static String TAG_PPassword = "PPassword";
    public static String TAG_PRESENT = "PRESENT";
    /**
     * getUserDetails reads this key. createTeacherSession writes the literal key
     * "TeacherProfileUrl" instead, so that put does not change this entry.
     */
    public static String TAG_TEACHER_PROFILE_URL = "TEACHER_PROFILE_URL";
    public static String TAG_EMP_CODE = "EMP_CODE";
    public static String TAG_CHILDNAME = "CHILDNAME";
    public static String TAG_TOTAL_STUDENTS = "TOTAL_STUDENTS";
    public static String TAG_IS_CLASS_TACHER = "IS_CLASS_TEACHER";
    /**
     * The token values are plain strings with their own save and get methods. They are not part of
     * getUserDetails, and logoutUser removes them with everything else.
     */
    public static String TAG_Authorization = "Authorization";
    public static String TAG_Accesstoken = "Accesstoken";
    public static String TAG_TokenType = "TokenType";
    public static String TAG_ExpiresIn = "ExpiresIn";
    public static String TAG_Refreshtoken = "Refreshtoken";
    /**
     * Written and read only through savemultiplestudents and multiplestudents; the count of
     * students is held separately as an int under TAG_StudentSize.
     */
    public static String TAG_multiplestudents = "Multiplestudents";
    public static String TAG_GalleryStatus = "GalleryStatus";
    public static String TAG_HomeworkStatus = "HomeworkStatus";
    public static String TAG_AttendanceStatus = "AttendanceStatus";
    public static String TAG_NotificationStatus = "NotificationStatus";
    public static String TAG_GatewayUrl = "GatewayUrl";
    public static String TAG_EXAM_MASTER_ID = "EXAM_MASTER_ID";
    public static String TAG_FromChildren = "FromChildren";
    public static String TAG_SuccessReference = "SuccessReference";
    public static String TAG_FailureReference = "FailureReference";
    public static String TAG_StudentPUIDAI = "StudentPUIDAI";

    /**
     * The Create, Update and Delete blocks form 36 parallel triples, one per module. Both module
     * writers fill a whole triple from one entry, and getUserDetails copies all 108 keys. Adding a
     * module therefore takes a key in each block, a branch in both writers and three lines in
     * getUserDetails.
     */
    public static String TAG_CreateAdmissions = "CreateAdmissions";
    public static String TAG_CreateStudents = "CreateStudents";
    public static String TAG_CreateNotifications = "CreateNotifications";
    public static String TAG_CreateVoiceCalls = "CreateVoiceCalls";
    public static String TAG_CreateAttendance = "CreateAttendance";
    public static String TAG_CreateTeacherFingerPrint = "CreateTeacherFingerPrint";
    public static String TAG_CreateHomework = "CreateHomework";
    public static String TAG_CreateTimetable = "CreateTimetable";
    public static String TAG_CreateExams = "CreateExams";
    public static String TAG_CreateGallery = "CreateGallery";
    /**
     * The module itself is named UpdateMarks, which is why its update key reads
     * TAG_UpdateUpdateMarks in the next block.
     */
    public static String TAG_CreateUpdateMarks = "CreateUpdateMarks";
    public static String TAG_CreateReports = "CreateReports";
    public static String TAG_CreateHolidays = "CreateHolidays";
    public static String TAG_CreateEmployeeIdcards = "CreateEmployeeIdcards";
    public static String TAG_CreateStudentIdcards = "CreateStudentIdcards";
    public static String TAG_CreateTracking = "CreateTracking";
    public static String TAG_CreatePayments = "CreatePayments";
    public static String TAG_CreateInventory = "CreateInventory";
    public static String TAG_CreateQrReader = "CreateQrReader";
    public static String TAG_CreateLeaves = "CreateLeaves";
    public static String TAG_CreateProfile = "CreateProfile";
    public static String TAG_CreateFeedback = "CreateFeedback";
    public static String TAG_CreateLiveChat = "CreateLiveChat";
    public static String TAG_CreateIncome = "CreateIncome";
    public static String TAG_CreateExpenditure = "CreateExpenditure";
    public static String TAG_CreateStudentsAndEmployees = "CreateStudentsAndEmployees";
    public static String TAG_CreateTransportation = "CreateTransportation";
    public static String TAG_CreateSettings = "CreateSettings";
    public static String TAG_CreateNoticeBoard = "CreateNoticeBoard";
    public static String TAG_CreateCCCam = "CreateCCCam";
    public static String TAG_CreatePermissionSlip = "CreatePermissionSlip";
    public static String TAG_CreateLibrary = "CreateLibrary";
    public static String TAG_CreateCertificates = "CreateCertificates";
    public static String TAG_CreateHostelManagement = "CreateHostelManagement";
    public static String TAG_CreateSports = "CreateSports";
    public static String TAG_CreateAccounts = "CreateAccounts";

    /**
     * Update flags for the same 36 modules, in the same order as the Create block.
     */
    public static String TAG_UpdateAdmissions = "UpdateAdmissions";
    public static String TAG_UpdateStudents = "UpdateStudents";
    public static String TAG_UpdateNotifications = "UpdateNotifications";
    public static String TAG_UpdateVoiceCalls = "UpdateVoiceCalls";
    public static String TAG_UpdateAttendance = "UpdateAttendance";
    public static String TAG_UpdateTeacherFingerPrint = "UpdateTeacherFingerPrint";
    public static String TAG_UpdateHomework = "UpdateHomework";
    public static String TAG_UpdateTimetable = "UpdateTimetable";
    public static String TAG_UpdateExams = "UpdateExams";
    public static String TAG_UpdateGallery = "UpdateGallery";
    public static String TAG_UpdateUpdateMarks = "UpdateUpdateMarks";
    public static String TAG_UpdateReports = "UpdateReports";
    public static String TAG_UpdateHolidays = "UpdateHolidays";
    public static String TAG_UpdateEmployeeIdcards = "UpdateEmployeeIdcards";
    public static String TAG_UpdateStudentIdcards = "UpdateStudentIdcards";
    public static String TAG_UpdateTracking = "UpdateTracking";
    public static String TAG_UpdatePayments = "UpdatePayments";
    public static String TAG_UpdateInventory = "UpdateInventory";
    public static String TAG_UpdateQrReader = "UpdateQrReader";
    public static String TAG_UpdateLeaves = "UpdateLeaves";
    public static String TAG_UpdateProfile = "UpdateProfile";
    public static String TAG_UpdateFeedback = "UpdateFeedback";
    public static String TAG_UpdateLiveChat = "UpdateLiveChat";
    public static String TAG_UpdateIncome = "UpdateIncome";
    public static String TAG_UpdateExpenditure = "UpdateExpenditure";
    public static String TAG_UpdateStudentsAndEmployees = "UpdateStudentsAndEmployees";
    public static String TAG_UpdateTransportation = "UpdateTransportation";
    public static String TAG_UpdateSettings = "UpdateSettings";
    public static String TAG_UpdateNoticeBoard = "UpdateNoticeBoard";
    public static String TAG_UpdateCCCam = "UpdateCCCam";
    public static String TAG_UpdatePermissionSlip = "UpdatePermissionSlip";
    public static String TAG_UpdateLibrary = "UpdateLibrary";
    public static String TAG_UpdateCertificates = "UpdateCertificates";
    public static String TAG_UpdateHostelManagement = "UpdateHostelManagement";
    public static String TAG_UpdateSports = "UpdateSports";
    public static String TAG_UpdateAccounts = "UpdateAccounts";

    /**
     * Delete flags for the same 36 modules, completing each triple.
     */
    public static String TAG_DeleteAdmissions = "DeleteAdmissions";
    public static String TAG_DeleteStudents = "DeleteStudents";
    public static String TAG_DeleteNotifications = "DeleteNotifications";
    public static String TAG_DeleteVoiceCalls = "DeleteVoiceCalls";
    public static String TAG_DeleteAttendance = "DeleteAttendance";
    public static String TAG_DeleteTeacherFingerPrint = "DeleteTeacherFingerPrint";
    public static String TAG_DeleteHomework = "DeleteHomework";
    public static String TAG_DeleteTimetable = "DeleteTimetable";
    public static String TAG_DeleteExams = "DeleteExams";
    public static String TAG_DeleteGallery = "DeleteGallery";
    public static String TAG_DeleteUpdateMarks = "DeleteUpdateMarks";
    public static String TAG_DeleteReports = "DeleteReports";
    public static String TAG_DeleteHolidays = "DeleteHolidays";
    public static String TAG_DeleteEmployeeIdcards = "DeleteEmployeeIdcards";
    public static String TAG_DeleteStudentIdcards = "DeleteStudentIdcards";
    public static String TAG_DeleteTracking = "DeleteTracking";
    public static String TAG_DeletePayments = "DeletePayments";
    public static String TAG_DeleteInventory = "DeleteInventory";
    public static String TAG_DeleteQrReader = "DeleteQrReader";
    public static String TAG_DeleteLeaves = "DeleteLeaves";
    public static String TAG_DeleteProfile = "DeleteProfile";
    public static String TAG_DeleteFeedback = "DeleteFeedback";
    public static String TAG_DeleteLiveChat = "DeleteLiveChat";
    public static String TAG_DeleteIncome = "DeleteIncome";
    public static String TAG_DeleteExpenditure = "DeleteExpenditure";
    public static String TAG_DeleteStudentsAndEmployees = "DeleteStudentsAndEmployees";
    public static String TAG_DeleteTransportation = "DeleteTransportation";
    public static String TAG_DeleteSettings = "DeleteSettings";
    public static String TAG_DeleteNoticeBoard = "DeleteNoticeBoard";
    public static String TAG_DeleteCCCam = "DeleteCCCam";
    public static String TAG_DeletePermissionSlip = "DeletePermissionSlip";
    public static String TAG_DeleteLibrary = "DeleteLibrary";
    public static String TAG_DeleteCertificates = "DeleteCertificates";
    public static String TAG_DeleteHostelManagement = "DeleteHostelManagement";
    public static String TAG_DeleteSports = "DeleteSports";
    public static String TAG_DeleteAccounts = "DeleteAccounts";

    // Constructor
    public SessionManager(Context context) {
        // The context is kept for two later uses: checkLogin casts it to Activity, and
        // createLoginSession opens the loginterm and ScreenView files through it.
        this._context = context;
        // PRIVATE_MODE 0 matches Context.MODE_PRIVATE. Because the file is looked up by name,
        // every SessionManager shares the same stored values.
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // A single editor serves all the writers. Each writer commits its own puts, and commit
        // writes synchronously before it returns, so a value is persisted once the call ends.
        editor = pref.edit();
    }

    /**
     * Create login session and open the screen for the user type
     */
    public void createLoginSession(Boolean isloginactivity, String key_user_type, Context context) {
        // The flag and type are committed before any routing, so they stay saved even if choosing
        // or opening a screen fails. isloginactivity is unboxed for putBoolean, so a null Boolean
        // throws here before anything is written.
        editor.putBoolean(IS_LOGIN, isloginactivity);
        editor.putString(KEY_USER_TYPE, key_user_type);
        editor.commit();
        // The type check sits outside any try block, so a null key_user_type throws
        // NullPointerException to the caller after the commit above. The match is case-sensitive:
        // "teacher" falls through to the last branch, not the Teacher one.
        if (key_user_type.equals("SuperAdmin")) {
            Navigation.navigationActivity((Activity) context, IguruDashboard.class);
        } else if (key_user_type.equals("Teacher")) {
            // Teacher path, step one: the terms check. getString defaults to null, so when the
            // loginterm file has no TERMSDEC value, check.equals throws and the outer catch opens
            // the terms screen. Only a stored value other than "yes" moves on to the dashboard
            // choice.
            try {
                SharedPreferences preferences = _context.getSharedPreferences("loginterm", 0);
                String check = preferences.getString("TERMSDEC", null);
                // Example: TERMSDEC "yes" opens Igurutermsandconditions; "no" goes on to read the
                // ScreenView choice below.
                if (check.equals("yes")) {
                    Navigation.navigationActivity((Activity) context, Igurutermsandconditions.class);
                } else {
                    try {
                        // The ScreenView choice defaults to "", so a missing value falls to the
                        // final else. Example: "timetable" opens TeacherDashboard, while
                        // "dashboard", "" or any other string opens IguruDashboard.
                        SharedPreferences preferences1 = _context.getSharedPreferences("ScreenView", 0);
                        String selectview = preferences1.getString("Selectview", "");
                        Log.e("selectedview", ">>>>" + selectview);
                        if (selectview.equals("timetable")) {
                            Navigation.navigationActivity((Activity) context, TeacherDashboard.class);
                        } else if (selectview.equals("dashboard")) {
                            Navigation.navigationActivity((Activity) context, IguruDashboard.class);
                        } else {
                            Navigation.navigationActivity((Activity) context, IguruDashboard.class);
                        }
                    } catch (Exception e) {
                        // A failure inside the dashboard choice is only logged and requests no
                        // other screen from this branch; the session values are already committed.
                        Log.e("exce", "" + e.toString());
                    }
                }
            } catch (Exception e) {
                // Reached when TERMSDEC is missing (check is null) or when the navigation in the
                // "yes" branch throws. Failures in the dashboard choice are absorbed by the inner
                // catch and never get here.
                Navigation.navigationActivity((Activity) context, Igurutermsandconditions.class);
            }
        } else {
            // Every type other than SuperAdmin and Teacher, Parent included, gets the terms check
            // without the ScreenView lookup.
            try {
                SharedPreferences preferences = _context.getSharedPreferences("loginterm", 0);
                String check = preferences.getString("TERMSDEC", null);
                // Example: TERMSDEC "yes" opens the terms screen and "no" opens IguruDashboard. An
                // absent value makes check null, equals throws, and the catch below opens the
                // terms screen.
                boolean res = check.equals("yes");
                if (res == true) {
                    Navigation.navigationActivity((Activity) context, Igurutermsandconditions.class);
                } else {
                    Navigation.navigationActivity((Activity) context, IguruDashboard.class);
                }
            } catch (Exception e) {
                // The same fallback as the teacher path: a missing terms value, or a failure while
                // navigating, ends on the terms screen.
                Navigation.navigationActivity((Activity) context, Igurutermsandconditions.class);
            }
        }
    }

    /**
     * Commits the login flag and type, then routes. SuperAdmin goes straight to IguruDashboard.
     * Every other type, Teacher included, gets only the terms check, with no ScreenView lookup, so
     * a teacher logging in here always lands on the terms screen or IguruDashboard, never
     * TeacherDashboard.
     */
    public void createLoginSessionForAdmin(Boolean isloginactivity, String key_user_type, String roleid,
                                           String personId, Context context) {
        editor.putBoolean(IS_LOGIN, isloginactivity);
        editor.putString(KEY_USER_TYPE, key_user_type);

        editor.commit();
        // This comparison is also outside the try block, so a null type throws after the commit,
        // as in createLoginSession.
        if (key_user_type.equals("SuperAdmin")) {
            Navigation.navigationActivity((Activity) context, IguruDashboard.class);
        } else {
            try {
                SharedPreferences preferences = _context.getSharedPreferences("loginterm", 0);
                String check = preferences.getString("TERMSDEC", null);
                // As in createLoginSession, a missing TERMSDEC makes check null, and the catch
                // then sends the user to the terms screen.
                if (check.equals("yes")) {
                    Navigation.navigationActivity((Activity) context, Igurutermsandconditions.class);
                } else {
                    Navigation.navigationActivity((Activity) context, IguruDashboard.class);
                }
            } catch (Exception e) {
                Navigation.navigationActivity((Activity) context, Igurutermsandconditions.class);
            }
        }
    }

    /**
     * Copies the creation, updation and deletion strings of each entry into the matching module
     * triple. The module is chosen by getMobileModulesIdEMPID, and an entry counts only when
     * getStatusEMPID is "1". Values are stored exactly as received, so whatever the entries carry
     * is what getUserDetails later returns.
     */
    public void CreateEmployeeModulesCUD(
            ArrayList<GetStopPackagesAndSMS> listitemLists) {

        // The six lists grow by one element per entry, so index i in every list refers to entry i.
        // Each branch relies on this when it reads the same index from all of them.
        ArrayList<String> mobillemodulesid, mobillemodulesidname, statusarray, createarray, updatearray, deletearray;
        mobillemodulesid = new ArrayList<>();
        mobillemodulesidname = new ArrayList<>();
        statusarray = new ArrayList<>();
        createarray = new ArrayList<>();
        updatearray = new ArrayList<>();
        deletearray = new ArrayList<>();
        // One try wraps the whole loop. The first entry whose id or status is null makes equals
        // throw, and the entries after it are skipped, while triples already committed stay saved.
        // A null listitemLists also lands in the catch.
        try {
            for (int i = 0; i < listitemLists.size(); i++) {
                mobillemodulesid.add(listitemLists.get(i).getMobileModulesIdEMPID());
                mobillemodulesidname.add(listitemLists.get(i).getModuleNameEMPID());
                statusarray.add(listitemLists.get(i).getStatusEMPID());
                createarray.add(listitemLists.get(i).getCreation());
                updatearray.add(listitemLists.get(i).getUpdation());
                deletearray.add(listitemLists.get(i).getDeletion());

                // The branches are separate ifs rather than else-ifs, but each compares the same
                // id, so at most one matches per entry. Ids outside "1" to "36", or padded forms
                // such as "01", match none and are ignored.
                if (mobillemodulesid.get(i).equals("1")) {
                    // A status other than "1" leaves the module's three keys untouched; they are
                    // not cleared. Values from an earlier run therefore survive unless logoutUser
                    // has emptied the file.
                    if (statusarray.get(i).equals("1")) {
                        editor.putString(TAG_CreateAdmissions, createarray.get(i));
                        editor.putString(TAG_UpdateAdmissions, updatearray.get(i));
                        editor.putString(TAG_DeleteAdmissions, deletearray.get(i));
                        // Committing after each module means a failure on a later entry does not
                        // undo the flags already written for earlier ones.
                        editor.commit();
                    }

                }
                if (mobillemodulesid.get(i).equals("2")) {
                    if (statusarray.get(i).equals("1")) {
                        editor.putString(TAG_CreateStudents, createarray.get(i));
                        editor.putString(TAG_UpdateStudents, updatearray.get(i));
                        editor.putString(TAG_DeleteStudents, deletearray.get(i));
                        editor.commit();
                    }

                }
                if (mobillemodulesid.get(i).equals("3")) {
                    if (statusarray.get(i).equals("1")) {
                        editor.putString(TAG_CreateNotifications, createarray.get(i));
                        editor.putString(TAG_UpdateNotifications, updatearray.get(i));
                        editor.putString(TAG_DeleteNotifications, deletearray.get(i));
                        // Logs the create flag for the Notifications module only; the other
                        // branches store without logging.
                        Log.e("createstatusn", "" + createarray.get(i));
                        editor.commit();
                    }

                }
                if (mobillemodulesid.get(i).equals("4")) {
                    if (statusarray.get(i).equals("1")) {
                        editor.putString(TAG_CreateVoiceCalls, createarray.get(i));
                        editor.putString(TAG_UpdateVoiceCalls, updatearray.get(i));
                        editor.putString(TAG_DeleteVoiceCalls, deletearray.get(i));
                        editor.commit();
                    }

                }
                if (mobillemodulesid.get(i).equals("5")) {
                    if (statusarray.get(i).equals("1")) {
                        // Example: an entry with id "5", status "1", creation "1", updation "0"
                        // and deletion "0" leaves CreateAttendance "1", UpdateAttendance "0" and
                        // DeleteAttendance "0".
                        editor.putString(TAG_CreateAttendance, createarray.get(i));
                        editor.putString(TAG_UpdateAttendance, updatearray.get(i));
                        editor.putString(TAG_DeleteAttendance, deletearray.get(i));
                        editor.commit();
                    }

                }
                if (mobillemodulesid.get(i).equals("6")) {
                    if (statusarray.get(i).equals("1")) {
                        editor.putString(TAG_CreateTeacherFingerPrint, createarray.get(i));
                        editor.putString(TAG_UpdateTeacherFingerPrint, updatearray.get(i));
                        editor.putString(TAG_DeleteTeacherFingerPrint, deletearray.get(i));
                        editor.commit();
                    }

                }
                if (mobillemodulesid.get(i).equals("7")) {
                    if (statusarray.get(i).equals("1")) {
                        editor.putString(TAG_CreateHomework, createarray.get(i));
                        editor.putString(TAG_UpdateHomework, updatearray.get(i));
                        editor.putString(TAG_DeleteHomework, deletearray.get(i));
                        editor.commit();
                    }

                }
                if (mobillemodulesid.get(i).equals("8")) {
                    if (statusarray.get(i).equals("1")) {
                        editor.putString(TAG_CreateTimetable, createarray.get(i));
                        editor.putString(TAG_UpdateTimetable, updatearray.get(i));
                        editor.putString(TAG_DeleteTimetable, deletearray.get(i));
                        editor.commit();
                    }

                }
                if (mobillemodulesid.get(i).equals("9")) {
                    if (statusarray.get(i).equals("1")) {
                        editor.putString(TAG_CreateExams, createarray.get(i));
                        editor.putString(TAG_UpdateExams, updatearray.get(i));
                        editor.putString(TAG_DeleteExams, deletearray.get(i));
                        editor.commit();
                    }

                }
                if (mobillemodulesid.get(i).equals("10")) {
                    if (statusarray.get(i).equals("1")) {
                        editor.putString(TAG_CreateGallery, createarray.get(i));
                        editor.putString(TAG_UpdateGallery, updatearray.get(i));
                        editor.putString(TAG_DeleteGallery, deletearray.get(i));
                        editor.commit();
                    }
                }
                if (mobillemodulesid.get(i).equals("11")) {
                    if (statusarray.get(i).equals("1")) {
                        // Id "11" fills the UpdateMarks triple, so its update value goes to
                        // TAG_UpdateUpdateMarks.
                        editor.putString(TAG_CreateUpdateMarks, createarray.get(i));
                        editor.putString(TAG_UpdateUpdateMarks, updatearray.get(i));
                        editor.putString(TAG_DeleteUpdateMarks, deletearray.get(i));
                        editor.commit();
                    }

                }
                if (mobillemodulesid.get(i).equals("12")) {
                    if (statusarray.get(i).equals("1")) {
                        editor.putString(TAG_CreateReports, createarray.get(i));
                        editor.putString(TAG_UpdateReports, updatearray.get(i));
                        editor.putString(TAG_DeleteReports, deletearray.get(i));
                        editor.commit();
                    }

                }
                if (mobillemodulesid.get(i).equals("13")) {
                    if (statusarray.get(i).equals("1")) {
                        editor.putString(TAG_CreateHolidays, createarray.get(i));
                        editor.putString(TAG_UpdateHolidays, updatearray.get(i));
                        editor.putString(TAG_DeleteHolidays, deletearray.get(i));
                        editor.commit();
                    }

                }
                if (mobillemodulesid.get(i).equals("14")) {
                    if (statusarray.get(i).equals("1")) {
                        editor.putString(TAG_CreateEmployeeIdcards, createarray.get(i));
                        editor.putString(TAG_UpdateEmployeeIdcards, updatearray.get(i));
                        editor.putString(TAG_DeleteEmployeeIdcards, deletearray.get(i));
                        editor.commit();
                    }

                }
                if (mobillemodulesid.get(i).equals("15")) {
                    if (statusarray.get(i).equals("1")) {
                        editor.putString(TAG_CreateStudentIdcards, createarray.get(i));
                        editor.putString(TAG_UpdateStudentIdcards, updatearray.get(i));
                        editor.putString(TAG_DeleteStudentIdcards, deletearray.get(i));
                        editor.commit();
                    }

                }
                if (mobillemodulesid.get(i).equals("16")) {
                    if (statusarray.get(i).equals("1")) {
                        editor.putString(TAG_CreateTracking, createarray.get(i));
                        editor.putString(TAG_UpdateTracking, updatearray.get(i));
                        editor.putString(TAG_DeleteTracking, deletearray.get(i));
                        editor.commit();
                    }

                }
                if (mobillemodulesid.get(i).equals("17")) {
                    if (statusarray.get(i).equals("1")) {
                        editor.putString(TAG_CreatePayments, createarray.get(i));
                        editor.putString(TAG_UpdatePayments, updatearray.get(i));
                        editor.putString(TAG_DeletePayments, deletearray.get(i));
                        editor.commit();
                    }

                }
                if (mobillemodulesid.get(i).equals("18")) {
                    if (statusarray.get(i).equals("1")) {
                        editor.putString(TAG_CreateInventory, createarray.get(i));
                        editor.putString(TAG_UpdateInventory, updatearray.get(i));
                        editor.putString(TAG_DeleteInventory, deletearray.get(i));
                        editor.commit();
                    }

                }
                if (mobillemodulesid.get(i).equals("19")) {
                    if (statusarray.get(i).equals("1")) {
                        editor.putString(TAG_CreateQrReader, createarray.get(i));
                        editor.putString(TAG_UpdateQrReader, updatearray.get(i));
                        editor.putString(TAG_DeleteQrReader, deletearray.get(i));
                        editor.commit();
                    }

                }
                if (mobillemodulesid.get(i).equals("20")) {
                    if (statusarray.get(i).equals("1")) {
                        editor.putString(TAG_CreateLeaves, createarray.get(i));
                        editor.putString(TAG_UpdateLeaves, updatearray.get(i));
                        editor.putString(TAG_DeleteLeaves, deletearray.get(i));
                        editor.commit();
                    }

                }
                if (mobillemodulesid.get(i).equals("21")) {
                    if (statusarray.get(i).equals("1")) {
                        editor.putString(TAG_CreateProfile, createarray.get(i));
                        editor.putString(TAG_UpdateProfile, updatearray.get(i));
                        editor.putString(TAG_DeleteProfile, deletearray.get(i));
                        editor.commit();
                    }

                }
                if (mobillemodulesid.get(i).equals("22")) {
                    if (statusarray.get(i).equals("1")) {
                        editor.putString(TAG_CreateFeedback, createarray.get(i));
                        editor.putString(TAG_UpdateFeedback, updatearray.get(i));
                        editor.putString(TAG_DeleteFeedback, deletearray.get(i));
                        editor.commit();
                    }

                }
                if (mobillemodulesid.get(i).equals("23")) {
                    if (statusarray.get(i).equals("1")) {
                        editor.putString(TAG_CreateLiveChat, createarray.get(i));
                        editor.putString(TAG_UpdateLiveChat, updatearray.get(i));
                        editor.putString(TAG_DeleteLiveChat, deletearray.get(i));
                        editor.commit();
                    }

                }
                if (mobillemodulesid.get(i).equals("24")) {
                    if (statusarray.get(i).equals("1")) {
                        editor.putString(TAG_CreateIncome, createarray.get(i));
                        editor.putString(TAG_UpdateIncome, updatearray.get(i));
                        editor.putString(TAG_DeleteIncome, deletearray.get(i));
                        editor.commit();
                    }

                }
                if (mobillemodulesid.get(i).equals("25")) {
                    if (statusarray.get(i).equals("1")) {
                        editor.putString(TAG_CreateExpenditure, createarray.get(i));
                        editor.putString(TAG_UpdateExpenditure, updatearray.get(i));
                        editor.putString(TAG_DeleteExpenditure, deletearray.get(i));
                        editor.commit();
                    }

                }
                if (mobillemodulesid.get(i).equals("26")) {
                    if (statusarray.get(i).equals("1")) {
                        editor.putString(TAG_CreateStudentsAndEmployees, createarray.get(i));
                        editor.putString(TAG_UpdateStudentsAndEmployees, updatearray.get(i));
                        editor.putString(TAG_DeleteStudentsAndEmployees, deletearray.get(i));
                        editor.commit();
                    }

                }
                if (mobillemodulesid.get(i).equals("27")) {
                    if (statusarray.get(i).equals("1")) {
                        editor.putString(TAG_CreateTransportation, createarray.get(i));
                        editor.putString(TAG_UpdateTransportation, updatearray.get(i));
                        editor.putString(TAG_DeleteTransportation, deletearray.get(i));
                        editor.commit();
                    }

                }
                if (mobillemodulesid.get(i).equals("28")) {
                    if (statusarray.get(i).equals("1")) {
                        editor.putString(TAG_CreateSettings, createarray.get(i));
                        editor.putString(TAG_UpdateSettings, updatearray.get(i));
                        editor.putString(TAG_DeleteSettings, deletearray.get(i));
                        editor.commit();
                    }

                }
                if (mobillemodulesid.get(i).equals("29")) {
                    if (statusarray.get(i).equals("1")) {
                        editor.putString(TAG_CreateNoticeBoard, createarray.get(i));
                        editor.putString(TAG_UpdateNoticeBoard, updatearray.get(i));
                        editor.putString(TAG_DeleteNoticeBoard, deletearray.get(i));
                        editor.commit();
                    }

                }
                if (mobillemodulesid.get(i).equals("30")) {
                    if (statusarray.get(i).equals("1")) {
                        // Id "30" maps to PermissionSlip and id "31" to CCCam, the reverse of the
                        // order in which the key fields are declared. When matching ids to
                        // modules, follow these branches rather than the field order.
                        editor.putString(TAG_CreatePermissionSlip, createarray.get(i));
                        editor.putString(TAG_UpdatePermissionSlip, updatearray.get(i));
                        editor.putString(TAG_DeletePermissionSlip, deletearray.get(i));
                        editor.commit();
                    }

                }
                if (mobillemodulesid.get(i).equals("31")) {
                    if (statusarray.get(i).equals("1")) {
                        editor.putString(TAG_CreateCCCam, createarray.get(i));
                        editor.putString(TAG_UpdateCCCam, updatearray.get(i));
                        editor.putString(TAG_DeleteCCCam, deletearray.get(i));
                        editor.commit();
                    }

                }
                if (mobillemodulesid.get(i).equals("32")) {
                    if (statusarray.get(i).equals("1")) {
                        editor.putString(TAG_CreateLibrary, createarray.get(i));
                        editor.putString(TAG_UpdateLibrary, updatearray.get(i));
                        editor.putString(TAG_DeleteLibrary, deletearray.get(i));
                        editor.commit();
                    }

                }
                if (mobillemodulesid.get(i).equals("33")) {
                    if (statusarray.get(i).equals("1")) {
                        editor.putString(TAG_CreateCertificates, createarray.get(i));
                        editor.putString(TAG_UpdateCertificates, updatearray.get(i));
                        editor.putString(TAG_DeleteCertificates, deletearray.get(i));
                        editor.commit();
                    }

                }
                if (mobillemodulesid.get(i).equals("34")) {
                    if (statusarray.get(i).equals("1")) {
                        editor.putString(TAG_CreateHostelManagement, createarray.get(i));
                        editor.putString(TAG_UpdateHostelManagement, updatearray.get(i));
                        editor.putString(TAG_DeleteHostelManagement, deletearray.get(i));
                        editor.commit();
                    }

                }
                if (mobillemodulesid.get(i).equals("35")) {
                    if (statusarray.get(i).equals("1")) {
                        editor.putString(TAG_CreateSports, createarray.get(i));
                        editor.putString(TAG_UpdateSports, updatearray.get(i));
                        editor.putString(TAG_DeleteSports, deletearray.get(i));
                        editor.commit();
                    }

                }
                if (mobillemodulesid.get(i).equals("36")) {
                    if (statusarray.get(i).equals("1")) {
                        // Id "36" is the last one handled; both module writers stop at this id.
                        editor.putString(TAG_CreateAccounts, createarray.get(i));
                        editor.putString(TAG_UpdateAccounts, updatearray.get(i));
                        editor.putString(TAG_DeleteAccounts, deletearray.get(i));
                        editor.commit();
                    }

                }
            }

        } catch (Exception ex) {
            // Logs the first failure and returns normally, so callers get no signal that some
            // entries were not stored.
            Log.e("create", "" + ex.toString());
        }
    }


    /**
     * Stores flags the same way as CreateEmployeeModulesCUD, but takes the module id, name and
     * status from the parent getters; the creation, updation and deletion getters are shared. Both
     * methods write the same 108 keys, so for a module present in both, whichever ran last wins.
     */
    public void CreateParentModulesCUD(
            ArrayList<GetStopPackagesAndSMS> listitemLists) {

        ArrayList<String> mobillemodulesid, mobillemodulesidname, statusarray, createarray, updatearray, deletearray;
        mobillemodulesid = new ArrayList<>();
        mobillemodulesidname = new ArrayList<>();
        statusarray = new ArrayList<>();
        createarray = new ArrayList<>();
        updatearray = new ArrayList<>();
        deletearray = new ArrayList<>();
        // As in the employee version, the whole loop is inside one try: the first null id, name or
        // status stops it, and the commits already made remain.
        try {
            for (int i = 0; i < listitemLists.size(); i++) {
                mobillemodulesid.add(listitemLists.get(i).getModuleidparent());
                mobillemodulesidname.add(listitemLists.get(i).getModulenameparent());
                statusarray.add(listitemLists.get(i).getStatusparent());
                createarray.add(listitemLists.get(i).getCreation());
                updatearray.add(listitemLists.get(i).getUpdation());
                deletearray.add(listitemLists.get(i).getDeletion());


                // Admissions is matched twice: by name, ignoring case, and by id "1". An entry
                // named "ADMISSIONS" with id "1" writes the same three values twice. One with that
                // name but id "2" writes both the Admissions and the Students triples. A null name
                // throws here, before any id check.
                if (mobillemodulesidname.get(i).equalsIgnoreCase("Admissions")) {

                    if (statusarray.get(i).equals("1")) {
                        editor.putString(TAG_CreateAdmissions, createarray.get(i));
                        editor.putString(TAG_UpdateAdmissions, updatearray.get(i));
                        editor.putString(TAG_DeleteAdmissions, deletearray.get(i));
                        editor.commit();
                    }

                }
                // Id "1" also writes the Admissions triple, so an entry that passed the name check
                // above is stored again with identical values.
                if (mobillemodulesid.get(i).equals("1")) {

                    if (statusarray.get(i).equals("1")) {
                        editor.putString(TAG_CreateAdmissions, createarray.get(i));
                        editor.putString(TAG_UpdateAdmissions, updatearray.get(i));
                        editor.putString(TAG_DeleteAdmissions, deletearray.get(i));
                        editor.commit();
                    }

                }
                if (mobillemodulesid.get(i).equals("2")) {
                    if (statusarray.get(i).equals("1")) {
                        editor.putString(TAG_CreateStudents, createarray.get(i));
                        editor.putString(TAG_UpdateStudents, updatearray.get(i));
                        editor.putString(TAG_DeleteStudents, deletearray.get(i));
                        editor.commit();
                    }

                }
                if (mobillemodulesid.get(i).equals("3")) {
                    if (statusarray.get(i).equals("1")) {
                        editor.putString(TAG_CreateNotifications, createarray.get(i));
                        editor.putString(TAG_UpdateNotifications, updatearray.get(i));
                        editor.putString(TAG_DeleteNotifications, deletearray.get(i));
                        // The same log as in the employee version, for the Notifications create
                        // flag.
                        Log.e("createstatusn", "" + createarray.get(i));
                        editor.commit();
                    }

                }
                if (mobillemodulesid.get(i).equals("4")) {
                    if (statusarray.get(i).equals("1")) {
                        editor.putString(TAG_CreateVoiceCalls, createarray.get(i));
                        editor.putString(TAG_UpdateVoiceCalls, updatearray.get(i));
                        editor.putString(TAG_DeleteVoiceCalls, deletearray.get(i));
                        editor.commit();
                    }

                }
                if (mobillemodulesid.get(i).equals("5")) {
                    if (statusarray.get(i).equals("1")) {
                        editor.putString(TAG_CreateAttendance, createarray.get(i));
                        editor.putString(TAG_UpdateAttendance, updatearray.get(i));
                        editor.putString(TAG_DeleteAttendance, deletearray.get(i));
                        editor.commit();
                    }

                }
                if (mobillemodulesid.get(i).equals("6")) {
                    if (statusarray.get(i).equals("1")) {
                        editor.putString(TAG_CreateTeacherFingerPrint, createarray.get(i));
                        editor.putString(TAG_UpdateTeacherFingerPrint, updatearray.get(i));
                        editor.putString(TAG_DeleteTeacherFingerPrint, deletearray.get(i));
                        editor.commit();
                    }

                }
                if (mobillemodulesid.get(i).equals("7")) {
                    if (statusarray.get(i).equals("1")) {
                        editor.putString(TAG_CreateHomework, createarray.get(i));
                        editor.putString(TAG_UpdateHomework, updatearray.get(i));
                        editor.putString(TAG_DeleteHomework, deletearray.get(i));
                        editor.commit();
                    }

                }
                if (mobillemodulesid.get(i).equals("8")) {
                    if (statusarray.get(i).equals("1")) {
                        editor.putString(TAG_CreateTimetable, createarray.get(i));
                        editor.putString(TAG_UpdateTimetable, updatearray.get(i));
                        editor.putString(TAG_DeleteTimetable, deletearray.get(i));
                        editor.commit();
                    }

                }
                if (mobillemodulesid.get(i).equals("9")) {
                    if (statusarray.get(i).equals("1")) {
                        editor.putString(TAG_CreateExams, createarray.get(i));
                        editor.putString(TAG_UpdateExams, updatearray.get(i));
                        editor.putString(TAG_DeleteExams, deletearray.get(i));
                        editor.commit();
                    }

                }
                if (mobillemodulesid.get(i).equals("10")) {
                    if (statusarray.get(i).equals("1")) {
                        editor.putString(TAG_CreateGallery, createarray.get(i));
                        editor.putString(TAG_UpdateGallery, updatearray.get(i));
                        editor.putString(TAG_DeleteGallery, deletearray.get(i));
                        editor.commit();
                    }
                }
                if (mobillemodulesid.get(i).equals("11")) {
                    if (statusarray.get(i).equals("1")) {
                        editor.putString(TAG_CreateUpdateMarks, createarray.get(i));
                        editor.putString(TAG_UpdateUpdateMarks, updatearray.get(i));
                        editor.putString(TAG_DeleteUpdateMarks, deletearray.get(i));
                        editor.commit();
                    }

                }
                if (mobillemodulesid.get(i).equals("12")) {
                    if (statusarray.get(i).equals("1")) {
                        editor.putString(TAG_CreateReports, createarray.get(i));
                        editor.putString(TAG_UpdateReports, updatearray.get(i));
                        editor.putString(TAG_DeleteReports, deletearray.get(i));
                        editor.commit();
                    }

                }
                if (mobillemodulesid.get(i).equals("13")) {
                    if (statusarray.get(i).equals("1")) {
                        editor.putString(TAG_CreateHolidays, createarray.get(i));
                        editor.putString(TAG_UpdateHolidays, updatearray.get(i));
                        editor.putString(TAG_DeleteHolidays, deletearray.get(i));
                        editor.commit();
                    }

                }
                if (mobillemodulesid.get(i).equals("14")) {
                    if (statusarray.get(i).equals("1")) {
                        editor.putString(TAG_CreateEmployeeIdcards, createarray.get(i));
                        editor.putString(TAG_UpdateEmployeeIdcards, updatearray.get(i));
                        editor.putString(TAG_DeleteEmployeeIdcards, deletearray.get(i));
                        editor.commit();
                    }

                }
                if (mobillemodulesid.get(i).equals("15")) {
                    if (statusarray.get(i).equals("1")) {
                        editor.putString(TAG_CreateStudentIdcards, createarray.get(i));
                        editor.putString(TAG_UpdateStudentIdcards, updatearray.get(i));
                        editor.putString(TAG_DeleteStudentIdcards, deletearray.get(i));
                        editor.commit();
                    }

                }
                if (mobillemodulesid.get(i).equals("16")) {
                    if (statusarray.get(i).equals("1")) {
                        editor.putString(TAG_CreateTracking, createarray.get(i));
                        editor.putString(TAG_UpdateTracking, updatearray.get(i));
                        editor.putString(TAG_DeleteTracking, deletearray.get(i));
                        editor.commit();
                    }

                }
                if (mobillemodulesid.get(i).equals("17")) {
                    if (statusarray.get(i).equals("1")) {
                        editor.putString(TAG_CreatePayments, createarray.get(i));
                        editor.putString(TAG_UpdatePayments, updatearray.get(i));
                        editor.putString(TAG_DeletePayments, deletearray.get(i));
                        editor.commit();
                    }

                }
                if (mobillemodulesid.get(i).equals("18")) {
                    if (statusarray.get(i).equals("1")) {
                        editor.putString(TAG_CreateInventory, createarray.get(i));
                        editor.putString(TAG_UpdateInventory, updatearray.get(i));
                        editor.putString(TAG_DeleteInventory, deletearray.get(i));
                        editor.commit();
                    }

                }
                if (mobillemodulesid.get(i).equals("19")) {
                    if (statusarray.get(i).equals("1")) {
                        editor.putString(TAG_CreateQrReader, createarray.get(i));
                        editor.putString(TAG_UpdateQrReader, updatearray.get(i));
                        editor.putString(TAG_DeleteQrReader, deletearray.get(i));
                        editor.commit();
                    }

                }
                if (mobillemodulesid.get(i).equals("20")) {
                    if (statusarray.get(i).equals("1")) {
                        editor.putString(TAG_CreateLeaves, createarray.get(i));
                        editor.putString(TAG_UpdateLeaves, updatearray.get(i));
                        editor.putString(TAG_DeleteLeaves, deletearray.get(i));
                        editor.commit();
                    }

                }
                if (mobillemodulesid.get(i).equals("21")) {
                    if (statusarray.get(i).equals("1")) {
                        editor.putString(TAG_CreateProfile, createarray.get(i));
                        editor.putString(TAG_UpdateProfile, updatearray.get(i));
                        editor.putString(TAG_DeleteProfile, deletearray.get(i));
                        editor.commit();
                    }

                }
                if (mobillemodulesid.get(i).equals("22")) {
                    if (statusarray.get(i).equals("1")) {
                        editor.putString(TAG_CreateFeedback, createarray.get(i));
                        editor.putString(TAG_UpdateFeedback, updatearray.get(i));
                        editor.putString(TAG_DeleteFeedback, deletearray.get(i));
                        editor.commit();
                    }

                }
                if (mobillemodulesid.get(i).equals("23")) {
                    if (statusarray.get(i).equals("1")) {
                        editor.putString(TAG_CreateLiveChat, createarray.get(i));
                        editor.putString(TAG_UpdateLiveChat, updatearray.get(i));
                        editor.putString(TAG_DeleteLiveChat, deletearray.get(i));
                        editor.commit();
                    }

                }
                if (mobillemodulesid.get(i).equals("24")) {
                    if (statusarray.get(i).equals("1")) {
                        editor.putString(TAG_CreateIncome, createarray.get(i));
                        editor.putString(TAG_UpdateIncome, updatearray.get(i));
                        editor.putString(TAG_DeleteIncome, deletearray.get(i));
                        editor.commit();
                    }

                }
                if (mobillemodulesid.get(i).equals("25")) {
                    if (statusarray.get(i).equals("1")) {
                        editor.putString(TAG_CreateExpenditure, createarray.get(i));
                        editor.putString(TAG_UpdateExpenditure, updatearray.get(i));
                        editor.putString(TAG_DeleteExpenditure, deletearray.get(i));
                        editor.commit();
                    }

                }
                if (mobillemodulesid.get(i).equals("26")) {
                    if (statusarray.get(i).equals("1")) {
                        editor.putString(TAG_CreateStudentsAndEmployees, createarray.get(i));
                        editor.putString(TAG_UpdateStudentsAndEmployees, updatearray.get(i));
                        editor.putString(TAG_DeleteStudentsAndEmployees, deletearray.get(i));
                        editor.commit();
                    }

                }
                if (mobillemodulesid.get(i).equals("27")) {
                    if (statusarray.get(i).equals("1")) {
                        editor.putString(TAG_CreateTransportation, createarray.get(i));
                        editor.putString(TAG_UpdateTransportation, updatearray.get(i));
                        editor.putString(TAG_DeleteTransportation, deletearray.get(i));
                        editor.commit();
                    }

                }
                if (mobillemodulesid.get(i).equals("28")) {
                    if (statusarray.get(i).equals("1")) {
                        editor.putString(TAG_CreateSettings, createarray.get(i));
                        editor.putString(TAG_UpdateSettings, updatearray.get(i));
                        editor.putString(TAG_DeleteSettings, deletearray.get(i));
                        editor.commit();
                    }

                }
                if (mobillemodulesid.get(i).equals("29")) {
                    if (statusarray.get(i).equals("1")) {
                        editor.putString(TAG_CreateNoticeBoard, createarray.get(i));
                        editor.putString(TAG_UpdateNoticeBoard, updatearray.get(i));
                        editor.putString(TAG_DeleteNoticeBoard, deletearray.get(i));
                        editor.commit();
                    }

                }
                if (mobillemodulesid.get(i).equals("30")) {
                    if (statusarray.get(i).equals("1")) {
                        editor.putString(TAG_CreatePermissionSlip, createarray.get(i));
                        editor.putString(TAG_UpdatePermissionSlip, updatearray.get(i));
                        editor.putString(TAG_DeletePermissionSlip, deletearray.get(i));
                        editor.commit();
                    }

                }
                if (mobillemodulesid.get(i).equals("31")) {
                    if (statusarray.get(i).equals("1")) {
                        editor.putString(TAG_CreateCCCam, createarray.get(i));
                        editor.putString(TAG_UpdateCCCam, updatearray.get(i));
                        editor.putString(TAG_DeleteCCCam, deletearray.get(i));
                        editor.commit();
                    }

                }
                if (mobillemodulesid.get(i).equals("32")) {
                    if (statusarray.get(i).equals("1")) {
                        editor.putString(TAG_CreateLibrary, createarray.get(i));
                        editor.putString(TAG_UpdateLibrary, updatearray.get(i));
                        editor.putString(TAG_DeleteLibrary, deletearray.get(i));
                        editor.commit();
                    }

                }
                if (mobillemodulesid.get(i).equals("33")) {
                    if (statusarray.get(i).equals("1")) {
                        editor.putString(TAG_CreateCertificates, createarray.get(i));
                        editor.putString(TAG_UpdateCertificates, updatearray.get(i));
                        editor.putString(TAG_DeleteCertificates, deletearray.get(i));
                        editor.commit();
                    }

                }
                if (mobillemodulesid.get(i).equals("34")) {
                    if (statusarray.get(i).equals("1")) {
                        editor.putString(TAG_CreateHostelManagement, createarray.get(i));
                        editor.putString(TAG_UpdateHostelManagement, updatearray.get(i));
                        editor.putString(TAG_DeleteHostelManagement, deletearray.get(i));
                        editor.commit();
                    }

                }
                if (mobillemodulesid.get(i).equals("35")) {
                    if (statusarray.get(i).equals("1")) {
                        editor.putString(TAG_CreateSports, createarray.get(i));
                        editor.putString(TAG_UpdateSports, updatearray.get(i));
                        editor.putString(TAG_DeleteSports, deletearray.get(i));
                        editor.commit();
                    }

                }
                // The last id branch. Ids outside "1" to "36" match nothing, though an entry named
                // Admissions is still stored by the name check at the top.
                if (mobillemodulesid.get(i).equals("36")) {
                    if (statusarray.get(i).equals("1")) {
                        editor.putString(TAG_CreateAccounts, createarray.get(i));
                        editor.putString(TAG_UpdateAccounts, updatearray.get(i));
                        editor.putString(TAG_DeleteAccounts, deletearray.get(i));
                        editor.commit();
                    }

                }
            }

        } catch (Exception ex) {
            // Logs and returns, with the flags committed before the failure left in place.
            Log.e("create", "" + ex.toString());
        }
    }


    /**
     * Stores one parent login. Every entry contributes its student ID to the shared Urls lists,
     * while the profile keys are always filled from entry 0.
     */
    public void createParentLoginSession(List<ParentRes.GetParentDataList> parentDataList) {

        // the children the device registers for pushes (RegistrationIntentService, Global.saveDeviceID)
        Urls.studentsIDs.clear();
        // Clearing both lists first keeps them to this login's children; otherwise IDs from a
        // previous parent would remain alongside the new ones.
        Urls.studentsIDspersontype.clear();
        // Example: entries with student IDs "101" and "102" leave studentsIDs as [101, 102] and
        // studentsIDspersontype as ["101S", "102S"]. Every pass writes get(0), so the preference
        // keys end with entry 0's values. An empty list just leaves both lists empty and writes
        // nothing.
        for (int j = 0; j < parentDataList.size(); j++) {
            // The log pairs entry 0's parent ID with the list size on every pass.
            Log.e("ypplogin", parentDataList.get(0).getParentID() + "       " + parentDataList.size());
            Urls.studentsIDs.add(parentDataList.get(j).getStudentID());
            // Each ID gets an "S" suffix for the person-type list, in the same order as
            // studentsIDs.
            Urls.studentsIDspersontype.add(parentDataList.get(j).getStudentID() + "S");
            editor.putString(TAG_FATHER_NAME, parentDataList.get(0).getFatherFirstname() + " " + parentDataList.get(0).getFatherLastname());
            editor.putString(TAG_MOTHER_NAME, parentDataList.get(0).getMotherFirstname() + " " + parentDataList.get(0).getMotherLastname());
            // On this path USERNAME is the entry's FirstName plus LastName joined by one space;
            // createParentSession builds it from the student's first and last name instead.
            editor.putString(TAG_USERNAME, parentDataList.get(0).getFirstName() + " " + parentDataList.get(0).getLastName());
            editor.putString(TAG_PARENT_ID, parentDataList.get(0).getParentID());
            editor.putString(TAG_STUDENT_ID, parentDataList.get(0).getStudentID());
            editor.putString(TAG_EMIALID, parentDataList.get(0).getEmailID());
            editor.putString(TAG_SCHOOLNAME, parentDataList.get(0).getSchoolName());
            editor.putString(TAG_SCHOOLSHORTNAME, parentDataList.get(0).getSchoolShortName());
            editor.putString(TAG_SCHOOLID, parentDataList.get(0).getSchool_ID());
            editor.putString(TAG_SECTION_ID, parentDataList.get(0).getSectionid());
            editor.putString(TAG_CLASSID, parentDataList.get(0).getClassID());
            // The entry's PUIDAI goes under TAG_PUIDAI, which getUserDetails returns trimmed.
            editor.putString(TAG_PUIDAI, parentDataList.get(0).getPUIDAI());
            editor.putString(TAG_PHOTO, parentDataList.get(0).getPhoto());
            editor.putString(TAG_PHONE, parentDataList.get(0).getCorr_Phone_Number());
            editor.putString(TAG_YOUTUBELINK, parentDataList.get(0).getVideoLink());
            editor.putString(TAG_PersonType, parentDataList.get(0).getPersonType());
            editor.putString(TAG_SECTION_NAME, parentDataList.get(0).getSectionName());
            editor.putString(TAG_FATHER_NAME, parentDataList.get(0).getFatherFirstname() + " " + parentDataList.get(0).getFatherLastname());
            editor.putString(TAG_MOTHER_NAME, parentDataList.get(0).getMotherFirstname() + " " + parentDataList.get(0).getMotherLastname());
            // The user type is fixed to "Parent" here rather than taken from a parameter,
            // replacing whatever type was stored before.
            editor.putString(KEY_USER_TYPE, "Parent");
            editor.putBoolean(TAG_ALREADY_LOGIN, true);
            // The plain "shortname" key copies the school short name. It is not one of the TAG_
            // keys, and getUserDetails does not include it.
            editor.putString("shortname", parentDataList.get(0).getSchoolShortName());
            // The commit sits inside the loop, so the file is written once for each entry.
            editor.commit();
        }


    }

    /**
     * Writes the teacher profile keys for each entry in turn, committing after each. With several
     * entries the last one's values remain, except "shortname", which always comes from entry 0.
     * An empty list writes nothing, not even the user type.
     */
    public void saveTeacherSession(List<ParentRes.GetTeacherDataList> data11, String key_user_type) {
        for (int j = 0; j < data11.size(); j++) {
            editor.putString(TAG_USERNAME, data11.get(j).getName());
            editor.putString(TAG_EMIALID, data11.get(j).getEmailID());
            editor.putString(TAG_EMPID, data11.get(j).getEmpID());
            editor.putString(TAG_PHOTO, data11.get(j).getPhoto());
            // The photo is stored under both photo keys, so getUserDetails returns the same value
            // for TAG_PHOTO and TAG_PHOTOLOGIN until savePhoto or savePhotoADMIN changes one of
            // them.
            editor.putString(TAG_PHOTOLOGIN, data11.get(j).getPhoto());
            editor.putString(TAG_YOUTUBELINK, data11.get(j).getVideoLink());
            editor.putString(TAG_PersonType, data11.get(j).getPersonType());
            editor.putString(TAG_Designation, data11.get(j).getDesignation());
            editor.putString(TAG_DesignationID, data11.get(j).getDesignationID());
            editor.putString(TAG_Person, data11.get(j).getPerson());
            editor.putString(TAG_ROLENAME, data11.get(j).getRoleName());
            editor.putString(TAG_SCHOOLNAME, data11.get(j).getSchoolName());
            editor.putString(TAG_SCHOOLSHORTNAME, data11.get(j).getSchoolShortName());
            editor.putString(TAG_SCHOOLID, data11.get(j).getSchoolID());
            editor.putString(TAG_ATTENDANCE_TYPE, data11.get(j).getAttendanceType());
            // The type comes from the caller, and TAG_ALREADY_LOGIN is set, but IS_LOGIN is left
            // for the createLoginSession methods.
            editor.putString(KEY_USER_TYPE, key_user_type);
            editor.putBoolean(TAG_ALREADY_LOGIN, true);
            editor.putString(TAG_IS_CLASS_TACHER, data11.get(j).getIsClassTeacher());
            // These are the TECHERFIRSTSUBJECT and TECHERSECONDSUBJECT keys that getUserDetails
            // reads back.
            editor.putString(TAG_FIRSTSUBJECT, data11.get(j).getFirstSubject());
            editor.putString(TAG_SECONDSUBJECT, data11.get(j).getSecondSubject());
            // This put reads get(0) while the rest read get(j), so "shortname" stays with the
            // first entry whatever the list length.
            editor.putString("shortname", data11.get(0).getSchoolShortName());

            editor.commit();
        }


    }

    /**
     * Follows the same pattern as saveTeacherSession for employee records, using the Email_ID,
     * EmployeeID and Designation_ID getters. It does not set the subject keys, so subjects left by
     * an earlier teacher session stay until logoutUser.
     */
    public void createAdminSession(List<ParentRes.EmployeeDetails> data11, String key_user_type) {


        for (int j = 0; j < data11.size(); j++) {
            editor.putString(TAG_USERNAME, data11.get(j).getName());
            editor.putString(TAG_EMIALID, data11.get(j).getEmail_ID());
            editor.putString(TAG_EMPID, data11.get(j).getEmployeeID());
            editor.putString(TAG_PHOTO, data11.get(j).getPhoto());
            editor.putString(TAG_PHOTOLOGIN, data11.get(j).getPhoto());
            editor.putString(TAG_SCHOOLNAME, data11.get(j).getSchoolName());
            editor.putString(TAG_SCHOOLSHORTNAME, data11.get(j).getSchoolShortName());
            editor.putString(TAG_SCHOOLID, data11.get(j).getSchoolID());
            editor.putString(TAG_ATTENDANCE_TYPE, data11.get(j).getAttendanceType());
            // The caller's type is stored as is; this method does not check it or choose a screen.
            editor.putString(KEY_USER_TYPE, key_user_type);
            editor.putBoolean(TAG_ALREADY_LOGIN, true);
            editor.putString(TAG_IS_CLASS_TACHER, data11.get(j).getIsClassTeacher());
            editor.putString(TAG_ROLENAME, data11.get(j).getRoleName());

            editor.putString(TAG_YOUTUBELINK, data11.get(j).getVideoLink());
            editor.putString(TAG_PersonType, data11.get(j).getPersonType());
            editor.putString(TAG_Designation, data11.get(j).getDesignation());
            editor.putString(TAG_DesignationID, data11.get(j).getDesignation_ID());

            editor.putString(TAG_Person, data11.get(j).getPerson());
            // As in the teacher writer, "shortname" always takes entry 0's school short name.
            editor.putString("shortname", data11.get(0).getSchoolShortName());
            editor.commit();

        }


    }

    /**
     * Stores only the first entry's PUIDAI under StudentPUIDAI. An empty list throws
     * IndexOutOfBoundsException before anything is written, and a null list throws
     * NullPointerException.
     */
    public void createMultipleStudents(List<ParentRes.MultipleStudents> data11, String key_user_type) {


        editor.putString(TAG_StudentPUIDAI, data11.get(0).getPUIDAI());
        editor.commit();
        // Logs the same value that was just committed.
        Log.e("getPUIDAI", "" + data11.get(0).getPUIDAI());
    }

    /**
     * Store the parent and student details of the first entry
     */
    public void createParentSession(List<LoginParentdata> data111) {

        // Every value comes from entry 0, so later entries are ignored, and an empty list throws
        // at this first get before any put. USERNAME is built from the student's names.
        editor.putString(TAG_FATHER_NAME, data111.get(0).getFatherFirstname() + " " + data111.get(0).getFatherLastname());
        editor.putString(TAG_MOTHER_NAME, data111.get(0).getMotherFirstname() + " " + data111.get(0).getMotherLastname());
        editor.putString(TAG_USERNAME, data111.get(0).getStudentFirstName() + " " + data111.get(0).getStudentLastName());
        editor.putString(TAG_PARENT_ID, data111.get(0).getParentID());
        editor.putString(TAG_STUDENT_ID, data111.get(0).getStudentID());
        editor.putString(TAG_SCHOOLNAME, data111.get(0).getSchoolName());
        editor.putString(TAG_SCHOOLSHORTNAME, data111.get(0).getSchoolShortName());
        editor.putString(TAG_SCHOOLID, data111.get(0).getSchoolID());
        editor.putString(TAG_SECTION_ID, data111.get(0).getSectionID());
        editor.putString(TAG_CLASSID, data111.get(0).getClassID());
        // Stored under the same TAG_PUIDAI key that createParentLoginSession uses, so the later of
        // the two calls decides its value.
        editor.putString(TAG_PUIDAI, data111.get(0).getPUIDAI());
        editor.putString(TAG_EMIALID, data111.get(0).getEmailId());
        editor.putString(TAG_PHONE, data111.get(0).getCorr_Phone_Number());
        editor.putString(TAG_PHOTO, data111.get(0).getPhoto());
        editor.putString(TAG_SECTION_NAME, data111.get(0).getSectionName());
        editor.putString(TAG_FATHER_NAME, data111.get(0).getFatherFirstname() + " " + data111.get(0).getFatherLastname());
        editor.putString(TAG_MOTHER_NAME, data111.get(0).getMotherFirstname() + " " + data111.get(0).getMotherLastname());
        // Sets the type to "Parent" and TAG_ALREADY_LOGIN to true without touching IS_LOGIN.
        editor.putString(KEY_USER_TYPE, "Parent");
        editor.putBoolean(TAG_ALREADY_LOGIN, true);
        editor.putString("shortname", data111.get(0).getSchoolShortName());

        // The single commit at the end persists all these puts together.
        editor.commit();
    }

    /**
     * Store the teacher details of the first entry
     */
    public void createTeacherSession(List<LoginTeacherData> data11, String key_user_type) {
        // Unlike saveTeacherSession, this reads only entry 0 and also stores the SMS gateway; an
        // empty list throws at this first get.
        editor.putString(TAG_USERNAME, data11.get(0).getName());
        editor.putString(TAG_EMIALID, data11.get(0).getEmailID());
        editor.putString(TAG_EMPID, data11.get(0).getEmpID());
        editor.putString(TAG_PHOTO, data11.get(0).getPhoto());
        editor.putString(TAG_PHOTOLOGIN, data11.get(0).getPhoto());
        editor.putString(TAG_SCHOOLNAME, data11.get(0).getSchoolName());
        editor.putString(TAG_SCHOOLSHORTNAME, data11.get(0).getSchoolShortName());
        editor.putString(TAG_SCHOOLID, data11.get(0).getSchoolID());
        // Stored under the key "SMS_GATEWAY"; getUserDetails returns it under the map key
        // "SMSGATEWAY".
        editor.putString(TAG_SMSGATEWAY, data11.get(0).getSMSGATEWAY());
        editor.putString(TAG_ATTENDANCE_TYPE, data11.get(0).getAttendanceType());
        // This literal key is not TAG_TEACHER_PROFILE_URL, so getUserDetails never reads the empty
        // string stored here.
        editor.putString("TeacherProfileUrl", "");
        editor.putString(KEY_USER_TYPE, key_user_type);
        editor.putBoolean(TAG_ALREADY_LOGIN, true);
        // The class-teacher value is stored as received, with no conversion to a boolean.
        editor.putString(TAG_IS_CLASS_TACHER, data11.get(0).getIsClassTeacher());
        editor.putString("shortname", data11.get(0).getSchoolShortName());

        editor.commit();
    }

    public void savePhoto(String photo) {
        // Changes only TAG_PHOTO; the copy in TAG_PHOTOLOGIN keeps the photo set at login.
        editor.putString(TAG_PHOTO, photo);
        editor.commit();
    }

    public void savePhotoADMIN(String photo) {
        // Changes only TAG_PHOTOLOGIN, leaving TAG_PHOTO as it was.
        editor.putString(TAG_PHOTOLOGIN, photo);
        editor.commit();
    }

    public void saveusernamesibling(String usernamesibling) {
        // Sibling name, read back by usernamesibling; it has no effect on TAG_USERNAME.
        editor.putString(TAG_USERNAMESibling, usernamesibling);
        editor.commit();
    }

    public void saveusertypesibling(String usertypesibling) {
        // Sibling type, read back by usertypesibling; KEY_USER_TYPE is left unchanged.
        editor.putString(KEY_USER_TYPESibling, usertypesibling);
        editor.commit();
    }


    public void updateUserName(String username) {
        // Storing name in pref
        editor.putString(TAG_USERNAME, username);
        // commit changes
        editor.commit();
    }

    /**
     * This academic-year pair (TAG_ACADAMIC_YEAR and its Current key) is separate from the "login"
     * pair below; each value has its own getter.
     */
    public void saveAcadamicYear(String acadamic_year) {

        editor.putString(TAG_ACADAMIC_YEAR, acadamic_year);
        editor.commit();
    }

    public void saveCurrentAcadamicYear(String currentAcadamic_year) {

        editor.putString(TAG_CurrentACADAMIC_YEAR, currentAcadamic_year);
        editor.commit();
    }

    /**
     * Second pair of year keys, read by getAcadmicYearidlogin and getCurrentAcadmicYearlogin.
     */
    public void saveAcadamicYearidlogin(String acadamic_yearid) {

        editor.putString(TAG_ACADAMIC_YEARidlogin, acadamic_yearid);
        editor.commit();
    }

    public void saveCurrentAcadamicYearlogin(String currentacadamic_year) {

        editor.putString(TAG_CurrentACADAMIC_YEARlogin, currentacadamic_year);
        editor.commit();
    }

    /**
     * Read back by getstatied, which returns null when nothing has been saved.
     */
    public void savestatied(String stateid) {

        editor.putString(TAG_STATEID, stateid);
        editor.commit();
    }

    /**
     * Read back by getshortname. That getter reads this state key, not the "shortname" key the
     * session writers fill with the school short name.
     */
    public void savestateshortname(String stateshortname) {

        editor.putString(TAG_STATESHORTNAME, stateshortname);
        editor.commit();
    }

    /**
     * The role id and the two role strings below each have a matching getter returning null until
     * saved; none of them is part of getUserDetails.
     */
    public void saveroleid(String roleid) {

        editor.putString(TAG_ROLEID, roleid);
        editor.commit();
    }

    public void saverole(String role) {

        editor.putString(TAG_ROLE, role);
        editor.commit();
    }

    /**
     * Separate from saverole: it writes TAG_ROLELOGIN, which only roleADMIN reads.
     */
    public void saveroleADMIN(String role) {

        editor.putString(TAG_ROLELOGIN, role);
        editor.commit();
    }

    public void savepersiondesignation(String persondesignation) {

        editor.putString(TAG_PeriosDesignation, persondesignation);
        editor.commit();
    }

    /**
     * The user id and password go to plain string keys and are returned as stored by userid and
     * password.
     */
    public void saveuserid(String userid) {

        editor.putString(TAG_USERID, userid);
        editor.commit();
    }

    public void savepassword(String password) {

        editor.putString(TAG_PASSWORD, password);
        editor.commit();
    }

    /**
     * The LOGIN pair is independent of the pair above, so saving one does not change the other.
     */
    public void saveuseridADMIN(String useridLOGIN) {

        editor.putString(TAG_USERIDLOGIN, useridLOGIN);
        editor.commit();
    }

    public void savepasswordADMIN(String passwordLogin) {

        editor.putString(TAG_PASSWORDLOGIN, passwordLogin);
        editor.commit();
    }

    /**
     * Read back by Submoduleadmin.
     */
    public void saveSubmoduleadmin(String subModuleAdmin) {
        editor.putString(TAG_SubModuleAdmin, subModuleAdmin);
        editor.commit();
    }

    public void savepersontypesibling(String personTypeSibling) {
        editor.putString(TAG_PersonTypeSibling, personTypeSibling);
        editor.commit();
    }

    /**
     * The parameter is named TAG_EMIALID and shadows the static field, so the value stored under
     * TAG_EmailIdSibling is the argument, not the "EMAILD" key string.
     */
    public void savesiblingemailid(String TAG_EMIALID) {
        editor.putString(TAG_EmailIdSibling, TAG_EMIALID);
        editor.commit();
    }

    public void savepersontype(String personType) {
        // Overwrites the person type that the profile writers stored, which getUserDetails then
        // returns.
        editor.putString(TAG_PersonType, personType);
        editor.commit();
    }

    public void saveEmailid(String TAG_EMIALIDSave) {
        // Overwrites the main email key shared by all profile writers.
        editor.putString(TAG_EMIALID, TAG_EMIALIDSave);
        editor.commit();
    }

    public void checkLogin() {
        // Acts only when IS_LOGIN is false or missing; when logged in it does nothing.
        if (!this.isLoggedIn()) {
            // Casts the constructor's context, so calling checkLogin on a manager built from a
            // non-Activity context throws ClassCastException.
            Navigation.navigationDefault((Activity) _context, LoginActivity.class);
        }
    }

    /**
     * Get stored session data
     */
    public HashMap<String, String> getUserDetails() {
        // Builds a fresh map on each call from the stored values. Missing keys become "" and every
        // value except the user type is trimmed, so callers can compare without null checks.
        // Tokens, academic years, user ids, passwords and statuses are not included; use their own
        // getters.
        HashMap<String, String> user = new HashMap<String, String>();

        // The only value not trimmed; it comes back exactly as stored, or "" when no type was
        // saved.
        user.put(KEY_USER_TYPE, pref.getString(KEY_USER_TYPE, ""));
        user.put(TAG_SCHOOLNAME, pref.getString(TAG_SCHOOLNAME, "").trim());
        user.put(TAG_SCHOOLSHORTNAME, pref.getString(TAG_SCHOOLSHORTNAME, "").trim());
        user.put(TAG_PARENT_ID, pref.getString(TAG_PARENT_ID, "").trim());
        user.put(TAG_SECTION_ID, pref.getString(TAG_SECTION_ID, "").trim());
        user.put(TAG_STUDENT_ID, pref.getString(TAG_STUDENT_ID, "").trim());
        user.put(TAG_CLASSID, pref.getString(TAG_CLASSID, "").trim());
        user.put(TAG_TEACHER_ID, pref.getString(TAG_TEACHER_ID, "").trim());
        user.put(TAG_EMPID, pref.getString(TAG_EMPID, "").trim());
        user.put(TAG_USERNAME, pref.getString(TAG_USERNAME, "").trim());
        // The map key "SMSGATEWAY" differs from the stored key "SMS_GATEWAY", so callers must look
        // it up by the literal string, not by TAG_SMSGATEWAY.
        user.put("SMSGATEWAY", pref.getString(TAG_SMSGATEWAY, "").trim());
        user.put(TAG_SECTION_NAME, pref.getString(TAG_SECTION_NAME, "").trim());
        user.put(TAG_PUIDAI, pref.getString(TAG_PUIDAI, "").trim());
        user.put(TAG_FATHER_NAME, pref.getString(TAG_FATHER_NAME, "").trim());
        user.put(TAG_MOTHER_NAME, pref.getString(TAG_MOTHER_NAME, "").trim());
        user.put(TAG_IS_CLASS_TACHER, pref.getString(TAG_IS_CLASS_TACHER, "").trim());
        // This reads "TEACHER_PROFILE_URL", which the shown writers never fill, so it is "" unless
        // another caller stores it.
        user.put(TAG_TEACHER_PROFILE_URL, pref.getString(TAG_TEACHER_PROFILE_URL, "").trim());
        user.put(TAG_PHONE, pref.getString(TAG_PHONE, "").trim());
        user.put(TAG_DOB, pref.getString(TAG_DOB, "").trim());
        user.put(TAG_DOJ, pref.getString(TAG_DOJ, "").trim());
        user.put(TAG_LOCATION, pref.getString(TAG_LOCATION, "").trim());
        user.put(TAG_AREA, pref.getString(TAG_AREA, "").trim());
        user.put(TAG_EMP_CODE, pref.getString(TAG_EMP_CODE, "").trim());
        user.put(TAG_ATTENDANCE_TYPE, pref.getString(TAG_ATTENDANCE_TYPE, "").trim());
        user.put(TAG_PHOTO, pref.getString(TAG_PHOTO, "").trim());
        user.put(TAG_PHOTOLOGIN, pref.getString(TAG_PHOTOLOGIN, "").trim());
        user.put(TAG_SCHOOLID, pref.getString(TAG_SCHOOLID, "").trim());
        user.put(TAG_ROLENAME, pref.getString(TAG_ROLENAME, "").trim());
        user.put(TAG_YOUTUBELINK, pref.getString(TAG_YOUTUBELINK, "").trim());
        user.put(TAG_PersonType, pref.getString(TAG_PersonType, "").trim());
        user.put(TAG_DesignationID, pref.getString(TAG_DesignationID, "").trim());
        user.put(TAG_Designation, pref.getString(TAG_Designation, "").trim());
        user.put(TAG_Person, pref.getString(TAG_Person, "").trim());
        user.put(TAG_FIRSTSUBJECT, pref.getString(TAG_FIRSTSUBJECT, "").trim());
        user.put(TAG_SECONDSUBJECT, pref.getString(TAG_SECONDSUBJECT, "").trim());
        user.put(TAG_EMIALID, pref.getString(TAG_EMIALID, "").trim());
        // Holds the first student's PUIDAI from createMultipleStudents, separate from the
        // TAG_PUIDAI entry above.
        user.put(TAG_StudentPUIDAI, pref.getString(TAG_StudentPUIDAI, "").trim());

        // A module flag is "" when no entry with status "1" ever named that module; otherwise it
        // is the trimmed string that entry carried.
        user.put(TAG_CreateAdmissions, pref.getString(TAG_CreateAdmissions, "").trim());
        user.put(TAG_CreateStudents, pref.getString(TAG_CreateStudents, "").trim());
        user.put(TAG_CreateNotifications, pref.getString(TAG_CreateNotifications, "").trim());
        user.put(TAG_CreateVoiceCalls, pref.getString(TAG_CreateVoiceCalls, "").trim());
        user.put(TAG_CreateAttendance, pref.getString(TAG_CreateAttendance, "").trim());
        user.put(TAG_CreateHomework, pref.getString(TAG_CreateHomework, "").trim());
        user.put(TAG_CreateTeacherFingerPrint, pref.getString(TAG_CreateTeacherFingerPrint, "").trim());
        user.put(TAG_CreateTimetable, pref.getString(TAG_CreateTimetable, "").trim());
        user.put(TAG_CreateExams, pref.getString(TAG_CreateExams, "").trim());
        user.put(TAG_CreateGallery, pref.getString(TAG_CreateGallery, "").trim());
        user.put(TAG_CreateUpdateMarks, pref.getString(TAG_CreateUpdateMarks, "").trim());
        user.put(TAG_CreateReports, pref.getString(TAG_CreateReports, "").trim());
        user.put(TAG_CreateHolidays, pref.getString(TAG_CreateHolidays, "").trim());
        user.put(TAG_CreateEmployeeIdcards, pref.getString(TAG_CreateEmployeeIdcards, "").trim());
        user.put(TAG_CreateStudentIdcards, pref.getString(TAG_CreateStudentIdcards, "").trim());
        user.put(TAG_CreateTracking, pref.getString(TAG_CreateTracking, "").trim());
        user.put(TAG_CreatePayments, pref.getString(TAG_CreatePayments, "").trim());
        user.put(TAG_CreateInventory, pref.getString(TAG_CreateInventory, "").trim());
        user.put(TAG_CreateQrReader, pref.getString(TAG_CreateQrReader, "").trim());
        user.put(TAG_CreateLeaves, pref.getString(TAG_CreateLeaves, "").trim());
        user.put(TAG_CreateProfile, pref.getString(TAG_CreateProfile, "").trim());
        user.put(TAG_CreateFeedback, pref.getString(TAG_CreateFeedback, "").trim());
        user.put(TAG_CreateLiveChat, pref.getString(TAG_CreateLiveChat, "").trim());
        user.put(TAG_CreateIncome, pref.getString(TAG_CreateIncome, "").trim());
        user.put(TAG_CreateExpenditure, pref.getString(TAG_CreateExpenditure, "").trim());
        user.put(TAG_CreateStudentsAndEmployees, pref.getString(TAG_CreateStudentsAndEmployees, "").trim());
        user.put(TAG_CreateTransportation, pref.getString(TAG_CreateTransportation, "").trim());
        user.put(TAG_CreateSettings, pref.getString(TAG_CreateSettings, "").trim());
        user.put(TAG_CreateNoticeBoard, pref.getString(TAG_CreateNoticeBoard, "").trim());
        user.put(TAG_CreateCCCam, pref.getString(TAG_CreateCCCam, "").trim());
        user.put(TAG_CreatePermissionSlip, pref.getString(TAG_CreatePermissionSlip, "").trim());
        user.put(TAG_CreateLibrary, pref.getString(TAG_CreateLibrary, "").trim());
        user.put(TAG_CreateCertificates, pref.getString(TAG_CreateCertificates, "").trim());
        user.put(TAG_CreateHostelManagement, pref.getString(TAG_CreateHostelManagement, "").trim());
        user.put(TAG_CreateSports, pref.getString(TAG_CreateSports, "").trim());
        user.put(TAG_CreateAccounts, pref.getString(TAG_CreateAccounts, "").trim());


        // Update flags, defaulting and trimmed the same way as the create flags.
        user.put(TAG_UpdateAdmissions, pref.getString(TAG_UpdateAdmissions, "").trim());
        user.put(TAG_UpdateStudents, pref.getString(TAG_UpdateStudents, "").trim());
        user.put(TAG_UpdateNotifications, pref.getString(TAG_UpdateNotifications, "").trim());
        user.put(TAG_UpdateVoiceCalls, pref.getString(TAG_UpdateVoiceCalls, "").trim());
        user.put(TAG_UpdateAttendance, pref.getString(TAG_UpdateAttendance, "").trim());
        user.put(TAG_UpdateHomework, pref.getString(TAG_UpdateHomework, "").trim());
        user.put(TAG_UpdateTeacherFingerPrint, pref.getString(TAG_UpdateTeacherFingerPrint, "").trim());
        user.put(TAG_UpdateTimetable, pref.getString(TAG_UpdateTimetable, "").trim());
        user.put(TAG_UpdateExams, pref.getString(TAG_UpdateExams, "").trim());
        user.put(TAG_UpdateGallery, pref.getString(TAG_UpdateGallery, "").trim());
        user.put(TAG_UpdateUpdateMarks, pref.getString(TAG_UpdateUpdateMarks, "").trim());
        user.put(TAG_UpdateReports, pref.getString(TAG_UpdateReports, "").trim());
        user.put(TAG_UpdateHolidays, pref.getString(TAG_UpdateHolidays, "").trim());
        user.put(TAG_UpdateEmployeeIdcards, pref.getString(TAG_UpdateEmployeeIdcards, "").trim());
        user.put(TAG_UpdateStudentIdcards, pref.getString(TAG_UpdateStudentIdcards, "").trim());
        user.put(TAG_UpdateTracking, pref.getString(TAG_UpdateTracking, "").trim());
        user.put(TAG_UpdatePayments, pref.getString(TAG_UpdatePayments, "").trim());
        user.put(TAG_UpdateInventory, pref.getString(TAG_UpdateInventory, "").trim());
        user.put(TAG_UpdateQrReader, pref.getString(TAG_UpdateQrReader, "").trim());
        user.put(TAG_UpdateLeaves, pref.getString(TAG_UpdateLeaves, "").trim());
        user.put(TAG_UpdateProfile, pref.getString(TAG_UpdateProfile, "").trim());
        user.put(TAG_UpdateFeedback, pref.getString(TAG_UpdateFeedback, "").trim());
        user.put(TAG_UpdateLiveChat, pref.getString(TAG_UpdateLiveChat, "").trim());
        user.put(TAG_UpdateIncome, pref.getString(TAG_UpdateIncome, "").trim());
        user.put(TAG_UpdateExpenditure, pref.getString(TAG_UpdateExpenditure, "").trim());
        user.put(TAG_UpdateStudentsAndEmployees, pref.getString(TAG_UpdateStudentsAndEmployees, "").trim());
        user.put(TAG_UpdateTransportation, pref.getString(TAG_UpdateTransportation, "").trim());
        user.put(TAG_UpdateSettings, pref.getString(TAG_UpdateSettings, "").trim());
        user.put(TAG_UpdateNoticeBoard, pref.getString(TAG_UpdateNoticeBoard, "").trim());
        user.put(TAG_UpdateCCCam, pref.getString(TAG_UpdateCCCam, "").trim());
        user.put(TAG_UpdatePermissionSlip, pref.getString(TAG_UpdatePermissionSlip, "").trim());
        user.put(TAG_UpdateLibrary, pref.getString(TAG_UpdateLibrary, "").trim());
        user.put(TAG_UpdateCertificates, pref.getString(TAG_UpdateCertificates, "").trim());
        user.put(TAG_UpdateHostelManagement, pref.getString(TAG_UpdateHostelManagement, "").trim());
        user.put(TAG_UpdateSports, pref.getString(TAG_UpdateSports, "").trim());
        user.put(TAG_UpdateAccounts, pref.getString(TAG_UpdateAccounts, "").trim());

        // Delete flags, completing the 108 module entries in the map.
        user.put(TAG_DeleteAdmissions, pref.getString(TAG_DeleteAdmissions, "").trim());
        user.put(TAG_DeleteStudents, pref.getString(TAG_DeleteStudents, "").trim());
        user.put(TAG_DeleteNotifications, pref.getString(TAG_DeleteNotifications, "").trim());
        user.put(TAG_DeleteVoiceCalls, pref.getString(TAG_DeleteVoiceCalls, "").trim());
        user.put(TAG_DeleteAttendance, pref.getString(TAG_DeleteAttendance, "").trim());
        user.put(TAG_DeleteHomework, pref.getString(TAG_DeleteHomework, "").trim());
        user.put(TAG_DeleteTeacherFingerPrint, pref.getString(TAG_DeleteTeacherFingerPrint, "").trim());
        user.put(TAG_DeleteTimetable, pref.getString(TAG_DeleteTimetable, "").trim());
        user.put(TAG_DeleteExams, pref.getString(TAG_DeleteExams, "").trim());
        user.put(TAG_DeleteGallery, pref.getString(TAG_DeleteGallery, "").trim());
        user.put(TAG_DeleteUpdateMarks, pref.getString(TAG_DeleteUpdateMarks, "").trim());
        user.put(TAG_DeleteReports, pref.getString(TAG_DeleteReports, "").trim());
        user.put(TAG_DeleteHolidays, pref.getString(TAG_DeleteHolidays, "").trim());
        user.put(TAG_DeleteEmployeeIdcards, pref.getString(TAG_DeleteEmployeeIdcards, "").trim());
        user.put(TAG_DeleteStudentIdcards, pref.getString(TAG_DeleteStudentIdcards, "").trim());
        user.put(TAG_DeleteTracking, pref.getString(TAG_DeleteTracking, "").trim());
        user.put(TAG_DeletePayments, pref.getString(TAG_DeletePayments, "").trim());
        user.put(TAG_DeleteInventory, pref.getString(TAG_DeleteInventory, "").trim());
        user.put(TAG_DeleteQrReader, pref.getString(TAG_DeleteQrReader, "").trim());
        user.put(TAG_DeleteLeaves, pref.getString(TAG_DeleteLeaves, "").trim());
        user.put(TAG_DeleteProfile, pref.getString(TAG_DeleteProfile, "").trim());
        user.put(TAG_DeleteFeedback, pref.getString(TAG_DeleteFeedback, "").trim());
        user.put(TAG_DeleteLiveChat, pref.getString(TAG_DeleteLiveChat, "").trim());
        user.put(TAG_DeleteIncome, pref.getString(TAG_DeleteIncome, "").trim());
        user.put(TAG_DeleteExpenditure, pref.getString(TAG_DeleteExpenditure, "").trim());
        user.put(TAG_DeleteStudentsAndEmployees, pref.getString(TAG_DeleteStudentsAndEmployees, "").trim());
        user.put(TAG_DeleteTransportation, pref.getString(TAG_DeleteTransportation, "").trim());
        user.put(TAG_DeleteSettings, pref.getString(TAG_DeleteSettings, "").trim());
        user.put(TAG_DeleteNoticeBoard, pref.getString(TAG_DeleteNoticeBoard, "").trim());
        user.put(TAG_DeleteCCCam, pref.getString(TAG_DeleteCCCam, "").trim());
        user.put(TAG_DeletePermissionSlip, pref.getString(TAG_DeletePermissionSlip, "").trim());
        user.put(TAG_DeleteLibrary, pref.getString(TAG_DeleteLibrary, "").trim());
        user.put(TAG_DeleteCertificates, pref.getString(TAG_DeleteCertificates, "").trim());
        user.put(TAG_DeleteHostelManagement, pref.getString(TAG_DeleteHostelManagement, "").trim());
        user.put(TAG_DeleteSports, pref.getString(TAG_DeleteSports, "").trim());
        user.put(TAG_DeleteAccounts, pref.getString(TAG_DeleteAccounts, "").trim());


        // return user
        return user;
    }


    public void logoutUser() {
        // Clears every key in this file, including IS_LOGIN, the tokens and the module flags, so
        // isLoggedIn returns false afterwards. The separate loginterm and ScreenView files used by
        // createLoginSession are not touched, so the terms and view choices survive logout.
        editor.clear();
        editor.commit();
    }

    public String getAcadmicYear() {
        // The single-key getters default to null, unlike getUserDetails, which defaults to "", so
        // callers must check for null.
        return pref.getString(TAG_ACADAMIC_YEAR, null);
    }

    public String getCurrentAcadmicYear() {
        // Returns null before saveCurrentAcadamicYear has run and again after logoutUser.
        return pref.getString(TAG_CurrentACADAMIC_YEAR, null);
    }

    public String getAcadmicYearidlogin() {
        return pref.getString(TAG_ACADAMIC_YEARidlogin, null);
    }

    public String getCurrentAcadmicYearlogin() {
        return pref.getString(TAG_CurrentACADAMIC_YEARlogin, null);
    }

    public String getstatied() {
        // Returns the value from savestatied, or null.
        return pref.getString(TAG_STATEID, null);
    }

    public String getshortname() {
        // Reads TAG_STATESHORTNAME, not the school "shortname" key the session writers store.
        return pref.getString(TAG_STATESHORTNAME, null);
    }

    public String roleid() {
        // The role id from saveroleid, or null.
        return pref.getString(TAG_ROLEID, null);
    }

    public String role() {
        return pref.getString(TAG_ROLE, null);
    }

    public String roleADMIN() {
        // Reads the LOGIN role key written by saveroleADMIN, not the one from saverole.
        return pref.getString(TAG_ROLELOGIN, null);
    }

    public String periosnDesignation() {
        return pref.getString(TAG_PeriosDesignation, null);
    }

    public String userid() {
        // Returns the stored id as saved, or null when absent.
        return pref.getString(TAG_USERID, null);
    }

    public String password() {
        // Returns the value saved by savepassword, unchanged, or null.
        return pref.getString(TAG_PASSWORD, null);
    }

    public String useridADMIN() {
        // The LOGIN pair getters return null until the ADMIN save methods have run.
        return pref.getString(TAG_USERIDLOGIN, null);
    }

    public String passwordADMIN() {
        return pref.getString(TAG_PASSWORDLOGIN, null);
    }

    public String usernamesibling() {
        // Sibling values come back as saved, or null when no sibling was stored.
        return pref.getString(TAG_USERNAMESibling, null);
    }

    public String usertypesibling() {
        return pref.getString(KEY_USER_TYPESibling, null);
    }

    /**
     * Quick check for login
     **/
    // Get Login State
    public boolean isLoggedIn() {
        // Reads IS_LOGIN, which only the two createLoginSession methods set. It is false when
        // absent, so a fresh install or a file cleared by logoutUser reads as logged out;
        // TAG_ALREADY_LOGIN has no effect here.
        return pref.getBoolean(IS_LOGIN, false);
    }

    public String userType() {
        // Returns null when no type is stored, whereas getUserDetails maps the same case to "".
        return pref.getString(KEY_USER_TYPE, null);
    }

    public String Submoduleadmin() {
        return pref.getString(TAG_SubModuleAdmin, null);
    }

    public String Accesstoken() {
        // The token getters return the strings saved by the matching save methods, or null.
        return pref.getString(TAG_Accesstoken, null);
    }

    public String TokenType() {
        return pref.getString(TAG_TokenType, null);
    }

    public String Expiresin() {
        // The expiry is kept as a string, so any arithmetic on it needs the caller to parse it.
        return pref.getString(TAG_ExpiresIn, null);
    }

    public String RefreshToken() {
        return pref.getString(TAG_Refreshtoken, null);
    }

    public String Authorization() {
        return pref.getString(TAG_Authorization, null);
    }

    public void saveAccesstoken(String Accesstoken) {
        // Each token value is committed on its own, so saving several takes one write each.
        editor.putString(TAG_Accesstoken, Accesstoken);
        editor.commit();
    }

    public void saveTokenType(String tokenType) {
        editor.putString(TAG_TokenType, tokenType);
        editor.commit();
    }

    public void saveExpiresIn(String expiresIn) {
        editor.putString(TAG_ExpiresIn, expiresIn);
        editor.commit();
    }

    public void saveRefreshtoken(String refreshtoken) {
        editor.putString(TAG_Refreshtoken, refreshtoken);
        editor.commit();
    }

    public void saveAuthorization(String Authorization) {
        // Stored as given; Authorization() returns it unchanged.
        editor.putString(TAG_Authorization, Authorization);
        editor.commit();
    }

    public void saveFromchildren(String children) {
        // Read back by fromchildren, or null when never saved.
        editor.putString(TAG_FromChildren, children);
        editor.commit();
    }

    public String fromchildren() {
        return pref.getString(TAG_FromChildren, null);
    }

    public void saveusertype(String usertype) {
        // Overwrites the same key the login methods set, without changing IS_LOGIN or choosing a
        // screen.
        editor.putString(KEY_USER_TYPE, usertype);
        editor.commit();
    }


    public String Startdate() {
        // The start and end dates are plain strings, returned exactly as saved or null.
        return pref.getString(TAG_StartDate, null);
    }

    public String Enddate() {
        return pref.getString(TAG_EndDate, null);
    }

    public void savestartdate(String startdate) {
        // No format is checked or enforced for the saved date.
        editor.putString(TAG_StartDate, startdate);
        editor.commit();
    }

    public void saveenddate(String enddate) {
        editor.putString(TAG_EndDate, enddate);
        editor.commit();
    }

    public String persontypesibling() {
        return pref.getString(TAG_PersonTypeSibling, null);
    }

    public void saveModulename(String Modulename) {
        // Read back by modulename, or null.
        editor.putString(TAG_ModuleName, Modulename);
        editor.commit();
    }

    public String modulename() {
        return pref.getString(TAG_ModuleName, null);
    }

    public String siblingemailid() {
        return pref.getString(TAG_EmailIdSibling, null);
    }

    public void saveGallerystatus(String Gallerystaus) {
        // The four status values are free strings saved and returned unchanged, with no default
        // other than null.
        editor.putString(TAG_GalleryStatus, Gallerystaus);
        editor.commit();
    }

    public String gallerystatus() {
        return pref.getString(TAG_GalleryStatus, null);
    }

    public void saveHomeworkstatus(String homeworkstatus) {
        editor.putString(TAG_HomeworkStatus, homeworkstatus);
        editor.commit();
    }

    public String homeworkstatus() {
        return pref.getString(TAG_HomeworkStatus, null);
    }

    public void saveAttendanceStatus(String attendanceStatus) {
        editor.putString(TAG_AttendanceStatus, attendanceStatus);
        editor.commit();
    }

    public String attendancestatus() {
        return pref.getString(TAG_AttendanceStatus, null);
    }

    public void savenotificationstatus(String notificationstatus) {
        editor.putString(TAG_NotificationStatus, notificationstatus);
        editor.commit();
    }

    public String notificationstatus() {
        return pref.getString(TAG_NotificationStatus, null);
    }

    public void saveGatewayURL(String GatewayURL) {
        // Read back by gatewayurl; it is separate from the SMS gateway stored by
        // createTeacherSession.
        editor.putString(TAG_GatewayUrl, GatewayURL);
        editor.commit();
    }

    public String gatewayurl() {
        return pref.getString(TAG_GatewayUrl, null);
    }

    public void savestudentposition(String studentPosition) {
        // The position is stored as a String, while the student count below is stored as an int.
        editor.putString(TAG_StudentPosition, studentPosition);
        editor.commit();
    }

    public String studentposition() {
        return pref.getString(TAG_StudentPosition, null);
    }

    public void savemultiplestudents(String multiplestudents) {
        // A string value, separate from the int count in TAG_StudentSize.
        editor.putString(TAG_multiplestudents, multiplestudents);
        editor.commit();
    }

    public String multiplestudents() {
        return pref.getString(TAG_multiplestudents, null);
    }

    public void savestudentsize(int multiplestudents) {
        // Stored with putInt. Reading this key with getString would throw ClassCastException, so
        // use studentsize.
        editor.putInt(TAG_StudentSize, multiplestudents);
        editor.commit();
    }

    public int studentsize() {
        // Returns 0 when no size has been saved.
        return pref.getInt(TAG_StudentSize, 0);
    }

    public void saveSuccessReference(String multiplestudents) {
        // Stores its argument under TAG_SuccessReference, read back by successreference.
        editor.putString(TAG_SuccessReference, multiplestudents);
        editor.commit();
    }

    public String successreference() {
        return pref.getString(TAG_SuccessReference, null);
    }

    public void saveFailureReference(String misFailureReference) {
        // Stores its argument under TAG_FailureReference, read back by failurereference.
        editor.putString(TAG_FailureReference, misFailureReference);
        editor.commit();
    }

    public String failurereference() {
        return pref.getString(TAG_FailureReference, null);
    }
}
