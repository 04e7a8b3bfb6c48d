package com.caldalia.school.caldalia;

import Utils.Navigation;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The terms a user accepts once; SessionManager opens it while "loginterm" TERMSDEC is "yes" or
 * unset, so accepting stores "no" and later logins go straight on.
 */
public class Igurutermsandconditions extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_termsandconditions);
        findViewById(R.id.btnAcceptTerms).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSharedPreferences("loginterm", 0).edit().putString("TERMSDEC", "no").commit();
                SharedPreferences screenView = getSharedPreferences("ScreenView", 0);
                if ("Teacher".equals(AppController.getInstance().getUserType())
                        && screenView.getString("Selectview", "").equals("timetable")) {
                    Navigation.navigationActivity(Igurutermsandconditions.this, TeacherDashboard.class);
                } else {
                    Navigation.navigationActivity(Igurutermsandconditions.this, IguruDashboard.class);
                }
            }
        });
    }
}
