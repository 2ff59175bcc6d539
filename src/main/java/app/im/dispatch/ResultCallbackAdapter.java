package app.im.dispatch;

import com.obvovik.im.datamodel.exception.IMException;

import app.functional.ResultCallback;
import message.AppMessage;

/**
 * Adapts the chat-layer result callback to the functional one, casting the result to AppMessage.
 */
public final class ResultCallbackAdapter implements app.im.chat.ResultCallback {

    public final ResultCallback request;

    public ResultCallbackAdapter(ResultCallback request) {
        this.request = request;
    }

    @Override
    public final void onResult(boolean isSuccess, Object result, IMException exception) {
        AppMessage message = (AppMessage) result;
        if (isSuccess) {
            request.onSuccess(message);
        } else if (exception != null) {
            request.onError(exception);
        }
    }
}
