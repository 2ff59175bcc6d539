/*
 * Selects the level-1 item at the fragment's pendingIndex, and only after that clears
 * pendingRefresh.
 */
package com.galravan.ui.ext.extension.ui

internal class BeautyPanelFragmentInitLevel2Closure5(
    private val fragment: BeautyPanelFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.level1Manager.selectLevel1(fragment.pendingIndex)
        fragment.pendingRefresh = false
    }
}
