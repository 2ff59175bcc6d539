/*
 * Tells the fragment's link effect manager that beauty adjustment has finished.
 */
package com.galravan.ui.ext.extension.ui

internal class NewBeautyPanelFragmentInitResetClosure6(
    private val fragment: NewBeautyPanelFragment
) : () -> Unit {
    override fun invoke() {
        fragment.linkEffectManager.notifyBeautyFinished()
    }
}
