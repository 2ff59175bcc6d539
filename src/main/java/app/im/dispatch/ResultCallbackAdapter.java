/*
 * Forwards an IM call's outcome to a functional callback: a success passes the result as an
 * AppMessage to onSuccess, and a failure passes its exception to onError.
 */
package app.im.dispatch;

import com.obvovik.im.datamodel.exception.IMException;

import app.functional.ResultCallback;
import message.AppMessage;

/**
 * Adapts the chat-layer result callback to the functional one, casting the result to AppMessage.
 */
public final class ResultCallbackAdapter implements app.im.chat.ResultCallback {

    public final ResultCallback resultCallback;

    public ResultCallbackAdapter(ResultCallback resultCallback) {
        this.resultCallback = resultCallback;
    }

    @Override
    public final void onResult(boolean isSuccess, Object result, IMException exception) {
        // The cast runs before the success check, so the result must be null or an AppMessage even
        // on failure.
        AppMessage message = (AppMessage) result;
        if (isSuccess) {
            resultCallback.onSuccess(message);
        } else if (exception != null) {
            resultCallback.onError(exception);
        }
    }
}
