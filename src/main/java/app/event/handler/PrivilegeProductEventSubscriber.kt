/*
 * Subscribes to PrivilegeProductData events on the EventBus main thread and handles each with an
 * empty body.
 */
package app.event.handler

import org.greenrobot.eventbus.Subscribe
import com.obvovik.app.event.myprivilege.PrivilegeProductData
import com.obvovik.base.event.SimpleEventHandler
import org.greenrobot.eventbus.ThreadMode

class PrivilegeProductEventSubscriber : SimpleEventHandler() {

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(data: PrivilegeProductData) {}
}
