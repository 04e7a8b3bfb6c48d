/*
 * Runs the login screen. It fills the form from saved credentials, lets the user pick a Parent,
 * Teacher or Admin role and a state, checks the input, stores the credentials and asks Global to
 * log in. The reply arrives in requestCompleted, which reads the response tag and unpacks the
 * matching ParentRes or list payload. It then writes role, state, academic year and user data into
 * SessionManager and several SharedPreferences files before calling a createLoginSession method.
 * The field selectType is shared by the role images, the forgot-password link and the reply
 * handler, and user and pass are set by submitForm before the reply writes pass back out.
 */
package com.caldalia.school.caldalia;

import Objects.LoginParentdata;
import Objects.LoginTeacherData;
import ServiceCalls.Global;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.NetworkConncetion;
import Utils.SessionManager;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.caldalia.school.caldalia.dashboard.StatesActivity;
import com.caldalia.school.caldalia.login.ParentRes;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LoginActivity extends AppCompatActivity implements ApiInterface {
    @BindView(R.id.input_username)
    EditText inputName;
    @BindView(R.id.input_password)
    EditText inputPassword;
    @BindView(R.id.btn_sigin)
    Button btnSignIn;
    @BindView(R.id.imgLoginParent)
    ImageView imgParent;
    @BindView(R.id.imgLoginTeacher)
    ImageView imgTeacher;
    @BindView(R.id.imgLoginAdmin)
    ImageView imgAdmin;
    @BindView(R.id.txtForgotPassword)
    TextView txtForgotPassword;
    @BindView(R.id.tv_stateSelection)
    TextView tv_stateSelection;
    @BindView(R.id.relfrombottom)
    RelativeLayout relfrombottom;
    @BindView(R.id.imgclearuser)
    ImageView imgclearuser;
    @BindView(R.id.imgclearpwd)
    ImageView imgclearpwd;
    LinearLayout llview;
    /**
     * Sent unchanged as the second argument of every login request; the from parameter of
     * requestCompleted hides this field inside that method.
     */
    String from = "1";
    String LOGINURL = "";
    SessionManager sessionManager;
    Date previous;
    Date current;
    /**
     * Captured by submitForm from the form; pass is later written to loginterm as pswd once a
     * reply has been processed without error.
     */
    String user, pass;
    /**
     * Starts as Parent, is changed by the three role images, and is overwritten from the reply tag
     * in requestCompleted.
     */
    String selectType = "Parent";
    private ApiInterface api;
    private final int SPLASH_DISPLAY_LENGTH = 9000;
    private SharedPreferences sharedPreferences;
    private String stateName = "";
    String loginAs = "";
    SharedPreferences.Editor edituserdata;
    SharedPreferences userdata;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Must follow setContentView, because binding looks up the @BindView ids in the inflated
        // layout through LoginActivity_ViewBinding.
        ButterKnife.bind(this);
        llview = (LinearLayout) findViewById(R.id.llview);
        Animation animSlide = AnimationUtils.loadAnimation(this, R.anim.custom_bounce_entry);
        relfrombottom.startAnimation(animSlide);

        sessionManager = new SessionManager(this);

        // Looks the two text fields up again by the same ids that ButterKnife has already bound.
        inputName = findViewById(R.id.input_username);
        inputPassword = findViewById(R.id.input_password);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        Window window = getWindow();


// clear FLAG_TRANSLUCENT_STATUS flag:
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Clearing the translucent flag while drawing system bar backgrounds lets the colour set
        // below take effect; setStatusBarColor exists only from API 21, hence the version check.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // finally change the color
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.black));
        }
//get username and password

        try {
            // Mode 0 is private. The username and password keys are written by submitForm on each
            // online sign-in, and both default to empty text, so a first launch leaves the fields
            // blank.
            userdata = this.getSharedPreferences("USERDATA", 0);
            String user = userdata.getString("username", "");
            String password= userdata.getString("password", "");
            inputName.setText("" + user);
            inputPassword.setText("" + password);
            Log.e("username",""+user);



        } catch (Exception ex) {
            Log.e("userdata",""+ex.toString());
        }

        // clear icon visibilities

        if (inputName.length() > 0) {
            imgclearuser.setVisibility(View.VISIBLE);

        } else {
            imgclearuser.setVisibility(View.GONE);
        }

        if (inputPassword.length() > 0) {
            imgclearpwd.setVisibility(View.VISIBLE);

        } else {
            imgclearpwd.setVisibility(View.GONE);
        }


        imgclearuser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //clear username
                inputName.setText("");
                imgclearuser.setVisibility(View.GONE);
            }
        });

        imgclearpwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                inputPassword.setText("");
                imgclearpwd.setVisibility(View.GONE);
            }
        });

//get run time current user name
        try {

            // With a null default, a missing DISPLAYUSERNAME key makes equals throw, and the empty
            // catch keeps the USERDATA name; a non-empty value replaces it.
            SharedPreferences pref = this.getSharedPreferences("loginterm", 0);
            String username = pref.getString("DISPLAYUSERNAME", null);
            if(!username.equals("")){

                inputName.setText(username);
            }

        } catch (Exception ex) {

        }


        try {
            // change the cursor position of the edit text.
            inputName.setSelection(inputName.getText().length());
        } catch (Exception ex) {

        }

        //state selection


        tv_stateSelection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginActivity.this, StatesActivity.class));
                // Finishes this screen so it is not left under the state picker.
                finish();
            }
        });

        // get state name automatically
        try {
            // The stored STATE_ID becomes the label text. AP is shown as AP & TS, and an empty
            // value keeps the label's layout text.
            stateName = sharedPreferences.getString("STATE_ID","").toString();

            if (stateName.equals("AP")){
                stateName = stateName.replace("AP","AP & TS");
            }

            if(!stateName.isEmpty())
            tv_stateSelection.setText(""+stateName);
        }catch (Exception ex){
            Log.e("Exception",""+ex.toString());
        }
        // get state name automatically

        imgParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each role image sets selectType and swaps backgrounds so that only the tapped
                // image shows its drawable ending in 1.
                selectType = "Parent";
                imgParent.setBackgroundResource(R.drawable.btnparent1);
                imgAdmin.setBackgroundResource(R.drawable.btnadmin);
                imgTeacher.setBackgroundResource(R.drawable.btnteacher);
            }
        });

        imgTeacher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectType = "Teacher";
                imgParent.setBackgroundResource(R.drawable.btnparent);
                imgAdmin.setBackgroundResource(R.drawable.btnadmin);
                imgTeacher.setBackgroundResource(R.drawable.btnteacher1);
            }
        });

        imgAdmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectType = "Admin";
                imgParent.setBackgroundResource(R.drawable.btnparent);
                imgAdmin.setBackgroundResource(R.drawable.btnadmin1);
                imgTeacher.setBackgroundResource(R.drawable.btnteacher);
            }
        });

        btnSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitForm();
            }
        });

        txtForgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String parentType = "";
                // Parent maps to type 2, while Teacher and Admin both map to 1 for the
                // forgot-password screen.
                if (selectType.equals("Parent")) {
                    parentType = "2";
                } else {
                    parentType = "1";
                }

                Intent i = new Intent(getApplicationContext(), Iguruforgotpassword.class);
                i.putExtra("PARENTTYPE", parentType);
                startActivity(i);


            }
        });



    }


    /**
     * Re-enables the forgot-password link after 15 * 60 * 1000 = 900000 ms. The Handler binds to
     * the calling thread's looper, so that thread must have one.
     */
    private void Enableafter15min() {
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                txtForgotPassword.setEnabled(true);
            }
        }, 15 * 60 * 1000);  // 60000 = 1 minute


    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finishAffinity also closes the activities below this one in the task, so pressing back
        // does not return to an earlier screen.
        finishAffinity();
    }

    /**
     * The checks run in order, so when both fields are empty only the combined message shows. Text
     * is not trimmed, so a field of spaces counts as filled. Credentials are stored and the
     * request sent only when the network check passes; otherwise this method does nothing further.
     */
    private void submitForm() {


         user = inputName.getText().toString();
         pass = inputPassword.getText().toString();

        if (inputName.getText().toString().equals("") && inputPassword.getText().toString().equals("")) {
            Alert.shortMessage(this, "Please enter username and password");
        } else if (inputName.getText().toString().equals("")) {
            Alert.shortMessage(this, "Please enter username");
        } else if (inputPassword.getText().toString().equals("")) {
            Alert.shortMessage(this, "Please enter password");
        } else if (NetworkConncetion.CheckInternetConnection(LoginActivity.this)) {
            // Credentials go to SessionManager and USERDATA before the request is made, so
            // onCreate prefills them next time even if this login then fails.
            sessionManager.saveuserid("" + user);
            sessionManager.savepassword("" + pass);
            sessionManager.saveuseridADMIN("" + user);
            sessionManager.savepasswordADMIN("" + pass);


                userdata = getSharedPreferences("USERDATA", 0);
                edituserdata = userdata.edit();
                edituserdata.putString("username", "" + user);
                edituserdata.putString("password", "" + pass);
                edituserdata.commit();
                getLogin();


        // Records the username alone in LoginUsers; like the writes above, this is reached only
        // inside the network branch.
        SharedPreferences.Editor prefsd = this.getSharedPreferences("LoginUsers",0).edit();
        prefsd.putString("username",""+inputName.getText().toString());
        prefsd.commit();



        }
    }


    @Override
    public void requestError(VolleyError e) {

    }


    @Override
    public void requestCompleted(Object obj, String from) {

        try {


            Log.e("role type>>", ">>>" + from);
            // Sets selectType from the tag; every tag other than Parentlogin and Teacherlogin,
            // including Parent and Teacher, yields Admin.
            if (from.equals("Parentlogin")) {
                selectType = "Parent";
            } else if (from.equals("Teacherlogin")) {
                selectType = "Teacher";
            } else {
                selectType = "Admin";
            }

            Log.e("selectType >>", ">>>" + selectType);

            // These list branches pass from rather than selectType to createLoginSession, so the
            // Admin value set above does not reach that call.
            if (from.equals("Parent")) {
                List<LoginParentdata> parentData = new ArrayList<>();
                List<LoginParentdata.StudentInfo> student_info = new ArrayList<>();
                parentData.clear();
                parentData = (List<LoginParentdata>) obj;
                sessionManager.createParentSession(parentData);
                sessionManager.createLoginSession(true, from, LoginActivity.this);

            } else if (from.equals("Teacher") || from.equals("Admin") || from.equals("SuperAdmin")) {
                List<LoginTeacherData> teacherData = new ArrayList<>();
                List<LoginTeacherData.ClassInfo> class_info = new ArrayList<>();
                teacherData.clear();
                teacherData = (List<LoginTeacherData>) obj;
                sessionManager.createTeacherSession(teacherData, from);
                sessionManager.createLoginSession(true, from, LoginActivity.this);

            } else if (from.equals("Parentlogin")) {
                ParentRes parentData = (ParentRes) obj;
                String Parentdata = "";
                List<ParentRes.GetParentDataList> getParentDataList = new ArrayList<>();
                List<ParentRes.CurrentStudent_Info> currentStudent_info = new ArrayList<>();
                List<ParentRes.Student_Info> studentInfo = new ArrayList<>();
                Parentdata = "";
                List<ParentRes.listStatedata> currentListStatedataList = new ArrayList<>();

                List<ParentRes.MultipleStudents> getMultipleStudents = parentData.getMultipleStudents();
                    List<ParentRes.AcademicYear> getAcademicYear = parentData.getAcademicYear();
                    List<ParentRes.GetStudentDetails> photoType = new ArrayList<>();
                    Parentdata = parentData.getRole();
                    currentListStatedataList = parentData.getListStatedataList();
                    getParentDataList = parentData.getGetParentDataList();


                    sessionManager.saverole("" + Parentdata);
                    sessionManager.saveroleADMIN("" + Parentdata);
                    // Only the first state entry is used; an empty list throws and lands in the
                    // catch, which shows the retry message.
                    sessionManager.savestatied(currentListStatedataList.get(0).getDBName());
                    sessionManager.savestateshortname(currentListStatedataList.get(0).getShortName());
                    sessionManager.saveroleid(currentListStatedataList.get(0).getRoleId());
                    sessionManager.saveFromchildren("login");

                    // The first entry's PUIDAI is saved when there are multiple students, and an
                    // empty string otherwise, so this key is set on either path.
                    if (getMultipleStudents.size() > 0) {
                        sessionManager.savemultiplestudents(getMultipleStudents.get(0).getPUIDAI());

                    } else {
                        sessionManager.savemultiplestudents("");
                    }



                    // commit writes synchronously, so the year name is stored before
                    // createLoginSession runs below.
                    SharedPreferences.Editor text = this.getSharedPreferences("loginterm", 0).edit();
                    text.putString("CURRENTACADMICYEARNAME", getAcademicYear.get(0).getCURRENTACADAMICYEAR());
                    text.commit();
                    sessionManager.saveAcadamicYear(getAcademicYear.get(0).getCurrentAcademicYearID());
                    sessionManager.saveAcadamicYearidlogin(getAcademicYear.get(0).getCurrentAcademicYearID());
                    sessionManager.saveCurrentAcadamicYear(getAcademicYear.get(0).getCURRENTACADAMICYEAR());
                    sessionManager.saveCurrentAcadamicYearlogin(getAcademicYear.get(0).getCURRENTACADAMICYEAR());


                    Log.e("DBNAME", "" + currentListStatedataList.get(0).getDBName());
                    sessionManager.createParentLoginSession(getParentDataList);
                    sessionManager.createLoginSession(true, selectType, LoginActivity.this);



            } else if (from.equals("Teacherlogin")) {
                String Parentdata = "";
                String Schooldata = "";
                int ADCADAMICYEARID = 0;
                ParentRes parentData = (ParentRes) obj;
                List<ParentRes.GetTeacherDataList> getTeacherDataList = new ArrayList<>();
                List<ParentRes.AssignedClasses> assignedClasses = new ArrayList<>();
                List<ParentRes.AssignedStudents> assignedStudents = new ArrayList<>();
                List<ParentRes.Attendance> attendance = new ArrayList<>();

                List<ParentRes.AcademicYear> getAcademicYear = parentData.getAcademicYear();
                List<ParentRes.AcademicYear> gacademicYear = new ArrayList<>();
                List<ParentRes.listStatedata> currentListStatedataList = new ArrayList<>();
                List<ParentRes.MultipleStudents> getMultipleStudents = parentData.getMultipleStudents();

                Parentdata = parentData.getRole();
                currentListStatedataList = parentData.getListStatedataList();
                getTeacherDataList = parentData.getGetTeacherDataList();
                sessionManager.saverole("" + Parentdata);
                sessionManager.saveroleADMIN("" + Parentdata);
                sessionManager.savestatied(currentListStatedataList.get(0).getDBName());
                sessionManager.savestateshortname(currentListStatedataList.get(0).getShortName());
                sessionManager.saveroleid(currentListStatedataList.get(0).getRoleId());
                Log.e("DBNAME", "" + currentListStatedataList.get(0).getDBName());
                SharedPreferences.Editor text = this.getSharedPreferences("loginterm", 0).edit();
                text.putString("CURRENTACADMICYEARNAME", getAcademicYear.get(0).getCURRENTACADAMICYEAR());
                text.commit();



                if (getMultipleStudents.size() > 0) {
                    sessionManager.savemultiplestudents(getMultipleStudents.get(0).getPUIDAI());
                } else {
                    sessionManager.savemultiplestudents("");
                }
                sessionManager.saveAcadamicYear(getAcademicYear.get(0).getCurrentAcademicYearID());
                sessionManager.saveAcadamicYearidlogin(getAcademicYear.get(0).getCurrentAcademicYearID());
                sessionManager.saveCurrentAcadamicYear(getAcademicYear.get(0).getCURRENTACADAMICYEAR());
                sessionManager.saveCurrentAcadamicYearlogin(getAcademicYear.get(0).getCURRENTACADAMICYEAR());

                sessionManager.saveTeacherSession(getTeacherDataList, selectType);
                sessionManager.createLoginSession(true, selectType, LoginActivity.this);

            } else if (from.equals("Adminlogin")) {

                String Parentdata = "";
                ParentRes parentData = (ParentRes) obj;
                List<ParentRes.EmployeeDetails> employeeDetails = new ArrayList<>();
                List<ParentRes.AcademicYear> getAcademicYear = parentData.getAcademicYear();
                List<ParentRes.MultipleStudents> multipleStudents = parentData.getMultipleStudents();
                List<ParentRes.listStatedata> currentListStatedataList = new ArrayList<>();
                employeeDetails = parentData.getEmployeeDetails();
                // The "" prefix turns a null role into the text null instead of throwing.
                Parentdata = "" + parentData.getRole();
                String roleName = employeeDetails.get(0).getRoleName();


                currentListStatedataList = parentData.getListStatedataList();

                if (multipleStudents.size() > 0) {
                    sessionManager.savemultiplestudents(multipleStudents.get(0).getPUIDAI());
                } else {
                    sessionManager.savemultiplestudents("");
                }
                sessionManager.createAdminSession(employeeDetails, selectType);
                sessionManager.saveAcadamicYear(getAcademicYear.get(0).getCurrentAcademicYearID());
                sessionManager.saveAcadamicYearidlogin(getAcademicYear.get(0).getCurrentAcademicYearID());

                sessionManager.savestatied(currentListStatedataList.get(0).getDBName());
                sessionManager.savestateshortname(currentListStatedataList.get(0).getShortName());
                sessionManager.saveroleid(currentListStatedataList.get(0).getRoleId());


                sessionManager.saverole("" + Parentdata);
                sessionManager.saveroleADMIN("" + Parentdata);

                // This editor is committed only after the two academic year saves below, but still
                // before createLoginSessionForAdmin.
                SharedPreferences.Editor text = this.getSharedPreferences("loginterm", 0).edit();
                text.putString("CURRENTACADMICYEARNAME", getAcademicYear.get(0).getCURRENTACADAMICYEAR());
                sessionManager.saveCurrentAcadamicYear(getAcademicYear.get(0).getCURRENTACADAMICYEAR());
                sessionManager.saveCurrentAcadamicYearlogin(getAcademicYear.get(0).getCURRENTACADAMICYEAR());
                text.commit();


                String displayName = "";

                // Maps known role codes to display names; any other value, including the text
                // null, becomes NonTeaching. For example, 97 gives Librarian and 5 gives
                // NonTeaching.
                if (Parentdata.equals("29")) {
                    displayName = "SuperAdmin";
                } else if (Parentdata.equals("22")) {
                    displayName = "Watchman";
                } else if (Parentdata.equals("127")) {
                    displayName = "HostelIncharge";
                } else if (Parentdata.equals("97")) {
                    displayName = "Librarian";
                } else if (Parentdata.equals("10")) {
                    displayName = "Driver";
                } else if (Parentdata.equals("161")) {
                    displayName = "Coordinator";
                } else if (Parentdata.equals("3")) {
                    displayName = "Admin";
                } else {
                    displayName = "NonTeaching";
                }
                sessionManager.createLoginSessionForAdmin(true, displayName, Parentdata, roleName, LoginActivity.this);


            }


            // Reached after any branch, and also when the tag matches none, so pass is stored as
            // pswd whenever no exception occurred.
            SharedPreferences pref2 = this.getSharedPreferences("loginterm", 0);
            SharedPreferences.Editor text = pref2.edit();
            text.putString("pswd", pass);
            text.commit();



        }catch (Exception ex){
            Log.e("Exception",""+ex.toString());
            Alert.shortMessage(this, "Something Went Wrong Please try Again..");
        }
    }


    public void getLogin() {
        // Sends the field from, the current text of both fields and the fixed last argument; this
        // activity, which implements ApiInterface, is passed first.
        Global.GetLoginData(this, from, inputName.getText().toString(), inputPassword.getText().toString(),"3");
    }

}
