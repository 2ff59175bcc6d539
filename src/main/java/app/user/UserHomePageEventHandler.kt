/*
 * Receives UserHomePageEvent on the main thread through EventBus, ignores events carrying another
 * request tag, and gives the slide card adapter a one-item list holding the new event, replacing
 * its earlier events.
 */
package app.user

import org.greenrobot.eventbus.Subscribe
import com.obvovik.app.event.user.UserHomePageEvent
import com.obvovik.base.event.SimpleEventHandler
import com.obvovik.heyo.feature.main.slide.adapter.SlideCardAdapter
import com.obvovik.heyo.feature.user.UserActivity
import org.greenrobot.eventbus.ThreadMode

class UserHomePageEventHandler(@JvmField val activity: UserActivity) : SimpleEventHandler() {

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UserHomePageEvent) {
        if (event.isNotFromThisRequestTag(activity.requestTag)) {
            return
        }
        val events = ArrayList<UserHomePageEvent>()
        events.add(event)
        // Nothing happens while the adapter is still null.
        activity.slideCardAdapter?.run {
            this.events = events
            notifyDataSetChanged()
        }
    }
}
