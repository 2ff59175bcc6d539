/*
 * Shows an in-app match notification built from the event's jsonData as a top-anchored popup on
 * the main activity. It is skipped when the activity is destroyed or finishing, or when the
 * controller's currentIndex is 0. The popup slides in from the top, and neither an outside touch
 * nor the back button closes it.
 */
package com.obvovik.heyo.feature.main

import app.click.isDestroyedOrFinishing
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import com.obvovik.app.feature.moment.dialog.MatchInAppNotificationDialog
import com.obvovik.app.feature.serverpush.event.MatchInAppNotificationEvent
import com.obvovik.app.util.extension.dp
import kotlinx.coroutines.CoroutineScope
import com.lxj.xpopup.core.PopupInfo

internal class MainActivityViewControllerInitEventOnEventClosure1x9(
    private val controller: MainActivityViewController,
    private val event: MatchInAppNotificationEvent,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (controller.activity.isDestroyedOrFinishing) return
        // Nothing is shown while currentIndex is 0; any other index lets the notification through.
        if (controller.currentIndex == 0) return
        val popupInfo = PopupInfo().also {
            it.popupPosition = PopupPosition.Top
            it.popupAnimation = PopupAnimation.TranslateFromTop
            it.isDismissOnTouchOutside = false
            it.isDismissOnBackPressed = false
            // The popup is shifted down from the top edge by 58f.dp, converted by the dp
            // extension.
            it.offsetY = 58f.dp
            it.isViewMode = true
            it.hasBlurBg = true
            it.hasStatusBarShadow = true
            it.isDarkStatusBar = false
            it.priority = 1
        }
        // The event's raw jsonData is handed to the dialog as is.
        val view: BasePopupView = MatchInAppNotificationDialog(
            controller.activity,
            event.jsonData
        )
        // These settings have to be attached before show() so they take effect.
        view.popupInfo = popupInfo
        view.show()
    }
}
