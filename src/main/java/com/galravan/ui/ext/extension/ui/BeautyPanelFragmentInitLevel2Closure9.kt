/*
 * Passes each intensity value it receives to the fragment's applyIntensity unchanged.
 */
package com.galravan.ui.ext.extension.ui

internal class BeautyPanelFragmentInitLevel2Closure9(
    private val fragment: BeautyPanelFragment
) : Function1<Int, Unit> {
    override fun invoke(intensity: Int) {
        fragment.applyIntensity(intensity)
    }
}
