/*
 * Robolectric tests of the all-books, notification, favorites and downloads lists, run against the
 * local server's five books with ads off. Screens are reached through the drawer or the bottom
 * tabs using HomeListsTest helpers. Titles are read from the recycler, and searches go through the
 * options-menu SearchView. withServer(null, null, …) wraps steps whose loads must end in the
 * network error panel, after which the retry button reloads.
 */
package com.landato.ebook;

import static com.landato.ebook.HomeListsTest.drawer;
import static com.landato.ebook.HomeListsTest.open;
import static com.landato.ebook.HomeListsTest.shown;
import static com.landato.ebook.HomeListsTest.titles;
import static com.landato.ebook.HomeListsTest.withServer;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import billing.Billing;

import com.landato.ebook.activities.MainActivity;
import com.onesignal.OneSignal;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;

/** Jobs 9-11: the book list screen, favorites and downloads, with their search and error paths. */
public class BookListsTest extends AppTestBase {
    /**
     * Titles in the order the all-books screen lists them; the other tests match ids 1 to 5 in
     * this order, since ids 5,2 give Cells at Work and then Stars and Atoms.
     */
    static final List<String> ALL = asList("The Quiet Harbor", "Stars and Atoms", "Old Roads", "Night Train", "Cells at Work");

    static List<String> search(MainActivity a, String text) {
        // Idles first so pending main-thread work finishes before the search view is read.
        idle();
        ((SearchView) shadowOf(a).getOptionsMenu().findItem(R.id.search).getActionView()).setQuery(text, true);
        return titles(a.getWindow().getDecorView(), R.id.recyclerView);
    }

    /**
     * Text of the retry panel's message, used for both the network error and the premium request.
     */
    static String message(MainActivity a) {
        return ((TextView) a.findViewById(R.id.txt_message)).getText().toString();
    }

    @Test
    public void allBooksSearchAndRetryAfterFailure() throws Exception {
        storeSettings("off", "admob", 0);
        MainActivity a = open();
        View root = a.getWindow().getDecorView();
        drawer(a, R.id.nav_books);
        assertEquals(ALL, shown(root, R.id.recyclerView, 5));
        // Surrounding spaces and case are ignored, so " NIGHT " keeps only Night Train.
        assertEquals(asList("Night Train"), search(a, " NIGHT "));
        assertEquals(asList(), search(a, "zzz"));
        assertEquals(ALL, search(a, ""));
        withServer(null, null, () -> {
            drawer(a, R.id.nav_books);
            waitFor(() -> shown(root, R.id.network_error) == View.VISIBLE);
            assertEquals(a.getString(R.string.error_network), message(a));
            assertEquals(View.GONE, shown(root, R.id.loadingLayout));
        });
        // Retrying after leaving withServer reloads the list and hides the error panel.
        a.findViewById(R.id.btn_retry).performClick();
        assertEquals(ALL, shown(root, R.id.recyclerView, 5));
        assertEquals(View.GONE, shown(root, R.id.network_error));
    }

    @Test
    public void notificationOpensItsBooksOnceUnknownIdsShowEmptyFalseIsNone() throws Exception {
        storeSettings("off", "admob", 0);
        // The notification is opened before the activity exists, so the first books screen after
        // launch lists ids 5 and 2 in that order.
        OneSignal.openNotification(new JSONObject().put("notification", "5,2"));
        MainActivity a = open();
        View root = a.getWindow().getDecorView();
        assertEquals(asList("Cells at Work", "Stars and Atoms"), shown(root, R.id.recyclerView, 2));
        assertEquals(View.GONE, shown(root, R.id.layEmpty));
        // The unknown id 99 yields an empty result, shown as the empty layout with no titles.
        OneSignal.openNotification(new JSONObject().put("notification", "99"));
        a.findViewById(R.id.navigation_books).performClick();
        waitFor(() -> shown(root, R.id.layEmpty) == View.VISIBLE);
        assertEquals(0, titles(root, R.id.recyclerView).size());
        // The previous click used up the pending value, so this click shows the home screen with
        // its five latest books.
        a.findViewById(R.id.navigation_books).performClick();
        assertEquals(5, shown(root, R.id.latestRecycler, 5).size());
        // "false" and "" are no notification: the books tab shows Home.
        for (String value : new String[] {"false", ""}) {
            OneSignal.openNotification(new JSONObject().put("notification", value));
            // Switching to the category tab first makes each books click a tab change rather than
            // a reselection.
            a.findViewById(R.id.navigation_category).performClick();
            a.findViewById(R.id.navigation_books).performClick();
            assertEquals(5, shown(root, R.id.latestRecycler, 5).size());
        }
    }

    @Test
    public void favoritesNeedPremiumThenListStoredIdsFilteredBySearch() throws Exception {
        storeSettings("off", "admob", 0);
        prefs().edit().putString("favorite_list", ",4,1,").commit();
        MainActivity a = open();
        View root = a.getWindow().getDecorView();
        drawer(a, R.id.nav_fav);
        // Without premium, favorites show the premium request in the retry panel and list nothing,
        // even though ids are stored.
        assertEquals(View.VISIBLE, shown(root, R.id.network_error));
        assertEquals(a.getString(R.string.request_premium_feature), message(a));
        assertEquals(0, titles(root, R.id.recyclerView).size());

        Billing.setPremiumForTest(true);
        drawer(a, R.id.nav_fav);
        // The stored ",4,1," lists ids 4 and 1 in stored order: Night Train, then The Quiet
        // Harbor.
        assertEquals(asList("Night Train", "The Quiet Harbor"), shown(root, R.id.recyclerView, 2));
        assertEquals(View.GONE, shown(root, R.id.network_error));
        assertEquals(asList("The Quiet Harbor"), search(a, "harbor"));
        assertEquals(asList("Night Train", "The Quiet Harbor"), search(a, ""));
        withServer(null, null, () -> {
            drawer(a, R.id.nav_fav);
            waitFor(() -> shown(root, R.id.network_error) == View.VISIBLE);
            assertEquals(a.getString(R.string.error_network), message(a));
        });
        a.findViewById(R.id.btn_retry).performClick();
        assertEquals(2, shown(root, R.id.recyclerView, 2).size());
        // A lone comma or an empty string holds no ids, so the empty layout appears.
        for (String stored : new String[] {",", ""}) {
            prefs().edit().putString("favorite_list", stored).commit();
            drawer(a, R.id.nav_fav);
            assertEquals(View.VISIBLE, shown(root, R.id.layEmpty));
        }
    }

    @Test
    public void downloadsListStoredIdsAndEmptyForms() {
        storeSettings("off", "admob", 0);
        prefs().edit().putString("download_list", ",3,5,").commit();
        MainActivity a = open();
        View root = a.getWindow().getDecorView();
        // The bottom tab with id navigation_favorite opens the list built from download_list.
        a.findViewById(R.id.navigation_favorite).performClick();
        assertEquals(asList("Old Roads", "Cells at Work"), shown(root, R.id.recyclerView, 2));
        assertEquals(View.GONE, shown(root, R.id.layEmpty));
        assertEquals(asList("Cells at Work"), search(a, "cells"));
        assertEquals(asList("Old Roads", "Cells at Work"), search(a, ""));
        // No key, the empty forms and unknown ids all end in the empty layout.
        for (String stored : new String[] {",12,99,", "", ",", "null", null}) {
            // putString with null removes the key, which covers the missing-key case.
            prefs().edit().putString("download_list", stored).commit();
            a.findViewById(R.id.navigation_favorite).performClick();
            // waitFor covers forms that reach the empty layout only after a server reply.
            waitFor(() -> shown(root, R.id.layEmpty) == View.VISIBLE);
            assertEquals(0, titles(root, R.id.recyclerView).size());
        }
    }

    @Test
    public void downloadsFailureThenRetryReloads() throws Exception {
        storeSettings("off", "admob", 0);
        prefs().edit().putString("download_list", ",2,").commit();
        MainActivity a = open();
        View root = a.getWindow().getDecorView();
        withServer(null, null, () -> {
            a.findViewById(R.id.navigation_favorite).performClick();
            waitFor(() -> shown(root, R.id.network_error) == View.VISIBLE);
        });
        a.findViewById(R.id.btn_retry).performClick();
        // Retrying reloads the stored id 2 as Stars and Atoms and hides the error panel.
        assertEquals(asList("Stars and Atoms"), shown(root, R.id.recyclerView, 1));
        assertEquals(View.GONE, shown(root, R.id.network_error));
    }
}
