package app.im.dispatch;

import com.obvovik.im.datamodel.exception.IMException;

import app.functional.ResultCallback;
import app.message.ChatMessage;

/**
 * Adapts the chat-layer result callback to the functional one, casting the result to ChatMessage.
 */
public final class CallbackDispatcher implements app.im.chat.ResultCallback {

    public final ResultCallback request;

    public CallbackDispatcher(ResultCallback request) {
        this.request = request;
    }

    @Override
    public final void onResult(boolean isSuccess, Object result, IMException exception) {
        ChatMessage message = (ChatMessage) result;
        if (isSuccess) {
            request.onSuccess(message);
        } else if (exception != null) {
            request.onError(exception);
        }
    }
}
