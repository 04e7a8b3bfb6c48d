/*
 * Binds each ProgressReportBean to a cell showing its SchoolGrade and SchoolRange, with the item
 * count following the list size.
 */
package com.caldalia.school.caldalia.reports;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.school.caldalia.R;

import java.util.ArrayList;

/**
 * The school's grading scale on the progress report: one cell per grade with its marks range.
 */
public class GradingScaleAdapter extends RecyclerView.Adapter<GradingScaleAdapter.ViewHolder> {

    /**
     * Held by reference, not copied, so caller changes appear after a notify call.
     */
    private final ArrayList<ProgressReportBean> arrayListGrades;

    /**
     * The context argument is accepted but not kept; views are inflated from the parent's context
     * instead.
     */
    public GradingScaleAdapter(Context context, ArrayList<ProgressReportBean> arrayListGrades) {
        this.arrayListGrades = arrayListGrades;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gradingscale, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.txtgrade.setText(arrayListGrades.get(position).getSchoolGrade());
        holder.txtrange.setText(arrayListGrades.get(position).getSchoolRange());
    }

    @Override
    public int getItemCount() {
        return arrayListGrades.size();
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtgrade, txtrange;

        public ViewHolder(View view) {
            super(view);
            txtgrade = view.findViewById(R.id.txtgrade);
            txtrange = view.findViewById(R.id.txtrange);
        }
    }
}
