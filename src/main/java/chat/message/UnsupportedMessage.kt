/*
 * Chat item for an unsupported message, carrying its text and the payload's isWelcome flag, with
 * view type 300.
 */
package chat.message

import room.RoomMessage
import app.chat.message2.VoiceMatchMessageBase
import com.srain.cube.request.JsonData

class UnsupportedMessage(jsonData: JsonData) : VoiceMatchMessageBase(jsonData) {
    /**
     * A fixed placeholder is used when "text" is absent, and isWelcome is false when absent.
     */
    val text: String = jsonData.optString("text", "[暂时不支持该消息]")
    val isWelcome = jsonData.optJson(RoomMessage.PAYLOAD_KEY).optBoolean("isWelcome", false)

    override fun getViewType(): Int {
        return 300
    }
}
