// Stand-in for Play services' GmsClient base: keeps what it was built with.
package client;

import android.content.Context;
import android.os.Looper;

public abstract class BaseClient {
    public final Context context;
    public final Looper looper;
    public final int serviceId;
    public final ConnectionCallbacks callbacks;
    public final ConnectionFailedListener failedListener;

    /**
     * Only stores its arguments; nothing here connects to a service.
     */
    public BaseClient(Context context, Looper looper, int serviceId, ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
        this.callbacks = callbacks;
        this.failedListener = failedListener;
    }
}
