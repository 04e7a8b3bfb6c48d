package com.caldalia.school.caldalia.chat;

/**
 * EventBus event that MyFirebaseMessagingService posts for a chat message arriving while the chat
 * screen is open, instead of showing a notification. It carries the message title and text, the
 * sender's name, the receiver's uid and the sender's Firebase token.
 */
public class PushNotificationEvent {
    private String title;
    private String text;
    private String username;
    private String receiverUid;
    private String firebaseToken;

    public PushNotificationEvent(String title, String text, String username, String receiverUid,
                                 String firebaseToken) {
        this.title = title;
        this.text = text;
        this.username = username;
        this.receiverUid = receiverUid;
        this.firebaseToken = firebaseToken;
    }

    public String getReceiverUid() {
        return receiverUid;
    }
}
