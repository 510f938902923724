/*
 * Parses an optionally signed decimal string to Integer by accumulating digits as a negative
 * number against a sign-dependent limit. It returns null for empty input, a lone sign, a non-digit
 * or overflow.
 */
package app.text;

import runtime.NullChecks;

/**
 * Converte texto decimal em Integer; devolve null quando o texto nao e um int valido.
 */
public abstract class IntParser extends StringFunctions {

    public static Integer parseInt(String str) {
        com.bumptech.glide.c_2.k(10);
        int length = str.length();
        if (length != 0) {
            int i = 0;
            char charAt = str.charAt(0);
            int i2;
            // Lower bound for the negative accumulator: -Integer.MAX_VALUE for positive input,
            // replaced by Integer.MIN_VALUE after a minus sign.
            int i3 = -2147483647;
            boolean negative;
            if (NullChecks.compare(charAt, 48) < 0) {
                i2 = 1;
                if (length == 1) {
                    return null;
                }
                if (charAt == '-') {
                    i3 = Integer.MIN_VALUE;
                    negative = true;
                } else {
                    if (charAt != '+') {
                        return null;
                    }
                    negative = false;
                }
            } else {
                negative = false;
                i2 = 0;
            }
            int i4 = -59652323;
            // acumula o valor em negativo para alcancar Integer.MIN_VALUE sem overflow
            while (i2 < length) {
                int digit = Character.digit((int) str.charAt(i2), 10);
                if (digit < 0) {
                    return null;
                }
                // The first time the accumulator falls below the starting i4, i4 is reset to limit
                // / 10 and checked again; once it has been reset, falling below it returns null.
                if (i < i4) {
                    if (i4 != -59652323) {
                        return null;
                    }
                    i4 = i3 / 10;
                    if (i < i4) {
                        return null;
                    }
                }
                i *= 10;
                // Example "2147483648": before the last digit, i is -2147483640 after the multiply
                // and the limit plus 8 is -2147483639, so null is returned.
                if (i < i3 + digit) {
                    return null;
                }
                i -= digit;
                i2++;
            }
            return negative ? Integer.valueOf(i) : Integer.valueOf(-i);
        }
        return null;
    }
}
