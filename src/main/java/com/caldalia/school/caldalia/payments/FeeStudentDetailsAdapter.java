/*
 * Selection lives on the fee objects themselves, not in the views, so a recycled row shows the
 * right tick and every change is recomputed over the whole caller-owned list. Each tick or untick
 * runs reportSelection, which walks all fees, sums the selected ones and hands the totals plus two
 * index-aligned JSON arrays to the callback.
 */
package com.caldalia.school.caldalia.payments;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.caldalia.school.caldalia.R;

import java.util.ArrayList;

/**
 * The pending fees, one row each with a box to select it. Each change of the selection reports
 * the selected fees to the screen: late fees, discounts and the total due (balance plus late fee),
 * the fee lines for the bill and whether each selected fee may be paid now.
 */
public class FeeStudentDetailsAdapter extends RecyclerView.Adapter<FeeStudentDetailsAdapter.ViewHolder> {

    public interface AdapterCallback {
        /**
         * Called once per checkbox change with the full current selection, not a delta; with
         * nothing selected it gets zeros, two empty arrays and payNow "True".
         */
        void onMethodCallback(float lateFee, float totalDiscount, float total, JSONArray feeLines, String payNow, JSONArray payNowLines);
    }

    private final AdapterCallback callback;
    private final ArrayList<FeeStudentdetailsMasterdataObject> arrayList;

    public FeeStudentDetailsAdapter(AdapterCallback callback, ArrayList<FeeStudentdetailsMasterdataObject> arrayList) {
        this.callback = callback;
        this.arrayList = arrayList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feestudentdetails, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final FeeStudentdetailsMasterdataObject fee = arrayList.get(position);
        holder.txtfeename.setText(fee.getFeeStructureField());
        holder.txtfeedetails.setText("Total : " + fee.getTotalFeeAmount() + "  Paid : " + fee.getPaidAmount()
                + "\nDiscount : " + fee.getDiscount() + "  Late Fee : " + fee.getLatefee());
        holder.txtfeebalance.setText(fee.getBalance());
        // The old listener is removed before setChecked, because a recycled holder still carries
        // the previous row's listener and would otherwise mark that other fee and report a false
        // selection.
        holder.chkfee.setOnCheckedChangeListener(null);
        holder.chkfee.setChecked(fee.isSelected());
        holder.chkfee.setOnCheckedChangeListener((buttonView, isChecked) -> {
            fee.setSelected(isChecked);
            reportSelection();
        });
    }

    private void reportSelection() {
        // Worked example: selected fees with balance 500, late 50, discount 20 and with balance
        // 300, late 0, discount 0 give lateFee 50, discount 20 and total 850; the discount is
        // summed but not subtracted from total.
        float lateFee = 0, discount = 0, total = 0;
        String payNow = "True";
        JSONArray feeLines = new JSONArray();
        JSONArray payNowLines = new JSONArray();
        try {
            for (FeeStudentdetailsMasterdataObject fee : arrayList) {
                if (!fee.isSelected()) {
                    continue;
                }
                // Latefee, Discount and Balance must parse as floats; parseFloat throws on null or
                // non-numeric text, and only JSONException is caught below.
                float late = Float.parseFloat(fee.getLatefee());
                lateFee += late;
                discount += Float.parseFloat(fee.getDiscount());
                total += Float.parseFloat(fee.getBalance()) + late;
                // A fee whose IsNoPay is "true" in any case gets "False", and a single such fee
                // turns the overall payNow to "False".
                String feePayNow = "true".equalsIgnoreCase(fee.getIsNoPay()) ? "False" : "True";
                if (feePayNow.equals("False")) {
                    payNow = "False";
                }
                JSONObject line = new JSONObject();
                line.put("feestructureid", fee.getFeestructureId());
                line.put("feestructurefield", fee.getFeeStructureField());
                line.put("amount", fee.getBalance());
                line.put("latefee", fee.getLatefee());
                line.put("discount", fee.getDiscount());
                feeLines.put(line);
                // One paynow entry is added per fee line, so payNowLines[i] belongs to
                // feeLines[i].
                payNowLines.put(new JSONObject().put("paynow", feePayNow));
            }
        } catch (JSONException e) {
            Log.e("fee selection", e.toString());
        }
        callback.onMethodCallback(lateFee, discount, total, feeLines, payNow, payNowLines);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox chkfee;
        TextView txtfeename, txtfeedetails, txtfeebalance;

        ViewHolder(View itemView) {
            super(itemView);
            chkfee = itemView.findViewById(R.id.chkfee);
            txtfeename = itemView.findViewById(R.id.txtfeename);
            txtfeedetails = itemView.findViewById(R.id.txtfeedetails);
            txtfeebalance = itemView.findViewById(R.id.txtfeebalance);
        }
    }
}
