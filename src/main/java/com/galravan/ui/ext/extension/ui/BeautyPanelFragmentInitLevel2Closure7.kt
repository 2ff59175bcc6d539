/*
 * Forwards a selected render type to the fragment's renderTypeSelected callback; nothing happens
 * when that callback is null.
 */
package com.galravan.ui.ext.extension.ui

import com.galravan.ui.ext.config_type.RenderType

internal class BeautyPanelFragmentInitLevel2Closure7(
    private val fragment: BeautyPanelFragment
) : Function1<RenderType, Unit> {
    override fun invoke(it: RenderType) {
        fragment.renderTypeSelected?.invoke(it)
    }
}
