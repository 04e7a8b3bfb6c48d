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
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.caldalia.school.caldalia.AppController;
import com.caldalia.school.caldalia.payments.ListpaymentdetailsObject;
import com.caldalia.school.caldalia.reports.StudentMarksWithGradesModel;
import com.caldalia.school.caldalia.reports.StudentSubWithMarks;
import com.caldalia.school.caldalia.timetable.SchoolTeacherList;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers that send Volley requests to the school server and report
 * the results through {@link ApiInterface}.
 */
public class Global {
    static JSONObject jsonObject;
    static Context mContext;
    private static ApiInterface api;
    private static HashMap<String, String> user = new HashMap<String, String>();

    /**
     * Fetches payment details for the logged-in student.
     * Builds a JSON array containing the student ID, raises the loader,
     * and then sends a GET request to the payment-details endpoint.
     * The response is parsed and the list of payment objects is passed to the API listener.
     */
    public static void getListPaymentdetails(final Activity mContext) {
        // The Activity must implement ApiInterface, or this cast throws ClassCastException before
        // any request is sent.
        api = (ApiInterface) mContext;

        user = AppController.getInstance().getSessionManager().getUserDetails();
        Loader.showDialog(mContext);

        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        try {
            // The student ID comes from the session saved at login. Without it the key is stored
            // as a null value.
            jsonObject.put("StudentID", user.get(SessionManager.TAG_STUDENT_ID));
            jsonArray.put(jsonObject);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The loader is shown a second time here. Each call is answered by a single hideDialog
        // when the response arrives.
        Loader.showDialog(mContext);

        // The query is the endpoint followed by a JSON array text such as [{"StudentID":"12"}].
        // Spaces are then replaced with %20 so the URL stays valid.
        String url = Urls.rootUrl + Urls.GetStudentPaymentDetails + jsonArray.toString();
        Log.e("yppdata", "" + url);
        // The assignment keeps the encoded URL. String.replaceAll returns a new string and leaves
        // the original unchanged.
        url = url.replaceAll(" ", "%20");

        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.e("yppdata", "" + response);
                if (response != null) {
                    try {
                        JSONObject jsonResponse = new JSONObject(response);
                        // ResponseCode comes as a string in the JSON body and is parsed to an int.
                        // A value that is not numeric throws NumberFormatException, which the
                        // JSONException handler does not catch.
                        int responseCode = Integer.parseInt(jsonResponse.getString("ResponseCode"));

                        // Only 200 delivers data to the listener. 204 and 500 show the server's
                        // "error" text, and any other code is ignored without notice.
                        if (responseCode == 200) {
                            if (jsonResponse.has("Response")) {
                                JSONObject res = jsonResponse.getJSONObject("Response");

                                JSONArray jsonArray = res.getJSONArray("listPaymentDetails");
                                ArrayList<ListpaymentdetailsObject> arr_paymentDetailsObject = new ArrayList<>();
                                int arrSize = jsonArray.length();
                                // An empty listPaymentDetails array still reaches the listener, as
                                // an empty list.
                                if (arrSize > 0) {
                                    for (int i = 0; i < arrSize; i++) {
                                        ListpaymentdetailsObject listpaymentdetailsObject = new ListpaymentdetailsObject();
                                        JSONObject object = jsonArray.getJSONObject(i);

                                        listpaymentdetailsObject.setRecieptNo(object.getString("RecieptNo"));
                                        listpaymentdetailsObject.setFieldname(object.getString("Fieldname"));
                                        listpaymentdetailsObject.setID(object.getString("ID"));
                                        listpaymentdetailsObject.setStudentID(object.getString("StudentID"));
                                        listpaymentdetailsObject.setPaidDate(object.getString("PaidDate"));
                                        listpaymentdetailsObject.setAmount(object.getString("Amount"));

                                        listpaymentdetailsObject.setDiscount(object.getString("Discount"));
                                        listpaymentdetailsObject.setDiscountAmount(object.getString("DiscountAmount"));
                                        listpaymentdetailsObject.setTermDiscount(object.getString("TermDiscount"));
                                        listpaymentdetailsObject.setIsTermDiscount(object.getString("IsTermDiscount"));
                                        listpaymentdetailsObject.setTermAmount(object.getString("TermAmount"));
                                        listpaymentdetailsObject.setComments(object.getString("Comments"));
                                        listpaymentdetailsObject.setLateFee(object.getString("LateFee"));
                                        listpaymentdetailsObject.setIsCancel(object.getString("IsCancel"));
                                        listpaymentdetailsObject.setTransMode(object.getString("TransMode"));
                                        listpaymentdetailsObject.setInvoiceMode(object.getString("InvoiceMode"));
                                        listpaymentdetailsObject.setCardTransNumber(object.getString("CardTransNumber"));
                                        listpaymentdetailsObject.setFeeInformation(object.getString("FeeInformation"));

                                        Log.e("Discount", "" + object.getString("Discount"));

                                        arr_paymentDetailsObject.add(listpaymentdetailsObject);

                                    }


                                }
                                // api is shared static state, so the listener is whichever
                                // Activity made the most recent call to any method here.
                                if (api != null) {
                                    api.requestCompleted(arr_paymentDetailsObject, "listPaymentDetails");
                                }
                            }

                        } else if (Integer.parseInt(jsonResponse.getString("ResponseCode")) == 204) {
                            Alert.shortMessage(mContext, jsonResponse.getString("error"));

                        } else if (Integer.parseInt(jsonResponse.getString("ResponseCode")) == 500) {
                            Alert.shortMessage(mContext, jsonResponse.getString("error"));

                        }
                    } catch (JSONException e) {
                        Alert.shortMessage(mContext, "Something Went Wrong Please try Again Later");
                        Log.e("exception", "" + e.toString());
                        e.printStackTrace();
                    }
                }
                // The loader is hidden whether parsing succeeded or failed, but only after any
                // alert has been shown.
                Loader.hideDialog();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();
                Log.e("yppdata", "error");

                try {
                    // Any exception thrown while building the message is swallowed, so an error
                    // never crashes the callback.
                    Alert.shortMessage(Global.mContext, error.getMessage() + " " + error.networkResponse.data);
                    if (error.networkResponse.statusCode == 400) {
                        Alert.shortMessage(Global.mContext, "Please try agian");
                    }
                } catch (Exception e) {

                }
            }
        }
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("Content-Type", "application/json; charset=utf-8");
                // The StateID header is sent with every call and read fresh from AppController
                // each time.
                params.put("StateID", AppController.getInstance().getStateId());
                return params;
            }

            @Override
            public String getBodyContentType() {
                // This content type is reported even for GET requests, which have no body.
                return "application/json";
            }
        };
        // The timeout is 200000 ms, which is 200 seconds. A retry count of 0 means a request that
        // times out is not sent again, so a POST cannot be submitted twice.
        int socketTimeout = 200000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        stringRequest.setRetryPolicy(policy);
        // A new RequestQueue is created for each call rather than sharing one queue across calls.
        RequestQueue requestQueue = Volley.newRequestQueue(mContext);
        requestQueue.add(stringRequest);
    }

    /**
     * Fetches payment status from the server using the given JSON body.
     * Sends a POST request to the payment-status endpoint.
     * The raw response string is passed to the API listener callback.
     */
    public static void GetPaymentStatus(final Activity mContext, final String body) {
        // No loader is shown here, but the error path still calls hideDialog.
        api = (ApiInterface) mContext;

        // This URL is used as given, with no rootUrl prefix, unlike the other calls.
        String url = Urls.PaymentStatus;
        Log.e("PaymentStatus", "" + url);

        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.e("PaymentStatus ", "%%%% " + response);
                // The raw response text is passed on without parsing. The caller decides how to
                // read it.
                if (api != null) {
                    api.requestCompleted(response, "PaymentStatus");
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();

                try {
                    Alert.shortMessage1(Global.mContext, error.getMessage() + " " + error.networkResponse.data);
                    if (error.networkResponse.statusCode == 400) {
                        Alert.shortMessage1(Global.mContext, "Please try agian");
                    }
                } catch (Exception e) {
                    Log.e("Exception", "" + e.toString());
                }
            }
        }
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> params = new HashMap<String, String>();
                return params;
            }

            @Override
            public byte[] getBody() throws AuthFailureError {
                try {
                    Log.e("body1111", "" + body.toString());
                    // A null body sends a request with no payload. The body is encoded as UTF-8 to
                    // match the declared JSON content type.
                    return body == null ? null : body.getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {
                    Log.e("exceptionnn", "Unsupported Encoding while trying to get the bytes of %s using %s" + body + "---utf-8");
                    return null;
                }
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };
        int socketTimeout = 200000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        stringRequest.setRetryPolicy(policy);
        RequestQueue requestQueue = Volley.newRequestQueue(mContext);
        requestQueue.add(stringRequest);
    }

    /**
     * Posts student bill header data to the server.
     * Takes the prepared JSON request body and sends it with a POST request
     * to the save-bill-header endpoint. Passes the parsed JSON response to the API listener.
     */
    public static void PostStudentBillHeaderData1(final Activity mContext, final String jsonArray) {
        api = (ApiInterface) mContext;
        Loader.showDialog(mContext);

        String url = Urls.rootUrl + Urls.SaveStudentBillHeaderData;
        url.replaceAll(" ", "%20");
        Log.e("BillHeaderData url", "" + url);

        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.e("BillHeaderData res11111", "***@@@@@" + response);
                // The loader is hidden before parsing, so an invalid JSON response only logs the
                // error and does not notify the listener.
                Loader.hideDialog();

                if (response != null) {
                    try {
                        JSONObject jsonResponse = new JSONObject(response);
                        if (api != null) {
                            // The tag "BillHeaderData1" tells this result apart from
                            // PostStudentBillHeaderData2, which posts to the same endpoint.
                            api.requestCompleted(jsonResponse, "BillHeaderData1");
                        }

                    } catch (JSONException e) {
                        Loader.hideDialog();
                        Log.e("JSONException", "" + e.toString());
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();
                try {
                    Alert.shortMessage1(Global.mContext, error.getMessage() + " " + error.networkResponse.data);
                    if (error.networkResponse.statusCode == 400) {
                        Alert.shortMessage1(Global.mContext, "Please try agian");
                    }
                } catch (Exception e) {
                    Log.e("Exception", "" + e.toString());
                }

            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> params = new HashMap<String, String>();
                // no-cache asks caches along the way not to reuse an earlier response to this
                // POST.
                params.put("Cache-Control", "no-cache");
                params.put("StateID", AppController.getInstance().getStateId());
                return params;
            }

            @Override
            public byte[] getBody() throws AuthFailureError {
                try {
                    Log.e("body1111", "" + jsonArray.toString());
                    // The string is sent as given. The caller must supply valid JSON.
                    return jsonArray == null ? null : jsonArray.getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {
                    Log.e("exceptionnn", "Unsupported Encoding while trying to get the bytes of %s using %s" + jsonArray + "---utf-8");
                    return null;
                }
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }

        };

        int socketTimeout = 200000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        stringRequest.setRetryPolicy(policy);

        RequestQueue requestQueue = Volley.newRequestQueue(mContext);
        requestQueue.add(stringRequest);
    }

    /**
     * Posts student bill header data to the server.
     * Same behavior as the first method but distinguished by a different response identifier.
     */
    public static void PostStudentBillHeaderData2(final Activity mContext, final String jsonArray) {
        api = (ApiInterface) mContext;
        Loader.showDialog(mContext);

        String url = Urls.rootUrl + Urls.SaveStudentBillHeaderData;
        url.replaceAll(" ", "%20");

        Log.e("BillHeaderData url", "" + url);

        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.e("BillHeaderData res22222", "***@@@@@" + response);
                Loader.hideDialog();

                if (response != null) {
                    try {
                        JSONObject jsonResponse = new JSONObject(response);
                        if (api != null) {
                            // The tag "BillHeaderData2" is the only difference from
                            // PostStudentBillHeaderData1, so the listener can tell which request
                            // was answered.
                            api.requestCompleted(jsonResponse, "BillHeaderData2");
                        }

                    } catch (JSONException e) {
                        Loader.hideDialog();
                        Log.e("JSONException", "" + e.toString());
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();
                try {
                    Alert.shortMessage1(Global.mContext, error.getMessage() + " " + error.networkResponse.data);
                    if (error.networkResponse.statusCode == 400) {
                        Alert.shortMessage1(Global.mContext, "Please try agian");
                    }
                } catch (Exception e) {
                    Log.e("Exception", "" + e.toString());
                }
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("Cache-Control", "no-cache");
                params.put("StateID", AppController.getInstance().getStateId());
                return params;
            }

            @Override
            public byte[] getBody() throws AuthFailureError {
                try {
                    Log.e("body22", "" + jsonArray.toString());
                    return jsonArray == null ? null : jsonArray.getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {
                    Log.e("exceptionnn", "Unsupported Encoding while trying to get the bytes of %s using %s" + jsonArray + "---utf-8");
                    return null;
                }
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }

        };

        int socketTimeout = 200000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        stringRequest.setRetryPolicy(policy);

        RequestQueue requestQueue = Volley.newRequestQueue(mContext);
        requestQueue.add(stringRequest);
    }

    /**
     * Fetches the list of teachers for the current school.
     * Uses the session-stored school ID to call the teacher-list endpoint,
     * then parses each teacher into SchoolTeacherList model objects.
     */
    public static void getSchoolteacherList(final Activity mContext) {
        ArrayList<SchoolTeacherList> arr_TeachersList = new ArrayList<SchoolTeacherList>();

        api = (ApiInterface) mContext;
        user = AppController.getInstance().getSessionManager().getUserDetails();
        Loader.showDialog(mContext);

        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        // The school ID from the session is added straight to the path.
        String url = Urls.rootUrl + Urls.GETSchoolteacherList + user.get(SessionManager.TAG_SCHOOLID);
        Log.e("Admission", "" + url);
        url = url.replaceAll(" ", "%20");
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.e("yppdata", "" + response);
                if (response != null) {
                    // The loader is hidden before parsing, so every response outcome clears it.
                    Loader.hideDialog();

                    try {
                        JSONObject jsonResponse = new JSONObject(response);
                        int responseCode = Integer.parseInt(jsonResponse.getString("ResponseCode"));

                        if (responseCode == 200) {
                            if (jsonResponse.has("Response")) {
                                JSONObject res = jsonResponse.getJSONObject("Response");

                                JSONArray jsonArray = res.getJSONArray("TeachersList");
                                int arrSize = jsonArray.length();
                                if (arrSize > 0) {
                                    for (int i = 0; i < arrSize; i++) {
                                        SchoolTeacherList schoolTeacherListObject = new SchoolTeacherList();
                                        JSONObject object = jsonArray.getJSONObject(i);

                                        schoolTeacherListObject.setTeacherId(object.getString("EmployeeID"));
                                        schoolTeacherListObject.setTeacherName(object.getString("Name"));

                                        Log.e("Name", "" + object.getString("Name"));
                                        arr_TeachersList.add(schoolTeacherListObject);

                                    }


                                }
                                if (api != null) {
                                    api.requestCompleted(arr_TeachersList, "SchoolTeacherList");
                                }
                            }

                        } else if (Integer.parseInt(jsonResponse.getString("ResponseCode")) == 204) {
                            Alert.shortMessage(mContext, jsonResponse.getString("error"));

                        } else if (Integer.parseInt(jsonResponse.getString("ResponseCode")) == 500) {
                            Alert.shortMessage(mContext, jsonResponse.getString("error"));

                        }
                    } catch (JSONException e) {
                        Alert.shortMessage(mContext, "Something Went Wrong Please try Again Later");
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
                    Alert.shortMessage(Global.mContext, error.getMessage() + " " + error.networkResponse.data);
                    if (error.networkResponse.statusCode == 400) {
                        Alert.shortMessage(Global.mContext, "Please try agian");
                    }
                } catch (Exception e) {

                }
            }
        }
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("StateID", AppController.getInstance().getStateId());
                // The Authorization header is sent only on the teacher-list and student-marks
                // calls.
                params.put("Authorization", AppController.getInstance().getAuthorization());
                return params;
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };
        int socketTimeout = 200000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        stringRequest.setRetryPolicy(policy);
        RequestQueue requestQueue = Volley.newRequestQueue(mContext);
        requestQueue.add(stringRequest);
    }

    /**
     * Fetches student marks and grade details for a particular exam and section.
     * Builds a JSON array from section and exam IDs, calls the student-marks endpoint,
     * parses the response into grade lists and subject lists,
     * then notifies the UI through the API listener.
     */
    public static void GetStudentMarks(final Activity mContext, String ExamMasterId, String SectionId, String StudentId) {
        // These result lists are created once per call and captured by the listener, so each
        // request fills its own fresh lists.
        ArrayList<StudentMarksWithGradesModel> arr_studentmarksreportwithgrades = new ArrayList<>();
        ArrayList<StudentSubWithMarks> arr_studentSubWithMarks=new ArrayList();
        api = (ApiInterface) mContext;
        user = AppController.getInstance().getSessionManager().getUserDetails();

        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();

        // Subject keys, names and marks are gathered from the first result row during the second
        // pass of the response.
        ArrayList<String> arr_subjKey = new ArrayList<>();
        ArrayList<String> arr_subjName = new ArrayList<>();
        ArrayList<String> arr_subjmarks = new ArrayList<>();

        // put only throws on invalid keys or values. The filter is logged and skipped on failure,
        // and the request still goes out.
        try {
            jsonObject.put("SectionID", SectionId);
            jsonObject.put("ExamMasterID", ExamMasterId);
            jsonArray.put(jsonObject);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        Loader.showDialog(mContext);

        // The exam filter is sent as a JSON array text inside the query string, followed by the
        // student ID and a SubjectID fixed to "0".
        String url = Urls.rootUrl + Urls.StudentMarksWithGardes + jsonArray.toString() + "&studentid=" + StudentId+"&SubjectID="+"0";
        Log.e("StudentMarksWithGardes", url);
        url.replaceAll(" ", "%20");

        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.e("MarksWithGardes res",""+response);
                if (response != null) {

                    try {
                        JSONObject jsonResponse = new JSONObject(response);
                        int responseCode = Integer.parseInt(jsonResponse.getString("ResponseCode"));

                        if (responseCode == 200) {
                            if (jsonResponse.has("Response")) {
                                JSONObject res = jsonResponse.getJSONObject("Response");
                                JSONArray jsonArray = res.getJSONArray("StudntMrks");
                                int arrSize = jsonArray.length();

                                if (arrSize > 0) {
                                    for (int i = 0; i < arrSize; i++) {
                                        StudentMarksWithGradesModel studentexamGradeListModels = new StudentMarksWithGradesModel();
                                        JSONObject object = jsonArray.getJSONObject(i);

                                        studentexamGradeListModels.setStudentID(object.getString("StudentID"));
                                        studentexamGradeListModels.setROLLNUMBER(object.getString("ROLLNUMBER"));
                                        studentexamGradeListModels.setStudentName(object.getString("StudentName"));
                                        // Relative path prefixes "../../" and "~/" are turned into
                                        // a leading "/". For example, "../../img/a.jpg" becomes
                                        // "/img/a.jpg", so the photo path starts from the root.
                                        studentexamGradeListModels.setPhoto(object.getString("Photo").replace("../../","/").replace("~/","/"));

                                        arr_studentmarksreportwithgrades.add(studentexamGradeListModels);

                                        Log.e("object1",""+object);

                                    }

                                }
                                // The loader is hidden only inside this branch. When api is null,
                                // or when the code is not 200, the dialog stays up until the
                                // second pass or the catch block hides it.
                                if (api != null) {
                                    api.requestCompleted(arr_studentmarksreportwithgrades, "studentmarks");
                                    Loader.hideDialog();
                                }
                            }

                        } else if (Integer.parseInt(jsonResponse.getString("ResponseCode")) == 204) {
                            Alert.shortMessage(mContext, jsonResponse.getString("error"));

                        } else if (Integer.parseInt(jsonResponse.getString("ResponseCode")) == 500) {
                            Alert.shortMessage(mContext, jsonResponse.getString("error"));

                        }

                        // This is a second pass over the same response. It runs after the student
                        // list has already been delivered, so the listener gets two callbacks in
                        // order: "studentmarks" first, then "studentSubWithMarks".
                        if (responseCode == 200) {
                            if (jsonResponse.has("Response")) {
                                JSONObject res = jsonResponse.getJSONObject("Response");
                                JSONArray jsonArray = res.getJSONArray("StudntMrks");
                                int arrSize = jsonArray.length();

                                if (arrSize > 0) {
                                    // Subject names and marks are read from the first row only, so
                                    // every row is taken to share the same subject columns.
                                    JSONObject object = jsonArray.getJSONObject(0);

                                    Log.e("object2",object.length()+"--"+object);

                                    // Subject columns are keyed "Subject..." with values "name_marks"
                                    Iterator<String> temp=object.keys();
                                    while (temp.hasNext()) {
                                        String key = temp.next();
                                        try {
                                            // Only keys that begin with "Subject" count as subject
                                            // columns. Other fields on the same row, such as
                                            // StudentID, ROLLNUMBER, StudentName and Photo, are
                                            // left out.
                                            if (key.startsWith("Subject")){
                                                arr_subjKey.add(key);
                                            }
                                        }catch (Exception e){

                                        }
                                    }

                                    for (int i=0;i<arr_subjKey.size();i++){

                                        String value=(String) object.getString(arr_subjKey.get(i));
                                        // The value is split on underscores, with the first piece
                                        // taken as the subject name and the second as the marks.
                                        // For "Maths_87" that gives "Maths" and "87". Any
                                        // underscore inside a name would move the marks into a
                                        // later piece.
                                        String []subNameAndMarks=value.split("_");

                                        arr_subjName.add(subNameAndMarks[0]);
                                        arr_subjmarks.add(subNameAndMarks[1]);

                                    }



                                    // No StudentSubWithMarks entry is added when no subject keys
                                    // were found. The listener then gets an empty list.
                                    if (arr_subjName.size()>0){
                                        StudentSubWithMarks studentSubWithMarks =new         StudentSubWithMarks();
                                        studentSubWithMarks.setArr_subjName(arr_subjName);
                                        studentSubWithMarks.setArr_subjmarks(arr_subjmarks);
                                        arr_studentSubWithMarks.add(studentSubWithMarks);

                                    }
                                    Log.e("arr_subjName", ""+String.valueOf(arr_subjName));
                                    Log.e("arr_subjmarks", ""+String.valueOf(arr_subjmarks));
                                }
                                if (api != null) {
                                    api.requestCompleted(arr_studentSubWithMarks, "studentSubWithMarks");
                                    Loader.hideDialog();
                                }
                            }

                        } else if (Integer.parseInt(jsonResponse.getString("ResponseCode")) == 204) {
                            Alert.shortMessage(mContext, jsonResponse.getString("error"));

                        } else if (Integer.parseInt(jsonResponse.getString("ResponseCode")) == 500) {
                            Alert.shortMessage(mContext, jsonResponse.getString("error"));

                        }
                    } catch (JSONException e) {
                        Alert.shortMessage(mContext, "Something Went Wrong Please try Again Later");
                        Log.e("exception", "" + e.toString());
                        Loader.hideDialog();
                        e.printStackTrace();
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();

                try {
                    Alert.shortMessage(Global.mContext, error.getMessage() + " " + error.networkResponse.data);
                    if (error.networkResponse.statusCode == 400) {
                        Alert.shortMessage(Global.mContext, "Please try agian");
                    }
                } catch (Exception e) {

                }
            }
        }
        ) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("StateID", AppController.getInstance().getStateId());
                params.put("Authorization", AppController.getInstance().getAuthorization());
                return params;
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };
        int socketTimeout = 200000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        stringRequest.setRetryPolicy(policy);
        RequestQueue requestQueue = Volley.newRequestQueue(mContext);
        requestQueue.add(stringRequest);
    }

}
