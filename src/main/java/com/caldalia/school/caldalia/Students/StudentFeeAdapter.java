/*
 * Lists fee heads for a student, one row per StudentsData entry, showing the fee, the amount paid,
 * the discount and what is still pending. Each amount arrives as text. Empty text counts as zero
 * and shows "0". Any other text is shown with ".00" removed and parsed as a float for the pending
 * calculation. The list is kept by reference, and its size sets the row count.
 */
package com.caldalia.school.caldalia.Students;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.school.caldalia.R;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class StudentFeeAdapter extends RecyclerView.Adapter<StudentFeeAdapter.ViewHolder> {
    private ArrayList<StudentsData> arrayList;
    private Context mContext;

    public StudentFeeAdapter(Context mContext, ArrayList<StudentsData> arrayList) {
        this.arrayList = arrayList;
        this.mContext = mContext;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_studentfee, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        StudentsData data = arrayList.get(position);

        holder.txtfeemaster.setText(data.getFeemastername());

        // All amounts start at zero, so an empty field adds nothing to the pending sum.
        float Fee = 0;
        float Feepaid = 0;
        float Feediscount = 0;
        if (data.getFee().equals(""))
        {
            holder.txtfee.setText("0");
        }else{
            // Removes every ".00" in the text, so "5000.00" shows as "5000", while "12.50" is left
            // unchanged. Non-empty text must parse as a float, or binding throws.
            holder.txtfee.setText(data.getFee().replace(".00",""));
            Fee= Float.parseFloat(data.getFee());
        }
        if (data.getFeepaid().equals(""))
        {
            holder.txtpaid.setText("0");
        }else{
            holder.txtpaid.setText(data.getFeepaid().replace(".00",""));
            Feepaid= Float.parseFloat(data.getFeepaid());
        }
        if (data.getFeediscount().equals(""))
        {
            holder.txtdiscout.setText("0");
        }else{
            holder.txtdiscout.setText(data.getFeediscount().replace(".00",""));
            Feediscount= Float.parseFloat(data.getFeediscount());
        }

        // The discount counts as paid, so pending = fee - (paid + discount). For example, a fee of
        // "5000.00", paid "3000.00" and discount "500.00" give 5000 - 3500 = 1500. If paid plus
        // discount exceed the fee, the result is negative, such as -200.
        Feepaid=   Feepaid+Feediscount;

        float pending=  Fee-Feepaid;
        // Shows at most two decimals and no trailing zeros, so 1500.5 shows as "1500.5" and 1500
        // shows as "1500".
        DecimalFormat df = new DecimalFormat("#.##");
        String pendong=""+df.format(pending);

        holder.txtpending.setText(""+pendong);
    }


    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView txtfeemaster, txtfee, txtpaid, txtpending,txtdiscout;

        public ViewHolder(View view) {
            super(view);

            txtfeemaster = (TextView) view.findViewById(R.id.txtfeemaster);
            txtfee = (TextView) view.findViewById(R.id.txtfee);
            txtpaid = (TextView) view.findViewById(R.id.txtpaid);
            txtpending = (TextView) view.findViewById(R.id.txtpending);
            txtdiscout = (TextView) view.findViewById(R.id.txtdiscout);
        }
    }
}
