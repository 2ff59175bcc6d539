/*
 * Chat onboarding event that reuses the CHAT_DEEP_RELATIONSHIP_GIFT phase value but carries an
 * empty rect list.
 */
package com.obvovik.app.events.user.onboarding.chat

import com.obvovik.app.constants.chat.onboarding.OnboardingPhase
import com.obvovik.app.events.user.onboarding.AbstractOnboardingViewEvent

class OnboardingPhaseDeepRelationshipGiftCompletedInChatEvent: AbstractOnboardingViewEvent(
    OnboardingPhase.CHAT_DEEP_RELATIONSHIP_GIFT.value, arrayListOf())
