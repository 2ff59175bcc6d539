package com.obvovik.app.events.user.onboarding.chat

import com.obvovik.app.constants.chat.onboarding.OnboardingPhase
import com.obvovik.app.entity.alvorix.GuideRect
import com.obvovik.app.events.user.onboarding.AbstractOnboardingViewEvent

/**
 * 第一次回复的引导
 */
class OnboardingPhaseFirstReplyInChatEvent(rect: GuideRect) :
    AbstractOnboardingViewEvent(OnboardingPhase.CHAT_FIRST_REPLY.value, arrayListOf(rect))
