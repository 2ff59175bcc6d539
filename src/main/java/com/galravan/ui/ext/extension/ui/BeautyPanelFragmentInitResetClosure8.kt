package com.galravan.ui.ext.extension.ui

import app.beauty.callback.BeautySelectionCallback
import com.galravan.ui.ext.config_type.BeautyTabData
import com.galravan.ui.ext.config_type.OneKeyBeautyType

/**
 * Implements the three-argument selection callback by passing the one-key beauty type, then the
 * beauty tab data, then the micro tab data, unchanged and in that order, to
 * defaultValueResetter.applyOneKeyValues.
 */
internal class BeautyPanelFragmentInitResetClosure8(private val fragment: BeautyPanelFragment) : BeautySelectionCallback<OneKeyBeautyType, BeautyTabData, BeautyTabData, Unit> {
    override fun invoke(
        oneKeyBeautyType: OneKeyBeautyType,
        beautyTabData: BeautyTabData,
        microTabData: BeautyTabData,
    ) {
        fragment.defaultValueResetter.applyOneKeyValues(oneKeyBeautyType, beautyTabData, microTabData)
    }
}
