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
import com.caldalia.school.caldalia.library.LibraryObject;
import com.caldalia.school.caldalia.library.Studentdata;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Global {


    private static ApiInterface api;
    private static HashMap<String, String> user = new HashMap();
    static JSONObject jsonObject;
    static Context mContext;


    /**
     * Fetches the library book categories for the current school. On success it delivers a list of
     * LibraryObject under the tag "lstBooksCategory".
     */
    public static void GetLibBookCategory(final Activity context) {
        final ArrayList arrayList = new ArrayList();
        // The caller must implement ApiInterface, or this cast throws ClassCastException before
        // any dialog is shown. The interface is held in a static field, so a later call to any
        // method here replaces the earlier listener.
        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();

        // The dialog is shown before the request goes out. Every exit path of both listeners hides
        // it first, so a response that fails to parse still clears the loader.
        Loader.showDialog(context);

        JSONArray jsonBrr = new JSONArray();
        JSONObject object = new JSONObject();
        try {
            object.put("SchoolID", AppController.getInstance().getSchoolID());
            jsonBrr.put(object);
        } catch (JSONException e1) {

            e1.printStackTrace();
        }
        String apiName = Urls.rootUrl + Urls.GetLibBookCategory;
        // The whole JSON array is appended to the URL as it stands, and only spaces are turned
        // into %20. For example, a SchoolID of 5 gives a suffix of [{"SchoolID":5}], with brackets
        // and quotes left unescaped.
        apiName = (apiName + jsonBrr.toString()).replaceAll(" ", "%20");
        Log.e("GetLibBookCategory", "" + apiName);
        StringRequest strReq = new StringRequest(Request.Method.GET,
                apiName, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Loader.hideDialog();
                try {
                    JSONObject jsonObject = new JSONObject(response);

                    // ResponseCode is read as a string and parsed. A non-numeric value throws
                    // NumberFormatException, which the JSONException catch does not handle. Codes
                    // other than 200, 204 and 500 are ignored without any message.
                    if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 200) {

                        if (jsonObject.has("Response")) {
                            JSONArray arrData = jsonObject.getJSONObject("Response").
                                    getJSONArray("BooksCategory");
                            if (arrData.length() > 0) {

                                for (int i = 0; i < arrData.length(); i++) {
                                    LibraryObject libraryObject = new LibraryObject();
                                    JSONObject data = arrData.getJSONObject(i);
                                    libraryObject.setCategoryID(data.getString("CategoryID"));
                                    libraryObject.setCategoryCode(data.getString("CategoryCode"));
                                    libraryObject.setCategoryName(data.getString("CategoryName"));
                                    arrayList.add(libraryObject);
                                }


                                // Listeners are called only when BooksCategory has at least one
                                // entry. An empty category array leaves the caller with no
                                // callback at all.
                                if (api != null)
                                    api.requestCompleted(arrayList, "lstBooksCategory");
                            }
                        }

                    } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 204) {

                        Alert.shortMessage(context, jsonObject.getString("error"));

                    } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 500) {
                        Alert.shortMessage(context, jsonObject.getString("error"));


                    }

                } catch (JSONException e) {
                    // This covers malformed JSON, a missing key, or a field that getString cannot
                    // read.
                    Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                    Log.e("exception", "" + e.toString());
                }

            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();

                try {
                    // Both mContext and error.networkResponse can be null here, for example on a
                    // timeout with no response. The catch-all below swallows the resulting
                    // exception, so no message is shown in that case.
                    Alert.shortMessage(mContext, error.getMessage() + " " + error.networkResponse.data);
                    if (error.networkResponse.statusCode == 400)
                        Alert.shortMessage(mContext, "Please try agian");
                } catch (Exception e) {

                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws com.android.volley.AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();

                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("StateID", AppController.getInstance().getStateId());
                headers.put("Authorization", AppController.getInstance().getAuthorization());
                return headers;
            }

            @Override
            public String getBodyContentType() {
                // This content type is declared even though the request is a GET and sends no
                // body.
                return "application/json";
            }
        };


        // Timeout is 200000 ms with 0 retries and a backoff multiplier of 1.0, so a slow GET is
        // waited on for up to 200 seconds and is sent only once.
        strReq.setRetryPolicy(new DefaultRetryPolicy(200000, 0, 1.0f));
        // A new RequestQueue is built on each call instead of reusing a shared one.
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(strReq);


    }

    /**
     * Fetches the issue history of the signed-in person. The PersonID sent depends on the user's
     * role.
     */
    public static void GetLibPersonBookIssueHistory(final Activity context) {
        final ArrayList arrayList = new ArrayList();
        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();

        Loader.showDialog(context);

        JSONArray jsonBrr = new JSONArray();
        JSONObject object = new JSONObject();
        try {
            object.put("SchoolID", AppController.getInstance().getSchoolID());
            // Role "0" sends the student id, and any other role sends the employee id. getrole()
            // must not return null, or equals throws.
            if (AppController.getInstance().getrole().equals("0")) {
                object.put("PersonID", AppController.getInstance().getStudentId());
            } else {
                object.put("PersonID", AppController.getInstance().getEmpId());
            }
            object.put("PersonType", AppController.getInstance().getPersonType());


            jsonBrr.put(object);
        } catch (JSONException e1) {

            e1.printStackTrace();
        }
        String apiName = Urls.rootUrl + Urls.GetLibPersonBookIssueHistory;
        apiName = (apiName + jsonBrr.toString()).replaceAll(" ", "%20");
        // The log tag is shared with the other methods, so log lines from different calls look
        // alike.
        Log.e("GetLibBookCategory", "" + apiName);
        StringRequest strReq = new StringRequest(Request.Method.GET,
                apiName, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Loader.hideDialog();
                try {
                    JSONObject jsonObject = new JSONObject(response);

                    if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 200) {

                        if (jsonObject.has("Response")) {
                            JSONArray arrData = jsonObject.getJSONObject("Response").
                                    getJSONArray("StudentBookHistory");
                            if (arrData.length() > 0) {

                                for (int i = 0; i < arrData.length(); i++) {
                                    LibraryObject libraryObject = new LibraryObject();
                                    JSONObject data = arrData.getJSONObject(i);
                                    libraryObject.setStudentHistoryBookID(data.getString("BookID"));
                                    libraryObject.setStudentHistoryBookNumber(data.getString("BookNumber"));
                                    libraryObject.setStudentHistoryIssueDate(data.getString("IssueDate"));
                                    libraryObject.setStudentHistoryReturnDate(data.getString("ReturnDate"));
                                    libraryObject.setStudentHistoryBookName(data.getString("BookName"));
                                    libraryObject.setStudentHistoryBookType(data.getString("BookType"));
                                    libraryObject.setMindays(data.getString("MinDays"));
                                    Log.e("BookType", "" + data.getString("BookType"));
                                    arrayList.add(libraryObject);
                                }
                            }

                            // The list is delivered even when empty
                            if (api != null)
                                api.requestCompleted(arrayList, "lstStudentBookHistory");
                        }

                    } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 204) {

                        Alert.shortMessage(context, jsonObject.getString("error"));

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

                try {
                    Alert.shortMessage(mContext, error.getMessage() + " " + error.networkResponse.data);
                    if (error.networkResponse.statusCode == 400)
                        Alert.shortMessage(mContext, "Please try agian");
                } catch (Exception e) {

                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws com.android.volley.AuthFailureError {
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


        strReq.setRetryPolicy(new DefaultRetryPolicy(200000, 0, 1.0f));
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(strReq);
    }

    /**
     * Uses the same endpoint as GetLibPersonBookIssueHistory, but for an explicit person. It
     * delivers up to two results: the book history under "lstStudentBookHistory" and the person
     * records under "lstStudentHistory".
     */
    public static void GetLibPersonBookScanHistory(final Activity context, String personID, String PersonType) {
        final ArrayList arrayList = new ArrayList();
        ArrayList studentDatas = new ArrayList();
        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();

        Loader.showDialog(context);

        JSONArray jsonBrr = new JSONArray();
        JSONObject object = new JSONObject();
        try {
            object.put("SchoolID", AppController.getInstance().getSchoolID());
            object.put("PersonID", personID);
            object.put("PersonType", PersonType);


            jsonBrr.put(object);
        } catch (JSONException e1) {

            e1.printStackTrace();
        }
        String apiName = Urls.rootUrl + Urls.GetLibPersonBookIssueHistory;
        apiName = (apiName + jsonBrr.toString()).replaceAll(" ", "%20");
        Log.e("GetLibBookCategory", "" + apiName);
        StringRequest strReq = new StringRequest(Request.Method.GET,
                apiName, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Loader.hideDialog();
                try {
                    JSONObject jsonObject = new JSONObject(response);

                    if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 200) {

                        if (jsonObject.has("Response")) {
                            JSONArray arrData = jsonObject.getJSONObject("Response").
                                    getJSONArray("StudentBookHistory");
                            // Both arrays are required keys. If StudentHistory is missing,
                            // getJSONArray throws, and nothing is delivered, not even the book
                            // history.
                            JSONArray arrDataStudentHistory = jsonObject.getJSONObject("Response").
                                    getJSONArray("StudentHistory");
                            // Each list is delivered only when it is non-empty. An empty array
                            // sends no callback for that tag.
                            if (arrData.length() > 0) {

                                for (int i = 0; i < arrData.length(); i++) {
                                    LibraryObject libraryObject = new LibraryObject();
                                    JSONObject data = arrData.getJSONObject(i);
                                    libraryObject.setStudentHistoryBookID(data.getString("BookID"));
                                    libraryObject.setStudentHistoryBookNumber(data.getString("BookNumber"));
                                    libraryObject.setStudentHistoryIssueDate(data.getString("IssueDate"));
                                    libraryObject.setStudentHistoryReturnDate(data.getString("ReturnDate"));
                                    libraryObject.setStudentHistoryBookName(data.getString("BookName"));
                                    libraryObject.setStudentHistoryBookType(data.getString("BookType"));
                                    libraryObject.setMindays(data.getString("MinDays"));
                                    libraryObject.setBookIsbn(data.getString("BookIsbn"));
                                    arrayList.add(libraryObject);
                                }

                                if (api != null)
                                    api.requestCompleted(arrayList, "lstStudentBookHistory");

                            }
                            if (arrDataStudentHistory.length() > 0) {

                                for (int i = 0; i < arrDataStudentHistory.length(); i++) {
                                    Studentdata studentdata = new Studentdata();
                                    JSONObject data = arrDataStudentHistory.getJSONObject(i);
                                    studentdata.setFirstName(data.getString("FirstName"));
                                    studentdata.setClassName(data.getString("ClassName"));
                                    studentdata.setSectionName(data.getString("SectionName"));
                                    studentdata.setRollNumber(data.getString("RollNumber"));
                                    // This rewrites relative photo paths to begin at root. For
                                    // example, "../../img/a.jpg" becomes "/img/a.jpg", and
                                    // "~/img/a.jpg" becomes "/img/a.jpg".
                                    studentdata.setPhoto(data.getString("Photo").replace("../../", "/").replace("~/", "/"));
                                    studentdata.setPersonID(data.getString("PersonID"));
                                    studentDatas.add(studentdata);
                                }

                                if (api != null)
                                    api.requestCompleted(studentDatas, "lstStudentHistory");

                            }
                        }

                    } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 204) {

                        Alert.shortMessage(context, jsonObject.getString("error"));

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

                try {
                    Alert.shortMessage(mContext, error.getMessage() + " " + error.networkResponse.data);
                    if (error.networkResponse.statusCode == 400)
                        Alert.shortMessage(mContext, "Please try agian");
                } catch (Exception e) {

                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws com.android.volley.AuthFailureError {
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


        strReq.setRetryPolicy(new DefaultRetryPolicy(200000, 0, 1.0f));
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(strReq);
    }

    /**
     * Fetches the issue and return history between fromdate and todate for the current employee.
     * Unlike the methods above, it sends its parameters as query fields rather than a JSON array.
     */
    public static void GetLibHistory(final Activity context, String fromdate, String todate) {
        final ArrayList arrayList = new ArrayList();
        ArrayList studentdata = new ArrayList();
        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();

        Loader.showDialog(context);

        JSONArray jsonBrr = new JSONArray();
        JSONObject object = new JSONObject();


        // Urls.GetLibHistory is expected to end with the query field for the school id, since the
        // value is appended directly. The dates go in unencoded, apart from the space replacement
        // below.
        String apiName = Urls.rootUrl + Urls.GetLibHistory + AppController.getInstance().getSchoolID() + "&Empid=" +
                AppController.getInstance().getEmpId() + "&FromDate=" + fromdate +
                "&ToDate=" + todate;
        // Only spaces are escaped. Other characters in the dates, such as "/" or "&", are passed
        // into the query string as they are.
        apiName = (apiName).replaceAll(" ", "%20");
        Log.e("GetLibBookCategory", "" + apiName);
        StringRequest strReq = new StringRequest(Request.Method.GET,
                apiName, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.e("GetLibBookCategory", "" + response);
                Loader.hideDialog();
                try {
                    JSONObject jsonObject = new JSONObject(response);

                    if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 200) {

                        if (jsonObject.has("Response")) {
                            JSONArray arrData = jsonObject.getJSONObject("Response").
                                    getJSONArray("IssueHistory");
                            // ReturnHistory is read before either list is processed. If the key is
                            // missing, the whole response falls through to the error toast, and
                            // IssueHistory is not delivered.
                            JSONArray arrRetunData = jsonObject.getJSONObject("Response").
                                    getJSONArray("ReturnHistory");
                            // IssueHistory is always delivered, whether or not it is empty, so the
                            // caller can clear stale rows. Both branches make the same call.
                            if (arrData.length() > 0) {


                                for (int i = 0; i < arrData.length(); i++) {
                                    LibraryObject libraryObject = new LibraryObject();
                                    JSONObject data = arrData.getJSONObject(i);
                                    libraryObject.setStudentHistoryBookID(data.getString("BookID"));
                                    libraryObject.setStudentHistoryBookNumber(data.getString("BookNumber"));
                                    libraryObject.setStudentHistoryIssueDate(data.getString("IssueDate"));
                                    libraryObject.setStudentHistoryReturnDate(data.getString("ReturnDate"));
                                    libraryObject.setStudentHistoryBookName(data.getString("BookName"));
                                    libraryObject.setStudentHistoryBookType(data.getString("BookType"));
                                    libraryObject.setStudentHistoryPersonName(data.getString("PersonName"));
                                    libraryObject.setStudentHistoryClassName(data.getString("ClassName"));
                                    libraryObject.setStudentHistorySectionName(data.getString("SectionName"));
                                    libraryObject.setBookIsbn(data.getString("BookIsbn"));
                                    libraryObject.setMindays(data.getString("MinDays"));
                                    arrayList.add(libraryObject);
                                }


                                if (api != null)
                                    api.requestCompleted(arrayList, "IssueHistory");
                            } else {
                                if (api != null)
                                    api.requestCompleted(arrayList, "IssueHistory");
                            }
                            // ReturnHistory is likewise always delivered. The order is fixed:
                            // issue history first, then return history.
                            if (arrRetunData.length() > 0) {


                                for (int i = 0; i < arrRetunData.length(); i++) {
                                    // Return rows use Studentdata rather than LibraryObject, so
                                    // the caller gets two lists with different element types.
                                    Studentdata returnData = new Studentdata();
                                    JSONObject data = arrRetunData.getJSONObject(i);
                                    returnData.setBookID(data.getString("BookID"));
                                    returnData.setBookName(data.getString("BookName"));
                                    returnData.setBookIsbn(data.getString("BookIsbn"));
                                    returnData.setIssueDate(data.getString("IssueDate"));
                                    returnData.setReturnDate(data.getString("ReturnDate"));
                                    returnData.setBookNumber(data.getString("BookNumber"));

                                    returnData.setMindays(data.getString("MinDays"));
                                    returnData.setPersonName(data.getString("PersonName"));
                                    returnData.setClassName(data.getString("ClassName"));
                                    returnData.setSectionName(data.getString("SectionName"));
                                    studentdata.add(returnData);
                                }


                                if (api != null)
                                    api.requestCompleted(studentdata, "ReturnHistory");
                            } else {
                                if (api != null)
                                    api.requestCompleted(studentdata, "ReturnHistory");
                            }
                        }

                    } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 204) {
                        // No data: deliver both lists empty
                        if (api != null)
                            api.requestCompleted(studentdata, "ReturnHistory");
                        // On 204 both empty lists are sent, return history first here. This is the
                        // reverse of the order on 200, so a caller should not rely on which tag
                        // arrives first.
                        if (api != null)
                            api.requestCompleted(arrayList, "IssueHistory");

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

                try {
                    Alert.shortMessage(mContext, error.getMessage() + " " + error.networkResponse.data);
                    if (error.networkResponse.statusCode == 400)
                        Alert.shortMessage(mContext, "Please try agian");
                } catch (Exception e) {

                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws com.android.volley.AuthFailureError {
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


        strReq.setRetryPolicy(new DefaultRetryPolicy(200000, 0, 1.0f));
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(strReq);
    }

}
