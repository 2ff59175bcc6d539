/*
 * Hands makeup tab data to the fragment's link effect manager so its makeup values are reset.
 */
package com.galravan.ui.ext.extension.ui

import com.galravan.ui.ext.config_type.MakeupTabData

internal class NewBeautyPanelFragmentInitResetClosure7(
    private val fragment: NewBeautyPanelFragment
) : (MakeupTabData) -> Unit {
    override fun invoke(it: MakeupTabData) {
        fragment.linkEffectManager.resetMakeupValues(it)
    }
}
