/*
 * Robolectric tests of AdManager across the four ad networks. Each test stores ad settings,
 * launches MainActivity, and then checks the banner and native containers, interstitial show
 * counts, the close callback and banner teardown. Closed placements are collected through
 * closed::add, and shows are counted by summing the static counters of the four interstitial
 * classes.
 */
package com.landato.ebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.landato.ebook.activities.MainActivity;
import com.landato.ebook.utils.AdManager;
import com.startapp.sdk.adsbase.StartAppAd;

import interstitial.InterstitialHandle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class AdsTest extends AppTestBase {
    /**
     * Receives each placement name passed to the close callback, in order; JUnit's new instance
     * per test gives each test an empty list.
     */
    private final List<String> closed = new ArrayList<>();

    private static int shows() {
        return InterstitialHandle.shows + com.facebook.ads.InterstitialAd.shows + MaxInterstitialAd.shows + StartAppAd.shows;
    }

    /**
     * Snapshot of the four interstitial references; comparing two snapshots shows whether an
     * interstitial was replaced by a new load.
     */
    private static List<Object> inters(AdManager m) {
        return Arrays.asList(m.admobInterstitial, m.facebookInterstitial, m.appLovinInterstitial, m.startAppInterstitial);
    }

    /**
     * resetApp runs again here, so each network starts from a fresh server and cleared singletons
     * before the settings are written and the activity is created.
     */
    private ActivityController<MainActivity> startMain(String status, String network, int interClicks) {
        resetApp();
        storeSettings(status, network, interClicks);
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return c;
    }

    private FrameLayout nativeContainer(MainActivity a) {
        // The native container is looked up after clicking the more tab and idling, so that
        // screen's views exist.
        a.findViewById(R.id.navigation_more).performClick();
        idle();
        return a.findViewById(R.id.native_container);
    }

    @Test
    public void bannerNativeInterstitialAndDestroyPerNetwork() {
        for (String net : new String[] {"admob", "facebook", "applovin", "startapp"}) {
            ActivityController<MainActivity> c = startMain("on", net, 0);
            MainActivity a = c.get();
            FrameLayout banner = (FrameLayout) a.views.flAdplaceholder;
            assertEquals(net, View.VISIBLE, banner.getVisibility());
            assertTrue(net, hasAd(banner));

            FrameLayout nat = nativeContainer(a);
            boolean nativeShown = !net.equals("admob");
            assertEquals(net, nativeShown ? View.VISIBLE : View.GONE, nat.getVisibility());
            assertEquals(net, nativeShown, hasAd(nat));

            AdManager m = a.adManager;
            List<Object> before = inters(m);
            int shows = shows();
            m.showInterstitial(a, closed::add, net);
            // Nothing is closed before the looper idles; afterwards exactly one show has been
            // counted and the placement, here the network name, has been reported.
            assertTrue(closed.isEmpty());
            idle();
            assertEquals(net, shows + 1, shows());
            assertEquals(List.of(net), closed);
            // After the close, the manager has loaded a fresh interstitial, so at least one
            // reference in the snapshot differs.
            assertNotEquals(net, before, inters(m));
            closed.clear();

            // Pausing must tear down the banner: destroyed for admob, destroyed and emptied for
            // facebook and applovin, and hidden for startapp.
            c.pause();
            boolean destroyed = switch (net) {
                case "admob" -> m.admobBanner.destroyed;
                case "facebook" -> m.facebookBanner.destroyed && m.facebookBanner.getChildCount() == 0;
                case "applovin" -> m.appLovinBanner.destroyed && m.appLovinBanner.getChildCount() == 0;
                default -> m.startAppBanner.getVisibility() == View.GONE;
            };
            assertTrue(net, destroyed);
        }
    }

    @Test
    public void interstitialFrequencyCap() {
        MainActivity a = startMain("on", "admob", 2).get();
        AdManager m = a.adManager;
        InterstitialHandle first = m.admobInterstitial;
        int shows = shows();
        // With inter_clicks 2, the first two requests close at once without a show and raise
        // showCounter to 2; the third resets it to 0 and shows the ad, whose close arrives only
        // after idling.
        m.showInterstitial(a, closed::add, "a");
        m.showInterstitial(a, closed::add, "b");
        assertEquals(List.of("a", "b"), closed);
        assertEquals(2, m.showCounter);
        m.showInterstitial(a, closed::add, "c");
        assertEquals(0, m.showCounter);
        assertEquals(2, closed.size());
        idle();
        assertEquals(shows + 1, shows());
        assertEquals(List.of("a", "b", "c"), closed);
        assertNotSame(first, m.admobInterstitial);
    }

    @Test
    public void adsOffHideEveryContainerAndCloseAtOnce() {
        MainActivity a = startMain("off", "admob", 2).get();
        assertEquals(View.GONE, ((View) a.views.flAdplaceholder).getVisibility());
        assertEquals(View.GONE, nativeContainer(a).getVisibility());
        AdManager m = a.adManager;
        // With ads off, no interstitial is created, and showInterstitial closes at once without
        // counting or showing.
        assertEquals(Arrays.asList(null, null, null, null), inters(m));
        int shows = shows();
        m.showInterstitial(a, closed::add, "x");
        assertEquals(List.of("x"), closed);
        assertEquals(0, m.showCounter);
        idle();
        assertEquals(shows, shows());
        assertFalse(hasAd((View) a.views.flAdplaceholder));
    }
}
