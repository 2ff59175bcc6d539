package app.message.query;

import android.util.Log;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.android.billingclient.api.u1b19u1b18u1b15u1b19u1b19u1b18_2;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.obvovik.im.client.proxy.nim.NimProxy;
import com.obvovik.im.datamodel.exception.IMException;

import java.util.List;
import java.util.Objects;

import camerastate.CaptureCallbackRegistry;
import capture.CaptureSource;
import conversion.ConvertedMessage;
import app.im.dispatch.CallbackDispatcher;
import dispatch.ResultForwarder;
import app.im.dispatch.StatusEvolver;
import executors.ExecutorProvider;
import app.functional.Consumer;
import app.functional.ResultCallback;
import imclient.ImClientHolder;
import models.MessagePayload;
import nimcallbacks.NimSendCallback;
import app.im.request2.MessageRequest;
import sending.SendMessageCallback;
import sending.SendResultHandler;

public final class MessageSender
    implements CallbackToFutureAdapter.u1b19u1b15u1b18u1b15u1b18u1b18_2, Consumer {
  public final Object callbacks;
  public final Object holder;

  public final Object request;

  /**
   * Fields are reused by both methods: the completer path reads them as observer, source and list,
   * the consumer path as dispatcher, request and callback.
   */
  public MessageSender(Object operationCallbackUnit, Object callback,
      Object obj3) {
    this.request = operationCallbackUnit;
    this.holder = callback;
    this.callbacks = obj3;
  }

  @Override // androidx.concurrent.futures.CallbackToFutureAdapter.u1b19u1b15u1b18u1b15u1b18u1b18_2
  public final Object ᬕᬘᬙᬘᬕ(CallbackToFutureAdapter.u1b19u1b15u1b18u1b15u1b18u1b19_2 completer) {
    androidx.camera.view.u1b19u1b15u1b18u1b15u1b18u1b19_2 observer =
        (androidx.camera.view.u1b19u1b15u1b18u1b15u1b18u1b19_2) this.request;
    CaptureSource captureSource = (CaptureSource) this.holder;
    List list = (List) this.callbacks;
    Objects.requireNonNull(observer);
    VideoPreviewHandler
        swipeToRevealHelper =
        new VideoPreviewHandler(completer, captureSource);
    // The handler is added to the list before it is registered on the source.
    list.add(swipeToRevealHelper);
    CaptureCallbackRegistry captureRegistry =
        (CaptureCallbackRegistry) captureSource;
    captureRegistry.addCallback(ExecutorProvider.getExecutor(), swipeToRevealHelper);
    // This string only labels the future for debugging.
    return "waitForCaptureResult";
  }

  @Override // app.functional.Consumer
  public final void accept(Object obj) {
    CallbackDispatcher callbackDispatcher = (CallbackDispatcher) this.request;
    MessageRequest messageRequest = (MessageRequest) this.holder;

    ResultCallback callback = (ResultCallback) this.callbacks;
    MessageRequest messageRequest2 =
        (MessageRequest) obj;
    Objects.requireNonNull(callbackDispatcher);
    // Status 20 only advances the request; every other status sends the message from the passed
    // request.
    if (messageRequest.request.status
        == 20) {
      StatusEvolver.evolveToNextStatus(messageRequest);
    } else {
      MessagePayload ui =
          messageRequest2.request;
      ImClientHolder messageCallBacks = ImClientHolder.INSTANCE;
      ResultForwarder
          resultForwarder =
          new ResultForwarder(callback);

      NimProxy nimProxy = messageCallBacks.proxy;
      Objects.requireNonNull(nimProxy);
      com.google.firebase.remoteconfig.internal.u1b15u1b18u1b19u1b18u1b15_2
          messageFactory =
          new com.google.firebase.remoteconfig.internal.u1b15u1b18u1b19u1b18u1b15_2(nimProxy, ui);
      Object result = nimProxy.login2(resultForwarder, messageFactory);
      // A null result from login2 ends here without sending anything.
      if (result != null) {
        ConvertedMessage sendMessageCallback = null;
        // A conversion that throws, or returns null and so fails the null check, reports the error
        // once through the forwarder and skips the send.
        try {
          ConvertedMessage sendMessageCallback2 =
              nimProxy.converter.convert(ui.content.getBody());
          Objects.requireNonNull(sendMessageCallback2);
          sendMessageCallback = sendMessageCallback2;
        } catch (Throwable th) {
          resultForwarder.onResult(false, null, new IMException(th));
          u1b19u1b18u1b15u1b19u1b19u1b18_2.ᬘᬙᬘ("==>lib-im", "callbackErrorIfNull %s", Log.getStackTraceString(th));
        }
        if (sendMessageCallback != null) {
          SendResultHandler sendMessageCallback3 =
              new SendResultHandler(ui, resultForwarder);
          SendMessageCallback sendMessageCallback4 =
              new SendMessageCallback(nimProxy, sendMessageCallback3, resultForwarder);
          // The pending callback is stored before sending, so it is already in place when the SDK
          // reports the result.
          IMMessage iMMessage = (IMMessage) result;
          // kept until the send result for this message uuid arrives
          nimProxy.pendingCallbacks.put(iMMessage.getUuid(), sendMessageCallback4);
          NimSendCallback sendMessage =
              new NimSendCallback(nimProxy, iMMessage);
          // Chat room messages must use the chat room service; all others go through the message
          // service.
          if (iMMessage instanceof ChatRoomMessage) {
            NIMClient.getService(ChatRoomService.class)
                .sendMessage((ChatRoomMessage) iMMessage, false)
                .setCallback(sendMessage);
          } else {
            NIMClient.getService(MsgService.class)
                .sendMessage(iMMessage, false)
                .setCallback(sendMessage);
          }
          boolean flagged = ui.flagged;
        }
      }
    }
  }
}
