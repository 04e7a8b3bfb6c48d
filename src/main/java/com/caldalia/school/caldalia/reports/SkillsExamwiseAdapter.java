/*
 * Lists the skills of one exam as formatted text rows. The constructor filters the given
 * ProgressReportBean list once, keeping entries whose skill exam name equals the given name in a
 * list this adapter owns. Binding and the item count both use only that filtered list, so later
 * changes to the caller's list are not reflected.
 */
package com.caldalia.school.caldalia.reports;

import android.content.Context;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.school.caldalia.R;

import java.util.ArrayList;

public class SkillsExamwiseAdapter extends RecyclerView.Adapter<SkillsExamwiseAdapter.ViewHolder> {

    private ArrayList<ProgressReportBean> arrayList;
    /**
     * Filled only in the constructor; arrayList keeps the caller's full list.
     */
    private ArrayList<ProgressReportBean> arrayListskills = new ArrayList<>();

    private Context mContext;
    String SkillsList2;


    public SkillsExamwiseAdapter(Context context, ArrayList<ProgressReportBean> arrayListskills, String skillsList2) {
        this.arrayList = arrayListskills;
        this.mContext = context;
        this.SkillsList2 = skillsList2;
        // keep only the skills that belong to this exam
        this.arrayListskills.clear();
        for (int i = 0; i < arrayList.size(); i++) {
            // The exam name must not be null. Example: entries named "Term1", "Term2" and "Term1",
            // filtered with "Term1", keep entries 0 and 2, so getItemCount returns 2.
            if (SkillsList2.equals(arrayList.get(i).getSkillExamMasterName())) {
                Log.e("testing", SkillsList2 + "===" + arrayList.get(i).getSkillExamMasterName());
                this.arrayListskills.add(arrayList.get(i));
            }
        }


    }

    // Create the ViewHolder class to keep references to your views

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtskills;


        public ViewHolder(View itemView) {
            super(itemView);
            txtskills = (TextView) itemView.findViewById(R.id.txtskills);
        }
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
    public void onBindViewHolder(ViewHolder holder, final int position) {


        final ProgressReportBean progressReportBean = arrayListskills.get(position);
        holder.txtskills.setVisibility(View.VISIBLE);
        // Shows the grade in bold, then the observation in a fixed grey. A null value shows as the
        // text "null" because of string concatenation.
        String skilllist = "<b>" + progressReportBean.getSkillGrade() + " : </b> "
                +
                "<span align='justify'><font color='#4e5572'>" + progressReportBean.getSkillObjervation() + "</font></span>";

        holder.txtskills.setText(Html.fromHtml(skilllist));
    }

    @Override
    public int getItemCount() {
        return arrayListskills.size();
    }
}
