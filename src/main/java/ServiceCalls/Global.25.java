package ServiceCalls;
import Objects.TeacherSections;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.Loader;
import Utils.Urls;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.caldalia.school.caldalia.AppController;
import com.caldalia.school.caldalia.Students.SchoolClassesSections;
import com.caldalia.school.caldalia.feedback.GetFeedbacklistobject;
import com.caldalia.school.caldalia.library.Studentdata;
import com.caldalia.school.caldalia.tracking.LiftmapVehiclesObject;
import com.caldalia.school.caldalia.tracking.listfVehicleStagesObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers that fetch school data over Volley requests (classes,
 * sections, academic calendar, migration data, transport tracking and
 * feedback) and pass results back to the calling screen through
 * {@link ApiInterface}.
 */
public class Global {


    static Context mContext;
    private static HashMap<String, String> user = new HashMap<>();
    static JSONObject jsonObject ;
    private static ApiInterface api;
    private static SharedPreferences.Editor editor;
    public static void getSchoolClassSections(final Activity context){
        final ArrayList<SchoolClassesSections> schoolClassesSectionsArrayList = new ArrayList<>();
        final ArrayList<TeacherSections> teacherSections = new ArrayList<>();
        // The calling Activity must implement ApiInterface, or this cast throws
        // ClassCastException. The field is static and shared by every method here, so a later call
        // from another screen replaces it. Replies still in flight then reach the most recent
        // caller.
        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();
        // In this method the dialog is dismissed in the sections branch, the 204 and 500 branches
        // and the JSON catch. The classes callback therefore runs while the dialog is still
        // showing.
        Loader.showDialog(context);
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject1 = new JSONObject();

        String url =Urls.rootUrl+ Urls.SchoolClassesSections+AppController.getInstance().getSchoolID();

        // Only spaces are percent-encoded here. Other characters in the URL are sent unchanged.
        url = url.replaceAll(" ", "%20");
        Log.e("stationarydata", "" + url);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {
                    JSONObject jsonobj = new JSONObject(response);
                    // ResponseCode arrives as a string and is parsed to an int. Only 200, 204 and
                    // 500 are acted on; any other code falls through silently.
                    if (Integer.parseInt(jsonobj.getString("ResponseCode")) == 200) {
                        if (jsonobj.has("Response")) {
                            JSONArray jsonArray1 = jsonobj.getJSONObject("Response").getJSONArray("lstClasses");
                            JSONArray jsonArray2 = jsonobj.getJSONObject("Response").getJSONArray("lstSections");

                            // An empty array sends no callback at all for that tag. The screen
                            // gets no "Classeslist" call rather than an empty list.
                            if (jsonArray1.length() > 0) {

                                for (int jj = 0; jj < jsonArray1.length(); jj++) {
                                    TeacherSections teacherSections1 = new TeacherSections();
                                    JSONObject jsonObject = jsonArray1.getJSONObject(jj);

                                    teacherSections1.setClassID(jsonObject.getString("ClassID"));
                                    teacherSections1.setClassName(jsonObject.getString("ClassName"));

                                    teacherSections.add(teacherSections1);
                                }
                                // Classes go out before sections, so a screen that needs both sees
                                // "Classeslist" first.
                                if (api != null) {

                                    api.requestCompleted(teacherSections, "Classeslist");
                                }
                            }

                            if (jsonArray2.length() > 0) {
                                for (int i = 0; i < jsonArray2.length(); i++) {
                                    SchoolClassesSections schoolClassesSections = new SchoolClassesSections();
                                    JSONObject jsonObject = jsonArray2.getJSONObject(i);

                                    schoolClassesSections.setClassID(jsonObject.getString("ClassID"));
                                    schoolClassesSections.setClassName(jsonObject.getString("ClassName"));
                                    schoolClassesSections.setSectionID(jsonObject.getString("SectionID"));
                                    schoolClassesSections.setSection(jsonObject.getString("Section"));

                                    schoolClassesSectionsArrayList.add(schoolClassesSections);
                                }
                                Loader.hideDialog();
                                if (api != null) {

                                    api.requestCompleted(schoolClassesSectionsArrayList, "SectionList");
                                }
                            }


                        }
                    } else if (Integer.parseInt(jsonobj.getString("ResponseCode")) == 204) {
                        Loader.hideDialog();
                        Alert.shortMessage(context, jsonobj.getString("error"));
                    } else if (Integer.parseInt(jsonobj.getString("ResponseCode")) == 500) {
                        Loader.hideDialog();
                        Alert.shortMessage(context, jsonobj.getString("error"));
                    }


                } catch (JSONException e) {
                    // Parse failures here only log and hide the dialog; no message is shown to the
                    // user, unlike the other methods.
                    Log.e("exception",""+e.toString());
                    Log.e("exception",""+e.toString());
                    Loader.hideDialog();
                }

            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The error listener hides the dialog first, so it closes even if building the
                // message throws inside the try.
                Loader.hideDialog();
                try {
                    Alert.shortMessage(mContext,error.getMessage()+" "+error.networkResponse.data);
                    // A 400 status shows a second short message after the one above.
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
                // Sent alongside getBodyContentType below. Both are set because Volley takes the
                // body type from getBodyContentType, not from the header map.
                params.put("Content-Type", "application/json; charset=utf-8");
                // StateID and Authorization come from AppController when the request is sent, not
                // when it is built.
                params.put("StateID", AppController.getInstance().getStateId());
                params.put("Authorization", AppController.getInstance().getAuthorization());


                return params;
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };

        // The timeout is in milliseconds, so 200000 is 200 seconds. With 0 retries the request is
        // sent exactly once, and with no retries the backoff multiplier never applies.
        int socketTimeout = 200000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        stringRequest.setRetryPolicy(policy);
        // Each call builds a new RequestQueue rather than sharing one.
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(stringRequest);
    }

    /**
     * Loads academic years and months. Both lists share one ArrayList, so the months callback
     * receives the year entries followed by the month entries.
     */
    public static void GetSchoolAcademiccalender(final Activity context){
        final ArrayList<SchoolClassesSections> schoolClassesSectionsArrayList = new ArrayList<>();
        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();
        Loader.showDialog(context);
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject1 = new JSONObject();

        String url =Urls.rootUrl+ Urls.GetAllAcademicYears;

        url = url.replaceAll(" ", "%20");
        Log.e("AcademicYears", "" + url);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                // Dismissed before parsing, so a malformed reply leaves no dialog open. Only a log
                // line results.
                Loader.hideDialog();
                try {
                    JSONObject jsonobj = new JSONObject(response);
                    // Unlike the other methods, this reply has no ResponseCode/Response wrapper;
                    // the arrays sit at the top level. getJSONArray throws if either key is
                    // missing, which skips both callbacks.
                    JSONArray jsonArray1 = jsonobj.getJSONArray("AcademicYearsList");
                    JSONArray jsonArray2 = jsonobj.getJSONArray("AcademicMonthsList");

                    if (jsonArray1.length() > 0) {
                        for (int i = 0; i < jsonArray1.length(); i++) {
                            SchoolClassesSections schoolClassesSections = new SchoolClassesSections();
                            JSONObject jsonObject = jsonArray1.getJSONObject(i);

                            schoolClassesSections.setAcademicYearID(jsonObject.getString("AcademicYearID"));
                            schoolClassesSections.setAcademicYear(jsonObject.getString("AcademicYear"));


                            schoolClassesSectionsArrayList.add(schoolClassesSections);
                        }
                        if (api != null) {

                            api.requestCompleted(schoolClassesSectionsArrayList, "AcademicYearsList");
                        }
                    }

                    if (jsonArray2.length() > 0) {
                        for (int i = 0; i < jsonArray2.length(); i++) {
                            SchoolClassesSections schoolClassesSections = new SchoolClassesSections();
                            JSONObject jsonObject = jsonArray2.getJSONObject(i);

                            // Month fields are stored in class/section slots: AcademicMonthID in
                            // ClassID, CalendarMonth in ClassName, MonthName in SectionID. Readers
                            // of "AcademicMonthsList" must use those getters.
                            schoolClassesSections.setClassID(jsonObject.getString("AcademicMonthID"));
                            schoolClassesSections.setClassName(jsonObject.getString("CalendarMonth"));
                            schoolClassesSections.setSectionID(jsonObject.getString("MonthName"));


                            // Appends to the list already filled with years. With 2 years and 12
                            // months, the "AcademicMonthsList" callback gets 14 items, the first 2
                            // being years.
                            schoolClassesSectionsArrayList.add(schoolClassesSections);
                        }
                        if (api != null) {

                            api.requestCompleted(schoolClassesSectionsArrayList, "AcademicMonthsList");
                        }
                    }

                } catch (JSONException e) {
                    Log.e("exception",""+e.toString());


                }

            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();
                try {
                    Alert.shortMessage(mContext,error.getMessage()+" "+error.networkResponse.data);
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
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        stringRequest.setRetryPolicy(policy);
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(stringRequest);
    }

    /**
     * Fetches migration data and stores the raw reply in the "MigrationData" preferences before
     * parsing it.
     */
    public static void GetMigrationData(final Activity context){
        final ArrayList<SchoolClassesSections> schoolClassesSectionsArrayList = new ArrayList<>();
        final ArrayList<Studentdata> studentdataArrayList = new ArrayList<>();
        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();
        Loader.showDialog(context);
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject1 = new JSONObject();

        try
        {
            // The school ID is wrapped in a one-element JSON array that becomes part of the URL
            // path.
            jsonObject1.put("SchoolID", AppController.getInstance().getSchoolID());
            jsonArray.put(jsonObject1);
        }catch (Exception ex) {

        }
        // The query value is the array text, e.g. SchoolID 12 gives [{"SchoolID":"12"}] appended
        // to the URL. Only spaces are encoded below; brackets, quotes and braces are sent as they
        // are.
        String url =Urls.rootUrl+ Urls.GetMigrationData+jsonArray.toString();

        url = url.replaceAll(" ", "%20");
        Log.e("AcademicYears", "" + url);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // The raw response is saved before parsing. commit() writes synchronously, so the
                // text is stored even when the JSON below fails to parse.
                SharedPreferences schoolpref = context.getSharedPreferences("MigrationData", Context.MODE_PRIVATE);

                SharedPreferences.Editor editor = schoolpref.edit();
                Log.e("migrationdata", "" + response);
                editor.putString("Migrationdatresponse",response);
                editor.commit();
                // The dialog is hidden right after saving, before the response code is checked.
                Loader.hideDialog();
                try {
                    JSONObject jsonobj = new JSONObject(response);

                    if (Integer.parseInt(jsonobj.getString("ResponseCode")) == 200) {
                        if (jsonobj.has("Response")) {
                            JSONArray jsonArray1 = jsonobj.getJSONObject("Response").getJSONArray("GetAcademicYear");
                            JSONArray jsonArray2 = jsonobj.getJSONObject("Response").getJSONArray("DBExistyearData");

                            if (jsonArray1.length() > 0) {
                                for (int ii = 0; ii < jsonArray1.length(); ii++) {
                                    Studentdata studentdata = new Studentdata();
                                    JSONObject jsonObject = jsonArray1.getJSONObject(ii);

                                    // Only CURRENTACADAMICYEAR is read from each entry, spelled
                                    // exactly as the server sends it.
                                    studentdata.setCurrentAcademicyear(jsonObject.getString("CURRENTACADAMICYEAR"));


                                    studentdataArrayList.add(studentdata);
                                }
                                if (api != null) {

                                    api.requestCompleted(studentdataArrayList, "GetAcademicYear");
                                }
                            }

                            if (jsonArray2.length() > 0) {
                                for (int i = 0; i < jsonArray2.length(); i++) {
                                    SchoolClassesSections schoolClassesSections = new SchoolClassesSections();
                                    JSONObject jsonObject = jsonArray2.getJSONObject(i);

                                    schoolClassesSections.setAcademicYearID(jsonObject.getString("AcademicYearID"));
                                    schoolClassesSections.setAcademicYear(jsonObject.getString("AcademicYear"));
                                    schoolClassesSections.setStartdate(jsonObject.getString("startdate"));
                                    schoolClassesSections.setEnddate(jsonObject.getString("Enddate"));

                                    schoolClassesSectionsArrayList.add(schoolClassesSections);
                                }
                                if (api != null) {

                                    // Same tag as the academic-calendar years callback, so one
                                    // screen may receive "AcademicYearsList" from either method.
                                    // Here each item also carries start and end dates.
                                    api.requestCompleted(schoolClassesSectionsArrayList, "AcademicYearsList");
                                }
                            }


                        }
                    } else if (Integer.parseInt(jsonobj.getString("ResponseCode")) == 204) {
                        Alert.shortMessage(context, jsonobj.getString("error"));
                    } else if (Integer.parseInt(jsonobj.getString("ResponseCode")) == 500) {
                        Alert.shortMessage(context, jsonobj.getString("error"));
                    }


                } catch (JSONException e) {
                    Log.e("exception",""+e.toString());
                    Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                    Log.e("exception",""+e.toString());

                }

            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();
                try {
                    Alert.shortMessage(mContext,error.getMessage()+" "+error.networkResponse.data);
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
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        stringRequest.setRetryPolicy(policy);
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(stringRequest);
    }

    /**
     * Loads vehicles, route mappings and route stages. Up to three callbacks are sent, one per
     * non-empty array.
     */
    public static void getTrackingVehicles(final Activity context) {
        final ArrayList<LiftmapVehiclesObject> liftmapVehiclesObjectArrayList = new ArrayList<>();
        final ArrayList<listfVehicleStagesObject> listfVehicleStagesObjects = new ArrayList<>();
        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();
        Loader.showDialog(context);
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject1 = new JSONObject();

        try {
            // SchoolID is read from the session user details here, while the other methods use
            // AppController.getSchoolID().
            jsonObject1.put("SchoolID", user.get(AppController.getInstance().getSessionManager().TAG_SCHOOLID));


            jsonArray.put(jsonObject1);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        String url = Urls.rootUrl + Urls.GetTrackingVehicles + jsonArray.toString();

        url = url.replaceAll(" ", "%20");
        Log.e("stationarydata", "" + url);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("yppdata", "" + response);
                Loader.hideDialog();
                try {
                    JSONObject jsonobj = new JSONObject(response);
                    if (Integer.parseInt(jsonobj.getString("ResponseCode")) == 200) {
                        if (jsonobj.has("Response")) {
                            // All three keys must be present, even when empty; a missing one
                            // throws and no callback is sent.
                            JSONArray jsonArray1 = jsonobj.getJSONObject("Response").getJSONArray("listVehicle");
                            JSONArray jsonArray2 = jsonobj.getJSONObject("Response").getJSONArray("listfMapVehicle");
                            JSONArray jsonArray3 = jsonobj.getJSONObject("Response").getJSONArray("listfVehicleStages");

                            if (jsonArray1.length() > 0) {
                                for (int i = 0; i < jsonArray1.length(); i++) {
                                    LiftmapVehiclesObject liftmapVehiclesObject = new LiftmapVehiclesObject();
                                    JSONObject jsonObject = jsonArray1.getJSONObject(i);
                                    liftmapVehiclesObject.setVehicleID(jsonObject.getString("VehicleID"));
                                    liftmapVehiclesObject.setVehicleNumber(jsonObject.getString("VehicleNumber"));
                                    liftmapVehiclesObject.setEmployeeID(jsonObject.getString("EmployeeID"));
                                    liftmapVehiclesObject.setEmpName(jsonObject.getString("EmpName"));
                                    liftmapVehiclesObject.setMobileNumber(jsonObject.getString("MobileNumber"));
                                    liftmapVehiclesObject.setRouteName(jsonObject.getString("RouteName"));
                                    liftmapVehiclesObjectArrayList.add(liftmapVehiclesObject);
                                }

                                if (api != null) {

                                    api.requestCompleted(liftmapVehiclesObjectArrayList, "LiftmapVehicles");
                                }
                            }
                            // Map entries are appended to the same list that already holds the
                            // listVehicle entries. "ListmapVehiclesObject" therefore receives
                            // vehicles first, then route-only items with RouteId and RouteName.
                            if (jsonArray2.length() > 0) {
                                for (int i1 = 0; i1 < jsonArray2.length(); i1++) {
                                    LiftmapVehiclesObject liftmapVehiclesObject = new LiftmapVehiclesObject();
                                    JSONObject jsonObject = jsonArray2.getJSONObject(i1);
                                    liftmapVehiclesObject.setRouteId(jsonObject.getString("RouteId"));
                                    liftmapVehiclesObject.setRouteName(jsonObject.getString("RouteName"));

                                    liftmapVehiclesObjectArrayList.add(liftmapVehiclesObject);
                                }

                                if (api != null) {

                                    // The same list object was already passed under
                                    // "LiftmapVehicles". Appending here also changes what an
                                    // earlier receiver holds if it kept the reference.
                                    api.requestCompleted(liftmapVehiclesObjectArrayList, "ListmapVehiclesObject");
                                }
                            }
                            if (jsonArray3.length() > 0) {
                                for (int i2 = 0; i2 < jsonArray3.length(); i2++) {
                                    listfVehicleStagesObject listfVehicleStagesObject = new listfVehicleStagesObject();
                                    JSONObject jsonObject = jsonArray3.getJSONObject(i2);
                                    listfVehicleStagesObject.setRouteid(jsonObject.getString("routeid"));
                                    listfVehicleStagesObject.setStageid(jsonObject.getString("stageid"));
                                    listfVehicleStagesObject.setStagename(jsonObject.getString("stagename"));
                                    listfVehicleStagesObject.setPicktime(jsonObject.getString("picktime"));
                                    listfVehicleStagesObject.setDroptime(jsonObject.getString("droptime"));
                                    // The stage amount is kept as a string exactly as received.
                                    listfVehicleStagesObject.setAmount(jsonObject.getString("amount"));

                                    listfVehicleStagesObjects.add(listfVehicleStagesObject);
                                }

                                if (api != null) {

                                    api.requestCompleted(listfVehicleStagesObjects, "listfVehicleStagesObject");
                                }
                            }
                        }
                    } else if (Integer.parseInt(jsonobj.getString("ResponseCode")) == 204) {
                        Alert.shortMessage(context, jsonobj.getString("error"));
                    } else if (Integer.parseInt(jsonobj.getString("ResponseCode")) == 500) {
                        Alert.shortMessage(context, jsonobj.getString("error"));
                    }


                } catch (JSONException e) {
                    Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                    Log.e("exception",""+e.toString());
                    Log.e("exception",""+e.toString());

                }

            }
        }, new com.android.volley.Response.ErrorListener() {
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
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        stringRequest.setRetryPolicy(policy);
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(stringRequest);
    }

    /**
     * Loads the school's feedback list. ParentId is fixed at 0 in the query.
     */
    public static void getFeedBackActivity(final Activity context){
        final ArrayList<GetFeedbacklistobject> getFeedbacklistobjectArrayList = new ArrayList<>();
        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();
        Loader.showDialog(context);
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject1 = new JSONObject();

        // The school ID goes straight after the endpoint path, and "&ParentId=0" assumes that path
        // already ends in a query parameter.
        String url =Urls.rootUrl+ Urls.GetFeedbackList+AppController.getInstance().getSchoolID()+"&ParentId=0";

        url = url.replaceAll(" ", "%20");
        Log.e("stationarydata", "" + url);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("yppdata", "" + response);
                Loader.hideDialog();
                try {
                    JSONObject jsonobj = new JSONObject(response);
                    if (Integer.parseInt(jsonobj.getString("ResponseCode")) == 200) {
                        if (jsonobj.has("Response")) {
                            JSONArray jsonArray1 = jsonobj.getJSONObject("Response").getJSONArray("lstFeedback");

                            // An empty lstFeedback sends no "GetFeedbacklist" callback, so the
                            // screen keeps whatever it showed before.
                            if (jsonArray1.length() > 0) {
                                for (int i = 0; i < jsonArray1.length(); i++) {
                                    GetFeedbacklistobject getFeedbacklistobject = new GetFeedbacklistobject();
                                    JSONObject jsonObject = jsonArray1.getJSONObject(i);
                                    getFeedbacklistobject.setParentFeedBackID(jsonObject.getString("ParentFeedBackID"));
                                    getFeedbacklistobject.setSuggession(jsonObject.getString("Suggession"));
                                    getFeedbacklistobject.setStudentName(jsonObject.getString("StudentName"));
                                    getFeedbacklistobject.setClassName(jsonObject.getString("ClassName"));
                                    getFeedbacklistobject.setCreatedDate(jsonObject.getString("CreatedDate"));
                                    // Every row's class name is logged, so logs grow with the list
                                    // size.
                                    Log.e("ClassName", "sname" + jsonObject.getString("ClassName"));
                                    getFeedbacklistobjectArrayList.add(getFeedbacklistobject);
                                }


                                if (api != null) {
                                    api.requestCompleted(getFeedbacklistobjectArrayList, "GetFeedbacklist");
                                }
                            }
                        }
                    } else if (Integer.parseInt(jsonobj.getString("ResponseCode")) == 204) {
                        Alert.shortMessage(context, jsonobj.getString("error"));
                    } else if (Integer.parseInt(jsonobj.getString("ResponseCode")) == 500) {
                        Alert.shortMessage(context, jsonobj.getString("error"));
                    }


                } catch (JSONException e) {
                    Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                    Log.e("exception",""+e.toString());
                    Log.e("exception",""+e.toString());

                }

            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();
                try {
                    Alert.shortMessage(mContext,error.getMessage()+" "+error.networkResponse.data);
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
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        stringRequest.setRetryPolicy(policy);
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(stringRequest);
    }

}
