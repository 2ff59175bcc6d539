/*
 * Looks up the value map for a one-key beauty type through the fragment's oneKeyProvider,
 * returning null when no provider is set.
 */
package com.galravan.ui.ext.extension.ui

import com.galravan.ui.ext.config_type.OneKeyBeautyType

internal class BeautyPanelFragmentInitLinkEffectClosure3(
    private val fragment: BeautyPanelFragment
) : Function1<OneKeyBeautyType, Map<Int, Float>?> {
    override fun invoke(type: OneKeyBeautyType): Map<Int, Float>? {
        return fragment.oneKeyProvider?.invoke(type)
    }
}
