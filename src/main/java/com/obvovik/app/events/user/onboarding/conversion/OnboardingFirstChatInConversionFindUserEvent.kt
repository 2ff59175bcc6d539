/*
 * Event naming a uid found for the first-chat guide; post dispatches first and then logs the uid
 * via LogUtils.logPair.
 */
package com.obvovik.app.events.user.onboarding.conversion

import com.obvovik.base.event.BaseEvent
import app.dispatch.FileUriConverter as LogUtils

class OnboardingFirstChatInConversionFindUserEvent(val uid: String): BaseEvent() {

    override fun post() {
        super.post()
        LogUtils.logPair("find need guide user. uid: ", uid, "user-new-girl" )
    }

}
