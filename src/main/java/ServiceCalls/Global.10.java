package ServiceCalls;
import Objects.GalleryObject;
import Objects.StudentAndParentObject;
import Objects.StudentAttendenceObject;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.Loader;
import Utils.SessionManager;
import Utils.Urls;
import android.content.Context;
import android.content.SharedPreferences;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class holds static helpers that each issue one Volley GET to the school API. Each helper
 * shows the loader dialog, parses or forwards the reply, and reports to the calling context
 * through ApiInterface.requestCompleted with a tag naming the call.
 */
public class Global {

   static JSONObject jsonObject ;

    static Context mContext;

    private static SessionManager sessionManager;
    private static HashMap<String, String> user = new HashMap<String, String>();

    private static SharedPreferences.Editor editor;

    /**
     * Every call overwrites this shared field, and the response listeners read it when the reply
     * arrives. A reply is therefore delivered to whichever context started the most recent call,
     * not necessarily the one that issued this request.
     */
    private static ApiInterface api;

    /**
     * The event id is appended directly to the gallery path. On ResponseCode 200 the listener
     * receives a list of GalleryObject under the tag "gallery".
     */
    public static void getGalleryList(final Context context, String id){
        final ArrayList<GalleryObject> gallaryobjectList = new ArrayList<GalleryObject>();
        String url = Urls.rootUrl + Urls.EVENT_GALLERY+id;
        System.out.println("Gallery URL"+url);
        // The context must implement ApiInterface, otherwise this cast throws ClassCastException
        // before any request is queued.
        api = (ApiInterface) context;
        Loader.showDialog(context);


        final StringRequest request = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                System.out.println("Gallery URL"+response);
                if (response != null) {
                    try {
                        JSONObject object = new JSONObject(response);

                        // ResponseCode arrives as a string inside the JSON body and is compared
                        // after parsing. It is separate from the HTTP status, which is handled in
                        // the error listener.
                        if (Integer.parseInt(object.getString("ResponseCode")) == 200) {
                            if(object.has("Response")) {
                                JSONArray galleryArray = object.getJSONObject("Response").getJSONArray("EventsGallery");

                                for(int i=0;i<galleryArray.length();i++) {
                                    JSONObject gallaryObj = galleryArray.getJSONObject(i);
                                    GalleryObject gallaryObject = new GalleryObject();

                                    // The server gives one "Image" per entry, so the small, medium
                                    // and large sizes all use the same URL.
                                    gallaryObject.setSamll(gallaryObj.getString("Image"));
                                    gallaryObject.setMedium(gallaryObj.getString("Image"));
                                    gallaryObject.setLarge(gallaryObj.getString("Image"));

                                    gallaryobjectList.add(gallaryObject);
                                }
                                if(api !=null) {
                                    api.requestCompleted(gallaryobjectList, "gallery");
                                }

                                Loader.hideDialog();
                            }

                        }  else if(Integer.parseInt(object.getString("ResponseCode"))==204){
                            if(api !=null) {
                                api.requestCompleted(gallaryobjectList, "gallery");
                            }
                            Loader.hideDialog();
                            Alert.shortMessage(context, object.getString("error"));
                        } else if (Integer.parseInt(object.getString("ResponseCode"))==500){
                            Alert.shortMessage(context, object.getString("error"));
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
                    // networkResponse is null when no HTTP reply arrived, such as on a timeout or
                    // lost connection. The surrounding catch absorbs the resulting exception.
                    Alert.shortMessage(mContext, error.getMessage() + " " + error.networkResponse.data);
                    if(error.networkResponse.statusCode == 400){
                        Alert.shortMessage(mContext, "Please try agian");
                    }
                } catch (Exception e) {

                }

            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {

                // These headers are built each time the request is dispatched, so the current
                // state ID and authorization from AppController are used, not the values at call
                // time.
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
        // 200000 ms gives each attempt a 200-second timeout; 0 means no retries, so the backoff
        // multiplier of 1 never applies.
        request.setRetryPolicy(new DefaultRetryPolicy(200000, 0, 1));
        // Each call creates a new RequestQueue instead of sharing one, so requests from different
        // calls are not queued behind each other.
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(request);
    }

    /**
     * The timetable for the signed-in teacher or parent student is requested according to the
     * session user type. The raw reply is cached in shared preferences and forwarded under
     * "timetable".
     */
    public static void getTimeTableData(final Context context){
        user = AppController.getInstance().getSessionManager().getUserDetails();
        JSONArray jsonArray=new JSONArray();
        JSONObject  requestObject = new JSONObject();
        sessionManager=new SessionManager(context);
        try {
            // A Teacher sends EmpID and a Parent sends Student. Any other USER_TYPE leaves the
            // object empty, so the URL ends in [{}]. USER_TYPE must be present in the session
            // details, because equals is called on its value.
            if(user.get("USER_TYPE").equals("Teacher")) {
                requestObject.put("EmpID", user.get(sessionManager.TAG_EMPID));
            }else if(user.get("USER_TYPE").equals("Parent")) {
                requestObject.put("Student", user.get(sessionManager.TAG_STUDENT_ID));
            }
            jsonArray.put(requestObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The request parameters go in the URL as a JSON array, for example Urls.rootUrl +
        // Urls.TIME_TABLE + [{"EmpID":"12"}]. The server reads them from the query path, not from
        // a body.
        String url= Urls.rootUrl+Urls.TIME_TABLE+jsonArray.toString();
        Log.e("TIME TABLE URL",""+url);
        String url2="";
        // Only spaces are percent-encoded. Braces, quotes and colons from the JSON are sent as
        // they are.
        url2=url.replace(" ","%20");
        api = (ApiInterface) context;
        Loader.showDialog(context);

        final StringRequest request = new StringRequest(Request.Method.GET, url2, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
              Log.e("TIME TABLE URL",""+response);
                // Mode 0 is Context.MODE_PRIVATE.
                SharedPreferences pref = context.getSharedPreferences("TimetableData", 0); // 0 - for private mode
                SharedPreferences.Editor editor = pref.edit();

                // The raw response is cached before the callback runs. commit() writes
                // synchronously, so the listener can already read "timetableresponse" from
                // "TimetableData".
                editor.putString("timetableresponse",response);
                editor.commit();

                if(api !=null) {
                    // The timetable response is passed on unparsed as a String, unlike gallery,
                    // profile and attendance, which deliver lists.
                    api.requestCompleted(response, "timetable");
                }
                Loader.hideDialog();

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();
                Alert.shortMessage(mContext, error.getMessage() + " " + error.networkResponse.data);
                if(error.networkResponse.statusCode == 400){
                    Alert.shortMessage(mContext, "Please try agian");
                }

            }
        }) {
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
        request.setRetryPolicy(new DefaultRetryPolicy(200000, 0, 1));
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(request);
    }

    /**
     * Admin timetable lookup, either by class section or by employee, selected by from.
     */
    public static void getAdminTimeTableData(final Context context, String id,String from){
        user = AppController.getInstance().getSessionManager().getUserDetails();
        JSONArray jsonArray=new JSONArray();
        JSONObject  requestObject = new JSONObject();
        sessionManager=new SessionManager(context);
        String url="";
        // With "class", id is a section and the request goes to ADMINTIME_TABLE together with the
        // school ID from the session. With any other value, id is used as an EmpID against the
        // same TIME_TABLE endpoint that teachers use.
        if(from.equals("class")) {
            try {
                requestObject.put("SchoolID", user.get(AppController.getInstance().getSessionManager().TAG_SCHOOLID));
                requestObject.put("SectionID", id);
                jsonArray.put(requestObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            url = Urls.rootUrl + Urls.ADMINTIME_TABLE + jsonArray.toString();
        }else {
            try {
                requestObject.put("EmpID",id);
                jsonArray.put(requestObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            url = Urls.rootUrl + Urls.TIME_TABLE +jsonArray.toString();
        }
        Log.e("TIME TABLE URL",url);
        String url2="";
        url2=url.replace(" ","%20");
        api = (ApiInterface) context;
        Loader.showDialog(context);

        final StringRequest request = new StringRequest(Request.Method.GET, url2, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("response",response);
                if(api !=null) {
                    api.requestCompleted(response, "timetable");
                }
                Loader.hideDialog();

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();
                Alert.shortMessage(mContext, error.getMessage() + " " + error.networkResponse.data);
                if(error.networkResponse.statusCode == 400){
                    Alert.shortMessage(mContext, "Please try agian");
                }

            }
        }) {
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
        request.setRetryPolicy(new DefaultRetryPolicy(200000, 0, 1));
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(request);
    }

    public static void getAdminFacultyTimeTableData(final Context context, String id){
        user = AppController.getInstance().getSessionManager().getUserDetails();
        JSONArray jsonArray=new JSONArray();
        JSONObject  requestObject = new JSONObject();
        sessionManager=new SessionManager(context);
        String url="";

            try {
                // This method ignores its id argument and always requests this fixed EmpID.
                requestObject.put("EmpID", "7210");
                jsonArray.put(requestObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            url = Urls.rootUrl + Urls.TIME_TABLE +jsonArray.toString();

        Log.e("TIME TABLE URL",url);
        String url2="";
        url2=url.replace(" ","%20");
        api = (ApiInterface) context;
        Loader.showDialog(context);

        final StringRequest request = new StringRequest(Request.Method.GET, url2, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("response",response);
                if(api !=null) {
                    // The tag "Admintimetable" lets the listener tell this reply apart from the
                    // "timetable" replies of the other two timetable calls.
                    api.requestCompleted(response, "Admintimetable");
                }
                Loader.hideDialog();

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();
                Alert.shortMessage(mContext, error.getMessage() + " " + error.networkResponse.data);
                if(error.networkResponse.statusCode == 400){
                    Alert.shortMessage(mContext, "Please try agian");
                }

            }
        }) {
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
        request.setRetryPolicy(new DefaultRetryPolicy(200000, 0, 1));
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(request);
    }
    /**
     * The profile is requested with the session's parent ID and student ID. Each returned entry is
     * delivered as a StudentAndParentObject under "profile".
     */
    public static void GetParentProfile(final Context context) {
        final ArrayList<StudentAndParentObject> studentParentProfileList = new ArrayList<StudentAndParentObject>();
        api = (ApiInterface) context;
        JSONArray jsonArray = new JSONArray();
        JSONObject requestObject = new JSONObject();
        user = AppController.getInstance().getSessionManager().getUserDetails();

        try {
            requestObject.put("ParentID", user.get(AppController.getInstance().getSessionManager().TAG_PARENT_ID));
            // The UserID field carries the student ID from the session, not a separate user ID.
            requestObject.put("UserID",user.get(AppController.getInstance().getSessionManager().TAG_STUDENT_ID));
            jsonArray.put(requestObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String url = Urls.rootUrl + Urls.ParentProfile +jsonArray.toString();
        System.out.println(url);
        String replacedUrl = "";
        // replaceAll treats its first argument as a regular expression, but a single space matches
        // only literal spaces, so the result is the same as replace.
        replacedUrl = url.replaceAll(" ", "%20");
        Loader.showDialog(context);
        Log.e("ParentProfileURL", "" + replacedUrl);
        System.out.println("PARENT URL : "+replacedUrl);

        final StringRequest request = new StringRequest(Request.Method.GET, replacedUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                if (response != null) {
                    try {
                        JSONObject object = new JSONObject(response);

                        if (Integer.parseInt(object.getString("ResponseCode")) == 200) {
                            if (object.has("Response")) {
                                JSONObject resposneObject = object.getJSONObject("Response");
                                JSONArray parentArray = resposneObject.getJSONArray("GetParentProfileList");

                                // An empty profile list produces no callback at all, so the caller
                                // receives nothing for that case.
                                if (parentArray.length() > 0) {
                                    for (int i = 0; i < parentArray.length(); i++) {
                                        StudentAndParentObject holder = new StudentAndParentObject();
                                        JSONObject studentObject = parentArray.getJSONObject(i);
                                        holder.setFirstName(studentObject.getString("FirstName"));
                                        holder.setLastName(studentObject.getString("LastName"));
                                        holder.setDOB(studentObject.getString("DOB"));
                                        holder.setGender(studentObject.getString("Gender"));

                                        // Server-relative photo paths are normalized to start with
                                        // a single slash. For example, "../../img/a.jpg" becomes
                                        // "/img/a.jpg" and "~/img/a.jpg" becomes "/img/a.jpg".
                                        String photourl = studentObject.getString("Photo").replace("../../", "/").replace("~/", "/");
                                        holder.setPhoto(photourl);
                                        holder.setCorr_AddressLine1(studentObject.getString("Corr_AddressLine1"));
                                        holder.setCorr_AddressLine2(studentObject.getString("Corr_AddressLine2"));
                                        holder.setCorr_Mobile(studentObject.getString("Corr_Mobile"));
                                        holder.setMyProperty(studentObject.getString("MyProperty"));
                                        holder.setEmailID(studentObject.getString("EmailID"));
                                        holder.setHeight(studentObject.getString("Height"));
                                        holder.setWeight(studentObject.getString("Weight"));
                                        holder.setAge(studentObject.getString("Age"));
                                        holder.setParentPwd(studentObject.getString("ParentPwd"));
                                        // A JSON null comes back from getString as the text
                                        // "null", so it is mapped to an empty string here.
                                        if (studentObject.getString("SUIDAI").equals("null")) {
                                            holder.setSUIDAI("");
                                        } else {
                                            holder.setSUIDAI(studentObject.getString("SUIDAI").toString());
                                        }
                                        studentParentProfileList.add(holder);

                                    }
                                    if (api != null) {
                                        api.requestCompleted(studentParentProfileList, "profile");
                                    }
                                }
                            }

                        } else if (Integer.parseInt(object.getString("ResponseCode")) == 204) {
                            Alert.shortMessage(context, object.getString("error"));
                        } else if (Integer.parseInt(object.getString("ResponseCode")) == 500) {
                            Alert.shortMessage(context, object.getString("error"));
                        }

                    } catch (JSONException e) {
                        Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                        Log.e("exception", "" + e.toString());
                        e.printStackTrace();

                    }
                }
                // The dialog is hidden here after every non-error reply, whichever branch ran
                // above.
                Loader.hideDialog();

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();
                Alert.shortMessage(context, error.getMessage() + " " + error.networkResponse.data);
                if (error.networkResponse.statusCode == 400) {
                    Alert.shortMessage(context, "Please try agian");
                }
            }
        }) {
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
        request.setRetryPolicy(new DefaultRetryPolicy(200000, 0, 1));
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(request);
    }

    /**
     * Attendance for the session's student is requested for Urls.MONTH and delivered as a list of
     * StudentAttendenceObject under "attendence".
     */
    public static void getStudenceAttendence(final Context contexts) {
        api = (ApiInterface) contexts;
        user = AppController.getInstance().getSessionManager().getUserDetails();
        final ArrayList<StudentAttendenceObject> StudentAttendenceList = new ArrayList<StudentAttendenceObject>();
        Loader.showDialog(contexts);
        JSONArray jsonArray = new JSONArray();
        JSONObject requestObject = new JSONObject();
        try {
            requestObject.put("studentid", user.get(AppController.getInstance().getSessionManager().TAG_STUDENT_ID));
            requestObject.put("months", Urls.MONTH);
            jsonArray.put(requestObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The month is sent twice, once inside the JSON array and once as a "&month=" parameter.
        // Appending with & requires that iGURU_STUDENTATTENDENCE already ends in a query string.
        final String url = Urls.rootUrl+ Urls.iGURU_STUDENTATTENDENCE +jsonArray.toString() +"&month="+Urls.MONTH;
        Log.e("StudentAttendenceUrl", "" + url);
        // This constructor without a method argument issues a GET.
        final StringRequest request = new StringRequest(url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Loader.hideDialog();
                if (response != null) {
                    try {
                        JSONObject object = new JSONObject(response);
                        if (Integer.parseInt(object.getString("ResponseCode")) == 200) {
                            if (object.has("Response")) {
                                JSONArray attendenceArray = object.getJSONObject("Response").getJSONArray("StudentAttendenceList");
                                System.out.println(attendenceArray.toString());

                                // An empty attendance list produces no "attendence" callback.
                                if (attendenceArray.length() > 0) {
                                    try {
                                        for (int i = 0; i < attendenceArray.length(); i++) {
                                            StudentAttendenceObject attendenceObject = new StudentAttendenceObject();
                                            JSONObject obj = attendenceArray.getJSONObject(i);
                                            attendenceObject.setDaily(obj.getString("DAILY"));
                                            attendenceObject.setPresentce(obj.getString("Presence"));
                                            attendenceObject.setDays(obj.getString("DAY"));

                                            StudentAttendenceList.add(attendenceObject);
                                        }
                                        if (api != null) {
                                            api.requestCompleted(StudentAttendenceList, "attendence");
                                        }
                                        Loader.hideDialog();
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        Loader.hideDialog();
                                    }
                                }
                            }
                        } else if (Integer.parseInt(object.getString("ResponseCode")) == 204) {
                            Alert.shortMessage(contexts, object.getString("error"));
                        } else if (Integer.parseInt(object.getString("ResponseCode")) == 500) {
                            Alert.shortMessage(contexts, object.getString("error"));
                        }
                    } catch (JSONException e) {
                        Alert.shortMessage(contexts, "Something Went Wrong Please try Again Later");
                        Log.e("exception", "" + e.toString());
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
        request.setRetryPolicy(new DefaultRetryPolicy(200000, 0, 1));
        RequestQueue requestQueue = Volley.newRequestQueue(contexts);
        requestQueue.add(request);
    }


}
