// Stand-in for the NetEase NIM SDK's MsgService (com.netease.nimlib.sdk.msg). The NIM SDK is not
// served on Maven Central; NIMClient.getService returns the in-process implementation.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import java.util.List;

public interface MsgService {
    InvocationFuture<Void> sendMessage(IMMessage message, boolean resend);

    InvocationFuture<Void> sendMessageReceipt(String sessionId, IMMessage message);

    /**
     * Messages of the anchor's session between the anchor's time and toTime (0 = no bound), at
     * most limit of them, newer (QUERY_NEW, ascending) or older (QUERY_OLD, descending) than the
     * anchor.
     */
    InvocationFuture<List<IMMessage>> pullMessageHistoryEx(IMMessage anchor, long toTime, int limit,
                                                           QueryDirectionEnum direction, boolean persist);

    void clearAllUnreadCount();

    void registerCustomAttachmentParser(MsgAttachmentParser parser);
}
