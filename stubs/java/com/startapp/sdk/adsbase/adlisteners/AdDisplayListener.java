// Stand-in for StartApp AdDisplayListener.
package com.startapp.sdk.adsbase.adlisteners;

import com.startapp.sdk.adsbase.Ad;

/**
 * Declares only adDisplayed and adHidden, unlike StartApp's listener, which also has adClicked and
 * adNotDisplayed.
 */
public interface AdDisplayListener {
    void adDisplayed(Ad ad);

    void adHidden(Ad ad);
}
