/*
 * Holds app and ad settings parsed by Gson, with each field bound to its JSON key by
 * @SerializedName. It has only getters, so its values come solely from deserialization; keys
 * missing from the JSON leave String fields null and interClicks at 0. AdMob, Facebook and
 * AppLovin each have small-banner, medium-banner, native and interstitial IDs, and StartApp and
 * OneSignal each have an app ID.
 */
package com.landato.ebook.models;

import com.google.gson.annotations.SerializedName;

public class AdConfig {
        /**
         * MainActivity compares this with "on" while ignoring case before creating any ad, so any
         * other text turns ads off there.
         */
        @SerializedName("ad_status")
        String adStatus;

        /**
         * MainActivity matches this exactly against "admob", "facebook", "applovin" and
         * "startapp". Any other value loads no exit-dialog ad, and onDestroy releases nothing for
         * it.
         */
        @SerializedName("ad_network")
        String adNetwork;

        @SerializedName("admob_small_banner")
        String admobSmallBanner;

        /**
         * The medium-banner IDs are the ones the exit dialog in MainActivity loads for each
         * network.
         */
        @SerializedName("admob_medium_banner")
        String admobMediumBanner;

        @SerializedName("admob_native")
        String admobNative;

        @SerializedName("admob_inter")
        String admobInter;

        @SerializedName("facebook_small_banner")
        String facebookSmallBanner;

        @SerializedName("facebook_medium_banner")
        String facebookMediumBanner;

        @SerializedName("facebook_native")
        String facebookNative;

        @SerializedName("facebook_inter")
        String facebookInter;

        @SerializedName("applovin_small_banner")
        String applovinSmallBanner;

        @SerializedName("applovin_medium_banner")
        String applovinMediumBanner;

        @SerializedName("applovin_native")
        String applovinNative;

        @SerializedName("applovin_inter")
        String applovinInter;

        @SerializedName("startapp_app_id")
        String startappAppId;

        /**
         * Read in MainActivity.onCreate to initialise OneSignal.
         */
        @SerializedName("onesignal_app_id")
        String onesignalAppId;

        /**
         * A plain int, so a missing key gives 0 rather than null.
         */
        @SerializedName("inter_clicks")
        int interClicks;

        @SerializedName("about_us_description")
        String aboutUsDescription;

        @SerializedName("about_us_developer")
        String aboutUsDeveloper;

        @SerializedName("about_us_contact")
        String aboutUsContact;

        @SerializedName("about_us_email")
        String aboutUsEmail;

        @SerializedName("about_us_website")
        String aboutUsWebsite;

        public String getAboutUsContact() {
                return aboutUsContact;
        }

        public String getAboutUsDescription() {
                return aboutUsDescription;
        }

        public String getAboutUsDeveloper() {
                return aboutUsDeveloper;
        }

        public String getAboutUsEmail() {
                return aboutUsEmail;
        }

        public String getAboutUsWebsite() {
                return aboutUsWebsite;
        }

        public String getAdNetwork() {
                return adNetwork;
        }

        public String getAdStatus() {
                return adStatus;
        }

        public String getAdmobInter() {
                return admobInter;
        }

        public String getAdmobMediumBanner() {
                return admobMediumBanner;
        }

        public String getAdmobNative() {
                return admobNative;
        }

        public String getAdmobSmallBanner() {
                return admobSmallBanner;
        }

        public String getApplovinInter() {
                return applovinInter;
        }

        public String getApplovinMediumBanner() {
                return applovinMediumBanner;
        }

        public String getApplovinNative() {
                return applovinNative;
        }
        
        public String getApplovinSmallBanner() {
                return applovinSmallBanner;
        }

        public int getInterClicks() {
                return interClicks;
        }

        public String getFacebookInter() {
                return facebookInter;
        }

        public String getFacebookMediumBanner() {
                return facebookMediumBanner;
        }

        public String getFacebookNative() {
                return facebookNative;
        }

        public String getFacebookSmallBanner() {
                return facebookSmallBanner;
        }

        public String getOnesignalAppId() {
                return onesignalAppId;
        }

        public String getStartappAppId() {
                return startappAppId;
        }
}
