/*
 * Forwards a reset request to the fragment's reset callback when one is set.
 */
package com.galravan.ui.ext.extension.ui

internal class NewBeautyPanelFragmentInitResetClosure4(
    private val fragment: NewBeautyPanelFragment
) : () -> Unit {
    override fun invoke() {
        fragment.onResetClick?.invoke()
    }
}
