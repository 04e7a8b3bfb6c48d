/*
 * Runs the chat contact screen. It signs the current user into Firebase Authentication with an
 * address and password built from the stored student or employee id, then registers the resulting
 * uid, email and messaging token with the school server. It then shows lists of people to chat
 * with, which depend on the user's role. Requests go out through Global, which is passed this
 * activity (an ApiInterface implementation), and requestCompleted branches on the key string it
 * receives to fill the JSON arrays, the section labels and the chat settings. Radio-button
 * listeners turn those arrays into firebaselistinparent1 and a fresh AdminDataAdapterinParent, and
 * tapping a row opens ChatActivity with that row's details. Admins also get a settings tab that
 * loads and saves per-role chat permissions.
 */
package com.caldalia.school.caldalia.chat;

import Objects.TeacherSections;

import ServiceCalls.Global;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.Loader;
import Utils.NetworkConncetion;
import Utils.RecyclerItemClickListener;
import Utils.Urls;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.ProviderQueryResult;
import com.google.firebase.iid.FirebaseInstanceId;
import com.caldalia.school.caldalia.AppController;
import com.caldalia.school.caldalia.R;
import com.caldalia.school.caldalia.homework.BottomAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChatUserSelection extends AppCompatActivity implements ApiInterface {


    /**
     * The one RecyclerView that every contact list built in this activity is drawn into, for all
     * roles and all radio choices. The item-touch listener added at the end of onCreate resolves
     * taps against firebaselistinparent1, so whatever fills this view must also fill that list.
     */
    @BindView(R.id.admninparent)
    RecyclerView admninparent;
    @BindView(R.id.rbteacher)
    RadioButton rbteacher;
    @BindView(R.id.rgteacher)
    RadioGroup rgteacher;
    @BindView(R.id.rbstudent)
    RadioButton rbstudent;
    @BindView(R.id.rgstudent)
    RadioGroup rgstudent;

    @BindView(R.id.rbadmin)
    RadioButton rbadmin;
    @BindView(R.id.rgadmin)
    RadioGroup rgadmin;
    @BindView(R.id.cbteacher)
    CheckBox cbteacher;
    @BindView(R.id.cbadmin)
    CheckBox cbadmin;
    @BindView(R.id.cbparent)
    CheckBox cbparent;
    @BindView(R.id.cbtxtteacher)
    TextView cbtxtteacher;
    @BindView(R.id.cbtxtparent)
    TextView cbtxtparent;
    @BindView(R.id.laysettingstab)
    LinearLayout laysettingstab;
    @BindView(R.id.savechatsettings)
    TextView savechatsettings;
    @BindView(R.id.contactstab)
    LinearLayout contactstab;
    @BindView(R.id.imgHeaderPic)
    CircleImageView imgPic;
    @BindView(R.id.laycontactstab)
    LinearLayout laycontactstab;
    @BindView(R.id.contactsimg)
    ImageView contactsimg;
    @BindView(R.id.txtcontacts)
    TextView txtcontacts;
    @BindView(R.id.nodatafound)
    RelativeLayout nodatafound;
    /**
     * Section picker row. It is used only when an admin browses students; the rbastudent listener
     * attaches the click handler that opens chooseSections, and setAdminView keeps the row visible
     * for student results.
     */
    @BindView(R.id.layIdCardSec)
    LinearLayout laySec;
    @BindView(R.id.txtIdcardSec)
    TextView txtSec;
    @BindView(R.id.txtsettings)
    TextView txtsettings;
    @BindView(R.id.txtchats)
    TextView txtchats;
    @BindView(R.id.teacherinparent)
    RecyclerView teacherinparent;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rbaadmin)
    RadioButton rbaadmin;
    @BindView(R.id.rbateacher)
    RadioButton rbateacher;
    @BindView(R.id.rbastudent)
    RadioButton rbastudent;

    @BindView(R.id.rbsadmin)
    RadioButton rbsadmin;
    @BindView(R.id.rbsclassteacher)
    RadioButton rbsclassteacher;


    @BindView(R.id.rbtadmin)
    RadioButton rbtadmin;
    @BindView(R.id.rbtsubadmin)
    RadioButton rbtsubadmin;
    @BindView(R.id.rbtstudent)
    RadioButton rbtstudent;
    @BindView(R.id.imgHeaderLogo)
    CircleImageView imgLogo;
    @BindView(R.id.imgHeaderLogoOuter)
    CircleImageView imgLogoOuterRing;
    @BindView(R.id.txtMainSchoolName)
    TextView txtMainSchoolName;
    @BindView(R.id.txtHeaderName)
    TextView txtName;
    @BindView(R.id.txtHeaderType)
    TextView txtType;
    @BindView(R.id.txtHeaderClass)
    TextView txtClass;
    @BindView(R.id.viewheader)
    View viewheader;
    @BindView(R.id.chatsimg)
    ImageView chatsimg;
    @BindView(R.id.chatstab)
    LinearLayout chatstab;
    @BindView(R.id.settingsimg)
    ImageView settingsimg;
    @BindView(R.id.settingstab)
    LinearLayout settingstab;
    private FirebaseAuth auth;
    AdminDataAdapterinParent mAdapteradmininparent;
    TeacherDatAdapterinParent mAdapterteacherinparent;
    private Dialog mBottomSheetDialog;
    /**
     * Section id picked in chooseSections. It is taken from sectionList at the same index as the
     * tapped spinnerList label and sent as the section argument when an admin reloads the student
     * list.
     */
    String selectSection = null;
    /**
     * Y or N mirrors of the three settings check boxes, together with checkedStatusparent and
     * checkedStatusteacher. They stay null until a settings response or a box toggle sets them,
     * and savechatsettings posts whatever they hold at that moment.
     */
    String checkedStatusadmin;
    /**
     * Firebase Authentication credentials, built in onCreate from the student id for role "0" and
     * from the employee id otherwise. The lookup, sign-in and account creation all reuse the same
     * pair, so an account created once is signed into with identical values later.
     */
    String useremail="";
    String userpswd="";
    /**
     * Replaced as a whole by each settings response; only element 0 is ever read from it.
     */
    ArrayList<Settingsobject> settingsobjectArrayList = new ArrayList<>();
    /**
     * Firebase email and, in udid, the uid from the last successful sign-in. Both start empty and
     * stay empty if sign-in never succeeds, and both are forwarded as the sender in the
     * ChatActivity intent.
     */
    String email="";
    String checkedStatusparent;
    String checkedStatusteacher;
    /**
     * Role whose settings are on screen. It is set by the settings radio buttons and by the
     * settings responses when their row matches, and it is posted alongside the check-box values
     * on save.
     */
    String set_usertype;
    String schoolID="";
    String stateID="";
    /**
     * Rows behind the adapter currently on admninparent. Every list builder in this activity
     * clears and refills this same list before creating a new adapter, and row taps look up their
     * data in it by position.
     */
    ArrayList<FirebaseListDataObject> firebaselistinparent1 = new ArrayList<>();
    ArrayList<FirebaseListDataObject> firebaselistinparent2 = new ArrayList<>();
    ArrayList<FirebaseListDataObject> firebaselistinparent3 = new ArrayList<>();
    ArrayList<FirebaseListDataObject> firebaselistinparent4 = new ArrayList<>();
    /**
     * The four arrays from the last contact-list response, including jA_firebasestudents,
     * jA_firebaseteachers and jA_firebaseadmins. They stay null until a response is parsed, so the
     * teacher and parent radio listeners depend on that response arriving before any of their
     * buttons is checked.
     */
    private JSONArray jA_firebaseusers;
    private JSONArray jA_firebasestudents;
    private JSONArray jA_firebaseteachers;
    private JSONArray jA_firebaseadmins;
    String token="";
    String secName;
    String udid="";
    private String userType;
    /**
     * Section labels parallel to sectionList: index i of both describes the same section, and
     * chooseSections relies on that to map a tapped label back to its id. This array is null until
     * a "sectionsList" response arrives.
     */
    String[] spinnerList;
    private ArrayList<TeacherSections> sectionList = new ArrayList<>();
    ArrayList<FirebaseListDataObject> firebasedata = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_user_selection);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // setSupportActionBar just above is what makes getSupportActionBar return the toolbar
        // here, so these two calls must stay in this order.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        auth = FirebaseAuth.getInstance();
        getSharedPreferences("loginterm", MODE_PRIVATE);
        // Role "0" uses the student id and every other role uses the employee id. For an id of
        // 1234, the address is 1234 followed by a fixed domain suffix, and the password is 1234
        // followed by a different fixed suffix.
        if(AppController.getInstance().getrole().equals("0")){
            useremail=AppController.getInstance().getStudentId()+"@gmail.com";
            userpswd=AppController.getInstance().getStudentId()+"@iguru";
        }else{
            useremail=AppController.getInstance().getEmpId()+"@gmail.com";
            userpswd=AppController.getInstance().getEmpId()+"@iguru";
        }

        // Trimmed so that leading or trailing whitespace in a stored id does not become part of
        // the Firebase credentials.
        useremail=useremail.trim();
        userpswd=userpswd.trim();
        Log.e("useremail-ug","@@@@@@---"+useremail);

        Loader.showDialogwhitMessage(ChatUserSelection.this,"Please Wait ");
        // The loader stays up until the provider lookup completes. Because the listener is
        // registered with this activity, Play Services drops it when the activity stops, and no
        // callback arrives after that.
        auth.fetchProvidersForEmail(useremail).addOnCompleteListener(ChatUserSelection.this,new OnCompleteListener<ProviderQueryResult>() {
            @Override
            public void onComplete(Task<ProviderQueryResult> task) {
                try {
                    if (task.isSuccessful()) {
                        Loader.hideDialog();
                        Log.e("task1", "checking to see if user exists in firebase or not");
                        ProviderQueryResult result = task.getResult();
                        // A non-empty provider list means an account already exists for the
                        // address, so the code signs in. A null result, null providers or an empty
                        // list lead to account creation instead, which then signs in by itself on
                        // success.
                        if (result != null && result.getProviders() != null && result.getProviders().size() > 0) {

                            Log.e("task2", "User exists, trying to login using entered credentials");
                            LoginFireBaseUser(useremail,userpswd);
                        } else {

                            Log.e("task13", "User doesn't exist, creating account");
                            CreateFireBaseUser(useremail,userpswd);
                        }

                    } else {

                        // A failed lookup ends the chain here: no sign-in is tried, so udid and
                        // email stay empty and nothing is registered with the school server.
                        Log.e("task4", "User check failed", task.getException());
                        Loader.hideDialog();
                        Toast.makeText(ChatUserSelection.this, "There is a problem, please try again later.", Toast.LENGTH_SHORT).show();

                    }
                }catch (Exception e){
                    // Any exception thrown in the branches above only hides the loader and is
                    // logged; the user sees no message.
                    Log.e("fb excep",""+e.toString());
                    Loader.hideDialog();
                }

            }
        });

        // schoolID and stateID are kept on the activity. The header below is filled from the same
        // AppController values and uses the feedback colour for the role label, the logo ring and
        // the header strip.
        schoolID= AppController.getInstance().getSchoolID();
        stateID=AppController.getInstance().getstateshortname();
        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());
        txtType.setText(AppController.getInstance().getModuleName());
        txtName.setText(AppController.getInstance().getUserName());
        txtType.setTextColor(getResources().getColor(R.color.feedback));
        imgLogo.setBackgroundResource(R.drawable.chatilogo);
        imgLogoOuterRing.setBorderColor(getResources().getColor(R.color.feedback));
        viewheader.setBackgroundResource(R.color.feedback);
        txtClass.setText(AppController.getInstance().getPersonDesignation());


        //header color change
        Window window = getWindow();
        // Drawing system bar backgrounds and clearing the translucent status flag are both needed
        // for setStatusBarColor to take effect. The colour call itself is limited to API 21 and
        // later, where it exists.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.feedback));
        }
        imgPic.setVisibility(View.GONE);

        // The contacts tab starts selected: its area is shown, and its icon and label use the
        // filled style that the tab listeners below switch between.
        laycontactstab.setVisibility(View.VISIBLE);
        contactsimg.setBackgroundResource(R.drawable.home_fill);
        txtcontacts.setTextColor(getResources().getColor(R.color.chaticonsbg));
        // Admins get all three tabs, while teachers and parents get chats and contacts only. Any
        // other user type gets no tabs, which leaves the contact area shown above as the only
        // view.
        if (AppController.getInstance().getUserType().equals("Admin")) {
            settingstab.setVisibility(View.VISIBLE);
            chatstab.setVisibility(View.VISIBLE);
            contactstab.setVisibility(View.VISIBLE);
        } else if (AppController.getInstance().getUserType().equals("Teacher")) {
            settingstab.setVisibility(View.GONE);
            chatstab.setVisibility(View.VISIBLE);
            contactstab.setVisibility(View.VISIBLE);
        } else if (AppController.getInstance().getUserType().equals("Parent")) {
            settingstab.setVisibility(View.GONE);
            chatstab.setVisibility(View.VISIBLE);
            contactstab.setVisibility(View.VISIBLE);
        }
        else{
            settingstab.setVisibility(View.GONE);
            chatstab.setVisibility(View.GONE);
            contactstab.setVisibility(View.GONE);
        }

        // Highlights the settings tab, hides the contact area, shows the settings area and loads
        // settings through settingsDialog. Only admins have this tab visible, so only they reach
        // this path.
        settingstab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //settingstab

                settingsimg.setBackgroundResource(R.drawable.settings_fill);
                txtsettings.setTextColor(getResources().getColor(R.color.chaticonsbg));
                chatsimg.setBackgroundResource(R.drawable.chat_blank);
                txtchats.setTextColor(getResources().getColor(R.color.black));
                contactsimg.setBackgroundResource(R.drawable.home_blank);
                txtcontacts.setTextColor(getResources().getColor(R.color.black));


                laycontactstab.setVisibility(View.GONE);
                laysettingstab.setVisibility(View.VISIBLE);


                //settings callback here
                settingsDialog();

            }
        });
        // Highlights the chats tab and hides both the contact and settings areas; beyond that, it
        // only shows a short message.
        chatstab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                settingsimg.setBackgroundResource(R.drawable.settings_blank);
                txtsettings.setTextColor(getResources().getColor(R.color.black));
                chatsimg.setBackgroundResource(R.drawable.chat_fill);
                txtchats.setTextColor(getResources().getColor(R.color.chaticonsbg));
                contactsimg.setBackgroundResource(R.drawable.home_blank);
                txtcontacts.setTextColor(getResources().getColor(R.color.black));
                laycontactstab.setVisibility(View.GONE);
                laysettingstab.setVisibility(View.GONE);

                Alert.shortMessage(getApplicationContext(),"Updating Soon...");
            }
        });



        // Returns to the contact area without requesting anything, so the list shows whatever it
        // held before the tab switch.
        contactstab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                settingsimg.setBackgroundResource(R.drawable.settings_blank);
                txtsettings.setTextColor(getResources().getColor(R.color.black));
                chatsimg.setBackgroundResource(R.drawable.chat_blank);
                txtchats.setTextColor(getResources().getColor(R.color.black));
                contactsimg.setBackgroundResource(R.drawable.home_fill);
                txtcontacts.setTextColor(getResources().getColor(R.color.chaticonsbg));
                laycontactstab.setVisibility(View.VISIBLE);
                laysettingstab.setVisibility(View.GONE);
            }
        });


        // Requested for every role whenever there is a connection. spinnerList, which
        // chooseSections needs, is filled only when a "sectionsList" response reaches
        // requestCompleted.
        if (NetworkConncetion.CheckInternetConnection(ChatUserSelection.this))
        {
            Global.getAssignmentList(ChatUserSelection.this);
        }

        // Each known role sees exactly one radio group: rgadmin for admins, rgteacher for teachers
        // and rgstudent for parents. Teachers and parents also lose the section picker, because
        // only the admin student view uses it.
        if (AppController.getInstance().getUserType().equals("Admin")) {
            rgadmin.setVisibility(View.VISIBLE);
            rgteacher.setVisibility(View.GONE);
            rgstudent.setVisibility(View.GONE);

        } else if (AppController.getInstance().getUserType().equals("Teacher")) {
            rgadmin.setVisibility(View.GONE);
            rgteacher.setVisibility(View.VISIBLE);
            rgstudent.setVisibility(View.GONE);
            laySec.setVisibility(View.GONE);
        } else if (AppController.getInstance().getUserType().equals("Parent")) {
            rgadmin.setVisibility(View.GONE);
            rgteacher.setVisibility(View.GONE);
            rgstudent.setVisibility(View.VISIBLE);
            laySec.setVisibility(View.GONE);
        }else{
            rgadmin.setVisibility(View.GONE);
            rgteacher.setVisibility(View.GONE);
            rgstudent.setVisibility(View.GONE);

        }



        // Each role loads contacts differently. Admins pass a selector naming the chosen button,
        // with section "0"; teachers pass their class-teacher value and parents their section id,
        // both with an empty selector. Only the current role's radio buttons get listeners, so the
        // other roles' buttons do nothing when checked.
        if (AppController.getInstance().getUserType().equals("Admin")) {

            if (NetworkConncetion.CheckInternetConnection(ChatUserSelection.this))
            {
                // Initial admin load, the same call the rbaadmin listener makes, so the admin list
                // appears without a tap. requestCompleted has a matching "Firebaseadminrbaadmin"
                // branch that redraws through setAdminView.
                Global.getFirebasedata(ChatUserSelection.this,"rbaadmin","0");
            }
            rbaadmin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // RadioGroup also fires this when the button is unchecked because another
                    // button in the group was chosen; that call has isChecked false and is
                    // ignored, so only selecting the button reloads.
                    if (isChecked) {
                        if (NetworkConncetion.CheckInternetConnection(ChatUserSelection.this))
                        {
                            Global.getFirebasedata(ChatUserSelection.this,"rbaadmin","0");
                        }
                    }
                }
            });
            rbateacher.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        // The teacher list is loaded with section "0" and needs no picker, so the
                        // picker row left over from the student view is hidden first.
                        laySec.setVisibility(View.GONE);
                        if (NetworkConncetion.CheckInternetConnection(ChatUserSelection.this))
                        {
                            Global.getFirebasedata(ChatUserSelection.this,"rbateacher","0");
                        }
                    }
                }
            });
            rbastudent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Choosing students loads nothing yet. It hides the list and the no-data view
                    // and empties the section label, then waits for a section to be picked from
                    // the sheet.
                    if (isChecked) {
                        laySec.setVisibility(View.VISIBLE);
                        admninparent.setVisibility(View.GONE);
                        nodatafound.setVisibility(View.GONE);
                        txtSec.setText("");
                        // Attached again on every check. setOnClickListener replaces the previous
                        // handler, so repeated checks still leave exactly one handler on the row.
                        laySec.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Records the label as it is when the sheet opens. The OK button
                                // in chooseSections compares against it to tell whether an entry
                                // was picked.
                                secName= txtSec.getText().toString();
                                try {

                                    // spinnerList is null until the sections response arrives; in
                                    // that case the length check throws, the catch logs it and no
                                    // sheet opens. An empty section list opens nothing either.
                                    if (spinnerList.length>0) {
                                        chooseSections();
                                    }
                                }catch (Exception e){
                                    Log.e("Exception",""+e.toString());
                                }
                            }
                        });
                    }
                }
            });
        } else if (AppController.getInstance().getUserType().equals("Teacher")) {


            if (NetworkConncetion.CheckInternetConnection(ChatUserSelection.this))
            {
                // Teachers load with their class-teacher value as the section argument. The arrays
                // this fills are read by the three teacher radio listeners below.
                Global.getFirebasedata(ChatUserSelection.this,"",AppController.getInstance().getClassTeacher());
            }
            rbtadmin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Rebuilds the list from jA_firebaseadmins, which must already be set by a
                    // parsed response. Each row gets name, email, user id, token and photo; unlike
                    // the other builders, this one stores no student id on the rows.
                    if (isChecked) {
                        firebaselistinparent1.clear();
                        admninparent.setVisibility(View.VISIBLE);
                        Log.e("admin Length",""+jA_firebaseadmins.length());
                        // An empty array shows the no-data view in place of the list rather than
                        // showing an empty adapter.
                        if (jA_firebaseadmins.length()!=0){
                            try {
                                for (int f = 0; f < jA_firebaseadmins.length(); f++) {
                                    FirebaseListDataObject firebaseListDataObject = new FirebaseListDataObject();
                                    JSONObject jsonObject = jA_firebaseadmins.getJSONObject(f);
                                    firebaseListDataObject.setF_name("" + jsonObject.getString("name"));
                                    firebaseListDataObject.setF_email("" + jsonObject.getString("EmailID"));
                                    firebaseListDataObject.setF_userId("" + jsonObject.getString("userID"));
                                    firebaseListDataObject.setF_token("" + jsonObject.getString("FirebaseToken"));
                                    firebaseListDataObject.setF_photo(""+jsonObject.getString("Photo"));
                                    firebaselistinparent1.add(firebaseListDataObject);

                                }
                            }catch (Exception e){
                                // A row missing any of the five keys ends the loop. Rows added
                                // before it stay in the list and are still shown by the adapter
                                // created below.
                                Log.e("excep",""+e.toString());
                            }


                            // A new layout manager and adapter are set on every check, so the
                            // adapter always wraps the freshly refilled list.
                            admninparent.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                            mAdapteradmininparent = new AdminDataAdapterinParent(ChatUserSelection.this, firebaselistinparent1);
                            admninparent.setAdapter(mAdapteradmininparent);
                            admninparent.setVisibility(View.VISIBLE);
                            nodatafound.setVisibility(View.GONE);
                        }
                        else{
                            admninparent.setVisibility(View.GONE);
                            nodatafound.setVisibility(View.VISIBLE);
                        }

                    }
                }
            });
            // Uses the same jA_firebaseadmins array as the admin button. In addition, it stamps
            // each row with the logged-in student id from AppController, which reaches
            // ChatActivity as the studentid extra.
            rbtsubadmin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        firebaselistinparent1.clear();
                        admninparent.setVisibility(View.VISIBLE);
                        Log.e("subadmin Length",""+jA_firebaseadmins.length());
                        if (jA_firebaseadmins.length()!=0){
                            try {
                                for (int f = 0; f < jA_firebaseadmins.length(); f++) {
                                    FirebaseListDataObject firebaseListDataObject = new FirebaseListDataObject();
                                    JSONObject jsonObject = jA_firebaseadmins.getJSONObject(f);
                                    firebaseListDataObject.setF_name("" + jsonObject.getString("name"));
                                    firebaseListDataObject.setF_email("" + jsonObject.getString("EmailID"));
                                    firebaseListDataObject.setF_userId("" + jsonObject.getString("userID"));
                                    firebaseListDataObject.setF_token("" + jsonObject.getString("FirebaseToken"));
                                    firebaseListDataObject.setF_photo(""+jsonObject.getString("Photo"));
                                    firebaseListDataObject.setF_studentid(""+AppController.getInstance().getStudentId());
                                    firebaselistinparent1.add(firebaseListDataObject);

                                }
                            }catch (Exception e){
                                Log.e("excep",""+e.toString());
                            }

                            admninparent.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                            mAdapteradmininparent = new AdminDataAdapterinParent(ChatUserSelection.this, firebaselistinparent1);
                            admninparent.setAdapter(mAdapteradmininparent);
                            admninparent.setVisibility(View.VISIBLE);
                            nodatafound.setVisibility(View.GONE);
                        }
                        else{
                            admninparent.setVisibility(View.GONE);
                            nodatafound.setVisibility(View.VISIBLE);
                        }

                    }
                }
            });


            // Fills from jA_firebasestudents. Each row carries the logged-in student id from
            // AppController rather than an id taken from the row itself.
            rbtstudent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        firebaselistinparent1.clear();
                        admninparent.setVisibility(View.GONE);
                        Log.e("students Length",""+jA_firebaseadmins.length());
                        if (jA_firebasestudents.length()!=0){
                            try {
                                for (int f = 0; f < jA_firebasestudents.length(); f++) {
                                    FirebaseListDataObject firebaseListDataObject = new FirebaseListDataObject();
                                    JSONObject jsonObject = jA_firebasestudents.getJSONObject(f);
                                    firebaseListDataObject.setF_name("" + jsonObject.getString("name"));
                                    firebaseListDataObject.setF_email("" + jsonObject.getString("EmailID"));
                                    firebaseListDataObject.setF_userId("" + jsonObject.getString("userID"));
                                    firebaseListDataObject.setF_token("" + jsonObject.getString("FirebaseToken"));
                                    firebaseListDataObject.setF_photo(""+jsonObject.getString("Photo"));
                                    firebaseListDataObject.setF_studentid(""+AppController.getInstance().getStudentId());
                                    firebaselistinparent1.add(firebaseListDataObject);

                                }
                            }catch (Exception e){
                                Log.e("excep",""+e.toString());
                            }

                            admninparent.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                            mAdapteradmininparent = new AdminDataAdapterinParent(ChatUserSelection.this, firebaselistinparent1);
                            admninparent.setAdapter(mAdapteradmininparent);
                            admninparent.setVisibility(View.VISIBLE);
                            nodatafound.setVisibility(View.GONE);
                        }
                        else{
                            admninparent.setVisibility(View.GONE);
                            nodatafound.setVisibility(View.VISIBLE);
                        }

                    }
                }
            });
        } else if (AppController.getInstance().getUserType().equals("Parent")) {


            if (NetworkConncetion.CheckInternetConnection(ChatUserSelection.this))
            {
                // Parents load with their own section id as the section argument. The arrays this
                // fills are read by the two parent radio listeners below.
                Global.getFirebasedata(ChatUserSelection.this,"",AppController.getInstance().getSEctionID());
            }

            // Parent view of the admin contacts. It is built from jA_firebaseadmins in the same
            // row shape as the teacher's subadmin choice, including the logged-in student id on
            // every row.
            rbsadmin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        firebaselistinparent1.clear();
                        admninparent.setVisibility(View.VISIBLE);
                        Log.e("admin Length",""+jA_firebaseadmins.length());
                        if (jA_firebaseadmins.length()!=0){
                            try {
                                for (int f = 0; f < jA_firebaseadmins.length(); f++) {
                                    FirebaseListDataObject firebaseListDataObject = new FirebaseListDataObject();
                                    JSONObject jsonObject = jA_firebaseadmins.getJSONObject(f);
                                    firebaseListDataObject.setF_name("" + jsonObject.getString("name"));
                                    firebaseListDataObject.setF_email("" + jsonObject.getString("EmailID"));
                                    firebaseListDataObject.setF_userId("" + jsonObject.getString("userID"));
                                    firebaseListDataObject.setF_token("" + jsonObject.getString("FirebaseToken"));
                                    firebaseListDataObject.setF_photo(""+jsonObject.getString("Photo"));
                                    firebaseListDataObject.setF_studentid(""+AppController.getInstance().getStudentId());
                                    firebaselistinparent1.add(firebaseListDataObject);

                                }
                            }catch (Exception e){
                                Log.e("excep",""+e.toString());
                            }

                            admninparent.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                            mAdapteradmininparent = new AdminDataAdapterinParent(ChatUserSelection.this, firebaselistinparent1);
                            admninparent.setAdapter(mAdapteradmininparent);
                            admninparent.setVisibility(View.VISIBLE);
                            nodatafound.setVisibility(View.GONE);
                        }
                        else{
                            admninparent.setVisibility(View.GONE);
                            nodatafound.setVisibility(View.VISIBLE);
                        }

                    }
                }
            });
            // Fills from jA_firebaseteachers. Like the other parent choice, each row carries the
            // logged-in student id.
            rbsclassteacher.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        firebaselistinparent1.clear();
                        admninparent.setVisibility(View.GONE);
                        Log.e("teacher Length",""+jA_firebaseadmins.length());
                        if (jA_firebaseteachers.length()!=0){
                            try {
                                for (int f = 0; f < jA_firebaseteachers.length(); f++) {
                                    FirebaseListDataObject firebaseListDataObject = new FirebaseListDataObject();
                                    JSONObject jsonObject = jA_firebaseteachers.getJSONObject(f);
                                    firebaseListDataObject.setF_name("" + jsonObject.getString("name"));
                                    firebaseListDataObject.setF_email("" + jsonObject.getString("EmailID"));
                                    firebaseListDataObject.setF_userId("" + jsonObject.getString("userID"));
                                    firebaseListDataObject.setF_token("" + jsonObject.getString("FirebaseToken"));
                                    firebaseListDataObject.setF_photo(""+jsonObject.getString("Photo"));
                                    firebaseListDataObject.setF_studentid(""+AppController.getInstance().getStudentId());
                                    firebaselistinparent1.add(firebaseListDataObject);

                                }
                            }catch (Exception e){
                                Log.e("excep",""+e.toString());
                            }

                            admninparent.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                            mAdapteradmininparent = new AdminDataAdapterinParent(ChatUserSelection.this, firebaselistinparent1);
                            admninparent.setAdapter(mAdapteradmininparent);
                            admninparent.setVisibility(View.VISIBLE);
                            nodatafound.setVisibility(View.GONE);
                        }
                        else{
                            admninparent.setVisibility(View.GONE);
                            nodatafound.setVisibility(View.VISIBLE);
                        }

                    }
                }
            });
        }
        // Opens ChatActivity for the tapped row. position indexes firebaselistinparent1, which
        // holds the rows the current adapter was built from. The sender uid and email are empty
        // strings until sign-in succeeds, and the studentID extra always comes from AppController,
        // whatever the row holds.
        admninparent.addOnItemTouchListener(new RecyclerItemClickListener(ChatUserSelection.this, admninparent, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent i = new Intent(ChatUserSelection.this, ChatActivity.class);
                i.putExtra("receiver",firebaselistinparent1.get(position).getF_email());
                i.putExtra("receiver_uid",firebaselistinparent1.get(position).getF_userId());
                i.putExtra("firebaseToken",firebaselistinparent1.get(position).getF_token());
                i.putExtra("username",firebaselistinparent1.get(position).getF_name());
                i.putExtra("photo",firebaselistinparent1.get(position).getF_photo());
                i.putExtra("studentid",firebaselistinparent1.get(position).getF_studentid());
                i.putExtra("sender_uid",udid);
                i.putExtra("sender_email",email);
                i.putExtra("studentID",AppController.getInstance().getStudentId());
                i.putExtra("from","list");

                startActivity(i);
            }

        }));


    }

    /**
     * Creates the Firebase account for the derived credentials and signs in through
     * LoginFireBaseUser on success. On failure it shows a toast and stops, and no further sign-in
     * is attempted from here.
     */
    private void CreateFireBaseUser(final String useremail, final String userpswd) {
        Loader.showDialogwhitMessage(ChatUserSelection.this,"Please Wait while we setup your chat module wiht your school..");
        auth.createUserWithEmailAndPassword(useremail,userpswd).addOnCompleteListener(ChatUserSelection.this, new OnCompleteListener<AuthResult>() {
            @Override
            public void onComplete(Task<AuthResult> task) {
                Loader.hideDialog();
                if (!task.isSuccessful()) {
                    Log.e(" CreateFireBaseUser", "problem"+task.getException());
                    Toast.makeText(ChatUserSelection.this, "There is a problem, please try again later.", Toast.LENGTH_SHORT).show();

                } else {
                    Log.e(" CreateFireBaseUser", "success");

                    LoginFireBaseUser(useremail,userpswd);
                }

            }
        });
    }

    /**
     * Signs in with the derived credentials. A failed sign-in falls back to account creation. A
     * successful one stores the uid, email and messaging token, saves the token under
     * "firebaseToken" through SharedPrefUtil and posts all three to the school server.
     */
    private void LoginFireBaseUser(final String useremail, final String userpswd)  {
        Loader.showDialogwhitMessage(ChatUserSelection.this,"Please Wait...we login into your account");
        auth.signInWithEmailAndPassword(useremail,userpswd).addOnCompleteListener(ChatUserSelection.this, new OnCompleteListener<AuthResult>() {
            @Override
            public void onComplete(Task<AuthResult> task) {
                Loader.hideDialog();
                Log.e("task","?>>"+task.isSuccessful());
                if (!task.isSuccessful()) {
                    // a failed sign-in may leave no current user
                    if (auth.getCurrentUser() != null) {
                        Log.e("udid0","@@@"+auth.getCurrentUser().getUid());
                        Log.e("mail0","@@@"+auth.getCurrentUser().getEmail());
                    }
                    Log.e("token0","@@@"+FirebaseInstanceId.getInstance().getToken());

                    // The create and login pair always ends. For example, sign-in fails, creation
                    // succeeds, and sign-in is tried again; if that also fails, the next creation
                    // fails because the account now exists, and the chain stops with a toast.
                    CreateFireBaseUser(useremail,userpswd);

                } else {
                    Log.e("udid1","?>>"+auth.getCurrentUser().getUid());
                    Log.e("mail1",">>"+auth.getCurrentUser().getEmail());
                    Log.e("token1",">>"+FirebaseInstanceId.getInstance().getToken());
                    // getCurrentUser is set after a successful sign-in, so these reads happen only
                    // in this branch. getToken can return null before a messaging token has been
                    // generated, and the value is stored and passed on unchanged.
                    udid=auth.getCurrentUser().getUid();
                    email=auth.getCurrentUser().getEmail();
                    token=FirebaseInstanceId.getInstance().getToken();
                    SharedPrefUtil sharedPrefUtil = new SharedPrefUtil(getApplicationContext());
                    sharedPrefUtil.saveString("firebaseToken", token);
                    SaveFireBaseResponseInDB(udid,email,token);

                }

            }
        });
    }
    /**
     * Shows a bottom sheet listing spinnerList. Tapping an entry sets the label, takes the id from
     * sectionList at the same index and reloads students for that section. Pressing OK without
     * picking anything falls back to the first section.
     */
    public void chooseSections() {
        View view = getLayoutInflater().inflate(R.layout.bottom_sheet_emp_cov, null);
        LinearLayout lay = (LinearLayout) view.findViewById(R.id.lay1);
        lay.setBackgroundColor(getResources().getColor(R.color.feedback));
        ImageView txtOK = (ImageView) view.findViewById(R.id.txtBottomOK);
        ImageView txtCancel = (ImageView) view.findViewById(R.id.txtBottomCancel);
        TextView txtTitle = (TextView) view.findViewById(R.id.txtBottomTitle);
        txtTitle.setText("Select Sections");

        ListView lv = (ListView) view.findViewById(R.id.listDialog);
        final Dialog mBottomSheetDialog = new Dialog(this, R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(view);
        // Not cancelable, so the sheet closes only through OK, cancel or picking an entry; outside
        // taps and back presses leave it open.
        mBottomSheetDialog.setCancelable(false);
        // The size and gravity must be set on the window of this Dialog, after setContentView, to
        // make it span the width and sit at the bottom.
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();
        txtOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // secName was captured when the picker row was tapped, so an unchanged label means
                // nothing was picked. For example, a label of "" at open and still "" on OK gives
                // spinnerList[0] and sectionList.get(0)'s id. Picking an entry dismisses the sheet
                // itself, so OK normally sees the label unchanged.
                if (secName.equals(txtSec.getText().toString())) {
                    txtSec.setText(spinnerList[0]);
                    selectSection = sectionList.get(0).getSectionID();
                    if (NetworkConncetion.CheckInternetConnection(ChatUserSelection.this)) {
                        Global.getFirebasedata(ChatUserSelection.this,"rbastudent",""+selectSection);
                    }
                }

                mBottomSheetDialog.dismiss();

            }
        });
        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });

        // BottomAdapter draws one item_bottom row per spinnerList label, so row positions match
        // the spinnerList indexes used below.
        lv.setAdapter(new BottomAdapter(this, R.layout.item_bottom, spinnerList));

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list position is a valid index into both spinnerList and sectionList,
                // because spinnerList was built from sectionList in the same order.
                txtSec.setText(spinnerList[position]);
                selectSection = sectionList.get(position).getSectionID();
                mBottomSheetDialog.dismiss();
                Log.e("selectSection",""+selectSection);
                if (NetworkConncetion.CheckInternetConnection(ChatUserSelection.this)) {
                    Global.getFirebasedata(ChatUserSelection.this,"rbastudent",""+selectSection);
                }

            }
        });
    }


    /**
     * Requests the Admin settings and wires the settings controls. Each call replaces the
     * listeners set by the previous one, so tapping the settings tab again does not stack
     * handlers.
     */
    private void settingsDialog() {


        if (NetworkConncetion.CheckInternetConnection(ChatUserSelection.this))
        {
            // Loads the Admin role's settings first; the "Admin" branch of requestCompleted then
            // checks rbadmin and sets the boxes. If rbadmin was not already checked, its listener
            // below fires and requests the same settings once more; the second response finds it
            // checked, and nothing more happens.
            Global.getChatsettingsadmin(ChatUserSelection.this,"Admin");
        }



        // Each box keeps its Y or N field in step with its state. Calling setChecked with the
        // state the box already has does not notify listeners again, so these calls do not
        // recurse.
        cbadmin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cbadmin.setChecked(true);
                    checkedStatusadmin="Y";
                }
                else {
                    cbadmin.setChecked(false);
                    checkedStatusadmin="N";
                }
            }
        });

        cbteacher.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cbteacher.setChecked(true);
                    checkedStatusteacher="Y";
                }
                else {
                    cbteacher.setChecked(false);
                    checkedStatusteacher="N";
                }
            }
        });

        cbparent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cbparent.setChecked(true);
                    checkedStatusparent="Y";
                }
                else {
                    cbparent.setChecked(false);
                    checkedStatusparent="N";
                }
            }
        });


        // Admin settings leave all three boxes tappable, requests that role's settings and
        // remembers the role for saving.
        rbadmin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cbadmin.setClickable(true);
                    cbteacher.setClickable(true);
                    cbparent.setClickable(true);

                    if (NetworkConncetion.CheckInternetConnection(ChatUserSelection.this))
                    {
                    Global.getChatsettingsadmin(ChatUserSelection.this,"Admin");
                    }
                    set_usertype="Admin";
                }

            }
        });
        // Locks the teacher box for the Teacher role; the "Teacher" response branch also forces
        // that box off. setClickable only blocks taps, so code can still change the box.
        rbteacher.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cbadmin.setClickable(true);
                    cbteacher.setClickable(false);
                    cbparent.setClickable(true);

                    if (NetworkConncetion.CheckInternetConnection(ChatUserSelection.this))
                    {
                        Global.getChatsettingsadmin(ChatUserSelection.this,"Teacher");
                    }
                    set_usertype="Teacher";
                }
            }
        });

        // Selects the "Parent" role: the parent box is locked and the other two stay tappable,
        // matching the forced-off parent box in the "Parent" response branch.
        rbstudent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cbadmin.setClickable(true);
                    cbteacher.setClickable(true);
                    cbparent.setClickable(false);

                    if (NetworkConncetion.CheckInternetConnection(ChatUserSelection.this))
                    {
                        Global.getChatsettingsadmin(ChatUserSelection.this,"Parent");
                    }
                    set_usertype="Parent";
                }
            }
        });

        // Posts the three Y or N values together with set_usertype. If neither a response nor a
        // toggle has set a field, that field is still null when posted.
        savechatsettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                if (NetworkConncetion.CheckInternetConnection(ChatUserSelection.this))
                {
                    Global.postchatsettingsadmin(ChatUserSelection.this,checkedStatusadmin,checkedStatusteacher,checkedStatusparent,set_usertype);
                }

            }
        });

    }




    /**
     * Handles every Global response, branching on the key string it receives. The settings keys
     * replace settingsobjectArrayList and read only element 0, so an empty list throws. The
     * contact keys parse four arrays from the "Response" object, and "sectionsList" rebuilds the
     * section labels.
     */
    @Override
    public void requestCompleted(Object responseObj, String url) {
        // Stores the list without touching the screen, unlike the per-role settings keys below.
        if (url.equals("SettingsAdmin")) {
            settingsobjectArrayList = (ArrayList<Settingsobject>) responseObj;
            Log.e("settingsobjectArrayList", "" + settingsobjectArrayList.size());
        } else if (url.equals("Admin")) {
            settingsobjectArrayList = (ArrayList<Settingsobject>) responseObj;
            Log.e("settingsobjectArrayList", "" + settingsobjectArrayList.size());
            // The screen changes only when the returned row's user type matches the requested
            // role; otherwise the list is stored and everything shown stays as it was.
            if (settingsobjectArrayList.get(0).getUserType().equals("Admin")) {
                rbadmin.setChecked(true);
                set_usertype="Admin";

                // Each permission maps "Y" to a checked box and any other value, including "N", to
                // an unchecked box. The matching field gets the same Y or N.
                if (settingsobjectArrayList.get(0).getChatWithAdmin().equals("Y")) {
                    cbadmin.setChecked(true);
                    checkedStatusadmin="Y";
                }
                else {
                    cbadmin.setChecked(false);
                    checkedStatusadmin="N";
                }
                if (settingsobjectArrayList.get(0).getChatWithTeacher().equals("Y")) {
                    cbteacher.setChecked(true);
                    checkedStatusteacher="Y";
                    cbtxtteacher.setTextColor(getResources().getColor(R.color.txt_font));
                }
                else {
                    cbteacher.setChecked(false);
                    checkedStatusteacher="N";
                    cbtxtteacher.setTextColor(getResources().getColor(R.color.txt_font));

                }

                if (settingsobjectArrayList.get(0).getChatWithParent().equals("Y")) {
                    cbparent.setChecked(true);
                    checkedStatusparent="Y";
                    cbtxtparent.setTextColor(getResources().getColor(R.color.txt_font));

                }
                else {
                    cbparent.setChecked(false);
                    checkedStatusparent="N";
                    cbtxtparent.setTextColor(getResources().getColor(R.color.txt_font));

                }
            }
            } else if (url.equals("Teacher")) {
                settingsobjectArrayList = (ArrayList<Settingsobject>) responseObj;
                Log.e("settingsobjectArrayList", "" + settingsobjectArrayList.size());
                if (settingsobjectArrayList.get(0).getUserType().equals("Teacher")) {
                    rbteacher.setChecked(true);
                    set_usertype="Teacher";
                if (settingsobjectArrayList.get(0).getChatWithAdmin().equals("Y")) {
                    cbadmin.setChecked(true);
                    checkedStatusadmin="Y";
                }
                else {
                    cbadmin.setChecked(false);
                    checkedStatusadmin="N";
                }
                // Both branches end the same way: whatever the server sent, the teacher box is
                // off, its label greyed, its field N and the notice shown.
                if (settingsobjectArrayList.get(0).getChatWithTeacher().equals("N")) {
                    cbteacher.setChecked(false);
                    cbtxtteacher.setTextColor(getResources().getColor(R.color.hashcolor));
                    checkedStatusteacher="N";
                    Alert.shortMessage(getApplicationContext(),"Teacher have no access to chat with Teacher");
                }
                else {
                    cbteacher.setChecked(false);
                    checkedStatusteacher="N";
                    cbtxtteacher.setTextColor(getResources().getColor(R.color.hashcolor));
                    Alert.shortMessage(getApplicationContext(),"Teacher have no access to chat with Teacher");
                }

                if (settingsobjectArrayList.get(0).getChatWithParent().equals("Y")) {
                    cbparent.setChecked(true);
                    checkedStatusparent="Y";
                    cbtxtparent.setTextColor(getResources().getColor(R.color.txt_font));
                }
                else {
                    cbparent.setChecked(false);
                    checkedStatusparent="N";
                    cbtxtparent.setTextColor(getResources().getColor(R.color.txt_font));

                }

            }

        } else if (url.equals("Parent")) {


            settingsobjectArrayList = (ArrayList<Settingsobject>) responseObj;
            Log.e("settingsobjectArrayList", "" + settingsobjectArrayList.size());
            if (settingsobjectArrayList.get(0).getUserType().equals("Parent")) {
                rbstudent.setChecked(true);
                set_usertype="Parent";
                if (settingsobjectArrayList.get(0).getChatWithAdmin().equals("Y")) {
                    cbadmin.setChecked(true);
                    checkedStatusadmin="Y";
                }
                else {
                    cbadmin.setChecked(false);
                    checkedStatusadmin="N";
                }
                if (settingsobjectArrayList.get(0).getChatWithTeacher().equals("Y")) {
                    cbteacher.setChecked(true);
                    checkedStatusteacher="Y";
                    cbtxtteacher.setTextColor(getResources().getColor(R.color.txt_font));
                }
                else {
                    cbteacher.setChecked(false);
                    checkedStatusteacher="N";
                    cbtxtteacher.setTextColor(getResources().getColor(R.color.txt_font));

                }

                // Both branches end the same way for parents: the parent box is off, its label
                // greyed, its field N and the notice shown, whatever the server returned.
                if (settingsobjectArrayList.get(0).getChatWithParent().equals("N")) {
                    cbparent.setChecked(false);
                    checkedStatusparent="N";
                    cbtxtparent.setTextColor(getResources().getColor(R.color.hashcolor));
                    Alert.shortMessage(getApplicationContext(),"Parent have no access to chat with Parent");
                }
                else {
                    cbparent.setChecked(false);
                    checkedStatusparent="N";
                    cbtxtparent.setTextColor(getResources().getColor(R.color.hashcolor));
                    Alert.shortMessage(getApplicationContext(),"Parent have no access to chat with Parent");
                }

            }

        } else if (url.equals("Chatsettings")) {


        // Key for the result of a settings save; it only confirms with a toast.
        Toast.makeText(this, "Settings Saved Successfully", Toast.LENGTH_SHORT).show();
        onResume();
    } else if (url.equals("sectionsList")) {
        // sectionList is replaced by the response list, and spinnerList is resized to match it.
        // Index i of spinnerList gets the class name of section i; for example, three sections
        // give three labels in the same order. An empty response gives length 0, which keeps
        // chooseSections from opening.
        sectionList.clear();
        sectionList = (ArrayList<TeacherSections>) responseObj;
        spinnerList = new String[sectionList.size()];
        if (sectionList.size() > 0) {
            for (int i = 0; i < sectionList.size(); i++) {
                spinnerList[i] = sectionList.get(i).getClassName();

            }
        }
    }


        else if (url.equals("Firebaseadminsinparent")) {
        // Teacher and parent loads come back here. The four arrays are read in order, so if one is
        // missing the JSONException leaves it and the ones after it as they were, possibly null.
        try {
            JSONObject jsonObject = new JSONObject(responseObj.toString());
            jA_firebaseusers = jsonObject.getJSONObject("Response").getJSONArray("firebaseusers");
            jA_firebasestudents = jsonObject.getJSONObject("Response").getJSONArray("firebasestudents");
            jA_firebaseteachers = jsonObject.getJSONObject("Response").getJSONArray("firebaseteachers");
            jA_firebaseadmins = jsonObject.getJSONObject("Response").getJSONArray("firebaseadmins");
        } catch (JSONException e) {
            e.printStackTrace();

            }
            // Checking the role's first button triggers that role's listener, which builds the
            // list from the arrays just parsed. The other roles' buttons have no listeners for
            // this user. A button that is already checked does not fire again, so a reload while
            // it stays checked leaves the list as it was.
            rbsadmin.setChecked(true);
            rbtadmin.setChecked(true);
            rbaadmin.setChecked(true);

    }
        else if (url.equals("Firebaseadminrbastudent")) {
            // Admin loads come back with the selector in the key. Each such branch parses the same
            // four arrays, re-checks its button and redraws from the matching array through
            // setAdminView.
            try {
                JSONObject jsonObject = new JSONObject(responseObj.toString());
                jA_firebaseusers = jsonObject.getJSONObject("Response").getJSONArray("firebaseusers");
                jA_firebasestudents = jsonObject.getJSONObject("Response").getJSONArray("firebasestudents");
                jA_firebaseteachers = jsonObject.getJSONObject("Response").getJSONArray("firebaseteachers");
                jA_firebaseadmins = jsonObject.getJSONObject("Response").getJSONArray("firebaseadmins");
            } catch (JSONException e) {
                e.printStackTrace();

            }
            // rbastudent is normally already checked, since a section can only be picked after
            // checking it. No listener runs, so the chosen section label survives before
            // setAdminView redraws.
            rbastudent.setChecked(true);
            setAdminView(jA_firebasestudents,"student");

        }

        else if (url.equals("Firebaseadminrbateacher")) {
            try {
                JSONObject jsonObject = new JSONObject(responseObj.toString());
                jA_firebaseusers = jsonObject.getJSONObject("Response").getJSONArray("firebaseusers");
                jA_firebasestudents = jsonObject.getJSONObject("Response").getJSONArray("firebasestudents");
                jA_firebaseteachers = jsonObject.getJSONObject("Response").getJSONArray("firebaseteachers");
                jA_firebaseadmins = jsonObject.getJSONObject("Response").getJSONArray("firebaseadmins");
            } catch (JSONException e) {
                e.printStackTrace();

            }
            // Re-checking rbateacher here fires no listener when it is already checked, which
            // keeps its listener from requesting the teacher list again.
            rbateacher.setChecked(true);
            setAdminView(jA_firebaseteachers,"teacher");

        }

        else if (url.equals("Firebaseadminrbaadmin")) {
            try {
                JSONObject jsonObject = new JSONObject(responseObj.toString());
                jA_firebaseusers = jsonObject.getJSONObject("Response").getJSONArray("firebaseusers");
                jA_firebasestudents = jsonObject.getJSONObject("Response").getJSONArray("firebasestudents");
                jA_firebaseteachers = jsonObject.getJSONObject("Response").getJSONArray("firebaseteachers");
                jA_firebaseadmins = jsonObject.getJSONObject("Response").getJSONArray("firebaseadmins");
            } catch (JSONException e) {
                e.printStackTrace();

            }
            // Same for rbaadmin: an already checked button stays quiet, so this response does not
            // trigger another admin request.
            rbaadmin.setChecked(true);
            setAdminView(jA_firebaseadmins,"admin");

        }


        }

    /**
     * Shared list builder for the admin responses. Unlike the radio-button builders, each row's
     * student id comes from the row's own "StudentId" field. The list is hidden first and shown
     * again only when the array has entries.
     */
    private void setAdminView(JSONArray array, String from) {
        Log.e(" Length",""+array.length());
        firebaselistinparent1.clear();
        admninparent.setVisibility(View.GONE);
        if (array.length()!=0){
            try {
                for (int f = 0; f < array.length(); f++) {
                    FirebaseListDataObject firebaseListDataObject = new FirebaseListDataObject();
                    JSONObject jsonObject = array.getJSONObject(f);
                    firebaseListDataObject.setF_name("" + jsonObject.getString("name"));
                    firebaseListDataObject.setF_email("" + jsonObject.getString("EmailID"));
                    firebaseListDataObject.setF_userId("" + jsonObject.getString("userID"));
                    firebaseListDataObject.setF_token("" + jsonObject.getString("FirebaseToken"));
                    firebaseListDataObject.setF_photo(""+jsonObject.getString("Photo"));
                    firebaseListDataObject.setF_studentid(""+jsonObject.getString("StudentId"));


                    firebaselistinparent1.add(firebaseListDataObject);

                }
            }catch (Exception e){
            // A row missing any of the six keys ends the loop; rows parsed before it stay and are
            // shown by the adapter below.
            Log.e("excep@@",""+e.toString());
        }


            admninparent.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            mAdapteradmininparent = new AdminDataAdapterinParent(ChatUserSelection.this, firebaselistinparent1);
            admninparent.setAdapter(mAdapteradmininparent);
            admninparent.setVisibility(View.VISIBLE);
            nodatafound.setVisibility(View.GONE);
            // For students the section picker stays visible whether or not the array has rows, so
            // another section can be chosen. Other kinds hide the picker when the array is empty.
            if(from.equals("student")) {
                laySec.setVisibility(View.VISIBLE);
            }
        }
        else{
            if(from.equals("student")) {
                nodatafound.setVisibility(View.VISIBLE);
                laySec.setVisibility(View.VISIBLE);
                admninparent.setVisibility(View.GONE);
            }
            else {
                admninparent.setVisibility(View.GONE);
                nodatafound.setVisibility(View.VISIBLE);
                laySec.setVisibility(View.GONE);
            }
        }
    }


    /**
     * No handling here: a failed Global request leaves this screen's views as they were.
     */
    @Override
    public void requestError(VolleyError error) {

    }

    /**
     * Registers the Firebase uid, email and token with the school server. All values go in the
     * query string of a POST whose body is empty. Ids that do not apply to a role are sent as "0".
     */
    private void SaveFireBaseResponseInDB(final String userID, final String emailID, final String fireBasetoken) {

        Loader.showDialog(ChatUserSelection.this);
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonObject = new JSONObject();
        Loader.showDialog(ChatUserSelection.this);

        String Url="";
        // Admins send their employee id with section "0". Teachers send their employee id with
        // their class-teacher value as the section, and parents send their parent id with their
        // own section id. These are separate ifs, but the user-type values cannot match more than
        // one.
        if(AppController.getInstance().getUserType().equals("Admin")) {

             Url = Urls.rootUrl+ Urls.postSavefirebaseresponse+"User_ID="+userID+"&FirebaseToken="+fireBasetoken+"&Email_Id="+emailID+"&Parent_Id="+"0"+"&Employee_Id="+AppController.getInstance().getEmpId()+"&Section_Id="+"0"+"&School_Id="+AppController.getInstance().getSchoolID()+"&FirebaseDataId="+"0";
            Log.e("url",""+Url);

        }
        if(AppController.getInstance().getUserType().equals("Teacher")) {

            Url = Urls.rootUrl+ Urls.postSavefirebaseresponse+"User_ID="+userID+"&FirebaseToken="+fireBasetoken+"&Email_Id="+emailID+"&Parent_Id="+"0"+"&Employee_Id="+AppController.getInstance().getEmpId()+"&Section_Id="+AppController.getInstance().getClassTeacher()+"&School_Id="+AppController.getInstance().getSchoolID()+"&FirebaseDataId="+"0";
            Log.e("url",""+Url);

        }

        if(AppController.getInstance().getUserType().equals("Parent")) {

            Url= Urls.rootUrl+ Urls.postSavefirebaseresponse+"User_ID="+userID+"&FirebaseToken="+fireBasetoken+"&Email_Id="+emailID+"&Parent_Id="+AppController.getInstance().getParentId()+"&Employee_Id="+"0"+"&Section_Id="+AppController.getInstance().getSEctionID()+"&School_Id="+AppController.getInstance().getSchoolID()+"&FirebaseDataId="+"0";

            Log.e("url",""+Url);

        }
        // Spaces in any of the concatenated values are escaped as %20 so the URL can be used as it
        // stands.
        Url=Url.replace(" ", "%20");



        StringRequest stringRequest = new StringRequest(Request.Method.POST,Url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("res",""+response);
                        Loader.hideDialog();
                        try {
                            JSONObject jsonObject=new JSONObject(response);
                            // A message of "Success" counts as saved and shows nothing. Any other
                            // message, or a response that is not a JSON object with a "message"
                            // key, shows the retry toast.
                            String Flag = jsonObject.getString("message");
                            if(Flag.equals("Success")){
                                Integer.parseInt(jsonObject.getString("OK"));

                            }else {
                                Toast.makeText(getApplicationContext(), "Sorry please try again", Toast.LENGTH_LONG).show();



                            }



                        } catch (JSONException e) {
                            Toast.makeText(getApplicationContext(), "Sorry please try again", Toast.LENGTH_LONG).show();
                        }
                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();
                // Network or server errors only hide the loader and show the same retry toast; the
                // Firebase sign-in itself is kept.
                Toast.makeText(getApplicationContext(), "Sorry please try again", Toast.LENGTH_LONG).show();

            }



        }){


            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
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
        // A 200-second timeout with zero retries and a backoff multiplier of 1, so a slow server
        // gets one long attempt and is never asked twice.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(200000, 0, 1f));
        AppController.getInstance().getRequestQueue().add(stringRequest);


    }

}
