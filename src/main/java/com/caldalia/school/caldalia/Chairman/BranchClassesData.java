/*
 * Shows the classes of one branch, each with its count, under a header total, and lets the user
 * open a detail screen for a class. onCreate fills the fixed header from AppController and reads
 * the module, subtitle, branch and flag values from the launching intent. When a connection is
 * available it asks Global.GetClassesData for the class list, then shows the total that was passed
 * in. The list comes back through requestCompleted under the tag AllClassData, which builds the
 * list view; for flag "C" it also replaces the total with the sum of the class counts. Tapping a
 * row starts ChildDataActivity with the same values plus the chosen class.
 */
package com.caldalia.school.caldalia.Chairman;

import ServiceCalls.Global;

import Utils.ApiInterface;
import Utils.NetworkConncetion;
import Utils.RecyclerItemClickListener;

import android.content.Intent;
import android.os.Bundle;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.caldalia.school.caldalia.AppController;
import com.caldalia.school.caldalia.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class BranchClassesData extends AppCompatActivity implements ApiInterface {

    @BindView(R.id.txtHeaderClass)
    TextView txtClass;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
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
    @BindView(R.id.listclassdata)
    RecyclerView listclassdata;
    /**
     * Holds the class rows from the latest AllClassData response. requestCompleted replaces the
     * list, and the row click listener reads from this field by position when a row is tapped.
     */
    ArrayList<Chairmanlistbean> arrayListclasses = new ArrayList<>();
    /**
     * Intent values are read once in onCreate. The row click forwards them to ChildDataActivity,
     * and Flag decides whether the header total comes from the intent or from the class rows.
     */
    String ModuleName, Submodulename, Totalcount, SubtitleID, BranchID, Flag, ModuleID, Branchname;
    @BindView(R.id.txttotal)
    TextView txttotal;
    @BindView(R.id.txtbranchname)
    TextView txtbranchname;
    @BindView(R.id.txtmodule)
    TextView txtmodule;
    private String userType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_branch_classes_data);
        // Binding must follow setContentView, because the view lookups search the window's view
        // tree that the layout has just filled.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        layheader.setVisibility(View.GONE);
        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());
        txtType.setText(AppController.getInstance().getModuleName());
        txtName.setText(AppController.getInstance().getUserName());
        txtType.setTextColor(getResources().getColor(R.color.timetable));
        imgLogo.setBackgroundResource(R.drawable.timetable);
        imgLogoOuterRing.setBorderColor(getResources().getColor(R.color.timetable));
        viewheader.setBackgroundResource(R.color.timetable);
        txtClass.setText(AppController.getInstance().getPersonDesignation());
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // setStatusBarColor exists only from Lollipop on, so the call is guarded by the SDK check.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.timetable));
        }
        imgPic.setVisibility(View.GONE);

        ModuleName = getIntent().getStringExtra("ModuleName");
        Submodulename = getIntent().getStringExtra("SubModuleName");
        // Strips a trailing ".0" or ".00", so "12.00" becomes "12".
        Totalcount = getIntent().getStringExtra("TotalCount").replaceAll("\\.00?$", "");
        SubtitleID = getIntent().getStringExtra("SubtitleID");
        ModuleID = getIntent().getStringExtra("ModuleID");
        Flag = getIntent().getStringExtra("Flag");
        BranchID = getIntent().getStringExtra("BranchID");
        Branchname = getIntent().getStringExtra("Branchname");
        // Without a connection no request is made from here, so the list gets no rows, although
        // the header total below is still shown.
        if (NetworkConncetion.CheckInternetConnection(BranchClassesData.this)) {
            Global.GetClassesData(BranchClassesData.this, BranchID, ModuleID, SubtitleID);
        }

        // For any flag other than "C" (in any letter case), the header shows the total passed in
        // the intent. For "C" the total starts at 0 and is computed later in requestCompleted from
        // the class rows.
        if (!Flag.equalsIgnoreCase("C")) {

            try {
                String str = Totalcount;
                String resultString = "";
                // A total that is not a number makes parseDouble throw, and the catch then shows
                // the intent text unformatted. For example, "N/A" is shown as "N/A".
                double amount = Double.parseDouble(str);
                DecimalFormat formatter = new DecimalFormat("##,##,###");
                String finalamount = formatter.format(amount);

                resultString = finalamount;
                resultString = resultString.replace("Rs.", "");
                resultString = resultString.replace("\u20b9", "");
                resultString = resultString.replaceAll("\\.0$", "");
                resultString = resultString.replaceAll("\\.00$", "");
                String finalfeespaid = resultString;
                txttotal.setText("" + finalfeespaid);

            } catch (Exception e) {
                Log.e("exc", "" + e.toString());
                txttotal.setText("" + Totalcount);
            }
        } else {
            txttotal.setText("0");

        }

        txtmodule.setText(ModuleName + " ( " + Submodulename + " )");
        txtbranchname.setText(Branchname);


    }

    @Override
    public void requestCompleted(Object response, String tag) {
        // Only responses tagged AllClassData are handled; any other tag is ignored.
        if (tag.equals("AllClassData")) {
            // The unchecked cast relies on the AllClassData response being an ArrayList of
            // Chairmanlistbean; any other type fails with a ClassCastException at this line.
            arrayListclasses = (ArrayList<Chairmanlistbean>) response;
            // An empty result leaves the list view untouched and, for flag "C", leaves the header
            // total at 0.
            if (arrayListclasses.size() > 0) {
                listclassdata.setVisibility(View.VISIBLE);
                // Sets up a vertical list whose dividers are drawn with the line_divider drawable
                // instead of the default.
                listclassdata.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                BranchClassAdpter branchClassAdpter = new BranchClassAdpter(BranchClassesData.this, arrayListclasses);
                listclassdata.setAdapter(branchClassAdpter);
                listclassdata.setItemAnimator(new DefaultItemAnimator());
                DividerItemDecoration itemDecorator = new DividerItemDecoration(listclassdata.getContext(), DividerItemDecoration.VERTICAL);
                itemDecorator.setDrawable(ContextCompat.getDrawable(BranchClassesData.this, R.drawable.line_divider));
                listclassdata.addItemDecoration(itemDecorator);

                if (Flag.equalsIgnoreCase("C")) {


                    double countd = 0;
                    String str = "";

                    // Adds each class count to a running sum and rewrites the total after every
                    // row, so the text left at the end is the formatted sum of all rows. For
                    // example, counts "1200" and "3400" end as "4,600".
                    for (int i = 0; i < arrayListclasses.size(); i++) {

                        countd = countd + Double.parseDouble(String.valueOf(arrayListclasses.get(i).getClassCount()));

                        DecimalFormat formatter = new DecimalFormat("##,##,###");
                        String finalamount = formatter.format(countd);

                        str = finalamount;
                        str = str.replace("Rs.", "");
                        str = str.replace("\u20b9", "");
                        str = str.replaceAll("\\.0$", "");
                        str = str.replaceAll("\\.00$", "");
                        txttotal.setText("" + str);

                    }

                }


                // Each tap opens ChildDataActivity for the tapped class. It passes on this
                // screen's intent values and sets From to "1".
                listclassdata.addOnItemTouchListener(new RecyclerItemClickListener(BranchClassesData.this, listclassdata, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {

                        Intent in = new Intent(BranchClassesData.this, ChildDataActivity.class);
                        in.putExtra("From", "1");
                        in.putExtra("ModuleName", ModuleName);
                        in.putExtra("ModuleID", ModuleID);
                        in.putExtra("Flag", Flag);
                        in.putExtra("SubModuleName", Submodulename);
                        in.putExtra("SubtitleID", SubtitleID);
                        // TotalCount here is the tapped row's own class count, not the branch
                        // total shown in the header.
                        in.putExtra("TotalCount", arrayListclasses.get(position).getClassCount());
                        in.putExtra("BranchID", BranchID);
                        in.putExtra("Branchname", Branchname);
                        in.putExtra("ClassID", arrayListclasses.get(position).getClassID());
                        in.putExtra("ClassName", arrayListclasses.get(position).getClassName());
                        startActivity(in);
                        // Applies the in and out animations to this screen change; Android honours
                        // the call only right after startActivity.
                        overridePendingTransition(R.anim.in, R.anim.out);


                    }

                }));


            }

        }
    }

    @Override
    public void requestError(VolleyError volleyError) {

    }
}
