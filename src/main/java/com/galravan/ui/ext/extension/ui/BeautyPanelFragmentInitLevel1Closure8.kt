/*
 * Resets values by render type: one-key beauty types reset the beauty and micro-shaping tabs,
 * makeup style types reset the makeup tab, and any other type does nothing.
 */
package com.galravan.ui.ext.extension.ui

import com.galravan.ui.ext.config_type.BeautyTabData
import com.galravan.ui.ext.config_type.MakeupStyleType
import com.galravan.ui.ext.config_type.MakeupTabData
import com.galravan.ui.ext.config_type.OneKeyBeautyType
import com.galravan.ui.ext.config_type.RenderType

/**
 * 按渲染类型重置美颜/微整形或美妆的数值。
 */
internal class BeautyPanelFragmentInitLevel1Closure8(
    private val owner: BeautyPanelFragment,
) : (RenderType) -> Unit {
    override fun invoke(renderType: RenderType) {
        if (renderType is OneKeyBeautyType) {
            // Keys 1 and 2 must hold BeautyTabData; a missing entry or another type makes the cast
            // throw.
            val beautyTabData = owner.tabDataMap[1] as BeautyTabData
            val microTabData = owner.tabDataMap[2] as BeautyTabData
            owner.defaultValueResetter.resetBeautyValues(beautyTabData, microTabData)
        } else if (renderType is MakeupStyleType) {
            // Likewise, key 4 must hold a MakeupTabData.
            val makeupTabData = owner.tabDataMap[4] as MakeupTabData
            owner.defaultValueResetter.resetMakeupValues(makeupTabData)
        }
    }
}
