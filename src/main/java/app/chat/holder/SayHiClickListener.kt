/*
 * Handles taps on say-hi buttons, with the behaviour chosen by mode. For a chat message whose side
 * is 2, it gives the message's rawMessage to TaskExecutor wrapped in a DispatchRunnable with code
 * 11. For a missed-match entry, it opens the VIP dialog when MessageSource.counter is 0. Otherwise
 * it sends analytics, opens a chat with the matched user and posts SayHiClickForHistoryEvent. Both
 * shared instances sit in the companion, and each path ends with the Sensors click-tracking call.
 */
package app.chat.holder

import android.view.View
import app.audio.AnalyticsTracker as Analytics
import conversation.message.ChatMessageHandler
import app.click.getItemData
import app.click.setItemData
import app.chat.message.BaseChatMessage as MessageItem
import app.prefs.Prefs
import app.dispatch.FileUriConverter as EventReporter
import app.threadmonitor.TaskExecutor
import app.support.UserSession
import app.sayhi.model.MessageSource
import app.dispatch.DispatchRunnable
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.obvovik.app.constants.from.PageFrom
import com.obvovik.app.events.videomatch.SayHiClickForHistoryEvent
import com.obvovik.app.feature.myprivilege.dialog.AmoPrivilegeOpenVipDialog
import com.obvovik.app.router.Router
import com.obvovik.heyo.event.MissedMatchInfo

// mode 0 handles a chat message item, any other mode a missed-match history entry
class SayHiClickListener(@JvmField val mode: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        if (mode == 0) {
            // A null item, or a message whose side is not 2, does nothing but still reaches the
            // tracking call below.
            val msg = v.getItemData() as MessageItem?
            if (msg == null) {
            } else if (msg.side != 2) {
            } else {
                val handler = ChatMessageHandler.instance
                val message = msg.rawMessage
                TaskExecutor.execute(DispatchRunnable(handler, message, 11))
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        } else {
            val info = v.getItemData() as MissedMatchInfo?
            if (info == null) {
            } else if (MessageSource.counter.get() == 0) {
                // Example: isFlagged() false chooses heyoGold and true chooses heyoChat, and the
                // dialog also gets the history page source and the target uid.
                val prefKey = if (!MessageSource.isFlagged()) Prefs.HeyoKeys.heyoGold else Prefs.HeyoKeys.heyoChat
                AmoPrivilegeOpenVipDialog.show(prefKey, PageFrom.VIDEO_MATCH_HISTORY.value, info.user.uid)
            } else {
                // The first event carries the viewer's own uid, while recordEvent below logs the
                // uid of the user being greeted.
                val uid = UserSession.instance.user.uid
                val event = Analytics.newEvent("video_match_sayhi")
                Analytics.put(event, "type", "sayhi")
                Analytics.put(event, "from", "match_history")
                Analytics.put(event, "uid", uid)
                event.send()
                EventReporter.recordEvent("video_match_sayhi", "type", "be_sayhied", "uid", info.user.uid)
                Router.instance.openChat(info.user.uid, "", "sayHi_heyo", null)
                v.setItemData(info)
                SayHiClickForHistoryEvent(info.user.uid).post()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    companion object {
        /**
         * These two shared instances are the only listeners the companion provides, one per mode.
         */
        @JvmField
        val MESSAGE_SAY_HI = SayHiClickListener(0)

        @JvmField
        val MATCH_HISTORY_SAY_HI = SayHiClickListener(1)
    }
}
