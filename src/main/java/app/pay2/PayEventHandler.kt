/*
 * Subscribes on the main thread to PreparePayEvent for a CommonWebDialog and passes the dialog's
 * lock to the event's isNotFromThisRequestTag check.
 */
package app.pay2

import com.obvovik.app.event.pay.PreparePayEvent
import com.obvovik.app.feature.web.fragment.CommonWebDialog
import com.obvovik.base.event.SimpleEventHandler
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe

class PayEventHandler(@JvmField val dialog: CommonWebDialog) : SimpleEventHandler() {
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PreparePayEvent) {
        event.isNotFromThisRequestTag(dialog.lock)
    }
}
