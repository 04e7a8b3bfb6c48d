package ServiceCalls;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.Loader;
import Utils.Urls;

import android.app.Activity;
import android.content.Context;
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
import com.caldalia.school.caldalia.attendence.TeacherFinferprintObject;
import com.caldalia.school.caldalia.noticeboard.GetNoticeBoardobject;
import com.caldalia.school.caldalia.notifications.GetHistoryObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Static helpers that build Volley string requests to the school server, send them, and hand
// the parsed results to the ApiInterface callback.
public class Global {

    /**
     * Shared static state. Every call replaces api and user, so concurrent calls from different
     * screens interfere with each other.
     */
    static JSONObject jsonObject;
    private static HashMap<String, String> user = new HashMap<String, String>();
    static Context mContext;
    private static ApiInterface api;

    /**
     * Asks the server for the data used by the Firebase screens, scoped to the logged-in user's
     * role, the given section and the school. The result goes to the caller's ApiInterface under a
     * tag chosen by fromWhere.
     */
    public static void getFirebasedata(Activity activity, final String fromWhere, final String SectionID) {
        JSONArray jsonArray;
        JSONObject responseObj;
        ArrayList<Object> InpersonModelArrayList = new ArrayList<>();
        ArrayList<Object> rbaadminArrayList = new ArrayList<>();
        ArrayList<Object> rbateacherArrayList = new ArrayList<>();
        ArrayList<Object> rbastudentArrayList = new ArrayList<>();
        // The shared static callback is overwritten on every call. Whichever Activity started the
        // most recent request receives all later results, including responses to earlier requests
        // that are still in flight. The cast throws ClassCastException if the Activity does not
        // implement ApiInterface.
        api = (ApiInterface) activity;
        // user is refreshed from the session on each call but not read anywhere in this class.
        user = AppController.getInstance().getSessionManager().getUserDetails();
        Loader.showDialog(activity);
        jsonArray = new JSONArray();
        responseObj = new JSONObject();
        String UrlStr = null;
        // The URL is chosen by user type. Parents send their ParentID with EmpId=0 and types=p.
        // Teachers and Admins send EmpId with ParentID=0 and types=e or types=a. For any other
        // user type UrlStr stays null.
        if (AppController.getInstance().getUserType().equals("Parent"))
            UrlStr = Urls.rootUrl + Urls.GetFirebasedata + "ParentID=" + AppController.getInstance().getParentId()
                    + "&EmpId=0&SectionID=" + SectionID + "&SchoolID=" + AppController.getInstance().getSchoolID() + "&types=p";
        else if (AppController.getInstance().getUserType().equals("Teacher"))
            UrlStr = Urls.rootUrl + Urls.GetFirebasedata + "ParentID=0&EmpId=" + AppController.getInstance().getEmpId()
                    + "&SectionID=" + SectionID + "&SchoolID=" + AppController.getInstance().getSchoolID() + "&types=e";
        else if (AppController.getInstance().getUserType().equals("Admin"))
            UrlStr = Urls.rootUrl + Urls.GetFirebasedata + "ParentID=0&EmpId=" + AppController.getInstance().getEmpId()
                    + "&SectionID=" + SectionID + "&SchoolID=" + AppController.getInstance().getSchoolID() + "&types=a";

        // Only spaces are percent-encoded. Other characters in the IDs are sent as they are, so
        // values containing '&', '=' or '#' would change the query string.
        String url = UrlStr.replaceAll(" ", "%20");
        Log.e("URL", "" + url);
        StringRequest sr = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("response", "" + response);
                        // The loader is hidden before parsing, so it disappears even if parsing
                        // fails.
                        Loader.hideDialog();

                        try {
                            JSONObject obj = new JSONObject(response);
                            // ResponseCode arrives as a string inside the JSON body and is parsed
                            // to an int here. A non-numeric value throws NumberFormatException,
                            // which the JSONException catch does not handle. Codes other than 200,
                            // 204 and 500 produce no callback and no message.
                            if (Integer.parseInt(obj.getString("ResponseCode")) == 200) {
                                if (obj.has("Response")) {
                                    // fromWhere picks the tag passed to requestCompleted. An empty
                                    // string maps to "Firebaseadminsinparent" and the three rba
                                    // values map to their own tags. Any other value sends nothing.
                                    // The whole response object is forwarded as a string, so the
                                    // receiver does its own parsing.
                                    if (fromWhere.equals("")) {
                                        if (api != null)
                                            api.requestCompleted(obj.toString(), "Firebaseadminsinparent");
                                    }
                                    if (fromWhere.equals("rbastudent")) {
                                        if (api != null)
                                            api.requestCompleted(obj.toString(), "Firebaseadminrbastudent");
                                    }
                                    if (fromWhere.equals("rbateacher")) {
                                        if (api != null)
                                            api.requestCompleted(obj.toString(), "Firebaseadminrbateacher");
                                    }
                                    if (fromWhere.equals("rbaadmin")) {
                                        if (api != null)
                                            api.requestCompleted(obj.toString(), "Firebaseadminrbaadmin");
                                    }
                                }

                            } else if (Integer.parseInt(obj.getString("ResponseCode")) == 204) {

                                Alert.shortMessage(activity, obj.getString("error"));

                            } else if (Integer.parseInt(obj.getString("ResponseCode")) == 500) {
                                Alert.shortMessage(activity, obj.getString("error"));
                            }

                        } catch (JSONException e) {
                            Alert.shortMessage(activity, "Something Went Wrong Please try Again Later");
                            Log.e("exception", "" + e.toString());
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();
                // Any exception raised while building or showing the error message is discarded,
                // so the error listener never throws back into Volley.
                try {
                    Alert.shortMessage(mContext, error.getMessage() + " " + error.networkResponse.data);
                    if (error.networkResponse.statusCode == 400)
                        Alert.shortMessage(mContext, "Please try agian");
                } catch (Exception e) {

                }
            }
        }) {

            // The content type is declared as JSON even for GETs with no body. The headers below
            // also carry StateID and the Authorization token, which are read from AppController
            // each time the request is sent, not when it is built.
            @Override
            public String getBodyContentType() {
                return "application/json";
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("StateID", AppController.getInstance().getStateId());
                headers.put("Authorization", AppController.getInstance().getAuthorization());
                return headers;
            }

        };
        // A 200000 ms (200 s) socket timeout with 0 retries means each call is attempted exactly
        // once and may wait over three minutes before the error listener runs. The backoff
        // multiplier has no effect when retries are zero.
        sr.setRetryPolicy(new DefaultRetryPolicy(
                200000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // A new RequestQueue is created for every call rather than sharing one. Each queue holds
        // its own cache and dispatcher threads for as long as it lives.
        RequestQueue queue = Volley.newRequestQueue(activity);
        queue.add(sr);

    }

    /**
     * Loads notice board entries. Admins and Teachers query by EmpID with StudentID=0, and
     * everyone else queries by StudentID with EmpID=0. The FromWhere and EmoloyeId arguments are
     * not read.
     */
    public static void GetNoticeBoard(Activity activity, final String FromWhere, final String EmoloyeId) {
        JSONArray jsonArray;
        JSONObject responseObj;
        final ArrayList<GetNoticeBoardobject> noticeBoardobjectArrayList = new ArrayList<>();
        api = (ApiInterface) activity;
        user = AppController.getInstance().getSessionManager().getUserDetails();
        Loader.showDialog(activity);
        jsonArray = new JSONArray();
        responseObj = new JSONObject();
        String UrlStr = null;
        if (AppController.getInstance().getUserType().equals("Admin") || AppController.getInstance().getUserType().equals("Teacher"))
            UrlStr = Urls.rootUrl + Urls.GetNoticeBoard + "StudentID=0&EmpID=" + AppController.getInstance().getEmpId();
        else
            UrlStr = Urls.rootUrl + Urls.GetNoticeBoard + "StudentID=" + AppController.getInstance().getStudentId() + "&EmpID=0";


        String url = UrlStr.replaceAll(" ", "%20");

        Log.e("GetNoticeBoard", "" + url);
        StringRequest sr = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Loader.hideDialog();
                        try {
                            JSONObject obj = new JSONObject(response);
                            if (Integer.parseInt(obj.getString("ResponseCode")) == 200) {
                                JSONArray jsonArray;
                                if (obj.has("Response")) {
                                    JSONObject responseObj = obj.getJSONObject("Response");
                                    jsonArray = responseObj.getJSONArray("NoticeBoardList");
                                    // An empty NoticeBoardList triggers no callback at all, so a
                                    // caller waiting for results gets nothing back rather than an
                                    // empty list.
                                    if (jsonArray.length() > 0) {
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            GetNoticeBoardobject noticeBoardobject = new GetNoticeBoardobject();
                                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                                            // Every field is read with getString, so a single
                                            // missing key in any entry aborts the whole list with
                                            // a JSONException and shows the generic message.
                                            noticeBoardobject.setNoticeBoardId(jsonObject.getString("NoticeBoardId"));
                                            noticeBoardobject.setSchoolId(jsonObject.getString("SchoolId"));
                                            noticeBoardobject.setFileType(jsonObject.getString("FileType"));
                                            noticeBoardobject.setFilePath(jsonObject.getString("FilePath"));
                                            noticeBoardobject.setStartDate(jsonObject.getString("StartDate"));
                                            noticeBoardobject.setEndDate(jsonObject.getString("EndDate"));
                                            noticeBoardobject.setDays(jsonObject.getString("Days"));
                                            noticeBoardobject.setStatus(jsonObject.getString("Status"));
                                            noticeBoardobject.setUserId(jsonObject.getString("UserId"));
                                            noticeBoardobject.setUserType(jsonObject.getString("UserType"));
                                            noticeBoardobject.setGroupId(jsonObject.getString("GroupId"));
                                            noticeBoardobject.setGroupType(jsonObject.getString("GroupType"));
                                            noticeBoardobject.setTitle(jsonObject.getString("Title"));
                                            noticeBoardobject.setNotifications(jsonObject.getString("Notifications"));
                                            Log.e("Title", "" + jsonObject.getString("Title"));
                                            noticeBoardobjectArrayList.add(noticeBoardobject);
                                        }
                                        // The result is delivered under the tag
                                        // "GetSchoolHolidays", not a notice-board name. Receivers
                                        // switch on this exact string.
                                        if (api != null)
                                            api.requestCompleted(noticeBoardobjectArrayList, "GetSchoolHolidays");
                                    }
                                }

                            } else if (Integer.parseInt(obj.getString("ResponseCode")) == 204) {

                                Alert.shortMessage(activity, obj.getString("error"));

                            } else if (Integer.parseInt(obj.getString("ResponseCode")) == 500) {
                                Alert.shortMessage(activity, obj.getString("error"));
                            }

                        } catch (JSONException e) {
                            Alert.shortMessage(activity, "Something Went Wrong Please try Again Later");
                            Log.e("exception", "" + e.toString());
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();
                try {
                    Alert.shortMessage(mContext, error.getMessage() + " " + error.networkResponse.data);
                    if (error.networkResponse.statusCode == 400)
                        Alert.shortMessage(mContext, "Please try agian");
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
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("StateID", AppController.getInstance().getStateId());
                headers.put("Authorization", AppController.getInstance().getAuthorization());
                return headers;
            }

        };
        sr.setRetryPolicy(new DefaultRetryPolicy(
                200000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue queue = Volley.newRequestQueue(activity);
        queue.add(sr);

    }

    /**
     * Loads scheduled voice-call history for the current school with SchedulerID=0.
     * Urls.GetVoiceCallsHistory must end just before the school ID value, because the ID is
     * appended directly to it.
     */
    public static void GetNoticeBoardHistory(Activity activity) {
        JSONArray jsonArray;
        JSONObject responseObj;
        final ArrayList<GetHistoryObject> getHistoryObjectArrayList = new ArrayList<>();
        String UrlStr;
        api = (ApiInterface) activity;
        user = AppController.getInstance().getSessionManager().getUserDetails();
        Loader.showDialog(activity);
        jsonArray = new JSONArray();
        responseObj = new JSONObject();
        UrlStr = Urls.rootUrl + Urls.GetVoiceCallsHistory + AppController.getInstance().getSchoolID() + "&SchedulerID=0";


        String url = UrlStr.replaceAll(" ", "%20");

        Log.e("GetNoticeBoard", "" + url);
        StringRequest sr = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Loader.hideDialog();
                        try {
                            JSONObject obj = new JSONObject(response);
                            JSONArray jsonArray;
                            // This response is read without a ResponseCode check. The body must
                            // carry a top-level "ScheduledMessages" array, otherwise only a log
                            // line is written and the user sees nothing.
                            jsonArray = obj.getJSONArray("ScheduledMessages");
                            if (jsonArray.length() > 0) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    GetHistoryObject historyObject = new GetHistoryObject();
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);

                                    historyObject.setSchedulerID(jsonObject.getString("SchedulerID"));
                                    historyObject.setMessage(jsonObject.getString("message"));
                                    historyObject.setSchoolID(jsonObject.getString("SchoolID"));
                                    historyObject.setPhoneMembers(jsonObject.getString("PhoneMembers"));
                                    historyObject.setGroupID(jsonObject.getString("GroupID"));
                                    historyObject.setScheduleType(jsonObject.getString("ScheduleType"));
                                    // SendingDate is stored through setStartDate and then
                                    // overwritten a few lines below by StartDate, so the StartDate
                                    // value is the one that ends up on the object.
                                    historyObject.setStartDate(jsonObject.getString("SendingDate"));
                                    historyObject.setSendingTime(jsonObject.getString("SendingTime"));
                                    historyObject.setStatus(jsonObject.getString("Status"));
                                    historyObject.setACYID(jsonObject.getString("ACYID"));
                                    historyObject.setRepeat(jsonObject.getString("Repeat"));
                                    historyObject.setRepeatDays(jsonObject.getString("RepeatDays"));
                                    historyObject.setRepeatMonth(jsonObject.getString("RepeatMonth"));
                                    historyObject.setStartDate(jsonObject.getString("StartDate"));
                                    historyObject.setEndDate(jsonObject.getString("EndDate"));
                                    historyObject.setParticularDate(jsonObject.getString("ParticularDate"));

                                    historyObject.setTitle(jsonObject.getString("Title"));
                                    historyObject.setSenderID(jsonObject.getString("SenderID"));

                                    getHistoryObjectArrayList.add(historyObject);
                                }
                                if (api != null)
                                    api.requestCompleted(getHistoryObjectArrayList, "GetHistoryObject");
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
                    Alert.shortMessage(mContext, error.getMessage() + " " + error.networkResponse.data);
                    if (error.networkResponse.statusCode == 400)
                        Alert.shortMessage(mContext, "Please try agian");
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
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("StateID", AppController.getInstance().getStateId());
                headers.put("Authorization", AppController.getInstance().getAuthorization());
                return headers;
            }

        };
        sr.setRetryPolicy(new DefaultRetryPolicy(
                200000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue queue = Volley.newRequestQueue(activity);
        queue.add(sr);

    }

    /**
     * Fetches fingerprint attendance timings for one employee. teacherId is appended raw to the
     * URL.
     */
    public static void getTeacherAttendanceFingerprintFromAdmin(Activity activity, String teacherId) {
        JSONArray jsonArray;
        JSONObject responseObj;
        api = (ApiInterface) activity;
        user = AppController.getInstance().getSessionManager().getUserDetails();
        Loader.showDialog(activity);

        jsonArray = new JSONArray();
        responseObj = new JSONObject();
        String UrlStr = Urls.rootUrl + Urls.GetEmployeeFingerPrint + teacherId;
        Log.e("Settings", "" + UrlStr);
        String url = UrlStr.replaceAll(" ", "%20");
        StringRequest sr = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("teacherattendance ", "" + response);
                        // The loader is hidden after parsing, on every path through the listener,
                        // including when response is null.
                        if (response != null) {
                            try {
                                JSONObject obj = new JSONObject(response);
                                ArrayList<TeacherFinferprintObject> teacherfingerObjList;
                                if (Integer.parseInt(obj.getString("ResponseCode")) == 200) {
                                    JSONArray jsonArray;
                                    if (obj.has("Response")) {
                                        JSONObject responseObj = obj.getJSONObject("Response");
                                        jsonArray = responseObj.getJSONArray("FingerprintTimings");
                                        // As with the notice board, an empty FingerprintTimings
                                        // array produces no callback.
                                        if (jsonArray.length() > 0) {
                                            teacherfingerObjList = new ArrayList<>();
                                            for (int i = 0; i < jsonArray.length(); i++) {
                                                TeacherFinferprintObject teacherFinferprintObject = new TeacherFinferprintObject();
                                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                                teacherFinferprintObject.setDesignation(jsonObject.getString("Designation"));
                                                teacherFinferprintObject.setEmployeeID(jsonObject.getString("EmployeeID"));
                                                teacherFinferprintObject.setEmployeeName(jsonObject.getString("EmployeeName"));
                                                teacherFinferprintObject.setInTime(jsonObject.getString("InTime"));
                                                String resImagePath = jsonObject.getString("Photo");
                                                // Server photo paths may be relative, starting with
                                                // "../../" or "~/". Both prefixes become "/"; for
                                                // example "~/img/a.jpg" becomes "/img/a.jpg". The
                                                // ../../ form is replaced first, and each replace
                                                // changes every occurrence, not just the leading
                                                // one.
                                                resImagePath = resImagePath.replace("../../", "/");
                                                resImagePath = resImagePath.replace("~/", "/");
                                                teacherFinferprintObject.setPhoto(resImagePath);
                                                teacherFinferprintObject.setWorkingDays(jsonObject.getString("WorkingDays"));
                                                teacherfingerObjList.add(teacherFinferprintObject);
                                            }
                                            if (api != null)
                                                api.requestCompleted(teacherfingerObjList, "TeacherAttendance");
                                        }
                                    }

                                } else if (Integer.parseInt(obj.getString("ResponseCode")) == 204) {

                                    Alert.shortMessage(activity, obj.getString("error"));

                                } else if (Integer.parseInt(obj.getString("ResponseCode")) == 500) {
                                    Alert.shortMessage(activity, obj.getString("error"));
                                }

                            } catch (JSONException e) {
                                Alert.shortMessage(activity, "Something Went Wrong Please try Again Later");
                                Log.e("exception", "" + e.toString());
                                e.printStackTrace();
                            }
                        }
                        Loader.hideDialog();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();
                Log.e("yppdata", "error");
                try {
                    Alert.shortMessage(mContext, error.getMessage() + " " + error.networkResponse.data);
                    if (error.networkResponse.statusCode == 400)
                        Alert.shortMessage(mContext, "Please try agian");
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
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("StateID", AppController.getInstance().getStateId());
                headers.put("Authorization", AppController.getInstance().getAuthorization());
                return headers;
            }

        };
        sr.setRetryPolicy(new DefaultRetryPolicy(
                200000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue queue = Volley.newRequestQueue(activity);
        queue.add(sr);
    }

    /**
     * Sends details appended to the URL as a POST with no body. No loader is shown here, and the
     * success path never hides one, so a loader left open by an earlier call stays up until the
     * error path runs.
     */
    public static void VarifyFingerPrints(Activity activity, final String details) {
        api = (ApiInterface) activity;
        String UrlStr = Urls.rootUrl + Urls.VarifyFinger_FingerPrint + details.toString();
        Log.e("PostFingerPrints", "" + UrlStr);
        String url = UrlStr.replaceAll(" ", "%20");
        StringRequest sr = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("VarifyFingerPrints", "" + response);
                        if (response != null) {
                            try {
                                JSONObject obj = new JSONObject(response);
                                if (Integer.parseInt(obj.getString("ResponseCode")) == 200) {
                                    if (obj.has("Response")) {
                                        JSONObject responseobject = obj.getJSONObject("Response");
                                        JSONArray electionCatJsonArray = null;
                                        electionCatJsonArray = responseobject.getJSONArray("EmployeesData");
                                        // Both branches, and the branch where "Response" is
                                        // missing, deliver the same object under "EmployeesData".
                                        // The only effect of reading EmployeesData is that a
                                        // missing or non-array value throws and shows the generic
                                        // message instead.
                                        if (electionCatJsonArray.length() > 0) {
                                            if (api != null)
                                                api.requestCompleted(obj, "EmployeesData");
                                        } else {
                                            if (api != null)
                                                api.requestCompleted(obj, "EmployeesData");
                                        }
                                    } else {
                                        if (api != null)
                                            api.requestCompleted(obj, "EmployeesData");
                                    }

                                } else if (Integer.parseInt(obj.getString("ResponseCode")) == 204) {
                                    Alert.shortMessage(activity, obj.getString("error"));
                                } else if (Integer.parseInt(obj.getString("ResponseCode")) == 500) {
                                    Alert.shortMessage(activity, obj.getString("error"));
                                }

                            } catch (JSONException e) {
                                Alert.shortMessage(activity, "Something Went Wrong Please try Again Later");
                                Log.e("JSONException", "" + e.toString());
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();
                try {
                    Alert.shortMessage(mContext, error.getMessage() + " " + error.networkResponse.data);
                    if (error.networkResponse.statusCode == 400)
                        Alert.shortMessage(mContext, "Please try agian");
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
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("StateID", AppController.getInstance().getStateId());
                headers.put("Authorization", AppController.getInstance().getAuthorization());
                return headers;
            }

        };
        sr.setRetryPolicy(new DefaultRetryPolicy(
                200000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue queue = Volley.newRequestQueue(activity);
        queue.add(sr);
    }

    /**
     * Registers a fingerprint by POSTing with details in the URL. The raw response string is
     * forwarded unparsed under "FingerResponse".
     */
    public static void PostFingerPrints(Activity activity, final String details) {
        api = (ApiInterface) activity;
        Loader.showDialog(activity);

        String UrlStr = Urls.rootUrl + Urls.Register_FingerPrint + details;


        Log.e("PostFingerPrints", "" + UrlStr);
        String url = UrlStr.replaceAll(" ", "%20");
        StringRequest sr = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The loader shown above is not hidden on success. The receiver of
                        // "FingerResponse" is left to close it.
                        if (response != null) {
                            if (api != null)
                                api.requestCompleted(response, "FingerResponse");
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();
                try {
                    Alert.shortMessage(mContext, error.getMessage() + " " + error.networkResponse.data);
                    if (error.networkResponse.statusCode == 400)
                        Alert.shortMessage(mContext, "Please try agian");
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
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("StateID", AppController.getInstance().getStateId());
                headers.put("Authorization", AppController.getInstance().getAuthorization());
                return headers;
            }

        };
        sr.setRetryPolicy(new DefaultRetryPolicy(
                200000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue queue = Volley.newRequestQueue(activity);
        queue.add(sr);
    }

    /**
     * Fetches a student's mini profile for an academic year. currentacyearid must directly follow
     * the query prefix held in Urls.Getstudentminihistory.
     */
    public static void Getstudentminihistory(Activity activity, String currentacyearid, String SelectedStudentId) {
        final ArrayList<Object> listEventModelArrayList = new ArrayList<>();
        api = (ApiInterface) activity;
        user = AppController.getInstance().getSessionManager().getUserDetails();
        Loader.showDialog(activity);
        JSONArray jsonArray;
        JSONObject responseObj;
        jsonArray = new JSONArray();
        responseObj = new JSONObject();
        String UrlStr = Urls.rootUrl + Urls.Getstudentminihistory + currentacyearid + "&studentId=" + SelectedStudentId;
        String url = UrlStr.replaceAll(" ", "%20");
        Log.e("Getstudentminihistory", "" + url);
        StringRequest sr = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("Getstudentminihistory", "" + response);
                        Loader.hideDialog();
                        try {
                            JSONObject obj = new JSONObject(response);
                            // The parsed object is passed on without checking ResponseCode, so the
                            // receiver must handle 204 and 500 bodies itself. Invalid JSON only
                            // prints a stack trace.
                            if (api != null)
                                api.requestCompleted(obj, "Studentminiprofile");

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();
                try {
                    Alert.shortMessage(mContext, error.getMessage() + " " + error.networkResponse.data);
                    if (error.networkResponse.statusCode == 400)
                        Alert.shortMessage(mContext, "Please try agian");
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
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("StateID", AppController.getInstance().getStateId());
                headers.put("Authorization", AppController.getInstance().getAuthorization());
                return headers;
            }

        };
        sr.setRetryPolicy(new DefaultRetryPolicy(
                200000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue queue = Volley.newRequestQueue(activity);
        queue.add(sr);
    }
}
