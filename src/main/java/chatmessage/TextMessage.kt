package chatmessage

import com.obvovik.base.data.UserInfoDataProvider
import com.obvovik.base.model.User
import com.srain.cube.request.JsonData

/** A member's chat line: the sender's name and what they wrote. */
class TextMessage(jsonData: JsonData?) : BaseRoomMessage(jsonData) {
    val user: User = UserInfoDataProvider.ensureAndGetUser(uid)

    val message: String get() = text

    override fun getViewType(): Int = TYPE_TEXT
}
