/*
 * Calls the fragment's linkEffectStarted callback, if one is set.
 */
package com.galravan.ui.ext.extension.ui

internal class BeautyPanelFragmentInitLinkEffectClosure4(
    private val fragment: BeautyPanelFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.linkEffectStarted?.invoke()
    }
}
