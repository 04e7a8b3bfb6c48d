/*
 * Lists library category names in a RecyclerView, each row showing getCategoryName of one
 * LibraryObject. The adapter edits the list passed to its constructor in place through add and
 * remove. Each edit sends the matching single-item notification, so RecyclerView updates just that
 * row.
 */
package com.caldalia.school.caldalia.library;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.school.caldalia.R;

import java.util.ArrayList;

class LibrarycategoryListadapter extends RecyclerView.Adapter<LibrarycategoryListadapter.ViewHolder> {
        private ArrayList<LibraryObject> mDataset;
        Context context;
        private String usertype="";


        private String[] monthList = new String[12];

        public LibrarycategoryListadapter(ArrayList<LibraryObject> myDataset, Context context) {
                        mDataset = myDataset;
                        this.context=context;
                        usertype=usertype;
        }
        /**
         * Inserts the item into the list at position and signals the insert.
         */
        public void add(int position, LibraryObject item) {
                // The position must lie between 0 and the list size, else ArrayList.add throws
                // before any notification is sent.
                mDataset.add(position, item);
                notifyItemInserted(position);
                }
                /**
                 * Removes the first row whose category name equals item, so of duplicate names
                 * only the earliest goes. If nothing matches, the list is unchanged and no
                 * notification is sent.
                 */
                public void remove(String item) {
                // The list holds LibraryObject while item is a String, so the row is found by its
                // category name.
                int position = -1;
                for (int i = 0; i < mDataset.size(); i++) {
                        if (item.equals(mDataset.get(i).getCategoryName())) {
                                position = i;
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
        public LibrarycategoryListadapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_listcategory, parent, false);
        LibrarycategoryListadapter.ViewHolder vh = new LibrarycategoryListadapter.ViewHolder(v);
        return vh;
        }


    @Override
    public void onBindViewHolder(final LibrarycategoryListadapter.ViewHolder holder, final int position) {

        final LibraryObject libraryObject = mDataset.get(position);



        // Only the name is bound, since the holder has no other view to reset when it is recycled.
        holder.txtcategoryname.setText(libraryObject.getCategoryName());


    }


    @Override
    public int getItemCount() {
        // Counts rows straight from the shared list, so changes made without a notification leave
        // RecyclerView out of step.
        return mDataset.size();
    }

    public  class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtcategoryname;

        public ViewHolder(View v) {
            super(v);
            txtcategoryname = (TextView) v.findViewById(R.id.txtcategoryname);


        }
    }
}
