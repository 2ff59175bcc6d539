package app.nim

import app.functional.ResultCallback
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData

/**
 * Hands the IM chat room's enter result to the room's callback: success reports the entered room
 * id, a failure code or exception becomes an error.
 */
class EnterChatRoomRequestCallback(
    private val callback: ResultCallback<Any>,
    private val roomId: String
) : RequestCallback<EnterChatRoomResultData> {
    override fun onSuccess(result: EnterChatRoomResultData?) {
        callback.onSuccess(result?.roomId ?: roomId)
    }

    override fun onFailed(code: Int) {
        callback.onError(IllegalStateException("enter chat room $roomId failed, code $code"))
    }

    override fun onException(exception: Throwable) {
        callback.onError(exception)
    }
}
