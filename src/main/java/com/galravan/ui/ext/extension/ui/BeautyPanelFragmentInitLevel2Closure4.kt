/*
 * Hands each received progress array unchanged to the panel state's applyProgressArray.
 */
package com.galravan.ui.ext.extension.ui

internal class BeautyPanelFragmentInitLevel2Closure4(
    private val fragment: BeautyPanelFragment
) : Function1<IntArray, Unit> {
    override fun invoke(intArray: IntArray) {
        fragment.beautyPanelState.applyProgressArray(intArray)
    }
}
