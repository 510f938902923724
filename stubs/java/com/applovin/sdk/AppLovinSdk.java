// Stand-in for AppLovin AppLovinSdk: records that the SDK was started.
package com.applovin.sdk;

import android.content.Context;

import java.util.List;

import admob.AdStandIn;

public final class AppLovinSdk {
    /** Test hook: true once the app started AppLovin. */
    public static boolean initialized;
    private static AppLovinSdk instance;
    public String mediationProvider;
    private final Settings settings = new Settings();

    /**
     * The context is ignored.
     */
    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    /**
     * Sets the flag and posts the callback with an empty configuration; nothing else is started.
     */
    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        initialized = true;
        AdStandIn.post(() -> listener.onSdkInitialized(new AppLovinSdkConfiguration()));
    }

    public void setMediationProvider(String provider) {
        mediationProvider = provider;
    }

    public Settings getSettings() {
        return settings;
    }

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    /** Stand-in for AppLovinSdkSettings. */
    public static final class Settings {
        public List<String> testDeviceIds;

        public void setTestDeviceAdvertisingIds(List<String> ids) {
            testDeviceIds = ids;
        }
    }
}
