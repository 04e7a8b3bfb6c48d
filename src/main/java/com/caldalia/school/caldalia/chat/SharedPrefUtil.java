package com.caldalia.school.caldalia.chat;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the chat module's values (such as this device's Firebase token) in their own preferences
 * file.
 */
public class SharedPrefUtil {

    private static final String PREFS = "firebase_chat";

    private final SharedPreferences preferences;

    public SharedPrefUtil(Context context) {
        preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void saveString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
