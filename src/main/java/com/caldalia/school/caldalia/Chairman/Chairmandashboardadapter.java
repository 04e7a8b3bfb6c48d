/*
 * Lists the chairman dashboard's modules, one row per title, and nests a sub-module list inside
 * each row. Each bind shows the title, hides the row's own sub-title area and hands the full bean
 * list, the title and the child data to a new ChairmanSubmodulesAdapter, which keeps only the
 * beans with that title. The bean list and child data are shared by reference with every nested
 * adapter.
 */
package com.caldalia.school.caldalia.Chairman;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.school.caldalia.R;

import java.util.ArrayList;

public class Chairmandashboardadapter extends RecyclerView.Adapter<Chairmandashboardadapter.ViewHolder> {
    ArrayList<Chairmanlistbean> chairmanlistbeanArrayList=new ArrayList();
    ArrayList<Chairmanlistbean> arrayListlistchildadata=new ArrayList();
    ArrayList<String> ArraylistTitle = new ArrayList();
    private Context mContext;
    String From=null;

    /**
     * Lists are stored as given, not copied; ArraylistTitle sets the row count.
     */
    public Chairmandashboardadapter (Context mContext, ArrayList<Chairmanlistbean> chairmanlistbeanArrayList,ArrayList<String> ArraylistTitle,ArrayList<Chairmanlistbean> arrayListlistchildadata,String From) {
        this.mContext=mContext;
        this.chairmanlistbeanArrayList=chairmanlistbeanArrayList;
        this.ArraylistTitle=ArraylistTitle;
        this.arrayListlistchildadata=arrayListlistchildadata;
        this.From=From;

    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chairmandashboard, parent, false);
        return new ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position indexes both the bean list and the title list, so the bean list must hold
        // at least as many entries as there are titles, or this throws.
        final Chairmanlistbean Bean = this.chairmanlistbeanArrayList.get(position);
        holder.txttitle.setText(ArraylistTitle.get(position));
        holder.txttitle.setVisibility(View.VISIBLE);
        holder.laysubtitle.setVisibility(View.GONE);
        if (chairmanlistbeanArrayList.size()>0){
            // A fresh layout manager and adapter are made on each bind, so a recycled row always
            // shows the sub-modules for its current title.
            holder.listSubmodules.setLayoutManager(new LinearLayoutManager(mContext));
            ChairmanSubmodulesAdapter adapter = new ChairmanSubmodulesAdapter (mContext,this.ArraylistTitle.get(position), chairmanlistbeanArrayList, arrayListlistchildadata,From);
            holder.listSubmodules.setAdapter(adapter);
        }
    }

    @Override
    public int getItemCount() {
        // One row per title; duplicate titles give duplicate rows with the same sub-modules.
        return ArraylistTitle.size();
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtreceived, txtdue, txttotal,txttitle;
        public LinearLayout laysubtitle;
        public RecyclerView listSubmodules;
        public ViewHolder(View itemView) {
            super(itemView);
            txttitle = (TextView) itemView.findViewById(R.id.txttitle);
            laysubtitle = (LinearLayout) itemView.findViewById(R.id.laysubtitle);
            listSubmodules = (RecyclerView) itemView.findViewById(R.id.listSubmodules);
        }
    }
}
