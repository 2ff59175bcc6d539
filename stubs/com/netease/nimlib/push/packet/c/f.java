// Stand-in for the NetEase NIM SDK's packet body reader (R8 name push.packet.c.f). The NIM SDK is not
// served on Maven Central; this replacement is written from the tree's decoders. Layout used here:
// little-endian int32 (g), int64 (h), byte boolean (k), int32 length + UTF-8 bytes (i).
package com.netease.nimlib.push.packet.c;

import com.netease.nimlib.push.packet.b.c;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public class f {
    private final ByteBuffer buffer;

    public f(byte[] data) {
        buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
    }

    /** An int (counts, keys). */
    public int g() {
        return buffer.getInt();
    }

    /** A long (times, ids). */
    public long h() {
        return buffer.getLong();
    }

    /** A string: its byte length, then UTF-8 bytes. */
    public String i() {
        int length = buffer.getInt();
        if (length < 0 || length > buffer.remaining()) {
            throw new IllegalStateException("bad string length " + length);
        }
        byte[] bytes = new byte[length];
        buffer.get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /** A boolean (one byte, non-zero = true). */
    public boolean k() {
        return buffer.get() != 0;
    }

    /** Reads a property (tag/value map) into the given one. */
    public void a(c property) {
        property.a(this);
    }
}
