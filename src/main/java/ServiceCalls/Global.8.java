package ServiceCalls;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.Loader;
import Utils.SessionManager;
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
import com.caldalia.school.caldalia.admissions.AdmissionToObject;
import com.caldalia.school.caldalia.admissions.CitiesListObject;
import com.caldalia.school.caldalia.admissions.CountryList;
import com.caldalia.school.caldalia.admissions.DistrictTypeObject;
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
 * Static helpers that fetch admission lookup lists and hand each one to the calling activity
 * through ApiInterface.requestCompleted. Each list is delivered under its own tag string, and the
 * caller picks which list it received by that tag.
 */
public class Global {
    /**
     * Loads sections, nationalities, religions and castes for every class. It sends ClassID "0"
     * and delivers the lists under tags ending in "offline", so callers can tell these results
     * apart from GetStudentDetailsedit.
     */
    public static void GetStudentDetailsoffline(final Activity context) {
        ArrayList admissionlist = new ArrayList<>();
        // The activity must implement ApiInterface or this cast throws ClassCastException. api and
        // user are static, so a second call from another activity replaces them. Any response
        // still pending then reports to the newest caller.
        api = (ApiInterface) context;
        // The school ID is read from the session when the call is made, not when the response
        // comes back.
        user = AppController.getInstance().getSessionManager().getUserDetails();

        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();

        try {
            // The query is a one-element JSON array holding the lookup filters. With school 5 and
            // year 3, the array becomes [{"SchoolID":"5","ACYID":"3","ClassID":"0"}].
            jsonObject.put("SchoolID", user.get(SessionManager.TAG_SCHOOLID));
            jsonObject.put("ACYID", AppController.getInstance().getAcadmicYear());
            jsonObject.put("ClassID", "0");

            jsonArray.put(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The progress dialog is shown before the request is queued. Only the 200 success path, a
        // JSONException and the error listener hide it again.
        Loader.showDialog(context);
        // The serialized JSON array is appended straight to the endpoint path. The server reads
        // the filters from the URL, not from a request body.
        String URL = Urls.rootUrl + Urls.GetStudentDetails + jsonArray.toString();
        Log.e("GetStudentDetails", "" + URL);
        URL.replaceAll(" ", "%20");
        StringRequest request = new StringRequest(
                Request.Method.GET,
                URL,

                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("GetStudentDetails", "" + response);
                        // The body is parsed as an envelope. ResponseCode is a string holding a
                        // number, and it picks the branch: 200 carries data, while 204 and 500
                        // carry a message in "error".
                        if (response != null) {
                            try {
                                JSONObject object = new JSONObject(response);
                                int result = Integer.parseInt(object.getString("ResponseCode"));
                                if (result == 200) {
                                    // If a 200 reply has no "Response" key, nothing is delivered
                                    // and the dialog is not hidden here.
                                    if (object.has("Response")) {
                                        JSONObject responseobj = object.getJSONObject("Response");
                                        // All four arrays are fetched before any callback runs. A
                                        // missing array key therefore throws before the caller
                                        // receives any list.
                                        JSONObject sriobj = responseobj.getJSONObject("sri");
                                        JSONArray namfiliateslistarray = sriobj.getJSONArray("nationalities");
                                        JSONArray relegionslistarray = sriobj.getJSONArray("religions");
                                        JSONArray castelistarray = sriobj.getJSONArray("castes");
                                        JSONArray seclistarray = sriobj.getJSONArray("sections");
                                        Log.e("nationalities", "nationalities  " + sriobj.getJSONArray("nationalities"));
                                        // An empty array sends no callback for its tag, so the
                                        // caller keeps whatever list it already had. This is the
                                        // same for every list below.
                                        if (seclistarray.length() > 0) {
                                            ArrayList<AdmissionToObject> seclist = new ArrayList<>();
                                            for (int i = 0; i < seclistarray.length(); i++) {
                                                AdmissionToObject secobj = new AdmissionToObject();
                                                JSONObject classobj = seclistarray.getJSONObject(i);
                                                // Every field is read with getString, so a missing
                                                // key in any element aborts the whole parse. Lists
                                                // delivered before that element stay delivered, and
                                                // later lists are not sent.
                                                secobj.setSectionidof(classobj.getString("SectionID"));
                                                secobj.setSectionof(classobj.getString("Section"));
                                                secobj.setClassidof(classobj.getString("ClassID"));
                                                seclist.add(secobj);

                                            }
                                            // The lists go out in a fixed order: sections,
                                            // nationalities, religions, castes. A caller that
                                            // builds one list from another can depend on that
                                            // order.
                                            if (api != null)
                                                api.requestCompleted(seclist, "sectionslistoffline");
                                        }
                                        if (namfiliateslistarray.length() > 0) {
                                            ArrayList<ParentTypeObject> namfiliateslist = new ArrayList<>();
                                            for (int i = 0; i < namfiliateslistarray.length(); i++) {
                                                ParentTypeObject classobj = new ParentTypeObject();
                                                JSONObject classobj1 = namfiliateslistarray.getJSONObject(i);
                                                classobj.setNationalityID(classobj1.getString("NationalityID"));
                                                classobj.setNationality(classobj1.getString("Nationality"));

                                                namfiliateslist.add(classobj);

                                            }
                                            if (api != null)
                                                api.requestCompleted(namfiliateslist, "nationalitieslistoffline");
                                        }
                                        if (relegionslistarray.length() > 0) {
                                            ArrayList<ParentTypeObject> religionsarraylist = new ArrayList<>();
                                            for (int i = 0; i < relegionslistarray.length(); i++) {
                                                ParentTypeObject classobj = new ParentTypeObject();
                                                JSONObject classobj1 = relegionslistarray.getJSONObject(i);
                                                classobj.setReligionID(classobj1.getString("ReligionID"));
                                                classobj.setReligion(classobj1.getString("Religion"));

                                                religionsarraylist.add(classobj);

                                            }
                                            if (api != null)
                                                api.requestCompleted(religionsarraylist, "religionslistoffline");
                                        }
                                        if (castelistarray.length() > 0) {
                                            ArrayList<ParentTypeObject> castelist = new ArrayList<>();
                                            for (int i = 0; i < castelistarray.length(); i++) {
                                                ParentTypeObject classobj = new ParentTypeObject();
                                                JSONObject classobj1 = castelistarray.getJSONObject(i);
                                                classobj.setCasteID(classobj1.getString("CasteID"));
                                                classobj.setCaste(classobj1.getString("Caste"));

                                                castelist.add(classobj);

                                            }
                                            if (api != null)
                                                api.requestCompleted(castelist, "casteslistoffline");
                                        }
                                        // This final callback runs after all the list callbacks
                                        // and marks the end of the batch. Its list never gets any
                                        // items added.
                                        api.requestCompleted(admissionlist, "AdmissionStudentDetailss");
                                        // The dialog is hidden only after every callback has
                                        // returned, so a slow callback keeps the loader on screen.
                                        Loader.hideDialog();

                                    }

                                } else if (Integer.parseInt(object.getString("ResponseCode")) == 204) {
                                    // For 204 the server's "error" text is shown, and no callback
                                    // is made.
                                    Alert.shortMessage(context, object.getString("error"));


                                } else if (Integer.parseInt(object.getString("ResponseCode")) == 500) {
                                    Alert.shortMessage(context, object.getString("error"));

                                }
                            } catch (JSONException e) {
                                // A JSONException covers both an invalid body and any missing key
                                // or wrong type in the envelope or in an element.
                                Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                                Log.e("exception", "" + e.toString());
                                Loader.hideDialog();
                                e.printStackTrace();
                            }
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The loader is hidden first so that it is dismissed even if showing the
                        // message fails.
                        Loader.hideDialog();
                        // The catch swallows every exception from this block, so any failure while
                        // building the message leaves only the hidden dialog.
                        try {
                            Alert.shortMessage(mContext, error.getMessage() + " " + error.networkResponse.data);
                            // A 400 status adds a second, generic message after the first one.
                            if (error.networkResponse.statusCode == 400) {
                                Alert.shortMessage(mContext, "Please try agian");
                            }
                        } catch (Exception e) {
                        }
                    }
                }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Volley reads these headers when it sends the request, so the state ID and
                // authorization current at that moment are used.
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
        // A single attempt with a 200000 ms (200 s) timeout and 0 retries. A slow server is not
        // called twice, but the loader can stay up for over three minutes.
        request.setRetryPolicy(new DefaultRetryPolicy(
                200000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // A new RequestQueue is created for every call instead of sharing one.
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(request);

    }

    /**
     * Same request and parsing as GetStudentDetailsoffline, but filtered by the given classid. The
     * lists are delivered under tags without the "offline" suffix, such as "sectionslist". The
     * closing "AdmissionStudentDetailss" tag is the same for both methods.
     */
    public static void GetStudentDetailsedit(final Activity context, String classid) {
        ArrayList admissionlist = new ArrayList<>();
        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();

        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("SchoolID", user.get(SessionManager.TAG_SCHOOLID));
            jsonObject.put("ACYID", AppController.getInstance().getAcadmicYear());
            // classid goes into the query as given. With classid "2", the array becomes
            // [{"SchoolID":"5","ACYID":"3","ClassID":"2"}].
            jsonObject.put("ClassID", classid);

            jsonArray.put(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Loader.showDialog(context);
        String URL = Urls.rootUrl + Urls.GetStudentDetails + jsonArray.toString();
        Log.e("GetStudentDetails", "" + URL);
        URL.replaceAll(" ", "%20");
        StringRequest request = new StringRequest(
                Request.Method.GET,
                URL,

                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("GetStudentDetails", "" + response);
                        if (response != null) {
                            try {
                                JSONObject object = new JSONObject(response);
                                int result = Integer.parseInt(object.getString("ResponseCode"));
                                if (result == 200) {
                                    if (object.has("Response")) {
                                        JSONObject responseobj = object.getJSONObject("Response");
                                        JSONObject sriobj = responseobj.getJSONObject("sri");
                                        // All four arrays must be present, or the JSONException
                                        // path runs before any list is delivered.
                                        JSONArray namfiliateslistarray = sriobj.getJSONArray("nationalities");
                                        JSONArray relegionslistarray = sriobj.getJSONArray("religions");
                                        JSONArray castelistarray = sriobj.getJSONArray("castes");
                                        JSONArray seclistarray = sriobj.getJSONArray("sections");
                                        // An empty array sends no callback for its tag, so a class
                                        // with no sections leaves the caller's previous section
                                        // list in place.
                                        if (seclistarray.length() > 0) {
                                            ArrayList<AdmissionToObject> seclist = new ArrayList<>();
                                            for (int i = 0; i < seclistarray.length(); i++) {
                                                AdmissionToObject secobj = new AdmissionToObject();
                                                JSONObject classobj = seclistarray.getJSONObject(i);
                                                secobj.setSectionidof(classobj.getString("SectionID"));
                                                secobj.setSectionof(classobj.getString("Section"));
                                                secobj.setClassidof(classobj.getString("ClassID"));
                                                seclist.add(secobj);

                                            }
                                            // The delivery order matches the offline method:
                                            // sections, nationalities, religions, castes.
                                            if (api != null)
                                                api.requestCompleted(seclist, "sectionslist");
                                        }
                                        if (namfiliateslistarray.length() > 0) {
                                            ArrayList<ParentTypeObject> namfiliateslist = new ArrayList<>();
                                            for (int i = 0; i < namfiliateslistarray.length(); i++) {
                                                ParentTypeObject classobj = new ParentTypeObject();
                                                JSONObject classobj1 = namfiliateslistarray.getJSONObject(i);
                                                classobj.setNationalityID(classobj1.getString("NationalityID"));
                                                classobj.setNationality(classobj1.getString("Nationality"));

                                                namfiliateslist.add(classobj);

                                            }
                                            if (api != null)
                                                api.requestCompleted(namfiliateslist, "nationalitieslist");
                                        }
                                        if (relegionslistarray.length() > 0) {
                                            ArrayList<ParentTypeObject> religionsarraylist = new ArrayList<>();
                                            for (int i = 0; i < relegionslistarray.length(); i++) {
                                                ParentTypeObject classobj = new ParentTypeObject();
                                                JSONObject classobj1 = relegionslistarray.getJSONObject(i);
                                                classobj.setReligionID(classobj1.getString("ReligionID"));
                                                classobj.setReligion(classobj1.getString("Religion"));

                                                religionsarraylist.add(classobj);

                                            }
                                            if (api != null)
                                                api.requestCompleted(religionsarraylist, "religionslist");
                                        }
                                        if (castelistarray.length() > 0) {
                                            ArrayList<ParentTypeObject> castelist = new ArrayList<>();
                                            for (int i = 0; i < castelistarray.length(); i++) {
                                                ParentTypeObject classobj = new ParentTypeObject();
                                                JSONObject classobj1 = castelistarray.getJSONObject(i);
                                                classobj.setCasteID(classobj1.getString("CasteID"));
                                                classobj.setCaste(classobj1.getString("Caste"));

                                                castelist.add(classobj);

                                            }
                                            if (api != null)
                                                api.requestCompleted(castelist, "casteslist");
                                        }
                                        // The end-of-batch tag is the same one the offline method
                                        // uses. A caller that runs both cannot tell from this tag
                                        // which request finished.
                                        api.requestCompleted(admissionlist, "AdmissionStudentDetailss");
                                        Loader.hideDialog();

                                    }

                                } else if (Integer.parseInt(object.getString("ResponseCode")) == 204) {
                                    Alert.shortMessage(context, object.getString("error"));


                                } else if (Integer.parseInt(object.getString("ResponseCode")) == 500) {
                                    Alert.shortMessage(context, object.getString("error"));

                                }
                            } catch (JSONException e) {
                                Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                                Log.e("exception", "" + e.toString());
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
        // A single 200 s attempt with no retry, the same as the other methods.
        request.setRetryPolicy(new DefaultRetryPolicy(
                200000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(request);

    }

    /**
     * Loads location and school lookup lists: countries, states, districts and cities from "cscd",
     * and classes, parent types and academic years from "sri". Only SchoolID is sent, so the
     * result does not depend on the academic year.
     */
    public static void getAdmissionStudentDetailsInfo(final Activity context) {
        ArrayList admissionlist = new ArrayList<>();
        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();

        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();

        try {
            // With school 5, the query array becomes [{"SchoolID":"5"}].
            jsonObject.put("SchoolID", user.get(SessionManager.TAG_SCHOOLID));

            jsonArray.put(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Loader.showDialog(context);
        String URL = Urls.rootUrl + Urls.ADMISSION_STUDENT_DETAILS + jsonArray.toString();
        Log.e("Admission_url", "" + URL);
        URL.replaceAll(" ", "%20");
        StringRequest request = new StringRequest(
                Request.Method.GET,
                URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("GRade_URL", "" + response);
                        if (response != null) {
                            try {
                                JSONObject object = new JSONObject(response);
                                int result = Integer.parseInt(object.getString("ResponseCode"));
                                if (result == 200) {
                                    if (object.has("Response")) {
                                        JSONObject responseobj = object.getJSONObject("Response");
                                        // Both "cscd" and "sri" must be present, along with all
                                        // seven arrays. Any missing key throws before the first
                                        // callback.
                                        JSONObject cscdobj = responseobj.getJSONObject("cscd");
                                        JSONObject sriobj = responseobj.getJSONObject("sri");
                                        JSONArray ciuntrylist = cscdobj.getJSONArray("CountriesList");
                                        JSONArray statelist = cscdobj.getJSONArray("StatesList");
                                        JSONArray citieslist = cscdobj.getJSONArray("CitiesList");
                                        JSONArray distrctlist = cscdobj.getJSONArray("DistrictList");
                                        JSONArray classinfo = sriobj.getJSONArray("classes");
                                        JSONArray parenttype = sriobj.getJSONArray("parentTypes");
                                        JSONArray yearList = sriobj.getJSONArray("academicYearsList");
                                        // The lists are delivered in this order: countries,
                                        // states, cities, districts, classes, parent types, years.
                                        // Cities come before districts even though each city names
                                        // its district.
                                        if (ciuntrylist.length() > 0) {
                                            ArrayList<CountryList> countryArrayList = new ArrayList<>();
                                            for (int i = 0; i < ciuntrylist.length(); i++) {
                                                CountryList locationObject = new CountryList();
                                                JSONObject classobj = ciuntrylist.getJSONObject(i);
                                                locationObject.setCountryID(classobj.getString("CountryID"));
                                                locationObject.setCountryName(classobj.getString("CountryName"));
                                                countryArrayList.add(locationObject);
                                                // This logs the CountryID under the "cname" label,
                                                // not the name.
                                                Log.e("countrylist", "cname  " + classobj.getString("CountryID"));

                                            }
                                            if (api != null)
                                                api.requestCompleted(countryArrayList, "countrylistoffline");
                                        }
                                        if (statelist.length() > 0) {
                                            ArrayList<StateTypeObject> statetypelist = new ArrayList<>();
                                            for (int i = 0; i < statelist.length(); i++) {
                                                StateTypeObject statetypeobj = new StateTypeObject();
                                                JSONObject classobj1 = statelist.getJSONObject(i);
                                                // Each state carries its country ID and name, so a
                                                // caller can filter states by country without
                                                // another request.
                                                statetypeobj.setState_ID(classobj1.getString("State_ID"));
                                                statetypeobj.setStateName(classobj1.getString("StateName"));
                                                statetypeobj.setCountry_ID(classobj1.getString("Country_ID"));
                                                statetypeobj.setCountryName(classobj1.getString("CountryName"));

                                                statetypelist.add(statetypeobj);

                                            }
                                            if (api != null)
                                                api.requestCompleted(statetypelist, "Stateslistoffline");
                                        }
                                        if (citieslist.length() > 0) {
                                            ArrayList<CitiesListObject> citiesLisLists = new ArrayList<>();
                                            for (int i = 0; i < citieslist.length(); i++) {
                                                CitiesListObject citiestypeobj = new CitiesListObject();
                                                JSONObject classobj1 = citieslist.getJSONObject(i);
                                                citiestypeobj.setCity_ID(classobj1.getString("City_ID"));
                                                citiestypeobj.setCityName(classobj1.getString("CityName"));
                                                citiestypeobj.setState_ID(classobj1.getString("State_ID"));
                                                citiestypeobj.setStateName(classobj1.getString("StateName"));
                                                // The district ID is read from the key "District",
                                                // unlike the DistrictList entries, which use
                                                // "District_ID".
                                                citiestypeobj.setDistrict_ID(classobj1.getString("District"));
                                                citiestypeobj.setDistrictName(classobj1.getString("DistrictName"));

                                                citiesLisLists.add(citiestypeobj);

                                            }
                                            if (api != null)
                                                api.requestCompleted(citiesLisLists, "citiesoffline");
                                        }
                                        if (distrctlist.length() > 0) {
                                            ArrayList<DistrictTypeObject> distrctarraylist = new ArrayList<>();
                                            for (int i = 0; i < distrctlist.length(); i++) {
                                                DistrictTypeObject statetypeobj = new DistrictTypeObject();
                                                JSONObject classobj1 = distrctlist.getJSONObject(i);
                                                statetypeobj.setDistrict_ID(classobj1.getString("District_ID"));
                                                statetypeobj.setDistrictName(classobj1.getString("DistrictName"));
                                                statetypeobj.setState_ID(classobj1.getString("State_ID"));
                                                statetypeobj.setStateName(classobj1.getString("StateName"));

                                                distrctarraylist.add(statetypeobj);

                                            }
                                            if (api != null)
                                                api.requestCompleted(distrctarraylist, "DistrictListoffline");
                                        }

                                        if (classinfo.length() > 0) {
                                            ArrayList<AdmissionToObject> classlist = new ArrayList<>();
                                            for (int i = 0; i < classinfo.length(); i++) {
                                                AdmissionToObject classobj = new AdmissionToObject();
                                                JSONObject classobj1 = classinfo.getJSONObject(i);
                                                // Class entries set ClassID and ClassName on
                                                // AdmissionToObject, while the section entries in
                                                // the other methods set the "of"-suffixed fields.
                                                classobj.setClassID(classobj1.getString("ClassID"));
                                                classobj.setClassName(classobj1.getString("ClassName"));
                                                classlist.add(classobj);

                                            }
                                            if (api != null)
                                                api.requestCompleted(classlist, "classinfooffline");
                                        }
                                        if (parenttype.length() > 0) {
                                            ArrayList<ParentTypeObject> parentlist = new ArrayList<>();
                                            for (int i = 0; i < parenttype.length(); i++) {
                                                ParentTypeObject parens = new ParentTypeObject();
                                                JSONObject parentobj1 = parenttype.getJSONObject(i);
                                                parens.setParentTypeID(parentobj1.getString("ParentTypeID"));
                                                parens.setParentType(parentobj1.getString("ParentType"));
                                                parentlist.add(parens);

                                            }
                                            if (api != null)
                                                api.requestCompleted(parentlist, "ParentTypeoffline");
                                        }
                                        if (yearList.length() > 0) {
                                            ArrayList<YearList> yearlist = new ArrayList<>();
                                            for (int i = 0; i < yearList.length(); i++) {
                                                YearList years = new YearList();
                                                JSONObject parentobj1 = yearList.getJSONObject(i);
                                                // AcademicYearID and AcademicYear are both read as
                                                // strings, even when the server sends numbers.
                                                years.setAcademicYearID(parentobj1.getString("AcademicYearID"));
                                                years.setAcademicYear(parentobj1.getString("AcademicYear"));
                                                yearlist.add(years);

                                            }
                                            if (api != null)
                                                api.requestCompleted(yearlist, "YearListoffline");
                                        }
                                        // The end-of-batch tag for this method is
                                        // "AdmissionStudentDetailsoffline". It is sent after all
                                        // seven list callbacks.
                                        api.requestCompleted(admissionlist, "AdmissionStudentDetailsoffline");
                                        Loader.hideDialog();

                                    }

                                } else if (Integer.parseInt(object.getString("ResponseCode")) == 204) {
                                    Alert.shortMessage(context, object.getString("error"));


                                } else if (Integer.parseInt(object.getString("ResponseCode")) == 500) {
                                    Alert.shortMessage(context, object.getString("error"));

                                }
                            } catch (JSONException e) {
                                Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                                Log.e("exception", "" + e.toString());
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
        // A single 200 s attempt with no retry.
        request.setRetryPolicy(new DefaultRetryPolicy(
                200000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(request);

    }

    /**
     * mContext is used by the error listeners to show messages.
     */
    static Context mContext;
    /**
     * The shared callback target, replaced on every call by the activity that made it.
     */
    private static ApiInterface api;
    /**
     * The session details from the most recent call. They supply SchoolID for the query.
     */
    private static HashMap<String, String> user = new HashMap<>();

    static JSONObject jsonObject;

}
