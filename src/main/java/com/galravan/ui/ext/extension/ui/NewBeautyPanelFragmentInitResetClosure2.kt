/*
 * Passes a beauty type to the fragment's beauty-type selection callback, doing nothing when that
 * callback is unset.
 */
package com.galravan.ui.ext.extension.ui

import com.galravan.ui.ext.config_type.BeautyType

internal class NewBeautyPanelFragmentInitResetClosure2(
    private val fragment: NewBeautyPanelFragment
) : (BeautyType) -> Unit {
    override fun invoke(it: BeautyType) {
        fragment.onBeautyTypeSelected?.invoke(it)
    }
}
