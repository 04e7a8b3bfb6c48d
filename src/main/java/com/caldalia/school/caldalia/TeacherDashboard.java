package com.caldalia.school.caldalia;

import androidx.appcompat.app.AppCompatActivity;

public class TeacherDashboard extends AppCompatActivity {
}
