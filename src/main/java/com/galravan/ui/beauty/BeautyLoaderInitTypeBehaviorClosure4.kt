/*
 * Applies one intensity for an index to both the makeup map and the simple beauty map, so an index
 * found in both maps drives both modules.
 */
package com.galravan.ui.beauty

import mapping.BeautyTypeMapping

internal class BeautyLoaderInitTypeBehaviorClosure4(
    private val beautyLoader: BeautyLoader
) : (Int, Float) -> Unit {
    override fun invoke(index: Int, intensity: Float) {
        val makeupType = BeautyTypeMapping.makeupTypes[index]
        if (makeupType != null) {
            beautyLoader.faceController.makeupModule?.setMakeup(makeupType, intensity)
        }
        // This lookup does not depend on the makeup result, and an index missing from both maps
        // does nothing.
        val beautyType = BeautyTypeMapping.simpleBeautyTypes[index]
        if (beautyType != null) {
            beautyLoader.faceController.beauty?.let {
                // The range check runs before the value is applied, and applySimpleBeauty still
                // gets the original intensity along with true.
                it.configLazy.value.warnIfOutOfRange(beautyType.type, intensity)
                it.applySimpleBeauty(beautyType, intensity, true)
            }
        }
    }
}
