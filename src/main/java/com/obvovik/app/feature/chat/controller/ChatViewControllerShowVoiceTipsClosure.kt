package com.obvovik.app.feature.chat.controller

import app.util2.ViewUtils

/**
 * Timer end of the voice tip: shows the "hold to record" tip again once the delay after a tap
 * on the record button has passed.
 */
internal class ChatViewControllerShowVoiceTipsClosure(
    private val controller: ChatViewController
) : (Any?) -> Unit {
    override fun invoke(ignored: Any?) {
        if (controller.isFinish()) return
        ViewUtils.show(controller.binding.imgVoiceTip)
        controller.chatSubscription = null
    }
}
