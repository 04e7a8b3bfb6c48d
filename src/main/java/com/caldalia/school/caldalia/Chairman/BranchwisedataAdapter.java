/*
 * Backs a RecyclerView of branch rows. Each Chairmanlistbean in the supplied list becomes one row
 * showing its school name and its child value as a grouped whole number. The flag given at
 * construction decides, for every row, whether the right-side image shows.
 */
package com.caldalia.school.caldalia.Chairman;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.school.caldalia.R;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class BranchwisedataAdapter extends RecyclerView.Adapter<BranchwisedataAdapter.ViewHolder> {
    Context context;
    /**
     * Rows are read from this list by position. The constructor keeps the caller's own list rather
     * than a copy, so any later changes the caller makes are what getItemCount and
     * onBindViewHolder see.
     */
    ArrayList<Chairmanlistbean> arrayListlistchildadata = new ArrayList<>();
    /**
     * Compared case-insensitively with "N" on every bind, so it must not be null.
     */
    String Flag="";
    public  BranchwisedataAdapter(Context context, ArrayList<Chairmanlistbean> arrayListchild,String Flag){
        this.context=context;
        this.arrayListlistchildadata=arrayListchild;
        this.Flag=Flag;
    }
    @Override
    public BranchwisedataAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        /**
         * R.layout.item_brancwisedata is the row layout with the branch name, its count
         * and a right-side image
         */
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_brancwisedata, parent, false);

        return new BranchwisedataAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(BranchwisedataAdapter.ViewHolder holder, final int position) {
        /*
        * Bind  data on textview
        * */
        Chairmanlistbean ChairmanListbeanobject = arrayListlistchildadata.get(position);
        // The child value must be numeric text, for example "1500" or "1500.75". Anything else
        // makes parseDouble throw NumberFormatException during binding.
        Double amount = Double.parseDouble(ChairmanListbeanobject.getChildValue());
        String patternString = "##,##,###";
        // The pattern has no fraction part, so the value is rounded half-even to a whole number
        // before grouping; for example, 1500.75 becomes 1501.
        DecimalFormat formatter = new DecimalFormat(patternString);
        String dd = "";

         dd = formatter.format(amount);
        // Currency text and a trailing ".0" or ".00" are stripped so the count shows as a bare
        // number.
        if (dd.contains("Rs.")) {
            dd = dd.replace("Rs.", "");
        }
        if (dd.contains("₹")) {
            dd = dd.replace("₹", "");
        }
        if (dd.endsWith(".0")) {
            dd = dd.substring(0, dd.length() - 2);
        }
        if (dd.endsWith(".00")) {
            dd = dd.substring(0, dd.length() - 3);
        }
        holder.txtbranchname.setText(ChairmanListbeanobject.getSchoolName());
        holder.txtcount.setText("" + dd);
        // Flag "N" hides the right-side image
        if(Flag.equalsIgnoreCase("N")){
            // INVISIBLE keeps the image's space in the row. Because visibility is set in both
            // branches, a recycled row never keeps the state of its previous item.
            holder.imgright.setVisibility(View.INVISIBLE);
        }else {
            holder.imgright.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return arrayListlistchildadata.size();
    }
    /**
     * View Holder class
     * holds the views of one branch row
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtbranchname, txtcount;
        ImageView imgright;
        /**
         * Looks up the row's three views once, so each bind only sets their content.
         */
        public ViewHolder(View v) {
            super(v);

            txtbranchname = (TextView) v.findViewById(R.id.txtbranchname);
            txtcount = (TextView) v.findViewById(R.id.txtcount);
            imgright = (ImageView) v.findViewById(R.id.imgright);

        }
    }
}
