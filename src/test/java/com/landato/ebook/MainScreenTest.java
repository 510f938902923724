/*
 * Checks the main screen shell: toolbar title, drawer, bottom tabs, banner and interstitial ads,
 * push setup, the notification permission request, back handling and the exit dialog. main stores
 * the ad status and network before building the activity, so each test picks whether ads are on
 * and which network serves them. Titles are read from the action bar after clicks, and exitDialog
 * presses back and returns the latest dialog.
 */
package com.landato.ebook;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;

import com.landato.ebook.activities.MainActivity;
import com.onesignal.OneSignal;

import interstitial.InterstitialHandle;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class MainScreenTest extends AppTestBase {

    MainActivity main(String status, String network) {
        // The settings are stored before building, so setup already sees them.
        storeSettings(status, network, 2);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static String title(MainActivity a) {
        return String.valueOf(a.getActionBar().getTitle());
    }

    static String tab(MainActivity a, int id) {
        a.findViewById(id).performClick();
        return title(a);
    }

    static Dialog exitDialog(MainActivity a) {
        a.onBackPressed();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void mainScreenBuildsToolbarDrawerBarBannerAndPush() {
        // Clears the push app id first, so the later check proves that setup set it.
        OneSignal.setAppId(null);
        MainActivity a = main("on", "admob");
        idle();
        assertEquals(context.getString(R.string.app_name), title(a));
        ((DrawerLayout) a.views.drawerLayout).openDrawer(Gravity.START);
        assertTrue(((DrawerLayout) a.views.drawerLayout).isDrawerOpen(Gravity.START));
        assertTrue(hasAd(a.findViewById(R.id.fl_adplaceholder)));
        assertNotNull(a.adManager.admobInterstitial);
        assertEquals("push-id", OneSignal.getAppId());
        // Without the permission granted, setup requests POST_NOTIFICATIONS with request code 101.
        assertEquals(101, shadowOf(a).getLastRequestedPermission().requestCode);
        assertArrayEquals(new String[] {Manifest.permission.POST_NOTIFICATIONS}, shadowOf(a).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void grantedNotificationPermissionIsNotAsked() {
        // With the permission already granted, no request is recorded.
        shadowOf((Application) context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MainActivity a = main("off", "admob");
        assertNull(shadowOf(a).getLastRequestedPermission());
    }

    @Test
    public void bottomTabsShowTheirScreens() {
        MainActivity a = main("on", "admob");
        assertEquals("Categories", tab(a, R.id.navigation_category));
        assertEquals("Downloads", tab(a, R.id.navigation_favorite));
        assertEquals("More", tab(a, R.id.navigation_more));
        assertEquals(context.getString(R.string.app_name), tab(a, R.id.navigation_books));
    }

    @Test
    public void drawerRoutesThroughInterstitialCapThenCloses() {
        MainActivity a = main("on", "admob");
        idle();
        // The show counter is static, so it is reset to make the counts in this loop start at
        // zero.
        InterstitialHandle.shows = 0;
        // Each row pairs a drawer item with the title it should show, or with the action of the
        // intent it should start. Exit has neither and must finish the activity.
        Object[][] routes = {{R.id.nav_home, context.getString(R.string.app_name)}, {R.id.nav_author, "Recent Books"},
                {R.id.nav_category, "Categories"}, {R.id.nav_books, "Books"}, {R.id.nav_fav, "Your Favorites"},
                {R.id.nav_about, "About Us"}, {R.id.nav_privacy, "Privacy Policy"}, {R.id.nav_feedback, Intent.ACTION_SENDTO},
                {R.id.nav_rate, Intent.ACTION_VIEW}, {R.id.nav_share, Intent.ACTION_SEND}, {R.id.nav_exit, null}};
        DrawerLayout drawer = (DrawerLayout) a.views.drawerLayout;
        for (int i = 0; i < routes.length; i++) {
            drawer.openDrawer(Gravity.START);
            a.findViewById((Integer) routes[i][0]).performClick();
            idle();
            String want = (String) routes[i][1];
            assertFalse(want, drawer.isDrawerOpen(Gravity.START));
            // An interstitial is shown on every third route. After tap i+1 the count is (i+1)/3 in
            // integer division, so after the 5th tap it is 1 and after the 6th it is 2.
            assertEquals(want, (i + 1) / 3, InterstitialHandle.shows);
            // Values that start with android.intent are intent actions, and the others are screen
            // titles.
            if (want != null && want.startsWith("android.intent")) {
                assertEquals(want, shadowOf(a).getNextStartedActivity().getAction());
            } else if (want != null) {
                assertEquals(want, title(a));
            }
        }
        assertTrue(a.isFinishing());
    }

    @Test
    public void backClosesDrawerThenPopsStackThenAsksToExit() {
        MainActivity a = main("on", "admob");
        DrawerLayout drawer = (DrawerLayout) a.views.drawerLayout;
        drawer.openDrawer(Gravity.START);
        // Back closes an open drawer first, then pops a category's book list back to Categories,
        // and only after that shows the exit dialog.
        a.onBackPressed();
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        tab(a, R.id.navigation_category);
        ViewGroup grid = a.findViewById(R.id.recyclerView);
        waitFor(() -> grid.getChildCount() == 3);
        grid.getChildAt(0).performClick();
        idle();
        assertEquals("Fiction", title(a));
        a.onBackPressed();
        assertEquals("Categories", title(a));
        Dialog d = exitDialog(a);
        // Try again dismisses the dialog without finishing, whereas Exit dismisses it and finishes
        // the activity.
        d.findViewById(R.id.btnTryAgain).performClick();
        assertFalse(d.isShowing() || a.isFinishing());
        d = exitDialog(a);
        d.findViewById(R.id.btnExit).performClick();
        assertFalse(d.isShowing());
        assertTrue(a.isFinishing());
    }

    @Test
    public void exitDialogShowsMediumBannerOfNetworkAndDismissalRemovesIt() {
        // A null entry runs with ads off, which hides the slot. The value other leaves the slot
        // visible but empty, and each of the four named networks fills it.
        for (String net : new String[] {"admob", "facebook", "applovin", "startapp", "other", null}) {
            MainActivity a = net == null ? main("off", "admob") : main("on", net);
            Dialog d = exitDialog(a);
            View slot = d.findViewById(R.id.fl_adplaceholder);
            assertEquals(net, net != null && !net.equals("other"), hasAd(slot));
            assertEquals(net, net == null, slot.getVisibility() == View.GONE);
            // Closing with ivClose removes the ad and leaves the activity running.
            d.findViewById(R.id.ivClose).performClick();
            idle();
            assertFalse(net, d.isShowing() || hasAd(slot) || a.isFinishing());
        }
    }
}
