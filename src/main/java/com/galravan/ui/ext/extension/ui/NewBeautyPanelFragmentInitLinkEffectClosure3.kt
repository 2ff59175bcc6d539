/*
 * Forwards a finish event to the fragment's finish callback, if one is set.
 */
package com.galravan.ui.ext.extension.ui

internal class NewBeautyPanelFragmentInitLinkEffectClosure3(
    private val fragment: NewBeautyPanelFragment
) : () -> Unit {
    override fun invoke() {
        fragment.onFinishCallback?.invoke()
    }
}
