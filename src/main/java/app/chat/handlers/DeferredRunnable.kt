/*
 * Runnable whose constructor picks its job. The chat form moves the chat controller's animation on
 * to step + 1. The call form passes the stored value, held in step, to the call presenter together
 * with the channel id.
 */
package app.chat.handlers

import app.call.control.CallController
import app.ui.binding.ActivityAmoChatBinding
import com.obvovik.app.feature.chat.controller.ChatViewController

// Runs either the chat controller's next step or the call controller's listener callback
class DeferredRunnable private constructor(
    val step: Int,
    val controller: ChatViewController? = null,
    val bottomLayout: ActivityAmoChatBinding? = null,
    val callController: CallController? = null,
    val channelId: String? = null,
) : Runnable {
    constructor(
        step: Int,
        controller: ChatViewController,
        bottomLayout: ActivityAmoChatBinding,
    ) : this(step, controller, bottomLayout, null, null)

    constructor(
        callController: CallController,
        channelId: String,
        data: Int,
    ) : this(data, null, null, callController, channelId)

    override fun run() {
        // The public constructors set only one of controller and callController, so only one of
        // these two lines acts.
        controller?.let { ChatViewController.animateStep(it, bottomLayout!!, step + 1) }
        // A missing channel id is passed on as an empty string.
        callController?.presenter?.onResult(channelId ?: "", step)
    }
}
