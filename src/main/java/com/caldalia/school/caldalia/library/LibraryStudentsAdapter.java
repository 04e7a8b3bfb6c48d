/*
 * Shows students from a search as rows in a RecyclerView, one row per Studentdata entry of the
 * list given to the constructor. Binding turns the entry's photo path into a URL under
 * Urls.ImageUrl for Picasso, and splits its search text into a name and a class label, falling
 * back to the whole text when there is no class part.
 */
package com.caldalia.school.caldalia.library;

import Utils.Urls;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldalia.school.caldalia.R;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.Timer;

class LibraryStudentsAdapter extends RecyclerView.Adapter<LibraryStudentsAdapter.ViewHolder> {
    private List<Studentdata> mDataset;
    private Context mContext;
    private boolean runningThread = false;
    private String defautlDate;

    MediaPlayer mediaPlayer;
    SeekBar sb_progress;
    Timer timer;

    /**
     * The list is kept by reference, so a caller that changes it elsewhere must notify the adapter
     * itself.
     */
    public LibraryStudentsAdapter(Context context, List<Studentdata> myDataset) {
        mDataset = myDataset;
        mContext=context;

    }

    @Override
    public LibraryStudentsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_searchstudents, parent, false);
        return new ViewHolder(v);
    }


    @Override
    public void onBindViewHolder(LibraryStudentsAdapter.ViewHolder holder, final int position) {

        Studentdata data = mDataset.get(position);
        String imagepath="";

        // Relative prefixes become a leading slash, and replace changes every occurrence, so
        // "../../img/a.jpg" and "~/img/a.jpg" both become "/img/a.jpg".
        if (data.getSearchPhoto().contains("../../")){
                imagepath=data.getSearchPhoto().replace("../../","/");
        }
        else {
                imagepath=data.getSearchPhoto().replace("~/","/");
        }


        // The same profile drawable is shown while the image loads and when the load fails.
        Picasso.get().load(Urls.ImageUrl + imagepath)
                .placeholder(R.drawable.profile_image)
                .error(R.drawable.profile_image)
                .into(holder.studentImage);

        try {
                // Text such as "Name - 5A" splits into "Name " and " 5A", and only the class part
                // is trimmed. Anything after a second hyphen is ignored. With no hyphen the array
                // has one element, so reading index 1 throws and the catch below handles the row.
                String[] fullName=data.getSearchText().split("-");

                String name=fullName[0];
                String classname=fullName[1];

                holder.txtname.setText(""+name);
                holder.txtclass.setText(""+classname.trim());
                holder.txtclass.setVisibility(View.VISIBLE);

        }catch (Exception e){
                holder.txtname.setText(""+data.getSearchText());
                // The class view is hidden here and made visible again when a recycled holder
                // binds a row that has a class.
                holder.txtclass.setVisibility(View.GONE);
                Log.e("excepsearctext",""+e.toString());

        }




        }

      @Override
      public int getItemCount() {
        return mDataset.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder{
        CircleImageView studentImage;
        TextView txtname,txtclass,txtstudentbadgecount;
        public ViewHolder(View v) {
                super(v);
                studentImage= (CircleImageView) v.findViewById(R.id.imgItemStudent);
                txtname= (TextView) v.findViewById(R.id.txtname);
                txtclass= (TextView) v.findViewById(R.id.txtclass);
                txtstudentbadgecount= (TextView) v.findViewById(R.id.txtstudentbadgecount);

        }
}}
