// Stand-in for the NetEase NIM SDK's IMMessage (com.netease.nimlib.sdk.msg.model). The NIM SDK is not
// served on Maven Central; the in-process implementation is com.netease.nimlib.session.IMMessageImpl.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;
import java.util.Map;

/** A message of a P2P, team or chat room session. */
public interface IMMessage extends Serializable {
    String getUuid();

    long getServerId();

    String getSessionId();

    SessionTypeEnum getSessionType();

    String getFromAccount();

    String getFromNick();

    int getFromClientType();

    long getTime();

    MsgTypeEnum getMsgType();

    String getContent();

    MsgStatusEnum getStatus();

    MsgDirectionEnum getDirect();

    MsgAttachment getAttachment();

    Map<String, Object> getRemoteExtension();

    Map<String, Object> getLocalExtension();

    CustomMessageConfig getConfig();

    String getPushContent();

    Map<String, Object> getPushPayload();

    MemberPushOption getMemberPushOption();

    NIMAntiSpamOption getNIMAntiSpamOption();

    boolean isRemoteRead();
}
