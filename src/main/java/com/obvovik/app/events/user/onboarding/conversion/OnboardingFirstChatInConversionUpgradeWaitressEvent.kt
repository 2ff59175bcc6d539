/*
 * Event naming a uid upgraded to waitress; post dispatches first and then logs the uid through
 * LogUtils.logPair.
 */
package com.obvovik.app.events.user.onboarding.conversion

import com.obvovik.base.event.BaseEvent
import app.dispatch.FileUriConverter as LogUtils

class OnboardingFirstChatInConversionUpgradeWaitressEvent(val uid: String): BaseEvent() {

    override fun post() {
        super.post()
        LogUtils.logPair("user upgrade to waitress. uid: ", uid, "user-new-girl" )
    }

}
