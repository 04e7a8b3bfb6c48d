/*
 * Runs one conversation against the Firebase chat-rooms node. onCreate takes both users' names and
 * uids from the intent, fills a missing sender uid or address from the signed-in user, and looks
 * once for an existing room. sendMessage picks the same room or creates the sender's own one.
 * listen attaches one child listener to the chosen room, records it in room and roomListener, and
 * appends each delivered message to chats, the list ChatAdapter draws. A push event for this
 * receiver repeats the room lookup, so a room the other user created is picked up.
 */
package com.caldalia.school.caldalia.chat;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.school.caldalia.IguruDashboard;
import com.caldalia.school.caldalia.R;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

/**
 * One conversation with a chat contact. The messages live in the chat room of the two users' uids
 * (Constants.ARG_CHAT_ROOMS, "senderUid_receiverUid" or the reverse, whichever the first message
 * made), one child per message in time order. Opened from ChatUserSelection (from=list) or from a
 * chat push (from=noti). While it is open, FirebaseChatMainApp's flag tells the push service to
 * post a PushNotificationEvent instead of a notification.
 */
public class ChatActivity extends AppCompatActivity {

    /** One message as stored in a chat room. */
    public static class Chat {
        public String sender;
        public String receiver;
        public String senderUid;
        public String receiverUid;
        public String message;
        /**
         * Milliseconds from System.currentTimeMillis; sendMessage also writes the message under
         * this value as its child key.
         */
        public long timestamp;

        /**
         * getValue(Chat.class) in the room listener needs this no-argument constructor, with the
         * public fields, to build a message from a snapshot.
         */
        public Chat() {
        }

        public Chat(String sender, String receiver, String senderUid, String receiverUid, String message, long timestamp) {
            this.sender = sender;
            this.receiver = receiver;
            this.senderUid = senderUid;
            this.receiverUid = receiverUid;
            this.message = message;
            this.timestamp = timestamp;
        }
    }

    RecyclerView recyclerchat;
    EditText edtchatmessage;
    TextView btnchatsend;

    String receiver, receiverUid, username, senderUid, senderEmail;
    private final ArrayList<Chat> chats = new ArrayList<>();
    private ChatAdapter adapter;
    /**
     * rooms is the chat-rooms node. room is the key currently listened to and stays null until a
     * room is found or written; roomListener is the listener on it, removed in onDestroy.
     */
    private DatabaseReference rooms;
    private String room;
    private ChildEventListener roomListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        receiver = getIntent().getStringExtra(Constants.ARG_RECEIVER);
        receiverUid = getIntent().getStringExtra(Constants.ARG_RECEIVER_UID);
        username = getIntent().getStringExtra(Constants.ARG_USER_NAME);
        senderUid = getIntent().getStringExtra(Constants.ARG_SENDER_UID);
        senderEmail = getIntent().getStringExtra(Constants.ARG_SENDER_EMAIL);
        // opening the conversation clears the chat badge the dashboard shows
        IguruDashboard.clearBadge(this, "chatcount");
        // a chat push names this user's uid but not the address; the signed-in user has both
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        // Only missing values are filled, so values from the intent win over the signed-in user's.
        if (user != null && senderEmail == null) {
            senderEmail = user.getEmail();
        }
        if (user != null && senderUid == null) {
            senderUid = user.getUid();
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(username);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        recyclerchat = findViewById(R.id.recyclerchat);
        edtchatmessage = findViewById(R.id.edtchatmessage);
        btnchatsend = findViewById(R.id.btnchatsend);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Stacking from the end keeps the newest message at the bottom even when the list is
        // shorter than the screen.
        layoutManager.setStackFromEnd(true);
        recyclerchat.setLayoutManager(layoutManager);
        adapter = new ChatAdapter();
        recyclerchat.setAdapter(adapter);

        btnchatsend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed first, so whitespace-only input sends nothing.
                sendMessage(edtchatmessage.getText().toString().trim());
            }
        });

        rooms = FirebaseDatabase.getInstance().getReference().child(Constants.ARG_CHAT_ROOMS);
        // If neither room exists yet, nothing is listened to until a message is sent or a matching
        // push arrives.
        getMessages();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The flag and the EventBus registration are set in onStart and undone in onStop, so both
        // hold only while the screen is visible and registration never happens twice.
        FirebaseChatMainApp.setChatActivityOpen(true);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        FirebaseChatMainApp.setChatActivityOpen(false);
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // roomListener is set only after a room was found, so this is skipped when no message was
        // ever loaded or sent.
        if (roomListener != null) {
            rooms.child(room).removeEventListener(roomListener);
        }
        super.onDestroy();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /** A chat push for this conversation: its room may be new, so look for it again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPushNotificationEvent(PushNotificationEvent event) {
        // Reacts only when the event's receiver uid equals this conversation's receiverUid.
        if (receiverUid != null && receiverUid.equals(event.getReceiverUid())) {
            getMessages();
        }
    }

    private String ownRoom() {
        // With sender uid "a1" and receiver uid "b2", ownRoom is "a1_b2" and otherRoom is "b2_a1".
        return senderUid + "_" + receiverUid;
    }

    private String otherRoom() {
        return receiverUid + "_" + senderUid;
    }

    private void getMessages() {
        // Reads the whole rooms node once. The own room wins when both exist, and when neither
        // exists nothing happens.
        rooms.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (dataSnapshot.hasChild(ownRoom())) {
                    listen(ownRoom());
                } else if (dataSnapshot.hasChild(otherRoom())) {
                    listen(otherRoom());
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Log.e("chat rooms", databaseError.getMessage());
            }
        });
    }

    private void sendMessage(String text) {
        if (text.isEmpty()) {
            return;
        }
        // The field is cleared at once. If the write is cancelled, the text is put back only when
        // nothing new has been typed since.
        edtchatmessage.setText("");
        final Chat chat = new Chat(senderEmail, receiver, senderUid, receiverUid, text, System.currentTimeMillis());
        rooms.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // The other room is used only when it alone exists; otherwise the own room, which
                // this first write creates. With only "b2_a1" present the message goes there under
                // its timestamp key, and with neither present it goes to "a1_b2".
                String key = !dataSnapshot.hasChild(ownRoom()) && dataSnapshot.hasChild(otherRoom()) ? otherRoom() : ownRoom();
                rooms.child(key).child(String.valueOf(chat.timestamp)).setValue(chat);
                // The new message is not added to chats locally; it appears when the room listener
                // reports it. If that room is already listened to, listen returns at once.
                listen(key);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Log.e("chat send", databaseError.getMessage());
                if (edtchatmessage.getText().toString().trim().isEmpty()) {
                    edtchatmessage.setText(chat.message);
                }
                Toast.makeText(ChatActivity.this, databaseError.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void listen(String key) {
        // Stops a second listener on the same room, which would add every message twice.
        if (key.equals(room)) {
            return;
        }
        room = key;
        // A new child listener first reports every existing child and then each later one, so
        // chats fills with the history and then live messages.
        roomListener = rooms.child(key).addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String previousChildName) {
                // Changed, removed or moved children are not mirrored, so the list only grows.
                chats.add(dataSnapshot.getValue(Chat.class));
                adapter.notifyItemInserted(chats.size() - 1);
                recyclerchat.scrollToPosition(chats.size() - 1);
            }

            @Override
            public void onChildChanged(DataSnapshot dataSnapshot, String previousChildName) {
            }

            @Override
            public void onChildRemoved(DataSnapshot dataSnapshot) {
            }

            @Override
            public void onChildMoved(DataSnapshot dataSnapshot, String previousChildName) {
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Log.e("chat room", databaseError.getMessage());
            }
        });
    }

    class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_message, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            Chat chat = chats.get(position);
            // A message is this user's when its senderUid equals this screen's senderUid; a null
            // senderUid counts as the other side. Own messages sit at the end in the feedback
            // colour, others at the start in chaticonsbg.
            boolean mine = chat.senderUid != null && chat.senderUid.equals(senderUid);
            holder.laychatmessage.setGravity(mine ? Gravity.END : Gravity.START);
            holder.txtchatmessage.setBackgroundColor(ContextCompat.getColor(ChatActivity.this, mine ? R.color.feedback : R.color.chaticonsbg));
            holder.txtchatmessage.setText(chat.message);
        }

        @Override
        public int getItemCount() {
            return chats.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            LinearLayout laychatmessage;
            TextView txtchatmessage;

            ViewHolder(View itemView) {
                super(itemView);
                laychatmessage = itemView.findViewById(R.id.laychatmessage);
                txtchatmessage = itemView.findViewById(R.id.txtchatmessage);
            }
        }
    }
}
