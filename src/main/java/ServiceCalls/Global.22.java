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
import com.caldalia.school.caldalia.attendence.DepartmentandDesignationobject;
import com.caldalia.school.caldalia.dashboard.GetStopPackagesAndSMS;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * Network calls that fetch department, designation, package and module
 * data for the school and post the results back to the calling screen.
 */
public class Global {
    private static SharedPreferences.Editor editor;
    private static HashMap<String, String> user = new HashMap<>();
    private static ApiInterface api;
    static Context mContext;
    static JSONObject jsonObject;

    /**
     * Fetches department and designation lists for the current school in one GET request. It
     * delivers up to two callbacks, "Departments" and then "Designations", each only when its
     * array is non-empty. The context must implement ApiInterface, or the cast below throws
     * ClassCastException before any dialog or request is made.
     */
    public static void getDepartmentandDesignation(final Activity context) {
        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();
        Loader.showDialog(context);
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject1 = new JSONObject();
        try {
            jsonObject1.put("Schoolid", AppController.getInstance().getSchoolID());
            jsonArray.put(jsonObject1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The school id travels as a JSON array in the query string rather than in a body. For
        // example, a school id of 12 appends [{"Schoolid":"12"}] to the endpoint path.
        String postUrl = Urls.rootUrl + Urls.GetDepartmentandDesignation+ jsonArray.toString();
        Log.e("departmentdesignation",""+postUrl);
        // Only spaces are escaped here, so "A B" becomes "A%20B". Other characters in the JSON
        // text, such as quotes and brackets, are passed through as they are.
        String finalUrl = postUrl.replaceAll(" ", "%20");
        StringRequest stringRequest = new StringRequest(Request.Method.GET, finalUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("departmentdesignation ", "" + response);
                // Both array lookups below use getJSONArray, which throws if either key is absent.
                // In that case neither callback fires, and the dialog is still hidden after the
                // catch.
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        JSONArray deparray = jsonObject.getJSONArray("DeparmentDataList");
                        JSONArray desiarray = jsonObject.getJSONArray("DesignationDataList");
                        if (deparray.length() > 0) {
                            ArrayList<DepartmentandDesignationobject> departmentList = new ArrayList<DepartmentandDesignationobject>();
                            for (int i = 0; i < deparray.length(); i++) {
                                DepartmentandDesignationobject obj1 = new DepartmentandDesignationobject();
                                JSONObject jsonObject1 = deparray.getJSONObject(i);
                                // getString throws for a missing key rather than returning null. A
                                // row without DeptID or Department therefore ends parsing through
                                // the catch instead of being skipped.
                                if (jsonObject1.getString("DeptID") != null && jsonObject1.getString("Department") != null) {

                                    obj1.setDeptID(jsonObject1.getString("DeptID"));
                                    obj1.setDepartment(jsonObject1.getString("Department"));
                                    Log.e("Department", "" + jsonObject1.getString("Department"));
                                }
                                // The object is added even if the setters above did not run, so
                                // the list length always matches the server array.
                                departmentList.add(obj1);
                            }
                            // The department callback always fires before designation parsing
                            // starts. A designation parse error therefore leaves the screen with
                            // departments only.
                            if (api != null) {
                                api.requestCompleted(departmentList, "Departments");
                            }
                        }
                        if (desiarray.length() > 0) {
                            ArrayList<DepartmentandDesignationobject> designationList = new ArrayList<DepartmentandDesignationobject>();
                            for (int i = 0; i < desiarray.length(); i++) {
                                DepartmentandDesignationobject obj1 = new DepartmentandDesignationobject();
                                JSONObject jsonObject1 = desiarray.getJSONObject(i);
                                obj1.setDesignationID(jsonObject1.getString("DesignationID"));
                                obj1.setDesignation(jsonObject1.getString("Designation"));
                                Log.e("Designation", "" + jsonObject1.getString("Designation"));
                                designationList.add(obj1);
                            }
                            if (api != null) {
                                api.requestCompleted(designationList, "Designations");
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // This runs on every success path, including parse failure and a null response, so
                // the loader never stays open after a reply.
                Loader.hideDialog();
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The dialog is hidden first because the alert lines below may throw.
                Loader.hideDialog();
                Log.e("yppdata", "error");

                try {


                    // If networkResponse is null, as happens for timeouts and connection failures,
                    // this line throws. The empty catch then swallows the exception, so no alert
                    // is shown.
                    Alert.shortMessage(mContext, error.getMessage() + " " + error.networkResponse.data);
                    int statuscode = error.networkResponse.statusCode;

                    // Only HTTP 400 adds the retry prompt. Other status codes show just the
                    // message above.
                    if (statuscode == 400) {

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
                headers.put("StateID", AppController.getInstance().getStateId());

                headers.put("Authorization", AppController.getInstance().getAuthorization());
                return headers;
            }

            @Override
            public String getBodyContentType() {
               return "application/json";
            }
        };
        // This sets a single attempt with a 200000 ms (200 s) timeout. With 0 retries, the backoff
        // multiplier of 1 has no effect.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(200000, 0, 1f));
        // A new request queue is built per call instead of reusing a shared one.
        Volley.newRequestQueue(context).add(stringRequest);

    }

    /**
     * Fetches the school's stop-package and SMS flags and reports them under "StopPackageandSMS".
     * The raw reply is cached before parsing, so the stored copy exists even when parsing fails.
     */
    public static void getGetStopPackagesAndSMSdashboard(final Activity context) {
        // The list is created once per call and filled inside the response handler. Each request
        // therefore gets its own list.
        ArrayList<GetStopPackagesAndSMS> getStopPackagesAndSMSArrayList = new ArrayList<GetStopPackagesAndSMS>();
        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();
        Loader.showDialog(context);
        JSONArray jsonArray = new JSONArray();
        final JSONObject jsonObject1 = new JSONObject();
        // Unlike the department call, the school id is appended directly, with no JSON wrapping.
        String postUrl = Urls.rootUrl + Urls.getGetStopPackagesAndSMS + AppController.getInstance().getSchoolID();
        Log.e("departmentdesignation", "" + postUrl);
        String finalUrl = postUrl.replaceAll(" ", "%20");
        StringRequest stringRequest = new StringRequest(Request.Method.GET, finalUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("departmentdesignation ", "" + response);
                // The raw reply is stored under "getsmsreport" in the file of the same name.
                // commit() writes synchronously on the main thread before parsing begins.
                SharedPreferences prefsds = context.getSharedPreferences("getsmsreport", Context.MODE_PRIVATE);
                SharedPreferences.Editor editords = prefsds.edit();
                editords.putString("getsmsreport", response);
                editords.commit();
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);


                        // ResponseCode arrives as a string and is parsed as an int. Only 200, 204
                        // and 500 are handled. Any other code closes the loader with no callback
                        // or alert.
                        if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 200) {
                            if (jsonObject.has("Response")) {
                                JSONObject jsonObject_response = jsonObject.getJSONObject("Response");

                                JSONArray parentinfo = jsonObject_response.getJSONArray("SchoolsList");
                                // An empty SchoolsList produces no callback, so the caller hears
                                // nothing in that case.
                                if (parentinfo.length() > 0) {


                                    for (int i = 0; i < parentinfo.length(); i++) {
                                        GetStopPackagesAndSMS getStopPackagesAndSMS = new GetStopPackagesAndSMS();
                                        JSONObject jsonObject1 = parentinfo.getJSONObject(i);

                                        getStopPackagesAndSMS.setClientStopSMS(jsonObject1.getString("ClientStopSMS"));
                                        getStopPackagesAndSMS.setStopNotifications(jsonObject1.getString("StopNotifications"));
                                        getStopPackagesAndSMS.setStopSMS(jsonObject1.getString("StopSMS"));
                                        getStopPackagesAndSMS.setStopPackage(jsonObject1.getString("StopPackage"));
                                        getStopPackagesAndSMSArrayList.add(getStopPackagesAndSMS);
                                    }
                                    if (api != null)
                                        api.requestCompleted(getStopPackagesAndSMSArrayList, "StopPackageandSMS");
                                }
                            }

                        } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 204) {
                            // For 204 and 500 the server's "error" text is shown. If that key is
                            // missing, getString throws and the generic message from the catch is
                            // shown instead.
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
                Loader.hideDialog();
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();
                Log.e("yppdata", "error");

                try {


                    Alert.shortMessage(mContext, error.getMessage() + " " + error.networkResponse.data);
                    int statuscode = error.networkResponse.statusCode;

                    if (statuscode == 400) {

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
                headers.put("StateID", AppController.getInstance().getStateId());

                headers.put("Authorization", AppController.getInstance().getAuthorization());
                return headers;
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(200000, 0, 1f));
        Volley.newRequestQueue(context).add(stringRequest);

    }

    /**
     * Fetches the mobile modules and current package for the school. It reports
     * "SchoolMobileModulesList" or, when that list is empty, "SchoolMobileModulesListNodata" with
     * an empty list. It then reports "SchoolCurrentPacakge" only when packages exist.
     */
    public static void GetMobileModulesInSchool(final Activity context) {
        ArrayList<GetStopPackagesAndSMS> getStopPackagesAndSMSArrayList = new ArrayList<GetStopPackagesAndSMS>();
        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();
        Loader.showDialog(context);
        JSONArray jsonArray = new JSONArray();
        final JSONObject jsonObject1 = new JSONObject();
        String postUrl = Urls.rootUrl + Urls.GetMobileModulesInSchool + AppController.getInstance().getSchoolID();
        Log.e("departmentdesignation", "" + postUrl);
        String finalUrl = postUrl.replaceAll(" ", "%20");
        StringRequest stringRequest = new StringRequest(Request.Method.GET, finalUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("departmentdesignation ", "" + response);
                // The raw reply is cached under key "SchoolModulesresponse" in preferences file
                // "SchoolModules" before any parsing.
                SharedPreferences prefsds = context.getSharedPreferences("SchoolModules", Context.MODE_PRIVATE);
                SharedPreferences.Editor editords = prefsds.edit();
                editords.putString("SchoolModulesresponse", response);
                editords.commit();
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);


                        if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 200) {
                            if (jsonObject.has("Response")) {
                                JSONObject jsonObject_response = jsonObject.getJSONObject("Response");

                                JSONArray Schoollist = jsonObject_response.getJSONArray("SchoolMobileModulesList");
                                // Both arrays are required. A missing SchoolCurrentPacakge key
                                // aborts before the module callback, even when modules are
                                // present.
                                JSONArray Schoolpackage = jsonObject_response.getJSONArray("SchoolCurrentPacakge");
                                if (Schoollist.length() > 0) {


                                    for (int i = 0; i < Schoollist.length(); i++) {
                                        GetStopPackagesAndSMS getStopPackagesAndSMS = new GetStopPackagesAndSMS();
                                        JSONObject jsonObject1 = Schoollist.getJSONObject(i);

                                        getStopPackagesAndSMS.setMobileModuleSchoolId(jsonObject1.getString("MobileModuleSchoolId"));
                                        getStopPackagesAndSMS.setMobileModulesId(jsonObject1.getString("MobileModulesId"));
                                        getStopPackagesAndSMS.setModuleName(jsonObject1.getString("ModuleName"));
                                        getStopPackagesAndSMS.setIsChecked(jsonObject1.getString("IsChecked"));
                                        getStopPackagesAndSMSArrayList.add(getStopPackagesAndSMS);
                                    }
                                    if (api != null)
                                        api.requestCompleted(getStopPackagesAndSMSArrayList, "SchoolMobileModulesList");
                                }
                                else {
                                    // This is the only callback in the class that fires for an
                                    // empty list. Callers can use it to tell "no modules" apart
                                    // from "no reply".
                                    if (api != null)
                                        api.requestCompleted(getStopPackagesAndSMSArrayList, "SchoolMobileModulesListNodata");
                                }

                                if (Schoolpackage.length() > 0) {
                                    // A separate list is used so the package callback does not
                                    // reuse the module list already handed to the caller.
                                    ArrayList<GetStopPackagesAndSMS> getStopPackagesAndSMSArrayList1 = new ArrayList<GetStopPackagesAndSMS>();
                                    for (int i = 0; i < Schoolpackage.length(); i++) {
                                        GetStopPackagesAndSMS getStopPackagesAndSMS = new GetStopPackagesAndSMS();
                                        JSONObject jsonObject1 = Schoolpackage.getJSONObject(i);

                                        getStopPackagesAndSMS.setPackageName(jsonObject1.getString("PackageName"));
                                        getStopPackagesAndSMSArrayList1.add(getStopPackagesAndSMS);
                                    }
                                    if (api != null)
                                        api.requestCompleted(getStopPackagesAndSMSArrayList1, "SchoolCurrentPacakge");
                                }
                            }

                        } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 204) {
                            Alert.shortMessage(context, jsonObject.getString("error"));
                        } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 500) {
                            Alert.shortMessage(context, jsonObject.getString("error"));
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                        Log.e("exception", "" + e.toString());

                    }
                }
                Loader.hideDialog();
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();
                Log.e("yppdata", "error");

                try {


                    Alert.shortMessage(mContext, error.getMessage() + " " + error.networkResponse.data);
                    int statuscode = error.networkResponse.statusCode;

                    if (statuscode == 400) {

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
                headers.put("StateID", AppController.getInstance().getStateId());

                headers.put("Authorization", AppController.getInstance().getAuthorization());
                return headers;
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(200000, 0, 1f));
        Volley.newRequestQueue(context).add(stringRequest);

    }

    /**
     * Fetches the per-user module permissions. It sends up to three callbacks in fixed order:
     * "AdminModuleslist", "Employeemoduleslist" and "ParentModuleslist", each only when its array
     * is non-empty.
     */
    public static void GetMobileModulesdynamic(final Activity context) {
        ArrayList<GetStopPackagesAndSMS> getStopPackagesAndSMSArrayList = new ArrayList<GetStopPackagesAndSMS>();
        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();
        Loader.showDialog(context);
        JSONArray jsonArray = new JSONArray();
        String postUrl;
        // role "0" sends the student id, any other role the employee id
        if(AppController.getInstance().getrole().equals("0")){
            // The query already ends in the school id, so the user id is added as a second
            // parameter. The parameter is named EmpId in both branches.
            postUrl= Urls.rootUrl + Urls.GetMobileModulesdynamic + AppController.getInstance().getSchoolID()+ "&EmpId="+AppController.getInstance().getStudentId();
        }
        else {
            postUrl= Urls.rootUrl + Urls.GetMobileModulesdynamic + AppController.getInstance().getSchoolID()+ "&EmpId="+AppController.getInstance().getEmpId();
        }
         Log.e("Modulesdynamic", "" + postUrl);
        String finalUrl = postUrl.replaceAll(" ", "%20");
        StringRequest stringRequest = new StringRequest(Request.Method.GET, finalUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                 Log.e("Modulesdynamic", "" + response);
                // The raw reply is cached under "Modulesdynamicresponse" before parsing, so the
                // stored copy can hold a reply that later failed to parse.
                SharedPreferences prefsds = context.getSharedPreferences("ModulesDynamic", Context.MODE_PRIVATE);
                SharedPreferences.Editor editords = prefsds.edit();
                editords.putString("Modulesdynamicresponse", response);
                editords.commit();
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);


                        if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 200) {
                            if (jsonObject.has("Response")) {
                                JSONObject jsonObject_response = jsonObject.getJSONObject("Response");

                                JSONArray adminlist = jsonObject_response.getJSONArray("AdminModules");
                                JSONArray employlist = jsonObject_response.getJSONArray("Employeemodules");
                                // All three arrays must be present. If any is missing, no list
                                // callback fires, because the lookups all run before the first
                                // callback.
                                JSONArray parentlist = jsonObject_response.getJSONArray("ParentModules");
                                if (adminlist.length() > 0) {


                                    for (int i = 0; i < adminlist.length(); i++) {
                                        GetStopPackagesAndSMS getStopPackagesAndSMS = new GetStopPackagesAndSMS();
                                        JSONObject jsonObject1 = adminlist.getJSONObject(i);

                                        getStopPackagesAndSMS.setModuleIDadmin(jsonObject1.getString("ModuleID"));
                                        getStopPackagesAndSMS.setModuleNameadmin(jsonObject1.getString("ModuleName"));
                                        getStopPackagesAndSMS.setStatusadmin(jsonObject1.getString("Status"));
                                        getStopPackagesAndSMSArrayList.add(getStopPackagesAndSMS);
                                    }
                                    if (api != null)
                                        api.requestCompleted(getStopPackagesAndSMSArrayList, "AdminModuleslist");
                                }
                                if (employlist.length() > 0) {
                                    ArrayList<GetStopPackagesAndSMS> getStopPackagesAndSMSArrayList1 = new ArrayList<GetStopPackagesAndSMS>();
                                    for (int i = 0; i < employlist.length(); i++) {
                                        GetStopPackagesAndSMS getStopPackagesAndSMS = new GetStopPackagesAndSMS();
                                        JSONObject jsonObject1 = employlist.getJSONObject(i);

                                        getStopPackagesAndSMS.setEmployeeID(jsonObject1.getString("EmployeeID"));
                                        getStopPackagesAndSMS.setMobileModulesIdEMPID(jsonObject1.getString("ModuleID"));
                                        getStopPackagesAndSMS.setModuleNameEMPID(jsonObject1.getString("ModuleName"));
                                        getStopPackagesAndSMS.setStatusEMPID(jsonObject1.getString("Status"));
                                        // Create, Update and Delete are stored as the strings the
                                        // server sends, with no conversion to booleans.
                                        getStopPackagesAndSMS.setCreation(jsonObject1.getString("Create"));
                                        getStopPackagesAndSMS.setUpdation(jsonObject1.getString("Update"));
                                        getStopPackagesAndSMS.setDeletion(jsonObject1.getString("Delete"));
                                        getStopPackagesAndSMSArrayList1.add(getStopPackagesAndSMS);
                                    }
                                    if (api != null)
                                        api.requestCompleted(getStopPackagesAndSMSArrayList1, "Employeemoduleslist");
                                }
                                 if (parentlist.length() > 0) {
                                    // Each role list gets its own ArrayList, so the admin,
                                    // employee and parent callbacks never share an instance.
                                    ArrayList<GetStopPackagesAndSMS> getStopPackagesAndSMSArrayList1 = new ArrayList<GetStopPackagesAndSMS>();
                                    for (int i = 0; i < parentlist.length(); i++) {
                                        GetStopPackagesAndSMS getStopPackagesAndSMS = new GetStopPackagesAndSMS();
                                        JSONObject jsonObject1 = parentlist.getJSONObject(i);

                                        getStopPackagesAndSMS.setModulenameparent(jsonObject1.getString("ModuleName"));
                                        getStopPackagesAndSMS.setModuleidparent(jsonObject1.getString("ModuleID"));
                                        getStopPackagesAndSMS.setStatusparent(jsonObject1.getString("Status"));
                                        getStopPackagesAndSMS.setCreation(jsonObject1.getString("Create"));
                                        getStopPackagesAndSMS.setUpdation(jsonObject1.getString("Update"));
                                        getStopPackagesAndSMS.setDeletion(jsonObject1.getString("Delete"));
                                        getStopPackagesAndSMSArrayList1.add(getStopPackagesAndSMS);
                                    }
                                    if (api != null)
                                        api.requestCompleted(getStopPackagesAndSMSArrayList1, "ParentModuleslist");
                                }
                            }

                        } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 204) {
                            Alert.shortMessage(context, jsonObject.getString("error"));
                        } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 500) {
                            Alert.shortMessage(context, jsonObject.getString("error"));
                        }

                    } catch (JSONException e) {
                        Log.e("modulecatch",""+e.toString());
                         Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                        Log.e("exception", "" + e.toString());
                    }
                }
                Loader.hideDialog();
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();
                Log.e("yppdata", "error");

                try {


                    Alert.shortMessage(mContext, error.getMessage() + " " + error.networkResponse.data);
                    int statuscode = error.networkResponse.statusCode;

                    if (statuscode == 400) {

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
                headers.put("StateID", AppController.getInstance().getStateId());

                headers.put("Authorization", AppController.getInstance().getAuthorization());
                return headers;
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(200000, 0, 1f));
        Volley.newRequestQueue(context).add(stringRequest);

    }

}
