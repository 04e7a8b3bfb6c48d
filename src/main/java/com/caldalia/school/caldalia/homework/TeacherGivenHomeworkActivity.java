/*
 * Three lists (sections, subjects, assignment types) arrive through requestCompleted after
 * Global.getAssignmentList. Each picker builds a names array from one list, opens choose, and
 * stores the chosen object in section, subject or type. Picking a section clears the subject,
 * because the subject picker only offers subjects of that section's class. Photos go through two
 * activity results: the image chooser, then the cropper, whose output path is added to photos.
 * Saving posts at once when there are no photos; otherwise it uploads them, and the post runs when
 * Global answers "imagelist" with their stored names. On success (ResponseCode "201") the lesson
 * and photos are cleared but the three picks stay.
 */
package com.caldalia.school.caldalia.homework;

import Objects.TeacherAssignments;
import Objects.TeacherSections;
import Objects.TeacherSubject;

import ServiceCalls.Global;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.FixedHeightGridView;
import Utils.Loader;
import Utils.NetworkConncetion;
import Utils.PermissionPage;
import Utils.Urls;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.caldalia.school.caldalia.AppController;
import com.caldalia.school.caldalia.R;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A teacher gives homework: picks one of the sections and subjects they teach
 * (Global.getAssignmentList) and an assignment type, writes the lesson text, adds photos (camera or
 * gallery, through the cropper) and saves it to the school server with the photos it uploaded.
 */
public class TeacherGivenHomeworkActivity extends AppCompatActivity implements ApiInterface {
    /**
     * ButterKnife.bind in onCreate fills every field below; each id must exist in
     * activity_teacher_given_homework or binding fails there.
     */
    @BindView(R.id.txtsectionname)
    TextView txtsectionname;
    @BindView(R.id.laysectionname)
    LinearLayout laysectionname;
    @BindView(R.id.layoutTGHMSections)
    LinearLayout layoutSections;
    @BindView(R.id.layoutTGHMSubject)
    LinearLayout layoutSubject;
    @BindView(R.id.layoutTGHMType)
    LinearLayout layoutType;
    @BindView(R.id.txtGIVENSections)
    TextView txtSections;
    @BindView(R.id.txtGIVENSubjects)
    TextView txtSubject;
    @BindView(R.id.txtGIVENAssignmentType)
    TextView txtAssignmentType;
    @BindView(R.id.teacher_lesson)
    EditText lessonText;
    @BindView(R.id.button_save)
    Button saveAssignment;
    @BindView(R.id.gridHomeWork)
    FixedHeightGridView gridView;
    @BindView(R.id.imgHomeCap)
    ImageView imgCap;
    @BindView(R.id.imDemo)
    ImageView imgDemo;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.imgHeaderPic)
    CircleImageView imgPic;
    @BindView(R.id.imgHeaderLogo)
    CircleImageView imgLogo;
    @BindView(R.id.imgHeaderLogoOuter)
    CircleImageView imgLogoOuterRing;
    @BindView(R.id.txtHeaderName)
    TextView txtName;
    @BindView(R.id.txtHeaderClass)
    TextView txtClass;
    @BindView(R.id.sendoffline)
    Button sendoffline;
    @BindView(R.id.txtHeaderType)
    TextView txtType;
    @BindView(R.id.txtMainSchoolName)
    TextView txtMainSchoolName;
    @BindView(R.id.txtstudenttype)
    TextView txtstudenttype;
    @BindView(R.id.laystudentttype)
    LinearLayout laystudentttype;
    @BindView(R.id.viewheader)
    View viewHeader;

    /**
     * Empty until the server answers, so a picker opened earlier shows no rows; requestCompleted
     * replaces each list as a whole.
     */
    List<TeacherSections> sections = new ArrayList<>();
    List<TeacherSubject> subjects = new ArrayList<>();
    List<TeacherAssignments> types = new ArrayList<>();
    /**
     * Null until chosen; saveHomework refuses to post unless all three are set.
     */
    TeacherSections section;
    TeacherSubject subject;
    TeacherAssignments type;
    /** The picked photos' files, shown in the grid and uploaded on save. */
    List<String> photos = new ArrayList<>();
    /**
     * Item ids are just positions, since the entries are plain path strings that can repeat.
     */
    BaseAdapter photosAdapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public Object getItem(int position) {
            return photos.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a row the grid hands back, otherwise inflates the same photo layout the
            // homework list uses.
            ImageView photo = (ImageView) (convertView != null ? convertView : LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_homework_photo, parent, false));
            // Entries are the file paths saved from the cropper result, parsed back into a Uri for
            // display.
            photo.setImageURI(Uri.parse(photos.get(position)));
            return photo;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_given_homework);
        // Must follow setContentView, because the bound views only exist once the layout is
        // inflated.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());
        txtType.setText(AppController.getInstance().getModuleName());
        txtName.setText(AppController.getInstance().getUserName());
        txtClass.setText(AppController.getInstance().getPersonDesignation());
        imgPic.setVisibility(View.GONE);
        layoutSections.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // names[i] matches sections.get(i), so the dialog's which index selects the same
                // section.
                String[] names = new String[sections.size()];
                for (int i = 0; i < sections.size(); i++) {
                    names[i] = sections.get(i).getClassName();
                }
                choose("Select Section", names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        section = sections.get(which);
                        txtSections.setText(section.getClassName());
                        // The subject list depends on the section's class, so an earlier subject
                        // from another class is cleared instead of being saved with the new
                        // section.
                        subject = null;
                        txtSubject.setText("");
                    }
                });
            }
        });
        layoutSubject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a section there is no class to filter subjects by.
                if (section == null) {
                    Alert.shortMessage(TeacherGivenHomeworkActivity.this, "Select the section first");
                    return;
                }
                // the subjects taught in the chosen section's class
                final List<TeacherSubject> ofClass = new ArrayList<>();
                for (TeacherSubject s : subjects) {
                    // Matches by ClassID, so sections of the same class offer the same subjects;
                    // entries whose SubjectID is "9999" are left out.
                    if (s.getClassID().equals(section.getClassID()) && !s.getSubjectID().equals("9999")) {
                        ofClass.add(s);
                    }
                }
                String[] names = new String[ofClass.size()];
                for (int i = 0; i < ofClass.size(); i++) {
                    names[i] = ofClass.get(i).getSubjectName();
                }
                choose("Select Subject", names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which indexes the filtered list, not subjects: if only subjects 2 and 7
                        // belong to the class, the first row gives ofClass.get(0), which is
                        // subjects item 2.
                        subject = ofClass.get(which);
                        txtSubject.setText(subject.getSubjectName());
                    }
                });
            }
        });
        layoutType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Types do not depend on the section, so this picker works at any time.
                String[] names = new String[types.size()];
                for (int i = 0; i < types.size(); i++) {
                    names[i] = types.get(i).getAssignment();
                }
                choose("Select Type", names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        type = types.get(which);
                        txtAssignmentType.setText(type.getAssignment());
                    }
                });
            }
        });
        saveAssignment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveHomework();
            }
        });
        imgCap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chooser only starts when readPermission returns true; otherwise this tap
                // does nothing further.
                if (PermissionPage.readPermission(TeacherGivenHomeworkActivity.this)) {
                    // The chosen image comes back in onActivityResult under
                    // PICK_IMAGE_CHOOSER_REQUEST_CODE.
                    CropImage.startPickImageActivity(TeacherGivenHomeworkActivity.this);
                }
            }
        });
        gridView.setExpanded(true);
        gridView.setAdapter(photosAdapter);
        // Offline, nothing is requested, so all three pickers stay empty.
        if (NetworkConncetion.CheckInternetConnection(this)) {
            // Answers arrive in requestCompleted tagged sectionsList, teachersubject and
            // teacherassignment.
            Global.getAssignmentList(this);
        }
    }

    /**
     * Every picker uses this dialog; the listener receives the tapped row's position in items.
     */
    private void choose(String title, String[] items, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(this).setTitle(title)
                .setAdapter(new BottomAdapter(this, R.layout.item_bottom, items), listener).show();
    }

    private void saveHomework() {
        // Trimming rejects a lesson made only of spaces.
        if (section == null || subject == null || type == null || lessonText.getText().toString().trim().equals("")) {
            Alert.shortMessage(this, "Select the section, subject and type and enter the lesson");
            return;
        }
        // With no photos the post goes out at once with an empty attachment list.
        if (photos.isEmpty()) {
            postHomework(new ArrayList<String>());
        } else {
            // the photos go first; their stored names come back under "imagelist"
            Loader.showDialog(this);
            // The picks and lesson text are read again when the upload answers, so changes made
            // meanwhile are what gets posted.
            Global.base64Images(this, "Homework", photos);
        }
    }

    /**
     * Builds a one-object array like the other Getmobile calls; the server's stored photo names go
     * under Attachments.
     */
    private void postHomework(List<String> attachments) {
        JSONArray array = new JSONArray();
        try {
            JSONObject object = new JSONObject();
            object.put("SchoolID", AppController.getInstance().getSchoolID());
            object.put("EmpID", AppController.getInstance().getEmpId());
            object.put("SectionID", section.getSectionID());
            object.put("ClassID", section.getClassID());
            object.put("SubjectID", subject.getSubjectID());
            object.put("AssignmentTypeID", type.getAssignmentTypeID());
            object.put("Assignment", lessonText.getText().toString().trim());
            object.put("Attachments", new JSONArray(attachments));
            array.put(object);
        } catch (JSONException e) {
        }
        // The model travels in the query string of the POST; only spaces are replaced, e.g. the
        // lesson "Read page 4" becomes "Read%20page%204".
        String url = (Urls.rootUrl + "Getmobile/PostHomeWork?model=" + array.toString()).replaceAll(" ", "%20");
        // Hidden again in both the success and the error listener.
        Loader.showDialog(this);
        StringRequest request = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Loader.hideDialog();
                try {
                    JSONObject json = new JSONObject(response);
                    // Only "201" counts as saved; any other code shows the server's error text,
                    // and a body without these keys or not JSON falls to the generic message.
                    if (json.getString("ResponseCode").equals("201")) {
                        Toast.makeText(TeacherGivenHomeworkActivity.this, "Homework Saved", Toast.LENGTH_SHORT).show();
                        // The section, subject and type stay picked, so the next homework for the
                        // same class only needs new text and photos.
                        lessonText.setText("");
                        photos.clear();
                        // Refreshes the grid now that the photo list is empty.
                        photosAdapter.notifyDataSetChanged();
                    } else {
                        Alert.shortMessage(TeacherGivenHomeworkActivity.this, json.getString("error"));
                    }
                } catch (JSONException e) {
                    Alert.shortMessage(TeacherGivenHomeworkActivity.this, "Something Went Wrong Please try Again Later");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();
                Alert.shortMessage(TeacherGivenHomeworkActivity.this, "Something Went Wrong Please try Again Later");
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Built on each send, so the current StateID and Authorization from AppController
                // are used.
                HashMap<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("StateID", AppController.getInstance().getStateId());
                headers.put("Authorization", AppController.getInstance().getAuthorization());
                return headers;
            }
        };
        // Volley runs the listeners above on the main thread, where they can touch the views.
        AppController.getInstance().getRequestQueue().add(request);
    }

    @Override
    public void requestCompleted(Object object, String from) {
        // A list replaced here does not change a pick already made; that pick keeps its old
        // object.
        if (from.equals("sectionsList")) {
            sections = (List<TeacherSections>) object;
        } else if (from.equals("teachersubject")) {
            subjects = (List<TeacherSubject>) object;
        } else if (from.equals("teacherassignment")) {
            types = (List<TeacherAssignments>) object;
        } else if (from.equals("imagelist")) {
            // Carries the stored names of the uploaded photos, which become the homework's
            // attachments.
            postHomework((List<String>) object);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // First stage: the chosen image's Uri is handed to the cropper with guidelines shown.
        if (requestCode == CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE && resultCode == RESULT_OK) {
            CropImage.activity(CropImage.getPickImageResultUri(this, data))
                    .setGuidelines(CropImageView.Guidelines.ON)
                    .start(this);
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK) {
            // Second stage: the cropped image's file path is added to the photos the grid shows
            // and save uploads.
            photos.add(CropImage.getActivityResult(data).getUri().getPath());
            photosAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Failed lookups leave the lists as they were.
     */
    @Override
    public void requestError(VolleyError error) {
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's Up arrow does the same as the back button.
        onBackPressed();
        return true;
    }
}
