/*
 * Animation-player listener for the room screen: it accepts every video config, posts a UI task
 * when playback starts, and clears the activity's loading flag on completion or failure, posting a
 * further UI task only on failure.
 */
package app.lantaren.callback

import com.obvovik.app.feature.lantaren.activity.RoomActivity
import com.appsflyer.internal.ActivityTaskRunnable
import app.callback4.ChatTaskRunnable
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.AnimConfig

class RoomActivityCallback(
    private val activity: RoomActivity
) : IAnimListener {

    override fun onVideoConfigReady(config: AnimConfig): Boolean = true

    override fun onVideoStart() {
        activity.runOnUiThread(
            ChatTaskRunnable(activity, 11)
        )
    }

    override fun onVideoRender(code: Int, config: AnimConfig?) {}

    override fun onFailed(code: Int, message: String?) {
        // The flag is set before posting, so it is already false when the posted task runs on the
        // UI thread.
        activity.isLoading = false
        activity.runOnUiThread(ActivityTaskRunnable(activity, 9))
    }

    override fun onVideoDestroy() {}

    override fun onVideoComplete() {
        activity.isLoading = false
    }
}
