package ServiceCalls;
import Objects.TeacherSectionStudentData;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.Loader;
import Utils.SessionManager;
import Utils.Urls;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.caldalia.school.caldalia.AppController;
import com.caldalia.school.caldalia.exams.SchoolExamObjects;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Global {
    static JSONObject jsonObject;
    static Context mContext;
    private static ApiInterface api;
    private static SessionManager sessionManager;
    private static HashMap<String, String> user = new HashMap<>();

    public static void getexamdata(final Context context) {
        final ArrayList<SchoolExamObjects> schoolExamList = new ArrayList<>();
        Loader.showDialog(context);
        // The calling Context must implement ApiInterface, or this cast throws ClassCastException
        // after the loader is already showing. The result is stored in a static field, so a later
        // call replaces the callback target for any request still in flight.
        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject1 = new JSONObject();

        sessionManager = new SessionManager(context);

        try {
            // USER_TYPE must be present in the session, or this throws NullPointerException. Types
            // other than Teacher and Parent send an empty object with no EmpID or Mode.
            if (user.get("USER_TYPE").equals("Teacher")) {
                jsonObject1.put("EmpID", user.get(sessionManager.TAG_EMPID));
                jsonObject1.put("Mode", "1");
            } else if (user.get("USER_TYPE").equals("Parent")) {
                // Parents send their student ID under the EmpID key, with Mode "2". Teachers send
                // their employee ID with Mode "1".
                jsonObject1.put("EmpID", user.get(sessionManager.TAG_STUDENT_ID));
                jsonObject1.put("Mode", "2");
            }
            jsonArray.put(jsonObject1);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The request parameters are a JSON array that is appended raw to the URL path or query.
        String url = Urls.rootUrl + Urls.iGURU_EXAMDATA + jsonArray.toString();
        System.out.println("examdata   " + url);
        Log.e("url", "" + url);
        // Only spaces are percent-encoded. Other characters produced by the JSON text go into the
        // URL as they are.
        url = url.replaceAll(" ", "%20");
        StringRequest stringRequest = new StringRequest(url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        System.out.println("examdata   " + response);

                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // ResponseCode arrives as a string inside the JSON body, not as the
                            // HTTP status. A value that is not numeric throws
                            // NumberFormatException, which the JSONException handler does not
                            // catch.
                            if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 200) {
                                if (jsonObject.has("Response")) {

                                    JSONObject examTimings = jsonObject.getJSONObject("Response");
                                    JSONArray listExamTimings = examTimings.getJSONArray("listExamTimings");

                                    // a malformed entry stops the parsing; the exams read so far are still delivered
                                    try {
                                        for (int i = 0; i < listExamTimings.length(); i++) {
                                            JSONObject jsonobj = listExamTimings.getJSONObject(i);
                                            // A new SchoolExamObjects is created for every entry,
                                            // but it is only added to the list when it passes the
                                            // section filter below.
                                            SchoolExamObjects examObjects = new SchoolExamObjects();
                                            // Roles "0", "4" and "111" only see exams for their
                                            // own section or exams whose SectionID is empty, which
                                            // means they apply to every section. Any other role
                                            // gets every entry.
                                            if (AppController.getInstance().getrole().equals("0") || AppController.getInstance().getrole().equals("4") || AppController.getInstance().getrole().equals("111")) {
                                                // getString throws on a missing SectionID, and that
                                                // ends the loop early. Entries already added stay in
                                                // the list.
                                                if (AppController.getInstance().getSEctionID().equals(jsonobj.getString("SectionID")) || (jsonobj.getString("SectionID")).equals("")) {
                                                    examObjects.setExamCategoryName(jsonobj.getString("ExamCategoryName"));
                                                    examObjects.setExamTimingID(jsonobj.getString("ExamTimingID"));
                                                    examObjects.setClassID(jsonobj.getString("ClassID"));
                                                    examObjects.setClassName(jsonobj.getString("ClassName"));
                                                    examObjects.setExamsFNFromTime(jsonobj.getString("ExamsFNFromTime"));
                                                    examObjects.setExamsFNToTime(jsonobj.getString("ExamsFNToTime"));
                                                    examObjects.setMorningSubject(jsonobj.getString("MorningSubject"));
                                                    examObjects.setExamsANFromTime(jsonobj.getString("ExamsANFromTime"));
                                                    examObjects.setExamsANToTime(jsonobj.getString("ExamsANToTime"));
                                                    examObjects.setAfternoonSubject(jsonobj.getString("AfternoonSubject"));
                                                    examObjects.setExamDate(jsonobj.getString("ExamDate"));
                                                    examObjects.setExamMasterName(jsonobj.getString("ExamMasterName"));
                                                    examObjects.setSectionName(jsonobj.getString("SectionName"));
                                                    examObjects.setSectionID(jsonobj.getString("SectionID"));
                                                    schoolExamList.add(examObjects);
                                                }
                                            } else {
                                                examObjects.setExamCategoryName(jsonobj.getString("ExamCategoryName"));
                                                examObjects.setExamTimingID(jsonobj.getString("ExamTimingID"));
                                                examObjects.setClassID(jsonobj.getString("ClassID"));
                                                examObjects.setClassName(jsonobj.getString("ClassName"));
                                                examObjects.setExamsFNFromTime(jsonobj.getString("ExamsFNFromTime"));
                                                examObjects.setExamsFNToTime(jsonobj.getString("ExamsFNToTime"));
                                                examObjects.setMorningSubject(jsonobj.getString("MorningSubject"));
                                                examObjects.setExamsANFromTime(jsonobj.getString("ExamsANFromTime"));
                                                examObjects.setExamsANToTime(jsonobj.getString("ExamsANToTime"));
                                                examObjects.setAfternoonSubject(jsonobj.getString("AfternoonSubject"));
                                                examObjects.setExamDate(jsonobj.getString("ExamDate"));
                                                examObjects.setExamMasterName(jsonobj.getString("ExamMasterName"));
                                                examObjects.setSectionName(jsonobj.getString("SectionName"));
                                                examObjects.setSectionID(jsonobj.getString("SectionID"));
                                                schoolExamList.add(examObjects);

                                            }
                                            Log.e("schoolExamList", "" + schoolExamList);
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    // This runs even when the loop stopped early, so the caller
                                    // can get a partial list. If "Response" is absent, this never
                                    // runs and the caller gets no callback at all.
                                    api.requestCompleted(schoolExamList, "Exam");
                                }
                            } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 204) {
                                Alert.shortMessage(context, jsonObject.getString("error"));

                            } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 500) {
                                Alert.shortMessage(context, jsonObject.getString("error"));
                            }

                        } catch (JSONException e) {
                            Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                            Log.e("exception", "" + e.toString());
                            e.printStackTrace();
                            Loader.hideDialog();
                        }
                        // The dialog is hidden on every path that reaches here. On the JSON-error
                        // path this makes a second hide.
                        Loader.hideDialog();
                    }
                },

                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        Loader.hideDialog();
                        try {

                            // networkResponse is null for timeouts and connection failures. The
                            // resulting NullPointerException is swallowed by the empty catch, so
                            // no message is shown in that case.
                            Alert.shortMessage(mContext, error.getMessage() + " " + error.networkResponse.data);

                            // The 400 check only runs after the first toast succeeds, because both
                            // read networkResponse.
                            if (error.networkResponse.statusCode == 400) {
                                Alert.shortMessage(mContext, "Please try agian");
                            }


                        } catch (Exception ex) {

                        }
                    }
                }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("StateID", AppController.getInstance().getStateId());
                params.put("Authorization", AppController.getInstance().getAuthorization());

                return params;
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };


        // The timeout is 200000 ms, which is 200 s, with 0 retries. A slow server fails once
        // instead of sending the request again.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                200000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));


        //Creates a new request queue
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(stringRequest);
    }

    /**
     * This loads the students of one section. The attendance type is taken from the stored session
     * value.
     */
    public static void getSectionWistStudentsList(final Context context, String SectionID) {

        user = AppController.getInstance().getSessionManager().getUserDetails();
        final List<TeacherSectionStudentData> studentsList = new ArrayList<>();
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("School", user.get(AppController.getInstance().getSessionManager().TAG_SCHOOLID));
            jsonObject.put("SectionID", SectionID);
            jsonArray.put(jsonObject);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // strAttendanceType is appended unencoded after the JSON array. If the session has no
        // value for it, the text "null" is sent.
        String url = Urls.rootUrl + Urls.SECTION_WISE_STUDENTS + jsonArray.toString()
                + "&strAttendanceType=" + user.get(AppController.getInstance().getSessionManager().TAG_ATTENDANCE_TYPE);
        Log.e("SECTIONS_WISE_STUDENTS", "" + url);
        url = url.replaceAll(" ", "%20");
        Loader.showDialog(context);

        api = (ApiInterface) context;

        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        // A null response skips both the callback and the dialog hide, so the
                        // loader stays up.
                        if (response != null) {
                            TeacherSectionStudentData studentData;
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 200) {
                                    if (jsonObject.has("Response")) {
                                        JSONObject object = jsonObject.getJSONObject("Response");
                                        JSONArray lstStudents = object.getJSONArray("lstStudents");
                                        JSONObject attendance = object.getJSONObject("attedancestatus");
                                        // Only the exact lowercase string "true" counts as
                                        // attendance already taken.
                                        boolean IsAtt = attendance.getString("IsAttendance").contentEquals("true");
                                        if (IsAtt) {
                                            // This sets a static flag that other code can read. It
                                            // keeps the result of the most recent response from
                                            // either student-list method.
                                            Urls.ATTENDANCE_STATUS = true;
                                        } else {
                                            Urls.ATTENDANCE_STATUS = false;
                                        }
                                        if (lstStudents.length() > 0) {
                                            for (int i = 0; i < lstStudents.length(); i++) {
                                                studentData = new TeacherSectionStudentData();
                                                JSONObject studentobj = lstStudents.getJSONObject(i);
                                                studentData.setSchool_ID(studentobj.getString("School_ID"));
                                                studentData.setNAME(studentobj.getString("NAME"));
                                                // Once attendance is taken, the server's IsChecked
                                                // value is used. Any text other than "true",
                                                // ignoring case, gives false. Before attendance is
                                                // taken, every student starts selected.
                                                if (Urls.ATTENDANCE_STATUS) {
                                                    studentData.setSelected(Boolean.valueOf(studentobj.getString("IsChecked")));
                                                } else
                                                    studentData.setSelected(true);
                                                studentData.setStudentID(studentobj.getString("StudentID"));
                                                studentData.setSectionName(studentobj.getString("SectionName"));
                                                studentData.setClassName(studentobj.getString("ClassName"));
                                                studentData.setRollNumber(studentobj.getString("RollNumber"));
                                                studentData.setMobile(studentobj.getString("Corr_Mobile"));
                                                // A photo path such as "../../img/a.jpg" becomes
                                                // "/img/a.jpg".
                                                studentData.setPhoto(studentobj.getString("Photo").replace("../../", "/"));
                                                studentsList.add(studentData);
                                            }
                                        }
                                    }
                                } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 204) {
                                    Alert.shortMessage(context, jsonObject.getString("error"));
                                } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 500) {
                                    Alert.shortMessage(context, jsonObject.getString("error"));
                                }
                            } catch (JSONException e) {
                                Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                                Log.e("exception", "" + e.toString());
                                e.printStackTrace();
                            }

                            // The callback and the dialog hide are delayed by 1000 ms. They run
                            // even after a 204, a 500 or a JSON error, in which case the caller
                            // gets an empty or partial list.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    api.requestCompleted(studentsList, "attendence");
                                    Loader.hideDialog();
                                }
                            }, 1000);
                            Log.e("studentsList", "" + studentsList.size());
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        Loader.hideDialog();
                        try {

                            Alert.shortMessage(mContext, error.getMessage() + " " + error.networkResponse.data);

                            if (error.networkResponse.statusCode == 400) {
                                Alert.shortMessage(mContext, "Please try agian");
                            }


                        } catch (Exception ex) {

                        }
                    }
                }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("StateID", AppController.getInstance().getStateId());
                params.put("Authorization", AppController.getInstance().getAuthorization());
                return params;
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };


        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                200000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        //Creates a new request queue
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(stringRequest);

    }

    // SECTION WISE STUDENT LIST TEACHER ATTENDANCE
    public static void getSectionWistStudentsListattendance(final Context context, String SectionID, int attendancecount) {

        user = AppController.getInstance().getSessionManager().getUserDetails();
        final List<TeacherSectionStudentData> studentsList = new ArrayList<>();
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("School", user.get(AppController.getInstance().getSessionManager().TAG_SCHOOLID));
            jsonObject.put("SectionID", SectionID);
            jsonArray.put(jsonObject);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The URL stays null for any count outside 0 to 2, and the replaceAll call below then
        // throws NullPointerException.
        String url = null;
        if (attendancecount == 0) {
            url = Urls.rootUrl + Urls.SECTION_WISE_STUDENTS + jsonArray.toString()
                    + "&strAttendanceType=" + 107;
        }
        if (attendancecount == 1) {
            url = Urls.rootUrl + Urls.SECTION_WISE_STUDENTS + jsonArray.toString()
                    + "&strAttendanceType=" + 107;
        }
        if (attendancecount == 2) {
            url = Urls.rootUrl + Urls.SECTION_WISE_STUDENTS + jsonArray.toString()
                    + "&strAttendanceType=" + 108;

        }
        Log.e("SECTIONS_WISE_STUDENTS", "" + url);

        url = url.replaceAll(" ", "%20");
        Loader.showDialog(context);
        // The cast happens after the loader is shown, so a Context that does not implement
        // ApiInterface leaves the dialog up when this throws.
        api = (ApiInterface) context;
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        if (response != null) {
                            TeacherSectionStudentData studentData;
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 200) {
                                    if (jsonObject.has("Response")) {
                                        JSONObject object = jsonObject.getJSONObject("Response");
                                        JSONArray lstStudents = object.getJSONArray("lstStudents");
                                        JSONObject attendance = object.getJSONObject("attedancestatus");
                                        boolean IsAtt = attendance.getString("IsAttendance").contentEquals("true");
                                        if (IsAtt) {
                                            Urls.ATTENDANCE_STATUS = true;
                                        } else {
                                            Urls.ATTENDANCE_STATUS = false;
                                        }
                                        if (lstStudents.length() > 0) {
                                            for (int i = 0; i < lstStudents.length(); i++) {
                                                studentData = new TeacherSectionStudentData();
                                                JSONObject studentobj = lstStudents.getJSONObject(i);
                                                studentData.setSchool_ID(studentobj.getString("School_ID"));
                                                studentData.setNAME(studentobj.getString("NAME"));
                                                if (Urls.ATTENDANCE_STATUS) {
                                                    studentData.setSelected(Boolean.valueOf(studentobj.getString("IsChecked")));
                                                } else
                                                    studentData.setSelected(true);
                                                studentData.setStudentID(studentobj.getString("StudentID"));
                                                studentData.setSectionName(studentobj.getString("SectionName"));
                                                studentData.setClassName(studentobj.getString("ClassName"));
                                                studentData.setRollNumber(studentobj.getString("RollNumber"));
                                                studentData.setMobile(studentobj.getString("Corr_Mobile"));
                                                // These three fields are read only in this variant.
                                                // If any of them is missing, parsing stops there.
                                                studentData.setSmartPhone(studentobj.getString("SmartPhone"));
                                                studentData.setSectionID(studentobj.getString("SectionID"));
                                                studentData.setClassID(studentobj.getString("ClassId"));
                                                // Both "../../" and "~/" prefixes are reduced to
                                                // "/". For example, "~/img/a.jpg" becomes
                                                // "/img/a.jpg".
                                                studentData.setPhoto(studentobj.getString("Photo").replace("../../", "/").replace("~/", "/"));
                                                studentsList.add(studentData);
                                            }
                                        }
                                        // Here the delayed callback only fires for a 200 response
                                        // that contains "Response". An empty student list is still
                                        // delivered.
                                        new Handler().postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                api.requestCompleted(studentsList, "attendence");
                                                Loader.hideDialog();
                                            }
                                        }, 1000);
                                    }
                                } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 204) {
                                    Alert.shortMessage(context, jsonObject.getString("error"));
                                    // A 204 reports an empty list straight away, without the 1000
                                    // ms delay, and hides the loader.
                                    api.requestCompleted(studentsList, "attendence");
                                    Loader.hideDialog();
                                } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 500) {
                                    // A 500 response, a JSON error, a 200 without "Response", or a
                                    // null response leaves the loader showing with no callback.
                                    Alert.shortMessage(context, jsonObject.getString("error"));
                                }
                            } catch (JSONException e) {
                                Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                                Log.e("exception", "" + e.toString());
                                Log.e("exception", "" + e.toString());
                            }

                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        Loader.hideDialog();
                        try {

                            Alert.shortMessage(mContext, error.getMessage() + " " + error.networkResponse.data);

                            if (error.networkResponse.statusCode == 400) {
                                Alert.shortMessage(mContext, "Please try agian");
                            }


                        } catch (Exception ex) {

                        }
                    }
                }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("StateID", AppController.getInstance().getStateId());
                params.put("Authorization", AppController.getInstance().getAuthorization());
                return params;
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };


        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                200000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        //Creates a new request queue
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(stringRequest);
    }
}
