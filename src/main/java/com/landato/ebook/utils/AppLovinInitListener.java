/*
 * Receives AppLovin SDK initialization and takes no action on the result.
 */
package com.landato.ebook.utils;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

public final class AppLovinInitListener implements AppLovinSdk.SdkInitializationListener {
    public final void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {

    }
}
