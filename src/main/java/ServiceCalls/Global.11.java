package ServiceCalls;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.Loader;
import Utils.SessionManager;
import Utils.Urls;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.caldalia.school.caldalia.AppController;
import com.caldalia.school.caldalia.idcards.Employeephotosobjects;
import com.caldalia.school.caldalia.reports.SkillsBean;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers that each issue one Volley GET and hand parsed results back through ApiInterface.
 * Every entry point casts its Context to ApiInterface, so the caller must implement it or the cast
 * throws ClassCastException before any request is built.
 */
public class Global {

	private static SharedPreferences.Editor editor;
	private static HashMap<String, String> user = new HashMap<String, String>();

	static JSONObject jsonObject;
	private static ApiInterface api;
	static Context mContext;

	public static void getAllEmployees(final Context context, String companyId) {
		final ArrayList<Employeephotosobjects> photoList = new ArrayList<Employeephotosobjects>();
		Loader.showDialog(context);
		// The listener is kept in one static field shared by all helpers. A later call from
		// another screen replaces it, so a response still in flight is delivered to whichever
		// context called last.
		api = (ApiInterface) context;
		SessionManager session = AppController.getInstance().getSessionManager();
		user = session.getUserDetails();
		JSONArray array = new JSONArray();
		JSONObject object = new JSONObject();
		try {
			object.put("Company_ID",companyId);
			array.put(object);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The filter is a one-element JSON array appended straight onto the URL, for example a
		// company id of 12 yields ...GetEmployeesforphotos[{"Company_ID":"12"}]. A failed put
		// leaves the array empty and "[]" is sent instead.
		String URL = Urls.rootUrl + Urls.GetEmployeesforphotos + array.toString();
		Log.e("Employee photos_URL", "" + URL);
		StringRequest str = new StringRequest(URL, new Response.Listener<String>() {

			@Override
			public void onResponse(String response) {
				Log.e("Employee photos res", "" + response);

				try {

					JSONObject jsonobj = new JSONObject(response);

					// ResponseCode arrives as text inside the body and must be numeric.
					// Integer.parseInt throws NumberFormatException, which the JSONException
					// handler below does not catch. Codes other than 200, 204 and 500 fall through
					// with no message.
					if (Integer.parseInt(jsonobj.getString("ResponseCode")) == 200) {
						// A 200 body without "Response" produces no callback at all, so the caller
						// gets nothing rather than an empty list.
						if (jsonobj.has("Response")) {

							JSONObject jsonobject = jsonobj.getJSONObject("Response");
							JSONArray arraySections = jsonobject.getJSONArray("lstEmployees");
							for (int i = 0; i < arraySections.length(); i++) {

								Employeephotosobjects employeephotosobjects = new Employeephotosobjects();
								JSONObject jsonObject = arraySections.getJSONObject(i);
								employeephotosobjects.setName(jsonObject.getString("First_Name"));
								employeephotosobjects.setLast_Name(jsonObject.getString("Last_Name"));
								employeephotosobjects.setRole(jsonObject.getString("Role"));
								// Relative server paths are turned into root-relative ones.
								// "../../Uploads/a.jpg" becomes "/Uploads/a.jpg" and "~/img/b.png"
								// becomes "/img/b.png". Both replaces run on every occurrence, not
								// just a leading one.
								employeephotosobjects.setPhoto(jsonObject.getString("Photo").replace("../../", "/").replace("~/","/"));
								employeephotosobjects.setEmployee_ID(jsonObject.getString("Employee_ID"));
								// Employee_ID and EmployeeID are separate keys in the payload and
								// are stored separately. Each must be present or getString throws
								// and the whole list is dropped.
								employeephotosobjects.setEmployeeID(jsonObject.getString("EmployeeID"));
								employeephotosobjects.setCompany_ID(jsonObject.getString("Company_ID"));
								employeephotosobjects.setEmployeeType(jsonObject.getString("EmployeeType"));


								photoList.add(employeephotosobjects);


							}
							// The list is only delivered after every entry parses. One bad item
							// sends control to the catch and no partial list is returned.
							if (api != null) {
								api.requestCompleted(photoList, "employeephotos");
							}
						}
					} else if (Integer.parseInt(jsonobj.getString("ResponseCode")) == 204) {
						Alert.shortMessage(context, jsonobj.getString("error"));

					} else if (Integer.parseInt(jsonobj.getString("ResponseCode")) == 500) {
						Alert.shortMessage(context, jsonobj.getString("error"));

					}

				} catch (JSONException ex) {
					Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
					Log.e("exception", "" + ex.toString());
					Loader.hideDialog();
					ex.printStackTrace();
				}

				// This runs after the catch as well, so on a parse failure hideDialog is called
				// twice. A NumberFormatException skips it and leaves the dialog up.
				Loader.hideDialog();

			}
		}, new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {
				Loader.showDialog(context);

				try {
					// networkResponse is null when Volley gives up without an HTTP reply, for
					// example on a timeout or no connection. The resulting NullPointerException is
					// swallowed by the catch, so no message is shown in that case.
					Alert.shortMessage(context, error.getMessage() + error.networkResponse.data);
					if (error.networkResponse.statusCode == 400) {
						Alert.shortMessage(context, "Please try agian");
					}
					Log.e("ContentValues", "Error: " + error + "\nStatus Code " + error.networkResponse.statusCode + "\nResponse Data "

							+ error.networkResponse.data + "\nCause " + error.getCause() +

							"\nmessage" + error.getMessage());
				} catch (Exception e) {
					Log.e("excptn at asgnmnt url", "" + e.toString());
				}

			}
		}) {
			@Override
			public Map<String, String> getHeaders() throws AuthFailureError {
				HashMap<String, String> heade = new HashMap<String, String>();
				heade.put("Content-Type", "application/json; charset=utf-8");
				heade.put("StateID", AppController.getInstance().getStateId());
				heade.put("Authorization", AppController.getInstance().getAuthorization());
				return heade;
			}

			@Override
			public String getBodyContentType() {
				return "application/json";
			}
		};
		// The timeout is 200000 ms, about 3 min 20 s, and the retry count is 0, so each GET goes
		// out exactly once.
		str.setRetryPolicy(new DefaultRetryPolicy(200000, 0,
				DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		// A new RequestQueue is created for every call rather than sharing one.
		RequestQueue requestQueue = Volley.newRequestQueue(context);
		requestQueue.add(str);
	}



	/**
	 * Loads the class list for the logged-in user's school id, taken from the session.
	 */
	public static void getclassesList(final Context context) {
		Loader.showDialog(context);
		api = (ApiInterface) context;
		SessionManager session = AppController.getInstance().getSessionManager();
		user = session.getUserDetails();

		JSONArray array = new JSONArray();
		JSONObject object = new JSONObject();
		try {
			object.put("SchoolID", user.get(SessionManager.TAG_SCHOOLID));
			array.put(object);

		} catch (JSONException e) {
			e.printStackTrace();
		}

		String URL = Urls.rootUrl + Urls.iGURU_TEACHER_GET_CLASSES + array.toString();
		Log.e("url", "" + URL);
		StringRequest str = new StringRequest(URL, new Response.Listener<String>() {

			@Override
			public void onResponse(String response) {

				try {

					JSONObject jsonobj = new JSONObject(response);
					if (Integer.parseInt(jsonobj.getString("ResponseCode")) == 200) {
						if (jsonobj.has("Response")) {

							JSONObject jsonobject = jsonobj.getJSONObject("Response");
							JSONArray arrayClasses = jsonobject.getJSONArray("ClassDataList");
							// The raw array and the current listener are passed on for parsing. No
							// dialog is hidden on this success path.
							getClassesList(arrayClasses, api);

						}
					} else if (Integer.parseInt(jsonobj.getString("ResponseCode")) == 204) {
						Alert.shortMessage(context, jsonobj.getString("error"));

					} else if (Integer.parseInt(jsonobj.getString("ResponseCode")) == 500) {
						Alert.shortMessage(context, jsonobj.getString("error"));

					}

				} catch (JSONException ex) {
					Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
					Log.e("exception", "" + ex.toString());
					Loader.hideDialog();
					ex.printStackTrace();
				}

			}
		}, new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {

				try {
					Alert.shortMessage(context, error.getMessage() + error.networkResponse.data);
					if (error.networkResponse.statusCode == 400) {
						Alert.shortMessage(context, "Please try agian");
					}
					Log.d("ContentValues", "Error: " + error + "\nStatus Code " + error.networkResponse.statusCode + "\nResponse Data "

							+ error.networkResponse.data + "\nCause " + error.getCause() +

							"\nmessage" + error.getMessage());
				} catch (Exception e) {

				}

			}
		}) {
			@Override
			public Map<String, String> getHeaders() throws AuthFailureError {
				HashMap<String, String> heade = new HashMap<String, String>();
				heade.put("Content-Type", "application/json; charset=utf-8");
				heade.put("StateID", AppController.getInstance().getStateId());
				heade.put("Authorization", AppController.getInstance().getAuthorization());
				return heade;
			}

			@Override
			public String getBodyContentType() {
				return "application/json";
			}
		};
		str.setRetryPolicy(new DefaultRetryPolicy(200000, 0,
				DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		RequestQueue requestQueue = Volley.newRequestQueue(context);
		requestQueue.add(str);
	}

	/**
	 * Loads sections, subjects and assignment types for the logged-in employee and school, as one
	 * combined response.
	 */
	public static void getAssignmentList(final Context context) {
		Loader.showDialog(context);
		api = (ApiInterface) context;
		SessionManager session = AppController.getInstance().getSessionManager();
		user = session.getUserDetails();

		JSONArray array = new JSONArray();
		JSONObject object = new JSONObject();
		try {
			object.put("EmpID", user.get(SessionManager.TAG_EMPID));
			object.put("School", user.get(SessionManager.TAG_SCHOOLID));

			array.put(object);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		String URL = Urls.rootUrl + Urls.iGURU_TEACHER_GET_ASSIGNMENTS + array.toString();
		Log.e("Assignmen_URL", "" + URL);
		StringRequest str = new StringRequest(URL, new Response.Listener<String>() {

			@Override
			public void onResponse(final String response) {
				// The raw body is cached in the private preferences file "getAssignmentDrops"
				// (mode 0) before any parsing. Error and malformed bodies therefore also replace
				// the cached copy. commit() writes synchronously on the calling thread.
				final SharedPreferences preferences = context.getSharedPreferences("getAssignmentDrops", 0);
				SharedPreferences.Editor editor = preferences.edit();

				editor.putString("AssignmentDrops", response);

				editor.commit();

				Log.e("Assignmen_URL res", "" + response);
				try {

					JSONObject jsonobj = new JSONObject(response);

					if (Integer.parseInt(jsonobj.getString("ResponseCode")) == 200) {
						if (jsonobj.has("Response")) {

							JSONObject jsonobject = jsonobj.getJSONObject("Response");
							JSONArray arraySections = jsonobject.getJSONArray("GetSectionsDrops");
							JSONArray arraySubjects = jsonobject.getJSONArray("GetSubjectsDrops");
							// All three arrays must exist. A missing one throws before any of them
							// is dispatched.
							JSONArray array = jsonobject.getJSONArray("GetAssignmentTypes");

							// Assignment types are dispatched first, then sections, then subjects.
							// Each helper receives the same listener, so a caller relying on
							// arrival order sees them in this order.
							getTeacherAssignmentTypeList(array, api);
							getSectionsList(arraySections, api);
							getTeacherSubjetList(arraySubjects, api);

							Log.e("arraySections size", "" + arraySections.length());

						}
					} else if (Integer.parseInt(jsonobj.getString("ResponseCode")) == 204) {
						Alert.shortMessage(context, jsonobj.getString("error"));

					} else if (Integer.parseInt(jsonobj.getString("ResponseCode")) == 500) {
						Alert.shortMessage(context, jsonobj.getString("error"));

					}

					// Inside the try, so the dialog is hidden for every parsed code, while the
					// catch hides it on a JSON failure.
					Loader.hideDialog();

				} catch (JSONException ex) {
					Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
					Log.e("exception", "" + ex.toString());
					Loader.hideDialog();
					ex.printStackTrace();
				}

			}
		}, new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {
				Loader.showDialog(context);

				try {
					Alert.shortMessage(context, error.getMessage() + error.networkResponse.data);
					if (error.networkResponse.statusCode == 400) {
						Alert.shortMessage(context, "Please try agian");
					}

					Log.e("ContentValues", "Error: " + error + "\nStatus Code " + error.networkResponse.statusCode + "\nResponse Data "

							+ error.networkResponse.data + "\nCause " + error.getCause() +

							"\nmessage" + error.getMessage());
				} catch (Exception e) {
					Log.e("excptn at asgnmnt url", "" + e.toString());
				}

			}
		}) {
			@Override
			public Map<String, String> getHeaders() throws AuthFailureError {
				HashMap<String, String> heade = new HashMap<String, String>();
				heade.put("Content-Type", "application/json; charset=utf-8");
				heade.put("StateID", AppController.getInstance().getStateId());
				heade.put("Authorization", AppController.getInstance().getAuthorization());
				return heade;
			}

			@Override
			public String getBodyContentType() {
				return "application/json";
			}
		};
		str.setRetryPolicy(new DefaultRetryPolicy(200000, 0,
				DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		RequestQueue requestQueue = Volley.newRequestQueue(context);
		requestQueue.add(str);
	}


	/**
	 * Same flow as getAssignmentList against the attendance endpoint, and it writes to the same
	 * preferences file and key. Whichever of the two returns last owns the cached
	 * "AssignmentDrops".
	 */
	public static void getAssignmentListAttendance(final Context context) {
		Loader.showDialog(context);
		api = (ApiInterface) context;
		SessionManager session = AppController.getInstance().getSessionManager();
		user = session.getUserDetails();

		JSONArray array = new JSONArray();
		JSONObject object = new JSONObject();
		try {
			object.put("EmpID", user.get(SessionManager.TAG_EMPID));
			object.put("School", user.get(SessionManager.TAG_SCHOOLID));

			array.put(object);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		String URL = Urls.rootUrl + Urls.iGURU_TEACHER_GET_ASSIGNMENTSattendance + array.toString();
		Log.e("Assignmen_URL", "" + URL);
		StringRequest str = new StringRequest(URL, new Response.Listener<String>() {

			@Override
			public void onResponse(final String response) {
				final SharedPreferences preferences = context.getSharedPreferences("getAssignmentDrops", 0);
				SharedPreferences.Editor editor = preferences.edit();

				editor.putString("AssignmentDrops", response);

				editor.commit();

				Log.e("Assignmen_URL res", "" + response);
				try {

					JSONObject jsonobj = new JSONObject(response);

					if (Integer.parseInt(jsonobj.getString("ResponseCode")) == 200) {
						if (jsonobj.has("Response")) {

							JSONObject jsonobject = jsonobj.getJSONObject("Response");
							JSONArray arraySections = jsonobject.getJSONArray("GetSectionsDrops");
							JSONArray arraySubjects = jsonobject.getJSONArray("GetSubjectsDrops");
							JSONArray array = jsonobject.getJSONArray("GetAssignmentTypes");
							getTeacherAssignmentTypeList(array, api);
							getSectionsList(arraySections, api);
							getTeacherSubjetList(arraySubjects, api);

							Log.e("arraySections size", "" + arraySections.length());

						}
					} else if (Integer.parseInt(jsonobj.getString("ResponseCode")) == 204) {
						Alert.shortMessage(context, jsonobj.getString("error"));

					} else if (Integer.parseInt(jsonobj.getString("ResponseCode")) == 500) {
						Alert.shortMessage(context, jsonobj.getString("error"));

					}

					Loader.hideDialog();

				} catch (JSONException ex) {
					Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
					Log.e("exception", "" + ex.toString());
					Loader.hideDialog();
					ex.printStackTrace();
				}

			}
		}, new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {
				Loader.showDialog(context);

				try {
					Alert.shortMessage(context, error.getMessage() + error.networkResponse.data);
					if (error.networkResponse.statusCode == 400) {
						Alert.shortMessage(context, "Please try agian");
					}

					Log.e("ContentValues", "Error: " + error + "\nStatus Code " + error.networkResponse.statusCode + "\nResponse Data "

							+ error.networkResponse.data + "\nCause " + error.getCause() +

							"\nmessage" + error.getMessage());
				} catch (Exception e) {
					Log.e("excptn at asgnmnt url", "" + e.toString());
				}

			}
		}) {
			@Override
			public Map<String, String> getHeaders() throws AuthFailureError {
				HashMap<String, String> heade = new HashMap<String, String>();
				heade.put("Content-Type", "application/json; charset=utf-8");
				heade.put("StateID", AppController.getInstance().getStateId());
				heade.put("Authorization", AppController.getInstance().getAuthorization());
				return heade;
			}

			@Override
			public String getBodyContentType() {
				return "application/json";
			}
		};
		str.setRetryPolicy(new DefaultRetryPolicy(200000, 0,
				DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		RequestQueue requestQueue = Volley.newRequestQueue(context);
		requestQueue.add(str);
	}

	/**
	 * Uses the same assignments endpoint as getAssignmentList but forwards only the sections, and
	 * it does not touch the preferences cache.
	 */
	public static void getSectionData(final Context context) {
		Loader.showDialog(context);
		api = (ApiInterface) context;
		SessionManager session = AppController.getInstance().getSessionManager();
		user = session.getUserDetails();
		JSONArray array = new JSONArray();
		JSONObject object = new JSONObject();
		try {
			object.put("EmpID", user.get(SessionManager.TAG_EMPID));
			object.put("School", user.get(SessionManager.TAG_SCHOOLID));

			array.put(object);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		String URL = Urls.rootUrl + Urls.iGURU_TEACHER_GET_ASSIGNMENTS + array.toString();

		System.out.println("ASS_URL : " + URL);

		StringRequest str = new StringRequest(URL, new Response.Listener<String>() {

			@Override
			public void onResponse(String response) {

				try {

					JSONObject jsonobj = new JSONObject(response);

					if (Integer.parseInt(jsonobj.getString("ResponseCode")) == 200) {
						if (jsonobj.has("Response")) {

							JSONObject jsonobject = jsonobj.getJSONObject("Response");
							JSONArray arraySections = jsonobject.getJSONArray("GetSectionsDrops");
							// read to fail early when the response lacks these lists
							JSONArray array = jsonobject.getJSONArray("GetSubjectsDrops");
							JSONArray arrayassignments = jsonobject.getJSONArray("GetAssignmentTypes");

							// Only a JSON failure hides the dialog in this method, so the success
							// path leaves it to the caller or the section helper.
							getSectionsinfo(arraySections, api);

						}
					} else if (Integer.parseInt(jsonobj.getString("ResponseCode")) == 204) {
						Alert.shortMessage(context, jsonobj.getString("error"));

					} else if (Integer.parseInt(jsonobj.getString("ResponseCode")) == 500) {
						Alert.shortMessage(context, jsonobj.getString("error"));

					}
				} catch (JSONException ex) {
					Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
					Log.e("exception", "" + ex.toString());
					Loader.hideDialog();
					ex.printStackTrace();
				}

			}
		}, new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {

				try {
					Alert.shortMessage(context, error.getMessage() + error.networkResponse.data);
					if (error.networkResponse.statusCode == 400) {
						Alert.shortMessage(context, "Please try agian");
					}
					Log.d("ContentValues", "Error: " + error + "\nStatus Code " + error.networkResponse.statusCode + "\nResponse Data "

							+ error.networkResponse.data + "\nCause " + error.getCause() +

							"\nmessage" + error.getMessage());
				} catch (Exception e) {

				}

			}
		}) {

			@Override
			public Map<String, String> getHeaders() throws AuthFailureError {
				HashMap<String, String> heade = new HashMap<String, String>();
				heade.put("Content-Type", "application/json; charset=utf-8");
				heade.put("StateID", AppController.getInstance().getStateId());
				heade.put("Authorization", AppController.getInstance().getAuthorization());
				return heade;
			}

			@Override
			public String getBodyContentType() {
				return "application/json";
			}
		};

		str.setRetryPolicy(new DefaultRetryPolicy(200000, 0,
				DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		RequestQueue requestQueue = Volley.newRequestQueue(context);
		requestQueue.add(str);
	}

	/**
	 * Loads the skill or observation list for the logged-in user's school.
	 */
	public static void getSkills(final Context context) {
		Loader.showDialog(context);
		api = (ApiInterface) context;
		SessionManager session = AppController.getInstance().getSessionManager();
		user = session.getUserDetails();

		JSONArray array = new JSONArray();
		JSONObject object = new JSONObject();
		try {
			object.put("SchoolID", user.get(SessionManager.TAG_SCHOOLID));

			array.put(object);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		String URL = Urls.rootUrl + Urls.SKILLS_LIST + array.toString();

		URL.replaceAll(" ","%20");

		Log.e("skills",URL);
		StringRequest str = new StringRequest(URL, new Response.Listener<String>() {

			@Override
			public void onResponse(String response) {
				Log.e("skills response",response);
				List<SkillsBean> skillsBeanList = new ArrayList<>();
				JSONArray arraySections = null;


				// The dialog is hidden before parsing, so a parse failure shows its message with
				// no loader on screen.
				Loader.hideDialog();
				try {

					JSONObject jsonobj = new JSONObject(response);

					if (Integer.parseInt(jsonobj.getString("ResponseCode")) == 200) {
						if (jsonobj.has("Response")) {

							JSONObject jsonobject = jsonobj.getJSONObject("Response");
							arraySections = jsonobject.getJSONArray("GetSkills");
							// An empty GetSkills array still reaches requestCompleted with an
							// empty list, letting the caller clear its view.
							if(arraySections.length()>0){
								for (int i = 0; i < arraySections.length(); i++) {
									JSONObject jsonObject = arraySections.getJSONObject(i);
									SkillsBean skillsBean = new SkillsBean();
									skillsBean.setStudentObservationID(jsonObject.getString("StudentObservationID"));
									skillsBean.setSchoolID(jsonObject.getString("SchoolID"));
									// The skill id is filled from StudentObservationID as well, so
									// both fields always hold the same value. "Objservation" is
									// the key as it is spelled in the payload.
									skillsBean.setSkillID(jsonObject.getString("StudentObservationID"));
									skillsBean.setSkill(jsonObject.getString("Objservation"));
									skillsBean.setCreatedDate(jsonObject.getString("CreatedDate"));

									skillsBeanList.add(skillsBean);
								}
							}
							// The results are tagged "skill" so that a shared requestCompleted
							// handler can tell them apart from "employeephotos".
							if (api != null) {
								api.requestCompleted(skillsBeanList, "skill");
							}

						}
					} else if (Integer.parseInt(jsonobj.getString("ResponseCode")) == 204) {
						Alert.shortMessage(context, jsonobj.getString("error"));

					} else if (Integer.parseInt(jsonobj.getString("ResponseCode")) == 500) {
						Alert.shortMessage(context, jsonobj.getString("error"));

					}
				} catch (JSONException ex) {
					Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
					Log.e("exception", "" + ex.toString());

					ex.printStackTrace();
				}

			}
		}, new Response.ErrorListener() {

			@Override
			public void onErrorResponse(VolleyError error) {
				Loader.hideDialog();
				try {
					Alert.shortMessage(mContext, error.getMessage() + " " +error.networkResponse.data);
					if (error.networkResponse.statusCode == 400) {
						Alert.shortMessage(mContext, "Please try agian");
					}


				} catch (Exception e) {

				}

			}
		}) {

			@Override
			public Map<String, String> getHeaders() throws AuthFailureError {
				HashMap<String, String> heade = new HashMap<String, String>();
				heade.put("Content-Type", "application/json; charset=utf-8");
				heade.put("StateID", AppController.getInstance().getStateId());
				heade.put("Authorization", AppController.getInstance().getAuthorization());
				return heade;
			}

			@Override
			public String getBodyContentType() {
				return "application/json";
			}
		};

		str.setRetryPolicy(new DefaultRetryPolicy(200000, 0,
				DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		RequestQueue requestQueue = Volley.newRequestQueue(context);
		requestQueue.add(str);
	}





}
