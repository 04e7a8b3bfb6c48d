/*
 * Shows one row per class-section label, and each row holds a nested vertical list run by a
 * StudentsSectionwiseadapter. The row count comes from the label list, not from the student list.
 * Every nested adapter receives the full student list plus its own row's label. mAdapter is
 * replaced on every bind, so it always points to the nested adapter of the most recently bound
 * row, and closedialog reaches only that adapter.
 */
package com.caldalia.school.caldalia.Students;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.school.caldalia.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class StudentsAInfodapter extends RecyclerView.Adapter<StudentsAInfodapter.ViewHolder> {
    private ArrayList<StudentsData> arrayList;
    private Context mContext;
    private ArrayList<SchoolClassesSections> studentarrayList;
    StudentsSectionwiseadapter mAdapter;

    ArrayList<String> Classsection2 = new ArrayList<>();

    public StudentsAInfodapter(Context mContext, ArrayList<StudentsData> arrayList, ArrayList<String> classsection) {
        this.arrayList = arrayList;
        this.mContext = mContext;

        this.Classsection2 = classsection;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_studentslist, parent, false);
        return new ViewHolder(v);
    }




    /**
     * At least one row must be bound first; until then mAdapter is null and this call throws.
     */
    public void closedialog (  )
    {
        mAdapter.closedialog();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final StudentsData data = arrayList.get(position);


        // Logs the whole label list at error level on every bind, including each rebind while
        // scrolling.
        Log.e("class", "" + Classsection2.toString());
        // Indexing the labels by position stays in range because getItemCount returns the label
        // count.
        holder.classsection.setText("" + Classsection2.get(position));
        // A new layout manager and adapter are built on each bind, so a recycled row never keeps
        // the previous row's nested list. With an empty student list, no nested adapter is set for
        // the row.
        if (arrayList.size() > 0) {
            holder.classswiselist.setLayoutManager(new LinearLayoutManager(mContext));

            mAdapter = new StudentsSectionwiseadapter(mContext, arrayList, Classsection2.get(position));
            holder.classswiselist.setAdapter(mAdapter);


            // The entry animation plays each time a row is bound, so it also runs when rows scroll
            // back into view.
            holder.classswiselist.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.custom_bounce_entry));
        }

    }


    @Override
    public int getItemCount() {
        return Classsection2.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_roll, tv_sno, tv_name,
                tv_mobile, classsection;

        public LinearLayout lv_selection;
        public CircleImageView iv_pic;
        public CardView cardviewstudentdata, attachdocumets;

        public LinearLayout layclass;
        public RecyclerView classswiselist;


        public ViewHolder(View view) {
            super(view);

            classsection = (TextView) view.findViewById(R.id.classsection);
            layclass = (LinearLayout) view.findViewById(R.id.layclass);
            classswiselist = (RecyclerView) view.findViewById(R.id.classswiselist);


        }
    }
}
