/*
 * Sends a chat message through the NIM SDK as a Consumer step. accept takes one of two paths. If
 * the held request's pending message has status 20, it only advances that request. Otherwise it
 * builds a vendor message from the accepted request's pending message and checks that it converts
 * back. It then registers a uuid-keyed callback on the shared NimProxy and hands the message to
 * the chat room or messaging service. The SDK's outcome reaches processMessageSendResult, and the
 * registered callback turns it into a chat message for the adapter that wraps the held
 * ResultCallback.
 */
package app.message.query;

import android.util.Log;

import com.android.billingclient.api.AppLog;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import android.text.TextUtils;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.obvovik.im.client.proxy.nim.CustomAttachment;
import com.obvovik.im.client.proxy.nim.NimProxy;
import com.obvovik.im.datamodel.exception.IMException;

import java.util.Objects;
import java.util.concurrent.FutureTask;

import app.im.dispatch.ResultCallbackAdapter;
import app.im.dispatch.RequestDispatcher;
import app.im.dispatch.StatusEvolver;
import app.im.session.SessionKey;
import app.functional.Consumer;
import app.functional.ResultCallback;
import message.AppMessage;
import app.im.request2.MessageRequest;

public final class MessageSender implements Consumer {
  public final Object callbacks;
  public final Object holder;

  public final Object request;

  /**
   * accept reads the fields as dispatcher, request and callback.
   */
  public MessageSender(Object operationCallbackUnit, Object callback,
      Object obj3) {
    this.request = operationCallbackUnit;
    this.holder = callback;
    this.callbacks = obj3;
  }

  @Override // app.functional.Consumer
  public final void accept(Object obj) {
    RequestDispatcher callbackDispatcher = (RequestDispatcher) this.request;
    MessageRequest messageRequest = (MessageRequest) this.holder;

    ResultCallback callback = (ResultCallback) this.callbacks;
    MessageRequest messageRequest2 =
        (MessageRequest) obj;
    Objects.requireNonNull(callbackDispatcher);
    // Status 20 skips sending entirely, and only the held request is advanced.
    if (messageRequest.pendingMessage.status
        == 20) {
      StatusEvolver.evolveToNextStatus(messageRequest);
    } else {
      AppMessage ui =
          messageRequest2.pendingMessage;
      ResultCallbackAdapter
          resultForwarder =
          new ResultCallbackAdapter(callback);

      NimProxy nimProxy = NimProxy.instance;
      Objects.requireNonNull(nimProxy);
      // The task runs on the calling thread, so the message is built before awaitResult. Any
      // exception from toVendorMessage, such as a chat with no session key, is kept in the task
      // instead of escaping accept.
      FutureTask<IMMessage> messageFactory = new FutureTask<>(() -> toVendorMessage(nimProxy, ui));
      messageFactory.run();
      Object result = nimProxy.awaitResult(resultForwarder, messageFactory);
      // A null result means nothing is registered or sent.
      if (result != null) {
        AppMessage sendMessageCallback = null;
        // The built message must convert back before it is sent. If conversion throws, the failure
        // goes to the adapter and sendMessageCallback stays null, so nothing is sent.
        try {
          AppMessage sendMessageCallback2 =
              nimProxy.sender.toChatMessage((IMMessage) result);
          Objects.requireNonNull(sendMessageCallback2);
          sendMessageCallback = sendMessageCallback2;
        } catch (Throwable th) {
          resultForwarder.onResult(false, null, new IMException(th));
          AppLog.logWarn("==>lib-im", "callbackErrorIfNull %s", Log.getStackTraceString(th));
        }
        if (sendMessageCallback != null) {
          // the SDK's result for this message, converted back into a chat message
          app.im.chat.ResultCallback<IMMessage> sendMessageCallback4 = (success, sent, error) -> {
            AppMessage sentMessage = null;
            IMException failure = error;
            // Success is reported only when conversion yields a message. A throwing conversion
            // replaces the SDK error with its own, and a failed send passes the SDK error along
            // with a null message.
            if (success) {
              try {
                sentMessage = nimProxy.sender.toChatMessage(sent);
              } catch (Throwable th) {
                failure = new IMException(th);
              }
            }
            resultForwarder.onResult(sentMessage != null, sentMessage, failure);
          };
          IMMessage iMMessage = (IMMessage) result;
          // kept until the send result for this message uuid arrives
          nimProxy.pendingCallbacks.put(iMMessage.getUuid(), sendMessageCallback4);
          // Every outcome ends in processMessageSendResult, where a null exception means success
          // and a failure code is mapped by NimProxy.toException.
          RequestCallback<Void> sendMessage = new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void unused) {
              nimProxy.processMessageSendResult(iMMessage, null);
            }

            @Override
            public void onFailed(int code) {
              nimProxy.processMessageSendResult(iMMessage, NimProxy.toException(code, null));
            }

            @Override
            public void onException(Throwable exception) {
              nimProxy.processMessageSendResult(iMMessage, new IMException(exception));
            }
          };
          // Chat room messages go through the chat room service, and every other message goes
          // through the messaging service.
          if (iMMessage instanceof ChatRoomMessage) {
            NIMClient.getService(ChatRoomService.class)
                .sendMessage((ChatRoomMessage) iMMessage, false)
                .setCallback(sendMessage);
          } else {
            NIMClient.getService(MsgService.class)
                .sendMessage(iMMessage, false)
                .setCallback(sendMessage);
          }
        }
      }
    }
  }

  /**
   * The vendor (NIM) message for a chat message: a custom message to the chat's NIM session (the
   * peer's account, or the group's team) whose attachment is the payload JSON, the form
   * ImMessageConverter reads back.
   */
  static IMMessage toVendorMessage(NimProxy nimProxy, AppMessage message) {
    // A voice room's message goes into the IM chat room its payload names.
    if (message.lantaren && !TextUtils.isEmpty(message.imRoomId)) {
      return ChatRoomMessageBuilder.createChatRoomCustomMessage(message.imRoomId,
          CustomAttachment.fromJsonData(message.payload.toJson()));
    }
    SessionKey key = nimProxy.sender.sessionKeyForId(message.chatToken.getChatId());
    // Throwing here fails the FutureTask in accept, so no send happens for a chat without a
    // session key.
    if (key == null) {
      throw new IllegalStateException("no vendor session for chat " + message.chatToken);
    }
    // The payload text becomes the message content and its JSON becomes the attachment.
    return MessageBuilder.createCustomMessage(key.account, key.sessionType, message.payload.text,
        CustomAttachment.fromJsonData(message.payload.toJson()));
  }
}
