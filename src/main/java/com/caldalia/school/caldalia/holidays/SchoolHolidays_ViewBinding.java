/*
 * Looks up seventeen views of the SchoolHolidays screen by id and assigns each to its field on
 * that activity, then sets the same seventeen fields back to null in unbind. The one-argument
 * constructor searches from the window's decor view, so it can only find the views once the
 * activity's content view has been set. The target reference doubles as a flag: it is null after
 * unbind, so a second unbind fails instead of silently running again.
 */
package com.caldalia.school.caldalia.holidays;

import Utils.FixedHeightRecyclerView;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalia.school.caldalia.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds each annotated field of SchoolHolidays to its view in the layout, and clears those fields again
 * on unbind (the class ButterKnife.bind looks up by name).
 */
public class SchoolHolidays_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the activity's fields; nulled in unbind to mark the bindings as
   * cleared.
   */
  private SchoolHolidays target;

  @UiThread
  public SchoolHolidays_ViewBinding(SchoolHolidays target) {
    // Uses the whole window as the search root, so this must run after setContentView, or the
    // required lookups below find nothing and fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolHolidays_ViewBinding(SchoolHolidays target, View source) {
    this.target = target;

    // Each findRequired call fails with an error naming the field in the quoted text when the id
    // is missing or the view is of another type, so a layout change shows up at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtMainSchoolName = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtMainSchoolName'", TextView.class);
    // Several ids differ from the field names (imgHeaderLogo feeds imgLogo, imgAttendecneLeft
    // feeds imgLeft), so renaming a layout id means changing the id here, not the field name.
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogo, "field 'imgLogo'", CircleImageView.class);
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.imgHeaderPic, "field 'imgPic'", CircleImageView.class);
    target.imgLogoOuterRing = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogoOuter, "field 'imgLogoOuterRing'", CircleImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtName'", TextView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txtHeaderType, "field 'txtType'", TextView.class);
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtHeaderClass, "field 'txtClass'", TextView.class);
    // Looked up as a plain View, so no type check is done for this one.
    target.viewHeader = Utils.findRequiredView(source, R.id.viewheader, "field 'viewHeader'");
    target.schoolHolidaysrelativeLayout = Utils.findRequiredViewAsType(source, R.id.schoolHolidays, "field 'schoolHolidaysrelativeLayout'", RelativeLayout.class);
    // The layout must declare this view as FixedHeightRecyclerView; a plain RecyclerView there
    // would fail the type check.
    target.listHolidays = Utils.findRequiredViewAsType(source, R.id.listHolidays, "field 'listHolidays'", FixedHeightRecyclerView.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fabAddHolidays, "field 'fab'", ImageButton.class);
    target.monthList = Utils.findRequiredViewAsType(source, R.id.listMonths, "field 'monthList'", RecyclerView.class);
    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.imgAttendecneLeft, "field 'imgLeft'", ImageView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.imgAttendecneRight, "field 'imgRight'", ImageView.class);
    target.layoutStatusofStudent = Utils.findRequiredViewAsType(source, R.id.layoutStatusofStudnet, "field 'layoutStatusofStudent'", LinearLayout.class);
    target.tvdemo = Utils.findRequiredViewAsType(source, R.id.tvdemo, "field 'tvdemo'", TextView.class);
  }

  @Override
  public void unbind() {
    SchoolHolidays target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that even a partial run leaves this binding marked as unbound.
    this.target = null;

    target.toolbar = null;
    target.txtMainSchoolName = null;
    target.imgLogo = null;
    target.imgPic = null;
    target.imgLogoOuterRing = null;
    target.txtName = null;
    target.txtType = null;
    target.txtClass = null;
    target.viewHeader = null;
    target.schoolHolidaysrelativeLayout = null;
    target.listHolidays = null;
    target.fab = null;
    target.monthList = null;
    target.imgLeft = null;
    target.imgRight = null;
    target.layoutStatusofStudent = null;
    target.tvdemo = null;
  }
}
