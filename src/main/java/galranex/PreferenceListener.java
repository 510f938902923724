/*
 * Reacts to SharedPreferences changes in a way picked by kind. Kinds 0 and 1 walk their owner's
 * listener list under the owner's monitor and act only for listeners whose map has an entry for
 * the key field containing the changed name str. Kind 2 re-reads a value into its target, and any
 * other kind mirrors watched keys into the JSON object held in key.
 */
package galranex;

import android.content.SharedPreferences;

import adsservices.AdsServices;

import com.google.android.gms.internal.ads.Bm;
import com.google.android.gms.internal.ads.nk;
import com.google.android.gms.internal.ads.qd;
import com.google.android.gms.internal.ads.xd;
import com.google.android.gms.internal.ads.yd;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class PreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final int kind;
    public Object target;
    public final Object key;

    /**
     * Kind 1: for each matching listener, passes -1 and the current time to a on the qd inside the
     * owner's nk.
     */
    private final void notifyListeners(SharedPreferences sharedPreferences, String str) {
        synchronized (((yd) this.target)) {
            for (xd listener : (ArrayList<xd>) ((yd) this.target).b) {
                String key = ((String) this.key);
                yd owner = listener.a;
                Map keysByFile = listener.b;
                if (keysByFile.containsKey(key)) {
                    if (!((Set) keysByFile.get(key)).contains(str)) {
                    } else {
                        nk counter = owner.d;
                        long currentTimeMillis = System.currentTimeMillis();
                        ((qd) counter.d).a(-1, currentTimeMillis);
                    }
                }
            }
        }
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        switch (this.kind) {
            case 0:
                // Kind 0: each matching listener marks the app settings unsynced, so several
                // matches repeat the same write.
                synchronized (((PreferenceObserver) this.target)) {
                    for (PreferenceKeySet keySet : (ArrayList<PreferenceKeySet>) ((PreferenceObserver) this.target).listeners) {
                        String key = ((String) this.key);
                        Map map = keySet.keysByFile;
                        if (!map.containsKey(key)) {
                        } else {
                            if (!((Set) map.get(key)).contains(str)) {
                            } else {
                                AdsServices.instance.appState.settings().setSynced(false);
                            }
                        }
                    }
                }
                return;
            case 1:
                this.notifyListeners(sharedPreferences, str);
                return;
            // Kind 2 re-reads the value for key from b and stores it in j.
            case 2:
                ((Bm) this.target).j.set(prefs.PreferenceReader.read(((Bm) this.target).b, ((String) this.key)));
                return;
        }
        if (str != null) {
            if (!((List) this.target).contains(str)) {
            } else {
                // A null value from getAll() means str was removed, so it is dropped from the
                // JSON. Otherwise it is stored, e.g. int 5 under "count" becomes "count":5. A
                // JSONException is reported, not thrown.
                Object value = sharedPreferences.getAll().get(str);
                JSONObject json = (JSONObject) this.key;
                try {
                    if (value == null) {
                        json.remove(str);
                    } else {
                        json.put(str, value);
                    }
                } catch (JSONException e) {
                    AdsServices.instance.appState.reportException("InspectorSharedPreferenceCollector.onSharedPreferenceChanged", e);
                }
            }
        }
    }

    public PreferenceListener(Object target, String key, int kind) {
        this.kind = kind;
        this.target = target;
        this.key = key;
    }

    /**
     * Kind 3 starts with an empty JSON object as key and a null target, which must be set to the
     * watched key list before a non-null key arrives.
     */
    public PreferenceListener() {
        this.kind = 3;
        this.key = new JSONObject();
    }
}
