/*
 * Lets the signed-in user attach certificate documents to one student, whose ID and name come from
 * the launching intent, and shows that student's existing documents in a three-column grid. A file
 * is picked as an image, through one of two crop libraries, or as a PDF found by a MediaStore
 * scan. Each picked file is uploaded at once by a multipart POST in UploadFileToServer, and the
 * response string is kept in ImagePath. Submit then sends the title and that path as JSON through
 * Global.SaveDocuments. Server replies come back through requestCompleted, tagged by name, which
 * fills the grid or closes the screen.
 */
package com.caldalia.school.caldalia.certificates;

import ServiceCalls.Global;

import Utils.Alert;
import Utils.AndroidMultiPartEntity;
import Utils.ApiInterface;
import Utils.FixedHeightGridView;
import Utils.Loader;
import Utils.NetworkConncetion;
import Utils.PermissionPage;
import Utils.Urls;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.PowerManager;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.caldalia.school.caldalia.AppController;
import com.caldalia.school.caldalia.R;
import com.caldalia.school.caldalia.noticeboard.PdfFiles;
import com.soundcloud.android.crop.Crop;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the ApiInterface callback for the Global calls it makes. The file-pick handlers and
 * UploadFileToServer share one flow of state: a picker sets filePath, the upload reads filePath
 * and writes ImagePath, and submit reads ImagePath.
 */
public class CertificateUplaodActivity extends AppCompatActivity implements ApiInterface {
    private static final int PICK_FILE_REQUEST = 1;
    private static final String TAG = CertificateUplaodActivity.class.getSimpleName();
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.imgPreview)
    ImageView imgPreview;
    @BindView(R.id.imgCamera)
    TextView imgSelectPic;
    @BindView(R.id.button_submit)
    Button button_submit;

    String[] groupList;
    @BindView(R.id.grid_view)
    FixedHeightGridView gridView;
    @BindView(R.id.flip_button)
    ImageView flip_button;
    @BindView(R.id.txtHeaderName)
    TextView txtName;
    @BindView(R.id.txtHeaderType)
    TextView txtType;
    @BindView(R.id.txtMainSchoolName)
    TextView txtMainSchoolName;
    @BindView(R.id.txtHeaderClass)
    TextView txtClass;
    @BindView(R.id.imgHeaderLogoOuter)
    CircleImageView imgLogoOuterRing;
    @BindView(R.id.viewheader)
    View viewheader;
    @BindView(R.id.viewheader1)
    View viewHeader1;
    @BindView(R.id.imgHeaderLogo)
    CircleImageView imgLogo;
    @BindView(R.id.layimage)
    LinearLayout layimage;
    @BindView(R.id.laypdf)
    LinearLayout laypdf;
    @BindView(R.id.txtPercentage)
    TextView txtPercentage;
    @BindView(R.id.tv_file_name)
    TextView tvFileName;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.rgadmin)
    RadioGroup rgadmin;
    @BindView(R.id.laytitle)
    LinearLayout laytitle;
    @BindView(R.id.txttitle)
    TextView txttitle;
    @BindView(R.id.rbimage)
    RadioButton rbimage;
    @BindView(R.id.rbpdf)
    RadioButton rbpdf;
    @BindView(R.id.choosefilepdf)
    Button choosefilepdf;
    @BindView(R.id.txtstudentnamecertificate)
    TextView txtstudentnamecertificate;
    /**
     * MediaStore row created by captureImage for the camera to write into, read back in
     * onActivityResult when the CAMERA_REQUEST result arrives.
     */
    Uri uri;
    String acadmicYear;
    /**
     * Holds the picked image across the runtime permission request so onRequestPermissionsResult
     * can start cropping it.
     */
    private Uri mCropImageUri;
    /**
     * Server path returned by the last successful upload; submit refuses to save while it is
     * empty.
     */
    String ImagePath = "";
    String stateID = "";
    String schoolID = "";
    String Schedule = "0";
    String schedulestartTime = "";
    String scheduleendTime = "";
    private Boolean sendSMS = false;
    @BindView(R.id.imgHeaderPic)
    CircleImageView imgPic;
    private String userType;
    Certificateslistadapter adapter;
    int selectionType = 0;
    int fromDate = 0;
    int fromMonth = 0;
    int toDate = 0;
    int toMonth = 0;
    int toyear = 0;
    int fromyear = 0;

    private String[] scheduleendtimes;
    private String[] schedulestarttimes;
    int startPos, endPos;
    private ArrayList<Certificatesobject> certificatesobjectArrayList = new ArrayList<>();

    int mYear, mMonth, mDay, mHour, mMinute;
    int mYear1, mMonth1, mDay1;
    int mYear2, mMonth2, mDay2;
    String groupID = "";
    String groupname = "";
    String groupType = "";
    String template = "";
    String subTemplate = "";
    String previewSelect1 = "";
    ArrayList<PdfFiles> pdfFiles = new ArrayList<>();
    /**
     * Pixel width of each grid column, set by InitilizeGridLayout.
     */
    int columnWidth;
    private String selectedFilePath;

    PowerManager.WakeLock wakeLock;

    /**
     * Builds the header, reads the student from the intent extras, wires the pickers and submit,
     * and asks the server for the student's existing documents when online.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certificate_uplaod);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        schoolID = AppController.getInstance().getSchoolID();
        stateID = AppController.getInstance().getstateshortname();
        // Studentid is sent both to GetStudentDocs and, later, as PersonID in Savenotices.
        Studentid = getIntent().getStringExtra("Studentid");
        Stduentname = getIntent().getStringExtra("Stduentname");
        Log.e("studentid", "" + Studentid);
        txtstudentnamecertificate.setVisibility(View.VISIBLE);
        txtstudentnamecertificate.setText("" + Stduentname);
        txtClass.setText(AppController.getInstance().getPersonDesignation());
        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());
        txtType.setText(R.string.certificates);
        txtName.setText(AppController.getInstance().getUserName());
        txtType.setTextColor(getResources().getColor(R.color.certificates));
        imgLogo.setBackgroundResource(R.drawable.certificates);
        imgLogoOuterRing.setBorderColor(getResources().getColor(R.color.certificates));
        viewheader.setBackgroundResource(R.color.certificates);
        viewHeader1.setBackgroundColor(getResources().getColor(R.color.certificates));
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.certificates));
        }
        imgPic.setVisibility(View.GONE);
        // Sizes the grid before any adapter arrives from requestCompleted.
        InitilizeGridLayout();
        // The formatted date is only logged and is not used elsewhere.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day1 = calendar.get(Calendar.DAY_OF_MONTH);
        String date = "" + month + "/" + day1 + "/" + year;
        Log.e("date", "" + date);

        layimage.setVisibility(View.VISIBLE);


        // Initial picker, used before either radio button fires: it opens the
        // Android-Image-Cropper chooser, whose result is handled under
        // PICK_IMAGE_CHOOSER_REQUEST_CODE.
        imgSelectPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PermissionPage.readPermission(CertificateUplaodActivity.this)) {
                    CropImage.startPickImageActivity(CertificateUplaodActivity.this);
                }

            }
        });
        rbimage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rbstatus = "2";
                    layimage.setVisibility(View.VISIBLE);
                    laypdf.setVisibility(View.GONE);
                    // Replaces the initial listener, so once the image option is checked the
                    // camera/gallery dialog of selectImage is used instead of the cropper chooser.
                    imgSelectPic.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (PermissionPage.readPermission(CertificateUplaodActivity.this)) {
                                selectImage();
                            }
                        }
                    });
                }
            }
        });
        // rbstatus "3" marks PDF mode; it only changes which layout is shown and which message the
        // submit check gives.
        rbpdf.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rbstatus = "3";
                    layimage.setVisibility(View.GONE);
                    laypdf.setVisibility(View.VISIBLE);
                    // The device scan runs off the main thread; its onPostExecute opens the list
                    // dialog.
                    choosefilepdf.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            new GetPdfFilesfromDevice().execute();

                        }

                    });

                }
            }
        });


        if (NetworkConncetion.CheckInternetConnection(this)) {
            Global.GetStudentDocs(this, Studentid);
        }

        // Checks run in order: title first, then an uploaded path. Both modes test the same
        // ImagePath and differ only in the message.
        button_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(txttitle.getText().toString())) {
                    Alert.shortMessage(CertificateUplaodActivity.this, "Please Enter Title");
                } else if ((rbstatus.equals("2")) && ImagePath.equals("")) {
                    Alert.shortMessage(CertificateUplaodActivity.this, "Select Image");
                } else if ((rbstatus.equals("3")) && ImagePath.equals("")) {
                    Alert.shortMessage(CertificateUplaodActivity.this, "Select PDF File");
                } else {
                    Log.e("Message", "--" + Message);
                    // Savenotices saves only the path; the file itself was already uploaded when
                    // it was picked.
                    Savenotices();
                }

            }
        });
    }

    /**
     * Shows the scanned PDFs; tapping one closes the dialog and starts the upload of that file
     * right away.
     */
    private void DisplayPDFDialog(final ArrayList<PdfFiles> pdfFiles) {

        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.pdflist_dialog);
        dialog.setCancelable(true);
        TextView tvTitle = (TextView) dialog.findViewById(R.id.tvTitle);
        ImageView ivOK = (ImageView) dialog.findViewById(R.id.ivOK);
        ivOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        CustomArrayAdapter adapter = new CustomArrayAdapter(this, pdfFiles);
        ListView listView = (ListView) dialog.findViewById(R.id.listView);
        listView.setAdapter(adapter);
        // The loader shown by GetPdfFilesfromDevice is hidden here, once the list is ready. The
        // "no files" branch in onPostExecute hides it itself.
        Loader.hideDialog();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads the tapped entry straight from the list, since CustomArrayAdapter.getItem
                // returns null.
                selectedFilePath = pdfFiles.get(position).getFilepath();
                Log.e("path", ">>" + selectedFilePath);
                dialog.dismiss();

                // A null or empty path is skipped, so filePath keeps its previous value and no
                // upload starts.
                if (!(selectedFilePath == null) && !selectedFilePath.equals("")) {
                    tvFileName.setText(selectedFilePath);
                    filePath = selectedFilePath;
                    new UploadFileToServer().execute();
                }
            }
        });

        dialog.show();
        // Resets the progress shown for any earlier upload before a new file is chosen.
        progressBar.setVisibility(View.GONE);
        progressBar.setProgress(0);

    }

    /**
     * Splits the screen width into three equal columns with 8dp padding and spacing. Four paddings
     * are subtracted: two outer edges and two gaps. For example, a 1080px screen at density 3
     * gives 24px padding, 1080 - 96 = 984, so each column is 328px.
     */
    private void InitilizeGridLayout() {
        float paddingPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        float availableWidth = Global.getScreenWidth(CertificateUplaodActivity.this) - paddingPx * 4;
        columnWidth = (int) (availableWidth / 3);
        gridView.setNumColumns(3);
        gridView.setColumnWidth(columnWidth);
        gridView.setStretchMode(GridView.NO_STRETCH);
        gridView.setPadding((int) paddingPx, (int) paddingPx, (int) paddingPx, (int) paddingPx);
        gridView.setHorizontalSpacing((int) paddingPx);
        gridView.setVerticalSpacing((int) paddingPx);
    }

    /**
     * Builds a one-element JSON array describing the document and sends it. The reply arrives in
     * requestCompleted as "savedocuments".
     */
    private void Savenotices() {
        Loader.showDialog(CertificateUplaodActivity.this);
        JSONArray array = new JSONArray();
        JSONObject object = new JSONObject();
        try {
            object.put("CreatedBy", AppController.getInstance().getEmpId());
            object.put("ModifiedBy", AppController.getInstance().getEmpId());
            object.put("SchoolID", AppController.getInstance().getSchoolID());
            object.put("PersonID", Studentid);
            object.put("DocumentPath", ImagePath);
            // The title is sent both as the name and as the description.
            object.put("DocumentName", txttitle.getText().toString());
            object.put("DocumentDescription", txttitle.getText().toString());
            object.put("DocumentPersonType", "144");
            object.put("Mode", "1");
            array.put(object);
            Log.e("data", "" + array.toString());
            Global.SaveDocuments(this, array.toString());
        } catch (JSONException ignored) {
        }
    }


    /**
     * Fills pdfFiles from every MediaStore file whose path ends in .pdf, sorted by title. It runs
     * on the background thread of GetPdfFilesfromDevice.
     */
    private void showFileChooser() {

        Cursor cursor = null;
        try {
            Uri uri = MediaStore.Files.getContentUri("external");

            // The match is a SQL LIKE on the stored path, so only names ending exactly in ".pdf"
            // are matched, as the database compares that text.
            String selection = MediaStore.Files.FileColumns.DATA + " LIKE '%.pdf'";

            String sortOrder = MediaStore.Files.FileColumns.TITLE + " ASC";
            // A null projection returns all columns, and the loop below reads them by index, so it
            // depends on the provider's column order.
            cursor = getApplicationContext().getContentResolver().query(uri, null, selection, null, sortOrder);
            if (cursor != null && cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    // The list is cleared only when the query returns rows.
                    pdfFiles.clear();

                    do {
                        PdfFiles pdf = new PdfFiles();
                        // Column 1 is used as the full file path, and the file name is taken from
                        // it.
                        pdf.setFilepath(cursor.getString(1));
                        File file = new File(cursor.getString(1));
                        pdf.setFilename(file.getName());
                        // Column 6 is read as seconds and multiplied by 1000 to give milliseconds
                        // for Date. A null or non-numeric value throws here, which ends the scan
                        // with the entries added so far.
                        long msec = Long.parseLong(cursor.getString(6)) * 1000L;

                        String d = DateFormat.format("dd/MM/yyyy ", new Date (msec)).toString();
                        pdf.setDatemodified(d);

                        pdfFiles.add(pdf);
                        Log.e("1", cursor.getColumnName(0) + "  @@   " + cursor.getString(0));
                        Log.e("2", cursor.getColumnName(1) + "-" + cursor.getString(1) + "-" + file.getName());
                        Log.e("3", cursor.getColumnName(2) + "-" + cursor.getString(2));
                        Log.e("4", cursor.getColumnName(3) + "-" + cursor.getString(3));
                        Log.e("5", cursor.getColumnName(4) + "-" + cursor.getString(4));
                        Log.e("6", cursor.getColumnName(5) + "-" + cursor.getString(5));
                        Log.e("7", cursor.getColumnName(6) + "-" + cursor.getString(6));
                        Log.e("8", cursor.getColumnName(7) + "-" + cursor.getString(7));
                        Log.e("9", cursor.getColumnName(8) + "-" + cursor.getString(8));

                    } while (cursor.moveToNext());

                }
            }
        } catch (Exception e) {
            // Any failure is logged and swallowed; the finally block still closes the cursor.
            Log.e("Exception", "" + e.toString());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

    }


    /**
     * Routes results from three sources: the cropper chooser, the cropper crop screen, and the
     * camera or gallery followed by the second crop library. The first two checks are separate
     * ifs, and the last three form one chain.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //handle result of pick image chooser
        if (requestCode == CropImage.PICK_IMAGE_CHOOSER_REQUEST_CODE && resultCode == RESULT_OK) {
            Uri imageUri = CropImage.getPickImageResultUri(this, data);

            // For API >= 23 reading the picked URI may need the external storage permission
            if (CropImage.isReadExternalStoragePermissionsRequired(this, imageUri)) {
                // request permissions and handle the result in onRequestPermissionsResult()
                mCropImageUri = imageUri;
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
            } else {
                // no permissions required or already granted, can start crop image activity
                startCropImageActivity(imageUri);
            }
        }

        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {

            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            if (resultCode == RESULT_OK) {
                imgPreview.setVisibility(View.VISIBLE);
                imgPreview.setImageURI(result.getUri());
                // Uses the URI's path as a local file path for the upload.
                File file = new File(result.getUri().getPath());
                filePath = file.getPath();

                Log.e("file&uri", result.getUri() + "---" + file.getPath());
                // Uploads straight from the cropped file, with no rescaling, unlike handleCrop.
                new UploadFileToServer().execute();
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Toast.makeText(this, "Cropping failed: " + result.getError(), Toast.LENGTH_LONG).show();
            }
        }
        // A gallery pick and a camera shot both go to a fixed-aspect crop first; the crop result
        // comes back as Crop.REQUEST_CROP and is handled by handleCrop.
        if (requestCode == Crop.REQUEST_PICK && resultCode == RESULT_OK) {
            this.beginCrop(data.getData());
        } else if (requestCode == CAMERA_REQUEST && resultCode == RESULT_OK) {
            this.beginCrop(uri);

        } else if (requestCode == Crop.REQUEST_CROP) {
            handleCrop(resultCode, data);

        }


    }


    /**
     * The request code is not checked; only a granted first result together with a held
     * mCropImageUri resumes cropping.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (mCropImageUri != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startCropImageActivity(mCropImageUri);
        } else {
            Toast.makeText(this, "Cancelling, required permissions are not granted", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Start crop image activity for the given image.
     */
    private void startCropImageActivity(Uri imageUri) {
        // The crop screen returns under CROP_IMAGE_ACTIVITY_REQUEST_CODE, handled in
        // onActivityResult.
        CropImage.activity(imageUri)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setMultiTouchEnabled(true)
                .start(this);
    }


    /**
     * Options are matched by their text, so the labels and the comparisons must change together.
     */
    private void selectImage() {
        final CharSequence[] options = {"Take Photo", "Choose from Gallery", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Photo!");
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (options[item].equals("Take Photo")) {
                    captureImage();

                } else if (options[item].equals("Choose from Gallery")) {
                    Crop.pickImage(CertificateUplaodActivity.this);


                } else if (options[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Request code used to launch the camera and to match its result in onActivityResult.
     */
    int CAMERA_REQUEST = 0;
    /**
     * Local path of the file to upload. Every picker sets it before starting UploadFileToServer,
     * which reads it.
     */
    String filePath = null;

    /**
     * Does nothing when no app handles the capture intent.
     */
    private void captureImage() {

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        if (intent.resolveActivity(getPackageManager()) != null) {
            ContentValues values = new ContentValues(1);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg");
            // Creates an empty image entry first, so the camera writes the full-size photo to it
            // rather than returning a thumbnail.
            uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, uri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(intent, CAMERA_REQUEST);
        }
    }

    /**
     * The destination name is fixed, so each crop overwrites the previous cropped file in the
     * cache.
     */
    private void beginCrop(Uri source) {
        Uri destination = Uri.fromFile(new File(getCacheDir(), "cropped"));
        Crop.of(source, destination).withAspect(600, 600).start(this);
    }

    /**
     * Shows the crop, scales it to 600x600, writes it as a PNG under external storage, then
     * uploads that file. When the write fails, it returns before filePath changes, so no upload
     * starts.
     */
    private void handleCrop(int resultCode, Intent result) {
        if (resultCode == RESULT_OK) {
            Uri output = Crop.getOutput(result);
            imgPreview.setImageURI(output);

            Bitmap bitmap;
            // Takes the bitmap back from the ImageView, which works only while setImageURI has
            // produced a BitmapDrawable.
            bitmap = ((BitmapDrawable) imgPreview.getDrawable())
                    .getBitmap();
            // Scaling is unfiltered and forces exactly 600x600 pixels whatever the crop size.
            Bitmap converetdImage = Bitmap.createScaledBitmap(bitmap, 600, 600, false);

            String path = Environment
                    .getExternalStorageDirectory()
                    + "";
            File dir = new File(path + "/school_portal_images");
            dir.mkdirs();
            // The random suffix ranges from 0 to 9999; a name collision replaces the older file.
            String fileName = "Image-" + new Random().nextInt(10000) + ".png";
            File outFile = new File(dir, fileName);
            if (outFile.exists()) {
                outFile.delete();
            }
            try {
                FileOutputStream out = new FileOutputStream(outFile);
                // PNG is lossless, so Android ignores the quality value 60.
                converetdImage.compress(Bitmap.CompressFormat.PNG, 60, out);
                out.flush();
                out.close();

            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            // filePath is set only after the write above succeeded, and the upload then reads
            // that path.
            filePath = outFile.getPath();
            Log.e("filePath>>>1", "" + filePath.toString());
            new UploadFileToServer().execute();


            // Decodes the saved file back into the preview so it shows exactly what was uploaded.
            Bitmap ress = BitmapFactory.decodeFile(filePath);
            imgPreview.setVisibility(View.VISIBLE);
            imgPreview.setImageBitmap(ress);
            flip_button.setVisibility(View.GONE);


        } else if (resultCode == Crop.RESULT_ERROR) {
            Alert.shortMessage1(this, Crop.getError(result).getMessage());
        }
    }

    /**
     * Rotates about the origin with filtering; createBitmap sizes the result to the rotated
     * bounds, so a 400x300 bitmap turned 90 degrees comes back 300x400.
     */
    public static Bitmap rotate(Bitmap source, int angle) {
        int w = source.getWidth();
        int h = source.getHeight();


        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, w, h, matrix, true);
    }

    /**
     * Shows the file at filePath when true; otherwise it hides the preview.
     */
    private void previewMedia(boolean b) {
        // preview selected file
        if (b) {


            imgPreview.setVisibility(View.VISIBLE);
            Bitmap bitmap = BitmapFactory.decodeFile(filePath);
            imgPreview.setImageBitmap(bitmap);


        } else {
            imgPreview.setVisibility(View.GONE);
        }
    }

    /**
     * "2" means image mode and "3" means PDF mode. It starts at "2" to match the image layout
     * shown in onCreate.
     */
    String rbstatus = "2";
    String Studentid = "";
    String Stduentname = "";

    /**
     * Handles replies by tag. "savedocuments" closes the screen after a save, and "DocumentData"
     * carries the student's document list.
     */
    @Override
    public void requestCompleted(Object result, String url) {
        if (url.equals("savedocuments")) {
            Alert.shortMessage(CertificateUplaodActivity.this, "Successfully uploaded");
            finish();
        }

        try {
            if (url.equals("DocumentData")) {
                certificatesobjectArrayList.clear();
                // The result is cast unchecked; a wrong type is caught below and only logged.
                certificatesobjectArrayList = (ArrayList<Certificatesobject>) result;
                Log.e("size", "" + certificatesobjectArrayList.size());
                // An empty list leaves the grid's current adapter in place.
                if (certificatesobjectArrayList.size() > 0) {
                    adapter = new Certificateslistadapter(this, certificatesobjectArrayList);
                    gridView.setAdapter(adapter);
                    gridView.setFastScrollEnabled(true);
                    // setExpanded is called on FixedHeightGridView, so the grid can take its full
                    // content height.
                    gridView.setExpanded(true);
                }
            }
        } catch (Exception e) {
            Log.e("galleryexc", "" + e.toString());
        }
    }

    /**
     * Volley errors from either call are not acted on here.
     */
    @Override
    public void requestError(VolleyError result) {

    }


    String Message = "";


    /**
     * Byte length of the multipart body, set before sending and used as the denominator for
     * progress.
     */
    long totalSize = 0;
    private ArrayList<String> serverPathList = null;

    /**
     * Uploads the file at filePath on a background thread and stores the server's reply in
     * ImagePath. Each successful upload overwrites ImagePath, so the last one to finish wins.
     */
    private class UploadFileToServer extends AsyncTask<Void, Integer, String> {

        /**
         * Set on a non-200 status or an I/O or protocol error, so onPostExecute can tell an error
         * text from a path.
         */
        private boolean uploadFailed = false;

        @Override
        protected void onPreExecute() {
            // setting progress bar to zero
            progressBar.setProgress(0);
            super.onPreExecute();
        }

        /**
         * Runs on the UI thread with the percentages sent by publishProgress.
         */
        @Override
        protected void onProgressUpdate(Integer... progress) {

            progressBar.setVisibility(View.GONE);

            // updating progress bar value
            progressBar.setProgress(progress[0]);

            // updating percentage value
            txtPercentage.setText(String.valueOf(progress[0]) + "%");

        }

        @Override
        protected String doInBackground(Void... params) {
            return uploadFile();
        }

        private String uploadFile() {
            String responseString = null;

            HttpClient httpclient = new DefaultHttpClient();
            HttpPost httppost = new HttpPost(
                    Urls.rootUrl + "Home/fileUploadFromMobile");

            try {
                AndroidMultiPartEntity entity = new AndroidMultiPartEntity(
                        new AndroidMultiPartEntity.ProgressListener() {

                            @Override
                            public void transferred(long num) {
                                // Converts bytes sent into a whole percent. For example, 250000 of
                                // 1000000 gives 0.25 × 100 = 25, shown as "25%".
                                publishProgress((int) ((num / (float) totalSize) * 100));
                            }
                        });

                // The file is opened as read at send time; if the path no longer exists, the
                // IOException branch marks the upload failed.
                File sourceFile = new File(filePath);

                // Adding file data to http body
                entity.addPart("PostedFile", new FileBody(sourceFile));

                // Extra parameters passed to the server
                entity.addPart("type", new StringBody("Certificates"));


                // stateID and the school ID are read from AppController, not from the intent.
                entity.addPart("StateID", new StringBody(stateID));
                String school = AppController.getInstance().getSchoolID();
                entity.addPart("school", new StringBody(school));
                Log.e("filePath>>> 2", "" + sourceFile.toString());
                // Must run before execute, because transferred() divides by this total.
                totalSize = entity.getContentLength();
                httppost.setEntity(entity);

                // Making server call
                HttpResponse response = httpclient.execute(httppost);
                HttpEntity r_entity = response.getEntity();

                int statusCode = response.getStatusLine().getStatusCode();
                // The body is read only on HTTP 200; any other status yields an error text
                // instead.
                if (statusCode == 200) {
                    // Server response
                    responseString = EntityUtils.toString(r_entity);
                    Log.e("responsestring", "" + responseString);

                    Log.e("responsestringto", "" + responseString.toString());
                } else {
                    responseString = "Error occurred! Http Status Code: "
                            + statusCode;
                    uploadFailed = true;
                }

            } catch (ClientProtocolException e) {
                responseString = e.toString();
                uploadFailed = true;
            } catch (IOException e) {
                responseString = e.toString();
                uploadFailed = true;
            } finally {
                // Shuts down the per-upload client whether or not the call succeeded.
                httpclient.getConnectionManager().shutdown();
            }

            return responseString;

        }

        @Override
        protected void onPostExecute(String result) {

            // The upload result string becomes the DocumentPath sent by Savenotices. On a non-200
            // status or an I/O failure this is an error text, not a path, so ImagePath is cleared
            // instead and the submit check that ImagePath is non-empty fails.
            ImagePath = uploadFailed ? "" : result;

            Log.e("ImagePath", "" + ImagePath);

            super.onPostExecute(result);
        }

    }

    /**
     * Row adapter for the PDF dialog. It only displays names, so item lookups go straight to the
     * list.
     */
    private class CustomArrayAdapter extends BaseAdapter {

        ArrayList<PdfFiles> pdfFiles;
        Context mContext;

        /**
         * Constructor that takes an ArrayList of PdfFiles objects as a parameter.
         */
        public CustomArrayAdapter(Context context, ArrayList<PdfFiles> customItemArrayList) {
            super();
            pdfFiles = customItemArrayList;
            mContext = context;
        }

        @Override
        public int getCount() {
            return pdfFiles.size();
        }


        /**
         * Always null; callers index pdfFiles directly instead.
         */
        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Reuses convertView when given, so each row must set both the name and the icon every
         * time.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            final PdfFiles files = pdfFiles.get(position);

            if (convertView == null) {
                LayoutInflater inflater = LayoutInflater.from(mContext);
                convertView = inflater.inflate(R.layout.row_items_pdfname, parent, false);
            }
            TextView tvName = (TextView) convertView.findViewById(R.id.tvName);
            tvName.setText("" + files.getFilename());
            CircleImageView ivIcon = (CircleImageView) convertView.findViewById(R.id.ivIcon);
            ivIcon.setBackgroundResource(R.drawable.pdficon);
            return convertView;
        }
    }

    /**
     * Shows the loader, scans on a background thread, then opens the dialog or reports that no
     * files were found. The loader is hidden in DisplayPDFDialog or in the empty branch.
     */
    private class GetPdfFilesfromDevice extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            Loader.showDialog(CertificateUplaodActivity.this);
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... voids) {

            // This writes pdfFiles from the worker thread; onPostExecute reads it only after the
            // scan returns.
            showFileChooser();

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            // The dialog opens only when the list is non-empty; otherwise the loader is hidden
            // here and a message is shown.
            if (pdfFiles.size() > 0) {
                DisplayPDFDialog(pdfFiles);
            } else {
                Loader.hideDialog();
                Toast.makeText(CertificateUplaodActivity.this, "No PDF Files in your device", Toast.LENGTH_SHORT).show();
            }

            super.onPostExecute(aVoid);
        }
    }
}
