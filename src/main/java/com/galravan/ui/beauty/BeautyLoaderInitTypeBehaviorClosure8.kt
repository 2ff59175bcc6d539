/*
 * Sets the MAKEUP_LUT intensity from the lookup's value alone, without clearing makeup or loading
 * metadata as the combined style handler does.
 */
package com.galravan.ui.beauty

import com.galravan.beauty.module.beauty.MakeupType
import com.galravan.ui.ext.config_type.StyleLookupType

internal class BeautyLoaderInitTypeBehaviorClosure8(
    private val beautyLoader: BeautyLoader
) : (StyleLookupType) -> Unit {
    override fun invoke(lookupType: StyleLookupType) {
        beautyLoader.faceController.makeupModule?.setMakeup(MakeupType.MAKEUP_LUT, lookupType.value)
    }
}
