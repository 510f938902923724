/*
 * Abstract BaseClient subclass that adds no behaviour of its own; its constructor passes the
 * context, looper, service id and both connection listeners straight to BaseClient.
 */
package app.ads.internal;

import android.content.Context;
import android.os.Looper;

import client.BaseClient;
import client.ConnectionCallbacks;
import client.ConnectionFailedListener;

public abstract class AdAbstractSafeParcelable extends BaseClient {
   public AdAbstractSafeParcelable(Context context, Looper looper, int serviceId, ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
      super(context, looper, serviceId, callbacks, failedListener);
   }

}
