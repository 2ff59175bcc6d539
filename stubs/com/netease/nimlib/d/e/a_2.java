// Stand-in for the NetEase NIM SDK's response decoder base (R8 name d.e.a, renamed a_2 by the
// decompiler). The NIM SDK is not served on Maven Central; written from the tree's decoders.
package com.netease.nimlib.d.e;

import com.netease.nimlib.push.packet.c.f;
import com.netease.nimlib.push.packet.codec.PacketHeader;

/** A decoded response: the packet header plus what a(reader) reads from the body. */
public abstract class a_2 {
    private PacketHeader header;

    public void a(PacketHeader header) {
        this.header = header;
    }

    /** Whether the body is decoded even when the response code is not success. */
    public boolean m() {
        return false;
    }

    /** Whether the response code is success (200). */
    public boolean n() {
        return r() == 200;
    }

    /** The command id. */
    public int q() {
        return header == null ? 0 : header.getCommandId();
    }

    /** The response code. */
    public int r() {
        return header == null ? 0 : header.getResponseCode();
    }

    /** Reads the body; returns a reader for a follow-up body, or null. */
    public abstract f a(f reader) throws Exception;
}
