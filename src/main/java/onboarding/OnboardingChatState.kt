package onboarding

import com.obvovik.app.constants.chat.onboarding.OnboardingPhase

/**
 * The chat part of the new-user guide: the uid of the chat the guide runs in, and whether the guide
 * is in one of its chat phases (first reply to deep relationship completed) for a new account.
 */
object OnboardingChatState {
    @JvmField
    var chatUid = ""

    @JvmStatic
    fun isInChatOnboarding(): Boolean =
        OnboardingGuide.isNew && OnboardingGuide.phase.value in
            OnboardingPhase.CHAT_FIRST_REPLY.value..OnboardingPhase.CHAT_DEEP_RELATIONSHIP_COMPLETED.value
}
