package app.pay2

import com.obvovik.app.event.pay.PreparePayEvent
import com.obvovik.app.feature.web.fragment.CommonWebDialog
import com.obvovik.base.event.SimpleEventHandler
import org.greenrobot.eventbus.ThreadMode
import u1b18u1b18u1b18u1b18u1b18u1b18.u1b15u1b19u1b18u1b15_2

class PayEventHandler(@JvmField val dialog: CommonWebDialog) : SimpleEventHandler() {
    /**
     * Delivered on the main thread because it reads the dialog's lock.
     */
    @u1b15u1b19u1b18u1b15_2(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PreparePayEvent) {
        event.isNotFromThisRequestTag(dialog.lock)
    }
}
