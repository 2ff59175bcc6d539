package com.galravan.ui.ext.extension.ui

/**
 * Forwards a beauty-finished notification to the fragment's defaultValueResetter and takes no
 * input.
 */
internal class BeautyPanelFragmentInitResetClosure9(private val fragment: BeautyPanelFragment) : () -> Unit {
    override fun invoke() {
        fragment.defaultValueResetter.notifyBeautyFinished()
    }
}
