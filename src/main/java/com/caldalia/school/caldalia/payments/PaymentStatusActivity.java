/*
 * Shows the result of an online fee payment from a JSON response passed in the launching intent,
 * and on success also sends a fee SMS request. onCreate parses the "jsonObj" extra according to
 * the "from" extra and takes the first bank-details entry of the first student bill. It then picks
 * a success, pending or failure branch, which sets an animated image and fills the detail text
 * views. Leaving the screen, by the close button or by back, reopens PaymentActivityiGuru with the
 * "rb" extra this screen received, so that value is kept in pos for the round trip. The
 * ApiInterface callbacks only log a "message" result.
 */
package com.caldalia.school.caldalia.payments;

import ServiceCalls.Global;

import Utils.ApiInterface;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.android.volley.VolleyError;
import com.caldalia.school.caldalia.AppController;
import com.caldalia.school.caldalia.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

public class PaymentStatusActivity extends AppCompatActivity implements ApiInterface{

    LinearLayout ll_rspmsg;
    GifImageView gifImageView;
    Button  btnClose;
    TextView  tvStatus1, tvPhone1, tvAmount1, tvRefnum1, tvTrnsid1, tvpaymentmode1;
    /**
     * jsonObj holds the whole parsed response and lstBankDetails holds the first bank-details
     * entry. lstBankDetails stays null when the extra is empty, parsing fails or the array is
     * empty, and a null value sends onCreate to its fixed failure display.
     */
    JSONObject obj=null,jsonObj,lstBankDetails;
    /**
     * CommentsReference starts empty so the success test can compare it even on the "1" path,
     * which never reads the Comments field.
     */
    String text,CommentsReference="",pos="";
    TextView tv4;
    String[] phonenumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_status);
        TextView txt = (TextView)findViewById(R.id.txtschoolname);
        txt.setText(AppController.getInstance().getSchoolName());
        Window window = this.getWindow();

// draw system bar backgrounds and clear FLAG_TRANSLUCENT_STATUS flag:
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

// finally change the color
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this,R.color.payments));
        }
        Log.e("pos",""+getIntent().getStringExtra("rb"));
        // pos is handed back to PaymentActivityiGuru as "rb" when this screen closes.
        pos=getIntent().getStringExtra("rb");
        // text is the currency prefix string resource put in front of every amount shown.
        text = this.getResources().getString(R.string.Rs);
        Intent intent = getIntent();
        // Both branches read the same path, Response.studentBills[0].lstBankDetails[0]. Only "2"
        // also reads the bill's Comments, which can mark the payment successful even when STATUS
        // is not TXN_SUCCESS. A "from" value other than "1" or "2" leaves lstBankDetails null.
        if (intent.getStringExtra("from").equals("1")){
            try {
                // An empty extra skips parsing. Malformed or incomplete JSON throws JSONException,
                // which is only logged and leaves lstBankDetails null.
                if (!getIntent().getStringExtra("jsonObj").equals("")) {
                    jsonObj = new JSONObject(getIntent().getStringExtra("jsonObj"));
                    Log.e("jsonObj",""+jsonObj);
                    JSONArray jsonArray = jsonObj.getJSONObject("Response").getJSONArray("studentBills").getJSONObject(0).getJSONArray("lstBankDetails");
                    // Only the first bank-details entry is used; an empty array leaves
                    // lstBankDetails null.
                    if (jsonArray.length() > 0) {
                        lstBankDetails = jsonArray.getJSONObject(0);
                        Log.e("lstBankDetails21231", "" + lstBankDetails);

                    }
                } else {
                    Log.e("jsonObj", "Empty");

                }
            }catch (JSONException e){
                Log.e("JSONException",">>>"+e.toString());
            }

        }else  if (intent.getStringExtra("from").equals("2")){
            try {
                if (!getIntent().getStringExtra("jsonObj").equals("")) {
                    jsonObj = new JSONObject(getIntent().getStringExtra("jsonObj"));
                    Log.e("jsonObj",""+jsonObj);
                    JSONObject jsonObject=jsonObj.getJSONObject("Response").getJSONArray("studentBills").getJSONObject(0);
                    CommentsReference=jsonObject.getString("Comments");

                    JSONArray jsonArray = jsonObject.getJSONArray("lstBankDetails");
                    if (jsonArray.length() > 0) {
                        lstBankDetails = jsonArray.getJSONObject(0);
                        Log.e("lstBankDetails21231", "" + lstBankDetails);

                    }
                } else {
                    Log.e("jsonObj", "Empty");

                }
            }catch (JSONException e){
                Log.e("JSONException",">>>"+e.toString());
            }

        }
        ll_rspmsg=findViewById(R.id.ll_rspmsg);
        btnClose = findViewById(R.id.btnClose);
        tvStatus1 = findViewById(R.id.tvStatus1);
        tvPhone1 = findViewById(R.id.tvPhone1);
        tvAmount1 = findViewById(R.id.tvAmount1);
        tvRefnum1 = findViewById(R.id.tvRefnum1);
        tvTrnsid1 = findViewById(R.id.tvTrnsid1);
        tvpaymentmode1 = findViewById(R.id.tvpaymentmode1);
        gifImageView = findViewById(R.id.img_giff);

        // A missing key in lstBankDetails throws JSONException here, which stops filling the views
        // part way through and is only logged.
        try {
            if(lstBankDetails!=null){
                // The payment counts as a success if STATUS is exactly TXN_SUCCESS or if the bill
                // comment equals the app's success reference. Pending matches only "PENDING" or
                // "pending"; any other status falls through to the failure branch.
                if (lstBankDetails.getString("STATUS").equals("TXN_SUCCESS")|| CommentsReference.equals(AppController.getInstance().getSuccessReference())) {
                    gifImageView.setBackgroundResource(R.drawable.tnx_success);

                    tvAmount1.setText(text + lstBankDetails.getString("TXNAMOUNT"));
                    tvStatus1.setText(lstBankDetails.getString("STATUS"));
                    tvPhone1.setText(lstBankDetails.getString("ORDERID"));
                    tvRefnum1.setText(lstBankDetails.getString("STATUS"));
                    tvTrnsid1.setText(lstBankDetails.getString("TXNID"));
                    tvpaymentmode1.setText(lstBankDetails.getString("BANKNAME"));

                    // The SMS request has its own try block, so a missing FeeMsgDetails array or
                    // field only skips the SMS and leaves the success display in place.
                    try{
                        JSONObject jsonObjectsms=jsonObj.getJSONObject("Response").getJSONArray("FeeMsgDetails").getJSONObject(0);
                        String smsno=jsonObjectsms.getString("MobileNumber");
                        JSONArray array=new JSONArray();
                        JSONArray lststudentArray=new JSONArray();
                        JSONArray lstPhoneArry=new JSONArray();
                        // Builds a one-element array holding a single message object. The object
                        // carries the school, the sender and the message text, a one-person
                        // listPeople entry for the student, and a ListMobile array with the same
                        // mobile number. Its JSON text is then handed to Global.sendSmspaymnet.
                        JSONObject objmessage = new JSONObject();
                        objmessage.put("SchoolID", AppController.getInstance().getSchoolID());
                        objmessage.put("IsEmployee", "0");
                        objmessage.put("SmsType", "F");
                        objmessage.put("Message", jsonObjectsms.getString("Message"));
                        objmessage.put("CreatedBy",AppController.getInstance().getParentId());
                        objmessage.put("ModifiedBy",AppController.getInstance().getParentId());
                        JSONObject object=new JSONObject();
                        object.put("PeopleType","2");
                        object.put("PeopleId",jsonObjectsms.getString("StudentID"));
                        object.put("batch_id","0");
                        object.put("MobileNumber",jsonObjectsms.getString("MobileNumber"));
                        lststudentArray.put(object);
                        objmessage.put("listPeople", lststudentArray);
                        lstPhoneArry.put(smsno);
                        objmessage.put("ListMobile", lstPhoneArry);
                        array.put(objmessage);
                       Log.e("array1",">>>"+array.toString());
                        Global.sendSmspaymnet(PaymentStatusActivity.this,array.toString());
                    }catch (Exception e){
                        Log.e("Exception",""+e.toString());
                    }


                }else if (lstBankDetails.getString("STATUS").equals("PENDING")||lstBankDetails.getString("STATUS").equals("pending")  ) {
                    gifImageView.setBackgroundResource(R.drawable.tnx_pendingstatus);

                    tvAmount1.setText(text + "0.0");
                    tvAmount1.setText(text + lstBankDetails.getString("TXNAMOUNT"));
                    tvStatus1.setText(lstBankDetails.getString("STATUS"));
                    tvPhone1.setText(lstBankDetails.getString("ORDERID"));

                    // The RESPMSG row is shown only when the text RESPMSG appears in the
                    // serialized entry and its value is not the string "null"; otherwise the whole
                    // row is hidden.
                    if (lstBankDetails.toString().contains("RESPMSG")&&!lstBankDetails.getString("RESPMSG").equalsIgnoreCase("null")){
                        tvRefnum1.setText(lstBankDetails.getString("RESPMSG"));
                    }else {
                        ll_rspmsg.setVisibility(View.GONE);
                    }

                    // The pending and failure branches show ORDERID in the transaction id field,
                    // where the success branch shows TXNID.
                    tvTrnsid1.setText(lstBankDetails.getString("ORDERID"));
                    tvpaymentmode1.setText(lstBankDetails.getString("BANKNAME"));

                } else {
                    gifImageView.setBackgroundResource(R.drawable.tnx_fail);

                    tvAmount1.setText(text + "0.0");
                    tvAmount1.setText(text + lstBankDetails.getString("TXNAMOUNT"));
                    tvStatus1.setText(lstBankDetails.getString("STATUS"));
                    tvPhone1.setText(lstBankDetails.getString("ORDERID"));


                    if (lstBankDetails.toString().contains("RESPMSG")&&!lstBankDetails.getString("RESPMSG").equalsIgnoreCase("null")){
                        tvRefnum1.setText(lstBankDetails.getString("RESPMSG"));
                    }else {
                        ll_rspmsg.setVisibility(View.GONE);
                    }


                    tvTrnsid1.setText(lstBankDetails.getString("ORDERID"));
                    tvpaymentmode1.setText(lstBankDetails.getString("BANKNAME"));
                }
            }else{
                // With no bank details at all, fixed placeholder texts are shown as a failed
                // online payment.
                gifImageView.setBackgroundResource(R.drawable.tnx_fail);

                tvAmount1.setText(text + "0.0");
                tvAmount1.setText(text + "0.0");
                tvStatus1.setText("Failure");
                tvPhone1.setText("No Transaction ID");
                ll_rspmsg.setVisibility(View.GONE);
                tvTrnsid1.setText("No Transaction ID");
                tvpaymentmode1.setText("Online");

            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("listbankdetails",""+e.toString());

        }
        // The close button takes the same path as the back key.
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Log.e("close pos",""+pos);
        // Both back and close start PaymentActivityiGuru with the saved rb value and then finish
        // this screen, so it is not left on the back stack.
        Intent intent = new Intent(this, PaymentActivityiGuru.class);
        intent.putExtra("rb",pos);
        startActivity(intent);
        finish();
    }


    @Override
    public void requestCompleted(Object result, String methodName) {
        // Only a "message" result is logged; other method names and all errors are ignored.
        if (methodName.contentEquals("message")){
            Log.e("data", ">>>>>>>" + result);

        }

    }

    @Override
    public void requestError(VolleyError result) {

    }
}
