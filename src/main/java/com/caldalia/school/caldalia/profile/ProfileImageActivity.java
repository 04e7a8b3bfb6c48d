package com.caldalia.school.caldalia.profile;

import Utils.Urls;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.caldalia.school.caldalia.R;
import com.squareup.picasso.Picasso;

/**
 * Shows one image full screen: the profile photo (extra from=profile) or a notice's image
 * (from=notice, with its Title, Startdate and enddate above it). The image is extra filepath under
 * the server's image address.
 */
public class ProfileImageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_image);
        TextView txtTitle = findViewById(R.id.txtTitle);
        ImageView imgFull = findViewById(R.id.imgFull);

        if ("notice".equals(getIntent().getStringExtra("from"))) {
            txtTitle.setText(getIntent().getStringExtra("Title") + "\n" + getIntent().getStringExtra("Startdate")
                    + " - " + getIntent().getStringExtra("enddate"));
        } else {
            txtTitle.setVisibility(View.GONE);
        }
        String path = ("" + getIntent().getStringExtra("filepath")).replace("~/", "/").replace("../../", "/");
        Picasso.get().load(Urls.ImageUrl + path).placeholder(R.drawable.profile_image).error(R.drawable.profile_image).into(imgFull);
    }
}
