package ServiceCalls;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.Loader;
import Utils.Urls;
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
import com.caldalia.school.caldalia.notifications.GroupBean;
import com.caldalia.school.caldalia.notifications.PredefinedTemplateBean;
import com.caldalia.school.caldalia.notifications.SmsPackagebean;
import com.caldalia.school.caldalia.notifications.TemplatesBean;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.apache.http.util.TextUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Volley-based web service calls that hand their results back to the
 * calling screen through the ApiInterface callback.
 */
public class Global {
    /**
     * Overwritten with the session's user details at the start of each call that needs the school
     * ID, so it always holds the latest session values.
     */
    private static HashMap<String, String> user = new HashMap<String, String>();
    static JSONObject jsonObject;
    static Context mContext;
    private static SharedPreferences.Editor editor;

    public static void getGroupList(final Context context) {
        Loader.showDialog(context);
        user = AppController.getInstance().getSessionManager().getUserDetails();
        // The context must implement ApiInterface, or this cast throws ClassCastException before
        // any request is queued.
        api = (ApiInterface) context;
        final JSONArray jsonArray = new JSONArray();

        try {

            JSONObject jsonObject = new JSONObject();
            // The school ID goes into a one-element JSON array that becomes part of the URL, for
            // example [{"SchoolID":"12"}].
            jsonObject.put("SchoolID", user.get(AppController.getInstance().getSessionManager().TAG_SCHOOLID));
            jsonArray.put(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final List<GroupBean> contentBeans = new ArrayList<>();
        // The URL is built as root + GROUP_DATA + the JSON array text + "&flag=M", so the array
        // text must fit the query string the endpoint expects.
        System.out.println("GROUP_URL :" + Urls.rootUrl + Urls.GROUP_DATA + jsonArray.toString() + "&flag=M");

        // The JSON is appended to the URL as raw text with no encoding. The headers and body
        // content type below describe JSON, but a GET sends no body.
        StringRequest request = new StringRequest(Request.Method.GET, Urls.rootUrl + Urls.GROUP_DATA + jsonArray.toString() + "&flag=M", new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {

                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // Groups are read from "ClassDataList". If that key is missing, a
                        // JSONException skips the whole loop and the list stays empty.
                        JSONArray jsonArray1 = jsonObject.getJSONArray("ClassDataList");
                        for (int i = 0; i < jsonArray1.length(); i++) {
                            JSONObject object = jsonArray1.getJSONObject(i);

                            GroupBean bean = new GroupBean();
                            bean.setGroupID(object.getString("GroupID"));
                            bean.setGroupName(object.getString("GroupName"));
                            bean.setType(object.getString("GroupType"));
                            // The list is new for each call and the loop adds in order, so index i
                            // always equals the current size and this acts as an append.
                            contentBeans.add(i, bean);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // The callback fires even when the response was null or failed to parse. The
                // screen then gets an empty or partly filled list under "groupdata".
                if (api != null) {
                    api.requestCompleted(contentBeans,"groupdata");
                }
                Loader.hideDialog();


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();


                try {
                    // networkResponse is null when no HTTP response arrived, such as on a timeout.
                    // The surrounding catch absorbs the resulting exception, so that case shows no
                    // message.
                    Alert.shortMessage(mContext, error.getMessage() + " " + error.networkResponse.data);
                    int statusCode = error.networkResponse.statusCode;
                    if (statusCode == 400) {

                        Alert.shortMessage(mContext, "Please try agian");
                    }
                } catch (Exception exception) {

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
        // 200000 ms is a 200-second socket timeout. Zero retries means a slow request is never
        // sent a second time.
        request.setRetryPolicy(new DefaultRetryPolicy(200000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Each call creates its own request queue instead of sharing one.
        Volley.newRequestQueue(context).add(request);
    }

    public static void templateList(final Context context) {


        Loader.showDialog(context);
        api = (ApiInterface) context;

        // Filled on the response thread and handed to the callback under the tag "templatelist".
        final List<TemplatesBean> contentBeans = new ArrayList<>();
        Log.e("url", "" + Urls.rootUrl + Urls.TEMPLATE);
        StringRequest request = new StringRequest(Request.Method.GET, Urls.rootUrl + Urls.TEMPLATE, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {

                Log.e("res", "" + response);

                // Keep the raw response for offline use
                SharedPreferences preferences = context.getSharedPreferences("Templateoffline", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString("Templateresponse",
                        response);

                // commit() writes synchronously on the thread running this listener, and the write
                // finishes before parsing starts.
                editor.commit();


                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // ResponseCode arrives as a string and is parsed to an int. Only 200, 204
                        // and 500 are handled; any other code falls through silently.
                        if(Integer.parseInt(jsonObject.getString("ResponseCode")) == 200){
                        if (jsonObject.has("Response"))
                        {
                            JSONObject resposeObject = jsonObject.getJSONObject("Response");

                            // Templates are nested three levels deep: Response, then
                            // convertOjbect, then templates. That key spelling must match the
                            // server's exactly.
                            JSONObject convertobject =resposeObject.getJSONObject("convertOjbect");


                            JSONArray jsonArray1 = convertobject.getJSONArray("templates");

                            for (int i = 0; i < jsonArray1.length(); i++) {
                                JSONObject object = jsonArray1.getJSONObject(i);

                                TemplatesBean bean = new TemplatesBean();
                                bean.setId(object.getString("id"));
                                bean.setBody(object.getString("body"));
                                bean.setTitle(object.getString("title"));
                                bean.setSenderName(object.getString("senderName"));
                                bean.setIsMyDND(object.getString("isMyDND"));


                                contentBeans.add(i, bean);


                            }


                            // The callback and hideDialog run only when the code is 200 and a
                            // "Response" object is present.
                            if (api != null) {
                                api.requestCompleted(contentBeans,"templatelist");
                            }
                            Loader.hideDialog();


                       }

                        }

                        else if(Integer.parseInt(jsonObject.getString("ResponseCode")) == 204) {
                            // For 204 and 500 the server's "error" text is shown to the user, and
                            // the callback is not called.
                            Alert.shortMessage(context, jsonObject.getString("error"));
                        }
                        else if(Integer.parseInt(jsonObject.getString("ResponseCode")) == 500) {
                            Alert.shortMessage(context, jsonObject.getString("error"));
                        }



                    } catch (JSONException e) {

                        // Any missing key or malformed JSON ends up here, even after some beans
                        // were added. In that case the callback is not called.
                        Alert.shortMessage(context,"Something Went Wrong Please try Again Later");
                        Log.e("exception",""+e.toString());
                        e.printStackTrace();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();


                // Unlike getGroupList, this method checks networkResponse for null before use, so
                // errors with no HTTP response show nothing.
                if (error.networkResponse != null) {
                    Alert.shortMessage(mContext, error.getMessage() + " "+error.networkResponse.data);
                    int statusCode = error.networkResponse.statusCode;
                    if (statusCode == 400) {

                        Alert.shortMessage(mContext, "Please try agian");
                    }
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
        request.setRetryPolicy(new DefaultRetryPolicy(200000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(context).add(request);
    }

    public static void preDefineTemplateList(final Context context) {
        Loader.showDialog(context);
        api = (ApiInterface) context;

        // The session details are reloaded so that the school ID comes from the current session.
        user = AppController.getInstance().getSessionManager().getUserDetails();
        final JSONArray jsonArray = new JSONArray();

        try {

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("SchoolID", user.get(AppController.getInstance().getSessionManager().TAG_SCHOOLID));
            jsonArray.put(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final List<PredefinedTemplateBean> contentBeans = new ArrayList<>();
        // The URL is the predefined-template endpoint followed directly by the JSON array text,
        // with no extra flag.
        StringRequest request = new StringRequest(Request.Method.GET, Urls.rootUrl + Urls.PRE_DEFINE_TEMPLATE + jsonArray.toString(), new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                if (response != null) {

                    // Keep the raw response for offline use
                    SharedPreferences preferences = context.getSharedPreferences("Predefimnedtemplateoffline", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor1 = preferences.edit();
                    editor1.putString("Predefimnedtemplateresponse",
                            response);

                    editor1.commit();


                    try {
                        JSONObject jsonObject = new JSONObject(response);

                        if(Integer.parseInt(jsonObject.getString("ResponseCode")) == 200){
                            if (jsonObject.has("Response"))
                            {
                                JSONObject resposeObject = jsonObject.getJSONObject("Response");
                                JSONArray jsonArray1 = resposeObject.getJSONArray("PredefindList");

                                for (int i = 0; i < jsonArray1.length(); i++) {
                                    JSONObject object = jsonArray1.getJSONObject(i);

                                    PredefinedTemplateBean bean = new PredefinedTemplateBean();


                                    // Only entries whose SMSType is exactly "D" are kept; all
                                    // other entries are skipped. getString throws if SMSType is
                                    // absent, which aborts the whole parse.
                                    if(object.getString("SMSType").equals("D")){
                                        bean.setPredefinedTemplateID(object.getString("PredefinedTemplateID"));
                                        bean.setTitle(object.getString("Title"));
                                        bean.setTemplateDescription(object.getString("TemplateDescription"));
                                        bean.setSchool_ID(object.getString("School_ID"));
                                        bean.setCreatedUser_ID(object.getString("CreatedUser_ID"));
                                        bean.setLastModifiedUser_Id(object.getString("LastModifiedUser_Id"));

                                        bean.setMode(object.getString("Mode"));
                                        bean.setStatus(object.getString("Status"));
                                        bean.setSMSType(object.getString("SMSType"));



                                        // Plain add() is used because the filter leaves gaps
                                        // between i and the list size, so add(i, bean) could go
                                        // out of range.
                                        contentBeans.add(bean);
                                    }

                                }


                                // The callback gets only the filtered entries, tagged
                                // "predefinelist". The list may be empty if no entry has type "D".
                                if (api != null) {
                                    api.requestCompleted(contentBeans,"predefinelist");
                                }
                                Loader.hideDialog();


                            }

                        }

                        else if(Integer.parseInt(jsonObject.getString("ResponseCode")) == 204) {
                            Alert.shortMessage(context, jsonObject.getString("error"));
                        }
                        else if(Integer.parseInt(jsonObject.getString("ResponseCode")) == 500) {
                            Alert.shortMessage(context, jsonObject.getString("error"));
                        }

                    } catch (JSONException e) {

                        Alert.shortMessage(context,"Something Went Wrong Please try Again Later");
                        Log.e("exception",""+e.toString());
                        e.printStackTrace();
                    }
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();


                if (error.networkResponse != null) {
                    Alert.shortMessage(mContext, error.getMessage() + " "+error.networkResponse.data);
                    int statusCode = error.networkResponse.statusCode;
                    if (statusCode == 400) {

                        Alert.shortMessage(mContext, "Please try agian");
                    }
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
        request.setRetryPolicy(new DefaultRetryPolicy(200000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(context).add(request);
    }




    public static void getsmspackageinfo(final Context context) {
        Loader.showDialog(context);
        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();


       // The school ID is concatenated straight into the "model" query parameter.
       String url = Urls.rootUrl+"Getmobile/GetPackageDetailsBySchool?model=" + user.get(AppController.getInstance().getSessionManager().TAG_SCHOOLID);

        Log.e("url",""+url);
        // Only spaces are percent-encoded; for example "a b" becomes "a%20b". Other reserved
        // characters pass through unchanged.
        String url1 = url.replaceAll(" ", "%20");
        final List<SmsPackagebean> contentBeans = new ArrayList<>();
        StringRequest request = new StringRequest(Request.Method.GET,url1, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                if (response != null) {


                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if(Integer.parseInt(jsonObject.getString("ResponseCode")) == 200){
                            if (jsonObject.has("Response"))
                            {
                                JSONObject resposeObject = jsonObject.getJSONObject("Response");
                                // Package entries are read from "PackageInfoBySchool". Every field
                                // below is required, since getString throws on a missing key.
                                JSONArray jsonArray1 = resposeObject.getJSONArray("PackageInfoBySchool");



                                for (int i = 0; i < jsonArray1.length(); i++) {
                                    JSONObject object = jsonArray1.getJSONObject(i);

                                    SmsPackagebean bean = new SmsPackagebean();


                                        bean.setAvailbleSms(object.getString("AvailbleSms"));
                                        bean.setSmsCost(object.getString("SmsCost"));
                                        bean.setSmsUpToLimit(object.getString("SmsUpToLimit"));
                                        bean.setSchoolEmail(object.getString("SchoolEmail"));
                                        bean.setPincode(object.getString("Pincode"));

                                        bean.setAddress_Line1(object.getString("Address_Line1"));
                                        bean.setAddress_Line2(object.getString("Address_Line2"));
                                        bean.setPhone_Number(object.getString("Phone_Number"));
                                        bean.setStateName(object.getString("StateName"));
                                        bean.setCityName(object.getString("CityName"));
                                        bean.setDistrictName(object.getString("DistrictName"));
                                        bean.setCountryName(object.getString("CountryName"));


                                        bean.setCGST(object.getString("CGST"));
                                        bean.setSGST(object.getString("SGST"));



                                        contentBeans.add(bean);
                                    }



                            }

                        }

                        else if(Integer.parseInt(jsonObject.getString("ResponseCode")) == 204) {
                            Alert.shortMessage(context, jsonObject.getString("error"));
                        }
                        else if(Integer.parseInt(jsonObject.getString("ResponseCode")) == 500) {
                            Alert.shortMessage(context, jsonObject.getString("error"));
                        }



                    } catch (JSONException e) {

                        Alert.shortMessage(context,"Something Went Wrong Please try Again Later");
                        Log.e("exception",""+e.toString());
                        e.printStackTrace();
                    }
                }

                // Unlike the template calls, this callback runs on every response path: success,
                // 204, 500, parse failure or a null response. The list may therefore be empty.
                if (api != null) {
                    api.requestCompleted(contentBeans,"smspackageinfo");
                }
                // The dialog is hidden here after every response for the same reason.
                Loader.hideDialog();

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();


                if (error.networkResponse != null) {
                    Alert.shortMessage1(mContext, error.getMessage() + " "+error.networkResponse.data);
                    int statusCode = error.networkResponse.statusCode;
                    if (statusCode == 400) {

                        Alert.shortMessage(mContext, "Please try agian");
                    }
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
        request.setRetryPolicy(new DefaultRetryPolicy(200000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(context).add(request);
    }


    public static void postHoliday(final Context activity, String params) {
        Loader.showDialog(activity);
        api = (ApiInterface) activity;
        final String[] message = new String[1];
       // The caller's params are appended as-is and must already form a valid query fragment.
       // mode=1 is sent here, and postEditHoliday sends mode=2 to the same endpoint.
       String url = Urls.rootUrl + Urls.POST_HOLIDAY + params+"&mode=1";

        Log.e("ypp",""+url);
        String url1 = url.replaceAll(" ", "%20");

        StringRequest request = new StringRequest(Request.Method.POST, url1, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                // The dialog is hidden before parsing, so it closes on every response path.
                Loader.hideDialog();


                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Success here is ResponseCode 201 rather than 200.
                    if(Integer.parseInt(jsonObject.getString("ResponseCode")) == 201){

                        if (api != null) {
                            // message[0] is never assigned in this method, so the callback
                            // receives null along with the tag "holidayres".
                            api.requestCompleted(message[0], "holidayres");
                        }
                    }

                    else if(Integer.parseInt(jsonObject.getString("ResponseCode")) == 400) {
                        // A 400 inside the JSON body arrives as a normal response, not through the
                        // error listener.
                        Alert.shortMessage(activity, jsonObject.getString("error"));
                    }
                    else if(Integer.parseInt(jsonObject.getString("ResponseCode")) == 500) {
                        Alert.shortMessage(activity, jsonObject.getString("error"));
                    }



                } catch (JSONException e) {

                    Alert.shortMessage(activity,"Something Went Wrong Please try Again Later");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();


                try {
                    // The catch below covers only NullPointerException, which is thrown when no
                    // HTTP response exists.
                    Alert.shortMessage(mContext, error.getMessage() + " "+error.networkResponse.data);
                    int statusCode = error.networkResponse.statusCode;
                    if (statusCode == 400) {

                        Alert.shortMessage(mContext, "Please try agian");
                    }
                }
                catch (NullPointerException e){}
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                // This Content-Type omits the charset that the GET calls include.
                headers.put("Content-Type", "application/json");
                headers.put("StateID", AppController.getInstance().getStateId());
                headers.put("Authorization", AppController.getInstance().getAuthorization());

                return headers;
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(200000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(activity).add(request);
    }

    public static void postEditHoliday(final Context activity, String params) {
        Loader.showDialog(activity);
        api = (ApiInterface) activity;
        final String[] message = new String[1];
        // The URL is the same as in postHoliday except that mode=2 is sent.
        String url = Urls.rootUrl + Urls.POST_HOLIDAY + params+"&mode=2";

        Log.e("ypp",""+url);
        String url1 = url.replaceAll(" ", "%20");

        StringRequest request = new StringRequest(Request.Method.POST, url1, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Loader.hideDialog();


                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if(Integer.parseInt(jsonObject.getString("ResponseCode")) == 201){

                        // On success the server's "message" text is shown before the callback
                        // runs. getString throws if "message" is absent, which routes to the
                        // generic alert.
                        Alert.shortMessage(activity,  "" +  jsonObject.getString("message"));



                        if (api != null) {
                            // Both holiday calls report under the same tag "holidayres", so the
                            // screen cannot tell a create from an edit by the tag.
                            api.requestCompleted(message[0], "holidayres");
                        }
                    }

                    else if(Integer.parseInt(jsonObject.getString("ResponseCode")) == 400) {
                        Alert.shortMessage(activity, jsonObject.getString("error"));
                    }
                    else if(Integer.parseInt(jsonObject.getString("ResponseCode")) == 500) {
                        Alert.shortMessage(activity, jsonObject.getString("error"));
                    }


                } catch (JSONException e) {

                    Alert.shortMessage(activity,"Something Went Wrong Please try Again Later");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();


                try {
                    Alert.shortMessage(mContext, error.getMessage() + " "+error.networkResponse.data);
                    int statusCode = error.networkResponse.statusCode;
                    if (statusCode == 400) {

                        Alert.shortMessage(mContext, "Please try agian");
                    }
                }
                catch (NullPointerException e){}
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json");
                headers.put("StateID", AppController.getInstance().getStateId());
                headers.put("Authorization", AppController.getInstance().getAuthorization());

                return headers;
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(200000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(activity).add(request);
    }




    public static void sendSms(final Context context, String bodypass) {
        Loader.showDialog(context);
        api = (ApiInterface) context;
        final String[] message = new String[1];


        Log.e("SMS_URL",""+Urls.rootUrl + Urls.POST_COMMON_SMS + bodypass);
        // bodypass is appended directly to the endpoint, with only spaces encoded.
        String url1 = (Urls.rootUrl + Urls.POST_COMMON_SMS + bodypass).replaceAll(" ", "%20");

        StringRequest request = new StringRequest(Request.Method.POST, url1, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {

                Log.e("SMS_RES",""+response);

                Loader.hideDialog();
                // Any non-empty response is treated as "Success" without being parsed.
                if (!TextUtils.isEmpty(response)){
                    message[0] = "Success";
                }else
                if (response != null) {
                    try {
                        JSONArray jsonArray = new JSONArray(response);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.getJSONObject(i);
                            message[0] = object.getString("status");
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // The callback always fires with the tag "message". message[0] is null if the
                // response was null or nothing was set.
                if (api != null) {
                    api.requestCompleted(message[0], "message");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();


                try {
                    Alert.shortMessage1(mContext, error.getMessage() + " "+error.networkResponse.data);
                    int statusCode = error.networkResponse.statusCode;
                    if (statusCode == 400) {

                        Alert.shortMessage1(mContext, "Please try agian");
                    }
                }
                catch (Exception e){}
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

        // Zero retries means a timed-out SMS request is not resent by Volley itself.
        request.setRetryPolicy(new DefaultRetryPolicy(200000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        Volley.newRequestQueue(context).add(request);
    }

    /**
     * A single static callback shared by every method. Each call replaces it, so a late response
     * is delivered to whichever screen started the most recent call.
     */
    private static ApiInterface api;



}
