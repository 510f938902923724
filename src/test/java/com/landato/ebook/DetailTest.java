/*
 * Drives the book detail screen under Robolectric against the local test backend inherited from
 * AppTestBase. It checks that the screen renders the intent extras, reports a view, toggles the
 * favorite, shares, shows and destroys a banner, and manages downloads. Every test builds its
 * intent with book, which points the image and file links at the configured API base URL, and
 * opens the screen after storeSettings has turned ads on. Favorite and download state is read back
 * from shared preferences as comma-wrapped id lists. local gives the place a download lands, so
 * tests can pre-seed that file or check it.
 */
package com.landato.ebook;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import admob.BaseBannerView;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import api.ApiClient;
import com.bumptech.glide.Glide;
import com.landato.ebook.activities.ActivityDetail;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class DetailTest extends AppTestBase {

    /** The extras a book tap puts on the detail intent. */
    static Intent book(Context c, int id, String file, int views) {
        // Image and file paths are joined onto the base URL with no separator, so they resolve
        // under it only if the resource value ends in a slash.
        String base = c.getString(R.string.api_base_url);
        return new Intent(c, ActivityDetail.class).putExtra("id", id).putExtra("title", "T" + id)
                .putExtra("author_name", "A" + id).putExtra("date", "2024-01-0" + id).putExtra("views", views)
                .putExtra("description", "D" + id).putExtra("image", base + "images/book" + id + ".png")
                .putExtra("url", base + "files/" + file);
    }

    /**
     * Resolves the app-specific external Downloads directory where the screen's download is
     * checked for. Tests write or delete files here to choose between the already-present path and
     * the fresh-download path.
     */
    static File local(Context c, String name) {
        return new File(c.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name);
    }

    /**
     * Turns ads on before building, and always passes 41 views in the intent.
     */
    ActivityDetail open(int id, String file) {
        storeSettings("on", "admob", 2);
        return Robolectric.buildActivity(ActivityDetail.class, book(context, id, file, 41)).setup().get();
    }

    /**
     * Compares icon states by the drawable resource id the image was created from, read through
     * the Robolectric shadow.
     */
    static int icon(ImageView v) {
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void detailShowsBookCountsViewTogglesFavoriteSharesAndShowsBanner() throws Exception {
        storeSettings("on", "admob", 2);
        ActivityController<ActivityDetail> c = Robolectric.buildActivity(ActivityDetail.class, book(context, 3, "book3.pdf", 41)).setup();
        ActivityDetail a = c.get();
        // Blocks on an empty task submitted to the loader, so work queued before it has had its
        // turn. idle then runs the main-thread callbacks before the cover and thumbnail are
        // checked.
        Glide.LOADER.submit(() -> { }).get();
        idle();
        View root = a.binding.root;
        assertEquals("T3 A3 2024-01-03 D3", text(root, R.id.txt_book_title) + " " + text(root, R.id.txt_author) + " "
                + text(root, R.id.txt_date) + " " + text(root, R.id.txt_book_description));
        assertTrue(((ImageView) a.findViewById(R.id.img_cover)).getDrawable() instanceof BitmapDrawable);
        assertTrue(((ImageView) a.findViewById(R.id.img_thumbnail)).getDrawable() instanceof BitmapDrawable);
        assertEquals(View.GONE, a.findViewById(R.id.progressBar).getVisibility());
        // Waits until the backend has recorded book 3 at 42, one more than the 41 views passed in
        // the intent.
        waitFor(() -> server.views(3) == 42);

        ImageView heart = a.findViewById(R.id.img_favorite);
        assertEquals(R.drawable.heart, icon(heart));
        heart.performClick();
        // Ids are stored wrapped in commas, so adding 3 to an empty list yields ,3, and removing
        // it leaves an empty string rather than null.
        assertEquals(",3,", prefs().getString("favorite_list", null));
        assertEquals("Added To Favorite", ShadowToast.getTextOfLatestToast());
        // The icon starts as heart, but toggling switches to the fab drawables, so the off state
        // after a round trip is a different resource from the initial one.
        assertEquals(R.drawable.fab_icon_favorite_full, icon(heart));
        heart.performClick();
        assertEquals("", prefs().getString("favorite_list", null));
        assertEquals("Removed From Favorite", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.fab_icon_favorite, icon(heart));

        // Fires the share item straight through the toolbar menu. The send intent arrives wrapped
        // in a chooser, so it is pulled out of EXTRA_INTENT.
        a.binding.toolbar.getMenu().performIdentifierAction(R.id.action_share, 0);
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("T3"));

        // A collapsed app bar shows the book title in the toolbar, while an expanded one shows a
        // single space.
        a.binding.appBar.setExpanded(false);
        assertEquals("T3", a.binding.toolbar.getTitle());
        a.binding.appBar.setExpanded(true);
        assertEquals(" ", a.binding.toolbar.getTitle());

        FrameLayout slot = a.findViewById(R.id.fl_adplaceholder);
        // The banner is the first child of the ad placeholder, and its own first child carries the
        // label. Pausing the activity must mark the banner destroyed.
        BaseBannerView banner = (BaseBannerView) slot.getChildAt(0);
        assertEquals("Ad", ((TextView) banner.getChildAt(0)).getText().toString());
        c.pause();
        assertTrue(banner.destroyed);
    }

    @Test
    public void idMatchesOnlyWithCommasOnBothSides() throws Exception {
        // A one-byte file already exists locally, so pressing download takes the present-file
        // path. It records id 1 and raises no delete prompt, because 1 was not yet in the list.
        Files.write(local(context, "book1.pdf").toPath(), new byte[] {1});
        prefs().edit().putString("favorite_list", ",11,").putString("download_list", ",11,").commit();
        ActivityDetail a = open(1, "book1.pdf");
        ImageView heart = a.findViewById(R.id.img_favorite);
        assertEquals(R.drawable.heart, icon(heart));
        heart.performClick();
        assertEquals(",11,,1,", prefs().getString("favorite_list", null));
        a.findViewById(R.id.btn_download).performClick();
        assertEquals(",11,,1,", prefs().getString("download_list", null));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // A fresh screen for the same book reads the updated list and shows heart_fill, the icon
        // for a favorite found at load time rather than the one a click sets.
        assertEquals(R.drawable.heart_fill, icon(open(1, "book1.pdf").findViewById(R.id.img_favorite)));
    }

    @Test
    public void downloadRecordsThenAsksToDeleteAndDeletes() {
        File f = local(context, "book2.pdf");
        // No local file exists, so the first press downloads over the network. The second press,
        // with the id now recorded, asks before deleting.
        f.delete();
        ActivityDetail a = open(2, "book2.pdf");
        a.findViewById(R.id.btn_download).performClick();
        // The progress dialog lives in a static on ApiClient. It is captured once and then polled
        // until the download hides it.
        ProgressDialog progress = ApiClient.progressDialog;
        assertTrue(progress.isShowing());
        waitFor(() -> !progress.isShowing());
        assertEquals(100, progress.getProgress());
        assertTrue(f.length() > 0);
        assertTrue(prefs().getString("download_list", "").endsWith(",2,"));
        assertEquals(a.getString(R.string.download_done), ShadowToast.getTextOfLatestToast());

        a.findViewById(R.id.btn_download).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(a.getString(R.string.delete_book_message), shadowOf(ask).getMessage());
        // Confirming runs the deletion. idle flushes the resulting main-thread work before the
        // file, the list and the toast are checked.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(f.exists());
        assertFalse(prefs().getString("download_list", "").contains(",2,"));
        assertEquals(a.getString(R.string.book_removed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void presentFileIsRecordedAndMissingOrCutDownloadFails() throws Exception {
        File f = local(context, "book4.pdf");
        Files.write(f.toPath(), new byte[] {1});
        ActivityDetail a = open(4, "book4.pdf");
        a.findViewById(R.id.btn_download).performClick();
        assertTrue(prefs().getString("download_list", "").endsWith(",4,"));
        assertEquals(a.getString(R.string.book_added), ShadowToast.getTextOfLatestToast());

        ActivityDetail b = open(5, "missing.pdf");
        b.findViewById(R.id.btn_download).performClick();
        // Failure is reported asynchronously, so the test polls for the failure toast instead of
        // asserting at once.
        waitFor(() -> b.getString(R.string.download_failed).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ApiClient.progressDialog.isShowing());
        assertFalse(local(context, "missing.pdf").exists());
        assertFalse(prefs().getString("download_list", "").contains(",5,"));

        // Clearing toasts keeps the earlier failure toast from satisfying the next wait.
        ShadowToast.reset();
        // The url extra is overridden after book has built the intent, so this download goes to
        // the droppingServer address, the cut-download case named by the test.
        ActivityDetail c = Robolectric.buildActivity(ActivityDetail.class, book(context, 6, "book6.pdf", 41)
                .putExtra("url", droppingServer() + "book6.pdf")).setup().get();
        c.findViewById(R.id.btn_download).performClick();
        waitFor(() -> c.getString(R.string.download_failed).equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> !ApiClient.progressDialog.isShowing());
        assertFalse(local(context, "book6.pdf").exists());
        assertFalse(prefs().getString("download_list", "").contains(",6,"));
    }
}
