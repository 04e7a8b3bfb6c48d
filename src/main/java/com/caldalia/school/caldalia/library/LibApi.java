package com.caldalia.school.caldalia.library;

import ServiceCalls.APIClient;

import android.content.Context;

import retrofit2.Retrofit;

/**
 * The Retrofit client LibService runs on: the app's client for the school server (APIClient).
 */
public class LibApi {

    public static Retrofit getClient(Context context) {
        return APIClient.getClient();
    }
}
