// Stand-in for the NetEase NIM SDK's MsgTypeEnum (com.netease.nimlib.sdk.msg.constant). The NIM SDK
// is not served on Maven Central; this in-process replacement is written from the app's callers.
package com.netease.nimlib.sdk.msg.constant;

/** Kind of message content, with its wire value. */
public enum MsgTypeEnum {
    undef(-1),
    text(0),
    image(1),
    audio(2),
    video(3),
    location(4),
    notification(5),
    file(6),
    tip(10),
    custom(100);

    private final int value;

    MsgTypeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
