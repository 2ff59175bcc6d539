package app.gift

import com.android.billingclient.api.u1b19u1b18u1b15u1b19u1b19u1b18_2

import com.obvovik.app.feature.gift.activity.MyBackpackActivity

import app.callback4.TaskRunnable

import app.threadmonitor.TaskExecutor

import app.vap.listener.VapListener

import app.vap.config.VapConfig

class VapAnimationCallback(val activity: MyBackpackActivity) : VapListener {

    override fun onVapStart() {
    }

    override fun onVapDestroy() {
        u1b19u1b18u1b15u1b19u1b19u1b18_2.ᬕᬘᬙᬘᬙ("vapAnimationView", "onVideoDestroy")
    }

    override fun onVapError(errorType: Int, errorMessage: String?) {
        u1b19u1b18u1b15u1b19u1b19u1b18_2.ᬕᬘᬙᬘᬙ("vapAnimationView", "errorType$errorType ,errorMessage $errorMessage")
        // After an error the follow-up work is handed to TaskExecutor rather than run inline in
        // this callback.
        TaskExecutor.submit(TaskRunnable(activity, 6))
    }

    override fun onVapFrame(frameIndex: Int, config: VapConfig?) {

    }

    override fun onVapComplete() {
        u1b19u1b18u1b15u1b19u1b19u1b18_2.ᬕᬘᬙᬘᬙ("vapAnimationView", "onVideoComplete")
        // Only a normal completion clears previewing here; onVapError leaves it to the submitted
        // task.
        activity.previewing = false
    }

    override fun canPlay(config: VapConfig): Boolean {
        // Every config is accepted, so playback is never refused at this point.
        return true
    }
}
