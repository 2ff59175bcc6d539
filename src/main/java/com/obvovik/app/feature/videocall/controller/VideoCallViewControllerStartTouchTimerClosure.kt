/*
 * Counts ticks in a shared reference, and on the tenth tick disposes the hangup observer and hides
 * the connected buttons and the beauty icon.
 */
package com.obvovik.app.feature.videocall.controller

import java.util.concurrent.atomic.AtomicReference
import app.util2.ViewUtils

internal class VideoCallViewControllerStartTouchTimerClosure(
    private val statisticsTime: AtomicReference<Int?>,
    private val controller: VideoCallViewController,
) : (Long) -> Unit {

    override fun invoke(tick: Long) {
        // A null count is treated as 0, so the first tick stores 1.
        val count = (statisticsTime.get() ?: 0) + 1
        statisticsTime.set(count)
        // The check uses ==, so the hiding runs only when the count reaches exactly 10.
        val isTimeout = count == 10
        if (isTimeout) {
            controller.disposeHangupObserver()
            ViewUtils.hide(controller.viewBinding.groupConnectedBt)
            ViewUtils.hide(controller.viewBinding.imgBeauty)
        }
    }
}
