/*
 * Binds the header, exam summary, grade, attendance, skill and chart views of a
 * ProgressReportActivity to its fields, and releases them again, under ButterKnife's Unbinder
 * contract. The constructor resolves each resource id against one root view and assigns the result
 * into the activity's fields, in a fixed sequence. unbind sets each of those fields back to null
 * and forgets the activity. The target field is the only state the two share, and it limits unbind
 * to one call per binding.
 */
package com.caldalia.school.caldalia.reports;

import Utils.FixedHeightRecyclerView;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldalia.school.caldalia.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProgressReportActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between binding and unbinding. unbind tests it for null to detect a
   * repeated call.
   */
  private ProgressReportActivity target;

  /**
   * Searches the window's decor view, which holds the report views only once the activity's layout
   * is in the window. This constructor therefore has to run after that point, or the first lookup
   * throws.
   */
  public ProgressReportActivity_ViewBinding(ProgressReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run top to bottom and stop at the first id that is missing from source, or whose view
   * is not of the requested class. That failure is an IllegalStateException whose message uses the
   * quoted field description. Fields assigned before the failure keep their views.
   */
  public ProgressReportActivity_ViewBinding(ProgressReportActivity target, View source) {
    this.target = target;

    // These nine header lookups use the same ids and field names as the ParentCharts binding. A
    // change to those header ids in the layout therefore touches both bindings.
    target.txtClass = Utils.findRequiredViewAsType(source, R.id.txtHeaderClass, "field 'txtClass'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogo, "field 'imgLogo'", CircleImageView.class);
    target.imgLogoOuterRing = Utils.findRequiredViewAsType(source, R.id.imgHeaderLogoOuter, "field 'imgLogoOuterRing'", CircleImageView.class);
    target.txtMainSchoolName = Utils.findRequiredViewAsType(source, R.id.txtMainSchoolName, "field 'txtMainSchoolName'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtHeaderName, "field 'txtName'", TextView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txtHeaderType, "field 'txtType'", TextView.class);
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.imgHeaderPic, "field 'imgPic'", CircleImageView.class);
    // Requested as a plain View, so only its presence is checked, not its class.
    target.viewheader = Utils.findRequiredView(source, R.id.viewheader, "field 'viewheader'");
    target.layexam = Utils.findRequiredViewAsType(source, R.id.layexam, "field 'layexam'", LinearLayout.class);
    target.txtexam = Utils.findRequiredViewAsType(source, R.id.txtexam, "field 'txtexam'", TextView.class);
    target.txttotalmarks = Utils.findRequiredViewAsType(source, R.id.txttotalmarks, "field 'txttotalmarks'", TextView.class);
    target.txttotalpassmarks = Utils.findRequiredViewAsType(source, R.id.txttotalpassmarks, "field 'txttotalpassmarks'", TextView.class);
    target.txtmarks = Utils.findRequiredViewAsType(source, R.id.txtmarks, "field 'txtmarks'", TextView.class);
    target.txtrank = Utils.findRequiredViewAsType(source, R.id.txtrank, "field 'txtrank'", TextView.class);
    target.txtgrade = Utils.findRequiredViewAsType(source, R.id.txtgrade, "field 'txtgrade'", TextView.class);
    target.txtgradepoint = Utils.findRequiredViewAsType(source, R.id.txtgradepoint, "field 'txtgradepoint'", TextView.class);
    target.txttotalworkingdays = Utils.findRequiredViewAsType(source, R.id.txttotalworkingdays, "field 'txttotalworkingdays'", TextView.class);
    target.txtpresents = Utils.findRequiredViewAsType(source, R.id.txtpresents, "field 'txtpresents'", TextView.class);
    target.txtresult = Utils.findRequiredViewAsType(source, R.id.txtresult, "field 'txtresult'", TextView.class);
    target.tvexamDemo = Utils.findRequiredViewAsType(source, R.id.tvexamDemo, "field 'tvexamDemo'", TextView.class);
    // The field and the id share the spelling scroolView. Renaming either one means changing this
    // line and the layout together.
    target.scroolView = Utils.findRequiredViewAsType(source, R.id.scroolView, "field 'scroolView'", NestedScrollView.class);
    target.layexamdetails = Utils.findRequiredViewAsType(source, R.id.layexamdetails, "field 'layexamdetails'", LinearLayout.class);
    target.ll_totalView = Utils.findRequiredViewAsType(source, R.id.ll_totalView, "field 'll_totalView'", LinearLayout.class);
    target.laygradescaling = Utils.findRequiredViewAsType(source, R.id.laygradescaling, "field 'laygradescaling'", LinearLayout.class);
    target.laysubjectwisemarks = Utils.findRequiredViewAsType(source, R.id.laysubjectwisemarks, "field 'laysubjectwisemarks'", LinearLayout.class);
    // listattendance, listgrades and listskills are bound as plain RecyclerView. listcharts asks
    // for FixedHeightRecyclerView, so the layout element with that id must be that class or a
    // subclass, or the lookup throws.
    target.listattendance = Utils.findRequiredViewAsType(source, R.id.listattendance, "field 'listattendance'", RecyclerView.class);
    // Field mainContent maps to id main_content. A search by the field name will not find the id.
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", FrameLayout.class);
    target.nodatagrades = Utils.findRequiredViewAsType(source, R.id.nodatagrades, "field 'nodatagrades'", TextView.class);
    target.txtattendance = Utils.findRequiredViewAsType(source, R.id.txtattendance, "field 'txtattendance'", TextView.class);
    target.nodataattendance = Utils.findRequiredViewAsType(source, R.id.nodataattendance, "field 'nodataattendance'", TextView.class);
    target.nodatasubject = Utils.findRequiredViewAsType(source, R.id.nodatasubject, "field 'nodatasubject'", TextView.class);
    target.txtselectgrade = Utils.findRequiredViewAsType(source, R.id.txtselectgrade, "field 'txtselectgrade'", TextView.class);
    target.txtstudentnamecertificate = Utils.findRequiredViewAsType(source, R.id.txtstudentnamecertificate, "field 'txtstudentnamecertificate'", TextView.class);
    target.layselectgrade = Utils.findRequiredViewAsType(source, R.id.layselectgrade, "field 'layselectgrade'", LinearLayout.class);
    target.layattendance = Utils.findRequiredViewAsType(source, R.id.layattendance, "field 'layattendance'", LinearLayout.class);
    target.listgrades = Utils.findRequiredViewAsType(source, R.id.listgrades, "field 'listgrades'", RecyclerView.class);
    target.layskills = Utils.findRequiredViewAsType(source, R.id.layskills, "field 'layskills'", LinearLayout.class);
    target.listskills = Utils.findRequiredViewAsType(source, R.id.listskills, "field 'listskills'", RecyclerView.class);
    target.listcharts = Utils.findRequiredViewAsType(source, R.id.listcharts, "field 'listcharts'", FixedHeightRecyclerView.class);
  }

  @Override
  public void unbind() {
    ProgressReportActivity target = this.target;
    // The first call nulls target, so any later call throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy lets the field be cleared first while the view fields are still reset through
    // it.
    this.target = null;

    // Each field set in the constructor is nulled here. A field added to only one of the two lists
    // keeps its view after unbind.
    target.txtClass = null;
    target.toolbar = null;
    target.imgLogo = null;
    target.imgLogoOuterRing = null;
    target.txtMainSchoolName = null;
    target.txtName = null;
    target.txtType = null;
    target.imgPic = null;
    target.viewheader = null;
    target.layexam = null;
    target.txtexam = null;
    target.txttotalmarks = null;
    target.txttotalpassmarks = null;
    target.txtmarks = null;
    target.txtrank = null;
    target.txtgrade = null;
    target.txtgradepoint = null;
    target.txttotalworkingdays = null;
    target.txtpresents = null;
    target.txtresult = null;
    target.tvexamDemo = null;
    target.scroolView = null;
    target.layexamdetails = null;
    target.ll_totalView = null;
    target.laygradescaling = null;
    target.laysubjectwisemarks = null;
    target.listattendance = null;
    target.mainContent = null;
    target.nodatagrades = null;
    target.txtattendance = null;
    target.nodataattendance = null;
    target.nodatasubject = null;
    target.txtselectgrade = null;
    target.txtstudentnamecertificate = null;
    target.layselectgrade = null;
    target.layattendance = null;
    target.listgrades = null;
    target.layskills = null;
    target.listskills = null;
    target.listcharts = null;
  }
}
