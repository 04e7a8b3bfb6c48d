/*
 * Shows a paged list of books in a RecyclerView, binding each LibResult's filtered name, author
 * and availability. Callers grow the list with add or addAll. They bracket a page load with
 * addLoadingFooter and removeLoadingFooter, which append and later drop an empty LibResult as a
 * placeholder row, with isLoadingAdded tying the two together. Tapping a card swaps the
 * availability icons for a wishlist icon in that view only.
 */
package com.caldalia.school.caldalia.library;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.school.caldalia.R;

import java.util.ArrayList;

class PaginationAdapter extends RecyclerView.Adapter<PaginationAdapter.ViewHolder> {


    private boolean isLoadingAdded = false;
    private boolean retryPageLoad = false;

    ArrayList<LibResult> libResult = new ArrayList<>();

    private Context context;

    public PaginationAdapter(Context context,ArrayList<LibResult> libResult) {
        this.context = context;
        this.libResult=libResult;
    }




    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_listofbooks, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }


    @Override
    public void onBindViewHolder(PaginationAdapter.ViewHolder holder, int position) {

       final LibResult bean=libResult.get(position);
        Log.e("bean name+++", "" + bean.getBookDetailsBookName());
        Log.e("bean authorname+++", "" + bean.getBookDetailsAuthorName());
        Log.e("position+++", "" + position);

        holder.txtbookname.setText(""+bean.getFilterBookName());

        holder.txtbookstatus.setText(""+bean.getFilterAuthorName());
        // Availability is compared as text. Exactly "0" shows the not-available icon, and any
        // other value, such as "3", shows the available icon. Both cases show the value itself and
        // hide the wishlist icon, which also clears a wishlist icon left on a recycled holder by
        // an earlier tap.
        if (!bean.getFilterAvailbitity().equals("0")){
            holder.imgavailable.setVisibility(View.VISIBLE);
            holder.imgnotavailable.setVisibility(View.GONE);
            holder.txtavaialability.setVisibility(View.VISIBLE);
            holder.imgwishlist.setVisibility(View.GONE);
            holder.txtavaialability.setText(bean.getFilterAvailbitity());
        }else {
            holder.imgavailable.setVisibility(View.GONE);
            holder.imgnotavailable.setVisibility(View.VISIBLE);
            holder.txtavaialability.setVisibility(View.VISIBLE);
            holder.imgwishlist.setVisibility(View.GONE);
            holder.txtavaialability.setText(bean.getFilterAvailbitity());

        }


        Log.e("FILTER+++", "" + bean.getFilterAvailbitity());

        // The tap changes only the views and not bean, so the next bind of this row goes back to
        // the availability icons.
        holder.cardview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.imgavailable.setVisibility(View.GONE);
                holder.imgnotavailable.setVisibility(View.GONE);
                holder.imgwishlist.setVisibility(View.VISIBLE);
                holder.txtavaialability.setText(bean.getFilterAvailbitity());
            }
        });
    }


    @Override
    public int getItemCount() {

        Log.e("size adpter +++", "" + libResult.size());
        return libResult.size();
    }




    public void add(LibResult result) {
        libResult.add(result);
        // The new item is last, so its index is the new size minus one: adding to a list of 3
        // items notifies position 3.
        notifyItemInserted(libResult.size() - 1);
    }

    public void addAll(ArrayList<LibResult> libResults) {
        Log.e("lib +++", "" + libResults);
        // Each item goes through add, so one insert notification is sent per item rather than one
        // range notification.
        for (LibResult result : libResults) {
            add(result);
        }
    }

    public void addLoadingFooter() {
        isLoadingAdded = true;
        add(new LibResult());
    }

    /**
     * Removes the last row when it is the loading footer addLoadingFooter put there.
     */
    public void removeLoadingFooter() {
        // If no footer was added, the call returns before touching the list, so calling it twice
        // removes at most one row.
        if (!isLoadingAdded) return;
        isLoadingAdded = false;

        int position = libResult.size() - 1;
        LibResult result = getItem(position);

        if (result != null) {
            libResult.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * A position outside the list throws, as ArrayList.get does.
     */
    public LibResult getItem(int position) {
        return libResult.get(position);
    }


    public  class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtavaialability,txtbookname,txtbookstatus;
        ImageView imgavailable,imgnotavailable,imgwishlist;
        CardView cardview;

        public ViewHolder(View v) {
            super(v);
            txtavaialability = (TextView) v.findViewById(R.id.txtavaialability);
            txtbookname = (TextView) v.findViewById(R.id.txtbookname);
            txtbookstatus = (TextView) v.findViewById(R.id.txtbookstatus);
            imgavailable= v.findViewById(R.id.imgavailable);
            imgnotavailable= v.findViewById(R.id.imgnotavailable);
            imgwishlist= v.findViewById(R.id.imgwishlist);
            cardview=v.findViewById(R.id.cardview);
        }
    }
}
