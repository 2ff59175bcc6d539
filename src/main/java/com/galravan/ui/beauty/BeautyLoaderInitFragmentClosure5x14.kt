/*
 * Applies the auto-beauty type matched to a one-key preset id through the loader's beauty module,
 * and does nothing when the mapping or the module is absent.
 */
package com.galravan.ui.beauty

import com.galravan.ui.ext.config_type.OneKeyBeautyType
import mapping.BeautyTypeMapping

internal class BeautyLoaderInitFragmentClosure5x14(
    private val loader: BeautyLoader
) :
    (OneKeyBeautyType) -> Unit {
    override fun invoke(it: OneKeyBeautyType) {
        it.let {
            BeautyTypeMapping.autoBeautyTypes[it.id]
                ?.let { type ->
                    loader.faceController.beauty?.applyAutoBeauty(type)
                }
        }
    }
}
