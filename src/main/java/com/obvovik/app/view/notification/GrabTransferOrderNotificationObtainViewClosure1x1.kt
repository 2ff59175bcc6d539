package com.obvovik.app.view.notification

import android.view.View

/**
 * Click on the card's background: taken here so a tap on the card does not reach the screen
 * beneath it; the card itself has no background action.
 */
internal object GrabTransferOrderNotificationObtainViewClosure1x1 : (View) -> Unit {
    override fun invoke(v: View) {
    }
}
