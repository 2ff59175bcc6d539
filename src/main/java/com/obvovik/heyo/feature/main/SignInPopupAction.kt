/*
 * Shows the sign-in info dialog, using the popInfo carried by a SignInInfoJsonEvent.
 */
package com.obvovik.heyo.feature.main

import com.obvovik.app.events.user.signin.SignInInfoJsonEvent
import com.obvovik.app.user.signin.SignInInfoDialog

internal class SignInPopupAction(
    private val event: SignInInfoJsonEvent,
    private val fragment: SlideCardFragment,
) {
    suspend fun run() {
        // Returns without showing anything when the fragment has no activity.
        val act = fragment.activity ?: return
        val info = event.popInfo
        SignInInfoDialog.show(info, act)
    }
}
