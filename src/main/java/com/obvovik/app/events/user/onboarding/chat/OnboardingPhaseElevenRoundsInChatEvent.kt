/*
 * Chat onboarding event for phase CHAT_ELEVEN_ROUNDS, wrapping the single given guide rect in a
 * one-element list.
 */
package com.obvovik.app.events.user.onboarding.chat

import com.obvovik.app.constants.chat.onboarding.OnboardingPhase
import com.obvovik.app.entity.alvorix.GuideRect
import com.obvovik.app.events.user.onboarding.AbstractOnboardingViewEvent

class OnboardingPhaseElevenRoundsInChatEvent(rect: GuideRect) :
    AbstractOnboardingViewEvent(OnboardingPhase.CHAT_ELEVEN_ROUNDS.value, arrayListOf(rect))
