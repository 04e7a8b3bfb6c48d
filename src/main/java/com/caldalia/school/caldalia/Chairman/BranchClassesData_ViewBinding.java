/*
 * Connects the views of the BranchClassesData layout to the activity's annotated fields and later
 * releases them. The constructor looks up each view by its id in the given view tree and stores it
 * in the matching field. unbind clears every field and the stored activity, and it can run only
 * once.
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

public class BranchClassesData_ViewBinding implements Unbinder {
  private BranchClassesData target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public BranchClassesData_ViewBinding(BranchClassesData target) {
    this(target, target.getWindow().getDecorView());
  }

  public BranchClassesData_ViewBinding(BranchClassesData target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, when the id is absent or the view has
    // another type. A layout change that drops or retypes one of these views therefore breaks
    // binding at once.
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtHeaderClass, "field 'txtClass'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogo, "field 'imgLogo'", CircleImageView.class);
    target.imgLogoOuterRing = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogoOuter, "field 'imgLogoOuterRing'", CircleImageView.class);
    target.txtMainSchoolName = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtMainSchoolName'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtName'", TextView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txtHeaderType, "field 'txtType'", TextView.class);
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.imgHeaderPic, "field 'imgPic'", CircleImageView.class);
    // viewheader is declared as a plain View, so this lookup needs no type check or cast.
    target.viewheader = Utils.findRequiredView(source, R.id.viewheader, "field 'viewheader'");
    target.layheader = Utils.findRequiredViewAsType(source, R.id.layheader, "field 'layheader'", RelativeLayout.class);
    target.listclassdata = Utils.findRequiredViewAsType(source, R.id.listclassdata, "field 'listclassdata'", RecyclerView.class);
    target.txttotal = Utils.findRequiredViewAsType(source, R.id.txttotal, "field 'txttotal'", TextView.class);
    target.txtbranchname = Utils.findRequiredViewAsType(source, R.id.txtbranchname, "field 'txtbranchname'", TextView.class);
    target.txtmodule = Utils.findRequiredViewAsType(source, R.id.txtmodule, "field 'txtmodule'", TextView.class);
  }

  @Override
  public void unbind() {
    BranchClassesData target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first means a second unbind call finds null above and throws
    // IllegalStateException.
    this.target = null;

    // Dropping the view references lets the old view tree be collected while this binder or the
    // activity object lives on.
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
    target.listclassdata = null;
    target.txttotal = null;
    target.txtbranchname = null;
    target.txtmodule = null;
  }
}
