package app.ui

import com.obvovik.app.event.chat.relationship.DepthSendGiftEvent
import com.obvovik.app.feature.chat.dialog.GetMoreIntimateDialog
import com.obvovik.base.event.SimpleEventHandler
import org.greenrobot.eventbus.ThreadMode
import u1b18u1b18u1b18u1b18u1b18u1b18.u1b15u1b19u1b18u1b15_2

class GetMoreIntimateEventHandler(private val dialog: GetMoreIntimateDialog) :
    SimpleEventHandler() {

    /**
     * MAIN delivers the event on the UI thread, where dialog calls are allowed.
     */
    @u1b15u1b19u1b18u1b15_2(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DepthSendGiftEvent) {
        // This is allowed even after state is saved, so a late gift event does not throw.
        dialog.dismissAllowingStateLoss()
    }

}
