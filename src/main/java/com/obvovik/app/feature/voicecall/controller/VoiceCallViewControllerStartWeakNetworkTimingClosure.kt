package com.obvovik.app.feature.voicecall.controller

internal class VoiceCallViewControllerStartWeakNetworkTimingClosure(
    private val controller: VoiceCallViewController
) : (Long) -> Unit {
    override fun invoke(
        tick: Long
    ) {
        controller.weakNetworkFlag++
        // After ten ticks the connection counts as timed out and the timer stops.
        if (controller.weakNetworkFlag == 10) {
            controller.reportHangup("connect_timeout")
            controller.weakNetworkFlag = 0
            controller.weakNetworkObserver?.dispose()
        }
    }
}
