package ServiceCalls;
import Objects.TeacherSectionStudentData;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.Loader;
import Utils.SessionManager;
import Utils.Urls;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.caldalia.school.caldalia.AppController;
import com.caldalia.school.caldalia.reports.Subjectbean;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers that send each server request through Volley and hand the result back to the
 * calling screen through ApiInterface.requestCompleted with a string tag.
 */
public class Global {


    /**
     * Shared by every method and overwritten on each call, so a response is delivered to whichever
     * context made the most recent call, not necessarily the one that sent that request.
     */
    private static ApiInterface api;
    static JSONObject jsonObject;
    /**
     * Read by the error listeners and by ImageUpload; it is never assigned in this class, so it
     * must be set before those paths run.
     */
    static Context mContext;
    static String userID;
    /**
     * Sent as the flag query value in ImageUpload; while it is still null, the URL carries the
     * text "null".
     */
    static String typeFlage = null;
    /**
     * Posts the FromDate, ToDate and SchoolId from object as form fields and passes the raw
     * response to requestCompleted under the tag "IncomeExpenditure". The response is not parsed
     * here.
     */
    public static  void IncomeExpenditure(final Context context,final JSONObject object) {
        Loader.showDialog(context);
        // The context must implement ApiInterface, or this cast throws ClassCastException before
        // any request is sent.
        api = (ApiInterface) context;
        String url = Urls.rootUrl+Urls.GetDayBook;
        // Only spaces are percent-encoded; any other character that is not allowed in a URL is
        // sent unchanged.
        url = url.replaceAll(" ", "%20");
        Log.e("url", "" + url);


        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        Log.e("IncomeExpenditure_RES", "" + response);


                        Loader.hideDialog();


                        // No ResponseCode check is done here; an error body is forwarded the same
                        // way as a success body.
                        if (api != null) {
                            api.requestCompleted(response, "IncomeExpenditure");
                        }


                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        Loader.hideDialog();

                        // When there is no networkResponse (timeout or no connection), building
                        // the message throws, the catch swallows it and no alert is shown. The
                        // dialog is already hidden at that point.
                        try {
                            Alert.shortMessage1(mContext, volleyError.getMessage() + " " + volleyError.networkResponse.data);
                            if (volleyError.networkResponse.statusCode == 400) {
                                Alert.shortMessage1(mContext, "Please try agian");
                            }
                        } catch (Exception e) {

                        }


                    }
                }) {
            @Override
            public String getBodyContentType() {
                // With a form content type, Volley encodes getParams() as the request body.
                return "application/x-www-form-urlencoded; charset=UTF-8";
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {

                Map<String, String> params = new HashMap<String, String>();
                params.put("StateID", AppController.getInstance().getStateId());

                params.put("Authorization", AppController.getInstance().getAuthorization());
                return params;
            }

            @Override
            public Map<String, String> getParams() throws AuthFailureError {
                Map<String, String>  params = new HashMap<String, String>();
                // The keys are read in order; if FromDate is missing, the JSONException skips all
                // three and the body is sent empty.
                try {
                    params.put("FromDate",object.getString("FromDate"));
                    params.put("ToDate", object.getString("ToDate"));
                    params.put("SchoolId", object.getString("SchoolId"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                return params;
            }
        };
        // 200000 ms gives a 200-second timeout with zero retries, so the POST is sent once and
        // never repeated.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(200000, 0, 1.0f));
        // Each call creates its own request queue instead of sharing one.
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(stringRequest);
    }
    /**
     * Sends jsonBody as a raw JSON body. On ResponseCode 201 it calls back with the tag
     * "SaveExpenditures". On 400 or 500 it shows the server's "error" text, and for any other code
     * nothing is reported.
     */
    public static  void SaveExpenditures(final Context context, final String jsonBody) {
        Loader.showDialog(context);
        api = (ApiInterface) context;
        // A one-element array, so the anonymous listener can read it as an effectively final
        // local. Nothing in this method writes to it.
        String message[] = new String[1];
        String url = Urls.rootUrl + Urls.SaveExpenditures;
        url = url.replaceAll(" ", "%20");
        Log.e("SaveExpenditures url", "" + url);


        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        Log.e("SaveExpenditures", "" + response);
                        JSONObject jsonObject;
                        Loader.hideDialog();
                        try {
                            jsonObject = new JSONObject(response);
                            // ResponseCode arrives as a JSON string and is parsed to an int before
                            // it is compared.
                            if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 201) {

                                if (api != null) {
                                    api.requestCompleted(message[0], "SaveExpenditures");
                                }

                            } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 400) {
                                Alert.shortMessage(context, jsonObject.getString("error"));
                            } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 500) {
                                Alert.shortMessage(context, jsonObject.getString("error"));
                            }
                        } catch (JSONException e) {


                            Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                        }
                    }


                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        Loader.hideDialog();

                        try {
                            Alert.shortMessage1(mContext, volleyError.getMessage() + " " + volleyError.networkResponse.data);
                            if (volleyError.networkResponse.statusCode == 400) {
                                Alert.shortMessage1(mContext, "Please try agian");
                            }
                        } catch (Exception e) {

                        }


                    }
                }) {
            @Override
            public String getBodyContentType() {
                return "application/json";
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {

                Map<String, String> params = new HashMap<String, String>();
                params.put("StateID", AppController.getInstance().getStateId());

                params.put("Authorization", AppController.getInstance().getAuthorization());
                return params;
            }

            @Override
            public byte[] getBody() throws AuthFailureError {
                try {
                    Log.e("body", "" + jsonBody.getBytes("utf-8"));
                    return jsonBody == null ? null : jsonBody.getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", jsonBody, "utf-8");
                    return null;
                }
            }
        };
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(200000, 0, 1.0f));
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(stringRequest);
    }




    /**
     * Asks for period-wise attendance for the given class and section list. It always calls back
     * with the tag "attendence" one second later, even when the list is empty because of an error
     * code or a parse failure.
     */
    public static void GetStudentAttendance(final Activity context, final JSONArray classSectionList) {
        final List<TeacherSectionStudentData> studentsList = new ArrayList<TeacherSectionStudentData>();
        api = (ApiInterface) context;
        Loader.showDialog(context);
        // JSONArray.toString() is appended straight into the query string, followed by a fixed
        // attendance type of 109. Spaces in the JSON are encoded by the next lines; quotes and
        // brackets are not.
        String url = Urls.rootUrl + Urls.StudentAttendancePeriodwise + classSectionList + "&strAttendanceType=" + 109;
        Log.e("Periodwise  url", "" + url);
        url = url.replaceAll(" ", "%20");
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(final String response) {

                JSONObject jsonObject;
                Log.e("Periodwise  res", "" + response);

                if (response == null) {
                    return;
                }
                try {
                    jsonObject = new JSONObject(response);
                    if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 200) {
                        if (jsonObject.has("Response")) {
                            JSONObject Response = jsonObject.getJSONObject("Response");
                            JSONArray lstStudents = Response.getJSONArray("lstStudents");

                            // attedancestatus is read from the top level of the body, not from
                            // inside Response.
                            JSONObject attedancestatus = jsonObject.getJSONObject("attedancestatus");
                            String attendancestatus = attedancestatus.getString("IsAttendance");
                            // Exact, case-sensitive match, so only the lowercase string "true"
                            // sets the flag.
                            if (attendancestatus.contentEquals("true")) {
                                // Urls.ATTENDANCE_STATUS is global state, and other screens read
                                // whatever value the latest response set.
                                Urls.ATTENDANCE_STATUS = true;
                            } else {
                                Urls.ATTENDANCE_STATUS = false;
                            }


                            if (lstStudents.length() > 0) {
                                for (int i = 0; i < lstStudents.length(); i++) {
                                    TeacherSectionStudentData singleStudent = new TeacherSectionStudentData();
                                    JSONObject jsonObject1 = lstStudents.getJSONObject(i);

                                    singleStudent.setSchool_ID(jsonObject1.getString("School_ID"));
                                    singleStudent.setNAME(jsonObject1.getString("NAME"));
                                    // If attendance was already taken, each student's saved
                                    // IsChecked value is restored. Otherwise every student starts
                                    // out selected.
                                    if (Urls.ATTENDANCE_STATUS) {
                                        // Boolean.valueOf treats anything other than a
                                        // case-insensitive "true" as false.
                                        singleStudent.setSelected(Boolean.valueOf(jsonObject1.getString("IsChecked")));
                                    } else {
                                        singleStudent.setSelected(true);
                                    }
                                    singleStudent.setStudentID(jsonObject1.getString("StudentID"));
                                    singleStudent.setSectionName(jsonObject1.getString("SectionName"));
                                    singleStudent.setClassName(jsonObject1.getString("ClassName"));
                                    singleStudent.setRollNumber(jsonObject1.getString("RollNumber"));
                                    singleStudent.setMobile(jsonObject1.getString("Corr_Mobile"));
                                    // Relative server paths become root-based: "../../img/a.jpg"
                                    // and "~/img/a.jpg" both become "/img/a.jpg".
                                    singleStudent.setPhoto(jsonObject1.getString("Photo").replace("../../", "/").replace("~/", "/"));

                                    studentsList.add(singleStudent);
                                }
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
                    e.printStackTrace();
                }
                // Handler() binds to the thread running this listener, which is the main thread
                // for Volley responses. The list is handed over after a 1000 ms delay, and the
                // dialog is hidden only then.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        api.requestCompleted(studentsList, "attendence");
                        Loader.hideDialog();
                    }
                }, 1000);
                Log.e("studentsList", "" + studentsList.size());

            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Loader.hideDialog();
                try {
                    Alert.shortMessage(mContext, volleyError.getMessage() + " " + volleyError.networkResponse.data);
                    if (volleyError.networkResponse.statusCode == 400) {
                        Alert.shortMessage(mContext, "Please try agian");
                    }
                } catch (Exception e) {

                }


            }
        }) {

            @Override
            public String getBodyContentType() {
                return "application/json";
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("StateID", AppController.getInstance().getStateId());
                params.put("Authorization", AppController.getInstance().getAuthorization());
                return params;
            }
        };
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(200000, 0, 1.0f));
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(stringRequest);


    }


    /**
     * Fetches the subject list for classid. The callback comes only when at least one subject is
     * returned; an empty list just hides the dialog.
     */
    public static void GetAllSubjectsData(final Activity context, String classid) {
        List<TeacherSectionStudentData> studentsList = new ArrayList<TeacherSectionStudentData>();
        ArrayList<Subjectbean> arrayList = new ArrayList<Subjectbean>();
        api = (ApiInterface) context;
        Loader.showDialog(context);
        JSONArray jsonArray1 = new JSONArray();
        JSONObject jsonObject1 = new JSONObject();
        try {
            jsonObject1.put("School_ID", AppController.getInstance().getSchoolID());
            jsonObject1.put("Class_ID", classid);
            // The exam master and mode are sent as the fixed strings "1" and "2".
            jsonObject1.put("ExamMaster_ID", "1");
            jsonObject1.put("Mode", "2");
            jsonArray1.put(jsonObject1);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The request arguments travel as a JSON array in the URL of a GET request; only spaces
        // are encoded.
        String url = (Urls.rootUrl + Urls.GetAllSubjectsData + jsonArray1.toString()).replaceAll(" ", "%20");
        Log.e("Allexamdata", "" + url);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(final String response) {
                Log.e("yppdata", "" + response);
                JSONObject jsonObject;
                Loader.hideDialog();

                try {
                    jsonObject = new JSONObject(response);
                    if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 200) {
                        if (jsonObject.has("Response")) {
                            JSONObject jsonObjectResponse = jsonObject.getJSONObject("Response");
                            JSONArray listClassSubjects = jsonObjectResponse.getJSONArray("listClassSubjects");
                            // With zero subjects there is no callback and no alert, so the caller
                            // gets no reply for this case.
                            if (listClassSubjects.length() > 0) {
                                for (int i = 0; i < listClassSubjects.length(); i++) {
                                    Subjectbean sObj = new Subjectbean();
                                    JSONObject object = listClassSubjects.getJSONObject(i);
                                    sObj.setClass_ID(object.getString("Class_ID"));
                                    sObj.setClassSubjectID(object.getString("ClassSubjectID"));
                                    sObj.setClassSubjectName(object.getString("ClassSubjectName"));
                                    arrayList.add(sObj);
                                }
                                if (api != null) {
                                    api.requestCompleted(arrayList, "listClassSubjects");
                                }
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
                    e.printStackTrace();
                }

            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Loader.hideDialog();
                Log.e("yppdata", "error");
                try {
                    Alert.shortMessage(mContext, volleyError.getMessage() + " " + volleyError.networkResponse.data);
                    if (volleyError.networkResponse.statusCode == 400) {
                        Alert.shortMessage(mContext, "Please try agian");
                    }
                } catch (Exception e) {

                }


            }
        }) {

            @Override
            public String getBodyContentType() {
                return "application/json";
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("StateID", AppController.getInstance().getStateId());

                params.put("Authorization", AppController.getInstance().getAuthorization());
                return params;
            }
        };
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(200000, 0, 1.0f));
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(stringRequest);

    }
    /**
     * Posts to the event-images URL with Events_ID appended. On ResponseCode 201 the callback
     * receives an always-empty list under the tag "addevent".
     */
    public static void DeleteEventImages(final Context context, String Events_ID) {
        ArrayList<String> arrayList = new ArrayList<>();

        String url2 = Urls.rootUrl + Urls.POST_EVENT_IMAGES + Events_ID;
        Log.e("ADD_EVENT_URL", "" + url2);

        api = (ApiInterface) context;
        Loader.showDialog(context);
        String url = url2.replaceAll(" ", "%20");

        StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("res", "" + response);
                        JSONObject jsonObject;
                        Loader.hideDialog();
                        try {
                            jsonObject = new JSONObject(response);
                            if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 201) {



                                if (api != null) {
                                    api.requestCompleted(arrayList, "addevent");
                                }
                                Log.e("arrayList", "" + arrayList.size());
                                // A second hide; the dialog was already hidden when the response
                                // arrived.
                                Loader.hideDialog();
                            } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 400) {
                                Alert.shortMessage(context, jsonObject.getString("error"));
                            } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 500) {
                                Alert.shortMessage(context, jsonObject.getString("error"));
                            }
                        } catch (JSONException e) {

                            Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                        }


                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        Loader.hideDialog();
                        try {
                            Alert.shortMessage(mContext, volleyError.getMessage() + " " + volleyError.networkResponse.data);
                            if (volleyError.networkResponse.statusCode == 400) {
                                Alert.shortMessage(mContext, "Please try agian");
                            }
                        } catch (Exception e) {

                        }


                    }
                }) {
            @Override
            public String getBodyContentType() {
                return "application/json";
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {

                Map<String, String> params = new HashMap<String, String>();
                params.put("Content-Type", "application/json; charset=utf-8");
                params.put("StateID", AppController.getInstance().getStateId());

                params.put("Authorization", AppController.getInstance().getAuthorization());
                return params;
            }


        };
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(200000, 0, 1.0f));
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add(stringRequest);

    }



    /**
     * Records the uploaded image name for userID on the server. It relies on the static userID,
     * typeFlage and mContext being set beforehand, and it shows no loader of its own.
     */
    public static void ImageUpload(String StudentImage) {

        // An empty name sends no request and shows the message in the else branch. A null name
        // passes this check.
        if (!"".equals(StudentImage)) {
            // Strips one leading and one trailing double quote, so "\"pic.jpg\"" becomes
            // "pic.jpg".
            StudentImage = StudentImage.replaceAll("^\"|\"$", "");
            String url = Urls.rootUrl + Urls.ImagePost + userID + "&imagename=" + StudentImage + "&flag=" + typeFlage;
            url = url.replace(" ", "%20");
            Log.e("ImageUpolad url", "" + url);

            SessionManager sessionManager = new SessionManager(mContext);
            // The name is saved to the session before the request is sent, so it stays stored even
            // if the server rejects it.
            sessionManager.savePhotoADMIN(StudentImage);
            StringRequest stringRequest = new StringRequest(Request.Method.POST, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {

                            Log.e("imageUpload res", "" + response);
                            JSONObject jsonObject;

                            try {
                                jsonObject = new JSONObject(response);
                                if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 201) {
                                    Toast.makeText(mContext, "Successfully Saved", Toast.LENGTH_LONG).show();

                                    // After a 201 response, every file directly inside
                                    // iguru_images on external storage is deleted. Subfolders are
                                    // not recursed into, and individual delete results are
                                    // ignored.
                                    File dir = new File(Environment.getExternalStorageDirectory().toString() + "/iguru_images");
                                    if (dir.isDirectory()) {
                                        String[] children = dir.list();
                                        for (int i = 0; i < children.length; i++) {
                                            new File(dir, children[i]).delete();
                                        }
                                    }
                                } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 400) {
                                    Alert.shortMessage(mContext, jsonObject.getString("error"));
                                } else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 500) {
                                    Alert.shortMessage(mContext, jsonObject.getString("error"));
                                }
                            } catch (JSONException e) {


                                Alert.shortMessage(mContext, "Something Went Wrong Please try Again Later");
                            }
                            Loader.hideDialog();


                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                            Loader.hideDialog();
                            try {
                                Alert.shortMessage(mContext, volleyError.getMessage() + " " + volleyError.networkResponse.data);
                                if (volleyError.networkResponse.statusCode == 400) {
                                    Alert.shortMessage(mContext, "Please try agian");
                                }
                            } catch (Exception e) {

                            }


                        }
                    }) {
                @Override
                public String getBodyContentType() {
                    return "application/json";
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {


                    Map<String, String> params = new HashMap<String, String>();
                    params.put("Content-Type", "application/json; charset=utf-8");
                    params.put("StateID", AppController.getInstance().getStateId());

                    params.put("Authorization", AppController.getInstance().getAuthorization());
                    return params;
                }

            };
            // No retry policy is set here, so Volley's default timeout and retry settings apply to
            // this POST.
            RequestQueue requestQueue = Volley.newRequestQueue(mContext);
            requestQueue.add(stringRequest);


        } else {
            Toast.makeText(mContext, "Successfully Not Saved Student Image", Toast.LENGTH_LONG).show();
        }


    }

    /**
     * Returns only the width in pixels of the default display.
     */
    public static int getScreenWidth(Context mContext) {
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        try {
            display.getSize(size);
        } catch (NoSuchMethodError ignore) {
            size.x = display.getWidth();
            size.y = display.getHeight();
        }
        return size.x;
    }

}
