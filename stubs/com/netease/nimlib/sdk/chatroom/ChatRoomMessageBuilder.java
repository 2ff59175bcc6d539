// Stand-in for the NetEase NIM SDK's ChatRoomMessageBuilder (com.netease.nimlib.sdk.chatroom). The NIM
// SDK is not served on Maven Central; this in-process replacement builds the plain chat room message.
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.session.ChatRoomMessageImpl;
import com.netease.nimlib.standin.NimEngine;

public final class ChatRoomMessageBuilder {
    private ChatRoomMessageBuilder() {
    }

    /** An outgoing custom message from the logged-in account into the chat room roomId. */
    public static ChatRoomMessage createChatRoomCustomMessage(String roomId, MsgAttachment attachment) {
        ChatRoomMessageImpl message = new ChatRoomMessageImpl();
        message.setSessionId(roomId);
        message.setFromAccount(NimEngine.get().currentAccount());
        message.setDirect(MsgDirectionEnum.Out);
        message.setMsgType(MsgTypeEnum.custom);
        message.setAttachment(attachment);
        message.setStatus(MsgStatusEnum.sending);
        return message;
    }
}
