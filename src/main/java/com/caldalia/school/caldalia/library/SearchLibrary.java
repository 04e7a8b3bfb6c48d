/*
 * Shows a paginated list of a library category's books fetched from a remote search service, lets
 * the user narrow it with a filter dialog, and stores tapped books in a local wishlist table whose
 * size appears on a badge. The filter fields and currentPage feed callSearchLib, which builds
 * every request. loadFirstPage replaces the list with the page currentPage points at, and
 * loadNextPage appends later pages when the scroll listener asks for them. Both loaders write the
 * shared TOTAL_PAGES and isLastPage that the scroll listener reads back. A new search must reset
 * currentPage and isLastPage before loadFirstPage runs, as onResume and the dialog's apply button
 * do, while wishlist taps go through DBHelperLibrary and rebuild arr_bookids for WishListActivity.
 */
package com.caldalia.school.caldalia.library;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.NetworkConncetion;
import Utils.RecyclerItemClickListener;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.caldalia.school.caldalia.AppController;
import com.caldalia.school.caldalia.PaginationScrollListener;
import com.caldalia.school.caldalia.R;
import com.caldalia.school.caldalia.admissions.DbHelperAdmission;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchLibrary extends AppCompatActivity implements ApiInterface {

    /**
     * Category sent with every search request; read once from the "categoryid" intent extra in
     * onCreate and not reassigned afterwards.
     */
    String CategoryID;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.fmwishlist)
    FrameLayout fmwishlist;
    @BindView(R.id.txtwishlistcount)
    TextView txtwishlistcount;
    @BindView(R.id.btnsearch)
    Button btnsearch;

    @BindView(R.id.imgHeaderLogoOuter)
    CircleImageView imgLogoOuterRing;

    @BindView(R.id.imgHeaderLogo)
    CircleImageView imgLogo;
    @BindView(R.id.imgHeaderPic)
    CircleImageView imgPic;
    @BindView(R.id.txtMainSchoolName)
    TextView txtMainSchoolName;
    @BindView(R.id.txtHeaderClass)
    TextView txtClass;
    @BindView(R.id.nodatafound)
    ImageView nodatafound;
    @BindView(R.id.listlibrarybooks)
    RecyclerView listlibrarybooks;
    @BindView(R.id.txtHeaderName)
    TextView txtName;
    @BindView(R.id.viewheader)
    View viewheader;
    @BindView(R.id.txtHeaderType)
    TextView txtType;
    LibraryBooksListAdapter libraryBooksListAdapter;
    ArrayList<LibraryObject> filterlibrarylistarraylist = new ArrayList<>();
    private DBHelperLibrary mHelper;

    private ProgressBar progressBar;
    private RecyclerView rv;
    PaginationAdapter adapter;
    LinearLayoutManager linearLayoutManager;
    private static final String TAG = "SearchLibrary";
    /**
     * First page asked of the server; paging is 1-based, so every reset puts currentPage back to
     * this value.
     */
    public static final int PAGE_START = 1;
    /**
     * Page most recently requested. loadMoreItems raises it before the request is built, and
     * loadNextPage lowers it again when the call fails or returns no body, so the next scroll asks
     * for the same page again.
     */
    private int currentPage = PAGE_START;
    /**
     * Set once a loaded page reaches TOTAL_PAGES; cleared only when a search restarts from page
     * one, in onResume or the dialog's apply button.
     */
    private boolean isLastPage = false;
    /**
     * Page count from Records.TotalPages in the latest response; being static, it is shared by
     * every instance of this activity and keeps the last value seen.
     */
    private static int TOTAL_PAGES;
    private int totalPage = 10;
    /**
     * True from the moment loadMoreItems fires until loadNextPage's callback runs, so the scroll
     * listener can see that a page request is already in flight.
     */
    private boolean isLoading = false;
    int itemCount = 0;

    private LibService libService;
    private int itemCounter = 0;

    /**
     * Filter values last applied from the search dialog. An empty string goes into the request as
     * an empty value, except the ISBN, which callSearchLib sends as "0" when empty.
     */
    String etbookname = "";
    String etbooktype = "";
    String etisbnno = "";
    String etauthor = "";
    String etpublisher = "";
    String etlanguage = "";
    String etkeyword = "";

    private DbHelperAdmission mHelper1;
    /**
     * Book ids read from column 1 of the wishlist table; rebuilt after each successful add, so the
     * extra handed to WishListActivity matches the table.
     */
    ArrayList<String> arr_bookids = new ArrayList<>();
    private String userType;
    /**
     * Rows shown by the paginated list; this same list object is passed to the PaginationAdapter,
     * and the loaders change it in place and then notify or reattach the adapter.
     */
    ArrayList<LibResult> ArraylibResults = new ArrayList<>();

    /**
     * The ApiInterface callbacks do nothing; the searches in this activity report back through
     * Retrofit callbacks instead.
     */
    @Override
    public void requestCompleted(Object data, String type) {

    }

    @Override
    public void requestError(VolleyError error) {

    }
    int pagecount = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_library);
        ButterKnife.bind(this);


        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        try {
            mHelper = new DBHelperLibrary(this);
        } catch (Exception dbhelperexception) {
            Log.e("dbhelperexception", ">>>>" + dbhelperexception.toString());

        }
        // Puts the stored wishlist size on the badge at start-up; when the table is empty the
        // badge keeps whatever text the layout gave it.
        Cursor res1 = mHelper.CheckUniquebookidInfo1();

        if (res1.getCount() != 0) {
            WishlistCount(res1.getCount());
        }
        res1.close();
        try {
            // Fills arr_bookids from the wishlist table at start-up, so the wishlist screen
            // receives the stored ids even before the user adds a book. Any exception while
            // reading is only logged and leaves the list as it was.
            Cursor res2 = mHelper.getBookids();
            if (res2.getCount() != 0) {

                arr_bookids.clear();

                while (res2.moveToNext()) {

                    String id = res2.getString(1);

                    arr_bookids.add(id);

                }

            }
            res2.close();
        } catch (Exception e) {

            Log.e("exception", "" + e.toString());

        }

        // Header shows the school, module, user name and designation held by AppController, tinted
        // in the library colour; imgPic is hidden so only the logo shows.
        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());
        txtType.setText(AppController.getInstance().getModuleName());
        txtName.setText(AppController.getInstance().getUserName());
        txtType.setTextColor(getResources().getColor(R.color.library));
        imgLogo.setBackgroundResource(R.drawable.library);
        imgLogoOuterRing.setBorderColor(getResources().getColor(R.color.library));
        viewheader.setBackgroundResource(R.color.library);
        txtClass.setText(AppController.getInstance().getPersonDesignation());
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Window.setStatusBarColor exists only from API 21, so on older devices the status bar
        // keeps its default colour.
        if (Build.VERSION.SDK_INT >= 21) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.library));
        }
        imgPic.setVisibility(View.GONE);

        CategoryID = getIntent().getStringExtra("categoryid");

        fmwishlist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SearchLibrary.this, WishListActivity.class);
                intent.putExtra("bookids", arr_bookids);

                startActivity(intent);
            }
        });

        // Only opens the filter dialog; results reload when the dialog's apply button is pressed,
        // not here.
        btnsearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FilterList(CategoryID);
            }
        });

        rv = (RecyclerView) findViewById(R.id.main_recycler);

        progressBar = (ProgressBar) findViewById(R.id.main_progress);

        adapter = new PaginationAdapter(this, ArraylibResults);

        linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rv.setLayoutManager(linearLayoutManager);
        rv.setItemAnimator(new DefaultItemAnimator());

        // The overrides below hand this activity's fields to the listener: it reads TOTAL_PAGES,
        // isLastPage and isLoading through them, and calls loadMoreItems when it wants another
        // page.
        rv.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // Marks a load in progress and advances the page before the request is built,
                // because callSearchLib reads currentPage; after page 1 is showing, this asks for
                // PageNo 2.
                progressBar.setVisibility(View.VISIBLE);
                isLoading = true;
                currentPage += 1;
                loadNextPage();


            }

            @Override
            public int getTotalPageCount() {
                return TOTAL_PAGES;
            }

            @Override
            public boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });
        rv.addOnItemTouchListener(new RecyclerItemClickListener(this, rv, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // A null id only shows a snackbar reading "null". Otherwise CheckUniquebookidInfo
                // looks the id up: an empty cursor means the book is not yet saved, so it is
                // inserted, the badge recounted and arr_bookids rebuilt; a non-empty cursor is
                // reported as a duplicate.
                if (ArraylibResults.get(position).getFilterBookID() != null) {
                    Cursor res = mHelper.CheckUniquebookidInfo(ArraylibResults.get(position).getFilterBookID());

                    if (res.getCount() == 0) {


                        mHelper.insert_Bookids(ArraylibResults.get(position).getFilterBookID());
                        // Recounts after the insert so the badge shows the new total, and the
                        // confirmation snackbar appears only when that count is non-zero.
                        Cursor res1 = mHelper.CheckUniquebookidInfo1();

                        if (res1.getCount() != 0) {
                            WishlistCount(res1.getCount());
                            Snackbar.make(view, "Added to Wishlist", Snackbar.LENGTH_LONG).setAction("Action", null).show();
                        }
                        res1.close();
                        try {
                            // Rebuilds the id list after the insert so the next tap on the
                            // wishlist badge passes the newly added id along.
                            Cursor res2 = mHelper.getBookids();
                            if (res2.getCount() != 0) {

                                arr_bookids.clear();

                                while (res2.moveToNext()) {

                                    String id = res2.getString(1);

                                    arr_bookids.add(id);

                                }

                            }
                            res2.close();
                        } catch (Exception e) {

                            Log.e("exception", "" + e.toString());

                        }
                    } else {
                        Snackbar.make(view, "Book Already Exist", Snackbar.LENGTH_LONG).setAction("Action", null).show();
                    }
                    res.close();
                } else {
                    Snackbar.make(view, "null", Snackbar.LENGTH_LONG).setAction("Action", null).show();
                }
            }
        }));

        // The search service is created, and page one requested, only when a connection is found;
        // onResume repeats this check and reload each time the activity returns to the foreground.
        if (NetworkConncetion.CheckInternetConnection(this)) {

            libService = LibApi.getClient(this).create(LibService.class);
            loadFirstPage();
        }
        listlibrarybooks.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        libraryBooksListAdapter = new LibraryBooksListAdapter(filterlibrarylistarraylist, this);
        listlibrarybooks.setAdapter(libraryBooksListAdapter);
        listlibrarybooks.addOnItemTouchListener(new RecyclerItemClickListener(this, listlibrarybooks, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {


                Cursor res = mHelper.CheckUniquebookidInfo(filterlibrarylistarraylist.get(position).getFilterBookID());

                if (res.getCount() == 0) {


                    mHelper.insert_Bookids(filterlibrarylistarraylist.get(position).getFilterBookID());
                    Cursor res1 = mHelper.CheckUniquebookidInfo1();

                    if (res1.getCount() != 0) {
                        WishlistCount(res1.getCount());
                        Snackbar.make(view, "Added to Wishlist", Snackbar.LENGTH_LONG).setAction("Action", null).show();
                    }
                    res1.close();
                    try {
                        Cursor res2 = mHelper.getBookids();
                        if (res2.getCount() != 0) {

                            arr_bookids.clear();

                            while (res2.moveToNext()) {

                                String id = res2.getString(1);

                                arr_bookids.add(id);

                            }

                        }
                        res2.close();
                    } catch (Exception e) {

                        Log.e("exception", "" + e.toString());

                    }
                } else {
                    Snackbar.make(view, "Book Already Exist", Snackbar.LENGTH_LONG).setAction("Action", null).show();

                }
                res.close();


            }
        }));
    }

    /**
     * Requests the page in currentPage with the current filters and appends its books to
     * ArraylibResults. Only loadMoreItems calls it, after it has already advanced currentPage and
     * set isLoading.
     */
    private void loadNextPage() {
        Log.d(TAG, "loadNextPage: " + currentPage);

        callSearchLib().enqueue(new Callback<Lib_Response>() {
            @Override
            public void onResponse(Call<Lib_Response> call, Response<Lib_Response> response) {
                // The loading flag is cleared before the body is examined, so a later scroll can
                // trigger another request even when this response turns out empty.
                adapter.removeLoadingFooter();
                isLoading = false;


                JsonObject jsonObject = fetchResults(response);

                Log.e("response +++", "" + jsonObject);
                // No body: undo the page advance so the next scroll requests this same page again.
                if (jsonObject == null) {
                    currentPage -= 1;
                    progressBar.setVisibility(View.GONE);
                    return;
                }


                JsonObject pageobjArray = jsonObject.getAsJsonObject("Records");
                Log.e("response1 +++", "" + pageobjArray);
                // TotalPages is taken from Records before the response code is examined, so any
                // reply with a body updates the page count.
                TOTAL_PAGES = pageobjArray.get("TotalPages").getAsInt();

                Lib_Response lib_response = response.body();

                String responseCode = lib_response.getResponse_code();
                Log.e("responseCode +++", "" + responseCode);

                // The response code arrives as a string and is parsed in each branch; codes other
                // than 200, 204 and 500 produce no message, and currentPage is not rolled back for
                // them.
                if (Integer.parseInt(responseCode) == 200) {


                    // libraryBooks sits beside Records in the same response object.
                    JsonArray jsonBookArray = jsonObject.getAsJsonArray("libraryBooks");
                    Log.e("response2 +++", "" + jsonBookArray);
                    Log.e("books size", "" + jsonBookArray.size());

                    for (int im = 0; im < jsonBookArray.size(); im++) {

                        JsonObject bookobjArray = jsonBookArray.get(im).getAsJsonObject();

                        Log.e("response3 +++", "" + bookobjArray);
                        LibResult libResults = new LibResult();

                        // Books with an empty BookID or BookName are skipped, so a page can add
                        // fewer rows than the server sent.
                        if (bookobjArray.get("BookID").getAsString() != null && !bookobjArray.get("BookID").getAsString().isEmpty() && bookobjArray.get("BookName").getAsString() != null && !bookobjArray.get("BookName").getAsString().isEmpty()) {

                            libResults.setFilterBookID(bookobjArray.get("BookID").getAsString());
                            libResults.setFilterBookName(bookobjArray.get("BookName").getAsString());
                            libResults.setFilterAuthorID(bookobjArray.get("AuthorID").getAsString());
                            libResults.setFilterAuthorName(bookobjArray.get("AuthorName").getAsString());
                            libResults.setFilterBookIsbn(bookobjArray.get("BookIsbn").getAsString());
                            libResults.setFilterNoOfCopies(bookobjArray.get("NoOfCopies").getAsString());
                            libResults.setFilterTypeOfBookID(bookobjArray.get("TypeOfBookID").getAsString());
                            libResults.setFilterTypeOfBook(bookobjArray.get("TypeOfBook").getAsString());
                            libResults.setFilterLanguageID(bookobjArray.get("LanguageID").getAsString());
                            libResults.setFilterLanguage(bookobjArray.get("Language").getAsString());
                            libResults.setFilterKeyWord(bookobjArray.get("KeyWord").getAsString());
                            libResults.setFilterPublisherID(bookobjArray.get("PublisherID").getAsString());
                            libResults.setFilterPublisherName(bookobjArray.get("PublisherName").getAsString());
                            libResults.setFilterPublishDate(bookobjArray.get("PublishDate").getAsString());
                            libResults.setFilterSelfID(bookobjArray.get("SelfID").getAsString());
                            libResults.setFilterSelfName(bookobjArray.get("SelfName").getAsString());
                            libResults.setFilterCategoryID(bookobjArray.get("CategoryID").getAsString());
                            libResults.setFilterCategoryName(bookobjArray.get("CategoryName").getAsString());
                            libResults.setFilterAvailbitity(bookobjArray.get("Availbitity").getAsString());
                            libResults.setFilterVolumeID(bookobjArray.get("VolumeID").getAsString());
                            Log.e("bookname +++", "" + bookobjArray.get("Availbitity").getAsString());
                            Log.e("bookname1 +++", "" + libResults.getBookDetailsBookName());

                            ArraylibResults.add(libResults);
                            progressBar.setVisibility(View.GONE);
                            // Checked once per accepted book, so a page with no accepted books
                            // never sets isLastPage; with TotalPages 3, the first accepted row of
                            // page 3 sets it.
                            if (currentPage == TOTAL_PAGES) isLastPage = true;
                        }
                    }
                    adapter.notifyDataSetChanged();

                } else if (Integer.parseInt(responseCode) == 204) {
                    String message = lib_response.getError();
                    Alert.shortMessage(SearchLibrary.this, message);
                } else if (Integer.parseInt(responseCode) == 500) {
                    String message = lib_response.getError();
                    Alert.shortMessage(SearchLibrary.this, message);
                }
            }

            @Override
            public void onFailure(Call<Lib_Response> call, Throwable t) {
                t.printStackTrace();
                // Network failure: clear the flag and undo the page advance, as with an empty
                // body, so the same page is retried on the next scroll.
                isLoading = false;
                currentPage -= 1;
                progressBar.setVisibility(View.GONE);

            }
        });

    }


    /**
     * Returns the "response" object inside the body, or null when the response has no body.
     */
    private JsonObject fetchResults(Response<Lib_Response> response) {
        Lib_Response lib_response = response.body();
        return lib_response == null ? null : lib_response.getResponse();
    }

    /**
     * Reloads results from the filters currently held in the fields. The list is replaced, not
     * appended. The page requested is currentPage as it stands, so a new search resets it first.
     */
    private void loadFirstPage() {
        Log.d(TAG, "loadFirstPage: ");

        callSearchLib().enqueue(new Callback<Lib_Response>() {
            @Override
            public void onResponse(Call<Lib_Response> call, Response<Lib_Response> response) {
                JsonObject jsonObject = fetchResults(response);

                Log.e("response +++", "" + jsonObject);
                // No body: only the spinner is hidden, and currentPage stays as the caller set it.
                if (jsonObject == null) {
                    progressBar.setVisibility(View.GONE);
                    return;
                }

                JsonObject pageobjArray = jsonObject.getAsJsonObject("Records");
                Log.e("response1 +++", "" + pageobjArray);
                TOTAL_PAGES = pageobjArray.get("TotalPages").getAsInt();


                Lib_Response lib_response = response.body();

                String responseCode = lib_response.getResponse_code();
                Log.e("responseCode +++", "" + responseCode);

                if (Integer.parseInt(responseCode) == 200) {

                    JsonArray jsonBookArray = jsonObject.getAsJsonArray("libraryBooks");
                    Log.e("response2 +++", "" + jsonBookArray);
                    Log.e("books size", "" + jsonBookArray.size());

                    // Cleared only on a 200 reply, so a 204 or 500 reply leaves the previous
                    // results on screen.
                    ArraylibResults.clear();
                    for (int im = 0; im < jsonBookArray.size(); im++) {

                        JsonObject bookobjArray = jsonBookArray.get(im).getAsJsonObject();

                        Log.e("response3 +++", "" + bookobjArray);
                        LibResult libResults = new LibResult();

                        // Unlike loadNextPage, rows here are not screened for an empty BookID or
                        // BookName.
                        libResults.setFilterBookID(bookobjArray.get("BookID").getAsString());
                        libResults.setFilterBookName(bookobjArray.get("BookName").getAsString());
                        libResults.setFilterAuthorID(bookobjArray.get("AuthorID").getAsString());
                        libResults.setFilterAuthorName(bookobjArray.get("AuthorName").getAsString());
                        libResults.setFilterBookIsbn(bookobjArray.get("BookIsbn").getAsString());
                        libResults.setFilterNoOfCopies(bookobjArray.get("NoOfCopies").getAsString());
                        libResults.setFilterTypeOfBookID(bookobjArray.get("TypeOfBookID").getAsString());
                        libResults.setFilterTypeOfBook(bookobjArray.get("TypeOfBook").getAsString());
                        libResults.setFilterLanguageID(bookobjArray.get("LanguageID").getAsString());
                        libResults.setFilterLanguage(bookobjArray.get("Language").getAsString());
                        libResults.setFilterKeyWord(bookobjArray.get("KeyWord").getAsString());
                        libResults.setFilterPublisherID(bookobjArray.get("PublisherID").getAsString());
                        libResults.setFilterPublisherName(bookobjArray.get("PublisherName").getAsString());
                        libResults.setFilterPublishDate(bookobjArray.get("PublishDate").getAsString());
                        libResults.setFilterSelfID(bookobjArray.get("SelfID").getAsString());
                        libResults.setFilterSelfName(bookobjArray.get("SelfName").getAsString());
                        libResults.setFilterCategoryID(bookobjArray.get("CategoryID").getAsString());
                        libResults.setFilterCategoryName(bookobjArray.get("CategoryName").getAsString());
                        libResults.setFilterAvailbitity(bookobjArray.get("Availbitity").getAsString());
                        libResults.setFilterVolumeID(bookobjArray.get("VolumeID").getAsString());
                        Log.e("bookname +++", "" + bookobjArray.get("Availbitity").getAsString());
                        Log.e("bookname1 +++", "" + libResults.getBookDetailsBookName());


                        ArraylibResults.add(libResults);


                        // Uses >= so a reply with TotalPages 1, or 0, marks page one as the last;
                        // for example TotalPages 1 with currentPage 1 sets isLastPage, and the
                        // scroll listener then sees no further page.
                        if (currentPage >= TOTAL_PAGES) isLastPage = true;

                        progressBar.setVisibility(View.GONE);
                    }

                    Log.e("ArrayResults size +++", "" + ArraylibResults.size());

                    // Setting the adapter again binds the list to the refreshed rows; when the
                    // reply held no books, a "No Data Found" toast appears instead.
                    if (ArraylibResults.size() > 0) {
                        rv.setVisibility(View.VISIBLE);
                        rv.setAdapter(adapter);
                    } else {
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(SearchLibrary.this, "No Data Found", Toast.LENGTH_SHORT).show();
                    }

                } else if (Integer.parseInt(responseCode) == 204) {
                    String message = lib_response.getError();
                    Alert.shortMessage(SearchLibrary.this, message);
                } else if (Integer.parseInt(responseCode) == 500) {
                    String message = lib_response.getError();
                    Alert.shortMessage(SearchLibrary.this, message);
                }

            }

            @Override
            public void onFailure(Call<Lib_Response> call, Throwable t) {
                // A failed first-page request is only logged; the spinner and the list are left as
                // they were.
                t.printStackTrace();

            }
        });
    }


    /**
     * Builds the search request: one JSON object holding the school id, category, every filter and
     * PageNo set to currentPage, wrapped in a one-element array whose string form is sent through
     * LibService. A search by author alone on page 2 sends BookIsbn "0", AuthorName as typed, the
     * other filters as "" and PageNo 2.
     */
    private Call<Lib_Response> callSearchLib() {

        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("SchoolID", AppController.getInstance().getSchoolID());
            jsonObject.put("CategoryID", CategoryID);
            if(etisbnno.equals("")) {
                jsonObject.put("BookIsbn", "0");
            }else {
                jsonObject.put("BookIsbn", etisbnno);
            }
            jsonObject.put("BookName", etbookname);
            jsonObject.put("BookType", etbooktype);
            jsonObject.put("AuthorName", etauthor);
            jsonObject.put("Language", etlanguage);
            jsonObject.put("PublisherName", etpublisher);
            jsonObject.put("Keyword", etkeyword);
            jsonObject.put("PageNo", currentPage);
            jsonArray.put(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d(TAG, "array.toString() " + jsonArray.toString());
        // Returns a new, unexecuted Call; both loaders enqueue it so the result arrives
        // asynchronously in their Callback.
        return libService.getLibService(jsonArray.toString());
    }
    /**
     * Writes the count as text on the wishlist badge.
     */
    private void WishlistCount(int wishlist) {
        txtwishlistcount.setText(wishlist + "");

    }
    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground restarts the search from page one with the filters still
        // held in the fields, replacing the list; this also runs right after onCreate.
        if (NetworkConncetion.CheckInternetConnection(this)) {

            libService = LibApi.getClient(this).create(LibService.class);
            currentPage = PAGE_START;
            isLastPage = false;
            loadFirstPage();
        }

        // Refreshes the badge after returning from the wishlist screen. Unlike onCreate, a count of
        // 0 also updates the badge.
        Cursor res1 = mHelper.CheckUniquebookidInfo1();

        WishlistCount(res1.getCount());
        res1.close();
    }

    /**
     * Shows the search dialog; its inputs are freshly inflated and start empty each time, so
     * applying without typing anything clears every filter.
     */
    private void FilterList(String categoyId) {
        final View editalertDialogView1 = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.search_dialog,
                null);
        AlertDialog.Builder editbuilder = new AlertDialog.Builder(this);
        editbuilder.setView(editalertDialogView1);
        editbuilder.setCancelable(true);

        final AlertDialog dialog = editbuilder.create();
        dialog.show();

        // These locals shadow the filter fields of the same names, which is why the click handler
        // below qualifies the fields with SearchLibrary.this.
        EditText etbookname = (EditText)editalertDialogView1.findViewById(R.id.etbookname);
        EditText etbooktype = (EditText)editalertDialogView1.findViewById(R.id.etbooktype);
        EditText etisbnno = (EditText)editalertDialogView1.findViewById(R.id.etisbnno);
        EditText etauthor = (EditText)editalertDialogView1.findViewById(R.id.etauthor);
        EditText etpublisher = (EditText)editalertDialogView1.findViewById(R.id.etpublisher);
        EditText etlanguage = (EditText)editalertDialogView1.findViewById(R.id.etlanguage);
        EditText etkeyword = (EditText)editalertDialogView1.findViewById(R.id.etkeyword);

        Button btnapply = (Button)editalertDialogView1.findViewById(R.id.btnapply);

        btnapply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Copies the dialog's text into the fields that callSearchLib reads when building
                // the request.
                SearchLibrary.this.etbookname = etbookname.getText().toString();
                SearchLibrary.this.etbooktype = etbooktype.getText().toString();
                SearchLibrary.this.etisbnno = etisbnno.getText().toString();
                SearchLibrary.this.etauthor = etauthor.getText().toString();
                SearchLibrary.this.etpublisher = etpublisher.getText().toString();
                SearchLibrary.this.etlanguage = etlanguage.getText().toString();
                SearchLibrary.this.etkeyword = etkeyword.getText().toString();
                // Resets paging before the reload; after scrolling to page 3, skipping this would
                // make the new search ask for PageNo 3 and leave isLastPage possibly set.
                currentPage = PAGE_START;
                isLastPage = false;


                if (NetworkConncetion.CheckInternetConnection(SearchLibrary.this)) {
                    libService = LibApi.getClient(SearchLibrary.this).create(LibService.class);
                    loadFirstPage();
                }
                // The dialog closes whether or not a connection was found; offline, the new
                // filters stay in the fields and are used by the next reload, such as the one in
                // onResume.
                dialog.cancel();


            }
        });
    }

}
