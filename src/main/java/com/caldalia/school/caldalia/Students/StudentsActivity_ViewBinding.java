/*
 * Connects the views of a StudentsActivity to its fields, and clears them again. The constructor
 * finds each view by id under a root view, casts it to the field's declared type and assigns it
 * straight onto the activity. unbind sets the same nineteen fields back to null. The two lists
 * must stay in step. A field that is bound but not cleared keeps its view reachable after unbind,
 * and a field that is cleared but never bound gets no value.
 */
package com.caldalia.school.caldalia.Students;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalia.school.caldalia.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class StudentsActivity_ViewBinding implements Unbinder {
  private StudentsActivity target;

  public StudentsActivity_ViewBinding(StudentsActivity target) {
    // The decor view of the activity's window is the root, so this must run after the content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  public StudentsActivity_ViewBinding(StudentsActivity target, View source) {
    this.target = target;

    // Two fields differ only in case. txtclass is an EditText found by txtclassstudent, while
    // txtClass below is a TextView found by txtHeaderClass. Swapping their ids still compiles but
    // throws at runtime, because each lookup checks the class and throws if the id is missing or
    // the view has the wrong type.
    target.txtclass = Utils.findRequiredViewAsType(source, R.id.txtclassstudent, "field 'txtclass'", EditText.class);
    target.layclass = Utils.findRequiredViewAsType(source, R.id.layclass, "field 'layclass'", LinearLayout.class);
    target.txtsubject = Utils.findRequiredViewAsType(source, R.id.txtsubject, "field 'txtsubject'", EditText.class);
    target.laysubject = Utils.findRequiredViewAsType(source, R.id.laysubject, "field 'laysubject'", LinearLayout.class);
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtHeaderClass, "field 'txtClass'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogo, "field 'imgLogo'", CircleImageView.class);
    target.imgLogoOuterRing = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogoOuter, "field 'imgLogoOuterRing'", CircleImageView.class);
    target.txtMainSchoolName = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtMainSchoolName'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtName'", TextView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txtHeaderType, "field 'txtType'", TextView.class);
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.imgHeaderPic, "field 'imgPic'", CircleImageView.class);
    // Bound without a cast, so viewheader may be a view of any type.
    target.viewheader = Utils.findRequiredView(source, R.id.viewheader, "field 'viewheader'");
    target.txtSync = Utils.findRequiredViewAsType(source, R.id.txtSync, "field 'txtSync'", TextView.class);
    target.layacademicyear = Utils.findRequiredViewAsType(source, R.id.layacademicyear, "field 'layacademicyear'", LinearLayout.class);
    target.layoutnodatafound = Utils.findRequiredViewAsType(source, R.id.layoutnodatafound, "field 'layoutnodatafound'", LinearLayout.class);
    // The academic year field is an EditText, unlike the header text views, and it is checked as
    // that class.
    target.txtacademicyear = Utils.findRequiredViewAsType(source, R.id.txtacademicyear, "field 'txtacademicyear'", EditText.class);
    target.rv_studentList = Utils.findRequiredViewAsType(source, R.id.rv_studentList, "field 'rv_studentList'", RecyclerView.class);
    // The field name and the id differ; the lookup uses the id schoolHolidays.
    target.schoolHolidaysrelativeLayout = Utils.findRequiredViewAsType(source, R.id.schoolHolidays, "field 'schoolHolidaysrelativeLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    StudentsActivity target = this.target;
    // A repeated unbind throws instead of doing nothing. The activity reference is dropped before
    // the fields are cleared, so the binding no longer holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtclass = null;
    target.layclass = null;
    target.txtsubject = null;
    target.laysubject = null;
    target.txtClass = null;
    target.toolbar = null;
    target.imgLogo = null;
    target.imgLogoOuterRing = null;
    target.txtMainSchoolName = null;
    target.txtName = null;
    target.txtType = null;
    target.imgPic = null;
    target.viewheader = null;
    target.txtSync = null;
    target.layacademicyear = null;
    target.layoutnodatafound = null;
    target.txtacademicyear = null;
    target.rv_studentList = null;
    target.schoolHolidaysrelativeLayout = null;
  }
}
