/*
 * Handles a lookup selection by applying the one-key preset first and then the lookup, both
 * through the shared loader.
 */
package com.galravan.ui.beauty

import com.galravan.ui.ext.config_type.LookupType
import com.galravan.ui.ext.config_type.OneKeyBeautyType

internal class BeautyLoaderInitFragment4_9(private val loader: BeautyLoader) :
    (OneKeyBeautyType, LookupType) -> Unit {
    override fun invoke(oneKeyBeautyType: OneKeyBeautyType, lookupType: LookupType) {
        loader.applyOneKeyBeauty(oneKeyBeautyType)
        loader.applyLookup(lookupType)
    }
}
