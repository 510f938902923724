// Stand-in for Kotlin's Intrinsics.checkNotNull/areEqual.
package checks;

public final class Checks {
    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            // Kotlin's checkNotNull throws with the given message as is, while this stub appends "
            // must not be null" to it.
            throw new NullPointerException(name + " must not be null");
        }
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
