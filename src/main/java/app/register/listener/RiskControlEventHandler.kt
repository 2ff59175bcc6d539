package app.register.listener

import app.engine.ToastHelper
import com.obvovik.app.event.register.RiskControlEvent
import com.obvovik.base.event.SimpleEventHandler
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Subscriber, delivered on the main thread, that may show the risk-control toast carried by the
 * event.
 */
class RiskControlEventHandler : SimpleEventHandler() {

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RiskControlEvent) {
        val riskControlData = event.riskControlData
        // The toast shows unless both flags are true, and only if its text is non-empty. For
        // example, primary true and secondary false shows it.
        if (!(riskControlData.primary && riskControlData.secondary) && riskControlData.toast.isNotEmpty()) {
            ToastHelper.instance.show(riskControlData.toast, true)
        }
    }
}
