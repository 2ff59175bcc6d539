/*
 * Registers an event-bus subscriber for MVVMSampleEmptyEvent whose handler does nothing with
 * events.
 */
package app.mvvm.helper

import com.obvovik.app.base.mvvm.sample.MVVMSampleEmptyEvent
import com.obvovik.base.event.SimpleEventHandler
import org.greenrobot.eventbus.Subscribe

internal class SampleEmptyEventHandler : SimpleEventHandler() {

    @Subscribe
    fun onEvent(event: MVVMSampleEmptyEvent) {

    }
}
