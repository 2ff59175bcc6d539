/*
 * Adapts a callback that receives a list of vendor IMMessage objects for one that expects app chat
 * messages. Each element is converted through the proxy's sender, and the mapped list goes to the
 * wrapped callback with the original success flag and exception unchanged.
 */
package app.im.messaging;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.obvovik.im.client.proxy.nim.NimProxy;
import app.im.chat.ResultCallback;
import com.obvovik.im.datamodel.exception.IMException;
import app.util5.CollectionUtils;

import java.util.List;
import java.util.Objects;

public final class ListResultCallback implements ResultCallback {
  public final NimProxy proxy;
  public final ResultCallback delegate;

  public ListResultCallback(NimProxy subscribe, ResultCallback resultCallback) {
    this.proxy = subscribe;
    this.delegate = resultCallback;
  }

  @Override
  public final void onResult(boolean z, Object obj, IMException iMException) {
    NimProxy subscribe = this.proxy;
    ResultCallback resultCallback = this.delegate;
    List list = (List)obj;
    Objects.requireNonNull(subscribe);
    resultCallback.onResult(z, CollectionUtils.mapToList(list, message -> {
      // A message that does not convert (no cached chat for its session) is dropped.
      try {
        // Each conversion is caught separately, so one failing element does not stop the rest of
        // the list or the delegate call.
        return subscribe.sender.toChatMessage((IMMessage) message);
      } catch (Throwable t) {
        t.printStackTrace();
        return null;
      }
    }), iMException);
  }
}
