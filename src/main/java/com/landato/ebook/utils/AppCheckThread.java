/*
 * Background thread whose run only queues the purchase check request for this app's package name;
 * enqueue returns at once, so the thread ends right away and MultiCallback handles the answer
 * later.
 */
package com.landato.ebook.utils;

import android.app.Activity;

import api.ApiClient;
import app.ui.MultiCallback;

/**
 * Runs the purchase check; MultiCallback kind 0 handles the answer.
 */
public final class AppCheckThread extends Thread {
    public final Object apiClient;
    public final Object activity;

    public AppCheckThread(ApiClient apiClient, Activity activity) {
        this.apiClient = apiClient;
        this.activity = activity;
    }

    @Override
    public void run() {
        ApiClient.getApiService().checkPurchase("check", "landato", ((Activity) activity).getPackageName())
                .enqueue(new MultiCallback(this, 0));
    }
}
