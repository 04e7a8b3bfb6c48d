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
import com.caldalia.school.caldalia.inventory.GetClasses;
import com.caldalia.school.caldalia.inventory.GetSubjects;
import com.caldalia.school.caldalia.reports.MarksObject;
import com.caldalia.school.caldalia.reports.Subjectbean;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Global {
    static Context mContext;
    static JSONObject jsonObject;
    private static ApiInterface api;
    private static SessionManager sessionManager;
    private static HashMap<String, String> user = new HashMap<String, String>();

    public static void getClasses(final Activity context) {
        final ArrayList<GetClasses> getClasses = new ArrayList<>();

        // The caller Activity must implement ApiInterface or this cast throws ClassCastException.
        // The reference is kept in a static field, so each call replaces the receiver for any
        // request still in flight from an earlier call.
        api = (ApiInterface) context;
        // The session map is refreshed here; the other methods read the static map as last loaded,
        // so they rely on getClasses having run first in this process.
        user = AppController.getInstance().getSessionManager().getUserDetails();

        Loader.showDialog(context);
        JSONArray jsonArrayMain = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        try {
            // SchoolID comes from the cached session map; a missing entry yields null, which
            // JSONObject.put treats as removing the key.
            jsonObject.put("SchoolID", user.get(AppController.getInstance().getSessionManager().TAG_SCHOOLID));

            jsonArrayMain.put(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String url = Urls.rootUrl + Urls.GETCLASSES + jsonArrayMain.toString();
        // Only spaces are escaped; other characters in the JSON text, such as quotes and braces,
        // are passed into the URL as they are.
        url = url.replaceAll(" ", "%20");
        Log.e("stationarylist", "" + url);

        StringRequest jsonObjectRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String jobj) {
                Log.e("yppdata", "" + jobj);

                // Volley delivers the body on the main thread; the null check only guards the raw
                // string, not a non-JSON body.
                if (jobj != null) {
                    try {
                        JSONObject jsonobj = new JSONObject(jobj);
                        // ResponseCode is the server's code inside the JSON body, read as a string
                        // and parsed. A non-numeric value throws NumberFormatException, which the
                        // JSONException catch does not handle.
                        if (Integer.parseInt(jsonobj.getString("ResponseCode")) == 200) {
                            if (jsonobj.has("Response")) {
                                // Both arrays are read before either is checked, so a 200 response
                                // missing either key throws JSONException and goes to the generic
                                // message, delivering neither list.
                                JSONArray jsonArrayClasses = jsonobj.getJSONObject("Response").getJSONArray("ClassDataList");
                                JSONArray jsonArraySuebjects = jsonobj.getJSONObject("Response").getJSONArray("listClassSubjects");

                                if (jsonArrayClasses.length() > 0) {
                                    ArrayList<GetClasses> results = new ArrayList<>();
                                    for (int i = 0; i < jsonArrayClasses.length(); i++) {
                                        GetClasses getClasses = new GetClasses();
                                        JSONObject classesobject = jsonArrayClasses.getJSONObject(i);
                                        getClasses.setClassID(classesobject.getString("ClassID"));
                                        getClasses.setSchoolID(classesobject.getString("School_ID"));
                                        getClasses.setClassName(classesobject.getString("ClassName"));
                                        results.add(getClasses);
                                    }
                                    if (api != null) {
                                        api.requestCompleted(results, "allclasses");
                                    }
                                    // The dialog is hidden only when at least one of the two
                                    // arrays has entries; with both empty, or a non-200 code, or a
                                    // parse error, this method leaves it showing.
                                    Loader.hideDialog();

                                } if ( jsonArraySuebjects.length() > 0) {
                                    ArrayList<GetSubjects> subjectread = new ArrayList<>();
                                    for (int i = 0; i < jsonArraySuebjects.length(); i++) {
                                        GetSubjects subjects = new GetSubjects();
                                        JSONObject JsonObjectsubjects = jsonArraySuebjects.getJSONObject(i);
                                        subjects.setSubjectID(JsonObjectsubjects.getString("SubjectID"));
                                        subjects.setSubjectName(JsonObjectsubjects.getString("SubjectName"));
                                        subjects.setClassID(JsonObjectsubjects.getString("Class_ID"));
                                        subjects.setClassName(JsonObjectsubjects.getString("ClassName"));

                                        subjectread.add(subjects);

                                    }
                                    if (api != null) {
                                        api.requestCompleted(subjectread, "allsubjects");
                                    }
                                    Loader.hideDialog();

                                }
                            }

                        } else if (Integer.parseInt(jsonobj.getString("ResponseCode")) == 204) {
                            Alert.shortMessage(context, jsonobj.getString("error"));
                        } else if (Integer.parseInt(jsonobj.getString("ResponseCode")) == 500) {
                            Alert.shortMessage(context, jsonobj.getString("error"));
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
                    // mContext is a static field that none of these methods assign, and
                    // networkResponse is null for timeouts and connection failures; the
                    // surrounding catch swallows any exception from either, so the message may not
                    // appear.
                    Alert.shortMessage(mContext, error.getMessage() + " " + error.networkResponse.data);

                    // A 400 shows a second short message after the first one.
                    if (error.networkResponse.statusCode == 400) {
                        Alert.shortMessage(mContext, "Please try agian");

                    }
                } catch (Exception e) {

                }

            }
        }) {

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<>();
                // Content-Type is set both as a header and through getBodyContentType, though a
                // GET sends no body.
                headers.put("Content-Type", "application/json; charset=utf-8");
                // StateID and Authorization are read from AppController each time headers are
                // built, so they reflect the values current when the request is sent.
                headers.put("StateID", AppController.getInstance().getStateId());
                headers.put("Authorization", AppController.getInstance().getAuthorization());
                return headers;
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }

        };

        // 200000 ms gives a 200-second timeout; a retry count of 0 means a timed-out request is
        // not resent.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(200000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // A new RequestQueue is created on every call rather than reusing a shared one.
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(jsonObjectRequest);
    }

    public static void getALLexamdata(final Activity context, final String classID) {
        // These lists are captured by the listener and filled inside it, so results are only
        // complete when the callback fires.
        final ArrayList<MarksObject> marksObjectArrayList = new ArrayList<>();
        final ArrayList<Subjectbean> subjectObjectArrayList = new ArrayList<>();

        api = (ApiInterface) context;

        Loader.showDialog(context);
        JSONArray jsonArrayMain = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("SchoolID", user.get(AppController.getInstance().getSessionManager().TAG_SCHOOLID));
            jsonObject.put("ClassID", classID);
            // ExamID is read from the static session map, which getClasses loads; without that
            // earlier call the map may still be empty and the value null.
            jsonObject.put("ExamID", user.get(SessionManager.TAG_EXAM_MASTER_ID));

            // Teachers send their own employee ID so the server can filter by it; every other user
            // type sends "0". getUserType must not return null or equals throws.
            if (AppController.getInstance().getUserType().equals("Teacher")) {
                jsonObject.put("EmpID", AppController.getInstance().getEmpId());
            } else {
                jsonObject.put("EmpID", "0");

            }
            // Mode "2" is sent unchanged by both exam-data methods.
            jsonObject.put("Mode", "2");

            jsonArrayMain.put(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String url = Urls.rootUrl + Urls.Getallexam + jsonArrayMain.toString();
        url = url.replaceAll(" ", "%20");
        Log.e("Allexamdata", "" + url);

        StringRequest jsonObjectRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String jobj) {
                Log.e("yppdata", "" + jobj);
                // The dialog is hidden on arrival, before parsing, so a parse failure does not
                // leave it open; the later hideDialog calls repeat this.
                Loader.hideDialog();

                try {
                    // Unlike getClasses there is no null check; a null body reaches the JSONObject
                    // constructor and throws.
                    JSONObject jsonobj = new JSONObject(jobj);
                    if (Integer.parseInt(jsonobj.getString("ResponseCode")) == 200) {
                        if (jsonobj.has("Response")) {
                            JSONArray jsonArrayMarks = jsonobj.getJSONObject("Response").getJSONArray("listExamMasterData");
                            JSONArray jsonArraysubjects = jsonobj.getJSONObject("Response").getJSONArray("listExamSubjectData");
                            if (jsonArrayMarks.length() > 0) {

                                for (int i = 0; i < jsonArrayMarks.length(); i++) {
                                    MarksObject marksObject = new MarksObject();
                                    JSONObject marksbean = jsonArrayMarks.getJSONObject(i);
                                    marksObject.setExamMasterID(marksbean.getString("ExamMasterID"));
                                    marksObject.setExamMasterName(marksbean.getString("ExamMasterName"));
                                    marksObject.setMaxMarks(marksbean.getString("MaxMarks"));
                                    marksObjectArrayList.add(marksObject);
                                }
                                if (api != null) {
                                    api.requestCompleted(marksObjectArrayList, "allexamdata");
                                }
                                Loader.hideDialog();

                            } if (jsonArraysubjects.length() > 0) {
                                for (int i = 0; i < jsonArraysubjects.length(); i++) {
                                    Subjectbean subbjectdata = new Subjectbean();
                                    JSONObject subjectjsonobj = jsonArraysubjects.getJSONObject(i);
                                    subbjectdata.setSubjectID(subjectjsonobj.getString("ExamSubjectID"));
                                    subbjectdata.setexamID(subjectjsonobj.getString("ExamMaster_ID"));
                                    subbjectdata.setSubjectName(subjectjsonobj.getString("ExamSubjectName"));
                                    // Only this version sets the subject's maximum marks;
                                    // getALLexamdatastudent leaves it unset.
                                    subbjectdata.setExamSubjectMaxMarks(subjectjsonobj.getString("ExamSubjectMaxMarks"));

                                    subjectObjectArrayList.add(subbjectdata);
                                }
                                if (api != null) {
                                    api.requestCompleted(subjectObjectArrayList, "allsubjectdata");
                                }
                            }

                        }

                    } else if (Integer.parseInt(jsonobj.getString("ResponseCode")) == 204) {
                        Alert.shortMessage(context, jsonobj.getString("error"));
                    } else if (Integer.parseInt(jsonobj.getString("ResponseCode")) == 500) {
                        Alert.shortMessage(context, jsonobj.getString("error"));
                    }
                } catch (JSONException e) {
                    Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                    Log.e("exception", "" + e.toString());
                    e.printStackTrace();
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
                HashMap<String, String> headers = new HashMap<>();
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

        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(200000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(jsonObjectRequest);
    }
    /**
     * Same request and parsing as getALLexamdata, except no EmpID is sent and subject maximum
     * marks are not read.
     */
    public static void getALLexamdatastudent(final Activity context, final String classID) {
        final ArrayList<MarksObject> marksObjectArrayList = new ArrayList<>();
        final ArrayList<Subjectbean> subjectObjectArrayList = new ArrayList<>();

        api = (ApiInterface) context;

        Loader.showDialog(context);
        JSONArray jsonArrayMain = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        try {
            // This uses the static session map without reloading it, so getClasses must have run
            // earlier in the process for SchoolID and ExamID to be present.
            jsonObject.put("SchoolID", user.get(AppController.getInstance().getSessionManager().TAG_SCHOOLID));
            jsonObject.put("ClassID", classID);
            jsonObject.put("ExamID", user.get(SessionManager.TAG_EXAM_MASTER_ID));

            jsonObject.put("Mode", "2");

            jsonArrayMain.put(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String url = Urls.rootUrl + Urls.Getallexam + jsonArrayMain.toString();
        url = url.replaceAll(" ", "%20");
        Log.e("Allexamdata", "" + url);

        StringRequest jsonObjectRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String jobj) {
                Log.e("yppdata", "" + jobj);
                Loader.hideDialog();

                try {
                    JSONObject jsonobj = new JSONObject(jobj);
                    if (Integer.parseInt(jsonobj.getString("ResponseCode")) == 200) {
                        if (jsonobj.has("Response")) {
                            JSONArray jsonArrayMarks = jsonobj.getJSONObject("Response").getJSONArray("listExamMasterData");
                            JSONArray jsonArraysubjects = jsonobj.getJSONObject("Response").getJSONArray("listExamSubjectData");
                            if (jsonArrayMarks.length() > 0) {

                                for (int i = 0; i < jsonArrayMarks.length(); i++) {
                                    MarksObject marksObject = new MarksObject();
                                    JSONObject marksbean = jsonArrayMarks.getJSONObject(i);
                                    marksObject.setExamMasterID(marksbean.getString("ExamMasterID"));
                                    marksObject.setExamMasterName(marksbean.getString("ExamMasterName"));
                                    marksObject.setMaxMarks(marksbean.getString("MaxMarks"));

                                    marksObjectArrayList.add(marksObject);
                                }
                                if (api != null) {
                                    api.requestCompleted(marksObjectArrayList, "allexamdata");
                                }
                                Loader.hideDialog();

                            }
                            if (jsonArraysubjects.length() > 0) {
                                for (int i = 0; i < jsonArraysubjects.length(); i++) {
                                    Subjectbean subbjectdata = new Subjectbean();
                                    JSONObject subjectjsonobj = jsonArraysubjects.getJSONObject(i);
                                    subbjectdata.setSubjectID(subjectjsonobj.getString("ExamSubjectID"));
                                    subbjectdata.setexamID(subjectjsonobj.getString("ExamMaster_ID"));
                                    subbjectdata.setSubjectName(subjectjsonobj.getString("ExamSubjectName"));

                                    subjectObjectArrayList.add(subbjectdata);
                                }
                                if (api != null) {
                                    api.requestCompleted(subjectObjectArrayList, "allsubjectdata");
                                }
                            }

                        }

                    } else if (Integer.parseInt(jsonobj.getString("ResponseCode")) == 204) {
                        Alert.shortMessage(context, jsonobj.getString("error"));
                    } else if (Integer.parseInt(jsonobj.getString("ResponseCode")) == 500) {
                        Alert.shortMessage(context, jsonobj.getString("error"));
                    }
                } catch (JSONException e) {
                    Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                    Log.e("exception", "" + e.toString());
                    e.printStackTrace();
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
                HashMap<String, String> headers = new HashMap<>();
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

        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(200000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(jsonObjectRequest);
    }

    /**
     * Fetches one student's marks for a section and exam master and delivers them as a list of
     * strings, one per numbered subject field.
     */
    public static void getStudentexamMarks(final Activity context, String sectionID, String examMaster, String studentID) {
        final ArrayList<String> studentmarksArrayList = new ArrayList<>();

        api = (ApiInterface) context;

        Loader.showDialog(context);
        JSONArray jsonArrayMain = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        try {

            // Only SectionID and ExamMasterID go into the JSON filter; the student ID is added to
            // the URL as a plain parameter.
            jsonObject.put("SectionID", sectionID);
            jsonObject.put("ExamMasterID", examMaster);

            jsonArrayMain.put(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The filter goes as a JSON array text appended to the URL, then the student ID and a
        // fixed SubjectID of 0 as extra query parameters.
        String url = Urls.rootUrl + Urls.Getstudentmarks + jsonArrayMain.toString() + "&studentid=" + studentID + "&SubjectID=0";
        url = url.replaceAll(" ", "%20");
        Log.e("studentdata", "" + url);

        StringRequest jsonObjectRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String jobj) {
                Log.e("StudentMarks", "" + jobj);
                Loader.hideDialog();
                if (jobj != null) {
                    try {
                        JSONObject jsonobj = new JSONObject(jobj);
                        if (Integer.parseInt(jsonobj.getString("ResponseCode")) == 200) {
                            if (jsonobj.has("Response")) {
                                JSONArray studentmarksjsonarray = jsonobj.getJSONObject("Response").getJSONArray("StudntMrks");

                                if (studentmarksjsonarray.length() > 0) {
                                    JSONObject jobjmarks = studentmarksjsonarray.getJSONObject(0);
                                    // The list is created per call, so this clear leaves it empty
                                    // before filling; the order of entries follows the subject
                                    // number, not the JSON key order.
                                    studentmarksArrayList.clear();
                                    // Key 1 and upward are read as "Subject1", "Subject2", ..., so
                                    // the loop runs length() - 1 times; a row with keys
                                    // Subject1..Subject5 plus one other field (6 keys) yields up
                                    // to 5 entries. If the object has no extra field, the last
                                    // subject key is never reached.
                                    for (int i = 1; i < jobjmarks.length(); i++) {
                                        String marksdata = jobjmarks.optString("Subject" + i);

                                        // optString returns "" for a missing key, so gaps in the
                                        // numbering are skipped rather than added as empty
                                        // entries.
                                        if (!marksdata.equals("")) {
                                            studentmarksArrayList.add(marksdata);
                                        }

                                    }

                                    if (api != null) {
                                        api.requestCompleted(studentmarksArrayList, "getstudentmarks");
                                    }

                                } else {
                                    // When the first array is empty the callback still fires, with
                                    // an empty list and the tag "nodata", so the screen can tell
                                    // "no marks" apart from a filled result.
                                    api.requestCompleted(studentmarksArrayList, "nodata");

                                }

                            }

                        } else if (Integer.parseInt(jsonobj.getString("ResponseCode")) == 204) {
                            Alert.shortMessage(context, jsonobj.getString("error"));
                        } else if (Integer.parseInt(jsonobj.getString("ResponseCode")) == 500) {
                            Alert.shortMessage(context, jsonobj.getString("error"));
                        }
                    } catch (JSONException e) {
                        Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                        Log.e("exception", "" + e.toString());
                        Log.e("JSONException@mrks", "" + e.toString());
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
                HashMap<String, String> headers = new HashMap<>();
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

        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(200000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(jsonObjectRequest);
    }
}
