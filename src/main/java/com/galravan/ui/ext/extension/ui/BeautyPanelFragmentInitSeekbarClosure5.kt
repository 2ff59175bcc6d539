package com.galravan.ui.ext.extension.ui

internal class BeautyPanelFragmentInitSeekbarClosure5(private val fragment: BeautyPanelFragment) : () -> Unit {
    override fun invoke() {
        val manager: Level1Manager = fragment.level1Manager
        // Refresh the selected item of the adapter belonging to the current tab
        val level1TabAdapter = manager.level1AdapterMap[manager.selectedTabId]
        level1TabAdapter?.let {
            // A negative position means nothing is selected, so no refresh is done; a missing
            // adapter is also skipped.
            if (it.tabData.nowSelectPosition >= 0) {
                it.refreshItem(it.tabData.nowSelectPosition)
            }
        }
    }
}
