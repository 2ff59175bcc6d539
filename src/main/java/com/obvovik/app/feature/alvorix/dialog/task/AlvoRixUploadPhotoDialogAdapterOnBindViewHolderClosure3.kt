/*
 * Remove handler for one photo slot: it blanks the adapter entry at position, drops item from the
 * dialog's selected and known paths, then refreshes the title and list.
 */
package com.obvovik.app.feature.alvorix.dialog.task

import android.view.View

internal class AlvoRixUploadPhotoDialogAdapterOnBindViewHolderClosure3(
    private val adapter: AlvoRixUploadPhotoDialog.Adapter,
    private val position: Int,
    private val dialog: AlvoRixUploadPhotoDialog,
    private val item: String
) : Function1<View, Unit> {

    override fun invoke(view: View) {
        // Blanking the entry rather than removing it keeps the list size, so positions held by
        // other slots do not shift.
        adapter.items[position] = ""
        dialog.selectedPaths.remove(item)
        dialog.paths.remove(item)
        dialog.updateTitle()
        adapter.notifyDataSetChanged()
    }

}
