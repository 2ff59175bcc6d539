// Stand-in for the NetEase NIM SDK's packet header (link protocol internals). The NIM SDK is not
// served on Maven Central; this replacement is written from the tree's callers.
package com.netease.nimlib.push.packet.codec;

/** Service id, command id and response code of a link packet. */
public class PacketHeader {
    private final byte serviceId;
    private final byte commandId;
    private final short responseCode;

    public PacketHeader(byte serviceId, byte commandId, short responseCode) {
        this.serviceId = serviceId;
        this.commandId = commandId;
        this.responseCode = responseCode;
    }

    public byte getServiceId() {
        return serviceId;
    }

    public byte getCommandId() {
        return commandId;
    }

    public short getResponseCode() {
        return responseCode;
    }
}
