/*
 * Wraps an onboarding view event in an AIDL EventIpc stub whose getEvent returns it unchanged.
 */
package com.obvovik.app.waitress.guide

import com.obvovik.app.events.user.onboarding.AbstractOnboardingViewEvent
import app.guide.aidl.EventIpc

class OnboardingEventHolder(
    @JvmField val event: AbstractOnboardingViewEvent
) : EventIpc.Stub() {

    override fun getEvent() = event

}
