// Stand-in for the ads SDK's preference reader: the stored value for a key, or null.
package prefs;

import android.content.SharedPreferences;

public final class PreferenceReader {
    public static Object read(SharedPreferences prefs, String key) {
        return prefs.getAll().get(key);
    }
}
