package com.caldalia.school.caldalia.dashboard;

import androidx.appcompat.app.AppCompatActivity;

public class StatesActivity extends AppCompatActivity {
}
