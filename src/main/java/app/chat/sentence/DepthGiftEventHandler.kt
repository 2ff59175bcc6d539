/*
 * Closes the wrapped ReachIntimacyActivity as soon as a DepthSendGiftEvent is posted on EventBus.
 */
package app.chat.sentence

import com.obvovik.app.event.chat.relationship.DepthSendGiftEvent
import com.obvovik.app.feature.chat.activity.ReachIntimacyActivity
import com.obvovik.base.event.SimpleEventHandler
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe

class DepthGiftEventHandler(private val activity: ReachIntimacyActivity) : SimpleEventHandler() {

    /**
     * MAIN delivery makes finish() run on the UI thread, whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DepthSendGiftEvent) {
        activity.finish()
    }

}
