/*
 * Looks up the chairman dashboard's header, toolbar, search box, count labels and list by resource
 * id, and stores each one in the matching field of the given ChairmanDashboard. Unbind clears
 * those fields again. Binding must happen after the activity's layout is set, because every lookup
 * is required: a missing view, or a view of another type, fails with an error naming the field.
 * The instance holds the target until unbind, which can run only once.
 */
package com.caldalia.school.caldalia.Chairman;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalia.school.caldalia.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChairmanDashboard_ViewBinding implements Unbinder {
    /**
     * Held so that unbind can reach the same activity; unbind sets it to null, which marks the
     * bindings as cleared.
     */
    private ChairmanDashboard target;

    /**
     * Uses the window's decor view as the root, so views anywhere in the activity's content can be
     * found.
     */
    public ChairmanDashboard_ViewBinding(ChairmanDashboard target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Source is the root searched for each id; it can be any view that contains the dashboard
     * layout.
     */
    public ChairmanDashboard_ViewBinding(ChairmanDashboard target, View source) {
        this.target = target;

        target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtHeaderClass, "field 'txtClass'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogo, "field 'imgLogo'", CircleImageView.class);
        target.imgLogoOuterRing = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogoOuter, "field 'imgLogoOuterRing'", CircleImageView.class);
        target.txtMainSchoolName = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtMainSchoolName'", TextView.class);
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtName'", TextView.class);
        target.txtType = Utils.findRequiredViewAsType(source, R.id.txtHeaderType, "field 'txtType'", TextView.class);
        target.imgPic = Utils.findRequiredViewAsType(source, R.id.imgHeaderPic, "field 'imgPic'", CircleImageView.class);
        // Bound as a plain View with no type check, unlike the other fields.
        target.viewheader = Utils.findRequiredView(source, R.id.viewheader, "field 'viewheader'");
        target.app_bar_menu_search = Utils.findRequiredViewAsType(source, R.id.app_bar_menu_search, "field 'app_bar_menu_search'", AutoCompleteTextView.class);
        target.txtbranches = Utils.findRequiredViewAsType(source, R.id.txtbranches, "field 'txtbranches'", TextView.class);
        target.txtstudents = Utils.findRequiredViewAsType(source, R.id.txtstudents, "field 'txtstudents'", TextView.class);
        target.txtcancel = Utils.findRequiredViewAsType(source, R.id.txtcancel, "field 'txtcancel'", TextView.class);
        target.txtemployees = Utils.findRequiredViewAsType(source, R.id.txtemployees, "field 'txtemployees'", TextView.class);
        target.listdashboard = Utils.findRequiredViewAsType(source, R.id.listdashboard, "field 'listdashboard'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ChairmanDashboard target = this.target;
        // A second unbind throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to its views once the bindings are
        // cleared.
        target.txtClass = null;
        target.toolbar = null;
        target.imgLogo = null;
        target.imgLogoOuterRing = null;
        target.txtMainSchoolName = null;
        target.txtName = null;
        target.txtType = null;
        target.imgPic = null;
        target.viewheader = null;
        target.app_bar_menu_search = null;
        target.txtbranches = null;
        target.txtstudents = null;
        target.txtcancel = null;
        target.txtemployees = null;
        target.listdashboard = null;
    }
}
