/*
 * Butter Knife view binding for LibraryActivity. The constructor looks up each header, toolbar,
 * button, layout, list and text view in the given root and assigns it to the matching activity
 * field; unbind releases them. The one-argument constructor searches the window's decor view, so
 * the activity's layout must already be set. unbind may be called once, after which the bound
 * fields are null.
 */
package com.caldalia.school.caldalia.library;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalia.school.caldalia.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class LibraryActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null to mark the binding as cleared.
   */
  private LibraryActivity target;

  /**
   * Uses the activity window's decor view as the search root, so every ID below must be present in
   * the inflated layout.
   */
  public LibraryActivity_ViewBinding(LibraryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LibraryActivity_ViewBinding(LibraryActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call fails with an exception naming the quoted field if the ID
    // is missing or the view is not of the given class. Layout and field types must therefore stay
    // in step.
    target.fab = Utils.findRequiredViewAsType(source, R.id.homework_fab, "field 'fab'", ImageButton.class);
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtHeaderClass, "field 'txtClass'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogo, "field 'imgLogo'", CircleImageView.class);
    target.imgLogoOuterRing = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogoOuter, "field 'imgLogoOuterRing'", CircleImageView.class);
    target.txtMainSchoolName = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtMainSchoolName'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtName'", TextView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txtHeaderType, "field 'txtType'", TextView.class);
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.imgHeaderPic, "field 'imgPic'", CircleImageView.class);
    // viewheader is fetched with findRequiredView and no class argument, so it is assigned as a
    // plain View.
    target.viewheader = Utils.findRequiredView(source, R.id.viewheader, "field 'viewheader'");
    target.fabbookissued = Utils.findRequiredViewAsType(source, R.id.fabbookissued, "field 'fabbookissued'", ImageButton.class);
    target.fabbookreturned = Utils.findRequiredViewAsType(source, R.id.fabbookreturned, "field 'fabbookreturned'", ImageButton.class);
    target.laybookissue = Utils.findRequiredViewAsType(source, R.id.laybookissue, "field 'laybookissue'", LinearLayout.class);
    target.laybookreturn = Utils.findRequiredViewAsType(source, R.id.laybookreturn, "field 'laybookreturn'", LinearLayout.class);
    target.imgbookissue = Utils.findRequiredViewAsType(source, R.id.imgbookissue, "field 'imgbookissue'", ImageView.class);
    target.imgbookreturn = Utils.findRequiredViewAsType(source, R.id.imgbookreturn, "field 'imgbookreturn'", ImageView.class);
    target.txtbookissue = Utils.findRequiredViewAsType(source, R.id.txtbookissue, "field 'txtbookissue'", TextView.class);
    target.txtbookreturn = Utils.findRequiredViewAsType(source, R.id.txtbookreturn, "field 'txtbookreturn'", TextView.class);
    target.libraryhistory = Utils.findRequiredViewAsType(source, R.id.libraryhistory, "field 'libraryhistory'", RecyclerView.class);
    target.libraryhistoryreturn = Utils.findRequiredViewAsType(source, R.id.libraryhistoryreturn, "field 'libraryhistoryreturn'", RecyclerView.class);
    target.txttodaydate = Utils.findRequiredViewAsType(source, R.id.txttodaydate, "field 'txttodaydate'", TextView.class);
    target.txtmonth = Utils.findRequiredViewAsType(source, R.id.txtmonth, "field 'txtmonth'", TextView.class);
  }

  @Override
  public void unbind() {
    LibraryActivity target = this.target;
    // A second unbind call finds target already null and throws, so unbinding happens at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so this object stops referring to the activity; the local copy is
    // then used to null its fields.
    this.target = null;

    // Nulling each bound field drops the activity's references to the views. Using a field after
    // this gives a NullPointerException.
    target.fab = null;
    target.txtClass = null;
    target.toolbar = null;
    target.imgLogo = null;
    target.imgLogoOuterRing = null;
    target.txtMainSchoolName = null;
    target.txtName = null;
    target.txtType = null;
    target.imgPic = null;
    target.viewheader = null;
    target.fabbookissued = null;
    target.fabbookreturned = null;
    target.laybookissue = null;
    target.laybookreturn = null;
    target.imgbookissue = null;
    target.imgbookreturn = null;
    target.txtbookissue = null;
    target.txtbookreturn = null;
    target.libraryhistory = null;
    target.libraryhistoryreturn = null;
    target.txttodaydate = null;
    target.txtmonth = null;
  }
}
