/*
 * Runs as a suspend block that opens LikesGuideDialog on the controller's activity, set so the
 * back button cannot close it, and does nothing once the activity is destroyed or finishing.
 */
package com.obvovik.heyo.feature.main

import app.click.isDestroyedOrFinishing
import com.lxj.xpopup.core.BasePopupView
import com.obvovik.app.feature.profile.dialog.LikesGuideDialog
import kotlinx.coroutines.CoroutineScope
import com.lxj.xpopup.core.PopupInfo

internal class MainActivityViewControllerInitEventOnEventClosure1x8(
    private val controller: MainActivityViewController,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Returning early avoids showing a popup on an activity that is shutting down.
        if (controller.activity.isDestroyedOrFinishing) return
        val popupInfo = PopupInfo().also {
            it.isDismissOnBackPressed = false
        }
        val view: BasePopupView = LikesGuideDialog(controller.activity)
        // The settings must be in place before show() is called.
        view.popupInfo = popupInfo
        view.show()
    }
}
