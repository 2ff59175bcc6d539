/*
 * Field-free conversion onboarding event whose type alone is the signal.
 */
package com.obvovik.app.events.user.onboarding.conversion

import com.obvovik.base.event.BaseEvent

class OnboardingFirstChatInConversionDialogRequestedEvent: BaseEvent()
