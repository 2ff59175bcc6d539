package com.obvovik.app.events.user.onboarding.chat

import com.obvovik.app.constants.chat.onboarding.OnboardingPhase
import com.obvovik.app.entity.alvorix.GuideRect
import com.obvovik.app.events.user.onboarding.AbstractOnboardingViewEvent

/**
 * 检查轮次事件
 */
class OnboardingPhaseCheckRoundsInChatEvent(rects: ArrayList<GuideRect>) :
    AbstractOnboardingViewEvent(OnboardingPhase.CHAT_CHECK_ROUNDS.value, rects)
