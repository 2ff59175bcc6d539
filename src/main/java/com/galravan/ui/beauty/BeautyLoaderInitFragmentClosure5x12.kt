/*
 * Forwards a render type to its renderForParam1ByDrag call and holds no state, so it is a
 * singleton object.
 */
package com.galravan.ui.beauty

import com.galravan.ui.ext.config_type.RenderType

internal object BeautyLoaderInitFragmentClosure5x12 :
    (RenderType) -> Unit {
    override fun invoke(it: RenderType) {
        it.renderForParam1ByDrag()
    }
}
