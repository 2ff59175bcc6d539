/*
 * Adapter click handler that returns early while the adapter is animating and takes no further
 * action.
 */
package com.obvovik.app.feature.alvorix.dialog.task

import android.view.View

internal class AlvoRixUploadPhotoDialogAdapterOnBindViewHolderClosure2(
    private val adapter: AlvoRixUploadPhotoDialog.Adapter
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        if (adapter.animating) {
            return
        }
    }

}
