/*
 * Forwards a render type to its clearInLevel2 call and holds no state, so it is a singleton
 * object.
 */
package com.galravan.ui.beauty

import com.galravan.ui.ext.config_type.RenderType

internal object BeautyLoaderInitFragmentClosure5x10 :
    (RenderType) -> Unit {
    override fun invoke(it: RenderType) {
        it.clearInLevel2()
    }
}
