/*
 * Looks up a one-key beauty entry and a filter entry by index, takes each one's render type, and
 * passes both to the owner's one-key callback.
 */
package com.galravan.ui.ext.extension.ui

import com.galravan.ui.ext.config_type.Data
import com.galravan.ui.ext.config_type.LookupType
import com.galravan.ui.ext.config_type.OneKeyBeautyType

/**
 * 按下标取出一键美颜与滤镜的渲染类型，并转发给一键回调。
 */
internal class BeautyPanelFragmentEffectInitClosure(
    private val oneKeyBeautyDataList: List<Data>,
    private val lookupDataList: List<Data>,
    private val owner: BeautyPanelFragment,
) : (Int, Int) -> Unit {

    override fun invoke(beautyIndex: Int, lookupIndex: Int) {
        // Both indices must be in range for their lists, or the lookup throws before the callback
        // is reached.
        val oneKeyBeauty = oneKeyBeautyDataList[beautyIndex]
        val lookup = lookupDataList[lookupIndex]
        val renderType = oneKeyBeauty.renderType
        val lookupType = lookup.renderType
        // With no callback set, nothing happens; a render type of the wrong kind makes its cast
        // throw.
        owner.oneKeyCallback?.invoke(renderType as OneKeyBeautyType, lookupType as LookupType)
    }
}
