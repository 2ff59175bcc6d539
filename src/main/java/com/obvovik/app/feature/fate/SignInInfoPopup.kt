/*
 * Shows SignInInfoDialog with the event's popInfo, and does nothing if the fragment has no
 * activity.
 */
package com.obvovik.app.feature.fate

import com.obvovik.app.events.user.signin.SignInInfoJsonEvent
import com.obvovik.app.user.signin.SignInInfoDialog

internal fun showSignInInfoPopup(
    event: SignInInfoJsonEvent,
    fragment: TempFragment,
) {
    val popInfo = event.popInfo
    val activity = fragment.activity ?: return
    SignInInfoDialog.show(popInfo, activity)
}
