/*
 * Finds the views of a HostelView by id and assigns them to that activity's fields, covering a
 * header area, hostel and floor layouts, room and bed lists, and info and no-data images, then
 * nulls every one of those fields on unbind. The one-argument constructor searches the activity's
 * window decor view, while the two-argument form accepts any root view, which must contain every
 * id listed. Construction and unbind pair up one to one, since the target reference is the only
 * state and the first unbind clears it.
 */
package com.caldalia.school.caldalia.hostel;

import android.view.View;
import android.widget.ImageButton;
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

public class HostelView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind checks it to reject a repeated call.
   */
  private HostelView target;

  @UiThread
  public HostelView_ViewBinding(HostelView target) {
    // Uses the decor view, so setContentView must have run before this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HostelView_ViewBinding(HostelView target, View source) {
    this.target = target;

    // Lookups throw IllegalStateException naming the field when a view is missing or has another
    // class; the first failure stops binding, leaving the earlier fields set and the later ones
    // untouched.
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtHeaderClass, "field 'txtClass'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogo, "field 'imgLogo'", CircleImageView.class);
    target.imgLogoOuterRing = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogoOuter, "field 'imgLogoOuterRing'", CircleImageView.class);
    target.txtMainSchoolName = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtMainSchoolName'", TextView.class);
    target.ibStudents = Utils.findRequiredViewAsType(source, R.id.ibStudents, "field 'ibStudents'", ImageButton.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtName'", TextView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txtHeaderType, "field 'txtType'", TextView.class);
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.imgHeaderPic, "field 'imgPic'", CircleImageView.class);
    // Typed only as View, so this field accepts whatever view class carries the viewheader id.
    target.viewheader = Utils.findRequiredView(source, R.id.viewheader, "field 'viewheader'");
    target.layhostel = Utils.findRequiredViewAsType(source, R.id.layhostel, "field 'layhostel'", LinearLayout.class);
    target.txthostel = Utils.findRequiredViewAsType(source, R.id.txthostel, "field 'txthostel'", TextView.class);
    target.layfloor = Utils.findRequiredViewAsType(source, R.id.layfloor, "field 'layfloor'", LinearLayout.class);
    target.llFloorView = Utils.findRequiredViewAsType(source, R.id.llFloorView, "field 'llFloorView'", LinearLayout.class);
    target.llRoomView = Utils.findRequiredViewAsType(source, R.id.llRoomView, "field 'llRoomView'", LinearLayout.class);
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.llHeader, "field 'llHeader'", LinearLayout.class);
    target.txtfloor = Utils.findRequiredViewAsType(source, R.id.txtfloor, "field 'txtfloor'", TextView.class);
    target.txtHeaderName1 = Utils.findRequiredViewAsType(source, R.id.txtHeaderName1, "field 'txtHeaderName1'", TextView.class);
    target.txtHeaderClass1 = Utils.findRequiredViewAsType(source, R.id.txtHeaderClass1, "field 'txtHeaderClass1'", TextView.class);
    target.imgHeaderLogo1 = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogo1, "field 'imgHeaderLogo1'", CircleImageView.class);
    // Only the RecyclerView widgets are bound here; a layout manager and adapter must still be
    // attached before they show any items.
    target.recyclerviewRooms = Utils.findRequiredViewAsType(source, R.id.recyclerviewRooms, "field 'recyclerviewRooms'", RecyclerView.class);
    target.recyclerviewbeds = Utils.findRequiredViewAsType(source, R.id.recyclerviewbeds, "field 'recyclerviewbeds'", RecyclerView.class);
    target.txtroomsize = Utils.findRequiredViewAsType(source, R.id.txtroomsize, "field 'txtroomsize'", TextView.class);
    target.ivInfo = Utils.findRequiredViewAsType(source, R.id.ivInfo, "field 'ivInfo'", ImageView.class);
    target.ivNodata = Utils.findRequiredViewAsType(source, R.id.ivNodata, "field 'ivNodata'", ImageView.class);
  }

  @Override
  public void unbind() {
    HostelView target = this.target;
    // A second unbind finds target already null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this every bound field of the activity is null, so the activity must not use these
    // views once unbind has run.
    target.txtClass = null;
    target.toolbar = null;
    target.imgLogo = null;
    target.imgLogoOuterRing = null;
    target.txtMainSchoolName = null;
    target.ibStudents = null;
    target.txtName = null;
    target.txtType = null;
    target.imgPic = null;
    target.viewheader = null;
    target.layhostel = null;
    target.txthostel = null;
    target.layfloor = null;
    target.llFloorView = null;
    target.llRoomView = null;
    target.llHeader = null;
    target.txtfloor = null;
    target.txtHeaderName1 = null;
    target.txtHeaderClass1 = null;
    target.imgHeaderLogo1 = null;
    target.recyclerviewRooms = null;
    target.recyclerviewbeds = null;
    target.txtroomsize = null;
    target.ivInfo = null;
    target.ivNodata = null;
  }
}
