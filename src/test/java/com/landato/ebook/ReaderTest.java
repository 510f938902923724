/*
 * Robolectric tests of BookReadActivity, the PDF reader. They cover opening it from the detail
 * screen's read button, reopening a local copy at a saved page, the offline retry panel, removal
 * of failed or interrupted downloads, and a missing URL. Each test builds the reader from an
 * intent whose url extra points under the api_base_url resource or at droppingServer(). It then
 * checks the PDFView's page count or current page, the static ApiClient.progressDialog, the
 * saved-page preference and whether the local book file exists.
 */
package com.landato.ebook;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import api.ApiClient;
import com.github.barteksc.pdfviewer.PDFView;
import com.landato.ebook.activities.ActivityDetail;
import com.landato.ebook.activities.BookReadActivity;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class ReaderTest extends AppTestBase {

    /**
     * Sets title "T" and a url of api_base_url plus path. The activity is only built, so each
     * caller chooses setup() or create() to pick how far the lifecycle runs.
     */
    ActivityController<BookReadActivity> reader(String path) {
        storeSettings("on", "admob", 2);
        return Robolectric.buildActivity(BookReadActivity.class, new Intent(context, BookReadActivity.class)
                .putExtra("title", "T").putExtra("url", context.getString(R.string.api_base_url) + path));
    }

    /**
     * This is the path DetailTest.local gives for a book of this name. It is deleted first, so a
     * later exists() check shows whether this test's reader wrote or removed it.
     */
    File local(String name) {
        File f = DetailTest.local(context, name);
        f.delete();
        return f;
    }

    static PDFView pdf(BookReadActivity r) {
        return r.findViewById(R.id.pdfView);
    }

    @Test
    public void readTapDownloadsWithProgressOpensAndSavesPage() {
        File f = local("book1.pdf");
        storeSettings("on", "admob", 2);
        ActivityDetail d = Robolectric.buildActivity(ActivityDetail.class, DetailTest.book(context, 1, "book1.pdf", 1)).setup().get();
        d.findViewById(R.id.btn_read).performClick();
        ActivityController<BookReadActivity> c = Robolectric.buildActivity(BookReadActivity.class,
                shadowOf(d).getNextStartedActivity()).setup();
        PDFView pdf = pdf(c.get());
        // A page count above one shows the downloaded document was loaded into the view.
        waitFor(() -> pdf.getPageCount() > 1);
        // Once loading is done, the shared progress dialog must read 100 and must already be
        // dismissed.
        assertEquals(100, ApiClient.progressDialog.getProgress());
        assertFalse(ApiClient.progressDialog.isShowing());
        // Jumping to page index 1 must store 1 at once under the file name plus _saved_pdf_page.
        pdf.jumpTo(1);
        assertEquals(1, prefs().getInt("book1.pdf_saved_pdf_page", -1));
        // A reader that finished loading keeps its file through full teardown. Compare the
        // create-only destroy in failedOrUnfinishedDownloadLeavesNoFile, which deletes it.
        c.pause().stop().destroy();
        assertTrue(f.exists());
    }

    @Test
    public void localCopyNamedByLastUrlSegmentOpensAtSavedPage() throws Exception {
        // The url ends in elsewhere/book2.pdf but the copy is found by its last segment,
        // book2.pdf. So the reader opens at saved page 1 and no progress dialog is ever made.
        Files.copy(Paths.get("stubs/server/backend/files/book2.pdf"), local("book2.pdf").toPath(), StandardCopyOption.REPLACE_EXISTING);
        prefs().edit().putInt("book2.pdf_saved_pdf_page", 1).commit();
        BookReadActivity r = reader("elsewhere/book2.pdf").setup().get();
        assertEquals(1, pdf(r).getCurrentPage());
        assertNull(ApiClient.progressDialog);
    }

    @Test
    public void offlineShowsRetryPanelAndRetryLoads() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // The original network info is kept in online so the retry step can restore it.
        shadowOf(cm).setActiveNetworkInfo(null);
        local("book3.pdf");
        BookReadActivity r = reader("files/book3.pdf").setup().get();
        View panel = r.findViewById(R.id.no_connection);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(0, pdf(r).getPageCount());
        shadowOf(cm).setActiveNetworkInfo(online);
        // Restoring the network before the click lets the retry hide the panel and start the
        // download.
        r.findViewById(R.id.btn_retry).performClick();
        assertEquals(View.GONE, panel.getVisibility());
        waitFor(() -> pdf(r).getPageCount() > 1);
    }

    @Test
    public void failedOrUnfinishedDownloadLeavesNoFile() throws Exception {
        // The server has no missing.pdf, so the reader must finish itself without leaving a file
        // behind.
        BookReadActivity r = reader("files/missing.pdf").setup().get();
        waitFor(r::isFinishing);
        assertFalse(DetailTest.local(context, "missing.pdf").exists());

        File f = local("book4.pdf");
        ActivityController<BookReadActivity> c = reader("files/book4.pdf").create();
        // With create() alone, the test waits on the reader's download future directly. The file
        // exists once the future completes.
        c.get().downloadTask.get(10, TimeUnit.SECONDS);
        assertTrue(f.exists());
        // Destroying a reader whose lifecycle went no further than create() removes the file it
        // downloaded.
        c.destroy();
        assertFalse(f.exists());

        File cut = local("book5.pdf");
        BookReadActivity r2 = Robolectric.buildActivity(BookReadActivity.class, new Intent(context, BookReadActivity.class)
                .putExtra("url", droppingServer() + "book5.pdf")).create().get();
        r2.downloadTask.get(10, TimeUnit.SECONDS);
        idle();
        assertFalse(cut.exists());
        assertTrue(r2.isFinishing());
        assertEquals(0, pdf(r2).getPageCount());
    }

    @Test
    public void missingUrlOnlyToasts() {
        storeSettings("on", "admob", 2);
        // With no url extra, the reader must toast exactly this text and load no pages.
        ActivityController<BookReadActivity> c = Robolectric.buildActivity(BookReadActivity.class,
                new Intent(context, BookReadActivity.class).putExtra("title", "T")).setup();
        assertEquals("URL is empty!!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, pdf(c.get()).getPageCount());
        c.pause().stop().destroy();
    }
}
