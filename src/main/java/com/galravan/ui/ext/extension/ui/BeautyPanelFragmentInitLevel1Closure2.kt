/*
 * Passes a level to the owner's panel state so it can update visibility.
 */
package com.galravan.ui.ext.extension.ui

internal class BeautyPanelFragmentInitLevel1Closure2(
    private val owner: BeautyPanelFragment,
) : (Int) -> Unit {
    override fun invoke(level: Int) {
        owner.beautyPanelState.updateVisibility(level)
    }
}
