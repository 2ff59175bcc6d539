/*
 * When invoked, puts the new beauty panel into its open state: the close label becomes the
 * selected open text, all level-1 tabs are deselected and redrawn, the makeup tab is applied, the
 * empty-selection callback fires and the seek bar is hidden.
 */
package com.galravan.ui.ext.extension.ui

import android.view.View
import app.beauty.keys.BeautyKeys
import com.pelmerex.base.R
import com.tencent.mmkv.MMKV

class NewBeautyPanelFragmentInitViewTopClosure2x1x1(private val fragment : NewBeautyPanelFragment, private val closeDialog : CloseBeautyDialogFragment) : () -> Unit {
    override fun invoke() {
        fragment.binding!!.beautyCloseText.isSelected = true
        // The label is read through the dialog's resources, so the dialog must still be attached
        // to a context here, or getString throws.
        fragment.binding!!.beautyCloseText.text = closeDialog.getString(R.string.beauty_option_open)

        fragment.beautyTabData.level1List().forEach {
            it.isSelected = false
        }

        fragment.beautyAdapter.notifyDataSetChanged()

        fragment.applyMakeupTab()

        fragment.onSelectionEmpty?.invoke()

        fragment.binding!!.beautySeekBar.visibility = View.GONE
        fragment.isOpen = true
        fragment.updateOpenStatus(true)

        val defaultSp = MMKV.defaultMMKV()
        defaultSp.putBoolean(BeautyKeys.newBeautyOpen, true)
        defaultSp.apply()
        val sp2 = MMKV.defaultMMKV()
        // The same default MMKV store receives the open flag as true and the applied flag as
        // false.
        sp2.putBoolean(BeautyKeys.appliedFlag, false)
        sp2.apply()
    }
}
