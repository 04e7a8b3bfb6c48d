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
import butterknife.internal.Utils_2;

import com.caldalia.school.caldalia.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binder that fills the annotated view fields of BookSubmittedActivity from a root view and clears
 * them again on unbind.
 */
public class BookSubmittedActivity_ViewBinding implements Unbinder {
  private BookSubmittedActivity target;

  public BookSubmittedActivity_ViewBinding(BookSubmittedActivity target) {
    // When no root view is given, it searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BookSubmittedActivity_ViewBinding(BookSubmittedActivity target, View source) {
    this.target = target;

    // The find-required lookups fail with an exception naming the field if an id is missing or has
    // the wrong view type. Every id listed here must therefore exist in the layout.
    target.txtClass = Utils_2.findRequiredViewAsType(source, R.id_2.txtHeaderClass, "field 'txtClass'", TextView.class);
    target.toolbar = Utils_2.findRequiredViewAsType(source, R.id_2.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgLogo = Utils_2.findRequiredViewAsType(source, R.id_2.imgHeaderLogo, "field 'imgLogo'", CircleImageView.class);
    target.imgLogoOuterRing = Utils_2.findRequiredViewAsType(source, R.id_2.imgHeaderLogoOuter, "field 'imgLogoOuterRing'", CircleImageView.class);
    target.txtMainSchoolName = Utils_2.findRequiredViewAsType(source, R.id_2.txtMainSchoolName, "field 'txtMainSchoolName'", TextView.class);
    target.txtName = Utils_2.findRequiredViewAsType(source, R.id_2.txtHeaderName, "field 'txtName'", TextView.class);
    target.txtType = Utils_2.findRequiredViewAsType(source, R.id_2.txtHeaderType, "field 'txtType'", TextView.class);
    target.txtHmToday = Utils_2.findRequiredViewAsType(source, R.id_2.txtHmToday, "field 'txtHmToday'", TextView.class);
    target.imgPic = Utils_2.findRequiredViewAsType(source, R.id_2.imgHeaderPic, "field 'imgPic'", CircleImageView.class);
    target.btnsvae = Utils_2.findRequiredViewAsType(source, R.id_2.btnsvae, "field 'btnsvae'", Button.class);
    target.bookscanqrcode = Utils_2.findRequiredViewAsType(source, R.id_2.bookscanqrcode, "field 'bookscanqrcode'", ImageView.class);
    target.txttbookname = Utils_2.findRequiredViewAsType(source, R.id_2.txttbookname, "field 'txttbookname'", TextView.class);
    target.txtauthorname = Utils_2.findRequiredViewAsType(source, R.id_2.txtauthorname, "field 'txtauthorname'", TextView.class);
    target.txtrackname = Utils_2.findRequiredViewAsType(source, R.id_2.txtrackname, "field 'txtrackname'", TextView.class);
    target.txtrackno = Utils_2.findRequiredViewAsType(source, R.id_2.txtrackno, "field 'txtrackno'", TextView.class);
    target.studentimage = Utils_2.findRequiredViewAsType(source, R.id_2.imgItemIdCardPic, "field 'studentimage'", CircleImageView.class);
    target.txtstudentname = Utils_2.findRequiredViewAsType(source, R.id_2.txtstudentname, "field 'txtstudentname'", TextView.class);
    target.txtsection = Utils_2.findRequiredViewAsType(source, R.id_2.txtsection, "field 'txtsection'", TextView.class);
    target.txtfeedue = Utils_2.findRequiredViewAsType(source, R.id_2.txtfeedue, "field 'txtfeedue'", TextView.class);
    target.txtissudedate = Utils_2.findRequiredViewAsType(source, R.id_2.txtissudedate, "field 'txtissudedate'", TextView.class);
    target.txtreturndate = Utils_2.findRequiredViewAsType(source, R.id_2.txtreturndate, "field 'txtreturndate'", TextView.class);
    target.txtextradays = Utils_2.findRequiredViewAsType(source, R.id_2.txtextradays, "field 'txtextradays'", TextView.class);
    // etremarks is bound to the view id teacher_lesson, not to an id of its own name.
    target.etremarks = Utils_2.findRequiredViewAsType(source, R.id_2.teacher_lesson, "field 'etremarks'", EditText.class);
    target.paidcheck = Utils_2.findRequiredViewAsType(source, R.id_2.paidcheck, "field 'paidcheck'", CheckBox.class);
    target.laybookdetails = Utils_2.findRequiredViewAsType(source, R.id_2.laybookdetails, "field 'laybookdetails'", LinearLayout.class);
    target.viewheader = Utils_2.findRequiredView(source, R.id_2.viewheader, "field 'viewheader'");
  }

  @Override
  public void unbind() {
    BookSubmittedActivity target = this.target;
    // unbind may run only once. A second call throws because the target has already been set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
