/*
 * Shows a scrolling list of Chairmanlistbean entries, one row per entry. Each row has a name,
 * class text, a photo, an optional forward arrow and an optional balance. The list passed to the
 * constructor is kept by reference, so changes the caller makes to it appear only after the caller
 * notifies the adapter. Rows are inflated once per view holder and rebound as the list scrolls.
 * For that reason the arrow's and the balance's visibility are set on every bind, to undo what a
 * recycled row showed before.
 */
package com.caldalia.school.caldalia.Chairman;

import Utils.Urls;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.school.caldalia.R;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class PersonListBranchWiseAdapter extends RecyclerView.Adapter<PersonListBranchWiseAdapter.ViewHolder> {

    ArrayList<Chairmanlistbean> arrayListlistchildadata = new ArrayList<>();
    private Context mContext;
    String From = null;

    ArrayList<String> ArraylistTitle = new ArrayList<>();

    public PersonListBranchWiseAdapter(Context mContext, ArrayList<Chairmanlistbean> arrayListlistchildadata) {
        this.mContext = mContext;
        this.arrayListlistchildadata = arrayListlistchildadata;
    }

    @Override
    public PersonListBranchWiseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_branchwisepersonlist, parent, false);


        return new PersonListBranchWiseAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(PersonListBranchWiseAdapter.ViewHolder holder, final int position) {
        Chairmanlistbean data = arrayListlistchildadata.get(position);
        holder.name.setText(data.getName());
        holder.info.setText(data.getClassName());

        // A student id of "0" or empty hides the arrow, and any other value shows it. getStudentID
        // must return non-null text here.
        if (data.getStudentID().equals("0") || data.getStudentID().equals("")) {
            holder.imgnext.setVisibility(View.GONE);
        } else {
            holder.imgnext.setVisibility(View.VISIBLE);
        }


        if (!TextUtils.isEmpty(data.getPhoto())) {
            // Turns a stored relative path into a URL path appended to Urls.ImageUrl. For example,
            // "~/img/a b.jpg" becomes "/img/a%20b.jpg". Only spaces are escaped. The same profile
            // image shows while loading and when loading fails.
            String pic = data.getPhoto()
                    .replace("~/", "/")
                    .replace("../../", "/");
            pic = pic.replaceAll(" ", "%20");
            if (!TextUtils.isEmpty(pic)) {
                Picasso.get().load(Urls.ImageUrl + pic)
                        .placeholder(R.drawable.profile_image)
                        .error(R.drawable.profile_image)
                        .into(holder.imgpic);
            }
        } else {
            Picasso.get().cancelRequest(holder.imgpic);
            holder.imgpic.setImageResource(R.drawable.profile_image);
            holder.imgpic.setBackgroundResource(R.drawable.profile_image);
        }

        // Null, empty and "-99" all hide the balance; any other value is shown.
        if (data.getBalance() != null && !data.getBalance().equals("")) {
            if (data.getBalance().equals("-99")) {
                holder.txtbalance.setVisibility(View.GONE);
            } else {
                holder.txtbalance.setVisibility(View.VISIBLE);
                // The balance text must parse as a number, or binding throws. The pattern has no
                // fraction digits and groups by three, so "1234567" shows as "1,234,567".
                double money = Double.parseDouble(String.valueOf(data.getBalance()));
                String formatedValue = new DecimalFormat("##,##,###").format(money);
                formatedValue = formatedValue.replace("Rs.", "")
                        .replace("\u20b9", "")
                        .replaceAll("\\.0$", "")
                        .replaceAll("\\.00$", "");

                holder.txtbalance.setText("" + formatedValue);
            }
        } else {
            holder.txtbalance.setVisibility(View.GONE);
        }


    }

    @Override
    public int getItemCount() {
        return arrayListlistchildadata.size();
    }

    /**
     * Looks up the row's views once per inflated layout, so binding does not search the layout
     * again each time.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView name, info, txtbalance, txtdue;

        CircleImageView imgpic;
        ImageView imgnext;

        public ViewHolder(View view) {
            super(view);

            name = (TextView) view.findViewById(R.id.name);
            info = (TextView) view.findViewById(R.id.info);
            txtbalance = (TextView) view.findViewById(R.id.txtbalance);

            imgpic = (CircleImageView) view.findViewById(R.id.imgpic);
            imgnext = (ImageView) view.findViewById(R.id.imgnext);
        }
    }
}
