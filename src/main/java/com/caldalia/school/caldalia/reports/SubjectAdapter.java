/*
 * Lists subject names, painting each row's colour block from a second list at the same index. The
 * lists are parallel: the row count comes from subjectnames alone, so colours needs at least as
 * many entries, each an Integer, and each name must be a CharSequence, or binding throws a cast or
 * index exception.
 */
package com.caldalia.school.caldalia.reports;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.school.caldalia.R;

import java.util.ArrayList;

public class SubjectAdapter extends RecyclerView.Adapter<SubjectAdapter.ViewHolder> {
    ArrayList subjectnames;
    ArrayList colours;
    Context context;

    public SubjectAdapter(Context context,ArrayList subjectnames,ArrayList colours){
        this.context=context;
        this.subjectnames=subjectnames;
        this.colours=colours;
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView subject;
        public RelativeLayout colour;

        public  ViewHolder(View v) {
            super(v);
            subject = v.findViewById(R.id.subject);
            colour = v.findViewById(R.id.colour);


        }
    }

    @Override
    public SubjectAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                           int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_subjects, parent, false);
        SubjectAdapter.ViewHolder vh = new SubjectAdapter.ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(SubjectAdapter.ViewHolder holder, final int position) {
        holder.subject.setText((CharSequence) subjectnames.get(position));
        // For position 2, the text is subjectnames.get(2) and the background is colours.get(2)
        // used as a packed colour int.
        holder.colour.setBackgroundColor((Integer) colours.get(position));
    }
    @Override
    public int getItemCount() {
        return subjectnames.size();
    }
}
