/*
 * Reloads the liked list's first page on the main thread each time a GirlCompleteScoreEvent
 * arrives on the event bus.
 */
package app.moment.handler

import com.obvovik.app.feature.moment.fragment.LikedFragment
import com.obvovik.app.feature.serverpush.event.GirlCompleteScoreEvent
import com.obvovik.base.event.SimpleEventHandler
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LikedEventHandler(val likedFragment: LikedFragment) : SimpleEventHandler() {

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GirlCompleteScoreEvent) {
        // The ?. call does nothing while controller is null.
        likedFragment.controller?.loadFirstPageData()
    }
}
