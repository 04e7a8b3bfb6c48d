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
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.caldalia.school.caldalia.AppController;
import com.caldalia.school.caldalia.Students.StudentsData;
import com.caldalia.school.caldalia.admissions.EnquiryStudentsData;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers that issue GET requests for student and admission-enquiry lists. Results are
 * returned through ApiInterface.requestCompleted with a string tag that names the list.
 */
public class Global {
    static JSONObject jsonObject;
    static Context mContext;
    private static ApiInterface api;
    private static HashMap<String, String> user = new HashMap<>();




    /**
     * Fetches the students of one section of a class for the current school and academic year.
     */
    public static void getStudnetInfo(final Activity context,String section_id,String class_ID,String pattern_id) {
        final ArrayList<StudentsData> studentsDatas = new ArrayList<>();
        // The caller's Activity must implement ApiInterface, or this cast throws
        // ClassCastException. api is static, so the Activity from the most recent call receives
        // the callback of any request still in flight.
        api = (ApiInterface) context;
        // Re-reads the session user details on every call. The admission methods take SchoolID
        // from this map.
        user = AppController.getInstance().getSessionManager().getUserDetails();
        Loader.showDialog(context);

        JSONArray jsonArrayID= new JSONArray();
        JSONObject jsonObjectID = new JSONObject();
        try {
            jsonObjectID.put("StudentID","0");
            jsonObjectID.put("Section_ID",section_id);
            jsonObjectID.put("Class_ID",class_ID);
            jsonObjectID.put("SchoolID",com.caldalia.school.caldalia.AppController.getInstance().getSchoolID());
            jsonObjectID.put("ACYID",com.caldalia.school.caldalia.AppController.getInstance().getAcadmicYear());
            jsonArrayID.put(jsonObjectID);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The filter travels as JSON array text inside the URL of a GET request, for example
        // [{"StudentID":"0","Section_ID":"3","Class_ID":"5","SchoolID":"12","ACYID":"7"}].
        // Urls.StudentInfo must therefore end where that text can be appended directly.
        String str = Urls.rootUrl + Urls.StudentInfo + jsonArrayID.toString();
        Log.e("Admission",""+str);
        // Only spaces are escaped here, as %20. Braces, quotes, colons and commas in the JSON go
        // into the URL unchanged. replaceAll treats " " as a regex, which matches a literal space.
        String url = str.replaceAll(" ", "%20");
        StringRequest strReq = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        Log.e("Student info", "" + response);
                        if (response != null) {
                            try {
                                JSONObject jObj = new JSONObject(response);
                                // ResponseCode arrives as a string and is parsed to int. Only 200,
                                // 204 and 500 are acted on; any other code shows nothing. A
                                // non-numeric value throws NumberFormatException, which is not a
                                // JSONException.
                                int responseCode = Integer.parseInt(jObj.getString("ResponseCode"));
                                if (responseCode == 200) {
                                    // A 200 without a "Response" key produces no callback at all.
                                    if (jObj.has("Response")) {
                                        JSONObject objectResult = jObj.getJSONObject("Response");
                                        // The key here is "StudentDetails" with a capital S. The
                                        // admission methods read "studentDetails".
                                        JSONArray jsonArray = objectResult.getJSONArray("StudentDetails");
                                        // The list is created fresh for each call, so this clear
                                        // only matters if the listener runs more than once.
                                        studentsDatas.clear();
                                        if (jsonArray.length() > 0) {
                                            for (int i = 0; i < jsonArray.length(); i++) {
                                                StudentsData studentsData = new StudentsData();
                                                // Every field below is read with getString. A single
                                                // missing key in any record throws JSONException,
                                                // and the whole list is abandoned.
                                                JSONObject jObjectResult = jsonArray.getJSONObject(i);
                                                studentsData.setName(jObjectResult.getString("Lastname"));
                                                studentsData.setFname(jObjectResult.getString("Firstname"));
                                                studentsData.setRollno(jObjectResult.getString("RollNumber"));
                                                studentsData.setPhoneno(jObjectResult.getString("Corr_Mobile"));
                                                String image_url=jObjectResult.getString("PHOTO");
                                                // Server photo paths are turned into root-relative
                                                // ones, for example "../../Uploads/a.jpg" becomes
                                                // "/Uploads/a.jpg" and "~/Uploads/a.jpg" becomes
                                                // "/Uploads/a.jpg". "../../" is replaced before
                                                // "~/". String.replace rewrites every occurrence,
                                                // not only a leading one.
                                                String image1 = image_url.replace("../../", "/");
                                                String image2 = image1.replace("~/", "/");
                                                studentsData.setImage(image2);
                                                studentsData.setDob(jObjectResult.getString("DOB"));
                                                studentsData.setDoj(jObjectResult.getString("DOJ"));
                                                studentsData.setFathername(jObjectResult.getString("Father_Firstname"));
                                                studentsData.setSection(jObjectResult.getString("ClassName"));
                                                studentsData.setStudentid(jObjectResult.getString("StudentID"));
                                                studentsDatas.add(studentsData);
                                            }
                                        }
                                        // The callback fires only on a 200 that contains
                                        // "Response". The tag "StudentsData" lets requestCompleted
                                        // tell this result apart from the others. The list may be
                                        // empty.
                                        if (api != null) {
                                            api.requestCompleted(studentsDatas, "StudentsData");
                                        }
                                    }
                                } else if (Integer.parseInt(jObj.getString("ResponseCode")) == 204) {
                                    // For 204 and 500, the server's "error" text is shown and no
                                    // callback is made.
                                    Alert.shortMessage(context, jObj.getString("error"));
                                } else if (Integer.parseInt(jObj.getString("ResponseCode")) == 500) {
                                    Alert.shortMessage(context, jObj.getString("error"));
                                }
                                // The loader is hidden only after a response that parsed without a
                                // JSONException.
                                Loader.hideDialog();
                            } catch (JSONException e) {
                                Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                                Log.e("exception", "" + e.toString());
                                e.printStackTrace();
                            }
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The loader is hidden first, before the error details are read inside the try.
                Loader.hideDialog();
                Log.e("yppdata", "error");
                try {
                    // Any exception thrown while building these messages is swallowed by the empty
                    // catch. networkResponse is null when no HTTP response arrived, for example on
                    // a timeout.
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
            public String getBodyContentType() {
                // Applies only to a request body, and a GET sends none here. The header below also
                // sets Content-Type.
                return "application/json";
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Headers are built when Volley dispatches the request, so StateID and
                // Authorization reflect the AppController values at that moment, not at call time.
                HashMap<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("StateID", AppController.getInstance().getStateId());
                headers.put("Authorization", AppController.getInstance().getAuthorization());
                return headers;
            }
        };

        int socketTimeout = 200000;
        // Sets a 200000 ms (200 s) timeout with 0 retries, so each call makes exactly one attempt.
        // With no retries, the backoff multiplier of 1f has no effect.
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, 1f);
        strReq.setRetryPolicy(policy);
        // A new RequestQueue is built on every call rather than shared, so each request runs in
        // its own queue.
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(strReq);
    }
    /**
     * This request is the same as getStudnetInfo, but every section of the class is fetched and
     * the result is reported under a different tag.
     */
    public static void getStudnetInfoALLBasedSchool(final Activity context,String section_id,String class_ID,String pattern_id) {
        final ArrayList<StudentsData> studentsDatas = new ArrayList<>();
        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();
        Loader.showDialog(context);

        JSONArray jsonArrayID= new JSONArray();
        JSONObject jsonObjectID = new JSONObject();
        try {
            jsonObjectID.put("StudentID","0");
            // Section_ID is always "0" here, whatever section_id is passed.
            jsonObjectID.put("Section_ID","0");
            jsonObjectID.put("Class_ID",class_ID);
            jsonObjectID.put("SchoolID",AppController.getInstance().getSchoolID());
            jsonObjectID.put("ACYID",AppController.getInstance().getAcadmicYear());
            jsonArrayID.put(jsonObjectID);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String str = Urls.rootUrl + Urls.StudentInfo + jsonArrayID.toString();
        Log.e("Admission",""+str);
        String url = str.replaceAll(" ", "%20");
        StringRequest strReq = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        Log.e("Student info", "" + response);
                        if (response != null) {
                            try {
                                JSONObject jObj = new JSONObject(response);
                                int responseCode = Integer.parseInt(jObj.getString("ResponseCode"));
                                if (responseCode == 200) {
                                    if (jObj.has("Response")) {
                                        JSONObject objectResult = jObj.getJSONObject("Response");
                                        JSONArray jsonArray = objectResult.getJSONArray("StudentDetails");
                                        studentsDatas.clear();
                                        if (jsonArray.length() > 0) {
                                            for (int i = 0; i < jsonArray.length(); i++) {
                                                StudentsData studentsData = new StudentsData();
                                                JSONObject jObjectResult = jsonArray.getJSONObject(i);
                                                studentsData.setName(jObjectResult.getString("Lastname"));
                                                studentsData.setFname(jObjectResult.getString("Firstname"));
                                                studentsData.setRollno(jObjectResult.getString("RollNumber"));
                                                studentsData.setPhoneno(jObjectResult.getString("Corr_Mobile"));
                                                String image_url=jObjectResult.getString("PHOTO");
                                                String image1 = image_url.replace("../../", "/");
                                                String image2 = image1.replace("~/", "/");
                                                studentsData.setImage(image2);
                                                studentsData.setDob(jObjectResult.getString("DOB"));
                                                studentsData.setDoj(jObjectResult.getString("DOJ"));
                                                studentsData.setFathername(jObjectResult.getString("Father_Firstname"));
                                                studentsData.setSection(jObjectResult.getString("ClassName"));
                                                studentsData.setStudentid(jObjectResult.getString("StudentID"));
                                                studentsDatas.add(studentsData);
                                            }
                                        }
                                        if (api != null) {
                                            // This tag separates the all-sections result from the
                                            // single-section one in requestCompleted.
                                            api.requestCompleted(studentsDatas, "StudentsDataAllClasswise");
                                        }
                                    }
                                } else if (Integer.parseInt(jObj.getString("ResponseCode")) == 204) {
                                    Alert.shortMessage(context, jObj.getString("error"));
                                } else if (Integer.parseInt(jObj.getString("ResponseCode")) == 500) {
                                    Alert.shortMessage(context, jObj.getString("error"));
                                }
                                // The loader is hidden only after a response that parsed without a
                                // JSONException.
                                Loader.hideDialog();
                            } catch (JSONException e) {
                                Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                                Log.e("exception", "" + e.toString());
                                e.printStackTrace();
                            }
                        }

                    }
                }, new Response.ErrorListener() {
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
        }
        ) {

            @Override
            public String getBodyContentType() {
                return "application/json";
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("StateID", AppController.getInstance().getStateId());
                headers.put("Authorization", AppController.getInstance().getAuthorization());
                return headers;
            }
        };

        int socketTimeout = 200000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, 1f);
        strReq.setRetryPolicy(policy);
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(strReq);
    }


    /**
     * Fetches every admission enquiry for the session's school. ClassID and enquirystatus do not
     * reach the query.
     */
    public static void getAdmissionEnquirydatatotal(final Activity context, String ClassID,String enquirystatus) {
        final ArrayList<EnquiryStudentsData> admissionData = new ArrayList<>();
        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();

        Loader.showDialog(context);

        JSONArray jsonArrayID= new JSONArray();
        JSONObject jsonObjectID = new JSONObject();
        try {
            // SchoolID comes from the session user map, not from AppController.getSchoolID() as in
            // the student methods.
            jsonObjectID.put("SchoolID", user.get(AppController.getInstance().getSessionManager().TAG_SCHOOLID));
            // ClassID "0" and an empty EnquiryStatus are always sent here.
            jsonObjectID.put("ClassID","0");
            jsonObjectID.put("EnquiryStatus","");
            jsonArrayID.put(jsonObjectID);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String str = Urls.rootUrl + Urls.ADMISSION_ENQUIRY_DATA + jsonArrayID.toString();
        Log.e("Admission",""+str);
        String url = str.replaceAll(" ", "%20");
        StringRequest strReq = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        Log.e("yppdata", "" + response);
                        if (response != null) {
                            try {
                                JSONObject jObj = new JSONObject(response);
                                int responseCode = Integer.parseInt(jObj.getString("ResponseCode"));
                                if (responseCode == 200) {
                                    if (jObj.has("Response")) {
                                        JSONObject objectResult = jObj.getJSONObject("Response");
                                        // The key here is "studentDetails" with a lowercase s,
                                        // unlike the student methods.
                                        JSONArray jsonArray = objectResult.getJSONArray("studentDetails");

                                        if (jsonArray.length() > 0) {
                                            for (int i = 0; i < jsonArray.length(); i++) {
                                                EnquiryStudentsData listData = new EnquiryStudentsData();
                                                // Each record must carry all of the keys below. One
                                                // missing key throws JSONException, and the records
                                                // gathered so far are still reported by the callback
                                                // after the catch.
                                                JSONObject jObjectResult = jsonArray.getJSONObject(i);
                                                listData.setFirstname(jObjectResult.getString("Firstname"));
                                                listData.setSUIDAI(jObjectResult.getString("SUIDAI"));
                                                listData.setAdmissionNumber(jObjectResult.getString("AdmissionNumber"));
                                                listData.setDOB(jObjectResult.getString("DOB"));
                                                listData.setGender(jObjectResult.getString("Gender"));
                                                listData.setCorr_Mobile(jObjectResult.getString("Corr_Mobile"));
                                                listData.setSchoolAdmissionID(jObjectResult.getString("SchoolAdmissionID"));
                                                listData.setAppliedClass_LU_ID(jObjectResult.getString("AppliedClass_LU_ID"));
                                                listData.setAppliedClassName(jObjectResult.getString("AppliedClassName"));
                                                listData.setAcademicYear(jObjectResult.getString("AcademicYear"));
                                                listData.setRollNumber(jObjectResult.getString("RollNumber"));
                                                listData.setFatherName(jObjectResult.getString("FatherName"));
                                                listData.setParentType(jObjectResult.getString("ParentType"));
                                                listData.setPhoneNumber(jObjectResult.getString("PhoneNumber"));
                                                listData.setCountry(jObjectResult.getString("Country"));
                                                listData.setState(jObjectResult.getString("State"));
                                                listData.setDistrict(jObjectResult.getString("District"));
                                                listData.setCity(jObjectResult.getString("City"));
                                                listData.setStateName(jObjectResult.getString("StateName"));
                                                listData.setCityName(jObjectResult.getString("CityName"));

                                                listData.setCountryName(jObjectResult.getString("CountryName"));
                                                listData.setFinancialyear(jObjectResult.getString("Financialyear"));
                                                listData.setDistrictName(jObjectResult.getString("DistrictName"));
                                                listData.setLastname(jObjectResult.getString("Lastname"));
                                                listData.setEnquiryStatus(jObjectResult.getString("EnquiryStatus"));
                                                listData.setApproved(jObjectResult.getString("Approved"));
                                                admissionData.add(listData);
                                            }

                                        }
                                    }
                                } else if (Integer.parseInt(jObj.getString("ResponseCode")) == 204) {
                                    Alert.shortMessage(context, jObj.getString("error"));
                                } else if (Integer.parseInt(jObj.getString("ResponseCode")) == 500) {
                                    Alert.shortMessage(context, jObj.getString("error"));
                                }
                            } catch (JSONException e) {
                                Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                                Log.e("exception", "" + e.toString());
                                e.printStackTrace();
                            }
                        }
                        // Runs after any non-null response, including non-200 codes and parse
                        // failures. In those cases the caller receives an empty or partial list
                        // under "admissionlisttotal".
                        if (api != null) {
                            api.requestCompleted(admissionData, "admissionlisttotal");
                        }
                        // The loader is hidden for every non-null response, unlike the student
                        // methods.
                        Loader.hideDialog();
                    }
                }, new Response.ErrorListener() {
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
        }
        ) {

            @Override
            public String getBodyContentType() {
                return "application/json";
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("StateID", AppController.getInstance().getStateId());
                headers.put("Authorization", AppController.getInstance().getAuthorization());
                return headers;
            }
        };

        int socketTimeout = 200000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, 1f);
        strReq.setRetryPolicy(policy);
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(strReq);
    }
    /**
     * Fetches admission enquiries filtered by ClassID and enquirystatus for the session's school.
     */
    public static void getAdmissionEnquiryinfo(final Activity context, String ClassID,String enquirystatus) {
        final ArrayList<EnquiryStudentsData> admissionData = new ArrayList<>();
        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();

        Loader.showDialog(context);

        JSONArray jsonArrayID= new JSONArray();
        JSONObject jsonObjectID = new JSONObject();
        try {
            jsonObjectID.put("SchoolID", user.get(AppController.getInstance().getSessionManager().TAG_SCHOOLID));
            // Both filters are passed through as given. What an empty or "0" value means is up to
            // the server.
            jsonObjectID.put("ClassID",ClassID);
            jsonObjectID.put("EnquiryStatus",enquirystatus);
            jsonArrayID.put(jsonObjectID);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String str = Urls.rootUrl + Urls.ADMISSION_ENQUIRY_DATA + jsonArrayID.toString();
        System.out.println("Admission"+str);

        String url = str.replaceAll(" ", "%20");
        StringRequest strReq = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        Log.e("yppdata", "" + response);
                        if (response != null) {
                            try {
                                JSONObject jObj = new JSONObject(response);
                                int responseCode = Integer.parseInt(jObj.getString("ResponseCode"));
                                if (responseCode == 200) {
                                    if (jObj.has("Response")) {
                                        JSONObject objectResult = jObj.getJSONObject("Response");
                                        JSONArray jsonArray = objectResult.getJSONArray("studentDetails");

                                        if (jsonArray.length() > 0) {
                                            for (int i = 0; i < jsonArray.length(); i++) {
                                                EnquiryStudentsData listData = new EnquiryStudentsData();
                                                JSONObject jObjectResult = jsonArray.getJSONObject(i);
                                                listData.setFirstname(jObjectResult.getString("Firstname"));
                                                // SchoolID is copied from the session user map, not
                                                // read from the record.
                                                listData.setSchoolID(user.get(AppController.getInstance().getSessionManager().TAG_SCHOOLID));
                                                listData.setSUIDAI(jObjectResult.getString("SUIDAI"));
                                                listData.setAdmissionNumber(jObjectResult.getString("AdmissionNumber"));
                                                listData.setDOB(jObjectResult.getString("DOB"));
                                                listData.setGender(jObjectResult.getString("Gender"));
                                                listData.setCorr_Mobile(jObjectResult.getString("Corr_Mobile"));
                                                listData.setSchoolAdmissionID(jObjectResult.getString("SchoolAdmissionID"));
                                                listData.setAppliedClass_LU_ID(jObjectResult.getString("AppliedClass_LU_ID"));
                                                listData.setAppliedClassName(jObjectResult.getString("AppliedClassName"));
                                                listData.setAcademicYear(jObjectResult.getString("AcademicYear"));
                                                listData.setRollNumber(jObjectResult.getString("RollNumber"));
                                                listData.setFatherName(jObjectResult.getString("FatherName"));
                                                listData.setParentType(jObjectResult.getString("ParentType"));
                                                listData.setPhoneNumber(jObjectResult.getString("PhoneNumber"));
                                                listData.setCountry(jObjectResult.getString("Country"));
                                                listData.setState(jObjectResult.getString("State"));
                                                listData.setDistrict(jObjectResult.getString("District"));
                                                listData.setCity(jObjectResult.getString("City"));
                                                listData.setStateName(jObjectResult.getString("StateName"));
                                                listData.setCityName(jObjectResult.getString("CityName"));

                                                listData.setCountryName(jObjectResult.getString("CountryName"));
                                                listData.setFinancialyear(jObjectResult.getString("Financialyear"));
                                                listData.setDistrictName(jObjectResult.getString("DistrictName"));
                                                listData.setLastname(jObjectResult.getString("Lastname"));
                                                listData.setEnquiryStatus(jObjectResult.getString("EnquiryStatus"));
                                                listData.setApproved(jObjectResult.getString("Approved"));
                                                admissionData.add(listData);
                                            }

                                        }

                                        // Unlike getAdmissionEnquirydatatotal, the callback fires
                                        // only on a 200 with "Response". Errors and parse failures
                                        // end with no callback, and the caller sees only the
                                        // loader closing.
                                        if (api != null) {
                                            api.requestCompleted(admissionData, "admissionlistinfo");
                                        }
                                    }
                                } else if (Integer.parseInt(jObj.getString("ResponseCode")) == 204) {
                                    Alert.shortMessage(context, jObj.getString("error"));
                                } else if (Integer.parseInt(jObj.getString("ResponseCode")) == 500) {
                                    Alert.shortMessage(context, jObj.getString("error"));
                                }
                            } catch (JSONException e) {
                                Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                                Log.e("exception", "" + e.toString());
                                e.printStackTrace();
                            }
                        }

                        // The loader is hidden for every non-null response, whether or not the
                        // callback fired.
                        Loader.hideDialog();
                    }
                }, new Response.ErrorListener() {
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
        }
        ) {

            @Override
            public String getBodyContentType() {
                return "application/json";
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("StateID", AppController.getInstance().getStateId());
                headers.put("Authorization", AppController.getInstance().getAuthorization());
                return headers;
            }
        };

        int socketTimeout = 200000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0, 1f);
        strReq.setRetryPolicy(policy);
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(strReq);
    }
}
