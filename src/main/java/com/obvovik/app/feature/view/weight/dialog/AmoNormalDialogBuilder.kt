/*
 * Collects dialog settings in public fields. show then packs them into a Bundle under string keys,
 * creates an AmoNormalDialog with those arguments, attaches the listener and cancelable flag, and
 * shows it under AmoNormalDialog.TAG. Set the fields before calling show, because later changes
 * don't reach a dialog that is already shown.
 */
package com.obvovik.app.feature.view.weight.dialog

import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.FragmentManager

class AmoNormalDialogBuilder {
    @JvmField
    var cancelable = true
    @JvmField
    var gravity = Gravity.CENTER
    @JvmField
    var positiveText = ""
    @JvmField
    var negativeText = ""
    @JvmField
    var content = ""

    @JvmField
    var checkedChangeListener: AmoNormalDialog.ClickListener? = null

    fun show(fragmentManager: FragmentManager) {
        val args = Bundle()
        // Title and subtitle are always written as empty strings, since this builder has no field
        // for them.
        args.putString("key_dialog_title", "")
        args.putString("key_dialog_subtitle","")
        args.putString("key_dialog_content", content)
        args.putString("key_dialog_positive_text", positiveText)
        args.putString("key_dialog_negative_text", negativeText)
        args.putInt("key_dialog_content_gravity", gravity)
        val dialog = AmoNormalDialog()
        dialog.arguments = args
        dialog.setOnCheckedChangeListener(checkedChangeListener)
        dialog.setOnDismissListener(null)
        dialog.setCancelable(cancelable)
        dialog.show(fragmentManager, AmoNormalDialog.TAG)
    }
}
