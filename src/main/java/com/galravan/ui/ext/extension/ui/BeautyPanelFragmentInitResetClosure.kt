/*
 * Forwards a one-key beauty selection to the fragment's oneKeyBeautyListener, and does nothing
 * while that listener is null.
 */
package com.galravan.ui.ext.extension.ui

import com.galravan.ui.ext.config_type.OneKeyBeautyType

internal class BeautyPanelFragmentInitResetClosure(private val fragment: BeautyPanelFragment) : (OneKeyBeautyType) -> Unit {
    override fun invoke(it: OneKeyBeautyType) {
        fragment.oneKeyBeautyListener?.invoke(it)
    }
}
