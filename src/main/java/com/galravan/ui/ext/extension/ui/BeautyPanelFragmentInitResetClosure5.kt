/*
 * Notifies onResetDone if it is set, then refreshes the tab UI, which runs even without a
 * callback.
 */
package com.galravan.ui.ext.extension.ui

internal class BeautyPanelFragmentInitResetClosure5(private val fragment: BeautyPanelFragment) : () -> Unit {
    override fun invoke() {
        fragment.onResetDone?.invoke()
        fragment.updateTabUi()
    }
}
