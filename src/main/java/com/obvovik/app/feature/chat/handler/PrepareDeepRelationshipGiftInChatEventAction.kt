/*
 * Moves onboarding from the eleven-rounds phase to the deep-relationship-gift phase for the view
 * carried by the starter event. It marks the eleven-rounds event complete and builds a guide
 * rectangle around the view. In a coroutine tied to the activity lifecycle, it posts the gift
 * event over the window decor view. Finally it caches the view in the handler.
 */
package com.obvovik.app.feature.chat.handler

import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.AppLog
import com.obvovik.app.entity.alvorix.GuideRect
import com.obvovik.app.events.user.onboarding.chat.OnboardingInChatStarter
import com.obvovik.app.events.user.onboarding.chat.OnboardingPhaseDeepRelationshipGiftInChatEvent
import com.obvovik.app.events.user.onboarding.chat.OnboardingPhaseElevenRoundsInChatEvent
import com.obvovik.app.util.extension.dp
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

class PrepareDeepRelationshipGiftInChatEventAction(
    private val event: OnboardingInChatStarter,
    private val handler: ChatOnboardingChatViewLifecycleHandler
) : Function0<Unit> {
    override fun invoke() {
        AppLog.d("user-new-girl", "prepareDeepRelationshipGiftInChatEvent")
        // When the starter has no view, nothing is marked, posted or cached.
        val view = event.view
            ?: return
        OnboardingPhaseElevenRoundsInChatEvent(GuideRect()).markComplete()
        val rect = GuideRect(view)
        rect.offset = 12.dp
        handler.activity.lifecycleScope.launch {
            val inChatEvent = OnboardingPhaseDeepRelationshipGiftInChatEvent(rect)
            val backgroundView = handler.activity.window.decorView
            inChatEvent.attachBackground(backgroundView)
            inChatEvent.post()
        }
        // The weak reference lets the handler keep the view without stopping it from being garbage
        // collected.
        handler.deepRelationshipViewCacheRef = WeakReference(view)
    }
}
