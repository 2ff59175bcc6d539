/*
 * Implements BeautySelectionCallback with a Unit result by handing a one-key beauty type and its
 * beauty and micro tab data, in that order, to the fragment's link effect manager to apply the
 * values.
 */
package com.galravan.ui.ext.extension.ui

import app.beauty.callback.BeautySelectionCallback
import com.galravan.ui.ext.config_type.BeautyTabData
import com.galravan.ui.ext.config_type.OneKeyBeautyType

internal class NewBeautyPanelFragmentInitResetClosure5(
    private val fragment: NewBeautyPanelFragment
) : BeautySelectionCallback<OneKeyBeautyType, BeautyTabData, BeautyTabData, Unit> {
    override fun invoke(
        oneKeyBeautyType: OneKeyBeautyType,
        beautyTabData: BeautyTabData,
        microTabData: BeautyTabData
    ) {
        fragment.linkEffectManager.applyOneKeyValues(oneKeyBeautyType, beautyTabData, microTabData)
    }
}
