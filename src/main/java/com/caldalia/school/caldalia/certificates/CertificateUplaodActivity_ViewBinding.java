/*
 * Connects the views of a CertificateUplaodActivity to its @BindView fields, as the committed
 * *_ViewBinding classes do (ButterKnife.bind finds this class by name), and clears them again.
 */
package com.caldalia.school.caldalia.certificates;

import Utils.FixedHeightGridView;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalia.school.caldalia.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CertificateUplaodActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields were filled. The constructor sets it, and unbind nulls it and uses
   * that null to detect a second call.
   */
  private CertificateUplaodActivity target;

  /**
   * Uses the activity's window decor view as the source, so setContentView must already have run
   * or the required lookups fail.
   */
  public CertificateUplaodActivity_ViewBinding(CertificateUplaodActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing ID or a view of another type makes ButterKnife throw with
   * the quoted field text. Names and IDs do not always match, e.g. imgSelectPic reads imgCamera
   * and is a TextView, and tvFileName reads tv_file_name.
   */
  public CertificateUplaodActivity_ViewBinding(CertificateUplaodActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgPreview = Utils.findRequiredViewAsType(source, R.id.imgPreview, "field 'imgPreview'", ImageView.class);
    target.imgSelectPic = Utils.findRequiredViewAsType(source, R.id.imgCamera, "field 'imgSelectPic'", TextView.class);
    target.button_submit = Utils.findRequiredViewAsType(source, R.id.button_submit, "field 'button_submit'", Button.class);
    // gridView must be the project's FixedHeightGridView in the layout, not a plain GridView, or
    // the type check throws.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", FixedHeightGridView.class);
    target.flip_button = Utils.findRequiredViewAsType(source, R.id.flip_button, "field 'flip_button'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtName'", TextView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txtHeaderType, "field 'txtType'", TextView.class);
    target.txtMainSchoolName = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtMainSchoolName'", TextView.class);
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtHeaderClass, "field 'txtClass'", TextView.class);
    target.imgLogoOuterRing = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogoOuter, "field 'imgLogoOuterRing'", CircleImageView.class);
    // viewheader and viewHeader1 are fetched without a type cast, as plain Views, but are still
    // required to exist.
    target.viewheader = Utils.findRequiredView(source, R.id.viewheader, "field 'viewheader'");
    target.viewHeader1 = Utils.findRequiredView(source, R.id.viewheader1, "field 'viewHeader1'");
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogo, "field 'imgLogo'", CircleImageView.class);
    target.layimage = Utils.findRequiredViewAsType(source, R.id.layimage, "field 'layimage'", LinearLayout.class);
    // layimage and laypdf, like rbimage and rbpdf and choosefilepdf below, are bound as separate
    // fields; nothing here links them, and what they do together is up to the activity.
    target.laypdf = Utils.findRequiredViewAsType(source, R.id.laypdf, "field 'laypdf'", LinearLayout.class);
    target.txtPercentage = Utils.findRequiredViewAsType(source, R.id.txtPercentage, "field 'txtPercentage'", TextView.class);
    target.tvFileName = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'tvFileName'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.rgadmin = Utils.findRequiredViewAsType(source, R.id.rgadmin, "field 'rgadmin'", RadioGroup.class);
    target.laytitle = Utils.findRequiredViewAsType(source, R.id.laytitle, "field 'laytitle'", LinearLayout.class);
    target.txttitle = Utils.findRequiredViewAsType(source, R.id.txttitle, "field 'txttitle'", TextView.class);
    target.rbimage = Utils.findRequiredViewAsType(source, R.id.rbimage, "field 'rbimage'", RadioButton.class);
    target.rbpdf = Utils.findRequiredViewAsType(source, R.id.rbpdf, "field 'rbpdf'", RadioButton.class);
    target.choosefilepdf = Utils.findRequiredViewAsType(source, R.id.choosefilepdf, "field 'choosefilepdf'", Button.class);
    target.txtstudentnamecertificate = Utils.findRequiredViewAsType(source, R.id.txtstudentnamecertificate, "field 'txtstudentnamecertificate'", TextView.class);
    // imgPic comes last here while the unbinding order differs; each lookup is independent, so the
    // order has no effect.
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.imgHeaderPic, "field 'imgPic'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    CertificateUplaodActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set is nulled here, so a view added to the constructor must be
    // added here too. Activity code that touches these fields after unbind gets null.
    target.toolbar = null;
    target.imgPreview = null;
    target.imgSelectPic = null;
    target.button_submit = null;
    target.gridView = null;
    target.flip_button = null;
    target.txtName = null;
    target.txtType = null;
    target.txtMainSchoolName = null;
    target.txtClass = null;
    target.imgLogoOuterRing = null;
    target.viewheader = null;
    target.viewHeader1 = null;
    target.imgLogo = null;
    target.layimage = null;
    target.laypdf = null;
    target.txtPercentage = null;
    target.tvFileName = null;
    target.progressBar = null;
    target.rgadmin = null;
    target.laytitle = null;
    target.txttitle = null;
    target.rbimage = null;
    target.rbpdf = null;
    target.choosefilepdf = null;
    target.txtstudentnamecertificate = null;
    target.imgPic = null;
  }
}
