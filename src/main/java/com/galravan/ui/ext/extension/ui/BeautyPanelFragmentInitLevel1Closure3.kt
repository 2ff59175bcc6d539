/*
 * Hands an array of progress values to the owner's panel state to apply.
 */
package com.galravan.ui.ext.extension.ui

internal class BeautyPanelFragmentInitLevel1Closure3(
    private val owner: BeautyPanelFragment,
) : (IntArray) -> Unit {
    override fun invoke(values: IntArray) {
        owner.beautyPanelState.applyProgress(values)
    }
}
