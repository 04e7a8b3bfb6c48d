/*
 * Lists the state ids from the state_ids array resource, saves the tapped one under STATE_ID in
 * the default shared preferences and returns to LoginActivity. The back key returns there too and
 * leaves the stored value unchanged. The list labels and the ids share indexes, so a tapped
 * position picks the same entry in both arrays.
 */
package com.caldalia.school.caldalia.dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.caldalia.school.caldalia.LoginActivity;
import com.caldalia.school.caldalia.R;

/** Picks the state before logging in; LoginActivity shows the stored STATE_ID. */
public class StatesActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_states);
        final String[] states = getResources().getStringArray(R.array.state_ids);
        String[] names = new String[states.length];
        for (int i = 0; i < states.length; i++) {
            // Only the label changes: "AP" is shown as "AP & TS", but the raw "AP" is what gets
            // saved.
            names[i] = states[i].equals("AP") ? "AP & TS" : states[i];
        }
        ListView listStates = findViewById(R.id.listStates);
        listStates.setAdapter(new ArrayAdapter<>(this, R.layout.item_singleline, names));
        listStates.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // commit() writes synchronously, so the choice is stored before LoginActivity is
                // started.
                PreferenceManager.getDefaultSharedPreferences(StatesActivity.this).edit()
                        .putString("STATE_ID", states[position]).commit();
                backToLogin();
            }
        });
    }

    @Override
    public void onBackPressed() {
        backToLogin();
    }

    /** LoginActivity finished itself when it opened this screen. */
    private void backToLogin() {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }
}
