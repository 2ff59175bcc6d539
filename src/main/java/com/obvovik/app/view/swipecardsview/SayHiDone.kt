/*
 * Success callback for a say-hi: hides the greeting animation and limit label and reveals the
 * message icon, skipping any view that is null or no longer attached to a window.
 */
package com.obvovik.app.view.swipecardsview

import android.widget.ImageView
import android.widget.TextView
import app.util2.ViewUtils
import com.obvovik.app.event.temp.RecommendCardListEvent

internal class SayHiDone(
    private val animaHi: ImageView?,
    private val tvSayHiLimit: TextView?,
    private val imgMessage: ImageView?,
    private val recommendCard: RecommendCardListEvent.RecommendCard
) : () -> Unit {
    override fun invoke() {
        if (animaHi != null && animaHi.isAttachedToWindow) {
            ViewUtils.hide(animaHi)
        }
        if (tvSayHiLimit != null && tvSayHiLimit.isAttachedToWindow) {
            ViewUtils.hide(tvSayHiLimit)
        }
        if (imgMessage != null && imgMessage.isAttachedToWindow) {
            ViewUtils.show(imgMessage)
            // The accost flag is cleared only when the icon was actually shown.
            recommendCard.accost = false
        }
    }
}
