/*
 * Timer callback that ignores its Long argument and asks CallSignalRequests to check the voice
 * call order status for the controller's channel.
 */
package com.obvovik.app.feature.voicecall.controller

import call.signal.CallSignalRequests

internal class VoiceCallViewControllerStartOrderCheckClosure(
    private val controller: VoiceCallViewController
) : (Long) -> Unit {
    override fun invoke(
        orderTimeOut: Long
    ) {
        CallSignalRequests.checkOrderStatus(controller.lock, controller.mFuid, "voiceCall", controller.mCallParams?.channelId)
    }
}
