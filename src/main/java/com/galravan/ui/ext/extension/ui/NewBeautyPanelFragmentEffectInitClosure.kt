/*
 * Turns a position in the one-key beauty list and one in the lookup list into their render types,
 * then passes both to the fragment's lookup callback if it is set.
 */
package com.galravan.ui.ext.extension.ui

import com.galravan.ui.ext.config_type.Data
import com.galravan.ui.ext.config_type.LookupType
import com.galravan.ui.ext.config_type.OneKeyBeautyType

internal class NewBeautyPanelFragmentEffectInitClosure(
    private val oneKeyBeautyDataList: List<Data>,
    private val lookupDataList: List<Data>,
    private val fragment: NewBeautyPanelFragment
) : (Int, Int) -> Unit {
    override fun invoke(type: Int, lookupType: Int) {
        val nowBeautyType = oneKeyBeautyDataList[type].renderType
        val nowLookupType = lookupDataList[lookupType].renderType
        // Either cast throws if a render type is not the expected subtype.
        fragment.onLookupSelected?.invoke(
            nowBeautyType as OneKeyBeautyType,
            nowLookupType as LookupType
        )
    }
}
