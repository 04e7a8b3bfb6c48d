/*
 * Pairs a list of subject names with a list of marks; nothing checks that the two lists have the
 * same length.
 */
package com.caldalia.school.caldalia.reports;

import android.util.Log;

import java.util.ArrayList;

public class StudentSubWithMarks {

    private ArrayList<String> arr_subjName;
    private ArrayList<String> arr_subjmarks;

    public ArrayList<String> getArr_subjName() {
        return arr_subjName;
    }

    public void setArr_subjName(ArrayList<String> arr_subjName) {
        // Logs the names on every set, while getArr_subjmarks logs the marks on every read.
        Log.e("setArr_subjName",""+arr_subjName);
        this.arr_subjName = arr_subjName;
    }

    public ArrayList<String> getArr_subjmarks() {
        Log.e("getArr_subjmarks",""+arr_subjmarks);
        return arr_subjmarks;
    }

    public void setArr_subjmarks(ArrayList<String> arr_subjmarks) {
        this.arr_subjmarks = arr_subjmarks;
    }
}
