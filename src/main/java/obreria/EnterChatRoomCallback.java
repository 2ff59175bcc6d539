/*
 * Adapts the SDK's enter-chat-room request callback to a result callback. Success reports the room
 * id given at construction, and a failure code or an exception reports an error.
 */
package obreria;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import app.functional.ResultCallback;

public final class EnterChatRoomCallback
        implements RequestCallback<EnterChatRoomResultData> {
    public final ResultCallback callback;

    /**
     * Kept so that success can report which room was entered, because the SDK's result data is not
     * passed on.
     */
    public final String roomId;

    public EnterChatRoomCallback(ResultCallback resultCallback, String str) {
        this.callback = resultCallback;
        this.roomId = str;
    }

    @Override
    public final void onFailed(int i) {
        this.callback.onError(new IllegalStateException("NimClient.enter chat room failure, code: " + i));
    }

    @Override
    public final void onSuccess(EnterChatRoomResultData enterChatRoomResultData) {
        this.callback.onSuccess(this.roomId);
    }

    @Override
    public final void onException(Throwable th) {
        this.callback.onError(th);
    }
}
