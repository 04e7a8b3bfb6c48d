/*
 * Fills each of the thirteen fields with a required lookup that throws if the id is missing from
 * the layout or the view is not of the stated class. unbind sets the same thirteen back to null.
 * The target field is the only state, and once it is null the binding counts as spent.
 */
package com.caldalia.school.caldalia.events;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalia.school.caldalia.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds each annotated field of EventsActivity to its view in the layout, and clears those fields again
 * on unbind (the class ButterKnife.bind looks up by name).
 */
public class EventsActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private EventsActivity target;

  @UiThread
  public EventsActivity_ViewBinding(EventsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EventsActivity_ViewBinding(EventsActivity target, View source) {
    this.target = target;

    // The quoted field name goes into the exception message when this lookup fails.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.layoutnodatafound = Utils.findRequiredViewAsType(source, R.id.layoutnodatafound, "field 'layoutnodatafound'", LinearLayout.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogo, "field 'imgLogo'", CircleImageView.class);
    target.imgLogoOuterRing = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogoOuter, "field 'imgLogoOuterRing'", CircleImageView.class);
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.imgHeaderPic, "field 'imgPic'", CircleImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtName'", TextView.class);
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtHeaderClass, "field 'txtClass'", TextView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txtHeaderType, "field 'txtType'", TextView.class);
    target.txtMainSchoolName = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtMainSchoolName'", TextView.class);
    // Bound without a class check, so any kind of view with this id is accepted.
    target.viewHeader = Utils.findRequiredView(source, R.id.viewheader, "field 'viewHeader'");
    target.fab = Utils.findRequiredViewAsType(source, R.id.fabEvents, "field 'fab'", ImageButton.class);
    target.fabyoutube = Utils.findRequiredViewAsType(source, R.id.fabyoutube, "field 'fabyoutube'", TextView.class);
    target.layyoutube = Utils.findRequiredViewAsType(source, R.id.layyoutube, "field 'layyoutube'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EventsActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's fields no longer point at views from this layout.
    target.toolbar = null;
    target.layoutnodatafound = null;
    target.imgLogo = null;
    target.imgLogoOuterRing = null;
    target.imgPic = null;
    target.txtName = null;
    target.txtClass = null;
    target.txtType = null;
    target.txtMainSchoolName = null;
    target.viewHeader = null;
    target.fab = null;
    target.fabyoutube = null;
    target.layyoutube = null;
  }
}
