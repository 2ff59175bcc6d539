/*
 * Each tick sets the disconnect label to the countdown's remaining server-time seconds, such as
 * "disconnect in 42 s".
 */
package com.obvovik.app.feature.videocall.controller

import com.obvovik.base.utils.time.CountDown

internal class VideoCallViewControllerOnSystemMessageReceiveClosure(
    private val countDown: CountDown,
    private val controller: VideoCallViewController,
) : (Long) -> Unit {

    override fun invoke(tick: Long) {
        // Once the countdown reports that no update is due, the coin-check observer is disposed
        // and the label keeps its last text.
        if (!countDown.shouldDoUpdateByServers()) {
            controller.coinCheckObserver?.dispose()
            return
        }
        val updateText = "disconnect in " +
            countDown.getRemainSecondsByServers().toString() + " s"
        controller.viewBinding.tvDisconnectTime.text = updateText
    }
}
