/*
 * Chat onboarding event for phase CHAT_DEEP_RELATIONSHIP_GIFT wrapping exactly one guide rect; the
 * completed variant shares this phase value with no rects.
 */
package com.obvovik.app.events.user.onboarding.chat

import com.obvovik.app.constants.chat.onboarding.OnboardingPhase
import com.obvovik.app.entity.alvorix.GuideRect
import com.obvovik.app.events.user.onboarding.AbstractOnboardingViewEvent

class OnboardingPhaseDeepRelationshipGiftInChatEvent(rect: GuideRect) :
    AbstractOnboardingViewEvent(OnboardingPhase.CHAT_DEEP_RELATIONSHIP_GIFT.value, arrayListOf(rect))
