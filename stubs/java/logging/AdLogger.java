// Stand-in for the ads SDK's logger.
package logging;

import android.util.Log;

public final class AdLogger {
    public static void warn(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }
}
