/*
 * Click handler that dismisses the dialog it holds, whichever view was clicked.
 */
package com.obvovik.app.feature.alvorix.dialog.task

import android.view.View

internal class AlvoRixUploadPhotoDialogInitBindClosure1x1(
    private val dialog: AlvoRixUploadPhotoDialog
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        dialog.dismiss()
    }

}
