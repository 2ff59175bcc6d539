package app.callback4

import androidx.camera.core.ImageCapture
import com.bytedance.realx.video.RXScreenCaptureService
import com.facebook.appevents.aam.MetadataIndexer
import com.facebook.appevents.suggestedevents.SuggestedEventsManager
import com.obvovik.app.events.app.MainGoTabByIndexEvent

class InitTaskRunnable(val i: Int) : Runnable {

    override fun run() {
        when (i) {
            0 -> {
                // Only touches a static field of ImageCapture.
                ImageCapture.DEFAULT_CONFIG
            }
            1 -> {
                RXScreenCaptureService.stopRunningService()
            }
            2 -> {
                // Facebook's address-matching indexer start (MetadataIndexer.enable: rules are
                // loaded unless tracking is limited), run on the SDK executor.
                MetadataIndexer.enable()
            }
            3 -> {
                // ModelManager's ready callback for the app-event prediction model.
                SuggestedEventsManager.enable()
            }
            else -> {
                MainGoTabByIndexEvent().post()
            }
        }
    }

    /**
     * Shared single instances, one per case; each holds no state beyond its id, so it can be
     * posted repeatedly.
     */
    companion object {
        @JvmField
        val FACEBOOK_INIT_TASK = InitTaskRunnable(2)

        @JvmField
        val IMAGE_CAPTURE_TASK = InitTaskRunnable(0)

        @JvmField
        val MODEL_MANAGER_TASK = InitTaskRunnable(3)

        @JvmField
        val SCREEN_CAPTURE_TASK = InitTaskRunnable(1)

        @JvmField
        val TAB_EVENT_TASK = InitTaskRunnable(4)
    }
}
