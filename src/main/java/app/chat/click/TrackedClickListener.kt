/*
 * Click handling is chosen by the constructor mode. Mode 0 posts GameRiskOpenPanel for views
 * tagged with a HiddenMessage. Mode 1 records the click through SensorsDataAutoTrackHelper. Every
 * other mode only reads a StaticItem tag. The companion holds one shared instance per mode.
 */
package app.chat.click

import android.view.View
import app.chat.message.RedPacketMessage
import app.chat.message.HiddenMessage
import app.click.getTag
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.obvovik.app.event.gameRisk.GameRiskOpenPanel
import conversation.list.item.StaticItem

class TrackedClickListener(
    private val mode: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                // Untagged views return before the panel event is posted.
                val hiddenMessage = getTag(v) as HiddenMessage? ?: return
                GameRiskOpenPanel(null).post()
            }
            1 -> {
                // The click is tracked whether or not the tag is a RedPacketMessage, so the null branch
                // only returns early.
                val messageType = getTag(v) as RedPacketMessage?
                if (messageType == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            else -> {
                // Mode 2 and any other mode read the tag and do nothing with it.
                val item = getTag(v) as StaticItem? ?: return
            }
        }
    }

    companion object {
        /**
         * Mode 0 matches GameRiskClickListener.openPanel in behavior.
         */
        val OPEN_PANEL: TrackedClickListener = TrackedClickListener(0)

        val TRACK: TrackedClickListener = TrackedClickListener(1)

        val ITEM: TrackedClickListener = TrackedClickListener(2)
    }
}
