/*
 * Shows one image under a toolbar, loaded from the server image URL joined with a path taken from
 * the "Image" intent extra. Views are bound through ButterKnife, the status bar is tinted with the
 * permission slip colour, and the school name fills the header text.
 */
package com.caldalia.school.caldalia.permissionslip;

import Utils.Urls;

import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldalia.school.caldalia.AppController;
import com.caldalia.school.caldalia.R;
import com.squareup.picasso.Picasso;

public class ImageViewActivity extends AppCompatActivity {

    String className, imagePath;
    String userType = null;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.imgHeaderLogo)
    ImageView imgHeaderLogo;
    @BindView(R.id.txtMainSchoolName)
    TextView txtSchoolName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_view);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        userType = AppController.getInstance().getUserType();
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.permissionslip));
        }
        txtSchoolName.setText(AppController.getInstance().getSchoolName());
        txtSchoolName.setTextColor(ContextCompat.getColor(this, R.color.white));
        // The server prefixes "~/" and "../../" become a leading slash and spaces are
        // percent-encoded, so "~/Uploads/a b.jpg" becomes "/Uploads/a%20b.jpg" before it is
        // appended to Urls.ImageUrl. The "Image" extra must be present, because a missing extra
        // makes this line throw.
        imagePath = getIntent().getStringExtra("Image").replace("~/", "/").replace("../../", "/");
        imagePath = imagePath.replaceAll(" ","%20");
        // Picasso shows no_media while the image loads and profile_image if the load fails.
        Picasso.get()
                .load(Urls.ImageUrl + imagePath)
                .error(R.drawable.profile_image)
                .placeholder(R.drawable.no_media)
                .into(imgHeaderLogo);
    }
}
