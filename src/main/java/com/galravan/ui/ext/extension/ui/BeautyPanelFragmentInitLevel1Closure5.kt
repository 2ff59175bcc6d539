/*
 * Notifies the owner's render-type-changed callback, if one is set, then records the type as the
 * panel state's current render type.
 */
package com.galravan.ui.ext.extension.ui

import com.galravan.ui.ext.config_type.RenderType

internal class BeautyPanelFragmentInitLevel1Closure5(
    private val owner: BeautyPanelFragment,
) : (RenderType) -> Unit {
    override fun invoke(renderType: RenderType) {
        owner.onRenderTypeChanged?.invoke(renderType)
        owner.beautyPanelState.currentRenderType = renderType
    }
}
