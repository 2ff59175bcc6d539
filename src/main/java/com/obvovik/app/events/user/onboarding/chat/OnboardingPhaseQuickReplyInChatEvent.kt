/*
 * Onboarding view event fixed at phase value 0 with no rects, behind a protected constructor.
 */
package com.obvovik.app.events.user.onboarding.chat

import com.obvovik.app.events.user.onboarding.AbstractOnboardingViewEvent

class OnboardingPhaseQuickReplyInChatEvent protected constructor(): AbstractOnboardingViewEvent(0, ArrayList())
