/*
 * Forwards a no-argument makeup-finished notification to the fragment's defaultValueResetter.
 */
package com.galravan.ui.ext.extension.ui

internal class BeautyPanelFragmentInitResetClosure11(private val fragment: BeautyPanelFragment) : () -> Unit {
    override fun invoke() {
        fragment.defaultValueResetter.notifyMakeupFinished()
    }
}
