package com.galravan.ui.ext.extension.ui

import com.galravan.ui.ext.config_type.RenderType

/**
 * Forwards a render type selection to onRenderTypeSelected, and a null callback makes the call do
 * nothing.
 */
internal class BeautyPanelFragmentInitSeekbarClosure2(private val fragment: BeautyPanelFragment) : (RenderType) -> Unit {
    override fun invoke(it: RenderType) {
        fragment.onRenderTypeSelected?.invoke(it)
    }
}
