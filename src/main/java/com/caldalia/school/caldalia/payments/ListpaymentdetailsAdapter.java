/*
 * Shows a student's past payment records in a RecyclerView, one row per ListpaymentdetailsObject,
 * using the item_studentpaymentdetails layout. onCreateViewHolder inflates a row and ViewHolder
 * looks up its views once. onBindViewHolder then fills those views from the record at the given
 * position and styles the status according to InvoiceMode. The gateway name passed to the
 * constructor is shared by every row and decides only whether pending rows show the refresh
 * button. The list is kept by reference, so getItemCount reflects later changes to it, but the
 * screen refreshes only when the adapter is notified.
 */
package com.caldalia.school.caldalia.payments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.school.caldalia.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class ListpaymentdetailsAdapter extends RecyclerView.Adapter<ListpaymentdetailsAdapter.ViewHolder> {

    private ArrayList<ListpaymentdetailsObject> arrayList;
    private Context mContext;
private  String GatewayName;
    public ListpaymentdetailsAdapter(Context context, ArrayList<ListpaymentdetailsObject> arrayList,String gatewayname) {
        this.arrayList = arrayList;
        this.mContext = context;
        this.GatewayName=gatewayname;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_studentpaymentdetails, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final ListpaymentdetailsObject currentItem = arrayList.get(position);
        holder.txtfeetype.setText(currentItem.getFieldname());

        // Three lines go into one TextView, and a null part prints as "null" through string
        // concatenation.
        holder.txttotalfees.setText("Receipt No : " + currentItem.getRecieptNo() + "\nPaid Date    : " + currentItem.getPaidDate() + "\nPayment Mode  : " + currentItem.getTransMode());
        holder.txtbalanceamount.setText(currentItem.getAmount());

        holder.txtorderid111.setText(currentItem.getCardTransNumber());

        // A null card transaction number throws NullPointerException here, while an empty one
        // hides the order id row.
        if(currentItem.getCardTransNumber().equals(""))
        {
            holder.llorderid.setVisibility(View.GONE);
        }
else
        {
            holder.llorderid.setVisibility(View.VISIBLE);
        }


        // Every branch sets the icon, status text, colour and both visibilities, because recycled
        // rows keep whatever the previous item set.
        if (currentItem.getInvoiceMode().equalsIgnoreCase("PENDING")
                || currentItem.getInvoiceMode().equalsIgnoreCase("pending")) {
            holder.circleImageView.setBackgroundResource(R.drawable.button_rounded_pending);
            holder.txtfeestatus2.setText(""+currentItem.getInvoiceMode());
            holder.txtfeestatus2.setTextColor(ContextCompat.getColor(mContext, R.color.tracking));
            holder.txtendingstatus.setVisibility(View.VISIBLE);

// Matched case-insensitively, so "paytm" or "PAYTM" also shows the refresh button.
if(GatewayName.equalsIgnoreCase("PayTm"))
{
    holder.txttnxrefresh.setVisibility(View.VISIBLE);


}
else
{
    holder.txttnxrefresh.setVisibility(View.GONE);

}


        } else if (currentItem.getInvoiceMode().equalsIgnoreCase("TXN_FAILURE")
                || currentItem.getInvoiceMode().equalsIgnoreCase("failure")) {
            // Either failure spelling, in any case, is shown as the fixed text "FAILURE"; for
            // example, InvoiceMode "txn_failure" gives a red FAILURE label.
            holder.circleImageView.setBackgroundResource(R.drawable.button_rounded_fail);
            holder.txtfeestatus2.setText("FAILURE");
            holder.txtfeestatus2.setTextColor(ContextCompat.getColor(mContext, R.color.red_A200));
            holder.txtendingstatus.setVisibility(View.GONE);
            holder.txttnxrefresh.setVisibility(View.GONE);

        } else {
            // Any other status, including an empty string, is shown exactly as received, in the
            // reports colour.
            holder.circleImageView.setBackgroundResource(R.drawable.button_rounded_reports);
            holder.txtfeestatus2.setText(""+currentItem.getInvoiceMode());
            holder.txtfeestatus2.setTextColor(ContextCompat.getColor(mContext, R.color.reports));
            holder.txtendingstatus.setVisibility(View.GONE);
            holder.txttnxrefresh.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Holds the row's views so each bind reuses them instead of searching the layout again. Each
     * findViewById result is cast to the type the layout is expected to provide.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView txtpaymentmode;
        public TextView txttotalfees;
        public TextView txtbalanceamount;
        public TextView txtfeestatus2;
        public TextView txtfeetype;
        public TextView txtendingstatus, txtorderid111;
        public CircleImageView circleImageView;
        LinearLayout llorderid;

        ImageButton txttnxrefresh;
        public ViewHolder(View itemView) {
            super(itemView);
            txtfeetype = (TextView) itemView.findViewById(R.id.txtfeetype);
            txttotalfees = (TextView) itemView.findViewById(R.id.txttotalfees);
            txtbalanceamount = (TextView) itemView.findViewById(R.id.txtbalanceamount);
            txtfeestatus2 = (TextView) itemView.findViewById(R.id.txtfeestatus2);
            txtendingstatus = (TextView) itemView.findViewById(R.id.txtendingstatus);
            txtorderid111 = (TextView) itemView.findViewById(R.id.txtorderid111);
            circleImageView = (CircleImageView) itemView.findViewById(R.id.imgHeaderLogoOuter111);
            llorderid=(LinearLayout)itemView.findViewById(R.id.llorderid);
            txttnxrefresh = (ImageButton) itemView.findViewById(R.id.txttnxrefresh);
        }


    }
}
