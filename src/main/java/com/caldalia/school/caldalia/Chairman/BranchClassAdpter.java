/*
 * Shows one row per Chairmanlistbean entry in a RecyclerView, with the entry's class name beside
 * its class count formatted with digit grouping. The activity that owns the list passes it in, and
 * the adapter reads it by position in onBindViewHolder and by size in getItemCount.
 */
package com.caldalia.school.caldalia.Chairman;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.school.caldalia.R;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class BranchClassAdpter extends RecyclerView.Adapter<BranchClassAdpter.ViewHolder> {
    ArrayList<Chairmanlistbean> arrayListlistchildadata = new ArrayList<Chairmanlistbean>();
    Context context;

    /**
     * Stores the passed list reference in place of the empty list made at the field, so the rows
     * show whatever that list holds.
     */
    public BranchClassAdpter(Context context,ArrayList<Chairmanlistbean> arrayListlistchildadata){
        this.context = context;
        this.arrayListlistchildadata = arrayListlistchildadata;
    }

    @Override
    public BranchClassAdpter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_brancwisedata, parent, false);
        return new BranchClassAdpter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final Chairmanlistbean chairmanlistbeann = arrayListlistchildadata.get(position);

        // The count arrives as text and is parsed to a double, and the pattern below prints no
        // fraction digits. Java takes the grouping size from the last separator in the pattern, so
        // "1234567" shows as "1,234,567".
        Double amount = Double.parseDouble(chairmanlistbeann.getClassCount());
        DecimalFormat formatter = new DecimalFormat("##,##,###");
        String finalamount = formatter.format(amount);

        String str = finalamount;
        // Removes any "Rs." or rupee sign and a trailing ".0" or ".00" from the formatted text
        // before it is shown.
        str = str.replace("Rs.", "");
        str = str.replace("\u20b9", "");
        str = str.replaceAll("\\.0$", "");
        str = str.replaceAll("\\.00$", "");


        holder.txtbranchname.setText(chairmanlistbeann.getClassName());
        holder.txtcount.setText("" + str);



    }

    @Override
    public int getItemCount() {
        return arrayListlistchildadata.size();

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtcount;
        TextView txtbranchname;


        public ViewHolder(View itemView) {
            super(itemView);

            txtbranchname = (TextView) itemView.findViewById(R.id.txtbranchname);
            txtcount = (TextView) itemView.findViewById(R.id.txtcount);


        }

    }
}
