package com.caldalia.school.caldalia.firebase;

import ServiceCalls.Global;

import Utils.Urls;

import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.microsoft.windowsazure.messaging.NotificationHub;
import com.microsoft.windowsazure.messaging.Registration;
import com.caldalia.school.caldalia.AppController;

import java.util.ArrayList;

public class RegistrationIntentService extends IntentService {

    private static final String TAG = "RegIntentService";

    private NotificationHub hub;
    ArrayList<String> stdList = new ArrayList<>();

    public RegistrationIntentService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        String regID = null;
        String msg = "";
        try {
            FirebaseApp.initializeApp(this);
            String FCM_token1 = FirebaseInstanceId.getInstance().getToken();

            Log.d(TAG, "FCM Registration Token received");


            if (AppController.getInstance().getUserType().equals("Parent")) {
                regID = sharedPreferences.getString("registrationID", null);
                if (regID == null) {

                    hub = new NotificationHub(NotificationSettings.HubName,
                            NotificationSettings.HubListenConnectionString, this);
                    String[] myArray = new String[Urls.studentsIDspersontype.size()];
                    for (int i = 0; i < Urls.studentsIDspersontype.size(); i++) {
                        myArray[i] = Urls.studentsIDspersontype.get(i);
                        Log.e("yppperson", "" + Urls.studentsIDspersontype.get(i));
                    }

                    Registration hubRegistration = hub.register(FCM_token1, myArray);

                    regID = hubRegistration.getRegistrationId();

                    msg = "New NH Registration Successfully - RegId : " + regID;

                    sharedPreferences.edit().putString("registrationID", regID).apply();
                    sharedPreferences.edit().putString("FCMtoken", FCM_token1).apply();

                } else {

                    String token = sharedPreferences.getString("FCMtoken", "");

                    if (token != FCM_token1) {

                        hub = new NotificationHub(NotificationSettings.HubName,
                                NotificationSettings.HubListenConnectionString, this);

                        String[] myArray = new String[Urls.studentsIDspersontype.size()];
                        for (int i = 0; i < Urls.studentsIDspersontype.size(); i++) {
                            myArray[i] = Urls.studentsIDspersontype.get(i);
                            Log.e("yppperson", "" + Urls.studentsIDspersontype.get(i));
                        }

                        Registration hubRegistration = hub.register(FCM_token1, myArray);

                        regID = hubRegistration.getRegistrationId();

                        msg = "New NH Registration Successfully - RegId : " + regID;

                        sharedPreferences.edit().putString("registrationID", regID).apply();
                        sharedPreferences.edit().putString("FCMtoken", FCM_token1).apply();

                    } else {
                        msg = "Previously Registered Successfully - RegId : " + regID;
                    }
                }
            } else {
                regID = sharedPreferences.getString("registrationID", null);
                if (regID == null) {


                    hub = new NotificationHub(NotificationSettings.HubName,
                            NotificationSettings.HubListenConnectionString, this);

                    Registration hubRegistration = hub.register(FCM_token1, AppController.getInstance().getEmpId() + "E");

                    regID = hubRegistration.getRegistrationId();

                    msg = "New NH Registration Successfully - RegId : " + regID;

                    sharedPreferences.edit().putString("registrationID", regID).apply();

                    sharedPreferences.edit().putString("FCMtoken", FCM_token1).apply();

                } else {

                    String token = sharedPreferences.getString("FCMtoken", "");

                    if (token != FCM_token1) {
                        hub = new NotificationHub(NotificationSettings.HubName,
                                NotificationSettings.HubListenConnectionString, this);

                        String mPhoneNumber = AppController.getInstance().getEmpId() + "E";
                        Log.e("EMpID", "" + mPhoneNumber);
                        Registration hubRegistration = hub.register(FCM_token1, mPhoneNumber);

                        regID = hubRegistration.getRegistrationId();

                        msg = "New NH Registration Successfully - RegId : " + regID;

                        sharedPreferences.edit().putString("registrationID", regID).apply();
                        sharedPreferences.edit().putString("FCMtoken", FCM_token1).apply();

                    } else {
                        msg = "Previously Registered Successfully - RegId : " + regID;
                    }
                }
            }


        } catch (Exception e) {
           Log.e("regidexception", "" + e.toString());
        }
        try {
            Global.saveDeviceID(this, regID);
        } catch (Exception e) {
            Log.e("deviceidexception", "" + e.toString());
        }
    }
}
