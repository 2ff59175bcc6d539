/*
 * Maps an index to a beauty type and applies it as a white or ruddy type; an index with no mapping
 * is ignored.
 */
package com.galravan.ui.beauty

import com.galravan.beauty.filter.BeautyType

import mapping.BeautyTypeMapping

internal class BeautyLoaderInitTypeBehaviorClosure3(
    private val beautyLoader: BeautyLoader
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        val beautyType = BeautyTypeMapping.beautyTypes[index]
        if (beautyType != null) {
            val beautyLoader = beautyLoader
            // Only the WHITETYPE and RUDDYTYPE subtypes have setters here, so any other BeautyType
            // from the mapping falls through with no effect.
            if (beautyType is BeautyType.WHITETYPE) {
                beautyLoader.faceController.beauty?.setWhiteType(beautyType)
            } else if (beautyType is BeautyType.RUDDYTYPE) {
                beautyLoader.faceController.beauty?.setRuddyType(beautyType)
            }
        }
    }
}
