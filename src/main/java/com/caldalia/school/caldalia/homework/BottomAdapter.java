package com.caldalia.school.caldalia.homework;

import android.content.Context;
import android.widget.ArrayAdapter;

/** The list in the bottom-sheet pickers: one row of text per item. */
public class BottomAdapter extends ArrayAdapter<String> {

    public BottomAdapter(Context context, int resource, String[] items) {
        super(context, resource, items);
    }
}
