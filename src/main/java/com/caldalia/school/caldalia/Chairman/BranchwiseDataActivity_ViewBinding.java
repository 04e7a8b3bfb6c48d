/*
 * Connects each @BindView field of BranchwiseDataActivity to its view. The constructors look up
 * every id in a source view and assign it to the matching field, and unbind sets those same fields
 * back to null. The views must already be inflated, so binding has to follow setContentView.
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

public class BranchwiseDataActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the fields; it becomes null once unbind has run.
   */
  private BranchwiseDataActivity target;

  /**
   * Searches the whole window through its decor view, which contains the activity's content.
   */
  public BranchwiseDataActivity_ViewBinding(BranchwiseDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BranchwiseDataActivity_ViewBinding(BranchwiseDataActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the id is
    // missing or the view has another type.
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtHeaderClass, "field 'txtClass'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogo, "field 'imgLogo'", CircleImageView.class);
    target.imgLogoOuterRing = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogoOuter, "field 'imgLogoOuterRing'", CircleImageView.class);
    target.txtMainSchoolName = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtMainSchoolName'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtName'", TextView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txtHeaderType, "field 'txtType'", TextView.class);
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.imgHeaderPic, "field 'imgPic'", CircleImageView.class);
    // viewheader is a plain View, so no type check is needed.
    target.viewheader = Utils.findRequiredView(source, R.id.viewheader, "field 'viewheader'");
    target.layheader = Utils.findRequiredViewAsType(source, R.id.layheader, "field 'layheader'", RelativeLayout.class);
    target.listbranchdata = Utils.findRequiredViewAsType(source, R.id.listbranchdata, "field 'listbranchdata'", RecyclerView.class);
    target.txttotal = Utils.findRequiredViewAsType(source, R.id.txttotal, "field 'txttotal'", TextView.class);
    target.txtsubmodule = Utils.findRequiredViewAsType(source, R.id.txtsubmodule, "field 'txtsubmodule'", TextView.class);
    target.txtmodule = Utils.findRequiredViewAsType(source, R.id.txtmodule, "field 'txtmodule'", TextView.class);
    target.txtpull = Utils.findRequiredViewAsType(source, R.id.txtpull, "field 'txtpull'", TextView.class);
  }

  /**
   * target is cleared before the fields are nulled, so a second call throws instead of running
   * twice.
   */
  @Override
  public void unbind() {
    BranchwiseDataActivity target = this.target;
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
    target.listbranchdata = null;
    target.txttotal = null;
    target.txtsubmodule = null;
    target.txtmodule = null;
    target.txtpull = null;
  }
}
