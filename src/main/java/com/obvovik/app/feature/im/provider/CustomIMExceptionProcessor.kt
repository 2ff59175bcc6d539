/*
 * Turns the error code of a failed message request into a UI reaction. The code is logged, then
 * either a router or dialog event is posted, or a dialog or toast is launched on the top
 * activity's lifecycle scope. Codes not listed are only logged. Work that needs an activity is
 * skipped when none is present.
 */
package com.obvovik.app.feature.im.provider

import com.android.billingclient.api.AnalyticsLogger
import androidx.lifecycle.lifecycleScope
import app.engine.AppEngine
import app.engine.ToastHelper
import app.im.request2.MessageRequest
import app.prefs.Prefs.HeyoKeys
import com.obvovik.app.event.chat.AmoCustomImExceptionDialogEvent
import com.obvovik.app.event.user.RouterLockUserPayActivityEvent
import com.obvovik.app.feature.rating.dialog.ActivityRewardsDialog
import com.obvovik.im.datamodel.exception.IMException
import kotlinx.coroutines.launch

object CustomIMExceptionProcessor {

    private fun showCoinRechargeDialog() {
        AppEngine.instance.activity?.lifecycleScope?.launch {
            // Nothing is shown here yet.
        }
    }

    fun handleIMException(request: MessageRequest) {
        // Logging comes before the switch, so every code reaches analytics, whether handled or
        // not.
        val exceptionCode = IMException.getIMExceptionCode(request.mException)
        AnalyticsLogger.logConcat("imExceptionCode: ", exceptionCode, "app-chat")
        when (exceptionCode) {
            20090, 20091, 20092, 20093 -> {
                showCoinRechargeDialog()
            }
            20020 -> {
                postAmoDialogEvent(HeyoKeys.heyoGold)
            }
            20021 -> {
                postAmoDialogEvent(HeyoKeys.heyoChat)
            }
            // 20022 and 20024 post the same event, but only 20024 sets triggerPopup.
            20022 -> {
                RouterLockUserPayActivityEvent().post()
            }
            20023 -> {
                postAmoDialogEvent("vip_depth_relationship")
            }
            20024 -> {
                RouterLockUserPayActivityEvent(triggerPopup = true).post()
            }
            20027 -> {

                // The dialog is shown on the same activity whose scope launches it, so it follows
                // that activity's lifecycle.
                AppEngine.instance.activity?.let { topActivity ->
                    topActivity.lifecycleScope.launch {
                        ActivityRewardsDialog
                            .show(topActivity, "before_second_say_hi_package_pop")
                    }
                }
            }

            20095 -> {
                AppEngine.instance.activity?.lifecycleScope?.launch {
                    ToastHelper.instance.showIfReady("first charge")
                }
            }
            else -> {
            }
        }
    }

    /**
     * Every dialog event carries "chat" as its first argument, so callers pass only the dialog
     * name.
     */
    private fun postAmoDialogEvent(dialogName: String) = AmoCustomImExceptionDialogEvent("chat",dialogName).post()
}
