package com.caldalia.school.caldalia.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.school.caldalia.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Same as BottomAdapterMultiplecheck, but rows whose id is in SelectedSectionID start out checked.
 */
public class BottomAdapterMultiplecheckEvents extends RecyclerView.Adapter<BottomAdapterMultiplecheckEvents.ViewHolder>  {
	private Context mContext;

    String[] Grouplist;
    String[] GroupIDS;

    ArrayList<String> grouplistids = new ArrayList<>();
    /**
     * A comma list of ids; a row counts as selected when its id is one of them, so "1" is not
     * found inside "12". A null value throws on bind.
     */
    String SelectedSectionID;
    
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
    public BottomAdapterMultiplecheckEvents(Context context, String[] Grouplist, String[] GroupIDS,
                                           ArrayList<String> Classsectionsids, ArrayList<String> Classsections, String SelectedSectionID) {

        this.mContext=context;
        this.Grouplist=Grouplist;
        this.GroupIDS=GroupIDS;
        this.Classsectionsids=Classsectionsids;
        this.Classsections=Classsections;
        this.SelectedSectionID=SelectedSectionID;
        try {
            this.mAdapterCallback = ((AdapterCallback) mContext);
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

        Log.e("SelectedSectionID","@@"+SelectedSectionID);
        // The listener left from the holder's last bind is detached before setChecked runs.
        holder.cb_select.setOnCheckedChangeListener(null);
        if(Arrays.asList(SelectedSectionID.split(",")).contains(eventid)){
            holder.cb_select.setChecked(true);

            // The id and name are added only once, so binding the row again does not repeat them.
            if(!grouplistids.contains(GroupIDS[position])){
                grouplistids.add(GroupIDS[position]);
                grouplistnames.add(Grouplist[position]);
            }

            Log.e("Classsectionsidsclear",""+ Classsectionsids.toString());
            Log.e("Classsectionsclear",""+ Classsections.toString());
            Log.e("gerouplist",""+ grouplistids.toString());
            Log.e("grouplistnames",""+ grouplistnames.toString());
        }else {
            holder.cb_select.setChecked(grouplistids.contains(eventid));
        }




        holder.cb_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                JSONArray ChildJsonArray = new JSONArray();
                JSONObject objChildjson = new JSONObject();

                if (isChecked){
                    // Any check clears the caller's section lists.
                    Classsectionsids.clear();
                    Classsections.clear();
                    grouplistids.add(GroupIDS[position]);
                    grouplistnames.add(Grouplist[position]);

                    Log.e("Classsectionsidsclear",""+ Classsectionsids.toString());
                    Log.e("Classsectionsclear",""+ Classsections.toString());
                    Log.e("gerouplist",""+ grouplistids.toString());
                    Log.e("grouplistnames",""+ grouplistnames.toString());



                }else {

                    grouplistids.remove(GroupIDS[position]);
                    grouplistnames.remove(Grouplist[position]);

                    Log.e("grouplistidsremove",""+grouplistids.toString());
                    Log.e("grouplistnamestremove",""+grouplistnames.toString());



                }

            }
        });

        // Reports the shared lists after each bind, so preselected ids reach the host without any
        // tap.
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
}
