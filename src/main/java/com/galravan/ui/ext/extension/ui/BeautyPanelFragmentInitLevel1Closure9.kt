/*
 * Reacts to a chosen render type by resetting panel values through the fragment's
 * defaultValueResetter. A one-key beauty type applies its combination to the beauty tab data at
 * keys 1 and 2. A makeup style resets the lookup and makeup tab data at keys 5 and 4. Any other
 * render type changes nothing.
 */
package com.galravan.ui.ext.extension.ui

import com.galravan.ui.ext.config_type.BeautyTabData
import com.galravan.ui.ext.config_type.LookupTabData
import com.galravan.ui.ext.config_type.MakeupStyleType
import com.galravan.ui.ext.config_type.MakeupTabData
import com.galravan.ui.ext.config_type.OneKeyBeautyType
import com.galravan.ui.ext.config_type.RenderType

internal class BeautyPanelFragmentInitLevel1Closure9(
    private val fragment: BeautyPanelFragment
) : Function1<RenderType, Unit> {
    override fun invoke(renderType: RenderType) {
        if (renderType is OneKeyBeautyType) {
            // 提取OneKeyBeauty的组合，进行一次美颜变更
            fragment.defaultValueResetter.applyOneKeyValues(
                renderType = renderType,
                beautyTabData = fragment.tabDataMap[1] as BeautyTabData,
                microTabData = fragment.tabDataMap[2] as BeautyTabData
            )
        } else if (renderType is MakeupStyleType) {
            // Both entries must exist and have the cast types, or the casts throw. Lookup values
            // are reset before makeup values.
            val lookupTab = fragment.tabDataMap[5]
            val makeupTab = fragment.tabDataMap[4]
            fragment.defaultValueResetter.resetLookupValues(lookupTab as LookupTabData)
            fragment.defaultValueResetter.resetMakeupValues(makeupTab as MakeupTabData)
        }
    }
}
