/*
 * Binds the notice-board screen's views to fields of NoticeBoardActivity in the style of
 * ButterKnife and clears them again. The constructor looks up each view by resource id in a source
 * view and assigns it to the matching activity field; unbind nulls the same fields and drops the
 * target. The activity must construct this after its layout is set, so that the views exist, and
 * call unbind once at most.
 */
package com.caldalia.school.caldalia.noticeboard;

import Utils.FixedHeightRecyclerView;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalia.school.caldalia.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class NoticeBoardActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses its null value to detect a second call.
   */
  private NoticeBoardActivity target;

  /**
   * Uses the activity window's decor view as the lookup root, so every bound id must be somewhere
   * in the activity's inflated content.
   */
  public NoticeBoardActivity_ViewBinding(NoticeBoardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing under source or the view has a different type; the
   * quoted field name ends up in that error message. The resource ids do not always match the
   * field names, e.g. listMonths feeds monthList.
   */
  public NoticeBoardActivity_ViewBinding(NoticeBoardActivity target, View source) {
    this.target = target;

    target.monthList = Utils.findRequiredViewAsType(source, R.id.listMonths, "field 'monthList'", RecyclerView.class);
    target.layoutStatusofStudent = Utils.findRequiredViewAsType(source, R.id.layoutStatusofStudnet, "field 'layoutStatusofStudent'", LinearLayout.class);
    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.imgAttendecneLeft, "field 'imgLeft'", ImageView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.imgAttendecneRight, "field 'imgRight'", ImageView.class);
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtHeaderClass, "field 'txtClass'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogo, "field 'imgLogo'", CircleImageView.class);
    target.imgLogoOuterRing = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogoOuter, "field 'imgLogoOuterRing'", CircleImageView.class);
    target.txtMainSchoolName = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtMainSchoolName'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtName'", TextView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txtHeaderType, "field 'txtType'", TextView.class);
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.imgHeaderPic, "field 'imgPic'", CircleImageView.class);
    // Bound without a type check, so this field stays a plain View.
    target.viewheader = Utils.findRequiredView(source, R.id.viewheader, "field 'viewheader'");
    // Uses the app's own FixedHeightRecyclerView type, so the layout must declare that class for
    // this id or the lookup fails.
    target.listnotices = Utils.findRequiredViewAsType(source, R.id.listnotices, "field 'listnotices'", FixedHeightRecyclerView.class);
    target.btnsendnotices = Utils.findRequiredViewAsType(source, R.id.btnsendnotices, "field 'btnsendnotices'", ImageButton.class);
    target.nodatafound = Utils.findRequiredViewAsType(source, R.id.nodatafound, "field 'nodatafound'", RelativeLayout.class);
    target.tvdemo = Utils.findRequiredViewAsType(source, R.id.tvdemo, "field 'tvdemo'", TextView.class);
  }

  /**
   * Releases the view references so the activity does not hold them after teardown. Any field
   * added to the constructor should be nulled here too.
   */
  @Override
  public void unbind() {
    NoticeBoardActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that even a partial unbind leaves this binding marked as used.
    this.target = null;

    target.monthList = null;
    target.layoutStatusofStudent = null;
    target.imgLeft = null;
    target.imgRight = null;
    target.txtClass = null;
    target.toolbar = null;
    target.imgLogo = null;
    target.imgLogoOuterRing = null;
    target.txtMainSchoolName = null;
    target.txtName = null;
    target.txtType = null;
    target.imgPic = null;
    target.viewheader = null;
    target.listnotices = null;
    target.btnsendnotices = null;
    target.nodatafound = null;
    target.tvdemo = null;
  }
}
