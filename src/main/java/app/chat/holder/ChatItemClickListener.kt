/*
 * Handles clicks on chat and feedback views by branching on a fixed integer type. The companion
 * exposes one shared instance per action. Type 0 runs the action of the StyledTextMessage in the
 * view's tag. Type 1 records a call-back tap and posts an event. Every other type posts a
 * picture-deletion event built from a FeedbackMediaImageItem tag.
 */
package app.chat.holder

import android.view.View
import app.audio.createEvent as createTrackEvent
import app.audio.setParam
import app.click.getTag
import app.chat.message6.StyledTextMessage
import app.message.MessagePayload
import com.android.billingclient.api.AppLog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.obvovik.app.event.chat.ChatCallAgainClickEvent
import com.obvovik.app.event.feedback.submit.FeedbackDeletePictureEvent
import com.obvovik.app.feature.feedback.datamodels.submit.FeedbackMediaImageItem

/**
 * Any type other than 0 or 1 takes the else branch, so a new constructor value silently behaves
 * like DELETE_PICTURE.
 */
class ChatItemClickListener constructor(@JvmField val type: Int) : View.OnClickListener {
    companion object {
        @JvmField
        val CALL_AGAIN = ChatItemClickListener(0)

        @JvmField
        val CALL_BACK = ChatItemClickListener(1)

        @JvmField
        val DELETE_PICTURE = ChatItemClickListener(2)
    }

    override fun onClick(v: View?) {
        when (type) {
            // The tag must hold a StyledTextMessage; a null tag or an action equal to
            // MessagePayload.noopExecutable does nothing.
            0 -> {
                val item = getTag(v) as StyledTextMessage?
                if (item != null && item.action != MessagePayload.noopExecutable) {
                    item.action!!.execute()
                }
            }
            // This branch ignores the view's tag. It sends a tracking event, writes a matching log
            // line, posts ChatCallAgainClickEvent("voiceCall") and then reports the click to the
            // SensorsData autotrack helper.
            1 -> {
                createTrackEvent("voice_call_process_btn_click").also {
                    setParam(it, "page_name", "")
                    setParam(it, "btn_name", "call_back_btn")
                }.track()
                AppLog.logInfo("call VoiceCallLogger", "voice_call_process_btn_click, page_name: , btn_name: call_back_btn")
                ChatCallAgainClickEvent("voiceCall").post()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            else -> {
                // A null tag posts nothing; otherwise the item's position and path are passed on
                // unchanged.
                val item = getTag(v) as FeedbackMediaImageItem?
                if (item != null) {
                    FeedbackDeletePictureEvent(item.position, item.path).post()
                }
            }
        }
    }

}
