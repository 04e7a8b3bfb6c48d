/*
 * Shows the sub-modules of one dashboard module as tappable rows, each with a summed count, and
 * opens a detail screen on tap. The constructor keeps only the beans whose title equals the given
 * module title. Each bound row then scans the shared child-data list for rows with the same
 * sub-title id, adds up their values and shows the total in a grouped format. From picks the flow:
 * "1" opens the branch-wise view for any row, and any other value branches on the row's flag to a
 * class or child-data screen.
 */
package com.caldalia.school.caldalia.Chairman;

import Utils.ApiInterface;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.school.caldalia.R;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class ChairmanSubmodulesAdapter extends RecyclerView.Adapter<ChairmanSubmodulesAdapter.ViewHolder> {
    /**
     * Module title, used both as the filter key and as the ModuleName extra on every launch.
     */
    String Title;
    String Titleid;
    /**
     * Taken from the first child row during bind; they stay null until a row is bound with a
     * non-empty child list.
     */
    String BranchID,Branchname;
    ArrayList<Chairmanlistbean> arrayList;
    Context mcontext;
    /**
     * Rows actually displayed: the subset of arrayList whose title matches Title, built once in
     * the constructor.
     */
    ArrayList<Chairmanlistbean> chairmanlistbeanArrayList=new ArrayList();
    ArrayList<Chairmanlistbean> arrayListlistchildadata=new ArrayList();
    ArrayList<Chairmanlistbean> DataList=new ArrayList();
    ApiInterface api;
    /**
     * Flag of the last tapped row, overwritten on each click.
     */
    String Flag;
    /**
     * "1" selects the branch-wise flow; with "2", rows flagged N also hide the arrow. A null value
     * fails on the first bind or click.
     */
    String From=null;
    /**
     * The lists are kept by reference, so later changes by the caller show up on the next bind,
     * but the displayed subset is fixed here and is not filtered again. Title must be non-null.
     */
    public ChairmanSubmodulesAdapter (Context mcontext, String Title, ArrayList<Chairmanlistbean> arrayList, ArrayList<Chairmanlistbean> arrayListlistchildadata, String From) {
        this.mcontext=mcontext;
        this.Title=Title;
        this.arrayList=arrayList;
        this.arrayListlistchildadata=arrayListlistchildadata;
        this.DataList=arrayListlistchildadata;
        this.From=From;
        chairmanlistbeanArrayList.clear();
        // Exact, case-sensitive match; e.g. with titles Fees, Fees, Attendance and Title "Fees",
        // two rows are shown in their original order.
        for (int i = 0; i < arrayList.size(); i++) {
            if (Title.equals(arrayList.get(i).getTitle())) {
                chairmanlistbeanArrayList.add(arrayList.get(i));
            }
        }
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chairmandashboard, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Each row's flag must be non-null, since it is compared below without a null check.
        final Chairmanlistbean bean = chairmanlistbeanArrayList.get(position);
        holder.txttitle.setVisibility(View.GONE);
        holder.laysubtitle.setVisibility(View.VISIBLE);
        // Flag "C" rows show the prompt in place of a count.
        if (bean.getFlag().equalsIgnoreCase("C")){
            holder.txtclickhere.setVisibility(View.VISIBLE);
            holder.txtcount.setVisibility(View.GONE);
        }else {
            holder.txtclickhere.setVisibility(View.GONE);
            holder.txtcount.setVisibility(View.VISIBLE);
        }
        String subtitle = bean.getSubTitle();
        holder.txtsubtitle.setText(subtitle);
        // INVISIBLE keeps the arrow's space, so the text stays aligned across rows.
        if (From.equals("2")){
            if (bean.getFlag().equalsIgnoreCase("N")){
                holder.imgright.setVisibility(View.INVISIBLE);
            }else {
                holder.imgright.setVisibility(View.VISIBLE);
            }
        }else {
            holder.imgright.setVisibility(View.VISIBLE);
        }

        // Java uses only the last grouping interval, so this pattern groups by three and has no
        // fraction digits; e.g. 1234567 becomes "1,234,567" and 12.6 becomes "13".
        DecimalFormat myFormatter = new DecimalFormat("##,##,###");
        double count = 0;
        // Set before the loop so that a recycled holder never keeps the previous row's count.
        String output1 = "0";
        holder.txtcount.setText(""+output1);
        // Sums ChildValue over every child row with the same sub-title id. A value that is not
        // numeric throws NumberFormatException during bind. If the child list is empty, the count
        // text shows 0.
        for (int i=0; i<arrayListlistchildadata.size(); i++){
            // e.g. two children with this sub-title id and values "1500" and "2500" give 4000,
            // shown as "4,000".
            if (arrayListlistchildadata.get(i).getSubTitleID().equals(bean.getSubTitleID())) {
                count = count+Double.parseDouble(String.valueOf(arrayListlistchildadata.get(i).getChildValue()));
            }
            // Formats and sets the text on every pass, so the text left after the loop is the
            // total over the whole list.
            output1 = myFormatter.format(count);
            output1 = output1.replace("Rs.", "");
            output1 = output1.replace("\u20B9", "");
            output1 = output1.replaceAll("\\.0$", "");
            output1 = output1.replaceAll("\\.00$", "");
            holder.txtcount.setText(""+output1);
            // Always reads index 0, whatever this row's sub-title id, so every row and every
            // launch uses the first child row's branch.
            BranchID= arrayListlistchildadata.get(0).getSchoolID();
            Branchname= arrayListlistchildadata.get(0).getSchoolName();
        }
        // Reads the count from the view at tap time, so the TotalCount extra carries the formatted
        // text, commas included.
        holder.laysubtitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Branch-wise flow: every flag, N included, opens BranchwiseDataActivity.
                if (From.equals("1")){
                    Intent reg = new Intent(mcontext, BranchwiseDataActivity.class);
                    reg.putExtra("ModuleName", Title);
                    reg.putExtra("ModuleID", bean.getTitleID());
                    reg.putExtra("Flag", bean.getFlag());
                    reg.putExtra("SubModuleName", bean.getSubTitle());
                    reg.putExtra("TotalCount", holder.txtcount.getText().toString());
                    reg.putExtra("SubtitleID", bean.getSubTitleID());
                    // Passed on as "2" for C rows and "1" for all others.
                    reg.putExtra("from", bean.getFlag().equalsIgnoreCase("C") ? "2" : "1");
                    // The transition call after this casts mcontext to Activity, so the adapter
                    // must be given an Activity context, or a tap throws ClassCastException.
                    mcontext.startActivity(reg);
                    ((Activity) mcontext).overridePendingTransition(R.anim.in, R.anim.out);
                }else {
                    // Stored in fields shared by all rows, so they hold the values of the last
                    // tapped row.
                    Flag = bean.getFlag();
                    Titleid = bean.getTitleID();
                    // S and C rows launch the same screen with identical extras; only the Flag
                    // value sent differs.
                    if (Flag.equalsIgnoreCase("S")) {
                        Intent reg = new Intent(mcontext, BranchClassesData.class);
                        reg.putExtra("ModuleName", Title);
                        reg.putExtra("ModuleID", Titleid);
                        reg.putExtra("Flag", Flag);
                        reg.putExtra("SubModuleName", bean.getSubTitle());
                        reg.putExtra("TotalCount", holder.txtcount.getText().toString());
                        reg.putExtra("SubtitleID", bean.getSubTitleID());
                        reg.putExtra("BranchID", BranchID);
                        reg.putExtra("Branchname", Branchname);
                        mcontext.startActivity(reg);
                        ((Activity) mcontext).overridePendingTransition(R.anim.in, R.anim.out);
                    } else if (Flag.equalsIgnoreCase("C")) {
                        Intent reg = new Intent(mcontext, BranchClassesData.class);
                        reg.putExtra("ModuleName", Title);
                        reg.putExtra("ModuleID", Titleid);
                        reg.putExtra("Flag", Flag);
                        reg.putExtra("SubModuleName", bean.getSubTitle());
                        reg.putExtra("TotalCount", holder.txtcount.getText().toString());
                        reg.putExtra("SubtitleID", bean.getSubTitleID());
                        reg.putExtra("BranchID", BranchID);
                        reg.putExtra("Branchname", Branchname);
                        mcontext.startActivity(reg);
                        ((Activity) mcontext).overridePendingTransition(R.anim.in, R.anim.out);

                    } else if (Flag.equalsIgnoreCase("D")) {
                        // D rows go to ChildDataActivity with From fixed at "2"; N rows, and any
                        // other flag, open nothing.
                        Intent reg = new Intent(mcontext, ChildDataActivity.class);
                        reg.putExtra("From", "2");
                        reg.putExtra("ModuleName", Title);
                        reg.putExtra("ModuleID", Titleid);
                        reg.putExtra("Flag", Flag);
                        reg.putExtra("SubModuleName", bean.getSubTitle());
                        reg.putExtra("SubtitleID", bean.getSubTitleID());
                        reg.putExtra("TotalCount", holder.txtcount.getText().toString());
                        reg.putExtra("BranchID", BranchID);
                        reg.putExtra("Branchname", Branchname);
                        mcontext.startActivity(reg);
                        ((Activity) mcontext).overridePendingTransition(R.anim.in, R.anim.out);

                    } else if (Flag.equalsIgnoreCase("N")) {

                    }
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts only the filtered rows, not the whole list.
        return chairmanlistbeanArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txttitle,txtclickhere, txtsubtitle, txtcount;
        ImageView imgright;
        public LinearLayout laysubtitle;
        public RecyclerView listSubmodules;
        /**
         * Looks up the row's views once per created holder; onBindViewHolder hides txttitle on
         * every bind, since the parent row shows the title.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            txttitle = (TextView) itemView.findViewById(R.id.txttitle);
            txtcount = (TextView) itemView.findViewById(R.id.txtcount);
            txtsubtitle = (TextView) itemView.findViewById(R.id.txtsubtitle);
            txtclickhere = (TextView) itemView.findViewById(R.id.txtclickhere);
            laysubtitle = (LinearLayout) itemView.findViewById(R.id.laysubtitle);
            listSubmodules = (RecyclerView) itemView.findViewById(R.id.listSubmodules);
            imgright = (ImageView) itemView.findViewById(R.id.imgright);
        }
}
}
