/*
 * Relays a reset request to the fragment's onResetRequested callback if one is set.
 */
package com.galravan.ui.ext.extension.ui

internal class BeautyPanelFragmentInitResetClosure4(private val fragment: BeautyPanelFragment) : () -> Unit {
    override fun invoke() {
        fragment.onResetRequested?.invoke()
    }
}
