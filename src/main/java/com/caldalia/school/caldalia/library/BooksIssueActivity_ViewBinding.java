/*
 * ButterKnife view binding for BooksIssueActivity. The constructor looks up each bound id in the
 * given view tree and stores the view in the matching activity field, and unbind sets every one of
 * those fields back to null. Bindings are single-use: after unbind the object refuses a second
 * call.
 */
package com.caldalia.school.caldalia.library;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalia.school.caldalia.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the activity until unbind, so the views stay reachable through its fields while the
 * binding lives.
 */
public class BooksIssueActivity_ViewBinding implements Unbinder {
  private BooksIssueActivity target;

  @UiThread
  public BooksIssueActivity_ViewBinding(BooksIssueActivity target) {
    // Searches the activity window's decor view, which holds the layout's views only after
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BooksIssueActivity_ViewBinding(BooksIssueActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the id is
    // missing from source or the view is not of the given class. A layout change that drops or
    // retypes any of these ids therefore fails here, at bind time.
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtHeaderClass, "field 'txtClass'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogo, "field 'imgLogo'", CircleImageView.class);
    target.imgLogoOuterRing = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogoOuter, "field 'imgLogoOuterRing'", CircleImageView.class);
    target.txtMainSchoolName = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtMainSchoolName'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtName'", TextView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txtHeaderType, "field 'txtType'", TextView.class);
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.imgHeaderPic, "field 'imgPic'", CircleImageView.class);
    target.bookscanqrcode = Utils.findRequiredViewAsType(source, R.id.bookscanqrcode, "field 'bookscanqrcode'", ImageView.class);
    // viewheader is a plain View field, so findRequiredView is used without a type check.
    target.viewheader = Utils.findRequiredView(source, R.id.viewheader, "field 'viewheader'");
    target.todaytime = Utils.findRequiredViewAsType(source, R.id.todaytime, "field 'todaytime'", TextView.class);
    target.txtbookname = Utils.findRequiredViewAsType(source, R.id.txtbookname, "field 'txtbookname'", TextView.class);
    target.txtauthorname = Utils.findRequiredViewAsType(source, R.id.txtauthorname, "field 'txtauthorname'", TextView.class);
    target.txtrackname = Utils.findRequiredViewAsType(source, R.id.txtrackname, "field 'txtrackname'", TextView.class);
    target.txtrackcode = Utils.findRequiredViewAsType(source, R.id.txtrackcode, "field 'txtrackcode'", TextView.class);
    target.layscandata = Utils.findRequiredViewAsType(source, R.id.layscandata, "field 'layscandata'", LinearLayout.class);
    target.btnsave = Utils.findRequiredViewAsType(source, R.id.btnsave, "field 'btnsave'", Button.class);
    target.studentimg = Utils.findRequiredViewAsType(source, R.id.teacherSection_studentsPic, "field 'studentimg'", CircleImageView.class);
    target.studentname = Utils.findRequiredViewAsType(source, R.id.teacherSection_studentName, "field 'studentname'", TextView.class);
    target.classname = Utils.findRequiredViewAsType(source, R.id.teacherSection_studentsID, "field 'classname'", TextView.class);
    target.teacher_lesson = Utils.findRequiredViewAsType(source, R.id.teacher_lesson, "field 'teacher_lesson'", TextView.class);
    target.txtselectdata = Utils.findRequiredViewAsType(source, R.id.txtselectdata, "field 'txtselectdata'", TextView.class);
    target.layselectdata = Utils.findRequiredViewAsType(source, R.id.layselectdata, "field 'layselectdata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BooksIssueActivity target = this.target;
    // A second unbind finds target already null and throws. Otherwise the activity reference is
    // dropped first and then every field is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtClass = null;
    target.toolbar = null;
    target.imgLogo = null;
    target.imgLogoOuterRing = null;
    target.txtMainSchoolName = null;
    target.txtName = null;
    target.txtType = null;
    target.imgPic = null;
    target.bookscanqrcode = null;
    target.viewheader = null;
    target.todaytime = null;
    target.txtbookname = null;
    target.txtauthorname = null;
    target.txtrackname = null;
    target.txtrackcode = null;
    target.layscandata = null;
    target.btnsave = null;
    target.studentimg = null;
    target.studentname = null;
    target.classname = null;
    target.teacher_lesson = null;
    target.txtselectdata = null;
    target.layselectdata = null;
  }
}
