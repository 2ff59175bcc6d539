/*
 * Builds and shows a full-screen dialog about a permission setting. The title, message, button
 * texts and button listeners are set inside runOrDefer. The dialog is then shown through the
 * activity's support fragment manager.
 */
package com.obvovik.heyo.feature.main

import androidx.fragment.app.FragmentActivity
import com.obvovik.heyo.R
import app.dialog.FullScreenDialog
import app.engine.AppResources
import app.feature.DismissDialogClickListener
import app.feature.SlideCardClickListener

internal class ShowRequestPermissionAction(
    private val act: FragmentActivity,
    private val fragment: SlideCardFragment,
) {
    suspend fun run() {
        val dialog = FullScreenDialog()
        dialog.apply {
            runOrDefer {
                head1.text = AppResources.getStringRes(R.string.fate_permission_setting_dialog_title)
                content.text =
                    AppResources.getStringRes(R.string.fate_permission_setting_dialog_message)
                buttonPositive.text =
                    AppResources.getStringRes(R.string.fate_permission_setting_dialog_positive_button)
                // The positive listener receives both the fragment and the dialog it belongs to.
                buttonPositive.setOnClickListener(SlideCardClickListener(fragment, dialog))
                buttonNegative.text = AppResources.getStringRes(R.string.action_cancel)
                buttonNegative.setOnClickListener(DismissDialogClickListener(dialog))
            }
        }
        // A null tag is passed, so no tag identifies this dialog in the fragment manager.
        dialog.show(act.supportFragmentManager, null)

    }
}
