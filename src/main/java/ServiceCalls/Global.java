package ServiceCalls;
import Objects.MultipleStudentsObject;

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
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.caldalia.school.caldalia.AppController;
import com.caldalia.school.caldalia.login.ParentRes;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import org.apache.http.util.TextUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

// Network and login helpers: authorization token, student lists and login data.
public class Global {


    private static HashMap<String, String> user = new HashMap<>();
    private static SessionManager sessionManager;
    private static SharedPreferences pref;
    private static android.content.SharedPreferences.Editor editor;

    static String typeFlage = null;
    static String imgUrl = null;
    static long totalSize = 0;
    static String responseString = null;
    static JSONObject jsonObject;
    static String userID;
    static String userType;


    static Context mContext;

    private static ApiInterface api;

    public static void getAuthorizationcode(final Activity context, final JSONObject jsonObject) {
        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();

        Loader.showDialog(context);
        final JSONArray response = new JSONArray();
        String url = Urls.Authorizationtokenurl;
        Log.e("Authorizationtokenurl", "" + url);
        String replace = url.replaceAll(" ", "%20");
        StringRequest stringRequest = new StringRequest(Request.Method.POST, replace,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("Authorizationtoken", "response received");

                        if (response.contains("access_token")) {
                            Loader.hideDialog();
                            pref = context.getSharedPreferences("Authorization", 0);
                            editor = pref.edit();
                            editor.putString("TOKEN", "no");
                            editor.commit();
                            SharedPreferences authorizationtoken = context.getSharedPreferences("Authorizationtoken", 0);
                            SharedPreferences.Editor editor2 = authorizationtoken.edit();
                            editor2.putString("accesstoken", response);
                            editor2.commit();

                            Log.e("token 2", ">>" + pref.getString("TOKEN", ""));


                            if (api != null) {
                                api.requestCompleted(response, "Authorizationtoken");
                            }
                        } else {
                            if (api != null) {
                                api.requestCompleted(response, "Authorizationtokenerror");

                            }
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (error instanceof TimeoutError || error instanceof NoConnectionError) {

                } else if (error instanceof AuthFailureError) {

                } else if (error instanceof ServerError) {

                } else if (error instanceof NetworkError) {

                } else if (error instanceof ParseError) {

                }
                Loader.hideDialog();
                if (api != null) {
                    api.requestCompleted(error, "NetworkError");
                }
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
            public Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                try {
                    params.put("username", jsonObject.getString("username"));
                    params.put("password", jsonObject.getString("password"));
                    params.put("grant_type", jsonObject.getString("grant_type"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("StateID", AppController.getInstance().getStateId());
                if (AppController.getInstance().getrole().equals("0") || AppController.getInstance().getrole().equals("4") ||
                        AppController.getInstance().getrole().equals("111")) {
                    headers.put("LoginType", "Parent");
                    Log.e("LoginType", "Parent");
                } else {
                    headers.put("LoginType", "Employee");
                    Log.e("LoginType", "Employee");

                }
                return headers;
            }

            @Override
            public String getBodyContentType() {
                return "application/x-www-form-urlencoded; charset=UTF-8";
            }
        };
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(200000, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(stringRequest);

    }


    public static void gettingStudentsList(final Activity context) {
        final ArrayList<MultipleStudentsObject> multiplestudentsobject = new ArrayList<>();
        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();

        Loader.showDialog(context);
        String url;
        if (AppController.getInstance().getmultiplestudentsPUIDAI().equals("")) {
            url = Urls.rootUrl + Urls.MultipleStudents + user.get(AppController.getInstance().getSessionManager().TAG_SCHOOLID) + "&ParentMobile=" + AppController.getInstance().getuserid();

        } else {
            url = Urls.rootUrl + Urls.MultipleStudents + user.get(AppController.getInstance().getSessionManager().TAG_SCHOOLID) + "&ParentMobile=" + AppController.getInstance().getmultiplestudentsPUIDAI();

        }
        Log.e("callto", "" + url);
        System.out.println("URL : " + url);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("yppdata", "response received");
                        SharedPreferences studentslist = context.getSharedPreferences("studentslist", 0);
                        android.content.SharedPreferences.Editor editor = studentslist.edit();
                        editor.putString("studentslistresponse", response);
                        editor.commit();
                        if (response != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 200) {

                                    if (jsonObject.has("Response")) {
                                        JSONArray jsonArray = jsonObject.getJSONObject("Response").getJSONArray("MultipleStudents");
                                        if (jsonArray.length() > 0) {
                                            for (int i = 0; i < jsonArray.length(); i++) {
                                                MultipleStudentsObject multipleStudentsObject = new MultipleStudentsObject();
                                                JSONObject jsonSequences = jsonArray.getJSONObject(i);
                                                if (AppController.getInstance().getFromChildren().equals("login")) {

                                                    multipleStudentsObject.setParentID(jsonSequences.getString("ParentID"));
                                                    multipleStudentsObject.setSchoolName(jsonSequences.getString("schoolName"));
                                                    multipleStudentsObject.setFatherFirstname(jsonSequences.getString("FatherFirstname"));
                                                    multipleStudentsObject.setFatherLastname(jsonSequences.getString("FatherLastname"));
                                                    multipleStudentsObject.setMotherFirstname(jsonSequences.getString("MotherFirstname"));
                                                    multipleStudentsObject.setMotherLastname(jsonSequences.getString("MotherLastname"));
                                                    multipleStudentsObject.setStudentID(jsonSequences.getString("StudentID"));
                                                    multipleStudentsObject.setSUIDAI(jsonSequences.getString("SUIDAI"));
                                                    multipleStudentsObject.setPUIDAI(jsonSequences.getString("PUIDAI"));
                                                    multipleStudentsObject.setFirstName(jsonSequences.getString("FirstName"));
                                                    multipleStudentsObject.setLastName(jsonSequences.getString("LastName"));
                                                    multipleStudentsObject.setSchoolShortName(jsonSequences.getString("SchoolShortName"));
                                                    multipleStudentsObject.setSchoolID(jsonSequences.getString("SchoolID"));
                                                    multipleStudentsObject.setCorr_Phone_Number(jsonSequences.getString("Corr_Phone_Number"));
                                                    multipleStudentsObject.setSectionid(jsonSequences.getString("Sectionid"));
                                                    multipleStudentsObject.setSectionName(jsonSequences.getString("SectionName"));
                                                    multipleStudentsObject.setClassID(jsonSequences.getString("ClassID"));
                                                    multipleStudentsObject.setPhoto(jsonSequences.getString("Photo").replace("../../", "/").replace("~/", "/"));
                                                    multipleStudentsObject.setChildName(jsonSequences.getString("ChildName"));
                                                    multipleStudentsObject.setPPassword(jsonSequences.getString("PPassword"));
                                                    multipleStudentsObject.setEmailID(jsonSequences.getString("EmailID"));
                                                    if (i == 0) {
                                                        multipleStudentsObject.setSelect(true);
                                                    } else {
                                                        multipleStudentsObject.setSelect(false);
                                                    }
                                                    multiplestudentsobject.add(multipleStudentsObject);
                                                } else {
                                                    if (AppController.getInstance().getSchoolID().equals(jsonSequences.getString("SchoolID"))) {

                                                        multipleStudentsObject.setParentID(jsonSequences.getString("ParentID"));
                                                        multipleStudentsObject.setSchoolName(jsonSequences.getString("schoolName"));
                                                        multipleStudentsObject.setFatherFirstname(jsonSequences.getString("FatherFirstname"));
                                                        multipleStudentsObject.setFatherLastname(jsonSequences.getString("FatherLastname"));
                                                        multipleStudentsObject.setMotherFirstname(jsonSequences.getString("MotherFirstname"));
                                                        multipleStudentsObject.setMotherLastname(jsonSequences.getString("MotherLastname"));
                                                        multipleStudentsObject.setStudentID(jsonSequences.getString("StudentID"));
                                                        multipleStudentsObject.setSUIDAI(jsonSequences.getString("SUIDAI"));
                                                        multipleStudentsObject.setPUIDAI(jsonSequences.getString("PUIDAI"));
                                                        multipleStudentsObject.setFirstName(jsonSequences.getString("FirstName"));
                                                        multipleStudentsObject.setLastName(jsonSequences.getString("LastName"));
                                                        multipleStudentsObject.setSchoolShortName(jsonSequences.getString("SchoolShortName"));
                                                        multipleStudentsObject.setSchoolID(jsonSequences.getString("SchoolID"));
                                                        multipleStudentsObject.setCorr_Phone_Number(jsonSequences.getString("Corr_Phone_Number"));
                                                        multipleStudentsObject.setSectionid(jsonSequences.getString("Sectionid"));
                                                        multipleStudentsObject.setSectionName(jsonSequences.getString("SectionName"));
                                                        multipleStudentsObject.setClassID(jsonSequences.getString("ClassID"));
                                                        multipleStudentsObject.setPhoto(jsonSequences.getString("Photo").replace("../../", "/").replace("~/", "/"));
                                                        multipleStudentsObject.setChildName(jsonSequences.getString("ChildName"));
                                                        multipleStudentsObject.setPPassword(jsonSequences.getString("PPassword"));
                                                        multipleStudentsObject.setEmailID(jsonSequences.getString("EmailID"));
                                                        if (i == 0) {
                                                            multipleStudentsObject.setSelect(true);
                                                        } else {
                                                            multipleStudentsObject.setSelect(false);
                                                        }
                                                        multiplestudentsobject.add(multipleStudentsObject);
                                                    }
                                                }


                                            }

                                        }
                                        if (api != null) {
                                            api.requestCompleted(multiplestudentsobject, "studentslist");
                                        }
                                        Loader.hideDialog();
                                    }

                                } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 204) {
                                    Alert.shortMessage(context, jsonObject.getString("error"));
                                    if (api != null) {
                                        api.requestCompleted(multiplestudentsobject, "studentslistnocontent");
                                    }
                                    Loader.hideDialog();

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
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(200000, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(stringRequest);

    }

    public static void gettingStudentsListadmin(final Activity context) {
        final ArrayList<MultipleStudentsObject> multiplestudentsobject = new ArrayList<>();
        api = (ApiInterface) context;
        Global.user = AppController.getInstance().getSessionManager().getUserDetails();

        Loader.showDialog(context);
        String url;
        if (AppController.getInstance().getmultiplestudentsPUIDAI().equals("")) {
            url = Urls.rootUrl + Urls.MultipleStudents + user.get(AppController.getInstance().getSessionManager().TAG_SCHOOLID) + "&ParentMobile=" + AppController.getInstance().getuserid();

        } else {
            url = Urls.rootUrl + Urls.MultipleStudents + user.get(AppController.getInstance().getSessionManager().TAG_SCHOOLID) + "&ParentMobile=" + AppController.getInstance().getmultiplestudentsPUIDAI();

        }
        System.out.println("URL : " + url);
        Log.e("callto", "" + url);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("yppdata", "response received");
                        SharedPreferences studentslist = context.getSharedPreferences("studentslistadmin", 0);
                        android.content.SharedPreferences.Editor editor = studentslist.edit();
                        editor.putString("studentslistadminresponse", response);
                        editor.commit();
                        if (response != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 200) {

                                    if (jsonObject.has("Response")) {
                                        JSONArray jsonArray = jsonObject.getJSONObject("Response").getJSONArray("MultipleStudents");
                                        if (jsonArray.length() > 0) {
                                            for (int i = 0; i < jsonArray.length(); i++) {
                                                MultipleStudentsObject multipleStudentsObject = new MultipleStudentsObject();
                                                JSONObject jsonSequences = jsonArray.getJSONObject(i);
                                                if (AppController.getInstance().getSchoolID().equals(jsonSequences.getString("SchoolID"))) {

                                                    multipleStudentsObject.setParentID(jsonSequences.getString("ParentID"));
                                                    multipleStudentsObject.setSchoolName(jsonSequences.getString("schoolName"));
                                                    multipleStudentsObject.setFatherFirstname(jsonSequences.getString("FatherFirstname"));
                                                    multipleStudentsObject.setFatherLastname(jsonSequences.getString("FatherLastname"));
                                                    multipleStudentsObject.setMotherFirstname(jsonSequences.getString("MotherFirstname"));
                                                    multipleStudentsObject.setMotherLastname(jsonSequences.getString("MotherLastname"));
                                                    multipleStudentsObject.setStudentID(jsonSequences.getString("StudentID"));
                                                    multipleStudentsObject.setSUIDAI(jsonSequences.getString("SUIDAI"));
                                                    multipleStudentsObject.setPUIDAI(jsonSequences.getString("PUIDAI"));
                                                    multipleStudentsObject.setFirstName(jsonSequences.getString("FirstName"));
                                                    multipleStudentsObject.setLastName(jsonSequences.getString("LastName"));
                                                    multipleStudentsObject.setSchoolShortName(jsonSequences.getString("SchoolShortName"));
                                                    multipleStudentsObject.setSchoolID(jsonSequences.getString("SchoolID"));
                                                    multipleStudentsObject.setCorr_Phone_Number(jsonSequences.getString("Corr_Phone_Number"));
                                                    multipleStudentsObject.setSectionid(jsonSequences.getString("Sectionid"));
                                                    multipleStudentsObject.setSectionName(jsonSequences.getString("SectionName"));
                                                    multipleStudentsObject.setClassID(jsonSequences.getString("ClassID"));
                                                    multipleStudentsObject.setPhoto(jsonSequences.getString("Photo").replace("../../", "/").replace("~/", "/"));
                                                    multipleStudentsObject.setChildName(jsonSequences.getString("ChildName"));
                                                    multipleStudentsObject.setPPassword(jsonSequences.getString("PPassword"));
                                                    multipleStudentsObject.setEmailID(jsonSequences.getString("EmailID"));
                                                    if (i == 0) {
                                                        multipleStudentsObject.setSelect(true);
                                                    } else {
                                                        multipleStudentsObject.setSelect(false);
                                                    }
                                                    multiplestudentsobject.add(multipleStudentsObject);
                                                }


                                            }
                                            if (api != null) {
                                                api.requestCompleted(multiplestudentsobject, "studentslistadmin");
                                            }
                                            Loader.hideDialog();

                                        } else {
                                            if (api != null) {
                                                api.requestCompleted(multiplestudentsobject, "studentslistadminNocontent");
                                            }
                                            Loader.hideDialog();


                                        }
                                    }

                                } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 204) {
                                    if (api != null) {
                                        api.requestCompleted(multiplestudentsobject, "studentslistadminNocontent");
                                    }


                                } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 500) {
                                }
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
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(200000, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(stringRequest);


    }

    public static void GetLoginData(final Context context, final String StateId, final String Username, final String Password, final String mode) {
        Loader.showDialog(context);
        api = (ApiInterface) context;
        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("Username", Username);
        headers.put("Password", Password);
        headers.put("flag", "M");
        headers.put("mode", "3");


        apiInterface.GetLoginData(headers).enqueue(new Callback<ParentRes>() {


            @Override
            public void onResponse(Call<ParentRes> call, retrofit2.Response<ParentRes> response) {
                Log.e("login response", "" + response);
                if (response.code() == 200) {
                    if (!TextUtils.isBlank(response.body().getResponse())) {

                        try {
                            Alert.shortMessage(context, response.body().getError());

                        } catch (Exception e) {
                        }
                    } else {
                        ParentRes parentRes = response.body();
                        SharedPreferences loginterm = context.getSharedPreferences("loginterm", 0);
                        android.content.SharedPreferences.Editor editor = loginterm.edit();
                        // Role 3 and unknown roles count as admin; no login type is reported when the role is missing.
                        String value = "Adminlogin";
                        try {
                            if (parentRes.getRole() == null) {
                                value = null;
                            }
                            if (parentRes.getRole().equals("0")) {
                                value = "Parentlogin";
                                editor.putString("mailid", "" + parentRes.getGetParentDataList().get(0).getEmailID());
                                editor.commit();
                            } else if (parentRes.getRole().equals("1")) {
                                value = "Teacherlogin";
                                editor.putString("mailid", "" + parentRes.getGetTeacherDataList().get(0).getEmailID());
                                editor.commit();
                            } else if (parentRes.getRole().equals("3")) {
                                editor.putString("mailid", "" + parentRes.getEmployeeDetails().get(0).getEmail_ID());
                                editor.commit();

                            } else {

                                editor.putString("mailid", "" + parentRes.getEmployeeDetails().get(0).getEmail_ID());
                                editor.commit();


                            }

                            Alert.shortMessage(context, "Success");
                        } catch (Exception e) {
                            Alert.shortMessage(context, "Something Went Wrong Please try Again..");
                            Log.e("exception", "" + e.toString());
                        }
                        api.requestCompleted(parentRes, value);
                    }

                } else {


                    Alert.shortMessage(context, "Wrong Credentials Or InActive ");

                }
                Loader.hideDialog();
            }

            @Override
            public void onFailure(Call<ParentRes> call, Throwable t) {
                System.out.println("EXAMS_ERROR : " + call.toString());
                Loader.hideDialog();
            }
        });
    }


}
