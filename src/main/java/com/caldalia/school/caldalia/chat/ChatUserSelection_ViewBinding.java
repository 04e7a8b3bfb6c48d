/*
 * Connects each view field of a ChatUserSelection screen to its widget in a view hierarchy, and
 * releases those fields again through Butter Knife's Unbinder contract. The constructor searches
 * one root view for every id and stores each result straight into the screen's fields. Every
 * lookup is required, so the inflated layout must contain all these ids with the stated widget
 * types before binding starts. After that, unbind() may run once: it drops the stored screen and
 * sets every field it filled back to null.
 */
package com.caldalia.school.caldalia.chat;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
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

public class ChatUserSelection_ViewBinding implements Unbinder {
  /**
   * The bound screen is kept so unbind() can reach the same fields; it turns null after unbinding,
   * and that null is how a repeated unbind is detected.
   */
  private ChatUserSelection target;

  /**
   * Uses the window's decor view as the search root, so the screen's layout must already be set on
   * its window; otherwise the required lookups below cannot find their ids.
   */
  public ChatUserSelection_ViewBinding(ChatUserSelection target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup searches only inside source, and the quoted description names the field in the
   * error raised when an id is absent or belongs to a different widget type.
   */
  public ChatUserSelection_ViewBinding(ChatUserSelection target, View source) {
    this.target = target;

    // Field names and layout ids do not always match, for example txtClass reads txtHeaderClass,
    // so renaming an id in the layout means changing the id argument here, not the field.
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtHeaderClass, "field 'txtClass'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogo, "field 'imgLogo'", CircleImageView.class);
    target.imgLogoOuterRing = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogoOuter, "field 'imgLogoOuterRing'", CircleImageView.class);
    target.txtMainSchoolName = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtMainSchoolName'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtName'", TextView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txtHeaderType, "field 'txtType'", TextView.class);
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.imgHeaderPic, "field 'imgPic'", CircleImageView.class);
    // Bound as a plain View with no type check, so any widget under this id is accepted.
    target.viewheader = Utils.findRequiredView(source, R.id.viewheader, "field 'viewheader'");
    target.rgadmin = Utils.findRequiredViewAsType(source, R.id.rgadmin, "field 'rgadmin'", RadioGroup.class);
    target.rgteacher = Utils.findRequiredViewAsType(source, R.id.rgteacher, "field 'rgteacher'", RadioGroup.class);
    target.rgstudent = Utils.findRequiredViewAsType(source, R.id.rgstudent, "field 'rgstudent'", RadioGroup.class);
    target.rbaadmin = Utils.findRequiredViewAsType(source, R.id.rbaadmin, "field 'rbaadmin'", RadioButton.class);
    target.rbateacher = Utils.findRequiredViewAsType(source, R.id.rbateacher, "field 'rbateacher'", RadioButton.class);
    target.rbastudent = Utils.findRequiredViewAsType(source, R.id.rbastudent, "field 'rbastudent'", RadioButton.class);
    target.rbtadmin = Utils.findRequiredViewAsType(source, R.id.rbtadmin, "field 'rbtadmin'", RadioButton.class);
    target.rbtsubadmin = Utils.findRequiredViewAsType(source, R.id.rbtsubadmin, "field 'rbtsubadmin'", RadioButton.class);
    target.rbtstudent = Utils.findRequiredViewAsType(source, R.id.rbtstudent, "field 'rbtstudent'", RadioButton.class);
    target.rbsadmin = Utils.findRequiredViewAsType(source, R.id.rbsadmin, "field 'rbsadmin'", RadioButton.class);
    target.rbsclassteacher = Utils.findRequiredViewAsType(source, R.id.rbsclassteacher, "field 'rbsclassteacher'", RadioButton.class);
    target.nodatafound = Utils.findRequiredViewAsType(source, R.id.nodatafound, "field 'nodatafound'", RelativeLayout.class);
    target.laycontactstab = Utils.findRequiredViewAsType(source, R.id.laycontactstab, "field 'laycontactstab'", LinearLayout.class);
    target.laysettingstab = Utils.findRequiredViewAsType(source, R.id.laysettingstab, "field 'laysettingstab'", LinearLayout.class);
    target.settingstab = Utils.findRequiredViewAsType(source, R.id.settingstab, "field 'settingstab'", LinearLayout.class);
    target.chatstab = Utils.findRequiredViewAsType(source, R.id.chatstab, "field 'chatstab'", LinearLayout.class);
    target.contactstab = Utils.findRequiredViewAsType(source, R.id.contactstab, "field 'contactstab'", LinearLayout.class);
    target.txtchats = Utils.findRequiredViewAsType(source, R.id.txtchats, "field 'txtchats'", TextView.class);
    target.txtsettings = Utils.findRequiredViewAsType(source, R.id.txtsettings, "field 'txtsettings'", TextView.class);
    target.txtcontacts = Utils.findRequiredViewAsType(source, R.id.txtcontacts, "field 'txtcontacts'", TextView.class);
    target.chatsimg = Utils.findRequiredViewAsType(source, R.id.chatsimg, "field 'chatsimg'", ImageView.class);
    target.settingsimg = Utils.findRequiredViewAsType(source, R.id.settingsimg, "field 'settingsimg'", ImageView.class);
    target.contactsimg = Utils.findRequiredViewAsType(source, R.id.contactsimg, "field 'contactsimg'", ImageView.class);
    target.admninparent = Utils.findRequiredViewAsType(source, R.id.admninparent, "field 'admninparent'", RecyclerView.class);
    target.teacherinparent = Utils.findRequiredViewAsType(source, R.id.teacherinparent, "field 'teacherinparent'", RecyclerView.class);
    // Another case where field and id differ: laySec is found under layIdCardSec and txtSec under
    // txtIdcardSec.
    target.laySec = Utils.findRequiredViewAsType(source, R.id.layIdCardSec, "field 'laySec'", LinearLayout.class);
    target.txtSec = Utils.findRequiredViewAsType(source, R.id.txtIdcardSec, "field 'txtSec'", TextView.class);
    target.rbadmin = Utils.findRequiredViewAsType(source, R.id.rbadmin, "field 'rbadmin'", RadioButton.class);
    target.rbteacher = Utils.findRequiredViewAsType(source, R.id.rbteacher, "field 'rbteacher'", RadioButton.class);
    target.rbstudent = Utils.findRequiredViewAsType(source, R.id.rbstudent, "field 'rbstudent'", RadioButton.class);
    target.cbadmin = Utils.findRequiredViewAsType(source, R.id.cbadmin, "field 'cbadmin'", CheckBox.class);
    target.cbteacher = Utils.findRequiredViewAsType(source, R.id.cbteacher, "field 'cbteacher'", CheckBox.class);
    target.cbparent = Utils.findRequiredViewAsType(source, R.id.cbparent, "field 'cbparent'", CheckBox.class);
    target.cbtxtteacher = Utils.findRequiredViewAsType(source, R.id.cbtxtteacher, "field 'cbtxtteacher'", TextView.class);
    target.cbtxtparent = Utils.findRequiredViewAsType(source, R.id.cbtxtparent, "field 'cbtxtparent'", TextView.class);
    target.savechatsettings = Utils.findRequiredViewAsType(source, R.id.savechatsettings, "field 'savechatsettings'", TextView.class);
  }

  /**
   * Clears the bindings for a screen that is going away, and throws if called a second time.
   */
  @Override
  public void unbind() {
    ChatUserSelection target = this.target;
    // A second unbind() finds target already null and fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so that any later call reaches the guard above.
    this.target = null;

    // Nulling each field lets the views be collected while the screen object itself lives on; any
    // screen code that touches these fields afterwards sees null.
    target.txtClass = null;
    target.toolbar = null;
    target.imgLogo = null;
    target.imgLogoOuterRing = null;
    target.txtMainSchoolName = null;
    target.txtName = null;
    target.txtType = null;
    target.imgPic = null;
    target.viewheader = null;
    target.rgadmin = null;
    target.rgteacher = null;
    target.rgstudent = null;
    target.rbaadmin = null;
    target.rbateacher = null;
    target.rbastudent = null;
    target.rbtadmin = null;
    target.rbtsubadmin = null;
    target.rbtstudent = null;
    target.rbsadmin = null;
    target.rbsclassteacher = null;
    target.nodatafound = null;
    target.laycontactstab = null;
    target.laysettingstab = null;
    target.settingstab = null;
    target.chatstab = null;
    target.contactstab = null;
    target.txtchats = null;
    target.txtsettings = null;
    target.txtcontacts = null;
    target.chatsimg = null;
    target.settingsimg = null;
    target.contactsimg = null;
    target.admninparent = null;
    target.teacherinparent = null;
    target.laySec = null;
    target.txtSec = null;
    target.rbadmin = null;
    target.rbteacher = null;
    target.rbstudent = null;
    target.cbadmin = null;
    target.cbteacher = null;
    target.cbparent = null;
    target.cbtxtteacher = null;
    target.cbtxtparent = null;
    target.savechatsettings = null;
  }
}
