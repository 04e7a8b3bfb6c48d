/*
 * Runs the hostel screen, where a user moves from hostel to floor to room to bed, and can
 * allocate, transfer or vacate a student's bed. The full hostel, floor, room and bed lists arrive
 * through requestCompleted after Global.getSchoolHostelDetails is called, keyed by the from
 * string. Each pick filters them by the chosen parent ID into the lists ending in 1, which the
 * pickers and grids show. A local "Send" broadcast can switch the screen into direct-allocation or
 * transfer mode, held in intentAction. In that mode the next tap on a free bed posts an allocation
 * instead of opening the student dashboard. After an allocation or vacate response, the details
 * are fetched again if a connection is found.
 */
package com.caldalia.school.caldalia.hostel;

import ServiceCalls.Global;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.NetworkConncetion;
import Utils.RecyclerItemClickListener;
import Utils.Urls;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.caldalia.school.caldalia.AppController;
import com.caldalia.school.caldalia.R;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity that is also the ApiInterface callback for its Global requests, so every server result
 * comes back into requestCompleted on this instance.
 */
public class HostelView extends AppCompatActivity implements ApiInterface {

    /**
     * Whole hostel list as handed to requestCompleted; the reference is replaced rather than
     * refilled, which works because DisplayHostelsinfo builds a new adapter on it each time it
     * opens.
     */
    ArrayList<HostelsInformation> hostelsInformation = new ArrayList<>();
    /**
     * Floors of every hostel; floorsInformation1 holds copies of those whose FloorHostelID equals
     * SelctedHostelID, and is cleared and refilled on each floor-picker tap.
     */
    ArrayList<HostelsInformation> floorsInformation = new ArrayList<>();
    ArrayList<HostelsInformation> floorsInformation1 = new ArrayList<>();
    /**
     * Rooms of every floor; roomsInformation1 is rebuilt by DisplayRooms for the chosen floor with
     * bed counts added, and SelctedRoomposition indexes into it.
     */
    ArrayList<HostelsInformation> roomsInformation = new ArrayList<>();
    ArrayList<HostelsInformation> roomsInformation1 = new ArrayList<>();
    /**
     * Beds of every room; bedsInformation1 holds copies for the chosen room, and a StudentID of
     * "0" marks a bed with no student.
     */
    ArrayList<HostelsInformation> bedsInformation = new ArrayList<>();
    ArrayList<HostelsInformation> bedsInformation1 = new ArrayList<>();
    ArrayList<String> amenitiesInformation = new ArrayList<>();
    /**
     * Filled from the RoomFacilities response and handed to AmenitiesDialog; cleared before each
     * parse.
     */
    ArrayList<Amenities> Amenitiesinfo = new ArrayList<>();
    /**
     * Each adapter is created anew whenever its list is shown, rather than being kept and notified
     * of changes.
     */
    SchoolWiseHostelsAdapter schoolWiseHostelsAdapter;
    HostelWiseFloorsAdapter hostelWiseFloorsAdapter;
    Floorwiseroomsadapter floorwiseroomsadapter;
    Roomwisebedsadapter roomwisebedsadapter;

    /**
     * IDs and names of the current hostel, floor and room picks; the IDs are compared with equals
     * against fields of the full lists to filter them.
     */
    String SelctedHostelID = "", SelctedHostelName = "", SelctedFloorID = "", SelctedFloorName = "", SelctedRoomID;
    /**
     * Student carried in by a directallocation or transfer broadcast; SelectedStudentName is set
     * only for directallocation and appears only in its confirmation message.
     */
    String SelectedStudentId = "", SelectedStudentName = "";
    /**
     * Empty while browsing, otherwise "directallocation" or "transfer" as copied from the
     * broadcast; it decides what a bed tap does, and is reset to empty after a RoomAllocation2
     * response.
     */
    String intentAction = "";
    /**
     * Positions into the current filtered lists; SelctedRoomposition is read by DisplayBeds and
     * AmenitiesDialog to name the room.
     */
    int SelctedHostelposition, SelctedFloorposition, SelctedRoomposition;

    /**
     * Bound by ButterKnife.bind in onCreate, so these views are null before that call.
     */
    @BindView(R.id.txtHeaderName)
    TextView txtName;
    @BindView(R.id.txtHeaderClass)
    TextView txtClass;
    @BindView(R.id.txtHeaderType)
    TextView txtType;
    @BindView(R.id.txthostel)
    TextView txthostel;
    @BindView(R.id.txtfloor)
    TextView txtfloor;
    @BindView(R.id.txtroomsize)
    TextView txtroomsize;
    @BindView(R.id.txtMainSchoolName)
    TextView txtMainSchoolName;
    @BindView(R.id.txtHeaderName1)
    TextView txtHeaderName1;
    @BindView(R.id.txtHeaderClass1)
    TextView txtHeaderClass1;
    @BindView(R.id.imgHeaderPic)
    CircleImageView imgPic;
    @BindView(R.id.imgHeaderLogo)
    CircleImageView imgLogo;
    @BindView(R.id.imgHeaderLogo1)
    CircleImageView imgHeaderLogo1;
    @BindView(R.id.imgHeaderLogoOuter)
    CircleImageView imgLogoOuterRing;
    @BindView(R.id.viewheader)
    View viewheader;
    @BindView(R.id.layhostel)
    LinearLayout layhostel;
    @BindView(R.id.layfloor)
    LinearLayout layfloor;
    @BindView(R.id.llFloorView)
    LinearLayout llFloorView;
    @BindView(R.id.llRoomView)
    LinearLayout llRoomView;
    /**
     * Banner for the student being allocated or transferred; the receiver shows it and the
     * RoomAllocation2 response hides it.
     */
    @BindView(R.id.llHeader)
    LinearLayout llHeader;
    @BindView(R.id.ivInfo)
    ImageView ivInfo;
    @BindView(R.id.ivNodata)
    ImageView ivNodata;
    @BindView(R.id.recyclerviewRooms)
    RecyclerView recyclerviewRooms;
    @BindView(R.id.recyclerviewbeds)
    RecyclerView recyclerviewbeds;
    @BindView(R.id.ibStudents)
    ImageButton ibStudents;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Bed entry being vacated, kept so the RoomVaccate response can blank its student fields; it
     * is the very object held in bedsInformation1.
     */
    HostelsInformation beanInformation;
    /**
     * Registered for the local "Send" action in onCreate and removed in onDestroy.
     */
    BroadcastReceiver broadcastReceiver;


    /**
     * Binds views, styles the header in the hostel colour, requests the hostel details, then wires
     * the pickers, grids and the "Send" receiver. The lists stay empty until requestCompleted
     * fills them, so tapping the hostel picker before then only shows "No data found".
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hostel_view);
        ButterKnife.bind(this);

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

        Window window = this.getWindow();

        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // setStatusBarColor exists only from API 21, hence the version check; the colour shows
        // because the system-bar-backgrounds flag was added and the translucent flag cleared just
        // above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.hostelcolor));
        }

        // The first load passes "1"; each reload after an allocation, transfer or vacate passes
        // "2".
        if (NetworkConncetion.CheckInternetConnection(this)) {
            Global.getSchoolHostelDetails(HostelView.this, "1");
        }

        // Opening the hostel picker clears the floor text and hides the floor and room views,
        // since a new hostel makes the earlier floor and room picks stale.
        layhostel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (hostelsInformation.size() > 0) {
                    DisplayHostelsinfo();
                    txtfloor.setText("");
                    llFloorView.setVisibility(View.GONE);
                    llRoomView.setVisibility(View.GONE);
                } else {
                    Alert.shortMessage(HostelView.this, "No data found");
                }
            }
        });

        layfloor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A hostel must be chosen first; txthostel is filled only by the hostel picker and
                // is cleared by a directallocation broadcast or a transfer confirmation.
                if (!txthostel.getText().equals("")) {
                    floorsInformation1.clear();
                    // Copies the chosen hostel's floors into fresh HostelsInformation objects, so
                    // floorsInformation1 never shares entries with floorsInformation. Example:
                    // floors with FloorHostelID "4", "7", "4" and SelctedHostelID "4" give two
                    // entries.
                    for (int i = 0; i < floorsInformation.size(); i++) {
                        HostelsInformation beaninfo = new HostelsInformation();
                        if (SelctedHostelID.equals(floorsInformation.get(i).getFloorHostelID())) {
                            beaninfo.setBuildFloorID(floorsInformation.get(i).getBuildFloorID());
                            beaninfo.setFloorName(floorsInformation.get(i).getFloorName());
                            beaninfo.setBuildName(floorsInformation.get(i).getBuildName());
                            beaninfo.setBlockName(floorsInformation.get(i).getBlockName());
                            beaninfo.setFloorHostelID(floorsInformation.get(i).getHostelID());
                            floorsInformation1.add(beaninfo);
                        }
                    }
                    DisplayFloorsinfo();
                } else {
                    Alert.shortMessage(HostelView.this, "Please Select Hostel");
                }

            }
        });

        // Opens the student dashboard in home mode, with no bed attached.
        ibStudents.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HostelView.this, StudentsDashboard.class);
                intent.putExtra("from", "home");
                startActivity(intent);
            }
        });

        // Asks for the amenities of the last tapped room; the answer comes back as RoomFacilities
        // in requestCompleted, which opens AmenitiesDialog.
        ivInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NetworkConncetion.CheckInternetConnection(HostelView.this)) {
                    Global.getRoomFacilities(HostelView.this, SelctedRoomID);
                }
            }
        });

        // Rooms are laid out five per row; the adapter is attached by DisplayRooms once a floor is
        // chosen.
        recyclerviewRooms.setLayoutManager(new GridLayoutManager(HostelView.this, 5, GridLayoutManager.VERTICAL, false));
        recyclerviewRooms.startAnimation(AnimationUtils.loadAnimation(HostelView.this, R.anim.custom_bounce_entry));
        // The reported position indexes roomsInformation1, because that list backs the rooms
        // adapter.
        recyclerviewRooms.addOnItemTouchListener(new RecyclerItemClickListener(HostelView.this, recyclerviewRooms, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                SelctedRoomposition = position;
                SelctedRoomID = roomsInformation1.get(position).getRoomID();
                DisplayBeds();
            }
        }));

        // Beds are shown two per row; DisplayBeds attaches a new adapter each time a room is
        // picked.
        recyclerviewbeds.setLayoutManager(new GridLayoutManager(HostelView.this, 2, GridLayoutManager.VERTICAL, false));
        roomwisebedsadapter = new Roomwisebedsadapter(HostelView.this, bedsInformation1);
        recyclerviewbeds.startAnimation(AnimationUtils.loadAnimation(HostelView.this, R.anim.custom_bounce_entry));
        recyclerviewbeds.addOnItemTouchListener(new RecyclerItemClickListener(HostelView.this, recyclerviewbeds, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes bedsInformation1, which backs the beds adapter attached in
                // DisplayBeds.
                final HostelsInformation bean = bedsInformation1.get(position);
                // StudentID "0" means the bed is free; what happens next depends on intentAction.
                if (bean.getStudentID().equals("0")) {
                    // Browsing mode: hands the free bed's IDs and name to StudentsDashboard, with
                    // StudentID "0" and Allocate "0".
                    if (intentAction.equals("")) {
                        Intent intent = new Intent(HostelView.this, StudentsDashboard.class);
                        intent.putExtra("from", "bed");
                        intent.putExtra("StudentID", "0");
                        intent.putExtra("BedID", bean.getBedID());
                        intent.putExtra("HostelID", bean.getBedRoomHostelID());
                        intent.putExtra("BedName", bean.getBedName());
                        intent.putExtra("HostelRoomID", bean.getBedRoomID());
                        intent.putExtra("Allocate", "0");
                        startActivity(intent);
                    } else if (intentAction.equals("directallocation")) {

                        // Direct allocation asks for confirmation before posting one record with
                        // Allocate "0" and request type "3"; the mode is reset when
                        // requestCompleted sees RoomAllocation2.
                        AlertDialog.Builder builder = new AlertDialog.Builder(HostelView.this);
                        builder.setCancelable(false);
                        builder.setMessage("Do you Want to Allocate this Bed to " + SelectedStudentName + "..?");
                        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();

                                try {
                                    // The body is a JSON array holding a single object, with the
                                    // same keys used for vacate and transfer.
                                    JSONArray array = new JSONArray();
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put("StudentID", SelectedStudentId);
                                    jsonObject.put("BedID", bean.getBedID());
                                    jsonObject.put("HostelID", bean.getBedRoomHostelID());
                                    jsonObject.put("BedName", bean.getBedName());
                                    jsonObject.put("HostelRoomID", bean.getBedRoomID());
                                    jsonObject.put("Allocate", "0");
                                    array.put(jsonObject);
                                    Global.RoomAllocation(HostelView.this, array, "3");
                                } catch (Exception e) {
                                    Log.e("Exception", "" + e.toString());
                                }
                            }
                        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });

                        AlertDialog alertDialog = builder.create();
                        alertDialog.setTitle("Alert...!");
                        alertDialog.show();
                    } else if (intentAction.equals("transfer")) {
                        // Transfer was already confirmed in DisplayStudentinfo before the mode was
                        // set, so this posts at once, with Allocate "2" and request type "3".
                        try {
                            JSONArray array = new JSONArray();
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("StudentID", SelectedStudentId);
                            jsonObject.put("BedID", bean.getBedID());
                            jsonObject.put("HostelID", bean.getBedRoomHostelID());
                            jsonObject.put("BedName", bean.getBedName());
                            jsonObject.put("HostelRoomID", bean.getBedRoomID());
                            jsonObject.put("Allocate", "2");
                            array.put(jsonObject);
                            Global.RoomAllocation(HostelView.this, array, "3");
                        } catch (Exception e) {
                            Log.e("Exception", "" + e.toString());
                        }
                    }
                } else {
                    // Occupied bed. In browsing mode it shows the student's details with vacate
                    // and transfer buttons. In either allocation mode the bed cannot take another
                    // student, so only a toast appears.
                    if (intentAction.equals("")) {
                        DisplayStudentinfo(bedsInformation1.get(position));
                    } else {
                        Toast.makeText(HostelView.this, "Already Allocated to " + bean.getName() + "(" + bean.getClassName() + "-" + bean.getSectionName() + ")", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }));

        // Receives local "Send" broadcasts, including the one sent by the transfer button in
        // DisplayStudentinfo. Each broadcast must carry an action extra, since that extra is
        // dereferenced directly; actions other than the three below are ignored.
        broadcastReceiver = new BroadcastReceiver() {

            public void onReceive(Context context, Intent intent) {
                Log.e("result", "finished");
                Log.e("intent", "" + intent.getStringExtra("StudentID"));
                // bedallocation only reloads the hostel details.
                if (intent.getStringExtra("action").equals("bedallocation")) {
                    if (NetworkConncetion.CheckInternetConnection(HostelView.this)) {
                        Global.getSchoolHostelDetails(HostelView.this, "2");
                    }
                } else if (intent.getStringExtra("action").equals("directallocation")) {
                    // Enters direct-allocation mode: the banner is shown, the student is
                    // remembered, and the hostel and floor picks are cleared so a bed is picked
                    // from the top.
                    llHeader.setVisibility(View.VISIBLE);
                    // Prefixing "" turns a missing extra into the text "null" rather than a null
                    // reference.
                    SelectedStudentId = "" + intent.getStringExtra("StudentID");
                    intentAction = "" + intent.getStringExtra("action");

                    SelectedStudentName = "" + intent.getStringExtra("name");
                    txtHeaderName1.setText("" + intent.getStringExtra("name"));
                    txtHeaderClass1.setText("" + intent.getStringExtra("class"));

                    txthostel.setText("");
                    txtfloor.setText("");
                    llFloorView.setVisibility(View.GONE);
                    llRoomView.setVisibility(View.GONE);

                    // The photo extra must be present, because replace runs on it directly. The
                    // path is made site-relative before joining Urls.ImageUrl; for example,
                    // "~/Photos/a.jpg" and "../../Photos/a.jpg" both become "/Photos/a.jpg".
                    // NO_CACHE makes Picasso fetch it again each time.
                    String path = "" + intent.getStringExtra("photo").replace("~/", "/").replace("../../", "/");
                    Log.e("path", Urls.ImageUrl + path);
                    Picasso.get().load(Urls.ImageUrl + path).memoryPolicy(MemoryPolicy.NO_CACHE).placeholder(R.drawable.profile_image).error(R.drawable.profile_image).into(imgHeaderLogo1);

                } else if (intent.getStringExtra("action").equals("transfer")) {
                    // Enters transfer mode. Unlike directallocation, it leaves the picks alone,
                    // because the transfer button has already cleared them, and it does not set
                    // SelectedStudentName.
                    llHeader.setVisibility(View.VISIBLE);
                    SelectedStudentId = "" + intent.getStringExtra("StudentID");
                    intentAction = "" + intent.getStringExtra("action");

                    txtHeaderName1.setText("" + intent.getStringExtra("name"));
                    txtHeaderClass1.setText("" + intent.getStringExtra("class"));
                    String path = "" + intent.getStringExtra("photo").replace("~/", "/").replace("../../", "/");
                    Log.e("path", Urls.ImageUrl + path);
                    Picasso.get().load(Urls.ImageUrl + path).memoryPolicy(MemoryPolicy.NO_CACHE).placeholder(R.drawable.profile_image).error(R.drawable.profile_image).into(imgHeaderLogo1);
                }
            }

        };
        // Registered with the local manager, so only broadcasts sent within this app process reach
        // it.
        LocalBroadcastManager.getInstance(HostelView.this).registerReceiver(broadcastReceiver, new IntentFilter("Send"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver registered in onCreate, so the manager no longer holds this
        // activity once it is destroyed.
        LocalBroadcastManager.getInstance(HostelView.this).unregisterReceiver(broadcastReceiver);
    }

    /**
     * Shows a non-cancelable dialog for the tapped occupied entry of bedsInformation1; the OK icon
     * closes it, and the vacate and transfer buttons each open a second confirmation before
     * acting.
     */
    private void DisplayStudentinfo(final HostelsInformation information) {
        AlertDialog.Builder builder = new AlertDialog.Builder(HostelView.this);
        // Inflating against the content view gives the layout its parent's parameters without
        // attaching it there.
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(HostelView.this).inflate(R.layout.studentinfo_dialog, viewGroup, false);
        builder.setView(dialogView);
        builder.setCancelable(false);

        final AlertDialog alertDialog = builder.create();

        TextView txtStudentname = dialogView.findViewById(R.id.txtStudentname);
        txtStudentname.setText(information.getName());

        TextView txtStudentclass = dialogView.findViewById(R.id.txtStudentclass);
        txtStudentclass.setText(information.getClassName() + "-" + information.getSectionName());

        TextView txtStudentrollnum = dialogView.findViewById(R.id.txtStudentrollnum);
        txtStudentrollnum.setText(information.getRollNumber());

        TextView txtStudentroom = dialogView.findViewById(R.id.txtStudentroom);
        txtStudentroom.setText(information.getBedRoomName());

        TextView txtRoomtype = dialogView.findViewById(R.id.txtRoomtype);
        txtRoomtype.setText(information.getBedName());

        CircleImageView CimageView = dialogView.findViewById(R.id.CimageView);

        // The photo must not be null; it gets the same path rewrite as the broadcast handler.
        String path = "" + information.getPhoto().replace("~/", "/").replace("../../", "/");
        Log.e("path", Urls.ImageUrl + path);
        Picasso.get().load(Urls.ImageUrl + path).memoryPolicy(MemoryPolicy.NO_CACHE).placeholder(R.drawable.profile_image).error(R.drawable.profile_image).into(CimageView);

        ImageView ivOK = dialogView.findViewById(R.id.ivOK);
        ivOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        Button btnVaccate = dialogView.findViewById(R.id.btnVaccate);
        // Vacate posts one record with Allocate "1" and request type "1"; the entry is kept in
        // beanInformation so the RoomVaccate response can blank its student fields.
        btnVaccate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AlertDialog.Builder builder = new AlertDialog.Builder(HostelView.this);
                builder.setCancelable(false);
                builder.setMessage("Are You Sure You want to Vacate..?");
                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // alertDialog here is the outer student dialog from the enclosing method,
                        // since the confirmation's own variable is declared further down; both
                        // dialogs close before the request goes out.
                        alertDialog.dismiss();
                        dialog.dismiss();
                        try {
                            beanInformation = information;
                            JSONArray array = new JSONArray();
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("StudentID", information.getStudentID());
                            jsonObject.put("BedID", information.getBedID());
                            jsonObject.put("HostelID", information.getBedRoomHostelID());
                            jsonObject.put("BedName", information.getBedName());
                            jsonObject.put("HostelRoomID", information.getBedRoomID());
                            jsonObject.put("Allocate", "1");
                            array.put(jsonObject);
                            Global.RoomAllocation(HostelView.this, array, "1");
                        } catch (Exception e) {
                            Log.e("Exception", "" + e.toString());
                        }
                    }
                }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

                AlertDialog alertDialog = builder.create();
                alertDialog.setTitle("Alert...!");
                alertDialog.show();
            }
        });

        Button btnTransfer = dialogView.findViewById(R.id.btnTransfer);
        // Transfer makes no server call here. After confirmation it clears the picks and
        // broadcasts a transfer "Send" intent with the student's ID, name, class-section and
        // photo. The receiver in onCreate turns that intent into transfer mode.
        btnTransfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(HostelView.this);
                builder.setCancelable(false);
                builder.setMessage("Are You Sure You want to Transfer..?");
                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        alertDialog.dismiss();
                        dialog.dismiss();
                        txthostel.setText("");
                        txtfloor.setText("");
                        llFloorView.setVisibility(View.GONE);
                        llRoomView.setVisibility(View.GONE);
                        // Class travels as class-section, e.g. "8-B", and the receiver shows it as
                        // is in the banner.
                        LocalBroadcastManager.getInstance(HostelView.this).sendBroadcast(new Intent("Send").putExtra("action", "transfer").putExtra("StudentID", information.getStudentID()).putExtra("name", information.getName()).putExtra("class", information.getClassName() + "-" + information.getSectionName()).putExtra("photo", information.getPhoto()));
                    }
                }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

                AlertDialog alertDialog = builder.create();
                alertDialog.setTitle("Alert...!");
                alertDialog.show();
            }
        });
        // The student dialog is shown only after all its buttons are wired.
        alertDialog.show();
    }

    /**
     * Shows a bottom sheet listing hostelsInformation in one column; tapping a row records the
     * hostel ID and name and fills txthostel. Tapping outside does not close it; only the OK icon
     * or a selection does.
     */
    private void DisplayHostelsinfo() {
        final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(HostelView.this);
        View sheetView = this.getLayoutInflater().inflate(R.layout.bottom_hostel_dialog, null);

        ImageView ivOK = sheetView.findViewById(R.id.ivOK);
        ivOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomSheetDialog.dismiss();
            }
        });
        TextView tvTitle = sheetView.findViewById(R.id.tvTitle);
        tvTitle.setText("Select Hostel");
        RecyclerView recyclerviewHostelInfo = sheetView.findViewById(R.id.recyclerviewHostelInfo);
        recyclerviewHostelInfo.setLayoutManager(new GridLayoutManager(HostelView.this, 1, GridLayoutManager.VERTICAL, false));
        schoolWiseHostelsAdapter = new SchoolWiseHostelsAdapter(HostelView.this, hostelsInformation);
        recyclerviewHostelInfo.startAnimation(AnimationUtils.loadAnimation(HostelView.this, R.anim.custom_bounce_entry));
        final DividerItemDecoration itemDecorator = new DividerItemDecoration(recyclerviewHostelInfo.getContext(), DividerItemDecoration.VERTICAL);
        itemDecorator.setDrawable(ContextCompat.getDrawable(HostelView.this, R.drawable.line_divider));
        recyclerviewHostelInfo.addItemDecoration(itemDecorator);
        recyclerviewHostelInfo.setAdapter(schoolWiseHostelsAdapter);

        recyclerviewHostelInfo.addOnItemTouchListener(new RecyclerItemClickListener(HostelView.this, recyclerviewHostelInfo, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // The position indexes hostelsInformation, which backs the adapter built above.
                SelctedHostelID = hostelsInformation.get(position).getHostelID();
                SelctedHostelName = hostelsInformation.get(position).getHostelName();
                txthostel.setText("" + SelctedHostelName);
                mBottomSheetDialog.dismiss();
            }
        }));

        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.show();
    }

    /**
     * Same sheet layout as the hostel picker, listing floorsInformation1 as just filtered by the
     * floor click handler; choosing a floor hides the bed view and goes straight to DisplayRooms.
     */
    private void DisplayFloorsinfo() {
        final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(HostelView.this);
        View sheetView = this.getLayoutInflater().inflate(R.layout.bottom_hostel_dialog, null);

        ImageView ivOK = sheetView.findViewById(R.id.ivOK);
        ivOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomSheetDialog.dismiss();
            }
        });
        TextView tvTitle = sheetView.findViewById(R.id.tvTitle);
        tvTitle.setText("Select Floor");
        RecyclerView recyclerviewHostelInfo = sheetView.findViewById(R.id.recyclerviewHostelInfo);
        recyclerviewHostelInfo.setLayoutManager(new GridLayoutManager(HostelView.this, 1, GridLayoutManager.VERTICAL, false));
        hostelWiseFloorsAdapter = new HostelWiseFloorsAdapter(HostelView.this, floorsInformation1);
        recyclerviewHostelInfo.startAnimation(AnimationUtils.loadAnimation(HostelView.this, R.anim.custom_bounce_entry));
        final DividerItemDecoration itemDecorator = new DividerItemDecoration(recyclerviewHostelInfo.getContext(), DividerItemDecoration.VERTICAL);
        itemDecorator.setDrawable(ContextCompat.getDrawable(HostelView.this, R.drawable.line_divider));
        recyclerviewHostelInfo.addItemDecoration(itemDecorator);
        recyclerviewHostelInfo.setAdapter(hostelWiseFloorsAdapter);

        recyclerviewHostelInfo.addOnItemTouchListener(new RecyclerItemClickListener(HostelView.this, recyclerviewHostelInfo, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The bed view stays hidden until a room on the new floor is chosen.
                llRoomView.setVisibility(View.GONE);
                SelctedFloorposition = position;
                SelctedFloorID = floorsInformation1.get(position).getBuildFloorID();
                SelctedFloorName = floorsInformation1.get(position).getFloorName();
                txtfloor.setText("" + SelctedFloorName);
                mBottomSheetDialog.dismiss();
                DisplayRooms();
            }
        }));

        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.show();
    }

    /**
     * Rebuilds roomsInformation1 from the rooms on SelctedFloorID. For each room it counts the
     * beds, and separately the beds whose StudentID is not "0". It then attaches a new room
     * adapter or shows the no-data image.
     */
    private void DisplayRooms() {
        roomsInformation1.clear();
        for (int i = 0; i < roomsInformation.size(); i++) {
            if (SelctedFloorID.equals(roomsInformation.get(i).getFloorID())) {
                HostelsInformation information = new HostelsInformation();
                information.setRoomID(roomsInformation.get(i).getRoomID());
                information.setRoomName(roomsInformation.get(i).getRoomName());
                information.setRoomType(roomsInformation.get(i).getRoomType());
                information.setFloorID(roomsInformation.get(i).getFloorID());
                information.setRoomHostelID(roomsInformation.get(i).getRoomHostelID());
                // Example: a room whose three beds have StudentIDs "0", "12" and "0" gets beds 3
                // and freebeds 1, which DisplayBeds shows as (1/3).
                int beds = 0, freebeds = 0;
                // Every bed is scanned for every room on the floor, so the work grows with rooms
                // times total beds.
                for (int j = 0; j < bedsInformation.size(); j++) {
                    if ((roomsInformation.get(i).getRoomID()).equals(bedsInformation.get(j).getBedRoomID())) {
                        beds = beds + 1;
                        if (!bedsInformation.get(j).getStudentID().equals("0")) {
                            freebeds = freebeds + 1;
                        }
                    }
                }
                information.setBedsinroom("" + beds);
                information.setFreebedsinroom("" + freebeds);
                Log.e("beds", freebeds + " >> " + beds);
                roomsInformation1.add(information);
            }
        }

        // With no rooms, llFloorView is left unchanged; the toast and no-data image are the only
        // feedback.
        if (roomsInformation1.size() > 0) {
            floorwiseroomsadapter = new Floorwiseroomsadapter(HostelView.this, roomsInformation1);
            recyclerviewRooms.setAdapter(floorwiseroomsadapter);
            llFloorView.setVisibility(View.VISIBLE);
            ivNodata.setVisibility(View.GONE);
        } else {
            Toast.makeText(HostelView.this, "No Floors Available", Toast.LENGTH_SHORT).show();
            ivNodata.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Writes the room summary from roomsInformation1 at SelctedRoomposition, then copies the beds
     * of SelctedRoomID into bedsInformation1 and attaches a new adapter. It needs a room to have
     * been picked, and that position must still exist after DisplayRooms rebuilds the list.
     */
    private void DisplayBeds() {
        // Example text: "Selected Room : 101  (1/3)", where the first number is the freebeds count
        // and the second is the bed total.
        String roomdetails = "Selected Room : " + roomsInformation1.get(SelctedRoomposition).getRoomName() + "  (" + roomsInformation1.get(SelctedRoomposition).getFreebedsinroom() + "/" + roomsInformation1.get(SelctedRoomposition).getBedsinroom() + ")";
        txtroomsize.setText(roomdetails);
        bedsInformation1.clear();
        for (int i = 0; i < bedsInformation.size(); i++) {
            if (SelctedRoomID.equals(bedsInformation.get(i).getBedRoomID())) {
                // Copies the fields instead of sharing entries, so changes made through
                // bedsInformation1, such as the vacate reset, do not reach bedsInformation.
                HostelsInformation information = new HostelsInformation();
                information.setBedID(bedsInformation.get(i).getBedID());
                information.setBedRoomID(bedsInformation.get(i).getBedRoomID());
                information.setBedName(bedsInformation.get(i).getBedName());
                information.setStudentID(bedsInformation.get(i).getStudentID());
                information.setName(bedsInformation.get(i).getName());
                information.setRollNumber(bedsInformation.get(i).getRollNumber());
                information.setClassName(bedsInformation.get(i).getClassName());
                information.setSectionName(bedsInformation.get(i).getSectionName());
                information.setBedPosition(bedsInformation.get(i).getBedPosition());
                information.setBedRoomName(bedsInformation.get(i).getBedRoomName());
                information.setBedRoomType(bedsInformation.get(i).getBedRoomType());
                information.setBedRoomHostelID(bedsInformation.get(i).getBedRoomHostelID());
                information.setPhoto(bedsInformation.get(i).getPhoto());
                bedsInformation1.add(information);
            }
        }
        if (bedsInformation1.size() > 0) {
            roomwisebedsadapter = new Roomwisebedsadapter(HostelView.this, bedsInformation1);
            recyclerviewbeds.setAdapter(roomwisebedsadapter);
            llRoomView.setVisibility(View.VISIBLE);
        } else {
            Toast.makeText(HostelView.this, "No Beds Available", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows a cancelable dialog titled with the selected room's name, listing the amenities
     * through CustomArrayAdapter.
     */
    private void AmenitiesDialog(ArrayList<Amenities> Amenitiesinfo) {
        final Dialog dialog = new Dialog(HostelView.this);
        dialog.setContentView(R.layout.amenities_dialog);
        dialog.setCancelable(true);

        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        // Relies on SelctedRoomposition still pointing into roomsInformation1.
        tvTitle.setText(roomsInformation1.get(SelctedRoomposition).getRoomName() + " Amenities");
        ImageView ivOK = dialog.findViewById(R.id.ivOK);
        ivOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        CustomArrayAdapter customArrayAdapter = new CustomArrayAdapter(this, Amenitiesinfo);
        final ListView listView = (ListView) dialog.findViewById(R.id.listView);
        listView.setAdapter(customArrayAdapter);
        dialog.show();
    }

    /**
     * List adapter over the amenities; each row shows the name and an icon loaded from
     * Urls.ImageUrl.
     */
    private class CustomArrayAdapter extends BaseAdapter {
        ArrayList<Amenities> mAmenities;
        Context mContext;

        public CustomArrayAdapter(Context applicationContext, ArrayList<Amenities> info) {
            mAmenities = info;
            mContext = applicationContext;
        }


        @Override
        public int getCount() {
            return mAmenities.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            // The position doubles as the row ID.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            Amenities amenities = mAmenities.get(i);
            // Reuses a recycled row when the ListView passes one, inflating only when view is
            // null.
            if (view == null) {
                LayoutInflater mLayoutInflater = LayoutInflater.from(mContext);
                view = mLayoutInflater.inflate(R.layout.row_items, viewGroup, false);
            }
            TextView tv1 = (TextView) view.findViewById(R.id.tvName);
            tv1.setText("" + amenities.getAmenities());
            CircleImageView imgdesign = (CircleImageView) view.findViewById(R.id.ivIcon);
            // Icon paths get the same ~/ and ../../ rewrite as student photos before joining
            // Urls.ImageUrl.
            String path = "" + amenities.getIcon().replace("~/", "/").replace("../../", "/");
            Picasso.get().load(Urls.ImageUrl + path).memoryPolicy(MemoryPolicy.NO_CACHE).placeholder(R.drawable.profile_image).error(R.drawable.profile_image).into(imgdesign);
            return view;
        }
    }


    /**
     * Single callback for every Global request made here; from names the result and decides how
     * object is cast. The four list keys replace whole lists and RoomFacilities carries a
     * JSONArray. The remaining keys trigger redraws, resets or reloads.
     */
    @Override
    public void requestCompleted(Object object, String from) {
        if (from.equals("hostelsInformation")) {
            // The lists are assigned, not copied, so this activity holds the very objects passed
            // in.
            hostelsInformation = (ArrayList<HostelsInformation>) object;
        } else if (from.equals("floorsInformation")) {
            floorsInformation = (ArrayList<HostelsInformation>) object;
        } else if (from.equals("roomsInformation")) {
            roomsInformation = (ArrayList<HostelsInformation>) object;
        } else if (from.equals("bedsInformation")) {
            bedsInformation = (ArrayList<HostelsInformation>) object;
        } else if (from.equals("RoomFacilities")) {
            JSONArray itemsArray = (JSONArray) object;
            if (itemsArray.length() > 0) {
                try {
                    // Cleared first so a later info tap shows only the new room's amenities. If a
                    // row lacks a key, getString throws and the loop stops there; rows already
                    // read are still shown.
                    Amenitiesinfo.clear();
                    for (int i = 0; i < itemsArray.length(); i++) {
                        Amenities beaninfo = new Amenities();
                        JSONObject jsonObject = itemsArray.getJSONObject(i);
                        beaninfo.setAmenities(jsonObject.getString("Amenities"));
                        beaninfo.setIcon(jsonObject.getString("Icon"));
                        Amenitiesinfo.add(beaninfo);
                    }
                } catch (JSONException e) {
                    Log.e("JSONException", "" + e.toString());
                }
                if (Amenitiesinfo.size() > 0) {
                    AmenitiesDialog(Amenitiesinfo);
                } else {
                    Toast.makeText(HostelView.this, "No Data Found", Toast.LENGTH_SHORT).show();
                }
            } else {
                Alert.longMessage(this, "No Data Found");
            }
        } else if (from.equals("nodata")) {
            Toast.makeText(HostelView.this, "No Data Found", Toast.LENGTH_SHORT).show();
        } else if (from.equals("HostelRefresh")) {
            // Redraws rooms and then beds from the current full lists, in that order because
            // DisplayBeds reads the counts that DisplayRooms writes into roomsInformation1.
            DisplayRooms();
            DisplayBeds();
        } else if (from.equals("RoomVaccate")) {
            // Blanks the student fields of the vacated entry so the bed reads as free ("0") at
            // once, then reloads the details.
            beanInformation.setStudentID("0");
            beanInformation.setName("");
            beanInformation.setRollNumber("");
            beanInformation.setClassName("");
            beanInformation.setSectionName("");
            beanInformation.setPhoto("");
            if (NetworkConncetion.CheckInternetConnection(this)) {
                Global.getSchoolHostelDetails(HostelView.this, "2");
            }
            Toast.makeText(HostelView.this, "Bed Vacated successfully", Toast.LENGTH_SHORT).show();
        } else if (from.equals("RoomAllocation2")) {
            Log.e("intentAction", "" + intentAction);
            // The message follows intentAction, so it has to be read before the mode is reset
            // below.
            if (intentAction.equalsIgnoreCase("transfer")) {
                Toast.makeText(HostelView.this, "Student transfered successfully", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(HostelView.this, "Student allocated successfully", Toast.LENGTH_SHORT).show();
            }
            // Leaves allocation or transfer mode and hides the banner, so the next free-bed tap
            // opens StudentsDashboard again.
            intentAction = "";
            SelectedStudentId = "";
            llHeader.setVisibility(View.GONE);
            if (NetworkConncetion.CheckInternetConnection(this)) {
                Global.getSchoolHostelDetails(HostelView.this, "2");
            }
        }
    }

    @Override
    public void requestError(VolleyError object) {

    }
}
