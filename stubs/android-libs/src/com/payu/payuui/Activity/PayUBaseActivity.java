/*
 * Stand-in for PayU's payment page (payuui, which no package registry serves), a billing
 * service. There is no payment page here: the person leaves it without paying, so it closes at
 * once as cancelled, with no PayU response.
 */
package com.payu.payuui.Activity;

import android.app.Activity;
import android.os.Bundle;

public class PayUBaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
