package com.galravan.ui.ext.extension.ui

import com.galravan.ui.ext.config_type.BeautyType
import com.galravan.ui.ext.config_type.RenderType

/**
 * Tells defaultValueResetter that beauty work is finished only when the incoming render type is a
 * BeautyType, and ignores every other type.
 */
internal class BeautyPanelFragmentInitSeekbarClosure6(private val fragment: BeautyPanelFragment) : (RenderType) -> Unit {
    override fun invoke(it: RenderType) {
        if (it is BeautyType) {
            fragment.defaultValueResetter.notifyBeautyFinished()
        }
    }
}
