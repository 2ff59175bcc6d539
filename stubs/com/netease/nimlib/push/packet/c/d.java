// Stand-in for the NetEase NIM SDK's packet read helpers (R8 name push.packet.c.d). The NIM SDK is not
// served on Maven Central; this replacement is written from the tree's decoders.
package com.netease.nimlib.push.packet.c;

import com.netease.nimlib.push.packet.b.c;

import java.util.ArrayList;
import java.util.List;

public final class d {
    private d() {
    }

    /** Reads one property. */
    public static c a(f reader) {
        c property = new c();
        reader.a(property);
        return property;
    }

    /** Reads a counted list of strings. */
    public static List<String> b(f reader) {
        int count = reader.g();
        List<String> list = new ArrayList<>(Math.max(0, count));
        for (int i = 0; i < count; i++) {
            list.add(reader.i());
        }
        return list;
    }
}
