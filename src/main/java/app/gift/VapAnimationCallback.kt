/*
 * Tracks VAP video playback for the backpack preview. Completion clears the activity's previewing
 * flag, failure logs and queues a TaskRunnable for the activity, and the other events only log or
 * do nothing.
 */
package app.gift

import com.android.billingclient.api.AppLog

import com.obvovik.app.feature.gift.activity.MyBackpackActivity

import app.callback4.TaskRunnable

import app.threadmonitor.TaskExecutor

import com.tencent.qgame.animplayer.inter.IAnimListener

import com.tencent.qgame.animplayer.AnimConfig

class VapAnimationCallback(val activity: MyBackpackActivity) : IAnimListener {

    override fun onVideoStart() {
    }

    override fun onVideoDestroy() {
        AppLog.d("vapAnimationView", "onVideoDestroy")
    }

    override fun onFailed(errorType: Int, errorMessage: String?) {
        AppLog.d("vapAnimationView", "errorType$errorType ,errorMessage $errorMessage")
        // The work after a failure is queued on the shared executor instead of running inside this
        // callback.
        TaskExecutor.submit(TaskRunnable(activity, 6))
    }

    override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {

    }

    override fun onVideoComplete() {
        AppLog.d("vapAnimationView", "onVideoComplete")
        activity.previewing = false
    }

    /**
     * Always returns true for any config.
     */
    override fun onVideoConfigReady(config: AnimConfig): Boolean {
        return true
    }
}
