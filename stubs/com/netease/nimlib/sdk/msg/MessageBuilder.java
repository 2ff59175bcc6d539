// Stand-in for the NetEase NIM SDK's MessageBuilder (com.netease.nimlib.sdk.msg). The NIM SDK is not
// served on Maven Central; this in-process replacement is written from the app's callers.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.standin.NimEngine;

public final class MessageBuilder {
    private MessageBuilder() {
    }

    /** A placeholder message that only marks a session and a time, used as a history anchor. */
    public static IMMessage createEmptyMessage(String sessionId, SessionTypeEnum sessionType, long time) {
        IMMessageImpl message = new IMMessageImpl();
        message.setSessionId(sessionId);
        message.setSessionType(sessionType);
        message.setTime(time);
        message.setMsgType(MsgTypeEnum.undef);
        message.setStatus(MsgStatusEnum.draft);
        return message;
    }

    /**
     * An outgoing custom message from the logged-in account. Not called by the tree yet: it is the
     * way the app's send path (the missing message factory) builds what it hands to sendMessage.
     */
    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum sessionType, String content,
                                                MsgAttachment attachment) {
        IMMessageImpl message = new IMMessageImpl();
        message.setSessionId(sessionId);
        message.setSessionType(sessionType);
        message.setFromAccount(NimEngine.get().currentAccount());
        message.setDirect(MsgDirectionEnum.Out);
        message.setMsgType(MsgTypeEnum.custom);
        message.setContent(content);
        message.setAttachment(attachment);
        message.setStatus(MsgStatusEnum.sending);
        return message;
    }
}
