/*
 * Follows the same flow as the other dialog builder, but for ConfirmDialog. Fields are set
 * directly or through chainable setters that return the builder, and show copies them into the
 * argument Bundle before creating the dialog and showing it under ConfirmDialog.TAG. Unlike that
 * builder, it also passes a title and an explicit only-show-confirm flag.
 */
package com.obvovik.app.feature.view.weight.dialog

import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.FragmentManager

class ConfirmDialogBuilder {
    @JvmField
    var title = ""
    @JvmField
    var content = ""
    @JvmField
    var negativeText = ""
    @JvmField
    var positiveText = ""
    @JvmField
    var cancelable = true
    @JvmField
    var gravity = Gravity.CENTER
    @JvmField
    var checkedChangeListener: ConfirmDialog.ClickListener? = null

    fun setContent(_content: String): ConfirmDialogBuilder {
        content = _content
        return this
    }

    fun setNegativeText(rightText: String): ConfirmDialogBuilder {
        negativeText = rightText
        return this
    }

    fun show(fragmentManager: FragmentManager) {
        val args = Bundle()
        args.putString("key_dialog_title", title)
        args.putString("key_dialog_subtitle","")
        args.putString("key_dialog_content", content)
        args.putString("key_dialog_positive_text", positiveText)
        args.putString("key_dialog_negative_text", negativeText)
        args.putInt("key_dialog_content_gravity", gravity)
        // This is always false, and no field lets a caller set it to true.
        args.putBoolean("key_dialog_only_show_confirm",false)
        val dialog: ConfirmDialog = ConfirmDialog()
        dialog.setArguments(args)
        dialog.setOnCheckedChangeListener(checkedChangeListener)
        dialog.setOnDismissListener(null)
        dialog.setCancelable(cancelable)
        dialog.show(fragmentManager, ConfirmDialog.TAG)
    }

    /**
     * Stores the argument as positiveText and returns this so calls can be chained, e.g.
     * ConfirmDialogBuilder().setPositiveText(a).setNegativeText(b).show(fm).
     */
    fun setPositiveText(leftText: String): ConfirmDialogBuilder {
        positiveText = leftText
        return this
    }
}
