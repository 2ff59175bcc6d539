package chatutil

import android.content.Context
import android.text.format.DateUtils

/**
 * The time text of the message list's time divider (app.chat.message6.TimeDividerMessage, view type 10):
 * the clock time for a message of today, the date and time for an earlier one.
 */
object MessageTimeFormatter {

    @JvmStatic
    fun getMessageTime(context: Context, time: Long): String {
        return DateUtils.formatDateTime(
            context,
            time,
            if (DateUtils.isToday(time)) DateUtils.FORMAT_SHOW_TIME
            else DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME
        )
    }
}
