/*
 * RecyclerView adapter that shows one row per progress-report entry whose sub-subject name equals
 * the name passed in. The constructor filters once: it copies the matching entries from the full
 * list into arrayListsubdetails. That filtered list alone drives the row count and the binding, so
 * later changes to the caller's list do not show up here. Each bound row shows its pie-chart
 * layout and hides its subject layout.
 */
package com.caldalia.school.caldalia.reports;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.intrusoft.scatter.PieChart;
import com.caldalia.school.caldalia.R;

import java.util.ArrayList;

public class SubjectwisePiechartCombinationAdapter extends RecyclerView.Adapter<SubjectwisePiechartCombinationAdapter.ViewHolder> {

    private Context mContext;
    ArrayList<ProgressReportBean> arrayList = new ArrayList<>();
    String Subjectnames;
    ArrayList<String> Subjectids = new ArrayList<>();

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subjectwisepiechart, parent, false);

        return new ViewHolder(view);
    }

    /**
     * Holds only the entries kept by the constructor's filter. For example, if the full list has 5
     * entries, 2 of them with sub-subject "X", and Subjectnames is "X", this list holds those 2
     * and the adapter shows 2 rows.
     */
    ArrayList<ProgressReportBean> arrayListsubdetails = new  ArrayList<>();

    public SubjectwisePiechartCombinationAdapter(Context mContext, ArrayList<ProgressReportBean> arrayList, String Subjectnames) {
        this.arrayList = arrayList;
        this.mContext = mContext;
        this.Subjectnames = Subjectnames;
        arrayListsubdetails.clear();
        // keep only the entries belonging to the given sub-subject
        for (int j = 0; j < arrayList.size(); j++) {
            // The comparison is case-sensitive and is called on Subjectnames, so that name must be
            // non-null. An entry whose own sub-subject name is null simply does not match.
            if (Subjectnames.equals(arrayList.get(j).getSubSubjectName())) {
                Log.e("testing",Subjectnames+"==="+arrayList.get(j).getSubSubjectName());
                arrayListsubdetails.add(arrayList.get(j));
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

                // Position indexes the filtered list, not the full arrayList, so it matches the
                // count from getItemCount.
                ProgressReportBean ThisData = arrayListsubdetails.get(position);
                // Rows are recycled, so both visibilities are set again on every bind rather than
                // relying on the state an earlier row left behind.
                holder.laypiechart.setVisibility(View.VISIBLE);
                holder.laysubject.setVisibility(View.GONE);
                Subjectnames.equals(ThisData.getSubSubjectName());

    }

    @Override
    public int getItemCount() {
        return arrayListsubdetails.size();
    }

    /**
     * Resolves every child view once, when a row is inflated, so that binding does not repeat the
     * findViewById lookups. Each id must exist in item_subjectwisepiechart, or the matching field
     * is null.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        final PieChart pieChart;
        final TextView txtMarks;
        final TextView txtSubject;
        final ImageView imgactive;
        final ImageView imginactive;
        final LinearLayout laysubject;
        final LinearLayout laypiechart;
        final RecyclerView listchart;

        TextView txtrank;
        TextView txtgrade;

        public ViewHolder(View itemView) {
            super(itemView);
            pieChart = itemView.findViewById(R.id.pie_chart);
            txtMarks=itemView.findViewById(R.id.txtmarks);
            txtSubject=itemView.findViewById(R.id.txtsubject);
            imginactive=itemView.findViewById(R.id.imginactive);
            imgactive=itemView.findViewById(R.id.imgactive);
            laysubject=itemView.findViewById(R.id.laysubject);
            laypiechart=itemView.findViewById(R.id.laypiechart);
            listchart=itemView.findViewById(R.id.listchart);
        }
    }


}
