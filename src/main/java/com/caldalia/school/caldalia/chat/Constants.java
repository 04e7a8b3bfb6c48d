/*
 * String keys shared by the chat code as field and argument names. Each literal must match exactly
 * wherever the same key is written and read.
 */
package com.caldalia.school.caldalia.chat;

public class Constants {
    public static final String ARG_USERS = "users";
    public static final String ARG_USER_NAME = "username";
    public static final String ARG_USER_PHOTO = "photo";
    public static final String ARG_FIREBASE_TOKEN = "firebaseToken";
    public static final String ARG_USER_STUDENTID = "studentid";

    public static final String ARG_CHAT_ROOMS = "chat_rooms";
    public static final String ARG_SENDER_UID = "sender_uid";
    public static final String ARG_RECEIVER=  "receiver";
    /**
     * Differs from ARG_USER_STUDENTID ("studentid") only in letter case, so the two are distinct
     * keys and cannot be swapped.
     */
    public static final String studentID=  "studentID";

    public static final String ARG_RECEIVER_UID = "receiver_uid";
    public static final String ARG_FRIENDS = "friends";
    public static final String ARG_UID = "uid";
    public static final String ARG_SENDER_EMAIL = "sender_email";
}
