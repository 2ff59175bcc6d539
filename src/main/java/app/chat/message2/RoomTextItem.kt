package app.chat.message2

import com.srain.cube.request.JsonData
import com.obvovik.base.data.UserInfoDataProvider
import com.obvovik.base.model.User

/**
 * A voice-room text row: the sender, the text, its link items and extras (the "role" key marks a
 * room administrator). RoomMemberHolder binds it and keeps it as the row's tag, so a tap
 * (ChatItemClickListener.DOWN_SEAT) reads the sender back.
 */
class RoomTextItem(jsonData: JsonData) {
    val user: User = UserInfoDataProvider.ensureAndGetUser(jsonData.optString("senderUid"))
    val text: String = jsonData.optString("text")
    val items: List<JsonData>? = jsonData.optJson("items").toList()
    val extras: JsonData = jsonData.optJson("extra")
}
