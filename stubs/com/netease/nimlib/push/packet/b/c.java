// Stand-in for the NetEase NIM SDK's property (R8 name push.packet.b.c): a map from integer tags to
// string values, as protocol records are carried. The NIM SDK is not served on Maven Central; this
// replacement is written from the tree's callers.
package com.netease.nimlib.push.packet.b;

import com.netease.nimlib.push.packet.c.f;

import java.util.LinkedHashMap;
import java.util.Map;

public class c {
    private final Map<Integer, String> values = new LinkedHashMap<>();

    public void a(int tag, String value) {
        values.put(tag, value);
    }

    /** Reads a count, then that many (int tag, string value) pairs. */
    public void a(f reader) {
        int count = reader.g();
        for (int i = 0; i < count; i++) {
            int tag = reader.g();
            values.put(tag, reader.i());
        }
    }

    /** The tag's value as a string, or null. */
    public String c(int tag) {
        return values.get(tag);
    }

    /** The tag's value as an int; 0 when missing or not a number. */
    public int d(int tag) {
        try {
            String value = values.get(tag);
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The tag's value as a long; 0 when missing or not a number. */
    public long e(int tag) {
        try {
            String value = values.get(tag);
            return value == null ? 0L : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
