/*
 * Hang-up callback with no view argument: a caller's hang-up is sent as cancel, a callee's as
 * refuse.
 */
package com.obvovik.app.feature.videocall.controller

internal class VideoCallViewControllerInitBindClosure1x4x2(
    private val controller: VideoCallViewController
) : () -> Unit{
    override fun invoke() {
        if (controller.isCaller) {
            controller.hangup("cancel")
        } else {
            controller.hangup("refuse")
        }
    }

}
