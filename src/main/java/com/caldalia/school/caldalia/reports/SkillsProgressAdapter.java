/*
 * Shows one row per exam name, each with its own nested list of that exam's skills. The outer item
 * count comes from the name list. On each bind, the row's nested RecyclerView gets a new
 * SkillsExamwiseAdapter built from the full skill list and that row's name, and that adapter does
 * the filtering.
 */
package com.caldalia.school.caldalia.reports;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.school.caldalia.R;

import java.util.ArrayList;

public class SkillsProgressAdapter extends RecyclerView.Adapter<SkillsProgressAdapter.ViewHolder> {

    private ArrayList<ProgressReportBean> arrayListskills;
    Context mcontext;
    /**
     * Exam names; their order sets row order and their size sets the item count.
     */
    private ArrayList<String> SkillsList2;

    public SkillsProgressAdapter(Context context, ArrayList<ProgressReportBean> arrayListskills, ArrayList<String> skillsList2) {
        this.arrayListskills = arrayListskills;
        this.mcontext = context;
        this.SkillsList2 = skillsList2;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        // Inflate the custom layout
        View contactView = inflater.inflate(R.layout.item_progressskills, parent, false);

        // Return a new holder instance
        ViewHolder viewHolder = new ViewHolder(contactView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Indexed by the exam-name position, so this fetch yields null once position reaches
        // arrayListskills' size; the value itself is not used.
        final ProgressReportBean progressReportBean = position < arrayListskills.size() ? arrayListskills.get(position) : null;

        holder.txtexamname.setVisibility(View.VISIBLE);
        holder.txtexamname.setText("" + SkillsList2.get(position));

        // An empty skill list hides the nested list, but the name is still shown. A non-empty list
        // with no match for this name gives a visible nested list with no rows.
        if (arrayListskills.size() > 0) {
            holder.listskillname.setVisibility(View.VISIBLE);
            // A new layout manager and adapter are made on every bind, so each rebind rescans the
            // whole skill list. With 3 names and 30 skills, binding all rows makes 90 comparisons.
            holder.listskillname.setLayoutManager(new LinearLayoutManager(mcontext));
            SkillsExamwiseAdapter mGraph = new SkillsExamwiseAdapter(mcontext, arrayListskills, SkillsList2.get(position));
            holder.listskillname.setAdapter(mGraph);
        } else {
            holder.listskillname.setVisibility(View.GONE);
        }


    }

    @Override
    public int getItemCount() {
        return SkillsList2.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView listskillname;
        TextView txtexamname;

        public ViewHolder(View itemView) {
            super(itemView);
            txtexamname = (TextView) itemView.findViewById(R.id.txtexamname);
            listskillname = (RecyclerView) itemView.findViewById(R.id.listskillname);
        }
    }
}
