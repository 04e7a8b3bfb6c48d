/*
 * Lists exams as a colour swatch beside an "exam : percentage" label, one row per SkillsBean,
 * inflated from item_examnes.
 */
package com.caldalia.school.caldalia.reports;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.school.caldalia.R;

import java.util.ArrayList;

public class ExamnamesAdapter extends RecyclerView.Adapter<ExamnamesAdapter.ViewHolder> {
    private Context mContext;
    ArrayList<SkillsBean> examnes = new ArrayList<>();



    public ExamnamesAdapter(Context context, ArrayList<SkillsBean> examnes) {
        this.examnes = examnes;
        this.mContext = context;

    }


    @Override
    public ExamnamesAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_examnes, viewGroup, false);
        return new ExamnamesAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ExamnamesAdapter.ViewHolder holder, final int position) {
        SkillsBean bean = examnes.get(position);
        // Example: exam "Term 1" with percentage "82" gives "Term 1 : 82"; the text then goes
        // through Html.fromHtml, so any markup in either value is rendered rather than shown
        // literally.
        String str1 = bean.getExamname()+" : "+bean.getPercentage();
        // Color.parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException on anything else, so a malformed colour fails the bind.
        holder.txtcolor.setBackgroundColor(Color.parseColor(bean.getColor()));
        holder.txtexamname.setText(Html.fromHtml(str1));
        // Keeps the label on one line instead of wrapping it.
        holder.txtexamname.setHorizontallyScrolling(true);

    }
    @Override
    public int getItemCount() {
        return examnes.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView txtexamname,txtcolor;

        public ViewHolder(View view) {
            super(view);

            txtexamname = view.findViewById(R.id.txtexamname);
            txtcolor = view.findViewById(R.id.txtcolor);

        }
    }
}
