/*
 * On dialog dismissal, either tears down the banner shown by MainActivity's AdManager or passes
 * the dismissal to a DialogFragment, depending on the mode fixed at construction. The holder's
 * type must match the mode, since each branch casts it without a check.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.landato.ebook.activities.MainActivity;
import com.landato.ebook.models.AdConfig;
import com.landato.ebook.utils.AdManager;
import com.startapp.sdk.ads.banner.bannerstandard.BannerStandard;

/**
 * OnDismissListener de dialog:
 *  modo 0       -> remove o banner exibido pelo AdManager da MainActivity
 *  demais modos -> repassa o dismiss ao DialogFragment
 */
public final class AdDismissListener implements DialogInterface.OnDismissListener {

    public final Object holder;
    public final int mode;

    public AdDismissListener(Object obj, int i) {
        this.mode = i;
        this.holder = obj;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Object obj = this.holder;
        switch (mode) {
            // Banner cleanup runs only when the first ad config entry has status "on", compared
            // ignoring case; otherwise the dismissal does nothing here.
            case 0: {
                AdManager adManager = ((MainActivity) obj).adManager;
                // getClass() throws NullPointerException if MainActivity has no AdManager, before
                // any settings are read.
                adManager.getClass();
                if (((AdConfig) AdManager.configStore.loadAppSettings().get(0)).getAdStatus().equalsIgnoreCase("on")) {
                    String network = ((AdConfig) AdManager.configStore.loadAppSettings().get(0)).getAdNetwork();
                    int i = -1;
                    // The network name is mapped to an index so one switch can pick the banner. An
                    // unknown name leaves -1 and reaches the default branch, and a null name makes
                    // this string switch throw NullPointerException.
                    switch (network) {
                        case "admob":
                            i = 0;
                            break;
                        case "facebook":
                            i = 1;
                            break;
                        case "applovin":
                            i = 2;
                            break;
                        case "startapp":
                            i = 3;
                            break;
                        default:
                            break;
                    }
                    switch (i) {
                        case 0: {
                            // Each banner field is checked for null, and a null banner leaves the
                            // dismissal with no effect.
                            ViewGroup viewGroup = adManager.admobBannerView;
                            if (viewGroup != null) {
                                // Child views are removed from the container before the banner
                                // object itself is released.
                                viewGroup.removeAllViews();
                                adManager.admobBannerView.a();
                                return;
                            }
                            return;
                        }
                        case 1: {
                            ViewGroup viewGroup2 = adManager.facebookBannerView;
                            if (viewGroup2 != null) {
                                viewGroup2.removeAllViews();
                                adManager.facebookBannerView.destroy();
                                return;
                            }
                            return;
                        }
                        case 2: {
                            ViewGroup viewGroup3 = adManager.appLovinBannerView;
                            if (viewGroup3 != null) {
                                viewGroup3.removeAllViews();
                                adManager.appLovinBannerView.destroy();
                                return;
                            }
                            return;
                        }
                        case 3: {
                            // This network's banner is hidden rather than removed from a
                            // container.
                            BannerStandard bannerStandard = adManager.startAppMrec;
                            if (bannerStandard != null) {
                                bannerStandard.hideBanner();
                                return;
                            }
                            return;
                        }
                        default:
                            return;
                    }
                }
                return;
            }
            // holder must be a DialogFragment; the dismiss is forwarded only when it has a dialog.
            default: {
                DialogFragment dialogFragment = (DialogFragment) obj;
                Dialog dialog = dialogFragment.getDialog();
                if (dialog != null) {
                    dialogFragment.onDismiss(dialog);
                    return;
                }
                return;
            }
        }
    }
}
