/*
 * Shows one of two server lists in a single RecyclerView, chosen by the "from" extra. onCreate
 * uses that extra to set the heading, clear that mode's badge and fire the matching Global
 * request. requestCompleted turns either result type into rows of three strings: sender or title,
 * message, and date. An inline adapter then binds those rows.
 */
package com.caldalia.school.caldalia.notifications;

import ServiceCalls.Global;

import Utils.ApiInterface;
import Utils.NetworkConncetion;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.caldalia.school.caldalia.AppController;
import com.caldalia.school.caldalia.IguruDashboard;
import com.caldalia.school.caldalia.R;

import java.util.ArrayList;
import java.util.List;

/**
 * With from=notifications, the school's messages meant for this user (Global.getNotificationsList
 * keeps a parent's child's, a teacher's received or sent, all for an admin); with from=Voice, the
 * school's voice-message history (Global.GetNoticeBoardHistory).
 */
public class NotificationActivity extends AppCompatActivity implements ApiInterface {

    RecyclerView listNotifications;
    TextView txtHeading, txtNoData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        listNotifications = findViewById(R.id.listNotifications);
        txtHeading = findViewById(R.id.txtHeading);
        txtNoData = findViewById(R.id.txtNoData);
        listNotifications.setLayoutManager(new LinearLayoutManager(this));

        // Any "from" other than exactly "Voice", including none, gives the notifications mode.
        boolean voice = "Voice".equals(getIntent().getStringExtra("from"));
        txtHeading.setText(voice ? "Voice Messages" : "Notifications");
        // Opening the list clears the badge its push raised.
        IguruDashboard.clearBadge(this, voice ? "voicenotificationcount" : "notificationcount");
        // Offline, no request is made and the list stays empty.
        if (NetworkConncetion.CheckInternetConnection(this)) {
            if (voice) {
                Global.GetNoticeBoardHistory(this);
            } else {
                Global.getNotificationsList(this, AppController.getInstance().getSchoolID(),
                        AppController.getInstance().getStudentId(), AppController.getInstance().getEmpId(),
                        "notifications", "0");
            }
        }
    }

    @Override
    public void requestCompleted(Object obj, String from) {
        final List<String[]> rows = new ArrayList<>();
        // The two tags pick the cast. Any other tag returns before the list or the no-data text is
        // touched.
        if (from.equals("notificationslist")) {
            for (NotificationBean bean : (ArrayList<NotificationBean>) obj) {
                rows.add(new String[]{bean.getSenderName(), bean.getMessage(), bean.getCreateddate()});
            }
        } else if (from.equals("GetHistoryObject")) {
            for (GetHistoryObject history : (ArrayList<GetHistoryObject>) obj) {
                // The date column is built as start date, one space, sending time, two spaces,
                // then status. A null part prints as "null".
                rows.add(new String[]{history.getTitle(), history.getMessage(),
                        history.getStartDate() + " " + history.getSendingTime() + "  " + history.getStatus()});
            }
        } else {
            return;
        }
        // The adapter is still replaced when rows is empty, so an earlier list is cleared.
        txtNoData.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        listNotifications.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass. The
                // row's views are looked up on each bind instead of being cached.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_notification, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView.findViewById(R.id.txtSender)).setText(rows.get(position)[0]);
                ((TextView) holder.itemView.findViewById(R.id.txtMessage)).setText(rows.get(position)[1]);
                ((TextView) holder.itemView.findViewById(R.id.txtDate)).setText(rows.get(position)[2]);
            }

            @Override
            public int getItemCount() {
                return rows.size();
            }
        });
    }

    /**
     * Errors are ignored: the heading stays and the list stays as it was.
     */
    @Override
    public void requestError(VolleyError e) {
    }
}
