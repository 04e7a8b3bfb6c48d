/*
 * Connects PaymentActivityiGuru's view fields to the views in its layout, and disconnects them
 * again. Each constructor assigns every field by looking up a view ID under a root view and
 * checking the view's type. The one-argument form uses the activity window's decor view as that
 * root, so it must run after the activity's content view is set. unbind clears the link back to
 * the activity, then nulls every field it assigned, and a second unbind throws. The activity's
 * fields must not be private, since this class writes them directly.
 */
package com.caldalia.school.caldalia.payments;

import Utils.FixedHeightRecyclerView;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalia.school.caldalia.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PaymentActivityiGuru_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is what marks the bindings as cleared.
   */
  private PaymentActivityiGuru target;

  public PaymentActivityiGuru_ViewBinding(PaymentActivityiGuru target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaymentActivityiGuru_ViewBinding(PaymentActivityiGuru target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field if the ID is missing
    // under source or the view is not of the given class, so a mismatched layout fails at bind
    // time.
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtHeaderClass, "field 'txtClass'", TextView.class);
    // Bound as FixedHeightRecyclerView, while listpaymentstudentdetails below is a plain
    // RecyclerView; the activity's field types must accept these classes.
    target.listfeestudentdetails = Utils.findRequiredViewAsType(source, R.id.listfeestudentdetails, "field 'listfeestudentdetails'", FixedHeightRecyclerView.class);
    target.listpaymentstudentdetails = Utils.findRequiredViewAsType(source, R.id.listpaymentstudentdetails, "field 'listpaymentstudentdetails'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogo, "field 'imgLogo'", CircleImageView.class);
    target.imgLogoOuterRing = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogoOuter, "field 'imgLogoOuterRing'", CircleImageView.class);
    target.txtMainSchoolName = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtMainSchoolName'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtName'", TextView.class);
    target.txttotalfeecharges = Utils.findRequiredViewAsType(source, R.id.txttotalfeecharges, "field 'txttotalfeecharges'", TextView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txtHeaderType, "field 'txtType'", TextView.class);
    target.txttotaldiscount = Utils.findRequiredViewAsType(source, R.id.txttotaldiscount, "field 'txttotaldiscount'", TextView.class);
    target.rgpayments = Utils.findRequiredViewAsType(source, R.id.rgpayments, "field 'rgpayments'", RadioGroup.class);
    target.txttotaldues = Utils.findRequiredViewAsType(source, R.id.txttotaldues, "field 'txttotaldues'", TextView.class);
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.imgHeaderPic, "field 'imgPic'", CircleImageView.class);
    // findRequiredView skips the type check, so viewheader can be any View.
    target.viewheader = Utils.findRequiredView(source, R.id.viewheader, "field 'viewheader'");
    target.paynowbutton = Utils.findRequiredViewAsType(source, R.id.paynowbutton, "field 'paynowbutton'", TextView.class);
    target.txtpaymenttype = Utils.findRequiredViewAsType(source, R.id.txtpaymenttype, "field 'txtpaymenttype'", TextView.class);
    // txtnodata and txtnodata1 must be RelativeLayout views in the layout, or binding fails.
    target.txtnodata = Utils.findRequiredViewAsType(source, R.id.txtnodata, "field 'txtnodata'", RelativeLayout.class);
    target.txtnodata1 = Utils.findRequiredViewAsType(source, R.id.txtnodata1, "field 'txtnodata1'", RelativeLayout.class);
    target.lay1 = Utils.findRequiredViewAsType(source, R.id.lay1, "field 'lay1'", LinearLayout.class);
    target.lay2 = Utils.findRequiredViewAsType(source, R.id.lay2, "field 'lay2'", LinearLayout.class);
    target.laynodata = Utils.findRequiredViewAsType(source, R.id.laynodata, "field 'laynodata'", LinearLayout.class);
    target.rbpending = Utils.findRequiredViewAsType(source, R.id.rbpending, "field 'rbpending'", RadioButton.class);
    target.rbpaid = Utils.findRequiredViewAsType(source, R.id.rbpaid, "field 'rbpaid'", RadioButton.class);
  }

  @Override
  public void unbind() {
    PaymentActivityiGuru target = this.target;
    // A second call finds target already null and throws, so unbind must run only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding drops its reference to the activity while the
    // fields are still nulled through the local copy.
    this.target = null;

    // Nulling each field lets the views be released along with the activity, and any later use of
    // these fields in the activity gets null.
    target.txtClass = null;
    target.listfeestudentdetails = null;
    target.listpaymentstudentdetails = null;
    target.toolbar = null;
    target.imgLogo = null;
    target.imgLogoOuterRing = null;
    target.txtMainSchoolName = null;
    target.txtName = null;
    target.txttotalfeecharges = null;
    target.txtType = null;
    target.txttotaldiscount = null;
    target.rgpayments = null;
    target.txttotaldues = null;
    target.imgPic = null;
    target.viewheader = null;
    target.paynowbutton = null;
    target.txtpaymenttype = null;
    target.txtnodata = null;
    target.txtnodata1 = null;
    target.lay1 = null;
    target.lay2 = null;
    target.laynodata = null;
    target.rbpending = null;
    target.rbpaid = null;
  }
}
