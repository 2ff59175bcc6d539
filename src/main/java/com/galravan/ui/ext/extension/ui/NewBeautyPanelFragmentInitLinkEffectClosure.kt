/*
 * Fetches a one-key beauty type's Int-to-Float values from the fragment's provider, giving null
 * when no provider is set.
 */
package com.galravan.ui.ext.extension.ui

import com.galravan.ui.ext.config_type.OneKeyBeautyType

internal class NewBeautyPanelFragmentInitLinkEffectClosure(
    private val fragment: NewBeautyPanelFragment
) : (OneKeyBeautyType) -> Map<Int, Float>? {
    override fun invoke(it: OneKeyBeautyType): Map<Int, Float>? =
        fragment.oneKeyValuesProvider?.invoke(it)
}
