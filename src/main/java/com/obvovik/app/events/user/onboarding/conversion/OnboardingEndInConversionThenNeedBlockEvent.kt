package com.obvovik.app.events.user.onboarding.conversion

import com.android.billingclient.api.u1b19u1b18u1b15u1b19u1b19u1b18_2
import com.obvovik.base.event.BaseEvent

class OnboardingEndInConversionThenNeedBlockEvent(val uid: String): BaseEvent() {

    /**
     * Logs only after super.post() returns, naming the uid to block on the conversion list page.
     */
    override fun post() {
        super.post()
        u1b19u1b18u1b15u1b19u1b19u1b18_2.ᬕᬘᬙᬘᬙ("user-new-girl","need block uid: $uid in conversion list page")
    }

}
