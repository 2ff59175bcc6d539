/*
 * Records a close-button click event when the dialog's model is flagged as rating, then dismisses
 * the dialog in every case.
 */
package com.obvovik.app.feature.feedback.dialog

import android.view.View
import app.dispatch.FileUriConverter

internal class NewUserFeedbackDialogInitBindClosure3(
    private val dialog: NewUserFeedbackDialog
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        if (dialog.model?.isRating == true) {
            FileUriConverter.recordEvent(
                "all_popup_btn_click", "from_scenes",
                "intercept_negative_reviews_pop",
                "btn_type",
                "close"
            )
        }

        dialog.dismiss()
    }
}
