/*
 * Gets default values for a given intensity from the owner's value provider. It writes each value
 * as a single-element array onto the matching level-one items of the beauty tab (key 1) and the
 * micro-shaping tab (key 2).
 */
package com.galravan.ui.ext.extension.ui

import app.beauty.manager.ValueHelpers
import com.galravan.ui.ext.config_type.BeautyTabData

/**
 * 按强度取默认值，写入美颜与微整形的一级项。
 */
internal class BeautyPanelFragmentEffectInitClosure2(
    private val owner: BeautyPanelFragment,
) : (Int) -> Unit {

    override fun invoke(beautyProgress: Int) {
        val beautyTabData = ValueHelpers.getChecked(
            1,
            owner.tabDataMap,
            "null cannot be cast to non-null type com.galravan.ui.ext.config_type.BeautyTabData"
        ) as BeautyTabData
        val microTabData = ValueHelpers.getChecked(
            2,
            owner.tabDataMap,
            "null cannot be cast to non-null type com.galravan.ui.ext.config_type.BeautyTabData"
        ) as BeautyTabData
        var beautyValueMap: Map<Int, Float>? = null
        // Without a provider, the map stays null and no item is changed.
        owner.defaultValueResetter.valueProvider?.let { provider ->
            val raw = provider(beautyProgress)
            @Suppress("UNCHECKED_CAST")
            beautyValueMap = raw as Map<Int, Float>?
        }
        val beautyDefaults = beautyValueMap
        if (beautyDefaults != null) {
            for (beautyTabData2 in beautyTabData.level1List()) {
                // Items whose typeId has no entry keep their current values; for example, a map of
                // {3 to 0.5f} sets only the item with typeId 3, to [0.5].
                val value = beautyDefaults[beautyTabData2.typeId]
                if (value != null) {
                    beautyTabData2.values = floatArrayOf(value)
                }
            }
            for (microTabData2 in microTabData.level1List()) {
                val value = beautyDefaults[microTabData2.typeId]
                if (value != null) {
                    microTabData2.values = floatArrayOf(value)
                }
            }
        }
    }
}
