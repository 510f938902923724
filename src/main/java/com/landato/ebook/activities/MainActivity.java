/*
 * Runs the main screen. It builds the view binding from the inflated layout, wires the toolbar,
 * side drawer and bottom tab bar, and ties banner and interstitial ads from AdManager to the
 * activity lifecycle. The ad network and unit IDs are read anew on each use from the first entry
 * of the stored settings, so every ad branch needs that list to be non-empty. onCreate must run
 * first, because it fills views, adManager, appHelper and the static fragmentManager that the
 * other callbacks and showFragment use.
 */
package com.landato.ebook.activities;

import api.ApiClient;

import admob.AdMobBannerView;
import admob.AdRequest;
import admob.AdRequestBuilder;
import admob.AdSizes;

import databinding.BookReadBinding;

import appbar.AppBarBinding;

import app.ui.listeners.AdDismissListener;
import app.ui.listeners.ChainedClickListener;
import app.ui.listeners.DialogDismissListener;
import app.ui.listeners.MainMenuListener;

import pdf.PdfSource;

import viewlookup.ViewLookup;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdkUtils;
import com.landato.ebook.R;
import com.landato.ebook.utils.AdManager;
import com.landato.ebook.utils.AppLovinBannerListener;
import com.landato.ebook.utils.AppSettingsCallback;
import com.landato.ebook.utils.BannerAdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.material.navigation.NavigationView;
import com.onesignal.OneSignal;
import com.roughike.bottombar.BottomBar;
import com.startapp.sdk.ads.banner.Mrec;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Static so that showFragment can reach it without an instance; assigned in onCreate, so it
     * holds the manager of the most recently created MainActivity.
     */
    public static FragmentManager fragmentManager;
    /**
     * Built in onCreate; its members are cast back to DrawerLayout, BottomBar, NavigationView,
     * FrameLayout or AppBarBinding at each use.
     */
    public BookReadBinding views;
    /**
     * Obtained through AdManager.getInstance; holds the banner and interstitial objects this
     * activity creates and clears.
     */
    public AdManager  adManager;
    /**
     * A MainMenuListener kept on the activity, separate from the instance given to the bottom bar.
     */
    public MainMenuListener tabListener;
    public ApiClient appHelper;

    /**
     * Replaces the shown fragment through a BackStackRecord on the static fragmentManager, so
     * onCreate must already have run.
     */
    public static void showFragment(MainActivity act, Fragment fragment) {
        BackStackRecord fragmentTransaction = new BackStackRecord(fragmentManager);
        fragmentTransaction.j();
        fragmentTransaction.replace(fragment);
        fragmentTransaction.commitInternal(false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        adManager.showBanner((FrameLayout) views.flAdplaceholder,this);
    }

    @Override
    public final void onDestroy() {
        AdManager manager = this.adManager;
        // The status comparison ignores case, so "ON" also counts, while the network names below
        // must match exactly; get(0) throws on an empty settings list.
        if (AdManager.configStore.loadAppSettings().get(0).getAdStatus().equalsIgnoreCase("on")) {
            String adNetwork = AdManager.configStore.loadAppSettings().get(0).getAdNetwork();
            if (!adNetwork.equals("admob")) {
                if (adNetwork.equals("applovin")) {
                    MaxInterstitialAd interstitialAd = manager.appLovinInterstitial;
                    if (interstitialAd != null) {
                        interstitialAd.destroy();
                        manager.appLovinInterstitial = null;
                    }
                }
            } else if (manager.admobInterstitial != null) {
                manager.admobInterstitial = null;
            }
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        adManager.destroyBanner();
    }

    @Override
    public final void onStart() {
        super.onStart();
        appHelper.start();
    }

    @Override
    public final void onBackPressed() {
        if (((DrawerLayout) views.drawerLayout).isDrawerOpen(Gravity.START)) {
            ((DrawerLayout) views.drawerLayout).closeDrawer(Gravity.START);
        } else if (((DrawerLayout) views.drawerLayout).isDrawerOpen(Gravity.END)) {
            ((DrawerLayout) views.drawerLayout).closeDrawer(Gravity.END);
        } else if (fragmentManager.getBackStackEntryCount() >= 1) {
            fragmentManager.popBackStack();
        } else {
            // nothing left to close or pop: show the dialog with a medium banner
            Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.dialog_exit);
            ImageView close = (ImageView) dialog.findViewById(R.id.ivClose);
            Button tryAgain = (Button) dialog.findViewById(R.id.btnTryAgain);
            Button go = (Button) dialog.findViewById(R.id.btnExit);
            FrameLayout fl_adplaceholder = dialog.findViewById(R.id.fl_adplaceholder);
            AdManager manager = this.adManager;
            // With ads off, the placeholder is hidden and the dialog opens without an ad.
            if (AdManager.configStore.loadAppSettings().get(0).getAdStatus().equalsIgnoreCase("on")) {
                String adNetwork = AdManager.configStore.loadAppSettings().get(0).getAdNetwork();
                switch (adNetwork) {
                    case "admob": {
                        // The AdMob frame starts hidden, and the banner view is not added here but
                        // handed to BannerAdListener together with the frame.
                        fl_adplaceholder.setVisibility(View.GONE);
                        manager.admobBannerView = new AdMobBannerView(this);
                        manager.admobBannerView
                                .setAdUnitId(AdManager.configStore.loadAppSettings().get(0).getAdmobMediumBanner());
                        AdRequestBuilder builder = new AdRequestBuilder(1);
                        AdRequest adRequest = new AdRequest(builder);
                        manager.admobBannerView.setAdSize(AdSizes.MEDIUM_RECTANGLE);
                        manager.admobBannerView.setAdListener(new BannerAdListener(manager, fl_adplaceholder, 0));
                        manager.admobBannerView.loadAd(adRequest);
                        break;
                    }
                    case "facebook":
                        if (AdManager.configStore.loadAppSettings().get(0).getAdStatus().equalsIgnoreCase("on")) {
                            // The only branch that makes the frame visible at once; the frame is
                            // cleared first, so an earlier ad view does not stay beside the new
                            // one.
                            manager.facebookBannerView = new AdView(this,
                                    AdManager.configStore.loadAppSettings().get(0).getFacebookMediumBanner(),
                                    AdSize.RECTANGLE_HEIGHT_250);
                            fl_adplaceholder.setVisibility(View.VISIBLE);
                            fl_adplaceholder.removeAllViews();
                            fl_adplaceholder.addView(manager.facebookBannerView);
                            manager.facebookBannerView.loadAd();
                            break;
                        }
                        fl_adplaceholder.setVisibility(View.GONE);
                        break;
                    case "applovin": {
                        // The AppLovin frame also starts hidden; its listener gets the frame, and
                        // the ad view is added at a fixed size.
                        fl_adplaceholder.setVisibility(View.GONE);
                        manager.appLovinBannerView = new MaxAdView(
                                AdManager.configStore.loadAppSettings().get(0).getApplovinMediumBanner(), this);
                        manager.appLovinBannerView.setListener(new AppLovinBannerListener(fl_adplaceholder, 0));
                        // dpToPx scales by screen density, so at density 2.0 the view is 600 by
                        // 500 pixels.
                        int width = AppLovinSdkUtils.dpToPx(this, 300);
                        int height = AppLovinSdkUtils.dpToPx(this, 250);
                        manager.appLovinBannerView.setLayoutParams(new FrameLayout.LayoutParams(width, height));
                        fl_adplaceholder.addView(manager.appLovinBannerView);
                        manager.appLovinBannerView.loadAd();
                        break;
                    }
                    case "startapp":
                        // StartApp leaves the frame's visibility as inflated and adds a
                        // full-width, wrap-content Mrec.
                        manager.startAppMrec = new Mrec(this);
                        manager.startAppMrec.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        fl_adplaceholder.addView(manager.startAppMrec);
                        manager.startAppMrec.loadAd();
                        break;
                    // An unknown network name adds no ad and leaves the frame as inflated.
                    default:
                        break;
                }
            } else {
                fl_adplaceholder.setVisibility(View.GONE);
            }
            dialog.show();
            // With cancelling turned off, back presses and outside touches do not dismiss the
            // dialog; it is closed through the listeners on its buttons.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.getWindow().getAttributes().height = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Close and try-again both get a DialogDismissListener, told apart only by the int
            // passed; the exit button gets a ChainedClickListener that also receives the activity.
            close.setOnClickListener(new DialogDismissListener(dialog,0));
            tryAgain.setOnClickListener(new DialogDismissListener(dialog,1));
            go.setOnClickListener(new ChainedClickListener(this,0,dialog));
            dialog.setOnDismissListener(new AdDismissListener(this,0));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final View contentView = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // missingId always holds the ID of the next required view to check, so the exception at the end
        // names the view that was missing.
        int missingId = R.id.fl_adplaceholder;
        FrameLayout fl_adplaceholder = (FrameLayout) ViewLookup.findChildViewById(R.id.fl_adplaceholder, contentView);
        if (fl_adplaceholder != null) {
            missingId = R.id.iAppBar;
            View iAppBar = ViewLookup.findChildViewById(R.id.iAppBar, contentView);
            if (iAppBar != null) {
                int toolbarId = R.id.toolbar;
                Toolbar toolbar = (Toolbar) ViewLookup.findChildViewById(R.id.toolbar, iAppBar);
                if(toolbar != null) {
                    CoordinatorLayout appBarRoot = (CoordinatorLayout) iAppBar;
                    AppBarBinding appBarBinding = new AppBarBinding(toolbar);
                    BottomBar navigationBar = (BottomBar) ViewLookup.findChildViewById(R.id.navigationBar, contentView);
                    if (navigationBar != null) {
                        DrawerLayout drawerLayout = (DrawerLayout) contentView;
                        NavigationView navigationView = (NavigationView) ViewLookup.findChildViewById(R.id.navigation_view, contentView);
                        if (navigationView != null) {
                            this.views = new BookReadBinding(drawerLayout, fl_adplaceholder, appBarBinding, navigationBar, drawerLayout, navigationView);
                            setContentView(drawerLayout);
                            this.appHelper = new ApiClient(this, 1);
                            adManager = AdManager.getInstance(this);
                            adManager.loadInterstitial(this);
                            // Assigned before any listener is attached, so showFragment finds it
                            // already set once those listeners run.
                            MainActivity.fragmentManager = getSupportFragmentManager();
                            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.app_color_primary));
                            setSupportActionBar(((AppBarBinding) this.views.iAppBar).toolbar);
                            ((NavigationView) this.views.navigationView).setNavigationItemSelectedListener(this);
                            ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, (DrawerLayout) this.views.drawerLayout,
                                    ((AppBarBinding) this.views.iAppBar).toolbar);
                            ((DrawerLayout) this.views.drawerLayout).addDrawerListener(toggle);
                            toggle.syncState();
                            ((NavigationView) this.views.navigationView).setCheckedItem(R.id.nav_read);
                            // Takes the OneSignal ID from the first settings entry, read through
                            // AppSettingsCallback.getInstance rather than AdManager.configStore.
                            OneSignal.setAppId(AppSettingsCallback.getInstance(this).loadAppSettings().get(0).getOnesignalAppId());
                            ((BottomBar) this.views.navigationBar).setOnTabSelectListener(new MainMenuListener(this));
                            ((BottomBar) this.views.navigationBar).setOnTabReselectListener(new PdfSource(this, 18));
                            this.tabListener = new MainMenuListener(this);
                            // From Android 13 (TIRAMISU), posting notifications needs a runtime
                            // grant, so it is requested here with request code 101 when missing.
                            // Both branches return, so the throw below is reached only when a view
                            // was missing.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 101);
                                return;
                            }
                            return;
                        }
                        missingId = R.id.navigation_view;
                    } else {
                        missingId = R.id.navigationBar;
                    }
                }
                else {
                    // The name is resolved through iAppBar because the toolbar is looked up inside
                    // the app bar, not from the root.
                    throw new NullPointerException("Missing required view with ID: ".concat(iAppBar.getResources().getResourceName(toolbarId)));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(contentView.getResources().getResourceName(missingId)));
    }

}
