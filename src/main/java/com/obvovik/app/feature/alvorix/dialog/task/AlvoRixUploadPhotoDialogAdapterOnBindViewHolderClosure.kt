/*
 * Click handler for the photo adapter: when the adapter is not animating, it opens the shared
 * MediaSelector instance, passing adapter.emptyCount(), read at click time, as the first argument.
 */
package com.obvovik.app.feature.alvorix.dialog.task

import android.view.View
import com.obvovik.app.media.selector.MediaSelector

internal class AlvoRixUploadPhotoDialogAdapterOnBindViewHolderClosure(
    private val adapter: AlvoRixUploadPhotoDialog.Adapter
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        if (adapter.animating) {
            return
        }

        MediaSelector.getInstance().launch(
            adapter.emptyCount(),
            true,
            4,
            false
        )
    }

}
