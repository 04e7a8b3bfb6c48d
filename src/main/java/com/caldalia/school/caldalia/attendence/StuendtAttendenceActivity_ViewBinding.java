/*
 * Binds the views of a StuendtAttendenceActivity to its view fields and clears them again. A
 * constructor looks up each ID in a source view, checks its type and stores it on the target, and
 * unbind later nulls every field it set. The fields are usable only between binding and unbinding,
 * and unbind may run once.
 */
package com.caldalia.school.caldalia.attendence;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalia.school.caldalia.R;

public class StuendtAttendenceActivity_ViewBinding implements Unbinder {
  private StuendtAttendenceActivity target;

  /**
   * Uses the activity's window decor view as the source, so the content view must already be set
   * or the required lookups fail.
   */
  public StuendtAttendenceActivity_ViewBinding(StuendtAttendenceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: if an ID is missing from the source or its view has another type,
   * ButterKnife throws, naming the quoted field. Field names and IDs differ in places, e.g.
   * txtType reads txtHeaderType, present reads presence and monthList reads listMonths.
   */
  public StuendtAttendenceActivity_ViewBinding(StuendtAttendenceActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtMainSchoolName = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtMainSchoolName'", TextView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txtHeaderType, "field 'txtType'", TextView.class);
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtHeaderClass, "field 'txtClass'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtName'", TextView.class);
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.imgHeaderPic, "field 'imgPic'", CircleImageView.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogo, "field 'imgLogo'", CircleImageView.class);
    target.imgLogoOuterRing = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogoOuter, "field 'imgLogoOuterRing'", CircleImageView.class);
    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.viewheader, "field 'viewHeader'", View.class);
    // The fields from here down read this screen's own IDs; the ones above read the header IDs
    // (txtHeader…, imgHeader…, viewheader).
    target.monthList = Utils.findRequiredViewAsType(source, R.id.listMonths, "field 'monthList'", RecyclerView.class);
    target.present = Utils.findRequiredViewAsType(source, R.id.presence, "field 'present'", TextView.class);
    target.absent = Utils.findRequiredViewAsType(source, R.id.absence, "field 'absent'", TextView.class);
    target.totaldays = Utils.findRequiredViewAsType(source, R.id.totaldays, "field 'totaldays'", TextView.class);
    target.tvdemo = Utils.findRequiredViewAsType(source, R.id.tvdemo, "field 'tvdemo'", TextView.class);
    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.imgAttendecneLeft, "field 'imgLeft'", ImageView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.imgAttendecneRight, "field 'imgRight'", ImageView.class);
  }

  @Override
  public void unbind() {
    StuendtAttendenceActivity target = this.target;
    // A second call finds target already null and throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Mirrors the constructor field for field, so a view bound there must also be nulled here.
    target.toolbar = null;
    target.txtMainSchoolName = null;
    target.txtType = null;
    target.txtClass = null;
    target.txtName = null;
    target.imgPic = null;
    target.imgLogo = null;
    target.imgLogoOuterRing = null;
    target.viewHeader = null;
    target.monthList = null;
    target.present = null;
    target.absent = null;
    target.totaldays = null;
    target.tvdemo = null;
    target.imgLeft = null;
    target.imgRight = null;
  }
}
