/*
 * Forwards a close event to the fragment's onBeautyClosed callback, if one is set.
 */
package com.galravan.ui.ext.extension.ui

internal class NewBeautyPanelFragmentInitResetClosure9(
    private val fragment: NewBeautyPanelFragment
) : () -> Unit {
    override fun invoke() {
        fragment.onBeautyClosed?.invoke()
    }
}
