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
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.caldalia.school.caldalia.AppController;
import com.caldalia.school.caldalia.admissions.AdmissionToObject;
import com.caldalia.school.caldalia.admissions.CitiesListObject;
import com.caldalia.school.caldalia.admissions.CountryList;
import com.caldalia.school.caldalia.admissions.DistrictTypeObject;
import com.caldalia.school.caldalia.admissions.EnquiryStudentsData;
import com.caldalia.school.caldalia.admissions.ParentTypeObject;
import com.caldalia.school.caldalia.admissions.StateTypeObject;
import com.caldalia.school.caldalia.admissions.YearList;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * These are static helpers that issue admission-related GET requests with Volley and deliver the
 * parsed lists back to the calling activity through ApiInterface.requestCompleted, each list
 * tagged with a string key.
 */
public class Global {

    /**
     * This static field is shadowed by locals in every method shown.
     */
    static JSONObject jsonObject;

    private static ApiInterface api;
    private static HashMap<String, String> user = new HashMap<>();
    /**
     * This context is used only by the error listeners to show messages.
     */
    static Context mContext;



    // get admission enquiry details for student info

    public static void getAdmissionEnquiryinfoall(final Activity context, String ysr, final String classId) {
        final ArrayList admissionlist = new ArrayList();
        // The activity must implement ApiInterface, or this cast throws ClassCastException before
        // any request is made. The static api field holds the most recent caller, so a later call
        // to any method here redirects callbacks from requests still running.
        api = (ApiInterface) context;
        // The session user details are read again on every call and stored in the shared static
        // map that the response handlers also read.
        user=AppController.getInstance().getSessionManager().getUserDetails();

        Loader.showDialog(context);

        final JSONArray array = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        try {
            // Only SchoolID comes from the session. ClassID is always sent as "0" and
            // EnquiryStatus as empty, whatever values are passed in.
            jsonObject.put("SchoolID", user.get(AppController.getInstance().getSessionManager().TAG_SCHOOLID));
            jsonObject.put("ClassID", "0");
            jsonObject.put("EnquiryStatus", "");

            array.put(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The filter is sent as a JSON array text appended straight to the path of a GET request,
        // not as a body. For example, a school ID of 12 gives a suffix of
        // [{"SchoolID":"12","ClassID":"0","EnquiryStatus":""}].
        String URL = Urls.rootUrl + Urls.ADMISSION_ENQUIRY_DATA + array.toString();
        System.out.println("Admission" + URL);

        // Spaces in the session values or in the JSON text would make an invalid URL, so each
        // space is percent-encoded as %20 before the request is built.
        URL = URL.replaceAll(" ", "%20");
        StringRequest jsonArrayRequest = new StringRequest(Request.Method.GET, URL,

                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("yppdata", "" + response);
                        if (response != null) {

                            try {
                                JSONObject jsonResponseObject = new JSONObject(response);
                                // ResponseCode arrives as a string and is parsed to an int. A
                                // non-numeric value throws NumberFormatException, which the
                                // JSONException handler does not catch. Only the codes 200, 204
                                // and 500 are handled; any other code falls through silently.
                                if (Integer.parseInt(jsonResponseObject.getString("ResponseCode")) == 200) {

                                    if (jsonResponseObject.has("Response")) {
                                        // The list is nested as Response.studentDetails. Any
                                        // missing key raises JSONException, which drops the
                                        // entries parsed so far and shows the generic message.
                                        JSONArray yearList = jsonResponseObject.getJSONObject("Response").getJSONArray("studentDetails");
                                        if (yearList.length() > 0) {
                                            for (int i = 0; i < yearList.length(); i++) {

                                                EnquiryStudentsData enquiryStudentsData = new EnquiryStudentsData();
                                                // This local jsonObject shadows both the request
                                                // object and the static field of the same name.
                                                JSONObject jsonObject = yearList.getJSONObject(i);
                                                enquiryStudentsData.setFirstname(jsonObject.getString("Firstname"));
                                                // The school ID comes from the session map captured
                                                // when the request was made, not from the response
                                                // row.
                                                enquiryStudentsData.setSchoolID(user.get(AppController.getInstance().getSessionManager().TAG_SCHOOLID));

                                                enquiryStudentsData.setSUIDAI(jsonObject.getString("SUIDAI"));
                                                enquiryStudentsData.setAdmissionNumber(jsonObject.getString("AdmissionNumber"));
                                                enquiryStudentsData.setDOB(jsonObject.getString("DOB"));
                                                enquiryStudentsData.setGender(jsonObject.getString("Gender"));
                                                enquiryStudentsData.setCorr_Mobile(jsonObject.getString("Corr_Mobile"));
                                                enquiryStudentsData.setSchoolAdmissionID(jsonObject.getString("SchoolAdmissionID"));
                                                enquiryStudentsData.setAppliedClass_LU_ID(jsonObject.getString("AppliedClass_LU_ID"));
                                                enquiryStudentsData.setAppliedClassName(jsonObject.getString("AppliedClassName"));

                                                enquiryStudentsData.setAcademicYear(jsonObject.getString("AcademicYear"));
                                                enquiryStudentsData.setRollNumber(jsonObject.getString("RollNumber"));
                                                enquiryStudentsData.setFatherName(jsonObject.getString("FatherName"));
                                                enquiryStudentsData.setParentType(jsonObject.getString("ParentType"));
                                                enquiryStudentsData.setPhoneNumber(jsonObject.getString("PhoneNumber"));
                                                enquiryStudentsData.setCountry(jsonObject.getString("Country"));
                                                enquiryStudentsData.setState(jsonObject.getString("State"));
                                                enquiryStudentsData.setDistrict(jsonObject.getString("District"));
                                                enquiryStudentsData.setCity(jsonObject.getString("City"));

                                                enquiryStudentsData.setStateName(jsonObject.getString("StateName"));
                                                enquiryStudentsData.setCityName(jsonObject.getString("CityName"));
                                                enquiryStudentsData.setCountryName(jsonObject.getString("CountryName"));
                                                enquiryStudentsData.setFinancialyear(jsonObject.getString("Financialyear"));
                                                enquiryStudentsData.setDistrictName(jsonObject.getString("DistrictName"));

                                                enquiryStudentsData.setLastname(jsonObject.getString("Lastname"));
                                                enquiryStudentsData.setEnquiryStatus(jsonObject.getString("EnquiryStatus"));
                                                enquiryStudentsData.setApproved(jsonObject.getString("Approved"));

                                                admissionlist.add(enquiryStudentsData);
                                            }
                                        }
                                    }
                                } else if (Integer.parseInt(jsonResponseObject.getString("ResponseCode")) == 204) {
                                    // For 204 and 500 the server is expected to supply an "error"
                                    // string. If it is absent, getString throws and the generic
                                    // message appears instead.
                                    Alert.shortMessage(context, jsonResponseObject.getString("error"));
                                } else if (Integer.parseInt(jsonResponseObject.getString("ResponseCode")) == 500) {
                                    Alert.shortMessage(context, jsonResponseObject.getString("error"));
                                }


                            } catch (JSONException e) {
                                Alert.shortMessage(context,"Something Went Wrong Please try Again Later");

                                Log.e("exception",""+e.toString());

                                e.printStackTrace();
                            }
                        }
                        // This runs after a 200, 204 or 500 code and after a parse failure. So the
                        // caller gets the "admissionlistinfoall" callback every time, with an
                        // empty list when nothing was parsed.
                        if (api != null)
                            api.requestCompleted(admissionlist, "admissionlistinfoall");

                        // The loader is hidden only after the callback returns, so any work the
                        // caller does in requestCompleted still happens under the progress dialog.
                        Loader.hideDialog();

                    }

                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Loader.hideDialog();

                        Log.e("yppdata", "error");
                        try {

                            // Every access to error.networkResponse sits inside a try block whose
                            // catch ignores all exceptions, so a failure while building the
                            // message produces no toast and no log.
                            Alert.shortMessage(mContext, error.getMessage() + " " + error.networkResponse.data);
                            // A 400 status shows a second, shorter message after the first one.
                            if(error.networkResponse.statusCode==400){
                                Alert.shortMessage(mContext, "Please try agian");

                            }


                        } catch (Exception e) {

                        }

                    }
                }) {

            /**
             * Passing some request headers
             */
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // The same headers go on every request here: a JSON content type, the StateID from
                // the app controller, and the stored Authorization value.
                HashMap<String, String> headers = new HashMap<>();

                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("StateID", AppController.getInstance().getStateId());

                headers.put("Authorization",AppController.getInstance().getAuthorization());
                return headers;
            }

            @Override
            public String getBodyContentType() {
                // The body content type is declared even though a GET request sends no body.
                return "application/json";
            }
        };
        // The timeout is 200000 ms, about 200 seconds, with 0 retries. A slow server gets one long
        // attempt, and the GET is never sent twice.
        jsonArrayRequest.setRetryPolicy(new DefaultRetryPolicy(200000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Each call creates a new Volley request queue from the activity instead of sharing one
        // queue.
        Volley.newRequestQueue(context).add(jsonArrayRequest);
    }


    // get lists for the admission page

    public static void getAdmissionStudentDetails(final Activity context) {
        // This list is never filled. It is passed empty under the "AdmissionStudentDetails" key to
        // mark that all lookup lists have been delivered.
        final ArrayList admissionlist = new ArrayList();
        api = (ApiInterface) context;
        user=AppController.getInstance().getSessionManager().getUserDetails();

        final JSONArray array = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("SchoolID", user.get(AppController.getInstance().getSessionManager().TAG_SCHOOLID));

            array.put(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Here the loader is shown after the request parameters are built, unlike the enquiry
        // call, which shows it first.
        Loader.showDialog(context);

        String URL = Urls.rootUrl + Urls.ADMISSION_STUDENT_DETAILS + array.toString();
        Log.e("Admission_url",""+URL);
        URL.replaceAll(" ", "%20");

        StringRequest jsonArrayRequest = new StringRequest(Request.Method.GET, URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        Log.e("GRade_URL",""+response);

                        if (response != null) {

                            try {
                                JSONObject jsonResponseObject = new JSONObject(response);
                                if (Integer.parseInt(jsonResponseObject.getString("ResponseCode")) == 200) {
                                    if (jsonResponseObject.has("Response")) {
                                        // The response has two groups: "cscd" holds the countries,
                                        // states, cities and districts, and "sri" holds the
                                        // classes, parent types and academic years. All seven
                                        // arrays are read before any of them is converted, so one
                                        // missing array cancels every callback.
                                        JSONObject Object2 = jsonResponseObject.getJSONObject("Response").getJSONObject("cscd");
                                        JSONObject Object3 = jsonResponseObject.getJSONObject("Response").getJSONObject("sri");

                                        JSONArray countryarray = Object2.getJSONArray("CountriesList");
                                        JSONArray statesarray = Object2.getJSONArray("StatesList");
                                        JSONArray citiesarray = Object2.getJSONArray("CitiesList");
                                        JSONArray districtarray = Object2.getJSONArray("DistrictList");
                                        final JSONArray classesarray = Object3.getJSONArray("classes");
                                        final JSONArray parentTypeListarray = Object3.getJSONArray("parentTypes");
                                        JSONArray yearListsarray = Object3.getJSONArray("academicYearsList");

                                        // Each lookup list is delivered in its own callback with
                                        // its own key, in this fixed order: country, state, city,
                                        // district, class, parent type and year. An empty array
                                        // produces no callback for that key, so the caller has to
                                        // keep whatever it had before.
                                        if (countryarray.length() > 0) {
                                            ArrayList countrylist = new ArrayList<>();
                                            for (int i = 0; i < countryarray.length(); i++) {
                                                CountryList countryList = new CountryList();
                                                JSONObject jsonObject = countryarray.getJSONObject(i);

                                                countryList.setCountryID(jsonObject.getString("CountryID"));
                                                countryList.setCountryName(jsonObject.getString("CountryName"));

                                                countrylist.add(countryList);
                                                Log.e("countrylist", "cname  " + jsonObject.getString("CountryID"));


                                            }
                                            if (api != null)
                                                api.requestCompleted(countrylist, "countrylist");
                                        }
                                        if (statesarray.length() > 0) {
                                            ArrayList statelist = new ArrayList<>();
                                            for (int i = 0; i < statesarray.length(); i++) {
                                                StateTypeObject stateTypeObject = new StateTypeObject();
                                                JSONObject jsonObject = statesarray.getJSONObject(i);
                                                stateTypeObject.setState_ID(jsonObject.getString("State_ID"));
                                                stateTypeObject.setStateName(jsonObject.getString("StateName"));

                                                stateTypeObject.setCountry_ID(jsonObject.getString("Country_ID"));
                                                stateTypeObject.setCountryName(jsonObject.getString("CountryName"));

                                                statelist.add(stateTypeObject);

                                            }
                                            if (api != null)
                                                api.requestCompleted(statelist, "Stateslist");
                                        }
                                        if (citiesarray.length() > 0) {
                                            ArrayList citieslist = new ArrayList<>();
                                            for (int i = 0; i < citiesarray.length(); i++) {
                                                CitiesListObject citiesListObject = new CitiesListObject();
                                                JSONObject jsonObject = citiesarray.getJSONObject(i);
                                                citiesListObject.setCity_ID(jsonObject.getString("City_ID"));
                                                citiesListObject.setCityName(jsonObject.getString("CityName"));

                                                citiesListObject.setState_ID(jsonObject.getString("State_ID"));
                                                citiesListObject.setStateName(jsonObject.getString("StateName"));

                                                // The city's district ID is read from the "District"
                                                // key, not from "District_ID".
                                                citiesListObject.setDistrict_ID(jsonObject.getString("District"));
                                                citiesListObject.setDistrictName(jsonObject.getString("DistrictName"));
                                                citieslist.add(citiesListObject);

                                            }
                                            if (api != null)
                                                api.requestCompleted(citieslist, "cities");
                                        }
                                        if (districtarray.length() > 0) {
                                            // Despite its name, this list holds district entries.
                                            ArrayList attendanceyearList = new ArrayList<>();
                                            for (int i = 0; i < districtarray.length(); i++) {
                                                DistrictTypeObject districtTypeObject = new DistrictTypeObject();
                                                JSONObject jsonObject = districtarray.getJSONObject(i);
                                                districtTypeObject.setDistrict_ID(jsonObject.getString("District_ID"));
                                                districtTypeObject.setDistrictName(jsonObject.getString("DistrictName"));
                                                districtTypeObject.setState_ID(jsonObject.getString("State_ID"));
                                                districtTypeObject.setStateName(jsonObject.getString("StateName"));

                                                attendanceyearList.add(districtTypeObject);

                                            }
                                            if (api != null)
                                                api.requestCompleted(attendanceyearList, "DistrictList");
                                        }

                                        if (classesarray.length() > 0) {
                                            ArrayList claslist = new ArrayList<>();
                                            for (int i = 0; i < classesarray.length(); i++) {
                                                AdmissionToObject admissionToObject = new AdmissionToObject();
                                                JSONObject jsonObject = classesarray.getJSONObject(i);
                                                admissionToObject.setClassID(jsonObject.getString("ClassID"));
                                                admissionToObject.setClassName(jsonObject.getString("ClassName"));
                                                claslist.add(admissionToObject);

                                            }
                                            if (api != null)
                                                api.requestCompleted(claslist, "class");
                                        }
                                        if (parentTypeListarray.length() > 0) {
                                            ArrayList parntlist = new ArrayList<>();
                                            for (int i = 0; i < parentTypeListarray.length(); i++) {
                                                ParentTypeObject admissionToObject = new ParentTypeObject();
                                                JSONObject jsonObject = parentTypeListarray.getJSONObject(i);
                                                admissionToObject.setParentTypeID(jsonObject.getString("ParentTypeID"));
                                                admissionToObject.setParentType(jsonObject.getString("ParentType"));
                                                parntlist.add(admissionToObject);

                                            }
                                            if (api != null)
                                                api.requestCompleted(parntlist, "ParentType");
                                        }
                                        if (yearListsarray.length() > 0) {
                                            ArrayList yearlist = new ArrayList<>();
                                            for (int i = 0; i < yearListsarray.length(); i++) {
                                                YearList yearList = new YearList();
                                                JSONObject jsonObject = yearListsarray.getJSONObject(i);
                                                yearList.setAcademicYearID(jsonObject.getString("AcademicYearID"));
                                                yearList.setAcademicYear(jsonObject.getString("AcademicYear"));
                                                yearlist.add(yearList);

                                            }
                                            if (api != null)
                                                api.requestCompleted(yearlist, "YearList");
                                        }


                                        // The final completion tag is sent only after all the
                                        // per-list callbacks. The loader is hidden here on success
                                        // and in the JSONException handler.
                                        api.requestCompleted(admissionlist, "AdmissionStudentDetails");
                                        Loader.hideDialog();
                                    }
                                } else if (Integer.parseInt(jsonResponseObject.getString("ResponseCode")) == 204) {
                                    Alert.shortMessage(context, jsonResponseObject.getString("error"));
                                } else if (Integer.parseInt(jsonResponseObject.getString("ResponseCode")) == 500) {
                                    Alert.shortMessage(context, jsonResponseObject.getString("error"));
                                }


                            } catch (JSONException e) {
                                Alert.shortMessage(context,"Something Went Wrong Please try Again Later");

                                Log.e("exception",""+e.toString());
                                Loader.hideDialog();

                                e.printStackTrace();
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
                            if(error.networkResponse.statusCode==400){
                                Alert.shortMessage(mContext, "Please try agian");

                            }


                        } catch (Exception e) {

                        }

                    }
                }) {

            /**
             * Passing some request headers
             */
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<>();

                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("StateID", AppController.getInstance().getStateId());

                headers.put("Authorization",AppController.getInstance().getAuthorization());
                return headers;
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };
        jsonArrayRequest.setRetryPolicy(new DefaultRetryPolicy(200000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(context).add(jsonArrayRequest);
    }

// get section, nationality, religion and caste lists for student details
    public static void GetStudentDetails(final Activity context) {
        // This list is never filled and serves only as the final "AdmissionStudentDetailss"
        // completion signal. Keep the tag exactly as written, double s included, so it still
        // matches what callers check.
        final ArrayList admissionlist = new ArrayList();
        api = (ApiInterface) context;
        user=AppController.getInstance().getSessionManager().getUserDetails();

        final JSONArray array = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("SchoolID", user.get(AppController.getInstance().getSessionManager().TAG_SCHOOLID));
            // Unlike the other two requests, this one also sends the current academic year ID.
            // ClassID "0" appears to ask for the sections of every class, since each section row
            // carries its own ClassID.
            jsonObject.put("ACYID", AppController.getInstance().getAcadmicYear());
            jsonObject.put("ClassID", "0");

            array.put(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Loader.showDialog(context);

        String URL = Urls.rootUrl + Urls.GetStudentDetails + array.toString();
        Log.e("GetStudentDetails",""+URL);
        URL.replaceAll(" ", "%20");

        StringRequest jsonArrayRequest = new StringRequest(Request.Method.GET, URL,

                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        Log.e("GetStudentDetails",""+response);

                        if (response != null) {

                            try {
                                JSONObject jsonResponseObject = new JSONObject(response);
                                if (Integer.parseInt(jsonResponseObject.getString("ResponseCode")) == 200) {
                                    if (jsonResponseObject.has("Response")) {
                                        // Only the "sri" group is read here. All four arrays must
                                        // be present before any list is delivered.
                                        JSONObject Object3 = jsonResponseObject.getJSONObject("Response").getJSONObject("sri");

                                        JSONArray nationalitiesarray = Object3.getJSONArray("nationalities");
                                        JSONArray religionsarray = Object3.getJSONArray("religions");
                                        JSONArray castesarray = Object3.getJSONArray("castes");
                                        JSONArray sectionsarray = Object3.getJSONArray("sections");

                                        Log.e("nationalities", "nationalities  " + Object3.getJSONArray("nationalities"));
                                        // Sections are delivered first, then nationalities,
                                        // religions and castes. An empty array skips its callback.
                                        if (sectionsarray.length() > 0) {
                                            ArrayList seclist = new ArrayList<>();
                                            for (int i = 0; i < sectionsarray.length(); i++) {
                                                // Sections reuse AdmissionToObject through its
                                                // section-specific setters, so the class ID and
                                                // class name fields stay unset on these entries.
                                                AdmissionToObject admissionToObject = new AdmissionToObject();
                                                JSONObject jsonObject = sectionsarray.getJSONObject(i);
                                                admissionToObject.setSectionidof(jsonObject.getString("SectionID"));
                                                admissionToObject.setSectionof(jsonObject.getString("Section"));
                                                admissionToObject.setClassidof(jsonObject.getString("ClassID"));
                                                seclist.add(admissionToObject);

                                            }
                                            if (api != null)
                                                api.requestCompleted(seclist, "sectionslist");
                                        }
                                        if (nationalitiesarray.length() > 0) {
                                            ArrayList nationalitlist = new ArrayList<>();
                                            for (int i = 0; i < nationalitiesarray.length(); i++) {
                                                // Nationality, religion and caste rows all reuse
                                                // ParentTypeObject, each filling only its own pair
                                                // of fields.
                                                ParentTypeObject admissionToObject = new ParentTypeObject();
                                                JSONObject jsonObject = nationalitiesarray.getJSONObject(i);
                                                admissionToObject.setNationalityID(jsonObject.getString("NationalityID"));
                                                admissionToObject.setNationality(jsonObject.getString("Nationality"));
                                                nationalitlist.add(admissionToObject);

                                            }
                                            if (api != null)
                                                api.requestCompleted(nationalitlist, "nationalitieslist");
                                        }
                                        if (religionsarray.length() > 0) {
                                            ArrayList reglist = new ArrayList<>();
                                            for (int i = 0; i < religionsarray.length(); i++) {
                                                ParentTypeObject admissionToObject = new ParentTypeObject();
                                                JSONObject jsonObject = religionsarray.getJSONObject(i);
                                                admissionToObject.setReligionID(jsonObject.getString("ReligionID"));
                                                admissionToObject.setReligion(jsonObject.getString("Religion"));
                                                reglist.add(admissionToObject);

                                            }
                                            if (api != null)
                                                api.requestCompleted(reglist, "religionslist");
                                        }
                                        if (castesarray.length() > 0) {
                                            ArrayList casetlist = new ArrayList<>();
                                            for (int i = 0; i < castesarray.length(); i++) {
                                                ParentTypeObject admissionToObject = new ParentTypeObject();
                                                JSONObject jsonObject = castesarray.getJSONObject(i);
                                                admissionToObject.setCasteID(jsonObject.getString("CasteID"));
                                                admissionToObject.setCaste(jsonObject.getString("Caste"));
                                                casetlist.add(admissionToObject);

                                            }
                                            if (api != null)
                                                api.requestCompleted(casetlist, "casteslist");
                                        }



                                        api.requestCompleted(admissionlist, "AdmissionStudentDetailss");
                                        Loader.hideDialog();
                                    }
                                } else if (Integer.parseInt(jsonResponseObject.getString("ResponseCode")) == 204) {
                                    Alert.shortMessage(context, jsonResponseObject.getString("error"));
                                } else if (Integer.parseInt(jsonResponseObject.getString("ResponseCode")) == 500) {
                                    Alert.shortMessage(context, jsonResponseObject.getString("error"));
                                }


                            } catch (JSONException e) {
                                Alert.shortMessage(context,"Something Went Wrong Please try Again Later");

                                Log.e("exception",""+e.toString());
                                Loader.hideDialog();

                                e.printStackTrace();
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
                            if(error.networkResponse.statusCode==400){
                                Alert.shortMessage(mContext, "Please try agian");

                            }


                        } catch (Exception e) {

                        }

                    }
                }) {

            /**
             * Passing some request headers
             */
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<>();

                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("StateID", AppController.getInstance().getStateId());

                headers.put("Authorization",AppController.getInstance().getAuthorization());
                return headers;
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };
        jsonArrayRequest.setRetryPolicy(new DefaultRetryPolicy(200000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(context).add(jsonArrayRequest);
    }
}
