package com.galravan.ui.ext.extension.ui

import com.galravan.ui.ext.config_type.RenderType

/**
 * Forwards a render type change to the fragment's onRenderTypeChanged callback, and skips it when
 * that callback is null.
 */
internal class BeautyPanelFragmentInitSeekbarClosure(private val fragment: BeautyPanelFragment) : (RenderType) -> Unit {
    override fun invoke(it: RenderType) {
        fragment.onRenderTypeChanged?.invoke(it)
    }
}
