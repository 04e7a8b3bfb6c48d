package com.caldalia.school.caldalia.profile;

import Utils.Urls;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.caldalia.school.caldalia.R;
import com.squareup.picasso.Picasso;

/**
 * One image shown whole. With from=notice it is an image notice: its title and dates above the
 * image at the server-relative path in "filepath".
 */
public class ProfileImageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_image);
        TextView txtTitle = findViewById(R.id.txttitle);
        ImageView imgProfile = findViewById(R.id.imgProfile);
        if ("notice".equals(getIntent().getStringExtra("from"))) {
            txtTitle.setText(getIntent().getStringExtra("Title") + "\n"
                    + getIntent().getStringExtra("Startdate") + " to " + getIntent().getStringExtra("enddate"));
        }
        String path = getIntent().getStringExtra("filepath").replace("~/", "/").replace("../../", "/");
        Picasso.get().load(Urls.ImageUrl + path.replaceAll(" ", "%20"))
                .error(R.drawable.no_media)
                .into(imgProfile);
    }
}
