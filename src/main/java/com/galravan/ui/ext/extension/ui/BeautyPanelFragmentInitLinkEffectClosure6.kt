/*
 * Turns a level-1 index of the key-0 tab into its render type and asks oneKeyProvider for that
 * type's value map, giving null without a provider.
 */
package com.galravan.ui.ext.extension.ui

import com.galravan.ui.ext.config_type.OneKeyBeautyType

internal class BeautyPanelFragmentInitLinkEffectClosure6(
    private val fragment: BeautyPanelFragment
) : Function1<Int, Map<Int, Float>?> {
    override fun invoke(index: Int): Map<Int, Float>? {
        // The tab must exist, the index must lie within level1List, and the type must be a one-key
        // type, or this throws.
        val oneKeyTab = fragment.tabDataMap[0]!!
        val renderType = oneKeyTab.level1List()[index].renderType
        return fragment.oneKeyProvider?.invoke(renderType as OneKeyBeautyType)
    }
}
