/*
 * Wires UpdateSkillsActivity to its layout: the constructor looks up six views by ID, assigns them
 * to the activity's fields and attaches a click listener to the add button that calls submit.
 * unbind undoes all of it in one pass and may run only once per binding.
 */
package com.caldalia.school.caldalia.reports;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldalia.school.caldalia.R;

/**
 * ButterKnife binding for UpdateSkillsActivity: its bound views and the submit click.
 */
public class UpdateSkillsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private UpdateSkillsActivity target;
  /**
   * Kept only so unbind can detach its listener; the button is not a field of the activity.
   */
  private View viewBtnMainAdd;

  public UpdateSkillsActivity_ViewBinding(UpdateSkillsActivity target) {
    // Without an explicit root, views are searched under the window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public UpdateSkillsActivity_ViewBinding(final UpdateSkillsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the ID is missing from the layout or the view has another
    // type; the quoted string names the field in that message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtMainSchoolName = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtMainSchoolName'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtName'", TextView.class);
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtHeaderClass, "field 'txtClass'", TextView.class);
    target.txtstdid = Utils.findRequiredViewAsType(source, R.id.txtstdid, "field 'txtstdid'", TextView.class);
    target.listUpdateSkills = Utils.findRequiredViewAsType(source, R.id.listUpdateSkills, "field 'listUpdateSkills'", RecyclerView.class);
    viewBtnMainAdd = Utils.findRequiredView(source, R.id.btnMainAdd, "method 'submit'");
    // The debouncing listener lets one click through and drops further clicks in the same frame,
    // so a quick double tap calls submit once.
    viewBtnMainAdd.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    UpdateSkillsActivity target = this.target;
    // A second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.txtMainSchoolName = null;
    target.txtName = null;
    target.txtClass = null;
    target.txtstdid = null;
    target.listUpdateSkills = null;
    // Detaching the listener stops a late click from calling submit on an unbound activity.
    viewBtnMainAdd.setOnClickListener(null);
    viewBtnMainAdd = null;
  }
}
