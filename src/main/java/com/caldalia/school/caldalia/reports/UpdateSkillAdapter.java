/*
 * Lists skills and lets the user pick a grade for each one, collecting the choices into a
 * JSONArray of {"Id","rating"} objects. After each change it hands that array to the hosting
 * Context through AdapterCallback. The constructor prepares two grade tables: the full grade
 * labels and ids, used to turn stored rating ids into labels, and a filtered pair limited to
 * grades whose model equals Gradeid, which the picker offers. It also keeps only this student's
 * observation ratings. On bind, SetGrade seeds the result from the saved observations, a lookup by
 * skill id then overlays any choice already in the result, and ChooseGradesDialog replaces or
 * appends the entry for the tapped skill.
 */
package com.caldalia.school.caldalia.reports;

import Utils.ApiInterface;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.school.caldalia.R;
import com.caldalia.school.caldalia.homework.BottomAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UpdateSkillAdapter extends RecyclerView.Adapter<UpdateSkillAdapter.ViewHolder> {

    /**
     * Receives the whole result array, the same JSONArray instance every time, after an entry is
     * appended or replaced.
     */
    public interface AdapterCallback {
        void onMethodCallback(JSONArray postingSkills);
    }

    private List<SkillsBean> Skilslist;
    private List<GradeBean> Gradelist;
    private List<ObservationBean> ObservationBeanlist;
    /**
     * Parallel lists: index i of Arraygrades and Arraygradesid describe the same grade from the
     * filtered grade model.
     */
    ArrayList<String> Arraygrades = new ArrayList<>();
    ArrayList<String> Arraygradesid = new ArrayList<>();
    private Context mContext;
    String Gradeid;
    private AdapterCallback mAdapterCallback;
    private ApiInterface apiInterface;
    String studentID;
    /**
     * grades and gradesid cover every grade and are used to look up labels; fltr_grades and
     * fltr_gradesid cover only grades of the current model and feed the picker. Within each pair,
     * the same index refers to the same grade.
     */
    String[] grades;
    String[] fltr_grades;
    String[] gradesid;
    String[] fltr_gradesid;

    /**
     * Result shared by all rows and keyed by "Id". SetGrade appends only when no entry has that
     * Id, and the picker replaces an existing entry, so each skill keeps at most one entry.
     */
    JSONArray ArraypostgradeResult = new JSONArray();
    JSONArray ArraypostgradeTemp;
    ArrayList<String> ArrayResult;
    /**
     * Parallel lists for the current student only. The ids here are compared directly with skill
     * ids in SetGrade, and each rating is a grade id looked up in gradesid.
     */
    private ArrayList<String> observationRating = new ArrayList<>();
    private ArrayList<String> observationRatingID = new ArrayList<>();

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtName;
        public TextView txtGrade;
        public LinearLayout layout;
        /**
         * Captured at creation, before any bind sets the text, so it holds the placeholder text
         * defined in item_updateskill.
         */
        public CharSequence defaultGrade;

        public ViewHolder(View v) {
            super(v);
            txtName = v.findViewById(R.id.txtRowUSName);
            txtGrade = v.findViewById(R.id.txtRowUsGrade);
            layout = v.findViewById(R.id.layRowUsGrade);
            defaultGrade = txtGrade.getText();
        }
    }

    public UpdateSkillAdapter(Context _mContext, List<SkillsBean> skills, List<GradeBean> Grades, List<ObservationBean> ObservationBeans, ApiInterface apiInterface, String studentID, String Gradeid) {
        this.mContext = _mContext;
        this.Skilslist = skills;
        this.Gradelist = Grades;
        this.ObservationBeanlist = ObservationBeans;
        this.apiInterface = apiInterface;
        this.studentID = studentID;
        this.Gradeid = Gradeid;

        for(int i=0;i<Gradelist.size();i++) {
            // Gradeid must be non-null. Grades whose model differs are left out of the picker
            // lists but stay in the full arrays.
            if(Gradeid.equals(Gradelist.get(i).getGradeModel())) {

                Arraygrades.add(Gradelist.get(i).getGrade());
                Arraygradesid.add(Gradelist.get(i).getGradeID());

            }
        }
        // Copies the filtered lists into arrays, which are the form passed to BottomAdapter in the
        // picker.
        fltr_grades = new String[Arraygrades.size()];
        fltr_gradesid = new String[Arraygrades.size()];
        for(int i=0;i<Arraygrades.size();i++) {
            fltr_grades[i]=Arraygrades.get(i);
            fltr_gradesid[i]=Arraygradesid.get(i);
        }
        grades = new String[Gradelist.size()];
        gradesid = new String[Gradelist.size()];
        for(int i=0;i<Gradelist.size();i++) {
            grades[i]=Gradelist.get(i).getGrade();
            gradesid[i]=Gradelist.get(i).getGradeID();
        }
        try {
            // The adapter can only be built from a Context that implements AdapterCallback, such
            // as UpdateSkillsActivity. Any other Context fails here with the rethrown
            // ClassCastException.
            mAdapterCallback = ((AdapterCallback) _mContext);
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement AdapterCallback.");
        }

        if (ObservationBeanlist.size() > 0) {
            for (int j = 0; j < ObservationBeanlist.size(); j++) {
                // Every bean needs a non-null student id for this call. Matching observations are
                // kept in their original list order.
                if (ObservationBeanlist.get(j).getStudentID().equals(studentID)) {
                    observationRatingID.add(ObservationBeanlist.get(j).getObservationID());
                    observationRating.add(ObservationBeanlist.get(j).getRating());
                    Log.e("data", ObservationBeanlist.get(j).getStudentID() + "---" + studentID);
                }
            }
        }

    }

    public void add(int position, String item) {
        notifyItemInserted(position);
    }

    @Override
    public UpdateSkillAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_updateskill, parent, false);
        return new UpdateSkillAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(UpdateSkillAdapter.ViewHolder holder, final int position) {

        holder.txtName.setText(Skilslist.get(position).getSkill());
        // Row grade text is reset to the layout default on each bind, then filled by SetGrade or
        // from the grade already recorded for this skill.
        holder.txtGrade.getTag(position);
        // The text is reset before filling because a recycled holder may still show another
        // skill's grade. If no saved or picked grade applies, the placeholder remains.
        holder.txtGrade.setText(holder.defaultGrade);

        // The listener captures the position and the TextView from this bind, and the dialog
        // writes its choice into that TextView.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChooseGradesDialog(position, holder.txtGrade, observationRatingID, observationRating);
            }
        });

        // Seeding runs only when the student has observations. Any exception is logged instead of
        // thrown, so one bad entry does not stop the row from binding.
        if (observationRating.size() > 0) {
            try {
                SetGrade(position, holder.txtGrade, observationRatingID, observationRating, Skilslist.get(position).getSkillID());
            } catch (Exception e) {
                Log.e("Exception", "" + e.toString());
            }
        }

        // This runs after SetGrade, so a grade picked in the dialog wins over the saved one. For
        // example, if saved rating id "3" is shown by SetGrade and the user later picks grade id
        // "5", the result entry now holds "5", and this block shows the label for "5".
        int picked = indexOfSkill(Skilslist.get(position).getSkillID());
        if (picked >= 0) {
            String rating = ArraypostgradeResult.optJSONObject(picked).optString("rating");
            // The search uses the full gradesid, so a rating from any grade model still gets a
            // label. If no id matches, the text is left as it is.
            for (int k = 0; k < gradesid.length; k++) {
                if (rating.equals(gradesid[k])) {
                    holder.txtGrade.setText(grades[k] + "");
                }
            }
        }
    }

    /**
     * Linear scan of the result that returns the index of the entry whose "Id" equals skillID, or
     * -1 if there is none. The ""+ prefix turns a null id into the string "null", and optString
     * gives "" for a missing key, so neither case throws.
     */
    private int indexOfSkill(String skillID) {
        for (int i = 0; i < ArraypostgradeResult.length(); i++) {
            JSONObject item = ArraypostgradeResult.optJSONObject(i);
            if (item != null && ("" + skillID).equals(item.optString("Id"))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Finds the stored rating for skillID, shows its label and appends {"Id","rating"} to the
     * result when no entry for that skill is present yet, so rebinding a row adds nothing.
     */
    private void SetGrade(int position, TextView txtGrade, ArrayList<String> observationRatingID, ArrayList<String> observationRating, String skillID) {
        Log.e("observationRatingID", "" + observationRatingID);
        Log.e("observationRating", "" + observationRating);
        Log.e("skillID", "" + skillID);
        Log.e("gradesid", "" + gradesid.length);
        Log.e("grades", "" + grades.length);
        // Every observation whose id equals the skill id sets the label, so if ids repeat the last
        // match is what shows. Only the first match is appended, because of the check below.
        for (int i = 0; i < observationRating.size(); i++) {
            if (skillID.equals(observationRatingID.get(i))) {

                String idTemp = observationRatingID.get(i);
                String markTemp = observationRating.get(i);

                Log.e("condition1", skillID + "<<>>" + idTemp + "<<>>" + markTemp + "<<>>" + i);

                for (int k = 0; k < gradesid.length; k++) {
                    // Only a rating that matches a known grade id changes the text or the result.
                    // A rating with no match leaves both untouched.
                    if (markTemp.equals(gradesid[k])) {
                        JSONObject postgrade = new JSONObject();
                        Log.e("condition3", markTemp + "<<>>" + gradesid[k] + "<<>>" + grades[k]);
                        txtGrade.setText(grades[k] + "");

                        try {
                            postgrade.put("Id", ""+observationRatingID.get(i));
                            postgrade.put("rating", ""+markTemp);
                        } catch (JSONException e) {
                            Log.e("JSONException", "" + e.toString());
                        }
                        // Appends at the end of the array only if no entry for this skill exists
                        // yet; entries from both paths are keyed by skill Id.
                        if (indexOfSkill(idTemp) < 0) {
                            ArraypostgradeResult.put(postgrade);

                            // The callback fires only when something was appended, so rebinding an
                            // already-seeded row does not notify the activity.
                            mAdapterCallback.onMethodCallback(ArraypostgradeResult);
                        }
                    }
                }
            }
        }
    }

    /**
     * Bottom-sheet picker limited to grades of the current grade model, fltr_grades. Selecting an
     * item writes the label to the row and stores the choice in the result entry of that skill.
     */
    private void ChooseGradesDialog(int arrayposition, TextView txtGrade, ArrayList<String> observationRatingID, ArrayList<String> observationRating) {
        //Inflate the dialog with custom view
        View mBorderDialogView = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.bottom_sheet_emp_cov, null);

        // OK and cancel both only dismiss the dialog. The choice is recorded in the list item
        // listener, and setCancelable(false) means only these buttons or a list tap close it.
        ImageView okButton = mBorderDialogView.findViewById(R.id.txtBottomOK);
        ImageView cancelButton = mBorderDialogView.findViewById(R.id.txtBottomCancel);

        TextView tvDialogTitle = mBorderDialogView.findViewById(R.id.txtBottomTitle);
        ListView listView = mBorderDialogView.findViewById(R.id.listDialog);
        tvDialogTitle.setText("Select Grade");

        final Dialog mBottomSheetDialog = new Dialog(mContext,
                R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(mBorderDialogView);
        mBottomSheetDialog.setCancelable(false);
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomSheetDialog.dismiss();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();
            }
        });
        // The picker shows the filtered labels, so a tapped position indexes both fltr_grades and
        // fltr_gradesid.
        listView.setAdapter(new BottomAdapter(mContext, R.layout.item_bottom, fltr_grades));

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

                    txtGrade.setText(fltr_grades[position]);

                    Log.e("selction", ""+ Skilslist.get(arrayposition).getSkillID() + "---" + Skilslist.get(arrayposition).getSkill() + "---" + fltr_grades[position]);

                mBottomSheetDialog.dismiss();

                JSONObject postgrade2 = new JSONObject();
                try {
                    postgrade2.put("Id", ""+ Skilslist.get(arrayposition).getSkillID());
                    postgrade2.put("rating", ""+fltr_gradesid[position]);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                    Log.e("ArraypostgradeTemp", ArraypostgradeResult.length()+"");
                try {
                    // Replaces the entry already recorded for this skill, or appends a new one.
                    int index = indexOfSkill(Skilslist.get(arrayposition).getSkillID());
                    // JSONArray.put(index, value) replaces the element at an existing index, or
                    // appends when the index equals the length. For example, with 2 entries and no
                    // match the index is 2 and the entry is appended; with a match at index 0, the
                    // entry is overwritten.
                    ArraypostgradeResult.put(index >= 0 ? index : ArraypostgradeResult.length(), postgrade2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Unlike SetGrade, every pick notifies the host, even when it only replaced an
                // existing entry.
                mAdapterCallback.onMethodCallback(ArraypostgradeResult);

            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count comes from the skill list alone; grades and observations only affect what
        // each row shows.
        return Skilslist.size();
    }
}
