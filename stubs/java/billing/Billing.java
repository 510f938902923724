// Stands in for the store's billing client: it answers unpaid unless a test sets premium.
package billing;

public final class Billing {
    private static boolean premium;
    public static boolean connected;

    public static void connect() {
        connected = true;
    }

    public static void disconnect() {
        connected = false;
    }

    public static boolean isPremium() {
        return premium;
    }

    public static void setPremiumForTest(boolean value) {
        premium = value;
    }
}
