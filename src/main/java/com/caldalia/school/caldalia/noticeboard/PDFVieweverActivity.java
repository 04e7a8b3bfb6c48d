/*
 * Downloads the PDF named by the "filepath" extra into the app cache on a background thread. It
 * then hands the file to another app through a FileProvider content URI. A loader dialog covers
 * the download. The worker posts the outcome back to the main thread, which either opens the
 * viewer or writes a failure line into txtStatus.
 */
package com.caldalia.school.caldalia.noticeboard;

import Utils.Loader;
import Utils.Urls;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.caldalia.school.caldalia.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

/**
 * A PDF notice: the file at the server-relative path in "filepath" is fetched to the cache and
 * handed to the device's PDF viewer.
 */
public class PDFVieweverActivity extends AppCompatActivity {

    TextView txtTitle, txtStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdfviewer);
        txtTitle = findViewById(R.id.txttitle);
        txtStatus = findViewById(R.id.txtstatus);
        txtTitle.setText(getIntent().getStringExtra("Title") + "\n"
                + getIntent().getStringExtra("Startdate") + " to " + getIntent().getStringExtra("enddate"));
        // The "~/" and "../../" prefixes are turned into "/" so the server path can be appended to
        // Urls.ImageUrl.
        final String path = getIntent().getStringExtra("filepath").replace("~/", "/").replace("../../", "/");
        // Only the last path segment names the cached copy, so two notices with the same file name
        // share one file and overwrite each other.
        final File file = new File(new File(getCacheDir(), "notices"), path.substring(path.lastIndexOf('/') + 1));
        file.getParentFile().mkdirs();
        final Handler main = new Handler(Looper.getMainLooper());
        Loader.showDialog(this);
        new Thread(() -> {
            boolean fetched;
            try {
                // Only spaces are escaped before the URL is built. The download runs off the main
                // thread because Android rejects network calls on it.
                try (InputStream in = new URL(Urls.ImageUrl + path.replaceAll(" ", "%20")).openStream();
                     FileOutputStream out = new FileOutputStream(file)) {
                    IOUtils.copy(in, out);
                }
                fetched = true;
            } catch (Exception e) {
                Log.e("pdfdownload", "" + e.toString());
                fetched = false;
            }
            // The lambda below needs an effectively final copy of the result.
            final boolean show = fetched;
            main.post(() -> {
                Loader.hideDialog();
                if (show) {
                    view(file);
                } else {
                    txtStatus.setText("The notice could not be loaded");
                }
            });
        }).start();
    }

    private void view(File file) {
        // The read grant lets the viewer open the content URI. The authority must match the
        // provider declared for this package.
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file), "application/pdf")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(intent);
            txtStatus.setText("Opened in the PDF viewer");
        } catch (ActivityNotFoundException e) {
            txtStatus.setText("No app to show PDF files is installed");
        }
    }
}
