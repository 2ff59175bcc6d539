package builder

import com.srain.cube.request.JsonData
import room.RoomMessage

/**
 * Builds a local voice-room message (the system notes the room screen shows itself: taboo,
 * owner and html texts) from type, action and text.
 */
class ChatMessageBuilder {
    var type: String? = null
    var action: String? = null
    var text: String? = null
    var data: JsonData? = null

    fun buildPayload(): RoomMessage {
        val json = JsonData.newMap()
        json.put("type", type)
        json.put("action", action)
        json.put("text", text)
        val message = RoomMessage(json)
        // Without payload data the line's own fields are its data, which the chat list rows read.
        message.data = data ?: JsonData.newMap().put("type", type).put("subType", action).put("text", text)
        return message
    }
}
