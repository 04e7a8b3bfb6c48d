/*
 * Shows the school's events as one card per event, merging server rows that share an event id. It
 * also lets permitted users add events, delete an event for chosen sections, or browse a YouTube
 * channel's videos. onCreate builds the header, buttons and visibility from values held in
 * AppController, and onResume asks Global for class sections and event data. Results come back
 * through requestCompleted, chosen by a tag string. Each card's delete view reaches
 * onMethodCallback, which opens ChooseSection; the section sheet reports checked sections through
 * the other onMethodCallback, and its OK button hands them to DeleteEvent, so the "SectionList"
 * result must have arrived before sections can be offered.
 */
package com.caldalia.school.caldalia.events;

import Objects.EventsObjects;
import Objects.TeacherSections;

import ServiceCalls.Global;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.Loader;
import Utils.NetworkConncetion;
import Utils.Urls;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.caldalia.school.caldalia.AppController;
import com.caldalia.school.caldalia.R;
import com.caldalia.school.caldalia.Students.SchoolClassesSections;
import com.caldalia.school.caldalia.adapters.BottomAdapterMultiplecheckEvents;
import com.caldalia.school.caldalia.adapters.EventsAdapter;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives network results through ApiInterface and the callbacks of both adapters it creates:
 * EventsAdapter for the list and BottomAdapterMultiplecheckEvents for the section sheet.
 */
public class EventsActivity extends AppCompatActivity implements ApiInterface, BottomAdapterMultiplecheckEvents.AdapterCallback, EventsAdapter.AdapterCallback {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.layoutnodatafound)
    LinearLayout layoutnodatafound;
    @BindView(R.id.imgHeaderLogo)
    CircleImageView imgLogo;
    @BindView(R.id.imgHeaderLogoOuter)
    CircleImageView imgLogoOuterRing;
    @BindView(R.id.imgHeaderPic)
    CircleImageView imgPic;
    @BindView(R.id.txtHeaderName)
    TextView txtName;
    @BindView(R.id.txtHeaderClass)
    TextView txtClass;
    @BindView(R.id.txtHeaderType)
    TextView txtType;
    @BindView(R.id.txtMainSchoolName)
    TextView txtMainSchoolName;
    @BindView(R.id.viewheader)
    View viewHeader;
    @BindView(R.id.fabEvents)
    ImageButton fab;
    @BindView(R.id.fabyoutube)
    TextView fabyoutube;
    /**
     * Raw rows from the latest "eventdata" result; an event tied to several sections arrives once
     * per section.
     */
    ArrayList<EventsObjects> eventList = new ArrayList<>();
    /**
     * One merged object per distinct event id, built in requestCompleted; this is the list the
     * adapter displays.
     */
    ArrayList<EventsObjects> eventListdupliacte = new ArrayList<>();
    /**
     * Distinct event ids, ordered by where each id last occurs among the raw rows.
     */
    ArrayList<String> EventIds = new ArrayList<>();
    ArrayList<String> EventIdsduplicate = new ArrayList<>();
    ArrayList<String> EventIdsduplicate1 = new ArrayList<>();
    /**
     * The event id of every raw row, in row order and with repeats; the input of the dedupe pass.
     */
    ArrayList<String> EventIdsfilter = new ArrayList<>();
    RecyclerView recyclerView;
    String[] monthsList;
    RelativeLayout eventsrelativeLayout;
    String userType = null;
    String[] spinnerclasses;
    /**
     * Section names, with the matching section ids in groupIDs at the same index; filled from all
     * sections on "SectionList", then narrowed in ChooseSection to one event's sections.
     */
    String[] spinnersections;
    String[] groupIDs;
    /**
     * All sections of all classes from the "SectionList" result; ChooseSection filters it by class
     * id.
     */
    ArrayList<SchoolClassesSections> schoolClassesSectionsArrayList = new ArrayList<>();
    ArrayList<TeacherSections> teacherSections = new ArrayList<>();
    /**
     * Section ids and names most recently reported as checked by the section sheet's adapter; the
     * sheet's OK button reads the ids.
     */
    ArrayList<String> GroupListids = new ArrayList<>();
    ArrayList<String> Groupnames = new ArrayList<>();
    JSONArray groupArray = new JSONArray();
    @BindView(R.id.layyoutube)
    LinearLayout layyoutube;
    String link;
    String[] split;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_events_recycleview);
        ButterKnife.bind(this);

        if (NetworkConncetion.CheckInternetConnection(EventsActivity.this)) {

            Global.getSchoolClassSections(EventsActivity.this);
        }
        // Clear the cached image folders on external storage
        try {
            File dir = null;
            File fileOrDirectory = null;
            File dir1 = null;
            File fileOrDirectory1 = null;
            String path = Environment.getExternalStorageDirectory().toString();
            dir = new File(path + "/iguruimages");
            dir1 = new File(path + "/iguru_images");
            // Only entries directly inside the folder are deleted; File.delete returns false
            // without throwing for a non-empty subfolder, and the folder delete that follows
            // likewise succeeds only once the folder is empty.
            if (dir.isDirectory()) {

                String[] children = dir.list();

                for (String child : children) {

                    fileOrDirectory = new File(dir, child);
                    fileOrDirectory.delete();
                }


            }
            dir.delete();
            if (dir1.isDirectory()) {

                String[] children1 = dir1.list();

                for (String child : children1) {

                    fileOrDirectory1 = new File(dir1, child);
                    fileOrDirectory1.delete();
                }


            }
            dir1.delete();
        } catch (Exception e) {
            // A null listing or refused storage access ends up here; it is logged and the rest of
            // startup still runs.
            Log.e("Exception", "" + e.toString());
        }
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        userType = AppController.getInstance().getUserType();
        link = AppController.getInstance().getvideolink();
        if(!link.equals(""))
        {
            // The channel id is whatever follows "channel/"; for a link ending in "channel/ABC"
            // the split gives two parts and VideoLink becomes "ABC", while a link without that
            // marker leaves VideoLink at "".
            split = link.split("channel/");
            if (split.length > 1) {
                VideoLink = split[1];
            }
        }
        Log.e("Videolink", "" + VideoLink);


        youtubeVideosList = new ArrayList<>();


        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());
        txtType.setText(AppController.getInstance().getModuleName());


        txtType.setTextColor(getResources().getColor(R.color.gallery));
        txtName.setText(AppController.getInstance().getUserName());
        txtClass.setText(AppController.getInstance().getPersonDesignation());

        // The YouTube button is shown for SuperAdmin, Teacher and Parent users only when a video
        // link is stored; other user types skip this block entirely.
        if ((!TextUtils.isEmpty(userType) && (userType.contentEquals("SuperAdmin")))
                || userType.contentEquals("Teacher") || userType.contentEquals("Parent")) {
            if (link.equals(""))
            {
               layyoutube.setVisibility(View.GONE);
               fabyoutube.setVisibility(View.GONE);
            }else
            {
                layyoutube.setVisibility(View.VISIBLE);
                fabyoutube.setVisibility(View.VISIBLE);
            }


            try {
                fabyoutube.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The button can be visible with no usable channel id when the stored link
                        // lacks "channel/", so the empty case is answered with a toast instead of
                        // a request.
                        if (VideoLink == null || VideoLink.equals(""))
                        {
                            Toast.makeText(EventsActivity.this, "No Channel Available", Toast.LENGTH_SHORT).show();

                        } else {
                            LoadVideos();
                        }
                    }
                });

            } catch (Exception e) {
            }
        }


        // Runs after the YouTube block, so for users allowed to create gallery items the YouTube
        // layout is hidden whatever the link, and the add button is shown instead.
        if (AppController.getInstance().getGalleryCreate().equals("1")) {
            fab.setVisibility(View.VISIBLE);
            layyoutube.setVisibility(View.GONE);
            fab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Adding is allowed only while the selected academic year equals the one
                    // current at login; otherwise an alert asks the user to switch back.
                    if (AppController.getInstance().getCurrentAcadmicYear().equals(AppController.getInstance().getCurrentAcadmicYearlogin())) {
                        // AddEventActivity is opened in "new" mode with blank event fields and an
                        // empty selection list.
                        Intent intent = new Intent(EventsActivity.this, AddEventActivity.class);
                        intent.putExtra("from", "new");
                        intent.putExtra("EventDescription", "");
                        intent.putExtra("EventLocation", "");
                        intent.putExtra("EventDate", "");
                        intent.putExtra("SectionID", "");
                        intent.putExtra("fromtimetable", "Events");
                        intent.putStringArrayListExtra("SELECTED_LETTER", new ArrayList<String>());
                        startActivity(intent);
                    } else {
                        Alert.shortMessage(EventsActivity.this, "You are Not in Current Academic Year.. Change it to Current Academic Year");
                    }
                }
            });
        } else {
            fab.setVisibility(View.GONE);
            layyoutube.setVisibility(View.VISIBLE);
        }
        if(!TextUtils.isEmpty(userType) && userType.contentEquals("Parent")) {
            imgPic.setVisibility(View.VISIBLE);
            // Server-relative prefixes are reduced to a single slash and spaces encoded; for
            // example "~/Images/a b.jpg" becomes "/Images/a%20b.jpg" before Urls.ImageUrl is
            // prepended, and a failed load shows the no_media drawable.
            String photo = AppController.getInstance().getPhoto()
                    .replace("~/", "/")
                    .replace("../../", "/");
            photo = photo.replaceAll(" ", "%20");
            Picasso.get().load(Urls.ImageUrl + photo).error(R.drawable.no_media).into(imgPic);

        }
        else {
            imgPic.setVisibility(View.GONE);

        }

        Window window = EventsActivity.this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // setStatusBarColor exists only from API 21 on, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(EventsActivity.this, R.color.gallery));
        }
        imgLogo.setBackgroundResource(R.drawable.gallery);
        imgLogoOuterRing.setBorderColor(getResources().getColor(R.color.gallery));
        viewHeader.setBackgroundColor(getResources().getColor(R.color.gallery));
        // Month names handed to EventsAdapter when the list is built.
        monthsList = getResources().getStringArray(R.array.months_list);
        eventsrelativeLayout = (RelativeLayout) findViewById(R.id.eventsRelativeView);
        // Only looked up here; its layout manager and adapter are set each time event data
        // arrives.
        recyclerView = (RecyclerView) findViewById(R.id.events_recyclerView);

    }

    private RecyclerView lvVideos;
    private ArrayList<YoutubeVideos> youtubeVideosList;
    /**
     * Field initializers run before onCreate, so VideoLink is "" unless a channel id was found in
     * the stored link.
     */
    String VideoLink = "";

    /**
     * Fetches up to 50 search results for the channel and, once all are parsed, opens the video
     * dialog.
     */
    private void LoadVideos() {
        RequestQueue requestQueue = AppController.getInstance().getRequestQueue();

        String url = Urls.rootUrl + "youtube/v3/search?part=snippet&channelId=" + VideoLink + "&maxResults=50&key=YOUR_YOUTUBE_API_KEY";
        Log.e("URLyoutube", "" + url);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject res = new JSONObject(response);
                    JSONArray jsonArray = res.getJSONArray("items");
                    Log.e("jsonArray", "" + jsonArray);
                    // Cleared before filling so repeated taps do not pile up earlier results.
                    youtubeVideosList.clear();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        JSONObject jsonId = jsonObject.getJSONObject("id");
                        JSONObject jsonSnippet = jsonObject.getJSONObject("snippet");
                        JSONObject jsonThumbnail = jsonSnippet.getJSONObject("thumbnails");
                        JSONObject jsonMedium = jsonThumbnail.getJSONObject("medium");

                        String album_id = "";
                        // Search results that are the channel itself or a playlist carry no
                        // videoId, so they get an empty id; only plain videos keep theirs.
                        if (jsonId.has("channelId") || jsonId.has("playlistId"))
                            album_id = "";
                        else
                            album_id = jsonId.getString("videoId");

                        YoutubeVideos youtubeVideos = new YoutubeVideos(album_id, jsonMedium.getString("url"), jsonSnippet
                                .getString("title"), jsonSnippet.getString("description"));


                        youtubeVideosList.add(youtubeVideos);


                    }
                    // Reached only if every item parsed; a JSONException partway leaves the list
                    // partly filled and opens no dialog.
                    YouTubeChannelVideosDialog();


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Network failures are only printed; the user sees no dialog and no message.
                volleyError.printStackTrace();
            }
        });
        // Allows 30 seconds per attempt, with Volley's default retry count and backoff multiplier.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        requestQueue.add(stringRequest);
    }

    private void YouTubeChannelVideosDialog() {

        // A new full-screen light dialog is built on every successful load, with its own list and
        // adapter over youtubeVideosList.
        final Dialog dialog = new Dialog(EventsActivity.this, android.R.style.Theme_Light);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.youtubechannelvideos);


        ImageView iv_close = (ImageView) dialog.findViewById(R.id.ivClose);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Reassigned to the list inside the newest dialog each time one opens.
        lvVideos = (RecyclerView) dialog.findViewById(R.id.listView1);
        lvVideos.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        YoutubeAdapter adapter = new YoutubeAdapter(EventsActivity.this, youtubeVideosList);


        lvVideos.setAdapter(adapter);
        lvVideos.setItemAnimator(new DefaultItemAnimator());
        DividerItemDecoration decoration = new DividerItemDecoration(lvVideos.getContext(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.line_divider));
        lvVideos.addItemDecoration(decoration);

        dialog.show();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Sections are refreshed on every resume, and events are reloaded also on return from
        // AddEventActivity, so new or edited events appear.
        if (NetworkConncetion.CheckInternetConnection(EventsActivity.this)) {

            Global.getSchoolClassSections(EventsActivity.this);
        }
        if (NetworkConncetion.CheckInternetConnection(EventsActivity.this)) {
            Global.getEventsData(EventsActivity.this);
        }
        // The loader closes after a fixed 3 seconds whether or not the responses have arrived.
        Loader.showDialog(EventsActivity.this);
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Loader.hideDialog();
            }
        }, 3000);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }


    /**
     * Failed requests leave the lists and views as they were; the loader still closes on its
     * timer.
     */
    @Override
    public void requestError(VolleyError error) {

    }

    @Override
    public void requestCompleted(Object object, String from) {
        //Get All Classes List
        if (from.equals("Classeslist")) {
            teacherSections = (ArrayList<TeacherSections>) object;
            // Class names at the same index as teacherSections.
            spinnerclasses = new String[teacherSections.size()];
            for (int j = 0; j < teacherSections.size(); j++) {
                spinnerclasses[j] = teacherSections.get(j).getClassName();
            }

        } else if (from.equals("SectionList")) {
            schoolClassesSectionsArrayList = (ArrayList<SchoolClassesSections>) object;
            spinnersections = new String[schoolClassesSectionsArrayList.size()];
            // Filled with the same index as spinnersections, so a name and its id can be matched
            // by position.
            groupIDs = new String[schoolClassesSectionsArrayList.size()];
            for (int j = 0; j < schoolClassesSectionsArrayList.size(); j++) {
                spinnersections[j] = schoolClassesSectionsArrayList.get(j).getSection();
                groupIDs[j] = schoolClassesSectionsArrayList.get(j).getSectionID();
            }

        } else if (from.equals("eventdata")) {
            EventIdsfilter.clear();
            EventIds.clear();
            eventListdupliacte.clear();
            eventList.clear();
            // The cleared previous list is replaced by the delivered one; the clears above make
            // sure no ids or merged objects from an earlier load survive.
            eventList = (ArrayList<EventsObjects>) object;

            for (int i = 0; i < eventList.size(); i++) {

                EventIdsfilter.add(eventList.get(i).getEventID());

            }
            // Keep each event id once (its last occurrence)
            for (int i = 0; i < EventIdsfilter.size(); i++) {
                // Counts later rows with the same id; for ids [E1, E2, E1] the first E1 has a
                // later match and is skipped, giving EventIds [E2, E1].
                int count = 0;

                for (int j = i + 1; j < EventIdsfilter.size(); j++) {
                    if (EventIdsfilter.get(i).equals(EventIdsfilter.get(j))) {
                        count++;

                    }
                }
                if (count < 1) {
                    EventIds.add(EventIdsfilter.get(i));

                }


            }


            // Merge rows of the same event, joining their section ids and names
            for (int l = 0; l < EventIds.size(); l++) {
                // For each distinct id, all of its rows are folded into one object; rows for E1
                // with sections 4 and 7 yield section id "4, 7" and the two names joined the same
                // way.
                EventsObjects eventsObject = new EventsObjects();
                ArrayList<String> myList = new ArrayList<String>();
                ArrayList<String> myList1 = new ArrayList<String>();
                for (int m = 0; m < eventList.size(); m++) {

                    if (eventList.get(m).getEventID().equals(EventIds.get(l))) {
                        // A section id of "" or "0" is stored as a single value rather than added
                        // to the list; because each matching row writes the section fields again,
                        // the last matching row in list order decides them.
                        if (eventList.get(m).getSectionId().equals("") || eventList.get(m).getSectionId().equals("0")) {

                            eventsObject.setSectionId(eventList.get(m).getSectionId());
                            eventsObject.setSectionName(eventList.get(m).getSectionName());

                        } else {
                            myList.add(eventList.get(m).getSectionId());

                            myList1.add(eventList.get(m).getSectionName());

                            // List.toString joins with ", ", so removing the brackets leaves "4,
                            // 7"; ChooseSection later splits on "," and trims each part.
                            eventsObject.setSectionId(myList.toString().replace("[", "").replace("]", ""));
                            eventsObject.setSectionName(myList1.toString().replace("[", "").replace("]", ""));

                        }
                        // These fields are written by every matching row, so the merged object
                        // keeps the values of the last row with this id.
                        eventsObject.setEventID(eventList.get(m).getEventID());
                        eventsObject.setSchoolID(eventList.get(m).getSchoolID());

                        eventsObject.setEventDescription(eventList.get(m).getEventDescription());
                        eventsObject.setEventLocation(eventList.get(m).getEventLocation());
                        eventsObject.setEventDate(eventList.get(m).getEventDate());
                        eventsObject.setSchool_ID(eventList.get(m).getSchool_ID());
                        eventsObject.setIsAvailable(eventList.get(m).getIsAvailable());
                        eventsObject.setCreatedUser_ID(eventList.get(m).getCreatedUser_ID());
                        eventsObject.setClassId(eventList.get(m).getClassId());
                        eventsObject.setClassName(eventList.get(m).getClassName());


                    }

                }
                eventListdupliacte.add(eventsObject);
            }


            // A new layout manager and adapter are set on every load, and the adapter receives
            // this activity for its delete callback.
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            EventsAdapter adapter = new EventsAdapter(eventListdupliacte, monthsList, this, userType);
            recyclerView.setAdapter(adapter);
            Animation animation = AnimationUtils.loadAnimation(EventsActivity.this, R.anim.custom_bounce_entry);
            recyclerView.startAnimation(animation);
            // The raw row count is zero exactly when the merged list is empty, so either test
            // picks the same view.
            if (eventList.size() > 0) {
                layoutnodatafound.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            } else {
                layoutnodatafound.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }


        } else if (from.contentEquals("addevent")) {
            // A result under this tag is handled as the outcome of a delete; the event list is
            // then reloaded so the card reflects the removed sections.
            Toast.makeText(this, "Deleted Successfully", Toast.LENGTH_SHORT).show();
            if (NetworkConncetion.CheckInternetConnection(EventsActivity.this)) {
                Global.getEventsData(EventsActivity.this);
            }
        }

    }

    /**
     * Works out which of an event's sections can be offered for deletion and shows them in a
     * bottom sheet with check boxes. The sections must belong to the event's class and appear in
     * its comma-separated section ids.
     */
    private void ChooseSection(final String Eventid, final String eventDate, final String eventDescription, final String eventlocation, String classId, String sectionIds) {
        // Reset first so names and ids from an earlier dialog or from the full "SectionList" load
        // never reach this sheet.
        spinnersections = new String[0];
        groupIDs = new String[0];
        final ArrayList<String> LisClassTypes = new ArrayList<>();
        final ArrayList<String> LisClassTypesIds = new ArrayList<>();
        Log.e("class", "" + classId);
        // An event with no class has no sections to choose from. It is deleted at once for the
        // whole school.
        if (classId.equals("")) {
            DeleteEvent(Eventid, eventDescription, eventlocation, eventDate, "");


        } else {
            // Collects every known section of the event's class, names and ids kept at matching
            // positions.
            for (int k = 0; k < schoolClassesSectionsArrayList.size(); k++) {
                if (schoolClassesSectionsArrayList.get(k).getClassID().equals(classId))
                {
                    LisClassTypes.add(schoolClassesSectionsArrayList.get(k).getSection());
                    LisClassTypesIds.add(schoolClassesSectionsArrayList.get(k).getSectionID());
                    Log.e("clas", "if-" + schoolClassesSectionsArrayList.get(k).getClassID());
                    Log.e("sectionid", "if-" + schoolClassesSectionsArrayList.get(k).getSectionID());
                    Log.e("section", "if-" + schoolClassesSectionsArrayList.get(k).getSection());
                }
            }
            ArrayList<String> myList = new ArrayList<String>();
            ArrayList<String> myList1 = new ArrayList<String>();
            // Keeps class sections whose id matches one of the event's ids after trimming, in the
            // order of the event's ids; for "4, 7" against class ids [4, 5, 7] the result is ids
            // [4, 7] and their names.
            List<String> elephantList = Arrays.asList(sectionIds.split(","));
            ArrayList<String> appendList = new ArrayList<>(elephantList);
            for (int m = 0; m < appendList.size(); m++) {
                for (int l = 0; l < LisClassTypesIds.size(); l++) {
                    if (LisClassTypesIds.get(l).trim().equals(appendList.get(m).trim())) {
                        myList.add(LisClassTypesIds.get(l));
                        myList1.add(LisClassTypes.get(l));

                    }
                }
            }
            Log.e("Sectionid", "" + myList.toString());
            Log.e("Sectionname", "" + myList1.toString());
            spinnersections = myList1.toArray(new String[myList1.size()]);
            groupIDs = myList.toArray(new String[myList.size()]);
            Log.e("csections", "if-" + spinnersections);


            View view = getLayoutInflater().inflate(R.layout.bottom_sheet_notification, null);
            LinearLayout lay1 = (LinearLayout) view.findViewById(R.id.lay1);
            lay1.setBackgroundColor(getResources().getColor(R.color.gallery));
            final ImageView okButton = (ImageView) view.findViewById(R.id.txtBottomOK);
            ImageView cancelButton = (ImageView) view.findViewById(R.id.txtBottomCancel);
            TextView txtBottomTitle = (TextView) view.findViewById(R.id.txtBottomTitle);
            txtBottomTitle.setText("Select Delete Section");
            final RecyclerView listDialog = (RecyclerView) view.findViewById(R.id.listDialog);
            final Dialog mBottomSheetDialog = new Dialog(this,
                    R.style.MaterialDialogSheet);
            mBottomSheetDialog.setContentView(view);
            // Not cancelable, so only the OK or Cancel button closes the sheet.
            mBottomSheetDialog.setCancelable(false);
            mBottomSheetDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
            mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
            mBottomSheetDialog.show();
            listDialog.setLayoutManager(new LinearLayoutManager(this));
            Log.e("SelectedSectionID", ">>" + SelectedSectionID);
            // The adapter receives the narrowed names and ids plus Classsectionids, Classsections
            // and SelectedSectionID, and reports checked items back through onMethodCallback.
            listDialog.setAdapter(new BottomAdapterMultiplecheckEvents(this, spinnersections, groupIDs, Classsectionids, Classsections, SelectedSectionID));
            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    Log.e("GroupListidscallback", "" + GroupListids.toString());
                    Log.e("GroupTypescallback", "" + Groupnames.toString());


                    // Turns the adapter's last reported ids into a plain list; "[4, 7]" becomes
                    // "4,7". An empty selection gives "" and no delete is sent, though the sheet
                    // still closes.
                    SectionID = GroupListids.toString().replace("[", "").replace("]", "").replace(" ", "").replace(" ", "");
                    if (!SectionID.equals("")) {
                        DeleteEvent(Eventid, eventDescription, eventlocation, eventDate, SectionID);
                    }
                    mBottomSheetDialog.dismiss();


                }
            });
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mBottomSheetDialog.dismiss();
                }
            });

        }
    }

    /**
     * Sends a delete for one event, either for the listed sections or, with an empty SectionID,
     * for an event without a class. Only the event id and SectionID come from the arguments;
     * description, location and date are sent blank.
     */
    private void DeleteEvent(String eventid, String eventDescription, String eventlocation,
                             String eventDate, String SectionID) {
        try {
            JSONArray jsonArray = new JSONArray();
            JSONObject object = new JSONObject();
            object.put("EventID", eventid);
            object.put("EventDescription", "");
            object.put("EventLocation", "");
            object.put("EventDate", "");
            object.put("GalleryPictures", "");
            // The signed-in employee is recorded as both the modifier and the creator of the
            // request.
            object.put("LastModifiedUser_ID", AppController.getInstance().getEmpId());
            object.put("School_ID", AppController.getInstance().getSchoolID());
            object.put("CreatedUser_id", AppController.getInstance().getEmpId());
            object.put("SectionId", SectionID);

            Log.e("object1", "" + object);

            // Appends "&model2=[]&mode=3" after the JSON text, since new JSONArray().toString()
            // gives "[]".
            String images = "&model2=" + new JSONArray().toString() + "&mode=3";
            Log.e("images", "images" + images);
            jsonArray.put(object);
            // The outcome comes back to requestCompleted, where the "addevent" branch shows the
            // toast and reloads.
            Global.postEvent(EventsActivity.this, jsonArray.toString() + images);
        } catch (JSONException e) {
        }
    }

    /**
     * The comma-joined ids from the sheet's last OK press.
     */
    String SectionID = "";
    String SelectedSectionID = "";
    @Override
    public void onMethodCallback(ArrayList GroupListidscallback, ArrayList GroupTypescallback, ArrayList Classnames, ArrayList ClassSectionIds) {
        GroupListids = GroupListidscallback;
        Groupnames = GroupTypescallback;

    }

    @Override
    public void onMethodCallback(TextView view, final String eventID, final String eventDate, final String eventDescription, final String Eventlocation, final String Classid, final String Sectionid) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChooseSection(eventID, eventDate, eventDescription, Eventlocation, Classid, Sectionid);
            }
        });
    }
    /**
     * Handed to the section sheet's adapter in ChooseSection along with the narrowed names and
     * ids.
     */
    ArrayList<String> Classsections = new ArrayList<>();
    ArrayList<String> Classsectionids = new ArrayList<>();

}
