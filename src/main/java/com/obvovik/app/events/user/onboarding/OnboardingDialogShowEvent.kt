/*
 * An empty BaseEvent subclass with no fields, so its type is its only content.
 */
package com.obvovik.app.events.user.onboarding

import com.obvovik.base.event.BaseEvent

class OnboardingDialogShowEvent : BaseEvent()
