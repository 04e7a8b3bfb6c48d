/*
 * Adapts a list of Certificatesobject to a grid. Count and items are read straight from the list
 * reference it was given, and getView fills a reused or freshly inflated cell with the document's
 * name and a preview chosen by its path.
 */
package com.caldalia.school.caldalia.certificates;

import Utils.Urls;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldalia.school.caldalia.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * The grid of a student's documents: each cell shows the document's name and, for an image, the
 * image the server serves at its path; a PDF shows the PDF mark.
 */
public class Certificateslistadapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<Certificatesobject> documents;

    public Certificateslistadapter(Context mContext, ArrayList<Certificatesobject> documents) {
        this.mContext = mContext;
        this.documents = documents;
    }

    @Override
    public int getCount() {
        return documents.size();
    }

    @Override
    public Object getItem(int position) {
        return documents.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Item IDs are plain positions, so they do not stay attached to a document when the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_certificates, parent, false);
        }
        Certificatesobject document = documents.get(position);
        ((TextView) convertView.findViewById(R.id.txtdocumentname)).setText(document.getDocumentName());
        ImageView imgdocument = (ImageView) convertView.findViewById(R.id.imgdocument);
        // Every "~/" and "../../" becomes "/": "~/Docs/a b.jpg" gives "/Docs/a b.jpg", and
        // "../../Docs/X.PDF" gives "/Docs/X.PDF", which the lowercase test marks as a PDF.
        String path = document.getDocumentPath().replace("~/", "/").replace("../../", "/");
        if (path.toLowerCase().endsWith(".pdf")) {
            imgdocument.setImageResource(R.drawable.pdficon);
        } else {
            // Spaces become %20, so "/Docs/a b.jpg" loads ImageUrl + "/Docs/a%20b.jpg"; no_media
            // shows while loading and if the load fails.
            Picasso.get().load(Urls.ImageUrl + path.replaceAll(" ", "%20"))
                    .placeholder(R.drawable.no_media).error(R.drawable.no_media).into(imgdocument);
        }
        return convertView;
    }
}
