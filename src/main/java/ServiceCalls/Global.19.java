package ServiceCalls;
import Objects.TeacherSectionStudentData;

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
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.caldalia.school.caldalia.AppController;
import com.caldalia.school.caldalia.Chairman.Chairmanlistbean;
import com.caldalia.school.caldalia.notifications.GroupData;
import com.caldalia.school.caldalia.tracking.GetDriverObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.apache.http.util.TextUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Requests group, class, teacher and driver data from the server over Volley and passes
// the parsed results to the ApiInterface caller.
public class Global {
	static JSONObject jsonObject;
	private static ApiInterface api;
	static Context mContext;
	private static HashMap<String, String> user = new HashMap<String, String>();

	private static SharedPreferences.Editor editor;


	public static void getgroupdatalocal(final Activity context) {
		ArrayList<GroupData> groupDataarraylist=new ArrayList<>();
		// The caller must implement ApiInterface or this cast throws ClassCastException. api is
		// static, so whichever screen called last receives the callbacks of every request still in
		// flight.
		api = (ApiInterface) context;
		user = AppController.getInstance().getSessionManager().getUserDetails();
		Loader.showDialog(context);
		JSONArray jsonArray_ = new JSONArray();
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("SchoolID", user.get(SessionManager.TAG_SCHOOLID));
			jsonArray_.put(jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		Log.e("schoolid", "" + user.get(AppController.getInstance().getSessionManager().TAG_SCHOOLID));
		// The query is a one-element JSON array appended to the path, for example
		// [{"SchoolID":"12"}].
		String url = Urls.rootUrl + Urls.GROUPDATALOCAL + jsonArray_.toString();
		// Only spaces are escaped here. A school id "A 1" becomes "A%201"; brackets, braces and
		// quotes stay as they are.
		url = url.replaceAll(" ", "%20");
		Log.e("Groupdatalist", "" + url);
		StringRequest stringRequest = new StringRequest(
				Request.Method.GET,
				url, new Response.Listener<String>() {
			@Override
			public void onResponse(String response) {
				Log.e("yppdata", "" + response);
				// Keep the raw response for offline use
				SharedPreferences pref = context.getSharedPreferences("Groupdatalocaloffline", Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = pref.edit();
				editor.putString("groupdataofflineresponse", response);
				editor.commit();
				try {
					JSONObject jsonObject = new JSONObject(response);
					// ResponseCode arrives as text and must hold a number; it is parsed again for
					// each branch below.
					if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 200) {
						if (jsonObject.has("Response")) {
							JSONArray responsearray = jsonObject.getJSONObject("Response").getJSONArray("listEmpGroup");
							if (responsearray.length() > 0) {
								for (int i = 0; i < responsearray.length(); i++) {
									GroupData data = new GroupData();
									JSONObject resobj = responsearray.getJSONObject(i);
									data.setGroupID(resobj.getString("GroupID"));
									data.setGroupName(resobj.getString("GroupName"));
									data.setGroupType(resobj.getString("GroupType"));
									data.setGroupCount(resobj.getString("GroupCount"));
									groupDataarraylist.add(data);
								}
							}
						}
						// The caller is notified on 200 even when listEmpGroup is empty or
						// Response is absent, so it must handle an empty list.
						if(api!=null)
							api.requestCompleted(groupDataarraylist, "allgroupdata");
						// The loader is closed only on 200; for 204 and 500 only the server's
						// error text is shown.
						Loader.hideDialog();
					} else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 204) {
						Alert.shortMessage(context, jsonObject.getString("error"));
					} else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 500) {
						Alert.shortMessage(context, jsonObject.getString("error"));
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				Loader.hideDialog();
				Log.e("yppdata", "error");
				try {
					// networkResponse is null when there is no HTTP reply, such as a timeout. The
					// catch then ends this block, so the 400 check is skipped.
					Alert.shortMessage(mContext, error.getMessage() + " " + (error.networkResponse.data));
					if (error.networkResponse.statusCode == 400) {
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
				Map<String, String> headers = new HashMap<String, String>();
				// getBodyContentType also returns JSON. These are GET requests, so no body is
				// sent.
				headers.put("Content-Type", "application/json; charset=utf-8");
				// StateID and Authorization are read from AppController each time headers are
				// built, so a value changed after queuing still applies.
				headers.put("StateID", AppController.getInstance().getStateId());
				headers.put("Authorization", AppController.getInstance().getAuthorization());

				return headers;
			}

		};
		// 200000 ms is a 200 second timeout with 0 retries, so each GET is sent exactly once; the
		// backoff multiplier has no effect with zero retries.
		stringRequest.setRetryPolicy(new DefaultRetryPolicy(200000,
				0,
				DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		// A new request queue is created for each call.
		RequestQueue requestQueue = Volley.newRequestQueue(context);
		requestQueue.add(stringRequest);
	}
	public static void GetClassesStudentData(final Context context,final String branchid,final String titleid, String subtitileid, final String classid) {
		ArrayList<Chairmanlistbean> groupDataarraylist=new ArrayList<>();
		api = (ApiInterface) context;
		user = AppController.getInstance().getSessionManager().getUserDetails();
		Loader.showDialog(context);
		JSONArray jsonArray_ = new JSONArray();
		JSONObject jsonObject = new JSONObject();
		// branchid is appended directly after the path, so Urls.GetChairPersonListBranchWise must
		// end where the branch value begins.
		String url = Urls.rootUrl + Urls.GetChairPersonListBranchWise + branchid + "&TitleID=" + titleid+"&SubTitleid=" + subtitileid+"&Classid=" + classid;
		url = url.replaceAll(" ", "%20");
		Log.e("Groupdatalist", "" + url);
		StringRequest stringRequest = new StringRequest(
				Request.Method.GET,
				url, new Response.Listener<String>() {
			@Override
			public void onResponse(String response) {
				Log.e("yppdata", "" + response);

				try {
					JSONObject jsonObject = new JSONObject(response);
					if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 200) {
						if (jsonObject.has("Response")) {
							JSONArray responsearray_branch = jsonObject.getJSONObject("Response").getJSONArray("lstBranchwisedata");
							// Both arrays must be present. If either key is missing, a
							// JSONException ends handling before any callback runs and before the
							// loader is closed.
							JSONArray responsearray_student = jsonObject.getJSONObject("Response").getJSONArray("lstCount");
							// BranchwiseData is delivered whether or not rows were found.
							if (responsearray_branch.length() > 0) {
								for (int i = 0; i < responsearray_branch.length(); i++) {
									Chairmanlistbean data = new Chairmanlistbean();
									JSONObject resobj = responsearray_branch.getJSONObject(i);
									data.setClassID(resobj.getString("ClassID"));
									data.setClassName(resobj.getString("ClassName"));
									data.setBalance(resobj.getString("Balance"));
									data.setSchoolID(resobj.getString("SchoolID"));
									// Server paths become root-relative: "../../Img/a.jpg" and
									// "~/Img/a.jpg" both turn into "/Img/a.jpg".
									data.setPhoto(resobj.getString("Photo").replace("../../", "/").replace("~/", "/"));
									data.setName(resobj.getString("Name"));
									data.setStudentID(resobj.getString("StudentID"));
									groupDataarraylist.add(data);
								}
								if(api!=null)
									api.requestCompleted(groupDataarraylist, "BranchwiseData");
							} else {
								if(api!=null)
									api.requestCompleted(groupDataarraylist, "BranchwiseData");
							}

							if (responsearray_student.length() > 0) {
								for (int i = 0; i < responsearray_student.length(); i++) {
									Chairmanlistbean data = new Chairmanlistbean();
									JSONObject resobj = responsearray_student.getJSONObject(i);
									data.setClassID(resobj.getString("ClassID"));
									data.setClassName(resobj.getString("ClassName"));
									data.setBalance(resobj.getString("Balance"));
									data.setSchoolID(resobj.getString("SchoolID"));
									data.setPhoto(resobj.getString("Photo").replace("../../", "/").replace("~/", "/"));
									data.setName(resobj.getString("Name"));
									data.setStudentID(resobj.getString("StudentID"));
									// The same list is reused, so the BranchwiseEmployeeData
									// callback receives the branch rows followed by the count
									// rows.
									groupDataarraylist.add(data);
								}
								// Each 200 reply with Response fires two callbacks in fixed order:
								// BranchwiseData first, then BranchwiseEmployeeData.
								if(api!=null)
									api.requestCompleted(groupDataarraylist, "BranchwiseEmployeeData");
							} else {
								if(api!=null)
									api.requestCompleted(groupDataarraylist, "BranchwiseEmployeeData");
							}
						}
						Loader.hideDialog();
					} else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 204) {
						Alert.shortMessage(context, jsonObject.getString("error"));
					} else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 500) {
						Alert.shortMessage(context, jsonObject.getString("error"));
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				Loader.hideDialog();
				Log.e("yppdata", "error");
				try {
					Alert.shortMessage(mContext, error.getMessage() + " " + (error.networkResponse.data));
					if (error.networkResponse.statusCode == 400) {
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
				Map<String, String> headers = new HashMap<String, String>();
				headers.put("Content-Type", "application/json; charset=utf-8");
				headers.put("StateID", AppController.getInstance().getStateId());
				headers.put("Authorization", AppController.getInstance().getAuthorization());
				return headers;
			}
		};
		stringRequest.setRetryPolicy(new DefaultRetryPolicy(200000,
				0,
				DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		RequestQueue requestQueue = Volley.newRequestQueue(context);
		requestQueue.add(stringRequest);
	}
	public static void GetClassesData(final Activity context,final String branchid, final String titleid,final String subtitleid) {
		ArrayList<Chairmanlistbean> groupDataarraylist=new ArrayList<>();
		api = (ApiInterface) context;
		user = AppController.getInstance().getSessionManager().getUserDetails();
		Loader.showDialog(context);
		JSONArray jsonArray_ = new JSONArray();
		JSONObject jsonObject = new JSONObject();
		// Classid is always "0" here, while GetClassesStudentData passes a specific class.
		String url = Urls.rootUrl + Urls.GetChairPersonListBranchWise + branchid + "&TitleID=" + titleid+"&SubTitleid=" + subtitleid+"&Classid=" + "0";
		url = url.replaceAll(" ", "%20");
		Log.e("Groupdatalist", "" + url);
		StringRequest stringRequest = new StringRequest(
				Request.Method.GET,
				url, new Response.Listener<String>() {
			@Override
			public void onResponse(String response) {
				Log.e("yppdata", "" + response);

				try {
					JSONObject jsonObject = new JSONObject(response);
					if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 200) {
						if (jsonObject.has("Response")) {
							JSONArray responsearray_branch = jsonObject.getJSONObject("Response").getJSONArray("lstCount");
							if (responsearray_branch.length() > 0) {
								for (int i = 0; i < responsearray_branch.length(); i++) {
									Chairmanlistbean data = new Chairmanlistbean();
									JSONObject resobj = responsearray_branch.getJSONObject(i);
									data.setClassID(resobj.getString("ClassID"));
									data.setClassName(resobj.getString("ClassName"));
									// NoOfStudents is stored as text through setClassCount.
									data.setClassCount(resobj.getString("NoOfStudents"));
									data.setSchoolID(resobj.getString("SchoolID"));
									data.setSchoolName(resobj.getString("SchoolName"));
									groupDataarraylist.add(data);
								}

							}
						}
						// AllClassData is delivered even when lstCount is empty or Response is
						// absent.
						if(api!=null)
							api.requestCompleted(groupDataarraylist, "AllClassData");
						Loader.hideDialog();
					} else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 204) {
						Alert.shortMessage(context, jsonObject.getString("error"));
					} else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 500) {
						Alert.shortMessage(context, jsonObject.getString("error"));
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				Loader.hideDialog();
				Log.e("yppdata", "error");
				try {
					Alert.shortMessage(mContext, error.getMessage() + " " + (error.networkResponse.data));
					if (error.networkResponse.statusCode == 400) {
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
				Map<String, String> headers = new HashMap<String, String>();
				headers.put("Content-Type", "application/json; charset=utf-8");
				headers.put("StateID", AppController.getInstance().getStateId());
				headers.put("Authorization", AppController.getInstance().getAuthorization());
				return headers;
			}
		};
		stringRequest.setRetryPolicy(new DefaultRetryPolicy(200000,
				0,
				DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		RequestQueue requestQueue = Volley.newRequestQueue(context);
		requestQueue.add(stringRequest);
	}
	public static void getclassteacherdata(Context context1) {
		user = AppController.getInstance().getSessionManager().getUserDetails();
		final List<TeacherSectionStudentData> teachersectionsStudentList = new ArrayList<>();
		JSONArray jsonObject_ = new JSONArray();
		JSONObject jsonObject = new JSONObject();
		try {
			// Employee_ID is always "0"; only the school id varies between calls.
			jsonObject.put("Employee_ID", "0");
			jsonObject.put("Company_ID", user.get(AppController.getInstance().getSessionManager().TAG_SCHOOLID));
			jsonObject_.put(jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Unlike the other calls, spaces in this URL are not replaced.
		String URLS3 = Urls.rootUrl + Urls.CLASSTEACHERSDATA + jsonObject_.toString();
		Log.e("class", "" + URLS3);
		Loader.showDialog(context1);
		api = (ApiInterface) context1;
		StringRequest stringRequest = new StringRequest(
				Request.Method.GET,
				URLS3, new Response.Listener<String>() {
			@Override
			public void onResponse(String response) {
				if (response != null) {
					try {
						JSONObject jsonObject = new JSONObject(response);
						// This endpoint signals success through message equal to "success", not
						// through ResponseCode.
						if (jsonObject.getString("message").equals("success")) {

							JSONArray responsearray = jsonObject.getJSONArray("lstClsTeachers");
							if (responsearray.length() > 0) {
								for (int i = 0; i < responsearray.length(); i++) {
									TeacherSectionStudentData teacherSectionStudentData = new TeacherSectionStudentData();
									JSONObject resobj = responsearray.getJSONObject(i);
									teacherSectionStudentData.setSchool_ID(resobj.getString("SchoolID"));
									if (!TextUtils.isEmpty(resobj.getString("Name"))) {
										teacherSectionStudentData.setNAME(resobj.getString("Name"));
									}
									// Whatever Name set above is always overwritten by First_Name
									// and Last_Name joined without a separator: "Asha" and "Rao"
									// give "AshaRao".
									teacherSectionStudentData.setNAME(resobj.getString("First_Name") + resobj.getString("Last_Name"));
									teacherSectionStudentData.setMobile(resobj.getString("Corr_Mobile"));
									// The employee id goes into the student id field and
									// Employee_UID into the roll number, so the shared row type
									// can carry teachers.
									teacherSectionStudentData.setStudentID(resobj.getString("EmployeeID"));
									teacherSectionStudentData.setRollNumber(resobj.getString("Employee_UID"));
									teachersectionsStudentList.add(teacherSectionStudentData);
								}
							}
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
					// This runs after the try, so "employees" is delivered even when message is
					// not "success" or parsing stopped part way. It then carries only the rows
					// read so far.
					api.requestCompleted(teachersectionsStudentList, "employees");
					// For this call the loader closes on any non-null reply.
					Loader.hideDialog();
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				Loader.hideDialog();
				try {
					Alert.shortMessage(mContext, error.getMessage() + " " + (error.networkResponse.data));
					if (error.networkResponse.statusCode == 400) {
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
				Map<String, String> headers = new HashMap<String, String>();
				headers.put("Content-Type", "application/json; charset=utf-8");
				headers.put("StateID", AppController.getInstance().getStateId());
				headers.put("Authorization", AppController.getInstance().getAuthorization());
				return headers;
			}
		};
		stringRequest.setRetryPolicy(new DefaultRetryPolicy(200000,
				0,
				DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		RequestQueue requestQueue = Volley.newRequestQueue(context1);
		requestQueue.add(stringRequest);
	}
	public static void getDriverbasedonstudent(final Activity context) {
		ArrayList<GetDriverObject> driverObjectArrayList = new ArrayList<>();
		api = (ApiInterface) context;
		user = AppController.getInstance().getSessionManager().getUserDetails();
		Loader.showDialog(context);
		JSONArray jsonArray_ = new JSONArray();
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("School_ID", user.get(SessionManager.TAG_SCHOOLID));
			// The student id is taken from AppController rather than passed in, so it must be set
			// before this call.
			jsonObject.put("StudentID", AppController.getInstance().getStudentId());
			jsonArray_.put(jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		String url = Urls.rootUrl + Urls.DRIVERBASEDONSTUDENT + jsonArray_.toString();
		url = url.replaceAll(" ", "%20");
		Log.e("driverbasedonstudent", "" + url);
		StringRequest stringRequest = new StringRequest(
				Request.Method.GET,
				url, new Response.Listener<String>() {
			@Override
			public void onResponse(String response) {
				Log.e("yppdatasp", "" + response);

				// The loader is closed before parsing, so it closes for every server reply,
				// whatever the code or body.
				Loader.hideDialog();
				try {
					JSONObject jsonObject = new JSONObject(response);
					if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 200) {
						if (jsonObject.has("Response")) {
							JSONArray responsearray = jsonObject.getJSONObject("Response").getJSONArray("StudentTransportDetails");
							if (responsearray.length() > 0) {
								for (int i = 0; i < responsearray.length(); i++) {
									GetDriverObject data = new GetDriverObject();
									JSONObject resobj = responsearray.getJSONObject(i);
									data.setDriverID(resobj.getString("DriverID"));
									data.setDriverName(resobj.getString("DriverName"));
									data.setDriverNumber(resobj.getString("DriverNumber"));
									data.setVehicleNumber(resobj.getString("VehicleNumber"));
									data.setDriverPhoto(resobj.getString("DriverPhoto").replace("../../", "/").replace("~/", "/"));
									driverObjectArrayList.add(data);
								}
							}
							// driverdatalist is delivered only when Response is present; on 200
							// without it the caller gets no callback.
							if (api != null)
								api.requestCompleted(driverObjectArrayList, "driverdatalist");
						}
					} else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 204) {
						Alert.shortMessage(context, jsonObject.getString("error"));
					} else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 500) {
						Alert.shortMessage(context, jsonObject.getString("error"));
					}
				} catch (JSONException e) {
					// Here a parse failure also shows a generic message. The other calls only
					// print the stack trace.
					Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
					Log.e("exception", "" + e.toString());
					e.printStackTrace();
				}
			}
		}, new Response.ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				Loader.hideDialog();

				try {
					Alert.shortMessage(mContext, error.getMessage() + " " + (error.networkResponse.data));
					if (error.networkResponse.statusCode == 400) {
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
				Map<String, String> headers = new HashMap<String, String>();
				headers.put("Content-Type", "application/json; charset=utf-8");
				headers.put("StateID", AppController.getInstance().getStateId());
				headers.put("Authorization", AppController.getInstance().getAuthorization());

				return headers;
			}

		};
		stringRequest.setRetryPolicy(new DefaultRetryPolicy(200000,
				0,
				DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		RequestQueue requestQueue = Volley.newRequestQueue(context);
		requestQueue.add(stringRequest);
	}
}
