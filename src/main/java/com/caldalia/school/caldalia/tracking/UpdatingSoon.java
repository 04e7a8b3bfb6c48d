/*
 * Shows a fixed placeholder screen: onCreate only inflates the activity_updating_soon layout.
 */
package com.caldalia.school.caldalia.tracking;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.caldalia.school.caldalia.R;

public class UpdatingSoon extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_updating_soon);
    }
}
