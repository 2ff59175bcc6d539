// Stand-in for the NetEase NIM SDK's ChatRoomMessage (com.netease.nimlib.sdk.chatroom.model). The NIM
// SDK is not served on Maven Central; the in-process implementation is
// com.netease.nimlib.session.ChatRoomMessageImpl.
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/** A message of a chat room; its session id is the room id. */
public interface ChatRoomMessage extends IMMessage {
}
