/*
 * Connects the views of a ChildDataActivity to its fields, and later clears them. The constructor
 * finds each view by resource id under a root view, casts it to the field's type and assigns it
 * straight onto the activity. Those fields hold views only between construction and unbind. The
 * constructor and unbind touch the same fourteen fields, so each new field needs both a lookup
 * here and a matching null assignment in unbind.
 */
package com.caldalia.school.caldalia.Chairman;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalia.school.caldalia.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChildDataActivity_ViewBinding implements Unbinder {
  private ChildDataActivity target;

  /**
   * The window's decor view is the root, so the activity's content view must already be set before
   * this runs, or the lookups below find nothing.
   */
  public ChildDataActivity_ViewBinding(ChildDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChildDataActivity_ViewBinding(ChildDataActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, and the quoted
    // text names the field in that error. Matching is by id, not by name, so txtClass is filled
    // from txtHeaderClass.
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtHeaderClass, "field 'txtClass'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogo, "field 'imgLogo'", CircleImageView.class);
    target.imgLogoOuterRing = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogoOuter, "field 'imgLogoOuterRing'", CircleImageView.class);
    target.txtMainSchoolName = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtMainSchoolName'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtName'", TextView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txtHeaderType, "field 'txtType'", TextView.class);
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.imgHeaderPic, "field 'imgPic'", CircleImageView.class);
    // No class is checked here, so viewheader accepts a view of any type.
    target.viewheader = Utils.findRequiredView(source, R.id.viewheader, "field 'viewheader'");
    target.layheader = Utils.findRequiredViewAsType(source, R.id.layheader, "field 'layheader'", RelativeLayout.class);
    target.listchilddata = Utils.findRequiredViewAsType(source, R.id.listchilddata, "field 'listchilddata'", RecyclerView.class);
    target.txttotal = Utils.findRequiredViewAsType(source, R.id.txttotal, "field 'txttotal'", TextView.class);
    target.txtbranchname = Utils.findRequiredViewAsType(source, R.id.txtbranchname, "field 'txtbranchname'", TextView.class);
    target.txtmodule = Utils.findRequiredViewAsType(source, R.id.txtmodule, "field 'txtmodule'", TextView.class);
  }

  @Override
  public void unbind() {
    ChildDataActivity target = this.target;
    // A second unbind fails here instead of passing quietly. The activity reference is dropped
    // before the fields are nulled, so the binding keeps no hold on the activity afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtClass = null;
    target.toolbar = null;
    target.imgLogo = null;
    target.imgLogoOuterRing = null;
    target.txtMainSchoolName = null;
    target.txtName = null;
    target.txtType = null;
    target.imgPic = null;
    target.viewheader = null;
    target.layheader = null;
    target.listchilddata = null;
    target.txttotal = null;
    target.txtbranchname = null;
    target.txtmodule = null;
  }
}
