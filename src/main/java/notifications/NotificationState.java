package notifications;

import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OneSignal;

import org.json.JSONObject;

/**
 * Keeps the "notification" value of the last opened push until the books tab shows its list.
 */
public final class NotificationState implements OneSignal.OSNotificationOpenedHandler {
    public static String pendingNotification;

    @Override
    public void notificationOpened(OSNotificationOpenedResult result) {
        JSONObject data = result.getNotification().getAdditionalData();
        if (data != null) {
            pendingNotification = data.optString("notification", null);
        }
    }
}
