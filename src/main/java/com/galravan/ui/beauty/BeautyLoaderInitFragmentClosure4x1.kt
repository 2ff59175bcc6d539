/*
 * Drag callback that tells the given RenderType to render its first parameter; as an object it
 * keeps no state.
 */
package com.galravan.ui.beauty

import com.galravan.ui.ext.config_type.RenderType

internal object BeautyLoaderInitFragmentClosure4x1 : (RenderType) -> Unit {
    override fun invoke(it: RenderType) {
        it.renderForParam1ByDrag()
    }
}
