// Stand-in for Glide's entry point: requests run on one background loader thread.
package com.bumptech.glide;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Glide {
    /** Loads run here one after another; a test can wait with LOADER.submit(() -> {}).get(), then idle the main looper. */
    public static final ExecutorService LOADER = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "glide-loader");
        t.setDaemon(true);
        return t;
    });

    public static RequestManager with(Context context) {
        return new RequestManager();
    }
}
