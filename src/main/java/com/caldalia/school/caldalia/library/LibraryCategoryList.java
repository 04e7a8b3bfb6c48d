/*
 * Shows the library's book categories as a list under a header tinted in the library colour, and
 * opens SearchLibrary with the ID of the tapped category. onCreate fills the header from
 * AppController and sets an adapter over a list that is still empty. It starts the category
 * request through Global only when a connection is found, passing itself as the ApiInterface.
 * requestCompleted takes a result tagged "lstBooksCategory", swaps it into libraryObjectArrayList
 * and builds a new adapter, or shows the nodatafound image when the result is empty.
 */
package com.caldalia.school.caldalia.library;

import ServiceCalls.Global;

import Utils.ApiInterface;
import Utils.FixedHeightRecyclerView;
import Utils.NetworkConncetion;
import Utils.RecyclerItemClickListener;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.caldalia.school.caldalia.AppController;
import com.caldalia.school.caldalia.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class LibraryCategoryList extends AppCompatActivity implements ApiInterface {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txtHeaderClass)
    TextView txtClass;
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
    @BindView(R.id.listcategory)
    FixedHeightRecyclerView listcategory;
    @BindView(R.id.nodatafound)
    ImageView nodatafound;

    /**
     * Starts empty so the first adapter, and any tap before a result arrives, have a list to read.
     * requestCompleted replaces this reference rather than adding to it, which is why it must
     * install a new adapter.
     */
    ArrayList<LibraryObject> libraryObjectArrayList=new ArrayList<>();
    private String userType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_library_category_list);

        // Must follow setContentView, because the bound fields are looked up in the inflated
        // layout and every header call below uses them.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        // getSupportActionBar is not null here because the toolbar was set as the action bar on
        // the line above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        txtMainSchoolName.setText(AppController.getInstance().getSchoolName());

        txtType.setText(AppController.getInstance().getModuleName());
        txtName.setText(AppController.getInstance().getUserName());
        txtType.setTextColor(getResources().getColor(R.color.library));
        imgLogo.setBackgroundResource(R.drawable.library);
        imgLogoOuterRing.setBorderColor(getResources().getColor(R.color.library));
        viewheader.setBackgroundResource(R.color.library);
        txtClass.setText(AppController.getInstance().getPersonDesignation());

        Window window = this.getWindow();
        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // setStatusBarColor only takes effect with the system-bar-backgrounds flag added and the
        // translucent-status flag cleared, so both flag changes must stay before the colour is
        // set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.library));
        }

        imgPic.setVisibility(View.GONE);

        // Without a connection no request is made, so the list stays empty and neither the list
        // nor nodatafound changes from its layout state.
        if (NetworkConncetion.CheckInternetConnection(LibraryCategoryList.this)) {
            Global.GetLibBookCategory(this);
        }


        listcategory.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        LibrarycategoryListadapter adapter = new LibrarycategoryListadapter(libraryObjectArrayList, LibraryCategoryList.this);
        listcategory.setAdapter(adapter);

        // position indexes libraryObjectArrayList as it stands at tap time, so after a response it
        // points into the new list that the new adapter shows.
        listcategory.addOnItemTouchListener(new RecyclerItemClickListener(this, listcategory, new RecyclerItemClickListener.OnItemClickListener() {
            @Override public void onItemClick(View view, int position) {

                Intent intent = new Intent(LibraryCategoryList.this, SearchLibrary.class);
                intent.putExtra("categoryid", libraryObjectArrayList.get(position).getCategoryID());
                startActivity(intent);
            }

        }));
    }

    @Override
    public void requestCompleted(Object obj, String url) {

        try {
            // Results under any other tag are ignored.
            if (url.equals("lstBooksCategory")) {

                // The unchecked cast throws ClassCastException if obj is not a list, and a null
                // obj fails at size() instead; both are caught and only logged below, leaving the
                // screen unchanged.
                libraryObjectArrayList=(ArrayList<LibraryObject>) obj;
                Log.e("lstBooksCategorysize",""+ libraryObjectArrayList.size());

                if (libraryObjectArrayList.size() > 0) {
                    listcategory.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                    LibrarycategoryListadapter adapter = new LibrarycategoryListadapter(libraryObjectArrayList, this);
                    listcategory.setAdapter(adapter);
                    listcategory.startAnimation(AnimationUtils.loadAnimation(this, R.anim.custom_bounce_entry));
                    listcategory.setExpanded(true);
                    nodatafound.setVisibility(View.GONE);
                    listcategory.setVisibility(View.VISIBLE);

                }else {
                    // Clears any running entry animation before the list is hidden.
                    listcategory.clearAnimation();
                    nodatafound.setVisibility(View.VISIBLE);
                    listcategory.setVisibility(View.GONE);
                }


            }
        }catch (
                Exception e){
            Log.e("categoryexception",""+e.toString());
        }

    }

    /**
     * A failed request changes nothing on screen, so the list keeps whatever it last showed.
     */
    @Override
    public void requestError(VolleyError error) {

    }
}
