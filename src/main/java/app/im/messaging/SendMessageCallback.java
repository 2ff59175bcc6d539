/*
 * Routes the outcome of a send. When it succeeds with a message, the vendor message, the proxy's
 * converter and the delegate go to a TaskRunnable on the task executor. Any other outcome hands
 * the exception to the failure callback, also on the executor.
 */
package app.im.messaging;

import dispatch.GiftWallBinding;
import app.gift.task.TaskRunnable;
import app.im.chat.ResultCallback;
import app.threadmonitor.TaskExecutor;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.obvovik.im.client.proxy.nim.NimProxy;
import com.obvovik.im.datamodel.exception.IMException;
import app.im.bridge.ImMessageConverter;

import java.util.Objects;

public final class SendMessageCallback implements ResultCallback {
  public final Subscribe proxy;
  public final ResultCallback delegate;
  public final ResultCallback failureCallback;

  public SendMessageCallback(Subscribe subscribe, ResultCallback resultCallback, ResultCallback resultCallback2) {
    this.proxy = subscribe;
    this.delegate = resultCallback;
    this.failureCallback = resultCallback2;
  }

  @Override
  public final void onResult(boolean z, Object obj, IMException iMException) {
    Subscribe subscribe = this.proxy;
    ResultCallback resultCallback = this.delegate;
    ResultCallback resultCallback2 = this.failureCallback;
    Objects.requireNonNull(subscribe);
    // Both conditions are required. Success with a null message also takes the failure path,
    // carrying whatever exception arrived, possibly null.
    if (z && obj != null) {
      ImMessageConverter imMessageConverter = ((NimProxy)subscribe).sender;
      Objects.requireNonNull(imMessageConverter);
      TaskExecutor.execute(new TaskRunnable(imMessageConverter, resultCallback, (IMMessage)obj, 2));
      return;
    }
    // On this path the delegate is never called; only failureCallback receives the exception.
    TaskExecutor.execute(new GiftWallBinding(resultCallback2, iMException, 12));
  }
}
