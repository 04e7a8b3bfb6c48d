/*
 * Connects sixteen view fields of Examsactivity to its layout and releases them again. The
 * constructor fills them one by one from the root view and stops with an exception at the first id
 * that is absent or whose view is not of the stated class. unbind clears the same sixteen and
 * forgets the target, after which another unbind throws.
 */
package com.caldalia.school.caldalia.exams;

import Utils.FixedHeightRecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalia.school.caldalia.R;

/**
 * Has the same shape as the admin exam binding, without the radio buttons and the section and
 * faculty pickers.
 */
public class Examsactivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind.
   */
  private Examsactivity target;

  public Examsactivity_ViewBinding(Examsactivity target) {
    // Searches from the window's decor view, so the content view must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  public Examsactivity_ViewBinding(Examsactivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtName'", TextView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txtHeaderType, "field 'txtType'", TextView.class);
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtHeaderClass, "field 'txtClass'", TextView.class);
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.imgHeaderPic, "field 'imgPic'", CircleImageView.class);
    target.imgLogoOuterRing = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogoOuter, "field 'imgLogoOuterRing'", CircleImageView.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogo, "field 'imgLogo'", CircleImageView.class);
    target.txtMainSchoolName = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtMainSchoolName'", TextView.class);
    target.monthList = Utils.findRequiredViewAsType(source, R.id.listMonths, "field 'monthList'", RecyclerView.class);
    // No narrower class is checked for viewHeader.
    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.viewheader, "field 'viewHeader'", View.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.imgAttendecneRight, "field 'imgRight'", ImageView.class);
    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.imgAttendecneLeft, "field 'imgLeft'", ImageView.class);
    target.layoutStatusofStudent = Utils.findRequiredViewAsType(source, R.id.layoutStatusofStudnet, "field 'layoutStatusofStudent'", LinearLayout.class);
    target.tvdemo = Utils.findRequiredViewAsType(source, R.id.tvdemo, "field 'tvdemo'", TextView.class);
    // Must be a FixedHeightRecyclerView or the lookup throws; monthList above accepts any
    // RecyclerView.
    target.listHolidays = Utils.findRequiredViewAsType(source, R.id.listHolidays, "field 'listHolidays'", FixedHeightRecyclerView.class);
    target.schoolHolidaysrelativeLayout = Utils.findRequiredViewAsType(source, R.id.schoolHolidays, "field 'schoolHolidaysrelativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    Examsactivity target = this.target;
    // A cleared binding cannot be cleared again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields cleared here mirror the constructor's; keep the two in step when views are added
    // or removed.
    target.toolbar = null;
    target.txtName = null;
    target.txtType = null;
    target.txtClass = null;
    target.imgPic = null;
    target.imgLogoOuterRing = null;
    target.imgLogo = null;
    target.txtMainSchoolName = null;
    target.monthList = null;
    target.viewHeader = null;
    target.imgRight = null;
    target.imgLeft = null;
    target.layoutStatusofStudent = null;
    target.tvdemo = null;
    target.listHolidays = null;
    target.schoolHolidaysrelativeLayout = null;
  }
}
