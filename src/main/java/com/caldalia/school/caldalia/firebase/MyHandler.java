package com.caldalia.school.caldalia.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.microsoft.windowsazure.notifications.NotificationsHandler;
import com.caldalia.school.caldalia.AppController;
import com.caldalia.school.caldalia.IguruDashboard;
import com.caldalia.school.caldalia.LoginActivity;
import com.caldalia.school.caldalia.R;
import com.caldalia.school.caldalia.attendence.StuendtAttendenceActivity;
import com.caldalia.school.caldalia.homework.HomeWorkActivity;
import com.caldalia.school.caldalia.noticeboard.NoticeBoardActivity;
import com.caldalia.school.caldalia.notifications.NotificationActivity;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class MyHandler extends NotificationsHandler {
    Context ctx;
    Random random = new Random();
    // Sets an ID for the notification
    int randomNumber = 0;
    private NotificationManager mNotificationManager;

    NotificationCompat.Builder builder;

    private int NOTIFICATION_ID = 0;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    Ringtone ringtone;
    Uri defaultSoundUri;
    String title = "", body = "", category = "", receiverid = "";
    int homeworkcount = 0, attendancecount = 0, notificationcount = 0, voicenotificationcount = 0, noticecount = 0;
    int homeworkprevcount = 0, attendanceprevcount = 0, notificationprevcount = 0, voicenotificationprevcount = 0, noticeprevcount = 0;


    @Override
    public void onReceive(Context context, Bundle bundle) {
        ctx = context;
        randomNumber = random.nextInt(8999) + 1000;
        NOTIFICATION_ID = randomNumber;

        sharedPreferences = context.getSharedPreferences("notificationcount", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        String nhMessage = bundle.getString("message");
        Log.e("nhMessage", "" + nhMessage);
        Log.e("randomNumber", "" + randomNumber);
        if (nhMessage != null) {
            try {
                sendNotification(nhMessage);
            } catch (JSONException e) {
                Log.e("jsonexcep", "" + e.toString());
            }
        }
    }

    private void sendNotification(String jsonString) throws JSONException {
        Log.e("jsonString", "" + jsonString);

        JSONObject jObject = new JSONObject(jsonString);
        String icon = jObject.getString("icon");
        title = jObject.getString("title");
        body = jObject.getString("body");
        body = body.replace("%n", "");
        category = jObject.getString("category");
        receiverid = jObject.getString("receiverid");
        Log.e("icon", "" + icon);
        Log.e("title", "" + title);
        Log.e("body", "" + body);
        Log.e("category", "" + category);
        Log.e("receiverid", "" + receiverid);
        String channelName, channelId;
        Intent intent;
        if (!AppController.getInstance().getSchoolID().equals("")) {
            if (category.equals("HOMEWORK")) {

                homeworkprevcount = sharedPreferences.getInt(receiverid + "homeworkcount", 0);
                Log.e("homeworkprevcount", "" + homeworkprevcount);
                homeworkcount = homeworkcount + 1;
                homeworkprevcount = homeworkprevcount + 1;

                Log.e("homeworkprevcount", "" + (homeworkprevcount - 1) + "===" + homeworkprevcount);
                editor.putInt(receiverid + "homeworkcount", homeworkprevcount);
                editor.commit();
                intent = new Intent(ctx, HomeWorkActivity.class);

            } else if (category.equals("ATTENDANCE")) {
                attendanceprevcount = sharedPreferences.getInt(receiverid + "attendancecount", 0);
                Log.e("attendanceprevcount", "" + attendanceprevcount);

                attendancecount = attendancecount + 1;
                attendanceprevcount = attendanceprevcount + 1;
                Log.e("attendanceprevcount", "" + (attendanceprevcount - 1) + "===" + attendanceprevcount);
                editor.putInt(receiverid + "attendancecount", attendanceprevcount);
                editor.commit();
                intent = new Intent(ctx, StuendtAttendenceActivity.class);

            } else if (category.equals("GROUPS")) {
                notificationprevcount = sharedPreferences.getInt(receiverid + "notificationcount", 0);
                Log.e("notificationprevcount", "" + notificationprevcount);
                notificationcount = notificationcount + 1;
                notificationprevcount = notificationprevcount + 1;
                Log.e("notificationprevcount", "" + (notificationprevcount - 1) + "===" + notificationprevcount);
                editor.putInt(receiverid + "notificationcount", notificationprevcount);
                editor.commit();
                intent = new Intent(ctx, NotificationActivity.class);
                intent.putExtra("from", "notifications");

            } else if (category.equals("VOICE")) {
                voicenotificationprevcount = sharedPreferences.getInt(receiverid + "voicenotificationcount", 0);
                Log.e("voiceattndncprevcount", "" + voicenotificationprevcount);

                voicenotificationcount = voicenotificationcount + 1;
                voicenotificationprevcount = voicenotificationprevcount + 1;
                Log.e("voicenotiprevcount", "" + (voicenotificationprevcount - 1) + "===" + voicenotificationprevcount);

                editor.putInt(receiverid + "voicenotificationcount", voicenotificationprevcount);
                editor.commit();
                intent = new Intent(ctx, NotificationActivity.class);
                intent.putExtra("from", "Voice");

            } else if (category.equals("NOTICE")) {
                intent = new Intent(ctx, NoticeBoardActivity.class);

                noticeprevcount = sharedPreferences.getInt(receiverid + "noticecount", 0);
                Log.e("noticeprevcount", "" + noticeprevcount);

                noticecount = noticecount + 1;
                noticeprevcount = noticeprevcount + 1;
                Log.e("noticeprevcount", "" + (noticeprevcount - 1) + "===" + noticeprevcount);

                editor.putInt(receiverid + "noticecount", noticeprevcount);
                editor.commit();

            } else {

                intent = new Intent(ctx, IguruDashboard.class);
            }

        } else {

            intent = new Intent(ctx, LoginActivity.class);
        }


        mNotificationManager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);

        PendingIntent contentIntent = PendingIntent.getActivity(ctx, NOTIFICATION_ID, intent, PendingIntent.FLAG_ONE_SHOT);
        defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);


        if (category.equals("VOICE")) {

            String VOICE_CHANNEL_ID = "" + String.valueOf(R.string.app_name);
            Uri soundUri = Uri.parse(jObject.getString("sound"));
            Uri vsoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
            channelId = "my_channel_01";
            NotificationCompat.Builder builder =
                    new NotificationCompat.Builder(ctx, "" + 01)
                            .setContentTitle("" + title)
                            .setSmallIcon(R.drawable.notificationicon)
                            .setStyle(new NotificationCompat.BigTextStyle()
                                    .bigText(body))
                            .setContentText(title + "\nYou Have New Voice Message")
                            .setAutoCancel(true)
                            .setSound(vsoundUri)
                            .setChannelId(channelId)
                            .setLargeIcon(BitmapFactory.decodeResource(ctx.getResources(),
                                    R.mipmap.iguru_icon))
                            .setContentIntent(contentIntent);

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                builder.setColor(0x016cb3);
            }

            NotificationManager notificationManager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

                channelName = "My New Channel";
                int importance = NotificationManager.IMPORTANCE_HIGH;
                NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
                notificationManager.createNotificationChannel(notificationChannel);
            }
            notificationManager.notify(NOTIFICATION_ID, builder.build());


        } else {
            channelId = "my_channel_01";
            String CHANNEL_ID = "" + String.valueOf(R.string.app_name);

            NotificationCompat.Builder builder =
                    new NotificationCompat.Builder(ctx, "" + 01)
                            .setContentTitle("" + title)
                            .setSmallIcon(R.drawable.notificationicon)
                            .setStyle(new NotificationCompat.BigTextStyle()
                                    .bigText(body))
                            .setContentText(body)
                            .setAutoCancel(true)
                            .setSound(defaultSoundUri)
                            .setChannelId(channelId)
                            .setLargeIcon(BitmapFactory.decodeResource(ctx.getResources(),
                                    R.mipmap.iguru_icon))
                            .setContentIntent(contentIntent);

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                builder.setColor(0x016cb3);
            }

            NotificationManager notificationManager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

                channelName = "My New Channel";
                int importance = NotificationManager.IMPORTANCE_HIGH;
                NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
                notificationManager.createNotificationChannel(notificationChannel);
            }
            notificationManager.notify(NOTIFICATION_ID, builder.build());


        }

    }

    private Bitmap bitmap(String img) {
        InputStream in = null;
        BufferedInputStream buf = null;
        Bitmap bitmap = null;

        try {
            URL url = new URL(img);
            URLConnection urlConnection = url.openConnection();
            urlConnection.connect();
            in = urlConnection.getInputStream();
            buf = new BufferedInputStream(in, 8192);
            bitmap = BitmapFactory.decodeStream(buf);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (buf != null)
                    buf.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (in != null)
                    in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

}
