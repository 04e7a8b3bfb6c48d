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
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.caldalia.school.caldalia.AppController;
import com.caldalia.school.caldalia.chat.Settingsobject;
import com.caldalia.school.caldalia.payments.FeeStudentdetailsMasterdataObject;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import org.apache.http.util.TextUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Global {
    static Context mContext;
    private static ApiInterface api;
    private static HashMap<String, String> user = new HashMap<>();
    static JSONObject jsonObject;

    public static void getChatsettingsadmin(final Activity context, final String from) {
        api = ((ApiInterface) context);
        user = AppController.getInstance().getSessionManager().getUserDetails();
        Loader.showDialog(context);
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject_details = new JSONObject();
        String url=null;
        if (from.equals("Admin")) {
            url = Urls.rootUrl + Urls.GetChatsettingsadmin + AppController.getInstance().getSchoolID() + "&UserType=Admin";
        } else if (from.equals("Teacher")) {
            url = Urls.rootUrl + Urls.GetChatsettingsadmin + AppController.getInstance().getSchoolID() + "&UserType=Teacher";
        } else if (from.equals("Parent")) {
            url = Urls.rootUrl + Urls.GetChatsettingsadmin + AppController.getInstance().getSchoolID() + "&UserType=Parent";
        }

        Log.e("Settings",""+url);
        url = url.replaceAll(" ", "%20");

        StringRequest strReq = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("Settings res", "" + response);
                if(response!=null){
                    try {
                        JSONObject  jsonObject = new JSONObject(response);
                        if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 200) {
                            if(jsonObject.has("Response")){
                                JSONObject jsonObject2 = jsonObject.getJSONObject("Response");
                                JSONArray chatSettings = jsonObject2.getJSONArray("ChatSettings");
                                if(chatSettings.length()>0){
                                    ArrayList<Settingsobject> settingsobjects=new ArrayList<>();
                                    for (int i=0;i<chatSettings.length();i++){
                                        Settingsobject settingsobject=new Settingsobject();
                                        JSONObject obj = chatSettings.getJSONObject(i);
                                        settingsobject.setUserType(obj.getString("UserType"));
                                        settingsobject.setChatWithAdmin(obj.getString("ChatWithAdmin"));
                                        settingsobject.setChatWithTeacher(obj.getString("ChatWithTeacher"));
                                        settingsobject.setChatWithParent(obj.getString("ChatWithParent"));
                                        settingsobjects.add(settingsobject);
                                    }
                                    if(from.equals("Admin")){
                                        if (api != null)
                                            api.requestCompleted(settingsobjects, "Admin");
                                    }else if(from.equals("Teacher")){
                                        if (api != null)
                                            api.requestCompleted(settingsobjects, "Teacher");
                                    }else if(from.equals("Parent")){
                                        if (api != null)
                                            api.requestCompleted(settingsobjects, "Parent");
                                    }else {
                                        if (api != null)
                                            api.requestCompleted(settingsobjects, "SettingsAdmin");
                                    }


                                }
                            }
                        } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 204) {
                            Alert.shortMessage(context, jsonObject.getString("error"));
                        } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 500) {
                            Alert.shortMessage(context, jsonObject.getString("error"));
                        }
                    } catch (JSONException e) {
                        Alert.shortMessage(context,"Something Went Wrong Please try Again Later");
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
                    if (error.networkResponse.statusCode == HttpURLConnection.HTTP_BAD_REQUEST) {
                        Alert.shortMessage(mContext, "Please try agian");

                    }
                } catch (Exception e) {
                }
            }
        })
        {

            /**
             * Passing some request headers
             * */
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
        strReq.setRetryPolicy(new DefaultRetryPolicy(
                200000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding request to request queue
        RequestQueue requestQueue = Volley.newRequestQueue(context);

        requestQueue.add(strReq);
    }

    public static void postchatsettingsadmin(final Activity context, final String chatWithAdmin, final String chatWithTeacher, final String chatWithParent, final String userType) {

        api = ((ApiInterface) context);
        user = AppController.getInstance().getSessionManager().getUserDetails();
        Loader.showDialog(context);
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject_details = new JSONObject();
        String url=null;
        if (userType.equals("Admin")) {
            url = Urls.rootUrl + Urls.postChatSettingsadmin + AppController.getInstance().getSchoolID() + "&UserType=Admin&ChatwithAdmin=" + chatWithAdmin +
                    "&ChatWithTeacher="+chatWithTeacher+"&ChatWithParent="+chatWithParent;
        } else if (userType.equals("Teacher")) {
            url = Urls.rootUrl + Urls.postChatSettingsadmin + AppController.getInstance().getSchoolID() + "&UserType=Teacher&ChatwithAdmin=" + chatWithAdmin +
                    "&ChatWithTeacher="+chatWithTeacher+"&ChatWithParent="+chatWithParent;
        } else if (userType.equals("Parent")) {
            url = Urls.rootUrl + Urls.postChatSettingsadmin + AppController.getInstance().getSchoolID() + "&UserType=Parent&ChatwithAdmin=" + chatWithAdmin +
                    "&ChatWithTeacher="+chatWithTeacher+"&ChatWithParent="+chatWithParent;
        }

        Log.e("Settings posting",""+url);
        url = url.replaceAll(" ", "%20");

        StringRequest strReq = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Loader.hideDialog();
                Log.e("Settings post res", "" + response);
                if(response!=null){
                    try {
                        JSONObject  jsonObject = new JSONObject(response);
                        if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 201) {
                            if (api != null)
                                api.requestCompleted("success", "Chatsettings");
                        } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 400) {
                            Alert.shortMessage(context, jsonObject.getString("error"));
                        } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 500) {
                            Alert.shortMessage(context, jsonObject.getString("error"));
                        }
                    } catch (JSONException e) {
                        Alert.shortMessage(context,"Something Went Wrong Please try Again Later");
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
                    if (error.networkResponse.statusCode == HttpURLConnection.HTTP_BAD_REQUEST) {
                        Alert.shortMessage(mContext, "Please try agian");

                    }
                } catch (Exception e) {
                }
            }
        })
        {

            /**
             * Passing some request headers
             * */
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
        strReq.setRetryPolicy(new DefaultRetryPolicy(
                200000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding request to request queue
        RequestQueue requestQueue = Volley.newRequestQueue(context);

        requestQueue.add(strReq);
    }

    public static void getFeeStudentDetails(final Activity context) {
        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();
        Loader.showDialog(context);
       JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("StudentID", user.get(AppController.getInstance().getSessionManager().TAG_STUDENT_ID));
            jsonObject.put("Section_ID","");
            jsonObject.put("Class_ID","");
            jsonObject.put("AcademicYearID",AppController.getInstance().getAcadmicYear());
            jsonObject.put("SchoolID",AppController.getInstance().getSchoolID());

            jsonArray.put(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Loader.showDialog(context);
        String url = Urls.rootUrl + Urls.GetFeeStudentDetails + jsonArray.toString();
        Log.e("yppdata", "" + url);

        url = url.replaceAll(" ","%20");

        StringRequest strReq = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("yppdata", "" + response);
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 200) {
                            if(jsonObject.has("Response")){
                                JSONObject response_obj = jsonObject.getJSONObject("Response");
                                JSONArray listStudentDetails = response_obj.getJSONArray("listStudentDetails");
                                JSONArray listFeeMasterdata = response_obj.getJSONArray("listFeeMasterdata");
                                JSONArray listFeeMasterdata1 = response_obj.getJSONArray("listFeeMasterdata1");
                                if(listFeeMasterdata.length()>0){
                                    ArrayList<FeeStudentdetailsMasterdataObject> arrayList=new ArrayList<>();
                                    for (int i=0;i<listFeeMasterdata.length();i++){
                                        FeeStudentdetailsMasterdataObject feeStudentdetailsMasterdataObject=new FeeStudentdetailsMasterdataObject();
                                        JSONObject obj = listFeeMasterdata.getJSONObject(i);
                                        if(!obj.getString("Balance").equals("0.00")){
                                            feeStudentdetailsMasterdataObject.setFeestructureId(obj.getString("FeestructureId"));
                                            feeStudentdetailsMasterdataObject.setFeeStructureField(obj.getString("FeeStructureField"));
                                            feeStudentdetailsMasterdataObject.setTotalFeeAmount(obj.getString("TotalFeeAmount"));
                                            feeStudentdetailsMasterdataObject.setFeeAmount(obj.getString("FeeAmount"));
                                            feeStudentdetailsMasterdataObject.setIsExist(obj.getString("IsExist"));
                                            feeStudentdetailsMasterdataObject.setPaidAmount(obj.getString("PaidAmount"));
                                            feeStudentdetailsMasterdataObject.setBalance(obj.getString("Balance"));
                                            feeStudentdetailsMasterdataObject.setFeeType(obj.getString("FeeType"));
                                            feeStudentdetailsMasterdataObject.setDiscount(obj.getString("Discount"));
                                            feeStudentdetailsMasterdataObject.setLatefee(obj.getString("Latefee"));

                                            float Discount = Float.parseFloat(obj.getString("PaidAmount"))+Float.parseFloat(obj.getString("Discount"));
                                            float PaidAmount = Float.parseFloat(obj.getString("TotalFeeAmount"));
                                            Log.e("Discount",""+obj.getString("Balance"));

                                            Log.e("sum",PaidAmount+"<<>>"+Discount);

                                            if(Discount<PaidAmount){
                                                arrayList.add(feeStudentdetailsMasterdataObject);
                                            }

                                        }
                                    }
                                    if (api != null)
                                        api.requestCompleted(arrayList, "listFeeMasterdata");
                                }
                            }
                        } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 204) {
                            Alert.shortMessage(context, jsonObject.getString("error"));
                        } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 500) {
                            Alert.shortMessage(context, jsonObject.getString("error"));
                        }
                    } catch (JSONException e) {
                        Alert.shortMessage(context,"Something Went Wrong Please try Again Later");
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
                    if (error.networkResponse.statusCode == HttpURLConnection.HTTP_BAD_REQUEST) {
                        Alert.shortMessage(mContext, "Please try agian");

                    }
                } catch (Exception e) {
                }

            }
        }) {

            /**
             * Passing some request headers
             * */
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("StateID", AppController.getInstance().getStateId());
                return headers;
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }

        };
        strReq.setRetryPolicy(new DefaultRetryPolicy(
                200000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Adding request to request queue
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(strReq);
    }

    public static void sendSmspaymnet(final Context context, final String s) {
        Loader.showDialog(context);
        api = (ApiInterface) context;
        final String message[] = new String[1];
        Log.e("SMS_URL",Urls.rootUrl+Urls.POST_COMMON_SMSPAyments+s);
        String url = Urls.rootUrl+Urls.POST_COMMON_SMSPAyments+s;
        url = url.replaceAll(" ","%20");
        StringRequest strReq = new StringRequest(Request.Method.POST,
                url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.e("SMS_RES",""+response);
                Loader.hideDialog();
                if (!TextUtils.isEmpty(response)) {
                    message[0]="Success";
                } else {
                    if(response!=null){
                        try {
                            JSONArray jsonArray = new JSONArray(response);
                            for(int i=0;i<jsonArray.length();i++){
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                message[0] = jsonObject.getString("status");

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                if (api != null)
                    api.requestCompleted(message[0], "message");
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();
                try {
                    Alert.shortMessage1(mContext, error.getMessage() + " " + error.networkResponse.data);
                    if (error.networkResponse.statusCode == HttpURLConnection.HTTP_BAD_REQUEST) {
                        Alert.shortMessage1(mContext, "Please try agian");

                    }
                } catch (Exception e) {
                }
            }
        }) {

            /**
             * Passing some request headers
             * */
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("StateID", AppController.getInstance().getStateId());

                return headers;
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }

        };
        strReq.setRetryPolicy(new DefaultRetryPolicy(
                200000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding request to request queue
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(strReq);

    }

    public static void GetSchoolPaymentGateways(final Activity context) {
        api = ((ApiInterface) context);
        user = AppController.getInstance().getSessionManager().getUserDetails();
        Loader.showDialog(context);
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject_details = new JSONObject();
        String url=null;


      Loader.showDialog(context);

            url = Urls.rootUrl + Urls.GetSchoolPaymentGateways+ AppController.getInstance().getSchoolID();

        Log.e("yppdata",""+url);
        url = url.replaceAll(" ","%20");

        StringRequest strReq = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("yppdata", "" + response);
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 200) {
                            if(jsonObject.has("Response")){
                                JSONObject response_obj = jsonObject.getJSONObject("Response");
                                JSONArray PaymentMasters = response_obj.getJSONArray("PaymentMasters");
                                if(PaymentMasters.length()>0){
                                    ArrayList<FeeStudentdetailsMasterdataObject> arrayList=new ArrayList<>();
                                    for (int i=0;i<PaymentMasters.length();i++){
                                        FeeStudentdetailsMasterdataObject feeStudentdetailsMasterdataObject=new FeeStudentdetailsMasterdataObject();
                                        JSONObject obj = PaymentMasters.getJSONObject(i);

                                        feeStudentdetailsMasterdataObject.setPaymentGateway(obj.getString("Status"));
                                        feeStudentdetailsMasterdataObject.setPaymentModeID(obj.getString("PaymentModeID"));
                                        feeStudentdetailsMasterdataObject.setSchoolID(obj.getString("SchoolID"));
                                        feeStudentdetailsMasterdataObject.setAccountName(obj.getString("AccountName"));
                                        feeStudentdetailsMasterdataObject.setMID(obj.getString("MID"));
                                        feeStudentdetailsMasterdataObject.setMerchantName(obj.getString("MerchantName"));
                                        feeStudentdetailsMasterdataObject.setGatewayUrl(obj.getString("GatewayUrl"));
                                        feeStudentdetailsMasterdataObject.setMerchantKey(obj.getString("MerchantKey"));
                                        feeStudentdetailsMasterdataObject.setGateWayName(obj.getString("GateWayName"));


                                        arrayList.add(feeStudentdetailsMasterdataObject);

                                    }
                                    if (api != null)
                                        api.requestCompleted(arrayList, "PaymentMasters");
                                }
                            }
                        } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 204) {
                            Alert.shortMessage(context, "There is no payment Gateway Enabled..Please contact your School");
                            if (api != null)
                                api.requestCompleted(response, "PaymentMastersfail");
                        } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 500) {
                            api.requestCompleted(response, "PaymentMastersfail");
                        }
                    } catch (JSONException e) {
                        Alert.shortMessage(context,"Something Went Wrong Please try Again Later");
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
                    if (error.networkResponse.statusCode == HttpURLConnection.HTTP_BAD_REQUEST) {
                        Alert.shortMessage(mContext, "Please try agian");

                    }
                } catch (Exception e) {
                }

            }
        }) {

            /**
             * Passing some request headers
             * */
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("StateID", AppController.getInstance().getStateId());
                return headers;
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }

        };
        strReq.setRetryPolicy(new DefaultRetryPolicy(
                200000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Adding request to request queue
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(strReq);
    }
}
