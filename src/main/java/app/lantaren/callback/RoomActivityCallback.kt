package app.lantaren.callback

import com.obvovik.app.feature.lantaren.activity.RoomActivity
import com.appsflyer.internal.ActivityTaskRunnable
import app.runnable.ConstraintEndActionRunnable
import app.vap.VapListener
import app.vap.config.VapConfig

class RoomActivityCallback(
    private val activity: RoomActivity
) : VapListener {

    /**
     * Every config is accepted, so this listener never filters animations.
     */
    override fun shouldHandle(config: VapConfig): Boolean = true

    override fun onStart() {
        activity.runOnUiThread(
            ConstraintEndActionRunnable(activity, 11)
        )
    }

    override fun onSuccess(code: Int, config: VapConfig?) {}

    /**
     * Loading is cleared before the UI task is posted, so a new load can start even if that task
     * has not run yet.
     */
    override fun onError(code: Int, message: String?) {
        activity.isLoading = false
        activity.runOnUiThread(ActivityTaskRunnable(activity, 9))
    }

    override fun onCancel() {}

    /**
     * Only the flag is cleared here; no UI task is posted.
     */
    override fun resetLoading() {
        activity.isLoading = false
    }
}
