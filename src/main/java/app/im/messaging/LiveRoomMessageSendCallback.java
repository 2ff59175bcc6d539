/*
 * Completes a live-room send. A non-null result takes the viewBinding of the held message, goes to
 * the wrapped callback, and then a send event is posted for it.
 */
package app.im.messaging;

import app.im.chat.ResultCallback;
import message.AppMessage;
import com.obvovik.im.datamodel.exception.IMException;
import com.obvovik.im.event.NimLiveRoomMessageSendEvent;

public final class LiveRoomMessageSendCallback implements ResultCallback {
  public final AppMessage messageHolder;
  public final ResultCallback delegate;

  public LiveRoomMessageSendCallback(AppMessage messageHolder, ResultCallback delegate) {
    this.messageHolder = messageHolder;
    this.delegate = delegate;
  }

  @Override
  public final void onResult(boolean z, Object obj, IMException iMException) {
    AppMessage chatMessage = this.messageHolder;
    ResultCallback resultCallback = this.delegate;
    AppMessage chatMessage2 = (AppMessage)obj;
    if (chatMessage2 != null) {
      chatMessage2.viewBinding = chatMessage.viewBinding;
      resultCallback.onResult(z, chatMessage2, iMException);
      // The event is posted only after the delegate has returned.
      new NimLiveRoomMessageSendEvent(chatMessage2).post();
      return;
    }
    // With a null result, success is always reported as false, whatever z was, and no event is
    // posted.
    resultCallback.onResult(false, null, iMException);
  }
}
