/*
 * Stand-in for PayU's payment SDK (which no package registry serves), a billing service: the SDK
 * entry point, which only keeps the app's context.
 */
package com.payu.india.Payu;

import android.content.Context;

public class Payu {

    private static Payu instance;

    private final Context context;

    private Payu(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized Payu setInstance(Context context) {
        instance = new Payu(context);
        return instance;
    }
}
