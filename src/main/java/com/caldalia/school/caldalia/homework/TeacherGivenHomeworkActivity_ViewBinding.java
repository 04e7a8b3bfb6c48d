/*
 * Looks up the views of a TeacherGivenHomeworkActivity by resource id and stores each in the
 * matching field of that activity, then clears those fields again on unbind. The one-argument
 * constructor roots the search at the activity window's decor view and hands off to the
 * two-argument one, which does every lookup in a single pass. The binding holds the activity from
 * construction until unbind, so unbind can run only once per instance.
 */
package com.caldalia.school.caldalia.homework;

import Utils.FixedHeightGridView;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalia.school.caldalia.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TeacherGivenHomeworkActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled; it is set in the constructor and nulled in unbind, and a
   * null value marks the binding as already cleared.
   */
  private TeacherGivenHomeworkActivity target;

  @UiThread
  public TeacherGivenHomeworkActivity_ViewBinding(TeacherGivenHomeworkActivity target) {
    // getWindow().getDecorView() covers the whole window hierarchy, so the activity's content view
    // must already be set when this runs, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherGivenHomeworkActivity_ViewBinding(TeacherGivenHomeworkActivity target, View source) {
    this.target = target;

    // Each lookup calls findViewById under source and throws IllegalStateException naming the
    // quoted field if the id is absent or the view is not the requested class, so a layout change
    // that drops or retypes any of these views fails here at bind time instead of later.
    target.txtsectionname = Utils.findRequiredViewAsType(source, R.id.txtsectionname, "field 'txtsectionname'", TextView.class);
    target.laysectionname = Utils.findRequiredViewAsType(source, R.id.laysectionname, "field 'laysectionname'", LinearLayout.class);
    target.layoutSections = Utils.findRequiredViewAsType(source, R.id.layoutTGHMSections, "field 'layoutSections'", LinearLayout.class);
    target.layoutSubject = Utils.findRequiredViewAsType(source, R.id.layoutTGHMSubject, "field 'layoutSubject'", LinearLayout.class);
    target.layoutType = Utils.findRequiredViewAsType(source, R.id.layoutTGHMType, "field 'layoutType'", LinearLayout.class);
    target.txtSections = Utils.findRequiredViewAsType(source, R.id.txtGIVENSections, "field 'txtSections'", TextView.class);
    target.txtSubject = Utils.findRequiredViewAsType(source, R.id.txtGIVENSubjects, "field 'txtSubject'", TextView.class);
    target.txtAssignmentType = Utils.findRequiredViewAsType(source, R.id.txtGIVENAssignmentType, "field 'txtAssignmentType'", TextView.class);
    target.lessonText = Utils.findRequiredViewAsType(source, R.id.teacher_lesson, "field 'lessonText'", EditText.class);
    target.saveAssignment = Utils.findRequiredViewAsType(source, R.id.button_save, "field 'saveAssignment'", Button.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridHomeWork, "field 'gridView'", FixedHeightGridView.class);
    target.imgCap = Utils.findRequiredViewAsType(source, R.id.imgHomeCap, "field 'imgCap'", ImageView.class);
    target.imgDemo = Utils.findRequiredViewAsType(source, R.id.imDemo, "field 'imgDemo'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.imgHeaderPic, "field 'imgPic'", CircleImageView.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogo, "field 'imgLogo'", CircleImageView.class);
    target.imgLogoOuterRing = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogoOuter, "field 'imgLogoOuterRing'", CircleImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtName'", TextView.class);
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtHeaderClass, "field 'txtClass'", TextView.class);
    target.sendoffline = Utils.findRequiredViewAsType(source, R.id.sendoffline, "field 'sendoffline'", Button.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txtHeaderType, "field 'txtType'", TextView.class);
    target.txtMainSchoolName = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtMainSchoolName'", TextView.class);
    target.txtstudenttype = Utils.findRequiredViewAsType(source, R.id.txtstudenttype, "field 'txtstudenttype'", TextView.class);
    target.laystudentttype = Utils.findRequiredViewAsType(source, R.id.laystudentttype, "field 'laystudentttype'", LinearLayout.class);
    // findRequiredView only checks that the view is present and returns a plain View, so any view
    // class carrying this id satisfies the field.
    target.viewHeader = Utils.findRequiredView(source, R.id.viewheader, "field 'viewHeader'");
  }

  @Override
  public void unbind() {
    TeacherGivenHomeworkActivity target = this.target;
    // A second call to unbind ends here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the views be collected even while the activity object is
    // still reachable; after this the activity must not read these fields.
    target.txtsectionname = null;
    target.laysectionname = null;
    target.layoutSections = null;
    target.layoutSubject = null;
    target.layoutType = null;
    target.txtSections = null;
    target.txtSubject = null;
    target.txtAssignmentType = null;
    target.lessonText = null;
    target.saveAssignment = null;
    target.gridView = null;
    target.imgCap = null;
    target.imgDemo = null;
    target.toolbar = null;
    target.imgPic = null;
    target.imgLogo = null;
    target.imgLogoOuterRing = null;
    target.txtName = null;
    target.txtClass = null;
    target.sendoffline = null;
    target.txtType = null;
    target.txtMainSchoolName = null;
    target.txtstudenttype = null;
    target.laystudentttype = null;
    target.viewHeader = null;
  }
}
