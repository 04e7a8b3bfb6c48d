package com.caldalia.school.caldalia.chat;

import android.content.Context;

import java.util.ArrayList;

/**
 * The teachers a parent may chat with, listed as AdminDataAdapterinParent lists contacts.
 */
public class TeacherDatAdapterinParent extends AdminDataAdapterinParent {

    public TeacherDatAdapterinParent(Context context, ArrayList<FirebaseListDataObject> arrayList) {
        super(context, arrayList);
    }
}
