/*
 * Passes a one-key beauty type to the fragment's one-key selection callback, doing nothing when it
 * is unset.
 */
package com.galravan.ui.ext.extension.ui

import com.galravan.ui.ext.config_type.OneKeyBeautyType

internal class NewBeautyPanelFragmentInitResetClosure(
    private val fragment: NewBeautyPanelFragment
) : (OneKeyBeautyType) -> Unit {
    override fun invoke(it: OneKeyBeautyType) {
        fragment.onOneKeySelected?.invoke(it)
    }
}
