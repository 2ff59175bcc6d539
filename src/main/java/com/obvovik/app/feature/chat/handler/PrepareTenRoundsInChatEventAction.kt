/*
 * Logs the ten-rounds step, then shows the guide point-receiving dialog on the handler's activity
 * for a ten-rounds onboarding event.
 */
package com.obvovik.app.feature.chat.handler

import com.android.billingclient.api.AppLog
import com.obvovik.app.events.user.onboarding.chat.OnboardingPhaseTenRoundsInChatEvent
import com.obvovik.app.feature.alvorix.dialog.guide.AlvoRixGuideReceivePointDialog

class PrepareTenRoundsInChatEventAction(
    private val handler: ChatOnboardingChatViewLifecycleHandler
) {
    suspend operator fun invoke() {
        AppLog.d("user-new-girl", "prepareTenRoundsInChatEvent")
        val activity = this.handler.activity
        // Each call passes a new event instance to the dialog.
        AlvoRixGuideReceivePointDialog.show(
            activity,
            OnboardingPhaseTenRoundsInChatEvent()
        )
    }
}
