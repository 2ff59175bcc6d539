/*
 * Forces the key-3 tab's selection to position 0, firing onLinkEffectReset first unless the
 * position was already 0.
 */
package com.galravan.ui.ext.extension.ui

internal class BeautyPanelFragmentInitLinkEffectClosure2(
    private val fragment: BeautyPanelFragment
) : Function0<Unit> {
    override fun invoke() {
        val currentPos = fragment.tabDataMap[3]?.nowSelectPosition
        // A missing tab yields null, which also differs from 0 and so fires the callback.
        if (currentPos != 0) {
            fragment.onLinkEffectReset?.invoke()
        }
        fragment.tabDataMap[3]?.nowSelectPosition = 0
    }
}
