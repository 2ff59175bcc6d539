/*
 * Time divider row: it formats the message time once at construction and fixes the text and
 * background colors. The group admin colors are used when isFamilyOrGroup or isChatRoom is true,
 * and the admin colors otherwise. It always reports view type 10.
 */
package app.chat.message6

import app.engine.AppResources
import message.AppMessage
import chatutil.MessageTimeFormatter
import com.obvovik.heyo.R

class TimeDividerMessage(message: AppMessage) : BaseChatMessage(message) {
    val messageTime: String
    var mTextColor: Int = 0
    var mBgColor: Int = 0

    init {
        messageTime = MessageTimeFormatter.getMessageTime(AppResources.getContext(), message.time)

        mTextColor = AppResources.getColor(if (!isFamilyOrGroup && !isChatRoom) R.color.chat_message_admin else R.color.chat_message_group_admin)
        mBgColor = AppResources.getColor(if (!isFamilyOrGroup && !isChatRoom) R.color.chat_message_admin_background else R.color.chat_message_group_admin_background)

    }

    override fun getViewType(): Int {
        return 10
    }

}
