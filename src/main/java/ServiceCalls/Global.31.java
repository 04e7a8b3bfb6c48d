package ServiceCalls;

import Utils.Alert;
import Utils.AndroidMultiPartEntity;
import Utils.ApiInterface;
import Utils.Loader;
import Utils.Urls;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.caldalia.school.caldalia.AppController;
import com.caldalia.school.caldalia.profile.ProfileActivity;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers for the hostel, room and profile-photo calls. Each call shows the loader, hides
 * it in both Volley callbacks, and reports results through ApiInterface.requestCompleted with a
 * string tag.
 */
public class Global {
    /**
     * This is shared by every call and overwritten by each new one. The reply always goes to the
     * Activity that started the most recent request, not necessarily the one that started this
     * request.
     */
    private static ApiInterface api;
    private static SharedPreferences.Editor editor;
    static JSONObject jsonObject;
    /**
     * UploadingImage reads mContext, userID, userType, imgUrl and jsonObject. They must all be set
     * before execute(), because the task takes no parameters.
     */
    static Context mContext;
    static String userID;
    static String userType;
    static String imgUrl = null;
    /**
     * Set to the multipart body length before sending. The progress listener below ignores it.
     */
    static long totalSize = 0L;
    /**
     * Static, so two uploads running at once write to the same field.
     */
    static String responseString = null;

    /**
     * Fetches lstHostellers for the current school and delivers it under the tag "GetHostellers".
     * Delivers null when the reply has no "Response" key.
     */
    public static void getGetHostellers(final Activity context) {
        // Throws ClassCastException unless the calling Activity implements ApiInterface.
        api = (ApiInterface) context;

        Loader.showDialog(context);

        // The school ID is appended directly to the path, with no separator added here.
        String url = Urls.rootUrl + Urls.GetHostellers+AppController.getInstance().getSchoolID();
        // Only spaces are escaped. Other characters in the ID or path are sent as they are.
        url = url.replaceAll(" ", "%20");
        Log.e("GetHostellers url", "" + url);
        StringRequest request = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String arg0) {
                        Loader.hideDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(arg0);
                            // ResponseCode is sent as a string and parsed. A non-numeric value
                            // throws NumberFormatException, which the JSONException handler does
                            // not catch.
                            if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 200) {

                                if (jsonObject.has("Response")) {
                                    JSONArray array = jsonObject.getJSONObject("Response").getJSONArray("lstHostellers");

                                    // The null check covers a caller that does not implement a
                                    // listener, so the reply is simply dropped.
                                    if (api != null)
                                        api.requestCompleted(array, "GetHostellers");

                                } else {
                                    if (api != null)
                                        api.requestCompleted(null, "GetHostellers");
                                }

                            } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 204) {
                                // no data: nothing to report
                            } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 500) {
                                // On 500 the server's "error" text is shown. Codes other than 200,
                                // 204 and 500 produce no callback and no message.
                                Alert.shortMessage(context, jsonObject.getString("error"));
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
                // Network failures are only logged. The caller's requestCompleted is never called
                // on this path.
                Log.e("error", ">>" + error.toString());
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                // Headers are built when Volley sends the request, so they use the state ID and
                // authorization held at that moment.
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("StateID", AppController.getInstance().getStateId());
                headers.put("Authorization", AppController.getInstance().getAuthorization());
                return headers;
            }

        };
        // The 200000 ms timeout is 200 seconds per attempt. Zero retries means one attempt only,
        // so a slow save is not sent twice.
        request.setRetryPolicy(new DefaultRetryPolicy(200000, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // A new RequestQueue is created on every call. None of these queues is stopped here.
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(request);

    }


    /**
     * Saves room allocations by sending the serialized JSON array in the URL of a GET. type
     * selects the reply tag: "1" gives RoomVaccate, "2" gives RoomAllocation, "3" gives
     * RoomAllocation2. Any other value gives no callback.
     */
    public static void RoomAllocation(final Activity context,JSONArray array,final String type) {
        api = (ApiInterface) context;

        Loader.showDialog(context);

        // Only spaces are escaped, so quotes, braces and commas in the JSON go into the URL
        // unencoded.
        String url = Urls.rootUrl + Urls.SaveRoomAllocation+array.toString();
        url = url.replaceAll(" ", "%20");
        Log.e("RoomAllocation url", "" + url);
        StringRequest request = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String arg0) {
                        Loader.hideDialog();
                        Log.e("RoomAllocation res", ">>" + arg0);

                        try {
                            JSONObject jsonObject = new JSONObject(arg0);

                            // This call treats 201 as success, unlike the fetches, which expect
                            // 200.
                            if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 201) {


                                if(jsonObject.has("message")) {

                                    // The message must equal "success" exactly. Any other message,
                                    // or a missing "message" key, gives no callback.
                                    if (jsonObject.getString("message").equals("success")) {
                                        // This local array hides the method parameter of the same
                                        // name.
                                        JSONArray array = jsonObject.getJSONArray("SaveRoomAllocationDetails");

                                        if (type.equals("1")) {
                                            if (api != null)
                                                api.requestCompleted(array, "RoomVaccate");

                                        } else if (type.equals("2")) {
                                            if (api != null)
                                                api.requestCompleted(array, "RoomAllocation");

                                        } else if (type.equals("3")) {
                                            if (api != null)
                                                api.requestCompleted(array, "RoomAllocation2");

                                        }
                                    }
                                }

                            } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 204) {
                                // no data: nothing to report
                            } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 500) {
                                Alert.shortMessage(context, jsonObject.getString("error"));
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
                Log.e("error", ">>" + error.toString());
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

        };
        request.setRetryPolicy(new DefaultRetryPolicy(200000, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(request);

    }
    /**
     * Fetches lstRoomfacility for AcdId and delivers it under the tag "RoomFacilities". Delivers
     * null when "Response" is absent.
     */
    public static void getRoomFacilities(final Activity context,String AcdId) {
        api = (ApiInterface) context;

        Loader.showDialog(context);

        // AcdId is appended with no escaping apart from the space replacement below.
        String url = Urls.rootUrl + Urls.GetRoomFacilities+AcdId;
        url = url.replaceAll(" ", "%20");
        Log.e("RoomFacilities url", "" + url);
        StringRequest request = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String arg0) {
                        Loader.hideDialog();
                        Log.e("RoomFacilities res", ">>" + arg0);

                        try {
                            JSONObject jsonObject = new JSONObject(arg0);

                            if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 200) {



                                if(jsonObject.has("Response")) {

                                    JSONArray array = jsonObject.getJSONObject("Response").getJSONArray("lstRoomfacility");

                                    if (api != null)
                                        api.requestCompleted(array, "RoomFacilities");

                                }else {
                                    if (api != null)
                                        api.requestCompleted(null, "RoomFacilities");
                                }

                            } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 204) {
                                // no data: nothing to report
                            } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 500) {
                                Alert.shortMessage(context, jsonObject.getString("error"));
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
                Log.e("error", ">>" + error.toString());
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

        };
        request.setRetryPolicy(new DefaultRetryPolicy(200000, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(request);

    }

    /**
     * Uploads the image at imgUrl as multipart form data, then either hands the result to
     * ImageUpload or, for students, saves the profile.
     */
    public static class UploadingImage extends AsyncTask<Void, Void, String> {
        @Override
        protected void onPreExecute() {
            // Uses the static mContext, so it must be set before execute().
            Loader.showDialog(mContext);
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Void... params) {
            // This runs on a background thread. The blocking HttpClient call would not be allowed
            // on the main thread.
            HttpClient httpClient = new DefaultHttpClient();
            HttpPost httppost = new HttpPost("https://www.school-portal.example/Home/StudentImageUploadFromMobile");
            try {
                AndroidMultiPartEntity entity = new AndroidMultiPartEntity(
                        new AndroidMultiPartEntity.ProgressListener() {
                            @Override
                            public void transferred(long num) {

                            }
                        });
                // imgUrl is a local file path despite its name.
                File sourceFile = new File(imgUrl);

                // Adding file data to http body
                entity.addPart("PostedFile", new FileBody(sourceFile));
                entity.addPart("type", new StringBody(userType));
                entity.addPart("PhotoID", new StringBody(userID));

                String StateName = AppController.getInstance().getstateshortname();
                // The form field is named StateID, but it carries the state short name, not the
                // getStateId value used in the Volley headers.
                entity.addPart("StateID", new StringBody(StateName));
                String SchoolID = AppController.getInstance().getSchoolID();
                entity.addPart("school", new StringBody(SchoolID));

                totalSize = entity.getContentLength();
                httppost.setEntity(entity);

                // Making server call
                HttpResponse response = httpClient.execute(httppost);
                HttpEntity r_entity = response.getEntity();

                int statusCode = response.getStatusLine().getStatusCode();
                // Only a 200 status keeps the body. Any other status, or an exception, still
                // returns a string, so onPostExecute cannot tell a failure apart from a returned
                // path.
                if (statusCode == 200) {
                    // Server response
                    responseString = EntityUtils.toString(r_entity);
                } else {
                    responseString = "Error occurred! Http Status Code: "
                            + statusCode;
                }

            } catch (ClientProtocolException e) {
                responseString = e.toString();
            } catch (IOException e) {
                responseString = e.toString();
            }

            return responseString;

        }

        @Override
        protected void onPostExecute(String result) {

            Log.e("result", "" + result);
            // userType is compared with equals, so it must not be null. Every value other than
            // "Student" goes to ImageUpload.
            if (!userType.equals("Student")) {
                ImageUpload(result);
            } else {
                SharedPreferences preferences = mContext.getSharedPreferences("profilepic", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                // The upload result is saved as the profile image path before the profile update
                // is confirmed.
                editor.putString("Imagepath", result);
                editor.commit();


                JSONArray array = new JSONArray();
                JSONObject jsonObject = new JSONObject();
                try {
                    // The profile fields are copied from Global.jsonObject. get throws
                    // JSONException for a missing key, and the catch below then skips the
                    // remaining fields but still sends the request.
                    jsonObject.put("StudentID", Global.jsonObject.get("StudentID"));
                    jsonObject.put("ParentID", Global.jsonObject.get("ParentID"));
                    jsonObject.put("LastModifiedUser_ID", Global.jsonObject.get("LastModifiedUser_ID"));
                    jsonObject.put("Section_ID", Global.jsonObject.get("Section_ID"));
                    jsonObject.put("Firstname", Global.jsonObject.get("Firstname"));
                    jsonObject.put("Lastname", Global.jsonObject.get("Lastname"));
                    jsonObject.put("DOB", Global.jsonObject.get("DOB"));
                    jsonObject.put("SUIDAI", Global.jsonObject.get("SUIDAI"));
                    jsonObject.put("Corr_AddressLine1", Global.jsonObject.get("Corr_AddressLine1"));
                    jsonObject.put("Corr_AddressLine2", Global.jsonObject.get("Corr_AddressLine2"));
                    jsonObject.put("EmailID", Global.jsonObject.get("EmailID"));
                    jsonObject.put("Corr_Phone_Number", Global.jsonObject.get("Corr_Phone_Number"));
                    jsonObject.put("CreatedUser_ID", Global.jsonObject.get("CreatedUser_ID"));
                    // Photo holds the upload result string, whatever that string is.
                    jsonObject.put("Photo", result);
                    array.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The array and mode=2 are sent in the URL query string. The POST itself has no
                // body here.
                String url = Urls.rootUrl + Urls.PROFILE_UPDATE + array.toString() + "&mode=2";
                url = url.replaceAll(" ", "%20");
                Log.e("PROFILE_UPDATE", "" + url);

                StringRequest request = new StringRequest(Request.Method.POST, url,
                        new Response.Listener<String>() {
                            @Override
                            public void onResponse(String arg0) {
                                Log.e("profile res", "" + arg0);
                                try {
                                    JSONObject jsonObject = new JSONObject(arg0);
                                    // On 201 the screen is closed and ProfileActivity is reopened.
                                    // 400 and 500 only show the error, and the loader stays
                                    // visible on those paths.
                                    if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 201) {
                                        Toast.makeText(mContext, "Profile Updated Successfully waiting for Admin approval", Toast.LENGTH_LONG).show();
                                        // Every plain file in iguru_images is deleted.
                                        // Subdirectories that are not empty are left in place,
                                        // because File.delete does not remove them.
                                        File fd = new File(Environment.getExternalStorageDirectory().toString() + "/iguru_images");
                                        if (fd.isDirectory()) {
                                            String[] children = fd.list();
                                            for (int i = 0; i < children.length; i++) {
                                                new File(fd, children[i]).delete();
                                            }
                                        }
                                        ((Activity) mContext).finish();
                                        Intent intent = new Intent(mContext, ProfileActivity.class);
                                        mContext.startActivity(intent);
                                        Loader.hideDialog();
                                    } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 400) {
                                        Alert.shortMessage(mContext, jsonObject.getString("error"));
                                    } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 500) {
                                        Alert.shortMessage(mContext, jsonObject.getString("error"));
                                    }
                                } catch (JSONException e) {
                                    Alert.shortMessage(mContext, "Something Went Wrong Please try Again Later");
                                }

                            }
                        }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {


                        Loader.hideDialog();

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

                    // Declares a JSON body type, although this request sends its data in the URL.
                    @Override
                    public String getBodyContentType() {
                        return "application/json";
                    }
                };
                // One attempt of up to 200 seconds, with no retry, so the profile update is never
                // sent twice.
                request.setRetryPolicy(new DefaultRetryPolicy(200000, 0,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                RequestQueue requestQueue = Volley.newRequestQueue(mContext);
                requestQueue.add(request);
            }

            super.onPostExecute(result);
        }

    }

}
