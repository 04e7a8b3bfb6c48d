package ServiceCalls;

import Objects.EventsObjects;
import Objects.HomeWork;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.Loader;
import Utils.SessionManager;
import Utils.Urls;
import Utils.Util;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

public class Global {

    static JSONObject jsonObject;
    private static HashMap<String, String> user = new HashMap<String, String>();

    private static ApiInterface api;
    static Context mContext;

    /**
     * Fetches the homework list from creatUrl and reports it to the calling context through
     * ApiInterface. A 200 reply produces the "homework" and "homeworkoffline" callbacks, and a 204
     * reply produces "homeworknodata" with an empty list.
     */
    public static void gettingHomeWorkData(final Context context, String creatUrl) {
        final List<HomeWork> homeWorkList = new ArrayList<HomeWork>();

        System.out.println("GETTING_HOME_WORK" + " : " + creatUrl);
        Log.e("url", "" + creatUrl);

        Loader.showDialog(context);

        // The context is cast to ApiInterface, so a caller that does not implement it fails here
        // with a ClassCastException before any request is made. The static field is overwritten on
        // every call, so the most recent caller receives results, including those of requests
        // started earlier.
        api= (ApiInterface) context;
        StringRequest myReq = new StringRequest(Request.Method.GET, creatUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("GETTING_HOME_WORK ", "" + response);
                        if (response != null) {
                            try {
                                JSONObject jsonObj = new JSONObject(response);
                                // The list is emptied before parsing, so each response starts from
                                // a clean list.
                                homeWorkList.clear();
                                // ResponseCode arrives as a string inside the body and decides the
                                // branch, not the HTTP status. Codes other than 200, 204 and 500
                                // fall through silently and only hide the loader.
                                if (Integer.parseInt(jsonObj.getString("ResponseCode")) == 200) {
                                    if (jsonObj.has("Response")) {
                                        // Both arrays must be present under "Response". A missing
                                        // key throws JSONException, which skips every callback for
                                        // this response.
                                        JSONArray homeWorkJsonArray = jsonObj.getJSONObject("Response").getJSONArray("GetSectionHomeWokList");
                                        JSONArray homeWorkJsonAttachMentArray = jsonObj.getJSONObject("Response").getJSONArray("Assignments");
                                        // An empty homework array still reaches the callbacks
                                        // below, with an empty list.
                                        if (homeWorkJsonArray.length() > 0) {
                                            for (int i = 0; i < homeWorkJsonArray.length(); i++) {
                                                HomeWork homeWork = new HomeWork();
                                                JSONObject homeWorkObject = homeWorkJsonArray.getJSONObject(i);
                                                homeWork.setAssignment(homeWorkObject.getString("Assignment"));
                                                homeWork.setSectionName(homeWorkObject.getString("SectionName"));
                                                homeWork.setSubjectName(homeWorkObject.getString("SubjectName"));
                                                homeWork.setLUValue(homeWorkObject.getString("LUValue"));
                                                homeWork.setCreatedDate(homeWorkObject.getString("CreatedDate"));
                                                homeWork.setSectionId(homeWorkObject.getString("SectionID"));
                                                homeWork.setClassID(homeWorkObject.getString("ClassID"));
                                                homeWork.setAssignmentID(homeWorkObject.getString("AssignmentID"));
                                                homeWork.setAvaillable(homeWorkObject.getBoolean("IsAvaillable"));
                                                homeWork.setSubjectID(homeWorkObject.getString("SubjectID"));
                                                homeWork.setAssignmetType(homeWorkObject.getString("AssignmetType"));
                                                Log.e("AssignmetType", "" + homeWorkObject.getString("AssignmetType"));
                                                // Attachments are collected only for available
                                                // assignments. Unavailable ones keep whatever
                                                // default HomeWork holds for attachments.
                                                if (homeWorkObject.getBoolean("IsAvaillable")) {
                                                    ArrayList<String> SectionIdList = new ArrayList<>();
                                                    for (int attachIndex = 0; attachIndex < homeWorkJsonAttachMentArray.length(); attachIndex++) {
                                                        JSONObject jsonObject = homeWorkJsonAttachMentArray.getJSONObject(attachIndex);
                                                        // An attachment belongs to a homework when its
                                                        // "Assignment" value equals the homework's
                                                        // "AssignmentID". For example, AssignmentID "7"
                                                        // collects every attachment whose Assignment is "7".
                                                        // Several matches are all kept in order.
                                                        if (jsonObject.getString("Assignment").equals(homeWorkObject.getString("AssignmentID"))) {
                                                            SectionIdList.add(jsonObject.getString("Attachment"));
                                                        }

                                                    }
                                                    homeWork.setAttachments(SectionIdList);
                                                }
                                                homeWorkList.add(homeWork);
                                            }
                                        }

                                        // The same list is delivered twice under different tags,
                                        // "homework" first and then "homeworkoffline". Receivers
                                        // that keep the list must not assume they own a separate
                                        // copy.
                                        if (api != null) {

                                            api.requestCompleted(homeWorkList, "homework");
                                        }
                                        if (api != null) {

                                            api.requestCompleted(homeWorkList, "homeworkoffline");
                                        }

                                    }
                                } else if (Integer.parseInt(jsonObj.getString("ResponseCode")) == 204) {
                                    if (api != null) {

                                        api.requestCompleted(homeWorkList, "homeworknodata");
                                    }
                                    // For 204, the receiver is told first and the server's "error"
                                    // text is then shown. A missing "error" key throws and is
                                    // caught below.
                                    Alert.shortMessage(context, jsonObj.getString("error"));

                                } else if (Integer.parseInt(jsonObj.getString("ResponseCode")) == 500) {
                                    Alert.shortMessage(context, jsonObj.getString("error"));
                                }
                                Loader.hideDialog();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // The loader is hidden again here, so it also closes when parsing throws
                        // or the response is null.
                        Loader.hideDialog();

                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();
                try {
                    // When there is no networkResponse, as on a timeout, this line throws
                    // NullPointerException and the empty catch absorbs it, so no message is shown.
                    Alert.shortMessage(mContext, error.getMessage() + " " + error.networkResponse.data);
                    if (error.networkResponse.statusCode == 400) {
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
                // StateID and Authorization are read from AppController each time the request is
                // sent, so they reflect the current session.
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
        // The 200000 ms timeout with 0 retries gives one attempt lasting up to 200 seconds.
        myReq.setRetryPolicy(new DefaultRetryPolicy(200000, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // A new request queue is created for every call rather than shared.
        Volley.newRequestQueue(context).add(myReq);
    }

    /**
     * Requests the dashboard report for the logged-in employee, whose ID is appended to the URL.
     * The raw response string is passed on under "dash_board_report" without parsing.
     */
    public static void superAdmingDashBoard(final Context context) {
        user = AppController.getInstance().getSessionManager()
                .getUserDetails();
        // A missing TAG_EMPID in the session makes the URL end in "null".
        String creatUrl = Urls.rootUrl + Urls.SUPER_ADMIN_DASH_BOARD_REPORT + user.get(SessionManager.TAG_EMPID);
        System.out.println("SUPER_ADMIN" + " URL : " + creatUrl);
        Loader.showDialog(context);
        api= (ApiInterface) context;
        StringRequest myReq = new StringRequest(Request.Method.GET, creatUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        if (response != null) {
                            if (api != null) {

                                api.requestCompleted(response, "dash_board_report");
                            }

                        }
                        Loader.hideDialog();
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();

                // timeouts and connection failures carry no network response
                if (error.networkResponse != null) {
                    Alert.shortMessage(mContext, error.getMessage() + " " + error.networkResponse.data);
                    if (error.networkResponse.statusCode == 400) {
                        Alert.shortMessage(mContext, "Please try agian");
                    }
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
                headers.put("Authorization", AppController.getInstance().getAuthorization());
                return headers;
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }

        };
        myReq.setRetryPolicy(new DefaultRetryPolicy(200000, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(context).add(myReq);
    }

    /**
     * Requests the report for one school and passes the raw response string on under
     * "based_on_school". The user map is refreshed but not used in the URL.
     */
    public static void superAdmingBasedonSchool(final Context context, String schoolID) {
        user = AppController.getInstance().getSessionManager()
                .getUserDetails();
        String creatUrl = Urls.rootUrl + Urls.SUPER_ADMIN__REPORT_BASED_ON_SCHOOL + schoolID;
        System.out.println("SUPER_ADMIN_SCHOOL" + "_URL : " + creatUrl);
        Loader.showDialog(context);
        api= (ApiInterface) context;
        StringRequest myReq = new StringRequest(Request.Method.GET, creatUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        if (response != null) {
                            if (api != null) {

                                api.requestCompleted(response, "based_on_school");
                            }

                        }
                        Loader.hideDialog();

                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();

                // timeouts and connection failures carry no network response
                if (error.networkResponse != null) {
                    Alert.shortMessage(mContext, error.getMessage() + " " + error.networkResponse.data);
                    if (error.networkResponse.statusCode == 400) {
                        Alert.shortMessage(mContext, "Please try agian");
                    }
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
                headers.put("Authorization", AppController.getInstance().getAuthorization());
                return headers;
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }

        };
        myReq.setRetryPolicy(new DefaultRetryPolicy(200000, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(context).add(myReq);
    }

    /**
     * Loads the school's events with flag=M and delivers them under "eventdata". Parents receive
     * only the events of their own section plus school-wide events.
     */
    public static void getEventsData(final Context context) {
        final List<EventsObjects> eventslist = new ArrayList<EventsObjects>();
        user = AppController.getInstance().getSessionManager().getUserDetails();
        String creatUrl = Urls.rootUrl + Urls.iGURU_EVENTS+ "schoolid=" + user.get(SessionManager.TAG_SCHOOLID) + "&flag=M";
        // Only spaces are percent-encoded. Other reserved characters in the school ID pass through
        // as they are.
        creatUrl = creatUrl.replaceAll(" ", "%20");
        System.out.println("EVENTS URL" + creatUrl);
        Log.e("Url", "" + creatUrl);
        api= (ApiInterface) context;
        Loader.showDialog(context);
        StringRequest myReq = new StringRequest(Request.Method.GET, creatUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        System.out.println("EVENTS URL" + response);
                        if (response != null) {
                            try {
                                JSONObject jsonObj = new JSONObject(response);
                                if (Integer.parseInt(jsonObj.getString("ResponseCode")) == 200) {
                                    if (jsonObj.has("Response")) {
                                        JSONArray eventJsonArray = jsonObj.getJSONObject("Response").getJSONArray("GetSchoolEventsList");
                                        if (eventJsonArray.length() > 0) {
                                            for (int i = 0; i < eventJsonArray.length(); i++) {
                                                EventsObjects eventsObject = new EventsObjects();
                                                JSONObject eventobject = eventJsonArray.getJSONObject(i);
                                                // For a "Parent" user, an event is kept only when
                                                // its SectionId equals the parent's section or is
                                                // "0", which the filter treats as applying to all
                                                // sections. Every other user type keeps every event.
                                                if (AppController.getInstance().getUserType().equals("Parent")) {
                                                    if (AppController.getInstance().getSEctionID().equals(eventobject.getString("SectionId")) || eventobject.getString("SectionId").equals("0")) {
                                                        eventsObject.setEventID(eventobject.getString("EventID"));
                                                        eventsObject.setSchoolID(eventobject.getString("School_ID"));
                                                        eventsObject.setEventDescription(eventobject.getString("EventDescription"));
                                                        eventsObject.setEventLocation(eventobject.getString("EventLocation"));
                                                        eventsObject.setEventDate(eventobject.getString("EventDate"));
                                                        eventsObject.setSchool_ID(eventobject.getString("School_ID"));
                                                        eventsObject.setIsAvailable(eventobject.getString("IsAvailable"));
                                                        eventsObject.setSectionId(eventobject.getString("SectionId"));
                                                        eventsObject.setSectionName(eventobject.getString("SectionName"));
                                                        eventsObject.setCreatedUser_ID(eventobject.getString("CreatedUser_ID"));
                                                        eventsObject.setClassId(eventobject.getString("ClassId"));
                                                        eventsObject.setClassName(eventobject.getString("ClassName"));
                                                        eventslist.add(eventsObject);
                                                    }
                                                } else {
                                                    eventsObject.setEventID(eventobject.getString("EventID"));
                                                    eventsObject.setSchoolID(eventobject.getString("School_ID"));
                                                    eventsObject.setEventDescription(eventobject.getString("EventDescription"));
                                                    eventsObject.setEventLocation(eventobject.getString("EventLocation"));
                                                    eventsObject.setEventDate(eventobject.getString("EventDate"));
                                                    eventsObject.setSchool_ID(eventobject.getString("School_ID"));
                                                    eventsObject.setIsAvailable(eventobject.getString("IsAvailable"));
                                                    eventsObject.setSectionId(eventobject.getString("SectionId"));
                                                    eventsObject.setSectionName(eventobject.getString("SectionName"));
                                                    eventsObject.setCreatedUser_ID(eventobject.getString("CreatedUser_ID"));
                                                    eventsObject.setClassId(eventobject.getString("ClassId"));
                                                    eventsObject.setClassName(eventobject.getString("ClassName"));
                                                    eventslist.add(eventsObject);
                                                }
                                            }
                                        }
                                        // The loader is hidden only on this path and in the JSON
                                        // catch. A 204 or 500 reply shows its message and leaves
                                        // the loader open.
                                        if (api != null) {

                                            api.requestCompleted(eventslist, "eventdata");
                                        }
                                        Loader.hideDialog();


                                    }
                                }else if (Integer.parseInt(jsonObj.getString("ResponseCode"))==204){
                                    Alert.shortMessage(context, jsonObj.getString("error"));

                                } else if (Integer.parseInt(jsonObj.getString("ResponseCode")) == 500) {
                                    Alert.shortMessage(context, jsonObj.getString("error"));
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                                Loader.hideDialog();
                            }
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
            /**
             * Passing some request headers
             */

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<>();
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
        myReq.setRetryPolicy(new DefaultRetryPolicy(200000, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(context).add(myReq);


    }

    /**
     * Looks up the tracking ID for the current student. The ID is sent as a one-element JSON array
     * in the query, such as [{"StudentID":"15"}].
     */
    public static void getTrackID(final Context context) {

        user = AppController.getInstance().getSessionManager().getUserDetails();
        JSONArray jsonArray = new JSONArray();
        JSONObject object = new JSONObject();
        try {
            object.put("StudentID", AppController.getInstance().getStudentId());
            jsonArray.put(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String creatUrl = Urls.rootUrl + Urls.GET_TRACK_ID + jsonArray.toString();
        System.out.println("TRACK" + " URL : " + creatUrl);
        api= (ApiInterface) context;
        Loader.showDialog(context);
        StringRequest myReq = new StringRequest(Request.Method.GET, creatUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        try {
                            JSONObject jsonObj = new JSONObject(response);
                            JSONArray EmployeeTrackingList = jsonObj.getJSONArray("EmployeeTrackingList");
                            // Only the first tracking entry is used. An empty list throws
                            // JSONException, which hides the loader without any callback.
                            JSONObject employeeobject = EmployeeTrackingList.getJSONObject(0);
                            if (api != null) {

                                api.requestCompleted(employeeobject.getString("TraceID"), "trackid");
                            }
                            Loader.hideDialog();

                        } catch (JSONException e) {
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
            /**
             * Passing some request headers
             */

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<>();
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
        myReq.setRetryPolicy(new DefaultRetryPolicy(200000, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(context).add(myReq);
    }

    /**
     * Posts an event whose parameters are already encoded in eventRequest. Success is ResponseCode
     * 201.
     */
    public static void postEvent(final Context context, String eventRequest) {
        final List<EventsObjects> arrayList = new ArrayList<>();
        String creatUrl = Urls.rootUrl + Urls.POST_EVENT_IMAGES + eventRequest;
        Log.e("ADD_EVENT_URL", "" + creatUrl);

        api= (ApiInterface) context;
        Loader.showDialog(context);
        creatUrl = creatUrl.replaceAll(" ", "%20");
        StringRequest myReq = new StringRequest(Request.Method.POST, creatUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("ADD_EVENT_URL", "" + response);
                        // The loader is hidden before parsing, so every branch, including error
                        // codes, closes it.
                        Loader.hideDialog();
                        try {
                            JSONObject jObject = new JSONObject(response);
                            if (Integer.parseInt(jObject.getString("ResponseCode")) == 201) {
                                if (api != null) {

                                    // arrayList is never filled, so "addevent" always carries an
                                    // empty list and signals success only.
                                    api.requestCompleted(arrayList, "addevent");
                                }
                                Log.e("arrayList", "" + arrayList.size());
                                Loader.hideDialog();

                            } else if (Integer.parseInt(jObject.getString("ResponseCode")) == 400) {
                                Alert.shortMessage(context, jObject.getString("error"));

                            } else if (Integer.parseInt(jObject.getString("ResponseCode")) == 500) {
                                Alert.shortMessage(context, jObject.getString("error"));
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
                    Alert.shortMessage(mContext, error.getMessage() + " " + error.networkResponse.data);
                    if (error.networkResponse.statusCode == 400) {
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
                headers.put("Authorization", AppController.getInstance().getAuthorization());
                return headers;
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }

        };
        myReq.setRetryPolicy(new DefaultRetryPolicy(200000, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(context).add(myReq);
    }

    /**
     * Registers the device's push ID with the server. Parents register the comma-joined IDs of all
     * their students with Flag=S. Other users register their employee ID under the same
     * "StudentID" key with Flag=E.
     */
    public static void saveDeviceID(final Context context, String regID) {
        String Studetns = "";
        if (AppController.getInstance().getUserType().equals("Parent")) {
            String[] stringArray = new String[Urls.studentsIDs.size()];
            // Builds a list with a trailing comma, such as ["12","34"] giving "12,34,". The step
            // below trims the last character to give "12,34".
            for (int str = 0; str < Urls.studentsIDs.size(); str++) {
                Studetns=Studetns+Urls.studentsIDs.get(str)+",";
            }
        try {
            // When studentsIDs is empty, the string holds no comma and stays "".
            if (Studetns.contains(",")){
                Studetns = Studetns.substring(0, Studetns.length() - 1);
            }
        }catch (Exception e){

        }

        }
        try {
            JSONArray jsonArray = new JSONArray();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("DeviceType", "ANDROID");
            if (AppController.getInstance().getUserType().equals("Parent")) {
                jsonObject.put("StudentID", Studetns);
            } else {
                jsonObject.put("StudentID", AppController.getInstance().getEmpId());
            }
            jsonObject.put("DeviceRegisterNumber", regID);
            jsonArray.put(jsonObject);
            Log.e("array", "" + jsonArray);
            String creatUrl = "";
            if (AppController.getInstance().getUserType().equals("Parent")) {
                // The JSON array text is placed in the URL without encoding.
                creatUrl = Urls.rootUrl + Urls.DEVICE_ID + jsonArray.toString() + "&Flag=S";
            } else {
                creatUrl = Urls.rootUrl + Urls.DEVICE_ID + jsonArray.toString() + "&Flag=E";
            }
            Log.e("Device", "" + creatUrl);

            StringRequest myReq = new StringRequest(Request.Method.POST, creatUrl,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            // The response is only logged, and no callback is made for device
                            // registration.
                            Log.e("Devicestatus", "" + response);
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
                /**
                 * Passing some request headers
                 */

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<>();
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
            myReq.setRetryPolicy(new DefaultRetryPolicy(200000, 0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            Volley.newRequestQueue(context).add(myReq);

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * Uploads the given files, each converted by Util.getStringFile, through the Retrofit client.
     * The stored names come back under "imagelist".
     */
    public static void base64Images(final Context context,String name,List<String>files) {

        APIInterface apiService =
                APIClient.getClient().create(APIInterface.class);

        String[] imagesName = new String[files.size()];
        api = (ApiInterface) context;

        for (int imageCount = 0; imageCount < files.size(); imageCount++) {
            imagesName[imageCount]= Util.getStringFile(files.get(imageCount));
        }
        // The file strings are sent in the same order as files, together with the school ID from
        // AppController.
        Call<ImageBean> call2=apiService.uploadImage(name,AppController.getInstance().getSchoolID(),imagesName);
        call2.enqueue(new Callback<ImageBean>() {
            @Override
            public void onResponse(Call<ImageBean> call, retrofit2.Response<ImageBean> response) {
List<String> list=new ArrayList<>();
                // Each returned name is prefixed with "/". For example, "a.jpg" becomes "/a.jpg".
                for (int image=0;image<response.body().getResponse().length;image++){
                    list.add("/"+response.body().getResponse()[image]);
                }
                api.requestCompleted(list,"imagelist");
                Log.e("listdata", "" + list.size());
                Loader.hideDialog();
            }

            @Override
            public void onFailure(Call<ImageBean> call, Throwable t) {
                // On failure, only the call is logged and the loader hidden, and no "imagelist"
                // callback is made.
                System.out.println("BASE64_ERROR"+" : "+call.toString());
                Loader.hideDialog();
            }
        });
    }

    }
