/*
 * Event signalling that the user list has loaded, tagged with a type string.
 */
package com.obvovik.app.events.user.onboarding.conversion

import com.obvovik.base.event.BaseEvent

class OnboardingFirstChatInConversionFindUserListLoadedEvent(val type: String): BaseEvent()
