/*
 * Null-aware and optionally case-insensitive string helpers. The region and prefix checks choose
 * between String's case-sensitive and ignore-case matching, and replaceAllOccurrences rebuilds the
 * string in one StringBuilder pass.
 */
package app.text;

import runtime.NullChecks;

public abstract class StringUtils extends IntParser {

    public static boolean equalsIgnoreCaseNullable(String str, String str2) {
        // Two nulls compare equal, and a null against a non-null string is false.
        return str == null ? str2 == null : str.equalsIgnoreCase(str2);
    }

    public static final boolean regionMatchesFlag(int i, int i2, int i3, String str, String str2, boolean z) {
        NullChecks.checkParameterNotNull(str, "<this>");
        NullChecks.checkParameterNotNull(str2, "other");
        return !z ? str.regionMatches(i, str2, i2, i3) : str.regionMatches(z, i, str2, i2, i3);
    }

    public static String replaceAllOccurrences(String str, String old, String str2) {
        NullChecks.checkParameterNotNull(str, "<this>");
        int index = StringSearch.indexOf(str, old, 0, false);
        if (index >= 0) {
            int length = old.length();
            // Each search step moves past a match by at least one char, so an empty search string
            // still advances instead of matching the same index forever.
            int i = length >= 1 ? length : 1;
            // Capacity hint sized for one replacement; a negative result means int overflow, which
            // is reported as OutOfMemoryError.
            int length2 = (str.length() - length) + str2.length();
            if (length2 >= 0) {
                StringBuilder sb = new StringBuilder(length2);
                int i2 = 0;
                do {
                    sb.append((CharSequence) str, i2, index).append(str2);
                    i2 = index + length;
                    // Stops once a match sits at the end of the string, where no further search
                    // could start.
                    if (index >= str.length()) {
                        break;
                    }
                    index = StringSearch.indexOf(str, old, index + i, false);
                } while (index > 0);
                // Copies the tail after the last match; for example, "a,b,c" with "," replaced by
                // ";" ends by appending "c" to "a;b;".
                sb.append((CharSequence) str, i2, str.length());
                String sb2 = sb.toString();
                NullChecks.checkValueNotNull(sb2, "toString(...)");
                return sb2;
            }
            throw new OutOfMemoryError();
        }
        return str;
    }

    public static boolean startsWithOffset(String str, int i, String str2, boolean z) {
        NullChecks.checkParameterNotNull(str, "<this>");
        return !z ? str.startsWith(str2, i) : regionMatchesFlag(i, 0, str2.length(), str, str2, z);
    }

    public static boolean startsWithOptionalCase(String str, String str2, boolean z) {
        NullChecks.checkParameterNotNull(str, "<this>");
        NullChecks.checkParameterNotNull(str2, "prefix");
        return !z ? str.startsWith(str2) : regionMatchesFlag(0, 0, str2.length(), str, str2, z);
    }
}
