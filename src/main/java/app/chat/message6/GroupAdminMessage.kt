package app.chat.message6

import android.text.format.DateUtils
import app.engine.AppResources
import message.AppMessage as ChatMessage

/**
 * The time divider row of the message list (view type 10, shown by app.chat.holder.TimeViewHolder):
 * it carries the message it is put before (MessageListData adds one when two messages are more than
 * two minutes apart) and that message's time as text.
 */
class GroupAdminMessage(message: ChatMessage) : BaseChatMessage(message) {

    /** The message's time: the clock time today, with the date on earlier days. */
    val text: String = DateUtils.formatDateTime(
        AppResources.getAppContext(),
        message.time,
        if (DateUtils.isToday(message.time)) DateUtils.FORMAT_SHOW_TIME
        else DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME
    )

    override fun getViewType(): Int {
        return 10
    }
}
