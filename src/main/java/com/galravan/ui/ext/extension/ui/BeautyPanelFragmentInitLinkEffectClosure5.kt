/*
 * Calls the fragment's linkEffectStopped callback, if one is set.
 */
package com.galravan.ui.ext.extension.ui

internal class BeautyPanelFragmentInitLinkEffectClosure5(
    private val fragment: BeautyPanelFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.linkEffectStopped?.invoke()
    }
}
