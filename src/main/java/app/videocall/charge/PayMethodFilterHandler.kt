/*
 * This subscribes on the main thread to PayMethodFilterEvent for a HangUpConfirmDialog and returns
 * at once when the event's request tag does not match the dialog's lock.
 */
package app.videocall.charge

import com.obvovik.app.event.coin.PayMethodFilterEvent
import com.obvovik.app.feature.videocall.dialog.HangUpConfirmDialog
import com.obvovik.base.event.SimpleEventHandler
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe

class PayMethodFilterHandler(private val dialog: HangUpConfirmDialog): SimpleEventHandler() {
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PayMethodFilterEvent) {
        if (event.isNotFromThisRequestTag(dialog.lock)) {
            return
        }
    }
}
