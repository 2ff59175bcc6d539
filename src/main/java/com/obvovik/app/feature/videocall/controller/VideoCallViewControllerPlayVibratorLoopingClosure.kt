/*
 * Each tick vibrates the device for two seconds, looking up the vibrator service only once and
 * caching it on the controller.
 */
package com.obvovik.app.feature.videocall.controller

import android.content.Context
import android.os.Vibrator

internal class VideoCallViewControllerPlayVibratorLoopingClosure(
    private val controller: VideoCallViewController,
) : (Long) -> Unit {

    override fun invoke(tick: Long) {
        if (controller.vibrator == null) {
            // A failed cast leaves null, so that tick skips vibrating and the lookup is retried on
            // the next tick.
            controller.vibrator =
                controller.mFragmentActivity.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
        }
        val duration = 2000L
        controller.vibrator?.vibrate(duration)
    }
}
