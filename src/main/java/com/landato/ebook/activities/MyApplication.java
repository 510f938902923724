/*
 * On process start, publishes this Application as a static instance under the class lock and
 * registers NotificationState to record the data of opened push notifications.
 */
package com.landato.ebook.activities;

import android.app.Application;

import com.onesignal.OneSignal;

import notifications.NotificationState;

public class MyApplication extends Application {
    public static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        synchronized (MyApplication.class) {
            instance = this;
        }
        OneSignal.setNotificationOpenedHandler(new NotificationState());
    }
}
