/*
 * Chat onboarding event for phase CHAT_DEEP_RELATIONSHIP_COMPLETED, built with an empty list so it
 * carries no guide rects.
 */
package com.obvovik.app.events.user.onboarding.chat

import com.obvovik.app.constants.chat.onboarding.OnboardingPhase
import com.obvovik.app.events.user.onboarding.AbstractOnboardingViewEvent

class OnboardingPhaseDeepRelationshipCompletedInChatEvent: AbstractOnboardingViewEvent(OnboardingPhase.CHAT_DEEP_RELATIONSHIP_COMPLETED.value, arrayListOf())
