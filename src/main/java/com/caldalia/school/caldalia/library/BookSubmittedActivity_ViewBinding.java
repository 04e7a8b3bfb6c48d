/*
 * Connects each @BindView field of BookSubmittedActivity to its view in the inflated layout by
 * resource id, and disconnects them all again in unbind. Each lookup goes through ButterKnife's
 * required-view helpers, which throw if a view is missing or has a different type than its field.
 * After unbind, the fields are null and this binding can no longer be used. Adding, removing or
 * renaming a bound field in the activity means making the matching change to these lines.
 */
package com.caldalia.school.caldalia.library;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalia.school.caldalia.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class BookSubmittedActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields are assigned. It is set to null by the first unbind call,
   * which is how a second call is detected.
   */
  private BookSubmittedActivity target;

  /**
   * Uses the window's decor view as the root, so every id is searched for across the whole
   * activity layout.
   */
  public BookSubmittedActivity_ViewBinding(BookSubmittedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assigns every field at construction. A single missing id stops the binding with an exception,
   * and no later field is assigned.
   */
  public BookSubmittedActivity_ViewBinding(BookSubmittedActivity target, View source) {
    this.target = target;

    // The string argument names the field in the exception message if this view is absent or of
    // the wrong class.
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtHeaderClass, "field 'txtClass'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogo, "field 'imgLogo'", CircleImageView.class);
    target.imgLogoOuterRing = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogoOuter, "field 'imgLogoOuterRing'", CircleImageView.class);
    target.txtMainSchoolName = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtMainSchoolName'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtName'", TextView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txtHeaderType, "field 'txtType'", TextView.class);
    target.txtHmToday = Utils.findRequiredViewAsType(source, R.id.txtHmToday, "field 'txtHmToday'", TextView.class);
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.imgHeaderPic, "field 'imgPic'", CircleImageView.class);
    target.btnsvae = Utils.findRequiredViewAsType(source, R.id.btnsvae, "field 'btnsvae'", Button.class);
    target.bookscanqrcode = Utils.findRequiredViewAsType(source, R.id.bookscanqrcode, "field 'bookscanqrcode'", ImageView.class);
    target.txttbookname = Utils.findRequiredViewAsType(source, R.id.txttbookname, "field 'txttbookname'", TextView.class);
    target.txtauthorname = Utils.findRequiredViewAsType(source, R.id.txtauthorname, "field 'txtauthorname'", TextView.class);
    target.txtrackname = Utils.findRequiredViewAsType(source, R.id.txtrackname, "field 'txtrackname'", TextView.class);
    target.txtrackno = Utils.findRequiredViewAsType(source, R.id.txtrackno, "field 'txtrackno'", TextView.class);
    target.studentimage = Utils.findRequiredViewAsType(source, R.id.imgItemIdCardPic, "field 'studentimage'", CircleImageView.class);
    target.txtstudentname = Utils.findRequiredViewAsType(source, R.id.txtstudentname, "field 'txtstudentname'", TextView.class);
    target.txtsection = Utils.findRequiredViewAsType(source, R.id.txtsection, "field 'txtsection'", TextView.class);
    target.txtfeedue = Utils.findRequiredViewAsType(source, R.id.txtfeedue, "field 'txtfeedue'", TextView.class);
    target.txtissudedate = Utils.findRequiredViewAsType(source, R.id.txtissudedate, "field 'txtissudedate'", TextView.class);
    target.txtreturndate = Utils.findRequiredViewAsType(source, R.id.txtreturndate, "field 'txtreturndate'", TextView.class);
    target.txtextradays = Utils.findRequiredViewAsType(source, R.id.txtextradays, "field 'txtextradays'", TextView.class);
    // The remarks box is found through the teacher_lesson id, so that id must stay on the EditText
    // in the layout.
    target.etremarks = Utils.findRequiredViewAsType(source, R.id.teacher_lesson, "field 'etremarks'", EditText.class);
    target.paidcheck = Utils.findRequiredViewAsType(source, R.id.paidcheck, "field 'paidcheck'", CheckBox.class);
    target.laybookdetails = Utils.findRequiredViewAsType(source, R.id.laybookdetails, "field 'laybookdetails'", LinearLayout.class);
    // Uses the untyped lookup because the viewheader field is a plain View and needs no cast.
    target.viewheader = Utils.findRequiredView(source, R.id.viewheader, "field 'viewheader'");
  }

  @Override
  public void unbind() {
    BookSubmittedActivity target = this.target;
    // A second unbind call fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored reference is cleared first, so the binding no longer points at the activity once
    // unbinding has begun.
    this.target = null;

    // Nulling each field drops the activity's references to its views. Any later use of one of
    // these fields in the activity then finds null.
    target.txtClass = null;
    target.toolbar = null;
    target.imgLogo = null;
    target.imgLogoOuterRing = null;
    target.txtMainSchoolName = null;
    target.txtName = null;
    target.txtType = null;
    target.txtHmToday = null;
    target.imgPic = null;
    target.btnsvae = null;
    target.bookscanqrcode = null;
    target.txttbookname = null;
    target.txtauthorname = null;
    target.txtrackname = null;
    target.txtrackno = null;
    target.studentimage = null;
    target.txtstudentname = null;
    target.txtsection = null;
    target.txtfeedue = null;
    target.txtissudedate = null;
    target.txtreturndate = null;
    target.txtextradays = null;
    target.etremarks = null;
    target.paidcheck = null;
    target.laybookdetails = null;
    target.viewheader = null;
  }
}
