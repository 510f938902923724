/*
 * Callback pair for start and stop events, declared without any implementation.
 */
package app.ads.internal;

public interface AdLifecycleCallback {
   void onStart();

   void onStop();
}
