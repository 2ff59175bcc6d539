/*
 * On each UserOpenVipRefreshEvent, which EventBus delivers on the main thread, asks the visitor
 * list activity to show loading and then reload its list data.
 */
package app.visitor.event

import com.obvovik.app.event.user.UserOpenVipRefreshEvent
import com.obvovik.app.feature.visitor.VisitorListActivity
import com.obvovik.base.event.SimpleEventHandler
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VisitorVipRefreshSubscriber(private val activity: VisitorListActivity) : SimpleEventHandler() {

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UserOpenVipRefreshEvent) {
        // Safe calls skip either step when controller or listData is null.
        activity.controller?.tryToShowLoading()
        activity.listData?.reload()
    }
}
