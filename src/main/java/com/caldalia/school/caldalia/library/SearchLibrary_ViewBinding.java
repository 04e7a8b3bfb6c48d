/*
 * Wires the library search screen's fields to their views in the layout. The constructor looks up
 * each view by id under a root view and stores it in the field of the same name. unbind sets those
 * fields back to null. Build the binding first; unbind works once.
 */
package com.caldalia.school.caldalia.library;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalia.school.caldalia.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds SearchLibrary's annotated view fields, as ButterKnife's processor writes it; ButterKnife.bind
 * finds this class by name.
 */
public class SearchLibrary_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to tell it already ran.
   */
  private SearchLibrary target;

  public SearchLibrary_ViewBinding(SearchLibrary target) {
    // Without a given root, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public SearchLibrary_ViewBinding(SearchLibrary target, View source) {
    this.target = target;

    // A missing id or a view of another class makes this throw, with the quoted field name in the
    // message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.fmwishlist = Utils.findRequiredViewAsType(source, R.id.fmwishlist, "field 'fmwishlist'", FrameLayout.class);
    target.txtwishlistcount = Utils.findRequiredViewAsType(source, R.id.txtwishlistcount, "field 'txtwishlistcount'", TextView.class);
    target.btnsearch = Utils.findRequiredViewAsType(source, R.id.btnsearch, "field 'btnsearch'", Button.class);
    // imgLogoOuterRing and imgLogo come from the header ids imgHeaderLogoOuter and imgHeaderLogo,
    // so the field names differ from the ids.
    target.imgLogoOuterRing = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogoOuter, "field 'imgLogoOuterRing'", CircleImageView.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogo, "field 'imgLogo'", CircleImageView.class);
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.imgHeaderPic, "field 'imgPic'", CircleImageView.class);
    target.txtMainSchoolName = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtMainSchoolName'", TextView.class);
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtHeaderClass, "field 'txtClass'", TextView.class);
    target.nodatafound = Utils.findRequiredViewAsType(source, R.id.nodatafound, "field 'nodatafound'", ImageView.class);
    target.listlibrarybooks = Utils.findRequiredViewAsType(source, R.id.listlibrarybooks, "field 'listlibrarybooks'", RecyclerView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtName'", TextView.class);
    // Bound as a plain View, so its layout type is not checked.
    target.viewheader = Utils.findRequiredView(source, R.id.viewheader, "field 'viewheader'");
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txtHeaderType, "field 'txtType'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchLibrary target = this.target;
    // Calling unbind again throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any repeat call fail at the check above.
    this.target = null;

    // Each bound field is cleared so the screen no longer holds its views.
    target.toolbar = null;
    target.fmwishlist = null;
    target.txtwishlistcount = null;
    target.btnsearch = null;
    target.imgLogoOuterRing = null;
    target.imgLogo = null;
    target.imgPic = null;
    target.txtMainSchoolName = null;
    target.txtClass = null;
    target.nodatafound = null;
    target.listlibrarybooks = null;
    target.txtName = null;
    target.viewheader = null;
    target.txtType = null;
  }
}
