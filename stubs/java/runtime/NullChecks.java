// Stand-in for Kotlin's Intrinsics: the null checks and int compare the app's string helpers call.
package runtime;

public final class NullChecks {
    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }

    public static void checkParameterNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }

    public static void checkValueNotNull(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
