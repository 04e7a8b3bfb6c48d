package com.caldalia.school.caldalia.homework;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.caldalia.school.caldalia.R;

/** The list in the bottom-sheet pickers: one row of text (the row's title) per item. */
public class BottomAdapter extends ArrayAdapter<String> {

    public BottomAdapter(Context context, int resource, String[] items) {
        super(context, resource, R.id.txtItemBottomTitle, items);
    }
}
