/*
 * An activity that lists hostel students fetched from the server and lets the user pick one, in
 * one of two modes read from the launching intent. In bed mode, picking a student confirms and
 * then sends a room allocation for the bed described by the intent extras. In home mode, picking
 * an unallocated student hands that student back through a local broadcast. onCreate starts the
 * hosteller request, and requestCompleted stores the raw array, builds the shown rows and collects
 * class and section pairs. Tapping the class header opens a bottom sheet of distinct sections, and
 * each pick re-filters the stored array to one section under the same mode rules.
 */
package com.caldalia.school.caldalia.hostel;

import ServiceCalls.Global;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.NetworkConncetion;
import Utils.RecyclerItemClickListener;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.caldalia.school.caldalia.AppController;
import com.caldalia.school.caldalia.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Passes itself to the Global request helpers and gets their results through the ApiInterface
 * callbacks below, which tell results apart by their tag string.
 */
public class StudentsDashboard extends AppCompatActivity implements ApiInterface {
    /**
     * Header and list views are injected by ButterKnife.bind in onCreate, so none of these fields
     * may be used before that call.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.imgHeaderLogo)
    CircleImageView imgLogo;
    @BindView(R.id.imgHeaderLogoOuter)
    CircleImageView imgLogoOuterRing;
    @BindView(R.id.imgHeaderPic)
    CircleImageView imgPic;
    @BindView(R.id.txtHeaderClass)
    TextView txtClass;
    @BindView(R.id.txtHeaderType)
    TextView txtType;
    @BindView(R.id.txtHeaderName)
    TextView txtName;
    @BindView(R.id.txtSelectClass)
    TextView txtSelectClass;
    @BindView(R.id.txtMainSchoolName)
    TextView txtMainSchoolName;
    @BindView(R.id.recyclervieHostelStudentnames)
    RecyclerView recyclervieHostelStudentnames;
    @BindView(R.id.viewheader)
    View viewheader;
    @BindView(R.id.layClass)
    LinearLayout layClass;
    @BindView(R.id.ivNodata)
    ImageView ivNodata;
    /**
     * Built in onCreate over studentsInformation and set on the RecyclerView only once at least
     * one row has been parsed.
     */
    private HostelAdapter hostelAdapter;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    /**
     * Rows currently shown. They are cleared and refilled by requestCompleted and by each section
     * pick, and a tap reads them directly by list position.
     */
    ArrayList<HostelsInformation> studentsInformation = new ArrayList<>();
    /**
     * Holds one class-name and section-id pair per row of the hosteller response, whatever the
     * mode or allocation state, so the section picker offers every section in the data.
     */
    ArrayList<HostelsInformation> sectionsInformation = new ArrayList<>();
    ArrayList<HostelsInformation> bedsInformation = new ArrayList<>();
    /**
     * arrSections holds every row's class name in response order, and filterarrSections holds each
     * distinct name once.
     */
    ArrayList<String> arrSections = new ArrayList<>(), filterarrSections = new ArrayList<>();
    /**
     * Parallel to the name lists above: index i of an id list is the section id for index i of the
     * matching name list, and DisplaySections relies on this.
     */
    ArrayList<String> arrSectionsid = new ArrayList<>(), filterarrSectionsid = new ArrayList<>();
    /**
     * Section id picked last; rows whose SectionId string equals it are kept.
     */
    String SectionId = "";
    /**
     * Full hosteller response kept for re-filtering; it stays null until the first GetHostellers
     * result arrives.
     */
    JSONArray jsonArray = null;
    /**
     * Mode from the launching intent: home, bed, or any other value, which is filtered like bed.
     * Callers must supply it, since every branch calls equals on it without a null check.
     */
    String from = "";
    /**
     * Last tapped row, used only for the log line on each tap.
     */
    HostelsInformation beanInformation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_students_dashboard);
        preferences = getSharedPreferences("bedsDB", Context.MODE_PRIVATE);
        editor = preferences.edit();
        from = getIntent().getStringExtra("from");
        Log.e("from", "" + from);
        // Binding must come before any use of the annotated view fields below, including
        // setSupportActionBar.
        ButterKnife.bind(StudentsDashboard.this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());
        txtType.setText(getResources().getString(R.string.hostel));
        txtName.setText(AppController.getInstance().getUserName());
        txtType.setTextColor(getResources().getColor(R.color.hostelcolor));
        imgLogo.setBackgroundResource(R.drawable.hostel);
        imgLogoOuterRing.setBorderColor(getResources().getColor(R.color.hostelcolor));
        viewheader.setBackgroundResource(R.color.hostelcolor);
        txtClass.setText(AppController.getInstance().getPersonDesignation());

        // Lets the window draw the status bar itself and clears translucency, so the hostel colour
        // set on API 21 and up is shown.
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(StudentsDashboard.this, R.color.hostelcolor));
        }
        // Without a connection no request is made, and the list stays empty because only
        // requestCompleted fills it.
        if (NetworkConncetion.CheckInternetConnection(StudentsDashboard.this)) {
            // The activity passes itself as the callback target; requestCompleted handles the
            // result under the GetHostellers tag.
            Global.getGetHostellers(StudentsDashboard.this);
        }

        recyclervieHostelStudentnames.setLayoutManager(new LinearLayoutManager(this));
        // Created now but attached to the RecyclerView only after data arrives.
        hostelAdapter = new HostelAdapter(StudentsDashboard.this, studentsInformation);
        Animation animation = AnimationUtils.loadAnimation(StudentsDashboard.this, R.anim.custom_bounce_entry);
        recyclervieHostelStudentnames.startAnimation(animation);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclervieHostelStudentnames.getContext(),
                DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(StudentsDashboard.this, R.drawable.line_dividercolor));
        recyclervieHostelStudentnames.addItemDecoration(dividerItemDecoration);

        // The position given to a tap indexes studentsInformation, so it must match the rows the
        // adapter last showed.
        recyclervieHostelStudentnames.addOnItemTouchListener(new RecyclerItemClickListener(StudentsDashboard.this, recyclervieHostelStudentnames, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Declared final so the dialog's Yes handler can capture the tapped row.
                final HostelsInformation bean = studentsInformation.get(position);
                beanInformation = bean;
                Log.e("data", beanInformation.getHostelStudentID() + "\n" + beanInformation.getHostelStudentName() + "\n" + beanInformation.getHostelStudentClassName() + "\n" + beanInformation.getHostelStudentSectionId() + "\n" + beanInformation.getHostelStudentRollNumber() + "\n" + beanInformation.getHostelStudentPhoto() + "\n" + beanInformation.getHostelStudentAllocate());
                // Bed mode: the target bed comes from the launching intent's extras and the
                // student from the tapped row.
                if (from.equals("bed")) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(StudentsDashboard.this);
                    // Not cancellable, so the user must answer Yes or No.
                    builder.setCancelable(false);
                    builder.setMessage("Do you Want to Allocate Selected Bed to " + bean.getHostelStudentName() + "..?");
                    builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            dialog.dismiss();
                            try {
                                // The payload is a one-element array holding the tapped student's
                                // id plus the bed, hostel, bed name, room and Allocate values read
                                // as strings from the intent. An absent extra is null, and put
                                // with a null value leaves that key out.
                                JSONArray jsonArray = new JSONArray();
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("StudentID", bean.getHostelStudentID());
                                jsonObject.put("BedID", getIntent().getStringExtra("BedID"));
                                jsonObject.put("HostelID", getIntent().getStringExtra("HostelID"));
                                jsonObject.put("BedName", getIntent().getStringExtra("BedName"));
                                jsonObject.put("HostelRoomID", getIntent().getStringExtra("HostelRoomID"));
                                jsonObject.put("Allocate", getIntent().getStringExtra("Allocate"));
                                jsonArray.put(jsonObject);
                                // The reply is handled by the RoomAllocation branch of
                                // requestCompleted.
                                Global.RoomAllocation(StudentsDashboard.this, jsonArray, "2");
                            } catch (Exception e) {
                                Log.e("Exception", "" + e.toString());
                            }
                        }
                    }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    AlertDialog alert = builder.create();
                    alert.setTitle("Alert...!");
                    alert.show();
                }
                // Home mode: only a student whose Allocate string is exactly "0" is handed back.
                // Any other value only shows the Allocated toast and keeps the screen open.
                if (from.equals("home")) {
                    if (bean.getHostelStudentAllocate().equals("0")) {
                        // The broadcast uses the Send action with extras for the action name,
                        // student id, name, class and photo, for any receiver registered on that
                        // action, and then this screen closes.
                        Intent dashboardintent = new Intent("Send").putExtra("action", "directallocation").putExtra("StudentID", bean.getHostelStudentID()).putExtra("name", bean.getHostelStudentName()).putExtra("class", bean.getHostelStudentClassName()).putExtra("photo", bean.getHostelStudentPhoto());
                        LocalBroadcastManager.getInstance(StudentsDashboard.this).sendBroadcast(dashboardintent);
                        finish();
                    } else {
                        Toast.makeText(StudentsDashboard.this, "Allocated", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }));

        // Rebuilds the distinct section list from sectionsInformation on every tap of the class
        // header.
        layClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                arrSections.clear();
                for (int i = 0; i < sectionsInformation.size(); i++) {
                    arrSections.add(sectionsInformation.get(i).getHostelStudentClassName());
                    arrSectionsid.add(sectionsInformation.get(i).getHostelStudentSectionId());
                }
                // The HashSet drops repeated class names, so the set's iteration order, not the
                // response order, sets the order of the picker.
                Set<String> setSections = new HashSet<>();
                setSections.addAll(arrSections);
                filterarrSections.clear();
                filterarrSections.addAll(setSections);
                filterarrSectionsid.clear();
                // Each distinct name takes the section id of its first row. Example: rows (5A,s1),
                // (5A,s1), (6B,s2) give arrSections [5A,5A,6B], and indexOf yields 0 and 2, so the
                // ids are s1 and s2. Two sections sharing one class name would both map to the
                // first one's id.
                int loc = 0;
                for (int i = 0; i < filterarrSections.size(); i++) {
                    loc = arrSections.indexOf(filterarrSections.get(i));
                    filterarrSectionsid.add(arrSectionsid.get(loc));
                }
                Log.e("filterarrSections", "" + filterarrSections);
                Log.e("filterarrSectionsid", "" + filterarrSectionsid);
                // Empty until a hosteller response with rows has been parsed, since each parsed
                // row adds a section.
                if (filterarrSections.size() > 0) {
                    DisplaySections();
                } else {
                    Toast.makeText(StudentsDashboard.this, "No Data Found", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Shows the distinct sections in a bottom sheet. On a pick it re-filters the stored response
     * to that section, using the same mode rules as requestCompleted.
     */
    private void DisplaySections() {
        final BottomSheetDialog dialog1 = new BottomSheetDialog(StudentsDashboard.this);
        View view = getLayoutInflater().inflate(R.layout.sections_dialog, null);
        dialog1.setContentView(view);
        // Not cancellable; the OK icon or a pick are the only ways to close it.
        dialog1.setCancelable(false);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        tvTitle.setText("Select Section");
        ImageView ivOK = view.findViewById(R.id.ivOK);
        ivOK.setOnClickListener(new View.OnClickListener() {
            public void onClick(View p1) {
                dialog1.dismiss();

            }
        });
        // Backed by filterarrSections, so position i here is index i in filterarrSectionsid.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_list_item_1, filterarrSections);

        final ListView listView = view.findViewById(R.id.listView);
        listView.setAdapter(arrayAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                txtSelectClass.setText("" + filterarrSections.get(i));
                SectionId = filterarrSectionsid.get(i);
                // jsonArray is not null here, because the picker opens only once
                // sectionsInformation has entries, and requestCompleted adds them only after
                // storing the response.
                if (jsonArray.length() > 0) {
                    ivNodata.setVisibility(View.GONE);
                    try {
                        // Clearing first means each pick replaces the shown rows instead of
                        // appending to them.
                        studentsInformation.clear();
                        HostelsInformation hostelsInformation;
                        for (int j = 0; j < jsonArray.length(); j++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(j);
                            // Rows of other sections are skipped. Both ids come from getString, so
                            // numeric ids are compared by their text.
                            if (SectionId.equals(jsonObject.getString("SectionId"))) {
                                hostelsInformation = new HostelsInformation();
                                // Home mode keeps every row of the section, allocated or not; the
                                // tap handler later refuses allocated ones.
                                if (from.equals("home")) {
                                    hostelsInformation.setHostelStudentID(jsonObject.getString("StudentID"));
                                    hostelsInformation.setHostelStudentName(jsonObject.getString("StudentName"));
                                    hostelsInformation.setHostelStudentClassName(jsonObject.getString("ClassName"));
                                    hostelsInformation.setHostelStudentSectionId(jsonObject.getString("SectionId"));
                                    hostelsInformation.setHostelStudentRollNumber(jsonObject.getString("RollNumber"));
                                    hostelsInformation.setHostelStudentAllocate(jsonObject.getString("Allocate"));
                                    hostelsInformation.setHostelStudentPhoto(jsonObject.getString("Photo"));
                                    hostelsInformation.setHostelStudentBedID(jsonObject.getString("BedID"));
                                    hostelsInformation.setHostelStudentBedName(jsonObject.getString("BedName"));
                                    hostelsInformation.setHostelStudentBedPosition(jsonObject.getString("BedPosition"));
                                    hostelsInformation.setHostelStudentBedRoomName(jsonObject.getString("RoomName"));
                                    hostelsInformation.setHostelStudentHostelName(jsonObject.getString("HostelName"));
                                    hostelsInformation.setHostelStudentRoomID(jsonObject.getString("RoomID"));
                                    studentsInformation.add(hostelsInformation);
                                } else if (from.equals("bed")) {
                                    // getInt also accepts a numeric string, so an Allocate of "0"
                                    // or 0 passes. A non-numeric value throws and ends the loop.
                                    if (jsonObject.getInt("Allocate") == 0) {
                                        hostelsInformation.setHostelStudentID(jsonObject.getString("StudentID"));
                                        hostelsInformation.setHostelStudentName(jsonObject.getString("StudentName"));
                                        hostelsInformation.setHostelStudentClassName(jsonObject.getString("ClassName"));
                                        hostelsInformation.setHostelStudentSectionId(jsonObject.getString("SectionId"));
                                        hostelsInformation.setHostelStudentRollNumber(jsonObject.getString("RollNumber"));
                                        hostelsInformation.setHostelStudentAllocate(jsonObject.getString("Allocate"));
                                        hostelsInformation.setHostelStudentPhoto(jsonObject.getString("Photo"));
                                        hostelsInformation.setHostelStudentBedID(jsonObject.getString("BedID"));
                                        hostelsInformation.setHostelStudentBedName(jsonObject.getString("BedName"));
                                        hostelsInformation.setHostelStudentBedPosition(jsonObject.getString("BedPosition"));
                                        hostelsInformation.setHostelStudentBedRoomName(jsonObject.getString("RoomName"));
                                        hostelsInformation.setHostelStudentHostelName(jsonObject.getString("HostelName"));
                                        hostelsInformation.setHostelStudentRoomID(jsonObject.getString("RoomID"));
                                        studentsInformation.add(hostelsInformation);
                                    }
                                } else {
                                    if (jsonObject.getInt("Allocate") == 0) {
                                        hostelsInformation.setHostelStudentID(jsonObject.getString("StudentID"));
                                        hostelsInformation.setHostelStudentName(jsonObject.getString("StudentName"));
                                        hostelsInformation.setHostelStudentClassName(jsonObject.getString("ClassName"));
                                        hostelsInformation.setHostelStudentSectionId(jsonObject.getString("SectionId"));
                                        hostelsInformation.setHostelStudentRollNumber(jsonObject.getString("RollNumber"));
                                        hostelsInformation.setHostelStudentAllocate(jsonObject.getString("Allocate"));
                                        hostelsInformation.setHostelStudentPhoto(jsonObject.getString("Photo"));
                                        hostelsInformation.setHostelStudentBedID(jsonObject.getString("BedID"));
                                        hostelsInformation.setHostelStudentBedName(jsonObject.getString("BedName"));
                                        hostelsInformation.setHostelStudentBedPosition(jsonObject.getString("BedPosition"));
                                        hostelsInformation.setHostelStudentBedRoomName(jsonObject.getString("RoomName"));
                                        hostelsInformation.setHostelStudentHostelName(jsonObject.getString("HostelName"));
                                        hostelsInformation.setHostelStudentRoomID(jsonObject.getString("RoomID"));
                                        studentsInformation.add(hostelsInformation);
                                    }
                                }
                            }
                        }
                    } catch (JSONException e) {
                        Log.e("JSONException", "" + e.toString());
                    }
                    // The adapter is attached only when rows exist; otherwise it is told the
                    // list is now empty.
                    if (studentsInformation.size() > 0) {
                        recyclervieHostelStudentnames.setAdapter(hostelAdapter);
                    } else {
                        hostelAdapter.notifyDataSetChanged();
                        Alert.shortMessage(StudentsDashboard.this, "No data found");
                    }
                } else {
                    // Reached when the stored response is empty; the previous rows are not
                    // cleared.
                    ivNodata.setVisibility(View.VISIBLE);
                    Alert.longMessage(StudentsDashboard.this, "No Data Found");
                }
                // The sheet closes after every pick, whether or not rows were found.
                dialog1.dismiss();
            }
        });
        dialog1.show();
    }

    /**
     * Result callback for Global requests, split by the tag string. The from parameter hides the
     * mode field, so mode checks must use this.from.
     */
    @Override
    public void requestCompleted(Object response, String from) {
        if (from.equals("GetHostellers")) {
            // Kept in the field so the section filter can reuse the full list
            jsonArray = (JSONArray) response;
            // An empty array shows the no-data image and leaves the earlier rows and sections as
            // they were.
            if (jsonArray.length() > 0) {
                ivNodata.setVisibility(View.GONE);
                try {
                    // Shown rows are rebuilt, but sectionsInformation is only added to, so a later
                    // response appends its sections after the earlier ones; the picker's
                    // de-duplication absorbs the repeats.
                    studentsInformation.clear();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        // A row object is created for every entry, even when the mode filter then
                        // drops it.
                        HostelsInformation hostelsInformation = new HostelsInformation();
                        if (this.from.equals("home")) {
                            hostelsInformation.setHostelStudentID(jsonObject.getString("StudentID"));
                            hostelsInformation.setHostelStudentName(jsonObject.getString("StudentName"));
                            hostelsInformation.setHostelStudentClassName(jsonObject.getString("ClassName"));
                            hostelsInformation.setHostelStudentSectionId(jsonObject.getString("SectionId"));
                            hostelsInformation.setHostelStudentRollNumber(jsonObject.getString("RollNumber"));
                            hostelsInformation.setHostelStudentAllocate(jsonObject.getString("Allocate"));
                            hostelsInformation.setHostelStudentPhoto(jsonObject.getString("Photo"));
                            hostelsInformation.setHostelStudentBedID(jsonObject.getString("BedID"));
                            hostelsInformation.setHostelStudentBedName(jsonObject.getString("BedName"));
                            hostelsInformation.setHostelStudentBedPosition(jsonObject.getString("BedPosition"));
                            hostelsInformation.setHostelStudentBedRoomName(jsonObject.getString("RoomName"));
                            hostelsInformation.setHostelStudentHostelName(jsonObject.getString("HostelName"));
                            hostelsInformation.setHostelStudentRoomID(jsonObject.getString("RoomID"));
                            studentsInformation.add(hostelsInformation);
                        } else if (this.from.equals("bed")) {
                            // Bed mode keeps only unallocated students. As in the picker, getInt
                            // accepts "0" or 0 and throws on non-numeric text.
                            if (jsonObject.getInt("Allocate") == 0) {
                                hostelsInformation.setHostelStudentID(jsonObject.getString("StudentID"));
                                hostelsInformation.setHostelStudentName(jsonObject.getString("StudentName"));
                                hostelsInformation.setHostelStudentClassName(jsonObject.getString("ClassName"));
                                hostelsInformation.setHostelStudentSectionId(jsonObject.getString("SectionId"));
                                hostelsInformation.setHostelStudentRollNumber(jsonObject.getString("RollNumber"));
                                hostelsInformation.setHostelStudentAllocate(jsonObject.getString("Allocate"));
                                hostelsInformation.setHostelStudentPhoto(jsonObject.getString("Photo"));
                                hostelsInformation.setHostelStudentBedID(jsonObject.getString("BedID"));
                                hostelsInformation.setHostelStudentBedName(jsonObject.getString("BedName"));
                                hostelsInformation.setHostelStudentBedPosition(jsonObject.getString("BedPosition"));
                                hostelsInformation.setHostelStudentBedRoomName(jsonObject.getString("RoomName"));
                                hostelsInformation.setHostelStudentHostelName(jsonObject.getString("HostelName"));
                                hostelsInformation.setHostelStudentRoomID(jsonObject.getString("RoomID"));
                                studentsInformation.add(hostelsInformation);
                            }
                        } else {
                            // Any other mode keeps only unallocated students, the same as bed
                            // mode.
                            if (jsonObject.getInt("Allocate") == 0) {
                                hostelsInformation.setHostelStudentID(jsonObject.getString("StudentID"));
                                hostelsInformation.setHostelStudentName(jsonObject.getString("StudentName"));
                                hostelsInformation.setHostelStudentClassName(jsonObject.getString("ClassName"));
                                hostelsInformation.setHostelStudentSectionId(jsonObject.getString("SectionId"));
                                hostelsInformation.setHostelStudentRollNumber(jsonObject.getString("RollNumber"));
                                hostelsInformation.setHostelStudentAllocate(jsonObject.getString("Allocate"));
                                hostelsInformation.setHostelStudentPhoto(jsonObject.getString("Photo"));
                                hostelsInformation.setHostelStudentBedID(jsonObject.getString("BedID"));
                                hostelsInformation.setHostelStudentBedName(jsonObject.getString("BedName"));
                                hostelsInformation.setHostelStudentBedPosition(jsonObject.getString("BedPosition"));
                                hostelsInformation.setHostelStudentBedRoomName(jsonObject.getString("RoomName"));
                                hostelsInformation.setHostelStudentHostelName(jsonObject.getString("HostelName"));
                                hostelsInformation.setHostelStudentRoomID(jsonObject.getString("RoomID"));
                                studentsInformation.add(hostelsInformation);
                            }
                        }
                        // Added for every entry regardless of the mode filter. In bed mode the
                        // picker can therefore offer a section whose students are all allocated,
                        // and picking it finds no rows.
                        HostelsInformation hostelsInformation1 = new HostelsInformation();
                        hostelsInformation1.setHostelStudentClassName(jsonObject.getString("ClassName"));
                        hostelsInformation1.setHostelStudentSectionId(jsonObject.getString("SectionId"));
                        sectionsInformation.add(hostelsInformation1);
                    }
                } catch (JSONException e) {
                    Log.e("JSONException", "" + e.toString());
                }
                // When every entry was filtered out, the adapter is never attached, the no-data
                // image stays hidden and only a short message appears.
                if (studentsInformation.size() > 0) {
                    recyclervieHostelStudentnames.setAdapter(hostelAdapter);
                } else {
                    Alert.shortMessage(StudentsDashboard.this, "No data found");
                }
            } else {
                ivNodata.setVisibility(View.VISIBLE);
                Alert.longMessage(StudentsDashboard.this, "No Data Found");
            }
        } else if (from.equals("RoomAllocation")) {
            JSONArray jsonArray = (JSONArray) response;
            Log.e("data", "" + jsonArray);
            Toast.makeText(StudentsDashboard.this, "Student allocated successfully", Toast.LENGTH_SHORT).show();
            // Bed mode reports back on the Send action with action bedallocation and an empty
            // StudentID, then closes. In home mode the screen stays open after the toast.
            if (this.from.equals("bed")) {
                Intent dashboardintent = new Intent("Send").putExtra("action", "bedallocation").putExtra("StudentID", "");
                LocalBroadcastManager.getInstance(StudentsDashboard.this).sendBroadcast(dashboardintent);
                finish();
            }
        }
    }

    /**
     * Request failures arrive here. The body is empty, so the screen keeps the rows and no-data
     * state it last showed and no message appears.
     */
    @Override
    public void requestError(final VolleyError message) {

    }
}
