package systemmessage

import app.engine.AppResources
import app.support.UserSession
import chatmessage.BaseRoomMessage
import com.obvovik.base.data.UserInfoDataProvider
import com.obvovik.heyo.R
import com.srain.cube.request.JsonData

/**
 * The line told when a member enters the room (the welcome message carries no text: the line is
 * the entering member's name and the room's welcome). Another member's welcome can be tapped to
 * greet them.
 */
class WelcomeMessage(jsonData: JsonData?) : BaseRoomMessage(jsonData) {
    override val text: String =
        UserInfoDataProvider.ensureAndGetUser(uid).name + " " +
            AppResources.getStringRes(R.string.chat_card_message_welcome_to_voice_room)

    val clickable: Boolean get() = !UserSession.instance.isCurrentUser(uid)

    override fun getViewType(): Int = TYPE_TIP
}
