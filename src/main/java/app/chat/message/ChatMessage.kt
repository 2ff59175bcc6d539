package app.chat.message

import app.support.UserSession
import com.srain.cube.request.JsonData

/**
 * The body of a voice-room chat message as MessageParams builds it. toJsonData gives the JSON the
 * room reads back as a room.RoomMessage: type, action (= subType), the sender's uid, text, and
 * data (the line the chat list shows: uid, type, subType, text, mentionList and the extras).
 */
class ChatMessage {
    var type: String = ""
    var subType: String = ""
    var subText: String = ""
    var actionText: String = ""
    var extras: JsonData = JsonData.newMap()
    var mentionList: JsonData = JsonData.newMap()

    fun toJsonData(): JsonData {
        val uid = UserSession.instance.uid
        val text = if (subText.isNotEmpty()) subText else actionText
        val data = JsonData.create(extras.toString())
        data.put("uid", uid)
        data.put("type", type)
        data.put("subType", subType)
        data.put("text", text)
        data.put("mentionList", mentionList.rawData)
        val json = JsonData.newMap()
        json.put("type", type)
        json.put("action", subType)
        json.put("uid", uid)
        json.put("text", text)
        json.put("data", data.rawData)
        return json
    }

    companion object {
        /** The shared body for unknown types. */
        @JvmField
        val EMPTY = ChatMessage()

        @JvmStatic
        fun create(): ChatMessage = ChatMessage()
    }
}
