package com.obvovik.app.feature.alvorix.dialog.receptionist

import android.view.View

internal class ReceptionistTaskListDialogInitBindClosure1x1(
    private val dialog: ReceptionistTaskListDialog
) : (View) -> Unit {
    override fun invoke(it: View) {
        // The flag is cleared before dismiss so it is already false when the dialog closes from
        // this button.
        ReceptionistTaskListDialog.isShowing = false// Reset the flag when the dialog is closed manually
        dialog.dismiss()
    }
}
