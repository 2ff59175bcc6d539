/*
 * Represents a room-entry notice built from one JSON message. The sender is looked up by
 * "senderUid" through UserInfoDataProvider, the payload object is kept as userJson, and the
 * enter-room string is read from resources when the object is constructed. getViewType reports
 * 200.
 */
package chat.message

import room.RoomMessage
import app.chat.message2.VoiceMatchMessageBase
import app.engine.AppResources
import com.srain.cube.request.JsonData
import com.obvovik.base.data.UserInfoDataProvider
import com.obvovik.base.model.User
import com.obvovik.heyo.R

class EnterRoomMessage(jsonData: JsonData) : VoiceMatchMessageBase(jsonData) {
    init {
        jsonData.optString("subtype")
    }

    val sender: User = UserInfoDataProvider.ensureAndGetUser(jsonData.optString("senderUid"))
    val userJson = jsonData.optJson(RoomMessage.PAYLOAD_KEY)

    init {
        jsonData.optJson(RoomMessage.PAYLOAD_KEY).optString("nicknameColor")
    }

    val enterText: String = AppResources.getStringRes(R.string.voice_room_enter_the_room)

    override fun getViewType(): Int {
        return 200
    }
}
