/*
 * On any RTC event, read on the main thread without looking at its contents, marks the beauty
 * settings activity as released, stops RTC capture and closes the activity.
 */
package listeners

import com.obvovik.app.event.RTCEvent
import com.obvovik.app.feature.setting.activity.SettingBeautyActivity
import com.obvovik.base.event.SimpleEventHandler
import com.obvovik.lib_av.proxy.bytedance.BytedanceRtcManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RtcEventHandler(private val activity: SettingBeautyActivity) : SimpleEventHandler() {

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RTCEvent) {
        activity.released.set(true)
        BytedanceRtcManager.getInstance().stopCapture()
        activity.finish()
    }
}
