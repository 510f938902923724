// Like Kotlin's StringsKt.indexOf(CharSequence, String, startIndex, ignoreCase).
package app.text;

public final class StringSearch {
    public static int indexOf(String text, String other, int startIndex, boolean ignoreCase) {
        if (!ignoreCase) {
            return text.indexOf(other, startIndex);
        }
        // For the case-insensitive path, a negative startIndex is clamped to 0, and the loop stops
        // at the last start where other still fits. For example, text "abc" and other "BC" try
        // starts 0 and 1 and match at 1.
        for (int i = Math.max(startIndex, 0); i <= text.length() - other.length(); i++) {
            if (text.regionMatches(true, i, other, 0, other.length())) {
                return i;
            }
        }
        return -1;
    }
}
