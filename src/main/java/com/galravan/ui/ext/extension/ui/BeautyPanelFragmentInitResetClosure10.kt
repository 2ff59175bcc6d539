/*
 * Passes a makeup tab to the fragment's defaultValueResetter so that the tab's makeup values are
 * reset.
 */
package com.galravan.ui.ext.extension.ui

import com.galravan.ui.ext.config_type.MakeupTabData

internal class BeautyPanelFragmentInitResetClosure10(private val fragment: BeautyPanelFragment) : (MakeupTabData) -> Unit {
    override fun invoke(it: MakeupTabData) {
        fragment.defaultValueResetter.resetMakeupValues(it)
    }
}
