/*
 * Registers as an ApiInterface listener, but both callbacks have empty bodies, so completed
 * results and Volley errors reach it with no effect.
 */
package com.caldalia.school.caldalia.permissionslip;

import Utils.ApiInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.VolleyError;

public class QRCodeScanList extends AppCompatActivity implements ApiInterface {
    @Override
    public void requestCompleted(Object obj, String from) {
    }

    @Override
    public void requestError(VolleyError e) {
    }
}
