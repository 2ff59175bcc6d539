// Stand-in for the NetEase NIM SDK's link packet (protocol internals). The NIM SDK is not served on
// Maven Central; this replacement is written from the tree's callers.
package com.netease.nimlib.push.packet;

import com.netease.nimlib.push.packet.c.f;
import com.netease.nimlib.push.packet.codec.PacketHeader;

/** A received packet: its header and body. */
public class Packet {
    private final PacketHeader header;
    private final byte[] body;

    public Packet(PacketHeader header, byte[] body) {
        this.header = header;
        this.body = body;
    }

    public PacketHeader getHeader() {
        return header;
    }

    public byte getServiceId() {
        return header.getServiceId();
    }

    public byte getCommandId() {
        return header.getCommandId();
    }

    public short getResponseCode() {
        return header.getResponseCode();
    }

    public boolean isSuccess() {
        return header.getResponseCode() == 200;
    }

    /** A reader over the body. */
    public f body() {
        return new f(body == null ? new byte[0] : body);
    }
}
