/*
 * Sets the MAKEUP_STYLE intensity from the style makeup's value, without reloading its path or
 * touching the LUT.
 */
package com.galravan.ui.beauty

import com.galravan.beauty.module.beauty.MakeupType
import com.galravan.ui.ext.config_type.StyleMakeupType

internal class BeautyLoaderInitTypeBehaviorClosure7(
    private val beautyLoader: BeautyLoader
) : (StyleMakeupType) -> Unit {
    override fun invoke(makeupType: StyleMakeupType) {
        beautyLoader.faceController.makeupModule?.setMakeup(MakeupType.MAKEUP_STYLE, makeupType.value)
    }
}
