/*
 * Tells the fragment's link effect manager that makeup adjustment has finished.
 */
package com.galravan.ui.ext.extension.ui

internal class NewBeautyPanelFragmentInitResetClosure8(
    private val fragment: NewBeautyPanelFragment
) : () -> Unit {
    override fun invoke() {
        fragment.linkEffectManager.notifyMakeupFinished()
    }
}
