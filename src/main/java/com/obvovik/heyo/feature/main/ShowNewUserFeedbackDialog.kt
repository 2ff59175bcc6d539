/*
 * Shows the new-user feedback dialog tagged with the current main page's name, unless the activity
 * is destroyed or finishing.
 */
package com.obvovik.heyo.feature.main

import app.click.isDestroyedOrFinishing
import com.obvovik.app.feature.feedback.dialog.NewUserFeedbackDialog
import com.obvovik.app.feature.serverpush.event.ShowNewUserFeedbackDialogEvent

internal suspend fun showNewUserFeedbackDialog(
    controller: MainActivityViewController,
    jsonEvent: ShowNewUserFeedbackDialogEvent,
) {
    if (controller.activity.isDestroyedOrFinishing()) return
    // Index 2 gives im_page; any index outside 0 to 3, including negatives, gives default.
    val page = when (controller.currentIndex) {
        0 -> "home_page"
        1 -> "wholikeme_page"
        2 -> "im_page"
        3 -> "profile_page"
        else -> "default"
    }
    NewUserFeedbackDialog.show(
        controller.activity,
        page,
        jsonEvent
    )
}
