/*
 * Handles a pause push: it posts an OnboardingPauseJsonEvent tagged "push" with the message's
 * payload object, then marks the action complete.
 */
package app.push.action

import com.srain.cube.request.JsonData
import com.obvovik.app.events.user.onboarding.OnboardingPauseJsonEvent
import app.push.PushAction

class PushPauseAction(val jsonData: JsonData) : PushAction(jsonData) {

    override fun takeAction() {
        val payload = jsonData.optJson("payload")
        OnboardingPauseJsonEvent("push", payload).post()
        setComplete()
    }
}
