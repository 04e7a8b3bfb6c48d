/*
 * Sends a trimmed user name and a person type to the server's forgot-password endpoint when the
 * button is tapped, and shows a progress dialog while that one GET request runs. On success the
 * result view shows the returned email address; on any other code it shows the server's error
 * text. The person type is read from the launching intent's extra on every request. A parse
 * failure and a network error both hide the dialog and end in a short toast.
 */
package com.caldalia.school.caldalia;

import Utils.Alert;
import Utils.Loader;
import Utils.NetworkConncetion;
import Utils.Urls;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks the server to send a user's password to the email on file; extra PARENTTYPE is "2" for a
 * parent, "1" for staff.
 */
public class Iguruforgotpassword extends AppCompatActivity {

    private EditText inputUsername;
    private TextView txtForgotResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgotpassword);
        inputUsername = findViewById(R.id.input_forgot_username);
        txtForgotResult = findViewById(R.id.txtForgotResult);
        findViewById(R.id.btnForgotSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is sent only when the connectivity check returns true.
                if (NetworkConncetion.CheckInternetConnection(Iguruforgotpassword.this)) {
                    requestPassword(inputUsername.getText().toString().trim());
                }
            }
        });
    }

    private void requestPassword(String username) {
        // Uri.encode escapes the user name so characters such as spaces or & can't break the query
        // string; for example "a b&c" becomes "a%20b%26c".
        String url = Urls.rootUrl + "Getmobile/ForgotPassword?UserName=" + Uri.encode(username)
                + "&PersonType=" + getIntent().getStringExtra("PARENTTYPE");
        Loader.showDialog(this);
        StringRequest request = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // The dialog is hidden before parsing, so it closes whether the JSON parses or
                // not.
                Loader.hideDialog();
                try {
                    JSONObject reply = new JSONObject(response);
                    // ResponseCode arrives as a string and is compared as a number, so "200" takes
                    // the success branch and any other code shows the error field.
                    if (Integer.parseInt(reply.getString("ResponseCode")) == 200) {
                        txtForgotResult.setText("Your password has been sent to "
                                + reply.getJSONObject("Response").getString("EmailID"));
                    } else {
                        txtForgotResult.setText(reply.getString("error"));
                    }
                } catch (JSONException e) {
                    Alert.shortMessage(Iguruforgotpassword.this, "Something Went Wrong Please try Again Later");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Loader.hideDialog();
                Alert.shortMessage(Iguruforgotpassword.this, "Please try agian");
            }
        });
        // A 200000 ms timeout with zero retries gives a slow server up to 200 seconds and never
        // resends the request; with no retries the backoff multiplier of 1 has no effect.
        request.setRetryPolicy(new DefaultRetryPolicy(200000, 0, 1f));
        // The request runs on the app-wide Volley queue, which delivers callbacks on the main
        // thread, so the views can be updated directly.
        AppController.getInstance().getRequestQueue().add(request);
    }
}
