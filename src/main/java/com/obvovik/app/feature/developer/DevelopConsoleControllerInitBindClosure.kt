/*
 * Click handler that opens a list dialog of the controller's ITEMS; a tapped row goes to a
 * DeveloperItemClickListener built from the controller and 0.
 */
package com.obvovik.app.feature.developer

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.developer.listeners.DeveloperItemClickListener

internal class DevelopConsoleControllerInitBindClosure(
    private val controller: DevelopConsoleController
) : (View) -> Unit {
    override fun invoke(view: View) {
        val builder = AlertDialog.Builder(controller.mActivity)
        with(DevelopConsoleController.Companion) {
            builder.setItems(
                ITEMS.toTypedArray(),
                DeveloperItemClickListener(controller, 0)
            )
        }
        builder.show()
    }
}
