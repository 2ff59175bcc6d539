/*
 * Forwards a clicked render type to the fragment's renderTypeClicked callback; nothing happens
 * when that callback is null.
 */
package com.galravan.ui.ext.extension.ui

import com.galravan.ui.ext.config_type.RenderType

internal class BeautyPanelFragmentInitLevel2Closure8(
    private val fragment: BeautyPanelFragment
) : Function1<RenderType, Unit> {
    override fun invoke(it: RenderType) {
        fragment.renderTypeClicked?.invoke(it)
    }
}
