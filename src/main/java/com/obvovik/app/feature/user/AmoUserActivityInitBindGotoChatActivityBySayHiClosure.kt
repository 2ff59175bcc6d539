/*
 * Swaps the say-hi animations for the message button: it hides the short and long hi animations
 * and shows the message button, each only if attached.
 */
package com.obvovik.app.feature.user

import app.util2.hide as gone
import app.util2.show
import com.obvovik.app.event.temp.RefreshCardEvent

internal class AmoUserActivityInitBindGotoChatActivityBySayHiClosure(
    private val activity: AmoUserActivity
): () -> Unit {
    override fun invoke() {
        // The isAttachedToWindow checks leave views alone once they are detached from the window.
        activity.binding.animaHiShort?.apply {
            if (isAttachedToWindow) {
                gone()
            }
        }
        activity.binding.animaHiLong?.apply {
            if (isAttachedToWindow) {
                gone()
            }
        }
        activity.binding.imgMessage?.apply {
            if (isAttachedToWindow) {
                show()

                // The sticky refresh for this uid is posted only when the message button is
                // attached and has just been shown.
                RefreshCardEvent(activity.user.uid).postSticky()
            }
        }
    }
}
