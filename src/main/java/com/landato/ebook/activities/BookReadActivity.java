/*
 * Opens a book's PDF in a PDFView from a file inside the app's external Downloads directory, named
 * by the last path segment of the Intent's url. onCreate binds the required views, builds that
 * file path and calls loadBook. loadBook opens the file through showPdf if it exists. Otherwise it
 * starts the download task when online, or shows the no-connection view when offline. showPdf
 * opens the viewer at the page stored under the file name, and the banner is shown on resume and
 * destroyed on pause.
 */
package com.landato.ebook.activities;

import E1.PdfViewBuilder;

import api.ApiClient;

import tasks.HideRunnable;
import pdf.PdfSource;

import J1.PageIndicatorView;

import layouts.ProgressBinding;

import app.ads.internal.DownloadTask;

import databinding.BookReadBinding;

import app.ui.ViewClickListener;

import galranex.CallbackAdapter;

import app.ui.listeners.ActivityHolder;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.landato.ebook.R;
import com.landato.ebook.utils.AdManager;
import com.landato.ebook.utils.AppSettingsCallback;
import com.github.barteksc.pdfviewer.PDFView;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;

import viewlookup.ViewLookup;

public class BookReadActivity extends AppCompatActivity {

    public DownloadTask downloadTask = null;
    /**
     * Set by loadBook just before showPdf when the file already exists; onDestroy reads it to
     * decide whether the file is kept.
     */
    public boolean pdfReady = false;
    public BufferedInputStream inputStream = null;
    public FileOutputStream outputStream = null;
    public String bookUrl;
    public File pdfFile;
    /**
     * Also forms the preference key for the saved page in showPdf.
     */
    public String fileName;
    public ApiClient apiClient;
    public BookReadBinding binding;
    public AdManager bannerHelper;
    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Bind the layout's views by id, failing as soon as one is missing
        View rootView = getLayoutInflater().inflate(R.layout.activity_book_read, null, false);
        AVLoadingIndicatorView loadingIndicator = (AVLoadingIndicatorView) ViewLookup.findChildViewById(R.id.avi, rootView);
        if (loadingIndicator == null) {
            throw missingView(rootView, R.id.avi);
        }
        FrameLayout container = (FrameLayout) ViewLookup.findChildViewById(R.id.fl_adplaceholder, rootView);
        if (container == null) {
            throw missingView(rootView, R.id.fl_adplaceholder);
        }
        View progressView = ViewLookup.findChildViewById(R.id.no_connection, rootView);
        if (progressView == null) {
            throw missingView(rootView, R.id.no_connection);
        }
        // The no_connection view is wrapped in its own binding: loadBook toggles its root's
        // visibility and its retry button gets the click listener below.
        ProgressBinding progress = ProgressBinding.bind(progressView);
        PDFView pdfView = (PDFView) ViewLookup.findChildViewById(R.id.pdfView, rootView);
        if (pdfView == null) {
            throw missingView(rootView, R.id.pdfView);
        }
        RelativeLayout root = (RelativeLayout) rootView;
        binding = new BookReadBinding(root, loadingIndicator, container, progress, pdfView, 2);
        setContentView(root);

        apiClient = new ApiClient(this, 1);

        bannerHelper = AdManager.getInstance(this);
        Intent mIntent = getIntent();
        bookUrl = mIntent.getStringExtra("url");
        String title = mIntent.getStringExtra("title");
        // Created before the url check, so it exists even when onCreate returns early.
        downloadTask = new DownloadTask(this, 2);

        ((Button) ((ProgressBinding) binding.progress).retryButton).setOnClickListener(new ViewClickListener(this, 1));
        // The action bar shows the Intent's title, which may be null if that extra is absent.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(title);
        }

        if (bookUrl != null) {
            // Takes the text after the last slash, so "a/b/book.pdf" gives "book.pdf"; with no
            // slash, the whole url is used.
            fileName = bookUrl.substring(bookUrl.lastIndexOf("/") + 1);
            this.pdfFile = new File(getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);
        } else {
            // With no URL there is no file to load: only the toast runs.
            Toast.makeText(this, "URL is empty!!", Toast.LENGTH_SHORT).show();
            return;
        }


        // Reached only when bookUrl is non-null, which gives loadBook the pdfFile it needs.
        loadBook();

    }

    /**
     * Returns rather than throws, so each lookup site can write "throw missingView(...)" with the
     * resolved resource name in the message.
     */
    private static NullPointerException missingView(View parent, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroy() {
        // A local file survives only once pdfReady is set. Otherwise whatever is at pdfFile is
        // removed, so a later visit downloads again instead of opening it. Without a URL there
        // is no pdfFile.
        if (!pdfReady && pdfFile != null) {
            if (pdfFile.exists()) {
                pdfFile.delete();
            }
        }
        super.onDestroy();
    }

    /**
     * Expects pdfFile to be set. An existing file is opened whether or not the device is online;
     * only a missing file depends on connectivity, starting the download when online and showing
     * the no-connection view when offline.
     */
    public final void loadBook() {
        boolean online = apiClient.isConnected();

        if (online) {
            ((RelativeLayout) ((ProgressBinding) binding.progress).root).setVisibility(View.GONE);
            if (pdfFile.exists()) {
                pdfReady = true;
                showPdf();
            } else {
                // The URL is passed as a one-element array argument.
                downloadTask.execute(new String[]{bookUrl});
            }
        } else {

            if (pdfFile.exists()) {
                pdfReady = true;
                showPdf();
            } else {
                ((RelativeLayout) ((ProgressBinding) binding.progress).root).setVisibility(View.VISIBLE);
            }
        }
    }

    public final void showPdf() {
        // Reopen the document at the page saved for this file
        AppSettingsCallback prefs = AppSettingsCallback.getInstance(this);
        // The key is the file name plus a suffix, so "book.pdf" reads "book.pdf_saved_pdf_page".
        // With nothing stored, the default 0 opens the first page.
        int lastViewedPage = ((SharedPreferences) prefs.prefs).getInt(fileName + "_saved_pdf_page", 0);
        Uri uri = Uri.fromFile(pdfFile);
        PDFView pdfView = (PDFView) binding.pdfView;
        PdfSource source = new PdfSource(7, false);
        // The viewer reads the downloaded file through a file URI rather than from the network.
        source.uri = uri;
        PdfViewBuilder builder = new PdfViewBuilder(pdfView, source);
        // Pages scroll vertically with swiping on and antialiasing on, starting at the saved page.
        builder.swipeEnabled = true;
        builder.defaultPage = lastViewedPage;
        builder.swipeHorizontal = false;
        builder.antialiasing = true;
        // The page indicator starts invisible, with black 16-unit text, and gets its own Handler
        // and hide runnable.
        PageIndicatorView scrollHandle = new PageIndicatorView(this);
        scrollHandle.position = 0.0f;
        scrollHandle.handler = new Handler();
        scrollHandle.hideRunnable = new HideRunnable(scrollHandle, 8);
        scrollHandle.context = this;
        scrollHandle.inverted = false;
        scrollHandle.textView = new TextView(this);
        scrollHandle.setVisibility(View.INVISIBLE);
        scrollHandle.setTextColor(Color.BLACK);
        scrollHandle.setTextSize(16);
        builder.scrollHandle = scrollHandle;
        // Separate ActivityHolder instances, each built with this activity, serve as the load and
        // error listeners.
        builder.onLoadListener = new ActivityHolder(this);
        builder.onPageChangeListener = new CallbackAdapter(this, 1);
        builder.onErrorListener = new ActivityHolder(this);
        // Rendering starts only here, so every builder field must be set before this call.
        builder.load();

    }


    @Override
    public final boolean onSupportNavigateUp() {
        // Up navigation behaves as Back and reports the event handled.
        super.onBackPressed();
        return true;
    }



    @Override
    public final void onPause() {
        super.onPause();
        // The banner is destroyed on each pause and recreated by onResume.
        bannerHelper.destroyBanner();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Shown in the ad placeholder container bound in onCreate.
        bannerHelper.showBanner((FrameLayout) binding.container, this);
    }


}
