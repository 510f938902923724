/*
 * Drives banner, interstitial and native ads for one ad network, chosen at run time from the first
 * stored settings entry. That entry also holds the on/off switch, the unit ids and the
 * interstitial spacing. A single shared instance keeps the latest ad objects of each network in
 * public fields, and the listener classes write back into those fields and into the container
 * views passed in. Interstitials follow a load-then-show cycle: loadInterstitial fills a field,
 * and showInterstitial uses it and, whether or not an ad appears, reports the placement to the
 * caller and starts the next load. destroyBanner releases the banners that showBanner creates.
 */
package com.landato.ebook.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import admob.AdMobBannerView;
import admob.AdRequest;
import admob.AdRequestBuilder;
import admob.AdSizes;
import admob.BaseBannerView;
import binding.ProgressBinding;
import interstitial.InterstitialHandle;
import listeners.MaxInterstitialListener;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.sdk.AppLovinSdkUtils;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.landato.ebook.models.AdConfig;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.ads.banner.Mrec;
import com.startapp.sdk.ads.banner.bannerstandard.BannerStandard;
import com.startapp.sdk.ads.nativead.NativeAdPreferences;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.StartAppAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Every method except getInstance calls configStore.loadAppSettings() again on each use instead of
 * keeping a copy, and reads element 0 only.
 */
public final class AdManager {
    /** Interstitial requests skipped since the last attempt to show one. */
    public int showCounter;
    /**
     * Set once by getInstance and null until its first call.
     */
    public static AdManager instance;
    /**
     * Assigned only when the instance is first created, from the application context, and then
     * used by every ad method.
     */
    public static AppSettingsCallback configStore;
    /**
     * Filled by AdmobInterstitialLoadCallback when a load succeeds and set back to null when it
     * fails; while it is null, showInterstitial reports the placement at once instead of showing.
     */
    public InterstitialHandle admobInterstitial;
    /**
     * Replaced on each loadInterstitial call for AppLovin; showInterstitial shows it only once
     * isReady() is true.
     */
    public MaxInterstitialAd appLovinInterstitial;
    public StartAppAd startAppInterstitial;
    public NativeAd admobNativeAd;
    public MaxNativeAdLoader appLovinNativeLoader;
    /**
     * The AppLovin native ad currently shown; AppLovinNativeAdListener destroys the previous one
     * through appLovinNativeLoader before storing a new one here.
     */
    public MaxAd appLovinNativeAd;
    public StartAppNativeAd startAppNativeAd;
    /**
     * Starts as an empty list and is replaced by StartAppNativeAdListener with the ads returned by
     * startAppNativeAd.
     */
    public List nativeAds;
    public InterstitialAd facebookInterstitial;
    /**
     * FacebookNativeAdListener compares loaded ads against this field by identity, so only the ad
     * from the latest showNativeAd call is rendered.
     */
    public com.facebook.ads.NativeAd facebookNativeAd;
    /**
     * The banner that BannerAdListener adds to its container when built with variant 0.
     */
    public AdMobBannerView admobBannerView;
    public MaxAdView appLovinBannerView;
    public AdView facebookBannerView;
    public Banner startAppBanner;
    /**
     * showBanner creates the banners in this field and the next three, and destroyBanner releases
     * them.
     */
    public AdMobBannerView admobBanner;
    public MaxAdView appLovinBanner;
    public AdView facebookBanner;
    public Mrec startAppMrec;

    /**
     * Synchronized so that two threads calling at once cannot create two instances; the settings
     * store is bound to the application context rather than to the calling activity.
     */
    public static synchronized AdManager getInstance(final Context context) {
        if (AdManager.instance == null) {
            final Context applicationContext = context.getApplicationContext();
            final AdManager instance = new AdManager();

            instance.showCounter = 0;
            instance.nativeAds = new ArrayList();
            AdManager.configStore = AppSettingsCallback.getInstance(applicationContext);
            // Published only after showCounter, nativeAds and configStore are set, so the next
            // caller gets a fully prepared instance.
            AdManager.instance = instance;
        }
        return AdManager.instance;
    }

    /**
     * Releases the banner of the currently configured network; nothing happens when ads are off or
     * that banner was never created. If the network setting changed after showBanner, the banner
     * of the old network is left in place.
     */
    public final void destroyBanner() {
        if (AdManager.configStore.loadAppSettings().get(0).getAdStatus().equalsIgnoreCase("on")) {
            final String adNetwork = AdManager.configStore.loadAppSettings().get(0).getAdNetwork();
            int n = -1;
            // Maps the network name to an index: admob 0, facebook 1, applovin 2, startapp 3. The
            // equals check after each hash case is needed because different strings can share a
            // hash code. Any other name, including different letter case, leaves -1, and the
            // second switch runs no branch.
            switch (adNetwork.hashCode()) {
                case 1179703863: {
                    if (adNetwork.equals("applovin")) {
                        n = 2;
                        break;
                    }
                    break;
                }
                case 1316799103: {
                    if (adNetwork.equals("startapp")) {
                        n = 3;
                        break;
                    }
                    break;
                }
                case 497130182: {
                    if (adNetwork.equals("facebook")) {
                        n = 1;
                        break;
                    }
                    break;
                }
                case 92668925: {
                    if (adNetwork.equals("admob")) {
                        n = 0;
                        break;
                    }
                    break;
                }
            }
            switch (n) {
                case 3: {
                    // The StartApp banner is only hidden, not destroyed, and stays attached to its
                    // container.
                    final BannerStandard startAppBanner = this.startAppBanner;
                    if (startAppBanner != null) {
                        startAppBanner.hideBanner();
                        break;
                    }
                    break;
                }
                case 2: {
                    final MaxAdView appLovinBanner = this.appLovinBanner;
                    if (appLovinBanner != null) {
                        // Removes the banner's child views and then destroys it; the field still
                        // refers to the destroyed view afterwards.
                        appLovinBanner.removeAllViews();
                        this.appLovinBanner.destroy();
                        break;
                    }
                    break;
                }
                case 1: {
                    final com.facebook.ads.AdView facebookBanner = this.facebookBanner;
                    if (facebookBanner != null) {
                        facebookBanner.removeAllViews();
                        this.facebookBanner.destroy();
                        break;
                    }
                    break;
                }
                case 0: {
                    final BaseBannerView admobBanner = this.admobBanner;
                    if (admobBanner != null) {
                        admobBanner.destroy();
                        break;
                    }
                    break;
                }
            }
        }
    }

    /**
     * Starts loading an interstitial for the configured network, replacing any earlier one. It
     * returns without action when the settings list is null, is empty or has ads off. StartApp,
     * AppLovin and Facebook objects are stored at once but become ready later, while the AdMob
     * handle arrives only through AdmobInterstitialLoadCallback.
     */
    public final void loadInterstitial(final Activity activity) {
        if (AdManager.configStore.loadAppSettings() != null && !AdManager.configStore.loadAppSettings().isEmpty() && AdManager.configStore.loadAppSettings().get(0).getAdStatus().equalsIgnoreCase("on")) {
            final String adNetwork = AdManager.configStore.loadAppSettings().get(0).getAdNetwork();
            int n = -1;
            // Same name-to-index mapping as in destroyBanner.
            switch (adNetwork.hashCode()) {
                case 1179703863: {
                    if (adNetwork.equals("applovin")) {
                        n = 2;
                        break;
                    }
                    break;
                }
                case 1316799103: {
                    if (adNetwork.equals("startapp")) {
                        n = 3;
                        break;
                    }
                    break;
                }
                case 497130182: {
                    if (adNetwork.equals("facebook")) {
                        n = 1;
                        break;
                    }
                    break;
                }
                case 92668925: {
                    if (adNetwork.equals("admob")) {
                        n = 0;
                        break;
                    }
                    break;
                }
            }
            switch (n) {
                case 3: {
                    (this.startAppInterstitial = new StartAppAd(activity)).loadAd(new StartAppEmptyAdListener());
                    break;
                }
                case 2: {
                    (this.appLovinInterstitial = new MaxInterstitialAd(AdManager.configStore.loadAppSettings().get(0).getApplovinInter(), activity)).loadAd();
                    break;
                }
                case 1: {
                    (this.facebookInterstitial = new InterstitialAd(activity, AdManager.configStore.loadAppSettings().get(0).getFacebookInter())).loadAd(this.facebookInterstitial.buildLoadAdConfig().build());
                    break;
                }
                case 0: {
                    // The AdMob handle reaches admobInterstitial only through the callback, so the
                    // field keeps its old value until loading finishes.
                    InterstitialHandle.load(activity, AdManager.configStore.loadAppSettings().get(0).getAdmobInter(), new AdRequest(new AdRequestBuilder(1)), new AdmobInterstitialLoadCallback(this));
                    break;
                }
            }
        }
    }

    /**
     * Builds a new banner of the configured network inside frameLayout, or hides the container
     * when ads are off. Each call overwrites the banner field, so a later destroyBanner reaches
     * only the newest banner.
     */
    public final void showBanner(final FrameLayout frameLayout, final Activity activity) {
        if (AdManager.configStore.loadAppSettings().get(0).getAdStatus().equalsIgnoreCase("on")) {
            final String adNetwork = AdManager.configStore.loadAppSettings().get(0).getAdNetwork();
            int n = -1;
            switch (adNetwork.hashCode()) {
                case 1179703863: {
                    if (adNetwork.equals("applovin")) {
                        n = 2;
                        break;
                    }
                    break;
                }
                case 1316799103: {
                    if (adNetwork.equals("startapp")) {
                        n = 3;
                        break;
                    }
                    break;
                }
                case 497130182: {
                    if (adNetwork.equals("facebook")) {
                        n = 1;
                        break;
                    }
                    break;
                }
                case 92668925: {
                    if (adNetwork.equals("admob")) {
                        n = 0;
                        break;
                    }
                    break;
                }
            }
            switch (n) {
                case 3: {
                    (this.startAppBanner = new Banner(activity)).setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                    frameLayout.addView(this.startAppBanner);
                    this.startAppBanner.loadAd();
                    break;
                }
                case 2: {
                    // AppLovin keeps the container hidden until AppLovinBannerListener.onAdLoaded
                    // shows it, and it stays hidden if the load fails.
                    frameLayout.setVisibility(8);
                    (this.appLovinBanner = new MaxAdView(AdManager.configStore.loadAppSettings().get(0).getApplovinSmallBanner(), activity)).setListener(new AppLovinBannerListener(frameLayout, 1));
                    // The adaptive banner height in dp is converted to pixels; for example 50 dp
                    // at density 3.0 gives 150 px.
                    this.appLovinBanner.setLayoutParams(new FrameLayout.LayoutParams(-2, AppLovinSdkUtils.dpToPx(activity, MaxAdFormat.BANNER.getAdaptiveSize((Context)activity).getHeight())));
                    this.appLovinBanner.setExtraParameter("adaptive_banner", "true");
                    frameLayout.addView(this.appLovinBanner);
                    this.appLovinBanner.loadAd();
                    break;
                }
                case 1: {
                    if (AdManager.configStore.loadAppSettings().get(0).getAdStatus().equalsIgnoreCase("on")) {
                        // Facebook uses a fixed 50 dp banner. The container is shown and emptied
                        // before the banner goes in, so it is visible before the ad has loaded.
                        this.facebookBanner = new com.facebook.ads.AdView(activity, AdManager.configStore.loadAppSettings().get(0).getFacebookSmallBanner(), AdSize.BANNER_HEIGHT_50);
                        frameLayout.setVisibility(0);
                        frameLayout.removeAllViews();
                        frameLayout.addView(this.facebookBanner);
                        this.facebookBanner.loadAd();
                        break;
                    }
                    frameLayout.setVisibility(8);
                    break;
                }
                case 0: {
                    // AdMob does not add the banner here; BannerAdListener with variant 1 puts
                    // admobBanner into the container and shows it once it has loaded.
                    frameLayout.setVisibility(8);
                    (this.admobBanner = new AdMobBannerView(activity)).setAdUnitId(AdManager.configStore.loadAppSettings().get(0).getAdmobSmallBanner());
                    final AdRequest adRequest = new AdRequest(new AdRequestBuilder(1));
                    final DisplayMetrics displayMetrics = new DisplayMetrics();
                    activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                    // Screen width in dp is pixels divided by density, truncated; for example 1080
                    // px at density 2.75 gives 392 dp, which selects the adaptive banner size.
                    this.admobBanner.setAdSize(AdSizes.getAdaptiveBannerSize((Context)activity, (int)(displayMetrics.widthPixels / displayMetrics.density)));
                    this.admobBanner.setAdListener(new BannerAdListener(this, frameLayout, 1));
                    this.admobBanner.loadAd(adRequest);
                    break;
                }
            }
        }
        else {
            frameLayout.setVisibility(8);
        }
    }

    /**
     * While ads are on, tries to show an interstitial only on every (interClicks + 1)th call;
     * other calls report the placement back at once. Example with interClicks 2: starting from 0,
     * calls one and two raise the counter to 1 and 2 and return, and call three finds 2 == 2,
     * resets it to 0 and tries to show. With interClicks 0, every call tries to show.
     */
    public final void showInterstitial(final Activity activity, final AdDismissCallback adDismissCallback, final String s) {
        if (AdManager.configStore.loadAppSettings().get(0).getAdStatus().equalsIgnoreCase("on")) {
            // The counter is reset before any network is tried, so a missing or unready ad still
            // starts a new cycle.
            if (this.showCounter == AdManager.configStore.loadAppSettings().get(0).getInterClicks()) {
                this.showCounter = 0;
                final String adNetwork = AdManager.configStore.loadAppSettings().get(0).getAdNetwork();
                int n = -1;
                switch (adNetwork.hashCode()) {
                    case 1179703863: {
                        if (adNetwork.equals("applovin")) {
                            n = 2;
                            break;
                        }
                        break;
                    }
                    case 1316799103: {
                        if (adNetwork.equals("startapp")) {
                            n = 3;
                            break;
                        }
                        break;
                    }
                    case 497130182: {
                        if (adNetwork.equals("facebook")) {
                            n = 1;
                            break;
                        }
                        break;
                    }
                    case 92668925: {
                        if (adNetwork.equals("admob")) {
                            n = 0;
                            break;
                        }
                        break;
                    }
                }
                switch (n) {
                    // StartApp shows whenever the object exists, with no readiness check;
                    // ProgressBinding receives the manager, callback, placement and activity.
                    case 3: {
                        final StartAppAd startAppInterstitial = this.startAppInterstitial;
                        if (startAppInterstitial != null) {
                            final ProgressBinding displayListener = new ProgressBinding();
                            displayListener.manager = this;
                            displayListener.callback = adDismissCallback;
                            displayListener.placement = s;
                            displayListener.activity = activity;
                            startAppInterstitial.showAd(displayListener);
                            break;
                        }
                        // With no ad object, the placement is reported straight away and a load
                        // starts for the next cycle; the other networks use the same fallback.
                        adDismissCallback.onPlacementClosed(s);
                        this.loadInterstitial(activity);
                        break;
                    }
                    case 2: {
                        final MaxInterstitialAd appLovinInterstitial = this.appLovinInterstitial;
                        if (appLovinInterstitial != null) {
                            // AppLovin shows only once the ad is ready. The listener is set again
                            // for each show so that it carries this call's callback and placement.
                            if (appLovinInterstitial.isReady()) {
                                final MaxInterstitialListener listener = new MaxInterstitialListener();
                                listener.manager = this;
                                listener.callback = adDismissCallback;
                                listener.placement = s;
                                listener.activity = activity;
                                this.appLovinInterstitial.setListener(listener);
                                // The AppLovin unit id is passed to showAd as the placement name.
                                this.appLovinInterstitial.showAd(AdManager.configStore.loadAppSettings().get(0).getApplovinInter());
                                break;
                            }
                            adDismissCallback.onPlacementClosed(s);
                            this.loadInterstitial(activity);
                            break;
                        }
                        else {
                            adDismissCallback.onPlacementClosed(s);
                            this.loadInterstitial(activity);
                            break;
                        }
                    }
                    case 1: {
                        final InterstitialAd facebookInterstitial = this.facebookInterstitial;
                        if (facebookInterstitial != null) {
                            // Facebook shows only when the ad is loaded; otherwise it uses the
                            // same fallback as above.
                            if (facebookInterstitial.isAdLoaded()) {
                                this.facebookInterstitial.buildLoadAdConfig().withAdListener(new FacebookInterstitialListener(this, adDismissCallback, s, activity)).build();
                                this.facebookInterstitial.show();
                                break;
                            }
                            adDismissCallback.onPlacementClosed(s);
                            this.loadInterstitial(activity);
                            break;
                        }
                        else {
                            adDismissCallback.onPlacementClosed(s);
                            this.loadInterstitial(activity);
                            break;
                        }
                    }
                    case 0: {
                        final InterstitialHandle admobInterstitial = this.admobInterstitial;
                        if (admobInterstitial != null) {
                            // AdMob uses FullScreenDismissCallback, which reports the placement
                            // and reloads after a dismissal or a failed show.
                            admobInterstitial.setFullScreenCallback(new FullScreenDismissCallback(this, adDismissCallback, s, activity));
                            this.admobInterstitial.show(activity);
                            break;
                        }
                        adDismissCallback.onPlacementClosed(s);
                        this.loadInterstitial(activity);
                        break;
                    }
                }
            }
            else {
                // When it is not this call's turn, the call is counted and the caller continues
                // without an ad.
                ++this.showCounter;
                adDismissCallback.onPlacementClosed(s);
            }
        }
        else {
            // With ads off, the counter is left unchanged and the caller continues at once.
            adDismissCallback.onPlacementClosed(s);
        }
    }

    /**
     * Loads a native ad of the configured network into container; its listener fills and shows
     * the container. AdMob has no native listener here, so its container is hidden like ads off.
     */
    public final void showNativeAd(final FrameLayout container, final FragmentActivity activity) {
        final AdConfig config = (AdConfig) AdManager.configStore.loadAppSettings().get(0);
        // An off status becomes an empty name, which falls to the default branch along with admob
        // and unknown names; the status check ignores case.
        final String adNetwork = config.getAdStatus().equalsIgnoreCase("on") ? config.getAdNetwork() : "";
        // A string switch is case-sensitive, so network names must match exactly, unlike the ad
        // status check.
        switch (adNetwork) {
            case "startapp":
                (this.startAppNativeAd = new StartAppNativeAd(activity)).loadAd(new NativeAdPreferences(), new StartAppNativeAdListener(container, activity, this));
                break;
            case "applovin":
                (this.appLovinNativeLoader = new MaxNativeAdLoader(config.getApplovinNative(), activity)).setNativeAdListener(new AppLovinNativeAdListener(this, container));
                this.appLovinNativeLoader.loadAd();
                break;
            case "facebook":
                // The new Facebook ad is stored before loading so that FacebookNativeAdListener
                // can match the loaded ad against it.
                this.facebookNativeAd = new com.facebook.ads.NativeAd(activity, config.getFacebookNative());
                this.facebookNativeAd.loadAd(this.facebookNativeAd.buildLoadAdConfig().withAdListener(new FacebookNativeAdListener(container, activity, this)).build());
                break;
            default:
                container.setVisibility(8);
                break;
        }
    }
}
