// Stand-in for a store bound to the application context.
package storage;

import android.content.Context;

public final class ContextStore {
    public final Context context;

    public ContextStore(Context context) {
        this.context = context.getApplicationContext();
    }
}
