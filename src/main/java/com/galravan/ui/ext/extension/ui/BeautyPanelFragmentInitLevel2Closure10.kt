/*
 * A no-argument callback that resets all values through the fragment's valueResetter.
 */
package com.galravan.ui.ext.extension.ui

internal class BeautyPanelFragmentInitLevel2Closure10(
    private val fragment: BeautyPanelFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.valueResetter.resetAllValues()
    }
}
