/*
 * Maps a type code to an auto-beauty type and applies it through faceController.beauty. An
 * unmapped code or a missing beauty is ignored.
 */
package com.galravan.ui.beauty

import mapping.BeautyTypeMapping

internal class BeautyLoaderInitTypeBehaviorClosure(
    private val loader: BeautyLoader
) : Function1<Int, Unit> {
    override fun invoke(typeCode: Int) {
        val autoBeautyType = BeautyTypeMapping.autoBeautyTypes[typeCode] ?: return
        loader.faceController.beauty?.applyAutoBeauty(autoBeautyType)
    }
}
