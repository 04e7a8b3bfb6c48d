package ServiceCalls;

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
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.caldalia.school.caldalia.AppController;
import com.caldalia.school.caldalia.admin.SchoolsBean;
import com.caldalia.school.caldalia.certificates.Certificatesobject;
import com.caldalia.school.caldalia.hostel.HostelsInformation;
import com.caldalia.school.caldalia.notifications.TemplatesBean;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Global {

    private static ApiInterface api;
    private static HashMap<String, String> user = new HashMap<>();

    static Context mContext;

    static JSONObject jsonObject;

    private static SharedPreferences.Editor editor;




    /**
     * Loads the documents for one person in the current school and returns them to the calling
     * Activity under the "DocumentData" tag.
     */
    public static void GetStudentDocs(final Activity context, String id) {

        final ArrayList<Certificatesobject> certificatesobjectArrayList = new ArrayList<Certificatesobject>();

        // The calling Activity must implement ApiInterface, or this cast throws ClassCastException
        // before any request is made. The listener is kept in a static field, so a later call from
        // another screen replaces it for replies that are still in flight.
        api = (ApiInterface) context;

        user = AppController.getInstance().getSessionManager().getUserDetails();
        // The loader is shown here and is hidden only in the response and error listeners, so
        // every path through the request must reach one of them.
        Loader.showDialog(context);
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("PersonID", id);
            jsonObject.put("SchoolID",AppController.getInstance().getSchoolID());
            // "144" is sent as a string value for DocumentPersonType, as the server expects for
            // this call.
            jsonObject.put("DocumentPersonType", "144");
            jsonArray.put(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final String requestBody = jsonArray.toString();
        // The JSON array is appended to the query path as text rather than sent as a body, because
        // this is a GET request. For example, with a PersonID of 5 it becomes
        // [{"PersonID":"5",...}] in the URL.
        String url = Urls.rootUrl + Urls.GetStudentDocs + requestBody;
        // Only spaces are escaped; other characters in the JSON, such as quotes and braces, are
        // left as they are in the URL.
        String RequestURL = url.replaceAll(" ", "%20");
        Log.e("GetStudentDocs", "" + RequestURL);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, RequestURL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("GetStudentDocs", "" + response);

                Loader.hideDialog();
                try {
                    JSONObject jObj = new JSONObject(response);
                    // ResponseCode arrives as a string in the JSON body and is parsed separately
                    // from the HTTP status; a non-numeric value throws NumberFormatException,
                    // which the JSONException handler does not catch.
                    if (Integer.parseInt(jObj.getString("ResponseCode")) == 200) {
                        if (jObj.has("Response")) {
                            JSONObject DataObj = jObj.getJSONObject("Response");
                            JSONArray jArray = DataObj.getJSONArray("DocumentData");
                            if (jArray.length() > 0) {
                                for (int i = 0; i < jArray.length(); i++) {
                                    Certificatesobject docs = new Certificatesobject();
                                    JSONObject jo = jArray.getJSONObject(i);
                                    docs.setDocumentID(jo.getString("DocumentID"));
                                    docs.setDocumentName(jo.getString("DocumentName"));
                                    docs.setDocumentDescription(jo.getString("DocumentDescription"));
                                    docs.setDocumentPath(jo.getString("DocumentPath"));
                                    Log.e("DocumentPath", "-" + jo.getString("DocumentPath"));
                                    certificatesobjectArrayList.add(docs);
                                }
                            }

                            // Only a 200 reply that contains "Response" reaches the listener; a
                            // parse failure only prints the stack trace and leaves the screen
                            // without a callback once the loader is hidden.
                            if (api != null)
                                api.requestCompleted(certificatesobjectArrayList, "DocumentData");
                        }
                    } else if (Integer.parseInt(jObj.getString("ResponseCode")) == 204) {
                        Alert.shortMessage(context, jObj.getString("error"));
                    } else if (Integer.parseInt(jObj.getString("ResponseCode")) == 500) {
                        Alert.shortMessage(context, jObj.getString("error"));
                    }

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
                    // When there is no network response, networkResponse is null and reading it
                    // throws; the empty catch then drops the alert.
                    if (error.networkResponse.statusCode == 400) {
                        Alert.shortMessage(mContext, "Please try agian");
                    }
                } catch (Exception e) {
                }

            }
        }) {
            // Every request sends the state id and authorization token from AppController, read at
            // send time rather than when the request was built.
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
                // Declared even though GET sends no body.
                return "application/json";
            }
        };
        // A 200000 ms timeout with 0 retries means a slow call waits up to 200 seconds and is
        // never repeated, so the loader can stay on screen for that long.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                200000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // A new request queue is built for every call instead of reusing a shared one.
        Volley.newRequestQueue(context).add(stringRequest);
    }


    /**
     * Loads the school's predefined message templates, caches the raw reply in the "PredefindList"
     * preferences, and reports the parsed list under the "PredefindList" tag.
     */
    public static void GePredefindtemplateData(final Activity context) {

        final ArrayList<TemplatesBean> templatesBeanArrayList = new ArrayList<TemplatesBean>();

        api = (ApiInterface) context;

        user = AppController.getInstance().getSessionManager().getUserDetails();
        Loader.showDialog(context);


        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("SchoolID", AppController.getInstance().getSchoolID());
            jsonArray.put(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final String requestBody = jsonArray.toString();
        String url = Urls.rootUrl + Urls.GePredefindtemplateData + requestBody;
        String PredefindtemplateUrl = url.replaceAll(" ", "%20");
        Log.e("Predefindtemplate", "" + PredefindtemplateUrl);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, PredefindtemplateUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("Predefindtemplate", "" + response);
                SharedPreferences sharedPreferences = context.getSharedPreferences("PredefindList", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();

                // The raw reply is stored before it is checked, so a 204 or 500 body also replaces
                // the cached template list.
                editor.putString("PredefindListresponse", response);
                // commit writes synchronously on the main thread, so the saved copy exists before
                // the parsing below runs.
                editor.commit();
                Loader.hideDialog();
                try {

                    JSONObject jObj = new JSONObject(response);
                    if (Integer.parseInt(jObj.getString("ResponseCode")) == 200) {
                        if (jObj.has("Response")) {
                            JSONObject DataObj = jObj.getJSONObject("Response");
                            JSONArray jArray = DataObj.getJSONArray("PredefindList");
                            if (jArray.length() > 0) {
                                for (int i = 0; i < jArray.length(); i++) {
                                    TemplatesBean templatesBean = new TemplatesBean();
                                    JSONObject jo = jArray.getJSONObject(i);
                                    templatesBean.setPredefinedTemplateID(jo.getString("PredefinedTemplateID"));
                                    templatesBean.setTitletemplate(jo.getString("Title"));
                                    templatesBean.setTemplateDescription(jo.getString("TemplateDescription"));
                                    templatesBean.setTextType(jo.getString("TextType"));
                                    templatesBean.setSMSType(jo.getString("SMSType"));


                                    templatesBeanArrayList.add(templatesBean);

                                }
                            }

                            if (api != null)
                                api.requestCompleted(templatesBeanArrayList, "PredefindList");
                        }
                    } else if (Integer.parseInt(jObj.getString("ResponseCode")) == 204) {
                        Alert.shortMessage(context, jObj.getString("error"));
                    } else if (Integer.parseInt(jObj.getString("ResponseCode")) == 500) {
                        Alert.shortMessage(context, jObj.getString("error"));
                    }

                } catch (JSONException e) {
                    Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                    Log.e("exception", "" + e.toString());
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
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("StateID",     AppController.getInstance().getStateId());
                headers.put("Authorization",  AppController.getInstance().getAuthorization());
                return headers;
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                200000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(context).add(stringRequest);
    }


    /**
     * Loads coordinator settings for the current school; the raw reply is cached under
     * "BiometricAttendance" before it is parsed.
     */
    public static void GetCorodinatorSettings(final Activity context) {

        final ArrayList<SchoolsBean> schoolsBeanArrayList = new ArrayList<SchoolsBean>();

        api = (ApiInterface) context;

        user = AppController.getInstance().getSessionManager().getUserDetails();
        Loader.showDialog(context);


        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();

        // The school id is appended directly to the path, not wrapped in JSON like the document
        // and template calls.
        String url = Urls.rootUrl + Urls.GetCorodinatorSettings + AppController.getInstance().getSchoolID();
        String BiometricAttendanceUrl = url.replaceAll(" ", "%20");
        Log.e("GetCorodinatorSettings", "" + BiometricAttendanceUrl);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, BiometricAttendanceUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("biometric", "" + response);
                SharedPreferences sharedPreferences = context.getSharedPreferences("BiometricAttendance", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();

                // The raw reply is saved before parsing, so even a malformed or error reply
                // overwrites the previously stored settings.
                editor.putString("BiometricAttendanceresponse", response);
                editor.commit();
                Loader.hideDialog();
                try {

                    JSONObject jObj = new JSONObject(response);
                    if (Integer.parseInt(jObj.getString("ResponseCode")) == 200) {
                        if (jObj.has("Response")) {
                            JSONObject DataObj = jObj.getJSONObject("Response");
                            JSONArray jArray = DataObj.getJSONArray("Cdnsettings");
                            if (jArray.length() > 0) {
                                for (int i = 0; i < jArray.length(); i++) {
                                    SchoolsBean schoolsBean = new SchoolsBean();
                                    JSONObject jo = jArray.getJSONObject(i);
                                    schoolsBean.setSchoolAccountSettingsId(jo.getString("SchoolAccountSettingsId"));
                                    schoolsBean.setIsBioMetricAttendance(jo.getString("IsBioMetricAttendance"));
                                    schoolsBean.setAttendanceByClassTeacher(jo.getString("AttendanceByClassTeacher"));

                                    schoolsBeanArrayList.add(schoolsBean);

                                }
                            }

                            // The list may be empty if Cdnsettings had no entries; the callback
                            // still fires with the "BiometricAttendance" tag.
                            if (api != null)
                                api.requestCompleted(schoolsBeanArrayList, "BiometricAttendance");
                        }else
                        {
                            if (api != null)
                                api.requestCompleted(schoolsBeanArrayList, "BiometricAttendanceFail");
                        }
                    } else if (Integer.parseInt(jObj.getString("ResponseCode")) == 204) {
                    } else if (Integer.parseInt(jObj.getString("ResponseCode")) == 500) {
                        Alert.shortMessage(context, jObj.getString("error"));
                    }

                } catch (JSONException e) {
                    Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                    Log.e("exception", "" + e.toString());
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
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("StateID",     AppController.getInstance().getStateId());
                headers.put("Authorization",  AppController.getInstance().getAuthorization());
                return headers;
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                200000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(context).add(stringRequest);
    }


    /**
     * Parses the nested hostel, floor, room and bed tree into four flat lists and reports progress
     * through the listener with separate tags.
     */
    public static void getSchoolHostelDetails(final Activity context, final String Callingfrom) {

        final ArrayList<HostelsInformation> hostelsInformation = new ArrayList<HostelsInformation>();
        final ArrayList<HostelsInformation> floorsInformation = new ArrayList<HostelsInformation>();
        final ArrayList<HostelsInformation> roomsInformation = new ArrayList<HostelsInformation>();
        final ArrayList<HostelsInformation> bedsInformation = new ArrayList<HostelsInformation>();


        api = (ApiInterface) context;
        Loader.showDialog(context);

        // As in the settings call, the school id is appended directly to the path.
        final String url = Urls.rootUrl + Urls.GetHostelinfo + AppController.getInstance().getSchoolID();
        final String Hostelurl = url.replaceAll(" ", "%20");
        Log.e("GetHostelsinfo url", "" + Hostelurl);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, Hostelurl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                Loader.hideDialog();
                try {
                    JSONObject jObj = new JSONObject(response);
                    if (Integer.parseInt(jObj.getString("ResponseCode")) == 200) {
                        if (jObj.has("Response")) {
                            JSONObject DataObj = jObj.getJSONObject("Response");

                            JSONArray jArray = DataObj.getJSONArray("lstHostelData");
                            if (jArray.length() > 0) {
                                for (int i = 0; i < jArray.length(); i++) {
                                    // a malformed hostel entry is skipped, the others are still read
                                    try {

                                        JSONObject jo = jArray.getJSONObject(i);
                                        HostelsInformation hostelsinfo = new HostelsInformation();
                                        hostelsinfo.setHostelID(jo.getString("HostelID"));
                                        hostelsinfo.setHostelName(jo.getString("HostelName"));
                                        hostelsinfo.setCityName(jo.getString("CountryName"));
                                        hostelsinfo.setStateName(jo.getString("StateName"));
                                        hostelsinfo.setCityName(jo.getString("CityName"));
                                        hostelsinfo.setAddressLine1(jo.getString("AddressLine1"));
                                        hostelsinfo.setAddressLine2(jo.getString("AddressLine2"));
                                        hostelsinfo.setLandNumber(jo.getString("LandNumber"));
                                        hostelsInformation.add(hostelsinfo);

                                        if (api != null) {
                                            // The listener is called again after every added
                                            // hostel with the same growing list, so it must
                                            // tolerate repeated calls and should replace its view
                                            // of the data each time rather than append.
                                            api.requestCompleted(hostelsInformation, "hostelsInformation");
                                        }

                                        JSONArray jsonArray2 = jo.getJSONArray("lstHosteldetails");
                                        if(jsonArray2.length()>0){} else {
                                            if (api != null) {
                                                // "nodata" is reported when a hostel has no floors,
                                                // but parsing continues with the next hostel, so a
                                                // "nodata" callback can arrive between callbacks
                                                // that do carry data.
                                                api.requestCompleted(hostelsInformation, "nodata");
                                            }
                                        }

                                        for (int j = 0; j < jsonArray2.length(); j++) {
                                            JSONObject jsonObject2 = jsonArray2.getJSONObject(j);
                                            HostelsInformation floordetails = new HostelsInformation();
                                            floordetails.setBuildFloorID(jsonObject2.getString("BuildFloorID"));
                                            floordetails.setFloorName(jsonObject2.getString("FloorName"));
                                            floordetails.setBlockName(jsonObject2.getString("BuildName"));
                                            floordetails.setBlockName(jsonObject2.getString("BlockName"));
                                            floordetails.setFloorHostelID(jsonObject2.getString("HostelID"));
                                            floorsInformation.add(floordetails);

                                            if (api != null) {
                                                // As with hostels, this fires once per floor with
                                                // the cumulative floor list across all hostels, not
                                                // only the floors of the current hostel.
                                                api.requestCompleted(floorsInformation, "floorsInformation");
                                            }

                                            JSONArray jsonArray3 = jsonObject2.getJSONArray("ListRooms");
                                            if (jsonArray3.length() > 0) {

                                                for (int k = 0; k < jsonArray3.length(); k++) {

                                                    JSONObject jsonObject3 = jsonArray3.getJSONObject(k);
                                                    HostelsInformation roomsinfo = new HostelsInformation();
                                                    roomsinfo.setRoomID(jsonObject3.getString("RoomID"));
                                                    roomsinfo.setRoomName(jsonObject3.getString("RoomName"));
                                                    roomsinfo.setRoomType(jsonObject3.getString("RoomType"));
                                                    roomsinfo.setFloorID(jsonObject3.getString("FloorID"));
                                                    roomsinfo.setRoomHostelID(jsonObject3.getString("HostelID"));

                                                    JSONArray jsonArray4 = jsonObject3.getJSONArray("ListBeds");
                                                    // Bedsinroom is the total length of ListBeds, stored
                                                    // as a string; for example, three bed entries give
                                                    // "3".
                                                    roomsinfo.setBedsinroom("" + jsonArray4.length());

                                                    int freebeds = 0;

                                                    for (int m = 0; m < jsonArray4.length(); m++) {
                                                        JSONObject jsonObject4 = jsonArray4.getJSONObject(m);
                                                        if (!jsonObject4.getString("StudentID").equals("0")) {
                                                            // beds that have a student assigned
                                                            freebeds = freebeds + 1;
                                                        }

                                                    }
                                                    // Stored as a string count of beds whose StudentID
                                                    // is not "0"; for example, beds with StudentID
                                                    // values "0", "12" and "7" give "2".
                                                    roomsinfo.setFreebedsinroom("" + freebeds);
                                                    Log.e("beds", "" + freebeds + " >> " + jsonArray4.length());
                                                    roomsInformation.add(roomsinfo);

                                                    if (api != null) {
                                                        // Fires once per room with the cumulative list of
                                                        // rooms from every floor and hostel read so far.
                                                        api.requestCompleted(roomsInformation, "roomsInformation");
                                                    }

                                                    // ListBeds is read a second time from the same room
                                                    // object; it holds the same entries used for the
                                                    // counts above.
                                                    JSONArray jsonArray5 = jsonObject3.getJSONArray("ListBeds");
                                                    if (jsonArray5.length() > 0) {
                                                        for (int l = 0; l < jsonArray5.length(); l++) {
                                                            JSONObject jsonObject5 = jsonArray5.getJSONObject(l);
                                                            HostelsInformation bedsinfo = new HostelsInformation();
                                                            bedsinfo.setBedID(jsonObject5.getString("BedID"));
                                                            bedsinfo.setBedRoomID(jsonObject5.getString("RoomID"));
                                                            bedsinfo.setBedName(jsonObject5.getString("BedName"));
                                                            bedsinfo.setStudentID(jsonObject5.getString("StudentID"));
                                                            bedsinfo.setName(jsonObject5.getString("Name"));
                                                            bedsinfo.setRollNumber(jsonObject5.getString("RollNumber"));
                                                            bedsinfo.setClassName(jsonObject5.getString("ClassName"));
                                                            bedsinfo.setSectionName(jsonObject5.getString("SectionName"));
                                                            bedsinfo.setBedPosition(jsonObject5.getString("BedPosition"));
                                                            bedsinfo.setBedRoomName(jsonObject5.getString("RoomName"));
                                                            bedsinfo.setBedRoomType(jsonObject5.getString("RoomType"));
                                                            bedsinfo.setBedRoomHostelID(jsonObject5.getString("HostelID"));
                                                            // Photo paths are rewritten to begin at the root:
                                                            // "../../img/a.jpg" becomes "/img/a.jpg" and
                                                            // "~/img/a.jpg" becomes "/img/a.jpg". Only the first
                                                            // "../../" pattern in each place is replaced because
                                                            // replace works on literal text.
                                                            bedsinfo.setPhoto(jsonObject5.getString("Photo").replace("../../", "/").replace("~/", "/"));
                                                            bedsInformation.add(bedsinfo);
                                                            if (api != null) {
                                                                // Fires once per bed, so a school with many beds
                                                                // produces as many callbacks; each one carries every
                                                                // bed collected so far.
                                                                api.requestCompleted(bedsInformation, "bedsInformation");
                                                            }
                                                        }
                                                    } else {
                                                        if (api != null) {
                                                            // A room without beds reports "nodata" with the
                                                            // hostel list, not the room list.
                                                            api.requestCompleted(hostelsInformation, "nodata");
                                                        }
                                                    }
                                                }
                                            } else {
                                                if (api != null) {
                                                    // A floor without rooms reports "nodata" in the same
                                                    // way.
                                                    api.requestCompleted(hostelsInformation, "nodata");
                                                }
                                            }
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            if (api != null) {
                                // Always sent once a "Response" object was parsed, even when
                                // lstHostelData is empty, so the listener gets the raw array and
                                // can rebuild its own views from it.
                                api.requestCompleted(jArray, "Hostelsinfo");
                            }

                            // Callingfrom "1" gets only the "Hostelsinfo" callback; any other
                            // value also gets "HostelRefresh" with the same raw array, so callers
                            // can tell a first load from a reload.
                            if(!Callingfrom.equals("1"))
                            {
                                api.requestCompleted(jArray, "HostelRefresh");
                            }
                        } else {
                            if (api != null) {
                                // Reached when the 200 reply has no "Response" key; the empty
                                // hostel list is passed so the listener can show an empty state.
                                api.requestCompleted(hostelsInformation, "nodata");
                            }
                        }
                    } else if (Integer.parseInt(jObj.getString("ResponseCode")) == 204) {
                    } else if (Integer.parseInt(jObj.getString("ResponseCode")) == 500) {
                        Alert.shortMessage(context, jObj.getString("error"));
                    }

                } catch (JSONException e) {
                    Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                    Log.e("exception", "" + e.toString());
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();
                // Unlike the other calls, failures here are only logged, and no message is shown
                // to the user.
                Log.e("error", ">>" + error.toString());
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("StateID", AppController.getInstance().getStateId());
                headers.put("Authorization", AppController.getInstance().getAuthorization());
                return headers;
            }
        };

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                200000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(context).add(stringRequest);
    }

}
