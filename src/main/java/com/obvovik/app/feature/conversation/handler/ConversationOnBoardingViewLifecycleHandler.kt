/*
 * Handles OnboardingFirstChatInConversionEvent on the main thread. When the step is complete, it
 * reports the stage and then opens a chat with the event's uid. Otherwise it waits until the
 * activity is resumed. At that point it shows the onboarding dialog and posts
 * OnboardingFirstChatInConversionDialogRequestedEvent.
 */
package com.obvovik.app.feature.conversation.handler

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.ui.binding.ConversationBinding
import com.obvovik.app.events.user.onboarding.conversion.OnboardingFirstChatInConversionDialogRequestedEvent
import com.obvovik.app.events.user.onboarding.conversion.OnboardingFirstChatInConversionEvent
import com.obvovik.app.router.Router
import com.obvovik.app.waitress.guide.AbstractOnboardingViewBindingLifecycleHandler
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ConversationOnBoardingViewLifecycleHandler(
    activity: FragmentActivity,
    view: ConversationBinding
) : AbstractOnboardingViewBindingLifecycleHandler<ConversationBinding>(
    view,
    activity
) {

    private fun processFirstChatInConversionEvent(event: OnboardingFirstChatInConversionEvent) {
        if (event.complete) {
            // The stage is reported before navigating, so the report is sent even though the chat
            // screen takes over.
            reportStageToServerAfterGuideCompleted(event)
            Router.instance.openChat(
                event.uid,
                "",
                "conversion_onboarding",
                null
            )
        } else {
            //先注册生命周期监听
            activity.lifecycleScope.launchWhenResumed {
                // Only show the onboarding dialog while the referenced dialog is still showing
                val dialog = event.dialogRef?.get()
                // A null reference, a cleared reference or a hidden dialog skips both the dialog
                // and the follow-up post.
                if (dialog?.isVisible == true) {
                    showOnboardingDialog(event)
                    // Posted only after the dialog is shown.
                    OnboardingFirstChatInConversionDialogRequestedEvent().post()
                }
            }
        }
    }

    /**
     * MAIN thread mode runs the handler on the main thread, which routing and showing dialogs
     * need.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: OnboardingFirstChatInConversionEvent) {
        processFirstChatInConversionEvent(event)
    }
}
