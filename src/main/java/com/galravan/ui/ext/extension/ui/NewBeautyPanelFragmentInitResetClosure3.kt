/*
 * Sends a beauty type on to the fragment's beauty-type selection callback; a null callback means
 * nothing happens.
 */
package com.galravan.ui.ext.extension.ui

import com.galravan.ui.ext.config_type.BeautyType

internal class NewBeautyPanelFragmentInitResetClosure3(
    private val fragment: NewBeautyPanelFragment
) : (BeautyType) -> Unit {
    override fun invoke(it: BeautyType) {
        fragment.onBeautyTypeSelected?.invoke(it)
    }
}
