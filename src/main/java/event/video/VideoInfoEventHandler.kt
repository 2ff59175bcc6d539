/*
 * Subscribes with EventBus to receive VideoInfoDataEvent posts on the main thread.
 */
package event.video

import com.obvovik.base.event.SimpleEventHandler
import com.obvovik.heyo.event.VideoInfoDataEvent

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VideoInfoEventHandler : SimpleEventHandler() {

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: VideoInfoDataEvent) {
    }
}
