/*
 * Builds a map of current filter values for a one-key beauty preset. It maps the preset id to an
 * auto-beauty type, reads that type's values from the beauty module and stores each value under
 * its simple beauty id.
 */
package com.galravan.ui.beauty

import android.util.ArrayMap
import com.galravan.ui.ext.config_type.OneKeyBeautyType
import mapping.BeautyTypeMapping

internal class BeautyLoaderInitFragmentClosure5x1(private val loader: BeautyLoader) :
    (OneKeyBeautyType) -> ArrayMap<Int, Float> {
    override fun invoke(oneKeyBeautyType: OneKeyBeautyType): ArrayMap<Int, Float> {
        val map = ArrayMap<Int, Float>()
        oneKeyBeautyType.let {
            // A preset id with no auto-beauty mapping, or a missing beauty module, leaves the
            // returned map empty.
            val beautyType = BeautyTypeMapping.autoBeautyTypes[it.id]
            if (beautyType != null) {
                loader.faceController.beauty?.getBeautyValues(beautyType)
                    ?.forEach {
                        // When two keys map to the same simple id, the later entry replaces the
                        // earlier one, because put overwrites.
                        map.put(
                            BeautyTypeMapping.simpleBeautyIds[it.key],
                            it.value
                        )
                    }
            }
        }
        return map
    }
}
