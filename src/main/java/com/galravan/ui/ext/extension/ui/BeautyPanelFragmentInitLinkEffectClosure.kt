/*
 * Sets the key-0 tab's selected position to -1, doing nothing if that tab is absent.
 */
package com.galravan.ui.ext.extension.ui

internal class BeautyPanelFragmentInitLinkEffectClosure(
    private val fragment: BeautyPanelFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.tabDataMap[0]?.nowSelectPosition = -1
    }
}
