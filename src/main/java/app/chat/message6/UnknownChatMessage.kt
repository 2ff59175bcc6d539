/*
 * Carries a localized text loaded from string resources at construction, the same for every
 * instance, and reports view type 0.
 */
package app.chat.message6

import app.engine.AppResources
import message.AppMessage
import com.obvovik.heyo.R

class UnknownChatMessage(message: AppMessage) : BaseChatMessage(message) {
    val unknownText: String

    init {
        unknownText = AppResources.getStringRes(R.string.chat_message_unknown)
    }


    override fun getViewType(): Int {
        return 0
    }

}
