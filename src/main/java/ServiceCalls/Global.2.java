package ServiceCalls;
import Objects.LoginParentdata;
import Objects.LoginTeacherData;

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
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.caldalia.school.caldalia.AppController;
import com.caldalia.school.caldalia.inventory.GetStationaryList;
import com.caldalia.school.caldalia.inventory.GetStationaryType;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.apache.http.util.TextUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers that issue the app's GET calls with Volley and hand parsed results back through
 * ApiInterface.requestCompleted. The api and user fields are shared static state, so each call
 * overwrites what the previous call stored.
 */
public class Global {
    static JSONObject jsonObject;
    static Context mContext;
    private static ApiInterface api;
    private static SessionManager sessionManager;
    private static HashMap<String, String> user = new HashMap<>();


    /**
     * Logs in as "Parent", "Teacher" or "Admin" and passes the parsed rows to the calling screen.
     * The context must implement ApiInterface, because it is cast once the response arrives. The
     * type string chooses which JSON keys are read; any other value shows the invalid-credentials
     * message.
     */
    public static void doLogin(final Context context, String url, final String type) {
        final List<LoginParentdata> loginParentdatas = new ArrayList<>();
        final List<LoginTeacherData> loginTeacherData = new ArrayList<>();
        // The dialog shown here is hidden on every path that returns normally, including after a
        // caught JSONException, because the hide call at the end of onResponse always runs.
        Loader.showDialog(context);
        Log.e("LOGIN_URL", "" + url);
        StringRequest postRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("Login res", response);
                        // The cast happens when the response arrives, not when the request is
                        // sent. A context that does not implement ApiInterface fails only at that
                        // point, with a ClassCastException.
                        api = (ApiInterface) context;

                        // An empty body counts as a failed login rather than as a parse error.
                        if (!response.equals("") && !TextUtils.isEmpty(response)) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                // Each branch reads its own key set. Parent rows come from
                                // GetParentDataList, Teacher rows from GetTeacherDataList, and
                                // Admin rows from employeeDetails. They are not interchangeable.
                                if (type.equals("Parent")) {
                                    JSONArray jsonArray = jsonObject.getJSONArray("GetParentDataList");

                                    if (jsonArray.length() > 0) {
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            LoginParentdata loginParentdata = new LoginParentdata();

                                            JSONObject jsonObjectParent = jsonArray.getJSONObject(i);
                                            loginParentdata.setParentID(jsonObjectParent.getString("ParentID"));
                                            loginParentdata.setFatherFirstname(jsonObjectParent.getString("FatherFirstname"));
                                            loginParentdata.setFatherLastname(jsonObjectParent.getString("FatherLastname"));
                                            loginParentdata.setMotherFirstname(jsonObjectParent.getString("MotherFirstname"));
                                            loginParentdata.setMotherLastname(jsonObjectParent.getString("MotherLastname"));
                                            loginParentdata.setGuardianFirstName(jsonObjectParent.getString("GuardianFirstName"));
                                            loginParentdata.setGuardianLastname(jsonObjectParent.getString("GuardianLastname"));
                                            loginParentdata.setStudentID(jsonObjectParent.getString("StudentID"));
                                            loginParentdata.setSUIDAI(jsonObjectParent.getString("SUIDAI"));
                                            loginParentdata.setPUIDAI(jsonObjectParent.getString("PUIDAI"));
                                            loginParentdata.setStudentFirstName(jsonObjectParent.getString("FirstName"));
                                            loginParentdata.setStudentLastName(jsonObjectParent.getString("LastName"));
                                            loginParentdata.setSchoolShortName(jsonObjectParent.getString("SchoolShortName"));
                                            loginParentdata.setSchoolID(jsonObjectParent.getString("School_ID"));
                                            loginParentdata.setSectionID(jsonObjectParent.getString("Sectionid"));
                                            loginParentdata.setSectionName(jsonObjectParent.getString("SectionName"));
                                            loginParentdata.setClassID(jsonObjectParent.getString("ClassID"));
                                            loginParentdata.setSchoolName(jsonObjectParent.getString("schoolName"));
                                            loginParentdata.setEmailId(jsonObjectParent.getString("EmailID"));
                                            // Relative photo paths are turned into root-relative
                                            // ones. For example, "../../img/p.jpg" becomes
                                            // "/img/p.jpg" and "~/img/p.jpg" becomes "/img/p.jpg".
                                            // Only the first matching prefix pattern changes a
                                            // path that starts with it, but every occurrence of
                                            // each pattern in the string is replaced.
                                            loginParentdata.setPhoto(jsonObjectParent.getString("Photo").replace("../../", "/").replace("~/", "/"));

                                            loginParentdatas.add(loginParentdata);
                                        }
                                        Alert.shortMessage(context, "Successfully login");
                                        if (api != null) {
                                            // The tag "Parent" tells the receiving screen which
                                            // list type it got. Teacher and Admin both deliver
                                            // LoginTeacherData instead.
                                            api.requestCompleted(loginParentdatas, "Parent");
                                        }
                                        Loader.hideDialog();
                                    } else {
                                        Alert.shortMessage(context, "Please verify the credentials");
                                    }
                                } else if (type.equals("Teacher")) {
                                    JSONArray jsonArray = jsonObject.getJSONArray("GetTeacherDataList");
                                    // The Teacher response must also carry a non-empty
                                    // AcademicYear array. If it is missing or empty,
                                    // getJSONObject(0) throws JSONException, which is caught
                                    // below, and no login result is delivered.
                                    JSONArray AcademicYearArray = jsonObject.getJSONArray("AcademicYear");

                                    sessionManager = new SessionManager(context);
                                    JSONObject jsonObjectParentt = AcademicYearArray.getJSONObject(0);
                                    // The academic year is saved before the teacher list is
                                    // checked for rows. It is stored even when the credentials
                                    // turn out to be rejected.
                                    sessionManager.saveAcadamicYear(jsonObjectParentt.getString("CurrentAcademicYearID").toString());
                                    if (jsonArray.length() > 0) {
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            // Every key read with getString must be present in
                                            // each row. One missing field aborts the whole login
                                            // through the JSONException handler.
                                            LoginTeacherData loginParentdata = new LoginTeacherData();

                                            JSONObject jsonObjectParent = jsonArray.getJSONObject(i);
                                            loginParentdata.setName(jsonObjectParent.getString("Name"));
                                            loginParentdata.setGender(jsonObjectParent.getString("Gender"));
                                            loginParentdata.setDOB(jsonObjectParent.getString("DOB"));
                                            loginParentdata.setDOJ(jsonObjectParent.getString("DOJ"));
                                            loginParentdata.setEmailID(jsonObjectParent.getString("EmailID"));
                                            loginParentdata.setTeacherID(jsonObjectParent.getString("TeacherID"));
                                            loginParentdata.setAddress_Line1(jsonObjectParent.getString("Address_Line1"));
                                            loginParentdata.setAddress_Line2(jsonObjectParent.getString("Address_Line2"));
                                            loginParentdata.setPincode(jsonObjectParent.getString("Pincode"));
                                            loginParentdata.setPhone_Number(jsonObjectParent.getString("Phone_Number"));
                                            loginParentdata.setPhone_Std(jsonObjectParent.getString("Phone_Std"));
                                            loginParentdata.setFirstSubject(jsonObjectParent.getString("FirstSubject"));
                                            loginParentdata.setSchoolName(jsonObjectParent.getString("SchoolName"));
                                            loginParentdata.setSMSGATEWAY(jsonObjectParent.getString("SMSGATEWAY"));
                                            loginParentdata.setSecondSubject(jsonObjectParent.getString("SecondSubject"));
                                            loginParentdata.setPhoto(jsonObjectParent.getString("Photo").replace("../../", "/").replace("~/", "/"));
                                            loginParentdata.setCityName(jsonObjectParent.getString("CityName"));
                                            loginParentdata.setDistrict(jsonObjectParent.getString("District"));
                                            loginParentdata.setState(jsonObjectParent.getString("State"));
                                            loginParentdata.setEmpID(jsonObjectParent.getString("EmpID"));
                                            loginParentdata.setEmpCode(jsonObjectParent.getString("EmpCode"));
                                            loginParentdata.setSchoolID(jsonObjectParent.getString("SchoolID"));
                                            loginParentdata.setSchoolShortName(jsonObjectParent.getString("SchoolShortName"));
                                            loginParentdata.setIsClassTeacher(jsonObjectParent.getString("IsClassTeacher"));
                                            loginParentdata.setAttendanceType(jsonObjectParent.getString("AttendanceType"));

                                            loginTeacherData.add(loginParentdata);
                                        }
                                        Alert.shortMessage(context, "Successfully login");
                                        if (api != null) {
                                            api.requestCompleted(loginTeacherData, "Teacher");
                                        }
                                        Loader.hideDialog();
                                    } else {
                                        Alert.shortMessage(context, "Please verify the credentials");
                                    }
                                } else if (type.equals("Admin")) {


                                    // A Role of exactly "29" delivers the result tagged
                                    // "SuperAdmin". Every other role, including a missing one,
                                    // goes through the JSONException path; present roles are
                                    // tagged "Admin". The comparison is on the string, so "029"
                                    // counts as Admin.
                                    String Role = jsonObject.getString("Role");
                                    String log_type="Admin";
                                    if (Role.equals("29")) {
                                        log_type = "SuperAdmin";
                                    }else{
                                        log_type = "Admin";
                                    }
                                    JSONArray jsonArray = jsonObject.getJSONArray("employeeDetails");
                                    JSONArray AcademicYearArray = jsonObject.getJSONArray("AcademicYear");

                                    sessionManager = new SessionManager(context);
                                    JSONObject jsonObjectParentt = AcademicYearArray.getJSONObject(0);
                                    // As in the Teacher branch, the first AcademicYear entry is
                                    // saved before the employee list is checked.
                                    sessionManager.saveAcadamicYear(jsonObjectParentt.getString("CurrentAcademicYearID").toString());
                                    if (jsonArray.length() > 0) {
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            LoginTeacherData loginParentdata = new LoginTeacherData();

                                            JSONObject jsonObjectParent = jsonArray.getJSONObject(i);
                                            loginParentdata.setName(jsonObjectParent.getString("Name"));
                                            loginParentdata.setGender(jsonObjectParent.getString("Gender"));
                                            // Admin rows fill the same LoginTeacherData fields
                                            // from differently named keys. Date_Of_Birth maps to
                                            // DOB, Joining_Date to DOJ, EmployeeID to both
                                            // TeacherID and EmpID, and the Perm_ fields map to
                                            // address and phone.
                                            loginParentdata.setDOB(jsonObjectParent.getString("Date_Of_Birth"));
                                            loginParentdata.setDOJ(jsonObjectParent.getString("Joining_Date"));
                                            loginParentdata.setEmailID(jsonObjectParent.getString("Email_ID"));
                                            loginParentdata.setTeacherID(jsonObjectParent.getString("EmployeeID"));
                                            loginParentdata.setSchoolID(jsonObjectParent.getString("SchoolID"));
                                            loginParentdata.setAddress_Line1(jsonObjectParent.getString("Perm_AddressLine1"));
                                            loginParentdata.setAddress_Line2(jsonObjectParent.getString("Perm_AddressLine2"));
                                            loginParentdata.setPincode(jsonObjectParent.getString("Perm_PinCode"));
                                            loginParentdata.setPhone_Number(jsonObjectParent.getString("Perm_Mobile"));
                                            loginParentdata.setPhone_Std(jsonObjectParent.getString("Perm_Home_Phone"));
                                            loginParentdata.setSchoolName(jsonObjectParent.getString("SchoolName"));
                                            loginParentdata.setPhoto(jsonObjectParent.getString("Photo").replace("../../", "/").replace("~/", "/"));
                                            loginParentdata.setCityName(jsonObjectParent.getString("Perm_CityName"));
                                            // District and State receive the ID fields here, not
                                            // names as in the Teacher branch.
                                            loginParentdata.setDistrict(jsonObjectParent.getString("Perm_District_ID"));
                                            loginParentdata.setState(jsonObjectParent.getString("Perm_State_ID"));
                                            loginParentdata.setEmpID(jsonObjectParent.getString("EmployeeID"));
                                            loginParentdata.setAttendanceType(jsonObjectParent.getString("AttendanceType"));

                                            loginTeacherData.add(loginParentdata);
                                        }
                                        Alert.shortMessage(context, "Successfully login");
                                        if (api != null) {
                                            api.requestCompleted(loginTeacherData, log_type);
                                        }
                                        Loader.hideDialog();
                                    } else {
                                        Alert.shortMessage(context, "The Username/Password combination is invalid");
                                    }
                                } else {
                                    Alert.shortMessage(context, "The Username/Password combination is invalid");
                                }
                            } catch (JSONException e) {
                                // A malformed or incomplete response is only printed. The user
                                // sees no message, apart from the dialog closing.
                                e.printStackTrace();
                            }
                        } else {
                            Alert.shortMessage(context, "The Username/Password combination is invalid");
                        }
                        Loader.hideDialog();


                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // The dialog is closed first, so it never stays open after a network
                        // failure.
                        Loader.hideDialog();
                        // Errors such as timeouts or no connection carry no network response
                        if (error.networkResponse != null) {
                            // The alert is only built when a network response exists, which keeps
                            // the status-code check from reading a null response.
                            Alert.shortMessage(mContext,error.getMessage()+" "+error.networkResponse.data);
                            if (error.networkResponse.statusCode==400){
                                Alert.shortMessage(mContext,"Please try agian");
                            }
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
            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };
        // A 200000 ms (200 s) timeout with 0 retries and a 1.0 multiplier means the request is
        // sent exactly once. A slow login is waited on, never repeated.
        postRequest.setRetryPolicy(new DefaultRetryPolicy(
                200000,
                0,
                1.0f));
        // A new request queue is created for every call instead of sharing one.
        Volley.newRequestQueue(context).add(postRequest);

    }




    /**
     * Loads the stationary types for the current user's school and delivers them tagged
     * "allstationarydata". The context must implement ApiInterface, because it is cast before the
     * request is sent.
     */
    public static void getStationarydata(final Activity context){
        final ArrayList<GetStationaryType> list_of_stationaryType = new ArrayList<>();

        api = (ApiInterface) context;

        // The school ID comes from the stored session details. If the session has none, the JSON
        // value is null and the "SchoolID" key is left out by put.
        user = AppController.getInstance().getSessionManager().getUserDetails();

        Loader.showDialog(context);

        JSONArray mjsonarray = new JSONArray();
        JSONObject jsonboject = new JSONObject();
        try {
            // The query is a one-element JSON array, appended to the URL as is. For example,
            // SchoolID "12" gives [{"SchoolID":"12"}] after the endpoint path.
            jsonboject.put("SchoolID",user.get(AppController.getInstance().getSessionManager().TAG_SCHOOLID));
            mjsonarray.put(jsonboject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String url = Urls.rootUrl + Urls.GETSTATIONARYDATA +mjsonarray.toString();

        // Only spaces are percent-encoded. A school ID "A B" becomes "A%20B", while quotes, braces
        // and brackets from the JSON stay as they are in the URL.
        url=url.replaceAll(" ", "%20");

        Log.e("stationarydata", ""+url);

        StringRequest postRequest = new StringRequest(Request.Method.GET, url,
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("yppdata", "" + response);
                        // The dialog is hidden before parsing, so it closes even when the body
                        // turns out not to be JSON.
                        Loader.hideDialog();

                        try {
                            JSONObject jsonObject=new JSONObject(response);
                            // ResponseCode is sent as a string and must hold an integer. 200
                            // carries data, 204 and 500 carry an "error" text to show, and any
                            // other code is ignored without a message.
                            if (Integer.parseInt(jsonObject.getString("ResponseCode"))==200) {
                                // A 200 response without a Response object delivers nothing and
                                // shows nothing.
                                if (jsonObject.has("Response")) {

                                    JSONObject mjsonobject = jsonObject.getJSONObject("Response");

                                    JSONArray mjsonarray = mjsonobject.getJSONArray("GetStationarydata");

                                    if (mjsonarray.length()>0){

                                        for (int j = 0; j < mjsonarray.length(); j++) {
                                            GetStationaryType allHomeworkDetails =new GetStationaryType();
                                            JSONObject jsonAttendanceObj = mjsonarray.getJSONObject(j);
                                            allHomeworkDetails.setSTID(jsonAttendanceObj.getString("STID"));
                                            allHomeworkDetails.setStationaryType(jsonAttendanceObj.getString("StationaryType"));
                                            allHomeworkDetails.setSchoolId(jsonAttendanceObj.getString("SchoolId"));

                                            list_of_stationaryType.add(allHomeworkDetails);
                                        }


                                    }

                                    // On 200, the list is delivered even when GetStationarydata is
                                    // empty, so the receiver must handle an empty list.
                                    if (api != null) {
                                        api.requestCompleted(list_of_stationaryType, "allstationarydata");
                                    }

                                }
                            }else if (Integer.parseInt(jsonObject.getString("ResponseCode"))==204){
                                Alert.shortMessage(context,jsonObject.getString("error"));
                            }else if (Integer.parseInt(jsonObject.getString("ResponseCode"))==500){
                                Alert.shortMessage(context,jsonObject.getString("error"));
                            }


                        } catch (JSONException e) {
                            Alert.shortMessage(context,"Something Went Wrong Please try Again Later");
                            Log.e("exception", "" + e.toString());
                            e.printStackTrace();
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Loader.hideDialog();
                        // A failure without a network response, such as a timeout, throws here and
                        // is swallowed after the dialog has already been hidden.
                        try {
                            Alert.shortMessage(mContext,error.getMessage()+" "+error.networkResponse.data);
                            if (error.networkResponse.statusCode==400){
                                Alert.shortMessage(mContext,"Please try agian");
                            }
                        }catch (Exception e){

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

            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };
        // The request is sent once, with the same 200 s timeout as login.
        postRequest.setRetryPolicy(new DefaultRetryPolicy(
                200000,
                0,
                1.0f));
        Volley.newRequestQueue(context).add(postRequest);
    }



    /**
     * Loads the stationary items and keeps only those whose StatinaryTypeID equals STID,
     * delivering them tagged "allstationarylist". STID must not be null, because equals is called
     * on it for every row.
     */
    public static void getStationarylist(final Activity context, final String STID){
        final ArrayList<GetStationaryList> list_of_stationaryType = new ArrayList<>();

        api = (ApiInterface) context;

        user = AppController.getInstance().getSessionManager().getUserDetails();

        Loader.showDialog(context);

        JSONArray mjsonarray = new JSONArray();
        JSONObject jsonboject = new JSONObject();
        try {
            jsonboject.put("SchoolID",user.get(AppController.getInstance().getSessionManager().TAG_SCHOOLID));
            // ClassId "0" is sent as a fixed value. Rows are narrowed by type on the client, not
            // by the server.
            jsonboject.put("ClassId","0");
            mjsonarray.put(jsonboject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Logs the school ID before the request, because a missing session value shows up here as
        // "null".
        Log.e("schoolid", "" + user.get(AppController.getInstance().getSessionManager().TAG_SCHOOLID));

        String url = Urls.rootUrl + Urls.GETSTATIONARYLIST +mjsonarray.toString();

        // As with the types call, only spaces are encoded before the JSON is placed in the URL.
        url=url.replaceAll(" ", "%20");

        Log.e("stationarylist", ""+url);

        StringRequest postRequest = new StringRequest(Request.Method.GET, url,
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("yppdata", "" + response);

                        try {
                            JSONObject jsonObject=new JSONObject(response);
                            if (Integer.parseInt(jsonObject.getString("ResponseCode"))==200) {
                                if (jsonObject.has("Response")) {

                                    JSONObject mjsonobject = jsonObject.getJSONObject("Response");

                                    // The item rows are read from GetStationarydata, the same key
                                    // as the types response.
                                    JSONArray mjsonarray = mjsonobject.getJSONArray("GetStationarydata");

                                    if (mjsonarray.length()>0){

                                        for (int j = 0; j < mjsonarray.length(); j++) {
                                            GetStationaryList allHomeworkDetails =new GetStationaryList();
                                            JSONObject jsonAttendanceObj = mjsonarray.getJSONObject(j);



                                            // Rows are compared as strings. Type "5" does not
                                            // match "05", and rows with other type IDs are skipped
                                            // without any message.
                                            if (STID.equals(jsonAttendanceObj.getString("StatinaryTypeID"))) {


                                                allHomeworkDetails.setStationaryID(jsonAttendanceObj.getString("StationaryID"));
                                                allHomeworkDetails.setStationaryType(jsonAttendanceObj.getString("StationaryType"));
                                                allHomeworkDetails.setStatinaryTypeID(jsonAttendanceObj.getString("StatinaryTypeID"));
                                                allHomeworkDetails.setStationaryName(jsonAttendanceObj.getString("StationaryName"));
                                                allHomeworkDetails.setClassID(jsonAttendanceObj.getString("ClassID"));
                                                allHomeworkDetails.setSchoolID(jsonAttendanceObj.getString("SchoolID"));
                                                allHomeworkDetails.setClassName(jsonAttendanceObj.getString("ClassName"));
                                                allHomeworkDetails.setSubjectNames(jsonAttendanceObj.getString("SubjectNames"));
                                                allHomeworkDetails.setQuantity(jsonAttendanceObj.getString("Quantity"));
                                                allHomeworkDetails.setUnitePrice(jsonAttendanceObj.getString("UnitePrice"));

                                                list_of_stationaryType.add(allHomeworkDetails);
                                            }
                                        }


                                    }

                                    // On 200, an empty filtered list is still delivered, for
                                    // example when no item has the requested type.
                                    if (api != null) {
                                        api.requestCompleted(list_of_stationaryType, "allstationarylist");
                                    }

                                }
                            }else if (Integer.parseInt(jsonObject.getString("ResponseCode"))==204){
                                Alert.shortMessage(context,jsonObject.getString("error"));
                            }else if (Integer.parseInt(jsonObject.getString("ResponseCode"))==500){
                                Alert.shortMessage(context,jsonObject.getString("error"));
                            }

                            // Unlike the types call, the dialog is hidden only after the response
                            // is handled. The catch block hides it separately for the JSON-error
                            // path.
                            Loader.hideDialog();

                        } catch (JSONException e) {
                            Loader.hideDialog();
                            Alert.shortMessage(context,"Something Went Wrong Please try Again Later");
                            Log.e("exception", "" + e.toString());
                            e.printStackTrace();
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Loader.hideDialog();
                        // A failure without a network response is logged here and then swallowed
                        // in the catch below.
                        Log.e("yppdata", "error");
                        try {
                            Alert.shortMessage(mContext,error.getMessage()+" "+error.networkResponse.data);
                            if (error.networkResponse.statusCode==400){
                                Alert.shortMessage(mContext,"Please try agian");
                            }
                        }catch (Exception e){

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
            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };
        // The request is sent once, with a 200 s timeout and no retry.
        postRequest.setRetryPolicy(new DefaultRetryPolicy(
                200000,
                0,
                1.0f));
        Volley.newRequestQueue(context).add(postRequest);
    }
}
