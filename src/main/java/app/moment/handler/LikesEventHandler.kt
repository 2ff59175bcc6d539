/*
 * Shows the total from each LikeListEvent, on the main thread, in both the fragment's title text
 * and its stroke text.
 */
package app.moment.handler

import app.engine.AppResources
import com.obvovik.app.event.like.LikeListEvent
import com.obvovik.app.feature.moment.fragment.LikesFragment
import com.obvovik.base.event.SimpleEventHandler
import org.greenrobot.eventbus.Subscribe
import com.obvovik.heyo.R
import org.greenrobot.eventbus.ThreadMode

class LikesEventHandler(val likesFragment: LikesFragment) : SimpleEventHandler() {

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LikeListEvent) {
        // For totalNum 12 this gives "12", two spaces, then the likes string.
        val text = "${event.totalNum}  ${AppResources.getStringRes(R.string.likes)}"
        // Either view may be null in the binding, and ?. skips that view.
        likesFragment.viewBinding.titleText?.text = text
        likesFragment.viewBinding.nameStrokeText?.text = text
    }
}
