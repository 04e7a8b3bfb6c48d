/*
 * Shows one sub-module's figures split by school branch, loading cached JSON responses from
 * SharedPreferences instead of calling the server when the screen opens. onCreate picks the source
 * from the "from" extra. The value "2" loads the cached fee-collection response. Any other value
 * parses the cached dashboard response and keeps only the child rows whose parent entry's
 * subTitleID equals the SubtitleID extra. Both paths hand their lists to requestCompleted, which
 * the activity implements itself through the api field. Both end in GetBranchesdata, which fills
 * the RecyclerView and wires taps according to Flag.
 */
package com.caldalia.school.caldalia.Chairman;

import ServiceCalls.Global;

import Utils.Alert;
import Utils.ApiInterface;
import Utils.NetworkConncetion;
import Utils.RecyclerItemClickListener;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.caldalia.school.caldalia.AppController;
import com.caldalia.school.caldalia.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BranchwiseDataActivity extends AppCompatActivity implements ApiInterface{

    @BindView(R.id.txtHeaderClass)
    TextView txtClass;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Points at this activity, so results parsed in onCreate are routed through its own
     * requestCompleted, the same method any caller of ApiInterface would reach.
     */
    ApiInterface api;
    /**
     * Copied from the launching Intent in onCreate; Totalcount is only the starting header total
     * and is replaced on the fee path, while SubtitleID decides which rows are kept on both paths.
     */
    String ModuleName,Submodulename,Totalcount,SubtitleID,ModuleID,Flag,from;
    /**
     * Rows actually shown in the list: on the dashboard path the children of the matching mstList
     * entry, on the fee path the fee rows with the matching SubTitleID; the tap handler indexes it
     * by adapter position, which lines up only while it is the list given to the adapter.
     */
    ArrayList<Chairmanlistbean> arrayListlistChildata=new ArrayList<>();

    BranchwisedataAdapter mAdapter;
    @BindView(R.id.imgHeaderLogo)
    CircleImageView imgLogo;
    @BindView(R.id.imgHeaderLogoOuter)
    CircleImageView imgLogoOuterRing;
    @BindView(R.id.txtMainSchoolName)
    TextView txtMainSchoolName;
    @BindView(R.id.txtHeaderName)
    TextView txtName;
    @BindView(R.id.txtHeaderType)
    TextView txtType;
    @BindView(R.id.imgHeaderPic)
    CircleImageView imgPic;

    @BindView(R.id.viewheader)
    View viewheader;
    @BindView(R.id.layheader)
    RelativeLayout layheader;
    @BindView(R.id.listbranchdata)
    RecyclerView listbranchdata;
    /**
     * Every top-level mstList entry from the dashboard cache, whatever its subTitleID.
     */
    ArrayList<Chairmanlistbean> arrayListpersonlist=new ArrayList<>();
    /**
     * All rows of the cached fee-collection response, before the SubtitleID filter is applied.
     */
    ArrayList<Chairmanlistbean> arrayListFeecollection=new ArrayList<>();
    @BindView(R.id.txttotal)
    TextView txttotal;
    @BindView(R.id.txtsubmodule)
    TextView txtsubmodule;
    @BindView(R.id.txtmodule)
    TextView txtmodule;
    @BindView(R.id.txtpull)
    TextView txtpull;

    private String userType;
    /**
     * Looked up with findViewById instead of a binding; its refresh listener is attached only on
     * the fee path.
     */
    private SwipeRefreshLayout swipeToRefreshContainer;
    /**
     * Binds and styles the header, reads the extras, then loads data at once from one of two
     * SharedPreferences caches; the network is used only if the fee cache cannot be parsed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brancwise_data);
        // Must be set before the loaders below run, because they deliver their results only
        // through api.requestCompleted.
        api=BranchwiseDataActivity.this;
        // The bound fields stay null until this call, so no view field may be touched before it.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        layheader.setVisibility(View.GONE);
        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());
        txtType.setText(AppController.getInstance().getModuleName());
        txtName.setText(AppController.getInstance().getUserName());
        txtType.setTextColor(this.getResources().getColor(R.color.timetable));
        imgLogo.setBackgroundResource(R.drawable.timetable);
        imgLogoOuterRing.setBorderColor(this.getResources().getColor(R.color.timetable));
        viewheader.setBackgroundResource(R.color.timetable);

        txtClass.setText(AppController.getInstance().getPersonDesignation());
        Window window = this.getWindow();
        // The window must draw the status bar background itself for the colour below to show;
        // setStatusBarColor exists only from Lollipop, hence the version check.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.timetable));
        }
        imgPic.setVisibility(View.GONE);

        swipeToRefreshContainer = (SwipeRefreshLayout) findViewById(R.id.swip_refresh_layout);

        // A missing extra comes back null; from, SubtitleID and Flag are dereferenced later, so
        // the caller has to supply them.
        ModuleName=getIntent().getStringExtra("ModuleName");
        Submodulename=getIntent().getStringExtra("SubModuleName");
        Totalcount=getIntent().getStringExtra("TotalCount");
        SubtitleID=getIntent().getStringExtra("SubtitleID");
        ModuleID=getIntent().getStringExtra("ModuleID");
        Flag=getIntent().getStringExtra("Flag");
        from=getIntent().getStringExtra("from");
        txtmodule.setText(ModuleName);
        txtsubmodule.setText(Submodulename);
        txttotal.setText(Totalcount);

        // "2" selects the fee-collection path; any other value reads the dashboard cache.
        if(from.equals("2")){
            // The pull-to-refresh hint is shown for three seconds and then hidden.
            txtpull.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    txtpull.setVisibility(View.GONE);
                }
            }, 3000);
            swipeToRefreshContainer.setColorSchemeResources(R.color.admissions,R.color.colorAccent, R.color.tracking);
            //Swipe to refresh reloads the fee collection
            swipeToRefreshContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {

                    // After one second the spinner is stopped and a fetch is started only when a
                    // connection exists; offline, the pull simply ends with nothing changed.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            swipeToRefreshContainer.setRefreshing(false);
                            if (NetworkConncetion.CheckInternetConnection(BranchwiseDataActivity.this)) {
                                Global.GetChairPersonFeeCollection(BranchwiseDataActivity.this);
                            }
                        }
                    }, 1000);

                }
            });
            // Loads the fee list from its cache straight away; that branch of requestCompleted
            // ignores the first argument.
            api.requestCompleted("res","SharedpreferencelstFeeCollection");
        }else{
            // The default "0" is not a JSON object, so with nothing cached the parse below throws
            // and the catch shows a generic alert.
            SharedPreferences settings = getSharedPreferences("ChairmanDashboarddata", MODE_PRIVATE);
            String strResponce = settings.getString("Chairmandataresponse", "0");
            JSONObject responseJsonObject=null;
            try{
                responseJsonObject = new JSONObject(strResponce);
                // Only code 200 with a Response object produces rows; 204 and 500 show the
                // server's error text, and any other code does nothing.
                if (Integer.parseInt(responseJsonObject.getString("ResponseCode"))==200){
                    if (responseJsonObject.has("Response")) {
                        JSONObject jsonObjectResponse=responseJsonObject.getJSONObject("Response");
                        JSONArray jsonArraylstdata=jsonObjectResponse.getJSONArray("mstList");
                        if (jsonArraylstdata.length()>0){
                            // Each entry goes into arrayListpersonlist; its children are kept only
                            // when the entry's subTitleID equals SubtitleID, so one matching entry
                            // with three children gives three list rows.
                            for (int i = 0; i < jsonArraylstdata.length(); i++) {
                                Chairmanlistbean chairmanlistbean = new Chairmanlistbean();
                                JSONObject jsonObject = jsonArraylstdata.getJSONObject(i);
                                chairmanlistbean.setTitle(jsonObject.getString("Title"));
                                chairmanlistbean.setSubTitle(jsonObject.getString("SubTitle"));
                                chairmanlistbean.setTitleID(jsonObject.getString("TitleID"));
                                chairmanlistbean.setSubTitleID(jsonObject.getString("subTitleID"));
                                chairmanlistbean.setFlag(jsonObject.getString("Flag"));
                                arrayListpersonlist.add(chairmanlistbean);
                                // Every entry must carry a listChildata array, even an empty one;
                                // if one lacks it, getJSONArray throws and the whole parse ends in
                                // the catch with nothing shown.
                                JSONArray jsonArraylistChild=jsonArraylstdata.getJSONObject(i).getJSONArray("listChildata");
                                if (jsonArraylistChild.length()>0){
                                    for (int ii = 0; ii < jsonArraylistChild.length(); ii++) {
                                        Chairmanlistbean chairmanlistbean1 = new Chairmanlistbean();
                                        JSONObject jsonObjectch=jsonArraylistChild.getJSONObject(ii);
                                        if (SubtitleID.equals(jsonObject.getString("subTitleID"))){
                                            chairmanlistbean1.setSchoolID(jsonObjectch.getString("SchoolID"));
                                            chairmanlistbean1.setSchoolName(jsonObjectch.getString("SchoolName"));
                                            chairmanlistbean1.setChildName(jsonObjectch.getString("ChildName"));
                                            chairmanlistbean1.setChildValue(jsonObjectch.getString("ChildValue"));
                                            // Child rows take the parent's subTitleID, since no ID
                                            // is read from the child objects.
                                            chairmanlistbean1.setSubTitleID(jsonObject.getString("subTitleID"));
                                            arrayListlistChildata.add(chairmanlistbean1);
                                        }
                                    }
                                }

                            }
                            if (api != null) {
                                // Once, after all entries: each call rebuilds the list and adds
                                // another item-touch listener, so one tap would open one screen
                                // per call.
                                api.requestCompleted(arrayListlistChildata, "listChildata");
                            }
                            if (api != null) {
                                api.requestCompleted(arrayListpersonlist, "ChairPersonDetails");
                            }
                        }else {
                            // An empty mstList makes no listChildata call, so the RecyclerView is
                            // never filled.
                            if (api != null) {
                                api.requestCompleted(arrayListpersonlist, "ChairPersonDetails");
                            }
                        }

                    }
                }else {
                    if (Integer.parseInt(responseJsonObject.getString("ResponseCode"))==204){
                        Alert.shortMessage(BranchwiseDataActivity.this,responseJsonObject.getString("error"));
                    }else if (Integer.parseInt(responseJsonObject.getString("ResponseCode"))==500){
                        Alert.shortMessage(BranchwiseDataActivity.this,responseJsonObject.getString("error"));
                    }
                }
            }catch (JSONException e){
                // Any JSON error lands here, including a missing key, and rows already collected
                // are not shown.
                Alert.shortMessage(BranchwiseDataActivity.this,"Something Went Wrong Please try Again Later");
                Log.e("exception", "" + e.toString());
                e.printStackTrace();
            }
        }
    }
    /**
     * Single dispatch point keyed by apiName: "listChildata" shows a ready list, and
     * "SharedpreferencelstFeeCollection" parses the fee cache and re-enters with
     * "lstFeeCollection", which filters, totals and shows it. Other names fall through untouched,
     * and any exception reaching the outer catch is only logged.
     */
    @Override
    public void requestCompleted(Object object, String apiName)  {
        try {
            if (apiName.equals("listChildata")) {
                // When called from onCreate the object is arrayListlistChildata itself, so the
                // field keeps the same rows.
                arrayListlistChildata = (ArrayList) object;
                GetBranchesdata();
            }else if(apiName.equals("SharedpreferencelstFeeCollection")){
                // Dropping the old rows and adapter first keeps a repeated call from appending to
                // the previous result.
                arrayListFeecollection.clear();
                mAdapter=null;
                try {
                    SharedPreferences settings = getSharedPreferences("ChairPersonFeeCollection", MODE_PRIVATE);
                    // As in onCreate, the "0" default does not parse; the catch below then
                    // requests the fee collection from the server when online.
                    String strResponce = settings.getString("FeeCollectionresponse", "0");
                    if (strResponce != null) {
                        JSONObject responseJsonObject;
                        try {
                            responseJsonObject = new JSONObject(strResponce);
                            if (Integer.parseInt(responseJsonObject.getString("ResponseCode"))==200){
                                arrayListFeecollection.clear();
                                if (responseJsonObject.has("Response")) {
                                    JSONObject jsonObjectResponse = responseJsonObject.getJSONObject("Response");
                                    // Each row keeps its SubTitleID, so the branch filter can be
                                    // applied later in the lstFeeCollection branch.
                                    JSONArray jsonArraylst=jsonObjectResponse.getJSONArray("lstFeeCollection");
                                    if (jsonArraylst.length()>0){
                                        for (int j = 0; j < jsonArraylst.length(); j++) {
                                            Chairmanlistbean chairmanlistbean = new Chairmanlistbean();
                                            JSONObject jsonObjectschild = jsonArraylst.getJSONObject(j);
                                            chairmanlistbean.setSchoolID(jsonObjectschild.getString("SchoolID"));
                                            chairmanlistbean.setSchoolName(jsonObjectschild.getString("SchoolName"));
                                            chairmanlistbean.setTitleID(jsonObjectschild.getString("TitleID"));
                                            chairmanlistbean.setSubTitleID(jsonObjectschild.getString("SubTitleID"));
                                            chairmanlistbean.setChildName(jsonObjectschild.getString("ChildName"));
                                            chairmanlistbean.setChildValue(jsonObjectschild.getString("ChildValue"));
                                            arrayListFeecollection.add(chairmanlistbean);
                                        }
                                        // The list is delivered even when empty, so the header
                                        // total is recomputed and reads "0" when the cache holds
                                        // no rows.
                                        if (api != null) {
                                            api.requestCompleted(arrayListFeecollection, "lstFeeCollection");
                                        }
                                    }else{
                                        if (api != null) {
                                            api.requestCompleted(arrayListFeecollection, "lstFeeCollection");
                                        }
                                    }
                                }
                            }else {
                                if (Integer.parseInt(responseJsonObject.getString("ResponseCode"))==204){
                                    Alert.shortMessage(BranchwiseDataActivity.this,responseJsonObject.getString("error"));
                                }else if (Integer.parseInt(responseJsonObject.getString("ResponseCode"))==500){
                                    Alert.shortMessage(BranchwiseDataActivity.this,responseJsonObject.getString("error"));
                                }
                            }

                        }catch (JSONException e){
                            // An unreadable cache leads to a fetch instead of an alert; offline,
                            // the header keeps the total passed in the Intent.
                            Log.e("exception1", "" + e.toString());
                            if (NetworkConncetion.CheckInternetConnection(BranchwiseDataActivity.this)) {
                                Global.GetChairPersonFeeCollection(BranchwiseDataActivity.this);
                            }
                            e.printStackTrace();
                        }
                    }
                }catch (Exception e){
                    // Non-JSON failures also fall back to fetching, such as a non-numeric
                    // ResponseCode that throws NumberFormatException past the inner catch.
                    Log.e("e", "" + e.toString());
                    if (NetworkConncetion.CheckInternetConnection(BranchwiseDataActivity.this)) {
                        Global.GetChairPersonFeeCollection(BranchwiseDataActivity.this);
                    }
                }

            }else  if(apiName.equals("lstFeeCollection")){
                // From the branch above this is arrayListFeecollection itself, so the assignment
                // keeps the same list.
                arrayListFeecollection =(ArrayList) object;
                double totalamount=0.0;
                // The shown rows are rebuilt from scratch, keeping only fee rows whose SubTitleID
                // equals SubtitleID and summing their ChildValue strings; matching values "1500"
                // and "2500", for example, give 4000.0. A non-numeric value throws into the outer
                // catch, leaving the list partly rebuilt and the total unchanged.
                arrayListlistChildata.clear();
                for (int j = 0; j < arrayListFeecollection.size(); j++) {
                    if (SubtitleID.equals(arrayListFeecollection.get(j).getSubTitleID())){
                        arrayListlistChildata.add(arrayListFeecollection.get(j));
                        totalamount=totalamount+Double.parseDouble(String.valueOf(arrayListFeecollection.get(j).getChildValue()));
                    }
                }
                // Groups digits by the pattern's last group size, three, with no fraction digits. For
                // example, 1234567.0 becomes "1,234,567".
                DecimalFormat decim = new DecimalFormat("##,##,###");
                String amount = decim.format(totalamount);
                // Strips currency marks and a trailing .0 or .00 if the formatted text carries
                // them, so the header shows a bare grouped number such as "4,000".
                String fileramount = amount.replace("Rs.", "");
                String outputFinalamount = fileramount.replace("\u20B9", "");
                String numamount = outputFinalamount.replaceAll("\\.0$", "");
                String number2 = numamount.replaceAll("\\.00$", "");
                txttotal.setText(""+number2);

                // Only acts when at least one fee row matched SubtitleID.
                GetBranchesdata();

            }
        }catch (Exception e){
            Log.e("exc", "" + e.toString());
        }
    }
    /**
     * Builds a fresh adapter over arrayListlistChildata and attaches it with a vertical layout,
     * animator and divider; an empty list leaves the RecyclerView untouched. Flag is compared
     * ignoring case and decides what a tap does: "N" adds no listener, "S" and "C" open
     * BranchClassesData, "D" opens ChildDataActivity with From "2", and any other value adds a
     * listener that does nothing.
     */
    private void GetBranchesdata() {
        if (arrayListlistChildata.size()>0){
            listbranchdata.setVisibility(View.VISIBLE);
            listbranchdata.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            mAdapter=new BranchwisedataAdapter(this,arrayListlistChildata,Flag);
            listbranchdata.setAdapter(mAdapter);
            listbranchdata.setItemAnimator(new DefaultItemAnimator());
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(listbranchdata.getContext(),
                    DividerItemDecoration.VERTICAL);
            dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.line_divider));
            listbranchdata.addItemDecoration(dividerItemDecoration);


            if (!Flag.equalsIgnoreCase("N")) {
                listbranchdata.addOnItemTouchListener(new RecyclerItemClickListener(BranchwiseDataActivity.this, listbranchdata, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        if (Flag.equalsIgnoreCase("S")) {
                            Intent intent = new Intent(BranchwiseDataActivity.this, BranchClassesData.class);
                            intent.putExtra("ModuleName", ModuleName);
                            intent.putExtra("ModuleID", ModuleID);
                            intent.putExtra("Flag",Flag);
                            intent.putExtra("SubModuleName", Submodulename);
                            intent.putExtra("SubtitleID",SubtitleID);
                            // The tapped row's ChildValue, SchoolID and SchoolName travel as
                            // TotalCount, BranchID and Branchname, read by position from the same
                            // list the adapter shows.
                            intent.putExtra("TotalCount",arrayListlistChildata.get(position).getChildValue());
                            intent.putExtra("BranchID",arrayListlistChildata.get(position).getSchoolID());
                            intent.putExtra("Branchname",arrayListlistChildata.get(position).getSchoolName());
                            startActivity(intent);
                            overridePendingTransition(R.anim.in, R.anim.out);
                        }else if (Flag.equalsIgnoreCase("D")) {
                            Intent intent = new Intent(BranchwiseDataActivity.this, ChildDataActivity.class);
                            intent.putExtra("From","2");
                            intent.putExtra("ModuleName", ModuleName);
                            intent.putExtra("ModuleID", ModuleID);
                            intent.putExtra("Flag",Flag);
                            intent.putExtra("SubModuleName", Submodulename);
                            intent.putExtra("SubtitleID",SubtitleID);
                            intent.putExtra("TotalCount",arrayListlistChildata.get(position).getChildValue());
                            intent.putExtra("BranchID",arrayListlistChildata.get(position).getSchoolID());
                            intent.putExtra("Branchname",arrayListlistChildata.get(position).getSchoolName());
                            startActivity(intent);
                            overridePendingTransition(R.anim.in, R.anim.out);
                        }else if (Flag.equalsIgnoreCase("C")) {
                            Intent intent = new Intent(BranchwiseDataActivity.this, BranchClassesData.class);
                            intent.putExtra("ModuleName", ModuleName);
                            intent.putExtra("ModuleID", ModuleID);
                            intent.putExtra("Flag",Flag);
                            intent.putExtra("SubModuleName", Submodulename);
                            intent.putExtra("SubtitleID",SubtitleID);
                            intent.putExtra("TotalCount",arrayListlistChildata.get(position).getChildValue());
                            intent.putExtra("BranchID",arrayListlistChildata.get(position).getSchoolID());
                            intent.putExtra("Branchname",arrayListlistChildata.get(position).getSchoolName());
                            startActivity(intent);
                            overridePendingTransition(R.anim.in, R.anim.out);
                        }
                    }
                }));
            }

        }
    }

    /**
     * Volley errors are ignored: no message appears and the current list stays.
     */
    @Override
    public void requestError(VolleyError volleyError) {

    }
}
