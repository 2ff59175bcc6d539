/*
 * Each tick asks the server to check the order status of the current video call, using the
 * controller's lock and fuid.
 */
package com.obvovik.app.feature.videocall.controller

import call.signal.CallSignalRequests

internal class VideoCallViewControllerStartOrderCheckClosure(
    private val controller: VideoCallViewController,
) : (Long) -> Unit {

    override fun invoke(tick: Long) {
        // Without call params or a channel id, the tick sends nothing.
        val channelId = controller.callParams?.channelId ?: return
        CallSignalRequests.checkOrderStatus(
            controller.lock,
            controller.fuid,
            "videoCall",
            channelId,
        )
    }
}
