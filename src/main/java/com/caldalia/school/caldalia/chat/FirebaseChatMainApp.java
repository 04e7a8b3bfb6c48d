/*
 * Application class holding one process-wide chat-screen flag; callers set and clear it
 * themselves, and it starts false in every new process.
 */
package com.caldalia.school.caldalia.chat;

import android.app.Application;

public class FirebaseChatMainApp extends Application {

    private static boolean sIsChatActivityOpen = false;

    public static boolean isChatActivityOpen() {
        return sIsChatActivityOpen;
    }

    public static void setChatActivityOpen(boolean isChatActivityOpen) {
        FirebaseChatMainApp.sIsChatActivityOpen = isChatActivityOpen;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
