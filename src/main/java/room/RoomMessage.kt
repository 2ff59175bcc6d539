package room

import com.srain.cube.request.JsonData

/**
 * A voice-room message: the JSON a chatroom message carries in its attrs, or that the RTC room
 * sends as a binary message ({type, action, uid, text, data}). type is "action" (room events such
 * as seat and admin changes, told apart by action) or "system" (gifts, html and taboo notes).
 */
class RoomMessage(@JvmField val jsonData: JsonData) {

    @JvmField
    var type: String? = jsonData.optString("type")

    @JvmField
    var action: String? = jsonData.optString("action")

    @JvmField
    var uid: String? = jsonData.optString("uid")

    @JvmField
    var text: String? = jsonData.optString("text")

    @JvmField
    var data: JsonData? = if (jsonData.has(PAYLOAD_KEY)) jsonData.optJson(PAYLOAD_KEY) else null

    /** The chat this message came from, when the receiver set one. */
    @JvmField
    var tag: Any? = null

    fun requestTag(): Any? = tag

    override fun toString(): String = "RoomMessage(type=$type, action=$action, uid=$uid, text=$text, data=$data)"

    /** Builds a RoomMessage from its JSON. */
    class Parser {
        fun parse(jsonData: JsonData): RoomMessage = RoomMessage(jsonData)
    }

    companion object {
        /** The key of the payload object (seat, gift, room and the sender's extras such as levels, sex, nicknameColor). */
        const val PAYLOAD_KEY = "data"

        @JvmField
        val parser = Parser()

        @JvmStatic
        fun parse(jsonData: JsonData): RoomMessage = RoomMessage(jsonData)
    }
}
