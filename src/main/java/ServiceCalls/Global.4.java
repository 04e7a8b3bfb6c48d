package ServiceCalls;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.Loader;
import Utils.Urls;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.caldalia.school.caldalia.AppController;
import com.caldalia.school.caldalia.reports.ProgressReportBean;
import com.caldalia.school.caldalia.reports.StudntMrks;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Shared fields and static request methods that fetch data such as student progress
// reports and student exam marks from the server and pass the parsed results back
// to the calling screen.
public class Global {

    /**
     * Static context read by the error listeners in both request methods. It is separate from the
     * Activity passed to each call.
     */
    static Context mContext;
    static JSONObject jsonObject;
    private static ApiInterface api;


    //STUDENT PROGRESSREPORT


    public static void GetStudentProgressReports(final Activity context, String examMasterId, String sectionId, String students) {
        final ArrayList<ProgressReportBean> arrayListstudentdetails = new ArrayList<ProgressReportBean>();
        final ArrayList<ProgressReportBean> arrayListstGrades = new ArrayList<ProgressReportBean>();
        final ArrayList<ProgressReportBean> arrayListExamMasters = new ArrayList<ProgressReportBean>();
        final ArrayList<ProgressReportBean> arrayListzeroweightage = new ArrayList<ProgressReportBean>();
        final ArrayList<ProgressReportBean> arrayListstInternal = new ArrayList<ProgressReportBean>();
        final ArrayList<ProgressReportBean> arrayListsubdetails = new ArrayList<ProgressReportBean>();
        final ArrayList<ProgressReportBean> arrayListattendance = new ArrayList<ProgressReportBean>();
        final ArrayList<ProgressReportBean> arrayListskills = new ArrayList<ProgressReportBean>();
        final ArrayList<ProgressReportBean> arrayListcustomattendance = new ArrayList<ProgressReportBean>();
        // Ten colours handed out by position in ExamMasters. "#E45D87" appears at both index 4 and
        // index 8, so those two positions get the same colour.
        final String str_colors[] = {"#82AA3F", "#9f67a9", "#24cc98", "#008AE0", "#E45D87", "#f9a818", "#1BA9FF", "#0098DA", "#E45D87", "#1bf707"};
        // The calling Activity must implement ApiInterface, otherwise this cast throws
        // ClassCastException before any request is made.
        api = (ApiInterface) context;
        Loader.showDialog(context);
        String url = Urls.rootUrl + Urls.GetStudentProgressReports + AppController.getInstance().getSchoolID() + "&sectionID=" + sectionId + "&eXamMasID=" + examMasterId + "&students=" + students;
        // Only spaces are percent-encoded, so "Class 5" becomes "Class%205". Other characters in
        // the parameters go into the URL as given.
        url = url.replaceAll(" ", "%20");
        Log.e("studentdata", "" + url);
        StringRequest jsObjRequest = new StringRequest(com.android.volley.Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("StudentMarks", "" + response);
                        // The loader is hidden before parsing, so it closes even when parsing
                        // fails.
                        Loader.hideDialog();
                        if (response != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                // ResponseCode must be a numeric string. Codes other than 200, 204
                                // and 500 produce neither a callback nor a message. A 200 without
                                // "Response" also produces no callback.
                                if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 200) {
                                    if (jsonObject.has("Response")) {
                                        // Every array is looked up before the first callback is
                                        // sent. If any of these keys is missing, or lstStudentInfo
                                        // is empty, JSONException is thrown before any list is
                                        // delivered. The listener then gets only the "exception"
                                        // tag.
                                        JSONArray jsonArrayStudentProgress = jsonObject.getJSONObject("Response").getJSONObject("ProgressList").getJSONArray("ExamMasters");
                                        // This reads the same ExamMasters array a second time.
                                        // This pass keeps every entry and also stores Percentage,
                                        // so the listener gets the full list under
                                        // "arrayListzeroweightage" next to the filtered one.
                                        JSONArray jsonArrayzeroweightage = jsonObject.getJSONObject("Response").getJSONObject("ProgressList").getJSONArray("ExamMasters");
                                        JSONArray jsonArrayGrades = jsonObject.getJSONObject("Response").getJSONObject("ProgressList").getJSONArray("stGrades");
                                        JSONArray jsonArrayInternals = jsonObject.getJSONObject("Response").getJSONObject("ProgressList").getJSONArray("lstInternal");
                                        JSONArray jsonArrayStudentInfo = jsonObject.getJSONObject("Response").getJSONObject("ProgressList").getJSONArray("lstStudentInfo");
                                        // Only the first lstStudentInfo entry supplies Skills,
                                        // attendance, marks, internals, subjects and custom
                                        // attendance. If the array is empty, getJSONObject(0)
                                        // throws and the catch block below runs.
                                        JSONObject jsonObject1 = jsonArrayStudentInfo.getJSONObject(0);
                                        JSONArray jsonArrayskills = jsonObject1.getJSONArray("Skills");
                                        JSONArray jsonArrayattendance = jsonObject1.getJSONArray("Attandence");
                                        JSONArray jsonArrayMarks = jsonObject1.getJSONArray("stobjser");
                                        JSONArray jsonArrayStInternals = jsonObject1.getJSONArray("stInternals");
                                        JSONArray jsonArraylstStudent = jsonObject1.getJSONArray("lstStudent");
                                        JSONArray jsonArraycustomattendance = jsonObject1.getJSONArray("cusAttendance");

                                        // Both branches send the same tag, so the listener always
                                        // gets each tag exactly once, with an empty list when the
                                        // server sends nothing. Tags are delivered in this order:
                                        // ExamMasters, arrayListzeroweightage, ListGrades,
                                        // ListInternals, SubjectDetails, CustomAttendance,
                                        // MonthWiseAttendncae, StudentExamDetails,
                                        // SkillObservation.
                                        if (jsonArrayStudentProgress.length() > 0) {
                                            for (int k = 0; k < jsonArrayStudentProgress.length(); k++) {
                                                ProgressReportBean pbean_ListExam = new ProgressReportBean();
                                                JSONObject jobj = jsonArrayStudentProgress.getJSONObject(k);
                                                // Exams whose Percentage is exactly the string "0"
                                                // or "0.0" are left out of the "ExamMasters" list.
                                                // The check compares text, not numbers, so a value
                                                // such as "0.00" still passes.
                                                if(!jobj.getString("Percentage").equals("0") && !jobj.getString("Percentage").equals("0.0")) {
                                                    pbean_ListExam.setMasterExamMasterID(jobj.getString("ExamMasterID"));
                                                    pbean_ListExam.setMasterExamCategoryName(jobj.getString("ExamCategoryName"));
                                                    pbean_ListExam.setMasterExamMasterName(jobj.getString("ExamMasterName"));
                                                    pbean_ListExam.setMasterExamMasterRptName(jobj.getString("ExamMasterRptName"));
                                                    // The colour index uses k, which counts every entry,
                                                    // including the ones skipped for zero percentage.
                                                    // This keeps an exam's colour the same here and in
                                                    // the zero-weightage list built below. With ten
                                                    // colours, k = 12 picks index 2, "#24cc98".
                                                    pbean_ListExam.setColorcode(str_colors[k % str_colors.length]);

                                                    arrayListExamMasters.add(pbean_ListExam);
                                                }
                                            }
                                            // api is read when the response arrives, not when the
                                            // request was made. A later call to either method in
                                            // this class replaces it, so an earlier pending
                                            // response is delivered to the newer listener.
                                            if (api != null) {
                                                api.requestCompleted(arrayListExamMasters, "ExamMasters");
                                            }
                                        } else {
                                            if (api != null) {
                                                api.requestCompleted(arrayListExamMasters, "ExamMasters");
                                            }
                                        }

                                        // A missing key inside any of the loops below throws
                                        // partway through. The tags already sent stay delivered,
                                        // and the catch block then sends "exception".
                                        if (jsonArrayzeroweightage.length() > 0) {
                                            for (int k = 0; k < jsonArrayzeroweightage.length(); k++) {
                                                ProgressReportBean pbean_ListExam = new ProgressReportBean();
                                                JSONObject jobj = jsonArrayzeroweightage.getJSONObject(k);
                                                pbean_ListExam.setMasterExamMasterID(jobj.getString("ExamMasterID"));
                                                pbean_ListExam.setMasterExamCategoryName(jobj.getString("ExamCategoryName"));
                                                pbean_ListExam.setMasterExamMasterName(jobj.getString("ExamMasterName"));
                                                pbean_ListExam.setMasterExamMasterRptName(jobj.getString("ExamMasterRptName"));
                                                pbean_ListExam.setMasterPercentage(jobj.getString("Percentage"));
                                                pbean_ListExam.setColorcode(str_colors[k % str_colors.length]);

                                                arrayListzeroweightage.add(pbean_ListExam);
                                            }
                                            if (api != null) {
                                                api.requestCompleted(arrayListzeroweightage, "arrayListzeroweightage");
                                            }
                                        } else {
                                            if (api != null) {
                                                api.requestCompleted(arrayListzeroweightage, "arrayListzeroweightage");
                                            }

                                        }
                                        if (jsonArrayGrades.length() > 0) {
                                            for (int i = 0; i < jsonArrayGrades.length(); i++) {
                                                ProgressReportBean pbean_Grades = new ProgressReportBean();
                                                JSONObject jobj = jsonArrayGrades.getJSONObject(i);
                                                pbean_Grades.setSchoolGrade(jobj.getString("Grade"));
                                                pbean_Grades.setSchoolRange(jobj.getString("Range"));
                                                pbean_Grades.setSchoolRemarks(jobj.getString("Remarks"));
                                                pbean_Grades.setSchoolResult(jobj.getString("Result"));
                                                pbean_Grades.setSchoolGradePoints(jobj.getString("GradePoints"));
                                                arrayListstGrades.add(pbean_Grades);
                                            }
                                            if (api != null) {
                                                api.requestCompleted(arrayListstGrades, "ListGrades");
                                            }

                                        } else {
                                            if (api != null) {
                                                api.requestCompleted(arrayListstGrades, "ListGrades");
                                            }
                                        }
                                        if (jsonArrayStInternals.length() > 0) {
                                            for (int i = 0; i < jsonArrayStInternals.length(); i++) {
                                                ProgressReportBean pbean_Internals = new ProgressReportBean();
                                                JSONObject jobj = jsonArrayStInternals.getJSONObject(i);
                                                pbean_Internals.setInternalStudentInternalExamID(jobj.getString("StudentInternalExamID"));
                                                pbean_Internals.setInternalExamMasterID(jobj.getString("ExamMasterID"));
                                                pbean_Internals.setInternalExamSubjectID(jobj.getString("ExamSubjectID"));
                                                pbean_Internals.setInternalInternalExamID(jobj.getString("InternalExamID"));
                                                pbean_Internals.setInternalScoredMarks(jobj.getString("ScoredMarks"));
                                                pbean_Internals.setInternalPerc(jobj.getString("Perc"));
                                                pbean_Internals.setInternalGrade(jobj.getString("Grade"));
                                                pbean_Internals.setInternalGradePoints(jobj.getString("GradePoints"));
                                                pbean_Internals.setInternalMaxMarks(jobj.getString("MaxMarks"));
                                                pbean_Internals.setInternalExamSubjectName(jobj.getString("ExamSubjectName"));
                                                pbean_Internals.setInternalIsExist(jobj.getString("IsExist"));
                                                pbean_Internals.setInternalInternalExam(jobj.getString("InternalExam"));
                                                arrayListstInternal.add(pbean_Internals);
                                            }
                                            if (api != null) {
                                                api.requestCompleted(arrayListstInternal, "ListInternals");
                                            }
                                        } else {
                                            if (api != null) {
                                                api.requestCompleted(arrayListstInternal, "ListInternals");
                                            }
                                        }
                                        if (jsonArraylstStudent.length() > 0) {
                                            for (int i = 0; i < jsonArraylstStudent.length(); i++) {
                                                ProgressReportBean pbean_details = new ProgressReportBean();
                                                JSONObject jobj = jsonArraylstStudent.getJSONObject(i);
                                                pbean_details.setSubSubjectID(jobj.getString("SubjectID"));
                                                pbean_details.setSubSubjectName(jobj.getString("SubjectName"));
                                                pbean_details.setSubExamSubjectId(jobj.getString("ExamSubjectId"));
                                                pbean_details.setSubMarks(jobj.getString("Marks"));
                                                pbean_details.setSubSubjectPercentatage(jobj.getString("SubjectPercentatage"));
                                                pbean_details.setSubSubjectGrade(jobj.getString("SubjectGrade"));
                                                pbean_details.setSubSubject_GradePoints(jobj.getString("Subject_GradePoints"));
                                                pbean_details.setSubResult(jobj.getString("Result"));
                                                pbean_details.setSubPresence(jobj.getString("Presence"));
                                                pbean_details.setSubTotalMaxMarks(jobj.getString("TotalMaxMarks"));
                                                pbean_details.setSubTotalPassMarks(jobj.getString("TotalPassMarks"));
                                                pbean_details.setSubRank(jobj.getString("Rank"));
                                                pbean_details.setSubWorkingDays(jobj.getString("WorkingDays"));
                                                pbean_details.setSubExamMasterID(jobj.getString("ExamMasterID"));
                                                pbean_details.setSubPresents(jobj.getString("Presents"));
                                                pbean_details.setSubExamMarksPercentage(jobj.getString("ExamMarksPercentage"));
                                                pbean_details.setSubSubjectOrder(jobj.getString("SubjectOrder"));
                                                pbean_details.setSubIsExist(jobj.getString("IsExist"));
                                                pbean_details.setSubSubjectShortName(jobj.getString("SubjectShortName"));
                                                pbean_details.setSubAvgMarks(jobj.getString("AvgMarks"));
                                                pbean_details.setSubRptName(jobj.getString("RptName"));

                                                arrayListsubdetails.add(pbean_details);
                                            }
                                            if (api != null) {
                                                api.requestCompleted(arrayListsubdetails, "SubjectDetails");
                                            }
                                        } else {
                                            if (api != null) {
                                                api.requestCompleted(arrayListsubdetails, "SubjectDetails");
                                            }
                                        }
                                        if (jsonArraycustomattendance.length() > 0) {
                                            for (int i = 0; i < jsonArraycustomattendance.length(); i++) {
                                                ProgressReportBean pbean_details = new ProgressReportBean();
                                                JSONObject jobj = jsonArraycustomattendance.getJSONObject(i);
                                                pbean_details.setAttendanceDescription(jobj.getString("Description"));
                                                pbean_details.setAttendanceWorkingDays(jobj.getString("WorkingDays"));
                                                pbean_details.setAttendancePresenceDays(jobj.getString("PresenceDays"));

                                                arrayListcustomattendance.add(pbean_details);
                                            }
                                            if (api != null) {
                                                api.requestCompleted(arrayListcustomattendance, "CustomAttendance");
                                            }
                                        } else {
                                            if (api != null) {
                                                api.requestCompleted(arrayListcustomattendance, "CustomAttendance");
                                            }
                                        }
                                        if (jsonArrayattendance.length() > 0) {
                                            for (int i = 0; i < jsonArrayattendance.length(); i++) {
                                                ProgressReportBean pbean_attendance = new ProgressReportBean();
                                                JSONObject jobj = jsonArrayattendance.getJSONObject(i);
                                                // Months whose MonthWorking is the string "0" are
                                                // dropped from the month-wise attendance list.
                                                if (!jobj.getString("MonthWorking").equals("0")) {
                                                    pbean_attendance.setMonthPresence(jobj.getString("MonthPresence"));
                                                    pbean_attendance.setMonthWorking(jobj.getString("MonthWorking"));
                                                    pbean_attendance.setMonthName(jobj.getString("MonthName"));

                                                    arrayListattendance.add(pbean_attendance);
                                                }
                                            }
                                            if (api != null) {
                                                api.requestCompleted(arrayListattendance, "MonthWiseAttendncae");
                                            }
                                        } else {
                                            if (api != null) {
                                                api.requestCompleted(arrayListattendance, "MonthWiseAttendncae");
                                            }
                                        }

                                        if (jsonArrayStudentInfo.length() > 0) {
                                            for (int i = 0; i < jsonArrayStudentInfo.length(); i++) {
                                                ProgressReportBean pbean_aboutstudent = new ProgressReportBean();
                                                JSONObject jobj = jsonArrayStudentInfo.getJSONObject(i);
                                                pbean_aboutstudent.setStExamName(jobj.getString("ExamName"));
                                                pbean_aboutstudent.setStTotalMarks(jobj.getString("TotalMarks"));
                                                pbean_aboutstudent.setStTotalPassMark(jobj.getString("TotalPassMark"));
                                                pbean_aboutstudent.setStMarks(jobj.getString("Marks"));
                                                pbean_aboutstudent.setStClassRank(jobj.getString("ClassRank"));
                                                // org.json's getString throws JSONException for an
                                                // absent key instead of returning null, so the
                                                // setter runs whenever this line is reached.
                                                if(jobj.getString("Grade") != null)
                                                    pbean_aboutstudent.setStGrade(jobj.getString("Grade"));
                                                pbean_aboutstudent.setStGradePoint(jobj.getString("GradePoint"));
                                                pbean_aboutstudent.setStResult(jobj.getString("Result"));
                                                pbean_aboutstudent.setStWorkingDays(jobj.getString("WorkingDays"));
                                                pbean_aboutstudent.setStPresents(jobj.getString("Presents"));

                                                arrayListstudentdetails.add(pbean_aboutstudent);
                                            }
                                            if (api != null) {
                                                api.requestCompleted(arrayListstudentdetails, "StudentExamDetails");
                                            }
                                        } else {
                                            if (api != null) {
                                                api.requestCompleted(arrayListstudentdetails, "StudentExamDetails");
                                            }
                                        }

                                        // The "SkillObservation" list is built from the stobjser
                                        // entries, with fields Objervation, Grade and
                                        // ExamMasterName.
                                        if (jsonArrayMarks.length() > 0) {
                                            for (int j = 0; j < jsonArrayMarks.length(); j++) {
                                                ProgressReportBean pbean_moreinfor = new ProgressReportBean();
                                                JSONObject objj = jsonArrayMarks.getJSONObject(j);
                                                pbean_moreinfor.setSkillObjervation(objj.getString("Objervation"));
                                                pbean_moreinfor.setSkillGrade(objj.getString("Grade"));
                                                pbean_moreinfor.setSkillExamMasterName(objj.getString("ExamMasterName"));

                                                arrayListskills.add(pbean_moreinfor);
                                            }
                                            if (api != null) {
                                                api.requestCompleted(arrayListskills, "SkillObservation");
                                            }
                                        } else {
                                            if (api != null) {
                                                api.requestCompleted(arrayListskills, "SkillObservation");
                                            }
                                        }
                                    }
                                } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 204) {
                                    Alert.shortMessage(context, jsonObject.getString("error"));
                                } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 500) {
                                    Alert.shortMessage(context, jsonObject.getString("error"));
                                }
                            } catch (JSONException e) {
                                // Any JSON problem in the progress response is shown as a
                                // not-yet-generated report. The listener gets "exception" with the
                                // skills list, which may be empty or partly filled.
                                Alert.shortMessage(context, "Progress Report not yet Generated");
                                Log.e("exception", "" + e.toString());
                                Log.e("JSONException@mrks", "" + e.toString());
                                if (api != null) {
                                    api.requestCompleted(arrayListskills, "exception");
                                }
                            }
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Loader.hideDialog();
                        Log.e("yppdata", "error");
                        // Any exception raised while building the error text is caught and
                        // ignored; one example is a null networkResponse when no server reply
                        // arrived. In that case no message is shown.
                        try {
                            Alert.shortMessage(mContext, error.getMessage() + " " + error.networkResponse.data);
                            // A 400 status adds a second short message after the first one.
                            if (error.networkResponse.statusCode == 400) {
                                Alert.shortMessage(mContext, "Please try agian");
                            }
                        } catch (Exception e) {

                        }

                    }
                }) {

            // The same headers go on every request: StateID and Authorization come from
            // AppController each time the request is sent.
            public Map<String, String> getHeaders() throws com.android.volley.AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("StateID", AppController.getInstance().getStateId());
                headers.put("Authorization", AppController.getInstance().getAuthorization());
                return headers;
            }

            // This is a GET request with no body, so the declared content type only labels the
            // request.
            @Override
            public String getBodyContentType() {
                return "application/json";
            }

        };
        // The timeout is 200000 ms (200 seconds) with 0 retries, so the backoff multiplier 1.0
        // never takes effect. A slow server gets one attempt only.
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(200000, 0, 1.0f));
        // Each call creates its own Volley queue from the Activity context.
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(jsObjRequest);

    }

    //EXAM MARKS LIST

    public static void getStudentexamdataList(final Activity context, String sectionid, String examid, String subjectid) {
        // This list is filled only inside the response callback and handed to the listener once it
        // is complete.
        final ArrayList<StudntMrks> studentmarksArrayList = new ArrayList<StudntMrks>();
        api = (ApiInterface) context;
        Loader.showDialog(context);
        // The section and exam are sent as a one-element JSON array inside the query string, for
        // example [{"SectionID":"3","ExamMasterID":"7"}]. Spaces in it are then replaced with %20
        // below.
        JSONArray sectionArry = new JSONArray();
        JSONObject object = new JSONObject();
        try {
            object.put("SectionID", sectionid);
            object.put("ExamMasterID", examid);
            sectionArry.put(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // studentid=0 is always sent, so the request is scoped by section, exam and subject only.
        String url = Urls.rootUrl + Urls.Getstudentmarks + sectionArry.toString() + "&studentid=0&SubjectID="+subjectid;
        url = url.replaceAll(" ", "%20");
        Log.e("studentdata", "" + url);
        StringRequest jsObjRequest = new StringRequest(com.android.volley.Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("studentdata", "" + response);
                        Loader.hideDialog();
                        if (response != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 200) {
                                    if (jsonObject.has("Response")) {
                                        JSONArray jsonArrayDownloads = jsonObject.getJSONObject("Response").getJSONArray("StudntMrks");
                                        // An empty StudntMrks array is reported under the separate
                                        // tag "nod" rather than "getstudentmarks", so the listener
                                        // can tell "no students" apart from a filled list.
                                        if (jsonArrayDownloads.length() > 0) {

                                            for (int k = 0; k < jsonArrayDownloads.length(); k++) {
                                                StudntMrks objstudmarks = new StudntMrks();
                                                JSONObject jobj = jsonArrayDownloads.getJSONObject(k);
                                                objstudmarks.setStudentID(jobj.getString("StudentID"));
                                                objstudmarks.setStudentName(jobj.getString("StudentName"));
                                                // The server key contains a space: "Obtained marks".
                                                objstudmarks.setObtainedmarks(jobj.getString("Obtained marks"));
                                                // Each student starts with blank input marks and not
                                                // selected; the screen fills these in later.
                                                objstudmarks.setinputmarks("");
                                                objstudmarks.setselected(false);
                                                // Photo paths are rewritten to start at "/":
                                                // "../../img/a.jpg" becomes "/img/a.jpg", and
                                                // "~/img/a.jpg" becomes "/img/a.jpg". Only the
                                                // first-found pattern of each kind matters if both
                                                // appear.
                                                objstudmarks.setPhoto(jobj.getString("Photo").replace("../../", "/").replace("~/", "/"));

                                                studentmarksArrayList.add(objstudmarks);
                                            }
                                            if (api != null) {
                                                api.requestCompleted(studentmarksArrayList, "getstudentmarks");
                                            }
                                        } else {
                                            if (api != null) {
                                                api.requestCompleted(studentmarksArrayList, "nod");
                                            }
                                        }
                                    }
                                } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 204) {
                                    Alert.shortMessage(context, jsonObject.getString("error"));
                                } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 500) {
                                    Alert.shortMessage(context, jsonObject.getString("error"));

                                }
                            } catch (JSONException e) {
                                // Unlike the progress report, a JSON error here only shows a
                                // message; the listener receives no callback.
                                Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                                Log.e("exception", "" + e.toString());
                                e.printStackTrace();
                            }
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Loader.hideDialog();
                        Log.e("yppdata", "error");
                        try {
                            Alert.shortMessage(mContext, error.getMessage() + " " + error.networkResponse.data);
                            if (error.networkResponse.statusCode == 400) {
                                Alert.shortMessage(mContext, "Please try agian");
                            }
                        } catch (Exception e) {

                        }

                    }
                }) {

            public Map<String, String> getHeaders() throws com.android.volley.AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("StateID", AppController.getInstance().getStateId());
                headers.put("Authorization", AppController.getInstance().getAuthorization());
                return headers;
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }

        };
        jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(200000, 0, 1.0f));
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(jsObjRequest);

    }

}
