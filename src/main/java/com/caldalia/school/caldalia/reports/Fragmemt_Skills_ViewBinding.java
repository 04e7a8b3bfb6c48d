/*
 * The constructor looks up every required view on the target and wires each picker layout's click
 * to its handler. unbind undoes this once, dropping the listeners and nulling the fields so the
 * views can be released.
 */
package com.caldalia.school.caldalia.reports;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.caldalia.school.caldalia.R;

/**
 * ButterKnife binding for Fragmemt_Skills: its bound views and the three picker clicks.
 */
public class Fragmemt_Skills_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which uses null to reject a second call.
   */
  private Fragmemt_Skills target;

  public Fragmemt_Skills_ViewBinding(Fragmemt_Skills target) {
    // Binds against the window's decor view, so the target must already have a window with its
    // content set.
    this(target, target.getWindow().getDecorView());
  }

  public Fragmemt_Skills_ViewBinding(final Fragmemt_Skills target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type; the quoted text
    // names the field in that error.
    target.listReports = Utils.findRequiredViewAsType(source, R.id.listReports, "field 'listReports'", RecyclerView.class);
    target.txtgrade = Utils.findRequiredViewAsType(source, R.id.txtgrade, "field 'txtgrade'", TextView.class);
    target.txtSections = Utils.findRequiredViewAsType(source, R.id.txtRepSection, "field 'txtSections'", TextView.class);
    target.txtExam = Utils.findRequiredViewAsType(source, R.id.txtRepExam, "field 'txtExam'", TextView.class);
    target.laySections = Utils.findRequiredViewAsType(source, R.id.layRepSections, "field 'laySections' and method 'chooseSections'", LinearLayout.class);
    target.layExams = Utils.findRequiredViewAsType(source, R.id.layRepExam, "field 'layExams' and method 'selectExam'", LinearLayout.class);
    target.laygrade = Utils.findRequiredViewAsType(source, R.id.laygrade, "field 'laygrade' and method 'selectgrade'", LinearLayout.class);
    // The debouncing listener lets one click through and ignores further debounced clicks until
    // the main thread has run a posted re-enable, so a double tap opens the picker once.
    target.laySections.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseSections();
      }
    });
    target.layExams.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectExam();
      }
    });
    target.laygrade.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectgrade();
      }
    });
  }

  @Override
  public void unbind() {
    Fragmemt_Skills target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Listeners are removed while the fields still point at the layouts, before those fields are
    // nulled.
    target.laySections.setOnClickListener(null);
    target.layExams.setOnClickListener(null);
    target.laygrade.setOnClickListener(null);
    target.listReports = null;
    target.txtgrade = null;
    target.txtSections = null;
    target.txtExam = null;
    target.laySections = null;
    target.layExams = null;
    target.laygrade = null;
  }
}
