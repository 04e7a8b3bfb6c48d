/*
 * Builds the chairman dashboard. It shows a header filled from AppController, totals for branches,
 * students and employees, a branch-name autocomplete, and a RecyclerView of titled sections backed
 * by Chairmandashboardadapter. When connected, it asks Global for branch and chairperson data, and
 * requestCompleted stores each response, keyed by its type string, in fields the whole screen
 * shares. Choosing a branch in either search box recomputes the totals for that branch, narrows
 * the child data to its SchoolID and rebuilds the list. Cancel requests everything again to show
 * all branches. A selection works only after the branch list and the child data have both been
 * stored.
 */
package com.caldalia.school.caldalia.Chairman;

import ServiceCalls.Global;

import Utils.ApiInterface;
import Utils.NetworkConncetion;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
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

/**
 * Implements ApiInterface, so results reach this activity through requestCompleted and
 * requestError.
 */
public class ChairmanDashboard extends AppCompatActivity implements ApiInterface {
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
    @BindView(R.id.viewheader)
    View viewheader;
    @BindView(R.id.txtHeaderClass)
    TextView txtClass;
    @BindView(R.id.imgHeaderPic)
    CircleImageView imgPic;
    private String userType;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.listdashboard)
    RecyclerView listdashboard;
    Chairmandashboardadapter chairmandashboardadapter;
    @BindView(R.id.app_bar_menu_search)
    AutoCompleteTextView app_bar_menu_search;
    @BindView(R.id.txtbranches)
    TextView txtbranches;
    @BindView(R.id.txtstudents)
    TextView txtstudents;
    @BindView(R.id.txtemployees)
    TextView txtemployees;
    @BindView(R.id.txtcancel)
    TextView txtcancel;
    /**
     * The full chairperson detail list from the "ChairPersonDetails" response. Its titles feed the
     * section list, and every adapter built here receives it whole.
     */
    ArrayList<Chairmanlistbean> arrayListpersonlist = new ArrayList<>();
    /**
     * Child data from the "listChildata" response, covering all schools. Both selection handlers
     * filter it by SchoolID.
     */
    ArrayList<Chairmanlistbean> arrayListlistchilddata = new ArrayList<>();
    ArrayList<Chairmanlistbean> arrayListpersonlist1 = new ArrayList<>();
    /**
     * Child rows of the selected branch only. It is refilled on each selection and handed to the
     * adapter in place of the full list.
     */
    ArrayList<Chairmanlistbean> arrayListlistchilddata1 = new ArrayList<>();
    /**
     * Branches from the "chairpersonBranches" response. The selection handlers look up the chosen
     * name here to get its SchoolID and counts.
     */
    ArrayList<Chairmanlistbean> arrayListbranches = new ArrayList<>();
    ArrayList<Chairmanlistbean> arrayListbranches1 = new ArrayList<>();
    /**
     * Branch names for both autocomplete adapters. It is only cleared and refilled in place, never
     * reassigned, so adapters built over it see the current names.
     */
    ArrayList<String> listsearch = new ArrayList<>();
    /**
     * Every title from arrayListpersonlist in order, duplicates included. ArraylistTitle receives
     * the de-duplicated result.
     */
    ArrayList<String> ArraylistTitlesort = new ArrayList<>();
    ArrayList<String> ArraylistTitle = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chairman_dashboard);
        // Binding must follow setContentView so the @BindView fields find their views in the
        // inflated layout, and it must precede every use of those fields below.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because the toolbar was installed on the
        // previous line.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());
        txtType.setText(AppController.getInstance().getModuleName());
        txtName.setText(AppController.getInstance().getUserName());
        txtType.setTextColor(getResources().getColor(R.color.timetable));
        imgLogo.setBackgroundResource(R.drawable.timetable);
        imgLogoOuterRing.setBorderColor(getResources().getColor(R.color.timetable));
        viewheader.setBackgroundResource(R.color.timetable);
        txtClass.setText(AppController.getInstance().getPersonDesignation());
        Window window = getWindow();

// draw the system bar background and clear FLAG_TRANSLUCENT_STATUS flag:
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

// finally change the color
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(ChairmanDashboard.this, R.color.timetable));
        }
        // The header photo is hidden on this screen, while the logo ring, type text and header
        // strip take the timetable colour set above.
        imgPic.setVisibility(View.GONE);
        // The two requests start independently, each only if a connection is found. Offline,
        // nothing is requested, so nothing fills the dashboard until cancel is tapped while
        // connected.
        if (NetworkConncetion.CheckInternetConnection(ChairmanDashboard.this)) {
            Global.GetChairPersonBranches(ChairmanDashboard.this);
        }
        if (NetworkConncetion.CheckInternetConnection(ChairmanDashboard.this)) {
            Global.GetChairPersonDetails(ChairmanDashboard.this);
        }
        final ActionBar actionBar = this.getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayUseLogoEnabled(true);
        // Cancel clears the typed branch and asks for both data sets again. The branches response
        // then resets the totals to all branches, and the details response rebuilds the list with
        // the full child data.
        txtcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                app_bar_menu_search.setHint("Search Branch");
                app_bar_menu_search.setText("");
                if (NetworkConncetion.CheckInternetConnection(ChairmanDashboard.this)) {
                    Global.GetChairPersonBranches(ChairmanDashboard.this);
                }
                if (NetworkConncetion.CheckInternetConnection(ChairmanDashboard.this)) {
                    Global.GetChairPersonDetails(ChairmanDashboard.this);
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.search_menu, menu);
        // The toolbar SearchView's text box is restyled and made a second branch-name
        // autocomplete. Its selection handler does the same work as the app_bar_menu_search
        // handler set up in requestCompleted.
        MenuItem item = menu.findItem(R.id.app_bar_menu_search);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(item);
        final SearchView.SearchAutoComplete searchAutoComplete = (SearchView.SearchAutoComplete) searchView.findViewById(R.id.search_src_text);
        searchAutoComplete.setBackgroundResource(R.drawable.dailog_background);
        searchAutoComplete.setPadding(5, 0, 5, 0);
        searchAutoComplete.setTextColor(Color.BLACK);
        searchAutoComplete.setHint("Search Branch");
        searchAutoComplete.setTextSize(12);
        searchAutoComplete.setSingleLine(false);
        searchAutoComplete.setThreshold(0);
        // The adapter reads listsearch, which stays empty until the branches response has filled
        // it.
        searchAutoComplete.setAdapter(new ArrayAdapter<String>(this, R.layout.item_singleline, listsearch));
        searchAutoComplete.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Working lists are cleared first so results from an earlier selection do not mix
                // with this one.
                arrayListbranches1.clear();/**
                 *
                 To hold  branches

                 * */
                ArraylistTitlesort.clear();
                /**
                 *
                 * To hold all Dashboard Titles before duplicates are removed
                 * */
                ArraylistTitle.clear();
                arrayListlistchilddata1.clear();
                String SchoolID = null;/**
                 *
                 * To hold SchoolID of the selected branch
                 * */
                String studentstr;
                String empstr;

                double students = 0;/**
                 *
                 * To hold No's Of Students
                 * */
                double emp = 0;/**
                 *
                 * To hold No's Of Employees
                 * */

                String patternString = "##,##,###";
                DecimalFormat formatter = new DecimalFormat(patternString);
                String selection = (String) parent.getItemAtPosition(position);

                searchAutoComplete.setText("" + selection);
                // Every branch whose name equals the selection contributes: counts are summed and
                // SchoolID comes from the last match. For example, two branches with the same name
                // and 120 and 80 students show 200, under the second one's SchoolID.
                for (int i = 0; i < arrayListbranches.size(); i++) {
                    if (selection.equals(arrayListbranches.get(i).getBranchSchoolName())) {
                        SchoolID = arrayListbranches.get(i).getBranchSchoolId();
                        students += Double.parseDouble((String.valueOf(arrayListbranches.get(i).getBranchNoOfStudents())));
                        emp += Double.parseDouble((String.valueOf(arrayListbranches.get(i).getBranchNoOfEmployees())));

                    }
                }
                // The pattern has no fraction part, so the sum is rounded half-even to a whole
                // number; for example, 1234.5 becomes 1234. The replacements below then drop any
                // currency text or ".0"/".00" left in the string.
                studentstr = formatter.format(students);
                if (studentstr.contains("Rs.")) {
                    studentstr = studentstr.replace("Rs.", "");
                }
                // Guarded by the separator check, so a formatter whose decimal separator is not a
                // dot leaves the text as formatted.
                if (formatter.getDecimalFormatSymbols().getDecimalSeparator() == '.' && studentstr.contains(".0")) {
                    studentstr = studentstr.replace(".0", "");
                }
                if (formatter.getDecimalFormatSymbols().getDecimalSeparator() == '.' && studentstr.contains(".00")) {
                    studentstr = studentstr.replace(".00", "");
                }
                if (studentstr.contains("₹")) {
                    studentstr = studentstr.replace("₹", "");
                }        empstr = formatter.format(emp);
                if (empstr.contains("Rs.")) {
                    empstr = empstr.replace("Rs.", "");
                }
                if (formatter.getDecimalFormatSymbols().getDecimalSeparator() == '.' && empstr.contains(".0")) {
                    empstr = empstr.replace(".0", "");
                }
                if (formatter.getDecimalFormatSymbols().getDecimalSeparator() == '.' && empstr.contains(".00")) {
                    empstr = empstr.replace(".00", "");
                }
                if (empstr.contains("₹")) {
                    empstr = empstr.replace("₹", "");
                }
                // A single branch is selected, so the branch total is fixed at 1 even when several
                // branches share the name.
                txtbranches.setText("1");
                txtstudents.setText("" + studentstr);
                txtemployees.setText("" + empstr);
                // SchoolID is dereferenced here, so the selected name must match a branch in
                // arrayListbranches. Otherwise SchoolID is still null, and this call throws inside
                // the click listener.
                for (int i = 0; i < arrayListlistchilddata.size(); i++) {
                    if (SchoolID.equals(arrayListlistchilddata.get(i).getSchoolID())) {
                        arrayListlistchilddata1.add(arrayListlistchilddata.get(i));

                    }
                }
                // Titles come from the full detail list, not the selected branch, so the section
                // list keeps every title and only the child rows are narrowed.
                for (int j = 0; j < arrayListpersonlist.size(); j++) {
                    ArraylistTitlesort.add(arrayListpersonlist.get(j).getTitle());
                }
                /**
                 *
                 * To remove Duplicate Dashboard TItles
                 * (the last occurrence of each title is kept)
                 * */
                for (int i = 0; i < ArraylistTitlesort.size(); i++) {
                    // A title is kept only when no equal title follows it; for example, A, B, A
                    // gives B, A. Each title is compared with all later ones, so the work grows
                    // with the square of the list size.
                    int countString = 0;
                    for (int j = i + 1; j < ArraylistTitlesort.size(); j++) {
                        if (ArraylistTitlesort.get(i).equals(ArraylistTitlesort.get(j))) {
                            countString++;

                        }

                    }

                    if (countString < 1) {
                        ArraylistTitle.add(ArraylistTitlesort.get(i));
                    }

                }
                // With no titles, the list keeps whatever adapter and visibility it had before.
                if (ArraylistTitle.size() > 0) {
                    listdashboard.setVisibility(View.VISIBLE);
                    listdashboard.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                    // Flag "2" goes with the narrowed child list, whereas the details response
                    // passes "1" with the full list. A new adapter replaces the previous one on
                    // every selection.
                    Chairmandashboardadapter adapter = new Chairmandashboardadapter(ChairmanDashboard.this, arrayListpersonlist, ArraylistTitle, arrayListlistchilddata1, "2");
                    listdashboard.setAdapter(adapter);
                    listdashboard.setItemAnimator(new DefaultItemAnimator());
                    DividerItemDecoration itemDecorator = new DividerItemDecoration(listdashboard.getContext(), DividerItemDecoration.VERTICAL);
                    itemDecorator.setDrawable(ContextCompat.getDrawable(ChairmanDashboard.this, R.drawable.line_divider));
                    // A divider is added on the first selection and kept for later ones.
                    if (listdashboard.getItemDecorationCount() == 0) {
                        listdashboard.addItemDecoration(itemDecorator);
                    }
                }
            }
        });
        // Submitting a query only shows a dialog echoing it. Both callbacks return false, leaving
        // further handling to the SearchView itself.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                AlertDialog alertDialog = new AlertDialog.Builder(ChairmanDashboard.this).create();
                alertDialog.setMessage("Search keyword is " + query);
                alertDialog.show();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });

        return super.onCreateOptionsMenu(menu);

    }

    /**
     * Dispatches on the type string. Any exception thrown while handling a response, such as a
     * failed cast or a NumberFormatException, is logged and dropped, leaving the screen as it was
     * at that point. Listener bodies registered here run later and are not covered by this try.
     */
    @Override
    public void requestCompleted(Object response, String Type) {
        try {
            if (Type.equals("listChildata")) {
                // Child data is stored as delivered. Until it arrives, both selection handlers
                // filter an empty list and show no child rows.
                arrayListlistchilddata = (ArrayList<Chairmanlistbean>) response;
                ArrayAdapter<String> searchlistadpter = new ArrayAdapter<String>(this, R.layout.item_singleline, listsearch);
                app_bar_menu_search.setFocusable(true);
                app_bar_menu_search.setFocusableInTouchMode(true);
                // Threshold 1 makes suggestions start after the first typed character.
                app_bar_menu_search.setThreshold(1);
                app_bar_menu_search.setAdapter(searchlistadpter);
                app_bar_menu_search.setTextColor(ContextCompat.getColor(this, R.color.black));
                // This listener is registered again on every "listChildata" response, replacing
                // the previous one. It repeats the toolbar handler's steps for this box.
                app_bar_menu_search.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        arrayListbranches1.clear();/**
                         *
                         To hold  branches

                         * */
                        ArraylistTitlesort.clear();/**
                         *
                         * To hold all Dashboard Titles before duplicates are removed
                         * */
                        ArraylistTitle.clear();
                        arrayListlistchilddata1.clear();
                        String SchoolID = null;/**
                         *
                         * To hold SchoolID of the selected branch
                         * */
                        double students = 0;/**
                         *
                         * To hold No's Of Students
                         * */
                        double emp = 0;/**
                         *
                         * To hold No's Of Employees
                         * */

                        String studentstr;
                        String empstr;
                        String patternString = "##,##,###";
                        DecimalFormat formatter = new DecimalFormat(patternString);
                        String selection = (String) parent.getItemAtPosition(position);

                        app_bar_menu_search.setText("" + selection);
                        for (int i = 0; i < arrayListbranches.size(); i++) {
                            if (selection.equals(arrayListbranches.get(i).getBranchSchoolName())) {
                                SchoolID = arrayListbranches.get(i).getBranchSchoolId();
                                students += Double.parseDouble((String.valueOf(arrayListbranches.get(i).getBranchNoOfStudents())));
                                emp += Double.parseDouble((String.valueOf(arrayListbranches.get(i).getBranchNoOfEmployees())));

                            }
                        }
                        studentstr = formatter.format(students);
                        if (studentstr.contains("Rs.")) {
                            studentstr = studentstr.replace("Rs.", "");
                        }
                        if (formatter.getDecimalFormatSymbols().getDecimalSeparator() == '.' && studentstr.contains(".0")) {
                            studentstr = studentstr.replace(".0", "");
                        }
                        if (formatter.getDecimalFormatSymbols().getDecimalSeparator() == '.' && studentstr.contains(".00")) {
                            studentstr = studentstr.replace(".00", "");
                        }
                        if (studentstr.contains("₹")) {
                            studentstr = studentstr.replace("₹", "");
                        }        empstr = formatter.format(emp);
                        if (empstr.contains("Rs.")) {
                            empstr = empstr.replace("Rs.", "");
                        }
                        if (formatter.getDecimalFormatSymbols().getDecimalSeparator() == '.' && empstr.contains(".0")) {
                            empstr = empstr.replace(".0", "");
                        }
                        if (formatter.getDecimalFormatSymbols().getDecimalSeparator() == '.' && empstr.contains(".00")) {
                            empstr = empstr.replace(".00", "");
                        }
                        if (empstr.contains("₹")) {
                            empstr = empstr.replace("₹", "");
                        }
                        // As in the toolbar handler, the totals show this branch alone, with the
                        // branch count fixed at 1.
                        txtbranches.setText("1");
                        txtstudents.setText("" + studentstr);
                        txtemployees.setText("" + empstr);
                        for (int i = 0; i < arrayListlistchilddata.size(); i++) {
                            // Same precondition as the toolbar handler: an unmatched selection
                            // leaves SchoolID null, and this call throws.
                            if (SchoolID.equals(arrayListlistchilddata.get(i).getSchoolID())) {
                                arrayListlistchilddata1.add(arrayListlistchilddata.get(i));

                            }
                        }
                        for (int j = 0; j < arrayListpersonlist.size(); j++) {
                            ArraylistTitlesort.add(arrayListpersonlist.get(j).getTitle());
                        }
                        /**
                         *
                         * To remove Duplicate Dashboard TItles
                         * (the last occurrence of each title is kept)
                         * */
                        for (int i = 0; i < ArraylistTitlesort.size(); i++) {
                            int countString = 0;
                            for (int j = i + 1; j < ArraylistTitlesort.size(); j++) {
                                if (ArraylistTitlesort.get(i).equals(ArraylistTitlesort.get(j))) {
                                    countString++;

                                }

                            }

                            if (countString < 1) {
                                ArraylistTitle.add(ArraylistTitlesort.get(i));
                            }

                        }
                        if (ArraylistTitle.size() > 0) {
                            listdashboard.setVisibility(View.VISIBLE);
                            listdashboard.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                            // Unlike the toolbar handler, no item animator or divider is set here,
                            // so the list keeps whatever decoration it already has.
                            Chairmandashboardadapter adapter = new Chairmandashboardadapter(ChairmanDashboard.this, arrayListpersonlist, ArraylistTitle, arrayListlistchilddata1, "2");
                            listdashboard.setAdapter(adapter);
                        }

                    }
                });
            } else {
                if (Type.equals("ChairPersonDetails")) {

                    ArraylistTitlesort.clear();/**
                     *
                     * To hold all Dashboard Titles before duplicates are removed
                     * */
                    arrayListpersonlist.clear();
                    ArraylistTitle.clear();
                    // The response list replaces the field outright, so the selection handlers
                    // read these details from now on.
                    arrayListpersonlist = (ArrayList<Chairmanlistbean>) response;

                    for (int j = 0; j < arrayListpersonlist.size(); j++) {
                        ArraylistTitlesort.add(arrayListpersonlist.get(j).getTitle());
                    }
                    /**
                     *
                     * To remove Duplicate Dashboard TItles
                     * (the last occurrence of each title is kept)
                     * */
                    for (int i = 0; i < ArraylistTitlesort.size(); i++) {
                        // Same de-duplication as in the selection handlers: only the last copy of
                        // each title survives.
                        int countString = 0;
                        for (int j = i + 1; j < ArraylistTitlesort.size(); j++) {
                            if (ArraylistTitlesort.get(i).equals(ArraylistTitlesort.get(j))) {
                                countString++;

                            }
                        }

                        if (countString < 1) {
                            ArraylistTitle.add(ArraylistTitlesort.get(i));
                        }

                    }
                    if (ArraylistTitle.size() > 0) {
                        listdashboard.setVisibility(View.VISIBLE);
                        listdashboard.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                        // The unfiltered child data and flag "1" are passed here. After this
                        // response, the list is no longer narrowed to any selected branch.
                        Chairmandashboardadapter adapter = new Chairmandashboardadapter(ChairmanDashboard.this, arrayListpersonlist, ArraylistTitle, arrayListlistchilddata, "1");
                        listdashboard.setAdapter(adapter);
                    }


                } else if (Type.equals("chairpersonBranches")) {


                    // The branch list is replaced, and listsearch is refilled with the names from
                    // this branch response.
                    arrayListbranches = (ArrayList<Chairmanlistbean>) response;
                    listsearch.clear();
                    Log.e("branches", "" + arrayListbranches.size());
                    double students = 0;
                    double emp = 0;
                    // One pass adds each name to the search list and sums students and employees
                    // across all branches; for example, branches with 300 and 450 students give a
                    // total of 750.
                    for (int a = 0; a < arrayListbranches.size(); a++) {
                        listsearch.add(arrayListbranches.get(a).getBranchSchoolName());
                        students += Double.parseDouble((String.valueOf(arrayListbranches.get(a).getBranchNoOfStudents())));
                        emp += Double.parseDouble((String.valueOf(arrayListbranches.get(a).getBranchNoOfEmployees())));
                    }
                    String patternString = "##,##,###";
                    DecimalFormat formatter = new DecimalFormat(patternString);
                    // Same whole-number formatting and clean-up as in the selection handlers.
                    String studentstr = formatter.format(students);
                    if (studentstr.contains("Rs.")) {
                        studentstr = studentstr.replace("Rs.", "");
                    }
                    if (formatter.getDecimalFormatSymbols().getDecimalSeparator() == '.' && studentstr.contains(".0")) {
                        studentstr = studentstr.replace(".0", "");
                    }
                    if (formatter.getDecimalFormatSymbols().getDecimalSeparator() == '.' && studentstr.contains(".00")) {
                        studentstr = studentstr.replace(".00", "");
                    }
                    if (studentstr.contains("₹")) {
                        studentstr = studentstr.replace("₹", "");
                    }
                    String empstr = formatter.format(emp);
                    if (empstr.contains("Rs.")) {
                        empstr = empstr.replace("Rs.", "");
                    }
                    if (formatter.getDecimalFormatSymbols().getDecimalSeparator() == '.' && empstr.contains(".0")) {
                        empstr = empstr.replace(".0", "");
                    }
                    if (formatter.getDecimalFormatSymbols().getDecimalSeparator() == '.' && empstr.contains(".00")) {
                        empstr = empstr.replace(".00", "");
                    }
                    if (empstr.contains("₹")) {
                        empstr = empstr.replace("₹", "");
                    }
                    // The branch total is the number of entries in the response, so branches that
                    // share a name are counted separately.
                    txtbranches.setText("" + arrayListbranches.size());
                    txtstudents.setText("" + studentstr);
                    txtemployees.setText("" + empstr);

                }
            }

        } catch (Exception ex) {
            Log.e("exc", "" + ex.toString());
        }
    }


    @Override
    public void requestError(VolleyError error) {

    }

}
