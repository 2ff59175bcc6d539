package sentence

import android.view.View

/**
 * Shared listeners of the chat screens. postDelayed is the touch listener that swallows every touch
 * (ReachIntimacyActivity sets it on its intimacy progress bar so the thumb cannot be dragged).
 */
object ChatTouchListeners {
    @JvmField
    val postDelayed = View.OnTouchListener { _, _ -> true }
}
