/*
 * Unit-checks helper classes under Robolectric without any activity. It covers integer parsing,
 * string replacement and prefix tests, a byte reader over an input stream, two object pools,
 * request-body logging and Parcelable round trips. Each test calls a helper directly and compares
 * the result against values worked out by hand, so a change to edge behaviour shows up here.
 * roundTrip writes a value to a Parcel, rewinds it and reads it back with the type's CREATOR.
 * params wraps writeParams output in an object so the output can be parsed as JSON.
 */
package com.landato.ebook;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;
import android.util.JsonWriter;

import app.ads.internal.AdOptionsParcel;
import app.state.SavedState;
import app.text.IntParser;
import app.text.StringUtils;
import app.ui.MultiCallback;

import galranex.CallbackAdapter;

import headers.EndOfFileException;

import java.io.ByteArrayInputStream;
import java.io.StringWriter;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayDeque;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pooling.PoolEntry;

@RunWith(RobolectricTestRunner.class)
public class InternalsTest {

    @Test
    public void parseIntBoundsSignsAndBadText() {
        // Both int limits parse. One past either limit returns null instead of wrapping, as do
        // lone signs, empty text and any non-digit.
        assertEquals(Integer.valueOf(Integer.MAX_VALUE), IntParser.parseInt("2147483647"));
        assertEquals(Integer.valueOf(Integer.MIN_VALUE), IntParser.parseInt("-2147483648"));
        assertEquals(Integer.valueOf(5), IntParser.parseInt("+5"));
        // A leading zero after the sign is accepted, so -042 reads as -42.
        assertEquals(Integer.valueOf(-42), IntParser.parseInt("-042"));
        for (String bad : new String[] {"2147483648", "-2147483649", "99999999999", "-", "+", "", "12a", "a1"}) {
            assertNull(bad, IntParser.parseInt(bad));
        }
    }

    @Test
    public void stringHelpers() {
        // Replaces matches left to right without rescanning the output, so aaba with a replaced by
        // x gives xxbx.
        assertEquals("a-b-c", StringUtils.replaceAllOccurrences("a, b, c", ", ", "-"));
        assertEquals("xxbx", StringUtils.replaceAllOccurrences("aaba", "a", "x"));
        String s = new String("abc");
        // When nothing matches, the very same instance comes back, which assertSame checks on a
        // freshly built String.
        assertSame(s, StringUtils.replaceAllOccurrences(s, "z", "-"));
        // An empty pattern matches at every gap, so ab with - becomes -a-b-.
        assertEquals("-a-b-", StringUtils.replaceAllOccurrences("ab", "", "-"));
        // The third argument turns on case-insensitive comparison. A prefix longer than the text
        // never matches.
        assertTrue(StringUtils.startsWithOptionalCase("Hello", "hE", true));
        assertFalse(StringUtils.startsWithOptionalCase("Hello", "hE", false));
        assertTrue(StringUtils.startsWithOptionalCase("Hello", "He", false));
        assertFalse(StringUtils.startsWithOptionalCase("He", "Hello", true));
        // Two nulls count as equal, while a single null never does.
        assertTrue(StringUtils.equalsIgnoreCaseNullable("aB", "Ab"));
        assertTrue(StringUtils.equalsIgnoreCaseNullable(null, null));
        assertFalse(StringUtils.equalsIgnoreCaseNullable(null, "a"));
        assertFalse(StringUtils.equalsIgnoreCaseNullable("a", null));
    }

    @Test
    public void streamReaders() throws Exception {
        // skip() alternately skips up to 4 bytes and none, so both the skip and the read-one path run.
        ByteArrayInputStream shortSkips = new ByteArrayInputStream(new byte[8]) {
            // stall flips on every call, so odd calls skip up to 4 bytes and even calls skip none.
            boolean stall;

            @Override
            public synchronized long skip(long n) {
                stall = !stall;
                return stall ? super.skip(Math.min(n, 4)) : 0;
            }
        };
        MultiCallback reader = new MultiCallback(shortSkips, 0);
        // A negative count skips nothing. For 5, a skip of 4 is followed by the read-one path for
        // the fifth byte. The next 10 finds only the 3 bytes left in the 8-byte stream.
        assertEquals(0, reader.skip(-1));
        assertEquals(5, reader.skip(5));
        assertEquals(3, reader.skip(10));

        reader = new MultiCallback(new ByteArrayInputStream(new byte[] {0x12, 0x34, (byte) 0xFE, 1, 2, 3}), 0);
        // getShort reads two bytes big-endian, 0x12 then 0x34. getByte returns 0xFE as the
        // unsigned value 254.
        assertEquals(0x1234, reader.getShort());
        assertEquals(0xFE, reader.getByte());
        byte[] buf = new byte[5];
        // read takes a length and a buffer. A length of 0 reads nothing; asking for 5 with 3 bytes
        // left returns 3 and leaves the rest of the buffer untouched.
        assertEquals(0, reader.read(0, buf));
        assertEquals(3, reader.read(5, buf));
        assertArrayEquals(new byte[] {1, 2, 3, 0, 0}, buf);
        MultiCallback ended = reader;
        // Once the stream is exhausted, both read and getByte throw EndOfFileException instead of
        // returning a count or -1.
        assertThrows(EndOfFileException.class, () -> ended.read(5, buf));
        assertThrows(EndOfFileException.class, ended::getByte);
    }

    @Test
    public void pools() {
        MultiCallback pool = new MultiCallback(28);
        PoolEntry entry = new PoolEntry();
        entry.key = "k";
        entry.value = "v";
        // Releasing clears the entry's key and value before queuing it, so a pooled entry keeps no
        // references.
        pool.release(entry);
        assertNull(entry.key);
        assertNull(entry.value);
        assertSame(entry, ((ArrayDeque<?>) pool.delegate).peek());

        // This pool keeps 10 entries and drops an eleventh release. acquire hands back the oldest
        // first, and it still returns an entry once the queue is empty.
        CallbackAdapter capped = new CallbackAdapter(25);
        PoolEntry first = new PoolEntry();
        capped.release(first);
        for (int i = 0; i < 10; i++) {
            capped.release(new PoolEntry());
        }
        assertEquals(10, ((ArrayDeque<?>) capped.target).size());
        assertSame(first, capped.acquire());
        for (int i = 0; i < 9; i++) {
            capped.acquire();
        }
        assertTrue(capped.acquire() != null);
        assertEquals(0, ((ArrayDeque<?>) capped.target).size());
    }

    /**
     * Writes the request parameters inside an outer object, then parses the text back and returns
     * its params member.
     */
    private static JSONObject params(byte[] body) throws Exception {
        StringWriter out = new StringWriter();
        JsonWriter writer = new JsonWriter(out);
        writer.beginObject();
        new CallbackAdapter(body, 0).writeParams(writer);
        writer.endObject();
        writer.close();
        return new JSONObject(out.toString()).getJSONObject("params");
    }

    @Test
    public void requestLogBodyInlineOrDigest() throws Exception {
        // A 9999-byte body is logged inline as Base64 with its length. A 12000-byte body is
        // replaced by a digest, so the inline limit lies between those two sizes.
        byte[] small = new byte[9999];
        small[0] = 7;
        JSONObject p = params(small);
        assertEquals(Base64.encodeToString(small, 0), p.getString("body"));
        assertEquals(9999, p.getLong("bodylength"));
        assertFalse(p.has("bodydigest"));

        byte[] big = new byte[12000];
        p = params(big);
        // The MD5 is taken over the UTF-8 bytes of the Base64 text rather than the raw body, and
        // is zero-padded to 32 hex digits.
        byte[] md5 = MessageDigest.getInstance("MD5").digest(Base64.encodeToString(big, 0).getBytes("UTF-8"));
        assertEquals(String.format("%032x", new BigInteger(1, md5)), p.getString("bodydigest"));
        assertEquals(12000, p.getLong("bodylength"));
        assertFalse(p.has("body"));
    }

    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Rewinds after writing. Without this, the creator would start reading at the end of the
        // written data.
        parcel.setDataPosition(0);
        T result = creator.createFromParcel(parcel);
        parcel.recycle();
        return result;
    }

    @Test
    public void parcelsRoundTrip() {
        // The nine-argument constructor keeps every field. The seven-argument one leaves text null
        // and adsPosition at -1, and fills the other slots in the order describe prints them.
        AdOptionsParcel full = roundTrip(new AdOptionsParcel(true, false, "txt", true, 1.5f, 2, false, true, true), AdOptionsParcel.CREATOR);
        assertEquals("true false txt true 1.5 2 false true true", describe(full));
        AdOptionsParcel brief = roundTrip(new AdOptionsParcel(false, true, false, 0.5f, true, false, false), AdOptionsParcel.CREATOR);
        assertEquals("false true null false 0.5 -1 true false false", describe(brief));

        // An EMPTY_STATE superState comes back as that same shared instance. Other values come
        // back equal, and null is rejected at construction.
        assertSame(SavedState.EMPTY_STATE, roundTrip(new SavedState(SavedState.EMPTY_STATE) {}, SavedState.CREATOR).superState);
        Rect rect = new Rect(1, 2, 3, 4);
        assertEquals(rect, roundTrip(new SavedState(rect) {}, SavedState.CREATOR).superState);
        assertThrows(IllegalArgumentException.class, () -> new SavedState(null) {});
    }

    private static String describe(AdOptionsParcel p) {
        // Prints the fields space-separated in a fixed order, so a whole parcel is compared in one
        // string.
        return p.muteOnStart + " " + p.customControlsEnabled + " " + p.text + " " + p.startMuted + " " + p.aspectRatio + " "
                + p.adsPosition + " " + p.requestMultipleImages + " " + p.returnUrls + " " + p.enableMediation;
    }
}
