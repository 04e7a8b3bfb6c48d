/*
 * Shows the wishlist in one round trip. It reads the book ids from the intent and joins them into
 * one comma-separated string. That string is sent through Global. The list is filled when
 * requestCompleted gets the reply. Nothing is fetched again on resume, so the list stays as loaded
 * when the screen opened.
 */
package com.caldalia.school.caldalia.library;

import ServiceCalls.Global;

import Utils.ApiInterface;
import Utils.NetworkConncetion;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.caldalia.school.caldalia.AppController;
import com.caldalia.school.caldalia.R;

import java.util.ArrayList;

/**
 * The books kept on the device's wishlist (extra bookids, the ids SearchLibrary stored), fetched
 * from the server with their availability.
 */
public class WishListActivity extends AppCompatActivity implements ApiInterface {

    /**
     * Given a layout manager in onCreate; its adapter is set only when the reply arrives.
     */
    RecyclerView listwishlist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wish_list);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null because the toolbar was set as the action bar on the
        // line before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ((TextView) findViewById(R.id.txtMainSchoolName)).setText(AppController.getInstance().getSchoolName());
        ((TextView) findViewById(R.id.txtHeaderType)).setText(AppController.getInstance().getModuleName());
        ((TextView) findViewById(R.id.txtHeaderName)).setText(AppController.getInstance().getUserName());
        ((TextView) findViewById(R.id.txtHeaderClass)).setText(AppController.getInstance().getPersonDesignation());
        // The header takes the library colour and hides the header photo, as the other library
        // screens do.
        findViewById(R.id.viewheader).setBackgroundResource(R.color.library);
        findViewById(R.id.imgHeaderPic).setVisibility(View.GONE);

        listwishlist = findViewById(R.id.listwishlist);
        listwishlist.setLayoutManager(new LinearLayoutManager(this));

        // getStringArrayListExtra gives null if the caller did not put bookids in the intent.
        ArrayList<String> bookids = getIntent().getStringArrayListExtra("bookids");
        if (NetworkConncetion.CheckInternetConnection(this)) {
            // The ids are joined with commas and no spaces, e.g. ["12", "15", "20"] becomes
            // "12,15,20"; an empty list gives "".
            Global.GetPersonWishList(this, TextUtils.join(",", bookids));
        }
    }

    @Override
    public void requestCompleted(Object data, String tag) {
        // The reply comes back under the tag lstStudentBookHistory, the same tag StudentQRScan
        // uses for its book list.
        if (tag.equals("lstStudentBookHistory")) {
            // LibraryBooksListAdapter takes the list first and the context second, the reverse of
            // BookIssueStudentsAdapter's order.
            listwishlist.setAdapter(new LibraryBooksListAdapter((ArrayList<LibraryObject>) data, this));
        }
    }

    @Override
    public void requestError(VolleyError error) {

    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow closes the screen as back does.
        onBackPressed();
        return true;
    }
}
