/*
 * Wires the hostellers screen to its layout, following ButterKnife's Unbinder contract. The
 * constructor takes a root view, finds each required view by id and writes it into the matching
 * field of the screen. unbind reverses that by setting every field back to null. Construction must
 * come before unbind, and unbind may run only once.
 */
package com.caldalia.school.caldalia.hostel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalia.school.caldalia.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the hostellers screen's fields to their views in the layout and clears them again on
 * unbind.
 */
public class StudentsDashboard_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings are gone.
   */
  private StudentsDashboard target;

  @UiThread
  public StudentsDashboard_ViewBinding(StudentsDashboard target) {
    // With no root view given, the window's decor view is searched, so ids anywhere in the
    // activity's layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentsDashboard_ViewBinding(StudentsDashboard target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogo, "field 'imgLogo'", CircleImageView.class);
    target.imgLogoOuterRing = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogoOuter, "field 'imgLogoOuterRing'", CircleImageView.class);
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.imgHeaderPic, "field 'imgPic'", CircleImageView.class);
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtHeaderClass, "field 'txtClass'", TextView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txtHeaderType, "field 'txtType'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtName'", TextView.class);
    target.txtSelectClass = Utils.findRequiredViewAsType(source, R.id.txtSelectClass, "field 'txtSelectClass'", TextView.class);
    target.txtMainSchoolName = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtMainSchoolName'", TextView.class);
    target.recyclervieHostelStudentnames = Utils.findRequiredViewAsType(source, R.id.recyclervieHostelStudentnames, "field 'recyclervieHostelStudentnames'", RecyclerView.class);
    // viewheader is bound as a plain View, so any view type in the layout fits it.
    target.viewheader = Utils.findRequiredView(source, R.id.viewheader, "field 'viewheader'");
    target.layClass = Utils.findRequiredViewAsType(source, R.id.layClass, "field 'layClass'", LinearLayout.class);
    target.ivNodata = Utils.findRequiredViewAsType(source, R.id.ivNodata, "field 'ivNodata'", ImageView.class);
  }

  @Override
  public void unbind() {
    StudentsDashboard target = this.target;
    // A second unbind fails fast here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so a repeat call hits the check above.
    this.target = null;

    // Clearing each field lets the views be released while the activity object may still be held.
    target.toolbar = null;
    target.imgLogo = null;
    target.imgLogoOuterRing = null;
    target.imgPic = null;
    target.txtClass = null;
    target.txtType = null;
    target.txtName = null;
    target.txtSelectClass = null;
    target.txtMainSchoolName = null;
    target.recyclervieHostelStudentnames = null;
    target.viewheader = null;
    target.layClass = null;
    target.ivNodata = null;
  }
}
