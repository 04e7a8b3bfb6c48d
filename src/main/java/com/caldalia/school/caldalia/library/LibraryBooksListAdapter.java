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

/**
 * Adapter for the book list. It reads and removes items from the list it was given, so the caller
 * and the adapter share one list.
 */
public class LibraryBooksListAdapter extends RecyclerView.Adapter<LibraryBooksListAdapter.ViewHolder> {
    Context context;
    private String[] monthList = new String[12];
    private String usertype = "";
    private DBHelperLibrary mHelper;
    // Store a member variable for the books
    private ArrayList<LibraryObject> mDataset;
    // Pass in the book array into the constructor
    public LibraryBooksListAdapter(ArrayList<LibraryObject> bookList, Context context) {
        // The list is kept by reference, not copied; changes made by the caller show up here only
        // after a notify call.
        mDataset = bookList;
        this.context=context;
        // This assigns the field to itself, so usertype stays as the empty string it started with.
        this.usertype=usertype;
    }

    /**
     * Inserts the book into mDataset at position and notifies the view of it.
     */
    public void add(int position, LibraryObject item) {
        mDataset.add(position, item);
        notifyItemInserted(position);
    }

    /**
     * Removes the first book whose name equals item; does nothing if no book matches.
     */
    public void remove(String item) {
        int position = -1;
        for (int j = 0; j < mDataset.size(); j++) {
            if (item.equals(mDataset.get(j).getFilterBookName())) {
                position = j;
                break;
            }
        }
        if (position < 0) {
            return;
        }
        mDataset.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflate the custom layout
        View contactView = inflater.inflate(R.layout.item_listofbooks, parent, false);
        // Return a new holder instance

        ViewHolder viewHolder = new ViewHolder(contactView);
        return viewHolder;

    }

    /**
     * Position must be within 0 to size-1, or the list throws before the view is notified.
     */
    public void removeItem(int position) {
        mDataset.remove(position);
        // notify the item removed by position
        // to perform recycler view delete animations
        // NOTE: don't call notifyDataSetChanged()
        notifyItemRemoved(position);

    }

    /**
     * Returns the live backing list, so any change the caller makes bypasses the notify calls.
     */
    public ArrayList<LibraryObject> getData() {
        return mDataset;
    }


    // Involves populating data into the item through holder
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // Get the data model based on position
        final LibraryObject bean = mDataset.get(i);

        // Set item views based on your views and data model

        viewHolder.txtbookname.setText(bean.getFilterBookName());

        // getFilterAvailbitity() must not be null or equals throws. The string "0" counts as
        // unavailable; anything else counts as available.
        if(!bean.getFilterAvailbitity().equals("0")){
            viewHolder.imgavailable.setVisibility(View.VISIBLE);
            viewHolder.imgnotavailable.setVisibility(View.GONE);
            viewHolder.txtavaialability.setVisibility(View.VISIBLE);
            viewHolder.imgwishlist.setVisibility(View.GONE);
            viewHolder.txtavaialability.setText(bean.getFilterAvailbitity());
        }else {
            viewHolder.imgavailable.setVisibility(View.GONE);
            viewHolder.imgnotavailable.setVisibility(View.VISIBLE);
            viewHolder.txtavaialability.setVisibility(View.VISIBLE);
            viewHolder.imgwishlist.setVisibility(View.GONE);
            viewHolder.txtavaialability.setText(bean.getFilterAvailbitity());
        }

        // A new listener replaces the old one on each bind, so the click always acts on the book
        // bound last to this holder.
        viewHolder.cardview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click only swaps icons on this holder. No data changes, so the next rebind
                // puts back the availability icons.
                viewHolder.imgavailable.setVisibility(View.GONE);
                viewHolder.imgnotavailable.setVisibility(View.GONE);
                viewHolder.imgwishlist.setVisibility(View.VISIBLE);
                viewHolder.txtavaialability.setText(bean.getFilterAvailbitity());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }

    // Provide a direct reference to each of the views within a data item
    // Used to cache the views within the item layout for fast access
    public class ViewHolder extends RecyclerView.ViewHolder {
        // Your holder should contain a member variable
        // for any view that will be set as you render a row

        public TextView txtavaialability,txtbookname;
        public TextView txtbookstatus;
        public ImageView imgavailable,imgnotavailable,imgwishlist;
        public CardView cardview;


        // We also create a constructor that accepts the entire item row
        // and does the view lookups to find each subview
        public ViewHolder(View itemView) {
            // Stores the itemView in a public final member variable that can be used
            // to access the context from any ViewHolder instance.
            super(itemView);

            txtavaialability = (TextView) itemView.findViewById(R.id.txtavaialability);
            txtbookname = (TextView) itemView.findViewById(R.id.txtbookname);
            txtbookstatus = (TextView) itemView.findViewById(R.id.txtbookstatus);
            imgavailable = (ImageView) itemView.findViewById(R.id.imgavailable);
            imgnotavailable = (ImageView) itemView.findViewById(R.id.imgnotavailable);
            imgwishlist = (ImageView) itemView.findViewById(R.id.imgwishlist);
            cardview = (CardView) itemView.findViewById(R.id.cardview);


            // Runs once per inflated row and overwrites the adapter-wide mHelper each time. It
            // uses the adapter's context, not the row's.
            try {
                mHelper = new DBHelperLibrary(context);
            } catch (Exception ex) {
                // A failed helper is logged and leaves mHelper as it was, possibly null.
                Log.e("dbhelperexception", ">>>>" + ex.toString());
            }
        }
    }
}
