/*
 * Shows UserProfileFillTipsDialog over the controller's activity when run as a suspend block,
 * unless the activity is already destroyed or finishing; the back button cannot dismiss it.
 */
package com.obvovik.heyo.feature.main

import app.click.isDestroyedOrFinishing
import com.lxj.xpopup.core.BasePopupView
import com.obvovik.app.feature.profile.dialog.UserProfileFillTipsDialog
import kotlinx.coroutines.CoroutineScope
import com.lxj.xpopup.core.PopupInfo

internal class MainActivityViewControllerInitEventOnEventClosure1x7(
    private val controller: MainActivityViewController,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Bailing out here keeps the popup from being attached to an activity that is going away.
        if (controller.activity.isDestroyedOrFinishing) return
        val popupInfo = PopupInfo().also {
            it.isDismissOnBackPressed = false
        }
        val view: BasePopupView = UserProfileFillTipsDialog(controller.activity)
        // Settings are attached before show() so they apply when the popup is displayed.
        view.popupInfo = popupInfo
        view.show()
    }
}
