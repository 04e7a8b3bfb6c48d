/*
 * Binds twenty-two fields of AdminExamsactivity to views of its layout, found by id, and clears
 * them again. The two-argument constructor does all the lookups in order. Each required lookup
 * throws if the id is missing or the view has another class, so a layout change that drops or
 * retypes a view fails here when the binding is created. unbind nulls the same twenty-two fields
 * and the stored target, and it may run only once.
 */
package com.caldalia.school.caldalia.exams;

import Utils.FixedHeightRecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalia.school.caldalia.R;

/**
 * ButterKnife finds this class by the activity's name plus "_ViewBinding", so its name must follow
 * the activity's.
 */
public class AdminExamsactivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity; it is null once unbind has run.
   */
  private AdminExamsactivity target;

  public AdminExamsactivity_ViewBinding(AdminExamsactivity target) {
    // The decor view is the root that gets searched, so call this only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public AdminExamsactivity_ViewBinding(AdminExamsactivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtName'", TextView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txtHeaderType, "field 'txtType'", TextView.class);
    target.txtMainSchoolName = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtMainSchoolName'", TextView.class);
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtHeaderClass, "field 'txtClass'", TextView.class);
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.imgHeaderPic, "field 'imgPic'", CircleImageView.class);
    target.rbStudent = Utils.findRequiredViewAsType(source, R.id.rbAttendenceStudent, "field 'rbStudent'", RadioButton.class);
    target.rbEmploye = Utils.findRequiredViewAsType(source, R.id.rbAttendenceEmployees, "field 'rbEmploye'", RadioButton.class);
    // Cast to plain View, so any view type with this id passes.
    target.viewHeader = Utils.findRequiredViewAsType(source, R.id.viewheader, "field 'viewHeader'", View.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogo, "field 'imgLogo'", CircleImageView.class);
    target.imgLogoOuterRing = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogoOuter, "field 'imgLogoOuterRing'", CircleImageView.class);
    // monthList accepts any RecyclerView, unlike listHolidays below.
    target.monthList = Utils.findRequiredViewAsType(source, R.id.listMonths, "field 'monthList'", RecyclerView.class);
    target.laySections = Utils.findRequiredViewAsType(source, R.id.layAttSections, "field 'laySections'", LinearLayout.class);
    target.txtSections = Utils.findRequiredViewAsType(source, R.id.txtAttSections, "field 'txtSections'", TextView.class);
    // The view must be a FixedHeightRecyclerView, not just any RecyclerView, or the lookup throws.
    target.listHolidays = Utils.findRequiredViewAsType(source, R.id.listHolidays, "field 'listHolidays'", FixedHeightRecyclerView.class);
    target.layfaculty = Utils.findRequiredViewAsType(source, R.id.layfaculty, "field 'layfaculty'", LinearLayout.class);
    target.txtfaculty = Utils.findRequiredViewAsType(source, R.id.txtfaculty, "field 'txtfaculty'", TextView.class);
    // Field and id names need not match; only the id must exist in R and the field in the
    // activity.
    target.layoutStatusofStudent = Utils.findRequiredViewAsType(source, R.id.layoutStatusofStudnet, "field 'layoutStatusofStudent'", LinearLayout.class);
    target.schoolHolidaysrelativeLayout = Utils.findRequiredViewAsType(source, R.id.schoolHolidays, "field 'schoolHolidaysrelativeLayout'", RelativeLayout.class);
    target.tvdemo = Utils.findRequiredViewAsType(source, R.id.tvdemo, "field 'tvdemo'", TextView.class);
    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.imgAttendecneLeft, "field 'imgLeft'", ImageView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.imgAttendecneRight, "field 'imgRight'", ImageView.class);
  }

  @Override
  public void unbind() {
    AdminExamsactivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so a field added there needs a line here
    // too.
    target.toolbar = null;
    target.txtName = null;
    target.txtType = null;
    target.txtMainSchoolName = null;
    target.txtClass = null;
    target.imgPic = null;
    target.rbStudent = null;
    target.rbEmploye = null;
    target.viewHeader = null;
    target.imgLogo = null;
    target.imgLogoOuterRing = null;
    target.monthList = null;
    target.laySections = null;
    target.txtSections = null;
    target.listHolidays = null;
    target.layfaculty = null;
    target.txtfaculty = null;
    target.layoutStatusofStudent = null;
    target.schoolHolidaysrelativeLayout = null;
    target.tvdemo = null;
    target.imgLeft = null;
    target.imgRight = null;
  }
}
