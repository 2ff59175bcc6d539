package com.obvovik.app.waitress.guide

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.android.billingclient.api.AppLog
import com.obvovik.app.events.user.onboarding.AbstractOnboardingViewEvent
import com.obvovik.app.events.user.onboarding.OnboardingDialogShowEvent
import com.obvovik.base.event.AppEventBus
import com.obvovik.base.event.NoReceiverJsonEvent
import com.obvovik.base.net.request.JsonEventRequest
import guide.api.GuideApiUrls

/**
 * Base of the screens' onboarding handlers (chat, conversation list): holds the screen's binding and
 * activity, receives the onboarding events on the app bus while the screen lives (it observes the
 * activity's lifecycle), shows a phase's guide while it is not complete and reports a completed phase
 * to the server.
 */
abstract class AbstractOnboardingViewBindingLifecycleHandler<T : ViewBinding>(
    @JvmField val binding: T,
    @JvmField val activity: FragmentActivity
) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        val bus = AppEventBus.getInstance()
        if (!bus.isRegistered(this)) {
            bus.register(this)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        AppEventBus.getInstance().unregister(this)
    }

    /**
     * A phase not yet complete shows its guide; a completed one is reported to the server.
     */
    fun processDefaultAction(event: AbstractOnboardingViewEvent) {
        if (event.complete) {
            reportStageToServerAfterGuideCompleted(event)
        } else {
            showOnboardingDialog(event)
        }
    }

    /**
     * Shows the guide of the event's phase over this screen (the screen is its background).
     */
    fun showOnboardingDialog(event: AbstractOnboardingViewEvent) {
        AppLog.d("user-new-girl", "show onboarding dialog: $event")
        event.attachBackground(binding.root)
        OnboardingDialogShowEvent().post()
    }

    /**
     * Tells the server the event's stage is done (new-girl-guide/complete-step).
     */
    fun reportStageToServerAfterGuideCompleted(event: AbstractOnboardingViewEvent) {
        AppLog.d("user-new-girl", "report completed stage: ${event.stage}")
        JsonEventRequest<NoReceiverJsonEvent>(Any(), NoReceiverJsonEvent::class.java).apply {
            requestData.setRequestUrl(GuideApiUrls.completeStepUrl)
            requestData.addQueryData("stage", event.stage)
            enqueue()
        }
    }
}
