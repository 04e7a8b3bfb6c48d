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
import com.caldalia.school.caldalia.Chairman.Chairmanlistbean;
import com.caldalia.school.caldalia.admissions.EnquiryStudentsData;
import com.caldalia.school.caldalia.library.Studentdata;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Global {

    static Context mContext;
    static JSONObject jsonObject;

    private static HashMap<String, String> user = new HashMap<String, String>();

    private static SharedPreferences.Editor editor;



    /*chairPerson details */

    private static ApiInterface api;  //call back




    /**
     * Loads the chairperson dashboard for the logged-in employee, caches the raw reply, and
     * delivers the children under "listChildata" and the parents under "ChairPersonDetails".
     */
    public static void GetChairPersonDetails(final Activity context) {

        final ArrayList dayPlannersubData = new ArrayList<>();
        final ArrayList arrayListlistChildata = new ArrayList<>();
        // The calling Activity must implement ApiInterface or this cast throws ClassCastException
        // before any request is made; the shared static api field is then replaced, so the latest
        // caller receives all later callbacks.
        api = (ApiInterface) context;
        Loader.showDialog(context);

        String urlprefix = Urls.rootUrl + Urls.GetChairPersonDetails
                + AppController.getInstance().getEmpId();
        // Only spaces are encoded as %20; other characters in the employee id are passed through
        // unchanged.
        String url = urlprefix.replaceAll(" ", "%20");

        Log.e("studentdata", "" + url);

        StringRequest jsObjRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("studentdata", "" + response);
                        // The raw response is stored before any parsing, so the
                        // "Chairmandataresponse" entry is overwritten even when the body is not
                        // valid JSON or carries an error code.
                        SharedPreferences sharedPrefChairDashboarddata = context.getSharedPreferences("ChairmanDashboarddata", context.MODE_PRIVATE);
                        SharedPreferences.Editor preferencesEditor = sharedPrefChairDashboarddata.edit();
                        preferencesEditor.putString("Chairmandataresponse", response);
                        // commit writes synchronously on the main thread and returns only after
                        // the value is stored.
                        preferencesEditor.commit();
                        if (response != null) {

                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                // ResponseCode is read as a string and parsed; a non-numeric value
                                // throws NumberFormatException, which the JSONException catch
                                // below does not handle.
                                int myStatus = Integer.parseInt(jsonObject.getString("ResponseCode"));
                                if (myStatus == 200) {

                                    if (jsonObject.has("Response")) {
                                        JSONObject jsonObjres = jsonObject.getJSONObject("Response");

                                        JSONArray jsonObjectbypressure = jsonObjres.getJSONArray("mstList");

                                        if (jsonObjectbypressure.length() > 0) {

                                            for (int i = 0; i < jsonObjectbypressure.length(); i++) {
                                                Chairmanlistbean addparentdata = new Chairmanlistbean();
                                                JSONObject jsonobjdata1 = jsonObjectbypressure.getJSONObject(i);

                                                addparentdata.setTitle(jsonobjdata1.getString("Title"));
                                                addparentdata.setSubTitle(jsonobjdata1.getString("SubTitle"));
                                                addparentdata.setTitleID(jsonobjdata1.getString("TitleID"));
                                                addparentdata.setSubTitleID(jsonobjdata1.getString("subTitleID"));
                                                addparentdata.setFlag(jsonobjdata1.getString("Flag"));
                                                dayPlannersubData.add(addparentdata);

                                                // Each parent entry must carry a "listChildata"
                                                // array, even an empty one, or getJSONArray throws
                                                // and the whole parse stops with the generic
                                                // message.
                                                JSONArray jsonObjectlistChildata = jsonObjectbypressure.getJSONObject(i).getJSONArray("listChildata");
                                                if (jsonObjectlistChildata.length() > 0) {


                                                    for (int j = 0; j < jsonObjectlistChildata.length(); j++) {
                                                        Chairmanlistbean addlistChildata = new Chairmanlistbean();
                                                        JSONObject jsonobjChildta = jsonObjectlistChildata.getJSONObject(j);
                                                        addlistChildata.setSchoolID(jsonobjChildta.getString("SchoolID"));
                                                        addlistChildata.setSchoolName(jsonobjChildta.getString("SchoolName"));
                                                        addlistChildata.setChildName(jsonobjChildta.getString("ChildName"));
                                                        addlistChildata.setChildValue(jsonobjChildta.getString("ChildValue"));
                                                        // The child row takes its subTitleID from the parent
                                                        // entry, which is how children are grouped under
                                                        // their parent later.
                                                        addlistChildata.setSubTitleID(jsonobjdata1.getString("subTitleID"));

                                                        // All children of all parents go into one shared
                                                        // list, so it keeps growing across iterations of the
                                                        // outer loop.
                                                        arrayListlistChildata.add(addlistChildata);
                                                    }
                                                    // This callback runs once per parent entry, each
                                                    // time with the whole list gathered so far; with
                                                    // three parents, the receiver is called three times
                                                    // and sees the list at sizes that include every
                                                    // earlier parent's children.
                                                    if (api != null) {
                                                        api.requestCompleted(arrayListlistChildata, "listChildata");
                                                    }
                                                } else {
                                                    if (api != null) {
                                                        api.requestCompleted(arrayListlistChildata, "listChildata");

                                                    }
                                                }

                                            }

                                            // The parent list is delivered only after all
                                            // "listChildata" callbacks, so a receiver that needs
                                            // both will see the children first.
                                            if (api != null) {
                                                api.requestCompleted(dayPlannersubData, "ChairPersonDetails");
                                            }

                                        } else {
                                            // An empty "mstList" still delivers an empty list, so
                                            // the screen can clear itself instead of waiting.
                                            if (api != null) {
                                                api.requestCompleted(dayPlannersubData, "ChairPersonDetails");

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
                        // The loader is hidden only here, after parsing, so it stays visible
                        // during the JSON work; if a runtime exception escapes the catch, it is
                        // not hidden.
                        Loader.hideDialog();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(final VolleyError error) {
                Loader.hideDialog();
                Log.e("yppdata", "error");

                try {
                    // When networkResponse is null, as for a timeout or no connection, the
                    // dereference throws and the empty catch swallows it, so no message appears.
                    Alert.shortMessage(mContext, error.getMessage() + " " + error.networkResponse.data);

                    // A 400 status shows a second, shorter message after the first one.
                    if (error.networkResponse.statusCode == 400) {
                        Alert.shortMessage(mContext, "Please try agian");
                    }
                } catch (Exception e) {

                }
            }
        }) {
            // These headers go on every call; StateID and Authorization are read from
            // AppController at send time, not when the request is built.
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {

                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("StateID", AppController.getInstance().getStateId());
                headers.put("Authorization", AppController.getInstance().getAuthorization());
                return headers;
            }

            // GET requests carry no body, so this content type has no effect on what is sent.
            public String getBodyContentType() {
                return "application/json";
            }

        };

        // Each request waits up to 200000 ms, that is 200 seconds, for the socket, and the retry
        // count of 0 means Volley sends it once and never retries, so a slow server shows the
        // loader for the whole wait.
        int socketTimeout = 200000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, 1.0f);

        jsObjRequest.setRetryPolicy(policy);
        // A new RequestQueue is created for each call, and each one starts its own dispatcher
        // threads.
        RequestQueue requestQueue = Volley.newRequestQueue(context);

        //setting string request to request queue
        requestQueue.add(jsObjRequest);

    }

    /*GetChairPersonBranches*/

    public static void GetChairPersonBranches(final Activity context) {

        final ArrayList brancharrayList = new ArrayList<>();

        api = (ApiInterface) context;
        Loader.showDialog(context);

        String urlprefix = Urls.rootUrl + Urls.GetChairPersonBranches
                + AppController.getInstance().getEmpId();
        String url = urlprefix.replaceAll(" ", "%20");

        Log.e("studentdata", "" + url);

        StringRequest jsObjRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("studentdata", "" + response);
                        // Here the loader is hidden before parsing, unlike the dashboard call, so
                        // a parse error leaves no dialog open.
                        Loader.hideDialog();
                        if (response != null) {

                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                int myStatus = Integer.parseInt(jsonObject.getString("ResponseCode"));
                                if (myStatus == 200) {

                                    if (jsonObject.has("Response")) {
                                        JSONObject jsonObjres = jsonObject.getJSONObject("Response");

                                        JSONArray jsonObjectbypressure = jsonObjres.getJSONArray("lstchairpersonBranches");

                                        if (jsonObjectbypressure.length() > 0) {
                                            for (int i = 0; i < jsonObjectbypressure.length(); i++) {
                                                Chairmanlistbean addparentdata = new Chairmanlistbean();
                                                JSONObject jsonobjdata1 = jsonObjectbypressure.getJSONObject(i);

                                                addparentdata.setBranchSchoolId(jsonobjdata1.getString("SchoolID"));
                                                addparentdata.setBranchSchoolName(jsonobjdata1.getString("SchoolName"));
                                                addparentdata.setBranchNoOfStudents(jsonobjdata1.getString("NoOfStudents"));
                                                addparentdata.setBranchNoOfEmployees(jsonobjdata1.getString("NoOfEmployees"));
                                                brancharrayList.add(addparentdata);
                                            }
                                            if (api != null) {
                                                api.requestCompleted(brancharrayList, "chairpersonBranches");
                                            }
                                        } else {
                                            // An empty branch list is still delivered so the
                                            // receiver can show an empty state.
                                            if (api != null) {
                                                api.requestCompleted(brancharrayList, "chairpersonBranches");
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
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(final VolleyError error) {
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
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {

                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("StateID", AppController.getInstance().getStateId());
                headers.put("Authorization", AppController.getInstance().getAuthorization());
                return headers;
            }

            public String getBodyContentType() {
                return "application/json";
            }

        };

        int socketTimeout = 200000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, 1.0f);

        jsObjRequest.setRetryPolicy(policy);
        RequestQueue requestQueue = Volley.newRequestQueue(context);

        //setting string request to request queue
        requestQueue.add(jsObjRequest);

    }

    /**
     * Searches students of the current school by searchId and delivers them under
     * "Getsearchresult". No loader is shown here, yet hideDialog is still called on reply.
     */
    public static void GetStudentSearchdata(final Activity context, String searchId) {

        final ArrayList searchstudentarraylist = new ArrayList<>();

        api = (ApiInterface) context;
        String urlprefix = Urls.rootUrl + Urls.GetFeeSearchStudents
                + AppController.getInstance().getSchoolID() + "&SearchID=" + searchId;
        // searchId is appended as given, with no space encoding, unlike the other calls.
        String url = urlprefix;

        Log.e("studentdata", "" + url);

        StringRequest jsObjRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("studentdata", "" + response);
                        Loader.hideDialog();
                        if (response != null) {

                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                int myStatus = Integer.parseInt(jsonObject.getString("ResponseCode"));
                                if (myStatus == 200) {

                                    if (jsonObject.has("Response")) {
                                        JSONObject jsonObjres = jsonObject.getJSONObject("Response");

                                        JSONArray jsonObjectbypressure = jsonObjres.getJSONArray("Getsearchresult");

                                        if (jsonObjectbypressure.length() > 0) {
                                            for (int i = 0; i < jsonObjectbypressure.length(); i++) {
                                                Studentdata addparentdata = new Studentdata();
                                                JSONObject jsonobjdata1 = jsonObjectbypressure.getJSONObject(i);

                                                addparentdata.setStudentid(jsonobjdata1.getString("studentid"));
                                                addparentdata.setSearchText(jsonobjdata1.getString("SearchText"));
                                                addparentdata.setClassID(jsonobjdata1.getString("ClassID"));
                                                addparentdata.setSearchPhoto(jsonobjdata1.getString("Photo"));
                                                searchstudentarraylist.add(addparentdata);
                                            }
                                            if (api != null) {
                                                api.requestCompleted(searchstudentarraylist, "Getsearchresult");
                                            }
                                        } else {
                                            if (api != null) {
                                                api.requestCompleted(searchstudentarraylist, "Getsearchresult");
                                            }

                                        }
                                    }

                                } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 204) {
                                    // For 204 and 500 an empty list is delivered before the
                                    // message, so the search results on screen are cleared.
                                    if (api != null) {
                                        api.requestCompleted(searchstudentarraylist, "Getsearchresult");
                                    }

                                    Alert.shortMessage(context, jsonObject.getString("error"));
                                } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 500) {
                                    if (api != null) {
                                        api.requestCompleted(searchstudentarraylist, "Getsearchresult");
                                    }
                                    Alert.shortMessage(context, jsonObject.getString("error"));
                                }
                            } catch (JSONException e) {
                                Alert.shortMessage(context, "Something Went Wrong Please try Again Later");

                                Log.e("exception", "" + e.toString());
                                e.printStackTrace();
                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(final VolleyError error) {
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
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {

                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("StateID", AppController.getInstance().getStateId());
                headers.put("Authorization", AppController.getInstance().getAuthorization());
                return headers;
            }

            public String getBodyContentType() {
                return "application/json";
            }

        };

        int socketTimeout = 200000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, 1.0f);

        jsObjRequest.setRetryPolicy(policy);
        RequestQueue requestQueue = Volley.newRequestQueue(context);

        //setting string request to request queue
        requestQueue.add(jsObjRequest);

    }


    /*GetChairPersonFeeCollection*/

    public static void GetChairPersonFeeCollection(final Activity context) {

        final ArrayList fcollectionlist = new ArrayList<>();

        api = (ApiInterface) context;

        Loader.showDialog(context);

        String urlprefix = Urls.rootUrl + Urls.GetChairPersonFeeCollection
                + AppController.getInstance().getEmpId();
        String url = urlprefix.replaceAll(" ", "%20");

        Log.e("url", "" + url);

        StringRequest jsObjRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("studentdata", "" + response);
                        Loader.hideDialog();


                        // The raw response is cached under "FeeCollectionresponse" before the
                        // callback, so a receiver may read it back from these preferences.
                        SharedPreferences sharedPrefFeeCollection = context.getSharedPreferences("ChairPersonFeeCollection", context.MODE_PRIVATE);
                        SharedPreferences.Editor preferencesEditor = sharedPrefFeeCollection.edit();
                        preferencesEditor.putString("FeeCollectionresponse", response);
                        preferencesEditor.commit();
                        // Unlike the other calls, api is not checked for null here.
                        api.requestCompleted(response, "SharedpreferencelstFeeCollection");
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(final VolleyError error) {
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
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {

                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("StateID", AppController.getInstance().getStateId());
                headers.put("Authorization", AppController.getInstance().getAuthorization());
                return headers;
            }

            public String getBodyContentType() {
                return "application/json";
            }

        };

        int socketTimeout = 200000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, 1.0f);

        jsObjRequest.setRetryPolicy(policy);
        RequestQueue requestQueue = Volley.newRequestQueue(context);

        //setting string request to request queue
        requestQueue.add(jsObjRequest);

    }

    /*getAdmissionEnquirydata*/

    public static void getAdmissionEnquirydata(final Activity context, String ClassID, String EnquiryStatus) {

        final ArrayList enquirylist = new ArrayList<>();

        api = (ApiInterface) context;

        // The static user map is replaced with the current session details on every call.
        user = AppController.getInstance().getSessionManager().getUserDetails();

        Loader.showDialog(context);

        JSONArray mainarray = new JSONArray();

        JSONObject jsonobj = new JSONObject();

        try {
            // If the session has no school id, put with a null value removes the key, so
            // "SchoolID" is left out of the query.
            jsonobj.put("SchoolID", user.get(SessionManager.TAG_SCHOOLID));
            jsonobj.put("ClassID", ClassID);
            jsonobj.put("EnquiryStatus", EnquiryStatus);
            mainarray.put(jsonobj);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // The filter is sent as a JSON array text appended straight to the URL, for example
        // [{"SchoolID":"5","ClassID":"2","EnquiryStatus":"1"}]; only spaces are encoded
        // afterwards, so braces and quotes go out as they are.
        String geturl = Urls.rootUrl + Urls.ADMISSION_ENQUIRY_DATA+mainarray.toString();
        Log.e("Admission", "" + geturl);

        String urlprefix = geturl;

        String url = urlprefix.replaceAll(" ", "%20");


        StringRequest jsObjRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("yppdata", "" + response);

                        if (response != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                int myStatus = Integer.parseInt(jsonObject.getString("ResponseCode"));
                                if (myStatus == 200) {

                                    if (jsonObject.has("Response")) {
                                        JSONObject jsonObjres = jsonObject.getJSONObject("Response");

                                        // A 200 reply without "studentDetails" inside Response
                                        // throws here and ends in the generic message, though the
                                        // list is still delivered below.
                                        JSONArray jsonObjectbypressure = jsonObjres.getJSONArray("studentDetails");


                                        if (jsonObjectbypressure.length() > 0) {

                                            for (int i = 0; i < jsonObjectbypressure.length(); i++) {
                                                EnquiryStudentsData enquirydatalist = new EnquiryStudentsData();

                                                JSONObject jsonobj = jsonObjectbypressure.getJSONObject(i);

                                                // Every field is read with getString, so any key
                                                // missing from an entry stops parsing there; entries
                                                // already added are kept.
                                                enquirydatalist.setFirstname(jsonobj.getString("Firstname"));
                                                enquirydatalist.setSUIDAI(jsonobj.getString("SUIDAI"));
                                                enquirydatalist.setAdmissionNumber(jsonobj.getString("AdmissionNumber"));
                                                enquirydatalist.setDOB(jsonobj.getString("DOB"));
                                                enquirydatalist.setGender(jsonobj.getString("Gender"));
                                                enquirydatalist.setCorr_Mobile(jsonobj.getString("Corr_Mobile"));
                                                enquirydatalist.setSchoolAdmissionID(jsonobj.getString("SchoolAdmissionID"));
                                                enquirydatalist.setAppliedClass_LU_ID(jsonobj.getString("AppliedClass_LU_ID"));
                                                enquirydatalist.setAppliedClassName(jsonobj.getString("AppliedClassName"));
                                                enquirydatalist.setAcademicYear(jsonobj.getString("AcademicYear"));
                                                enquirydatalist.setRollNumber(jsonobj.getString("RollNumber"));
                                                enquirydatalist.setFatherName(jsonobj.getString("FatherName"));
                                                enquirydatalist.setParentType(jsonobj.getString("ParentType"));
                                                enquirydatalist.setPhoneNumber(jsonobj.getString("PhoneNumber"));
                                                enquirydatalist.setCountry(jsonobj.getString("Country"));
                                                enquirydatalist.setState(jsonobj.getString("State"));
                                                enquirydatalist.setDistrict(jsonobj.getString("District"));
                                                enquirydatalist.setCity(jsonobj.getString("City"));
                                                enquirydatalist.setStateName(jsonobj.getString("StateName"));
                                                enquirydatalist.setCityName(jsonobj.getString("CityName"));
                                                enquirydatalist.setCountryName(jsonobj.getString("CountryName"));
                                                enquirydatalist.setFinancialyear(jsonobj.getString("Financialyear"));
                                                enquirydatalist.setDistrictName(jsonobj.getString("DistrictName"));
                                                enquirydatalist.setLastname(jsonobj.getString("Lastname"));
                                                enquirydatalist.setEnquiryStatus(jsonobj.getString("EnquiryStatus"));
                                                enquirydatalist.setApproved(jsonobj.getString("Approved"));

                                                enquirylist.add(enquirydatalist);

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

                        // The list is delivered after every reply, including error codes and parse
                        // failures, so the receiver always gets a list, possibly empty or partial.
                        if(api!=null) {
                            {
                                api.requestCompleted(enquirylist, "admissionlist");

                            }
                        }
                        Loader.hideDialog();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(final VolleyError error) {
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
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {

                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("StateID", AppController.getInstance().getStateId());
                headers.put("Authorization", AppController.getInstance().getAuthorization());
                return headers;
            }


            public String getBodyContentType() {
                return "application/json";
            }

        };

        int socketTimeout = 200000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, 1.0f);

        jsObjRequest.setRetryPolicy(policy);
        RequestQueue requestQueue = Volley.newRequestQueue(context);

        //setting string request to request queue
        requestQueue.add(jsObjRequest);
    }



}
