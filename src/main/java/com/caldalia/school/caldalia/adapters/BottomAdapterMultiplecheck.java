package com.caldalia.school.caldalia.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.school.caldalia.R;
import com.caldalia.school.caldalia.Students.SchoolClassesSections;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Check list of groups for picking more than one. It reports the selected ids and names, along
 * with the section lists, to the host through AdapterCallback.
 */
public class BottomAdapterMultiplecheck extends RecyclerView.Adapter<BottomAdapterMultiplecheck.ViewHolder>  {
	private Context mContext;

    /**
     * Grouplist and GroupIDS are parallel and are read at the same index, so GroupIDS must be at
     * least as long as Grouplist.
     */
    String[] Grouplist;
    String[] GroupIDS;

    ArrayList<String> grouplistids = new ArrayList<>();
    
    ArrayList<String>grouplistnames = new ArrayList<>();
    ArrayList<String> Classsectionsids = new ArrayList<>();
    ArrayList<String> Classsections = new ArrayList<>();

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtclass,txtItemBottomTitle;
        public CheckBox cb_select;
        public LinearLayout laycheckbox;
        public ViewHolder(View view) {
            super(view);
            txtclass =(TextView)view.findViewById(R.id.txtclass);

            txtItemBottomTitle =(TextView)view.findViewById(R.id.txtItemBottomTitle);
            cb_select=(CheckBox)view.findViewById(R.id.cb_select);
            laycheckbox=(LinearLayout)view.findViewById(R.id.laycheckbox);
        }
    }

    public void add(int position, String item) {
        notifyItemInserted(position);
    }

    public void remove(String item) {
    }

    // Provide a suitable constructor (depends on the kind of dataset)
    public BottomAdapterMultiplecheck( Context context,String[] Grouplist,String[] GroupIDS,
                                          ArrayList<String> Classsectionsids, ArrayList<String> Classsections) {

        this.mContext=context;
        this.Grouplist=Grouplist;
        this.GroupIDS=GroupIDS;
        this.Classsectionsids=Classsectionsids;
        this.Classsections=Classsections;
        // The context must be the host that implements AdapterCallback; any other context fails
        // when the adapter is built.
        try {
            this.mAdapterCallback = ((BottomAdapterMultiplecheck.AdapterCallback) mContext);
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }

    }

    // Create new views (invoked by the layout manager)
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v= LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_bottom, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final String event = Grouplist[position];
        final String eventid = GroupIDS[position];


        holder.txtItemBottomTitle.setVisibility(View.GONE);
        holder.laycheckbox.setVisibility(View.VISIBLE);

        holder.txtclass.setText(event);

        // The listener is replaced on every bind. The old listener is detached first and the
        // checked state is restored from the selected ids, so a recycled box shows this row.
        holder.cb_select.setOnCheckedChangeListener(null);
        holder.cb_select.setChecked(grouplistids.contains(eventid));
        holder.cb_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                JSONArray ChildJsonArray = new JSONArray();
                JSONObject objChildjson = new JSONObject();

                if (isChecked){
                    // Checking any group clears the shared section lists the caller passed in, so
                    // an earlier section choice is dropped.
                    Classsectionsids.clear();
                    Classsections.clear();
                    // A box is checked only while its id is not selected (each bind restores the
                    // state), so each id is added once.
                    grouplistids.add(GroupIDS[position]);
                    grouplistnames.add(Grouplist[position]);

                    Log.e("Classsectionsidsclear",""+ Classsectionsids.toString());
                    Log.e("Classsectionsclear",""+ Classsections.toString());
                    Log.e("gerouplist",""+ grouplistids.toString());
                    Log.e("grouplistnames",""+ grouplistnames.toString());



                }else {

                    // Each id is selected once, so one remove takes it out.
                    grouplistids.remove(GroupIDS[position]);
                    grouplistnames.remove(Grouplist[position]);

                    Log.e("grouplistidsremove",""+grouplistids.toString());
                    Log.e("grouplistnamestremove",""+grouplistnames.toString());



                }

            }
        });



        // The callback runs on every bind, not on every check change. The host sees the lists as
        // they were at the last bind; they are the same list objects, so later changes show
        // through them.
        mAdapterCallback.onMethodCallback(grouplistids,grouplistnames,Classsectionsids,Classsections);
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return Grouplist.length;
    }

    AdapterCallback mAdapterCallback;
    public interface AdapterCallback {
        void onMethodCallback(ArrayList groupidss,ArrayList groupnames,ArrayList classsectionids,ArrayList classsections);
    }

    /**
     * A bottom sheet with every section of the school ("Class I-A"), several may be checked: the
     * host (an AdapterCallback) gets the checked ones, and OK runs onOk and closes the sheet.
     */
    public static void showSectionsSheet(Activity host, int colour, List<SchoolClassesSections> sections,
                                         final Runnable onOk) {
        String[] names = new String[sections.size()];
        String[] ids = new String[sections.size()];
        for (int i = 0; i < sections.size(); i++) {
            names[i] = sections.get(i).getClassName() + "-" + sections.get(i).getSection();
            ids[i] = sections.get(i).getSectionID();
        }
        View view = host.getLayoutInflater().inflate(R.layout.bottom_sheet_notification, null);
        ((LinearLayout) view.findViewById(R.id.lay1)).setBackgroundColor(host.getResources().getColor(colour));
        ((TextView) view.findViewById(R.id.txtBottomTitle)).setText("Select Sections");
        RecyclerView listDialog = (RecyclerView) view.findViewById(R.id.listDialog);
        final Dialog sheet = new Dialog(host, R.style.MaterialDialogSheet);
        sheet.setContentView(view);
        sheet.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        sheet.getWindow().setGravity(Gravity.BOTTOM);
        sheet.show();
        listDialog.setLayoutManager(new LinearLayoutManager(host));
        listDialog.setAdapter(new BottomAdapterMultiplecheck(host, names, ids, new ArrayList<String>(), new ArrayList<String>()));
        view.findViewById(R.id.txtBottomOK).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOk.run();
                sheet.dismiss();
            }
        });
        view.findViewById(R.id.txtBottomCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sheet.dismiss();
            }
        });
    }
}
