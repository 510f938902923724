// Stand-in for the ads SDK's service locator: app state (settings sync, exception reports) and utilities.
package adsservices;

import android.content.Context;
import android.util.Log;

public final class AdsServices {
    public static final AdsServices instance = new AdsServices();
    public final AppState appState = new AppState();
    public final Utilities utilities = new Utilities();

    public static final class AppState {
        public final Settings settings = new Settings();

        public Settings settings() {
            return settings;
        }

        public void reportException(String where, Throwable throwable) {
            Log.w("Ads", where, throwable);
        }
    }

    public static final class Settings {
        public boolean synced = true;

        public void setSynced(boolean synced) {
            this.synced = synced;
        }
    }

    public static final class Utilities {
        public String format(Context context, String value) {
            return context.getPackageName() + "." + value;
        }
    }
}
