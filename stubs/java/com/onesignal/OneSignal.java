// Stand-in for OneSignal: stores the app id and delivers opened notifications to the handler.
package com.onesignal;

import org.json.JSONObject;

public final class OneSignal {
    private static String appId;
    private static OSNotificationOpenedHandler handler;

    public static void setAppId(String id) {
        appId = id;
    }

    /** Test hook: the app id the app set (null until then). */
    public static String getAppId() {
        return appId;
    }

    public static void setNotificationOpenedHandler(OSNotificationOpenedHandler h) {
        handler = h;
    }

    /** Test hook: delivers an opened notification carrying additionalData to the handler. */
    public static void openNotification(JSONObject additionalData) {
        if (handler != null) {
            handler.notificationOpened(new OSNotificationOpenedResult(new OSNotification(additionalData)));
        }
    }

    public interface OSNotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenedResult result);
    }
}
