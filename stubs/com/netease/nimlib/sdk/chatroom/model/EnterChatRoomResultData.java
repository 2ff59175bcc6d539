// Stand-in for the NetEase NIM SDK's EnterChatRoomResultData (com.netease.nimlib.sdk.chatroom.model).
// The NIM SDK is not served on Maven Central; this in-process replacement is written from the app's
// callers.
package com.netease.nimlib.sdk.chatroom.model;

import java.io.Serializable;

/** Result of entering a chat room. */
public class EnterChatRoomResultData implements Serializable {
    private final String roomId;

    public EnterChatRoomResultData(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomId() {
        return roomId;
    }
}
