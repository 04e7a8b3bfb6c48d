/*
 * The students of one class-section label: the rows of the list whose section equals the label.
 * Tapping a student shows the student's details in a dialog (closedialog dismisses it); the
 * certificates button opens the student's certificates.
 */
package com.caldalia.school.caldalia.Students;

import Utils.Urls;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.school.caldalia.R;
import com.caldalia.school.caldalia.certificates.CertificateUplaodActivity;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class StudentsSectionwiseadapter extends RecyclerView.Adapter<StudentsSectionwiseadapter.ViewHolder> {
    /**
     * Holds only the matching students, in the order of the list passed to the constructor; the
     * full list is not kept.
     */
    private ArrayList<StudentsData> arrayList = new ArrayList<>();
    private Context mContext;
    /**
     * Holds only the most recent details dialog; each row tap replaces it, so closedialog reaches
     * only the newest one.
     */
    private AlertDialog dialog;

    /**
     * Filters once at construction; for example, a heading "5-A" over students in 5-A, 5-B, 5-A
     * keeps the first and third, and later changes to the passed list are not seen.
     */
    public StudentsSectionwiseadapter(Context mContext, ArrayList<StudentsData> students, String classsection) {
        this.mContext = mContext;
        for (StudentsData student : students) {
            // classsection is the receiver of equals, so a student with a null section is simply
            // skipped.
            if (classsection.equals(student.getSection())) {
                arrayList.add(student);
            }
        }
    }

    public void closedialog() {
        // The check makes this do nothing before any dialog has been shown or after it has already
        // closed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_studentsectionwise, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final StudentsData data = arrayList.get(position);
        // The same text titles the dialog and is sent as the student's name to the certificates
        // screen.
        final String name = data.getFname() + " " + data.getName();
        // Numbering restarts at 1 in each section because positions count within this adapter's
        // own list.
        holder.tv_sno.setText("" + (position + 1));
        holder.tv_name.setText(name);
        holder.tv_roll.setText("Roll No : " + data.getRollno());
        holder.tv_mobile.setText(data.getPhoneno());
        // TextUtils.isEmpty covers both null and the empty string, so either falls back to the
        // default picture.
        if (!TextUtils.isEmpty(data.getImage())) {
            // Spaces in the stored path become %20 to form a usable URL; the placeholder and error
            // drawables keep the default picture while loading and after a failed load.
            Picasso.get().load(Urls.ImageUrl + data.getImage().replaceAll(" ", "%20"))
                    .placeholder(R.drawable.profile_image).error(R.drawable.profile_image).into(holder.iv_pic);
        } else {
            // Setting the default here matters because a recycled holder may still show a previous
            // student's photo.
            holder.iv_pic.setImageResource(R.drawable.profile_image);
        }
        holder.cardviewstudentdata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog = new AlertDialog.Builder(mContext).setTitle(name)
                        .setMessage("Class : " + data.getSection() + "\nRoll No : " + data.getRollno()
                                + "\nFather : " + data.getFathername() + "\nDOB : " + data.getDob()
                                + "\nDOJ : " + data.getDoj() + "\nMobile : " + data.getPhoneno())
                        .setPositiveButton("Close", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface d, int which) {
                                closedialog();
                            }
                        }).show();
            }
        });
        holder.attachdocumets.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CertificateUplaodActivity.class);
                // The extras are keyed "Studentid" and "Stduentname" exactly, and the receiving
                // screen reads them by these keys.
                intent.putExtra("Studentid", data.getStudentid());
                intent.putExtra("Stduentname", name);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_sno, tv_name, tv_roll, tv_mobile;
        public CircleImageView iv_pic;
        public CardView cardviewstudentdata, attachdocumets;

        /**
         * Views are looked up once per holder and reused on every bind.
         */
        public ViewHolder(View view) {
            super(view);
            tv_sno = (TextView) view.findViewById(R.id.tv_sno);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_roll = (TextView) view.findViewById(R.id.tv_roll);
            tv_mobile = (TextView) view.findViewById(R.id.tv_mobile);
            iv_pic = (CircleImageView) view.findViewById(R.id.iv_pic);
            cardviewstudentdata = (CardView) view.findViewById(R.id.cardviewstudentdata);
            attachdocumets = (CardView) view.findViewById(R.id.attachdocumets);
        }
    }
}
