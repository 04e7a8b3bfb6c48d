package ServiceCalls;
import Objects.SchoolHolidaysObjects;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.Loader;
import Utils.SessionManager;
import Utils.Urls;
import android.content.Context;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.caldalia.school.caldalia.AppController;
import com.caldalia.school.caldalia.exams.SchoolExamObjects;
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
 * Static helpers that send SMS requests and fetch holiday and exam data through Volley. Each call
 * stores its Context in the shared static api field, so the latest caller receives the
 * requestCompleted callbacks of any request still in flight.
 */
public class Global {
    private static ApiInterface api;
    private static HashMap<String, String> user = new HashMap<String, String>();
    private static SessionManager sessionManager;
    static JSONObject jsonObject;
    static Context mContext;


    public static void sendSmsNotificationOffline(final Context context, final String datafromc) {
        Loader.showDialog(context);
        // The Context must implement ApiInterface, or this cast throws ClassCastException before
        // any request is queued.
        api = (ApiInterface) context;
        // A one-element array lets the anonymous listener assign the result, because captured
        // locals must be effectively final.
        final String[] batchId = new String[1];
        Log.e("SMS_URL", Urls.rootUrl + Urls.POST_COMMON_SMS + datafromc);
        // The caller's string is appended straight to the URL, so any query data in datafromc must
        // already be in URL form.
        String url = Urls.rootUrl + Urls.POST_COMMON_SMS + datafromc;
        // Only spaces are encoded here, e.g. "a b" becomes "a%20b"; other reserved characters pass
        // through unchanged.
        String url1 = url.replaceAll(" ", "%20");
        StringRequest req = new StringRequest(Request.Method.POST, url1,
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("SMS_RES", "" + response);
                        Loader.hideDialog();
                        // A non-empty body is reported as "Success" without reading its content.
                        if (!TextUtils.isEmpty(response)) {
                            batchId[0] = "Success";
                        } else {
                            if (response != null) {
                                try {
                                    JSONArray jsonArray = new JSONArray(response);
                                    for (int j = 0; j < jsonArray.length(); j++) {
                                        JSONObject cc = jsonArray.getJSONObject(j);
                                        batchId[0] = cc.getString("status");
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }


                        }
                        // The callback key "messageoffline" tells the ApiInterface implementer
                        // which request finished; the key in sendbulkSmsOffline differs only by a
                        // capital O.
                        if (api != null) {
                            api.requestCompleted(batchId[0], "messageoffline");
                        }
                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();
                // A null networkResponse, as on a timeout or lost connection, throws inside this
                // block and the catch ends the handler silently; the loader is already hidden by
                // then.
                try {
                    // Concatenating networkResponse.data adds the array reference to the text, not
                    // the decoded response body.
                    Alert.shortMessage1(mContext, error.getMessage() + " " + error.networkResponse.data);
                    if (error.networkResponse.statusCode == 400) {
                        Alert.shortMessage1(mContext, "Please try agian");
                    }
                } catch (Exception e) {

                }
            }
        }) {

            // Every request in this class sends the same three headers, with the state id and
            // authorization read from AppController when Volley builds the request.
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
        // 200000 ms is a 200-second timeout per attempt.
        int socketTimeout = 200000;
        // Zero retries and a backoff multiplier of 1.0 mean one attempt only, so a failed SMS post
        // is never re-sent automatically.
        RetryPolicy retryPolicy = new DefaultRetryPolicy(socketTimeout, 0, 1.0f);
        req.setRetryPolicy(retryPolicy);

        // Adding request to request queue
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        // A new RequestQueue is created for every call rather than shared.
        requestQueue.add(req);

    }
    /**
     * Posts datafromc as the UTF-8 JSON body of a bulk SMS request and hands the raw response text
     * back under the key "message".
     */
    public static void sendbulkSms(final Context context, final String datafromc) {
        Loader.showDialog(context);
        api = (ApiInterface) context;
        final String[] batchId = new String[1];
        Log.e("SMS_bulk URL", Urls.rootUrl + Urls.SEND_BULK_SMS);
        Log.e("data", "" + datafromc);

        String url = Urls.rootUrl + Urls.SEND_BULK_SMS;

        String url1 = url.replaceAll(" ", "%20");
        StringRequest req = new StringRequest(Request.Method.POST, url1,
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("SMS_RES", "" + response);
                        Loader.hideDialog();
                        if (!TextUtils.isEmpty(response)) {
                            // The whole response text becomes the result passed to
                            // requestCompleted, unlike sendSmsNotificationOffline, which reports a
                            // fixed "Success".
                            batchId[0] = response;
                        } else {
                            if (response != null) {
                                try {
                                    JSONArray jsonArray = new JSONArray(response);
                                    for (int j = 0; j < jsonArray.length(); j++) {
                                        JSONObject cc = jsonArray.getJSONObject(j);
                                        batchId[0] = cc.getString("status");
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }


                        }
                        if (api != null) {
                            // With an empty or null response, batchId[0] can still be null when
                            // this callback runs.
                            api.requestCompleted(batchId[0], "message");
                        }
                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();
                try {
                    Alert.shortMessage1(mContext, error.getMessage() + " " + error.networkResponse.data);
                    if (error.networkResponse.statusCode == 400) {
                        Alert.shortMessage1(mContext, "Please try agian");
                    }
                } catch (Exception e) {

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
            public String getBodyContentType()
            {
                // This content type is sent for the body below; the Content-Type header in
                // getHeaders repeats it.
                return "application/json; charset=utf-8";
            }

            @Override
            public byte[] getBody() throws AuthFailureError
            {
                try
                {
                    // A null datafromc sends a POST with no body instead of failing.
                    return datafromc == null ? null : datafromc.getBytes("utf-8");
                }
                catch (UnsupportedEncodingException uee)
                {
                    // UTF-8 is always supported on Java platforms, so this branch is not expected
                    // to run; if it did, the request would go out with no body.
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", datafromc, "utf-8");
                    return null;
                }
            }
        };
        int socketTimeout = 200000;
        RetryPolicy retryPolicy = new DefaultRetryPolicy(socketTimeout, 0, 1.0f);
        req.setRetryPolicy(retryPolicy);

        // Adding request to request queue
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(req);

    }
    /**
     * Same request as sendbulkSms; only the callback key "messagedirect" differs, so the caller
     * can tell which send finished.
     */
    public static void sendbulkSmsdirect(final Context context, final String datafromc) {
        Loader.showDialog(context);
        api = (ApiInterface) context;
        final String[] batchId = new String[1];
        Log.e("SMS_bulk URL", Urls.rootUrl + Urls.SEND_BULK_SMS);
        Log.e("data", "" + datafromc);

        String url = Urls.rootUrl + Urls.SEND_BULK_SMS;

        String url1 = url.replaceAll(" ", "%20");
        StringRequest req = new StringRequest(Request.Method.POST, url1,
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("SMS_RES", "" + response);
                        Loader.hideDialog();
                        if (!TextUtils.isEmpty(response)) {
                            batchId[0] = response;
                        } else {
                            if (response != null) {
                                try {
                                    JSONArray jsonArray = new JSONArray(response);
                                    for (int j = 0; j < jsonArray.length(); j++) {
                                        JSONObject cc = jsonArray.getJSONObject(j);
                                        batchId[0] = cc.getString("status");
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }


                        }
                        if (api != null) {
                            // The key "messagedirect" must match what the ApiInterface implementer
                            // checks.
                            api.requestCompleted(batchId[0], "messagedirect");
                        }
                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();
                try {
                    Alert.shortMessage1(mContext, error.getMessage() + " " + error.networkResponse.data);
                    if (error.networkResponse.statusCode == 400) {
                        Alert.shortMessage1(mContext, "Please try agian");
                    }
                } catch (Exception e) {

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
            public String getBodyContentType()
            {
                return "application/json; charset=utf-8";
            }

            @Override
            public byte[] getBody() throws AuthFailureError
            {
                try
                {
                    return datafromc == null ? null : datafromc.getBytes("utf-8");
                }
                catch (UnsupportedEncodingException uee)
                {
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", datafromc, "utf-8");
                    return null;
                }
            }
        };
        int socketTimeout = 200000;
        RetryPolicy retryPolicy = new DefaultRetryPolicy(socketTimeout, 0, 1.0f);
        req.setRetryPolicy(retryPolicy);

        // Adding request to request queue
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(req);

    }
    /**
     * Same request as sendbulkSms, reported under the key "messageOffline".
     */
    public static void sendbulkSmsOffline(final Context context, final String datafromc) {
        Loader.showDialog(context);
        api = (ApiInterface) context;
        final String[] batchId = new String[1];
        Log.e("SMS_bulk URL", Urls.rootUrl + Urls.SEND_BULK_SMS);
        Log.e("data", "" + datafromc);

        String url = Urls.rootUrl + Urls.SEND_BULK_SMS;

        String url1 = url.replaceAll(" ", "%20");
        StringRequest req = new StringRequest(Request.Method.POST, url1,
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("SMS_RES", "" + response);
                        Loader.hideDialog();
                        if (!TextUtils.isEmpty(response)) {
                            batchId[0] = response;
                        } else {
                            if (response != null) {
                                try {
                                    JSONArray jsonArray = new JSONArray(response);
                                    for (int j = 0; j < jsonArray.length(); j++) {
                                        JSONObject cc = jsonArray.getJSONObject(j);
                                        batchId[0] = cc.getString("status");
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }


                        }
                        if (api != null) {
                            // The key "messageOffline", with a capital O, is distinct from the
                            // "messageoffline" key used by sendSmsNotificationOffline.
                            api.requestCompleted(batchId[0], "messageOffline");
                        }
                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();
                try {
                    Alert.shortMessage1(mContext, error.getMessage() + " " + error.networkResponse.data);
                    if (error.networkResponse.statusCode == 400) {
                        Alert.shortMessage1(mContext, "Please try agian");
                    }
                } catch (Exception e) {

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
            public String getBodyContentType()
            {
                return "application/json; charset=utf-8";
            }

            @Override
            public byte[] getBody() throws AuthFailureError
            {
                try
                {
                    return datafromc == null ? null : datafromc.getBytes("utf-8");
                }
                catch (UnsupportedEncodingException uee)
                {
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", datafromc, "utf-8");
                    return null;
                }
            }
        };
        int socketTimeout = 200000;
        RetryPolicy retryPolicy = new DefaultRetryPolicy(socketTimeout, 0, 1.0f);
        req.setRetryPolicy(retryPolicy);

        // Adding request to request queue
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(req);

    }
    /**
     * Fetches the school's holidays with a GET whose JSON query is appended to the URL, and
     * delivers a filtered list under the key "holidays".
     */
    public static void getSchoolHolidays(final Context context) {
        final List<SchoolHolidaysObjects> schoolHolidaysList = new ArrayList<SchoolHolidaysObjects>();
        Loader.showDialog(context);
        api = (ApiInterface) context;
        // This replaces the shared static user map with the current session details on each call.
        user = AppController.getInstance().getSessionManager().getUserDetails();
        JSONArray jsonArrayJSONString = new JSONArray();
        JSONObject jsonObject = new JSONObject();

        try {
            // The query is a one-element array, e.g. [{"SchoolID":"12"}], appended to the URL as
            // text.
            jsonObject.put("SchoolID", user.get(SessionManager.TAG_SCHOOLID));
            jsonArrayJSONString.put(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String url = Urls.rootUrl + Urls.iGURU_SCHOOLHOLIDAYS + jsonArrayJSONString.toString();
        Log.e("HOLIDAY_URL", "" + url);
        // The URL is not otherwise encoded, so characters such as quotes and braces in the JSON
        // are sent as they are.
        String url1 = url.replaceAll(" ", "%20");
        StringRequest req = new StringRequest(url1, new Response.Listener<String>() {
            @Override
            public void onResponse(String res) {
                Log.e("res", "" + res);
                try {
                    JSONObject jsonObject = new JSONObject(res);
                    // A non-numeric ResponseCode throws NumberFormatException, which the
                    // JSONException handler below does not catch.
                    if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 200) {
                        // When there is no "Response" key, requestCompleted is never called and
                        // the caller gets no result.
                        if (jsonObject.has("Response")) {
                            jsonObject = jsonObject.getJSONObject("Response");
                            JSONArray jsonArray = jsonObject.getJSONArray("GetSchoolHolidays");
                            // An entry that fails to parse stops the loop; the entries read so far are still delivered
                            try {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    SchoolHolidaysObjects schoolHolidaysObjects = new SchoolHolidaysObjects();
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);

                                    // Parents see only holidays for their own section or those
                                    // with SectionId "0"; other user types see every entry.
                                    if (AppController.getInstance().getUserType().equals("Parent")) {
                                        // The session section id is compared first, so a null from
                                        // getSEctionID throws here.
                                        if (AppController.getInstance().getSEctionID().equals(jsonObject1.getString("SectionId")) || jsonObject1.getString("SectionId").equals("0")) {
                                            schoolHolidaysObjects.setSchool_ID(jsonObject1.getString("School_ID"));
                                            schoolHolidaysObjects.setHolidayName(jsonObject1.getString("HolidayName"));
                                            schoolHolidaysObjects.setAcadamicYear(jsonObject1.getString("AcadamicYear"));
                                            schoolHolidaysObjects.setDescription(jsonObject1.getString("Description"));
                                            schoolHolidaysObjects.setHolidayDate(jsonObject1.getString("HolidayDate"));
                                            schoolHolidaysObjects.setHolidayDate_End(jsonObject1.getString("HolidayDate_End"));
                                            schoolHolidaysObjects.setHolidayID(jsonObject1.getString("HolidayID"));
                                            schoolHolidaysObjects.setSectionId(jsonObject1.getString("SectionId"));
                                            schoolHolidaysObjects.setDummyId(jsonObject1.getString("DummyId"));
                                            schoolHolidaysObjects.setSectionName(jsonObject1.getString("SectionName"));
                                            schoolHolidaysObjects.setCreatedUser_ID(jsonObject1.getString("CreatedUser_ID"));
                                            schoolHolidaysObjects.setClassID(jsonObject1.getString("ClassID"));
                                            schoolHolidaysObjects.setClassName(jsonObject1.getString("ClassName"));
                                            schoolHolidaysList.add(schoolHolidaysObjects);
                                        }
                                    } else {
                                        schoolHolidaysObjects.setSchool_ID(jsonObject1.getString("School_ID"));
                                        schoolHolidaysObjects.setHolidayName(jsonObject1.getString("HolidayName"));
                                        schoolHolidaysObjects.setAcadamicYear(jsonObject1.getString("AcadamicYear"));
                                        schoolHolidaysObjects.setDescription(jsonObject1.getString("Description"));
                                        schoolHolidaysObjects.setHolidayDate(jsonObject1.getString("HolidayDate"));
                                        schoolHolidaysObjects.setHolidayDate_End(jsonObject1.getString("HolidayDate_End"));
                                        schoolHolidaysObjects.setHolidayID(jsonObject1.getString("HolidayID"));
                                        schoolHolidaysObjects.setSectionId(jsonObject1.getString("SectionId"));
                                        schoolHolidaysObjects.setDummyId(jsonObject1.getString("DummyId"));
                                        schoolHolidaysObjects.setSectionName(jsonObject1.getString("SectionName"));
                                        schoolHolidaysObjects.setCreatedUser_ID(jsonObject1.getString("CreatedUser_ID"));
                                        schoolHolidaysObjects.setClassID(jsonObject1.getString("ClassID"));
                                        schoolHolidaysObjects.setClassName(jsonObject1.getString("ClassName"));
                                        schoolHolidaysList.add(schoolHolidaysObjects);
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            // This runs even when the list is empty or partly filled, so the
                            // caller always gets a list once ResponseCode is 200 and "Response" is
                            // present.
                            api.requestCompleted(schoolHolidaysList, "holidays");
                        }

                    } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 204) {

                        Alert.shortMessage(context, jsonObject.getString("error"));
                    } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 500) {

                        Alert.shortMessage(context, jsonObject.getString("error"));
                    }
                    // The loader is hidden on every parsed path, including codes other than 200,
                    // 204 and 500.
                    Loader.hideDialog();
                } catch (JSONException e) {
                    Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                    Log.e("exception", "" + e.toString());
                    e.printStackTrace();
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
                Map<String, String> params = new HashMap<>();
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
        int socketTimeout = 200000;
        RetryPolicy retryPolicy = new DefaultRetryPolicy(socketTimeout, 0, 1.0f);
        req.setRetryPolicy(retryPolicy);

        // Adding request to request queue
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(req);

    }
    /**
     * Fetches exam timings either for a class, when type is "class", or otherwise for an employee
     * id, and delivers them under the key "Exam".
     */
    public static void getadminexamdata(final Context context,String sp,String type) {
        // The log labels are swapped relative to the values: "sp is" prints type.
        Log.e("inputid","sp is:"+type+"sp1 is:"+sp);
        final List<SchoolExamObjects> schoolExamList = new ArrayList<SchoolExamObjects>();
        Loader.showDialog(context);
        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();
        JSONArray jsonArrayJSONString = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        // This replaces the shared static sessionManager on each call.
        sessionManager = new SessionManager(context);
        try {
            // type must not be null, or equals throws before the request is built.
            if (type.equals("class")){
                jsonObject.put("ClassID", sp);
                // Mode "3" goes with ClassID and mode "1" with EmpID; the server tells the two
                // queries apart by these fields.
                jsonObject.put("Mode", "3");
            }else {
                jsonObject.put("EmpID", sp);
                jsonObject.put("Mode", "1");
            }
            jsonArrayJSONString.put(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = Urls.rootUrl + Urls.iGURU_EXAMDATA + jsonArrayJSONString.toString();
        Log.e("examdataurl", "" + url);
        String url1 = url.replaceAll(" ", "%20");
        StringRequest req = new StringRequest(url1, new Response.Listener<String>() {
            @Override
            public void onResponse(String res) {
                Log.e("examdataresponse", "" + res);

                // A null response skips parsing, and only the loader is hidden.
                if (res != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(res);
                        if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 200) {
                            if (jsonObject.has("Response")) {
                                jsonObject = jsonObject.getJSONObject("Response");
                                JSONArray jsonArray = jsonObject.getJSONArray("listExamTimings");
                                // An empty listExamTimings still reaches requestCompleted with an
                                // empty list.
                                if (jsonArray.length() > 0) {
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        // jsonObject is reused for each entry; this is safe only
                                        // because the outer object is not read again after the
                                        // loop.
                                        jsonObject = jsonArray.getJSONObject(i);
                                        SchoolExamObjects schoolExamObjects = new SchoolExamObjects();
                                        schoolExamObjects.setExamCategoryID(jsonObject.getString("ExamCategoryID"));
                                        schoolExamObjects.setExamCategoryName(jsonObject.getString("ExamCategoryName"));
                                        schoolExamObjects.setExamTimingID(jsonObject.getString("ExamTimingID"));
                                        schoolExamObjects.setClassID(jsonObject.getString("ClassID"));
                                        schoolExamObjects.setClassName(jsonObject.getString("ClassName"));
                                        schoolExamObjects.setExamsFNFromTime(jsonObject.getString("ExamsFNFromTime"));
                                        schoolExamObjects.setExamsFNToTime(jsonObject.getString("ExamsFNToTime"));
                                        schoolExamObjects.setExamsFNClassSubject(jsonObject.getString("ExamsFNClassSubject"));
                                        schoolExamObjects.setMorningSubject(jsonObject.getString("MorningSubject"));
                                        schoolExamObjects.setExamsANFromTime(jsonObject.getString("ExamsANFromTime"));
                                        schoolExamObjects.setExamsANToTime(jsonObject.getString("ExamsANToTime"));
                                        schoolExamObjects.setAfternoonSubject(jsonObject.getString("AfternoonSubject"));
                                        schoolExamObjects.setExamDate(jsonObject.getString("ExamDate"));
                                        schoolExamObjects.setExamsANClassSubject(jsonObject.getString("ExamsANClassSubject"));
                                        schoolExamObjects.setExamMasterName(jsonObject.getString("ExamMasterName"));

                                        schoolExamObjects.setSectionName(jsonObject.getString("SectionName"));
                                        schoolExamObjects.setSectionID(jsonObject.getString("SectionID"));

                                        schoolExamList.add(schoolExamObjects);
                                    }


                                }

                                // Unlike the holiday call, any bad entry throws to the outer
                                // handler, so the caller gets no list at all rather than a partial
                                // one.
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
                        // The loader is hidden here and again below; calling hideDialog twice is
                        // relied on to be harmless.
                        Loader.hideDialog();
                    }


                }
                // This line runs on every path, including after the catch, so the loader is always
                // closed once a response arrives.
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
        int socketTimeout = 200000;
        RetryPolicy retryPolicy = new DefaultRetryPolicy(socketTimeout, 0, 1.0f);
        req.setRetryPolicy(retryPolicy);

        // Adding request to request queue
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(req);
    }

}
