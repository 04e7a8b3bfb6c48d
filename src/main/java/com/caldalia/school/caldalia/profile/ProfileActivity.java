/*
 * Picks the profile source from the user type: parents load the child's record, everyone else
 * their employee record, and requestCompleted tells the two apart by the from tag. studentProfile
 * and photo, filled by those responses, are read later by the photo upload and the full-screen
 * tap, so the profile must have arrived first. A picked image is copied to a local file before the
 * upload is started.
 */
package com.caldalia.school.caldalia.profile;

import ServiceCalls.Global;

import Objects.StudentAndParentObject;
import Objects.TeacherProjectObject;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.NetworkConncetion;
import Utils.Urls;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.volley.VolleyError;
import com.caldalia.school.caldalia.AppController;
import com.caldalia.school.caldalia.R;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * The user's own profile: for a parent the child's (Global.GetParentProfile, "profile"), for staff
 * their own (Global.getEmpDetails, "teacherprofile"). A new photo is picked, copied to
 * iguru_images and sent through Global.UploadImageFile; for a child the upload is followed by the
 * profile update. Once it is saved, Global reopens this screen with the new photo. Tapping the photo
 * shows it full screen.
 */
public class ProfileActivity extends AppCompatActivity implements ApiInterface {

    /**
     * Request code that onActivityResult checks to know the result comes from the gallery pick
     * started by btnChangePhoto.
     */
    static final int PICK_IMAGE = 1;

    Toolbar toolbar;
    TextView txtMainSchoolName, txtName, txtClass, txtType;
    TextView txtProfileName, txtProfileDob, txtProfileMobile, txtProfileEmail, txtProfileAddress;
    CircleImageView imgProfile;
    Button btnChangePhoto;
    /**
     * Set only by the "profile" response; the parent upload reads its fields, so a pick made
     * before it loads dereferences null and ends in the catch with the retry message.
     */
    StudentAndParentObject studentProfile;
    /**
     * Path of the shown photo, relative to Urls.ImageUrl; it stays empty until a profile response
     * arrives and is passed as filepath to the full-screen viewer.
     */
    String photo = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        txtMainSchoolName = findViewById(R.id.txtMainSchoolName);
        txtName = findViewById(R.id.txtHeaderName);
        txtClass = findViewById(R.id.txtHeaderClass);
        txtType = findViewById(R.id.txtHeaderType);
        txtProfileName = findViewById(R.id.txtProfileName);
        txtProfileDob = findViewById(R.id.txtProfileDob);
        txtProfileMobile = findViewById(R.id.txtProfileMobile);
        txtProfileEmail = findViewById(R.id.txtProfileEmail);
        txtProfileAddress = findViewById(R.id.txtProfileAddress);
        imgProfile = findViewById(R.id.imgProfile);
        btnChangePhoto = findViewById(R.id.btnChangePhoto);

        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());
        txtName.setText(AppController.getInstance().getUserName());
        txtClass.setText(AppController.getInstance().getPersonDesignation());
        txtType.setText("Profile");

        // Offline, no request is sent and no message is shown, so the header fields are set but
        // the profile fields keep their layout text.
        if (NetworkConncetion.CheckInternetConnection(this)) {
            if (isParent()) {
                Global.GetParentProfile(this);
            } else {
                Global.getEmpDetails(this, AppController.getInstance().getEmpId());
            }
        }

        imgProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ProfileActivity.this, ProfileImageActivity.class);
                intent.putExtra("from", "profile");
                // The viewer prefixes Urls.ImageUrl and rewrites "~/" and "../../" to "/" before
                // loading.
                intent.putExtra("filepath", photo);
                startActivity(intent);
            }
        });

        btnChangePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any app that serves image content can answer; its result returns to
                // onActivityResult under PICK_IMAGE.
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE);
            }
        });
    }

    private boolean isParent() {
        // Exact, case-sensitive match; any other user type, null included, is treated as staff.
        return "Parent".equals(AppController.getInstance().getUserType());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other request codes and results without a content address are ignored.
        if (requestCode != PICK_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        try {
            File dir = new File(Environment.getExternalStorageDirectory().toString() + "/iguru_images");
            // If the folder cannot be made, opening the output stream below throws and the catch
            // shows the retry message.
            dir.mkdirs();
            // The millisecond timestamp gives each pick its own file name instead of overwriting
            // the last copy.
            File file = new File(dir, "profile_" + System.currentTimeMillis() + ".jpg");
            // Both streams are closed when the block ends, even on failure, so the file is
            // complete before the upload reads its path.
            try (InputStream in = getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                // read returns -1 at end of stream, ending the loop; each pass writes just the n
                // bytes read, so a short final chunk adds no stale buffer bytes.
                for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                    out.write(buffer, 0, n);
                }
            }
            if (isParent()) {
                // The request carries the student's current name, birth date, SUIDAI, address,
                // email and phone from studentProfile alongside the IDs from AppController.
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("StudentID", AppController.getInstance().getStudentId());
                jsonObject.put("ParentID", AppController.getInstance().getParentId());
                jsonObject.put("LastModifiedUser_ID", AppController.getInstance().getParentId());
                jsonObject.put("Section_ID", AppController.getInstance().getSEctionID());
                jsonObject.put("Firstname", studentProfile.getFirstName());
                jsonObject.put("Lastname", studentProfile.getLastName());
                jsonObject.put("DOB", studentProfile.getDOB());
                jsonObject.put("SUIDAI", studentProfile.getSUIDAI());
                jsonObject.put("Corr_AddressLine1", studentProfile.getCorr_AddressLine1());
                jsonObject.put("Corr_AddressLine2", studentProfile.getCorr_AddressLine2());
                jsonObject.put("EmailID", studentProfile.getEmailID());
                jsonObject.put("Corr_Phone_Number", studentProfile.getCorr_Mobile());
                jsonObject.put("CreatedUser_ID", AppController.getInstance().getParentId());
                Global.UploadImageFile(this, file.getPath(), AppController.getInstance().getStudentId(), "Student", "S", jsonObject);
            } else {
                // Staff uploads send an empty JSON object in place of the student record.
                Global.UploadImageFile(this, file.getPath(), AppController.getInstance().getEmpId(), "Employee", "E", new JSONObject());
            }
        } catch (Exception e) {
            // Any failure in copying, building the JSON or starting the upload lands here; the
            // copied file may already exist on storage.
            Log.e("Exception", "" + e.toString());
            Alert.shortMessage(this, "Could not upload the photo, please try again");
        }
    }

    private void showPhoto(String path) {
        photo = path;
        // NO_CACHE skips Picasso's memory cache for this load, so a photo replaced at the same
        // address is fetched again; the default image shows while loading and on error.
        Picasso.get().load(Urls.ImageUrl + path).memoryPolicy(MemoryPolicy.NO_CACHE)
                .placeholder(R.drawable.profile_image).error(R.drawable.profile_image).into(imgProfile);
    }

    @Override
    public void requestCompleted(Object object, String from) {
        // from must not be null, since equals is called on it.
        if (from.equals("profile")) {
            ArrayList<StudentAndParentObject> list = (ArrayList<StudentAndParentObject>) object;
            // The list must hold at least one entry; only the first is shown.
            studentProfile = list.get(0);
            txtProfileName.setText(studentProfile.getFirstName() + " " + studentProfile.getLastName());
            txtProfileDob.setText(studentProfile.getDOB());
            txtProfileMobile.setText(studentProfile.getCorr_Mobile());
            txtProfileEmail.setText(studentProfile.getEmailID());
            txtProfileAddress.setText(studentProfile.getCorr_AddressLine1() + ", " + studentProfile.getCorr_AddressLine2());
            showPhoto(studentProfile.getPhoto());
        } else if (from.equals("teacherprofile")) {
            // The staff response arrives as a single object, not a list.
            TeacherProjectObject staff = (TeacherProjectObject) object;
            txtProfileName.setText(staff.getName() + " " + staff.getLastName());
            txtProfileDob.setText(staff.getDob());
            txtProfileMobile.setText(staff.getPhoneNumber());
            txtProfileEmail.setText(staff.getEmail());
            // Global keeps address line 1 in State and line 2 in Countrycode.
            txtProfileAddress.setText(staff.getState() + ", " + staff.getCountrycode());
            showPhoto(staff.getPhoto());
        }
    }

    /**
     * Failed requests leave the screen unchanged with no message.
     */
    @Override
    public void requestError(VolleyError e) {
    }
}
