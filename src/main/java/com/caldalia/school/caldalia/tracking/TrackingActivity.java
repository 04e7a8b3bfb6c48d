/*
 * Fills the shared header with school, user and section, then, when online, asks
 * Global.getDriverbasedonstudent for the driver data. The reply arrives in requestCompleted tagged
 * "driverdatalist". The first driver of the list fills the three text views and the photo, and an
 * empty list brings a short "No data found" message instead.
 */
package com.caldalia.school.caldalia.tracking;

import ServiceCalls.Global;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.NetworkConncetion;
import Utils.Urls;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.caldalia.school.caldalia.AppController;
import com.caldalia.school.caldalia.R;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * Shows a parent the driver and vehicle that carry their child: name, phone, vehicle number and
 * photo, from Global.getDriverbasedonstudent for the session's student.
 */
public class TrackingActivity extends AppCompatActivity implements ApiInterface {

    @BindView(R.id.drivername)
    TextView drivername;
    @BindView(R.id.driverphonenumber)
    TextView driverphonenumber;
    @BindView(R.id.vehiclenumber)
    TextView vehiclenumber;
    @BindView(R.id.profilepic)
    ImageView profilepic;
    @BindView(R.id.txtHeaderClass)
    TextView txtClass;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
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
    @BindView(R.id.imgHeaderPic)
    CircleImageView imgPic;
    @BindView(R.id.viewheader)
    View viewheader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tracking);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());
        // The title is literal text here rather than a string resource.
        txtType.setText("Tracking");
        txtType.setTextColor(getResources().getColor(R.color.tracking));
        txtName.setText(AppController.getInstance().getUserName());
        // The header's second line shows the section name from the session.
        txtClass.setText(AppController.getInstance().getSectionName());
        imgLogoOuterRing.setBorderColor(getResources().getColor(R.color.tracking));
        viewheader.setBackgroundResource(R.color.tracking);

        // Offline, no request is sent and the screen keeps the layout's own texts; nothing retries
        // later.
        if (NetworkConncetion.CheckInternetConnection(this)) {
            Global.getDriverbasedonstudent(TrackingActivity.this);
        }
    }

    @Override
    public void requestCompleted(Object object, String from) {
        // Replies for other request types are ignored.
        if (from.equals("driverdatalist")) {
            ArrayList<GetDriverObject> drivers = (ArrayList<GetDriverObject>) object;
            // Only the first driver is shown when the list holds more than one.
            if (drivers.size() > 0) {
                GetDriverObject driver = drivers.get(0);
                drivername.setText(driver.getDriverName());
                driverphonenumber.setText(driver.getDriverNumber());
                vehiclenumber.setText(driver.getVehicleNumber());
                // NO_CACHE skips Picasso's memory cache for both lookup and storage, so each visit
                // fetches the photo again; the profile image shows while loading and also when the
                // load fails.
                Picasso.get().load(Urls.ImageUrl + driver.getDriverPhoto()).memoryPolicy(MemoryPolicy.NO_CACHE)
                        .placeholder(R.drawable.profile_image).error(R.drawable.profile_image).into(profilepic);
            } else {
                Alert.shortMessage(this, "No data found");
            }
        }
    }

    /**
     * Network errors are dropped, so the screen stays as laid out and shows no message.
     */
    @Override
    public void requestError(VolleyError e) {
    }
}
