/*
 * Event naming a uid to block in the conversion list page; post dispatches first and then writes a
 * debug log.
 */
package com.obvovik.app.events.user.onboarding.conversion

import com.android.billingclient.api.AppLog
import com.obvovik.base.event.BaseEvent

class OnboardingEndInConversionThenNeedBlockEvent(val uid: String): BaseEvent() {

    override fun post() {
        super.post()
        AppLog.d("user-new-girl","need block uid: $uid in conversion list page")
    }

}
