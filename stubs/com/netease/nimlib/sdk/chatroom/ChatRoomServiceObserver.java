// Stand-in for the NetEase NIM SDK's ChatRoomServiceObserver (com.netease.nimlib.sdk.chatroom). The
// NIM SDK is not served on Maven Central; NIMClient.getService returns the in-process implementation.
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;

import java.util.List;

/** Registers (register = true) or removes (false) chat room observers. */
public interface ChatRoomServiceObserver {
    void observeReceiveMessage(Observer<? super List<ChatRoomMessage>> observer, boolean register);

    void observeMsgStatus(Observer<? super ChatRoomMessage> observer, boolean register);
}
