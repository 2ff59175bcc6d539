// Stand-in for the NetEase NIM SDK's MsgServiceObserve (com.netease.nimlib.sdk.msg). The NIM SDK is
// not served on Maven Central; NIMClient.getService returns the in-process implementation.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.BroadcastMessage;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MessageReceipt;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;

import java.util.List;

/** Registers (register = true) or removes (false) message observers. */
public interface MsgServiceObserve {
    void observeReceiveMessage(Observer<? super List<IMMessage>> observer, boolean register);

    void observeMsgStatus(Observer<? super IMMessage> observer, boolean register);

    void observeCustomNotification(Observer<? super CustomNotification> observer, boolean register);

    void observeRevokeMessage(Observer<? super RevokeMsgNotification> observer, boolean register);

    void observeBroadcastMessage(Observer<? super BroadcastMessage> observer, boolean register);

    void observeMessageReceipt(Observer<? super List<MessageReceipt>> observer, boolean register);
}
