/*
 * Forwards a render type to the owner's onRenderTypeReset callback; a null callback makes the call
 * a no-op.
 */
package com.galravan.ui.ext.extension.ui

import com.galravan.ui.ext.config_type.RenderType

internal class BeautyPanelFragmentInitLevel1Closure7(
    private val owner: BeautyPanelFragment,
) : (RenderType) -> Unit {
    override fun invoke(renderType: RenderType) {
        owner.onRenderTypeReset?.invoke(renderType)
    }
}
