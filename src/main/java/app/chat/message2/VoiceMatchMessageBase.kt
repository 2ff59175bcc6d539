package app.chat.message2

import room.RoomMessage as ChatMessage
import app.diff.ListItem as ApiRequest
import com.srain.cube.request.JsonData

abstract class VoiceMatchMessageBase(jsonData: JsonData):ApiRequest {


    val type = jsonData.optString("type")
    /**
     * Subclasses read their fields from data, the payload object, while type comes from the
     * top-level object.
     */
    val data: JsonData = jsonData.optJson(ChatMessage.PAYLOAD_KEY)

    override fun toString(): String {
        return "VoiceMatchMessageBase{" +
                "type='" + type + '\'' +
                '}'
    }

}
