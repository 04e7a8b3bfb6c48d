/*
 * Connects AdminAttendceActivity's nineteen view fields to the views of its layout and later
 * releases them. The constructors look up each view by ID under a root view and assign it to the
 * matching field of the activity; unbind sets the same fields back to null. Construction must come
 * after the layout is set, and unbind may be called only once.
 */
package com.caldalia.school.caldalia.attendence;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalia.school.caldalia.R;

public class AdminAttendceActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private AdminAttendceActivity target;

  public AdminAttendceActivity_ViewBinding(AdminAttendceActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public AdminAttendceActivity_ViewBinding(AdminAttendceActivity target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing under the root or the view is not of the given
    // class; the quoted field description names the field in that error. Field names and IDs
    // differ, e.g. listAttendence is found by listAttendce.
    target.listAttendence = Utils.findRequiredViewAsType(source, R.id.listAttendce, "field 'listAttendence'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The header views use shared header IDs such as txtHeaderName rather than attendance-specific
    // ones.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtName'", TextView.class);
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtHeaderClass, "field 'txtClass'", TextView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txtHeaderType, "field 'txtType'", TextView.class);
    target.txtMainSchoolName = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtMainSchoolName'", TextView.class);
    target.txtNoData = Utils.findRequiredViewAsType(source, R.id.txtAttendencNoData, "field 'txtNoData'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtAttendenceStatus, "field 'txtStatus'", TextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnAttendenceSubmit, "field 'btnSubmit'", Button.class);
    target.txtSections = Utils.findRequiredViewAsType(source, R.id.txtAttSections, "field 'txtSections'", TextView.class);
    target.laySections = Utils.findRequiredViewAsType(source, R.id.layAttSections, "field 'laySections'", LinearLayout.class);
    target.layAtttype = Utils.findRequiredViewAsType(source, R.id.layAtttype, "field 'layAtttype'", LinearLayout.class);
    target.txtAtttype = Utils.findRequiredViewAsType(source, R.id.txtAtttype, "field 'txtAtttype'", TextView.class);
    target.laysmartphone = Utils.findRequiredViewAsType(source, R.id.laysmartphone, "field 'laysmartphone'", LinearLayout.class);
    target.layAtttypeemployee = Utils.findRequiredViewAsType(source, R.id.layAtttypeemployee, "field 'layAtttypeemployee'", LinearLayout.class);
    target.txtAtttypeemployee = Utils.findRequiredViewAsType(source, R.id.txtAtttypeemployee, "field 'txtAtttypeemployee'", TextView.class);
    target.rgAttendence = Utils.findRequiredViewAsType(source, R.id.rgAttendence, "field 'rgAttendence'", RadioGroup.class);
    target.rbStudent = Utils.findRequiredViewAsType(source, R.id.rbAttendenceStudent, "field 'rbStudent'", RadioButton.class);
    target.rbEmploye = Utils.findRequiredViewAsType(source, R.id.rbAttendenceEmployees, "field 'rbEmploye'", RadioButton.class);
  }

  @Override
  public void unbind() {
    AdminAttendceActivity target = this.target;
    // A second call throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding itself no longer holds the activity.
    this.target = null;

    // Nulling each field drops the activity's references to its views; the list matches the fields
    // assigned in the constructor.
    target.listAttendence = null;
    target.toolbar = null;
    target.txtName = null;
    target.txtClass = null;
    target.txtType = null;
    target.txtMainSchoolName = null;
    target.txtNoData = null;
    target.txtStatus = null;
    target.btnSubmit = null;
    target.txtSections = null;
    target.laySections = null;
    target.layAtttype = null;
    target.txtAtttype = null;
    target.laysmartphone = null;
    target.layAtttypeemployee = null;
    target.txtAtttypeemployee = null;
    target.rgAttendence = null;
    target.rbStudent = null;
    target.rbEmploye = null;
  }
}
