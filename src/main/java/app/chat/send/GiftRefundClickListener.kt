/*
 * Reads the gift message stored in the clicked view's tag. When one is present, it posts a refund
 * event with that message's chat id. The click is auto-tracked either way.
 */
package app.chat.send

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.obvovik.app.event.chat.ChatGiftRefundClickEvent
import app.chat.message5.GiftMessage
import app.chat.message6.BaseChatMessage
import app.click.getTag

object GiftRefundClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        // A null tag passes the cast, but any non-GiftMessage tag throws ClassCastException.
        val message: BaseChatMessage? = getTag(v) as GiftMessage?
        if (message != null) {
            ChatGiftRefundClickEvent(null, message.rawMessage.chatToken.chatId).post()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
