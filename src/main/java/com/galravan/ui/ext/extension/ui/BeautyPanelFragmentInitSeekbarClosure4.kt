package com.galravan.ui.ext.extension.ui

/**
 * Applies an integer progress to the selected level-1 item of the currently selected tab through
 * setValuesByProgressForStyleLookup.
 */
internal class BeautyPanelFragmentInitSeekbarClosure4(private val fragment: BeautyPanelFragment) : (Int) -> Unit {
    override fun invoke(it: Int) {
        fragment.tabDataList[fragment.selectedTabId].level1List()[fragment.level1Manager.selectedLevel1Position]
            .setValuesByProgressForStyleLookup(it)
    }
}
