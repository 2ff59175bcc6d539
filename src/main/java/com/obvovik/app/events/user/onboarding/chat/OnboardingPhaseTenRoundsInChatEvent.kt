/*
 * Chat onboarding event for phase CHAT_TEN_ROUNDS, built with no guide rects, unlike the
 * eleven-rounds event.
 */
package com.obvovik.app.events.user.onboarding.chat

import com.obvovik.app.constants.chat.onboarding.OnboardingPhase
import com.obvovik.app.events.user.onboarding.AbstractOnboardingViewEvent

class OnboardingPhaseTenRoundsInChatEvent: AbstractOnboardingViewEvent(OnboardingPhase.CHAT_TEN_ROUNDS.value, arrayListOf())
