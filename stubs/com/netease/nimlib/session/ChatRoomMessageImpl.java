// Stand-in for the NetEase NIM SDK's chat room message implementation. The NIM SDK is not served on
// Maven Central; this plain in-process message is written from the app's callers.
package com.netease.nimlib.session;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class ChatRoomMessageImpl extends IMMessageImpl implements ChatRoomMessage {
    public ChatRoomMessageImpl() {
        setSessionType(SessionTypeEnum.ChatRoom);
    }
}
