/*
 * A view callback that fills a full-screen dialog with the permission-settings title, message and
 * button labels from app string resources, and wires both buttons to dismiss the dialog.
 */
package com.obvovik.app.feature.fate

import android.view.View
import app.dialog.FullScreenDialog
import app.engine.AppResources
import app.listener2.DialogDismissClickListener
import app.listener2.FragmentDismissClickListener
import com.obvovik.heyo.R

/**
 * Text is written to the views of thisApply, while both click listeners are handed dialog.
 */
internal class TempFragmentShowRequestPermissionDialogClosure1x1x1(
    private val thisApply: FullScreenDialog,
    private val fragment: TempFragment,
    private val dialog: FullScreenDialog,
) : (View) -> Unit {

    override fun invoke(view: View) {
        thisApply.head1.text = AppResources.getStringRes(R.string.fate_permission_setting_dialog_title)
        thisApply.content.text = AppResources.getStringRes(R.string.fate_permission_setting_dialog_message)

        thisApply.buttonPositive.text = AppResources.getStringRes(R.string.fate_permission_setting_dialog_positive_button)
        // The positive listener also receives the fragment, unlike the cancel button's listener
        // below, which gets only the dialog.
        thisApply.buttonPositive.setOnClickListener(FragmentDismissClickListener(fragment, dialog))

        thisApply.buttonNegative.text = AppResources.getStringRes(R.string.action_cancel)
        thisApply.buttonNegative.setOnClickListener(DialogDismissClickListener(dialog))
    }
}
