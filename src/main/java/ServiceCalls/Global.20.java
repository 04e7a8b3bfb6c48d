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
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.caldalia.school.caldalia.AppController;
import com.caldalia.school.caldalia.reports.StudentExamGrades;
import com.caldalia.school.caldalia.superadmin.MonthWiseSchoolAmountsobject;
import com.caldalia.school.caldalia.superadmin.MonthwiseExependitureobject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Global {
    private static ApiInterface api;
    static Context mContext;
    static JSONObject jsonObject;
    private static HashMap<String, String> user = new HashMap<String, String>();
    private static SharedPreferences.Editor editor;

    /**
     * Fetches the exam grades for one section and exam, then hands the result list to the calling
     * activity under the tag "studentexamgrades". The list is always delivered when the body
     * parses, even when it is empty.
     */
    public static void getStudentExamGradesreport(final Activity context, String Sectionid, String ExamMasterId) {


        final ArrayList<StudentExamGrades> studentExamGradesArrayList=new ArrayList<>();

        // The context must implement ApiInterface, or this cast throws ClassCastException before
        // any request is built. The api field is static and shared by every method in this class,
        // so the most recent caller receives every later callback, including callbacks from a
        // request that an earlier caller started.
        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();


        JSONArray jsonArray = new JSONArray();
        JSONObject obj = new JSONObject();

        try {
            obj.put("SchoolID", user.get(SessionManager.TAG_SCHOOLID));
            obj.put("SectionID", Sectionid);
            obj.put("ExamMasterID", ExamMasterId);
            jsonArray.put(obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Loader.showDialog(context);

        // The filter is a JSON array holding one object, and it is appended as is to the end of
        // the URL. Urls.StudentEWxamGardes therefore has to end where a value is expected.
        String url = Urls.rootUrl + Urls.StudentEWxamGardes+jsonArray.toString();

        Log.e("StudentEWxamGardes", "" + url);
        url.replaceAll(" ", "%20");



        StringRequest strReq = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("GRade_URL",""+response);
                if (response != null) {
                    try {

                        JSONObject oj = new JSONObject(response);

                        // When the message is not "success" or ProgressFlag is not 1, the code
                        // skips parsing but still reaches the callback, so the receiver gets an
                        // empty list rather than an error.
                        if (oj.getString("message").equals("success")) {

                            // Integer.parseInt throws NumberFormatException, which the
                            // JSONException catch below does not handle. A non-numeric
                            // ProgressFlag therefore escapes this listener and leaves the loader
                            // showing.
                            int flag = Integer.parseInt(oj.getString("ProgressFlag"));
                            if (flag == 1) {
                                JSONArray jar = oj.getJSONArray("listStudGrades");
                                if (jar.length() > 0) {

                                    for (int i = 0; i < jar.length(); i++) {
                                        StudentExamGrades motions = new StudentExamGrades();
                                        JSONObject jobj = jar.getJSONObject(i);
                                        motions.setStudent_ID(jobj.getString("Student_ID"));

                                        motions.setExamGrade(jobj.getString("ExamGrade"));
                                        motions.setExamGradePoints(jobj.getString("ExamGradePoints"));
                                        motions.setStudentName(jobj.getString("StudentName"));

                                        studentExamGradesArrayList.add(motions);


                                    }
                                }
                            }

                        }
                        // This callback runs on success and on empty results alike. The receiver
                        // must treat an empty list as "no grades".
                        if (api != null)
                            api.requestCompleted(studentExamGradesArrayList, "studentexamgrades");
                        Loader.hideDialog();
                    } catch (JSONException e) {
                        // The loader is hidden on both paths because a parse failure never reaches
                        // the hideDialog call above.
                        Loader.hideDialog();
                        e.printStackTrace();
                    }
                }

            }
        }, new Response.ErrorListener() {

            // For timeouts and connection failures Volley passes a null networkResponse. The
            // resulting NullPointerException is swallowed by the catch, so the user sees no
            // message, only the loader closing.
            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();
                try {
                    Alert.shortMessage(mContext, error.getMessage()+" "+error.networkResponse.data);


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


        // The timeout is 200000 ms (200 s). With a retry count of 0 the request is sent exactly
        // once, and the backoff multiplier has no effect.
        int socketTimeout = 200000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        strReq.setRetryPolicy(policy);

        // Each call creates a new request queue rather than sharing one.
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(strReq);
    }

    /**
     * Loads the super admin dashboard for the session's employee ID and caches the raw response in
     * SharedPreferences "getSuperAdminDataall" under "SuperAdmindataall".
     */
    public static void getSuperAdminData(final Activity context) {


        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();


        Loader.showDialog(context);


        JSONArray jsonArray = new JSONArray();
        JSONObject obj = new JSONObject();


        String url = Urls.rootUrl + Urls.GetSuperAdminDashboardReport + user.get(SessionManager.TAG_EMPID);

        Log.e("SuperAdmin Report url", "" + url);
        url= url.replaceAll(" ", "%20");



        StringRequest strReq = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("SuperAdmin Report res",""+response);
                if (response != null) {
                    try {

                        JSONObject oj = new JSONObject(response);
                        // ResponseCode arrives as a string and is parsed each time it is compared.
                        // Any code other than 200, 204 or 500 produces no alert and no callback.
                        if (Integer.parseInt(oj.getString("ResponseCode")) == 200) {
                            // The raw response is stored before the arrays are read. A later
                            // JSONException still leaves this cached copy in place. commit()
                            // writes synchronously on the main thread.
                            SharedPreferences pref = context.getSharedPreferences("getSuperAdminDataall", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = pref.edit();
                            editor.putString("SuperAdmindataall", response);
                            editor.commit();



                            if (oj.has("Response")) {
                                // getJSONArray throws if either key is missing. Both arrays must
                                // therefore be present, or the catch shows the generic alert and
                                // neither callback fires.
                                JSONArray dataArray = oj.getJSONObject("Response").getJSONArray("CurrentDaySchoolAmounts");

                                JSONArray dataArray1 = oj.getJSONObject("Response").getJSONArray("CurrentDayExependiture");



                                // Unlike the grades method, an empty array sends no callback at
                                // all. The receiver keeps whatever it last had for that tag.
                                if (dataArray.length() > 0) {
                                    ArrayList<MonthWiseSchoolAmountsobject> dataObj = new ArrayList<MonthWiseSchoolAmountsobject>();
                                    for (int i = 0; i < dataArray.length(); i++) {
                                        MonthWiseSchoolAmountsobject monthdata = new MonthWiseSchoolAmountsobject();
                                        JSONObject jobj = dataArray.getJSONObject(i);

                                        monthdata.setSchoolName(jobj.getString("SchoolName"));
                                        monthdata.setCurrentDayAmount(jobj.getString("CurrentDayAmount"));


                                        dataObj.add(monthdata);
                                    }
                                    // This can fire twice per response, once per tag, so the
                                    // receiver must switch on the tag string.
                                    if (api != null)
                                        api.requestCompleted(dataObj, "MonthWiseSchoolAmountsobject");
                                }
                                if (dataArray1.length()>0){
                                    ArrayList<MonthwiseExependitureobject> dataObj1 = new ArrayList<MonthwiseExependitureobject>();
                                    for (int i = 0; i < dataArray1.length(); i++) {
                                        MonthwiseExependitureobject monthdata = new MonthwiseExependitureobject();
                                        JSONObject jobj = dataArray1.getJSONObject(i);

                                        monthdata.setSchoolName(jobj.getString("SchoolName"));
                                        monthdata.setCurrentDayExpenditure(jobj.getString("CurrentDayExpenditure"));


                                        dataObj1.add(monthdata);
                                    }
                                    if (api != null)
                                        api.requestCompleted(dataObj1, "MonthwiseExependitureobject");

                                }


                            }



                        } else if (Integer.parseInt(oj.getString("ResponseCode")) == 204) {
                            Alert.shortMessage(context, oj.getString("error"));
                        } else if (Integer.parseInt(oj.getString("ResponseCode")) == 500) {
                            Alert.shortMessage(context, oj.getString("error"));
                        }
                    } catch (JSONException e) {
                        Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                        Log.e("exception",""+e.toString());
                        e.printStackTrace();
                    }
                }
                // This runs after both success and parse failure, and also when the response is
                // null.
                Loader.hideDialog();
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();
                Log.e("yppdata", "error");


                try {
                    Alert.shortMessage(mContext, error.getMessage()+" "+error.networkResponse.data);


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
                params.put("StateID",  AppController.getInstance().getStateId());
                params.put("Authorization", AppController.getInstance().getAuthorization());

                return params;

            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }

        };

        int socketTimeout = 200000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        strReq.setRetryPolicy(policy);

        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(strReq);
    }

    /**
     * Deletes one holiday. The URL must accept the ID followed by "&mode=3", so Urls.POST_HOLIDAY
     * has to end inside a query string. The context must implement ApiInterface.
     */
    public static void postHolidaydelete(final Context context, String Holiday_ID) {


        Loader.showDialog(context);
        api = (ApiInterface) context;

        final String[] message = new String[1];


        String url = Urls.rootUrl + Urls.POST_HOLIDAY + Holiday_ID + "&mode=3";

        Log.e("ypp", ""+url);


        // Only spaces are encoded; other reserved characters in Holiday_ID pass through unchanged.
        url= url.replaceAll(" ", "%20");

        StringRequest strReq = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String studentJSON) {
                // The loader is hidden before parsing, so no path in this listener leaves it
                // showing.
                Loader.hideDialog();

                try {
                    JSONObject jsonObject = new JSONObject(studentJSON);


                    // Only 201 counts as success here. This differs from the 200 checks in the
                    // report methods.
                    if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 201) {
                        if (api != null)
                            api.requestCompleted(message[0], "holidayres");

                    } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 400) {
                        Alert.shortMessage(context, jsonObject.getString("error"));
                    } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 500) {
                        Alert.shortMessage(context, jsonObject.getString("error"));
                    }
                } catch (JSONException e) {
                    Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                }


            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();
                try {
                    Alert.shortMessage(mContext, error.getMessage()+" "+error.networkResponse.data);


                    if (error.networkResponse.statusCode == 400) {

                        Alert.shortMessage(mContext, "Please try agian");
                    }
                } catch (NullPointerException e) {

                }
            }
        }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                // This request uses "application/json" without a charset, unlike the GET methods.
                params.put("Content-Type", "application/json");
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
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        strReq.setRetryPolicy(policy);

        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(strReq);
    }

    /**
     * This variant takes the employee ID from AppController instead of the session map. It also
     * reads two more arrays and caches nothing.
     */
    public static void getSuperAdminDatas(final Activity context) {


        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();


        Loader.showDialog(context);


        JSONArray jsonArray = new JSONArray();
        JSONObject obj = new JSONObject();


        String url = Urls.rootUrl + Urls.GetSuperAdminDashboardReport +AppController.getInstance().getEmpId();

        Log.e("SuperAdmin all", "" + url);
        url= url.replaceAll(" ", "%20");



        StringRequest strReq = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("SuperAdminalldata",""+response);
                if (response != null) {
                    try {

                        JSONObject oj = new JSONObject(response);

                          // Both Status "Success" and ResponseCode 200 are required. Any other
                          // combination ends silently, with no alert, once the loader closes.
                          if (oj.getString("Status").equals("Success")) {
                            if (Integer.parseInt(oj.getString("ResponseCode")) == 200) {



                                if (oj.has("Response")) {
                                    JSONArray dataArray = oj.getJSONObject("Response").getJSONArray("CurrentDaySchoolAmounts");

                                    JSONArray dataArray1 = oj.getJSONObject("Response").getJSONArray("CurrentDayExependiture");


                                    // All four arrays are read before any of them is processed, so
                                    // one missing key discards the other three as well.
                                    JSONArray dataArray2 = oj.getJSONObject("Response").getJSONArray("TotalFeesBranchwise");

                                    JSONArray dataArray3 = oj.getJSONObject("Response").getJSONArray("TotalExpenditureBranchwise");



                                    if (dataArray.length() > 0) {
                                        ArrayList<MonthWiseSchoolAmountsobject> dataObj = new ArrayList<MonthWiseSchoolAmountsobject>();
                                        for (int i = 0; i < dataArray.length(); i++) {
                                            MonthWiseSchoolAmountsobject monthdata = new MonthWiseSchoolAmountsobject();
                                            JSONObject jobj = dataArray.getJSONObject(i);

                                            monthdata.setSchoolName(jobj.getString("SchoolName"));
                                            monthdata.setCurrentDayAmount(jobj.getString("CurrentDayAmount"));


                                            dataObj.add(monthdata);
                                        }
                                        if (api != null)
                                            api.requestCompleted(dataObj, "MonthWiseSchoolAmountsobject");
                                    }
                                    if (dataArray1.length()>0){
                                        ArrayList<MonthwiseExependitureobject> dataObj1 = new ArrayList<MonthwiseExependitureobject>();
                                        for (int i = 0; i < dataArray1.length(); i++) {
                                            MonthwiseExependitureobject monthdata = new MonthwiseExependitureobject();
                                            JSONObject jobj = dataArray1.getJSONObject(i);

                                            monthdata.setSchoolName(jobj.getString("SchoolName"));
                                            monthdata.setCurrentDayExpenditure(jobj.getString("CurrentDayExpenditure"));


                                            dataObj1.add(monthdata);
                                        }
                                        if (api != null)
                                            api.requestCompleted(dataObj1, "MonthwiseExependitureobject");

                                    }
                                    // Entries here fill only SchoolName and TotalFees on the
                                    // school amounts type. The other fields stay at whatever the
                                    // object's defaults are.
                                    if (dataArray2.length()>0){
                                        ArrayList<MonthWiseSchoolAmountsobject> dataObj1 = new ArrayList<MonthWiseSchoolAmountsobject>();
                                        for (int i = 0; i < dataArray2.length(); i++) {
                                            MonthWiseSchoolAmountsobject monthdata = new MonthWiseSchoolAmountsobject();
                                            JSONObject jobj = dataArray2.getJSONObject(i);

                                            monthdata.setSchoolName(jobj.getString("SchoolName"));
                                            monthdata.setTotalFees(jobj.getString("TotalFees"));


                                            dataObj1.add(monthdata);
                                        }
                                        if (api != null)
                                            api.requestCompleted(dataObj1, "TotalFeesBranchwise");

                                    }
                                    if (dataArray3.length()>0){
                                        ArrayList<MonthwiseExependitureobject> dataObj1 = new ArrayList<MonthwiseExependitureobject>();
                                        for (int i = 0; i < dataArray3.length(); i++) {
                                            MonthwiseExependitureobject monthdata = new MonthwiseExependitureobject();
                                            JSONObject jobj = dataArray3.getJSONObject(i);

                                            monthdata.setSchoolName(jobj.getString("SchoolName"));
                                            // The JSON key is "Expenditure", but the value is
                                            // stored through setTotalExpenditure.
                                            monthdata.setTotalExpenditure(jobj.getString("Expenditure"));


                                            dataObj1.add(monthdata);
                                        }
                                        // This tag differs from the current-day expenditure tag
                                        // only by its trailing "s". Receivers must compare the
                                        // whole string.
                                        if (api != null)
                                            api.requestCompleted(dataObj1, "MonthwiseExependitureobjects");

                                    }


                                }
                            }

                        }

                    } catch (JSONException e) {
                        // A parse failure here only logs; unlike the other methods, no alert is
                        // shown.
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
                    Alert.shortMessage(mContext, error.getMessage()+" "+error.networkResponse.data);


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
                params.put("StateID",  AppController.getInstance().getStateId());
                params.put("Authorization", AppController.getInstance().getAuthorization());

                return params;

            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }

        };

        int socketTimeout = 200000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        strReq.setRetryPolicy(policy);

        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(strReq);
    }

    /**
     * Loads month-wise fee figures for one school and caches the raw response under
     * "SuperAdminReportBasedScholldata".
     */
    public static void GetSuperAdminreportsBasedSchool(final Activity context, String Schoolid) {


        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();


        Loader.showDialog(context);


        JSONArray jsonArray = new JSONArray();
        JSONObject obj = new JSONObject();


        // The school ID is appended directly, so Urls.GetSuperAdminreportsBasedSchool must end
        // where the ID belongs.
        String url = Urls.rootUrl + Urls.GetSuperAdminreportsBasedSchool + Schoolid;

        Log.e("GetSuperAdminReport", "" + url);
        url= url.replaceAll(" ", "%20");



        StringRequest strReq = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (response != null) {
                    try {

                        JSONObject oj = new JSONObject(response);
                        if (Integer.parseInt(oj.getString("ResponseCode")) == 200) {
                            SharedPreferences pref = context.getSharedPreferences("GetSuperAdminreportsBasedSchool", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editor = pref.edit();
                            editor.putString("SuperAdminReportBasedScholldata", response);
                            editor.commit();



                            if (oj.has("Response")) {
                                // Only MonthWiseSchoolAmounts is read. A missing key goes to the
                                // generic alert after the cache has already been written.
                                JSONArray dataArray = oj.getJSONObject("Response").getJSONArray("MonthWiseSchoolAmounts");





                                if (dataArray.length() > 0) {
                                    ArrayList<MonthWiseSchoolAmountsobject> dataObj = new ArrayList<MonthWiseSchoolAmountsobject>();
                                    for (int i = 0; i < dataArray.length(); i++) {
                                        MonthWiseSchoolAmountsobject monthdata = new MonthWiseSchoolAmountsobject();
                                        JSONObject jobj = dataArray.getJSONObject(i);

                                        monthdata.setMonthName(jobj.getString("MonthName"));
                                        monthdata.setFeeTypeId(jobj.getString("FeeTypeId"));
                                        monthdata.setFeeName(jobj.getString("FeeName"));
                                        monthdata.setFeeTerm(jobj.getString("FeeTerm"));
                                        // getInt accepts a number, or a string that parses as one,
                                        // and throws JSONException otherwise. The same applies to
                                        // Received and DueAmount. Discount stays a string.
                                        monthdata.setTotalAmount(jobj.getInt("TotalAmount"));
                                        monthdata.setReceived(jobj.getInt("Received"));
                                        monthdata.setDueAmount(jobj.getInt("DueAmount"));
                                        monthdata.setDiscount(jobj.getString("Discount"));


                                        dataObj.add(monthdata);
                                        // Received is read a second time as a string purely for
                                        // logging.
                                        Log.e("Received","  "+jobj.getString("Received"));
                                    }
                                    if (api != null)
                                        api.requestCompleted(dataObj, "MonthWiseSchoolAmountsobjects");
                                }


                            }



                        } else if (Integer.parseInt(oj.getString("ResponseCode")) == 204) {
                            Alert.shortMessage(context, oj.getString("error"));
                        } else if (Integer.parseInt(oj.getString("ResponseCode")) == 500) {
                            Alert.shortMessage(context, oj.getString("error"));
                        }
                    } catch (JSONException e) {
                        Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                        Log.e("exception",""+e.toString());
                        e.printStackTrace();
                    }
                }
                // The loader closes after every outcome in this listener, including a null
                // response.
                Loader.hideDialog();
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();
                Log.e("yppdata", "error");


                try {
                    Alert.shortMessage(mContext, error.getMessage()+" "+error.networkResponse.data);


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
                params.put("StateID",  AppController.getInstance().getStateId());
                params.put("Authorization", AppController.getInstance().getAuthorization());

                return params;

            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }

        };

        // The settings match the other methods: one attempt with a 200 s timeout on a fresh queue.
        int socketTimeout = 200000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        strReq.setRetryPolicy(policy);

        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(strReq);
    }

}
