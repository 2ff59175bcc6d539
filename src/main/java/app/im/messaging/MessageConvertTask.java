/*
 * Converts one vendor message into the app's chat message and passes it to an event handler. It
 * first derives the session key, then ensures a conversation exists for that session, and only
 * then converts. Conversion errors are reported rather than thrown, and the handler is skipped
 * when no message results.
 */
package app.im.messaging;

import app.functional.EventHandler;
import app.im.chat.ImReportLogger;
import message.AppMessage;
import app.util.NotificationUtils;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.obvovik.im.client.proxy.nim.NimProxy;
import app.im.session.SessionKey;
import app.im.bridge.ImMessageConverter;
import app.message.query2.ConversationManager;

import java.util.Collections;
import java.util.Objects;

public final class MessageConvertTask implements Runnable {
  public final NimProxy nimProxy;
  public final Object viewBinding;
  public final EventHandler eventHandler;

  public MessageConvertTask(NimProxy subscribe, Object obj, EventHandler eventHandler) {
    this.nimProxy = subscribe;
    this.viewBinding = obj;
    this.eventHandler = eventHandler;
  }

  @Override
  public final void run() {
    NimProxy subscribe = this.nimProxy;
    Object obj = this.viewBinding;
    EventHandler eventHandler = this.eventHandler;
    Objects.requireNonNull(subscribe);
    NimProxy nimProxy = subscribe;
    SessionKey sessionKey = nimProxy.sender.sessionKeyOf(obj);
    ConversationManager conversationManager = ConversationManager.instance;
    Objects.requireNonNull(conversationManager);
    // The assertion guards the conversation lookup that follows, which is required to run off the
    // main thread.
    NotificationUtils.assertNotOnMainThread();
    // The conversation is ensured before conversion, so the converter runs after this session has
    // been registered.
    conversationManager.ensureConversationsByVendor(Collections.singleton(sessionKey));
    ImMessageConverter imMessageConverter = nimProxy.sender;
    Objects.requireNonNull(imMessageConverter);
    // The cast sits outside the try, so a viewBinding that is not an IMMessage throws here instead
    // of being reported.
    IMMessage iMMessage = (IMMessage)obj;
    AppMessage chatMessage = null;
    try {
      chatMessage = imMessageConverter.toChatMessage(iMMessage);
    } catch (Throwable th) {
      // The failure is logged under the recall_or_query tag with the offending message, and
      // chatMessage stays null.
      ImReportLogger.reportMessageError("recall_or_query", iMMessage, th);
    }
    if (chatMessage != null) {
      eventHandler.onEvent(chatMessage);
    }
  }
}
