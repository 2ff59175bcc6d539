/*
 * Reloads the first page of the likes fragment on the main thread each time a user VIP-refresh
 * event arrives.
 */
package likes.vip

import com.obvovik.app.event.user.UserOpenVipRefreshEvent
import com.obvovik.base.event.SimpleEventHandler
import com.obvovik.heyo.feature.likes.LikeHeyoFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LikeHeyoVipRefreshHandler(
    private val fragment: LikeHeyoFragment
) : SimpleEventHandler() {
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UserOpenVipRefreshEvent) {
        // Nothing happens while the fragment has no controller.
        fragment.controller?.loadFirstPageData()
    }
}
