/*
 * Passes FileUriConverter.logPair a failure text about setting user photos, the event's exception
 * message (null when failData has no exception) and "user-new-girl".
 */
package com.obvovik.app.feature.alvorix.dialog.task

import app.dispatch.FileUriConverter
import com.obvovik.app.event.user.UserSetPhotoEvent

internal class AlvoRixUploadPhotoDialogInitEventOnEventClosure1x1(
    private val event: UserSetPhotoEvent
) : Function0<Unit> {

    override fun invoke() {
        FileUriConverter.logPair(
            "failed to set user photos for new girl task, cause= ",
            event.failData.exception?.message,
            "user-new-girl"
        )
    }

}
