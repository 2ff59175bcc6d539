package app.im.messaging;

import app.chat.callbacks.NoticeTextCallback;
import app.im.chat.ResultCallback;
import com.obvovik.im.datamodel.exception.IMException;
import app.util5.ChatTypeChecker;

import java.util.List;
import java.util.Objects;

/**
 * Filters or rewrites a message list before passing it on, keeping the original success flag and
 * error.
 */
public final class ListResultCallback implements ResultCallback {
  public final Subscribe proxy;
  public final ResultCallback delegate;

  public ListResultCallback(Subscribe subscribe, ResultCallback resultCallback) {
    this.proxy = subscribe;
    this.delegate = resultCallback;
  }

  @Override
  public final void onResult(boolean z, Object obj, IMException iMException) {
    Subscribe subscribe = this.proxy;
    ResultCallback resultCallback = this.delegate;
    List list = (List)obj;
    Objects.requireNonNull(subscribe);
    // The list may be null; how that is handled is left to processList.
    resultCallback.onResult(z, ChatTypeChecker.mapToList(list, new NoticeTextCallback(subscribe)), iMException);
  }
}
