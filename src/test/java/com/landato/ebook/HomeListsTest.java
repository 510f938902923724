/*
 * Checks the home sections, the recent-books grid reached from the drawer, and the category list
 * with one category's books, all fed by the local backend's data.json. Tests open MainActivity,
 * let queued work run, and read the titles that list views show. shown waits until a list reaches
 * an expected size, because results arrive asynchronously. withServer restarts the backend either
 * stopped or serving an edited copy of the data. It then brings the normal backend back, so later
 * tests share it again.
 */
package com.landato.ebook;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import backend.ApiServer;

import com.landato.ebook.activities.ActivityDetail;
import com.landato.ebook.activities.MainActivity;
import com.landato.ebook.utils.AdManager;

import interstitial.InterstitialHandle;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Jobs 6-8: home sections, recent books (drawer author route), categories and a category's books. */
public class HomeListsTest extends AppTestBase {
    /**
     * The order in which both the latest list and the recent grid show the books; several tests
     * reuse it.
     */
    static final List<String> LATEST = asList("Night Train", "Stars and Atoms", "The Quiet Harbor", "Old Roads", "Cells at Work");

    /**
     * idle after setup lets posted main-thread work run before the caller inspects views.
     */
    static MainActivity open() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return a;
    }

    /**
     * The drawer is opened first because the item is clicked inside it. idle then lets the routed
     * screen attach.
     */
    static void drawer(MainActivity a, int item) {
        ((DrawerLayout) a.views.drawerLayout).openDrawer(Gravity.START);
        a.findViewById(item).performClick();
        idle();
    }

    /**
     * Reads item_title from each child currently laid out in the list, so it reports only bound
     * rows. An empty list yields an empty result.
     */
    static List<String> titles(View root, int list) {
        ViewGroup g = root.findViewById(list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < g.getChildCount(); i++) {
            out.add(((TextView) g.getChildAt(i).findViewById(R.id.item_title)).getText().toString());
        }
        return out;
    }

    /** Waits until the list shows n items and returns their titles. */
    static List<String> shown(View root, int list, int n) {
        // Polls until the list holds n rows, so a list that never reaches n fails in waitFor
        // rather than here.
        waitFor(() -> titles(root, list).size() == n);
        return titles(root, list);
    }

    /**
     * Overload that returns the view's visibility constant rather than list titles.
     */
    static int shown(View root, int id) {
        return root.findViewById(id).getVisibility();
    }

    /** Runs body with the backend stopped (from == null) or serving data.json with the edit applied. */
    static void withServer(String from, String to, Runnable body) throws Exception {
        // The running backend is stopped first, so the port is free for the edited copy or stays
        // closed.
        server.stop();
        File dir = null;
        try {
            // A null from skips the restart, so body runs against a closed port and exercises the
            // network failure paths.
            if (from != null) {
                dir = Files.createTempDirectory("backend").toFile();
                String json = Files.readString(new File("stubs/server/backend/data.json").toPath());
                // The edit is a plain text replace on every occurrence. from must therefore appear
                // verbatim in the file, or the data is served unchanged.
                Files.writeString(new File(dir, "data.json").toPath(), json.replace(from, to));
                // The data folder is passed through the backend.dir system property, which is set
                // just before start and cleared again in finally.
                System.setProperty("backend.dir", dir.getPath());
                server = ApiServer.start(port());
            }
            body.run();
        } finally {
            server.stop();
            System.clearProperty("backend.dir");
            server = ApiServer.start(port());
        }
    }

    @Test
    public void homeShowsServerSectionsAndBookTapOpensDetail() {
        storeSettings("off", "admob", 0);
        MainActivity a = open();
        // The popular order differs from the latest order, so each section is checked against its
        // own order from the server.
        assertEquals(asList("Stars and Atoms", "Night Train", "The Quiet Harbor", "Old Roads", "Cells at Work"),
                shown(a.getWindow().getDecorView(), R.id.popularRecycler, 5));
        View root = a.getWindow().getDecorView();
        assertEquals(asList("The Quiet Harbor", "Old Roads", "Night Train"), titles(root, R.id.featuredRecycler));
        assertEquals(LATEST, titles(root, R.id.latestRecycler));
        assertEquals("The Quiet Harbor", ((TextView) a.findViewById(R.id.slider_title)).getText().toString());
        assertEquals(View.GONE, shown(root, R.id.layEmpty));
        assertEquals(View.GONE, shown(root, R.id.loadingLayout));
        assertEquals(View.GONE, shown(root, R.id.home_status));

        ((ViewGroup) a.findViewById(R.id.featuredRecycler)).getChildAt(1).performClick();
        idle();
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(ActivityDetail.class.getName(), intent.getComponent().getClassName());
        assertEquals(3, intent.getIntExtra("id", 0));
        assertEquals("Old Roads", intent.getStringExtra("title"));
        assertEquals("Ines Varga", intent.getStringExtra("author_name"));
        assertEquals("2023-11-20", intent.getStringExtra("date"));
        assertEquals("Travel and trade in old times.", intent.getStringExtra("description"));
        assertTrue(intent.getStringExtra("url").endsWith("/files/book3.pdf"));
        assertTrue(intent.getStringExtra("image").endsWith("/images/book3.png"));
    }

    @Test
    public void homeEmptySliderShowsEmptyLayoutAndFailureShowsStatus() throws Exception {
        storeSettings("off", "admob", 0);
        // With the slider flag flipped to false in the data, the slider has no children and
        // layEmpty becomes visible, while the latest list still loads all five books.
        withServer("\"slider\": true", "\"slider\": false", () -> {
            MainActivity a = open();
            View root = a.getWindow().getDecorView();
            assertEquals(LATEST, shown(root, R.id.latestRecycler, 5));
            assertEquals(View.VISIBLE, shown(root, R.id.layEmpty));
            assertEquals(0, ((ViewGroup) a.findViewById(R.id.slider)).getChildCount());
        });
        // With the backend stopped, home_status shows the network error and the loader is hidden.
        withServer(null, null, () -> {
            MainActivity a = open();
            TextView status = a.findViewById(R.id.home_status);
            waitFor(() -> status.getVisibility() == View.VISIBLE);
            assertEquals(a.getString(R.string.error_network), status.getText().toString());
            assertEquals(View.GONE, shown(a.getWindow().getDecorView(), R.id.loadingLayout));
        });
    }

    @Test
    public void recentBooksGridFromDrawerAndFailureShowsEmptyState() throws Exception {
        storeSettings("off", "admob", 0);
        MainActivity a = open();
        drawer(a, R.id.nav_author);
        View root = a.getWindow().getDecorView();
        assertEquals(LATEST, shown(root, R.id.recyclerView, 5));
        assertEquals(View.GONE, shown(root, R.id.layEmpty));
        // Routing from the drawer also closes it.
        assertFalse(((DrawerLayout) a.views.drawerLayout).isDrawerOpen(Gravity.START));
        // Reopening the route with the backend stopped gives the empty state, with the loader
        // hidden and no rows.
        withServer(null, null, () -> {
            drawer(a, R.id.nav_author);
            waitFor(() -> shown(root, R.id.layEmpty) == View.VISIBLE);
            assertEquals(View.GONE, shown(root, R.id.loadingLayout));
            assertEquals(0, titles(root, R.id.recyclerView).size());
        });
    }

    @Test
    public void categoryTapShowsInterstitialThenItsBooks() throws Exception {
        storeSettings("on", "admob", 0);
        MainActivity a = open();
        // Waits until the ad manager holds an interstitial, so the category tap has one to show.
        waitFor(() -> AdManager.getInstance(a).admobInterstitial != null);
        a.findViewById(R.id.navigation_category).performClick();
        View root = a.getWindow().getDecorView();
        assertEquals(asList("Fiction", "Science", "History"), shown(root, R.id.recyclerView, 3));
        // The show counter is static, so it is compared against its value before the tap rather
        // than against zero.
        int before = InterstitialHandle.shows;
        ((ViewGroup) a.findViewById(R.id.recyclerView)).getChildAt(1).performClick();
        assertEquals(asList("Stars and Atoms", "Cells at Work"), shown(root, R.id.recyclerView, 2));
        assertEquals(before + 1, InterstitialHandle.shows);
        assertEquals("Science", a.getActionBar().getTitle().toString());
        withServer(null, null, () -> {
            a.findViewById(R.id.navigation_category).performClick();
            waitFor(() -> shown(root, R.id.layEmpty) == View.VISIBLE);
            assertEquals(0, titles(root, R.id.recyclerView).size());
        });
    }
}
