/*
 * Draws one card per subject name: a pie chart that splits the subject's weighted term score
 * across its exams, a grid legend of exams, a marks summary line and an active or inactive icon.
 * onBindViewHolder does all the work in two passes. The first pass takes each subject-detail entry
 * for the row's subject, adds the matching internal-assessment marks and stores the combined
 * figures as JSONObjects in the jsonArray field. The second pass reads them back into one
 * SkillsBean and chart slice per exam, adds "Inactive" entries for exam masters with no data,
 * orders everything by exam master ID and closes the chart with a grey remainder slice. Several
 * list fields are scratch space that every bind clears and refills.
 */
package com.caldalia.school.caldalia.reports;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.intrusoft.scatter.ChartData;
import com.intrusoft.scatter.PieChart;
import com.caldalia.school.caldalia.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Binds each position to Subjectnames.get(position) and filters the other lists by that name on
 * every bind; it caches no per-row results.
 */
public class SubjectwisePiechartAdapter extends RecyclerView.Adapter<SubjectwisePiechartAdapter.ViewHolder> {

    private Context mContext;
    String[] str_colors = {"#82AA3F", "#9f67a9", "#24cc98", "#008AE0", "#E45D87", "#f9a818", "#1BA9FF", "#0098DA", "#E45D87", "#1bf707"};
    ArrayList<ProgressReportBean> arrayListsubdetails = new ArrayList<>();
    ArrayList<ProgressReportBean> arrayListinternal = new ArrayList<>();
    ArrayList<ProgressReportBean> arrayListGradepoints = new ArrayList<>();
    ArrayList<ProgressReportBean> arrayListExamMasters = new ArrayList<>();
    /**
     * Per bind, holds every exam master ID in arrayListExamMasters order, with IDs that the
     * current row has data for overwritten by the marker "dummy".
     */
    ArrayList<String> arrayListExamMastersduplicate = new ArrayList<>();
    /**
     * Exam master IDs the current subject has no entry for, left over after the "dummy" marking;
     * each becomes an "Inactive" legend entry with a zero slice.
     */
    ArrayList<String> arrayfinal = new ArrayList<>();
    ArrayList<String> Subjectnames = new ArrayList<>();
    /**
     * Sorted exam master IDs that set the order of both the legend entries and the pie slices for
     * the row being bound.
     */
    ArrayList<String> ExamnamesList = new ArrayList<>();
    ArrayList<String> Examnamesindex = new ArrayList<>();
    ArrayList<String> Examnamesmasterlist = new ArrayList<>();
    ArrayList<String> Examnamesmasterlist1 = new ArrayList<>();
    String ExamID;
    /**
     * When true, every row gets the active icon without checking ExamID or the IsExist flags.
     */
    boolean Zeroweightage=false;
    /**
     * Replaced at the start of each bind; its length is the number of matched exam entries and is
     * the divisor for the average rank.
     */
    JSONArray jsonArray;
    ArrayList<Float> arrloss;


    /**
     * Keeps references to the caller's lists rather than copies, so changes the caller makes to
     * them show up on the next bind.
     */
    public SubjectwisePiechartAdapter(Context mContext, ArrayList<ProgressReportBean> arrayListsubdetails, ArrayList<String> list, ArrayList<ProgressReportBean> arrayListGradepoints, ArrayList<ProgressReportBean> arrayListinternal, ArrayList<ProgressReportBean> arrayListExamMasters, String ExamID, boolean Zeroweightage) {
        this.arrayListsubdetails = arrayListsubdetails;
        this.mContext = mContext;
        this.Subjectnames = list;
        this.arrayListGradepoints = arrayListGradepoints;
        this.arrayListinternal = arrayListinternal;
        this.arrayListExamMasters = arrayListExamMasters;
        this.ExamID = ExamID;
        this.Zeroweightage=Zeroweightage;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subjectwisepiechart, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public int getItemCount() {
        return Subjectnames.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Totalpercentage first sums the weighted per-exam shares used for the slices, then is
        // overwritten with obtained/maximum marks for the centre label and the grade.
        float Totalpercentage = 0, Totaltermpercentage = 0;
        float TotalObtainedMarks = 0, TotalMaximumMarks = 0, TotalScoredMarksAbsent = 0, TotalAvgMarks = 0;
        int TotalGradePoints = 0, TotalRank = 0;
        boolean IsAbsent = false;
        boolean IsExists = false;
        int cnt = 0;


        final List<ChartData> chartData1 = new ArrayList<>();
        ArrayList<SkillsBean> arrayList = new ArrayList<>();
        ArrayList<SkillsBean> arrayListsorted = new ArrayList<>();
        ArrayList<Float> aloma = new ArrayList<>();
        chartData1.clear();
        arrayList.clear();
        arrayListsorted.clear();
        aloma.clear();
        jsonArray = new JSONArray();
        arrloss = new ArrayList<Float>();
        // US symbols keep the decimal point a dot, so the strings this formatter produces can be
        // parsed back with Float.parseFloat further down.
        DecimalFormat decimalFormat = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));

        for (int i = 0; i < arrayListsubdetails.size(); i++) {
            // Only detail entries whose sub-subject name equals this row's name are used; each
            // matched entry gives one JSON object and later one slice.
            if (arrayListsubdetails.get(i).getSubSubjectName().equals(Subjectnames.get(position))) {
                float ObtainedMarks1 = 0, MaximumMarks1 = 0, ScoredMarksAbsent1 = 0;
                for (int j = 0; j < arrayListinternal.size(); j++) {
                    if (arrayListinternal.get(j).getInternalExamSubjectID().equals(arrayListsubdetails.get(i).getSubExamSubjectId())) {
                        // A negative internal score counts as absent: it is not added, only the
                        // last such value is kept, and its maximum marks are still added to
                        // MaximumMarks1.
                        if (Float.parseFloat(arrayListinternal.get(j).getInternalScoredMarks()) >= 0) {
                            ObtainedMarks1 += Float.parseFloat(arrayListinternal.get(j).getInternalScoredMarks());
                        } else {
                            ScoredMarksAbsent1 = Float.parseFloat(arrayListinternal.get(j).getInternalScoredMarks());
                        }
                        MaximumMarks1 += Float.parseFloat(arrayListinternal.get(j).getInternalMaxMarks());
                    }
                }
                try {
                    JSONObject aParent = new JSONObject();
                    float scoredmarks=0, scored = 0;
                    // A negative exam score is treated as absent: it contributes 0 marks and -1 to
                    // the absent total, and sets IsAbsent for the grade choice.
                    if (Float.parseFloat(arrayListsubdetails.get(i).getSubMarks()) >= 0) {
                        scoredmarks = Float.parseFloat(arrayListsubdetails.get(i).getSubMarks());
                    }
                    else
                        {
                        scored=-1;
                        IsAbsent=true;
                    }

                    float maxmarks = Float.parseFloat(arrayListsubdetails.get(i).getSubTotalMaxMarks());
                    // The exam weight string must parse as a whole number, because it goes through
                    // Integer.parseInt before being widened to float.
                    float exampercentage = Integer.parseInt(arrayListsubdetails.get(i).getSubExamMarksPercentage());
                    float Totalmarks = ObtainedMarks1 + scoredmarks;
                    float Totalmaxmarks = MaximumMarks1 + maxmarks;
                    float Totalscoredabsent = ScoredMarksAbsent1 + scored;
                    // For example, internal 8 of 10 plus exam 36 of 40 gives 44/50 = 0.88, which
                    // times a weight of 20 gives 17.6.
                    float Subjectpercentage = (Totalmarks / Totalmaxmarks) * exampercentage;
                    Totaltermpercentage += exampercentage;
                    String Percentage = "" + decimalFormat.format(Subjectpercentage);
                    String Marks = "" + decimalFormat.format(Totalmarks);
                    String Maxmarks = "" + decimalFormat.format(Totalmaxmarks);

                    aParent.put("Subject", "" + arrayListsubdetails.get(i).getSubSubjectName());
                    aParent.put("Examname", "" + arrayListsubdetails.get(i).getSubRptName());
                    aParent.put("SubjectName", "" + arrayListsubdetails.get(i).getSubRptName());
                    aParent.put("percntg", "" + Float.parseFloat(Percentage));
                    aParent.put("exmpercntg", exampercentage);
                    // Both ID keys take the exam master ID, so the "ExamSubjectid" values read
                    // later, and the ordering built from them, are exam master IDs.
                    aParent.put("ExamSubjectid", arrayListsubdetails.get(i).getSubExamMasterID());
                    aParent.put("ExamMasterid", arrayListsubdetails.get(i).getSubExamMasterID());
                    aParent.put("sm", Totalmarks);
                    aParent.put("tm", Totalmaxmarks);
                    aParent.put("marks1", Marks.replace(".00", ""));
                    aParent.put("maxmarks1", Maxmarks.replace(".00", ""));
                    aParent.put("scoredmarksabsent", Totalscoredabsent);
                    aParent.put("passmarks", arrayListsubdetails.get(i).getSubTotalPassMarks());
                    aParent.put("Avgmarks", arrayListsubdetails.get(i).getSubAvgMarks());
                    aParent.put("GradePoints", arrayListsubdetails.get(i).getSubSubject_GradePoints());
                    aParent.put("Rank", arrayListsubdetails.get(i).getSubRank());
                    jsonArray.put(aParent);




                    if (!Zeroweightage) {
                        // cnt only grows, so once any entry for this subject matches ExamID with
                        // IsExist "true", IsExists stays true for the rest of the row.
                        if (ExamID.equals(arrayListsubdetails.get(i).getSubExamMasterID()) && arrayListsubdetails.get(i).getSubIsExist().equalsIgnoreCase("true")) {
                            cnt = cnt + 1;
                        }

                        if (cnt > 0) {
                            IsExists = true;
                        } else {
                            IsExists = false;
                        }
                    }
                    else
                    {
                        IsExists = true;
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.e("JSONException", "" + e.toString());
                }
            }

        }

        if (jsonArray.length() > 0) {
            for (int i = 0; i < jsonArray.length(); i++) {

                try {

                    JSONObject obj = jsonArray.getJSONObject(i);
                    // Numbers stored with put are read back through getString, which returns their
                    // string form, and are then parsed again.
                    float ExamPercntg = Float.parseFloat(obj.getString("exmpercntg"));
                    Float.parseFloat(obj.getString("percntg"));
                    float ScrMarks = Float.parseFloat(obj.getString("sm"));
                    float TotalMarks = Float.parseFloat(obj.getString("tm"));
                    String SubjectID = obj.getString("ExamSubjectid");
                    // This local ExamID shadows the field of the same name; inside this loop it is
                    // the current entry's exam master ID.
                    String ExamID = obj.getString("ExamMasterid");
                    String Marks = obj.getString("marks1");
                    String Maxmarks = obj.getString("maxmarks1");
                    String Markspass = obj.getString("passmarks");
                    String AvgMarks = obj.getString("Avgmarks");
                    String scoredmarksabsent = obj.getString("scoredmarksabsent");


                    // share of this exam in the total exam weightage
                    String SubPercnt = "" + decimalFormat.format((ExamPercntg / Totaltermpercentage) * 100);

                    // Fraction of marks scored, e.g. sm 44 and tm 50 gives 0.88 and
                    // termpercentage6 "88"; tm of 0 gives NaN, which fails the > 0 test below.
                    float Scrmarks6 = ScrMarks / TotalMarks;
                    String termpercentage6 = "" + decimalFormat.format(Scrmarks6 * 100);
                    // The fraction is rounded to two decimals before weighting, so 0.8866 becomes
                    // 0.89, and with a share of 20 the slice is 17.8 rather than 17.732.
                    String Scrmarks5 = "" + decimalFormat.format(Scrmarks6);
                    String last5 = "" + decimalFormat.format(Float.parseFloat(Scrmarks5) * Float.parseFloat(SubPercnt));
                    Totalpercentage += Float.parseFloat(last5);

                    // Caps the running weighted total at 100: if it reaches 101.5, loss is -1.5
                    // and this slice is cut by 1.5, leaving room for no further share.
                    float loss = 100 - Totalpercentage;
                    if (Totalpercentage > 100) {
                        last5 = decimalFormat.format(Float.parseFloat(last5) + loss);
                    }

                    float markss = Float.parseFloat(Marks);
                    float scrmr = Float.parseFloat(scoredmarksabsent);

                    float maxmar = Float.parseFloat(Maxmarks);
                    float avgmarks = Float.parseFloat(AvgMarks);
                    Float.parseFloat(Markspass);

                    // These sums feed only the summary line and the grade, not the slice sizes.
                    TotalObtainedMarks += markss;
                    TotalScoredMarksAbsent += scrmr;
                    TotalMaximumMarks += maxmar;
                    TotalAvgMarks += avgmarks;

                    // GradePoints and Rank must be integer strings here, or Integer.parseInt
                    // throws a NumberFormatException.
                    TotalGradePoints += Integer.parseInt(obj.getString("GradePoints"));
                    TotalRank += Integer.parseInt(obj.getString("Rank"));


                    // Exams with zero marks still get a legend entry with "0.0 %" and a zero-sized
                    // slice, so every matched exam appears in the legend.
                    if (Scrmarks6 > 0) {

                        SkillsBean skillsBean = new SkillsBean();
                        skillsBean.setExamname(obj.getString("Examname"));
                        // The colour comes from the exam master with the same ID; if several
                        // match, the last one wins.
                        for (int l = 0; l < arrayListExamMasters.size(); l++) {
                            if (ExamID.equals(arrayListExamMasters.get(l).getMasterExamMasterID())) {
                                skillsBean.setColor(arrayListExamMasters.get(l).getColorcode());
                            }
                        }
                        skillsBean.setPercentage(termpercentage6 + " %");
                        skillsBean.setExamwisepercentage(SubPercnt);

                        skillsBean.setExamsubjectID(SubjectID);
                        skillsBean.setExamPercentage(last5);
                        Log.e("termpercentage2", "" + last5);

                        arrayList.add(skillsBean);
                    } else {

                        SkillsBean skillsBean = new SkillsBean();
                        skillsBean.setExamname(obj.getString("Examname"));

                        for (int k = 0; k < arrayListExamMasters.size(); k++) {
                            if (ExamID.equals(arrayListExamMasters.get(k).getMasterExamMasterID())) {
                                skillsBean.setColor(arrayListExamMasters.get(k).getColorcode());
                            }
                        }
                        skillsBean.setPercentage("0.0 %");
                        skillsBean.setExamwisepercentage("");
                        skillsBean.setExamsubjectID(SubjectID);
                        skillsBean.setExamPercentage("0");

                        arrayList.add(skillsBean);

                    }
                } catch (JSONException e) {
                    Log.e("JSONException", "" + e.toString());
                }
            }
            if (arrayList.size() > 0) {

                ExamnamesList.clear();
                Examnamesmasterlist.clear();
                for (int i = 0; i < arrayList.size(); i++) {
                    ExamnamesList.add(arrayList.get(i).getExamsubjectID());
                }
                // This is a string sort, so an ID "10" sorts before "9".
                Collections.sort(ExamnamesList);


                arrayListExamMastersduplicate.clear();
                for (int a = 0; a < arrayListExamMasters.size(); a++) {
                    arrayListExamMastersduplicate.add(arrayListExamMasters.get(a).getMasterExamMasterID());
                }

                // Any master whose ID appears in this row's entries is overwritten with the
                // marker, so only masters without data survive into arrayfinal.
                for (int j = 0; j < arrayListExamMasters.size(); j++) {
                    for (int l = 0; l < ExamnamesList.size(); l++) {
                        if (arrayListExamMasters.get(j).getMasterExamMasterID().equals(ExamnamesList.get(l))) {
                            arrayListExamMastersduplicate.set(j, "dummy");
                        }
                    }
                }

                arrayfinal.clear();

                for (int i = 0; i < arrayListExamMastersduplicate.size(); i++) {
                    if (!arrayListExamMastersduplicate.get(i).equals("dummy")) {
                        arrayfinal.add(arrayListExamMastersduplicate.get(i));
                    }
                }

                // Adds one "Inactive" bean with a 0 percentage, named and coloured from the
                // master, for each exam the subject has no entry for.
                for (int m = 0; m < arrayfinal.size(); m++) {
                    for (int n = 0; n < arrayListExamMasters.size(); n++) {


                        if (arrayfinal.get(m).equals(arrayListExamMasters.get(n).getMasterExamMasterID())) {
                            SkillsBean skillsBean = new SkillsBean();
                            skillsBean.setExamname(arrayListExamMasters.get(n).getMasterExamMasterRptName());
                            skillsBean.setColor(arrayListExamMasters.get(n).getColorcode());
                            skillsBean.setPercentage(" Inactive");
                            skillsBean.setExamwisepercentage(" Inactive");
                            skillsBean.setExamsubjectID(arrayListExamMasters.get(n).getMasterExamMasterID());
                            skillsBean.setExamPercentage("0");
                            arrayList.add(skillsBean);
                        }
                    }
                }

                for (int c = 0; c < arrayfinal.size(); c++) {
                    ExamnamesList.add(arrayfinal.get(c));
                }

                // Re-sorts after the inactive IDs are appended, so active and inactive exams are
                // interleaved by ID rather than grouped.
                Collections.sort(ExamnamesList);


                // For each ID in sorted order, copies every bean with that ID into arrayListsorted
                // and adds its slice, so legend and chart share one order and colour set.
                for (int z = 0; z < ExamnamesList.size(); z++) {
                    for (int b = 0; b < arrayList.size(); b++) {
                        SkillsBean skillsBean = new SkillsBean();
                        if (ExamnamesList.get(z).equals(arrayList.get(b).getExamsubjectID())) {
                            skillsBean.setExamname(arrayList.get(b).getExamname());
                            skillsBean.setColor(arrayList.get(b).getColor());
                            skillsBean.setPercentage(arrayList.get(b).getPercentage());
                            skillsBean.setExamwisepercentage(arrayList.get(b).getExamwisepercentage());
                            skillsBean.setExamsubjectID(arrayList.get(b).getExamsubjectID());
                            skillsBean.setExamPercentage(arrayList.get(b).getExamPercentage());
                            arrayListsorted.add(skillsBean);
                            Log.e("getExamPercentage", "" + arrayList.get(b).getExamPercentage());
                            chartData1.add(new ChartData("", Float.parseFloat(arrayList.get(b).getExamPercentage()), Color.DKGRAY, Color.parseColor(arrayList.get(b).getColor())));

                        }
                    }
                }

                holder.listexamnames.setLayoutManager(new LinearLayoutManager(mContext));
                // This second manager replaces the linear one; the legend becomes a horizontally
                // scrolling grid with 5 rows.
                holder.listexamnames.setLayoutManager(new GridLayoutManager(mContext, 5, GridLayoutManager.HORIZONTAL, false));
                ExamnamesAdapter examsbeatadapter = new ExamnamesAdapter(mContext, arrayListsorted);
                holder.listexamnames.setAdapter(examsbeatadapter);
                holder.listexamnames.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.custom_bounce_entry));

            }


        }

        // Adds a light grey slice for whatever the weighted shares leave short of 100, using the
        // total rounded to two decimals.
        float loss;
        String Totalpercentagedummy1=decimalFormat.format(Totalpercentage);


        // At 100 or more (reachable after the cap above) the grey slice has size 0.
        if (Float.parseFloat(Totalpercentagedummy1)>=100)
        {
            chartData1.add(new ChartData("",  0, Color.DKGRAY, Color.parseColor("#F0F0F0")));
             loss = 0;
        }
        else if (Totalpercentagedummy1.equals("99.99")) {

            loss = 100 - Float.parseFloat(Totalpercentagedummy1);
            String lossdumy = new DecimalFormat("#.#", DecimalFormatSymbols.getInstance(Locale.US)).format(loss);
            Log.e("loss1", "---" + lossdumy);
            chartData1.add(new ChartData("", Float.parseFloat(lossdumy), Color.DKGRAY, Color.parseColor("#F0F0F0")));
        }
        else
            {
                // For example, a total of 87.5 leaves a grey slice of 12.5.
                loss = 100 - Float.parseFloat(Totalpercentagedummy1);
                String lossdumy = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US)).format(loss);
                Log.e("loss1", "---" + lossdumy);
                chartData1.add(new ChartData("",  Float.parseFloat(lossdumy), Color.DKGRAY, Color.parseColor("#F0F0F0")));
            }


        Log.e("totaltermspercentage", "---" + Totalpercentage);
        Log.e("loss", "---" + loss);

        // The centre label uses plain obtained/maximum marks across all exams, not the weighted
        // total used for the slices.
        Totalpercentage = (TotalObtainedMarks / TotalMaximumMarks) * 100;


        // This formatter uses the default locale, so the label may show a comma as the decimal
        // separator.
        String aa1 = new DecimalFormat("#.#").format(Totalpercentage);

        holder.pieChart.setAboutChart(aa1 + " %");
        holder.pieChart.setChartData(chartData1);

        holder.pieChart.setVisibility(View.VISIBLE);

        Integer.parseInt("" + decimalFormat.format(TotalGradePoints / jsonArray.length()));


        String Grade = "";

        // Grade ranges are "low-high" strings compared with the rounded percentage; the last
        // matching range wins and Grade stays empty if none match.
        if (Totalpercentage > 0) {
            for (int k = 0; k < arrayListGradepoints.size(); k++) {

                String range[] = (arrayListGradepoints.get(k).getSchoolRange()).split("-");
                if (math(Totalpercentage) >= Integer.parseInt(range[0]) && math(Totalpercentage) <= Integer.parseInt(range[1])) {
                    Grade =arrayListGradepoints.get(k).getSchoolGrade();
                }

            }

        } else if (Totalpercentage <= 0 && IsAbsent != false) {
            Grade = "AB*";
        } else {
            for (int k = 0; k < arrayListGradepoints.size(); k++) {
                String range[] = (arrayListGradepoints.get(k).getSchoolRange()).split("-");
                if (math(0.0f) >= Integer.parseInt(range[0]) && math(0.0f) <= Integer.parseInt(range[1])) {
                    Grade =arrayListGradepoints.get(k).getSchoolGrade();
                }
            }
        }


        String text = null;
        // TotalScoredMarksAbsent is negative once any exam score was absent, so the marks figure
        // becomes "AB" only when something was absent and nothing was scored.
        if (TotalScoredMarksAbsent >= 0 || TotalObtainedMarks > 0) {

            // The rank is the integer average of the entries' ranks, e.g. ranks 3 and 4 give 7 / 2
            // = 3.
            text = "<font color='#fc4c4c'>MM  : </font>" + String.format("%.1f", TotalMaximumMarks) + ", <font color='#fc4c4c'>M : </font>" + String.format("%.1f", TotalObtainedMarks) +
                    ", \n<font color='#fc4c4c'>G  : </font>" + Grade + ", <font color='#fc4c4c'>R  : </font>" + decimalFormat.format(TotalRank / jsonArray.length()) +
                    ", \n<font color='#fc4c4c'>AM : </font>" + String.format("%.1f", TotalAvgMarks);

            holder.txtmarks.setText(Html.fromHtml(text));
        } else {

            text = "<font color='#fc4c4c'>MM  : </font>" + String.format("%.1f", TotalMaximumMarks) + ", <font color='#fc4c4c'>M : </font>" + "AB" + ", \n<font color='#fc4c4c'>G  : </font>"
                    + Grade + ", <font color='#fc4c4c'>R  : </font>" + decimalFormat.format(TotalRank / jsonArray.length()) + ", \n<font color='#fc4c4c'>AM : </font>" + String.format("%.1f", TotalAvgMarks);

            holder.txtmarks.setText(Html.fromHtml(text));
        }


        // Exactly one of the two icons is visible, chosen by IsExists from the first pass.
        if (IsExists!=false)
        {
            holder.imgactive.setVisibility(View.VISIBLE);
            holder.imginactive.setVisibility(View.GONE);
        }
        else
        {
            holder.imginactive.setVisibility(View.VISIBLE);
            holder.imgactive.setVisibility(View.GONE);
        }
        holder.txtsubject.setText(Subjectnames.get(position));

    }

    /**
     * Caches the card's views once per inflated item; txtgrade and txtrank are declared but not
     * looked up here.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        PieChart pieChart;
        TextView txtsubject, txtgrade,txtmarks,txtrank;
        ImageView imgactive,imginactive;
        RecyclerView listexamnames;

        public ViewHolder(View itemView) {
            super(itemView);
            pieChart = (PieChart) itemView.findViewById(R.id.pie_chart);
            txtmarks = (TextView) itemView.findViewById(R.id.txtmarks);
            txtsubject = (TextView) itemView.findViewById(R.id.txtsubject);
            imginactive = (ImageView) itemView.findViewById(R.id.imginactive);
            imgactive = (ImageView) itemView.findViewById(R.id.imgactive);
            listexamnames = (RecyclerView) itemView.findViewById(R.id.listexamnames);
        }
    }

    /**
     * Rounds a value to the nearest int, sending exact halves down: 84.5 becomes 85.0 after the +
     * 0.5, the remainder is 0 and the result is 84. Likewise 84.6 gives 85 and 84.4 gives 84.
     */
    public static int math(float a) {
        float rounder = (float) (a);
        int iPart = (int) (rounder + 0.5f);
        // For non-negative input the remainder is in [0, 1), so this test holds only when a + 0.5
        // is a whole number, that is when a ends in exactly .5.
        if (((rounder + 0.5f) - iPart) % 2 == 0) {
            return (int) rounder;
        } else {
            return iPart;
        }
    }

}
