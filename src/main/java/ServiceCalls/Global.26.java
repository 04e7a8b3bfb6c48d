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
import com.caldalia.school.caldalia.feedback.GetFeedbacklistobject;
import com.caldalia.school.caldalia.leavemanagement.LeaveHistoryObject;
import com.caldalia.school.caldalia.permissionslip.PermissionslipObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Global {

    private static ApiInterface api;
    /**
     * This is read by every error listener but assigned nowhere in this class.
     */
    static Context mContext;
   static JSONObject jsonObject;
   /**
    * This map is overwritten with the session's user details on each call. Only getLeaveHistory
    * reads it, for the employee id.
    */
   private static HashMap<String, String> user = new HashMap<String, String>();



//-------------Get Feedback list
    public static void getstudentFeedBackActivity(Activity activity) {
        final Activity context = activity;

        final ArrayList<GetFeedbacklistobject> objectList = new ArrayList<GetFeedbacklistobject>();
        // api is a single static shared by all four calls. Starting a second request before the
        // first replies redirects the first reply's callback to the newer caller. The activity
        // must implement ApiInterface or this cast throws ClassCastException.
        api = (ApiInterface) activity;
        user = AppController.getInstance().getSessionManager().getUserDetails();
        Loader.showDialog(context);
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();

        // Urls.GetFeedbackList is expected to end with the parameter name that the school id
        // fills, since the id is appended directly and ParentId follows as a second query
        // parameter.
        String url = Urls.rootUrl + Urls.GetFeedbackList + AppController.getInstance().getSchoolID() + "&ParentId=" + AppController.getInstance().getParentId();
        // Only spaces are encoded. Any other reserved character in the school or parent id goes
        // into the query string as is.
        url = url.replaceAll(" ", "%20");
        Log.e("stationarydata", "" + url);
        final StringRequest request = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("yppdata", "" + response);
                        // The loader is hidden before parsing, so it goes away on every outcome of
                        // a successful HTTP reply, including the 204, 500 and parse-failure
                        // branches.
                        Loader.hideDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // ResponseCode comes back as a string and is parsed on every branch
                            // test. A non-numeric value throws NumberFormatException, which the
                            // JSONException catch below does not handle.
                            if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 200) {
                                if (jsonObject.has("Response")) {
                                    JSONArray array = jsonObject.getJSONObject("Response").getJSONArray("lstFeedback");
                                    // requestCompleted fires only when the list is non-empty. A
                                    // 200 response with an empty lstFeedback, or with no Response
                                    // key, leaves the caller without a callback, but the loader is
                                    // already hidden.
                                    if (array.length() > 0) {
                                        for (int k = 0; k < array.length(); k++) {
                                            GetFeedbacklistobject obj = new GetFeedbacklistobject();
                                            JSONObject jsonObject1 = array.getJSONObject(k);
                                            obj.setParentFeedBackID(jsonObject1.getString("ParentFeedBackID"));
                                            obj.setSuggession(jsonObject1.getString("Suggession"));
                                            obj.setStudentName(jsonObject1.getString("StudentName"));
                                            obj.setClassName(jsonObject1.getString("ClassName"));
                                            obj.setCreatedDate(jsonObject1.getString("CreatedDate"));
                                            Log.e("ClassName","sname" +jsonObject1.getString("ClassName"));

                                            objectList.add(obj);


                                        }
                                        // The tag string tells the caller which call produced the
                                        // list. Callers switch on it, so it must stay exactly
                                        // "GetstuedntFeedbacklist", spelling included.
                                        if (api != null) {
                                            api.requestCompleted(objectList, "GetstuedntFeedbacklist");
                                        }
                                    }
                                }
                            } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 204) {
                                // For 204 and 500 the server's "error" field is shown. If that
                                // field is absent, getString throws and the generic message from
                                // the catch appears instead. Any other code is ignored silently.
                                Alert.shortMessage(context, jsonObject.getString("error"));
                            } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 500) {
                                Alert.shortMessage(context, jsonObject.getString("error"));
                            }
                        } catch (JSONException je) {

                            Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                            Log.e("exception", "" + je.toString());
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Loader.hideDialog();
                        try {
                            // mContext is never assigned anywhere in this class, so this call
                            // receives whatever static value it holds; the activity captured as
                            // context is not used on the error path.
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
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                // Content-Type is sent both as a header and through getBodyContentType below.
                // These are GET requests with no body, so neither value describes a payload.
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




        // Each request gets a 200000 ms (200 s) socket timeout and 0 retries, so a slow server
        // keeps the loader dialog up for up to that long and a failed GET is never re-sent
        // automatically. The backoff multiplier of 1.0 has no effect when the retry count is zero.
        request.setRetryPolicy(new DefaultRetryPolicy(200000, 0, 1.0f));
        // A new RequestQueue is created per call and never stopped, so each call starts its own
        // dispatcher threads.
        RequestQueue queue = Volley.newRequestQueue(context);
        queue.add(request);
    }



    //----------------Get Permission slip status

    public static void getPermissionslipHistory(Activity activity) {
        final Activity context = activity;

        final ArrayList<PermissionslipObject> objectList = new ArrayList<PermissionslipObject>();
        api = (ApiInterface) activity;
        user = AppController.getInstance().getSessionManager().getUserDetails();
        Loader.showDialog(context);
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();

        String url;
        // Parents are looked up by student with EmpID=0; every other user type is looked up by
        // employee with StudentId=0. This means the server gets exactly one non-zero id.
        if( AppController.getInstance().getUserType().equals("Parent")) {

             url = Urls.rootUrl + Urls.GetPermissionSlip + AppController.getInstance().getSchoolID() + "&StudentId=" + AppController.getInstance().getStudentId()+"&EmpID=0";

        }else{
             url = Urls.rootUrl + Urls.GetPermissionSlip + AppController.getInstance().getSchoolID() +"&StudentId=0"+"&EmpID=" + AppController.getInstance().getEmpId();
        }

        url = url.replaceAll(" ", "%20");
        Log.e("permission", "" + url);
        final StringRequest request = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("yppdata", "" + response);
                        Loader.hideDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 200) {
                                if (jsonObject.has("Response")) {
                                    JSONArray array = jsonObject.getJSONObject("Response").getJSONArray("PermissionSlipsList");
                                    if (array.length() > 0) {
                                        for (int k = 0; k < array.length(); k++) {
                                            PermissionslipObject obj = new PermissionslipObject();
                                            JSONObject jsonObject1 = array.getJSONObject(k);
                                            obj.setPermissionId(jsonObject1.getString("PermissionId"));
                                            obj.setSchoolId(jsonObject1.getString("SchoolId"));
                                            obj.setStudentId(jsonObject1.getString("StudentId"));
                                            obj.setGuardianName(jsonObject1.getString("GuardianName"));
                                            obj.setRequestFor(jsonObject1.getString("RequestFor"));
                                            obj.setRequestRaisedOn(jsonObject1.getString("RequestRaisedOn"));
                                            obj.setApprovedBy(jsonObject1.getString("ApprovedBy"));
                                            obj.setApprovedDate(jsonObject1.getString("ApprovedDate"));
                                            obj.setRejectedBy(jsonObject1.getString("RejectedBy"));
                                            obj.setRejectedDate(jsonObject1.getString("RejectedDate"));
                                            obj.setRejectedReason(jsonObject1.getString("RejectedReason"));
                                            obj.setStatus(jsonObject1.getString("Status"));
                                            obj.setClassName(jsonObject1.getString("ClassName"));
                                            obj.setStudentName(jsonObject1.getString("StudentName"));
                                            obj.setSectionName(jsonObject1.getString("SectionName"));
                                            obj.setRequestRaisedFrom(jsonObject1.getString("RequestRaisedFrom"));
                                            obj.setRequestRaisedTo(jsonObject1.getString("RequestRaisedTo"));
                                            // Server image paths can come back relative ("../../x"
                                            // or "~/x"). Both prefixes collapse to "/", so
                                            // "~/img/a.jpg" becomes "/img/a.jpg", ready to append
                                            // to a host. These replaces apply anywhere in the
                                            // string, not only at its start.
                                            obj.setPhoto(jsonObject1.getString("Photo").replace("../../", "/").replace("~/", "/"));
                                            obj.setQrcode(jsonObject1.getString("Qrcode"));
                                            // Each photo field is read with getString, so a
                                            // missing key aborts the whole list through the
                                            // JSONException catch rather than skipping one slip.
                                            obj.setParentUploadedPhoto_1(jsonObject1.getString("ParentUploadedPhoto_1").replace("../../", "/").replace("~/", "/"));
                                            obj.setParentUploadedPhoto_2(jsonObject1.getString("ParentUploadedPhoto_2").replace("../../", "/").replace("~/", "/"));
                                            obj.setWatchmanUploadedPhoto(jsonObject1.getString("WatchmanUploadedPhoto").replace("../../", "/").replace("~/", "/"));
                                            obj.setSentPhotoFlag(jsonObject1.getString("SentPhotoFlag"));
                                            objectList.add(obj);
                                        }
                                        if (api != null) {
                                            // The tag "PermissionSlipsList" is what callers match
                                            // on to tell this result apart.
                                            api.requestCompleted(objectList, "PermissionSlipsList");
                                        }
                                    }
                                }
                            } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 204) {
                                Alert.shortMessage(context, jsonObject.getString("error"));
                            } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 500) {
                                Alert.shortMessage(context, jsonObject.getString("error"));
                            }
                        } catch (JSONException je) {

                            Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                            Log.e("exception", "" + je.toString());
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
                }
        ) {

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




        request.setRetryPolicy(new DefaultRetryPolicy(200000, 0, 1.0f));
        RequestQueue queue = Volley.newRequestQueue(context);
        queue.add(request);
    }

    //=============Get leave management list




    public static void getLeaveHistory(Activity activity) {
        final Activity context = activity;

        final ArrayList<LeaveHistoryObject> objectList = new ArrayList<LeaveHistoryObject>();
        api = (ApiInterface) activity;
        user = AppController.getInstance().getSessionManager().getUserDetails();
        Loader.showDialog(context);
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        // The request filter is built as a one-element JSON array, for example [{"EmpID":"12"}],
        // and appended raw to the URL. Only spaces are encoded afterward, so brackets, braces and
        // quotes are sent unescaped.
        try {

            // If the session has no TAG_EMPID entry, user.get returns null and put removes the
            // key, leaving [{}] in the URL.
            jsonObject.put("EmpID", user.get(SessionManager.TAG_EMPID));
            jsonArray.put(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = Urls.rootUrl + Urls.GetEmployeeHistory + jsonArray.toString();

        url = url.replaceAll(" ", "%20");
        Log.e("stationarydata", "" + url);
        final StringRequest request = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("yppdata", "" + response);
                        Loader.hideDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 200) {
                                if (jsonObject.has("Response")) {
                                    // Both arrays are read before the user type is checked. If
                                    // either key is missing, the whole reply fails through the
                                    // catch, even for the role that doesn't use it.
                                    JSONArray array = jsonObject.getJSONObject("Response").getJSONArray("EmpLeavesHistoryData");
                                    JSONArray array2 = jsonObject.getJSONObject("Response").getJSONArray("SchoolAdminAppliedLeavesList");


                                    // Admins are shown EmpLeavesHistoryData and Teachers
                                    // SchoolAdminAppliedLeavesList. Any other user type gets no
                                    // callback, while the loader is still hidden. The two checks
                                    // are exclusive, so objectList is filled from one array only.
                                    if(  AppController.getInstance().getUserType().equals("Admin")) {
                                        if (array.length() > 0) {
                                            for (int k = 0; k < array.length(); k++) {
                                                LeaveHistoryObject obj = new LeaveHistoryObject();
                                                JSONObject jsonObject1 = array.getJSONObject(k);
                                                obj.setLEAVEID(jsonObject1.getString("LEAVEID"));
                                                obj.setEmpID(jsonObject1.getString("EmpID"));
                                                obj.setFromDate(jsonObject1.getString("FromDate"));
                                                obj.setToDate(jsonObject1.getString("ToDate"));
                                                obj.setAppliedDate(jsonObject1.getString("AppliedDate"));
                                                obj.setReason(jsonObject1.getString("Reason"));
                                                obj.setLeaveStatus(jsonObject1.getString("LeaveStatus"));
                                                obj.setStatusStage(jsonObject1.getString("StatusStage"));
                                                obj.setLeaveComments(jsonObject1.getString("LeaveComments"));
                                                obj.setFirst_Name(jsonObject1.getString("First_Name"));
                                                obj.setLast_Name(jsonObject1.getString("Last_Name"));
                                                Log.e("FromDate","FromDate" +jsonObject1.getString("FromDate"));

                                                objectList.add(obj);


                                            }
                                            if (api != null) {
                                                // The two tags differ by role ("LeaveHistoryObject"
                                                // and "SchoolAdminAppliedLeavesList"), so callers
                                                // must handle both names for the same object type.
                                                api.requestCompleted(objectList, "LeaveHistoryObject");
                                            }
                                        }
                                    }
                                    if(  AppController.getInstance().getUserType().equals("Teacher")) {
                                        if (array2.length() > 0) {
                                            for (int k = 0; k < array2.length(); k++) {
                                                LeaveHistoryObject obj = new LeaveHistoryObject();
                                                JSONObject jsonObject1 = array2.getJSONObject(k);
                                                obj.setLEAVEID(jsonObject1.getString("LEAVEID"));
                                                obj.setEmpID(jsonObject1.getString("EmpID"));
                                                obj.setFromDate(jsonObject1.getString("FromDate"));
                                                obj.setToDate(jsonObject1.getString("ToDate"));
                                                obj.setAppliedDate(jsonObject1.getString("AppliedDate"));
                                                obj.setReason(jsonObject1.getString("Reason"));
                                                obj.setLeaveStatus(jsonObject1.getString("LeaveStatus"));
                                                obj.setStatusStage(jsonObject1.getString("StatusStage"));
                                                obj.setLeaveComments(jsonObject1.getString("LeaveComments"));
                                                obj.setFirst_Name(jsonObject1.getString("First_Name"));
                                                obj.setLast_Name(jsonObject1.getString("Last_Name"));
                                                Log.e("FromDate","FromDate" +jsonObject1.getString("FromDate"));

                                                objectList.add(obj);


                                            }
                                            if (api != null) {
                                                api.requestCompleted(objectList, "SchoolAdminAppliedLeavesList");
                                            }
                                        }
                                    }

                                }
                            } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 204) {
                                Alert.shortMessage(context, jsonObject.getString("error"));
                            } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 500) {
                                Alert.shortMessage(context, jsonObject.getString("error"));
                            }
                        } catch (JSONException je) {

                            Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                            Log.e("exception", "" + je.toString());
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
                }
        ) {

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




        request.setRetryPolicy(new DefaultRetryPolicy(200000, 0, 1.0f));
        RequestQueue queue = Volley.newRequestQueue(context);
        queue.add(request);
    }


    //----------------- Get Leave types ---------

    public static void leavetype(Context activity) {
        final Context context = activity;
        Loader.showDialog(context);
        // Unlike the other calls, this takes a Context, which still has to implement ApiInterface
        // for the cast to succeed.
        api = (ApiInterface) context;
        final List<LeaveHistoryObject> objectList = new ArrayList<>();
        String url = Urls.rootUrl + Urls.GetLeaveType;
        url = url.replaceAll(" ", "%20");
        Log.e("GetLeaveType", "" + url);

        final StringRequest request = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("yppdata", "" + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 200) {
                                if (jsonObject.has("Response")) {
                                    JSONArray array = jsonObject.getJSONObject("Response").getJSONArray("LeaveTypes");
                                    // The empty-list check only guards the loop here. The callback
                                    // below runs for any 200 reply, so the caller gets an empty
                                    // list when LeaveTypes is empty or Response is absent.
                                    if (array.length() > 0) {


                                        for (int i = 0; i < array.length(); i++) {
                                            JSONObject jsonObject1 = array.getJSONObject(i);
                                            LeaveHistoryObject obj = new LeaveHistoryObject();
                                            // Leave types reuse LeaveHistoryObject, and only the
                                            // type id and name are filled in.
                                            obj.setLeaveTypID(jsonObject1.getString("LeaveTypID"));
                                            obj.setLeaveType(jsonObject1.getString("LeaveType"));

                                            objectList.add(obj);

                                        }
                                    }
                                }
                                if (api != null) {
                                    // The caller must match the tag "leavetype" to recognise this
                                    // result.
                                    api.requestCompleted(objectList, "leavetype");
                                }
                                // Here the loader is hidden only on the 200 path and in the error
                                // listener. A 204, 500, unknown code or JSONException leaves the
                                // dialog showing.
                                Loader.hideDialog();
                            } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 204) {
                                Alert.shortMessage(context, jsonObject.getString("error"));
                            } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 500) {
                                Alert.shortMessage(context, jsonObject.getString("error"));
                            }
                        } catch (JSONException je) {

                            Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                            Log.e("exception", "" + je.toString());
                            je.printStackTrace();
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
                }
        ) {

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



        request.setRetryPolicy(new DefaultRetryPolicy(200000, 0, 1.0f));
        RequestQueue queue = Volley.newRequestQueue(context);
        queue.add(request);
    }








}
