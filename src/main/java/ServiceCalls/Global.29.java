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
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.caldalia.school.caldalia.AppController;
import com.caldalia.school.caldalia.library.LibraryObject;
import com.caldalia.school.caldalia.library.Studentdata;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * These are static helpers that send library and document requests. Results go back to the calling
 * activity through ApiInterface.requestCompleted with a string tag.
 */
public class Global {
    static Context mContext;
    private static ApiInterface api;
    private static HashMap<String, String> user = new HashMap<String, String>();

    static JSONObject jsonObject;
    /**
     * This method requests library books that match the given filters. Each returned book is
     * mapped onto the filter fields of a LibraryObject and delivered under the tag
     * "lstLibraryBooks".
     */
    public static void GetLibBooksFilter(final Activity context, String bookName, String booktype, String bookisbn, String authorName, String publicationName, String language, String keyword, String nextPageNumber, int typeofbook) {
        final ArrayList<LibraryObject> filterlibraryArrayList = new ArrayList<>();
        // The activity must implement ApiInterface, or this cast throws a ClassCastException. The
        // field is static, so a later call from another activity redirects the callback of a
        // request that is still pending.
        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();
        Loader.showDialog(context);
        JSONArray jArray = new JSONArray();
        JSONObject jo = new JSONObject();
        try {
            jo.put("SchoolID", AppController.getInstance().getSchoolID());
            // The server fields take these parameters as they stand: CategoryID gets
            // nextPageNumber, and PageNo gets typeofbook.
            jo.put("CategoryID", nextPageNumber);
            // An empty ISBN is sent as the string "0" rather than "". A null bookisbn throws a
            // NullPointerException here, before any request is built.
            if(bookisbn.equals(""))
            jo.put("BookIsbn", ""+ "0");
            else
                jo.put("BookIsbn", bookisbn);
            jo.put("BookName", bookName);
            jo.put("BookType", booktype);
            jo.put("AuthorName", authorName);
            jo.put("Language", language);
            jo.put("PublisherName", publicationName);
            jo.put("Keyword", keyword);
            jo.put("PageNo", typeofbook);
            jArray.put(jo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The filter is sent as JSON text inside the query string, not as a body. Only spaces are
        // encoded, as %20; quotes, braces and other characters go into the URL as they are. For
        // example, [{"BookName":"Big Book"}] becomes [{"BookName":"Big%20Book"}].
        final String URL = (Urls.rootUrl + Urls.GetLibBooksfilter + jArray.toString()).replaceAll(" ", "%20");
        Log.e("GetLibBooksfilter", "" + URL);
        StringRequest serverRequest = new StringRequest(Request.Method.GET, URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("GetLibBooksfilter", "" + response);
                Loader.hideDialog();
                try {
                    JSONObject jobj = new JSONObject(response);
                    // ResponseCode is read as a string and parsed. A non-numeric value throws
                    // NumberFormatException, which the JSONException catch below does not handle.
                    // Codes other than 200, 204 and 500 are ignored silently.
                    if (Integer.parseInt(jobj.getString("ResponseCode")) == 200) {
                        if (jobj.has("Response")) {
                            JSONObject object = jobj.getJSONObject("Response");
                            JSONArray jarray = object.getJSONArray("libraryBooks");
                            // When the server returns an empty list, no callback is made. The
                            // loader is already hidden, so the caller only sees that nothing
                            // arrived.
                            if (jarray.length() > 0) {
                                for (int i = 0; i < jarray.length(); i++) {
                                    LibraryObject library = new LibraryObject();
                                    JSONObject jOb = jarray.getJSONObject(i);
                                    // Every field is read with getString. A single missing key
                                    // throws JSONException, which drops the whole list and shows
                                    // the generic message.
                                    library.setFilterBookID(jOb.getString("BookID"));
                                    library.setFilterBookName(jOb.getString("BookName"));
                                    library.setFilterAuthorID(jOb.getString("AuthorID"));
                                    library.setFilterAuthorName(jOb.getString("AuthorName"));
                                    library.setFilterBookIsbn(jOb.getString("BookIsbn"));
                                    library.setFilterNoOfCopies(jOb.getString("NoOfCopies"));
                                    library.setFilterTypeOfBookID(jOb.getString("TypeOfBookID"));
                                    library.setFilterTypeOfBook(jOb.getString("TypeOfBook"));
                                    library.setFilterLanguageID(jOb.getString("LanguageID"));
                                    library.setFilterLanguage(jOb.getString("Language"));
                                    library.setFilterTopic(jOb.getString("Topic"));
                                    library.setFilterKeyWord(jOb.getString("KeyWord"));
                                    library.setFilterPublisherID(jOb.getString("PublisherID"));
                                    library.setFilterPublisherName(jOb.getString("PublisherName"));
                                    library.setFilterPublishDate(jOb.getString("PublishDate"));
                                    library.setFilterSelfID(jOb.getString("SelfID"));
                                    library.setFilterSelfName(jOb.getString("SelfName"));
                                    library.setFilterCategoryID(jOb.getString("CategoryID"));
                                    library.setFilterCategoryName(jOb.getString("CategoryName"));
                                    library.setFilterAvailbitity(jOb.getString("Availbitity"));
                                    library.setFilterVolumeID(jOb.getString("VolumeID"));
                                    filterlibraryArrayList.add(library);
                                }
                                if (api != null) {
                                    api.requestCompleted(filterlibraryArrayList,"lstLibraryBooks");

                                }


                            }
                        }
                    }


                else
                    if (Integer.parseInt(jobj.getString("ResponseCode")) == 204) {
                        Alert.shortMessage(context, jobj.getString("error"));
                    } else if (Integer.parseInt(jobj.getString("ResponseCode")) == 500) {
                        Alert.shortMessage(context, jobj.getString("error"));
                    }
            } catch (JSONException e) {
                Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                Log.e("exception", "" + e.toString());
            }
        }
    }, new Response.ErrorListener() {
        @Override
        public void onErrorResponse (VolleyError error){
        Loader.hideDialog();
        // Any exception while building the error message is swallowed by the empty catch. One case
        // is a failure with no network response, such as a timeout or no connection. In that case
        // only the loader is hidden.
        try {
            Alert.shortMessage(mContext, error.getMessage() + " " + error.networkResponse.data);
            if (error.networkResponse.statusCode == 400)
                Alert.shortMessage(mContext, "Please try agian");
        } catch (Exception e) {
        }
    }
    }){
        // This request is a GET with no body, so this content type only labels the request. The
        // header map below repeats it with a charset.
        @Override
        public String getBodyContentType() {
            return "application/json";
        }

        @Override
        public Map<String, String> getHeaders () throws AuthFailureError {
            Map<String, String> headers = new HashMap<>();
            headers.put("Content-Type", "application/json; charset=utf-8");
            // The StateID and Authorization headers are read from AppController each time the
            // headers are built, not when the method is called.
            headers.put("StateID", AppController.getInstance().getStateId());
            headers.put("Authorization", AppController.getInstance().getAuthorization());
            return headers;
        }
    };

    // The timeout is 200000 ms, which is 200 seconds, with zero retries. A slow server therefore
    // gets one attempt that may hold the loader for over three minutes.
    serverRequest.setRetryPolicy(new DefaultRetryPolicy(200000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    // A new RequestQueue is created for every call, and the request runs on it alone.
    RequestQueue requestQueue = Volley.newRequestQueue(context);

    requestQueue.add (serverRequest);
}

    /**
     * This method requests the wish list for bookNO. The entries are delivered under
     * "lstStudentBookHistory", with the extra status, type and rack fields included.
     */
    public static void GetPersonWishList(final Activity context, String bookNO) {
        final ArrayList<LibraryObject> filterlibraryArrayList = new ArrayList<>();
        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();
        Loader.showDialog(context);
        JSONArray jArray = new JSONArray();
        JSONObject jo = new JSONObject();
        // bookNO is appended directly to the path, with only its spaces encoded.
        final String URL = (Urls.rootUrl + Urls.GetPersonWishList + bookNO).replaceAll(" ", "%20");
        Log.e("GetLibBooksfilter", "" + URL);
        StringRequest serverRequest = new StringRequest(Request.Method.GET, URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("GetLibBooksfilter", "" + response);
                Loader.hideDialog();
                try {
                    JSONObject jobj = new JSONObject(response);
                    if (Integer.parseInt(jobj.getString("ResponseCode")) == 200) {
                        if (jobj.has("Response")) {
                            JSONObject object = jobj.getJSONObject("Response");
                            JSONArray jarray = object.getJSONArray("StudentsBooksCategory");
                            if (jarray.length() > 0) {
                                for (int i = 0; i < jarray.length(); i++) {
                                    LibraryObject library = new LibraryObject();
                                    JSONObject jOb = jarray.getJSONObject(i);
                                    library.setFilterBookID(jOb.getString("BookID"));
                                    library.setFilterBookName(jOb.getString("BookName"));
                                    library.setFilterAuthorID(jOb.getString("AuthorID"));
                                    library.setFilterAuthorName(jOb.getString("AuthorName"));
                                    library.setFilterBookIsbn(jOb.getString("BookIsbn"));
                                    library.setFilterNoOfCopies(jOb.getString("NoOfCopies"));
                                    library.setFilterTypeOfBookID(jOb.getString("TypeOfBookID"));
                                    library.setFilterTypeOfBook(jOb.getString("TypeOfBook"));
                                    library.setFilterLanguageID(jOb.getString("LanguageID"));
                                    library.setFilterLanguage(jOb.getString("Language"));
                                    library.setFilterTopic(jOb.getString("Topic"));
                                    library.setFilterKeyWord(jOb.getString("KeyWord"));
                                    library.setFilterPublisherID(jOb.getString("PublisherID"));
                                    library.setFilterPublisherName(jOb.getString("PublisherName"));
                                    library.setFilterPublishDate(jOb.getString("PublishDate"));
                                    library.setFilterSelfID(jOb.getString("SelfID"));
                                    library.setFilterSelfName(jOb.getString("SelfName"));
                                    library.setFilterCategoryID(jOb.getString("CategoryID"));
                                    library.setFilterCategoryName(jOb.getString("CategoryName"));
                                    library.setFilterAvailbitity(jOb.getString("Availbitity"));
                                    library.setFilterVolumeID(jOb.getString("VolumeID"));
                                    library.setFilterStatus(jOb.getString("Status"));
                                    library.setFilterBookType(jOb.getString("BookType"));
                                    library.setFilterBookTypeDescription(jOb.getString("BookTypeDescription"));
                                    library.setFilterTopicKeyWord(jOb.getString("TopicKeyWord"));
                                    library.setFilterRacksID(jOb.getString("RacksID"));
                                    library.setFilterRackName(jOb.getString("RackName"));
                                    filterlibraryArrayList.add(library);
                                }
                                if (api != null) {
                                    api.requestCompleted(filterlibraryArrayList,"lstStudentBookHistory");

                                }


                            }
                        }
                    }


                    else
                    if (Integer.parseInt(jobj.getString("ResponseCode")) == 204) {
                        Alert.shortMessage(context, jobj.getString("error"));
                    } else if (Integer.parseInt(jobj.getString("ResponseCode")) == 500) {
                        Alert.shortMessage(context, jobj.getString("error"));
                    }
                } catch (JSONException e) {
                    Alert.shortMessage(context, "Something Went Wrong Please try Again Later");
                    Log.e("exception", "" + e.toString());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse (VolleyError error){
                Loader.hideDialog();
                try {
                    Alert.shortMessage(mContext, error.getMessage() + " " + error.networkResponse.data);
                    if (error.networkResponse.statusCode == 400)
                        Alert.shortMessage(mContext, "Please try agian");
                } catch (Exception e) {
                }
            }
        }){
            @Override
            public String getBodyContentType() {
                return "application/json";
            }

            @Override
            public Map<String, String> getHeaders () throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("StateID", AppController.getInstance().getStateId());
                headers.put("Authorization", AppController.getInstance().getAuthorization());
                return headers;
            }
        };

        serverRequest.setRetryPolicy(new DefaultRetryPolicy(200000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue requestQueue = Volley.newRequestQueue(context);

        requestQueue.add (serverRequest);
    }

    /**
     * This method requests copy information for a book. The filter lists the borrowers separately
     * from the copies held by the current school. subtype1 is sent as BookID and subtype as
     * BookCopyID.
     */
    public static void GetBookDetails(final Activity context, String typebook, String subtype,String subtype1) {

        final ArrayList<LibraryObject> filterlibraryArrayList =  new ArrayList<>();
        final ArrayList<Studentdata> filterLibStatus =  new ArrayList<>();
        api = (ApiInterface) context;
        user = AppController.getInstance().getSessionManager().getUserDetails();
        Loader.showDialog(context);
        JSONArray jArray = new JSONArray();
        JSONObject jo = new JSONObject();
        try {
            jo.put("BookID", subtype1);
            jo.put("BookCopyID", subtype);
            jo.put("SchoolID", AppController.getInstance().getSchoolID());
            jArray.put(jo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final String URL = (Urls.rootUrl + Urls.GetBookCopiesInformation + jArray.toString()).replaceAll(" ", "%20");
        Log.e("GetBookCopiesIn", "" + URL);
        StringRequest serverRequest = new StringRequest(Request.Method.GET, URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("GetBookCopiesIn", "" + response);
                Loader.hideDialog();
                try {
                    JSONObject jobj = new JSONObject(response);
                    if (Integer.parseInt(jobj.getString("ResponseCode")) == 200) {
                        if (jobj.has("Response")) {
                            JSONObject object = jobj.getJSONObject("Response");
                            JSONArray jarray = object.getJSONArray("BookInformation");
                            JSONArray jarray2 = object.getJSONArray("lstDetails");
                            // Unlike the other calls, both lists are always delivered, even when
                            // empty. The status list goes first under "lstLibBookstatus". The copy
                            // list follows under "lstStudentBookHistory", so the receiver gets two
                            // callbacks in that order.
                            if (jarray2.length() > 0) {
                                for (int ji = 0; ji < jarray2.length(); ji++) {
                                    Studentdata contact = new Studentdata();
                                    JSONObject jOb = jarray2.getJSONObject(ji);

                                    contact.setFirstName(jOb.getString("PersonName"));
                                    contact.setClassName(jOb.getString("ClassName"));
                                    contact. setPersonID(jOb.getString("PersonID"));
                                    contact. setPersontype(jOb.getString("PersonType"));
                                    // Relative photo paths are made root-relative.
                                    // "../../img/a.jpg" becomes "/img/a.jpg", and "~/img/a.jpg"
                                    // becomes "/img/a.jpg".
                                    contact. setPhoto(jOb.getString("Photo").replace("../../", "/").replace("~/", "/"));
                                    contact. setSectionName(jOb.getString("SectionName"));
                                    filterLibStatus.add(contact);
                                }
                                if (api != null) {
                                    api.requestCompleted(filterLibStatus, "lstLibBookstatus");
                                }

                            }
                            else {
                                if (api != null) {
                                    api.requestCompleted(filterLibStatus, "lstLibBookstatus");
                                }
                            }
                            if (jarray.length() > 0) {


                                for (int i = 0; i < jarray.length(); i++) {
                                    LibraryObject library = new LibraryObject();
                                    JSONObject jOb = jarray.getJSONObject(i);
                                    // only copies held by the current school are listed
                                    if(AppController.getInstance().getSchoolID().equals(jOb.getString("SchoolID"))) {
                                        library.setBookDetailsBookID(jOb.getString("BookID"));
                                        library.setBookDetailsBookName(jOb.getString("BookName"));
                                        library.setBookDetailsAuthorID(jOb.getString("AuthorID"));
                                        library.setBookDetailsAuthorName(jOb.getString("AuthorName"));
                                        library.setBookDetailsBookIsbn(jOb.getString("BookIsbn"));
                                        library.setBookDetailsPublisherID(jOb.getString("PublisherID"));
                                        library.setBookDetailsPublisherName(jOb.getString("PublisherName"));
                                        library.setBookDetailsIssueDate(jOb.getString("IssueDate"));
                                        library.setBookDetailsMinDays(jOb.getString("MinDays"));
                                        library.setBookDetailsRackName(jOb.getString("RackName"));
                                        library.setBookDetailsRackCode(jOb.getString("RackCode"));
                                        library.setBookDetailsFinePerDay(jOb.getString("FinePerDay"));
                                        library.setBookDetailsBookIssueID(jOb.getString("BookIssueID"));
                                        filterlibraryArrayList.add(library);
                                    }


                                }
                                if (api != null) {
                                    api.requestCompleted(filterlibraryArrayList, "lstStudentBookHistory");

                                }

                            }
                            else {
                                if (api != null) {
                                    api.requestCompleted(filterlibraryArrayList, "lstStudentBookHistory");
                                }}
                        }
                    }
                    else
                    if (Integer.parseInt(jobj.getString("ResponseCode")) == 204) {
                        Alert.shortMessage(context, jobj.getString("error"));
                    } else if (Integer.parseInt(jobj.getString("ResponseCode")) == 500) {
                        Alert.shortMessage(context, jobj.getString("error"));
                    }
                } catch (JSONException e) {
                    // In this call a malformed response is only logged, with no message to the
                    // user and no callback.
                    Log.e("exception", "" + e.toString());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse (VolleyError error){
                Loader.hideDialog();
                try {
                    Alert.shortMessage(mContext, error.getMessage() + " " + error.networkResponse.data);
                    if (error.networkResponse.statusCode == 400)
                        Alert.shortMessage(mContext, "Please try agian");
                } catch (Exception e) {
                }
            }
        }){
            @Override
            public String getBodyContentType() {
                return "application/json";
            }

            @Override
            public Map<String, String> getHeaders () throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("StateID", AppController.getInstance().getStateId());
                headers.put("Authorization", AppController.getInstance().getAuthorization());
                return headers;
            }
        };

        serverRequest.setRetryPolicy(new DefaultRetryPolicy(200000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue requestQueue = Volley.newRequestQueue(context);
        requestQueue.add (serverRequest);

    }


    /**
     * This method posts data as a UTF-8 JSON body. The raw response string is handed to the caller
     * under "savedocuments", with no check of its ResponseCode.
     */
    public static void SaveDocuments(final Context aContext, final String data) {
        Loader.showDialog(aContext);
        api = (ApiInterface) aContext;
        final String URL = (Urls.rootUrl + Urls.SaveDocuments).replaceAll(" ", "%20");
        Log.e("url", "" + URL);
        StringRequest serverRequest = new StringRequest(Request.Method.POST, URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response1) {
                Log.e("savedocuments", "" + response1);
                Loader.hideDialog();
                // Any successful HTTP response is passed through unparsed. Interpreting it is left
                // to the receiver.
                if (api != null) {
                    api.requestCompleted(response1, "savedocuments");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();
                try {
                    Alert.shortMessage1(mContext, error.getMessage() + " " + error.networkResponse.data);
                    if (error.networkResponse.statusCode == 400)
                        Alert.shortMessage1(mContext, "Please try agian");
                } catch (Exception e) {
                }

            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                // No Content-Type header is set here. Volley takes the content type from
                // getBodyContentType below.
                headers.put("StateID", AppController.getInstance().getStateId());
                headers.put("Authorization", AppController.getInstance().getAuthorization());
                return headers;
            }
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
            @Override
            public byte[] getBody() throws AuthFailureError {
                try {
                    Log.e("body",""+data.getBytes("utf-8"));
                    // A null data yields no body. Otherwise the string is sent encoded as UTF-8.
                    return data == null ? null : data.getBytes("utf-8");
                } catch (UnsupportedEncodingException uee) {
                    // UTF-8 is always supported on Java platforms, so this branch sends an empty
                    // body only in theory.
                    VolleyLog.wtf("Unsupported Encoding while trying to get the bytes of %s using %s", data, "utf-8");
                    return null;
                }
            }
        };
        serverRequest.setRetryPolicy(new DefaultRetryPolicy(200000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue requestQueue = Volley.newRequestQueue(aContext);
        requestQueue.add(serverRequest);
    }
}
