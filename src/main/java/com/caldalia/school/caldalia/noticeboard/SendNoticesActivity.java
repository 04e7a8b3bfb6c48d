/*
 * Builds one notice record from the form and sends it to Urls.SaveNoticeBoard. The "from" extra
 * decides the mode once, in onCreate. In edit mode the file type, the fields, and the ids and
 * flags read by extra come from the intent. Otherwise a Text notice with fixed defaults is
 * written. Save first checks the title and the shape of both dates. saveNotice then posts the
 * record and closes the screen on a 201 answer, which returns the user to the board's reload.
 */
package com.caldalia.school.caldalia.noticeboard;

import Utils.Alert;
import Utils.Loader;
import Utils.Urls;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.caldalia.school.caldalia.AppController;
import com.caldalia.school.caldalia.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Writes a new text notice, or with from=edit changes the notice whose fields the list passed
 * (an image or PDF notice keeps its file; a text notice's body is its FilePath). Dates are
 * "M-d-yyyy", as the board reads them.
 */
public class SendNoticesActivity extends AppCompatActivity {

    EditText edtTitle, edtStartDate, edtEndDate, edtText;
    Button btnSave;
    boolean edit;
    /**
     * New notices are always Text. Edit mode replaces this with the intent's FileType.
     */
    String fileType = "Text";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sendnotices);
        edtTitle = findViewById(R.id.edtTitle);
        edtStartDate = findViewById(R.id.edtStartDate);
        edtEndDate = findViewById(R.id.edtEndDate);
        edtText = findViewById(R.id.edtText);
        btnSave = findViewById(R.id.btnSave);

        edit = "edit".equals(getIntent().getStringExtra("from"));
        if (edit) {
            fileType = getIntent().getStringExtra("FileType");
            edtTitle.setText(getIntent().getStringExtra("Title"));
            edtStartDate.setText(getIntent().getStringExtra("StartDate"));
            edtEndDate.setText(getIntent().getStringExtra("EndDate"));
            edtText.setText(getIntent().getStringExtra("FilePath"));
        }
        // Only a Text notice has an editable body. For other types the field is hidden and
        // saveNotice sends the intent's FilePath unchanged.
        edtText.setVisibility(fileType.equals("Text") ? View.VISIBLE : View.GONE);
        btnSave.setOnClickListener(v -> {
            // The dates are checked only for shape: one or two digits, one or two digits, then
            // four digits. That is the shape the board's monthIndex needs in order to parse them.
            if (edtTitle.getText().toString().trim().isEmpty()
                    || !edtStartDate.getText().toString().matches("\\d{1,2}-\\d{1,2}-\\d{4}")
                    || !edtEndDate.getText().toString().matches("\\d{1,2}-\\d{1,2}-\\d{4}")) {
                Alert.shortMessage(this, "Please enter the title and the dates (MM-dd-yyyy)");
            } else {
                saveNotice();
            }
        });
    }

    /**
     * In edit mode this returns the intent's value, which may be null. Otherwise it returns the
     * default for a new notice, so a new notice goes out with NoticeBoardId "0" and GroupType
     * "All".
     */
    private String extra(String name, String otherwise) {
        return edit ? getIntent().getStringExtra(name) : otherwise;
    }

    private void saveNotice() {
        JSONArray items = new JSONArray();
        JSONObject item = new JSONObject();
        try {
            item.put("NoticeBoardId", extra("NoticeBoardId", "0"));
            item.put("SchoolId", AppController.getInstance().getSchoolID());
            item.put("FileType", fileType);
            item.put("FilePath", fileType.equals("Text") ? edtText.getText().toString() : getIntent().getStringExtra("FilePath"));
            item.put("StartDate", edtStartDate.getText().toString());
            item.put("EndDate", edtEndDate.getText().toString());
            item.put("Status", extra("Status", "1"));
            item.put("UserId", AppController.getInstance().getEmpId());
            item.put("UserType", AppController.getInstance().getUserType());
            item.put("GroupId", extra("GroupId", "0"));
            item.put("GroupType", extra("GroupType", "All"));
            item.put("Title", edtTitle.getText().toString());
            item.put("Notifications", extra("Notifications", "1"));
            items.put(item);
        } catch (JSONException e) {
            Log.e("exceptionpost", "" + e.toString());
        }
        Loader.showDialog(this);
        // Encoded, as a notice's text may hold "&" or "#".
        String url = Urls.rootUrl + Urls.SaveNoticeBoard + Uri.encode(items.toString());
        StringRequest strReq = new StringRequest(Request.Method.POST, url, response -> {
            Loader.hideDialog();
            try {
                JSONObject object = new JSONObject(response);
                // Success is exactly code 201. Any other code shows the server's "error" text, and
                // a missing "error" field falls through to the generic message via JSONException.
                if (Integer.parseInt(object.getString("ResponseCode")) == 201) {
                    Alert.shortMessage(SendNoticesActivity.this, "Notice Saved Successfully");
                    // Closing returns to the board, whose onResume reloads and so shows the saved
                    // notice.
                    finish();
                } else {
                    Alert.shortMessage(SendNoticesActivity.this, object.getString("error"));
                }
            } catch (JSONException e) {
                Alert.shortMessage(SendNoticesActivity.this, "Something Went Wrong Please try Again Later");
            }
        }, error -> {
            Loader.hideDialog();
            Alert.shortMessage(SendNoticesActivity.this, "Something Went Wrong Please try Again Later");
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("Content-Type", "application/json; charset=utf-8");
                headers.put("StateID", AppController.getInstance().getStateId());
                headers.put("Authorization", AppController.getInstance().getAuthorization());
                return headers;
            }

            @Override
            public String getBodyContentType() {
                return "application/json";
            }
        };
        // A 200-second timeout with zero retries, so Volley never sends a slow save a second time.
        strReq.setRetryPolicy(new DefaultRetryPolicy(200000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        AppController.getInstance().getRequestQueue().add(strReq);
    }
}
