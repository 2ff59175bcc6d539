/*
 * Reads room name, chat id and IM room id from JSON; chatroomId is read but discarded.
 */
package app.chatroom

import com.srain.cube.request.JsonData

class ChatroomInfo(jsonData: JsonData) {
    val roomName: String = jsonData.optString("name")
    val chatId: String = jsonData.optString("chatId")
    val imRoomId: String = jsonData.optString("imRoomId")

    init {
        jsonData.optString("chatroomId")
    }
}
