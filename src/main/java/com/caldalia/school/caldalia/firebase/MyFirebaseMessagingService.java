package com.caldalia.school.caldalia.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.caldalia.school.caldalia.AppController;
import com.caldalia.school.caldalia.IguruDashboard;
import com.caldalia.school.caldalia.R;
import com.caldalia.school.caldalia.chat.ChatActivity;
import com.caldalia.school.caldalia.chat.FirebaseChatMainApp;
import com.caldalia.school.caldalia.chat.PushNotificationEvent;

import org.greenrobot.eventbus.EventBus;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
    private LocalBroadcastManager broadcaster;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    private int chatprevcount = 0, chatcount = 0;


    @Override
    public void onCreate() {
        broadcaster = LocalBroadcastManager.getInstance(this);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Intent intent = new Intent("MyData");
        if (remoteMessage.getData().toString().contains("fcm_token")) {

            intent.putExtra("remoteMessage", "" + remoteMessage.getData());
            intent.putExtra("studentID", "" + remoteMessage.getData().get("studentID"));
        } else
            intent.putExtra("remoteMessage", remoteMessage.getData().get("message"));
        broadcaster.sendBroadcast(intent);

        sharedPreferences = getSharedPreferences("notificationcount", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        editor.putInt("notiicon", 1);
        editor.commit();
        try {

            Log.e(TAG, "From: " + remoteMessage.getFrom());


            // Check if message contains a data payload.

            if (remoteMessage.getData().size() > 0) {
                if (remoteMessage.getData().containsKey("fcm_token")) {

                    String id = (String) remoteMessage.getData().get("studentID");
                    chatprevcount = sharedPreferences.getInt(id + "chatcount", 0);
                    Log.e("chatprevcount", "" + chatprevcount);
                    chatcount = chatcount + 1;
                    chatprevcount = chatprevcount + 1;
                    Log.e("chatcount", "" + (chatprevcount - 1) + "===" + chatprevcount);

                    editor.putInt(id + "chatcount", chatprevcount);
                    editor.commit();
                    Log.e(TAG, "Message data payload: " + remoteMessage.getData());

                    final String title = (String) remoteMessage.getData().get("title");
                    String text = (String) remoteMessage.getData().get("text");
                    final String username = (String) remoteMessage.getData().get("username");
                    final String receiver_uid = (String) remoteMessage.getData().get("senderUid");
                    final String sender_uid = (String) remoteMessage.getData().get("receiverUid");

                    final String firebase_token = (String) remoteMessage.getData().get("fcm_token");

                    String receiverName = (String) remoteMessage.getData().get("receivername");
                    String receiverPhoto = (String) remoteMessage.getData().get("receiverphoto");

                    boolean isMyActiviyRuning = FirebaseChatMainApp.isChatActivityOpen();
                    //check class is running or not


                    if (!isMyActiviyRuning) {
                        if (!remoteMessage.getData().toString().contains("category")) {
                            sendNotification(title, text, username, receiver_uid, firebase_token, receiverName,
                                    receiverPhoto, id, sender_uid);
                        }
                    } else {

                        EventBus.getDefault().post(new PushNotificationEvent(title, text, username, receiver_uid, firebase_token));

                    }
                }
            }
        } catch (Exception e) {
            Log.e("Exception", ">>>" + e.toString());
        }

    }

    private void sendNotification(final String title, String text, String username,
                                  final String receiver_uid, final String firebase_token, String receiverName,
                                  final String receiver, String id, String sender_uid) {
        Intent intent;
        if (AppController.getInstance().getUserType().equalsIgnoreCase("Parent")) {
            Log.e("chat handler", id + "@@@" + AppController.getInstance().getStudentId());

            if (id.equals(AppController.getInstance().getStudentId())) {
                intent = new Intent(MyFirebaseMessagingService.this, ChatActivity.class);
                intent.putExtra("from", "noti");
            } else {
                intent = new Intent(MyFirebaseMessagingService.this, IguruDashboard.class);
                intent.putExtra("navfrom", "notification");
            }
        } else {
            intent = new Intent(MyFirebaseMessagingService.this, ChatActivity.class);
        }

        intent.putExtra("receiver", username);
        intent.putExtra("receiver_uid", receiver_uid);
        intent.putExtra("firebaseToken", firebase_token);
        intent.putExtra("username", receiverName);
        intent.putExtra("photo", receiver);
        intent.putExtra("studentid", id);
        intent.putExtra("sender_uid", sender_uid);
        intent.putExtra("studentID", id);

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);


        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(this, "" + 01)
                        .setContentTitle("" + title)
                        .setSmallIcon(R.drawable.notificationicon)
                        .setStyle(new NotificationCompat.BigTextStyle()
                                .bigText(text))
                        .setContentText(text)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setChannelId("my_channel_01")
                        .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.iguru_icon))

                        .setContentIntent(pendingIntent);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            builder.setColor(0x016cb3);
        }

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("my_channel_01", "My New Channel", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        notificationManager.notify(1, builder.build());
    }
}
