package ServiceCalls;
import Objects.TeacherAssignments;
import Objects.TeacherSections;
import Objects.TeacherSubject;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.Loader;
import Utils.SessionManager;
import Utils.Urls;
import android.content.Context;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.caldalia.school.caldalia.AppController;
import com.caldalia.school.caldalia.reports.ExamsListRes;
import com.caldalia.school.caldalia.reports.GradeBean;
import com.caldalia.school.caldalia.reports.ObservationBean;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;

/*
This Class is used for the Service Calls of the Application
 */
public class Global {
    /**
     * These fields are static and shared by every call. Each request method reassigns api and
     * user, so the most recent caller's context receives callbacks from any request still in
     * flight.
     */
    static JSONObject jsonObject;
    private static ApiInterface api;
    static Context mContext;
    private static HashMap<String, String> user = new HashMap<>();


    /**
     * Fetches the grades and grade systems for the logged-in user's school. It reports each
     * non-empty list through a separate callback, tagged "grade" and "GradeModel".
     */
    public static void getGrade(final Context context){

        Loader.showDialog(context);
        final List<GradeBean> gradeslist = new ArrayList<>();
        final List<GradeBean> gradesystemlist = new ArrayList<>();
        // The context must implement ApiInterface, or this cast throws ClassCastException before
        // any request is made.
        api = (ApiInterface) context;

        //fetching login user details from session manager
        user = AppController.getInstance().getSessionManager().getUserDetails();
        JSONArray jsonArrayuserobj = new JSONArray();
        JSONObject jsonObjuserobj = new JSONObject();

        try {
            //constructing json object by enclosing logged in useful information into an json array object
            jsonObjuserobj.put("School_ID", user.get(SessionManager.TAG_SCHOOLID));
            jsonArrayuserobj.put(jsonObjuserobj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON array is appended straight onto the URL rather than sent as a body. For
        // example, [{"School_ID":"12"}] follows the GRADE_LIST path.
        String url =
                Urls.rootUrl + Urls.GRADE_LIST + jsonArrayuserobj.toString();
        // Spaces inside JSON values would otherwise break the URL. Only spaces are escaped; other
        // reserved characters pass through unchanged.
        url = url.replaceAll(" ", "%20");//replaced white space in url by %20

        Log.e("grade", url);

        //volley library is used to make a request call
        StringRequest grade = new StringRequest(url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("grades response", "" + response);
                // The dialog is hidden before parsing, so a parse failure still dismisses it.
                Loader.hideDialog();
                try {
                    //converting response to json object
                    JSONObject jObj = new JSONObject(response);
                    // ResponseCode arrives as a string and is parsed here. A non-numeric value
                    // throws NumberFormatException, which the JSONException catch below does not
                    // cover. Codes other than 200, 204 and 500 are ignored silently.
                    if (Integer.parseInt(jObj.getString("ResponseCode")) == 200) {
                        if (jObj.has("Response")) {
                            //containing two type of information
                            //   One is grades - total existed grades and
                            //   another one is grade system
                            JSONObject subJsonObjInstructor = jObj.getJSONObject("Response");
                            JSONArray jsonArrayListStuplistlength = subJsonObjInstructor.getJSONArray("listGrades");
                            JSONArray jsonArraystudgender = subJsonObjInstructor.getJSONArray("listGradesSystem");

                            // An empty listGrades produces no "grade" callback. The grade-system
                            // list is still processed independently.
                            if (jsonArrayListStuplistlength.length() > 0) {
                                for (int i = 0; i < jsonArrayListStuplistlength.length(); i++) {

                                    JSONObject jsonHWObj = jsonArrayListStuplistlength.getJSONObject(i);
                                    GradeBean gradeBean = new GradeBean();
                                    gradeBean.setGradeID(jsonHWObj.getString("GradeID"));
                                    gradeBean.setSchool_ID(jsonHWObj.getString("School_ID"));
                                    gradeBean.setGrade(jsonHWObj.getString("Grade"));
                                    gradeBean.setLower_Limit(jsonHWObj.getString("Lower_Limit"));
                                    gradeBean.setUpper_Limit(jsonHWObj.getString("Upper_Limit"));
                                    gradeBean.setRemark(jsonHWObj.getString("Remark"));
                                    gradeBean.setResult(jsonHWObj.getString("Result"));
                                    gradeBean.setCreatedUser_ID(jsonHWObj.getString("CreatedUser_ID"));
                                    gradeBean.setModifiedUser_ID(jsonHWObj.getString("ModifiedUser_ID"));
                                    gradeBean.setMode(jsonHWObj.getString("Mode"));
                                    gradeBean.setGradePoint(jsonHWObj.getString("GradePoint"));
                                    gradeBean.setGradeModel(jsonHWObj.getString("GradeModel"));
                                    gradeBean.setGradeSystem(jsonHWObj.getString("GradeSystem"));


                                /* put details in beans */
                                   gradeslist.add(gradeBean);
                                }
                                if (api != null) {
                                    api.requestCompleted(gradeslist, "grade");
                                }
                            }
                            // Grade-system rows reuse GradeBean. rowid is stored as the grade ID
                            // and GradeModel as the system name.
                            if (jsonArraystudgender.length() > 0) {
                                for (int i = 0; i < jsonArraystudgender.length(); i++) {

                                    JSONObject jsonHWObj = jsonArraystudgender.getJSONObject(i);
                                    GradeBean gradeBean = new GradeBean();
                                    gradeBean.setGradeID(jsonHWObj.getString("rowid"));
                                    gradeBean.setGradesystemname(jsonHWObj.getString("GradeModel"));


                                /* put details in beans */
                                    gradesystemlist.add(gradeBean);
                                }
                                if (api != null) {
                                    api.requestCompleted(gradesystemlist, "GradeModel");
                                }
                            }
                        }
                    } else if (Integer.parseInt(jObj.getString("ResponseCode")) == 204) {

                        Alert.shortMessage(context, jObj.getString("error"));
                    } else if (Integer.parseInt(jObj.getString("ResponseCode")) == 500) {

                        Alert.shortMessage(context, jObj.getString("error"));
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
                // networkResponse is null when no HTTP response arrived, for example on a timeout.
                // The empty catch absorbs the resulting exception, so only the dialog is
                // dismissed.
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
                HashMap<String, String> params = new HashMap<>();
                // The Content-Type header and getBodyContentType both declare JSON, even though
                // this is a GET request with the data in the URL.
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
        // The 200000 ms timeout with 0 retries gives one attempt that may wait up to 200 seconds.
        grade.setRetryPolicy(new DefaultRetryPolicy(200000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding request to request queue
        Volley.newRequestQueue(context).add(grade);
    }

    /**
     * Loads the saved observation ratings for a section and exam. The result is reported as
     * "observation", and an empty StudentSkill array still delivers an empty list.
     */
    public static void GetStudentClassObservation(final Context context, final String objSectionobj, final String examid) {
        Loader.showDialog(context);
        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();
        JSONArray jsonArrayuserobj = new JSONArray();
        JSONObject jsonObjuserobj = new JSONObject();

        try {
            jsonObjuserobj.put("SchoolID", user.get(SessionManager.TAG_SCHOOLID));
            jsonObjuserobj.put("SectionID", objSectionobj);
            jsonObjuserobj.put("ExamMasterID", examid);

            jsonArrayuserobj.put(jsonObjuserobj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String url = Urls.rootUrl + Urls.GetStudentClassObservation + jsonArrayuserobj.toString();
        url = url.replaceAll(" ", "%20");
        Log.e("Observation", url);

        StringRequest StudentClassObservation = new StringRequest(url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("Observation response", response);
                List<ObservationBean> StudentOBservationList = new ArrayList<>();
                Loader.hideDialog();
                try {
                    JSONObject jObj = new JSONObject(response);
                    if (Integer.parseInt(jObj.getString("ResponseCode")) == 200) {
                        if (jObj.has("Response")) {
                            JSONObject subJsonObjInstructor = jObj.getJSONObject("Response");

                            JSONArray jsonArrayStudentSkill = subJsonObjInstructor.getJSONArray("StudentSkill");

                            if (jsonArrayStudentSkill.length() > 0) {
                                for (int i = 0; i < jsonArrayStudentSkill.length(); i++) {
                                    JSONObject jsonHWObj = jsonArrayStudentSkill.getJSONObject(i);
                                    ObservationBean observationBean = new ObservationBean();
                                    observationBean.setObservationID(jsonHWObj.getString("Id"));
                                    observationBean.setRating(jsonHWObj.getString("rating"));
                                    observationBean.setStudentID(jsonHWObj.getString("StudentID"));
                                    StudentOBservationList.add(observationBean);
                                }
                            }
                            // This callback runs even when no skills were returned, so receivers
                            // must handle an empty list.
                            if (api != null) {
                                api.requestCompleted(StudentOBservationList, "observation");
                            }
                        }
                    } else if (Integer.parseInt(jObj.getString("ResponseCode")) == 204) {
                        Alert.shortMessage(context, jObj.getString("error"));
                    } else if (Integer.parseInt(jObj.getString("ResponseCode")) == 500) {

                        Alert.shortMessage(context, jObj.getString("error"));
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
                // hiding progress dialog
                Loader.hideDialog();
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
                HashMap<String, String> params = new HashMap<>();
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
        StudentClassObservation.setRetryPolicy(new DefaultRetryPolicy(200000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding request to request queue
        Volley.newRequestQueue(context).add(StudentClassObservation);
    }

    /**
     * Saves a student's skill ratings. The payload goes into the URL as a JSON array, followed by
     * plain query parameters, and the POST carries no body.
     */
    public static void saveStudentObservation(final Context context, final JSONArray SaveObservationJsonArrayData, final String Student, final String examid) {
        Loader.showDialog(context);
        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();
        JSONArray jsonArrayuserobj = new JSONArray();
        JSONObject jsonObjuserobj = new JSONObject();

        try {
            jsonObjuserobj.put("teacher", user.get(SessionManager.TAG_EMPID));
            jsonObjuserobj.put("studentid", Student);
            jsonObjuserobj.put("exammaster", examid);
            jsonObjuserobj.put("Skills", SaveObservationJsonArrayData);


            jsonArrayuserobj.put(jsonObjuserobj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // School, student and exam are repeated as query parameters alongside the JSON array, so
        // both copies must stay consistent.
        String parameters = "School=" + user.get(SessionManager.TAG_SCHOOLID) + "&Student=" + Student + "&exammaster=" + examid;
        String url = Urls.rootUrl + Urls.SAVE_STUDENT_OBSERVATION + jsonArrayuserobj.toString() + "&" + parameters;
        Log.e("Observation_URL", "" + url);

        // The URL is logged before spaces are escaped, so the log shows the unescaped form.
        url = url.replaceAll(" ", "%20");

        StringRequest SaveStudentobservation = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jObj = new JSONObject(response);
                    // Success here is signalled by 201, not 200. Any other code except 400 and 500
                    // is ignored.
                    if (Integer.parseInt(jObj.getString("ResponseCode")) == 201) {
                        Log.e("Observation_response", "" + response);
                        // api is dereferenced without a null check, unlike the read methods.
                        api.requestCompleted(response, "ObservationSaved");

                    } else if (Integer.parseInt(jObj.getString("ResponseCode")) == 400) {
                        Alert.shortMessage(context, jObj.getString("error"));
                    } else if (Integer.parseInt(jObj.getString("ResponseCode")) == 500) {

                        Alert.shortMessage(context, jObj.getString("error"));
                    }
                    // The dialog is hidden only after the code comparison completes normally.
                    Loader.hideDialog();
                } catch (JSONException e) {
                    Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();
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
                HashMap<String, String> params = new HashMap<>();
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

        SaveStudentobservation.setRetryPolicy(new DefaultRetryPolicy(200000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding request to request queue
        Volley.newRequestQueue(context).add(SaveStudentobservation);

    }

    /**
     * Fetches the exam list through Retrofit and reports it as "exam". api is not assigned here,
     * so the callback goes to whichever context the last Volley-based call stored.
     */
    public static void getExamList(final Context context) {
        Loader.showDialog(context);
        APIInterface apiService = APIClient.getClient().create(APIInterface.class);
        // This map is filled but never passed on; the same values are given to the call as
        // separate arguments.
        Map<String, String> headers = new HashMap<>();
        headers.put("StateID", String.valueOf(AppController.getInstance().getStateId()));
        headers.put("Authorization", AppController.getInstance().getAuthorization());

        Call<ExamsListRes> call = apiService.GetMarksExcelDownloadDropdowns(
                AppController.getInstance().getStateId(),
                AppController.getInstance().getAuthorization(),
                AppController.getInstance().getSchoolID()
        );
        // Reading call.request() builds the request early for logging; it does not send it.
        Log.e("Observation_URL", " " + call.request().url());
        call.enqueue(new Callback<ExamsListRes>() {
            @Override
            public void onResponse(Call<ExamsListRes> call, retrofit2.Response<ExamsListRes> response) {
                List<ExamsListRes.ExamMasters> examlist = new ArrayList<>();
                // The list created on the line above is replaced immediately by the body's list.
                examlist = response.body().getExamMasters();
                api.requestCompleted(examlist, "exam");
                Loader.hideDialog();
            }

            @Override
            public void onFailure(Call<ExamsListRes> call, Throwable t) {
                // Log error here since request failed
                Log.e("EXAMS_ERROR : ", "" + call.toString());
                Loader.hideDialog();
            }
        });
    }

    /**
     * Converts the class list into TeacherSections and reports it as "sectionsList". The dialog is
     * hidden whether or not parsing succeeds.
     */
    public static void getClassesList(JSONArray jsonArraylistStuClassList, ApiInterface apiinterface) {
        List<TeacherSections> classesMemberList = new ArrayList<>();

        try {
            for (int i = 0; i < jsonArraylistStuClassList.length(); i++) {
                JSONObject jsonObject = jsonArraylistStuClassList.getJSONObject(i);
                TeacherSections teacherSections = new TeacherSections();
                teacherSections.setSectionID(jsonObject.getString("School_ID"));
                teacherSections.setClassName(jsonObject.getString("ClassName"));
                teacherSections.setClassID(jsonObject.getString("ClassID"));
                classesMemberList.add(teacherSections);
            }
            if (apiinterface != null) {
                apiinterface.requestCompleted(classesMemberList, "sectionsList");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Loader.hideDialog();
    }

    /**
     * Loads the class list for the user's school. Parsing is delegated to getClassesData, which
     * reports "sectionsinfo" and hides the dialog.
     */
    public static void getclassesData(final Context context) {
        Loader.showDialog(context);
        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();
        JSONArray jsonArrayuserobj = new JSONArray();
        JSONObject jsonObjuserobj = new JSONObject();

        try {
            jsonObjuserobj.put("SchoolID", user.get(SessionManager.TAG_SCHOOLID));
            jsonArrayuserobj.put(jsonObjuserobj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This URL is not space-escaped, unlike the other requests.
        String url = Urls.rootUrl + Urls.iGURU_TEACHER_GET_CLASSES + jsonArrayuserobj.toString();
        Log.e("URL", "" + url);

        StringRequest CLASS_DATA_LIST = new StringRequest(url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jObj = new JSONObject(response);
                    if (Integer.parseInt(jObj.getString("ResponseCode")) == 200) {



                            if (jObj.has("Response")) {



                                JSONObject subJsonObjInstructor = jObj.getJSONObject("Response");

                                JSONArray jsonArraylistStuClassList = subJsonObjInstructor.getJSONArray("ClassDataList");
                                // The dialog stays visible until the overload below hides it. On
                                // non-200 codes it is hidden only by the exception path.
                                getClassesData(jsonArraylistStuClassList, api);
                            }

                    } else if (Integer.parseInt(jObj.getString("ResponseCode")) == 204) {
                        Alert.shortMessage(context, jObj.getString("error"));
                    } else if (Integer.parseInt(jObj.getString("ResponseCode")) == 500) {

                        Alert.shortMessage(context, jObj.getString("error"));
                    }
                } catch (JSONException e) {
                    Alert.shortMessage(context, "Something Went Wrong Please try Again Later");

                    Log.e("exception", "" + e.toString());
                    // Dismisses the dialog only on a parse failure. The success path leaves that
                    // to the delegated method.
                    Loader.hideDialog();
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();
                try {
                    Alert.shortMessage(context, error.getMessage() + error.networkResponse.data);
                    if (error.networkResponse.statusCode == 400) {
                        Alert.shortMessage(context, "Please try agian");
                    }
                    Log.d("ContentValues", "Error: " + error +
                            "\nStatus Code " + error.networkResponse.statusCode +
                            "\nResponse Data " + error.networkResponse.data +
                            "\nCause " + error.getCause() +
                            "\nmessage" + error.getMessage());
                } catch (Exception e) {
                }

            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> params = new HashMap<>();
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
        CLASS_DATA_LIST.setRetryPolicy(new DefaultRetryPolicy(200000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding request to request queue

        Volley.newRequestQueue(context).add(CLASS_DATA_LIST);
    }

    /**
     * Same conversion as getClassesList, but reported under the "sectionsinfo" tag.
     */
    public static void getClassesData(JSONArray jsonArraylistStuClassList, ApiInterface apiinterface) {
        List<TeacherSections> classesMemberList = new ArrayList<>();

        try {
            for (int i = 0; i < jsonArraylistStuClassList.length(); i++) {
                JSONObject jsonObject = jsonArraylistStuClassList.getJSONObject(i);
                TeacherSections teacherSections = new TeacherSections();
                teacherSections.setSectionID(jsonObject.getString("School_ID"));
                teacherSections.setClassName(jsonObject.getString("ClassName"));
                teacherSections.setClassID(jsonObject.getString("ClassID"));
                classesMemberList.add(teacherSections);

            }

            if (apiinterface != null) {
                apiinterface.requestCompleted(classesMemberList, "sectionsinfo");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Loader.hideDialog();
    }

    /**
     * Maps sections to TeacherSections. SectionName is stored in the className field, and the
     * result is reported under two tags.
     */
    public static void getSectionsList(JSONArray jsonArraylistSections, ApiInterface apiinterface) {
        List<TeacherSections> arrayList = new ArrayList<>();

        try {
            for (int i = 0; i < jsonArraylistSections.length(); i++) {

                JSONObject jsonObject = jsonArraylistSections.getJSONObject(i);
                TeacherSections teacherSections = new TeacherSections();
                teacherSections.setSectionID(jsonObject.getString("SectionID"));
                teacherSections.setClassName(jsonObject.getString("SectionName"));
                teacherSections.setClassID(jsonObject.getString("ClassID"));
                arrayList.add(teacherSections);
            }
            // The same list instance is delivered twice, first as "sectionsList" and then as
            // "sectionsListoffline". A receiver that mutates it affects what the second receiver
            // sees.
            if (apiinterface != null) {
                apiinterface.requestCompleted(arrayList, "sectionsList");
                apiinterface.requestCompleted(arrayList, "sectionsListoffline");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Loader.hideDialog();
    }

    /**
     * Same mapping as getSectionsList, but reported once, as "sectionsinfo".
     */
    private static void getSectionsinfo(JSONArray jsonArraylistSections, ApiInterface apiinterface) {
        List<TeacherSections> arrayList = new ArrayList<>();

        try {
            for (int i = 0; i < jsonArraylistSections.length(); i++) {

                JSONObject jsonObject = jsonArraylistSections.getJSONObject(i);
                TeacherSections teacherSections = new TeacherSections();
                teacherSections.setSectionID(jsonObject.getString("SectionID"));
                teacherSections.setClassName(jsonObject.getString("SectionName"));
                teacherSections.setClassID(jsonObject.getString("ClassID"));
                arrayList.add(teacherSections);
            }
            if (apiinterface != null) {
                apiinterface.requestCompleted(arrayList, "sectionsinfo");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Loader.hideDialog();
    }

    public static void getTeacherSubjetList(JSONArray jsonArraySubjectData, ApiInterface apiinterface) {
        Log.e("ContentValues", "size: " + jsonArraySubjectData.length());
        JSONObject jsonObject;
        List<TeacherSubject> SubjectList = new ArrayList<>();
        // The first loop only acts on its last pass, so exactly one "All" entry is built, using
        // the ClassID of the final element, and it is inserted at index 0. An empty array skips
        // both loops, so the list stays empty and no callback fires.
        try {
            // an "All" entry, carrying the last subject's class, goes first
            for (int i = 0; i < jsonArraySubjectData.length(); i++) {

                TeacherSubject teacherSubject = new TeacherSubject();
                jsonObject = jsonArraySubjectData.getJSONObject(i);
                if (i == jsonArraySubjectData.length() - 1) {
                    // This fixed ID marks the synthetic "All" row. Consumers that check for it
                    // must use the same string.
                    teacherSubject.setSubjectID("9999");
                    teacherSubject.setSubjectName("All");
                    teacherSubject.setClassID(jsonObject.getString("ClassID"));
                    SubjectList.add(0, teacherSubject);
                    Log.e("test", (i + 1) + "---" + jsonArraySubjectData.length());
                }
            }

            // Real subjects are appended after the "All" row in server order. For 3 subjects the
            // list holds 4 entries, with "All" at position 0.
            for (int i = 0; i < jsonArraySubjectData.length(); i++) {

                TeacherSubject teacherSubject = new TeacherSubject();
                jsonObject = jsonArraySubjectData.getJSONObject(i);
                teacherSubject.setSubjectID(jsonObject.getString("SubjectID"));
                teacherSubject.setSubjectName(jsonObject.getString("SubjectName"));
                teacherSubject.setClassID(jsonObject.getString("ClassID"));
                SubjectList.add(teacherSubject);
            }

            Log.e("list size", "" + SubjectList.size());

            // The callback is reported only when at least one subject came back. Callers get no
            // signal for an empty array.
            if (SubjectList.size() > 0) {
                apiinterface.requestCompleted(SubjectList, "teachersubject");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds assignment types and reports them only when the list is non-empty. apiinterface must
     * be non-null in that case.
     */
    public static void getTeacherAssignmentTypeList(JSONArray jsonarray, ApiInterface apiinterface) {
        JSONObject jsonObject;
        List<TeacherAssignments> AssignemtTypeList = new ArrayList<>();
        try {
            for (int i = 0; i < jsonarray.length(); i++) {
                TeacherAssignments teacherAssignments = new TeacherAssignments();
                jsonObject = jsonarray.getJSONObject(i);
                teacherAssignments.setAssignmentTypeID(jsonObject.getString("AssignmentTypeID"));
                teacherAssignments.setAssignment(jsonObject.getString("Assignment"));
                AssignemtTypeList.add(teacherAssignments);
            }
            if (AssignemtTypeList.size() > 0) {
                apiinterface.requestCompleted(AssignemtTypeList, "teacherassignment");
            }
            // The dialog is hidden only on the success path. A JSONException leaves it showing.
            Loader.hideDialog();

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
