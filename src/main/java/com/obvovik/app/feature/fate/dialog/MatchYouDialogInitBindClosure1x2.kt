/*
 * Click handler for the match dialog's chat-now button: records a popup button click event with
 * the scene, button type and both users' uids, then dismisses the dialog.
 */
package com.obvovik.app.feature.fate.dialog

import android.view.View
import app.audio.AnalyticsTracker

/**
 * Holds the dialog itself, so the uids are read when the click happens.
 */
internal class MatchYouDialogInitBindClosure1x2(
    private val dialog: MatchYouDialog
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        val event = AnalyticsTracker.createEvent("all_popup_btn_click")
        AnalyticsTracker.addParam(event, "from_scenes", "match")
        AnalyticsTracker.addParam(event, "btn_type", "chat_now")
        AnalyticsTracker.addParam(event, "to_uid", dialog.toUser.uid)
        AnalyticsTracker.addParam(event, "from_uid", dialog.fromUser.uid)
        event.track()
        dialog.dismiss()
    }
}
