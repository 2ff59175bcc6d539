/*
 * Passes a render type to renderTypeListener when one is set, then stores it as the panel state's
 * current render type either way.
 */
package com.galravan.ui.ext.extension.ui

import com.galravan.ui.ext.config_type.RenderType

internal class BeautyPanelFragmentInitLevel2Closure6(
    private val fragment: BeautyPanelFragment
) : Function1<RenderType, Unit> {
    override fun invoke(it: RenderType) {
        fragment.renderTypeListener?.invoke(it)
        fragment.beautyPanelState.currentRenderType = it
    }
}
