/*
 * Event marking the end of onboarding for a uid; post dispatches first and then logs the uid
 * through LogUtils.logPair.
 */
package com.obvovik.app.events.user.onboarding.conversion

import com.obvovik.base.event.BaseEvent
import app.dispatch.FileUriConverter as LogUtils

class OnboardingEndInConversionEvent(val uid: String): BaseEvent() {

    override fun post() {
        super.post()
        LogUtils.logPair("new girl all guide is end. uid: ", uid, "user-new-girl")
    }

}
