/*
 * Sends one lookup for the signed-in user and shows the answer as cards. Parents ask by their
 * child's section with EmpID "0"; every other user type asks by employee id with SectionID "0".
 * Global answers through requestCompleted: "homework" carries the list, which gets an anonymous
 * adapter over a copy of it, while "homeworknodata" removes any adapter and shows the empty-state
 * view. Each card adds one Picasso-loaded image per attachment, and tapping an image opens
 * ImageViewActivity with that attachment's name under "Image".
 */
package com.caldalia.school.caldalia.homework;

import Objects.HomeWork;

import ServiceCalls.Global;

import Utils.ApiInterface;
import Utils.NetworkConncetion;
import Utils.Urls;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.caldalia.school.caldalia.AppController;
import com.caldalia.school.caldalia.IguruDashboard;
import com.caldalia.school.caldalia.R;
import com.caldalia.school.caldalia.permissionslip.ImageViewActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The homework given to the current child's section (a parent), or the homework a teacher gave,
 * newest first as the server sends it (Global.gettingHomeWorkData), each with its photos; a photo
 * opens full screen. Opened from the dashboard and from a HOMEWORK push.
 */
public class HomeWorkActivity extends AppCompatActivity implements ApiInterface {
    /**
     * Its adapter is replaced as a whole on each answer rather than updated in place.
     */
    RecyclerView listHomework;
    /**
     * Shown when the answer is empty or flagged as no data, hidden when there are cards.
     */
    View layoutnodatafound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opening the list clears the badge the HOMEWORK push raised.
        IguruDashboard.clearBadge(this, "homeworkcount");
        setContentView(R.layout.activity_homework);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((TextView) findViewById(R.id.txtMainSchoolName)).setText(AppController.getInstance().getSchoolName());
        ((TextView) findViewById(R.id.txtHeaderName)).setText(AppController.getInstance().getUserName());
        ((TextView) findViewById(R.id.txtHeaderClass)).setText(AppController.getInstance().getPersonDesignation());
        ((TextView) findViewById(R.id.txtHeaderType)).setText(AppController.getInstance().getModuleName());
        // The header picture is hidden on this screen; only names and school text show.
        findViewById(R.id.imgHeaderPic).setVisibility(View.GONE);
        listHomework = (RecyclerView) findViewById(R.id.listHomework);
        listHomework.setLayoutManager(new LinearLayoutManager(this));
        layoutnodatafound = findViewById(R.id.layoutnodatafound);
        // The endpoint takes an array holding one object, which is put in the URL as the model
        // parameter.
        JSONArray array = new JSONArray();
        try {
            JSONObject object = new JSONObject();
            object.put("SchoolID", AppController.getInstance().getSchoolID());
            // Only the exact text "Parent" selects the section lookup; any other user type is
            // treated as staff and looks up by employee id.
            if (AppController.getInstance().getUserType().equals("Parent")) {
                object.put("SectionID", AppController.getInstance().getSEctionID());
                object.put("EmpID", "0");
            } else {
                object.put("SectionID", "0");
                object.put("EmpID", AppController.getInstance().getEmpId());
            }
            array.put(object);
        } catch (JSONException e) {
        }
        // With no connection nothing is requested, so the list stays empty and the no-data view
        // keeps its layout default.
        if (NetworkConncetion.CheckInternetConnection(this)) {
            // The JSON text goes into the query string; the answer comes back later through
            // requestCompleted because this activity is the ApiInterface passed in.
            Global.gettingHomeWorkData(this, Urls.rootUrl + "Getmobile/GetSectionHomeWokList?model=" + array.toString());
        }
    }

    @Override
    public void requestCompleted(Object object, String from) {
        // The from tag picks the branch; any other tag is ignored.
        if (from.equals("homework")) {
            // The unchecked cast expects Global to pass a List of HomeWork; copying it means the
            // adapter reads its own list, not one the caller still holds.
            final List<HomeWork> homework = new ArrayList<>((List<HomeWork>) object);
            // An empty list shows the no-data view but still installs an adapter that reports zero
            // items.
            layoutnodatafound.setVisibility(homework.isEmpty() ? View.VISIBLE : View.GONE);
            listHomework.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    // An empty anonymous subclass is enough here, because the views are looked up
                    // in onBindViewHolder on every bind instead of being cached in the holder.
                    return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.item_homework, parent, false)) {
                    };
                }

                @Override
                public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                    HomeWork item = homework.get(position);
                    ((TextView) holder.itemView.findViewById(R.id.txtHomeworkSubject))
                            .setText(item.getSubjectName() + " (" + item.getSectionName() + ")");
                    ((TextView) holder.itemView.findViewById(R.id.txtHomeworkType)).setText(item.getAssignmetType());
                    ((TextView) holder.itemView.findViewById(R.id.txtHomeworkText)).setText(item.getAssignment());
                    ((TextView) holder.itemView.findViewById(R.id.txtHomeworkDate)).setText(item.getCreatedDate());
                    LinearLayout photos = holder.itemView.findViewById(R.id.layHomeworkPhotos);
                    // Holders are recycled, so the photos of whatever item this row showed before
                    // must be removed or they would pile up under the new item.
                    photos.removeAllViews();
                    // An item with no attachments leaves the photo row empty.
                    for (final String attachment : item.getAttachments()) {
                        // Inflated with photos as parent so its layout params apply, but not
                        // attached yet; addView below attaches it.
                        ImageView photo = (ImageView) LayoutInflater.from(HomeWorkActivity.this)
                                .inflate(R.layout.item_homework_photo, photos, false);
                        photo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Passes only the attachment name, not the full image URL built
                                // below.
                                startActivity(new Intent(HomeWorkActivity.this, ImageViewActivity.class).putExtra("Image", attachment));
                            }
                        });
                        // The image URL is Urls.ImageUrl followed by the attachment name, e.g. an
                        // attachment "a.jpg" loads ImageUrl + "a.jpg"; no_media shows while
                        // loading and if loading fails.
                        Picasso.get().load(Urls.ImageUrl + attachment)
                                .placeholder(R.drawable.no_media).error(R.drawable.no_media).into(photo);
                        photos.addView(photo);
                    }
                }

                @Override
                public int getItemCount() {
                    return homework.size();
                }
            });
        } else if (from.equals("homeworknodata")) {
            // Dropping the adapter clears cards left from an earlier answer.
            listHomework.setAdapter(null);
            layoutnodatafound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Failed requests change nothing on screen.
     */
    @Override
    public void requestError(VolleyError error) {
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's Up arrow does the same as the back button.
        onBackPressed();
        return true;
    }
}
