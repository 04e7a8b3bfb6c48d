/*
 * Collects every server path the app requests, plus a few process-wide values that screens set and
 * read. All fields are public, static and not final, so any class can read or reassign them. The
 * absolute addresses, ImageUrl among them, are built from rootUrl once, when the class is first
 * loaded. The many relative paths are plain text joined to rootUrl by their caller. The last four
 * fields hold shared values rather than addresses.
 */
package Utils;

import java.util.ArrayList;

/**
 * The school server's addresses. rootUrl is the one setting (system property "school.server",
 * by default the stand-in server on this machine) and ends with "/"; every path below is relative
 * to it and names its action after the constant. Paths ending in "?model=" take the JSON array or
 * the id the caller appends (further "&k=v" pairs may follow), paths ending in "?" take the
 * caller's "k=v&..." text, and the rest are used as they are.
 */
public class Urls {

    public static String rootUrl = System.getProperty("school.server", "http://127.0.0.1:8765/");
    /** Same host with no trailing slash: image paths from the server start with "/". */
    public static String ImageUrl = rootUrl.replaceAll("/+$", "");
    public static String Authorizationtokenurl = rootUrl + "token";
    /**
     * Like the token address it carries no query, so nothing is appended to it.
     */
    public static String PaymentStatus = rootUrl + "Getmobile/PaymentStatus";

    public static String ADMINTIME_TABLE = "Getmobile/ADMINTIME_TABLE?model=";
    public static String ADMISSION_ENQUIRY_DATA = "Getmobile/ADMISSION_ENQUIRY_DATA?model=";
    public static String ADMISSION_STUDENT_DETAILS = "Getmobile/ADMISSION_STUDENT_DETAILS?model=";
    public static String CLASSTEACHERSDATA = "Getmobile/CLASSTEACHERSDATA?model=";
    public static String DEVICE_ID = "Getmobile/DEVICE_ID?model=";
    public static String DRIVERBASEDONSTUDENT = "Getmobile/DRIVERBASEDONSTUDENT?model=";
    public static String EMPLOYE_LIST = "Getmobile/EMPLOYE_LIST?model=";
    /**
     * The gallery is read here with a model value, while saving its images goes through
     * POST_EVENT_IMAGES, another action with its own path.
     */
    public static String EVENT_GALLERY = "Getmobile/EVENT_GALLERY?model=";
    public static String GePredefindtemplateData = "Getmobile/GePredefindtemplateData?model=";
    public static String GET_EMP_DETAILS = "Getmobile/GET_EMP_DETAILS?model=";
    public static String GET_TRACK_ID = "Getmobile/GET_TRACK_ID?model=";
    public static String GetAllAcademicYears = "Getmobile/GetAllAcademicYears";
    public static String Getallexam = "Getmobile/Getallexam?model=";
    public static String GetAllSubjectsData = "Getmobile/GetAllSubjectsData?model=";
    public static String GetAttendancesettings = "Getmobile/GetAttendancesettings?model=";
    public static String GetBookCopiesInformation = "Getmobile/GetBookCopiesInformation?model=";
    public static String GetChairPersonBranches = "Getmobile/GetChairPersonBranches?model=";
    public static String GetChairPersonDetails = "Getmobile/GetChairPersonDetails?model=";
    public static String GetChairPersonFeeCollection = "Getmobile/GetChairPersonFeeCollection?model=";
    public static String GetChairPersonListBranchWise = "Getmobile/GetChairPersonListBranchWise?model=";
    public static String GetChatsettingsadmin = "Getmobile/GetChatsettingsadmin?model=";
    public static String GETCLASSES = "Getmobile/GETCLASSES?model=";
    public static String GetCorodinatorSettings = "Getmobile/GetCorodinatorSettings?model=";
    public static String GetDayBook = "Getmobile/GetDayBook";
    public static String GetDepartmentandDesignation = "Getmobile/GetDepartmentandDesignation?model=";
    public static String GetEmployeeFingerPrint = "Getmobile/GetEmployeeFingerPrint?model=";
    public static String GetEmployeeHistory = "Getmobile/GetEmployeeHistory?model=";
    public static String GetemployeesData = "Getmobile/GetemployeesData?model=";
    public static String GetEmployeesforphotos = "Getmobile/GetEmployeesforphotos?model=";
    public static String GetFeedbackList = "Getmobile/GetFeedbackList?model=";
    public static String GetFeeSearchStudents = "Getmobile/GetFeeSearchStudents?model=";
    public static String GetFeeStudentDetails = "Getmobile/GetFeeStudentDetails?model=";
    /**
     * The caller writes the whole query, so no "model" key is sent unless the caller's text
     * includes one.
     */
    public static String GetFirebasedata = "Getmobile/GetFirebasedata?";
    public static String getGetStopPackagesAndSMS = "Getmobile/getGetStopPackagesAndSMS?model=";
    public static String GetHostelinfo = "Getmobile/GetHostelinfo?model=";
    public static String GetHostellers = "Getmobile/GetHostellers?model=";
    public static String GetLeaveType = "Getmobile/GetLeaveType";
    public static String GetLibBookCategory = "Getmobile/GetLibBookCategory?model=";
    public static String GetLibBooksfilter = "Getmobile/GetLibBooksfilter?model=";
    public static String GetLibHistory = "Getmobile/GetLibHistory?model=";
    public static String GetLibPersonBookIssueHistory = "Getmobile/GetLibPersonBookIssueHistory?model=";
    public static String GetMigrationData = "Getmobile/GetMigrationData?model=";
    public static String GetMobileModulesdynamic = "Getmobile/GetMobileModulesdynamic?model=";
    public static String GetMobileModulesInSchool = "Getmobile/GetMobileModulesInSchool?model=";
    /**
     * Reading the notice board takes the caller's own query text, while saving it through
     * SaveNoticeBoard takes a model value, so the two requests are built differently.
     */
    public static String GetNoticeBoard = "Getmobile/GetNoticeBoard?";
    public static String GetPermissionDetails = "Getmobile/GetPermissionDetails?model=";
    public static String GetPermissionSlip = "Getmobile/GetPermissionSlip?model=";
    public static String GetPersonWishList = "Getmobile/GetPersonWishList?model=";
    public static String GetRoomFacilities = "Getmobile/GetRoomFacilities?model=";
    public static String GetSchoolPaymentGateways = "Getmobile/GetSchoolPaymentGateways?model=";
    public static String GETSchoolteacherList = "Getmobile/GETSchoolteacherList?model=";
    public static String GETSTATIONARYDATA = "Getmobile/GETSTATIONARYDATA?model=";
    public static String GETSTATIONARYLIST = "Getmobile/GETSTATIONARYLIST?model=";
    public static String GetStudentClassObservation = "Getmobile/GetStudentClassObservation?model=";
    public static String GetStudentDetails = "Getmobile/GetStudentDetails?model=";
    public static String GetStudentDocs = "Getmobile/GetStudentDocs?model=";
    public static String Getstudentmarks = "Getmobile/Getstudentmarks?model=";
    public static String Getstudentminihistory = "Getmobile/Getstudentminihistory?model=";
    public static String GetStudentPaymentDetails = "Getmobile/GetStudentPaymentDetails?model=";
    public static String GetStudentProgressReports = "Getmobile/GetStudentProgressReports?model=";
    public static String GetSuperAdminBranches = "Getmobile/GetSuperAdminBranches?model=";
    /**
     * This and SUPER_ADMIN_DASH_BOARD_REPORT are separate paths; editing one name's text changes
     * only its own request.
     */
    public static String GetSuperAdminDashboardReport = "Getmobile/GetSuperAdminDashboardReport?model=";
    public static String GetSuperAdminreportsBasedSchool = "Getmobile/GetSuperAdminreportsBasedSchool?model=";
    /**
     * Reading the settings takes a model value, while posting them through
     * GetSuperAdminSettingsPosting takes the caller's free query text.
     */
    public static String GetSuperAdminSettings = "Getmobile/GetSuperAdminSettings?model=";
    public static String GetSuperAdminSettingsPosting = "Getmobile/GetSuperAdminSettingsPosting?";
    public static String GetTrackingVehicles = "Getmobile/GetTrackingVehicles?model=";
    public static String GetVoiceCallsHistory = "Getmobile/GetVoiceCallsHistory?model=";
    public static String GRADE_LIST = "Getmobile/GRADE_LIST?model=";
    public static String GROUP_DATA = "Getmobile/GROUP_DATA?model=";
    public static String GROUPDATALOCAL = "Getmobile/GROUPDATALOCAL?model=";
    /**
     * Unlike EVENT_GALLERY and POST_EVENT_IMAGES, this events path takes the caller's own "k=v"
     * pairs rather than a model value.
     */
    public static String iGURU_EVENTS = "Getmobile/iGURU_EVENTS?";
    public static String iGURU_EXAMDATA = "Getmobile/iGURU_EXAMDATA?model=";
    public static String iGURU_SCHOOLHOLIDAYS = "Getmobile/iGURU_SCHOOLHOLIDAYS?model=";
    public static String iGURU_STUDENTATTENDENCE = "Getmobile/iGURU_STUDENTATTENDENCE?model=";
    public static String iGURU_TEACHER_GET_ASSIGNMENTS = "Getmobile/iGURU_TEACHER_GET_ASSIGNMENTS?model=";
    public static String iGURU_TEACHER_GET_ASSIGNMENTSattendance = "Getmobile/iGURU_TEACHER_GET_ASSIGNMENTSattendance?model=";
    public static String iGURU_TEACHER_GET_CLASSES = "Getmobile/iGURU_TEACHER_GET_CLASSES?model=";
    /**
     * The afternoon, full-day and morning saves are three separate actions, so the caller chooses
     * the path for the part of the day being marked.
     */
    public static String iGURU_TEACHER_SAVE_STUDENTATTENDENCE_Afternoon = "Getmobile/iGURU_TEACHER_SAVE_STUDENTATTENDENCE_Afternoon?model=";
    public static String iGURU_TEACHER_SAVE_STUDENTATTENDENCE_FullDay = "Getmobile/iGURU_TEACHER_SAVE_STUDENTATTENDENCE_FullDay?model=";
    public static String iGURU_TEACHER_SAVE_STUDENTATTENDENCE_Morning = "Getmobile/iGURU_TEACHER_SAVE_STUDENTATTENDENCE_Morning?model=";
    public static String ImagePost = "Getmobile/ImagePost?model=";
    public static String MultipleStudents = "Getmobile/MultipleStudents?model=";
    public static String NOTIFICATIONS = "Getmobile/NOTIFICATIONS?model=";
    public static String ParentProfile = "Getmobile/ParentProfile?model=";
    public static String POST_COMMON_SMS = "Getmobile/POST_COMMON_SMS?model=";
    public static String POST_COMMON_SMSPAyments = "Getmobile/POST_COMMON_SMSPAyments?model=";
    public static String POST_EVENT_IMAGES = "Getmobile/POST_EVENT_IMAGES?model=";
    public static String POST_HOLIDAY = "Getmobile/POST_HOLIDAY?model=";
    /**
     * Saving the push response takes the caller's own query text, as GetFirebasedata does for
     * reading.
     */
    public static String postSavefirebaseresponse = "Getmobile/postSavefirebaseresponse?";
    public static String postChatSettingsadmin = "Getmobile/postChatSettingsadmin?model=";
    public static String PRE_DEFINE_TEMPLATE = "Getmobile/PRE_DEFINE_TEMPLATE?model=";
    public static String PROFILE_UPDATE = "Getmobile/PROFILE_UPDATE?model=";
    public static String Register_FingerPrint = "Getmobile/Register_FingerPrint?model=";
    public static String SAVE_EMPLOYEE_DATA = "Getmobile/SAVE_EMPLOYEE_DATA?model=";
    public static String SAVE_STUDENT_OBSERVATION = "Getmobile/SAVE_STUDENT_OBSERVATION?model=";
    /**
     * SaveDocuments, SaveExpenditures, SaveSchoolSchedule and SaveStudentBillHeaderData all end
     * with no query, so nothing here appends data to them.
     */
    public static String SaveDocuments = "Getmobile/SaveDocuments";
    public static String SaveExpenditures = "Getmobile/SaveExpenditures";
    public static String SaveLibBookIssueAndReturn = "Getmobile/SaveLibBookIssueAndReturn?model=";
    public static String SaveNoticeBoard = "Getmobile/SaveNoticeBoard?model=";
    public static String SaveRoomAllocation = "Getmobile/SaveRoomAllocation?model=";
    public static String SaveSchoolSchedule = "Getmobile/SaveSchoolSchedule";
    public static String SaveStudentBillHeaderData = "Getmobile/SaveStudentBillHeaderData";
    public static String SchoolClassesSections = "Getmobile/SchoolClassesSections?model=";
    public static String SECTION_WISE_STUDENTS = "Getmobile/SECTION_WISE_STUDENTS?model=";
    public static String SEND_BULK_SMS = "Getmobile/SEND_BULK_SMS";
    public static String SKILLS_LIST = "Getmobile/SKILLS_LIST?model=";
    public static String StudentAttendancePeriodwise = "Getmobile/StudentAttendancePeriodwise?model=";
    public static String StudentEWxamGardes = "Getmobile/StudentEWxamGardes?model=";
    public static String StudentInfo = "Getmobile/StudentInfo?model=";
    public static String StudentMarksWithGardes = "Getmobile/StudentMarksWithGardes?model=";
    /**
     * The double underscore is in the path text as well as the field name, so the URL requested
     * contains it.
     */
    public static String SUPER_ADMIN__REPORT_BASED_ON_SCHOOL = "Getmobile/SUPER_ADMIN__REPORT_BASED_ON_SCHOOL?model=";
    public static String SUPER_ADMIN_DASH_BOARD_REPORT = "Getmobile/SUPER_ADMIN_DASH_BOARD_REPORT?model=";
    public static String TEMPLATE = "Getmobile/TEMPLATE";
    public static String TIME_TABLE = "Getmobile/TIME_TABLE?model=";
    public static String VarifyFinger_FingerPrint = "Getmobile/VarifyFinger_FingerPrint?model=";

    /**
     * Shared flag, false until some screen sets it; nothing in this class resets it, so a value
     * set on one screen is still there on the next.
     */
    public static boolean ATTENDANCE_STATUS;
    /**
     * null until some screen assigns it.
     */
    public static String MONTH;
    /**
     * Created once at class load and kept for the whole process, so a screen reusing it sees
     * whatever an earlier screen left unless that list is cleared.
     */
    public static ArrayList<String> studentsIDs = new ArrayList<>();
    /**
     * Kept apart from studentsIDs; nothing in this class ties the two lists' sizes or order
     * together.
     */
    public static ArrayList<String> studentsIDspersontype = new ArrayList<>();
}
