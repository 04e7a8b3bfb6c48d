/*
 * Runs a student fee payment screen with a pending list and a history list. Fee rows in the
 * pending list report selections through onMethodCallback. Both lists are loaded by Global calls
 * whose results come back to requestCompleted, keyed by request name. Pay now follows the gateway
 * set by the "PaymentMasters" result: for Paytm it fetches a checksum, posts a pending bill, and
 * starts the transaction once the server confirms that bill; otherwise it hashes PayU parameters
 * on the device, posts a pending bill and opens the PayU screen. Each outcome is posted as a
 * second bill, and its confirmation opens PaymentStatusActivity. These steps share state through
 * fields such as Total11, ORDER_ID, jsonArrayfinal and Paymenttype.
 */
package com.caldalia.school.caldalia.payments;

import ServiceCalls.Global;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.FixedHeightRecyclerView;
import Utils.NetworkConncetion;
import Utils.RecyclerItemClickListener;
import Utils.SessionManager;
import Utils.Urls;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.google.android.material.snackbar.Snackbar;
import com.paytm.pgsdk.PaytmOrder;
import com.paytm.pgsdk.PaytmPGService;
import com.paytm.pgsdk.PaytmPaymentTransactionCallback;
import com.payu.india.Extras.PayUChecksum;
import com.payu.india.Model.PaymentParams;
import com.payu.india.Model.PayuConfig;
import com.payu.india.Model.PayuHashes;
import com.payu.india.Model.PostData;
import com.payu.india.Payu.Payu;
import com.payu.payuui.Activity.PayUBaseActivity;
import com.caldalia.school.caldalia.AppController;
import com.caldalia.school.caldalia.R;
import com.caldalia.school.caldalia.admin.SchoolsBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.XML;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Serves as the web-call listener (ApiInterface), the fee adapter's selection callback and the
 * Paytm transaction callback all at once, so Global requests, FeeStudentDetailsAdapter and the
 * Paytm SDK all report back into this one instance and its fields.
 */
public class PaymentActivityiGuru  extends AppCompatActivity implements ApiInterface, FeeStudentDetailsAdapter.AdapterCallback, PaytmPaymentTransactionCallback {

    /**
     * Pending fee rows, filled by the "listFeeMasterdata" result; only lay1, which holds it, is
     * visible on the pending tab.
     */
    @BindView(R.id.listfeestudentdetails)     FixedHeightRecyclerView listfeestudentdetails;
    /**
     * History rows, filled by the "listPaymentDetails" result; a tap on a row can trigger a Paytm
     * status query.
     */
    @BindView(R.id.listpaymentstudentdetails) RecyclerView listpaymentstudentdetails;
    @BindView(R.id.toolbar) Toolbar toolbar;                                                 // GUI Variables
    @BindView(R.id.paynowbutton) TextView paynowbutton;
    @BindView(R.id.txttotaldues)                             TextView txttotaldues;
    @BindView(R.id.txttotaldiscount)                         TextView txttotaldiscount;
    @BindView(R.id.txttotalfeecharges)                       TextView txttotalfeecharges;
    @BindView(R.id.rgpayments)                              RadioGroup rgpayments;
    @BindView(R.id.rbpending)                              RadioButton rbpending;
    @BindView(R.id.rbpaid)                              RadioButton rbpaid;
    @BindView(R.id.lay1)                              LinearLayout lay1;
    @BindView(R.id.lay2)                              LinearLayout lay2;
    /**
     * txtnodata appears when the pending list comes back empty, txtnodata1 when the history list
     * does.
     */
    @BindView(R.id.txtnodata)  RelativeLayout txtnodata;
    @BindView(R.id.txtnodata1)  RelativeLayout txtnodata1;
    /**
     * Made visible when pending fee rows arrive and hidden when none do, so the totals area is
     * only shown with data.
     */
    @BindView(R.id.laynodata)  LinearLayout laynodata;
    @BindView(R.id.imgHeaderLogoOuter)    CircleImageView imgLogoOuterRing;
    @BindView(R.id.imgHeaderLogo)    CircleImageView imgLogo;
    @BindView(R.id.imgHeaderPic)     CircleImageView imgPic;
    @BindView(R.id.txtMainSchoolName)             TextView txtMainSchoolName;
    @BindView(R.id.txtHeaderType)                 TextView txtType;
    @BindView(R.id.txtpaymenttype)                 TextView txtpaymenttype;
    @BindView(R.id.txtHeaderName)                 TextView txtName;
    @BindView(R.id.txtHeaderClass)                TextView txtClass;
    @BindView(R.id.viewheader)                    View viewheader;
    /**
     * Collects the cached page-setting entries whose ModuleId is "17"; the first one decides
     * PaymentsTab.
     */
    ArrayList<SchoolsBean> schoolsBeanArrayList=new ArrayList<>();

    /**
     * The last Paytm result bundle; the "BillHeaderData2" handler forwards it to
     * PaymentStatusActivity as the "data" extra.
     */
    private  Bundle transcationResponse;
    private ArrayList<FeeStudentdetailsMasterdataObject>arrayListfeestudentdetails;
    private ArrayList<ListpaymentdetailsObject>listpaymentdetailsObjectArrayList;
    /**
     * Gateway settings from "PaymentMasters"; only the first entry is read.
     */
    private ArrayList<FeeStudentdetailsMasterdataObject>paymentgateway;

    private FeeStudentDetailsAdapter mAdapter;
    /**
     * Pay now refuses to start while this is "False"; "PaymentMasters" sets it from the gateway
     * entry and "PaymentMastersfail" puts "False" back.
     */
    String PaymentMode="False";
    /**
     * PaytmMID is sent with the checksum request and also with status queries for history rows.
     */
    String PaytmMID="",PaytmMerchantkey="";
    String GatewayUrl="", GatewayName="";                           //Payment gateway data
    String Paynow="";
    /**
     * Selected fee rows from the adapter, posted as lstFiedlsAmount in every bill; the
     * "PaymentStatus" handler may replace it with rows parsed from a history entry.
     */
    JSONArray jsonArrayfinal=new JSONArray();
    JSONArray jsonArrayfinalpay=new JSONArray();
    /**
     * Arraypaynow holds the per-row paynow flags, which decide the Pay now button's visibility;
     * Arrayfieldname holds the selected field names, posted comma-joined as FeePaymentFieds.
     */
    ArrayList<String> Arraypaynow=new ArrayList<>();
    ArrayList<String> Arrayfieldname=new ArrayList<>();
    /**
     * Kept as a field so a back press during the Paytm transaction can re-post the same order as a
     * failure.
     */
    HashMap<String, String> paramMap;
    /**
     * XML fee description of the last tapped history row, parsed when its status result arrives.
     */
    String FeeInformation="";
    /**
     * "pending" or "paid"; it is handed to PaymentStatusActivity as the "rb" extra so that screen
     * knows which tab was open.
     */
    String pos="";

    /**
     * Static, so the value outlives this activity instance; every tab switch to history resets it
     * to "0.0", and Pay now only proceeds when it parses to at least 1.
     */
    private static String Total11="0.0";                                            // Total Due Amount
    /**
     * Total11 padded to two decimals for PayU, e.g. "1250.5" becomes "1250.50".
     */
    private static String Total111="0.0";                                            // Total Due Amount with two decimals

    /**
     * Both are static and are rewritten on each Pay now tap before any gateway call reads them.
     */
    private static String CUST_ID = "";                                           //Customer ID
    private static String  ORDER_ID="";                                             //Order ID
    private static String Amount="1.0";
    private static String discount="0.0", Latefeee="0.0";                           //Discount Fee and Late Fee
    PaytmPGService Service;                                        //Paytm service

    ///////////////////////////////////////      Payumoney Payment Gateway    ///////////////////////////////////

    private PaymentParams mPaymentParams;
    /**
     * Built in onCreate and handed to the PayU screen in launchSdkUI.
     */
    private PayuConfig payuConfig;
    private PayUChecksum checksum;
    /**
     * SHA-512 hex computed in onActivityResult from local parameters and compared with the hash
     * PayU returns.
     */
    String serverCalculatedHash;
    private String userCredentials;
    SessionManager sessionManager;
    /**
     * SRef and FRef from the first stored pending bill, saved through sessionManager.
     */
    String SuccessReference="";String FailureReference="";
    /**
     * Filled from the gateway entry with the entry's MID, and salt with its MerchantKey; both go
     * into the PayU parameters and hashes.
     */
    private String merchantKey = "";  //merchant key
    private String salt = "";   //merchant salt
    /**
     * PayUhashkey is the last hash made in generateHashFromSDK and is reused when the PayU screen
     * closes without data. Paymenttype ("Paytm" or "PayU") picks the branch taken in the bill
     * handlers.
     */
    String PayUhashkey,Paymenttype;

    /**
     * "1" shows only pending fees, "0" only history, and "2" both behind the radio buttons; it
     * stays "2" unless the cached page settings say otherwise.
     */
    String PaymentsTab="2";

    /**
     * Called by FeeStudentDetailsAdapter whenever the selection changes; it replaces both JSON
     * arrays, recomputes the total and the field-name and paynow lists, and decides whether Pay
     * now is shown.
     */
    @Override
    public void onMethodCallback(float latefeee, float totaldiscount,float Total1, JSONArray jsonArray,String paynow,JSONArray jsonArrayfinalpays) {
        // The arrays are replaced rather than merged, so the bill always reflects the adapter's
        // latest selection.
        jsonArrayfinal=null; jsonArrayfinalpay=null;
        Paynow=paynow;
        jsonArrayfinal=jsonArray; jsonArrayfinalpay=jsonArrayfinalpays;
         Latefeee= (latefeee+"");
        // "#.##" keeps at most two decimals and drops trailing zeros: 1250.5 gives "1250.5", 1000
        // gives "1000", and 0 gives "0". "0" is not "0.0", so an empty selection is caught by the
        // ">= 1" check in Pay now instead.
        DecimalFormat df1 = new DecimalFormat("#.##");
        Total11= df1.format(Total1)+"";

        // The fee and discount labels show the raw float text, while the dues label uses the
        // formatted value.
        txttotalfeecharges.setText(latefeee+"");
        txttotaldiscount.setText(totaldiscount+"");
        txttotaldues.setText(df1.format(Total1)+"");

        Log.e("txttotalfeecharges", latefeee+"");
        Log.e("txttotaldiscount", totaldiscount+"");
        Log.e("jsonArray callbk", jsonArrayfinal+"");
        Log.e("Total1>>", Total1+"");
        Log.e("paynowac", Paynow+"");

        // Cleared first so that names from an earlier selection do not linger in the next bill.
        Arrayfieldname.clear(); Arraypaynow.clear();
        // Each selected row's "feestructurefield" is collected; a row without that key is skipped
        // after its stack trace is printed.
        for(int i=0;i<jsonArrayfinal.length();i++){
            try {
                String fieldname=jsonArrayfinal.getJSONObject(i).getString("feestructurefield");
                Arrayfieldname.add(fieldname);
            } catch (JSONException e) {
                e.printStackTrace();
            }}
        // Flags come from the second array, which can differ from the selected rows.
        for(int i=0;i<jsonArrayfinalpay.length();i++){
            try {
                String paynow1=jsonArrayfinalpay.getJSONObject(i).getString("paynow");
                Arraypaynow.add(paynow1);
            } catch (JSONException e) {
                e.printStackTrace();
            }}

        Log.e("paynow","paynow "+Arraypaynow);

        // A single "False" hides the button: ["True","False"] hides it, while ["True"] or an empty
        // list shows it.
        if(Arraypaynow.contains("False")){
            Log.e("False","fasle");
            paynowbutton.setVisibility(View.GONE);
        }else{
            Log.e("paynow","paynow "+Arraypaynow);
            Log.e("True","Tru");
            paynowbutton.setVisibility(View.VISIBLE);
        }
        Log.e("Arrayfieldname callbk", Arrayfieldname+"");
    }

    /**
     * Builds the header, reads the cached page settings to pick the tab mode, prepares PayU, opens
     * the tab named by the "rb" extra, requests fee, history and gateway data, and wires Pay now
     * and history taps.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payments);
        sessionManager = new SessionManager(this);
        // Binding has to come before any view field is touched, starting with the toolbar on the
        // next line.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        //setting Header data
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());
        txtType.setText(AppController.getInstance().getModuleName());
        txtName.setText(AppController.getInstance().getUserName());
        txtType.setTextColor(getResources().getColor(R.color.payments));
        imgLogo.setBackgroundResource(R.drawable.payments);
        imgLogoOuterRing.setBorderColor(getResources().getColor(R.color.payments));

        txtClass.setText(AppController.getInstance().getPersonDesignation());
        viewheader.setBackgroundResource(R.color.payments);

        // Clearing translucency and asking to draw the system bar background lets the payments
        // color set below show in the status bar.
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= 21) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.payments));
        }

        // Overwrites the designation set above: parents see the section name, everyone else sees
        // the school name.
        if(AppController.getInstance().getUserType().equals("Parent")){
            txtClass.setText(AppController.getInstance().getSectionName());
        }else {
            txtClass.setText(AppController.getInstance().getSchoolName());
        }

        imgPic.setVisibility(View.GONE);

        try {
            // Reads a cached response stored by another screen; an empty string fails to parse as
            // JSON, so the exception is caught and PaymentsTab stays "2".
            SharedPreferences sharedPreference1 = getSharedPreferences("BiometricAttendance",MODE_PRIVATE);
            String response = sharedPreference1.getString("BiometricAttendanceresponse", "");

            Log.e("biometricresponse",response+"");

            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(response);
                if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 200) {
                    if (jsonObject.has("Response")) {
                        JSONArray  jsonArray = jsonObject.getJSONObject("Response").getJSONArray("PageSettings");
                        if (jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                SchoolsBean schoolsBean=new SchoolsBean();
                                JSONObject  jsonObject1 = jsonArray.getJSONObject(i);

                                // Only entries for module "17" are kept; inside the loop
                                // PaymentsTab briefly takes each match's IndexId.
                                if(jsonObject1.getString("ModuleId").equalsIgnoreCase("17")) {

                                    schoolsBean.setModuleId(jsonObject1.getString("ModuleId"));
                                    schoolsBean.setControlName(jsonObject1.getString("ControlName"));
                                    schoolsBean.setIndexId(jsonObject1.getString("IndexId"));

                                    PaymentsTab = jsonObject1.getString("IndexId");
                                    schoolsBeanArrayList.add(schoolsBean);
                                }
                            }
                        }
                        // The first matching entry wins over the loop's last assignment. With no
                        // match, get(0) throws an index exception that the outer catch logs, which
                        // leaves PaymentsTab at "2".
                        PaymentsTab = schoolsBeanArrayList.get(0).getIndexId();

                    }else{PaymentsTab = "2";}
                }
                else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 204) {
                    PaymentsTab = "2";
                }else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 500) {
                    PaymentsTab = "2";
                }
            } catch (JSONException e) {
                e.printStackTrace();

            }
        }
        catch (Exception e)
        {
            Log.e("Exceptionbiometric",e+"");

        }

        /////////////////////////////////////////////Payumoney////////////////////////////////////
        Payu.setInstance(this);
        // The config and mPaymentParams below are reused for every PayU attempt from this screen.
        payuConfig = new PayuConfig();
        payuConfig.setEnvironment(2);
        // instanciate the payment object to set parameters
        mPaymentParams = new PaymentParams();

        try{
            // The "rb" extra chooses the starting tab: "pending" opens pending fees, and any other
            // string opens history.
            pos=getIntent().getStringExtra("rb");
            Log.e("pos",pos+"");
        }
        catch (Exception e)
        {
            Log.e("Exception",e+"");
        }

        // The radio listeners are attached further down, so this setChecked does not fire them and
        // the fetch here is made directly.
        if(pos.equals("pending")){
            rbpending.setChecked(true);
            pos="pending";
            Total11="0.0";
            lay1.setVisibility(View.VISIBLE); lay2.setVisibility(View.GONE);
            if (NetworkConncetion.CheckInternetConnection(this)) { Global.getFeeStudentDetails(this); } //Get Fee Student Details
            txttotaldiscount.setText("0.0"); txttotalfeecharges.setText("0.0"); txttotaldues.setText("0.0");
        }else {
            rbpaid.setChecked(true);
            pos="paid";
            lay2.setVisibility(View.VISIBLE); lay1.setVisibility(View.GONE);
            Total11="0.0";
            if (NetworkConncetion.CheckInternetConnection(this)) { Global.getListPaymentdetails(this); }                            //Get Payment Details
        }

        // Runs after the "rb" branch and can override it; with "1" or "0" the radio group is
        // hidden and a fixed label is shown instead, so that section's data may be requested a
        // second time.
        if(PaymentsTab.equals("1"))
        {
            rgpayments.setVisibility(View.GONE);
            txtpaymenttype.setVisibility(View.VISIBLE);
            txtpaymenttype.setText("Payments Pending");

            pos="pending";
            lay1.setVisibility(View.VISIBLE); lay2.setVisibility(View.GONE);
            if (NetworkConncetion.CheckInternetConnection(this)) { Global.getFeeStudentDetails(this); } //Get Fee Student Details
            txttotaldiscount.setText("0.0"); txttotalfeecharges.setText("0.0"); txttotaldues.setText("0.0");
        }
        else if(PaymentsTab.equals("0"))
        {
            rgpayments.setVisibility(View.GONE);
            txtpaymenttype.setVisibility(View.VISIBLE);
            txtpaymenttype.setText("Payments History");

            pos="paid";
            lay2.setVisibility(View.VISIBLE); lay1.setVisibility(View.GONE);
            Total11="0.0";
            if (NetworkConncetion.CheckInternetConnection(this)) { Global.getListPaymentdetails(this); }                            //Get Payment Details

        }
        else if(PaymentsTab.equals("2"))
        {
            // Only in mode "2" can the user switch tabs; each switch reloads that tab's data.
            rgpayments.setVisibility(View.VISIBLE);
            txtpaymenttype.setVisibility(View.GONE);

            rbpending.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // onCheckedChanged fires for the button being unchecked too; the isChecked
                    // test makes a switch trigger a single fetch.
                    if(isChecked)
                    {
                        pos="pending";
                        lay1.setVisibility(View.VISIBLE); lay2.setVisibility(View.GONE);
                        if (NetworkConncetion.CheckInternetConnection(PaymentActivityiGuru.this)) { Global.getFeeStudentDetails(PaymentActivityiGuru.this); } //Get Fee Student Details
                        // Totals are reset because the freshly loaded list has no selection yet.
                        txttotaldiscount.setText("0.0"); txttotalfeecharges.setText("0.0"); txttotaldues.setText("0.0");
                    }
                }
            });

            rbpaid.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if(isChecked)
                    {
                        pos="paid";
                        lay2.setVisibility(View.VISIBLE); lay1.setVisibility(View.GONE);
                        // Clearing the total here means leaving pending fees always disarms Pay
                        // now until a new selection is made.
                        Total11="0.0";
                        if (NetworkConncetion.CheckInternetConnection(PaymentActivityiGuru.this)) { Global.getListPaymentdetails(PaymentActivityiGuru.this); }                            //Get Payment Details
                    }
                }
            });

        }
            // Pending fee details are requested whatever tab was chosen above, so the pending list
            // is filled in every mode.
            if (NetworkConncetion.CheckInternetConnection(this)) { Global.getFeeStudentDetails(this); }                            //Get Fee Student Details

            // Until this result arrives, PaymentMode is "False" and Pay now reports that no
            // gateway is enabled.
            if (NetworkConncetion.CheckInternetConnection(this)) { Global.GetSchoolPaymentGateways(this); }                                                   //Get Payment Gateway

            // Pay now checks four things in order: the selected academic year matches the login
            // year, a gateway is enabled, the total is not "0.0", and it parses to at least 1.
            // Example: a total of "0.5" passes the "0.0" test but fails the ">= 1" test, so the
            // user sees "Select Fee".
            paynowbutton.setOnClickListener(new View.OnClickListener() {                                           //PayNow Button Actions
                @Override
                public void onClick(View view) {
                    if (AppController.getInstance().getCurrentAcadmicYear().equals(AppController.getInstance().getCurrentAcadmicYearlogin())) {
                        if (!PaymentMode.equals("False")) {
                            if (!Total11.equals("0.0")) {
                                if (Double.parseDouble(Total11) >= 1) {

                                    Log.e("test", Double.parseDouble(Total11) + "");
                                    // A new order id is made for each tap, so a retry after
                                    // failure does not reuse the previous one.
                                    ORDER_ID = generateString();
                                    CUST_ID = AppController.getInstance().getStudentId();

                                    Total111 = String.format("%.2f", Double.valueOf(Total11));             //Conversion of String value
                                    // The gateway name is compared case-insensitively with
                                    // "PayTm"; any other name goes down the PayU path.
                                    if (GatewayName.equalsIgnoreCase("PayTm")) {

                                        Log.e("url", AppController.getInstance().getGatewayurl() + "");
                                        String base_url=Urls.rootUrl;
                                        generateCheckSum(base_url);
                                    } else {
                                        // setParameter must run first, because the hashes are
                                        // built from the values it places in mPaymentParams.
                                        setParameter();
                                        generateHashFromSDK(mPaymentParams, salt);
                                    }
                                } else {
                                    Snackbar.make(view, "Select Fee", Snackbar.LENGTH_LONG).setAction("Action", null).show();
                                }
                            } else {
                                Snackbar.make(view, "Select Fee", Snackbar.LENGTH_LONG).setAction("Action", null).show();
                            }
                        } else
                            Snackbar.make(view, "There is no payment Gateway Enabled..Please contact your School", Snackbar.LENGTH_LONG).setAction("Action", null).show();
                    } else {
                        Snackbar.make(view, "You are Not in Current Academic Year.. Change it to Current Academic Year", Snackbar.LENGTH_LONG).setAction("Action", null).show();
                    }
                }
            });

                // A history row tap is acted on only when the gateway is Paytm and the row's
                // InvoiceMode is not "SUCCESS". It then queries the status using the row's
                // CardTransNumber as ORDERID, and the answer comes back as "PaymentStatus".
                // FeeInformation is saved first so that handler can rebuild the fee rows.
                listpaymentstudentdetails.addOnItemTouchListener(
                        new RecyclerItemClickListener(PaymentActivityiGuru .this, listfeestudentdetails, new RecyclerItemClickListener.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                FeeInformation = listpaymentdetailsObjectArrayList.get(position).getFeeInformation();
                                if (GatewayName.equalsIgnoreCase("PayTm") && !listpaymentdetailsObjectArrayList.get(position).getInvoiceMode().equals("SUCCESS")) {
                                    JSONObject jsonObject=new JSONObject();
                                    try {
                                        jsonObject.put("MID",PaytmMID);
                                        jsonObject.put("ORDERID",listpaymentdetailsObjectArrayList.get(position).getCardTransNumber());
                                        if(!listpaymentdetailsObjectArrayList.get(position).getInvoiceMode().equals("SUCCESS")) {
                                            Global.GetPaymentStatus(PaymentActivityiGuru.this, jsonObject.toString());
                                        }
                                    } catch (JSONException e) {
                                        Log.e("JSONException",e+"");
                                    }
                                }
                            }
                        })
                );

    }

    /***************************************************************************************************************** Paytm Payment Gateway ***************************************************************************************************************************/

    private String generateString() {                                           // Build the Order ID
        // The order id is the school short name, a dash and the current epoch milliseconds, e.g.
        // "<shortname>-<millis>".
        String Schoolid= AppController.getInstance().getschoolshortname();      //School short name
        Calendar calendar = Calendar.getInstance();
        return  Schoolid+"-"+calendar.getTimeInMillis();                        // For Unique key
    }

    /**
     * Requests a Paytm checksum from the app's server, not from Paytm. Callbacks are posted to the
     * main looper, so the response handler can touch views and start the Paytm flow directly.
     */
    private void generateCheckSum(final String url) {
        /** //Connecting to Paytm Generating Checksum using Retrofit  */
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
        Log.e("url_base",""+url);
        String gatewayurl=AppController.getInstance().getGatewayurl();
        Api service = retrofit.create(Api.class);
        // The request carries the gateway path from AppController, MID, order and customer ids,
        // channel "WAP", the unpadded amount Total11, website "APPPROD", a callback URL that
        // embeds the order id, and industry "PrivateEducation".
        Call<Checksum> call = service.getChecksum(gatewayurl,PaytmMID, ORDER_ID, CUST_ID,"WAP", Total11, "APPPROD","https://securegw.paytm.in/theia/paytmCallback?ORDER_ID="+ORDER_ID,"PrivateEducation");
        call.enqueue(new Callback<Checksum>() {
            @Override
            public void onResponse(Call<Checksum> call, Response<Checksum> response) {//Response Initializing PayTm
                Log.e("response", response.toString()+""); //Log to check data
                // A failed or empty response is only logged: no pending bill is posted and the
                // transaction never starts.
                if (!response.isSuccessful() || response.body() == null) {
                    Log.e("onResponse", "code " + response.code());
                    return;
                }

                Log.e("OrderId",">>"+response.body().getOrderId());
                Log.e("checksum",">>"+response.body().getChecksumHash());
                Log.e("PaytStatus",">>"+response.body().getPaytStatus());
                Log.e("MID",">>"+response.body().getMID());
                Log.e("WEBSITE",">>"+response.body().getWEBSITE());
                Log.e("CUST_ID",">>"+response.body().getCUST_ID());
                Log.e("CHANNEL_ID",">>"+response.body().getCHANNEL_ID());
                Log.e("TXN_AMOUNT",">>"+response.body().getTXN_AMOUNT());
                Log.e("INDUSTRY_TYPE_ID",">>"+response.body().getINDUSTRY_TYPE_ID());
                Log.e("CALLBACK_URL",">>"+response.body().getCALLBACK_URL());


                initializePaytmPayment(response);
            }

            @Override
            public void onFailure(Call<Checksum> call, Throwable t) {
                Log.e("onFailure",""+t.toString());
            }
        });

    }

    /**
     * Builds the Paytm order entirely from the checksum response fields instead of local fields,
     * then initializes the production service and posts the pending bill. The transaction itself
     * starts only when "BillHeaderData1" confirms that bill.
     */
    private void initializePaytmPayment(Response<Checksum> response) {
        //getting paytm service
        Service = PaytmPGService.getProductionService();

        //creating a hashmap and adding all the values required
        paramMap = new HashMap<String, String>();
        paramMap.put("CALLBACK_URL",response.body().getCALLBACK_URL());
        paramMap.put("CHANNEL_ID",response.body().getCHANNEL_ID());
        paramMap.put("CHECKSUMHASH", response.body().getChecksumHash());
        paramMap.put("CUST_ID", response.body().getCUST_ID());
        paramMap.put("INDUSTRY_TYPE_ID", response.body().getINDUSTRY_TYPE_ID());
        paramMap.put("MID", response.body().getMID());
        paramMap.put("ORDER_ID",response.body().getOrderId());
        paramMap.put("TXN_AMOUNT", response.body().getTXN_AMOUNT());
        paramMap.put("WEBSITE", response.body().getWEBSITE());
        Log.e("paramMap2",paramMap.toString());

        PaytmOrder order = new PaytmOrder(paramMap);
        // Service is kept in a field because startPaymentTransaction is called later, from
        // requestCompleted.
        Service.initialize(order, null);                                      // Initializing the paytm service

        // The transaction is started once the pending bill has been stored
        PaymentTransactionStoringInDB1(paramMap,"0");

    }

    /**
     * Both branches post the same way, so failures are recorded just like successes; the bundle is
     * kept for the status screen first.
     */
    @Override
    public void onTransactionResponse(Bundle inResponse) {

        Log.e("inResponse",inResponse+"");
        // This must be set before "BillHeaderData2" arrives, because that handler passes it on as
        // the "data" extra.
        transcationResponse = inResponse;
        if(!inResponse.getString("STATUS").equals("TXN_FAILURE"))
        {
            PaymentTransactionStoringInDB2(inResponse);
        }
        else{
            PaymentTransactionStoringInDB2(inResponse);
        }
    }

    /**
     * Posts the pending-bill record for a Paytm order. A result code of "0" marks it PENDING, and
     * any other code marks it TXN_FAILURE. Without a connection nothing is posted, so no
     * confirmation arrives and the transaction never starts.
     */
    private void PaymentTransactionStoringInDB1(Map<String, String> paramMap,String reseultcode) {

        // Set before posting so the "BillHeaderData1" and "BillHeaderData2" handlers take the
        // Paytm branch.
        Paymenttype = "Paytm";

        if (NetworkConncetion.CheckInternetConnection(this))

        {
            // Bill payload sent to the server
            JSONObject jsonObject=new JSONObject();
            JSONObject jsonObjectpq=new JSONObject();
            JSONArray jsonArray=new JSONArray();
            JSONArray jsonArray2=new JSONArray();

            /***********************************  Parsing Current Date **********************************************/
            Date date = Calendar.getInstance().getTime();                                   // 	Get a Date object from the date and time fields.
            // The "dd-MM-yyyy" layout puts the month at index 1 after splitting on "-".
            SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");                // 	Format the date.
            String strDate = formatter.format(date);
            String dateabc=strDate.split("-")[1];                                             //  Splitting Month

            String Monthid="";

            // Rotates calendar months so that June becomes "1": a month part of "06" gives "1",
            // "12" gives "7", "01" gives "8", and "05" gives "12".
            Monthid =  dateabc.equals("01") ? "8" : dateabc.equals("02") ? "9" : dateabc.equals("03") ? "10" : dateabc.equals("04") ? "11" : dateabc.equals("05") ? "12" : dateabc.equals("06") ? "1" : dateabc.equals("07") ? "2" : dateabc.equals("08") ? "3" : dateabc.equals("09") ? "4" : dateabc.equals("10") ? "5" : dateabc.equals("11") ? "6" : dateabc.equals("12") ? "7" :"";

            try {
                jsonObject.put("ID","");
                jsonObject.put("ChequeNo","");
                jsonObject.put("Comments","");
                jsonObject.put("ChequeDate","");
                jsonObject.put("ChequeAmount","");
                jsonObject.put("CustomReceiptNo","");
                jsonObject.put("CustomReceiptDate",strDate);
                jsonObject.put("DayBookType","");
                jsonObject.put("BillID","0");
                jsonObject.put("AdmissionNo","");
                jsonObject.put("IsExist","");
                jsonObject.put("MonthID",Monthid);                    // Month id
                jsonObject.put("Quantity","");
                // The amount is the unpadded total, e.g. "1250.5", not the two-decimal Total111.
                jsonObject.put("Amount",Total11);                       // Amount to be Paid
                jsonObject.put("TypeOfTrans","1");
                jsonObject.put("BankORCash","5");
                jsonObject.put("FinancialYearID", AppController.getInstance().getAcadmicYear());                //Getting FianancialYear
                jsonObject.put("AccountingFormatId","");
                jsonObject.put("LastModifiedUser_ID", AppController.getInstance().getStudentId());
                // In this pending record CardTranNumber is the order id; the result posts replace
                // it with the gateway's transaction id.
                jsonObject.put("CardTranNumber",paramMap.get("ORDER_ID")); // ORDER ID from the checksum response
                jsonObject.put("StudentID", AppController.getInstance().getStudentId());        //Getting Student Id
                jsonObject.put("SchoolID", AppController.getInstance().getSchoolID());          // Getting School Id
                // The list's toString "[Tuition, Transport]" becomes "Tuition, Transport", with a
                // space after each comma.
                jsonObject.put("FeePaymentFieds",Arrayfieldname.toString().replace("[","").replace("]",""));  // Fee fields to be paid, comma separated
                jsonObject.put("DiscountAmount","0");
                jsonObject.put("ISTermDiscount","0");
                jsonObject.put("TermAmount","0");
                jsonObject.put("lstFiedlsAmount",jsonArrayfinal);

                jsonObjectpq.put("CHECKSUMHASH",paramMap.get("CHECKSUMHASH"));
                jsonObjectpq.put("BANKNAME","");
                jsonObjectpq.put("ORDERID",paramMap.get("ORDER_ID"));
                jsonObjectpq.put("TXNAMOUNT",paramMap.get("TXN_AMOUNT"));
                jsonObjectpq.put("TXNDATE",strDate);
                jsonObjectpq.put("MID",paramMap.get("MID"));
                jsonObjectpq.put("TXNID","");
                jsonObjectpq.put("RESPCODE","");
                jsonObjectpq.put("PAYMENTMODE","WALLET");
                jsonObjectpq.put("BANKTXNID","");
                jsonObjectpq.put("CURRENCY","");
                jsonObjectpq.put("GATEWAYNAME","");
                // Only the exact string "0" gives PENDING; the back-press path passes "1" to
                // record a failure.
                if(reseultcode.equals("0")) {
                    jsonObjectpq.put("STATUS", "PENDING");
                    jsonObjectpq.put("RESPMSG","PENDING");
                }
                else {
                    jsonObjectpq.put("STATUS", "TXN_FAILURE");
                    jsonObjectpq.put("RESPMSG","TXN_FAILURE");
                }
                jsonArray2.put(jsonObjectpq);
                jsonObject.put("lstBankDetails",jsonArray2);
                jsonArray.put(jsonObject);

                // The server's reply comes back through requestCompleted as "BillHeaderData1".
                Global.PostStudentBillHeaderData1(this,jsonArray.toString());

            } catch (JSONException e) {
                Log.e("Exceptions",e+"");
            }}
    }

    /**
     * Posts the Paytm callback result as the second bill record. Paymenttype is not set here and
     * still holds "Paytm" from the pending post, which routes "BillHeaderData2" to the Paytm
     * extras.
     */
    private void PaymentTransactionStoringInDB2(Bundle inResponse) {   //Adding Payment Transaction Details

        if (NetworkConncetion.CheckInternetConnection(this))

        {
            // Bill payload sent to the server
            JSONObject jsonObject=new JSONObject();
            JSONObject jsonObjectpq=new JSONObject();
            JSONArray jsonArray=new JSONArray();
            JSONArray jsonArray2=new JSONArray();

            /***********************************  Parsing Current Date **********************************************/
            Date date = Calendar.getInstance().getTime();                                   // 	Get a Date object from the date and time fields.
            SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");                // 	Format the date.
            String strDate = formatter.format(date);
            String dateabc=strDate.split("-")[1];                                             //  Splitting Month

            String Monthid="";
            Monthid =  dateabc.equals("01") ? "8" : dateabc.equals("02") ? "9" : dateabc.equals("03") ? "10" : dateabc.equals("04") ? "11" : dateabc.equals("05") ? "12" : dateabc.equals("06") ? "1" : dateabc.equals("07") ? "2" : dateabc.equals("08") ? "3" : dateabc.equals("09") ? "4" : dateabc.equals("10") ? "5" : dateabc.equals("11") ? "6" : dateabc.equals("12") ? "7" :"";

            try {
                jsonObject.put("ID","");
                jsonObject.put("ChequeNo","");
                jsonObject.put("Comments","");
                jsonObject.put("ChequeDate","");
                jsonObject.put("ChequeAmount","");
                jsonObject.put("CustomReceiptNo","");
                jsonObject.put("CustomReceiptDate",strDate);
                jsonObject.put("DayBookType","");
                jsonObject.put("BillID","0");
                jsonObject.put("AdmissionNo","");
                jsonObject.put("IsExist","");
                jsonObject.put("MonthID",Monthid);                    // Month Id
                jsonObject.put("Quantity","");
                jsonObject.put("Amount",Total11);                       // Amount to be Paid
                jsonObject.put("TypeOfTrans","1");
                jsonObject.put("BankORCash","5");
                jsonObject.put("FinancialYearID", AppController.getInstance().getAcadmicYear());                //Getting FianancialYear
                jsonObject.put("AccountingFormatId","");
                jsonObject.put("LastModifiedUser_ID", AppController.getInstance().getStudentId());
                // CardTranNumber now holds the gateway's TXNID rather than the order id used in
                // the pending record.
                jsonObject.put("CardTranNumber",inResponse.getString("TXNID")); // Transaction ID from the call back
                jsonObject.put("StudentID", AppController.getInstance().getStudentId());        //Getting Student Id

                jsonObject.put("SchoolID", AppController.getInstance().getSchoolID());          // Getting School Id
                jsonObject.put("FeePaymentFieds",Arrayfieldname.toString().replace("[","").replace("]",""));  // Fee fields to be paid, comma separated
                jsonObject.put("DiscountAmount","0");
                jsonObject.put("ISTermDiscount","0");
                jsonObject.put("TermAmount","0");
                jsonObject.put("lstFiedlsAmount",jsonArrayfinal);


                // A Bundle returns null for a missing key, and org.json drops any entry put with a
                // null value, so keys absent from the callback are left out of the posted JSON.
                jsonObjectpq.put("STATUS",inResponse.getString("STATUS"));
                jsonObjectpq.put("CHECKSUMHASH",inResponse.getString("CHECKSUMHASH"));
                jsonObjectpq.put("BANKNAME",inResponse.getString("BANKNAME"));
                jsonObjectpq.put("ORDERID",inResponse.getString("ORDERID"));
                jsonObjectpq.put("TXNAMOUNT",inResponse.getString("TXNAMOUNT"));
                jsonObjectpq.put("TXNDATE",inResponse.getString("TXNDATE"));
                jsonObjectpq.put("MID",inResponse.getString("MID"));
                jsonObjectpq.put("TXNID",inResponse.getString("TXNID"));
                jsonObjectpq.put("RESPCODE",inResponse.getString("RESPCODE"));
                jsonObjectpq.put("PAYMENTMODE",inResponse.getString("PAYMENTMODE"));
                jsonObjectpq.put("BANKTXNID",inResponse.getString("BANKTXNID"));
                jsonObjectpq.put("CURRENCY",inResponse.getString("CURRENCY"));
                jsonObjectpq.put("GATEWAYNAME",inResponse.getString("GATEWAYNAME"));

                jsonArray2.put(jsonObjectpq);
                jsonObject.put("lstBankDetails",jsonArray2);
                jsonArray.put(jsonObject);
                Global.PostStudentBillHeaderData2(this,jsonArray.toString());
            } catch (JSONException e) {
                Log.e("Exceptions",e+"");
            }}
    }

    /**
     * Posts the result of a history-row status query. The amount comes from the queried TXNAMOUNT,
     * and lstFiedlsAmount uses the rows rebuilt from that entry's FeeInformation. FeePaymentFieds
     * still comes from Arrayfieldname, which the status handler does not rebuild.
     */
    private void PaymentTransactionStoringInDB3(Bundle inResponse,String val) {   //Adding Payment Transaction Details

        Paymenttype = "Paytm";

        if (NetworkConncetion.CheckInternetConnection(this))

        {
            // Bill payload sent to the server
            JSONObject jsonObject=new JSONObject();
            JSONObject jsonObjectpq=new JSONObject();
            JSONArray jsonArray=new JSONArray();
            JSONArray jsonArray2=new JSONArray();

            /***********************************  Parsing Current Date **********************************************/
            Date date = Calendar.getInstance().getTime();                                   // 	Get a Date object from the date and time fields.
            SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");                // 	Format the date.
            String strDate = formatter.format(date);
            String dateabc=strDate.split("-")[1];                                             //  Splitting Month

            String Monthid="";
            Monthid =  dateabc.equals("01") ? "8" : dateabc.equals("02") ? "9" : dateabc.equals("03") ? "10" : dateabc.equals("04") ? "11" : dateabc.equals("05") ? "12" : dateabc.equals("06") ? "1" : dateabc.equals("07") ? "2" : dateabc.equals("08") ? "3" : dateabc.equals("09") ? "4" : dateabc.equals("10") ? "5" : dateabc.equals("11") ? "6" : dateabc.equals("12") ? "7" :"";

            try {
                jsonObject.put("ID","");
                jsonObject.put("ChequeNo","");
                jsonObject.put("Comments","");
                jsonObject.put("ChequeDate","");
                jsonObject.put("ChequeAmount","");
                jsonObject.put("CustomReceiptNo","");
                jsonObject.put("CustomReceiptDate",strDate);
                jsonObject.put("DayBookType","");
                jsonObject.put("BillID","0");
                jsonObject.put("AdmissionNo","");
                jsonObject.put("IsExist","");
                jsonObject.put("MonthID",Monthid);                    // Month Id
                jsonObject.put("Quantity","");
                jsonObject.put("Amount",inResponse.getString("TXNAMOUNT"));                       // Amount of the transaction
                jsonObject.put("TypeOfTrans","1");
                jsonObject.put("BankORCash","5");
                jsonObject.put("FinancialYearID", AppController.getInstance().getAcadmicYear());                //Getting FianancialYear
                jsonObject.put("AccountingFormatId","");
                jsonObject.put("LastModifiedUser_ID", AppController.getInstance().getStudentId());
                jsonObject.put("CardTranNumber",inResponse.getString("TXNID")); // Transaction ID from the status response
                jsonObject.put("StudentID", AppController.getInstance().getStudentId());        //Getting Student Id

                jsonObject.put("SchoolID", AppController.getInstance().getSchoolID());          // Getting School Id
                jsonObject.put("FeePaymentFieds",Arrayfieldname.toString().replace("[","").replace("]",""));  // Fee fields to be paid, comma separated
                jsonObject.put("DiscountAmount","0");
                jsonObject.put("ISTermDiscount","0");
                jsonObject.put("TermAmount","0");
                jsonObject.put("lstFiedlsAmount",jsonArrayfinal);


                // The status bundle has no CHECKSUMHASH, BANKNAME, PAYMENTMODE, CURRENCY or
                // GATEWAYNAME, so those getString calls return null and org.json omits the keys.
                jsonObjectpq.put("STATUS",inResponse.getString("STATUS"));
                jsonObjectpq.put("CHECKSUMHASH",inResponse.getString("CHECKSUMHASH"));
                jsonObjectpq.put("BANKNAME",inResponse.getString("BANKNAME"));
                jsonObjectpq.put("ORDERID",inResponse.getString("ORDERID"));
                jsonObjectpq.put("TXNAMOUNT",inResponse.getString("TXNAMOUNT"));
                jsonObjectpq.put("TXNDATE",inResponse.getString("TXNDATE"));
                jsonObjectpq.put("MID",inResponse.getString("MID"));
                jsonObjectpq.put("TXNID",inResponse.getString("TXNID"));
                jsonObjectpq.put("RESPCODE",inResponse.getString("RESPCODE"));
                jsonObjectpq.put("PAYMENTMODE",inResponse.getString("PAYMENTMODE"));
                jsonObjectpq.put("BANKTXNID",inResponse.getString("BANKTXNID"));
                jsonObjectpq.put("CURRENCY",inResponse.getString("CURRENCY"));
                jsonObjectpq.put("GATEWAYNAME",inResponse.getString("GATEWAYNAME"));

                jsonArray2.put(jsonObjectpq);
                jsonObject.put("lstBankDetails",jsonArray2);
                jsonArray.put(jsonObject);

                Global.PostStudentBillHeaderData2(this,jsonArray.toString());
            } catch (JSONException e) {
                Log.e("Exceptions",e+"");
            }}
    }

    /**
     * Re-posts the same pending order with code "1", which marks it TXN_FAILURE; the reply again
     * arrives as "BillHeaderData1".
     */
    @Override
    public void onBackPressedCancelTransaction() {
        Log.e("onBackPressed","onBackPressedCancelTransaction");
        PaymentTransactionStoringInDB1(paramMap,"1");
    }

    /**
     * A cancel is only logged; no bill record is written.
     */
    @Override
    public void onTransactionCancel(String inErrorMessage, Bundle inResponse) {
       Log.e("onTransactionCancel", inResponse+"");
    }

    /***************************************************************************************************************** Web Call Back Methods ***************************************************************************************************************************/
    @Override
    public void requestCompleted(Object flag, String RequestMethodName) {

        // Dispatches every Global result by request name. The type of flag depends on that name:
        // list results are ArrayLists, bill results are JSONObjects, and the status result is read
        // through toString.
        if (RequestMethodName.equals("listFeeMasterdata")) {                     //Fee Student Details
            arrayListfeestudentdetails = (ArrayList<FeeStudentdetailsMasterdataObject>) flag;
            Log.e("size",""+arrayListfeestudentdetails.size());
            if (arrayListfeestudentdetails.size() > 0) {
                listfeestudentdetails.setLayoutManager(new LinearLayoutManager(this));
                // A new adapter is built on each load, and it reports selections to
                // onMethodCallback through this activity.
                mAdapter = new FeeStudentDetailsAdapter(this,arrayListfeestudentdetails);
                listfeestudentdetails.setAdapter(mAdapter);
                listfeestudentdetails.startAnimation(AnimationUtils.loadAnimation(this, R.anim.custom_bounce_entry));
                DividerItemDecoration dividerItemDecoration1 = new DividerItemDecoration(
                        listfeestudentdetails.getContext(),
                        DividerItemDecoration.VERTICAL
                );
                dividerItemDecoration1.setDrawable(ContextCompat.getDrawable(this,R.drawable.line_divider));
                // The divider is added only once, so repeated tab switches do not stack dividers.
                if (listfeestudentdetails.getItemDecorationCount() == 0) {
                    listfeestudentdetails.addItemDecoration(dividerItemDecoration1);
                }
                listfeestudentdetails.setExpanded(true);
                laynodata.setVisibility(View.VISIBLE);
            }
            else
            {txtnodata.setVisibility(View.VISIBLE); laynodata.setVisibility(View.GONE); listfeestudentdetails.clearAnimation(); listfeestudentdetails.setVisibility(View.GONE);
                // The list is hidden and its animation cleared, so the bounce from an earlier load
                // does not replay on an empty view.
                Alert.shortMessage(this,"no data found"); }
        }
        else if (RequestMethodName.equals("listPaymentDetails")) {  //Payment Details
            listpaymentdetailsObjectArrayList= (ArrayList<ListpaymentdetailsObject>) flag;
            Log.e("size",">>"+listpaymentdetailsObjectArrayList.size());
            if (listpaymentdetailsObjectArrayList.size() > 0) {
                listpaymentstudentdetails.setLayoutManager(new LinearLayoutManager(this));
                // GatewayName is passed as it stands when the list arrives; it is empty until
                // "PaymentMasters" has been handled.
                ListpaymentdetailsAdapter PmtAdapter = new ListpaymentdetailsAdapter(this,listpaymentdetailsObjectArrayList,GatewayName);
                listpaymentstudentdetails.setAdapter(PmtAdapter);
                listpaymentstudentdetails.startAnimation(AnimationUtils.loadAnimation(this, R.anim.custom_bounce_entry));
                DividerItemDecoration dividerItemDecoration1 = new DividerItemDecoration(
                        listpaymentstudentdetails.getContext(),
                        DividerItemDecoration.VERTICAL
                );
                dividerItemDecoration1.setDrawable(ContextCompat.getDrawable(this,R.drawable.line_divider));
                if (listpaymentstudentdetails.getItemDecorationCount() == 0) {
                    listpaymentstudentdetails.addItemDecoration(dividerItemDecoration1);
                }
                // Visibility is reset both ways here because the same list is reloaded on every
                // switch to history.
                txtnodata1.setVisibility(View.GONE);
                listpaymentstudentdetails.setVisibility(View.VISIBLE);
            }
            else
            {
            txtnodata1.setVisibility(View.VISIBLE); listpaymentstudentdetails.setVisibility(View.GONE);
            listpaymentstudentdetails.clearAnimation();
            Alert.shortMessage(this,"no data found"); }
        }

        else if (RequestMethodName.equals("BillHeaderData1")) {  // Pending bill stored
            try {
                JSONObject jsonObject = (JSONObject) flag;
                // Only 201 counts as stored; 204 and 500 show the server's "error" text, and any
                // other code is ignored.
                if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 201) {
                    if (jsonObject.has("Response")) {

                        // Only the first stored bill's SRef and FRef are read.
                        JSONArray jsonArray = jsonObject.getJSONObject("Response").getJSONArray("studentBills");

                        if (jsonArray.length() > 0) {

                                JSONObject jsonObject1 = jsonArray.getJSONObject(0);

                                SuccessReference = jsonObject1.getString("SRef");
                                FailureReference = jsonObject1.getString("FRef");

                                // Saved for later use, because the result post for PayU happens
                                // after the separate PayU screen returns.
                                sessionManager.saveSuccessReference(SuccessReference);
                                sessionManager.saveFailureReference(FailureReference);

                                // Only Paytm starts here, once the pending bill is stored; PayU's
                                // screen is already opened by generateHashFromSDK right after its
                                // pending post.
                                if(!Paymenttype.equals("PayU")) {
                                    if(Paymenttype.equals("Paytm")) {
                                        Service.startPaymentTransaction(PaymentActivityiGuru.this, true, true, PaymentActivityiGuru.this);
                                    }
                                }

                        }
                    }}
                else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 204) {
                    Alert.shortMessage(this,jsonObject.getString("error"));
                }
                else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 500) {
                    Alert.shortMessage(this, jsonObject.getString("error"));
                }

            } catch (JSONException e) {
                Log.e("Exception", e.toString() + "");
            }
        }

        else if (RequestMethodName.equals("BillHeaderData2")) {  // Transaction result stored
            try {
                JSONObject jsonObject = (JSONObject) flag;
                if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 201) {
                    if (jsonObject.has("Response")) {

                        // The array is fetched only as a check: a missing "studentBills" throws,
                        // the exception is logged, and the status screen is not opened.
                        jsonObject.getJSONObject("Response").getJSONArray("studentBills");

                            // The extras differ by gateway: Paytm sends the callback bundle with
                            // "from" "1", and PayU sends only the reply with "from" "2"; both pass
                            // the open tab as "rb".
                            Intent i = new Intent(getApplicationContext(), PaymentStatusActivity.class);
                            if(Paymenttype.equals("Paytm")) {
                                i.putExtra("data",transcationResponse);
                                i.putExtra("jsonObj",jsonObject+"");
                                i.putExtra("from","1");
                                i.putExtra("rb",pos);
                            }else if(Paymenttype.equals("PayU")){
                                i.putExtra("jsonObj",jsonObject+"");
                                i.putExtra("from","2");
                                i.putExtra("rb",pos);
                            }
                            startActivity(i);
                            // Finishing means back from the status screen does not return to a
                            // payment screen whose order is already used.
                            finish();

                    }}
                else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 204) {
                    Alert.shortMessage(this,jsonObject.getString("error"));
                }
                else if (Integer.parseInt(jsonObject.getString("ResponseCode")) == 500) {
                    Alert.shortMessage(this, jsonObject.getString("error"));
                }

            } catch (JSONException e) {
                Log.e("Exception", e.toString() + "");
            }
        }

        else if (RequestMethodName.equals("PaymentStatus")) {
            String statusResponse = flag.toString();

            try {
                JSONObject obj=new JSONObject(statusResponse) ;

                Bundle bundle=new Bundle();
                // The keys are copied under the Paytm callback names, so
                // PaymentTransactionStoringInDB3 can read this bundle the same way.
                bundle.putString("TXNID",obj.getString("TXNID"));
                bundle.putString("BANKTXNID",obj.getString("BANKTXNID"));
                bundle.putString("ORDERID",obj.getString("ORDERID"));
                bundle.putString("TXNAMOUNT",obj.getString("TXNAMOUNT"));
                bundle.putString("STATUS",obj.getString("STATUS"));
                bundle.putString("TXNTYPE",obj.getString("TXNTYPE"));
                bundle.putString("RESPCODE",obj.getString("RESPCODE"));
                bundle.putString("RESPMSG",obj.getString("RESPMSG"));
                bundle.putString("MID",obj.getString("MID"));
                bundle.putString("REFUNDAMT",obj.getString("REFUNDAMT"));
                bundle.putString("TXNDATE",obj.getString("TXNDATE"));

                String Feevalues="";

                try {
                    // org.json's XML conversion gives "fee" as a single object for one element and
                    // as an array for several.
                    JSONObject xmlJSONObj = XML.toJSONObject(FeeInformation);          // FeeInformation XML parsing
                    JSONObject jsonObjectfeildvalues = new JSONObject(xmlJSONObj.get("feefields").toString());
                    Log.e("jsonObjectzz",jsonObjectfeildvalues+"");
                    Log.e("feefields",jsonObjectfeildvalues.get("fee")+"");

                    Feevalues=new JSONObject(xmlJSONObj.get("feefields").toString()).get("fee")+"";   //Getting fee or fees array
                    // The array case is spotted from its text: two fees print as "[{...},{...}]",
                    // which contains "},{", while one fee prints as "{...}" and is wrapped into a
                    // one-element array.
                    if(Feevalues.contains("},{")){
                        jsonArrayfinal = jsonObjectfeildvalues.getJSONArray("fee");
                    }
                    else {
                        jsonArrayfinal = new JSONArray().put(new JSONObject(xmlJSONObj.get("feefields").toString()).get("fee")); // single fee entry
                    }
                    Log.e("jsonArrayfinal",jsonArrayfinal+"");
                } catch (JSONException je) {
                    Log.e("JSON exception", je.getMessage());
                    je.printStackTrace();
                }

                // Only TXN_FAILURE, TXN_SUCCESS and PENDING lead to a post; any other status
                // writes nothing.
                if (obj.getString("STATUS").equals("TXN_FAILURE")) {
                    PaymentTransactionStoringInDB3(bundle,Feevalues);
                }
                else if (obj.getString("STATUS").equals("TXN_SUCCESS")) {
                    PaymentTransactionStoringInDB3(bundle,Feevalues);
                }
                else if (obj.getString("STATUS").equals("PENDING")) {
                    PaymentTransactionStoringInDB3(bundle,Feevalues);
                }

            }
            catch (JSONException e) {

                e.printStackTrace();
            }
        }

        else if (RequestMethodName.equals("PaymentMasters")) {  //Payment Masters
            paymentgateway= (ArrayList<FeeStudentdetailsMasterdataObject>) flag;
            Log.e("size",""+paymentgateway.size());
                // PaymentMode, the Paytm MID and key, the URL and the PayU key and salt all come
                // from the first entry.
                PaymentMode=paymentgateway.get(0).getPaymentGateway();
                PaytmMID=paymentgateway.get(0).getMID();
                PaytmMerchantkey=paymentgateway.get(0).getMerchantKey();

                GatewayUrl=paymentgateway.get(0).getGatewayUrl();
                merchantKey=paymentgateway.get(0).getMID();  salt=paymentgateway.get(0).getMerchantKey();
                GatewayName=paymentgateway.get(0).getGateWayName();

                try {
                    // The URL is split at a fixed address marker, and the part after it is saved
                    // as the gateway URL. A URL without the marker makes splitwords[1] throw,
                    // which is logged, and nothing is saved.
                    String[] splitwords=GatewayUrl.split("payment.school.example/");
                    String chh=splitwords[1];

                    //Saving Values in Shared Preferences
                    sessionManager.saveGatewayURL(chh);
                    Log.e("GatewayUrl",GatewayUrl+"");
                    Log.e("url",chh+"");}catch (Exception e)
                 {Log.e("gatewayurlexc",e.toString()+"");}
        }
        else if (RequestMethodName.equals("PaymentMastersfail")) {  //Payment Masters
                // On failure every gateway field is cleared, so Pay now reports that no gateway is
                // enabled, and an empty URL is saved.
                PaymentMode="False";
                PaytmMID="";
                PaytmMerchantkey="";
                GatewayUrl="";
                merchantKey="";  salt="";
                GatewayName="";

                //Saving Values in Shared Preferences
                sessionManager.saveGatewayURL(GatewayUrl);
                Log.e("PaymentMode",PaymentMode+"");
        }
    }


    @Override
    public void someUIErrorOccurred(String occurredUIError) {

    }

    /**
     * Web errors, UI errors and lost connectivity are not acted on by this screen.
     */
    @Override
    public void requestError(VolleyError flag) {

    }

    @Override
    public void networkNotAvailable() {

    }

    /**
     * Paytm authentication and page-load errors are likewise left without handling.
     */
    @Override
    public void clientAuthenticationFailed(String inErrorMessage) {

    }

    @Override
    public void onErrorLoadingWebPage(int iError, String inErrorMessage, String inFailingUrl) {

    }

    /*********************************************Payumoney Payment Gateway******************************************/

    //This method sets the params of the payments
    public void setParameter() {
        // The key is the gateway entry's MID, and the amount is the two-decimal Total111 set just
        // before this call.
        mPaymentParams.setKey(merchantKey);
        mPaymentParams.setAmount("" + Total111);
        mPaymentParams.setProductInfo("SchoolFee");
        mPaymentParams.setFirstName("" + AppController.getInstance().getUserName());
        mPaymentParams.setEmail("");
        mPaymentParams.setPhone("");
        // The PayU transaction id reuses the ORDER_ID made for this tap, so the pending bill and
        // the response can be matched by it.
        mPaymentParams.setTxnId(ORDER_ID);
        mPaymentParams.setSurl("https://payuresponse.firebaseapp.com/success");
        mPaymentParams.setFurl("https://payuresponse.firebaseapp.com/failure");
        mPaymentParams.setNotifyURL(mPaymentParams.getSurl());
        mPaymentParams.setUdf1("");
        mPaymentParams.setUdf2("");
        mPaymentParams.setUdf3("");
        mPaymentParams.setUdf4("");
        mPaymentParams.setUdf5("");
        // Credentials take the form "merchantKey:studentId"; being non-null, they make
        // generateHashFromSDK compute the stored-card hashes.
        userCredentials = merchantKey + ":" + AppController.getInstance().getStudentId();
        mPaymentParams.setUserCredentials(userCredentials);
    }

    /**
     * Builds every PayU hash on the device from mPaymentParams and the salt, keeps the last one in
     * PayUhashkey, posts the pending bill and then opens the PayU screen. The bill post and the
     * screen launch are not chained, so the screen opens without waiting for the server.
     */
    public void generateHashFromSDK(PaymentParams mPaymentParams, String salt) {                            //Generates all PayU hashes on the device
        PayuHashes payuHashes = new PayuHashes();
        PostData postData = new PostData();

        // payment hash
        checksum = null;
        checksum = new PayUChecksum();
        checksum.setAmount(mPaymentParams.getAmount());
        checksum.setKey(mPaymentParams.getKey());
        checksum.setTxnid(mPaymentParams.getTxnId());
        checksum.setEmail(mPaymentParams.getEmail());
        checksum.setSalt(salt);
        checksum.setProductinfo(mPaymentParams.getProductInfo());
        checksum.setFirstname(mPaymentParams.getFirstName());
        checksum.setUdf1(mPaymentParams.getUdf1());
        checksum.setUdf2(mPaymentParams.getUdf2());
        checksum.setUdf3(mPaymentParams.getUdf3());
        checksum.setUdf4(mPaymentParams.getUdf4());
        checksum.setUdf5(mPaymentParams.getUdf5());

        postData = checksum.getHash();
        // Each hash is stored only when its PostData code is 0; otherwise that hash stays unset.
        if (postData.getCode() == 0) {
            payuHashes.setPaymentHash(postData.getResult());
        }

        // checksum for payemnt related details
        // var1 should be either user credentials or default
        String var1 = mPaymentParams.getUserCredentials() == null ? "default" : mPaymentParams.getUserCredentials();
        // Each command hash covers key, command, var1 and salt; "default" stands in for var1 when
        // there are no credentials.
        String key = mPaymentParams.getKey();
        if ((postData = calculateHash(key, "payment_related_details_for_mobile_sdk", var1, salt)) != null && postData.getCode() == 0) // Assign post data first then check for success
            payuHashes.setPaymentRelatedDetailsForMobileSdkHash(postData.getResult());


        //vas
        if ((postData = calculateHash(key, "vas_for_mobile_sdk", "default", salt)) != null && postData.getCode() == 0)
            payuHashes.setVasForMobileSdkHash(postData.getResult());

        // getIbibocodes
        if ((postData = calculateHash(key, "get_merchant_ibibo_codes", "default", salt)) != null && postData.getCode() == 0)
            payuHashes.setMerchantIbiboCodesHash(postData.getResult());
        // When called from Pay now, setParameter has set credentials, so var1 is not "default" and
        // the four card hashes are computed.
        if (!var1.contentEquals("default")) {
            // get user card
            if ((postData = calculateHash(key, "get_user_cards", var1, salt)) != null && postData.getCode() == 0)
                payuHashes.setStoredCardsHash(postData.getResult());
            // save user card
            if ((postData = calculateHash(key, "save_user_card", var1, salt)) != null && postData.getCode() == 0)
                payuHashes.setSaveCardHash(postData.getResult());
            // delete user card
            if ((postData = calculateHash(key, "delete_user_card", var1, salt)) != null && postData.getCode() == 0)
                payuHashes.setDeleteCardHash(postData.getResult());
            // edit user card
            if ((postData = calculateHash(key, "edit_user_card", var1, salt)) != null && postData.getCode() == 0)
                payuHashes.setEditCardHash(postData.getResult());
        }
        // Both offer blocks need an offer key and write the same CheckOfferStatusHash, so when
        // both succeed the "check_offer_status" hash replaces the "offer_key" one.
        if (mPaymentParams.getOfferKey() != null) {
            postData = calculateHash(key, "offer_key", mPaymentParams.getOfferKey(), salt);
            if (postData.getCode() == 0) {
                payuHashes.setCheckOfferStatusHash(postData.getResult());
            }
        }

        if (mPaymentParams.getOfferKey() != null && (postData = calculateHash(key, "check_offer_status", mPaymentParams.getOfferKey(), salt)) != null && postData.getCode() == 0) {

            payuHashes.setCheckOfferStatusHash(postData.getResult());
        }

        // The last generated hash is stored with the pending bill
        PayUhashkey=postData.getResult();

        // With credentials set and no offer key, postData at this point holds the "edit_user_card"
        // result, and that becomes the pending bill's CHECKSUMHASH.
        PayUPaymentTransactionStoringInDB1(mPaymentParams,postData.getResult(),"0");

        // all hashes generated, launch the payment screen
        launchSdkUI(payuHashes);

    }

    /**
     * Replaces the shared checksum field on every call, so the field always holds the most recent
     * command.
     */
    private PostData calculateHash(String key, String command, String var1, String salt) {
        checksum = null;
        checksum = new PayUChecksum();
        checksum.setKey(key);
        checksum.setCommand(command);
        checksum.setVar1(var1);
        checksum.setSalt(salt);
        PostData result = checksum.getHash();

        return result;
    }

    /**
     * Request code 100 links this launch to the branch in onActivityResult.
     */
    public void launchSdkUI(PayuHashes payuHashes) {            //launch the SDK UI page
        Intent intent = new Intent(this, PayUBaseActivity.class);
        intent.putExtra("payuConfig", payuConfig);
        intent.putExtra("payment_params", mPaymentParams);
        intent.putExtra("salt", salt);
        intent.putExtra("payu_hashes", payuHashes);
        startActivityForResult(intent, 100);
    }

    /**
     * A result with data is verified against a locally computed hash and posted as the second
     * record; a close without data is recorded as a failed pending bill instead.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) { //activity result acts as call back method
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 100) {
            if (data != null) {
                String merchantResponse = data.getStringExtra("payu_response");
                String result = data.getStringExtra("result");
                /*
                JSON values from payu_response
                status.equals("success")
                hash.equals(serverCalculatedHash)
                amount.equals(responseAmount) && txnid.equals(responseTxnId)
                && key.equals(responseKey)
                && firstName.equals(responseFirstName)
                 */

                try {
                    JSONObject jsonObject = new JSONObject(merchantResponse);

                    // Every getString here throws when the key is absent, and the catch then skips
                    // posting any result.
                    String status = jsonObject.getString("status");


                     String firstName = mPaymentParams.getFirstName();
                     String productInfo = mPaymentParams.getProductInfo();
                     String amount = mPaymentParams.getAmount();
                     String txnid = mPaymentParams.getTxnId();
                     String key = mPaymentParams.getKey();

                    String hash = jsonObject.getString("hash");
                    String responseAmount = jsonObject.getString("amount");
                    String responseTxnId = jsonObject.getString("txnid");
                    String responseKey = jsonObject.getString("key");

                    String responseFirstName = jsonObject.getString("firstname");

                    // The message is the salt, the returned status, twelve separator pipes, then
                    // the local first name, product info, amount, transaction id and merchant key,
                    // joined by "|".
                    String message = salt + "|" + status + "||||||||||||" + firstName + "|" + productInfo + "|" + amount + "|" + txnid + "|" + merchantKey; //hashSequence

                    serverCalculatedHash = hashCal("SHA-512", message);
                    Log.e("serverCalculatedHash",serverCalculatedHash+"");

                    // All five checks must pass for the returned status to be kept; any mismatch
                    // is posted as "failure" with code "2".
                    if (serverCalculatedHash.equals(hash) && amount.equals(responseAmount) && txnid.equals(responseTxnId)
                            && key.equals(responseKey) && firstName.equals(responseFirstName)) {

                        PayUPaymentTransactionStoringInDB2(jsonObject,status,"1");

                    } else {
                        PayUPaymentTransactionStoringInDB2(jsonObject,"failure","2");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.e("response",merchantResponse+"");
                Log.e("result",result+"");
            }else{
                // No data means the PayU screen closed without a response, so the earlier order is
                // re-posted with code "1" as TXN_FAILURE, reusing the saved hash.
                PayUPaymentTransactionStoringInDB1(mPaymentParams,PayUhashkey,"1");
            }
        }
    }

    /**
     * Turns the digest into lowercase hex, two characters per byte, so SHA-512 gives 128
     * characters; it returns null when the algorithm is unknown. The bytes come from the platform
     * default charset.
     */
    public String hashCal(String type, String str) {    //Hex digest of str with the given algorithm
        byte[] hashSequence = str.getBytes();
        StringBuilder hexString = new StringBuilder();
        try {
            MessageDigest algorithm = MessageDigest.getInstance(type);

            algorithm.update(hashSequence);
            byte messageDigest[] = algorithm.digest();

            for (int i = 0; i < messageDigest.length; i++) {
                // Masking with 0xFF stops negative bytes from sign-extending: -1 becomes "ff",
                // while 10 becomes "a" and is padded to "0a" on the next line.
                String hex = Integer.toHexString(0xFF & messageDigest[i]);
                if (hex.length() == 1) hexString.append("0");
                hexString.append(hex);
            }

        } catch (NoSuchAlgorithmException ignored) {
            ignored.printStackTrace();
            return null;
        }
        return hexString.toString();
    }

    /**
     * Posts the PayU pending-bill record: "0" marks it PENDING and any other code TXN_FAILURE. The
     * order id fills both CardTranNumber and ORDERID, and the key fills MID.
     */
    private void PayUPaymentTransactionStoringInDB1(PaymentParams response,String hashkey,String resulyssss) {
        // Set first so "BillHeaderData1" does not start Paytm and "BillHeaderData2" sends the PayU
        // extras.
        Paymenttype = "PayU";
        if (NetworkConncetion.CheckInternetConnection(this))

        {
            // Bill payload sent to the server
            JSONObject jsonObject=new JSONObject();
            JSONObject jsonObjectpq=new JSONObject();
            JSONArray jsonArray=new JSONArray();
            JSONArray jsonArray2=new JSONArray();

            /***********************************  Parsing Current Date **********************************************/
            Date date = Calendar.getInstance().getTime();                                   // 	Get a Date object from the date and time fields.
            SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");                // 	Format the date.
            String strDate = formatter.format(date);
            String dateabc=strDate.split("-")[1];                                             //  Splitting Month

            String Monthid="";

            Monthid =  dateabc.equals("01") ? "8" : dateabc.equals("02") ? "9" : dateabc.equals("03") ? "10" : dateabc.equals("04") ? "11" : dateabc.equals("05") ? "12" : dateabc.equals("06") ? "1" : dateabc.equals("07") ? "2" : dateabc.equals("08") ? "3" : dateabc.equals("09") ? "4" : dateabc.equals("10") ? "5" : dateabc.equals("11") ? "6" : dateabc.equals("12") ? "7" :"";

            try {
                jsonObject.put("ID","");
                jsonObject.put("ChequeNo","");
                jsonObject.put("Comments","");
                jsonObject.put("ChequeDate","");
                jsonObject.put("ChequeAmount","");
                jsonObject.put("CustomReceiptNo","");
                jsonObject.put("CustomReceiptDate",strDate);
                jsonObject.put("DayBookType","");
                jsonObject.put("BillID","0");
                jsonObject.put("AdmissionNo","");
                jsonObject.put("IsExist","");
                jsonObject.put("MonthID",Monthid);                    // Month id
                jsonObject.put("Quantity","");
                jsonObject.put("Amount",Total11);                       // Amount to be Paid
                jsonObject.put("TypeOfTrans","1");
                jsonObject.put("BankORCash","5");
                jsonObject.put("FinancialYearID", AppController.getInstance().getAcadmicYear());                //Getting FianancialYear
                jsonObject.put("AccountingFormatId","");
                jsonObject.put("LastModifiedUser_ID", AppController.getInstance().getStudentId());
                jsonObject.put("CardTranNumber",response.getTxnId());
                jsonObject.put("StudentID", AppController.getInstance().getStudentId());        //Getting Student Id
                jsonObject.put("SchoolID", AppController.getInstance().getSchoolID());          // Getting School Id
                jsonObject.put("FeePaymentFieds",Arrayfieldname.toString().replace("[","").replace("]",""));  // Fee fields to be paid, comma separated
                jsonObject.put("DiscountAmount","0");
                jsonObject.put("ISTermDiscount","0");
                jsonObject.put("TermAmount","0");
                jsonObject.put("lstFiedlsAmount",jsonArrayfinal);

                // The hash stored here is whichever PayU hash was computed last, not the payment
                // hash.
                jsonObjectpq.put("CHECKSUMHASH",hashkey);
                jsonObjectpq.put("BANKNAME","");
                jsonObjectpq.put("ORDERID",response.getTxnId());
                jsonObjectpq.put("TXNAMOUNT",response.getAmount());
                jsonObjectpq.put("TXNDATE",strDate);
                jsonObjectpq.put("MID",response.getKey());
                jsonObjectpq.put("TXNID","");
                jsonObjectpq.put("RESPCODE","");
                jsonObjectpq.put("PAYMENTMODE","WALLET");
                jsonObjectpq.put("BANKTXNID","");
                jsonObjectpq.put("CURRENCY","");
                jsonObjectpq.put("GATEWAYNAME","");
                if(resulyssss.equals("0")) {
                    jsonObjectpq.put("STATUS", "PENDING");
                    jsonObjectpq.put("RESPMSG","PENDING");
                }
                else {
                    jsonObjectpq.put("STATUS", "TXN_FAILURE");
                    jsonObjectpq.put("RESPMSG","TXN_FAILURE");
                }
                jsonArray2.put(jsonObjectpq);
                jsonObject.put("lstBankDetails",jsonArray2);
                jsonArray.put(jsonObject);
                Global.PostStudentBillHeaderData1(this,jsonArray.toString());

            } catch (JSONException e) {
                Log.e("Exceptions",e+"");
            }}
    }

    /**
     * Posts the verified PayU response as the second bill record. Any field missing from the
     * response throws, and the post is skipped after logging.
     */
    private void PayUPaymentTransactionStoringInDB2(JSONObject response,String resltprduct,String resulyssss) {   //Adding Payment Transaction Details

        if (NetworkConncetion.CheckInternetConnection(this))

        {
            // Bill payload sent to the server
            JSONObject jsonObject=new JSONObject();
            JSONObject jsonObjectpq=new JSONObject();
            JSONArray jsonArray=new JSONArray();
            JSONArray jsonArray2=new JSONArray();

            /***********************************  Parsing Current Date **********************************************/
            Date date = Calendar.getInstance().getTime();                                   // 	Get a Date object from the date and time fields.
            SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");                // 	Format the date.
            String strDate = formatter.format(date);
            String dateabc=strDate.split("-")[1];                                             //  Splitting Month

            String Monthid="";
            Monthid =  dateabc.equals("01") ? "8" : dateabc.equals("02") ? "9" : dateabc.equals("03") ? "10" : dateabc.equals("04") ? "11" : dateabc.equals("05") ? "12" : dateabc.equals("06") ? "1" : dateabc.equals("07") ? "2" : dateabc.equals("08") ? "3" : dateabc.equals("09") ? "4" : dateabc.equals("10") ? "5" : dateabc.equals("11") ? "6" : dateabc.equals("12") ? "7" :"";

            try {
                jsonObject.put("ID","");
                jsonObject.put("ChequeNo","");
                // The saved success reference goes in Comments only when the hash checks passed
                // and PayU reported "success"; every other case uses the failure reference.
                if(resulyssss.equals("1") && resltprduct.equals("success")) {
                    jsonObject.put("Comments", AppController.getInstance().getSuccessReference());
                }else{
                    jsonObject.put("Comments", AppController.getInstance().getFailureReference());
                }
                jsonObject.put("ChequeDate","");
                jsonObject.put("ChequeAmount","");
                jsonObject.put("CustomReceiptNo","");
                jsonObject.put("CustomReceiptDate",strDate);
                jsonObject.put("DayBookType","");
                jsonObject.put("BillID","0");
                jsonObject.put("AdmissionNo","");
                jsonObject.put("IsExist","");
                jsonObject.put("MonthID",Monthid);                    // Month Id
                jsonObject.put("Quantity","");
                jsonObject.put("Amount",Total11);                       // Amount to be Paid
                jsonObject.put("TypeOfTrans","1");
                jsonObject.put("BankORCash","5");
                jsonObject.put("FinancialYearID", AppController.getInstance().getAcadmicYear());                //Getting FianancialYear
                jsonObject.put("AccountingFormatId","");
                jsonObject.put("LastModifiedUser_ID", AppController.getInstance().getStudentId());
                jsonObject.put("CardTranNumber",response.getString("txnid")); // Transaction ID from the PayU response
                jsonObject.put("StudentID", AppController.getInstance().getStudentId());        //Getting Student Id

                jsonObject.put("SchoolID", AppController.getInstance().getSchoolID());          // Getting School Id
                jsonObject.put("FeePaymentFieds",Arrayfieldname.toString().replace("[","").replace("]",""));  // Fee fields to be paid, comma separated
                jsonObject.put("DiscountAmount","0");
                jsonObject.put("ISTermDiscount","0");
                jsonObject.put("TermAmount","0");
                jsonObject.put("lstFiedlsAmount",jsonArrayfinal);


                jsonObjectpq.put("STATUS",resltprduct);
                jsonObjectpq.put("CHECKSUMHASH",response.getString("hash"));
                jsonObjectpq.put("BANKNAME",response.getString("payment_source"));
                jsonObjectpq.put("ORDERID",response.getString("txnid"));
                jsonObjectpq.put("TXNAMOUNT",response.getString("amount"));
                jsonObjectpq.put("TXNDATE",response.getString("addedon"));
                jsonObjectpq.put("MID",response.getString("key"));
                jsonObjectpq.put("TXNID",response.getString("txnid"));
                jsonObjectpq.put("RESPCODE",response.getString("error_code"));
                jsonObjectpq.put("PAYMENTMODE",response.getString("payment_source"));
                // On success the bank reference is recorded, and otherwise the transaction id
                // takes its place, because a failed payment is not read for "bank_ref_no".
                if(resltprduct.equals("success")) {
                    jsonObjectpq.put("BANKTXNID", response.getString("bank_ref_no"));
                }else{jsonObjectpq.put("BANKTXNID", response.getString("txnid"));}
                jsonObjectpq.put("CURRENCY",response.getString("amount"));
                jsonObjectpq.put("GATEWAYNAME",response.getString("PG_TYPE"));

                jsonArray2.put(jsonObjectpq);
                jsonObject.put("lstBankDetails",jsonArray2);
                jsonArray.put(jsonObject);
                // The reply arrives as "BillHeaderData2", which opens PaymentStatusActivity with
                // "from" "2".
                Global.PostStudentBillHeaderData2(this,jsonArray.toString());
            } catch (JSONException e) {
                Log.e("Exceptions",e+"");
            }}
    }



}
