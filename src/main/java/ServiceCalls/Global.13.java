package ServiceCalls;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.Loader;
import Utils.Urls;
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
import com.caldalia.school.caldalia.notifications.NotificationBean;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers for the school service calls. The callback target and parsed state are held in
 * static fields, so they are shared by every caller and every request in flight.
 */
public class Global {
    private static ApiInterface api;
    static JSONObject jsonObject;
    static Context mContext;

    /**
     * Fetches the notification list from rootUrl + NOTIFICATIONS + urls and hands the filtered
     * NotificationBean list to the calling screen through ApiInterface.requestCompleted with the
     * tag "notificationslist". from, StudentId, empID and Status are compared with equals() on the
     * receiver side, so each must be non-null whenever its branch is reached. from is read for
     * every entry, so it must never be null.
     */
    public static void getNotificationsList(final Context context, final String urls,  final String StudentId ,final String empID, final String from, final String Status) {

        // This list is created once per call and captured by the listener. Every exit from
        // onResponse delivers this same instance, so the receiver gets an empty list, never null,
        // when nothing matches or the server reports an error.
        final ArrayList<NotificationBean> mArrayLists = new ArrayList<NotificationBean>();
        // The loader is shown before the request is queued. Both the success and error listeners
        // hide it, so any new exit path added to them must also call Loader.hideDialog().
        Loader.showDialog(context);
        // The context must implement ApiInterface, or this cast throws ClassCastException before
        // any request is made. api is static, so a second call made before the first response
        // arrives sends both results to the latest caller.
        api = (ApiInterface) context;
        // Logs the exact URL the request below uses. Keep the two concatenations identical so the
        // log matches the real call.
        Log.e("NOTIFICATION_URL : ", Urls.rootUrl + Urls.NOTIFICATIONS + urls);
        StringRequest strReq = new StringRequest(Request.Method.GET, Urls.rootUrl + Urls.NOTIFICATIONS + urls, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.e("NOTIFICATION RES", "" + response);
                try {
                    // Null is checked before parsing. A null response skips straight to the
                    // callback with the empty list.
                    if (response != null) {
                        JSONObject jObj = new JSONObject(response);
                        // ResponseCode arrives as a string and is parsed to an int. Only
                        // JSONException is caught below, so a non-numeric code throws
                        // NumberFormatException out of the listener, and the callback and
                        // hideDialog are not reached.
                        if(Integer.parseInt(jObj.getString("ResponseCode")) == 200){
                            // A 200 without a "Response" key is treated as success with no
                            // entries, and the receiver gets the empty list.
                            if(jObj.has("Response")){
                                JSONObject jsonObject1 = jObj.getJSONObject("Response");
                                // getJSONArray throws JSONException when "SendSMSs" is missing or
                                // not an array. The catch below then shows the generic message and
                                // still delivers the list.
                                JSONArray jsonArray = jsonObject1.getJSONArray("SendSMSs");
                                // Clearing keeps the list limited to this response's entries, even
                                // though the list is new for each call.
                                mArrayLists.clear();
                                // "Voice" lists only voice messages ("V"), any other source skips them;
                                // entries are then filtered by the current user type
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    // The outer split depends only on from and SmsType. The
                                    // user-type filters inside both halves are the same, so a
                                    // change to one half's rules must be mirrored in the other.
                                    if (from.equals("Voice")) {
                                        if (jsonObject.getString("SmsType").equals("V")) {
                                            // getUserType() is called again for each entry and
                                            // each comparison. The first matching type wins, and
                                            // Parent, Teacher and Admin are checked in that order.
                                            if(AppController.getInstance().getUserType().equals("Parent")){
                                                // A Parent only sees entries whose Reciever equals
                                                // StudentId. The employee id is ignored here.
                                                if(StudentId.equals(jsonObject.getString("Reciever"))){
                                                    NotificationBean mNoti = new NotificationBean();
                                                    mNoti.setCreatedBy((jsonObject.getString("CreatedBy")));
                                                    mNoti.setCreateddate((jsonObject.getString("createddate")));
                                                    mNoti.setFirstName((jsonObject.getString("FirstName")));
                                                    mNoti.setMessage((jsonObject.getString("Message")));
                                                    mNoti.setMobile((jsonObject.getString("mobile")));
                                                    mNoti.setMessageID((jsonObject.getString("MessageID")));
                                                    // Server photo paths are made root-relative. For
                                                    // example, "../../img/a.jpg" becomes "/img/a.jpg"
                                                    // and "~/img/a.jpg" becomes "/img/a.jpg". The
                                                    // "../../" replacement runs first, and both replace
                                                    // every occurrence, not just a leading one.
                                                    mNoti.setPhoto((jsonObject.getString("Photo").replace("../../","/").replace("~/","/")));
                                                    mNoti.setReciever((jsonObject.getString("Reciever")));
                                                    mNoti.setSchoolID((jsonObject.getString("SchoolID")));
                                                    mNoti.setSchoolSenderID((jsonObject.getString("SchoolSenderID")));
                                                    mNoti.setType((jsonObject.getString("type")));
                                                    mNoti.setSmsdetailID((jsonObject.getString("SmsdetailID")));
                                                    mNoti.setSmsStatus((jsonObject.getString("smsStatus")));
                                                    mNoti.setSenderName((jsonObject.getString("SenderName")));
                                                    mNoti.setIsSMSType((jsonObject.getString("IsSMSType")));
                                                    mArrayLists.add(mNoti);
                                                }

                                            }
                                            else if(AppController.getInstance().getUserType().equals("Teacher")){
                                                // For a Teacher, Status selects the view. "2" keeps
                                                // entries received by empID, "1" keeps entries
                                                // created by empID, and "0" keeps either. Any other
                                                // Status value adds nothing for a Teacher.
                                                if(empID.equals(jsonObject.getString("Reciever"))&&Status.equals("2")){
                                                    NotificationBean mNoti = new NotificationBean();
                                                    mNoti.setCreatedBy((jsonObject.getString("CreatedBy")));
                                                    mNoti.setCreateddate((jsonObject.getString("createddate")));
                                                    mNoti.setFirstName((jsonObject.getString("FirstName")));
                                                    mNoti.setMessage((jsonObject.getString("Message")));
                                                    mNoti.setMobile((jsonObject.getString("mobile")));
                                                    mNoti.setMessageID((jsonObject.getString("MessageID")));
                                                    mNoti.setPhoto((jsonObject.getString("Photo").replace("../../","/").replace("~/","/")));
                                                    mNoti.setReciever((jsonObject.getString("Reciever")));
                                                    mNoti.setSchoolID((jsonObject.getString("SchoolID")));
                                                    mNoti.setSchoolSenderID((jsonObject.getString("SchoolSenderID")));
                                                    mNoti.setType((jsonObject.getString("type")));
                                                    mNoti.setSmsdetailID((jsonObject.getString("SmsdetailID")));
                                                    mNoti.setSmsStatus((jsonObject.getString("smsStatus")));
                                                    mNoti.setSenderName((jsonObject.getString("SenderName")));
                                                    mNoti.setIsSMSType((jsonObject.getString("IsSMSType")));
                                                    mArrayLists.add(mNoti);
                                                }
                                                else if(empID.equals(jsonObject.getString("CreatedBy"))&&Status.equals("1")){
                                                    NotificationBean mNoti = new NotificationBean();
                                                    mNoti.setCreatedBy((jsonObject.getString("CreatedBy")));
                                                    mNoti.setCreateddate((jsonObject.getString("createddate")));
                                                    mNoti.setFirstName((jsonObject.getString("FirstName")));
                                                    mNoti.setMessage((jsonObject.getString("Message")));
                                                    mNoti.setMobile((jsonObject.getString("mobile")));
                                                    mNoti.setMessageID((jsonObject.getString("MessageID")));
                                                    mNoti.setPhoto((jsonObject.getString("Photo").replace("../../","/").replace("~/","/")));
                                                    mNoti.setReciever((jsonObject.getString("Reciever")));
                                                    mNoti.setSchoolID((jsonObject.getString("SchoolID")));
                                                    mNoti.setSchoolSenderID((jsonObject.getString("SchoolSenderID")));
                                                    mNoti.setType((jsonObject.getString("type")));
                                                    mNoti.setSmsdetailID((jsonObject.getString("SmsdetailID")));
                                                    mNoti.setSmsStatus((jsonObject.getString("smsStatus")));
                                                    mNoti.setSenderName((jsonObject.getString("SenderName")));
                                                    mNoti.setIsSMSType((jsonObject.getString("IsSMSType")));
                                                    mArrayLists.add(mNoti);
                                                }
                                                else if((empID.equals(jsonObject.getString("Reciever"))||empID.equals(jsonObject.getString("CreatedBy")))&&Status.equals("0")){
                                                    NotificationBean mNoti = new NotificationBean();
                                                    mNoti.setCreatedBy((jsonObject.getString("CreatedBy")));
                                                    mNoti.setCreateddate((jsonObject.getString("createddate")));
                                                    mNoti.setFirstName((jsonObject.getString("FirstName")));
                                                    mNoti.setMessage((jsonObject.getString("Message")));
                                                    mNoti.setMobile((jsonObject.getString("mobile")));
                                                    mNoti.setMessageID((jsonObject.getString("MessageID")));
                                                    mNoti.setPhoto((jsonObject.getString("Photo").replace("../../","/").replace("~/","/")));
                                                    mNoti.setReciever((jsonObject.getString("Reciever")));
                                                    mNoti.setSchoolID((jsonObject.getString("SchoolID")));
                                                    mNoti.setSchoolSenderID((jsonObject.getString("SchoolSenderID")));
                                                    mNoti.setType((jsonObject.getString("type")));
                                                    mNoti.setSmsdetailID((jsonObject.getString("SmsdetailID")));
                                                    mNoti.setSmsStatus((jsonObject.getString("smsStatus")));
                                                    mNoti.setSenderName((jsonObject.getString("SenderName")));
                                                    mNoti.setIsSMSType((jsonObject.getString("IsSMSType")));
                                                    mArrayLists.add(mNoti);
                                                }
                                            }
                                            else if(AppController.getInstance().getUserType().equals("Admin")){
                                                NotificationBean mNoti = new NotificationBean();
                                                // Reciever is set here and again below with the same
                                                // value. Either line alone gives the same bean.
                                                mNoti.setReciever((jsonObject.getString("Reciever")));
                                                mNoti.setCreatedBy((jsonObject.getString("CreatedBy")));
                                                mNoti.setCreateddate((jsonObject.getString("createddate")));
                                                mNoti.setFirstName((jsonObject.getString("FirstName")));
                                                mNoti.setMessage((jsonObject.getString("Message")));
                                                mNoti.setMobile((jsonObject.getString("mobile")));
                                                mNoti.setMessageID((jsonObject.getString("MessageID")));
                                                mNoti.setPhoto((jsonObject.getString("Photo").replace("../../","/").replace("~/","/")));
                                                mNoti.setReciever((jsonObject.getString("Reciever")));
                                                mNoti.setSchoolID((jsonObject.getString("SchoolID")));
                                                mNoti.setSchoolSenderID((jsonObject.getString("SchoolSenderID")));
                                                mNoti.setType((jsonObject.getString("type")));
                                                mNoti.setSmsdetailID((jsonObject.getString("SmsdetailID")));
                                                mNoti.setSmsStatus((jsonObject.getString("smsStatus")));
                                                mNoti.setSenderName((jsonObject.getString("SenderName")));
                                                mNoti.setIsSMSType((jsonObject.getString("IsSMSType")));
                                                mArrayLists.add(mNoti);
                                            }
                                            else if(empID.equals(jsonObject.getString("Reciever"))){
                                                NotificationBean mNoti = new NotificationBean();
                                                mNoti.setCreatedBy((jsonObject.getString("CreatedBy")));
                                                mNoti.setCreateddate((jsonObject.getString("createddate")));
                                                mNoti.setFirstName((jsonObject.getString("FirstName")));
                                                mNoti.setMessage((jsonObject.getString("Message")));
                                                mNoti.setMobile((jsonObject.getString("mobile")));
                                                mNoti.setMessageID((jsonObject.getString("MessageID")));
                                                mNoti.setPhoto((jsonObject.getString("Photo").replace("../../","/").replace("~/","/")));
                                                mNoti.setReciever((jsonObject.getString("Reciever")));
                                                mNoti.setSchoolID((jsonObject.getString("SchoolID")));
                                                mNoti.setSchoolSenderID((jsonObject.getString("SchoolSenderID")));
                                                mNoti.setType((jsonObject.getString("type")));
                                                mNoti.setSmsdetailID((jsonObject.getString("SmsdetailID")));
                                                mNoti.setSmsStatus((jsonObject.getString("smsStatus")));
                                                mNoti.setSenderName((jsonObject.getString("SenderName")));
                                                mNoti.setIsSMSType((jsonObject.getString("IsSMSType")));
                                                mArrayLists.add(mNoti);
                                            }

                                        }
                                    }else{
                                        // Every non-voice type, including a missing one, lands in
                                        // this half. A missing SmsType key throws JSONException
                                        // instead.
                                        if (!jsonObject.getString("SmsType").equals("V")) {
                                            if (AppController.getInstance().getUserType().equals("Parent")) {
                                                if(StudentId.equals(jsonObject.getString("Reciever"))){
                                                    NotificationBean mNoti = new NotificationBean();
                                                    mNoti.setCreatedBy((jsonObject.getString("CreatedBy")));
                                                    mNoti.setCreateddate((jsonObject.getString("createddate")));
                                                    mNoti.setFirstName((jsonObject.getString("FirstName")));
                                                    mNoti.setMessage((jsonObject.getString("Message")));
                                                    mNoti.setMobile((jsonObject.getString("mobile")));
                                                    mNoti.setMessageID((jsonObject.getString("MessageID")));
                                                    mNoti.setPhoto((jsonObject.getString("Photo").replace("../../","/").replace("~/","/")));
                                                    mNoti.setReciever((jsonObject.getString("Reciever")));
                                                    mNoti.setSchoolID((jsonObject.getString("SchoolID")));
                                                    mNoti.setSchoolSenderID((jsonObject.getString("SchoolSenderID")));
                                                    mNoti.setType((jsonObject.getString("type")));
                                                    mNoti.setSmsdetailID((jsonObject.getString("SmsdetailID")));
                                                    mNoti.setSmsStatus((jsonObject.getString("smsStatus")));
                                                    mNoti.setSenderName((jsonObject.getString("SenderName")));
                                                    mNoti.setIsSMSType((jsonObject.getString("IsSMSType")));
                                                    mArrayLists.add(mNoti);
                                                }
                                            } else if (AppController.getInstance().getUserType().equals("Teacher")) {
                                                // Same Status rules as the voice half: "2" received,
                                                // "1" created, "0" either.
                                                if(empID.equals(jsonObject.getString("Reciever"))&&Status.equals("2")){
                                                    NotificationBean mNoti = new NotificationBean();
                                                    mNoti.setCreatedBy((jsonObject.getString("CreatedBy")));
                                                    mNoti.setCreateddate((jsonObject.getString("createddate")));
                                                    mNoti.setFirstName((jsonObject.getString("FirstName")));
                                                    mNoti.setMessage((jsonObject.getString("Message")));
                                                    mNoti.setMobile((jsonObject.getString("mobile")));
                                                    mNoti.setMessageID((jsonObject.getString("MessageID")));
                                                    mNoti.setPhoto((jsonObject.getString("Photo").replace("../../","/").replace("~/","/")));
                                                    mNoti.setReciever((jsonObject.getString("Reciever")));
                                                    mNoti.setSchoolID((jsonObject.getString("SchoolID")));
                                                    mNoti.setSchoolSenderID((jsonObject.getString("SchoolSenderID")));
                                                    mNoti.setType((jsonObject.getString("type")));
                                                    mNoti.setSmsdetailID((jsonObject.getString("SmsdetailID")));
                                                    mNoti.setSmsStatus((jsonObject.getString("smsStatus")));
                                                    mNoti.setSenderName((jsonObject.getString("SenderName")));
                                                    mNoti.setIsSMSType((jsonObject.getString("IsSMSType")));
                                                    mArrayLists.add(mNoti);
                                                }
                                                else if(empID.equals(jsonObject.getString("CreatedBy"))&&Status.equals("1")){
                                                    NotificationBean mNoti = new NotificationBean();
                                                    mNoti.setCreatedBy((jsonObject.getString("CreatedBy")));
                                                    mNoti.setCreateddate((jsonObject.getString("createddate")));
                                                    mNoti.setFirstName((jsonObject.getString("FirstName")));
                                                    mNoti.setMessage((jsonObject.getString("Message")));
                                                    mNoti.setMobile((jsonObject.getString("mobile")));
                                                    mNoti.setMessageID((jsonObject.getString("MessageID")));
                                                    mNoti.setPhoto((jsonObject.getString("Photo").replace("../../","/").replace("~/","/")));
                                                    mNoti.setReciever((jsonObject.getString("Reciever")));
                                                    mNoti.setSchoolID((jsonObject.getString("SchoolID")));
                                                    mNoti.setSchoolSenderID((jsonObject.getString("SchoolSenderID")));
                                                    mNoti.setType((jsonObject.getString("type")));
                                                    mNoti.setSmsdetailID((jsonObject.getString("SmsdetailID")));
                                                    mNoti.setSmsStatus((jsonObject.getString("smsStatus")));
                                                    mNoti.setSenderName((jsonObject.getString("SenderName")));
                                                    mNoti.setIsSMSType((jsonObject.getString("IsSMSType")));
                                                    mArrayLists.add(mNoti);
                                                }
                                                else if((empID.equals(jsonObject.getString("Reciever"))||empID.equals(jsonObject.getString("CreatedBy")))&&Status.equals("0")){
                                                    NotificationBean mNoti = new NotificationBean();
                                                    mNoti.setCreatedBy((jsonObject.getString("CreatedBy")));
                                                    mNoti.setCreateddate((jsonObject.getString("createddate")));
                                                    mNoti.setFirstName((jsonObject.getString("FirstName")));
                                                    mNoti.setMessage((jsonObject.getString("Message")));
                                                    mNoti.setMobile((jsonObject.getString("mobile")));
                                                    mNoti.setMessageID((jsonObject.getString("MessageID")));
                                                    mNoti.setPhoto((jsonObject.getString("Photo").replace("../../","/").replace("~/","/")));
                                                    mNoti.setReciever((jsonObject.getString("Reciever")));
                                                    mNoti.setSchoolID((jsonObject.getString("SchoolID")));
                                                    mNoti.setSchoolSenderID((jsonObject.getString("SchoolSenderID")));
                                                    mNoti.setType((jsonObject.getString("type")));
                                                    mNoti.setSmsdetailID((jsonObject.getString("SmsdetailID")));
                                                    mNoti.setSmsStatus((jsonObject.getString("smsStatus")));
                                                    mNoti.setSenderName((jsonObject.getString("SenderName")));
                                                    mNoti.setIsSMSType((jsonObject.getString("IsSMSType")));
                                                    mArrayLists.add(mNoti);
                                                }
                                            } else if (AppController.getInstance().getUserType().equals("Admin")) {

                                                // An Admin gets every non-voice entry unfiltered.
                                                NotificationBean mNoti = new NotificationBean();
                                                mNoti.setReciever((jsonObject.getString("Reciever")));
                                                mNoti.setCreatedBy((jsonObject.getString("CreatedBy")));
                                                mNoti.setCreateddate((jsonObject.getString("createddate")));
                                                mNoti.setFirstName((jsonObject.getString("FirstName")));
                                                mNoti.setMessage((jsonObject.getString("Message")));
                                                mNoti.setMobile((jsonObject.getString("mobile")));
                                                mNoti.setMessageID((jsonObject.getString("MessageID")));
                                                mNoti.setPhoto((jsonObject.getString("Photo").replace("../../","/").replace("~/","/")));
                                                mNoti.setReciever((jsonObject.getString("Reciever")));
                                                mNoti.setSchoolID((jsonObject.getString("SchoolID")));
                                                mNoti.setSchoolSenderID((jsonObject.getString("SchoolSenderID")));
                                                mNoti.setType((jsonObject.getString("type")));
                                                mNoti.setSmsdetailID((jsonObject.getString("SmsdetailID")));
                                                mNoti.setSmsStatus((jsonObject.getString("smsStatus")));
                                                mNoti.setSenderName((jsonObject.getString("SenderName")));
                                                mNoti.setIsSMSType((jsonObject.getString("IsSMSType")));
                                                mArrayLists.add(mNoti);
                                            }
                                            else if(empID.equals(jsonObject.getString("Reciever"))){
                                                NotificationBean mNoti = new NotificationBean();
                                                mNoti.setCreatedBy((jsonObject.getString("CreatedBy")));
                                                mNoti.setCreateddate((jsonObject.getString("createddate")));
                                                mNoti.setFirstName((jsonObject.getString("FirstName")));
                                                mNoti.setMessage((jsonObject.getString("Message")));
                                                mNoti.setMobile((jsonObject.getString("mobile")));
                                                mNoti.setMessageID((jsonObject.getString("MessageID")));
                                                mNoti.setPhoto((jsonObject.getString("Photo").replace("../../","/").replace("~/","/")));
                                                mNoti.setReciever((jsonObject.getString("Reciever")));
                                                mNoti.setSchoolID((jsonObject.getString("SchoolID")));
                                                mNoti.setSchoolSenderID((jsonObject.getString("SchoolSenderID")));
                                                mNoti.setType((jsonObject.getString("type")));
                                                mNoti.setSmsdetailID((jsonObject.getString("SmsdetailID")));
                                                mNoti.setSmsStatus((jsonObject.getString("smsStatus")));
                                                mNoti.setSenderName((jsonObject.getString("SenderName")));
                                                mNoti.setIsSMSType((jsonObject.getString("IsSMSType")));
                                                mArrayLists.add(mNoti);
                                            }
                                        }
                                    }
                                }
                            }

                        }else if(Integer.parseInt(jObj.getString("ResponseCode")) == 204){
                            // 204 and 500 show the server's "error" text. A missing "error" key
                            // throws JSONException and replaces it with the generic message. Any
                            // other code is ignored silently. In all these cases the empty list is
                            // still delivered.
                            Alert.shortMessage(context,jObj.getString("error"));
                        }else if(Integer.parseInt(jObj.getString("ResponseCode")) == 500){
                            Alert.shortMessage(context,jObj.getString("error"));
                        }
                    }
                } catch (JSONException e) {
                    // An exception partway through the loop leaves the entries already added in
                    // the list. The callback below still runs, so the receiver may get a partial
                    // list alongside this message.
                    Alert.shortMessage(context,"Something Went Wrong Please try Again Later");
                    Log.e("exception", "" + e.toString());
                    e.printStackTrace();
                }
                // The callback runs after the try/catch, so it fires for success, for
                // server-reported errors and for parse failures alike. The dialog is hidden only
                // after the receiver has handled the list.
                if (api != null) {
                    api.requestCompleted(mArrayLists, "notificationslist");
                }
                Loader.hideDialog();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The dialog is hidden before anything else so it closes even when the messages
                // below throw. No list is delivered through the callback on this path.
                Loader.hideDialog();
                try {
                    // error.networkResponse is null for failures with no HTTP reply, such as a
                    // timeout or no connection. The catch below then suppresses both messages.
                    Alert.shortMessage(mContext, error.getMessage() + " "+error.networkResponse.data);
                    if(error.networkResponse.statusCode == 400){
                        Alert.shortMessage(mContext, "Please try agian");
                    }
                }catch (Exception e){
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                // These headers are rebuilt on every request, so StateID and Authorization reflect
                // AppController's values when the request is sent, not when it was created.
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("StateID", AppController.getInstance().getStateId());
                params.put("Authorization", AppController.getInstance().getAuthorization());
                return params;
            }

            @Override
            public String getBodyContentType() {
                // The request is a GET with no body, so this type only labels the request and has
                // no content to describe.
                return "application/json";
            }
        };

        // 200000 ms is a 200-second timeout, with 0 retries and a backoff multiplier of 1, so a
        // slow server is waited on once and never asked again.
        strReq.setRetryPolicy(new DefaultRetryPolicy(200000, 0, 1f));
        // A new RequestQueue is built for each call, and the request runs on that queue.
        RequestQueue queue = Volley.newRequestQueue(context);
        queue.add(strReq);
    }
}
