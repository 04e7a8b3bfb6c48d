package ServiceCalls;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.Loader;
import Utils.SessionManager;
import Utils.Urls;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.caldalia.school.caldalia.AppController;
import com.caldalia.school.caldalia.attendence.TeacherFinferprintObject;
import com.caldalia.school.caldalia.superadmin.MonthWiseSchoolAmountsobject;
import com.caldalia.school.caldalia.superadmin.SuperAdminSchoolsobject;
import com.caldalia.school.caldalia.superadmin.SuperadminSettingsObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Static network helpers that build Volley string requests for super admin reports, branches,
// settings and teacher attendance, then pass parsed results back through the ApiInterface callback.
public class Global {

    private static ApiInterface api;

    private static HashMap<String, String> user = new HashMap<>();
    static Context mContext;
    static JSONObject jsonObject;
    private static SharedPreferences.Editor editor;

    /**
     * Fetches month-wise fee amounts for one school. On success it passes a list of
     * MonthWiseSchoolAmountsobject to requestCompleted, tagged "MonthWiseSchoolAmountsobjects".
     * The loader is shown at once and hidden on every path that returns from the listeners.
     */
    public static void GetSuperAdminreportsBasedSchools(final Activity context, final String schoolid) {

        // The activity must implement ApiInterface or this cast throws ClassCastException before
        // any request is made. api is static, so a later call from another activity replaces it,
        // and earlier pending responses are then delivered to that newer activity.
        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();
        Loader.showDialog(context);
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        String url = Urls.rootUrl + Urls.GetSuperAdminreportsBasedSchool + schoolid;
        Log.e("SuperAdmin Report", "" + url);
        // Only spaces are escaped. "my school" becomes "my%20school", while characters such as
        // '&', '#' or '+' in schoolid pass through unchanged and change how the URL is read.
        url = url.replaceAll(" ", "%20");
        StringRequest strReq = new StringRequest(com.android.volley.Request.Method.GET,
                url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.e("admin report res", "" + response);
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // Only this report also requires Status to equal "Success" before looking
                        // at ResponseCode. A failed status falls through quietly to hiding the
                        // dialog.
                        if (jsonObject.getString("Status").equals("Success")) {
                            // ResponseCode is read as a string and parsed. A non-numeric value
                            // throws NumberFormatException, which the JSONException handler does
                            // not catch.
                            if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 200) {
                                if (jsonObject.has("Response")) {
                                    JSONObject object = jsonObject.getJSONObject("Response");
                                    JSONArray array = object.getJSONArray("MonthWiseSchoolAmounts");
                                    // The callback fires only for a non-empty array. An empty
                                    // report hides the loader and sends nothing to the caller, so
                                    // the screen keeps whatever it showed before.
                                    if (array.length() > 0) {
                                        ArrayList<MonthWiseSchoolAmountsobject> objects = new ArrayList<>();
                                        for (int i = 0; i < array.length(); i++) {

                                            MonthWiseSchoolAmountsobject monthWiseSchoolAmountsobjects = new MonthWiseSchoolAmountsobject();
                                            JSONObject jsonobject = array.getJSONObject(i);
                                            monthWiseSchoolAmountsobjects.setMonthName(jsonobject.getString("MonthName"));
                                            monthWiseSchoolAmountsobjects.setFeeTypeId(jsonobject.getString("FeeTypeId"));
                                            monthWiseSchoolAmountsobjects.setFeeName(jsonobject.getString("FeeName"));
                                            monthWiseSchoolAmountsobjects.setFeeTerm(jsonobject.getString("FeeTerm"));
                                            // TotalAmount, Received and DueAmount must be JSON
                                            // numbers or numeric strings for getInt. Discount is
                                            // kept as a string.
                                            monthWiseSchoolAmountsobjects.setTotalAmount(jsonobject.getInt("TotalAmount"));
                                            monthWiseSchoolAmountsobjects.setReceived(jsonobject.getInt("Received"));
                                            monthWiseSchoolAmountsobjects.setDueAmount(jsonobject.getInt("DueAmount"));
                                            monthWiseSchoolAmountsobjects.setDiscount(jsonobject.getString("Discount"));
                                            objects.add(monthWiseSchoolAmountsobjects);
                                            // Received is logged via getString, which gives its
                                            // text form, such as "1500".
                                            Log.e("Received", "  " + jsonobject.getString("Received"));
                                        }
                                        if (api != null) {
                                            api.requestCompleted(objects, "MonthWiseSchoolAmountsobjects");
                                        }
                                    }
                                }
                            }
                        }
                    } catch (JSONException e) {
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
                    // networkResponse is null for timeouts and connection failures. The resulting
                    // exception is swallowed by the catch, so only cases with an HTTP response
                    // reach the status check. The alert uses mContext, not the activity passed in.
                    // networkResponse.data is a byte array, so it is concatenated as an array
                    // reference, not as text.
                    Alert.shortMessage(mContext, error.getMessage() + " " + error.networkResponse.data);
                    int statusCode = error.networkResponse.statusCode;
                    if (statusCode == 400) {
                        Alert.shortMessage(mContext, "Please try agian");
                    }

                } catch (Exception e) {

                }

            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Every request carries the StateID and Authorization values held by AppController
                // at the moment Volley asks for headers, not at the moment the call was made.
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("StateID", AppController.getInstance().getStateId());
                headers.put("Authorization", AppController.getInstance().getAuthorization());
                return headers;
            }

            @Override
            public String getBodyContentType() {
                // The body content type is reported as "application/json" here, while the header
                // map declares "application/json; charset=utf-8".
                return "application/json";
            }


        };
        // The 200000 ms timeout gives each attempt up to 200 seconds. A retry count of 0 means a
        // slow or failed request is never sent again, and the error listener fires once. The
        // backoff multiplier has no effect with zero retries.
        strReq.setRetryPolicy(new DefaultRetryPolicy(200000, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding request to request queue
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(strReq);
    }


    /**
     * Fetches the branches for the logged-in employee, identified by TAG_EMPID from the session.
     * It delivers them tagged "SuperAdminSchools", with a synthetic "All" entry first.
     */
    public static void getSuperAdminBranches(final Activity context) {

        final ArrayList<SuperAdminSchoolsobject> superAdminSchoolsobjects = new ArrayList<>();
        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();
        Loader.showDialog(context);
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        // If the session has no employee id, user.get returns null and the URL ends in the text
        // "null".
        String url = Urls.rootUrl + Urls.GetSuperAdminBranches + user.get(SessionManager.TAG_EMPID);
        Log.e("GetSuperAdminReport", "" + url);
        url = url.replaceAll(" ", "%20");
        StringRequest strReq = new StringRequest(com.android.volley.Request.Method.GET,
                url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {

                Log.e("yppdata", "" + response);
                // The raw response is saved under "SuperAdminSchoolsresponse" before it is parsed,
                // so it is stored even when it is not valid JSON or carries a non-200 code.
                // commit() writes synchronously on the main thread. The editor here is local and
                // separate from the static field of the same name.
                SharedPreferences preferences = context.getSharedPreferences("SuperAdminSchools",
                        Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("SuperAdminSchoolsresponse", response);
                editor.commit();

                // The GET handlers skip parsing when response is null but still hide the loader
                // below.
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 200) {
                            if (jsonObject.has("Response")) {
                                JSONObject object = jsonObject.getJSONObject("Response");
                                JSONArray array = object.getJSONArray("SuperAdminSchools");
                                // Put an "All" entry at the front of the list
                                for (int i = 0; i < array.length(); i++) {
                                    SuperAdminSchoolsobject superAdminSchoolsobject = new SuperAdminSchoolsobject();
                                    JSONObject jsonobject = array.getJSONObject(i);
                                    // The "All" entry is added only when i reaches the last index,
                                    // so it appears only when the array has at least one school.
                                    // It goes in at index 0, ahead of the real schools, which are
                                    // appended by the second loop. With 3 schools the callback
                                    // gets 4 items: "All" (value "9999") first, then the 3 schools
                                    // in server order. An empty array adds nothing and skips the
                                    // callback.
                                    if (i == array.length() - 1) {
                                        superAdminSchoolsobject.setValue("9999");
                                        superAdminSchoolsobject.setCategory("All");
                                        superAdminSchoolsobjects.add(0, superAdminSchoolsobject);
                                        Log.e("test", (i + 1) + "---" + array.length());
                                    }

                                }
                                if (array.length() > 0) {
                                    for (int i = 0; i < array.length(); i++) {

                                        SuperAdminSchoolsobject superAdminSchoolsobject = new SuperAdminSchoolsobject();
                                        JSONObject jsonobject = array.getJSONObject(i);
                                        superAdminSchoolsobject.setCategory(jsonobject.getString("category"));
                                        superAdminSchoolsobject.setValue(jsonobject.getString("value"));
                                        superAdminSchoolsobjects.add(superAdminSchoolsobject);
                                        Log.e("category", "category  " + jsonobject.getString("category"));

                                    }
                                    if (api != null) {
                                        api.requestCompleted(superAdminSchoolsobjects, "SuperAdminSchools");
                                    }
                                }
                            }
                        } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 204) {
                            Alert.shortMessage(context, jsonObject.getString("error"));

                        } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 500) {
                            Alert.shortMessage(context, jsonObject.getString("error"));

                        }
                    } catch (JSONException e) {
                        // Any malformed field in any element aborts the whole list. No partial
                        // list reaches the callback.
                        Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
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

                    int statusCode = error.networkResponse.statusCode;


                    if (statusCode == 400) {
                        Alert.shortMessage(mContext, "Please try agian");
                    }

                } catch (Exception e) {

                }

            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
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
        strReq.setRetryPolicy(new DefaultRetryPolicy(200000, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding request to request queue
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(strReq);
    }


    /**
     * Posts the super admin settings for the current school. On a 201 it sends the string
     * "success" tagged "superadminSettingsPosting".
     */
    public static void getSuperAdminSettingsPosting(final Activity context, final String showDashboardStatus, final String ipAddress,
                                                    final String percentage) {

        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();
        Loader.showDialog(context);
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        // The four settings go in the query string of a POST, not in a body. The values are joined
        // raw, with only spaces escaped afterwards. An ipAddress holding '&' would split into an
        // extra parameter.
        String url = Urls.rootUrl + Urls.GetSuperAdminSettingsPosting
                + "SchoolId=" + AppController.getInstance().getSchoolID()
                + "&AllowIpAddress=" + ipAddress
                + "&ShowIncomeOnDashboard=" + showDashboardStatus
                + "&StructurePercentage=" + percentage;
        Log.e("Settings posting", "" + url);
        url = url.replaceAll(" ", "%20");
        StringRequest strReq = new StringRequest(com.android.volley.Request.Method.POST,
                url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                // The dialog is hidden before parsing and again after it, so it is already gone
                // when any alert below shows. Parsing runs without the null check used by the GET
                // calls. A null response would throw from the JSONObject constructor.
                Loader.hideDialog();
                Log.e("Settings post res", "" + response);


                try {

                    JSONObject jsonObject = new JSONObject(response);

                    // This endpoint reports success as 201, while the GET calls in this class
                    // expect 200. Codes other than 201, 400 and 500 produce no callback and no
                    // message.
                    if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 201) {
                        if (api != null) {
                            api.requestCompleted("success", "superadminSettingsPosting");
                        }
                    } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 400) {
                        Alert.shortMessage(context, jsonObject.getString("error"));
                    } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 500) {
                        Alert.shortMessage(context, jsonObject.getString("error"));

                    }
                } catch (JSONException e) {
                    Alert.shortMessage(context, "Something Went Wrong Please try Again Later");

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
                    int statusCode = error.networkResponse.statusCode;
                    if (statusCode == 400) {
                        Alert.shortMessage(mContext, "Please try agian");
                    }

                } catch (Exception e) {

                }

            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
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
        strReq.setRetryPolicy(new DefaultRetryPolicy(200000, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding request to request queue
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(strReq);
    }


    /**
     * Fetches the super admin settings for the current school. It delivers a list of
     * SuperadminSettingsObject tagged "superadminSettingsObjects", with each value kept as a
     * string.
     */
    public static void getSuperAdminSettings(final Activity context) {

        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();
        Loader.showDialog(context);
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        String url = Urls.rootUrl + Urls.GetSuperAdminSettings + AppController.getInstance().getSchoolID();
        Log.e("Settings", "" + url);
        url = url.replaceAll(" ", "%20");
        StringRequest strReq = new StringRequest(com.android.volley.Request.Method.GET,
                url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.e("Settings res", "" + response);
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 200) {
                            if (jsonObject.has("Response")) {
                                JSONObject object = jsonObject.getJSONObject("Response");
                                JSONArray array = object.getJSONArray("SuperAdminSettings");
                                if (array.length() > 0) {
                                    ArrayList<SuperadminSettingsObject> objects = new ArrayList<>();
                                    for (int i = 0; i < array.length(); i++) {

                                        SuperadminSettingsObject adminSettingsObject = new SuperadminSettingsObject();
                                        JSONObject object1 = array.getJSONObject(i);
                                        adminSettingsObject.setAllowIpAddress(object1.getString("AllowIpAddress"));
                                        adminSettingsObject.setShowIncomeOnDashboard(object1.getString("ShowIncomeOnDashboard"));
                                        adminSettingsObject.setStructurePercentage(object1.getString("StructurePercentage"));
                                        objects.add(adminSettingsObject);

                                    }
                                    if (api != null) {
                                        api.requestCompleted(objects, "superadminSettingsObjects");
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
                    int statusCode = error.networkResponse.statusCode;


                    if (statusCode == 400) {
                        Alert.shortMessage(mContext, "Please try agian");
                    }

                } catch (Exception e) {

                }

            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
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
        strReq.setRetryPolicy(new DefaultRetryPolicy(200000, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding request to request queue
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(strReq);
    }

    /**
     * Fetches fingerprint timings for the current employee id. It delivers
     * TeacherFinferprintObject items tagged "TeacherAttendance".
     */
    public static void getTeacherAttendanceFingerprint(final Activity context) {

        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();
        Loader.showDialog(context);
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        String url = Urls.rootUrl + Urls.GetEmployeeFingerPrint + AppController.getInstance().getEmpId();
        Log.e("Settings", "" + url);
        url = url.replaceAll(" ", "%20");
        StringRequest strReq = new StringRequest(com.android.volley.Request.Method.GET,
                url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.e("teacherattendance ", "" + response);
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 200) {
                            if (jsonObject.has("Response")) {
                                JSONObject object = jsonObject.getJSONObject("Response");
                                JSONArray array = object.getJSONArray("FingerprintTimings");
                                if (array.length() > 0) {
                                    ArrayList<TeacherFinferprintObject> objects = new ArrayList<>();
                                    for (int i = 0; i < array.length(); i++) {

                                        TeacherFinferprintObject object1 = new TeacherFinferprintObject();
                                        JSONObject object2 = array.getJSONObject(i);
                                        object1.setDesignation(object2.getString("Designation"));
                                        object1.setEmployeeID(object2.getString("EmployeeID"));
                                        object1.setEmployeeName(object2.getString("EmployeeName"));
                                        object1.setInTime(object2.getString("InTime"));
                                        // The photo path is rewritten to start at the root:
                                        // "../../img/a.jpg" becomes "/img/a.jpg", and
                                        // "~/img/a.jpg" becomes "/img/a.jpg". Only the first
                                        // "../../" form is matched as a unit. A path with neither
                                        // prefix is left as is.
                                        object1.setPhoto(object2.getString("Photo").replace("../../","/").replace("~/","/"));
                                        object1.setWorkingDays(object2.getString("WorkingDays"));
                                        objects.add(object1);

                                    }
                                    if (api != null) {
                                        api.requestCompleted(objects, "TeacherAttendance");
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
                    int statusCode = error.networkResponse.statusCode;


                    if (statusCode == 400) {
                        Alert.shortMessage(mContext, "Please try agian");
                    }

                } catch (Exception e) {

                }

            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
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
        strReq.setRetryPolicy(new DefaultRetryPolicy(200000, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding request to request queue
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(strReq);
    }

    /**
     * Fetches the attendance locations for the current school from the "lstFeedback" array. It
     * reuses TeacherFinferprintObject for them, and the tag "AttendanceSettings" tells them apart
     * from the fingerprint timings. Latitude, Longitude and Radius stay strings, so any numeric
     * parsing is left to the receiver.
     */
    public static void getTeacherAttendanceSettings(final Activity context) {

        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();
        Loader.showDialog(context);
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        String url = Urls.rootUrl + Urls.GetAttendancesettings + AppController.getInstance().getSchoolID();
        Log.e("attendancesettings", "" + url);
        url = url.replaceAll(" ", "%20");
        StringRequest strReq = new StringRequest(com.android.volley.Request.Method.GET,
                url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.e("attendancesettings ", "" + response);
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 200) {
                            if (jsonObject.has("Response")) {
                                JSONObject object = jsonObject.getJSONObject("Response");
                                JSONArray array = object.getJSONArray("lstFeedback");
                                if (array.length() > 0) {
                                    ArrayList<TeacherFinferprintObject> objects = new ArrayList<>();
                                    for (int i = 0; i < array.length(); i++) {

                                        TeacherFinferprintObject object1 = new TeacherFinferprintObject();
                                        JSONObject object2 = array.getJSONObject(i);
                                        object1.setFingerPrintSettingsId(object2.getString("FingerPrintSettingsId"));
                                        object1.setSchoolId(object2.getString("SchoolId"));
                                        object1.setLocationName(object2.getString("LocationName"));
                                        object1.setLatitude(object2.getString("Latitude"));
                                        object1.setLongitude(object2.getString("Longitude"));
                                        object1.setRadius(object2.getString("Radius"));

                                        objects.add(object1);

                                    }
                                    if (api != null) {
                                        api.requestCompleted(objects, "AttendanceSettings");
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
                    int statusCode = error.networkResponse.statusCode;


                    if (statusCode == 400) {
                        Alert.shortMessage(mContext, "Please try agian");
                    }

                } catch (Exception e) {

                }

            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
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
        strReq.setRetryPolicy(new DefaultRetryPolicy(200000, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding request to request queue
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(strReq);
    }

}
