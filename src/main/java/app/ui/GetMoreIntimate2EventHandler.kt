/*
 * Dismisses the held dialog on the main thread whenever a DepthSendGiftEvent arrives, allowing
 * state loss so dismissal works even after the host saved state.
 */
package app.ui

import com.obvovik.app.event.chat.relationship.DepthSendGiftEvent
import com.obvovik.app.feature.chat.dialog.GetMoreIntimateDialog2
import com.obvovik.base.event.SimpleEventHandler
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe

class GetMoreIntimate2EventHandler(private val dialog: GetMoreIntimateDialog2) :
    SimpleEventHandler() {

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DepthSendGiftEvent) {
        dialog.dismissAllowingStateLoss()
    }

}
