/*
 * Click handler for the message button: it reads the UserHomePageEvent tagged on that button, logs
 * a say_hi_click event for that uid, then opens a chat with the user.
 */
package com.obvovik.app.feature.user

import android.view.View
import app.audio.AnalyticsTracker
import app.click.getTag
import com.obvovik.app.event.user.UserHomePageEvent
import com.obvovik.app.router.Router

internal class AmoUserActivityInitBindClosure4(
    private val activity: AmoUserActivity
): (View) -> Unit {
    override fun invoke(it: View) {
        // If the button has no event tag, the click is ignored and nothing is tracked.
        val event = getTag(activity.binding.imgMessage) as UserHomePageEvent? ?: return
        val tingCallEvent = AnalyticsTracker.of("say_hi_click")
        tingCallEvent.putString("from", "profile")
        tingCallEvent.putString("toUid", event.user.uid)
        tingCallEvent.track()
        Router.instance.openChat(event.user.uid, "", "userPage", null)
    }
}
