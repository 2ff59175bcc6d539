/*
 * Shared click handler for chat rows that reads the object stored on the clicked view through
 * getTag and posts an event for it. Type 0 posts a gift refund event and any other type posts a
 * down-seat event. Each instance holds only its type, so one companion instance can be attached to
 * many views. Every path ends with SensorsDataAutoTrackHelper.trackViewOnClick, including the
 * early returns when no tag is set.
 */
package app.chat.item

import android.view.View
import app.audio.of
import app.audio.putParam
import app.chat.message.SystemMessage
import app.chat.message2.RoomTextItem
import app.click.getTag
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.obvovik.app.event.chat.ChatGiftRefundClickEvent
import com.obvovik.app.feature.lantaren.entity.RoomClickDownSeatEvent

class ChatItemClickListener(private val type: Int) : View.OnClickListener {

    companion object {
        val GIFT_REFUND = ChatItemClickListener(0)
        val DOWN_SEAT = ChatItemClickListener(1)
    }

    override fun onClick(v: View) {

        when (type) {
            0 -> {
                // A missing tag gives null and skips the event, but a tag of another type fails
                // this cast with ClassCastException.
                val message = getTag(v) as SystemMessage?
                if (message == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }

                ChatGiftRefundClickEvent(message.user, message.rawMessage.chatToken.chatId).post()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            else -> {
                val data = getTag(v) as RoomTextItem?
                if (data == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                // Before the down-seat event is posted, an analytics event is tracked using the
                // fixed parameters set below.
                val event = "all_page_btn_click".of()
                event.putParam("page_type", "voice_room")
                event.putParam("btn_type", "user_nickname")
                event.putParam("func_type", "user_become_admin")
                event.putParam("room_id", "")
                event.track()
                RoomClickDownSeatEvent(data.user).post()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }

}
