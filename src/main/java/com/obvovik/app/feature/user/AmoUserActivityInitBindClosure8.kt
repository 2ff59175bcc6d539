/*
 * Click handler that logs a say_hi_click event with source "profile" and the viewed user's uid,
 * then starts the say-hi chat flow.
 */
package com.obvovik.app.feature.user

import android.view.View
import app.audio.AnalyticsTracker

internal class AmoUserActivityInitBindClosure8(
    private val activity: AmoUserActivity
): (View) -> Unit {
    override fun invoke(it: View) {
        val tingCallEvent = AnalyticsTracker.of("say_hi_click")
        tingCallEvent.putString("from", "profile")
        tingCallEvent.putString("toUid", activity.user.uid)
        tingCallEvent.track()

        // Tracking happens first, so the event is recorded even if the chat flow does nothing.
        AmoUserActivity.gotoChatBySayHi(activity)
    }
}
