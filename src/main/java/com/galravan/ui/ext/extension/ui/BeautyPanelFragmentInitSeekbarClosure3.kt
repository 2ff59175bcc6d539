package com.galravan.ui.ext.extension.ui

/**
 * Passes an integer progress value straight to the fragment's applyProgress.
 */
internal class BeautyPanelFragmentInitSeekbarClosure3(private val fragment: BeautyPanelFragment) : (Int) -> Unit {
    override fun invoke(it: Int) {
        fragment.applyProgress(it)
    }
}
