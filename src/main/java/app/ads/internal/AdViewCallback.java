/*
 * Callback for attaching to a View, signalling completion and a release call.
 */
package app.ads.internal;

import android.view.View;

public interface AdViewCallback {
   void attachTo(View view);

   void onFinished();

   void release();
}
