package com.galravan.ui.ext.extension.ui

/**
 * Handles a tab selection by storing the tab id, selecting its level-1 list, clearing
 * suppressTabUpdate and then refreshing the tab UI.
 */
internal class BeautyPanelFragmentInitTabRecyclerViewClosure(private val fragment: BeautyPanelFragment) : (Int) -> Unit {
    override fun invoke(it: Int) {
        fragment.selectedTabId = it
        fragment.level1Manager.selectLevel1(it)
        fragment.suppressTabUpdate = false
        fragment.updateTabUi()
    }
}
