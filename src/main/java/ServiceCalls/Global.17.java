package ServiceCalls;
import Objects.TeacherProjectObject;
import Objects.TeacherSectionStudentData;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.Loader;
import Utils.SessionManager;
import Utils.Urls;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.caldalia.school.caldalia.AppController;
import com.caldalia.school.caldalia.permissionslip.QRCodeScanList;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.apache.http.util.TextUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Network helpers that build Volley requests for section, employee and
 * permission data, and the image upload entry point.
 */
public class Global {
    /**
     * Context last set by UploadImageFile; the error listeners here use it to show messages.
     */
    static Context mContext;
    private static ApiInterface api;
    /**
     * Session details are reloaded at the start of each call, so values changed after login are
     * picked up.
     */
    private static HashMap<String, String> user = new HashMap<>();


    /**
     * Loads the students of one section for the signed-in school, builds a
     * TeacherSectionStudentData for each, and delivers the list to the calling screen under the
     * tag "SectionWistStudentsInfo". The context must implement ApiInterface, or the cast fails.
     */
    public static void getSectionWistStudentsInfo(Context mContext2, String SECTIONID, final Dialog mDialog) {

        user = AppController.getInstance().getSessionManager().getUserDetails();

        List<TeacherSectionStudentData> students_List = new ArrayList<>();

        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("School", user.get(SessionManager.TAG_SCHOOLID));
            jsonObject.put("SectionID", SECTIONID);
            jsonArray.put(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The request payload travels in the query string as a JSON array text, such as
        // [{"School":"12","SectionID":"3"}], followed by the attendance type from the session.
        String url = Urls.rootUrl + Urls.SECTION_WISE_STUDENTS + jsonArray.toString() + "&strAttendanceType=" + user.get(SessionManager.TAG_ATTENDANCE_TYPE);

        Log.e("SECTIONS_WISE_STUDENTS", "" + url);
        // Only spaces are escaped here; brackets, quotes and braces in the JSON text reach Volley
        // as they are.
        url = url.replaceAll(" ", "%20");

        Loader.showDialog(mContext2);
        // The receiver is stored in a shared static, so a later call from another screen replaces
        // it before this response is delivered.
        api = (ApiInterface) mContext2;

        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (response != null) {

                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // ResponseCode is sent as a string inside the JSON body and parsed to int.
                        // A non-numeric value throws NumberFormatException, which the
                        // JSONException handler below does not catch.
                        if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 200) {
                            if (jsonObject.has("Response")) {

                                JSONArray Jarray = jsonObject.getJSONObject("Response").getJSONArray("lstStudents");
                                // The attendance flag is written to a shared static in Urls, so
                                // whichever of the section or employee lists loaded last decides
                                // how later screens read IsChecked.
                                if(jsonObject.getJSONObject("Response").getJSONObject("attedancestatus").getString("IsAttendance").contentEquals("true")){
                                    Urls.ATTENDANCE_STATUS = true;
                                }else{
                                    Urls.ATTENDANCE_STATUS = false;
                                }

                                if (Jarray.length() > 0) {
                                    for (int i = 0; i < Jarray.length(); i++) {
                                        TeacherSectionStudentData std_Data = new TeacherSectionStudentData();
                                        JSONObject jobj = Jarray.getJSONObject(i);

                                        std_Data.setSchool_ID(jobj.getString("School_ID"));

                                        std_Data.setNAME(jobj.getString("NAME"));
                                        // When attendance is already recorded, the server's
                                        // IsChecked value drives the selection. Otherwise every
                                        // student starts selected. Boolean.valueOf yields false
                                        // for anything but "true", ignoring case.
                                        if(Urls.ATTENDANCE_STATUS){
                                            std_Data.setSelected(Boolean.valueOf(jobj.getString("IsChecked")));
                                        }else{
                                            std_Data.setSelected(true);
                                        }
                                        std_Data.setStudentID(jobj.getString("StudentID"));

                                        std_Data.setSectionName(jobj.getString("SectionName"));

                                        std_Data.setSectionID(SECTIONID);

                                        std_Data.setClassName(jobj.getString("ClassName"));

                                        std_Data.setRollNumber(jobj.getString("RollNumber"));

                                        std_Data.setMobile(jobj.getString("Corr_Mobile"));

                                        // Server photo paths come back relative, as "../../x" or
                                        // "~/x". Both prefixes are collapsed to a leading "/", so
                                        // "~/img/a.jpg" becomes "/img/a.jpg".
                                        std_Data.setPhoto(jobj.getString("Photo").replace("../../", "/").replace("~/", "/"));
                                        students_List.add(std_Data);
                                    }
                                }
                                api.requestCompleted(students_List, "SectionWistStudentsInfo");
                                Loader.hideDialog();
                            }
                        } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 204) {
                            Alert.shortMessage(mContext2, jsonObject.getString("error"));
                        } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 500) {
                            Alert.shortMessage(mContext2, jsonObject.getString("error"));
                        }
                    } catch (JSONException e) {
                        Alert.shortMessage(mContext2, "Something Went Wrong Please try Again Later");
                        Log.e("exception", "" + e.toString());
                        e.printStackTrace();
                    }
                    // The callback runs for every non-null response, including 204, 500 and parse
                    // failures, so the receiver must handle an empty or partial list.
                    api.requestCompleted(students_List, "SectionWistStudentsInfo");
                    Loader.hideDialog();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                Loader.hideDialog();
                try {
                    // The whole body is wrapped in a catch-all. When the error carries no network
                    // response, the statusCode check never runs and nothing further is shown.
                    Alert.shortMessage(mContext, error.getMessage() + " " + error.networkResponse.data);
                    if (error.networkResponse.statusCode == 400) {
                        Alert.shortMessage(mContext, "Please try agian");
                    }

                } catch (Exception e) {

                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();

                headers.put("Content-Type", "application/json; charset=utf-8");
                // Every request carries the state id and authorization value from AppController,
                // read when Volley builds the request.
                headers.put("StateID", AppController.getInstance().getStateId());
                headers.put("Authorization", AppController.getInstance().getAuthorization());
                return headers;
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };
        // A 200000 ms (200 s) timeout with zero retries means one attempt only; the backoff
        // multiplier has no effect when the retry count is 0.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(200000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Each call creates a new request queue instead of sharing one.
        Volley.newRequestQueue(mContext2).add(stringRequest);
        // The caller's dialog is closed as soon as the request is queued, before any response
        // arrives.
        mDialog.cancel();
    }


    /**
     * Loads the employees of the signed-in school as TeacherSectionStudentData rows, tagged
     * "employee". amfalg 0 sends AM=TRUE and 1 sends AM=FALSE. Any other value omits the AM field.
     */
    public static void getEmployesList(Context mContext1, final int amfalg) {
        user = AppController.getInstance().getSessionManager().getUserDetails();

        List<TeacherSectionStudentData> Teachersections_Student_List = new ArrayList<>();

        JSONArray arr = new JSONArray();
        JSONObject jobj = new JSONObject();
        try {
            // An Employee_ID of "0" is sent with the school as Company_ID, asking for the list
            // rather than one employee.
            jobj.put("Employee_ID", "0");
            jobj.put("Company_ID", user.get(SessionManager.TAG_SCHOOLID));
            if (amfalg == 0) {
                jobj.put("AM", "TRUE");
            }if (amfalg == 1) {
                jobj.put("AM", "FALSE");
            }
            arr.put(jobj);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Same query-string JSON scheme as the section request, but spaces are not escaped here.
        String url = Urls.rootUrl + Urls.EMPLOYE_LIST + arr.toString();
        Log.e("", "" + url);
        Log.e("employee", "" + url);
        Loader.showDialog(mContext1);
        api = (ApiInterface) mContext1;

        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 200) {
                            if (jsonObject.has("Response")) {

                                // The employee list response also carries attedancestatus, and it
                                // updates the shared attendance flag.
                                JSONArray Jarray = jsonObject.getJSONObject("Response").getJSONArray("listEmployees");
                                if(jsonObject.getJSONObject("Response").getJSONObject("attedancestatus").getString("IsAttendance").contentEquals("true")){
                                    Urls.ATTENDANCE_STATUS = true;
                                }else{
                                    Urls.ATTENDANCE_STATUS = false;
                                }
                                if (Jarray.length() > 0) {
                                    for (int i = 0; i < Jarray.length(); i++) {
                                        TeacherSectionStudentData std_Data = new TeacherSectionStudentData();
                                        JSONObject jobj = Jarray.getJSONObject(i);
                                        std_Data.setSchool_ID(jobj.getString("SchoolID"));
                                        if (TextUtils.isEmpty(jobj.getString("Name"))) {
                                        } else {
                                            std_Data.setNAME(jobj.getString("Name"));
                                        }
                                        std_Data.setNAME(jobj.getString("First_Name") + " " + jobj.getString("Last_Name"));
                                        std_Data.setMobile(jobj.getString("Corr_Mobile"));

                                        // Employee rows reuse the student model: EmployeeID goes
                                        // into the student id and Employee_UID into the roll
                                        // number, so shared list screens can show them.
                                        std_Data.setStudentID(jobj.getString("EmployeeID"));
                                        std_Data.setRollNumber(jobj.getString("Employee_UID"));
                                        if(Urls.ATTENDANCE_STATUS){
                                            std_Data.setSelected(Boolean.valueOf(jobj.getString("IsChecked")));
                                        }else{
                                            std_Data.setSelected(true);
                                        }
                                        // The photo path is normalised the same way as for
                                        // students.
                                        std_Data.setPhoto(jobj.getString("Photo").replace("../../", "/").replace("~/", "/"));
                                        Teachersections_Student_List.add(std_Data);
                                    }
                                }

                            }

                        } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 204) {
                            Alert.shortMessage(mContext1, jsonObject.getString("error"));
                        } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 500) {
                            Alert.shortMessage(mContext1, jsonObject.getString("error"));
                        }

                    } catch (JSONException e) {
                        Alert.shortMessage(mContext1, "Something Went Wrong Please try Again Later");
                        Log.e("exception", "" + e.toString());
                        e.printStackTrace();
                    }
                    // Delivered once per non-null response, after any alert, so a failed parse
                    // still yields an empty list.
                    api.requestCompleted(Teachersections_Student_List, "employee");
                    Loader.hideDialog();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                Loader.hideDialog();
                try {
                    Alert.shortMessage(mContext, error.getMessage() + " " + error.networkResponse.data);
                    if (error.networkResponse.statusCode == 400) {
                        Alert.shortMessage(mContext, "Please try agian");
                    }

                } catch (Exception e) {

                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();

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
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(200000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(mContext1).add(stringRequest);
    }

    /**
     * Fetches one employee profile with flag=M and delivers a TeacherProjectObject tagged
     * "teacherprofile". When several rows are returned, later rows overwrite earlier ones, so the
     * last one wins.
     */
    public static void getEmpDetails(Context mContext1, String employeeId) {
        user = AppController.getInstance().getSessionManager().getUserDetails();


        String url = Urls.rootUrl + Urls.GET_EMP_DETAILS + employeeId + "&flag=M";
        url = url.replace(" ", "%20");
        System.out.println("EMP_Details_url:" + url);

        StringRequest stringRequest;
        Log.e("url", "" + url);

        Loader.showDialog(mContext1);
        api = (ApiInterface) mContext1;

        stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                TeacherProjectObject staffProfile = new TeacherProjectObject();
                System.out.println("EMP_Details_url:" + response);
                if (response != null) {

                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 200) {
                            if (jsonObject.has("Response")) {

                                JSONArray Jarray = jsonObject.getJSONObject("Response").getJSONArray("employeeDetails");
                                if (Jarray.length() > 0) {
                                    for (int i = 0; i < Jarray.length(); i++) {
                                        JSONObject jobj6 = Jarray.getJSONObject(i);
                                        staffProfile.setName(jobj6.getString("First_Name").toString());
                                        staffProfile.setLastName(jobj6.getString("Last_Name").toString());
                                        staffProfile.setemppsw(jobj6.getString("Empsw").toString());

                                        staffProfile.setPhoto(jobj6.getString("Photo").toString().replace("../../", "/").replace("~/", "/"));
                                        // Blank phone, birth date and address fields are stored as
                                        // "NA" so the profile screen never shows an empty value.
                                        if (!jobj6.getString("Corr_Mobile").toString().equals("")) {
                                            staffProfile.setPhoneNumber(jobj6.getString("Corr_Mobile").toString());
                                        } else {
                                            staffProfile.setPhoneNumber("NA");
                                        }
                                        staffProfile.setEmail(jobj6.getString("Email_ID").toString());
                                        if (!jobj6.getString("Date_Of_Birth").toString().equals("")) {
                                            staffProfile.setDob(jobj6.getString("Date_Of_Birth"));
                                        } else {
                                            staffProfile.setDob("NA");
                                        }
                                        if (!jobj6.getString("Corr_AddressLine1").toString().equals("")) {
                                            // Address line 1 is stored in the state field and line
                                            // 2 in the country code field; readers of this object
                                            // must map them back.
                                            staffProfile.setState(jobj6.getString("Corr_AddressLine1").toString());
                                        } else {
                                            staffProfile.setState("NA");
                                        }
                                        if (!jobj6.getString("Corr_AddressLine2").toString().equals("")) {
                                            staffProfile.setCountrycode(jobj6.getString("Corr_AddressLine2").toString());
                                        } else {
                                            staffProfile.setCountrycode("NA");
                                        }
                                    }
                                } else {
                                    // An empty employeeDetails array shows a toast and still
                                    // delivers the blank profile below.
                                    Toast.makeText(mContext1, "No data available", Toast.LENGTH_LONG).show();
                                }
                            }
                        } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 204) {
                            Alert.shortMessage(mContext1, jsonObject.getString("error"));
                        } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 500) {
                            Alert.shortMessage(mContext1, jsonObject.getString("error"));
                        }

                        Loader.hideDialog();
                    } catch (JSONException e) {
                        Alert.shortMessage(mContext1, "Something Went Wrong Please try Again Later");
                        Log.e("exception", "" + e.toString());
                        Loader.hideDialog();
                        e.printStackTrace();
                    }
                }
                // This runs even for a null response, handing over an empty profile object.
                api.requestCompleted(staffProfile, "teacherprofile");
                Loader.hideDialog();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                Loader.hideDialog();
                try {
                    Alert.shortMessage(mContext, error.getMessage() + " " + error.networkResponse.data);
                    if (error.networkResponse.statusCode == 400) {
                        Alert.shortMessage(mContext, "Please try agian");
                    }

                } catch (Exception e) {

                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();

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
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(200000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(mContext1).add(stringRequest);
    }

    /**
     * Upload parameters are kept in statics because UploadingImage is started with no arguments
     * and reads them from Global.
     */
    static String typeFlage = null;

    static String userID;
    static String userType;
    static JSONObject jsonObject;

    //  Method for Uploading image file
    public static void UploadImageFile(Context mContext1, String string, String userId, String userType, String typeFlage, JSONObject jsonObject) {
        Global.imgUrl = string;
        Global.mContext = mContext1;
        Global.userID = userId;
        Global.userType = userType;
        Global.jsonObject = jsonObject;
        Global.typeFlage = typeFlage;
        user = AppController.getInstance().getSessionManager().getUserDetails();

        UploadingImage uploadingImage = new UploadingImage();
        uploadingImage.execute();
    }

    static String imgUrl = null;

    /**
     * Posts a prepared JSON string to the school schedule endpoint. The receiver gets message[0],
     * which nothing assigns, so it is always null under the tag "VoiceNotification".
     */
    public static void sendVoiceNotification(Context mContext, String params) {
        Loader.showDialog(mContext);
        api = (ApiInterface) mContext;
        final String[] message = new String[1];
        // Spaces are escaped on the finished address.
        String url = (Urls.rootUrl + Urls.SaveSchoolSchedule).replaceAll(" ", "%20");

        final String data = params;

        Log.e("VoiceNotification url", "" + url);
        StringRequest postRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("VoiceNotification_RES", "" + response);
                        Loader.hideDialog();
                        if (api != null) {
                            api.requestCompleted(message[0], "VoiceNotification");
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Loader.hideDialog();
                        try {
                            // Errors are reported through Global.mContext, the context last stored
                            // by UploadImageFile, not the context passed to this method.
                            Alert.shortMessage1(Global.mContext, error.getMessage() + " " + error.networkResponse.data);
                            if (error.networkResponse.statusCode == 400) {
                                Alert.shortMessage1(Global.mContext, "Please try agian");
                            }

                        } catch (Exception e) {

                        }
                    }
                }
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // No Content-Type header is set here; the content type comes from
                // getBodyContentType.
                Map<String, String> headers = new HashMap<String, String>();

                headers.put("StateID", AppController.getInstance().getStateId());
                headers.put("Authorization", AppController.getInstance().getAuthorization());
                return headers;
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }

            @Override
            public byte[] getBody() throws AuthFailureError {
                try {
                    Log.e("body", "" + data.getBytes("utf-8"));
                    // The body is the caller's string encoded as UTF-8. A null string sends no
                    // body.
                    return data == null ? null : data.getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", data, "utf-8");
                    return null;
                }
            }
        };
        postRequest.setRetryPolicy(new DefaultRetryPolicy(200000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(mContext).add(postRequest);
    }

    /**
     * Posts to the employee data endpoint with the id in the address and no body. The raw response
     * object is handed on only when EmployeesData is non-empty; otherwise the receiver is not
     * called.
     */
    public static void GetemployeeData(Activity activity, final String employeeid) {
        api = (ApiInterface) activity;
        final String url = Urls.rootUrl + Urls.GetemployeesData + employeeid;
        Log.e("GetemployeeData", "" + url);
        url.replaceAll(" ", "%20");

        // No loader is shown for this request, though the error path still calls hideDialog.
        StringRequest postRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("GetemployeeData res", "" + response);
                        if (response != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 200) {
                                    if (jsonObject.has("Response")) {

                                        JSONArray Jarray = jsonObject.getJSONObject("Response").getJSONArray("EmployeesData");
                                        if (Jarray.length() > 0) {
                                            if (api != null) {
                                                api.requestCompleted(jsonObject, "GetemployeeDatares");
                                            }
                                        }

                                    }

                                } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 204) {
                                    Alert.shortMessage(activity, jsonObject.getString("error"));
                                } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 500) {
                                    Alert.shortMessage(activity, jsonObject.getString("error"));
                                }

                            } catch (JSONException e) {
                                Alert.shortMessage(activity, "Something Went Wrong Please try Again Later");
                                Log.e("exception", "" + e.toString());
                                Log.e("JSONException", "" + e.toString());
                            }
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Loader.hideDialog();
                        try {
                            // mContext here is the static field set by UploadImageFile, not the
                            // activity passed in.
                            Alert.shortMessage(mContext, error.getMessage() + " " + error.networkResponse.data);
                            if (error.networkResponse.statusCode == 400) {
                                Alert.shortMessage(mContext, "Please try agian");
                            }

                        } catch (Exception e) {

                        }
                    }
                }
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();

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

        postRequest.setRetryPolicy(new DefaultRetryPolicy(200000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(activity).add(postRequest);
    }

    /**
     * Fetches permission details for a section and passes the parsed response through unchanged,
     * tagged "PermissionDetails". The status code is left for the receiver to check.
     */
    public static void getstudentPermissiondetails(QRCodeScanList qrCodeScanList, String SECTIONID) {
        List<TeacherSectionStudentData> students_List = new ArrayList<>();
        api = qrCodeScanList;
        user = AppController.getInstance().getSessionManager().getUserDetails();

        Loader.showDialog(qrCodeScanList);

        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();

        // The section id is appended straight to the address, with spaces escaped.
        String permissionstring = (Urls.rootUrl + Urls.GetPermissionDetails + SECTIONID).replaceAll(" ", "%20");

        Log.e("permissionstring", "" + permissionstring);


        StringRequest stringRequest = new StringRequest(Request.Method.GET, permissionstring, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("yppdata", "" + response);
                // The loader is hidden before parsing, so a parse failure only logs and the
                // receiver is never called.
                Loader.hideDialog();
                try {
                    // A null or non-JSON response raises a JSONException here and only logs.
                    JSONObject myresponse = new JSONObject(response);
                    if (api != null) {
                        api.requestCompleted(myresponse, "PermissionDetails");
                    }
                } catch (JSONException e) {
                    Log.e("exception", "" + e.toString());
                }

            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                Loader.hideDialog();

                try {
                    // Errors use the static mContext, not the QR scan screen that made the
                    // request.
                    Alert.shortMessage(mContext, error.getMessage() + " " + error.networkResponse.data);
                    if (error.networkResponse.statusCode == 400) {
                        Alert.shortMessage(mContext, "Please try agian");
                    }

                } catch (Exception e) {

                }
            }
        }) {

            @Override
            public String getBodyContentType() {
                return "application/json";
            }


            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();

                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("StateID", AppController.getInstance().getStateId());
                headers.put("Authorization", AppController.getInstance().getAuthorization());
                return headers;
            }

        };
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(200000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(qrCodeScanList).add(stringRequest);


    }
}
