/*
 * On a non-null result, sends a read receipt for the returned vendor message to its own session
 * through the SDK's MsgService, logging the session and server ids first. A null result does
 * nothing, and the success flag and exception are ignored.
 */
package app.im.messaging;

import app.im.chat.ResultCallback;
import com.android.billingclient.api.AnalyticsLogger;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.obvovik.im.datamodel.exception.IMException;
import com.obvovik.im.client.proxy.nim.NimProxy;

import java.util.Objects;

public final class MessageReceiptCallback implements ResultCallback {
  public final NimProxy proxy;

  public MessageReceiptCallback(NimProxy subscribe) {
    this.proxy = subscribe;
  }

  @Override
  public final void onResult(boolean z, Object obj, IMException iMException) {
    Objects.requireNonNull(this.proxy);
    if (obj != null) {
      IMMessage iMMessage = (IMMessage)obj;
      AnalyticsLogger.log("==>lib-im", "sendVendorMessageReceipt SessionId:%s MessageId:%s", iMMessage.getSessionId(), iMMessage.getServerId());
      NIMClient.getService(MsgService.class).sendMessageReceipt(iMMessage.getSessionId(), iMMessage);
    }
  }
}
